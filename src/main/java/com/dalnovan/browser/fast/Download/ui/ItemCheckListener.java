/*
 * Toggles a task's checked flag on each click and mirrors the new state into the download manager
 * under the task's key.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.view.View;

import com.dalnovan.browser.fast.downloadmananger.DownloadInfo;

class ItemCheckListener implements View.OnClickListener {
	final DownloadListAdapter adapter;
	private final DownloadInfo task;

	ItemCheckListener(DownloadListAdapter adapter, DownloadInfo task) {
		this.adapter = adapter;
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		task.checked = !task.checked;
		adapter.downloadManager.setChecked(task.checked, task.key);
	}

}
