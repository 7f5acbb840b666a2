/*
 * Listener for the negative button of the form-resubmission dialog. It sends the WebView's
 * don't-resend message, so the form data is not posted again.
 */
package com.dalnovan.browser.fast.dialog;

import android.content.DialogInterface;
import android.os.Message;

class ResubmitNegativeListener implements DialogInterface.OnClickListener {
    final BrowserWebViewClient client;
    private final Message message;


    ResubmitNegativeListener(BrowserWebViewClient client, Message dontResend) {

        this.client = client;
        this.message = dontResend;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        message.sendToTarget();
    }
}
