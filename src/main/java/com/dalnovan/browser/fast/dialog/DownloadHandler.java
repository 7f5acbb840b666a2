/*
 * Handles WebView download requests. With an Activity context it shows a non-cancelable dialog
 * naming the guessed file, and downloads only when the user confirms. Without one, it downloads at
 * once using the context given at construction.
 */
package com.dalnovan.browser.fast.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.notification.IntentHelper;
import com.dalnovan.browser.fast.notification.UrlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class DownloadHandler implements DownloadListener {

    private Context context;

    public DownloadHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, final String contentDisposition, final String mimeType, long contentLength) {
        final Context activityContext = IntentHelper.getContext();
        if (activityContext != null && activityContext instanceof Activity) {
            AlertDialog.Builder downloadBuilder = new AlertDialog.Builder(activityContext);
            downloadBuilder.setCancelable(false);
            downloadBuilder.setTitle(R.string.dialog_title_download);
            // The name is guessed from the URL, the Content-Disposition header and the MIME type,
            // then URL-decoded for display. For example, my%20report.pdf becomes my report.pdf;
            // URLDecoder also turns a plus sign into a space.
            String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
            if (!TextUtils.isEmpty(filename)) {
                try {
                    // A malformed percent sequence throws IllegalArgumentException, in which case
                    // the undecoded guessed name is kept.
                    filename = URLDecoder.decode(filename, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            downloadBuilder.setMessage(filename);
            downloadBuilder.setPositiveButton(R.string.dialog_button_positive, new DownloadClickListener(this, filename, activityContext, url, contentDisposition, mimeType));
            // A null listener only closes the dialog, so pressing this button downloads nothing.
            downloadBuilder.setNegativeButton(R.string.dialog_button_negative, null);
            AlertDialog downloadDialog = downloadBuilder.create();
            downloadDialog.show();
            return;
        }
        UrlUtils.downloadFile(this.context, url, contentDisposition, mimeType);
    }
}
