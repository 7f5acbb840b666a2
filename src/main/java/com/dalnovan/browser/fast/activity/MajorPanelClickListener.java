/*
 * Forwards a tap on the bound view to MajorActivity.showPanel and does nothing else.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

class MajorPanelClickListener implements View.OnClickListener {
	final MajorActivity activity;

	MajorPanelClickListener(final MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.showPanel();
	}
}
