/*
 * Handles a tap in the options dialog for a history or bookmark entry. The tapped label is
 * compared in turn with the first five option names: open in a background tab, copy the URL, share
 * it, rename it, or, for the fifth, insert or delete the record depending on the page shown. Each
 * action works on the entry captured when the dialog was built, and the dialog closes after any
 * tap.
 */
package com.dalnovan.browser.fast.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.HistoryAdapter;
import com.dalnovan.browser.fast.View.ToastUtil;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.notification.IntentHelper;
import com.dalnovan.browser.fast.notification.UrlUtils;

import java.util.List;

class PageOptionsClickListener implements AdapterView.OnItemClickListener{
    final MajorActivity activity;
    private final List optionList;
    private final String[] optionNames;
    private final HistoryRecord bookmark;
    private final HistoryAdapter adapter;
    private final List items;
    /**
     * Index of the entry in items, fixed when the dialog was built; the click's own position
     * parameter indexes the option list instead.
     */
    private final int position;
    private final AlertDialog dialog;

    PageOptionsClickListener(MajorActivity activity, List optionList, String[] optionNames, HistoryRecord bookmark, HistoryAdapter adapter, List items, int position, AlertDialog dialog) {
        this.activity = activity;
        this.optionList = optionList;
        this.optionNames = optionNames;
        this.bookmark = bookmark;
        this.adapter = adapter;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long l) {
        // Options are matched by label text rather than by index, so optionList may hold a subset
        // of optionNames in any order.
        String str = (String) this.optionList.get(position);
        if (str.equals(this.optionNames[0])) {
            // Opens the page in a new background tab, titled with the bookmarks label until it
            // loads. The final two arguments are passed as false and null.
            this.activity.addWebTab(this.activity.getString(R.string.menu_bookmarks), this.bookmark.getUrl(), false, null);
            ToastUtil.showToast(this.activity, R.string.toast_load_in_background);
        } else if (str.equals(this.optionNames[1])) {
            UrlUtils.copyUrl(this.activity, this.bookmark.getUrl());
        } else if (str.equals(this.optionNames[2])) {
            IntentHelper.shareText(this.activity, this.bookmark.getTitle(), this.bookmark.getUrl());
        } else if (str.equals(this.optionNames[3])) {
            // Renaming is handed to the activity together with the adapter, the list and the entry
            // index.
            this.activity.renameRecord(this.adapter, this.items, this.position);
        } else if (str.equals(this.optionNames[4])) {
            BlockListDatabase bookmarkDatabase = new BlockListDatabase(this.activity);
            bookmarkDatabase.setWritable(true);
            // the record operation depends on the type of the page being shown
            if (this.activity.optionsPage.getProgress() == MajorActivity.PAGE_HISTORY) {
                bookmarkDatabase.insertRecord(this.bookmark);
            } else if (this.activity.optionsPage.getProgress() == MajorActivity.PAGE_BOOKMARKS) {
                bookmarkDatabase.deleteRecord(this.bookmark);
            }
            bookmarkDatabase.close();
            // The entry is removed from the shown list whichever page type matched, and the
            // adapter is notified so the row disappears.
            this.items.remove(this.position);
            this.adapter.notifyDataSetChanged();
            this.activity.refreshMenu();
            this.activity.refreshList();
            ToastUtil.showToast(this.activity, R.string.add_blacklist_ok);
        }
        // Reached after every branch, including a label that matches no option, so the dialog
        // always closes on a tap.
        this.dialog.hide();
        this.dialog.dismiss();
    }
}
