package com.dalnovan.browser.fast;

/**
 * Style IDs use type 0x0d. A theme passed to setTheme applies only if it is set before the
 * activity's views are inflated.
 */
public final class R$style {
    public static final int Animation = 2131558404;
    public static final int CustomCheckboxTheme = 2131558405;
    public static final int CustomCheckboxTheme2 = 2131558406;
    public static final int MajorActivityNightTheme = 2131558402;
    public static final int MajorActivityTheme = 2131558401;
    public static final int PopupAnimation = 2131558400;
    public static final int TranslucentTheme = 2131558403;
}
