/*
 * Holds the title view of one recycled file list row, kept in that row's tag.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.widget.TextView;

class FileListViewHolder {

    final FileListAdapter adapter;
    TextView titleView;

    FileListViewHolder(FileListAdapter filelistadapter) {
        adapter = filelistadapter;
    }
}
