/*
 * Shows or hides the bottom bar on messages: -2 hides it, and -1 shows it only while the network
 * is disconnected.
 */
package com.dalnovan.browser.fast.activity;

import android.os.Handler;
import android.os.Message;

import com.dalnovan.browser.fast.notification.NetworkUtils;

class MajorMessageHandler extends Handler {
	final MajorActivity activity;

	MajorMessageHandler(final MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case -2:
				this.activity.bottomHandler.removeMessages(-2);
				this.activity.bottomDismissView(this.activity.bottomBar);
				return;
			case -1:
				// Pending -1 messages are dropped first, so repeated requests collapse into this
				// one. When the network is connected, control falls through to the empty default
				// and nothing happens.
				this.activity.bottomHandler.removeMessages(-1);
				if (!NetworkUtils.isConnected(this.activity.context)) {
					this.activity.bottomShowView(this.activity.bottomBar);
					return;
				}
			default:

		}
	}
}
