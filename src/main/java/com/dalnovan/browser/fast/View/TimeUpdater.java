/*
 * Task that refreshes a relative-time text view and then posts itself again on the view's handler,
 * so it keeps repeating. The wait between runs grows as the reference time gets older.
 */
package com.dalnovan.browser.fast.View;

import android.text.format.DateUtils;

class TimeUpdater implements Runnable {
    final RelativeTimeTextView view;
    private long time;

    TimeUpdater(RelativeTimeTextView view, long refTime) {
        this.view = view;
        this.time = refTime;
    }

    @Override
    public void run() {

        // The absolute value makes a reference time in the future back off the same way. For
        // example, 3 hours away gives an hourly refresh, 2 days gives a daily one, and 20 minutes
        // stays at one minute.
        long difference = Math.abs(System.currentTimeMillis() - this.time);
        // the older the reference time, the less often the text is refreshed
        long interval = DateUtils.MINUTE_IN_MILLIS;
        if (difference > DateUtils.WEEK_IN_MILLIS) {
            interval = DateUtils.WEEK_IN_MILLIS;
        } else if (difference > DateUtils.DAY_IN_MILLIS) {
            interval = DateUtils.DAY_IN_MILLIS;
        } else if (difference > DateUtils.HOUR_IN_MILLIS) {
            interval = DateUtils.HOUR_IN_MILLIS;
        }
        this.view.updateTextDisplay();
        view.handler.postDelayed(this, interval);

    }
}
