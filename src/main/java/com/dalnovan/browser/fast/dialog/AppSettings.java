/*
 * Static getters and setters over the app's shared preferences for display, privacy and password
 * options. Each setter writes with commit, so the value is stored before the setter returns. Keys
 * that come from string resources need a Context, while the password keys are fixed literals. The
 * count and lastTime fields live only in this instance and are never written to preferences.
 */
package com.dalnovan.browser.fast.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.app.BrowserApp;

public class AppSettings {

    /**
     * Read once when the class loads, so the application instance must already be available the
     * first time this class is used.
     */
    public static SharedPreferences preferences = BrowserApp.getInstance().getPreferences();
    private int count = 0;
    private long lastTime = 0;

    public static void setFullScreen(Context context, boolean enabled) {
        preferences.edit().putBoolean(context.getString(R.string.sp_full_screen), enabled).commit();
    }

    public static void setPassword(String password) {
        preferences.edit().putString("PASSWORD", password).commit();
    }

    public static void setPasswordOpen(boolean open) {
        preferences.edit().putBoolean("ISOPEN", open).commit();
    }

    public static boolean isFullScreen(Context context) {
        return preferences.getBoolean(context.getString(R.string.sp_full_screen), false);
    }

    public static String getPassword() {
        return preferences.getString("PASSWORD", "");
    }


    public static void setHideMode(Context context, boolean enabled) {
        preferences.edit().putBoolean(context.getString(R.string.sp_hide_mode), enabled).commit();
    }

    public static boolean isHideMode(Context context) {
        return preferences.getBoolean(context.getString(R.string.sp_hide_mode), false);
    }


    public static void setNightMode(Context context, boolean enabled) {
        preferences.edit().putBoolean(context.getString(R.string.sp_night_mode), enabled).commit();
    }

    public static boolean isCookiesAllowed(Context context) {
        // Cookies and image loading default to true when never set; full screen, hide mode, night
        // mode and password-open default to false.
        return preferences.getBoolean(context.getString(R.string.sp_cookies), true);
    }

    public static void setLoadImages(Context context, boolean enabled) {
        preferences.edit().putBoolean(context.getString(R.string.sp_images), enabled).commit();
    }

    public static boolean isNightMode(Context context) {
        return preferences.getBoolean(context.getString(R.string.sp_night_mode), false);
    }

    public static boolean isPasswordOpen() {
        return preferences.getBoolean("ISOPEN", false);
    }

    public static boolean isLoadImages(Context context) {
        return preferences.getBoolean(context.getString(R.string.sp_images), true);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * Unlike the static password methods, these are called on an instance, but they still use the
     * shared static preferences.
     */
    public void setForgetPassword(String forgetPassword) {
        preferences.edit().putString("FORGETPASSWORD", forgetPassword).commit();
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getForgetPassword() {
        return preferences.getString("FORGETPASSWORD", "");
    }
}
