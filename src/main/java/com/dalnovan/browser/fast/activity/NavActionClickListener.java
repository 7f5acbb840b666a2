/*
 * Opens the activity's add dialog when the bound view is tapped; WebNavigationActivity builds the
 * dialog.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

class NavActionClickListener implements View.OnClickListener {
	final WebNavigationActivity activity;

	NavActionClickListener(final WebNavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.showAddDialog();
	}
}
