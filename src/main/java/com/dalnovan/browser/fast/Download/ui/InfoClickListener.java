/*
 * Shows a dialog with the task's detail text and one dismiss button, then refreshes the activity
 * at once, while the dialog is still open.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.app.AlertDialog;
import android.view.View;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.downloadmananger.DownloadInfo;

class InfoClickListener implements View.OnClickListener {
	final DownloadListActivity activity;
	private final DownloadInfo task;

	InfoClickListener(DownloadListActivity activity, DownloadInfo task) {
		this.activity = activity;
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(activity.context)
				.setTitle(R.string.dialog_title_not_available).setMessage(task.getDetail()).setNegativeButton(
						R.string.dialog_button_positive, null).show();
		activity.refresh();
	}
}
