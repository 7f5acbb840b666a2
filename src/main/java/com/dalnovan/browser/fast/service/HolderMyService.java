package com.dalnovan.browser.fast.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.activity.MajorActivity;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.dialog.Tab;
import com.dalnovan.browser.fast.dialog.TabCallbacks;
import com.dalnovan.browser.fast.dialog.TabManager;
import com.dalnovan.browser.fast.notification.NotificationHelper;
import com.dalnovan.browser.fast.notification.PrefsHelper;

/**
 * Opens the page handed over by HolderActivity (through PrefsHelper) in a background tab and keeps
 * a notification that counts those tabs; tapping it opens MajorActivity, which takes the tabs over
 * from TabManager. The service stands in as the tabs' callbacks until then.
 */
public class HolderMyService extends Service implements TabCallbacks {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Taking the item removes it, so a repeated start command opens no second tab for it.
        HistoryRecord item = PrefsHelper.takePendingItem();
        if (item != null) {
            loadUrl(item.getUrl());
        }
        // Posted even without an item, so every start shows the current tab count.
        updateNotification();
        // Not restarted after being killed, since the item was already taken on the first start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NotificationHelper.notificationId);
        super.onDestroy();
    }

    private void updateNotification() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                .notify(NotificationHelper.notificationId, NotificationHelper.buildNotification(this).build());
    }

    /**
     * A page finished and was recorded.
     */
    @Override
    public void onVisitRecorded() {
        updateNotification();
    }

    /**
     * No chooser can be shown from the background, so the request is answered empty.
     */
    @Override
    public void onFileChooser(ValueCallback uploadMsg) {
        uploadMsg.onReceiveValue(null);
    }

    @Override
    public void onShowFileChooser(ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        filePathCallback.onReceiveValue(null);
    }

    /**
     * A window opened by a page becomes another background tab.
     */
    @Override
    public void onCreateWindow(WebView view, Message resultMsg) {
        TabView tab = new TabView(this);
        // The new tab reports to this service, so its events update the notification.
        tab.setStateListener(this);
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(tab);
        // The WebView must be in the transport before the message goes back to the opening page.
        resultMsg.sendToTarget();
        openTab(tab, false, false, false);
    }

    @Override
    public void onTitleUpdated(TabView view) {
        updateNotification();
    }

    /**
     * A tab can only be shown by MajorActivity.
     */
    @Override
    public void onTabSwitched(Tab tab) {
        // From a service, an activity can only be started with NEW_TASK.
        startActivity(new Intent(this, MajorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void openTab(Tab tab, boolean keepPanel, boolean deactivate, boolean updateBar) {
        // A tab already in TabManager is not added twice.
        if (TabManager.indexOfTab(tab) < 0) {
            TabManager.addTab(tab);
        }
        updateNotification();
    }

    /**
     * Full-screen video cannot be shown from the background, so it is declined.
     */
    @Override
    public boolean onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        callback.onCustomViewHidden();
        // false: the view was not shown.
        return false;
    }

    @Override
    public boolean onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        callback.onCustomViewHidden();
        return false;
    }

    @Override
    public boolean onHideCustomView() {
        return false;
    }

    // TabView sends the following only for the active tab, which a background tab never is.

    @Override
    public void onUrlChanged(String url) {
        updateNotification();
    }

    @Override
    public void onPause() {
        updateNotification();
    }

    @Override
    public void onProgressChanged(int progress) {
        updateNotification();
    }

    /**
     * A link picked by a long press opens in another background tab.
     */
    @Override
    public void loadUrl(String url) {
        TabView tab = new TabView(this);
        tab.setStateListener(this);
        // Loading starts before the tab is registered; openTab then counts it in the notification.
        tab.loadUrl(url);
        openTab(tab, false, false, false);
    }
}
