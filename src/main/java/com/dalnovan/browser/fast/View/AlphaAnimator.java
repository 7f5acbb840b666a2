package com.dalnovan.browser.fast.View;

import android.view.animation.AlphaAnimation;

/**
 * Posts an alpha animation onto the sun view that HideViewListener hides, reached through
 * parent.parent; StartAlphaRunnable starts it after the delay.
 */
class AlphaAnimator
{
  final HideViewListener parent;
  
  AlphaAnimator(HideViewListener paramHideViewListener)
  {
    parent = paramHideViewListener;
  }
  
  void fade(float paramFromAlpha, float paramToAlpha, long paramDuration, long paramDelay)
  {
    AlphaAnimation localAlphaAnimation = new AlphaAnimation(paramFromAlpha, paramToAlpha);
    localAlphaAnimation.setDuration(paramDuration);
    parent.parent.view.postDelayed(new StartAlphaRunnable(this, localAlphaAnimation), paramDelay);
  }
}
