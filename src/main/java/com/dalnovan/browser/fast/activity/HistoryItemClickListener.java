package com.dalnovan.browser.fast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.db.HistoryItem;

/**
 * Handles taps on the history grid: the privacy_collection cell starts password setup, and other
 * non-empty cells show their URL.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	final HistoryActivity activity;

	HistoryItemClickListener(
		final HistoryActivity historyActivity) {
		activity = historyActivity;
	}

	@Override
	public void onItemClick(
		final AdapterView<?> adapterView,
		final View view,
		final int position,
		final long id) {
		HistoryItem item = (HistoryItem) activity.gridItems.get(position);
		// The privacy cell is recognised by its localized title, so the title must stay equal to
		// the privacy_collection string.
		if (activity.context.getString(R.string.privacy_collection).equals(item.getTitle())) {
			Intent intent = new Intent(activity.context, SetPwdActivity.class);
			// Request code 3000 is what the activity's result handler must match.
			activity.startActivityForResult(intent, 3000);
		} else if(!"".equals(item.getTitle())) {
			Toast.makeText(activity.context, item.getUrl(), Toast.LENGTH_SHORT).show();
		}
		
	}
}
