package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.dialog.AppSettings;

/**
 * ImageView which makes apply in dark theme easier.
 */

public class BrowserImageView extends ImageView {

    /**
     * When true, an extra drawable state is added so selectors can choose the dark variant.
     */
    private boolean nightMode = false;


    public BrowserImageView(final Context context) {
        super(context);
        applyTheme();
    }

    public BrowserImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyTheme();
    }

    public BrowserImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyTheme();
    }

    public BrowserImageView(final Context context, final AttributeSet attrs, final int defStyle, final int styleResId) {
        super(context, attrs, defStyle, styleResId);
        applyTheme();
    }

    /**
     * Applies current theme for the ImageView.
     */
    public void applyTheme() {
        // The flag comes from AppSettings.isNightMode, read once per construction or call.
        nightMode = AppSettings.isNightMode(getContext());
        // Refresh is needed only when switching on, since the default state already has no extra
        // entry.
        if (nightMode) {
            refreshDrawableState();
        }
    }

    /**
     * Set dark variant state for the ImageView.
     * <p>
     * If nightMode is false the default theme it used. With true
     * we apply the dark variant.
     * </p>
     * @param nightMode true if user interface is dark theme.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        // Refresh always, so turning the mode off also drops the extra state.
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        final int[] drawableStates;
        // Requesting one extra slot keeps room for the merged state; without it
        // mergeDrawableStates would overrun.
        if (nightMode) {
            // To use custom state you need to increase the array's size by one.
            drawableStates = super.onCreateDrawableState(extraSpace + 1);
            // Set custom state to the last index of the array.
            mergeDrawableStates(drawableStates, new int[]{R.attr.state_night});
        } else {
            drawableStates = super.onCreateDrawableState(extraSpace);
        }
        return drawableStates;
    }

}
