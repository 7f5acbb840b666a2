/*
 * Holds a site cell's looked-up title, icon and badge views; it is kept as the cell's tag so
 * recycled cells skip findViewById.
 */
package com.dalnovan.browser.fast.activity;

import android.widget.ImageView;

import com.dalnovan.browser.fast.View.BrowserTextView;

class SiteViewHolder {
    final SiteGridAdapter adapter;
    ImageView favoriteIcon;
    ImageView icon;
    ImageView lockIcon;
    BrowserTextView title;

    SiteViewHolder(SiteGridAdapter adapter) {
        this.adapter = adapter;
    }
}
