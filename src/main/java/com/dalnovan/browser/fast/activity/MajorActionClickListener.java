/*
 * Routes a tap to the static MajorActivity.showPage with PAGE_HOME; the listener keeps no state
 * beyond the activity reference.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

/**
 * Shows the home page.
 */
class MajorActionClickListener implements View.OnClickListener {
	final MajorActivity activity;

	MajorActionClickListener(final MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		MajorActivity.showPage(this.activity, MajorActivity.PAGE_HOME);
	}
}
