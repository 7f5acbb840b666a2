/*
 * Click listener that finishes the file manager activity when its view is clicked, doing nothing
 * else.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.view.View;

class FileManagerFinishListener implements android.view.View.OnClickListener {

    final FileManagerActivity activity;

    FileManagerFinishListener(FileManagerActivity filemanageractivity) {
        activity = filemanageractivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
