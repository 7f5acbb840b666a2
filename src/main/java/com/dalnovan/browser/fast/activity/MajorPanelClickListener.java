package com.dalnovan.browser.fast.activity;

import android.view.View;

/**
 * Opens the activity's panel.
 */
class MajorPanelClickListener implements View.OnClickListener {
	final MajorActivity activity;

	MajorPanelClickListener(final MajorActivity MajorActivity) {
		this.activity = MajorActivity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.showPanel();
	}
}
