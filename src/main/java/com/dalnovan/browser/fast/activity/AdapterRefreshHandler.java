/*
 * Any message sent here, whatever its content, makes the site grid adapter redraw, on the thread
 * whose looper this handler uses.
 */
package com.dalnovan.browser.fast.activity;

import android.os.Handler;
import android.os.Message;

class AdapterRefreshHandler extends Handler {
    final SiteGridAdapter adapter;

    AdapterRefreshHandler(SiteGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.adapter.notifyDataSetChanged();
    }
}
