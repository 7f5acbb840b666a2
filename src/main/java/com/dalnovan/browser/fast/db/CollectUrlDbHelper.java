/*
 * Opens collect_url.db at schema version 1 and creates the tables common_url and error_url, which
 * share one layout: autoincrement _id, url, md5, count and typeurl.
 */
package com.dalnovan.browser.fast.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CollectUrlDbHelper extends SQLiteOpenHelper {
	public static final int version = 1;
	private static final String dbName = "collect_url.db";

	public CollectUrlDbHelper(Context context) {
		super(context, dbName, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists common_url (_id INTEGER primary key autoincrement, url TEXT,md5 TEXT,count INTEGER,typeurl TEXT)");
		db.execSQL("create table if not exists error_url (_id INTEGER primary key autoincrement, url TEXT,md5 TEXT,count INTEGER,typeurl TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Rerunning onCreate only adds a table that is missing, because both statements use if not
		// exists; existing tables and rows stay as they are.
		onCreate(db);
	}
}
