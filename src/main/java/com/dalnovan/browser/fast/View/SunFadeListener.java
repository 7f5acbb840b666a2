/*
 * Chains animations on a SunView: when the listened-to animation ends, it starts the stored
 * animation on the view's sunIcon. Repeat and start events do nothing.
 */
package com.dalnovan.browser.fast.View;

import android.view.animation.Animation;

class SunFadeListener
  implements Animation.AnimationListener
{
  final SunView view;
  private final Animation localAnimation;
  
  SunFadeListener(SunView paramSunView, Animation paramAnimation)
  {
    view = paramSunView;
    localAnimation = paramAnimation;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    view.sunIcon.startAnimation(localAnimation);
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
