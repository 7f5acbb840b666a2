package com.dalnovan.browser.fast.activity;

import android.view.View;

/**
 * Passes the value 258 to the activity's handler.
 */
class MajorActionClickListener implements View.OnClickListener {
	final MajorActivity activity;

	MajorActionClickListener(final MajorActivity MajorActivity) {
		this.activity = MajorActivity;
	}

	@Override
	public void onClick(final View v) {
		MajorActivity.showPage(this.activity, 258);
	}
}
