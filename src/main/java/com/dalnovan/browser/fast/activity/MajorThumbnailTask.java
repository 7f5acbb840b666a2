/*
 * Captures the layout as an RGB_565 bitmap sized thumbnailWidth by thumbnailHeight, stores it as
 * the layout's favicon, and then sets the progress to 100.
 */
package com.dalnovan.browser.fast.activity;

import android.graphics.Bitmap;

import com.dalnovan.browser.fast.View.SimpleRelativeLayout;
import com.dalnovan.browser.fast.notification.BitmapUtils;

class MajorThumbnailTask implements Runnable {
	final MajorActivity activity;
	private final SimpleRelativeLayout thumbnailView;

	MajorThumbnailTask(final MajorActivity activity, final SimpleRelativeLayout relativeLayout) {
		this.activity = activity;
		this.thumbnailView = relativeLayout;
	}

	@Override
	public void run() {
		// RGB_565 uses two bytes per pixel and has no alpha, half the memory of ARGB_8888.
		this.thumbnailView.setFavicon(BitmapUtils.captureView(this.thumbnailView, this.activity.thumbnailWidth, this.activity.thumbnailHeight, false, Bitmap.Config.RGB_565));
		this.activity.updateProgress(100);
	}
}
