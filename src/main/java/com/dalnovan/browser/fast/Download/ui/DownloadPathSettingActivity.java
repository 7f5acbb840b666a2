/*
 * Shows the free and total space of internal storage and, when present, the SD card, each with a
 * bar for the used share. Tapping a row opens FileManagerActivity at that storage root. onCreate
 * sets the theme before setContentView, and assigns context before initViews, which reads it. The
 * free-space line is recomputed in onResume, so it is read again after returning from the file
 * manager. In night mode a translucent scrim window is added over the screen and removed in
 * onDestroy.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserRelativeLayout;
import com.dalnovan.browser.fast.activity.BaseActivity;
import com.dalnovan.browser.fast.custom.CusProgressbar;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.downloadmananger.DownloadPathUtils;
import com.dalnovan.browser.fast.notification.StorageUtils;

import java.io.File;

public class DownloadPathSettingActivity extends BaseActivity implements View.OnClickListener {
	private Context context;
	private TextView internalSizeText, sdcardSizeText;
	private CusProgressbar internalProgress, sdcardProgress;
	/**
	 * Storage roots set in initViews and passed as the "path" extra when their row is tapped.
	 */
	private String internalPath, sdcardPath;
	private TextView freeSpaceText;
	/**
	 * Overlay added as a separate window; a non-null parent means it is currently attached.
	 */
	private View scrim;

	private void initViews() {
		internalPath = StorageUtils.getInternalPath(context);
		sdcardPath = StorageUtils.getSdcardPath(context);
		LinearLayout internalLayout = (LinearLayout) findViewById(R.id.internalStorageLayout);
		internalSizeText = (TextView) findViewById(R.id.internalStorageSizeText);
		internalProgress = (CusProgressbar) findViewById(R.id.internalProgress);
		internalLayout.setOnClickListener(this);
		if (internalPath != null) {
			long freeSpace = StorageUtils.getFreeSpace(internalPath);
			long totalSpace = StorageUtils.getTotalSpace(internalPath);
			String freeSpaceStr = StorageUtils.formatSize(freeSpace);
			String totalSpaceStr = StorageUtils.formatSize(totalSpace);

			internalSizeText.setText(getString(R.string.memory_detail, freeSpaceStr, totalSpaceStr));
			// Used share is 100 minus the free percent: 30 GB free of 120 GB gives 25, so the bar
			// shows 75.
			int percent = (int) (freeSpace * 100 / totalSpace);
			internalProgress.setProgress(100 - percent);
		}

		LinearLayout sdcardLayout = (LinearLayout) findViewById(R.id.sdcardLayout);
		sdcardSizeText = (TextView) findViewById(R.id.sdcardSizeText);
		sdcardProgress = (CusProgressbar) findViewById(R.id.sdcardProgress);
		sdcardLayout.setOnClickListener(this);
		// The SD row stays visible only for an existing path with a non-zero total, which also
		// keeps the division below from dividing by zero.
		if (sdcardPath != null && new File(sdcardPath).exists()) {
			sdcardLayout.setVisibility(View.VISIBLE);
			long freeSpace = StorageUtils.getFreeSpace(sdcardPath);
			long totalSpace = StorageUtils.getTotalSpace(sdcardPath);
			if (totalSpace != 0) {
				String freeSpaceStr = StorageUtils.formatSize(freeSpace);
				String totalSpaceStr = StorageUtils.formatSize(totalSpace);

				sdcardSizeText.setText(getString(R.string.memory_detail, freeSpaceStr, totalSpaceStr));
				int percent = (int) (freeSpace * 100 / totalSpace);
				sdcardProgress.setProgress(100 - percent);
			} else {
				sdcardLayout.setVisibility(View.GONE);
			}
		} else {
			sdcardLayout.setVisibility(View.GONE);
		}

		freeSpaceText = (TextView) findViewById(R.id.free_space_text);
		// Night mode clears the row backgrounds to transparent.
		if (AppSettings.isNightMode(this)) {
			internalLayout.setBackgroundColor(0x0);
			sdcardLayout.setBackgroundColor(0x0);
		}

	}

	private void updateScrim(boolean visible) {
		// Checking for a parent keeps addView from running twice and removeView from running on a
		// view that is not attached.
		boolean isShown = scrim.getParent() != null;
		if (visible) {
			if (!isShown) {
				// Full screen, neither touchable nor focusable, so touches and focus pass through
				// to the activity below; RGBA_8888 keeps the scrim colour's alpha.
				@SuppressWarnings("deprecation")
				WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
						WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT,
						WindowManager.LayoutParams.TYPE_APPLICATION,
						WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
								| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
						PixelFormat.RGBA_8888);
				getWindowManager().addView(scrim, lp);
			}
		} else {
			if (isShown) {
				getWindowManager().removeView(scrim);
			}
		}
	}

	// Dark overlay laid over the window when the dark theme is active
	private void showScrim() {
		scrim = new View(this);
		scrim.setBackgroundColor(0xA0000000);
		updateScrim(AppSettings.isNightMode(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.internalStorageLayout:
			Intent internalIntent = new Intent(context, FileManagerActivity.class);
			internalIntent.putExtra("path", internalPath);
			startActivity(internalIntent);
			break;
		case R.id.sdcardLayout:
			Intent sdcardIntent = new Intent(context, FileManagerActivity.class);
			sdcardIntent.putExtra("path", sdcardPath);
			startActivity(sdcardIntent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean nightMode = AppSettings.isNightMode(this);
		if (nightMode) {
			setTheme(R.style.MajorActivityNightTheme);
		} else {
			setTheme(R.style.MajorActivityTheme);
		}
		setContentView(R.layout.activity_downloadpath);
		BrowserRelativeLayout mBrowserRLayout = (BrowserRelativeLayout) findViewById(R.id.download_path_main_view);
		if (nightMode) {
			mBrowserRLayout.setNightMode(nightMode);
		}

		View finishButton = findViewById(R.id.top_finish_icon);
		finishButton.setOnClickListener(new DownloadPathFinishListener(this));

		context = this;
		initViews();
		showScrim();

	}

	@Override
	protected void onDestroy() {
		// The scrim is a window of its own, so it is removed before the activity is torn down.
		updateScrim(false);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		freeSpaceText.setText(getResources().getString(R.string.free_space_text, DownloadPathUtils.getFreeSpaceText(context)));
	}

}
