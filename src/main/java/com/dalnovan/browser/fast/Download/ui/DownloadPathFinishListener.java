/*
 * Click listener that closes the download path settings activity when its view is clicked, with no
 * other effect.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.view.View;

class DownloadPathFinishListener implements View.OnClickListener {

    final DownloadPathSettingActivity activity;

    DownloadPathFinishListener(DownloadPathSettingActivity downloadPathSettingActivity) {
        activity = downloadPathSettingActivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
