package com.dalnovan.browser.fast.View;

/**
 * Cancels the shared toast of ToastUtil; it is posted again on each new message, so the toast goes
 * two seconds after the last one.
 */
class HideToastTask implements Runnable {

    @Override
    public void run() {
        // Cancels whatever toast ToastUtil holds when this runs, not the one shown when it was
        // posted.
        ToastUtil.toast.cancel();
    }
}
