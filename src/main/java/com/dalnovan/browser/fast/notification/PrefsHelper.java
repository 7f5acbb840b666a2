/*
 * Carries one page record between components through the app's shared preferences, stored as three
 * keys for title, URL and time. setPendingItem writes all three synchronously with commit.
 * takePendingItem reads them back and then deletes them, so each stored item is returned once.
 */
package com.dalnovan.browser.fast.notification;

import android.content.SharedPreferences;

import com.dalnovan.browser.fast.app.BrowserApp;
import com.dalnovan.browser.fast.db.HistoryRecord;

/**
 * Hands the page that HolderActivity received over to HolderMyService through the preferences.
 */
public class PrefsHelper {
    private static final String KEY_TITLE = "holder_title";
    private static final String KEY_URL = "holder_url";
    private static final String KEY_TIME = "holder_time";

    public static void setPendingItem(HistoryRecord item) {
        BrowserApp.getInstance().getPreferences().edit()
                .putString(KEY_TITLE, item.getTitle())
                .putString(KEY_URL, item.getUrl())
                .putLong(KEY_TIME, item.getTime())
                .commit();
    }

    public static void save(HistoryRecord item) {
        setPendingItem(item);
    }

    /**
     * Returns the item handed over and removes it, or null when there is none.
     */
    public static HistoryRecord takePendingItem() {
        SharedPreferences preferences = BrowserApp.getInstance().getPreferences();
        String url = preferences.getString(KEY_URL, null);
        // Only the URL key marks whether an item is pending; a missing title then reads as null
        // and a missing time as 0.
        if (url == null) {
            return null;
        }
        HistoryRecord item = new HistoryRecord(preferences.getString(KEY_TITLE, null), url, preferences.getLong(KEY_TIME, 0));
        // Removing all three keys makes the next call return null until setPendingItem stores
        // another item.
        preferences.edit().remove(KEY_TITLE).remove(KEY_URL).remove(KEY_TIME).commit();
        return item;
    }
}
