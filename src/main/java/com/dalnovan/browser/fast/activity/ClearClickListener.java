/*
 * Calls the activity's clearSelectedData when the bound view is tapped; ClearActivity does the
 * clearing itself.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
	final ClearActivity activity;

	ClearClickListener(final ClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.clearSelectedData();
	}
}
