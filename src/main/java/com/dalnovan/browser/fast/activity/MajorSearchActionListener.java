/*
 * Opens whatever is typed in the URL field when the keyboard's editor action fires, then hides the
 * keyboard. Nothing happens while currentView is null.
 */
package com.dalnovan.browser.fast.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.ToastUtil;

class MajorSearchActionListener implements TextView.OnEditorActionListener {
	final MajorActivity activity;

	MajorSearchActionListener(final MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
		if (this.activity.currentView != null) {
			String text = this.activity.urlInput.getText().toString().trim();
			if (text.isEmpty()) {
				ToastUtil.showToast(this.activity, R.string.toast_input_empty);
				// Returning true marks the action as handled. The other paths return false and let
				// the system's default handling run as well.
				return true;
			} else {
				MajorActivity.openUrl(this.activity, text);
				MajorActivity.hideKeyboard(this.activity, this.activity.urlInput);
			}
			return false;
		}
		return false;
	}
}
