/*
 * Contract for a browser tab: its view, URL, progress and title, plus night-mode and image
 * switches and reload and stop controls.
 */
package com.dalnovan.browser.fast.dialog;

import android.graphics.Bitmap;
import android.view.View;

public interface Tab {
    int getProgress();

    void setProgress(int progress);

    void setFavicon(Bitmap favicon);

    void setTitle(String title);

    void setNightMode(boolean enabled);

    View getView();

    void setLoadImages(boolean enabled);

    String getUrl();

    void reload();

    void stopLoading();
}
