/*
 * Caches a bookmark row's three TextViews; BookMarkAdapter fills them when it first inflates the
 * row.
 */
package com.dalnovan.browser.fast.activity;

import android.widget.TextView;

class BookMarkViewHolder {
	final BookMarkAdapter adapter;

	TextView statusView;
	TextView titleView;
	TextView urlView;

	BookMarkViewHolder(final BookMarkAdapter adapter) {
		this.adapter = adapter;
	}
}
