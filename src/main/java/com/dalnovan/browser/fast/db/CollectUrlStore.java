/*
 * Counts how often urls are recorded in two tables of collect_url.db, common_url and error_url,
 * and reads or clears those tables. Each url is keyed by its md5: saving looks the hash up,
 * inserts a row with count 1 when it is absent, and otherwise rewrites count as the old value plus
 * one. Each method opens its own CollectUrlDbHelper and closes the cursor, database and helper in
 * finally, so no connection outlives a call. Every instance method is synchronized on the one
 * shared instance, so reads and writes made through it do not interleave.
 */
package com.dalnovan.browser.fast.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.dalnovan.browser.fast.update.Md5Util;

import java.util.ArrayList;

public class CollectUrlStore {
	/**
	 * Lazily created by getInstance; the static synchronized accessor makes only one instance even
	 * when threads race.
	 */
	private static CollectUrlStore instance;

	public synchronized static CollectUrlStore getInstance() {
		if (instance == null) {
			instance = new CollectUrlStore();
		}
		return instance;
	}

	/**
	 * 从error_url表里获取收集到的错误的url记录
	 * 
	 * @param context
	 * @return
	 */
	public synchronized ArrayList<CollectedUrl> getErrorUrls(Context context) {
		ArrayList<CollectedUrl> list = new ArrayList<CollectedUrl>();

		CollectUrlDbHelper dbHelper = new CollectUrlDbHelper(context);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select * from error_url", null);
		try {
			if (cursor != null) {
				// Builds one CollectedUrl per error_url row with url, md5 and count; typeurl is
				// not read, so typeUrl stays null. An empty table gives an empty list, and if an
				// exception occurs while reading, it is printed and the rows read so far are
				// returned.
				while (cursor.moveToNext()) {
					CollectedUrl collectedUrl = new CollectedUrl();
					collectedUrl.setUrl(cursor.getString(cursor.getColumnIndex("url")));
					collectedUrl.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
					collectedUrl.setCount(cursor.getInt(cursor.getColumnIndex("count")));

					list.add(collectedUrl);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 最后要关闭数据库
			if (cursor != null) {
				cursor.close();
			}
			db.close();
			dbHelper.close();
		}

		return list;
	}

	/**
	 * 保存信息到error_url表.没有该记录则添加，有则修改次数count
	 * 
	 * @param context
	 * @param url
	 */
	public synchronized void saveErrorUrl(Context context, String url) {
		CollectUrlDbHelper dbHelper = new CollectUrlDbHelper(context);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = null;

		try {
			// The md5 of the url is the lookup key, so the same url string always maps to the same
			// row.
			String md5 = Md5Util.md5(url);
			cursor = db.rawQuery("select * from error_url where md5=? ", new String[] { md5 });
			// Existing row: a stored count of 2, for example, is read and written back as 3 for
			// the rows with this md5.
			if (cursor != null && cursor.getCount() > 0) {
				// 该url已经存在
				cursor.moveToFirst();
				int oldCount = cursor.getInt(cursor.getColumnIndex("count"));
				db.execSQL("update error_url set count=? where md5=?", new Object[] { (oldCount + 1), md5 });
			} else { // 不存在
				// First sighting: the row starts at count 1 and typeurl is left null.
				db.execSQL("insert into error_url (url,md5,count) values(?,?,?)",
						new Object[] { url, md5, 1 });
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			db.close();
			dbHelper.close();
		}
	}

	/**
	* 保存信息到common_url表.没有该记录则添加，有则修改次数count
	* 
	* @param context
	* @param url
	* @param typeUrl
	*/
	public synchronized void saveCommonUrl(Context context, String url, String typeUrl) {
		CollectUrlDbHelper dbHelper = new CollectUrlDbHelper(context);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = null;

		try {
			// Same md5-keyed upsert as saveErrorUrl, against common_url. On an existing row only
			// count changes; the typeUrl passed in is stored on insert and ignored on later saves.
			String md5 = Md5Util.md5(url);
			cursor = db.rawQuery("select * from common_url where md5=? ", new String[] { md5 });
			if (cursor != null && cursor.getCount() > 0) {
				// 该url已经存在
				cursor.moveToFirst();
				int oldCount = cursor.getInt(cursor.getColumnIndex("count"));
				db.execSQL("update common_url set count=? where md5=?", new Object[] { (oldCount + 1), md5 });
			} else { // 不存在
				db.execSQL("insert into common_url (url,md5,count,typeurl) values(?,?,?,?)",
						new Object[] { url, md5, 1, typeUrl });
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			db.close();
			dbHelper.close();
		}
	}

	/**
	 * 从common_url表里获取收集到的常用的url记录
	 * 
	 * @param context
	 * @return
	 */
	public synchronized ArrayList<CollectedUrl> getCommonUrls(Context context) {
		ArrayList<CollectedUrl> list = new ArrayList<CollectedUrl>();

		CollectUrlDbHelper dbHelper = new CollectUrlDbHelper(context);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("select * from common_url", null);
		try {
			if (cursor != null) {
				while (cursor.moveToNext()) {
					CollectedUrl collectedUrl = new CollectedUrl();
					collectedUrl.setUrl(cursor.getString(cursor.getColumnIndex("url")));
					collectedUrl.setMd5(cursor.getString(cursor.getColumnIndex("md5")));
					collectedUrl.setCount(cursor.getInt(cursor.getColumnIndex("count")));
					// Unlike error rows, typeurl is read back here.
					collectedUrl.setTypeUrl(cursor.getString(cursor.getColumnIndex("typeurl")));

					list.add(collectedUrl);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 最后要关闭数据库
			if (cursor != null) {
				cursor.close();
			}
			db.close();
			dbHelper.close();
		}

		return list;
	}

	/**
	 * 清除常用的url数据
	 * 
	 * @param context
	 */
	public synchronized void clearCommonUrls(Context context) {
		CollectUrlDbHelper dbHelper = new CollectUrlDbHelper(context);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			// Removes every row of common_url; error_url is left untouched.
			db.execSQL("delete from common_url", new Object[0]);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.close();
			dbHelper.close();
		}
	}

	/**
	 * 清除url纠错的数据
	 * 
	 * @param context
	 */
	public synchronized void clearErrorUrls(Context context) {
		CollectUrlDbHelper dbHelper = new CollectUrlDbHelper(context);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			// Removes every row of error_url; common_url is left untouched.
			db.execSQL("delete from error_url", new Object[0]);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			db.close();
			dbHelper.close();
		}
	}

}
