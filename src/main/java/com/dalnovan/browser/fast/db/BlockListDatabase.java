/*
 * Wraps one SQLite file with four tables through an SQLiteOpenHelper. Every query uses the db
 * field set by open, so any call made before open throws a NullPointerException. Each read copies
 * the cursor rows into a new list and closes the cursor before returning. Bookmarks and history
 * share the HistoryRecord row shape of title, url and time, and history_items adds a visit count.
 * insertRecord, deleteRecord and updateRecord all act on the bookmarks table.
 */
package com.dalnovan.browser.fast.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One database for the URL whitelist, the bookmarks, every history visit and the per-URL history
 * items with their visit counts. Call open (or setWritable) before any other method, and close
 * afterwards.
 */
public class BlockListDatabase {
	private static final String dbName = "blocklist.db";
	private static final int version = 1;

	private final DbHelper dbHelper;
	/**
	 * Null until open is called; every query method dereferences it.
	 */
	private SQLiteDatabase db;

	public BlockListDatabase(Context context) {
		this.dbHelper = new DbHelper(context);
	}

	public void open(boolean writable) {
		// On first use, either call creates the tables through DbHelper.onCreate.
		db = writable ? dbHelper.getWritableDatabase() : dbHelper.getReadableDatabase();
	}

	/**
	 * The same as open(writable).
	 */
	public void setWritable(boolean writable) {
		open(writable);
	}

	public void close() {
		// The db field keeps the closed reference, so open must be called again before any further
		// query.
		dbHelper.close();
	}

	// whitelist

	public List<String> getAllUrls() {
		List<String> list = new ArrayList<String>();
		// _id grows with each insert, so ordering by it descending lists the newest whitelist
		// entries first.
		Cursor cursor = db.rawQuery("select url from whitelist order by _id desc", null);
		while (cursor.moveToNext()) {
			list.add(cursor.getString(0));
		}
		cursor.close();
		return list;
	}

	public void insertUrl(String url) {
		// Nothing makes url unique, so the same url can be inserted twice; deleteUrl then removes
		// every copy.
		db.execSQL("insert into whitelist (url) values(?)", new Object[] { url });
	}

	public void deleteUrl(String url) {
		db.execSQL("delete from whitelist where url=?", new Object[] { url });
	}

	public void deleteAllUrls() {
		db.execSQL("delete from whitelist");
	}

	public boolean containsWhitelistUrl(String url) {
		return exists("select 1 from whitelist where url=?", url);
	}

	// bookmarks

	public List<HistoryRecord> getBookmarks() {
		return readRecords("select title,url,time from bookmarks order by time desc");
	}

	public boolean containsBookmark(String url) {
		return exists("select 1 from bookmarks where url=?", url);
	}

	public void addBookmark(HistoryRecord record) {
		// The time is stored as an INTEGER column and read back with getLong.
		db.execSQL("insert into bookmarks (title,url,time) values(?,?,?)",
				new Object[] { record.getTitle(), record.getUrl(), record.getTime() });
	}

	public void deleteBookmark(String url) {
		db.execSQL("delete from bookmarks where url=?", new Object[] { url });
	}

	public void insertRecord(HistoryRecord record) {
		addBookmark(record);
	}

	public void deleteRecord(HistoryRecord record) {
		deleteBookmark(record.getUrl());
	}

	public void updateRecord(HistoryRecord record) {
		// Only the title changes, and every bookmark row with that url is updated.
		db.execSQL("update bookmarks set title=? where url=?", new Object[] { record.getTitle(), record.getUrl() });
	}

	// history

	public void addHistoryRecord(HistoryRecord record) {
		db.execSQL("insert into history (title,url,time) values(?,?,?)",
				new Object[] { record.getTitle(), record.getUrl(), record.getTime() });
	}

	/**
	 * Every recorded visit, newest first.
	 */
	public List<HistoryRecord> getHistory() {
		return readRecords("select title,url,time from history order by time desc");
	}

	public List<HistoryItem> getHistoryItems() {
		return readItems("select title,url,time,visit_count from history_items order by time desc");
	}

	/**
	 * The five most visited pages.
	 */
	public List<HistoryItem> getTopSites() {
		// Equal visit counts are ordered by the most recent time. With fewer than five rows, all
		// of them are returned.
		return readItems("select title,url,time,visit_count from history_items order by visit_count desc, time desc limit 5");
	}

	public void addHistoryItem(HistoryItem item) {
		db.execSQL("insert into history_items (title,url,time,visit_count) values(?,?,?,?)",
				new Object[] { item.getTitle(), item.getUrl(), item.getTime(), item.getVisitCount() });
	}

	public void updateHistoryItem(HistoryItem item) {
		// Rows are matched by url, so a url that was never added changes nothing; addHistoryItem
		// must insert it first.
		db.execSQL("update history_items set title=?,time=?,visit_count=? where url=?",
				new Object[] { item.getTitle(), item.getTime(), item.getVisitCount(), item.getUrl() });
	}

	/**
	 * Deletes the visits and the history items; bookmarks and the whitelist are kept.
	 */
	public void clearHistory() {
		db.execSQL("delete from history");
		db.execSQL("delete from history_items");
	}

	private boolean exists(String sql, String arg) {
		Cursor cursor = db.rawQuery(sql, new String[] { arg });
		// Any matching row counts as found.
		boolean found = cursor.getCount() > 0;
		cursor.close();
		return found;
	}

	private List<HistoryRecord> readRecords(String sql) {
		List<HistoryRecord> list = new ArrayList<HistoryRecord>();
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			// The column indexes follow the select order: title, url, time.
			list.add(new HistoryRecord(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
		}
		cursor.close();
		return list;
	}

	private List<HistoryItem> readItems(String sql) {
		List<HistoryItem> list = new ArrayList<HistoryItem>();
		Cursor cursor = db.rawQuery(sql, null);
		while (cursor.moveToNext()) {
			list.add(new HistoryItem(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getInt(3)));
		}
		cursor.close();
		return list;
	}

	private static class DbHelper extends SQLiteOpenHelper {

		DbHelper(Context context) {
			// Raising version makes the helper call onUpgrade on existing databases.
			super(context, dbName, null, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("create table if not exists whitelist (_id INTEGER primary key autoincrement, url TEXT)");
			db.execSQL("create table if not exists bookmarks (_id INTEGER primary key autoincrement, title TEXT,url TEXT,time INTEGER)");
			db.execSQL("create table if not exists history (_id INTEGER primary key autoincrement, title TEXT,url TEXT,time INTEGER)");
			db.execSQL("create table if not exists history_items (_id INTEGER primary key autoincrement, title TEXT,url TEXT,time INTEGER,visit_count INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// An upgrade only reruns the create-if-not-exists statements. Existing tables and
			// their rows are kept and missing tables are added, but column changes to an existing
			// table are not applied.
			onCreate(db);
		}
	}
}
