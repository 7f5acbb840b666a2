/*
 * Opens the delete confirmation for one task. A fresh dialog view is inflated into
 * activity.dialogView, where the delete-file checkbox is later read on confirm. The delete button
 * gets the activity's confirm listener for this task.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.app.AlertDialog;
import android.view.View;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.downloadmananger.DownloadInfo;

class OptionsClickListener implements View.OnClickListener {
	final DownloadListActivity activity;
	private final DownloadInfo task;

	OptionsClickListener(DownloadListActivity activity, DownloadInfo task) {
		this.activity = activity;
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		// Assigned before the dialog is built, because the same view goes to setView and is read
		// again on confirm.
		activity.dialogView = View.inflate(activity.context, R.layout.download_list_dialog, null);
		new AlertDialog.Builder(activity.context).setTitle(
				activity.getResources().getString(R.string.delete_local_title, 1)).setView(
				activity.dialogView).setNegativeButton(R.string.delete_local_cancle,
				null).setPositiveButton(R.string.delete_local_delete, activity.createConfirmListener(task)).show();
		activity.refresh();
	}
}
