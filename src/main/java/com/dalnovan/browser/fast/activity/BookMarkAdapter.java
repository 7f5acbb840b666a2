/*
 * Binds bookmark records to list rows that show a title, a URL and a status label. Rows are
 * recycled through a holder stored as the view's tag, so the three TextViews are looked up only
 * when a row is first inflated.
 */
package com.dalnovan.browser.fast.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.db.HistoryRecord;

import java.util.List;

class BookMarkAdapter extends ArrayAdapter<HistoryRecord> {
	final WebNavigationActivity activity;
	private int layoutRes;
	private List<HistoryRecord> items;
	private Context context;

	public BookMarkAdapter(final WebNavigationActivity activity, final Context context, final int layoutRes, final List<HistoryRecord> items) {
		super(context, layoutRes, items);
		this.activity = activity;
		this.context = context;
		this.layoutRes = layoutRes;
		this.items = items;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		BookMarkViewHolder holder;
		// A null convertView means there is no row to reuse. The layout is inflated without
		// attaching it, because the AdapterView adds the row itself, and its views are cached in a
		// holder.
		if(convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(this.context);
			convertView = inflater.inflate(this.layoutRes, parent, false);
			holder = new BookMarkViewHolder(this);
			holder.statusView = (TextView) convertView.findViewById(R.id.bookmark_item_status);
			holder.titleView = (TextView) convertView.findViewById(R.id.bookmark_item_title);
			holder.urlView = (TextView) convertView.findViewById(R.id.bookmark_item_url);
			convertView.setTag(holder);
		} else {
			holder = (BookMarkViewHolder) convertView.getTag();
		}

		HistoryRecord item = items.get(position);
		holder.titleView.setText(item.getTitle());
		holder.urlView.setText(item.getUrl());
		
			// A checked record shows a disabled "Added" label. Both branches set state and text,
			// so a recycled row never keeps the previous record's label.
			if(item.isCheck()) {
				holder.statusView.setEnabled(false);
				holder.statusView.setText("Added");
			}else {
				holder.statusView.setEnabled(true);
				holder.statusView.setText("Add");
			}

		return convertView;
	}
}
