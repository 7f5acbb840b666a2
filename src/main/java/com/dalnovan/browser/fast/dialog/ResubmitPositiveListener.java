/*
 * Listener for the positive button of the form-resubmission dialog. It sends the WebView's resend
 * message, which posts the form data again.
 */
package com.dalnovan.browser.fast.dialog;

import android.content.DialogInterface;
import android.os.Message;

class ResubmitPositiveListener implements DialogInterface.OnClickListener {
    final BrowserWebViewClient client;
    private final Message message;

    ResubmitPositiveListener(BrowserWebViewClient client, Message resend) {
        this.client = client;

        this.message = resend;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        message.sendToTarget();
    }
}
