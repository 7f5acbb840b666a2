/*
 * Toggles the current page between reloading and stopping; it acts only when the activity's web
 * view is a TabView, and otherwise shows a toast that no web page is open.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.View.ToastUtil;

class ReloadStopClickListener implements View.OnClickListener {
    final SerchColumnActivity activity;

    ReloadStopClickListener(SerchColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // instanceof is false for null, so a missing web view also takes the toast branch.
        if (this.activity.webView instanceof TabView) {
            TabView tabView = (TabView) this.activity.webView;
            // A page that has finished loading is reloaded, and a loading page has its loading stopped.
            if (tabView.isLoadFinished()) {
                tabView.reload();
            } else {
                tabView.stopLoading();
            }
        } else {
            ToastUtil.showToast(this.activity.context, R.string.not_open_web);
        }
    }
}
