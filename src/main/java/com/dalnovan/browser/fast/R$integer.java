package com.dalnovan.browser.fast;

/**
 * These are IDs of integer resources, not the bounds themselves. Read each bound with
 * Resources.getInteger. 2131492864 is not a slider limit.
 */
public final class R$integer {
    public static final int seek_bar_max = 2131492865;
    public static final int seek_bar_min = 2131492864;
}
