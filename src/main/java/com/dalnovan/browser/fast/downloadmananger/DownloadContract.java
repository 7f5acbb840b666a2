package com.dalnovan.browser.fast.downloadmananger;

import android.net.Uri;

/**
 * Names of the app's download provider: its content URI, columns and status values.
 */
public class DownloadContract {

	/**
	 * Must match the authority the provider is registered under.
	 */
	public static final String AUTHORITY = "com.dalnovan.browser.fast.downloads";

	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/my_downloads");

	public static final String _ID = "_id";
	/** The source URL. */
	public static final String URI = "uri";
	/** The file name shown in the list. */
	public static final String TITLE = "title";
	/** Absolute path of the file in the download folder. */
	public static final String DATA = "_data";
	public static final String MIMETYPE = "mimetype";
	public static final String STATUS = "status";
	/** -1 while the size is unknown. */
	public static final String TOTAL_BYTES = "total_bytes";
	public static final String CURRENT_BYTES = "current_bytes";
	/** 1 until the finished download has been shown to the user, then 0. */
	public static final String VISIBILITY = "visibility";
	/** Time of the last change, in milliseconds. */
	public static final String LAST_MODIFIED = "lastmod";

	/**
	 * 1xx values mean in progress, 200 means success and 4xx means failure, in line with
	 * isStatusCompleted.
	 */
	public static final int STATUS_PENDING = 190;
	public static final int STATUS_RUNNING = 192;
	public static final int STATUS_PAUSED = 193;
	public static final int STATUS_SUCCESS = 200;
	public static final int STATUS_FAILED = 492;

	public static final int VISIBILITY_VISIBLE_NOTIFY_COMPLETED = 1;

	/**
	 * A download is completed once it has succeeded (2xx) or failed (4xx, 5xx).
	 */
	public static boolean isStatusCompleted(int status) {
		// For example, 190, 192 and 193 give false, 200 and 492 give true, and 600 gives false.
		return (status >= 200 && status < 300) || (status >= 400 && status < 600);
	}
}
