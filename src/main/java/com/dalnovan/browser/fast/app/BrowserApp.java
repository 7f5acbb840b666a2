/*
 * Application subclass that publishes itself through a static instance and hands out process-wide
 * shared objects: the default shared preferences and a download database helper, each created once
 * and then reused.
 */
package com.dalnovan.browser.fast.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalnovan.browser.fast.Download.db.DownloadDbHelper;

public class BrowserApp extends Application {

	private SharedPreferences preferences;

	private DownloadDbHelper downloadDbHelper;

	private static BrowserApp instance;

	public static BrowserApp getInstance() {
		// Null until onCreate has run for the application.
		return instance;
	}
	
	public DownloadDbHelper getDownloadDbHelper() {
		// Built on first request from the content resolver and package name, then reused by later
		// callers.
		if (downloadDbHelper == null)
			downloadDbHelper = new DownloadDbHelper(getContentResolver(), getPackageName());
		return downloadDbHelper;
	}

	public SharedPreferences getPreferences() {
		if (preferences == null)
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
		return preferences;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		instance = this;

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
	}
}
