/*
 * Opens the URL of the tapped record through MajorActivity.openUrl. The list is held by reference,
 * so it must be the list the adapter shows, or a position would point at the wrong record.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dalnovan.browser.fast.db.HistoryRecord;

import java.util.List;

class MajorItemClickListener implements AdapterView.OnItemClickListener {
	final MajorActivity activity;
	private final List<HistoryRecord> items;

	MajorItemClickListener(final MajorActivity activity, final List<HistoryRecord> list) {
		this.activity = activity;
		this.items = list;
	}

	@Override
	public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long rowid) {
		MajorActivity.openUrl(this.activity, this.items.get(position).getUrl());
	}
}
