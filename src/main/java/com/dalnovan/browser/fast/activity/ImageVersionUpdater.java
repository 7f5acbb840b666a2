/*
 * Copies the bundled image assets, then commits image_version 1 to the activity's preferences, so
 * the version is recorded only after the copy returns.
 */
package com.dalnovan.browser.fast.activity;

import com.dalnovan.browser.fast.notification.AssetCopier;

class ImageVersionUpdater implements Runnable {
    final SelectActivity activity;

    ImageVersionUpdater(SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AssetCopier.copyImageAssets(this.activity);
        this.activity.preferences.edit().putInt("image_version", 1).commit();
    }
}
