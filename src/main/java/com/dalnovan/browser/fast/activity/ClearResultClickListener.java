/*
 * Closes the clear screen with RESULT_OK and returns the activity's dbChanged flag under
 * DB_CHANGE_EXTRA, so the caller can tell whether stored data changed.
 */
package com.dalnovan.browser.fast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ClearResultClickListener implements View.OnClickListener {
	final ClearActivity activity;

	ClearResultClickListener(final ClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final Intent intent = new Intent();
		intent.putExtra(ClearActivity.DB_CHANGE_EXTRA, this.activity.dbChanged);
		this.activity.setResult(Activity.RESULT_OK, intent);
		this.activity.finish();
	}
}
