/*
 * Opens the bookmark screen and passes the activity's from value on as the "from" extra, so that
 * screen sees the same add or privacy mode.
 */
package com.dalnovan.browser.fast.activity;

import android.content.Intent;
import android.view.View;

class BookMarkOpenListener implements View.OnClickListener {
	final WebNavigationActivity activity;

	BookMarkOpenListener(final WebNavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		Intent intent = new Intent(activity, BookMarkActivity.class);
		intent.putExtra("from", activity.from);
		activity.startActivity(intent);
	}
}
