/*
 * Opens downloads.db at schema version 1 and creates its single downloads table on first use. The
 * provider reads and writes the table's columns by these same names.
 */
package com.dalnovan.browser.fast.downloadmananger;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind DownloadProvider: one table with a row per download.
 */
public class DownloadsOpenHelper extends SQLiteOpenHelper {
	public static final int version = 1;
	private static final String dbName = "downloads.db";
	public static final String TABLE = "downloads";

	public DownloadsOpenHelper(Context context) {
		super(context, dbName, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// With autoincrement, SQLite never hands out the id of a deleted row again, so an id keeps
		// naming one download.
		db.execSQL("create table if not exists downloads (_id INTEGER primary key autoincrement, uri TEXT, title TEXT,"
				+ " _data TEXT, mimetype TEXT, status INTEGER, total_bytes INTEGER, current_bytes INTEGER,"
				+ " visibility INTEGER, lastmod INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Because the create statement says "if not exists", an upgrade leaves an existing table
		// and its rows exactly as they were.
		onCreate(db);
	}
}
