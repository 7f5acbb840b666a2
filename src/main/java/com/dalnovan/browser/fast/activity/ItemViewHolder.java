/*
 * Caches a bookmark list row's title, URL and status views for reuse by BookmarkListAdapter.
 */
package com.dalnovan.browser.fast.activity;

import android.widget.TextView;

class ItemViewHolder {
	TextView titleView;
	TextView urlView;
	final BookmarkListAdapter owner;
	TextView statusView;

	ItemViewHolder(final BookmarkListAdapter bookmarkListAdapter) {
		this.owner = bookmarkListAdapter;
	}
}
