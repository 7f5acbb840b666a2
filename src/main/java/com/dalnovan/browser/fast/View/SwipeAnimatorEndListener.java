/*
 * Reports a swipe only after the slide-back animation ends, passing the direction and threshold
 * flags the touch listener recorded on its last move beyond the slop.
 */
package com.dalnovan.browser.fast.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SwipeAnimatorEndListener
  extends AnimatorListenerAdapter
{
  final SwipeTouchListener listener;
  
  SwipeAnimatorEndListener(SwipeTouchListener paramSwipeTouchListener)
  {
    listener = paramSwipeTouchListener;
  }
  
  public void onAnimationEnd(Animator paramAnimator)
  {
    listener.callback.onSwiped(listener.passedThreshold, listener.swipeLeft);
  }
}
