/*
 * List adapter that shows each FileListItem's title in a recycled row, caching the title view in a
 * FileListViewHolder stored as the row's tag. The items list is kept as passed in, so later
 * changes to it appear after the list view refreshes.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;

import java.util.ArrayList;

class FileListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList items;
    final FileManagerActivity activity;

    public FileListAdapter(FileManagerActivity filemanageractivity, Context context, ArrayList arraylist) {
        super();
        activity = filemanageractivity;
        this.context = context;
        items = arraylist;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    /**
     * The id is just the position, so ids do not stay attached to an item when the list changes.
     */
    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        FileListViewHolder filelistviewholder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.listview_item_file, viewgroup, false);
            filelistviewholder = new FileListViewHolder(this);
            filelistviewholder.titleView = (TextView) view.findViewById(R.id.folder_title);
            view.setTag(filelistviewholder);
        } else {
            filelistviewholder = (FileListViewHolder) view.getTag();
        }
        // Every element must be a FileListItem, or this cast throws.
        FileListItem filelistitem = (FileListItem) items.get(i);
        filelistviewholder.titleView.setText(filelistitem.title);
        return view;
    }
}
