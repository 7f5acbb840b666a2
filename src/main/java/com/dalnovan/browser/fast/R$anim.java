package com.dalnovan.browser.fast;

/**
 * Each value packs three parts, the 0x7f package byte, a type byte (0x04 here) and a 16-bit entry,
 * so 2130968576 is 0x7f040000, entry 0. Like every field in these classes, these are compile-time
 * constants. Java copies them into each class that reads them, so a changed number reaches only
 * the classes compiled again. The numbers must match the packaged resource table, or loading the
 * animation fails.
 */
public final class R$anim {
    public static final int album_add = 2130968576;
    public static final int album_fade_out = 2130968577;
    public static final int album_page_close = 2130968578;
    public static final int album_page_open = 2130968579;
    public static final int album_remove = 2130968580;
    public static final int grow_from_bottom = 2130968581;
    public static final int grow_from_middle = 2130968582;
    public static final int in_from_bottom = 2130968583;
    public static final int in_from_top = 2130968584;
    public static final int interpolator_cycle = 2130968585;
    public static final int menu_in_from_bottom = 2130968586;
    public static final int menu_out_to_bottom = 2130968587;
    public static final int out_to_bottom = 2130968588;
    public static final int out_to_top = 2130968589;
    public static final int overflow_menu_fade_in = 2130968590;
    public static final int overflow_menu_fade_out = 2130968591;
    public static final int shake_x = 2130968592;
    public static final int shrink_from_bottom = 2130968593;
    public static final int shrink_from_middle = 2130968594;
}
