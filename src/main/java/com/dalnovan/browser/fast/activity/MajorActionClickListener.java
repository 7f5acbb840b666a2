package com.dalnovan.browser.fast.activity;

import android.view.View;

/**
 * Shows the home page.
 */
class MajorActionClickListener implements View.OnClickListener {
	final MajorActivity activity;

	MajorActionClickListener(final MajorActivity MajorActivity) {
		this.activity = MajorActivity;
	}

	@Override
	public void onClick(final View v) {
		MajorActivity.showPage(this.activity, MajorActivity.PAGE_HOME);
	}
}
