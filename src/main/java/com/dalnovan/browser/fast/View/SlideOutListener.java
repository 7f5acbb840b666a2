/*
 * Turns the end of an animation into a call to the AnimationCallback; execute runs once per end,
 * while start and repeat events are ignored.
 */
package com.dalnovan.browser.fast.View;

import android.view.animation.Animation;

/**
 * Runs the callback once the center icon has slid out.
 */
class SlideOutListener
  implements Animation.AnimationListener
{
  private final AnimationCallback callback;
  
  SlideOutListener(SimpleView paramSimpleView, AnimationCallback paramCallback)
  {
    callback = paramCallback;
  }
  
  public void onAnimationEnd(Animation paramAnimation)
  {
    callback.execute();
  }
  
  public void onAnimationRepeat(Animation paramAnimation) {}
  
  public void onAnimationStart(Animation paramAnimation) {}
}
