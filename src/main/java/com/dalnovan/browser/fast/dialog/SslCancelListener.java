package com.dalnovan.browser.fast.dialog;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * Dialog button listener that refuses an SSL error, so the page load stops instead of continuing
 * past the certificate problem.
 */
class SslCancelListener implements DialogInterface.OnClickListener
{

    final BrowserWebViewClient owner;
    private final SslErrorHandler handler;

    SslCancelListener(BrowserWebViewClient webviewclient, SslErrorHandler sslerrorhandler)
    {
        owner = webviewclient;
        
        handler = sslerrorhandler;
        
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
    	handler.cancel();
    }
}
