/*
 * Background thread that reads every download row from the download content provider, turns each
 * into a DownloadInfo, and hands the full list to the activity's handler as message 1000. Rows are
 * sorted by the _data path column descending. Each item keeps its checked mark when its id is in
 * the activity's checkedIds, so selections survive a reload.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.database.Cursor;
import android.os.Message;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.downloadmananger.DownloadContract;
import com.dalnovan.browser.fast.downloadmananger.DownloadInfo;
import com.dalnovan.browser.fast.downloadmananger.DownloadUtils;

import java.util.ArrayList;

class DownloadListLoader extends Thread {

    final DownloadListActivity activity;

    DownloadListLoader(DownloadListActivity downloadListActivity) {
        activity = downloadListActivity;
    }

    public void run() {
        super.run();
        ArrayList<DownloadInfo> arraylist = new ArrayList<DownloadInfo>();
        // This runs off the UI thread, so the query blocks only this loader. The sort string names
        // the file path column, not a time column.
        Cursor cursor = activity.context.getContentResolver().query(DownloadContract.CONTENT_URI, null, null, null, "_data DESC");
        int idColumn = cursor.getColumnIndexOrThrow("_id");
        int titleColumn = cursor.getColumnIndexOrThrow("title");
        int statusColumn = cursor.getColumnIndexOrThrow("status");
        int totalBytesColumn = cursor.getColumnIndexOrThrow("total_bytes");
        int currentBytesColumn = cursor.getColumnIndexOrThrow("current_bytes");
        int mimeTypeColumn = cursor.getColumnIndexOrThrow("mimetype");
        int lastModifiedColumn = cursor.getColumnIndexOrThrow("lastmod");
        int pathColumn = cursor.getColumnIndexOrThrow("_data");
        // The loop ends on the first failed moveToNext, so an empty cursor yields an empty list
        // that is still posted.
        do {
            if (!cursor.moveToNext()) {
                break;
            }
            DownloadInfo downloadinfo = new DownloadInfo();
            int id = cursor.getInt(idColumn);
            String title = cursor.getString(titleColumn);
            long totalBytes = cursor.getLong(totalBytesColumn);
            long currentBytes = cursor.getLong(currentBytesColumn);
            String mimeType = cursor.getString(mimeTypeColumn);
            int status = cursor.getInt(statusColumn);
            long lastModified = cursor.getLong(lastModifiedColumn);
            String path = cursor.getString(pathColumn);
            downloadinfo.setId(id);
            downloadinfo.setTitle(title);
            downloadinfo.setTotalBytes(totalBytes);
            downloadinfo.setCurrentBytes(currentBytes);
            downloadinfo.setMimeType(mimeType);
            downloadinfo.setStatus(status);
            downloadinfo.setFilePath(path);
            downloadinfo.setLastModified(lastModified);
            downloadinfo.checkedBeforeReload = activity.checkedIds.contains(id);
            downloadinfo.setIconRes(DownloadUtils.getFileIcon(path));
            // Only STATUS_SUCCESS rows fall in the finished category; every other status, failures
            // included, is grouped with the running downloads.
            if (status == DownloadContract.STATUS_SUCCESS) {
                downloadinfo.setCategory(activity.getResources().getString(R.string.download_success));
            } else {
                downloadinfo.setCategory(activity.getResources().getString(R.string.download_running));
            }
            arraylist.add(downloadinfo);
        } while (true);
        cursor.close();
        // The list travels by reference in msg.obj. The receiver must check what == 1000 and cast
        // obj back to an ArrayList of DownloadInfo.
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = arraylist;
        activity.handler.sendMessage(msg);
    }
}
