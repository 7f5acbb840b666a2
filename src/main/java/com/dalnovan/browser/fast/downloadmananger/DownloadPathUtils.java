package com.dalnovan.browser.fast.downloadmananger;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.dalnovan.browser.fast.notification.StorageUtils;

import java.io.File;

/**
 * The download folder: the one saved from the file manager, or the public Download folder until
 * one is saved. Kept in the "downloadmanager" preferences next to the list's edit flag.
 */
public class DownloadPathUtils {

	private static final String PREFS_NAME = "downloadmanager";
	private static final String KEY_PATH = "downloadPath";

	public static void savePath(Context context, String path) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// commit writes to disk before returning, unlike apply.
		pref.edit().putString(KEY_PATH, path).commit();
	}

	public static String getDownloadPath(Context context) {
		SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String path = pref.getString(KEY_PATH, null);
		// An empty saved path counts as none and falls back to the public Download folder.
		if (path == null || path.length() == 0) {
			path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		}
		return path;
	}

	/**
	 * Free space where the download folder lies, followed by the folder, e.g. "1.20 GB
	 * (/sdcard/Download)". A folder not made yet is measured at its nearest existing parent.
	 */
	public static String getFreeSpaceText(Context context) {
		String path = getDownloadPath(context);
		File dir = new File(path);
		// Walks up, e.g. from /sdcard/Download/new to /sdcard/Download. With no existing ancestor
		// at all, the free space reads 0.
		while (dir != null && !dir.exists()) {
			dir = dir.getParentFile();
		}
		long free = dir == null ? 0 : dir.getUsableSpace();
		// Shows the saved path, not the parent that was measured.
		return StorageUtils.formatSize(free) + " (" + path + ")";
	}
}
