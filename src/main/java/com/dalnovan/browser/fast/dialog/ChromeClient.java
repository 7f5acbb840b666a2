/*
 * Passes WebView chrome events for one tab to where they are handled. Title and progress go to the
 * tab view itself, while file choosers, new windows and fullscreen custom views go to the tab's
 * callbacks. Close-window and geolocation prompts keep the base behavior.
 */
package com.dalnovan.browser.fast.dialog;

import android.os.Message;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalnovan.browser.fast.View.TabView;

public class ChromeClient extends WebChromeClient {

    private TabView view;

    public ChromeClient(TabView view) {
        this.view = view;
    }

    /**
     * All three handleFileChooser variants ignore the accept type and capture hint and pass only
     * the callback to onFileChooser.
     */
    public void handleFileChooser(ValueCallback uploadFile) {
        this.view.getCallbacks().onFileChooser(uploadFile);
    }

    public void handleFileChooserWithType(ValueCallback uploadFile, String acceptType) {
        this.view.getCallbacks().onFileChooser(uploadFile);
    }

    public void handleFileChooserWithTypeAndCapture(ValueCallback uploadFile, String acceptType, String capture) {
        this.view.getCallbacks().onFileChooser(uploadFile);
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        this.view.getCallbacks().onCreateWindow(view, resultMsg);
        // Returning userGesture tells the WebView that a window will be created only for requests
        // the user started. The result message reaches the callbacks in either case.
        return userGesture;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onHideCustomView() {
        this.view.getCallbacks().onHideCustomView();
        super.onHideCustomView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.view.updateProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The URL is read from the WebView at the moment the title arrives.
        this.view.updateTitle(title, view.getUrl());
    }

    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        this.view.getCallbacks().onShowCustomView(view, requestedOrientation, callback);
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        this.view.getCallbacks().onShowCustomView(view, callback);
        super.onShowCustomView(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        this.view.getCallbacks().onShowFileChooser(filePathCallback, fileChooserParams);
        // Returning true tells the WebView that the host will answer filePathCallback, which
        // leaves that answer to the callbacks' onShowFileChooser.
        return true;
    }
}
