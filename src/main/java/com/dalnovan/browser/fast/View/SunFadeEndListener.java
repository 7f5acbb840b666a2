package com.dalnovan.browser.fast.View;

import android.view.View;
import android.view.animation.Animation;

/**
 * Keeps the sun icon shown once its fade-in has ended, while the rays finish their drift.
 */
class SunFadeEndListener
  implements Animation.AnimationListener
{
  final SunView view;
  
  SunFadeEndListener(SunView paramSunView)
  {
    view = paramSunView;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    // Set at the end, so the icon counts as shown only once its fade-in has played.
    view.sunIcon.setVisibility(View.VISIBLE);
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
