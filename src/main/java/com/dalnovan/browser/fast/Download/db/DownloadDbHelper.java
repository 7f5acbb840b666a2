package com.dalnovan.browser.fast.Download.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;

import com.dalnovan.browser.fast.downloadmananger.DownloadContract;

/**
 * Acts on single downloads through the app's download provider, whose authority is the package
 * name plus ".downloads". The provider pauses or (re)starts the fetch when a row's status changes.
 */
public class DownloadDbHelper {

	private final ContentResolver resolver;
	private final Uri baseUri;

	public DownloadDbHelper(ContentResolver resolver, String packageName) {
		this.resolver = resolver;
		this.baseUri = Uri.parse("content://" + packageName + ".downloads/my_downloads");
	}

	private void update(long id, ContentValues values) {
		// No selection is given, so the update reaches only the one row named by the id.
		resolver.update(ContentUris.withAppendedId(baseUri, id), values, null, null);
	}

	public void pauseDownload(long id) {
		ContentValues values = new ContentValues();
		values.put(DownloadContract.STATUS, DownloadContract.STATUS_PAUSED);
		update(id, values);
	}

	/**
	 * Fetches on from the bytes already there.
	 */
	public void resumeDownload(long id) {
		ContentValues values = new ContentValues();
		values.put(DownloadContract.STATUS, DownloadContract.STATUS_PENDING);
		update(id, values);
	}

	/**
	 * Fetches the whole file again.
	 */
	public void restartDownload(long id) {
		ContentValues values = new ContentValues();
		values.put(DownloadContract.STATUS, DownloadContract.STATUS_PENDING);
		// These two values are all that set a restart apart from resumeDownload, which keeps the
		// byte counts.
		values.put(DownloadContract.CURRENT_BYTES, 0L);
		values.put(DownloadContract.TOTAL_BYTES, -1L);
		update(id, values);
	}
}
