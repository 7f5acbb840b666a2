/*
 * Receives button clicks from InputDialog and OptionDialog; either may pass null arguments.
 */
package com.dalnovan.browser.fast.popup;

import com.dalnovan.browser.fast.View.BrowserEditText;
import com.dalnovan.browser.fast.View.BrowserTextView;

public interface DialogCallback {

    void onSelect(BrowserTextView messageView, BrowserTextView detailView);

    void onConfirm(BrowserEditText editText);
}
