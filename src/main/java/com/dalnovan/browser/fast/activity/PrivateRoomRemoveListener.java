/*
 * Removes one private site when its button is tapped. It deletes the site from the website store
 * by title and URL, drops it from the adapter's items at the position captured when the row was
 * bound, and then refreshes the list.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

import com.dalnovan.browser.fast.db.WebsiteStore;
import com.dalnovan.browser.fast.update.SiteItem;

class PrivateRoomRemoveListener implements View.OnClickListener {
    final PrivateRoomAdapter adapter;
    private final SiteItem site;
    private final int position;

    PrivateRoomRemoveListener(PrivateRoomAdapter adapter, SiteItem site, int position) {
        this.adapter = adapter;
        this.site = site;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        WebsiteStore.getInstance().deletePrivacySite(this.adapter.activity.context, this.site.title, this.site.url);
        this.adapter.items.remove(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
