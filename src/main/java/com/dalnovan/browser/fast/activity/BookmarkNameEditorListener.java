/*
 * Saves a new bookmark title typed into a rename dialog when the keyboard's done action fires. The
 * trimmed text is written to the record and the database, the list is refreshed, the keyboard is
 * hidden, and a DismissDialogRunnable closes the dialog after the activity's delay.
 */
package com.dalnovan.browser.fast.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.HistoryAdapter;
import com.dalnovan.browser.fast.View.ToastUtil;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryRecord;

class BookmarkNameEditorListener implements TextView.OnEditorActionListener {
    final MajorActivity activity;
    private final EditText input;
    private final HistoryRecord bookmark;
    private final HistoryAdapter adapter;
    private final AlertDialog dialog;

    BookmarkNameEditorListener(MajorActivity activity, EditText input, HistoryRecord bookmark, HistoryAdapter adapter, AlertDialog dialog) {
        this.activity = activity;
        this.input = input;
        this.bookmark = bookmark;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other editor actions return false, so the text field's default handling still runs for
        // them.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        String name = this.input.getText().toString().trim();
        // Empty or whitespace-only input keeps the dialog open with a toast, and returning true
        // consumes the action.
        if (name.isEmpty()) {
            ToastUtil.showToast(this.activity, R.string.toast_input_empty);
            return true;
        } else {
            // A fresh database helper is opened writable for this one update and is closed right
            // after it.
            BlockListDatabase bookmarkDatabase = new BlockListDatabase(this.activity);
            bookmarkDatabase.setWritable(true);
            // The record object is changed first, so updateRecord writes the new title.
            this.bookmark.setTitle(name);
            bookmarkDatabase.updateRecord(this.bookmark);
            bookmarkDatabase.close();
            this.adapter.notifyDataSetChanged();
            this.activity.hideKeyboard(this.input);
            // The dialog closes only after the activity's delayMillis, on a Handler bound to the
            // current thread, after the keyboard hide has been requested.
            new Handler().postDelayed(new DismissDialogRunnable(this, this.dialog), this.activity.delayMillis);
            return false;
        }
    }
}
