/*
 * Finishes the activity when its dialog is cancelled, for example by the back key or an outside
 * tap.
 */
package com.dalnovan.browser.fast.activity;

import android.content.DialogInterface;

class HolderCancelListener implements DialogInterface.OnCancelListener {
	final HolderActivity activity;

	HolderCancelListener(final HolderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(final DialogInterface dialogInterface) {
		this.activity.finish();
	}
}
