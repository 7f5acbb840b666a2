/*
 * When the listened-to animation ends, sets the childView of the animator's view to INVISIBLE, so
 * it is no longer drawn but keeps its layout space, unlike GONE.
 */
package com.dalnovan.browser.fast.View;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationEndListener
  implements Animation.AnimationListener
{
  final FadeOutAnimator animator;
  
  HideOnAnimationEndListener(FadeOutAnimator paramAnimator)
  {
    animator = paramAnimator;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    animator.view.childView.setVisibility(View.INVISIBLE);
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
