package com.dalnovan.browser.fast.notification;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebStorage;

public class NetworkUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, as does a network that is still
        // connecting.
        return info != null && info.isConnected();
    }

    /**
     * Clears what pages have stored from the network: the cache, the cookies and the web storage.
     */
    public static void clearData(Context context) {
        UrlUtils.clearCache(context);
        UrlUtils.clearCookies(context);
        WebStorage.getInstance().deleteAllData();
    }
}
