/*
 * Deletes the tapped site from the website store by title and URL, then has the activity refresh
 * its sites; the tap target is the favorite badge, which shows only in edit mode.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

import com.dalnovan.browser.fast.db.WebsiteStore;
import com.dalnovan.browser.fast.update.SiteItem;

class SiteFavoriteClickListener implements View.OnClickListener {
    final SiteGridAdapter adapter;
    private final SiteItem site;

    SiteFavoriteClickListener(SiteGridAdapter adapter, SiteItem site) {
        this.adapter = adapter;
        this.site = site;
    }

    @Override
    public void onClick(View v) {
        WebsiteStore.getInstance().deleteWebsite(this.adapter.context, this.site.title, this.site.url);
        this.adapter.activity.refreshSites();
    }
}
