/*
 * Ends a SunView sequence in two steps: when the listened-to animation finishes, rayIcon is hidden
 * at once and the whole view then fades out. HideViewListener, given this object, hides the view
 * after that fade.
 */
package com.dalnovan.browser.fast.View;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

class SunSetEndListener
  implements Animation.AnimationListener
{
  final SunView view;
  
  SunSetEndListener(SunView paramSunView)
  {
    view = paramSunView;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    this.view.rayIcon.setVisibility(View.INVISIBLE);
    // Fades the whole SunView from opaque to transparent over 250 ms before HideViewListener sets
    // it INVISIBLE.
    AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
    localAlphaAnimation.setDuration(250L);
    localAlphaAnimation.setAnimationListener(new HideViewListener(this));
    view.startAnimation(localAlphaAnimation);
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
