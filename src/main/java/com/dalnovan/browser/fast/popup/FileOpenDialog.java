/*
 * Offers to open a finished download. showDownload reads the download's row from the download
 * provider, fills the dialog and shows it, and the open button then launches a viewer for the
 * file. The row's title, file path, MIME type and URI are kept in fields that onClosed and
 * openFile read later, so showDownload must run before the user can press open. Clicks are
 * recorded by onClick and acted on in onClosed; cancel only closes the dialog.
 */
package com.dalnovan.browser.fast.popup;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnovan.browser.fast.Download.ui.DownloadListActivity;
import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserButton;
import com.dalnovan.browser.fast.View.BrowserLinearLayout;
import com.dalnovan.browser.fast.View.BrowserTextView;
import com.dalnovan.browser.fast.custom.SlideDialog;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.downloadmananger.DownloadContract;
import com.dalnovan.browser.fast.downloadmananger.DownloadUtils;

import java.io.File;

public class FileOpenDialog extends SlideDialog implements View.OnClickListener {

    private View clickedView;

    private BrowserTextView titleView;
    private BrowserTextView subtitleView;
    private BrowserButton cancelButton;
    private BrowserButton openButton;
    private BrowserLinearLayout container;

    private String title;
    private String filePath;
    private String fileName;
    private String mimeType;
    private Uri fileUri;

    public FileOpenDialog(Context context, int flags) {
        super(context, android.R.style.Theme_Light_NoTitleBar);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    private void openFile(Context context, String url, String mimeType) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null) {
            // Other apps get the file through the download's row in the download provider.
            uri = fileUri;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, DownloadUtils.resolveMimeType(new File(
                url).getName(), mimeType));
        // Starting an activity from a context that is not an Activity requires this flag; the
        // app that opens the file is let read it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Intent listIntent = new Intent(context, DownloadListActivity.class);
            listIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(listIntent);
        }
    }

    @Override
    protected View createContent() {
        LayoutInflater inflater = LayoutInflater.from(context);
        BrowserLinearLayout layout = (BrowserLinearLayout) inflater
                .inflate(R.layout.dialog_main_file, null);
        container = (BrowserLinearLayout) layout
                .findViewById(R.id.dialog_main_file_container);
        titleView = (BrowserTextView) layout
                .findViewById(R.id.dialog_main_file_title);
        subtitleView = (BrowserTextView) layout
                .findViewById(R.id.dialog_main_file_subtitle);
        cancelButton = (BrowserButton) layout
                .findViewById(R.id.dialog_main_file_cancel_button);
        openButton = (BrowserButton) layout
                .findViewById(R.id.dialog_main_file_open_button);
        cancelButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        boolean night = AppSettings.isNightMode(context);
        container.setNightMode(night);
        titleView.setNightMode(night);
        subtitleView.setNightMode(night);
        cancelButton.setNightMode(night);
        openButton.setNightMode(night);
        return layout;
    }

    public void showDownload(long downloadId) {
        Uri downloadUri = ContentUris.withAppendedId(
                DownloadContract.CONTENT_URI, downloadId);
        if (downloadUri != null) {
            Cursor cursor = context.getContentResolver().query(
                    downloadUri, null, null, null, null);
            if (cursor != null) {
                try {
                    // Nothing is shown when the download row is missing
                    if (!cursor.moveToFirst()) {
                        return;
                    }
                    NotificationManager notifMgr = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    // Cancels the notification whose id is the download id narrowed to int; for
                    // example, 42L becomes 42.
                    notifMgr.cancel((int) downloadId);

                    int status = cursor.getInt(cursor
                            .getColumnIndexOrThrow("status"));
                    int visibility = cursor.getInt(cursor
                            .getColumnIndexOrThrow("visibility"));
                    // A completed download whose row still asks for a completion notification has
                    // its visibility column set to 0 in the provider.
                    if (DownloadContract.isStatusCompleted(status)
                            && visibility == DownloadContract.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) {
                        ContentValues values = new ContentValues();
                        values.put("visibility", 0);
                        context.getContentResolver().update(downloadUri,
                                values, null, null);

                    }
                    title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mimetype"));
                    fileUri = downloadUri;
                    // The open button shows the display name derived from the path, while the
                    // title view shows the row's title.
                    fileName = DownloadUtils.getDisplayName(context, filePath);
                    titleView.setText(title);
                    openButton.setText(fileName);
                } finally {
                    // The cursor is closed on every path, including the early return above. That
                    // return also skips show(), so no dialog appears for a missing row.
                    cursor.close();
                }
                // Reached only when the query returned a cursor and the row existed; a null cursor
                // shows nothing.
                show();
            }
        }
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        if (clickedView != null) {
            int id = clickedView.getId();
            // Only the open button launches a viewer; cancel just closes. For example, filePath
            // /sdcard/Download/a.pdf with mimeType application/pdf opens through the row URI.
            if (R.id.dialog_main_file_open_button == id) {
                openFile(context, filePath, mimeType);
            }
        }
        clickedView = null;
    }

    @Override
    public void onClick(View v) {
        clickedView = v;
        dismiss();
    }

}
