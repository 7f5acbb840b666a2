/*
 * Re-renders the current page on any message, whatever its what code, but only when currentView is
 * a SimpleRelativeLayout. A tab view or a null view is ignored.
 */
package com.dalnovan.browser.fast.activity;

import android.os.Handler;
import android.os.Message;

import com.dalnovan.browser.fast.View.SimpleRelativeLayout;

class MajorLayoutHandler extends Handler {
	final MajorActivity activity;

	MajorLayoutHandler(final MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		// The null check is redundant with instanceof, which is already false for null.
		if (this.activity.currentView != null && (this.activity.currentView instanceof SimpleRelativeLayout)) {
			SimpleRelativeLayout layout = (SimpleRelativeLayout) this.activity.currentView;
			MajorActivity.renderPage(this.activity, layout);
		}
	}
}
