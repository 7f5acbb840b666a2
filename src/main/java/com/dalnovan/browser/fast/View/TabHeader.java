package com.dalnovan.browser.fast.View;

import android.content.Context;

import com.dalnovan.browser.fast.dialog.TabCallbacks;

/**
 * The tab-switcher card of a home page. A home page has no address, so its title stands in for
 * one; reloading has the listener show the page afresh, and stopping reports it fully loaded.
 */
public class TabHeader extends ToolbarController {

    public TabHeader(Context context, SimpleRelativeLayout layout, TabCallbacks tabInfo) {
        super(context, layout, tabInfo);
    }

    public void setTabInfo(TabCallbacks tabInfo) {
        // Only the listener changes; the tab given to the constructor stays.
        setStateListener(tabInfo);
    }

    public String getUrl() {
        return getTitle();
    }

    public void reload() {
        // Reload reuses the switch callback, which puts the page on screen again.
        stateListener.onTabSwitched(tab);
    }

    public void stopLoading() {
        // 100 is full progress, so stopping reports the page as loaded.
        stateListener.onProgressChanged(100);
    }
}
