/*
 * Timer task that runs only when firstItem is set and no newItem has arrived. It then saves
 * firstItem through PrefsHelper, starts HolderMyService and sets serviceStarted. It finishes the
 * activity either way.
 */
package com.dalnovan.browser.fast.activity;

import android.content.Intent;

import com.dalnovan.browser.fast.notification.PrefsHelper;
import com.dalnovan.browser.fast.service.HolderMyService;

import java.util.TimerTask;

class HolderStartTask extends TimerTask {
	final HolderActivity activity;

	HolderStartTask(final HolderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (this.activity.firstItem != null && this.activity.newItem == null) {
			Intent intent = new Intent(this.activity, HolderMyService.class);
			PrefsHelper.save(this.activity.firstItem);
			this.activity.startService(intent);
			this.activity.serviceStarted = true;
		}
		this.activity.finish();
	}
}
