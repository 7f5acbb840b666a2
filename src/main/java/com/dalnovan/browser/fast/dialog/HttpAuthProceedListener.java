/*
 * Dialog click listener that answers an HTTP authentication request with the user name and
 * password typed into two EditText fields. The text is read when the button is clicked, so edits
 * made while the dialog is open are the ones sent.
 */
package com.dalnovan.browser.fast.dialog;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;

class HttpAuthProceedListener implements DialogInterface.OnClickListener
{

    final BrowserWebViewClient owner;
    private final EditText userField;
    private final EditText passField;
    private final HttpAuthHandler authHandler;

    HttpAuthProceedListener(BrowserWebViewClient client, EditText usernameText, EditText passwordText, HttpAuthHandler handler)
    {
        owner = client;
       
        userField = usernameText;
        passField = passwordText;
        authHandler = handler;
        
    }

    public void onClick(DialogInterface dialog, int which)
    {
        // Both values are trimmed, so surrounding spaces are never sent. A password made only of
        // spaces goes as an empty string.
        authHandler.proceed(userField.getText().toString().trim(), passField.getText().toString().trim());
    }
}
