/*
 * Chains a second animation onto a SimpleView. When the animation it listens to ends, it starts
 * the stored AnimationSet on both the view's leftIcon and rightIcon, and it ignores repeat and
 * start events.
 */
package com.dalnovan.browser.fast.View;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

class FadeInListener
  implements Animation.AnimationListener
{
  final SimpleView view;
  private final AnimationSet localAnimationSet;
  
  FadeInListener(SimpleView paramSimpleView, AnimationSet paramAnimationSet)
  {
    view = paramSimpleView;
    localAnimationSet = paramAnimationSet;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    // Both icons are given the same AnimationSet object, so both start together.
    view.leftIcon.startAnimation(localAnimationSet);
    view.rightIcon.startAnimation(localAnimationSet);
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
