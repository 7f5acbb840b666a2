/*
 * Opens website.db at schema version 2 with two tables: website (title, url, icon) and
 * privacySite, which adds a shortUrl column used for domain matching.
 */
package com.dalnovan.browser.fast.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WebsiteDbHelper extends SQLiteOpenHelper {
	public static final int version = 2;
	private static final String dbName = "website.db";

	public WebsiteDbHelper(Context context) {
		super(context, dbName, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table if not exists website (_id INTEGER primary key autoincrement, title TEXT,url TEXT,icon BLOB)");
		
		db.execSQL("create table if not exists privacySite (_id INTEGER primary key autoincrement, title TEXT,url TEXT,shortUrl TEXT,icon BLOB)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Rerunning onCreate creates whichever table is missing; an existing table keeps its rows
		// and columns because of if not exists.
		onCreate(db);
	}
}
