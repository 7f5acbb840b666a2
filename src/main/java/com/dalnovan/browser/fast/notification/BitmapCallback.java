package com.dalnovan.browser.fast.notification;

import android.graphics.Bitmap;

/**
 * Receives a bitmap that ImageLoader finished loading, on the main thread.
 */
public interface BitmapCallback {
    /**
     * bitmap is null when the load failed; url is the one that was asked for.
     */
    void onBitmapLoaded(Bitmap bitmap, String url);
}
