/*
 * Runs the row's action for the status captured when the row was bound. Pending or running
 * downloads are paused, paused ones and 195 are resumed, 194 and failed ones are restarted, and
 * completed ones open the options. Other statuses do nothing.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.view.View;

import com.dalnovan.browser.fast.downloadmananger.DownloadContract;
import com.dalnovan.browser.fast.downloadmananger.DownloadInfo;

class ItemActionListener implements View.OnClickListener {
	final DownloadListAdapter adapter;
	private final int status;
	private final long id;
	private final DownloadInfo task;

	ItemActionListener(DownloadListAdapter adapter, int status, long id, DownloadInfo task) {
		this.adapter = adapter;
		this.status = status;
		this.id = id;
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		switch (status) {
		case DownloadContract.STATUS_PENDING:
		case DownloadContract.STATUS_RUNNING:
			adapter.actionHandler.pauseDownload(id);
			break;
		case DownloadContract.STATUS_PAUSED:
		case 195:
			adapter.actionHandler.resumeDownload(id);
			break;
		case 194:
		case DownloadContract.STATUS_FAILED:
			adapter.actionHandler.restartDownload(id);
			break;
		case DownloadContract.STATUS_SUCCESS:
			adapter.activity.showOptions(task);
			break;
		}
	}
}
