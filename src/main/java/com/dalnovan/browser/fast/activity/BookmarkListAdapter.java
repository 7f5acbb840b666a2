/*
 * Binds bookmark records to list rows and shows each record's title, URL and an add button that is
 * disabled once the record is checked; rows are recycled through a holder stored as the view's
 * tag.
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

class BookmarkListAdapter extends ArrayAdapter<HistoryRecord> {
    final BookMarkActivity activity;
    private Context context;
    private int layoutResId;
    /**
     * getView reads rows straight from this reference rather than through getItem, so it must stay
     * the list handed to the superclass.
     */
    private List mItems;

    public BookmarkListAdapter(BookMarkActivity activity, Context context, int resource, List<HistoryRecord> objects) {
        super(context, resource, objects);
        this.activity = activity;
        this.context = context;
        this.layoutResId = resource;
        this.mItems = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ItemViewHolder holder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // views are looked up once and kept in the holder.
        if (convertView == null) {
            view = LayoutInflater.from(this.context).inflate(this.layoutResId, parent, false);
            holder = new ItemViewHolder(this);
            holder.statusView = (TextView) view.findViewById(R.id.btn_custom);
            holder.titleView = (TextView) view.findViewById(R.id.title);
            holder.urlView = (TextView) view.findViewById(R.id.website);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemViewHolder) convertView.getTag();
        }
        HistoryRecord bookmark = (HistoryRecord) this.mItems.get(position);
        holder.titleView.setText(bookmark.getTitle());
        holder.urlView.setText(bookmark.getUrl());
        // A checked record is shown as already added with a disabled button; every other row
        // re-enables the button, which matters because a recycled row keeps the state of the
        // record it showed before.
        if (bookmark.isCheck()) {
            holder.statusView.setEnabled(false);
            holder.statusView.setText("Added");
        } else {
            holder.statusView.setEnabled(true);
            holder.statusView.setText("Add");
        }
        return view;
    }
}
