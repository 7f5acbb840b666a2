/*
 * Dialog click listener that calls cancel on its SslErrorHandler on any click, so the request that
 * hit the SSL error does not proceed.
 */
package com.dalnovan.browser.fast.dialog;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslCancelListener implements DialogInterface.OnClickListener
{

    final BrowserWebViewClient owner;
    private final SslErrorHandler handler;

    SslCancelListener(BrowserWebViewClient client, SslErrorHandler errorHandler)
    {
        owner = client;
        
        handler = errorHandler;
        
    }

    public void onClick(DialogInterface dialog, int which)
    {
    	handler.cancel();
    }
}
