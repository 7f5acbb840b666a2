package com.dalnovan.browser.fast.downloadmananger;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's downloads, at DownloadContract.CONTENT_URI. An insert with "uri", "title" and
 * "mimetype" files the download into the download folder and starts fetching it; setting a row's
 * status to 193 pauses its fetch and setting it to 190 starts it again from current_bytes.
 * Deleting a row stops its fetch. Every change is notified on the row's URI. A row's URI opens its
 * file, which lets the app that is handed it open a finished download.
 */
public class DownloadProvider extends ContentProvider {

	private static final int MY_DOWNLOADS = 1;
	private static final int MY_DOWNLOADS_ID = 2;

	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		uriMatcher.addURI(DownloadContract.AUTHORITY, "my_downloads", MY_DOWNLOADS);
		uriMatcher.addURI(DownloadContract.AUTHORITY, "my_downloads/#", MY_DOWNLOADS_ID);
	}

	private DownloadsOpenHelper openHelper;

	/** The fetch of each row id; a paused fetch stays here until its thread has ended. */
	private final Map<Long, DownloadThread> running = new HashMap<Long, DownloadThread>();

	@Override
	public boolean onCreate() {
		openHelper = new DownloadsOpenHelper(getContext());
		// No fetch outlives the process, so downloads left pending or running are paused.
		ContentValues values = new ContentValues();
		values.put(DownloadContract.STATUS, DownloadContract.STATUS_PAUSED);
		openHelper.getWritableDatabase().update(DownloadsOpenHelper.TABLE, values, "status=? OR status=?",
				new String[] { String.valueOf(DownloadContract.STATUS_PENDING),
						String.valueOf(DownloadContract.STATUS_RUNNING) });
		return true;
	}

	/**
	 * The where clause for the URI: a row URI adds its id to the given selection.
	 */
	private String whereFor(Uri uri, String selection) {
		switch (uriMatcher.match(uri)) {
		case MY_DOWNLOADS:
			return selection;
		case MY_DOWNLOADS_ID:
			// The id comes first, so argsFor puts it at args[0] ahead of the caller's arguments.
			// The caller's selection is bracketed so an OR in it cannot reach rows outside the id.
			return TextUtils.isEmpty(selection) ? "_id=?" : "_id=? AND (" + selection + ")";
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	private String[] argsFor(Uri uri, String[] selectionArgs) {
		if (uriMatcher.match(uri) != MY_DOWNLOADS_ID) {
			return selectionArgs;
		}
		// e.g. row 7 with args {"x"} gives {"7", "x"}; with no args it gives {"7"}.
		int count = selectionArgs == null ? 0 : selectionArgs.length;
		String[] args = new String[count + 1];
		args[0] = String.valueOf(ContentUris.parseId(uri));
		if (count > 0) {
			System.arraycopy(selectionArgs, 0, args, 1, count);
		}
		return args;
	}

	/**
	 * Ids are read before a change. Afterwards the rows may be gone or no longer match the
	 * selection.
	 */
	private ArrayList<Long> idsFor(Uri uri, String selection, String[] selectionArgs) {
		ArrayList<Long> ids = new ArrayList<Long>();
		Cursor cursor = openHelper.getReadableDatabase().query(DownloadsOpenHelper.TABLE,
				new String[] { DownloadContract._ID }, whereFor(uri, selection), argsFor(uri, selectionArgs), null,
				null, null);
		while (cursor.moveToNext()) {
			ids.add(cursor.getLong(0));
		}
		cursor.close();
		return ids;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return openHelper.getReadableDatabase().query(DownloadsOpenHelper.TABLE, projection,
				whereFor(uri, selection), argsFor(uri, selectionArgs), null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		switch (uriMatcher.match(uri)) {
		case MY_DOWNLOADS:
			return "vnd.android.cursor.dir/download";
		case MY_DOWNLOADS_ID:
			return "vnd.android.cursor.item/download";
		default:
			return null;
		}
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return openFileHelper(uri, mode);
	}

	/**
	 * folder/name, or folder/name-1.ext, name-2.ext ... when a file or another download already
	 * has that path.
	 */
	private String uniquePath(String folder, String name) {
		// dot > 0 keeps a name starting with a dot whole, so ".nomedia" becomes ".nomedia-1".
		int dot = name.lastIndexOf('.');
		String base = dot > 0 ? name.substring(0, dot) : name;
		String ext = dot > 0 ? name.substring(dot) : "";
		String path = new File(folder, name).getAbsolutePath();
		// A path held by another row counts as taken even before its file exists, since a pending
		// download has no file yet. e.g. a.txt, then a-1.txt, a-2.txt.
		for (int i = 1; new File(path).exists() || isPathTaken(path); i++) {
			path = new File(folder, base + "-" + i + ext).getAbsolutePath();
		}
		return path;
	}

	private boolean isPathTaken(String path) {
		Cursor cursor = openHelper.getReadableDatabase().query(DownloadsOpenHelper.TABLE,
				new String[] { DownloadContract._ID }, "_data=?", new String[] { path }, null, null, null);
		boolean taken = cursor.getCount() > 0;
		cursor.close();
		return taken;
	}

	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		if (uriMatcher.match(uri) != MY_DOWNLOADS) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		// Works on a copy; the caller's values for path, status, visibility, time and byte counts
		// are replaced here.
		ContentValues values = new ContentValues(initialValues);
		String title = values.getAsString(DownloadContract.TITLE);
		values.put(DownloadContract.DATA, uniquePath(DownloadPathUtils.getDownloadPath(getContext()), title));
		values.put(DownloadContract.STATUS, DownloadContract.STATUS_PENDING);
		values.put(DownloadContract.VISIBILITY, DownloadContract.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		values.put(DownloadContract.LAST_MODIFIED, System.currentTimeMillis());
		// -1 means the length is unknown until the server answers.
		values.put(DownloadContract.TOTAL_BYTES, -1L);
		values.put(DownloadContract.CURRENT_BYTES, 0L);
		long id = openHelper.getWritableDatabase().insert(DownloadsOpenHelper.TABLE, null, values);
		// insert returns -1 on failure; then no fetch is started.
		if (id < 0) {
			return null;
		}
		Uri rowUri = ContentUris.withAppendedId(DownloadContract.CONTENT_URI, id);
		getContext().getContentResolver().notifyChange(rowUri, null);
		// The row is stored first, as the thread reads it back by id.
		startDownload(id);
		return rowUri;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		SQLiteDatabase db = openHelper.getWritableDatabase();
		// Fetches are only touched on a status change. Their ids are read before the update, since
		// a selection on the old status would match nothing afterwards.
		Integer status = values.getAsInteger(DownloadContract.STATUS);
		ArrayList<Long> ids = status == null ? null : idsFor(uri, selection, selectionArgs);
		int count = db.update(DownloadsOpenHelper.TABLE, values, whereFor(uri, selection),
				argsFor(uri, selectionArgs));
		if (count > 0) {
			if (status != null) {
				for (Long id : ids) {
					// Only paused and pending act. Running, success and failed, which the fetch
					// itself writes, leave the fetches alone.
					if (status == DownloadContract.STATUS_PAUSED) {
						stopDownload(id);
					} else if (status == DownloadContract.STATUS_PENDING) {
						startDownload(id);
					}
				}
			}
			// Notified on the URI given, which may be the whole table.
			getContext().getContentResolver().notifyChange(uri, null);
		}
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Stopped before the delete, since the ids cannot be found afterwards.
		for (Long id : idsFor(uri, selection, selectionArgs)) {
			stopDownload(id);
		}
		int count = openHelper.getWritableDatabase().delete(DownloadsOpenHelper.TABLE, whereFor(uri, selection),
				argsFor(uri, selectionArgs));
		if (count > 0) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
		return count;
	}

	/**
	 * Starts the row's fetch unless one is already going; a fetch still stopping is let finish
	 * first.
	 */
	private void startDownload(long id) {
		// The provider and the fetch threads both touch running, always under this lock.
		synchronized (running) {
			DownloadThread current = running.get(id);
			// A cancelled fetch still in the map is passed on as previous. The new thread joins
			// it, so the two never write the file at once.
			if (current != null && !current.isCancelled()) {
				return;
			}
			DownloadThread thread = new DownloadThread(getContext(), this, id, current);
			running.put(id, thread);
			thread.start();
		}
	}

	private void stopDownload(long id) {
		synchronized (running) {
			DownloadThread current = running.get(id);
			if (current != null) {
				// The entry stays until the thread ends, so a restart in the meantime waits for
				// it.
				current.cancel();
			}
		}
	}

	void onDownloadEnded(long id, DownloadThread thread) {
		synchronized (running) {
			// A newer thread may already hold this id; only the thread's own entry is removed.
			if (running.get(id) == thread) {
				running.remove(id);
			}
		}
	}
}
