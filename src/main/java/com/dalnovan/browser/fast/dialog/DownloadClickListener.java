/*
 * Listener for the download dialog's positive button. It starts the download under the confirmed
 * file name, or lets the download helper choose a name when none was guessed.
 */
package com.dalnovan.browser.fast.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.dalnovan.browser.fast.notification.UrlUtils;

class DownloadClickListener implements DialogInterface.OnClickListener {
    final DownloadHandler downloadHandler;
    private final String fileName;
    private final Context context;
    private final String url;
    private final String contentDisposition;
    private final String mimeType;

    DownloadClickListener(DownloadHandler downloadHandler, String fileName, Context context, String url, String contentDisposition, String mimeType) {
        this.downloadHandler = downloadHandler;

        this.fileName = fileName;
        this.context = context;
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    /**
     * The pressed button is not checked; DownloadHandler attaches this listener only as the
     * positive one.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // TextUtils.isEmpty treats null and an empty name alike, so either one falls back to
        // downloadFile without a name.
        if (!TextUtils.isEmpty(this.fileName)) {
            UrlUtils.downloadFileWithName(this.context, this.url, this.fileName, this.contentDisposition, this.mimeType);
        } else {
            UrlUtils.downloadFile(this.context, this.url, this.contentDisposition, this.mimeType);
        }
    }
}
