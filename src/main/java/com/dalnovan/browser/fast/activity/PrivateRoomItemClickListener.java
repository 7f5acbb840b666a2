package com.dalnovan.browser.fast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalnovan.browser.fast.update.SiteItem;

/**
 * Opens the chosen private site by broadcasting its URL with ACTION_OPEN_URL to this app alone, then
 * closes this screen.
 */
class PrivateRoomItemClickListener implements AdapterView.OnItemClickListener {
    final PrivateRoomActivity activity;

    PrivateRoomItemClickListener(PrivateRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        SiteItem item = (SiteItem) adapterView.getItemAtPosition(i);
        Intent intent = new Intent("ACTION_OPEN_URL");
        intent.putExtra("url", item.url);
        intent.setPackage(this.activity.getPackageName());
        this.activity.sendBroadcast(intent);
        this.activity.finish();
    }
}
