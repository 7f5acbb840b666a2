/*
 * Writes info messages to the Android log under the given tag.
 */
package com.dalnovan.browser.fast.notification;

import android.util.Log;

public class Logger {

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }
}
