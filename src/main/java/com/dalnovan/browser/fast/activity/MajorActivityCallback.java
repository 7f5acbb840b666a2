/*
 * Animation callback that, when executed, tells the main activity its animation has ended by
 * passing true to handleAnimationEnd.
 */
package com.dalnovan.browser.fast.activity;

import com.dalnovan.browser.fast.View.AnimationCallback;

class MajorActivityCallback implements AnimationCallback {
    final MajorActivity activity;

    MajorActivityCallback(MajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        this.activity.handleAnimationEnd(true);
    }
}
