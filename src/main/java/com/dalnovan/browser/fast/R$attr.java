package com.dalnovan.browser.fast;

/**
 * Attribute IDs use type 0x01. The first three are the entries listed in
 * R$styleable.RelativeTimeTextView.
 */
public final class R$attr {
    public static final int referenceTime = 2130771970;
    public static final int relativeTimePrefix = 2130771968;
    public static final int relativeTimeSuffix = 2130771969;
    public static final int state_night = 2130771971;
}
