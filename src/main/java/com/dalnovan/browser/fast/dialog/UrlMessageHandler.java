/*
 * Handler that reads a url string from each message's data bundle and asks the tab's callbacks to
 * load it. The no-argument Handler constructor binds it to the looper of the thread that creates
 * it.
 */
package com.dalnovan.browser.fast.dialog;

import android.os.Handler;
import android.os.Message;

import com.dalnovan.browser.fast.View.TabView;

public class UrlMessageHandler extends Handler {

    private TabView view;

    public UrlMessageHandler(TabView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        view.getCallbacks().loadUrl(msg.getData().getString("url"));
    }
}
