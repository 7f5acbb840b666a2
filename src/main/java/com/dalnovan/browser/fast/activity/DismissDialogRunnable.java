/*
 * Closes the given alert dialog when run, calling hide and then dismiss on it; the bookmark rename
 * listener posts it with a delay.
 */
package com.dalnovan.browser.fast.activity;

import android.app.AlertDialog;

class DismissDialogRunnable implements Runnable {
    final BookmarkNameEditorListener listener;
    private final AlertDialog dialog;

    DismissDialogRunnable(BookmarkNameEditorListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.hide();
        this.dialog.dismiss();
    }
}
