package com.dalnovan.browser.fast.dialog;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

/**
 * Dialog button listener that cancels an HTTP authentication request, leaving the challenge
 * unanswered.
 */
class HttpAuthCancelListener implements DialogInterface.OnClickListener
{

    final BrowserWebViewClient owner;
    private final HttpAuthHandler authHandler;

    HttpAuthCancelListener(BrowserWebViewClient webviewclient, HttpAuthHandler httpauthhandler)
    {
        owner = webviewclient;
        authHandler = httpauthhandler;
        
    }


    public void onClick(DialogInterface dialoginterface, int i)
    {
    	authHandler.cancel();
    }
}
