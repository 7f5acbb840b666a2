/*
 * Formats a stored millisecond timestamp as text relative to the current time, framed by an
 * optional prefix and suffix that, like the time itself, can come from XML attributes. The
 * TimeUpdater posted on the view's handler is tied to the window: setReferenceTime replaces it and
 * posts it only when already attached, onAttachedToWindow posts the current one, and
 * onDetachedFromWindow removes it.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;

/**
 * TextView that shows its reference time relative to now ("5 min. ago"), between the optional
 * prefix and suffix, and keeps it current through TimeUpdater while attached.
 */
public class RelativeTimeTextView extends TextView {

    Handler handler = new Handler();
    private TimeUpdater updater;
    /**
     * -1 marks "no time yet"; updateTextDisplay leaves the text untouched while it holds.
     */
    private long referenceTime = -1;
    private String prefix;
    private String suffix;

    public RelativeTimeTextView(Context context) {
        // This constructor skips init, so prefix and suffix stay null and nothing is shown until
        // setReferenceTime is called.
        super(context);
    }

    public RelativeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RelativeTimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RelativeTimeTextView);
        String time = a.getString(R.styleable.RelativeTimeTextView_referenceTime);
        prefix = a.getString(R.styleable.RelativeTimeTextView_relativeTimePrefix);
        suffix = a.getString(R.styleable.RelativeTimeTextView_relativeTimeSuffix);
        a.recycle();
        // The time attribute is read as a string; an absent or empty value sets nothing, and a
        // non-numeric one throws NumberFormatException from Long.parseLong.
        if (!TextUtils.isEmpty(time)) {
            setReferenceTime(Long.parseLong(time));
        }
    }

    /**
     * Sets the time, in milliseconds since the epoch, that the text is relative to.
     */
    public void setReferenceTime(long referenceTime) {
        this.referenceTime = referenceTime;
        // The old updater is removed before it is replaced, so only the one for the new time
        // remains posted.
        handler.removeCallbacks(updater);
        updater = new TimeUpdater(this, referenceTime);
        updateTextDisplay();
        // No window token means the view is not attached yet; onAttachedToWindow posts the updater
        // then.
        if (getWindowToken() != null) {
            handler.post(updater);
        }
    }

    void updateTextDisplay() {
        if (referenceTime == -1) {
            return;
        }
        long now = System.currentTimeMillis();
        CharSequence time;
        // Within one minute either way the text reads "just now"; for example, 90 s ago gives the
        // abbreviated "1 min. ago", since the resolution is one minute.
        if (Math.abs(now - referenceTime) < DateUtils.MINUTE_IN_MILLIS) {
            time = getResources().getString(R.string.android_ago_just_now);
        } else {
            time = DateUtils.getRelativeTimeSpanString(referenceTime, now, DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_ABBREV_RELATIVE);
        }
        setText((prefix == null ? "" : prefix) + time + (suffix == null ? "" : suffix));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (updater != null) {
            handler.post(updater);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the updater stops refreshes while the view is off screen.
        handler.removeCallbacks(updater);
    }
}
