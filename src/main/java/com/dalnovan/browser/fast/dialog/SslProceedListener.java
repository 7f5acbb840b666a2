/*
 * Listener for the proceed button of the certificate warning dialog. It tells the SSL error
 * handler to keep loading the page despite the error.
 */
package com.dalnovan.browser.fast.dialog;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslProceedListener implements DialogInterface.OnClickListener {
    final BrowserWebViewClient client;
    private final SslErrorHandler handler;

    SslProceedListener(BrowserWebViewClient client, SslErrorHandler handler) {
        this.client = client;

        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        handler.proceed();
    }
}
