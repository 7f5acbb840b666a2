/*
 * Events a tab sends to its host screen: file choosers, new windows, fullscreen custom views,
 * title, URL and progress updates, tab switching and URL loading. The two onShowCustomView
 * variants match WebChromeClient's two custom view hooks, and ChromeClient forwards to both.
 */
package com.dalnovan.browser.fast.dialog;

import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalnovan.browser.fast.View.TabView;

public interface TabCallbacks {
    void onVisitRecorded();

    void onFileChooser(ValueCallback uploadMsg);

    void onShowFileChooser(ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    void onCreateWindow(WebView view, Message resultMsg);

    void onTitleUpdated(TabView view);

    void onTabSwitched(Tab tab);

    void openTab(Tab tab, boolean keepPanel, boolean deactivate, boolean updateBar);

    void onUrlChanged(String url);

    boolean onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback);

    boolean onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onPause();

    boolean onHideCustomView();

    void onProgressChanged(int progress);

    void loadUrl(String url);


}
