/*
 * Works on shared activity fields, so the handler should read configData and siteList only after
 * message 0 arrives.
 */
package com.dalnovan.browser.fast.activity;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.db.WebsiteStore;
import com.dalnovan.browser.fast.update.ConfigManager;
import com.dalnovan.browser.fast.update.SiteItem;

/**
 * Loads the site configuration and the saved sites, then asks the activity handler, with message 0,
 * to render them.
 */
class WeatherLoader implements Runnable {
    final MajorActivity activity;

    WeatherLoader(MajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.configData = new ConfigManager(this.activity.getApplicationContext()).load();
        // A null configuration stops here and no message is sent, so nothing is rendered.
        if (this.activity.configData != null) {
            this.activity.siteList = WebsiteStore.getInstance().getWebsites(this.activity.context);
            // An item with only the add-website title is appended last; SiteGridAdapter in mode 2
            // treats that last cell as the add-site button.
            SiteItem item = new SiteItem();
            item.title = this.activity.context.getString(R.string.add_website);
            this.activity.siteList.add(item);
            // The saved sites, including the add item, are appended after the configured sites in
            // configData.
            this.activity.configData.sites.addAll(this.activity.siteList);
            this.activity.handler.sendEmptyMessage(0);
        }
    }
}
