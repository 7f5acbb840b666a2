/*
 * Turns typed text into a loadable URL or a search, passes downloads to the app's download
 * provider, copies links and clears stored browsing data. Only normalizeUrl reads preferences,
 * from the default shared preferences. Each clear method acts on one store, except clearCache,
 * which empties both the WebView cache and the app's cache directory.
 */
package com.dalnovan.browser.fast.notification;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewDatabase;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.ToastUtil;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.downloadmananger.DownloadContract;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlUtils {

    /**
     * Search URLs by the values of the sp_search_engine preference: "0" google, "1" duckduckgo,
     * "2" startpage, "3" bing, "4" baidu; "5" is the custom URL in sp_search_engine_custom.
     */
    private static final String[] SEARCH_URLS = {
            "https://www.google.com/search?q=",
            "https://duckduckgo.com/?q=",
            "https://www.startpage.com/do/search?query=",
            "https://www.bing.com/search?q=",
            "https://www.baidu.com/s?wd="
    };
    /**
     * Only this value reads the search URL from a second preference; any other value is used as an
     * index into SEARCH_URLS.
     */
    private static final String CUSTOM_SEARCH_ENGINE = "5";

    /**
     * A URL with a scheme is kept, an address such as "example.com" gets http://, and anything
     * else becomes a search with the chosen engine.
     */
    public static String normalizeUrl(Context context, String text) {
        String url = text;
        if (URLUtil.isValidUrl(url) || url.startsWith("mailto:") || url.startsWith("intent://")) {
            return url;
        }
        if (!url.contains(" ") && isValidUrl(url)) {
            return "http://" + url;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // With no saved choice, the first engine, "0", is used.
        String engine = preferences.getString(context.getString(R.string.sp_search_engine), "0");
        String searchUrl;
        if (CUSTOM_SEARCH_ENGINE.equals(engine)) {
            searchUrl = preferences.getString(context.getString(R.string.sp_search_engine_custom), SEARCH_URLS[0]);
            // The custom engine may have been saved without its scheme (as isValidUrl allows).
            if (!URLUtil.isValidUrl(searchUrl)) {
                searchUrl = "http://" + searchUrl;
            }
        } else {
            // Here the value must be "0" to "4": other text makes parseInt throw, and a larger
            // number runs past the end of the array.
            searchUrl = SEARCH_URLS[Integer.parseInt(engine)];
        }
        try {
            return searchUrl + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return searchUrl + url;
        }
    }

    /**
     * True for an address with or without http(s)://, for example "example.com" or
     * "https://example.com/search?q=".
     */
    public static boolean isValidUrl(String url) {
        // Null fails before matching, and matches() needs the whole string to fit the pattern.
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }

    public static void downloadFile(Context context, String url, String contentDisposition, String mimeType) {
        // guessFileName derives the name from the Content-Disposition header, the URL path and the
        // MIME type.
        downloadFileWithName(context, url, URLUtil.guessFileName(url, contentDisposition, mimeType), contentDisposition, mimeType);
    }

    /**
     * Adds the download to the app's download provider, which fetches the file.
     */
    public static void downloadFileWithName(Context context, String url, String fileName, String contentDisposition, String mimeType) {
        ContentValues values = new ContentValues();
        values.put("uri", url);
        values.put("title", fileName);
        values.put("mimetype", mimeType);
        context.getContentResolver().insert(DownloadContract.CONTENT_URI, values);
        ToastUtil.showToast(context, R.string.toast_start_download);
    }

    public static void copyUrl(Context context, String url) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The URL is both the clip's label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(url, url));
        ToastUtil.showToast(context, R.string.toast_copy_successful);
    }

    /**
     * Escapes the text, so Html.fromHtml shows it unchanged.
     */
    public static String toHtml(String text) {
        return TextUtils.htmlEncode(text);
    }

    public static void clearCache(Context context) {
        // A throwaway WebView reaches the cache that all of the app's WebViews share;
        // clearCache(true) removes its disk files too, and destroy frees the view.
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
        // The cache directory itself stays; only its contents are deleted.
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // A subdirectory is emptied first because File.delete fails on a directory
                    // that still has entries.
                    deleteContents(file);
                }
                file.delete();
            }
        }
    }

    public static void clearHistory(Context context) {
        BlockListDatabase database = new BlockListDatabase(context);
        database.open(true);
        database.clearHistory();
        database.close();
    }

    public static void clearCookies(Context context) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Removal runs asynchronously with no callback; flush writes the cookie store to
        // persistent storage.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    public static void clearFormData(Context context) {
        WebViewDatabase.getInstance(context).clearFormData();
    }

    public static void clearPasswords(Context context) {
        WebViewDatabase database = WebViewDatabase.getInstance(context);
        database.clearUsernamePassword();
        database.clearHttpAuthUsernamePassword();
    }

    public static void clearLocationAccess(Context context) {
        GeolocationPermissions.getInstance().clearAll();
    }
}
