package com.dalnovan.browser.fast.update;

import android.graphics.Bitmap;

/**
 * One site cell: from the bundled configuration or from the saved websites.
 */
public class SiteItem {
    public String title;
    public String url;
    /**
     * For configured sites this is "" when the configuration names no icon.
     */
    public String iconUrl;
    /**
     * The loaded icon, kept so it is not loaded again.
     */
    public Bitmap icon;
    /**
     * A saved website, which edit mode lets the user remove.
     */
    public boolean favorite;
    /**
     * Marked new in the configuration; shows a badge until opened once.
     */
    public boolean isNew;
}
