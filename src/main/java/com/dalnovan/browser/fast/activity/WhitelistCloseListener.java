package com.dalnovan.browser.fast.activity;

import android.app.Activity;
import android.view.View;

/**
 * Closes the screen it is set on (the whitelist and bookmark screens).
 */
class WhitelistCloseListener implements View.OnClickListener {
	final Activity activity;

	WhitelistCloseListener(final Activity whitelistActivity) {
		this.activity = whitelistActivity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.finish();
	}
}
