package com.dalnovan.browser.fast.activity;

import android.os.Handler;
import android.os.Message;

import com.dalnovan.browser.fast.View.PasswordButton;

/**
 * Message codes are 0 to finish, 1 to show an error, and 2 to reset the pressed key to its normal state.
 */
class SetPwdHandler extends Handler {
    final SetPwdActivity activity;

    SetPwdHandler(SetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            this.activity.finish();
        } else if (msg.what == 1) {
            this.activity.showError();
        } else if (msg.what == 2) {
            this.activity.pressedButton.setState(PasswordButton.STATE_NORMAL);
        }
    }
}
