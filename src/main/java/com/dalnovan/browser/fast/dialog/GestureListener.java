/*
 * Filters long presses on a tab. A show-press arms the flag and a double-tap event disarms it, and
 * handleLongPress runs only while the flag is armed, so a long press at the end of a double tap is
 * ignored.
 */
package com.dalnovan.browser.fast.dialog;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dalnovan.browser.fast.View.TabView;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private boolean allowLongPress = true;
    private TabView view;

    public GestureListener(TabView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        this.allowLongPress = false;
        // Returning false leaves the double-tap event unconsumed.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (this.allowLongPress) {
            view.handleLongPress();
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {
        this.allowLongPress = true;
    }
}
