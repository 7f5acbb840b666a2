/*
 * Sets the SunView held by the given SunSetEndListener to INVISIBLE when its final fade ends. The
 * fade sets no fillAfter, so without this the view would show again.
 */
package com.dalnovan.browser.fast.View;

import android.view.View;
import android.view.animation.Animation;

class HideViewListener
  implements Animation.AnimationListener
{
  final SunSetEndListener parent;
  
  HideViewListener(SunSetEndListener paramSunSetEndListener)
  {
    parent = paramSunSetEndListener;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    this.parent.view.setVisibility(View.INVISIBLE);
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
