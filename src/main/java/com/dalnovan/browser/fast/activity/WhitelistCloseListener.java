package com.dalnovan.browser.fast.activity;

import android.view.View;

/**
 * Closes the whitelist screen.
 */
class WhitelistCloseListener implements View.OnClickListener {
	final WhitelistActivity activity;

	WhitelistCloseListener(final WhitelistActivity whitelistActivity) {
		this.activity = whitelistActivity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.finish();
	}
}
