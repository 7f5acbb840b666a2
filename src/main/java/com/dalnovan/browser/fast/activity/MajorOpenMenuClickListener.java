/*
 * Forwards a tap on the bound view to MajorActivity.openMenu; the listener holds no other state.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

class MajorOpenMenuClickListener implements View.OnClickListener {
	final MajorActivity activity;

	MajorOpenMenuClickListener(final MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.openMenu();
	}
}
