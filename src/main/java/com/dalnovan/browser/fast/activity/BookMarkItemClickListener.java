package com.dalnovan.browser.fast.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.db.WebsiteStore;

import java.util.List;

/**
 * Marks a bookmark row as added and saves it to the store that matches the screen's mode
 * ("add" or "privacy"); used by the navigation screen and the bookmark screen.
 */
class BookMarkItemClickListener implements AdapterView.OnItemClickListener {
	final String from;
	final Context context;
	private final List<HistoryRecord> items;
	private final ArrayAdapter<HistoryRecord> adapter;

	BookMarkItemClickListener(final String from, final Context context, final List<HistoryRecord> items, final ArrayAdapter<HistoryRecord> adapter) {
		this.from = from;
		this.context = context;
		this.items = items;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View content, final int position, final long rowid) {
		HistoryRecord record = items.get(position);
		// Items that are already checked are skipped, so repeated taps do not save a duplicate.
		if(!record.isCheck()) {
			record.setCheck(true);
			// The adapter is refreshed before saving so the row shows "Added" immediately.
			adapter.notifyDataSetChanged();
			if("add".equals(from)) {
				WebsiteStore.getInstance().saveWebsite(context, record);
				
			} else if ("privacy".equals(from)) {	//privacy store
				WebsiteStore.getInstance().savePrivacySite(context, record);
			}
		}
		
	}
}
