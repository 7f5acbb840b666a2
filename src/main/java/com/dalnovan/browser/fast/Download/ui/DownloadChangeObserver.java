/*
 * Content observer that reloads the download list on each change notification by starting a fresh
 * DownloadListLoader thread for the activity.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.database.ContentObserver;
import android.os.Handler;

class DownloadChangeObserver extends ContentObserver {

    final DownloadListActivity activity;

    public DownloadChangeObserver(DownloadListActivity downloadListActivity) {
        super(new Handler());
        activity = downloadListActivity;
    }

    public void onChange(boolean selfChange) {
        (new DownloadListLoader(activity)).start();
    }
}
