/*
 * Lists private sites, each row showing a title, a URL and a remove button, and recycles rows
 * through a holder kept as the view's tag. getCount and getItem read the activity's privateItems,
 * while getView reads the items list given here or through setItems, so both lists must hold the
 * same entries in the same order.
 */
package com.dalnovan.browser.fast.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.update.SiteItem;

import java.util.ArrayList;

public class PrivateRoomAdapter extends BaseAdapter {
    final PrivateRoomActivity activity;
    private Context context;
    /**
     * The remove listener also changes this list, deleting the tapped entry by its index.
     */
    ArrayList items;

    public PrivateRoomAdapter(PrivateRoomActivity activity, Context context, ArrayList items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.activity.privateItems.size();
    }

    @Override
    public Object getItem(int position) {
        return this.activity.privateItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        PrivateRoomViewHolder holder;
        if (convertView == null) {
            view = LayoutInflater.from(this.activity.context).inflate(R.layout.private_room_item, parent, false);
            holder = new PrivateRoomViewHolder(this.activity);
            holder.deleteButton = (TextView) view.findViewById(R.id.btn_custom);
            holder.titleView = (TextView) view.findViewById(R.id.title);
            holder.urlView = (TextView) view.findViewById(R.id.website);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (PrivateRoomViewHolder) convertView.getTag();
        }
        SiteItem siteItem = (SiteItem) this.items.get(position);
        holder.titleView.setText(siteItem.title);
        holder.urlView.setText(siteItem.url);
        holder.deleteButton.setText(R.string.private_remove);
        // A new listener is attached on every bind, so a recycled row removes the entry it now
        // shows, at this position.
        holder.deleteButton.setOnClickListener(new PrivateRoomRemoveListener(this, siteItem, position));
        return view;
    }
}
