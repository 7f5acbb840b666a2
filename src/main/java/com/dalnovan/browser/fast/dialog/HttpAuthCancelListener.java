/*
 * Dialog click listener that cancels a pending HTTP authentication request through its
 * HttpAuthHandler, whichever button index is passed to it.
 */
package com.dalnovan.browser.fast.dialog;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

class HttpAuthCancelListener implements DialogInterface.OnClickListener
{

    final BrowserWebViewClient owner;
    private final HttpAuthHandler authHandler;

    HttpAuthCancelListener(BrowserWebViewClient client, HttpAuthHandler handler)
    {
        owner = client;
        authHandler = handler;
        
    }


    public void onClick(DialogInterface dialog, int which)
    {
    	authHandler.cancel();
    }
}
