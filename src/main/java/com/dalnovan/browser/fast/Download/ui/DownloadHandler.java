/*
 * Receives the loaded task list and rebuilds the activity's lists from it. Message 1000 carries an
 * ArrayList of DownloadInfo in obj. Tasks are split by status into finished and unfinished, then
 * joined with the unfinished ones first, so each status group forms one run in the list. The
 * adapter gets the items and both counts, and the empty view or the list is shown.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.dalnovan.browser.fast.downloadmananger.DownloadContract;
import com.dalnovan.browser.fast.downloadmananger.DownloadInfo;

import java.util.ArrayList;

class DownloadHandler extends Handler {
	final DownloadListActivity activity;

	DownloadHandler(DownloadListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1000:
			activity.tasks = ((ArrayList) msg.obj);
			activity.finishedTasks = new ArrayList();
			activity.unfinishedTasks = new ArrayList();
			for (DownloadInfo item : (ArrayList<DownloadInfo>) activity.tasks) {
				if (item.getStatus() == DownloadContract.STATUS_SUCCESS) {
					activity.finishedTasks.add(item);
				} else {
					activity.unfinishedTasks.add(item);
				}
			}
			// Example: statuses [success, running, success] become [running, success, success],
			// with counts 1 and 2.
			activity.tasks = new ArrayList();
			activity.tasks.addAll(activity.unfinishedTasks);
			activity.tasks.addAll(activity.finishedTasks);
			activity.adapter.setItems(activity.tasks);
			activity.adapter.setCounts(activity.unfinishedTasks.size(), activity.finishedTasks.size());
			activity.adapter.notifyDataSetChanged();
			if ((activity.tasks == null) || (activity.tasks.size() == 0)) {
				activity.emptyView.setVisibility(View.VISIBLE);
			} else {
				activity.emptyView.setVisibility(View.GONE);
				activity.listView.setVisibility(View.VISIBLE);
			}
			break;
		}
	}
}
