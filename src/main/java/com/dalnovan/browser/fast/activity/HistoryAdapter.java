/*
 * Supplies history items to an AdapterView as rows made of an icon and a title. The icon depends
 * on the title alone. The localized privacy_collection string gets the privacy icon, an empty
 * title gets the no-visit icon, and any other title gets the visited icon. Rows are reused through
 * a holder kept as the view tag.
 */
package com.dalnovan.browser.fast.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.db.HistoryItem;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter {
	final HistoryActivity activity;
	private ArrayList<HistoryItem> items;

	public HistoryAdapter(
			final HistoryActivity historyActivity,
			final ArrayList<HistoryItem> arrayList) {
		activity = historyActivity;
		items = arrayList;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id stays with an item only while the list is not
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HistoryViewHolder holder;
		if (convertView == null) {
			LayoutInflater layoutInflater = LayoutInflater.from(activity.context);
			convertView = layoutInflater.inflate(R.layout.history_item, parent, false);
			holder = new HistoryViewHolder(activity);
			holder.icon = (ImageView) convertView.findViewById(R.id.history_item_icon);
			holder.title = (TextView) convertView.findViewById(R.id.history_item_title);
			convertView.setTag(holder);
		} else {
			holder = (HistoryViewHolder) convertView.getTag();
		}

		HistoryItem item = items.get(position);
		// The privacy cell is matched by its text, so any history item whose title equals that
		// string also gets the privacy icon.
		if (activity.context.getString(R.string.privacy_collection).equals(item.getTitle())) {
			holder.icon.setBackgroundResource(R.drawable.item_visit_privacy);
			
		} else if ("".equals(item.getTitle())) {
			holder.icon.setBackgroundResource(R.drawable.item_visit_no);
			
		} else {
			holder.icon.setBackgroundResource(R.drawable.item_visit_yes);
		}

		holder.title.setText(item.getTitle());

		return convertView;
	}

}
