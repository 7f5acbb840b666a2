package com.dalnovan.browser.fast;

/**
 * The index constants point into RelativeTimeTextView: prefix 0, suffix 1, referenceTime 2. These
 * match the attr IDs 2130771968 to 2130771970 in that order, and TypedArray reads use these
 * indices.
 */
public final class R$styleable {
    public static final int RelativeTimeTextView_referenceTime = 2;
    public static final int RelativeTimeTextView_relativeTimePrefix = 0;
    public static final int RelativeTimeTextView_relativeTimeSuffix = 1;
    public static final int[] RelativeTimeTextView = {2130771968, 2130771969, 2130771970};
}
