package com.dalnovan.browser.fast.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.db.WebsiteStore;

import java.util.List;

/**
 * Marks a bookmark row as added and saves it to the store that matches the screen's mode.
 */
class BookMarkItemClickListener implements AdapterView.OnItemClickListener {
	final WebNavigationActivity activity;
	private final List<HistoryRecord> items;
	private final BookMarkAdapter adapter;

	BookMarkItemClickListener(final WebNavigationActivity WebNavigationActivity, final List<HistoryRecord> ints, final BookMarkAdapter BookMarkAdapter) {
		this.activity = WebNavigationActivity;
		this.items = ints;
		this.adapter = BookMarkAdapter;
	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View content, final int position, final long rowid) {
		HistoryRecord record = items.get(position);
		// Items that are already checked are skipped, so repeated taps do not save a duplicate.
		if(!record.isCheck()) {
			record.setCheck(true);
			// The adapter is refreshed before saving so the row shows "Added" immediately.
			adapter.notifyDataSetChanged();
			if("add".equals(activity.from)) {
				WebsiteStore.getInstance().saveWebsite(activity.context, record);
				
			} else if ("privacy".equals(activity.from)) {	//privacy store
				WebsiteStore.getInstance().savePrivacySite(activity.context, record);
			}
		}
		
	}
}
