package com.dalnovan.browser.fast;

/**
 * Array IDs use type 0x07, so holder_menu 2131165184 is 0x7f070000. The four license_* arrays are
 * separate resources. Code that reads them with one shared index relies on equal lengths in the
 * resource files, and nothing here enforces that.
 */
public final class R$array {
    public static final int holder_menu = 2131165184;
    public static final int license_authors = 2131165200;
    public static final int license_contents = 2131165199;
    public static final int license_titles = 2131165198;
    public static final int license_urls = 2131165201;
    public static final int list_menu = 2131165185;
    public static final int main_overflow = 2131165186;
    public static final int setting_entries_notification_priority = 2131165189;
    public static final int setting_entries_rendering = 2131165195;
    public static final int setting_entries_search_engine = 2131165187;
    public static final int setting_entries_user_agent = 2131165193;
    public static final int setting_entries_volume_control = 2131165191;
    public static final int setting_values_notification_priority = 2131165190;
    public static final int setting_values_rendering = 2131165196;
    public static final int setting_values_search_engine = 2131165188;
    public static final int setting_values_user_agent = 2131165194;
    public static final int setting_values_volume_control = 2131165192;
    public static final int weather = 2131165197;
}
