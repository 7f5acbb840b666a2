/*
 * A single shared loader fetches icon bitmaps by URL. It looks first in a 4 MiB in-memory cache,
 * then in a file named by the URL's md5 under the files directory, then over HTTP. The disk and
 * network steps run on a pool of three threads, and each result is posted back to the main thread.
 * There it is cached and handed to every callback waiting on that URL, so loadBitmap must be
 * called on the main thread, where the pending map is read and written.
 */
package com.dalnovan.browser.fast.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.dalnovan.browser.fast.update.Md5Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads icons by URL: from memory, else from the files cache (named by the URL's md5), else over
 * HTTP on a background thread. Callbacks run on the main thread.
 */
public class ImageLoader {
    private static ImageLoader instance;

    /**
     * The limit is counted in bytes because sizeOf reports each bitmap's byte count. A 100x100
     * ARGB_8888 icon counts 40000 bytes, so about 104 of them fit before the least recently used
     * is evicted.
     */
    private final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };
    /**
     * Callbacks waiting for each URL being loaded; touched only on the main thread.
     */
    private final Map<String, List<BitmapCallback>> pending = new HashMap<String, List<BitmapCallback>>();
    /**
     * At most three loads run at once; further ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Posts completions to the main looper so the pending map is touched on one thread only.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final File cacheDir;

    private ImageLoader(Context context) {
        cacheDir = getCacheDir(context);
    }

    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the long-lived instance holds no activity.
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The files cache; AssetCopier puts the bundled images here.
     */
    static File getCacheDir(Context context) {
        return new File(context.getFilesDir(), "images");
    }

    /**
     * Returns the bitmap at once when it is in memory. Otherwise returns null and hands the
     * bitmap, or null when it cannot be had, to the callback later.
     */
    public Bitmap loadBitmap(final String url, BitmapCallback callback) {
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            return bitmap;
        }
        // A URL already being loaded gets the new callback added to its list instead of a second
        // load.
        List<BitmapCallback> callbacks = pending.get(url);
        if (callbacks != null) {
            callbacks.add(callback);
            return null;
        }
        callbacks = new ArrayList<BitmapCallback>();
        callbacks.add(callback);
        pending.put(url, callbacks);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread; disk reads and network stay off the main thread.
                final Bitmap loaded = load(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load is not cached, so a later call for the URL tries again.
                        if (loaded != null) {
                            memoryCache.put(url, loaded);
                        }
                        // remove() takes the list and clears the entry together, so every callback
                        // added so far receives this result and the next call starts fresh or hits
                        // memory.
                        for (BitmapCallback waiting : pending.remove(url)) {
                            waiting.onBitmapLoaded(loaded, url);
                        }
                    }
                });
            }
        });
        return null;
    }

    private Bitmap load(String url) {
        // Uses the same naming as the bundled images AssetCopier copies, so those are found here
        // without a download.
        File file = new File(cacheDir, Md5Util.md5(url));
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            // A cached file that fails to decode falls through to the download, which then
            // overwrites it.
            if (bitmap != null) {
                return bitmap;
            }
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() != 200) {
                return null;
            }
            InputStream is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            if (bitmap != null) {
                cacheDir.mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                // Stored as PNG whatever the source format; PNG is lossless, so the quality value
                // has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            }
            return bitmap;
        } catch (IOException e) {
            Logger.logInfo("ImageLoader", "cannot load " + url + ": " + e);
            // The waiting callbacks receive null for a network or write failure, just as for a
            // non-200 answer.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
