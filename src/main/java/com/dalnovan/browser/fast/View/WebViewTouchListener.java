/*
 * Hands every touch on the tab to its GestureDetector and returns false, so the WebView's own
 * onTouchEvent still receives the event.
 */
package com.dalnovan.browser.fast.View;

import android.view.MotionEvent;
import android.view.View;

class WebViewTouchListener
  implements View.OnTouchListener
{
  final TabView tabView;
  
  WebViewTouchListener(TabView paramTabView)
  {
    tabView = paramTabView;
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    tabView.gestureDetector.onTouchEvent(paramMotionEvent);
    return false;
  }
}
