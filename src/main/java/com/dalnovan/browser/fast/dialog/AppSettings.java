package com.dalnovan.browser.fast.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnovan.browser.fast.app.BrowserApp;

public class AppSettings {

    public static SharedPreferences preferences = BrowserApp.getInstance().getPreferences();
    private int count = 0;
    private long lastTime = 0;

    public static void setLockEnabled(Context context, boolean enabled) {
        preferences.edit().putBoolean(context.getString(2131362127), enabled).commit();
    }

    public static void setPassword(String password) {
        preferences.edit().putString("PASSWORD", password).commit();
    }

    public static void setPasswordOpen(boolean open) {
        preferences.edit().putBoolean("ISOPEN", open).commit();
    }

    public static boolean isLockEnabled(Context context) {
        return preferences.getBoolean(context.getString(2131362127), false);
    }

    public static String getPassword() {
        return preferences.getString("PASSWORD", "");
    }


    public static void setCookiesEnabled(Context context, boolean enabled) {
        preferences.edit().putBoolean(context.getString(2131362146), enabled).commit();
    }

    public static boolean isCookiesEnabled(Context context) {
        return preferences.getBoolean(context.getString(2131362146), false);
    }


    public static void setNightMode(Context context, boolean enabled) {
        preferences.edit().putBoolean(context.getString(2131362147), enabled).commit();
    }

    public static boolean isImagesEnabled(Context context) {
        return preferences.getBoolean(context.getString(2131362117), true);
    }

    public static void setJavascriptEnabled(Context context, boolean enabled) {
        preferences.edit().putBoolean(context.getString(2131362118), enabled).commit();
    }

    public static boolean isNightMode(Context context) {
        return preferences.getBoolean(context.getString(2131362147), false);
    }

    public static boolean isPasswordOpen() {
        return preferences.getBoolean("ISOPEN", false);
    }

    public static boolean isJavascriptEnabled(Context context) {
        return preferences.getBoolean(context.getString(2131362118), true);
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
