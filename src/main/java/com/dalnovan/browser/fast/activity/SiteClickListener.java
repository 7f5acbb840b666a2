/*
 * Opens a tapped site in the grid, first marking a new site as read; while the activity is locked
 * a tap does nothing.
 */
package com.dalnovan.browser.fast.activity;

import android.content.Intent;
import android.view.View;

import com.dalnovan.browser.fast.update.ConfigManager;
import com.dalnovan.browser.fast.update.SiteItem;

class SiteClickListener implements View.OnClickListener {
    final SiteGridAdapter adapter;
    private final SiteItem site;
    private final int position;

    SiteClickListener(SiteGridAdapter adapter, SiteItem site, int position) {
        this.adapter = adapter;
        this.site = site;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!this.adapter.activity.locked) {
            // A new site whose URL is not yet in the shared readUrls collection loses its new flag
            // and is recorded as read, and the grid redraws, which hides its lock badge.
            if (this.site.isNew && !ConfigManager.readUrls.contains(this.site.url)) {
                this.site.isNew = false;
                ConfigManager.readUrls.add(this.site.url);
                this.adapter.notifyDataSetChanged();
            }
            // In mode 2 the last cell is the add button, so tapping it starts
            // WebNavigationActivity for a result with request code 1000 and "from" set to "add";
            // every other cell opens its URL.
            if (this.adapter.mode != 2) {
                this.adapter.activity.openUrl(this.site.url);
            } else if (this.position == this.adapter.items.size() - 1) {
                Intent intent = new Intent(this.adapter.context, WebNavigationActivity.class);
                intent.putExtra("from", "add");
                this.adapter.activity.startActivityForResult(intent, 1000);
            } else {
                this.adapter.activity.openUrl(this.site.url);
            }
        }
    }
}
