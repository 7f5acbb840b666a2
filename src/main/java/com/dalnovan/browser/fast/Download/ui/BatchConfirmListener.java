/*
 * Confirms a bulk delete: each task in the given list is removed through the activity, then the
 * dialog is closed and the list reloaded.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.downloadmananger.DownloadInfo;

import java.util.ArrayList;

class BatchConfirmListener implements DialogInterface.OnClickListener {
	final DownloadListActivity activity;
	private final ArrayList tasks;

	BatchConfirmListener(DownloadListActivity activity, ArrayList tasks) {
		this.activity = activity;
		this.tasks = tasks;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The checkbox is looked up once in the activity's current dialogView, so that view must
		// belong to this dialog, and its state applies to every task.
		CheckBox deleteFileCheckBox = (CheckBox) activity.dialogView.findViewById(R.id.confirm_delete_file_checkbox);
		for (DownloadInfo task : (ArrayList<DownloadInfo>) tasks) {
			activity.deleteTask(task, deleteFileCheckBox.isChecked());
		}

		activity.closeDialog();
		activity.refreshList();
	}
}
