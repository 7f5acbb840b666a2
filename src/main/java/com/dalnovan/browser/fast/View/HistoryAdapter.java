package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.db.HistoryRecord;

import java.util.List;

/**
 * Rows of bookmark or history records: title, address and how long ago the record was made. The
 * list is used as given, so removing from it and calling notifyDataSetChanged updates the rows.
 */
public class HistoryAdapter extends ArrayAdapter<HistoryRecord> {
    private int layoutResId;

    public HistoryAdapter(Context context, int layoutResId, List<HistoryRecord> items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as it is; a new one is inflated only when the list has none to
        // give.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }
        HistoryRecord record = getItem(position);
        ((TextView) view.findViewById(R.id.record_item_title)).setText(record.getTitle());
        ((TextView) view.findViewById(R.id.record_item_url)).setText(record.getUrl());
        ((RelativeTimeTextView) view.findViewById(R.id.record_item_time)).setReferenceTime(record.getTime());
        return view;
    }
}
