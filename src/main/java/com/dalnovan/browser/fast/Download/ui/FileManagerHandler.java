/*
 * Handler that, on message 0, rebuilds the file manager list from the activity's fileList and
 * shows browsePath in the path label. Any other message code is ignored.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.os.Handler;
import android.os.Message;

import com.dalnovan.browser.fast.R;

class FileManagerHandler extends Handler {

    final FileManagerActivity activity;

    FileManagerHandler(FileManagerActivity filemanageractivity) {
        activity = filemanageractivity;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0:
                // A new adapter is built each time rather than the old one being refreshed.
                activity.adapter = new FileListAdapter(activity,activity.context, activity.fileList);
                activity.listView.setAdapter(activity.adapter);
                activity.pathText.setText(activity.getString(R.string.folder_path, activity.browsePath));
                break;
        }
    }
}
