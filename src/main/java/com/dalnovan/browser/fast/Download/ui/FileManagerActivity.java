/*
 * Lets the user browse the directories below a starting path and save the one shown as the
 * download folder. Each move sets currentPath and starts a thread. That thread's run lists only
 * subdirectories into fileList, records the listed path in browsePath and sends message 0 to the
 * handler. Back goes up one level until currentPath equals the starting path, and there it
 * finishes. Confirm saves browsePath and finishes. Night mode adds a translucent scrim window,
 * which is removed in onDestroy.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserLineView;
import com.dalnovan.browser.fast.View.BrowserRelativeLayout;
import com.dalnovan.browser.fast.activity.BaseActivity;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.downloadmananger.DownloadPathUtils;
import com.dalnovan.browser.fast.notification.StorageUtils;

import java.io.File;
import java.util.ArrayList;

public class FileManagerActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		Runnable {
	Context context;
	ListView listView;
	ArrayList fileList;
	FileListAdapter adapter;
	TextView pathText;
	private Button confirmButton;
	/**
	 * browsePath is the directory of the latest listing and is what confirm saves; currentPath is
	 * the directory requested, which can be ahead of it while a listing is running.
	 */
	String browsePath = "";
	private String currentPath = "";
	/**
	 * Starting path from the intent; pressing back at this level finishes instead of going up.
	 */
	private String rootPath = null;
	private View scrim;

	Handler handler = new FileManagerHandler(this);

	private void initViews() {
		listView = (ListView) findViewById(R.id.file_list);
		TextView emptyText = (TextView) findViewById(R.id.no_file_text);
		listView.setEmptyView(emptyText);
		listView.setOnItemClickListener(this);

		pathText = (TextView) findViewById(R.id.folder_text);

		confirmButton = (Button) findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(this);
	}

	private void updateScrim(boolean visible) {
		boolean isShown = scrim.getParent() != null;
		if (visible) {
			if (!isShown) {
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

	/**
	 * Keeps only directories and returns an empty list when StorageUtils gives null. browsePath is
	 * set even then, so confirm saves the last path that was listed.
	 */
	public ArrayList listFiles(String browsePathStr) {
		this.browsePath = browsePathStr;
		ArrayList allList = new ArrayList();
		File dir = new File(browsePathStr);
		File[] files = StorageUtils.listFiles(dir);
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory()) {
					FileListItem item = new FileListItem(this);
					item.title = f.getName();
					item.path = f.getAbsolutePath();
					item.isDirectory = f.isDirectory();
					allList.add(item);
				}
			}
			return allList;
		} else {
			return allList;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_button:
			// browsePath is set at the start of each listing, so it can name a directory whose
			// contents are not yet on screen.
			DownloadPathUtils.savePath(context, browsePath);
			finish();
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
		setContentView(R.layout.activity_filemanager);
		BrowserRelativeLayout mBrowserRLayout = (BrowserRelativeLayout) findViewById(R.id.file_manager_main_view);
		if (nightMode) {
			mBrowserRLayout.setNightMode(nightMode);
			BrowserLineView mBrowserLineView = (BrowserLineView) findViewById(R.id.file_manager_top_line_view);
			BrowserLineView mBrowserLineBottomView = (BrowserLineView) findViewById(R.id.file_manager_bottom_line_view);
			mBrowserLineView.setNightMode(nightMode);
			mBrowserLineBottomView.setNightMode(nightMode);
			findViewById(R.id.folder_text).setBackgroundColor(0x00000000);
		}

		View finishButton = findViewById(R.id.top_finish_icon);
		finishButton.setOnClickListener(new FileManagerFinishListener(this));

		context = this;
		initViews();
		// Both start equal; currentPath follows navigation while rootPath stays fixed as the limit
		// for back.
		currentPath = getIntent().getStringExtra("path");
		rootPath = getIntent().getStringExtra("path");
		// The first listing runs off the main thread, and the list fills in once the handler
		// processes the result message.
		new Thread(this).start();
		showScrim();
	}

	@Override
	protected void onDestroy() {
		updateScrim(false);
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		FileListItem item = (FileListItem) parent.getItemAtPosition(position);

		if (item.isDirectory) {
			currentPath = item.path;
			// Only directories are listed, so every click opens a subfolder; each click starts its
			// own thread, and the synchronized run makes them take turns.
			new Thread(this).start();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Below the root, back moves to the parent and consumes the key, so from root /a a
			// current path of /a/b/c becomes /a/b. At the root the activity finishes and the key
			// still goes to super.
			if (!currentPath.equals(rootPath)) {
				currentPath = new File(currentPath).getParent();
				new Thread(this).start();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public synchronized void run() {
		// Runs on the worker thread, one listing at a time so that fileList and browsePath come
		// from the same one; fileList is written here and read after the handler message arrives.
		fileList = listFiles(currentPath);
		handler.sendEmptyMessage(0);

	}
}
