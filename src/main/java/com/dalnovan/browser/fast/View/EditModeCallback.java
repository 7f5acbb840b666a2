/*
 * Lets SwipeTouchListener ask whether a swipe may start, report each drag step, and report a
 * finished swipe's direction and threshold result.
 */
package com.dalnovan.browser.fast.View;

public abstract interface EditModeCallback
{
  public abstract void onSwiped(boolean passedThreshold, boolean swipeLeft);
  
  public abstract boolean canSwipe();
  
  public abstract void onSwipeMove();
}
