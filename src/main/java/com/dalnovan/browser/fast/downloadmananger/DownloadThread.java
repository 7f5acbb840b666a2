package com.dalnovan.browser.fast.downloadmananger;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.dalnovan.browser.fast.notification.NotificationHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one download row's URL over HTTP into its _data file, writing current_bytes, total_bytes
 * and status back through the provider. A row with current_bytes above 0 whose file is there is
 * continued with a Range request; a server that answers 200 instead sends the whole file again.
 * A stream that ends short of the announced length leaves the row paused, to be resumed. A finished
 * download whose visibility is 1 then posts its notification.
 */
public class DownloadThread extends Thread {

	/** Progress is written back at most this often, in milliseconds. */
	private static final long PROGRESS_INTERVAL = 500;
	/**
	 * Milliseconds, for the connect and for each read.
	 */
	private static final int TIMEOUT = 20000;

	private final Context context;
	private final DownloadProvider provider;
	private final long id;
	/** A fetch of the same row that is still stopping; this one waits for it. */
	private final DownloadThread previous;
	/**
	 * Set from the provider's thread and read in the copy loop.
	 */
	private volatile boolean cancelled;
	/**
	 * Lets cancel disconnect, so a read blocked on the network ends with an exception.
	 */
	private volatile HttpURLConnection connection;

	DownloadThread(Context context, DownloadProvider provider, long id, DownloadThread previous) {
		this.context = context;
		this.provider = provider;
		this.id = id;
		this.previous = previous;
	}

	/**
	 * Stops the fetch; the row keeps the bytes written so far.
	 */
	void cancel() {
		cancelled = true;
		HttpURLConnection conn = connection;
		if (conn != null) {
			conn.disconnect();
		}
	}

	boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void run() {
		try {
			if (previous != null) {
				// An interrupt while waiting ends the thread before anything is fetched.
				previous.join();
			}
			fetch();
		} catch (InterruptedException e) {
			// Nothing was fetched; the row stays as it is.
		} finally {
			provider.onDownloadEnded(id, this);
		}
	}

	private void fetch() {
		ContentResolver resolver = context.getContentResolver();
		Uri uri = ContentUris.withAppendedId(DownloadContract.CONTENT_URI, id);
		String url, path, mimeType, title;
		long current;
		int visibility;
		// The row may be deleted before the thread starts; then nothing is fetched.
		Cursor cursor = resolver.query(uri, null, null, null, null);
		if (cursor == null) {
			return;
		}
		try {
			if (!cursor.moveToFirst()) {
				return;
			}
			url = cursor.getString(cursor.getColumnIndexOrThrow(DownloadContract.URI));
			path = cursor.getString(cursor.getColumnIndexOrThrow(DownloadContract.DATA));
			mimeType = cursor.getString(cursor.getColumnIndexOrThrow(DownloadContract.MIMETYPE));
			current = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadContract.CURRENT_BYTES));
			title = cursor.getString(cursor.getColumnIndexOrThrow(DownloadContract.TITLE));
			visibility = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadContract.VISIBILITY));
		} finally {
			cursor.close();
		}
		// A cancel during the query ends here, before the row is marked running.
		if (cancelled) {
			return;
		}
		// Only a pending row becomes running, so a pause that came first is kept.
		ContentValues values = new ContentValues();
		values.put(DownloadContract.STATUS, DownloadContract.STATUS_RUNNING);
		values.put(DownloadContract.LAST_MODIFIED, System.currentTimeMillis());
		if (resolver.update(uri, values, "status=?", new String[] { String.valueOf(DownloadContract.STATUS_PENDING) }) == 0) {
			return;
		}

		File file = new File(path);
		InputStream in = null;
		FileOutputStream out = null;
		try {
			// The download folder may not exist yet.
			file.getParentFile().mkdirs();
			// The resume point is the file's length, not current_bytes. Bytes written after the
			// last progress update are only in the file. A missing file starts again from 0.
			current = current > 0 && file.exists() ? file.length() : 0;
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Stored before connecting, so a cancel during the connect can disconnect it.
			connection = conn;
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (current > 0) {
				conn.setRequestProperty("Range", "bytes=" + current + "-");
			}
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				// 200 means the Range was ignored and the whole body comes. With current at 0, the
				// file is overwritten, not appended to.
				current = 0;
			} else if (code != HttpURLConnection.HTTP_PARTIAL) {
				throw new IOException("HTTP " + code);
			}
			long length = conn.getContentLengthLong();
			// e.g. resuming at 1000 with a Content-Length of 4000 gives a total of 5000.
			long total = length < 0 ? -1 : current + length;
			values = new ContentValues();
			values.put(DownloadContract.TOTAL_BYTES, total);
			values.put(DownloadContract.CURRENT_BYTES, current);
			if (TextUtils.isEmpty(mimeType) && conn.getContentType() != null) {
				// e.g. "text/html; charset=utf-8" is stored as "text/html".
				values.put(DownloadContract.MIMETYPE, conn.getContentType().split(";")[0].trim());
			}
			resolver.update(uri, values, null, null);

			in = conn.getInputStream();
			// Appends only when resuming.
			out = new FileOutputStream(file, current > 0);
			byte[] buffer = new byte[8192];
			long lastUpdate = System.currentTimeMillis();
			int n;
			while (!cancelled && (n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				current += n;
				long now = System.currentTimeMillis();
				// Progress writes notify observers each time, so they are spaced by
				// PROGRESS_INTERVAL.
				if (now - lastUpdate >= PROGRESS_INTERVAL) {
					lastUpdate = now;
					values = new ContentValues();
					values.put(DownloadContract.CURRENT_BYTES, current);
					values.put(DownloadContract.LAST_MODIFIED, now);
					resolver.update(uri, values, null, null);
				}
			}
			out.close();
			out = null;
			values = new ContentValues();
			values.put(DownloadContract.CURRENT_BYTES, current);
			values.put(DownloadContract.LAST_MODIFIED, System.currentTimeMillis());
			// With an unknown total, the end of the stream counts as complete. A cancelled fetch
			// only writes bytes and time, leaving the status to whoever stopped it.
			boolean complete = !cancelled && (total < 0 || current >= total);
			if (complete) {
				values.put(DownloadContract.TOTAL_BYTES, current);
				values.put(DownloadContract.STATUS, DownloadContract.STATUS_SUCCESS);
			} else if (!cancelled) {
				// The connection closed before the announced length; the total is kept.
				values.put(DownloadContract.STATUS, DownloadContract.STATUS_PAUSED);
			}
			resolver.update(uri, values, null, null);
			if (complete && visibility == DownloadContract.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) {
				NotificationHelper.notifyDownloadComplete(context, id, title);
			}
		} catch (IOException e) {
			values = new ContentValues();
			// The file length on failure is where a later resume starts.
			values.put(DownloadContract.CURRENT_BYTES, file.exists() ? file.length() : 0);
			values.put(DownloadContract.LAST_MODIFIED, System.currentTimeMillis());
			// A stopped fetch ends with an exception too; only a real failure marks the row.
			if (!cancelled) {
				values.put(DownloadContract.STATUS, DownloadContract.STATUS_FAILED);
			}
			resolver.update(uri, values, null, null);
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				// Closing after a failure; the row is already written.
			}
			// Disconnects whether the fetch finished, failed or was stopped.
			HttpURLConnection conn = connection;
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
