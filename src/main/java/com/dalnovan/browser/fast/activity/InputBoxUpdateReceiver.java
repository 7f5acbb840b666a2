/*
 * Listens for the ACTION_UPDATE_INPUTBOX broadcast and asks the search activity to refresh its
 * input box; a null intent or any other action is ignored.
 */
package com.dalnovan.browser.fast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class InputBoxUpdateReceiver extends BroadcastReceiver {
    final SerchColumnActivity activity;

    InputBoxUpdateReceiver(SerchColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && "ACTION_UPDATE_INPUTBOX".equals(intent.getAction())) {
            this.activity.updateInputBox();
        }
    }
}
