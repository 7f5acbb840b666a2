package com.dalnovan.browser.fast.activity;

import android.view.View;

/**
 * Opens the main menu.
 */
class MajorOpenMenuClickListener implements View.OnClickListener {
	final MajorActivity activity;

	MajorOpenMenuClickListener(final MajorActivity MajorActivity) {
		this.activity = MajorActivity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.openMenu();
	}
}
