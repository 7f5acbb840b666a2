/*
 * Runs a search from the keyboard's editor action using the trimmed input text, then hides the
 * keyboard.
 */
package com.dalnovan.browser.fast.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.ToastUtil;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SerchColumnActivity activity;

    SearchEditorActionListener(SerchColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any editor action gets here, not only the search or done key.
        String text = this.activity.searchInput.getText().toString().trim();
        // Blank input shows a toast and returns true to consume the action; after a search, false
        // is returned so default handling goes on.
        if (text.isEmpty()) {
            ToastUtil.showToast(this.activity.context, R.string.toast_input_empty);
            return true;
        }
        this.activity.performSearch(text);
        this.activity.hideKeyboard(this.activity.searchInput);
        return false;
    }
}
