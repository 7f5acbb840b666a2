package com.dalnovan.browser.fast.View;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Fades a child view out; HideOnAnimationEndListener then leaves it INVISIBLE.
 */
class FadeOutAnimator
{
  final Target view;
  
  FadeOutAnimator(View paramChildView)
  {
    view = new Target(paramChildView);
  }
  
  void fadeOut(long paramDuration)
  {
    AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
    localAlphaAnimation.setDuration(paramDuration);
    localAlphaAnimation.setAnimationListener(new HideOnAnimationEndListener(this));
    view.childView.startAnimation(localAlphaAnimation);
  }
  
  /**
   * Holds the faded view where HideOnAnimationEndListener looks for it.
   */
  static class Target
  {
    final View childView;
    
    Target(View paramChildView)
    {
      childView = paramChildView;
    }
  }
}
