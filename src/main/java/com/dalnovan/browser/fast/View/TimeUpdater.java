package com.dalnovan.browser.fast.View;

class TimeUpdater implements Runnable {
    final RelativeTimeTextView view;
    private long time;

    TimeUpdater(RelativeTimeTextView view, long refTime) {
        this.view = view;
        this.time = refTime;
    }

    @Override
    public void run() {

        long difference = Math.abs(System.currentTimeMillis() - this.time);
        // the older the reference time, the less often the text is refreshed
        long interval = 60000;
        if (difference > 604800000) {
            interval = 604800000;
        } else if (difference > 86400000) {
            interval = 86400000;
        } else if (difference > 3600000) {
            interval = 3600000;
        }
        this.view.updateTextDisplay();
        view.handler.postDelayed(this, interval);

    }
}
