/*
 * Gives layout code integer pixel sizes for dp values; Math.round sends halves upward, so 2.5 px
 * becomes 3.
 */
package com.dalnovan.browser.fast.update;

import android.content.Context;

import com.dalnovan.browser.fast.notification.BitmapUtils;

public class AppUtils {

    /**
     * BitmapUtils.dpToPx rounded to whole pixels.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(BitmapUtils.dpToPx(context, dp));
    }
}
