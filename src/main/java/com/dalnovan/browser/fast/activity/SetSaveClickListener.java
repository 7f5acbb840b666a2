/*
 * Saves the settings screen's full-screen and hide-mode choices by passing their current values to
 * IntentHelper, then closes the screen.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

import com.dalnovan.browser.fast.notification.IntentHelper;

class SetSaveClickListener implements View.OnClickListener {
    final SetActivity activity;

    SetSaveClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IntentHelper.setFullScreen(this.activity.settings.isFullScreen());
        IntentHelper.setHideMode(this.activity.settings.isHideMode());
        this.activity.finish();
    }
}
