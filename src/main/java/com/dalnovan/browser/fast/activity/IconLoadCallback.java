package com.dalnovan.browser.fast.activity;

import android.graphics.Bitmap;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.update.SiteItem;
import com.dalnovan.browser.fast.notification.BitmapCallback;

/**
 * Stores a late-loaded icon on its site, then refreshes the grid through the handler; an icon that
 * cannot be loaded leaves the cell with the default icon.
 */
class IconLoadCallback implements BitmapCallback {
    final SiteGridAdapter adapter;
    private final SiteViewHolder holder;
    private final SiteItem site;

    IconLoadCallback(SiteGridAdapter adapter, SiteViewHolder holder, SiteItem site) {
        this.adapter = adapter;
        this.holder = holder;
        this.site = site;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, String url) {
        String tag = (String) this.holder.icon.getTag();
        // The URL must still match the view's tag. Otherwise the cell was recycled for another
        // site and the bitmap is discarded.
        if (bitmap != null && url.equals(tag)) {
            this.site.icon = bitmap;
            this.adapter.refreshHandler.sendEmptyMessage(0);
        } else if (url.equals(tag)) {
            this.holder.icon.setImageResource(R.drawable.web_icon_default);
        }
    }
}
