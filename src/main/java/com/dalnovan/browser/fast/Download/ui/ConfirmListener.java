/*
 * Confirms deleting one download task and passes whether the dialog's delete-file checkbox is
 * ticked.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.downloadmananger.DownloadInfo;

class ConfirmListener implements DialogInterface.OnClickListener {
	final DownloadListActivity activity;
	private final DownloadInfo task;

	ConfirmListener(DownloadListActivity activity, DownloadInfo task) {
		this.activity = activity;
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// activity.dialogView is read when the button is pressed, so it must still hold the view
		// that was set up for this dialog.
		CheckBox deleteFileCheckBox = (CheckBox) activity.dialogView.findViewById(R.id.confirm_delete_file_checkbox);
		activity.deleteTask(task, deleteFileCheckBox.isChecked());
	}
}
