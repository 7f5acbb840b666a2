/*
 * Finishes the navigation screen with result code 1000 in add mode or 2000 in privacy mode. Any
 * other from value leaves the result at the default RESULT_CANCELED.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

class NavResultClickListener implements View.OnClickListener {
	final WebNavigationActivity activity;

	NavResultClickListener(final WebNavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		if("add".equals(activity.from)) {
			this.activity.setResult(1000);
		}else if("privacy".equals(activity.from)) {
			this.activity.setResult(2000);
		}
        this.activity.finish();
	}
}
