package com.dalnovan.browser.fast.activity;

import android.view.View;

import com.dalnovan.browser.fast.dialog.UrlFilter;

/**
 * Takes its site off the whitelist, or every site when it has none, in the database and on screen.
 */
class WhitelistRemoveListener implements View.OnClickListener {
	final WhitelistActivity activity;
	private final String site;

	WhitelistRemoveListener(final WhitelistActivity whitelistActivity, final String site) {
		this.activity = whitelistActivity;
		this.site = site;
	}

	@Override
	public void onClick(final View v) {
		final UrlFilter urlFilter = new UrlFilter(this.activity);
		// The database is changed first, then the list on screen.
		if (this.site == null) {
			urlFilter.resetBlockedUrls();
			this.activity.whitelist.clear();
		} else {
			urlFilter.removeBlockedUrl(this.site);
			// List.remove(Object) drops only the first equal entry, while deleteUrl removes every
			// matching row.
			this.activity.whitelist.remove(this.site);
		}
		// The adapter holds this same list, so notifying is enough to redraw it.
		this.activity.adapter.notifyDataSetChanged();
	}
}
