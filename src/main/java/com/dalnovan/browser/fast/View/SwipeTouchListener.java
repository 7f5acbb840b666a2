/*
 * Turns horizontal drags on one view into swipes. Once a drag passes the system touch slop, the
 * view follows the finger, its parent stops intercepting, and the view's own touch handling is
 * cancelled. A VelocityTracker obtained on down marks a gesture in progress, and up or cancel
 * reset all drag state and slide the view back to 0. After the slide-back on up,
 * SwipeAnimatorEndListener tells the EditModeCallback the direction and whether 48 dp was reached.
 * While canSwipe returns false, events pass through untouched.
 */
package com.dalnovan.browser.fast.View;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalnovan.browser.fast.notification.BitmapUtils;

public class SwipeTouchListener
  implements View.OnTouchListener
{
  EditModeCallback callback;
  private View view;
  private int touchSlop;
  private long animDuration;
  private boolean swiping;
  private VelocityTracker velocityTracker;
  /**
   * Starts at 1 so the width is read on the first event and read again while it stays below 2, for
   * example 0 before layout.
   */
  private int viewWidth = 1;
  /**
   * Drag distance at the last swiping move, used to shift each later event; reset to 0 on up and
   * cancel.
   */
  private float translationOffset;
  /**
   * Plus or minus touchSlop, subtracted from the drag so the view starts moving from the slop edge
   * instead of jumping by the slop.
   */
  private int slopOffset;
  private float downX;
  /**
   * Set on each move beyond the slop and read by SwipeAnimatorEndListener; they are never reset,
   * and they keep their last values if the finger returns inside the slop.
   */
  boolean swipeLeft;
  boolean passedThreshold;
  
  public SwipeTouchListener(View paramView, EditModeCallback paramEditModeCallback)
  {
    view = paramView;
    this.callback = paramEditModeCallback;
    touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    animDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    swiping = false;
    swipeLeft = false;
    passedThreshold = false;
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    boolean handled = false;
    if (this.callback.canSwipe())
    {
      paramMotionEvent.offsetLocation(translationOffset, 0.0F);
      if (viewWidth < 2) {
        viewWidth = view.getWidth();
      }
      switch (paramMotionEvent.getActionMasked())
      {
      case MotionEvent.ACTION_DOWN: 
        this.downX = paramMotionEvent.getRawX();
        this.velocityTracker = VelocityTracker.obtain();
        this.velocityTracker.addMovement(paramMotionEvent);
        break;
      case MotionEvent.ACTION_UP: 
        if (this.velocityTracker != null)
        {
          this.velocityTracker.addMovement(paramMotionEvent);
          this.velocityTracker.computeCurrentVelocity(1000);
          if (this.swiping) {
            // Only a real swipe slides back and reports; a tap or a short drag does neither.
            // onSwiped fires once the view is back at 0.
            this.view.animate().translationX(0.0F).setDuration(this.animDuration).setListener(new SwipeAnimatorEndListener(this));
          }
          this.downX = 0.0F;
          this.translationOffset = 0.0F;
          this.swiping = false;
          this.velocityTracker.recycle();
          this.velocityTracker = null;
        }
        break;
      case MotionEvent.ACTION_MOVE: 
        if (this.velocityTracker != null)
        {
          this.velocityTracker.addMovement(paramMotionEvent);
          float deltaX = paramMotionEvent.getRawX() - this.downX;
          // Example with touchSlop 16 px on a 2x screen: deltaX -60 gives swiping true, swipeLeft
          // true, slopOffset -16, translation -44, and passedThreshold false because 48 dp is 96
          // px.
          if (Math.abs(deltaX) > this.touchSlop)
          {
            this.swiping = true;
            this.swipeLeft = (deltaX < 0.0F);
            this.passedThreshold = (Math.abs(deltaX) >= BitmapUtils.dpToPx(this.view.getContext(), 48.0F));
            this.slopOffset = (deltaX > 0.0F ? this.touchSlop : -this.touchSlop);
            // Keeps a scrolling parent from taking the rest of the gesture once the swipe starts.
            this.view.getParent().requestDisallowInterceptTouchEvent(true);
            // Send a cancel to the view so its own touch handling stops while swiping
            MotionEvent localMotionEvent = MotionEvent.obtainNoHistory(paramMotionEvent);
            // The pointer index is shifted by 8 into the action's index bits and combined with
            // ACTION_CANCEL.
            localMotionEvent.setAction(paramMotionEvent.getActionIndex() << 8 | MotionEvent.ACTION_CANCEL);
            this.view.onTouchEvent(localMotionEvent);
            localMotionEvent.recycle();
          }
          if (this.swiping)
          {
            this.translationOffset = deltaX;
            this.view.setTranslationX(deltaX - this.slopOffset);
            this.callback.onSwipeMove();
            // Only moves made while swiping are reported as handled, so the view still receives
            // downs, ups and small moves.
            handled = true;
          }
        }
        break;
      case MotionEvent.ACTION_CANCEL: 
        if (this.velocityTracker != null)
        {
          // setListener(null) clears any SwipeAnimatorEndListener left on the view's reused
          // animator, so a cancel never reports a swipe.
          this.view.animate().translationX(0.0F).setDuration(this.animDuration).setListener(null);
          this.downX = 0.0F;
          this.translationOffset = 0.0F;
          this.swiping = false;
          this.velocityTracker.recycle();
          this.velocityTracker = null;
        }
        break;
      default: 
        break;
      }
    }
    return handled;
  }
}
