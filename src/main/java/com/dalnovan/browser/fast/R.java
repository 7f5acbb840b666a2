package com.dalnovan.browser.fast;

public final class R {
    /**
     * Each value packs three parts, the 0x7f package byte, a type byte (0x04 here) and a 16-bit entry,
     * so 2130968576 is 0x7f040000, entry 0. Like every field in these classes, these are compile-time
     * constants. Java copies them into each class that reads them, so a changed number reaches only
     * the classes compiled again. The numbers must match the packaged resource table, or loading the
     * animation fails.
     */
    public static final class anim {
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

    /**
     * Array IDs use type 0x07, so holder_menu 2131165184 is 0x7f070000. The four license_* arrays are
     * separate resources. Code that reads them with one shared index relies on equal lengths in the
     * resource files, and nothing here enforces that.
     */
    public static final class array {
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

    /**
     * Attribute IDs use type 0x01. The first three are the entries listed in
     * R$styleable.RelativeTimeTextView.
     */
    public static final class attr {
        public static final int referenceTime = 2130771970;
        public static final int relativeTimePrefix = 2130771968;
        public static final int relativeTimeSuffix = 2130771969;
        public static final int state_night = 2130771971;
    }

    /**
     * These are resource IDs, not ARGB colors. For example, black is 2131230738, which is 0x7f080012.
     * Passing one straight to a setter that takes a color int paints the wrong color, so resolve it
     * through Resources.getColor first.
     */
    public static final class color {
        public static final int app_backgroud_color = 2131230767;
        public static final int backgroud_content = 2131230768;
        public static final int background_dark = 2131230741;
        public static final int background_light = 2131230742;
        public static final int black = 2131230738;
        public static final int black_mode_color = 2131230769;
        public static final int black_mode_color_title = 2131230770;
        public static final int blue = 2131230765;
        /**
         * The shade numbers run opposite to the shade names. blue_900 is entry 0 and blue_100 is entry
         * 8, and gray_900 to gray_100 follow the same pattern. A shade cannot be stepped by adding to
         * an ID.
         */
        public static final int blue_100 = 2131230728;
        public static final int blue_200 = 2131230727;
        public static final int blue_300 = 2131230726;
        public static final int blue_400 = 2131230725;
        public static final int blue_500 = 2131230724;
        public static final int blue_600 = 2131230723;
        public static final int blue_700 = 2131230722;
        public static final int blue_800 = 2131230721;
        public static final int blue_900 = 2131230720;
        public static final int dividers = 2131230753;
        public static final int gray = 2131230760;
        public static final int gray_100 = 2131230737;
        public static final int gray_200 = 2131230736;
        public static final int gray_300 = 2131230735;
        public static final int gray_400 = 2131230734;
        public static final int gray_500 = 2131230733;
        public static final int gray_600 = 2131230732;
        public static final int gray_700 = 2131230731;
        public static final int gray_800 = 2131230730;
        public static final int gray_900 = 2131230729;
        public static final int hint = 2131230752;
        public static final int light = 2131230743;
        public static final int light_black = 2131230748;
        public static final int light_gray = 2131230763;
        public static final int line = 2131230761;
        public static final int line_night = 2131230762;
        public static final int menu_divider = 2131230755;
        public static final int menu_item_nightmodel = 2131230759;
        public static final int menu_item_pressed = 2131230758;
        public static final int menu_text_blue = 2131230757;
        public static final int menu_text_normal = 2131230756;
        public static final int night_normal = 2131230746;
        public static final int night_pressed = 2131230747;
        public static final int privacy_policy_desc_text_color = 2131230771;
        public static final int shadow_dark = 2131230739;
        public static final int shadow_light = 2131230740;
        public static final int text = 2131230750;
        public static final int text_secondary = 2131230751;
        public static final int translucent = 2131230754;
        public static final int translucent_white = 2131230744;
        public static final int user_policy_btn_start_default_color = 2131230772;
        public static final int user_policy_btn_start_pressed_color = 2131230773;
        public static final int view_gray = 2131230766;
        public static final int weather_normal = 2131230774;
        public static final int white = 2131230745;
        public static final int white_f6 = 2131230764;
        public static final int toolbar_more_dropdown_highlight_item_bkg_color_dark = 2131230775;
        public static final int toolbar_more_dropdown_highlight_item_bkg_color_light = 2131230776;
        public static final int toolbar_more_dropdown_highlight_item_text_color_dark = 2131230777;
        public static final int toolbar_more_dropdown_highlight_item_text_color_light = 2131230778;
        /** The dimmed SlideDialog backdrop. */
        public static final int translucent_black = 2131230749;
    }

    /**
     * Dimension IDs use type 0x09, so 2131296256 is 0x7f090000. The number is never the size itself. A
     * name such as layout_48dp states a size only by convention. The pixel value comes from
     * Resources.getDimension or getDimensionPixelSize at run time, scaled for the device density.
     */
    public static final class dimen {
        public static final int dgv_overlap_if_switch_straight_line = 2131296256;
        public static final int dialog_marginTop = 2131296311;
        public static final int dialog_padding = 2131296310;
        public static final int divider_height_0dp = 2131296300;
        public static final int divider_height_1dp = 2131296299;
        public static final int elevation_0dp = 2131296303;
        public static final int elevation_1dp = 2131296302;
        public static final int elevation_2dp = 2131296301;
        public static final int ic_launcher_marginTop = 2131296309;
        public static final int ic_launcher_width = 2131296306;
        public static final int layout_42dp = 2131296257;
        public static final int layout_48dp = 2131296258;
        public static final int layout_height_108dp = 2131296265;
        public static final int layout_height_114dp = 2131296266;
        public static final int layout_height_117dp = 2131296264;
        public static final int layout_height_12dp = 2131296273;
        public static final int layout_height_141dp = 2131296263;
        /**
         * Entry order does not follow the size in the name. layout_height_1dp is entry 20,
         * layout_height_2dp is entry 19 and layout_height_34dp is entry 58. No ID can be derived from
         * another by arithmetic.
         */
        public static final int layout_height_1dp = 2131296276;
        public static final int layout_height_25dp = 2131296272;
        public static final int layout_height_2dp = 2131296275;
        public static final int layout_height_320dp = 2131296262;
        public static final int layout_height_32dp = 2131296271;
        public static final int layout_height_34dp = 2131296314;
        public static final int layout_height_36dp = 2131296269;
        public static final int layout_height_42dp = 2131296270;
        public static final int layout_height_50dp = 2131296267;
        public static final int layout_height_56dp = 2131296268;
        public static final int layout_height_6dp = 2131296274;
        public static final int layout_history_item_padding_right = 2131296326;
        public static final int layout_history_left = 2131296323;
        public static final int layout_history_padding_left = 2131296324;
        public static final int layout_history_padding_right = 2131296325;
        public static final int layout_margin_10dp = 2131296285;
        public static final int layout_margin_12dp = 2131296284;
        public static final int layout_margin_14dp = 2131296283;
        public static final int layout_margin_16dp = 2131296282;
        public static final int layout_margin_18dp = 2131296281;
        /**
         * Margin IDs fall as the size grows, from 48dp at entry 21 down to 2dp at entry 33. The
         * exception is 20dp (entry 23), which comes before 24dp (entry 24). Any lookup by size needs
         * an explicit table.
         */
        public static final int layout_margin_20dp = 2131296279;
        public static final int layout_margin_24dp = 2131296280;
        public static final int layout_margin_2dp = 2131296289;
        public static final int layout_margin_36dp = 2131296278;
        public static final int layout_margin_48dp = 2131296277;
        public static final int layout_margin_4dp = 2131296288;
        public static final int layout_margin_6dp = 2131296287;
        public static final int layout_margin_8dp = 2131296286;
        public static final int layout_weather_height = 2131296320;
        public static final int layout_width_152dp = 2131296261;
        public static final int layout_width_156dp = 2131296260;
        public static final int layout_width_225dp = 2131296259;
        public static final int main_title_bar_min_height = 2131296319;
        public static final int padding_10dp = 2131296291;
        public static final int padding_16dp = 2131296290;
        public static final int padding_4dp = 2131296293;
        public static final int padding_8dp = 2131296292;
        public static final int padding_left_30dp = 2131296313;
        public static final int padding_right_18dp = 2131296312;
        public static final int pop_backgroud_height = 2131296315;
        public static final int pop_backgroud_paddingBottom = 2131296316;
        public static final int pop_margin_padding = 2131296317;
        public static final int pop_txt_size = 2131296318;
        public static final int radius_1dp = 2131296305;
        public static final int radius_2dp = 2131296304;
        public static final int text_home_temp_size = 2131296321;
        public static final int text_size_12sp = 2131296298;
        public static final int text_size_14sp = 2131296297;
        public static final int text_size_16sp = 2131296296;
        public static final int text_size_18sp = 2131296295;
        public static final int text_size_20sp = 2131296294;
        public static final int text_weather_temp_size = 2131296322;
        public static final int tv_marginTop = 2131296308;
        public static final int view_margin_left = 2131296307;
    }

    /**
     * Drawable IDs use type 0x02. add_selector 2130837504 is 0x7f020000 and website_delete 2130837872
     * is entry 368. An ID only names an image or state list; Resources.getDrawable or
     * ImageView.setImageResource turns it into something drawable. Entries are numbered in order, so
     * adding a resource can shift every later number, and code should always go by field name.
     */
    public static final class drawable {
        public static final int add_selector = 2130837504;
        public static final int add_website = 2130837505;
        /**
         * album_add and album_delete each come as normal, pressed and selector on consecutive entries,
         * 2 to 4 and 5 to 7. Which image a selector shows for each state is defined in the selector's
         * own resource, not by these numbers.
         */
        public static final int album_add_normal = 2130837506;
        public static final int album_add_pressed = 2130837507;
        public static final int album_add_selector = 2130837508;
        public static final int album_delete_normal = 2130837509;
        public static final int album_delete_pressed = 2130837510;
        public static final int album_delete_selector = 2130837511;
        public static final int bookmark_selector_blue = 2130837512;
        public static final int bookmark_selector_dark = 2130837513;
        public static final int bookmark_selector_light = 2130837514;
        /**
         * The btn_*_selector IDs run in name order from 2130837516 to 2130837535. Only btn_address
         * also has a separate _normal image, at 2130837515, which breaks an even count from the start
         * of the run.
         */
        public static final int btn_address_normal = 2130837515;
        public static final int btn_address_selector = 2130837516;
        public static final int btn_album_selector = 2130837517;
        public static final int btn_back_selector = 2130837518;
        public static final int btn_blue_selector = 2130837519;
        public static final int btn_bookmarks_selector = 2130837520;
        public static final int btn_download_selector = 2130837521;
        public static final int btn_forward_selector = 2130837522;
        public static final int btn_fullscreen_selector = 2130837523;
        public static final int btn_history_selector = 2130837524;
        public static final int btn_home_selector = 2130837525;
        public static final int btn_image_selector = 2130837526;
        public static final int btn_mode_selector = 2130837527;
        public static final int btn_more_selector = 2130837528;
        public static final int btn_privacy_selector = 2130837529;
        public static final int btn_privacy_sites_selector = 2130837530;
        public static final int btn_quit_selector = 2130837531;
        public static final int btn_screenshot_selector = 2130837532;
        public static final int btn_settings_selector = 2130837533;
        public static final int btn_tell_friends_selector = 2130837534;
        public static final int btn_xia_selector = 2130837535;
        public static final int checkbox_normal = 2130837536;
        public static final int checkbox_off = 2130837537;
        public static final int checkbox_on = 2130837538;
        public static final int checkbox_select = 2130837539;
        public static final int checkbox_style = 2130837540;
        public static final int checkbox_style2 = 2130837541;
        public static final int cl_selector_dark = 2130837542;
        public static final int cl_selector_light = 2130837543;
        public static final int down_selector = 2130837544;
        public static final int download_edit = 2130837545;
        public static final int download_pause = 2130837546;
        public static final int download_redownload = 2130837547;
        public static final int download_running = 2130837548;
        public static final int download_success = 2130837549;
        public static final int download_text_color_selector = 2130837550;
        public static final int drop_down_shape = 2130837551;
        public static final int exit_bg_selector = 2130837552;
        /**
         * filesystem_icon_* takes entries 49 to 64 in name order, from filesystem_icon_apk 2130837553
         * to filesystem_icon_zip 2130837568. A file-type lookup should still map each type to its
         * field by name, because a new icon sorted into the run would shift every later number.
         */
        public static final int filesystem_icon_apk = 2130837553;
        public static final int filesystem_icon_bt = 2130837554;
        public static final int filesystem_icon_chm = 2130837555;
        public static final int filesystem_icon_default = 2130837556;
        public static final int filesystem_icon_epub = 2130837557;
        public static final int filesystem_icon_excel = 2130837558;
        public static final int filesystem_icon_link = 2130837559;
        public static final int filesystem_icon_movie = 2130837560;
        public static final int filesystem_icon_music = 2130837561;
        public static final int filesystem_icon_pdf = 2130837562;
        public static final int filesystem_icon_photo = 2130837563;
        public static final int filesystem_icon_ppt = 2130837564;
        public static final int filesystem_icon_txt = 2130837565;
        public static final int filesystem_icon_web = 2130837566;
        public static final int filesystem_icon_word = 2130837567;
        public static final int filesystem_icon_zip = 2130837568;
        public static final int give_score_finish = 2130837569;
        public static final int grid_item_shape = 2130837570;
        public static final int history_selector = 2130837571;
        public static final int home_bg_selector = 2130837572;
        public static final int home_history_bg_selector = 2130837573;
        public static final int ic_action_add_active = 2130837574;
        public static final int ic_action_add_default = 2130837575;
        public static final int ic_action_background = 2130837576;
        /**
         * The bookmark icons do not form a full grid of states and themes. There are active_blue,
         * active_dark and active_night_blue but no active_light, and there are default_blue,
         * default_dark, default_light and default_night_dark. A name built from a theme string and a
         * state string can point to a field that does not exist.
         */
        public static final int ic_action_bookmark_active_blue = 2130837577;
        public static final int ic_action_bookmark_active_dark = 2130837578;
        public static final int ic_action_bookmark_active_night_blue = 2130837579;
        public static final int ic_action_bookmark_default_blue = 2130837580;
        public static final int ic_action_bookmark_default_dark = 2130837581;
        public static final int ic_action_bookmark_default_light = 2130837582;
        public static final int ic_action_bookmark_default_night_dark = 2130837583;
        public static final int ic_action_cl_active = 2130837584;
        public static final int ic_action_cl_dark = 2130837585;
        public static final int ic_action_cl_light = 2130837586;
        public static final int ic_action_clear = 2130837587;
        public static final int ic_action_done_all = 2130837588;
        public static final int ic_action_down_active = 2130837589;
        public static final int ic_action_down_default = 2130837590;
        public static final int ic_action_history_active = 2130837591;
        public static final int ic_action_history_default = 2130837592;
        /**
         * Refresh has four consecutive images, active, default, night_active and night_default, at
         * 2130837598 to 2130837601. Overflow has the same four plus
         * ic_action_overflow_default_selector between default and night_active, so the two sets are
         * laid out differently.
         */
        public static final int ic_action_overflow_active = 2130837593;
        public static final int ic_action_overflow_default = 2130837594;
        public static final int ic_action_overflow_default_selector = 2130837595;
        public static final int ic_action_overflow_night_active = 2130837596;
        public static final int ic_action_overflow_night_default = 2130837597;
        public static final int ic_action_refresh_active = 2130837598;
        public static final int ic_action_refresh_default = 2130837599;
        public static final int ic_action_refresh_night_active = 2130837600;
        public static final int ic_action_refresh_night_default = 2130837601;
        public static final int ic_action_setting_active = 2130837602;
        public static final int ic_action_setting_default = 2130837603;
        public static final int ic_action_up_active = 2130837604;
        public static final int ic_action_up_default = 2130837605;
        /**
         * Forward and next have six images each, because they add an _untouch state in both day and
         * night. Home, more and pagelist have four each. Code that walks these by state must allow for
         * the missing _untouch names.
         */
        public static final int ic_btn_forward_night_normal = 2130837606;
        public static final int ic_btn_forward_night_pressed = 2130837607;
        public static final int ic_btn_forward_night_untouch = 2130837608;
        public static final int ic_btn_forward_normal = 2130837609;
        public static final int ic_btn_forward_pressed = 2130837610;
        public static final int ic_btn_forward_untouch = 2130837611;
        public static final int ic_btn_home_night_normal = 2130837612;
        public static final int ic_btn_home_night_pressed = 2130837613;
        public static final int ic_btn_home_normal = 2130837614;
        public static final int ic_btn_home_pressed = 2130837615;
        public static final int ic_btn_more_night_normal = 2130837616;
        public static final int ic_btn_more_night_pressed = 2130837617;
        public static final int ic_btn_more_normal = 2130837618;
        public static final int ic_btn_more_pressed = 2130837619;
        public static final int ic_btn_next_night_normal = 2130837620;
        public static final int ic_btn_next_night_pressed = 2130837621;
        public static final int ic_btn_next_night_untouch = 2130837622;
        public static final int ic_btn_next_normal = 2130837623;
        public static final int ic_btn_next_pressed = 2130837624;
        public static final int ic_btn_next_untouch = 2130837625;
        public static final int ic_btn_pagelist_night_normal = 2130837626;
        public static final int ic_btn_pagelist_night_pressed = 2130837627;
        public static final int ic_btn_pagelist_normal = 2130837628;
        public static final int ic_btn_pagelist_pressed = 2130837629;
        public static final int ic_folder = 2130837630;
        public static final int ic_history = 2130837631;
        public static final int ic_launcher = 2130837632;
        public static final int ic_like = 2130837633;
        public static final int ic_notification_ninja = 2130837634;
        public static final int ic_redpoint = 2130837635;
        public static final int ic_visit = 2130837636;
        /**
         * Every ic_weather_big_* kind has three consecutive IDs in the order plain, _normal,
         * _selector; for clear these are 2130837637, 2130837638 and 2130837639. The big set spans
         * 2130837637 to 2130837708, which is 24 kinds times 3 = 72 entries.
         */
        public static final int ic_weather_big_clear = 2130837637;
        public static final int ic_weather_big_clear_normal = 2130837638;
        public static final int ic_weather_big_clear_selector = 2130837639;
        public static final int ic_weather_big_cloudy = 2130837640;
        public static final int ic_weather_big_cloudy_normal = 2130837641;
        public static final int ic_weather_big_cloudy_selector = 2130837642;
        public static final int ic_weather_big_cold = 2130837643;
        public static final int ic_weather_big_cold_normal = 2130837644;
        public static final int ic_weather_big_cold_selector = 2130837645;
        public static final int ic_weather_big_drizzle = 2130837646;
        public static final int ic_weather_big_drizzle_normal = 2130837647;
        public static final int ic_weather_big_drizzle_selector = 2130837648;
        public static final int ic_weather_big_dust = 2130837649;
        public static final int ic_weather_big_dust_normal = 2130837650;
        public static final int ic_weather_big_dust_selector = 2130837651;
        public static final int ic_weather_big_fine = 2130837652;
        public static final int ic_weather_big_fine_normal = 2130837653;
        public static final int ic_weather_big_fine_selector = 2130837654;
        public static final int ic_weather_big_fog = 2130837655;
        public static final int ic_weather_big_fog_normal = 2130837656;
        public static final int ic_weather_big_fog_selector = 2130837657;
        public static final int ic_weather_big_freezing_dreezing = 2130837658;
        public static final int ic_weather_big_freezing_dreezing_normal = 2130837659;
        public static final int ic_weather_big_freezing_dreezing_selector = 2130837660;
        public static final int ic_weather_big_freezing_rain = 2130837661;
        public static final int ic_weather_big_freezing_rain_normal = 2130837662;
        public static final int ic_weather_big_freezing_rain_selector = 2130837663;
        public static final int ic_weather_big_gale = 2130837664;
        public static final int ic_weather_big_gale_normal = 2130837665;
        public static final int ic_weather_big_gale_selector = 2130837666;
        public static final int ic_weather_big_hail = 2130837667;
        public static final int ic_weather_big_hail_normal = 2130837668;
        public static final int ic_weather_big_hail_selector = 2130837669;
        public static final int ic_weather_big_heavy_snow = 2130837670;
        public static final int ic_weather_big_heavy_snow_normal = 2130837671;
        public static final int ic_weather_big_heavy_snow_selector = 2130837672;
        public static final int ic_weather_big_mist = 2130837673;
        public static final int ic_weather_big_mist_normal = 2130837674;
        public static final int ic_weather_big_mist_selector = 2130837675;
        public static final int ic_weather_big_rain_clip_hail = 2130837676;
        public static final int ic_weather_big_rain_clip_hail_normal = 2130837677;
        public static final int ic_weather_big_rain_clip_hail_selector = 2130837678;
        public static final int ic_weather_big_shower = 2130837679;
        public static final int ic_weather_big_shower_normal = 2130837680;
        public static final int ic_weather_big_shower_selector = 2130837681;
        public static final int ic_weather_big_sleety = 2130837682;
        public static final int ic_weather_big_sleety_normal = 2130837683;
        public static final int ic_weather_big_sleety_selector = 2130837684;
        public static final int ic_weather_big_snow = 2130837685;
        public static final int ic_weather_big_snow_normal = 2130837686;
        public static final int ic_weather_big_snow_selector = 2130837687;
        public static final int ic_weather_big_snow_shower = 2130837688;
        public static final int ic_weather_big_snow_shower_normal = 2130837689;
        public static final int ic_weather_big_snow_shower_selector = 2130837690;
        public static final int ic_weather_big_thundershower = 2130837691;
        public static final int ic_weather_big_thundershower_normal = 2130837692;
        public static final int ic_weather_big_thundershower_selector = 2130837693;
        public static final int ic_weather_big_thunderstorm = 2130837694;
        public static final int ic_weather_big_thunderstorm_normal = 2130837695;
        public static final int ic_weather_big_thunderstorm_selector = 2130837696;
        public static final int ic_weather_big_tornado = 2130837697;
        public static final int ic_weather_big_tornado_normal = 2130837698;
        public static final int ic_weather_big_tornado_selector = 2130837699;
        public static final int ic_weather_big_typhoon = 2130837700;
        public static final int ic_weather_big_typhoon_normal = 2130837701;
        public static final int ic_weather_big_typhoon_selector = 2130837702;
        public static final int ic_weather_big_violent_storm = 2130837703;
        public static final int ic_weather_big_violent_storm_normal = 2130837704;
        public static final int ic_weather_big_violent_storm_selector = 2130837705;
        public static final int ic_weather_big_windy = 2130837706;
        public static final int ic_weather_big_windy_normal = 2130837707;
        public static final int ic_weather_big_windy_selector = 2130837708;
        /**
         * The ic_weather_small_* run has one ID per kind but also includes back, line and location.
         * Small IDs therefore cannot be reached from big ones by a fixed offset. Small clear is
         * 2130837710, which is 73 past big clear. Small cloudy is 2130837711, which is only 71 past
         * big cloudy at 2130837640.
         */
        public static final int ic_weather_small_back = 2130837709;
        public static final int ic_weather_small_clear = 2130837710;
        public static final int ic_weather_small_cloudy = 2130837711;
        public static final int ic_weather_small_cold = 2130837712;
        public static final int ic_weather_small_drizzle = 2130837713;
        public static final int ic_weather_small_dust = 2130837714;
        public static final int ic_weather_small_fine = 2130837715;
        public static final int ic_weather_small_fog = 2130837716;
        public static final int ic_weather_small_freezing_dreezing = 2130837717;
        public static final int ic_weather_small_freezing_rain = 2130837718;
        public static final int ic_weather_small_gale = 2130837719;
        public static final int ic_weather_small_hail = 2130837720;
        public static final int ic_weather_small_heavy_snow = 2130837721;
        public static final int ic_weather_small_line = 2130837722;
        public static final int ic_weather_small_location = 2130837723;
        public static final int ic_weather_small_mist = 2130837724;
        public static final int ic_weather_small_rain_clip_hail = 2130837725;
        public static final int ic_weather_small_shower = 2130837726;
        public static final int ic_weather_small_sleety = 2130837727;
        public static final int ic_weather_small_snow = 2130837728;
        public static final int ic_weather_small_snow_shower = 2130837729;
        public static final int ic_weather_small_thundershower = 2130837730;
        public static final int ic_weather_small_thunderstorm = 2130837731;
        public static final int ic_weather_small_tornado = 2130837732;
        public static final int ic_weather_small_typhoon = 2130837733;
        public static final int ic_weather_small_violent_storm = 2130837734;
        public static final int ic_weather_small_windy = 2130837735;
        public static final int icon_check = 2130837736;
        public static final int icon_custom_url = 2130837737;
        public static final int icon_to_bookmarks = 2130837738;
        public static final int indicator_blue_small = 2130837739;
        public static final int item_visit_no = 2130837740;
        public static final int item_visit_privacy = 2130837741;
        public static final int item_visit_yes = 2130837742;
        public static final int line_selector = 2130837743;
        public static final int ll_bg_selector = 2130837744;
        public static final int main_omnibox_selector = 2130837745;
        public static final int memory_bg = 2130837746;
        public static final int memory_bg_press = 2130837747;
        public static final int memory_bg_selector = 2130837748;
        public static final int menu_background_bottom = 2130837749;
        public static final int menu_background_bottom_selector = 2130837750;
        public static final int menu_bg_selector = 2130837751;
        /**
         * Menu icons mostly come in groups of four: night_normal, night_pressed, normal, pressed. For
         * example, menu_bookmarks_night_normal 2130837752 to menu_bookmarks_pressed 2130837755. Within
         * a group, the day normal image sits two entries after the night one.
         */
        public static final int menu_bookmarks_night_normal = 2130837752;
        public static final int menu_bookmarks_night_pressed = 2130837753;
        public static final int menu_bookmarks_normal = 2130837754;
        public static final int menu_bookmarks_pressed = 2130837755;
        public static final int menu_download_night_normal = 2130837756;
        public static final int menu_download_night_pressed = 2130837757;
        public static final int menu_download_normal = 2130837758;
        public static final int menu_download_pressed = 2130837759;
        public static final int menu_fullscreen_night_normal = 2130837760;
        public static final int menu_fullscreen_night_pressed = 2130837761;
        public static final int menu_fullscreen_normal = 2130837762;
        public static final int menu_fullscreen_pressed = 2130837763;
        /**
         * menu_fullscreen_small_icon sits inside the run of groups. Every group after it is one entry
         * later than a strict four-per-group count from the start would give.
         */
        public static final int menu_fullscreen_small_icon = 2130837764;
        public static final int menu_history_night_normal = 2130837765;
        public static final int menu_history_night_pressed = 2130837766;
        public static final int menu_history_normal = 2130837767;
        public static final int menu_history_pressed = 2130837768;
        public static final int menu_image_night_normal = 2130837769;
        public static final int menu_image_night_pressed = 2130837770;
        public static final int menu_image_normal = 2130837771;
        public static final int menu_image_pressed = 2130837772;
        public static final int menu_mode_night_normal = 2130837773;
        public static final int menu_mode_night_pressed = 2130837774;
        public static final int menu_mode_normal = 2130837775;
        public static final int menu_mode_pressed = 2130837776;
        public static final int menu_privacy_night_normal = 2130837777;
        public static final int menu_privacy_night_pressed = 2130837778;
        public static final int menu_privacy_normal = 2130837779;
        public static final int menu_privacy_pressed = 2130837780;
        public static final int menu_privacy_sites_night_normal = 2130837781;
        public static final int menu_privacy_sites_night_pressed = 2130837782;
        public static final int menu_privacy_sites_normal = 2130837783;
        public static final int menu_privacy_sites_pressed = 2130837784;
        public static final int menu_quit_night_normal = 2130837785;
        public static final int menu_quit_night_pressed = 2130837786;
        public static final int menu_quit_normal = 2130837787;
        public static final int menu_quit_pressed = 2130837788;
        public static final int menu_screenshot_night_normal = 2130837789;
        public static final int menu_screenshot_night_pressed = 2130837790;
        public static final int menu_screenshot_normal = 2130837791;
        public static final int menu_screenshot_pressed = 2130837792;
        public static final int menu_setting_night_normal = 2130837793;
        public static final int menu_setting_night_pressed = 2130837794;
        public static final int menu_setting_normal = 2130837795;
        public static final int menu_setting_pressed = 2130837796;
        public static final int menu_tell_friends_night_normal = 2130837797;
        public static final int menu_tell_friends_night_pressed = 2130837798;
        public static final int menu_tell_friends_normal = 2130837799;
        public static final int menu_tell_friends_pressed = 2130837800;
        public static final int menu_text_color_selector = 2130837801;
        /**
         * menu_xia breaks the four-image pattern. It has only night_normal 2130837802 and normal
         * 2130837803, which are one apart rather than two, and it has no pressed images.
         */
        public static final int menu_xia_night_normal = 2130837802;
        public static final int menu_xia_normal = 2130837803;
        public static final int navigator_bg_rectangle_with_corner = 2130837804;
        public static final int navigator_corner_bg_selector = 2130837805;
        public static final int night_back = 2130837806;
        public static final int night_meteor = 2130837807;
        public static final int night_star = 2130837808;
        public static final int notify_search = 2130837809;
        public static final int notify_search_icon = 2130837810;
        public static final int overflow_selector = 2130837811;
        public static final int password_bg = 2130837812;
        public static final int private_space_add = 2130837813;
        public static final int private_space_empty = 2130837814;
        public static final int progress_bar_layer_list = 2130837815;
        public static final int pull_down_facebook_icon_default = 2130837816;
        public static final int pwd_cancel = 2130837817;
        public static final int refresh_selector = 2130837818;
        public static final int round_corner_shape_blue = 2130837819;
        public static final int round_corner_shape_blue_selector = 2130837820;
        public static final int round_corner_shape_light = 2130837821;
        public static final int round_corner_shape_night = 2130837822;
        public static final int round_corner_shape_white = 2130837823;
        public static final int round_corner_shape_white_selector = 2130837824;
        public static final int selector_menu_bg = 2130837825;
        public static final int setting_back = 2130837826;
        public static final int setting_content_selector = 2130837827;
        public static final int setting_icon_right = 2130837828;
        public static final int setting_night_back = 2130837829;
        public static final int setting_selector = 2130837830;
        public static final int setting_title_selector = 2130837831;
        public static final int shadow_above = 2130837832;
        public static final int shadow_below = 2130837833;
        public static final int shape_black_top_corner = 2130837834;
        public static final int shape_black_top_corner_exit = 2130837835;
        public static final int shape_blue_btton_corner = 2130837836;
        public static final int shape_blue_corner = 2130837837;
        public static final int shape_blue_corner_ok = 2130837838;
        public static final int shape_blue_ok = 2130837839;
        public static final int shape_blue_pressed_corner = 2130837840;
        public static final int shape_bottom_shot = 2130837841;
        public static final int shape_btn = 2130837842;
        public static final int shape_gray_cancel = 2130837843;
        public static final int shape_gray_corner_cancel = 2130837844;
        public static final int shape_item_visit = 2130837845;
        public static final int shape_item_visit_selector = 2130837846;
        public static final int shape_night_corner = 2130837847;
        public static final int shape_pop_bottom_corner = 2130837848;
        public static final int shape_setting_default_browser = 2130837849;
        public static final int shape_white_corner = 2130837850;
        public static final int shape_white_top_corner = 2130837851;
        public static final int shape_white_top_corner_exit = 2130837852;
        public static final int shape_white_top_corner_lucky_bottom = 2130837853;
        public static final int shape_white_top_corner_lucky_top = 2130837854;
        public static final int sun_back = 2130837855;
        public static final int sun_bird = 2130837856;
        public static final int sun_light = 2130837857;
        public static final int sun_sun = 2130837858;
        public static final int tb_background_bottom = 2130837859;
        public static final int tb_background_bottom_selector = 2130837860;
        public static final int tb_background_bottom_selector_black = 2130837861;
        public static final int text_black_color_selector = 2130837862;
        public static final int text_blue_color_selector = 2130837863;
        public static final int text_white_color_selector = 2130837864;
        public static final int up_selector = 2130837865;
        /**
         * These three drawables share part of their names with the R$color entries
         * user_policy_btn_start_default_color and user_policy_btn_start_pressed_color. The color IDs
         * have a different type (0x08) and cannot stand in for these.
         */
        public static final int user_policy_btn_start_default_bg = 2130837866;
        public static final int user_policy_btn_start_pressed_bg = 2130837867;
        public static final int user_policy_btn_start_selector_bg = 2130837868;
        public static final int weather_back = 2130837869;
        public static final int weather_text_color_selector = 2130837870;
        public static final int web_icon_default = 2130837871;
        public static final int website_delete = 2130837872;
        public static final int weather_clear_big = 2130837873;
        public static final int weather_clear_min = 2130837874;
        public static final int weather_cloudu_big = 2130837875;
        public static final int weather_cloudu_min = 2130837876;
        public static final int weather_drizzled_big = 2130837877;
        public static final int weather_drizzled_min = 2130837878;
        public static final int weather_duststorm_big = 2130837879;
        public static final int weather_duststorm_min = 2130837880;
        public static final int weather_dusty_big = 2130837881;
        public static final int weather_dusty_min = 2130837882;
        public static final int weather_hail_big = 2130837883;
        public static final int weather_hail_min = 2130837884;
        public static final int weather_haze_big = 2130837885;
        public static final int weather_haze_min = 2130837886;
        public static final int weather_ice_big = 2130837887;
        public static final int weather_ice_min = 2130837888;
        public static final int weather_lightning_big = 2130837889;
        public static final int weather_lightning_min = 2130837890;
        public static final int weather_mightyrain_big = 2130837891;
        public static final int weather_mightyrain_min = 2130837892;
        public static final int weather_rain_big = 2130837893;
        public static final int weather_rain_min = 2130837894;
        public static final int weather_rainstorm_big = 2130837895;
        public static final int weather_rainstorm_min = 2130837896;
        public static final int weather_rainy_big = 2130837897;
        public static final int weather_rainy_min = 2130837898;
        public static final int weather_shower_big = 2130837899;
        public static final int weather_shower_min = 2130837900;
        public static final int weather_sleet_big = 2130837901;
        public static final int weather_sleet_min = 2130837902;
        public static final int weather_smoke_big = 2130837903;
        public static final int weather_smoke_min = 2130837904;
        public static final int weather_snow_big = 2130837905;
        public static final int weather_snow_min = 2130837906;
        public static final int weather_storm_big = 2130837907;
        public static final int weather_storm_min = 2130837908;
        public static final int weather_strongwind_big = 2130837909;
        public static final int weather_strongwind_min = 2130837910;
        public static final int weather_sunny_big = 2130837911;
        public static final int weather_sunny_min = 2130837912;
        public static final int weather_thunders_big = 2130837913;
        public static final int weather_thunders_min = 2130837914;
        public static final int weather_umbrella_big = 2130837915;
        public static final int weather_umbrella_min = 2130837916;
        public static final int weather_wet_big = 2130837917;
        public static final int weather_wet_min = 2130837918;
        public static final int weather_yin_big = 2130837919;
        public static final int weather_yin_min = 2130837920;
        public static final int wt1 = 2130837921;
        public static final int wt10 = 2130837922;
        public static final int wt13 = 2130837923;
        public static final int wt16 = 2130837924;
        public static final int wt17 = 2130837925;
        public static final int wt19 = 2130837926;
        public static final int wt2 = 2130837927;
        public static final int wt20 = 2130837928;
        public static final int wt21 = 2130837929;
        public static final int wt22 = 2130837930;
        public static final int wt23 = 2130837931;
        public static final int wt24 = 2130837932;
        public static final int wt25 = 2130837933;
        public static final int wt26 = 2130837934;
        public static final int wt27 = 2130837935;
        public static final int wt28 = 2130837936;
        public static final int wt3 = 2130837937;
        public static final int wt4 = 2130837938;
        public static final int wt5 = 2130837939;
        public static final int wt6 = 2130837940;
        public static final int wt7 = 2130837941;
        public static final int wt8 = 2130837942;
        public static final int wt9 = 2130837943;
    }

    /**
     * View IDs use type 0x0b, so dgv_wobble_tag 2131427328 is 0x7f0b0000, entry 0. findViewById
     * returns null when the ID is not present in the hierarchy it searches. An ID taken from one
     * layout and used against another therefore gives null, not the view.
     */
    public static final class id {
        public static final int accept = 2131427356;
        public static final int add_privacy_space = 2131427363;
        public static final int add_website_button = 2131427417;
        public static final int addsite_title = 2131427329;
        public static final int album_cover = 2131427418;
        public static final int album_delete = 2131427420;
        public static final int album_num_textview = 2131427537;
        public static final int album_title = 2131427419;
        public static final int apus_icon = 2131427354;
        public static final int apus_title = 2131427355;
        public static final int bookmarks_title = 2131427335;
        public static final int btn_add_page = 2131427541;
        public static final int btn_add_url = 2131427332;
        public static final int btn_album = 2131427536;
        public static final int btn_album_layout = 2131427535;
        public static final int btn_back = 2131427532;
        public static final int btn_cancel = 2131427438;
        public static final int btn_edit_done = 2131427539;
        public static final int btn_exit = 2131427437;
        public static final int btn_forward = 2131427533;
        public static final int btn_home = 2131427538;
        public static final int btn_more = 2131427534;
        public static final int btn_ok = 2131427353;
        public static final int btn_to_bookmarks = 2131427331;
        public static final int button_cancel = 2131427427;
        public static final int button_ok = 2131427428;
        public static final int check = 2131427357;
        public static final int check_box = 2131427455;
        public static final int check_no_tips = 2131427435;
        public static final int city = 2131427395;
        public static final int clear_all = 2131427337;
        public static final int clear_history_record = 2131427433;
        public static final int clear_menu_done_all = 2131427615;
        public static final int clear_title = 2131427336;
        public static final int complete_item_title = 2131427421;
        public static final int complete_item_url = 2131427422;
        public static final int content = 2131427338;
        public static final int delete_local = 2131427458;
        public static final int dgv_wobble_tag = 2131427328;
        public static final int dialog_desc = 2131427423;
        public static final int dialog_edit = 2131427429;
        public static final int dialog_license_item_author = 2131427441;
        public static final int dialog_license_item_content = 2131427440;
        public static final int dialog_license_item_title = 2131427439;
        public static final int dialog_license_item_url = 2131427442;
        public static final int dialog_list = 2131427443;
        public static final int dialog_sign_in_password = 2131427453;
        public static final int dialog_sign_in_username = 2131427452;
        public static final int dialog_text_item = 2131427454;
        public static final int download_checkbox = 2131427471;
        public static final int download_icon = 2131427472;
        public static final int download_lineview = 2131427457;
        public static final int download_manager_title = 2131427459;
        public static final int download_path_textview = 2131427346;
        public static final int download_progress = 2131427474;
        public static final int download_state_icon = 2131427479;
        public static final int download_title = 2131427473;
        public static final int edittext_line = 2131427373;
        public static final int edittext_name = 2131427414;
        public static final int edittext_url = 2131427413;
        public static final int empty = 2131427467;
        public static final int exit_clear_history = 2131427434;
        public static final int exit_dialog = 2131427430;
        public static final int exit_noshow = 2131427436;
        public static final int exit_title = 2131427431;
        public static final int file_list = 2131427350;
        public static final int file_list_empty = 2131427351;
        public static final int file_path_textview = 2131427348;
        public static final int filemanager_title = 2131427347;
        public static final int filename_textview = 2131427510;
        public static final int fox_home_history_records = 2131427500;
        public static final int foxhome_history_more_record = 2131427502;
        public static final int freecut_view = 2131427394;
        public static final int gridview_most_visit = 2131427497;
        public static final int gridview_website = 2131427493;
        public static final int home_add_total_view = 2131427487;
        public static final int home_cursor = 2131427505;
        public static final int home_history_more_record_textview = 2131427503;
        public static final int home_history_most_visit_textview = 2131427496;
        public static final int home_history_records_textview = 2131427499;
        public static final int home_history_top = 2131427494;
        public static final int home_viewpager = 2131427506;
        public static final int homepage_layout = 2131427485;
        public static final int hot_cover_layout = 2131427517;
        public static final int hot_desc_textview = 2131427514;
        public static final int hot_horizontal_layout = 2131427512;
        public static final int hot_icon_layout = 2131427513;
        public static final int hot_only_layout = 2131427511;
        public static final int hot_title_textview = 2131427516;
        public static final int hot_vertical_layout = 2131427515;
        /**
         * imageView2, imageView3 and imageView4 are entries 217 to 219, but imageView22, imageView33
         * and imageView44 are entries 222, 221 and 223. The digits in these names give no order.
         */
        public static final int imageView2 = 2131427545;
        public static final int imageView22 = 2131427550;
        public static final int imageView3 = 2131427546;
        public static final int imageView33 = 2131427549;
        public static final int imageView4 = 2131427547;
        public static final int imageView44 = 2131427551;
        public static final int item_iv_visit = 2131427508;
        public static final int item_tv_title = 2131427509;
        public static final int item_visit_top = 2131427507;
        public static final int iv_add = 2131427364;
        public static final int iv_boolmarks = 2131427565;
        public static final int iv_download = 2131427568;
        public static final int iv_fullscreen = 2131427556;
        public static final int iv_history = 2131427577;
        public static final int iv_ic_weather = 2131427399;
        public static final int iv_nightmodel = 2131427562;
        public static final int iv_noimage = 2131427559;
        public static final int iv_privacy = 2131427553;
        public static final int iv_privacy_sites = 2131427571;
        public static final int iv_quit = 2131427588;
        public static final int iv_screenshot = 2131427574;
        public static final int iv_setting = 2131427586;
        public static final int iv_tell_friends = 2131427580;
        /**
         * The weather row IDs interleave icon and text: iv_weather_first 2131427403, tv_weather_first
         * 2131427404, iv_weather_second 2131427405, and so on up to tv_weather_fifth 2131427412. A
         * day's text ID equals its icon ID plus one only while this order holds, so look them up by
         * name.
         */
        public static final int iv_weather_fifth = 2131427411;
        public static final int iv_weather_first = 2131427403;
        public static final int iv_weather_fourth = 2131427409;
        public static final int iv_weather_icon = 2131427490;
        public static final int iv_weather_second = 2131427405;
        public static final int iv_weather_third = 2131427407;
        public static final int layout = 2131427432;
        public static final int layout_bottom = 2131427468;
        public static final int layout_bottom2 = 2131427469;
        public static final int layout_child_parent = 2131427424;
        public static final int layout_history_record = 2131427498;
        public static final int layout_home = 2131427504;
        public static final int layout_most_visit = 2131427495;
        public static final int layout_top = 2131427460;
        public static final int layout_top2 = 2131427463;
        public static final int layout_weather = 2131427488;
        public static final int line_1 = 2131427349;
        public static final int line_2 = 2131427352;
        public static final int linearlayout_top = 2131427397;
        public static final int listview_history_record = 2131427501;
        public static final int ll_setting_show = 2131427525;
        public static final int main_content = 2131427374;
        public static final int main_omnibox = 2131427366;
        public static final int main_omnibox_bookmark = 2131427369;
        public static final int main_omnibox_input = 2131427371;
        public static final int main_omnibox_overflow = 2131427367;
        public static final int main_omnibox_refresh = 2131427370;
        public static final int main_omnibox_url = 2131427368;
        public static final int main_progress_bar = 2131427372;
        public static final int main_search_box = 2131427524;
        public static final int main_search_cancel = 2131427523;
        public static final int main_search_down = 2131427522;
        public static final int main_search_left = 2131427520;
        public static final int main_search_panel = 2131427519;
        public static final int main_search_up = 2131427521;
        public static final int main_view = 2131427365;
        public static final int mask_view = 2131427528;
        /**
         * Menu items mostly come as menu_*, iv_*, tv_* triples on consecutive IDs, such as
         * menu_privacy 2131427552, iv_privacy 2131427553 and tv_privacy 2131427554. Setting and quit
         * break this pattern. menu_setting is 2131427583 but iv_setting is 2131427586. iv_quit
         * 2131427588 and tv_quit 2131427589 have no menu_quit, and menu_exit is 2131427585.
         */
        public static final int menu_bookmarks = 2131427564;
        public static final int menu_bottom = 2131427531;
        public static final int menu_bottom_rl = 2131427582;
        public static final int menu_done = 2131427617;
        public static final int menu_download = 2131427567;
        public static final int menu_edit = 2131427618;
        public static final int menu_exit = 2131427585;
        public static final int menu_framelayout = 2131427530;
        public static final int menu_fullscreen = 2131427555;
        public static final int menu_history = 2131427576;
        public static final int menu_nightmodel = 2131427561;
        public static final int menu_noimage = 2131427558;
        public static final int menu_privacy = 2131427552;
        public static final int menu_privacy_sites = 2131427570;
        public static final int menu_screenshot = 2131427573;
        public static final int menu_select = 2131427616;
        public static final int menu_setting = 2131427583;
        public static final int menu_tell_friends = 2131427579;
        public static final int menu_xia = 2131427584;
        public static final int night_viewgroup = 2131427544;
        public static final int notify_dialog = 2131427444;
        public static final int notify_title = 2131427445;
        public static final int notify_tv_bottom = 2131427447;
        public static final int notify_tv_top = 2131427446;
        public static final int passwordErrorView = 2131427392;
        public static final int passwordKeyboard = 2131427380;
        public static final int pathsetting_title = 2131427339;
        public static final int policy = 2131427358;
        /**
         * The PIN pad IDs do not follow the digits. pwdBtn0 is 2131427390, pwdBtn1 is 2131427382,
         * pwdBtn2 is 2131427381, pwdBtn4 is 2131427385 and pwdBtn5 is 2131427384. Mapping a pressed
         * view to its digit needs a switch or a per-ID table. Subtracting pwdBtn0 gives -8 for
         * pwdBtn1.
         */
        public static final int pwdBtn0 = 2131427390;
        public static final int pwdBtn1 = 2131427382;
        public static final int pwdBtn2 = 2131427381;
        public static final int pwdBtn3 = 2131427383;
        public static final int pwdBtn4 = 2131427385;
        public static final int pwdBtn5 = 2131427384;
        public static final int pwdBtn6 = 2131427386;
        public static final int pwdBtn7 = 2131427388;
        public static final int pwdBtn8 = 2131427387;
        public static final int pwdBtn9 = 2131427389;
        public static final int pwdBtnCancel = 2131427391;
        public static final int pwdIndView = 2131427379;
        public static final int question_dialog = 2131427448;
        public static final int question_et_like = 2131427451;
        public static final int question_title = 2131427449;
        public static final int question_tv_like = 2131427450;
        public static final int readability_empty = 2131427603;
        public static final int readability_frame = 2131427600;
        public static final int readability_menu_background = 2131427619;
        public static final int readability_progress = 2131427601;
        public static final int readability_webview = 2131427602;
        public static final int record_item_time = 2131427604;
        public static final int record_item_title = 2131427415;
        public static final int record_item_url = 2131427416;
        public static final int record_list = 2131427333;
        public static final int record_list_empty = 2131427334;
        public static final int rootview_layout = 2131427518;
        public static final int scroll_view = 2131427486;
        public static final int search_layout = 2131427598;
        public static final int settingPasswordTv = 2131427378;
        public static final int setting_back = 2131427330;
        public static final int setting_default = 2131427527;
        public static final int setting_default_no = 2131427526;
        public static final int setting_password_back = 2131427376;
        public static final int setting_password_forget_password = 2131427377;
        public static final int setting_password_title = 2131427375;
        public static final int setting_private_space_back = 2131427360;
        public static final int setting_private_space_empty = 2131427362;
        public static final int setting_private_space_lv = 2131427361;
        public static final int setting_private_space_title = 2131427359;
        public static final int setting_title = 2131427393;
        public static final int shot_cancel = 2131427596;
        /**
         * Each shot_* ID is directly followed by its tv_shot_* ID, from shot_save 2131427590 with
         * tv_shot_save 2131427591 to shot_cancel 2131427596 with tv_shot_cancel 2131427597.
         */
        public static final int shot_full_screen_save = 2131427592;
        public static final int shot_repaint = 2131427594;
        public static final int shot_save = 2131427590;
        public static final int show_download_local = 2131427456;
        public static final int show_layout_full_screen = 2131427529;
        public static final int size_current_text = 2131427476;
        public static final int size_ordered_list = 2131427466;
        public static final int size_text = 2131427477;
        public static final int status_text = 2131427478;
        /**
         * Each storage block uses three consecutive IDs in the order layout, size text, progress bar.
         * sdcard1's IDs are sdcard0's plus 3, for example 2131427340 and 2131427343. Pairing them
         * should still go by name.
         */
        public static final int storage_sdcard0_layout = 2131427340;
        public static final int storage_sdcard0_memery_progressbar = 2131427342;
        public static final int storage_sdcard0_size_textview = 2131427341;
        public static final int storage_sdcard1_layout = 2131427343;
        public static final int storage_sdcard1_memery_progressbar = 2131427345;
        public static final int storage_sdcard1_size_textview = 2131427344;
        public static final int sun_viewgroup = 2131427548;
        public static final int switcher_container = 2131427543;
        public static final int switcher_layout = 2131427540;
        public static final int switcher_scroller = 2131427542;
        public static final int temperatureLineView = 2131427402;
        public static final int title_back = 2131427461;
        public static final int title_done = 2131427465;
        public static final int title_downloaded = 2131427426;
        public static final int title_edit = 2131427462;
        public static final int title_select = 2131427464;
        public static final int title_state = 2131427470;
        public static final int titled_text = 2131427480;
        public static final int token_add = 2131427607;
        public static final int token_edit = 2131427606;
        public static final int token_title = 2131427605;
        public static final int tv_boolmarks = 2131427566;
        public static final int tv_city = 2131427492;
        public static final int tv_download = 2131427569;
        public static final int tv_file_name = 2131427425;
        public static final int tv_fullscreen = 2131427557;
        public static final int tv_history = 2131427578;
        public static final int tv_nightmodel = 2131427563;
        public static final int tv_noimage = 2131427560;
        public static final int tv_privacy = 2131427554;
        public static final int tv_privacy_sites = 2131427572;
        public static final int tv_quit = 2131427589;
        public static final int tv_screenshot = 2131427575;
        public static final int tv_setting = 2131427587;
        public static final int tv_shot_cancel = 2131427597;
        public static final int tv_shot_full_screen_save = 2131427593;
        public static final int tv_shot_repaint = 2131427595;
        public static final int tv_shot_save = 2131427591;
        public static final int tv_tell_friends = 2131427581;
        public static final int tv_temp = 2131427489;
        public static final int tv_text = 2131427491;
        public static final int tv_weather_fifth = 2131427412;
        public static final int tv_weather_first = 2131427404;
        public static final int tv_weather_fourth = 2131427410;
        public static final int tv_weather_second = 2131427406;
        public static final int tv_weather_temp = 2131427398;
        public static final int tv_weather_temp_section = 2131427400;
        public static final int tv_weather_text = 2131427401;
        public static final int tv_weather_third = 2131427408;
        public static final int update_time = 2131427396;
        public static final int wb = 2131427599;
        public static final int website_delete_imageview = 2131427483;
        public static final int website_icon_imageview = 2131427481;
        public static final int website_lable_textview = 2131427482;
        public static final int website_mark_imageview = 2131427484;
        /**
         * The whilelist_* and whitelist_* spellings are separate names with separate IDs, such as
         * whilelist_add 2131427610 and whitelist 2131427611. Each must be matched exactly as the
         * layout declares it, because one spelling never finds the other's view.
         */
        public static final int whilelist_add = 2131427610;
        public static final int whilelist_edit = 2131427609;
        public static final int whilelist_item_cancel = 2131427613;
        public static final int whilelist_item_domain = 2131427614;
        public static final int whitelist = 2131427611;
        public static final int whitelist_empty = 2131427612;
        public static final int whitelist_menu_clear = 2131427620;
        public static final int whitelist_title = 2131427608;
        public static final int zhanwei_view = 2131427475;
        public static final int alogotext = 2131427621;
        public static final int bookmark_item_status = 2131427623;
        public static final int bookmark_item_title = 2131427624;
        public static final int bookmark_item_url = 2131427625;
        public static final int bottombar = 2131427626;
        public static final int btn_cookies = 2131427627;
        public static final int btn_copy = 2131427628;
        public static final int btn_custom = 2131427629;
        public static final int btn_delete = 2131427630;
        public static final int btn_info = 2131427631;
        public static final int btn_mode = 2131427632;
        public static final int btn_move = 2131427633;
        public static final int btn_password = 2131427634;
        public static final int btn_rename = 2131427635;
        public static final int btn_resource = 2131427636;
        public static final int btn_save = 2131427637;
        public static final int btn_sort = 2131427638;
        public static final int btn_theme = 2131427639;
        public static final int clockorigin = 2131427640;
        public static final int confirm_button = 2131427641;
        public static final int confirm_delete_file_checkbox = 2131427642;
        public static final int dialog_main_cancel_button = 2131427643;
        public static final int dialog_main_choice_item_1 = 2131427644;
        public static final int dialog_main_choice_item_1_title = 2131427645;
        public static final int dialog_main_choice_item_2 = 2131427646;
        public static final int dialog_main_choice_item_2_title = 2131427647;
        public static final int dialog_main_choice_item_3 = 2131427648;
        public static final int dialog_main_choice_item_3_title = 2131427649;
        public static final int dialog_main_choice_item_4 = 2131427650;
        public static final int dialog_main_choice_item_4_title = 2131427651;
        public static final int dialog_main_exit_actual_message = 2131427652;
        public static final int dialog_main_exit_confirm_checkbox = 2131427653;
        public static final int dialog_main_exit_container = 2131427654;
        public static final int dialog_main_exit_dialog_button = 2131427655;
        public static final int dialog_main_exit_exit_app_checkbox = 2131427656;
        public static final int dialog_main_exit_exit_app_message = 2131427657;
        public static final int dialog_main_exit_stay_button = 2131427658;
        public static final int dialog_main_exit_title = 2131427659;
        public static final int dialog_main_file_cancel_button = 2131427660;
        public static final int dialog_main_file_container = 2131427661;
        public static final int dialog_main_file_open_button = 2131427662;
        public static final int dialog_main_file_subtitle = 2131427663;
        public static final int dialog_main_file_title = 2131427664;
        public static final int dialog_main_input_container = 2131427665;
        public static final int dialog_main_input_edittext = 2131427666;
        public static final int dialog_main_input_label = 2131427667;
        public static final int dialog_main_input_title = 2131427668;
        public static final int dialog_main_option_container = 2131427669;
        public static final int dialog_main_option_detail = 2131427670;
        public static final int dialog_main_option_message = 2131427671;
        public static final int dialog_main_option_title = 2131427672;
        public static final int download_group_title = 2131427673;
        public static final int download_item_checkbox = 2131427674;
        public static final int download_item_closebtn = 2131427675;
        public static final int download_item_icon = 2131427676;
        public static final int download_item_name = 2131427677;
        public static final int download_item_progress = 2131427678;
        public static final int download_item_progress_layout = 2131427679;
        public static final int download_item_progress_text = 2131427680;
        public static final int download_item_size_text = 2131427681;
        public static final int download_item_status = 2131427682;
        public static final int download_item_title = 2131427683;
        public static final int download_path_main_view = 2131427684;
        public static final int edit_password = 2131427685;
        public static final int edit_username = 2131427686;
        public static final int empty_layout = 2131427687;
        public static final int empty_view = 2131427688;
        public static final int favorite_icon = 2131427689;
        public static final int file_manager_bottom_line_view = 2131427690;
        public static final int file_manager_main_view = 2131427691;
        public static final int file_manager_top_line_view = 2131427692;
        public static final int folder_text = 2131427693;
        public static final int folder_title = 2131427694;
        public static final int free_space_text = 2131427695;
        public static final int history_item_icon = 2131427696;
        public static final int history_item_title = 2131427697;
        public static final int history_list = 2131427698;
        public static final int history_listView = 2131427699;
        public static final int icon = 2131427700;
        public static final int img_copy = 2131427701;
        public static final int img_delete = 2131427702;
        public static final int img_info = 2131427703;
        public static final int img_mode = 2131427704;
        public static final int img_move = 2131427705;
        public static final int img_rename = 2131427706;
        public static final int img_save = 2131427707;
        public static final int img_sort = 2131427708;
        public static final int img_theme = 2131427709;
        public static final int img_view = 2131427710;
        public static final int internalProgress = 2131427711;
        public static final int internalStorageLayout = 2131427712;
        public static final int internalStorageSizeText = 2131427713;
        public static final int list_dialog = 2131427714;
        public static final int ll_main = 2131427715;
        public static final int lock_icon = 2131427716;
        public static final int moonfirst = 2131427717;
        public static final int moonlast = 2131427718;
        public static final int no_file_text = 2131427719;
        public static final int private_list = 2131427720;
        public static final int sdcardLayout = 2131427722;
        public static final int sdcardProgress = 2131427723;
        public static final int sdcardSizeText = 2131427724;
        public static final int search_engine_input = 2131427725;
        public static final int site_grid_list_layout = 2131427726;
        public static final int sitegrid = 2131427727;
        public static final int sitetitle = 2131427728;
        public static final int siteurl = 2131427729;
        public static final int sunburst = 2131427730;
        public static final int sunglow = 2131427731;
        public static final int sunshines = 2131427732;
        public static final int text = 2131427733;
        public static final int title = 2131427734;
        public static final int top_finish_icon = 2131427735;
        public static final int top_sites = 2131427736;
        public static final int tv_copy = 2131427737;
        public static final int tv_delete = 2131427738;
        public static final int tv_info = 2131427739;
        public static final int tv_mode = 2131427740;
        public static final int tv_move = 2131427741;
        public static final int tv_rename = 2131427742;
        public static final int tv_save = 2131427743;
        public static final int tv_sort = 2131427744;
        public static final int tv_theme = 2131427745;
        public static final int tv_view = 2131427746;
        public static final int website = 2131427747;
    }

    /**
     * These are IDs of integer resources, not the bounds themselves. Read each bound with
     * Resources.getInteger. 2131492864 is not a slider limit.
     */
    public static final class integer {
        public static final int seek_bar_max = 2131492865;
        public static final int seek_bar_min = 2131492864;
    }

    /**
     * Layout IDs use type 0x03 and are numbered in name order, from activity_add_website_layout
     * 2130903040 (0x7f030000) to whitelist_item 2130903100, entry 60. Pass them to setContentView or
     * LayoutInflater.inflate. An R$id view only resolves inside a layout that declares it.
     */
    public static final class layout {
        public static final int activity_add_website_layout = 2130903040;
        public static final int activity_bookmarks = 2130903041;
        public static final int activity_clear = 2130903042;
        public static final int activity_downloadpath_setting = 2130903043;
        public static final int activity_file_manager = 2130903044;
        public static final int activity_first = 2130903045;
        public static final int activity_private_space = 2130903046;
        public static final int activity_serch_bar1 = 2130903047;
        public static final int activity_serch_column = 2130903048;
        public static final int activity_set_pwd = 2130903049;
        public static final int activity_setting = 2130903050;
        public static final int activity_setting1 = 2130903051;
        public static final int activity_shot = 2130903052;
        public static final int activity_wea_detail = 2130903053;
        public static final int add_url_edit_layout = 2130903054;
        public static final int add_website_item = 2130903055;
        public static final int album = 2130903056;
        public static final int complete_item = 2130903057;
        public static final int dialog_desc = 2130903058;
        public static final int dialog_download_success_layout = 2130903059;
        public static final int dialog_edit = 2130903060;
        public static final int dialog_exit = 2130903061;
        public static final int dialog_exit1 = 2130903062;
        public static final int dialog_license_item = 2130903063;
        public static final int dialog_list = 2130903064;
        public static final int dialog_password_notify = 2130903065;
        public static final int dialog_password_question = 2130903066;
        public static final int dialog_sign_in = 2130903067;
        public static final int dialog_text_item = 2130903068;
        public static final int download_delete_message = 2130903069;
        public static final int download_dialog_success = 2130903070;
        public static final int download_list = 2130903071;
        public static final int download_list_item = 2130903072;
        public static final int download_listview_night_title = 2130903073;
        public static final int download_listview_title = 2130903074;
        public static final int gridview_item_website = 2130903075;
        /**
         * home and home2, main_top and main_top1, and menu_layout, menu_layout1 and menu_layout2 are
         * unrelated numbers, each naming its own layout file. Switching between them can change which
         * R$id views findViewById can find.
         */
        public static final int home = 2130903076;
        public static final int home2 = 2130903077;
        public static final int home_history = 2130903078;
        public static final int home_history2 = 2130903079;
        public static final int home_pagers = 2130903080;
        public static final int item_lineview = 2130903081;
        public static final int item_visit = 2130903082;
        public static final int listview_item_file = 2130903083;
        public static final int listview_item_native = 2130903084;
        public static final int main_top = 2130903085;
        public static final int main_top1 = 2130903086;
        public static final int menu_layout = 2130903087;
        public static final int menu_layout1 = 2130903088;
        public static final int menu_layout2 = 2130903089;
        public static final int menu_shot = 2130903090;
        public static final int my_checkbox = 2130903091;
        public static final int notify_search_layout = 2130903092;
        public static final int password_notify = 2130903093;
        public static final int privacy_activity = 2130903094;
        public static final int readability = 2130903095;
        public static final int record_item = 2130903096;
        public static final int record_list = 2130903097;
        public static final int token = 2130903098;
        public static final int whitelist = 2130903099;
        public static final int whitelist_item = 2130903100;
        public static final int activity_downloadpath = 2130903101;
        public static final int activity_filemanager = 2130903102;
        public static final int dialog_main_choice = 2130903103;
        public static final int dialog_main_exit = 2130903104;
        public static final int dialog_main_file = 2130903105;
        public static final int dialog_main_input = 2130903106;
        public static final int dialog_main_option = 2130903107;
        public static final int dialog_popup = 2130903108;
        public static final int download_list_dialog = 2130903109;
        public static final int download_list_group = 2130903110;
        public static final int download_list_group_night = 2130903111;
        public static final int fragment_bookmarks_item = 2130903112;
        public static final int fragment_history_item = 2130903113;
        public static final int history_item = 2130903114;
        public static final int ll_options = 2130903115;
        public static final int private_room_item = 2130903116;
        public static final int view_site_cell = 2130903117;
    }

    /**
     * Menu resource IDs use type 0x0e. Inflate them with MenuInflater.inflate, not LayoutInflater.
     */
    public static final class menu {
        public static final int clear_menu = 2131623936;
        public static final int download_menu = 2131623937;
        public static final int readability_menu = 2131623938;
        public static final int setting_menu = 2131623939;
        public static final int token_menu = 2131623940;
        public static final int whilelist_menu = 2131623941;
    }

    /**
     * This is a raw resource ID of type 0x06. Resources.openRawResource(daemon) returns the file's
     * bytes as a stream.
     */
    public static final class raw {
        public static final int daemon = 2131099648;
    }

    /**
     * String IDs use type 0x0a and run from download_unknown_title 2131361792 (0x7f0a0000) to
     * sp_night_mode 2131362147, entry 355. The int only names the string. Context.getString resolves
     * it for the current locale, so the same ID gives different text per language.
     */
    public static final class string {
        public static final int Lucky = 2131362069;
        public static final int Privacy_add_site_txt = 2131362071;
        public static final int Privacy_empty_txt = 2131362070;
        public static final int accept_agreed = 2131362011;
        public static final int activity_file_manager = 2131362004;
        public static final int activity_lable_bookmarks = 2131361998;
        public static final int activity_lable_downloadpath = 2131362003;
        public static final int activity_lable_webnavigation = 2131361982;
        public static final int add_url = 2131361999;
        public static final int add_url_succeed = 2131362002;
        public static final int add_website = 2131361994;
        public static final int add_website_bookmarks = 2131361995;
        public static final int add_website_history = 2131361997;
        public static final int add_website_url = 2131361996;
        public static final int album_title_bookmarks = 2131361821;
        public static final int album_title_history = 2131361822;
        public static final int album_title_home = 2131361823;
        public static final int album_untitled = 2131361824;
        public static final int android_ago_just_now = 2131361820;
        public static final int answer_no_empty = 2131362061;
        public static final int app_body = 2131362082;
        public static final int app_name = 2131362085;
        /**
         * These name the scheme text, not the text itself. Read it with getString before comparing it
         * with a URL's scheme.
         */
        public static final int app_scheme_http = 2131362083;
        public static final int app_scheme_https = 2131362084;
        public static final int app_version = 2131362086;
        public static final int appandgame = 2131361983;
        public static final int bookmarks_filename = 2131361924;
        public static final int btn = 2131362013;
        public static final int btn_done = 2131362001;
        public static final int btn_new_page = 2131361985;
        public static final int cancel = 2131362015;
        public static final int clear_history_record = 2131362018;
        public static final int clear_label = 2131361825;
        public static final int clear_menu_done_all = 2131361826;
        public static final int clear_title_bookmarks = 2131361828;
        public static final int clear_title_cache = 2131361829;
        public static final int clear_title_cookie = 2131361830;
        public static final int clear_title_form_data = 2131361831;
        public static final int clear_title_history = 2131361832;
        public static final int clear_title_passwords = 2131361833;
        public static final int clear_title_quit = 2131361827;
        public static final int completed = 2131361817;
        public static final int confer_reward = 2131362040;
        public static final int cut_pic_path = 2131362039;
        public static final int cut_rect_small = 2131362033;
        public static final int default_download_location = 2131361813;
        public static final int delete_local = 2131361806;
        public static final int delete_local_cancle = 2131361811;
        public static final int delete_local_delete = 2131361812;
        public static final int delete_local_messge = 2131361810;
        public static final int delete_local_title = 2131361809;
        public static final int deselect = 2131361815;
        public static final int deselect_all = 2131361804;
        /**
         * The dialog buttons are numbered positive 2131361839, negative 2131361840, custom 2131361841,
         * which is the reverse of their name order.
         */
        public static final int dialog_button_custom = 2131361841;
        public static final int dialog_button_negative = 2131361840;
        public static final int dialog_button_positive = 2131361839;
        public static final int dialog_content_resubmission = 2131361846;
        public static final int dialog_content_ssl_error = 2131361847;
        public static final int dialog_content_upload = 2131361848;
        public static final int dialog_se_hint = 2131361835;
        public static final int dialog_sign_in_password = 2131361838;
        public static final int dialog_sign_in_username = 2131361837;
        public static final int dialog_title_download = 2131361842;
        public static final int dialog_title_hint = 2131361834;
        public static final int dialog_title_not_available = 2131361803;
        public static final int dialog_title_resubmission = 2131361843;
        public static final int dialog_title_sign_in = 2131361845;
        public static final int dialog_title_warning = 2131361844;
        public static final int dialog_ua_hint = 2131361836;
        public static final int done = 2131361816;
        public static final int download_button_checkout = 2131362034;
        public static final int download_button_install = 2131362035;
        public static final int download_button_open = 2131362036;
        public static final int download_button_play = 2131362037;
        public static final int download_default_path = 2131362008;
        public static final int download_dialog_title = 2131362038;
        public static final int download_error = 2131361800;
        public static final int download_paused = 2131361798;
        public static final int download_retry = 2131361801;
        public static final int download_running = 2131361802;
        public static final int download_success = 2131361799;
        public static final int download_title = 2131361795;
        public static final int download_unknown_title = 2131361792;
        public static final int downloading = 2131361818;
        public static final int edit = 2131361819;
        /**
         * enter_password to enter_password_old are 2131362047 to 2131362050 in name order.
         * enter_password_success is 2131362055, after the password_* messages, so it is not part of
         * that run.
         */
        public static final int enter_password = 2131362047;
        public static final int enter_password_new = 2131362048;
        public static final int enter_password_new_once = 2131362049;
        public static final int enter_password_old = 2131362050;
        public static final int enter_password_success = 2131362055;
        public static final int exit = 2131362016;
        public static final int folder_path = 2131362010;
        public static final int forget_password = 2131362058;
        public static final int home_history_guest_like = 2131362076;
        public static final int home_history_more_record = 2131362074;
        public static final int home_history_most_visit = 2131362077;
        public static final int home_history_records = 2131362075;
        /**
         * Each license has four consecutive strings in the order title, content, author, url. For
         * example, android_sliding_up_panel uses 2131362087 to 2131362090 and typo_css uses 2131362111
         * to 2131362114. By number the libraries run sliding_up_panel, swipe_to_dismiss, ago,
         * dynamic_grid, lightning, ninja, typo_css, which is not their name order.
         */
        public static final int license_author_android_ago = 2131362097;
        public static final int license_author_android_sliding_up_panel = 2131362089;
        public static final int license_author_android_swipe_to_dismiss = 2131362093;
        public static final int license_author_dynamic_grid = 2131362101;
        public static final int license_author_lightning = 2131362105;
        public static final int license_author_ninja = 2131362109;
        public static final int license_author_typo_css = 2131362113;
        public static final int license_content_android_ago = 2131362096;
        public static final int license_content_android_sliding_up_panel = 2131362088;
        public static final int license_content_android_swipe_to_dismiss = 2131362092;
        public static final int license_content_dynamic_grid = 2131362100;
        public static final int license_content_lightning = 2131362104;
        public static final int license_content_ninja = 2131362108;
        public static final int license_content_typo_css = 2131362112;
        public static final int license_title_android_ago = 2131362095;
        public static final int license_title_android_sliding_up_panel = 2131362087;
        public static final int license_title_android_swipe_to_dismiss = 2131362091;
        public static final int license_title_dynamic_grid = 2131362099;
        public static final int license_title_lightning = 2131362103;
        public static final int license_title_ninja = 2131362107;
        public static final int license_title_typo_css = 2131362111;
        public static final int license_url_android_ago = 2131362098;
        public static final int license_url_android_sliding_up_panel = 2131362090;
        public static final int license_url_android_swipe_to_dismiss = 2131362094;
        public static final int license_url_dynamic_grid = 2131362102;
        public static final int license_url_lightning = 2131362106;
        public static final int license_url_ninja = 2131362110;
        public static final int license_url_typo_css = 2131362114;
        public static final int like_hint = 2131362057;
        public static final int like_who = 2131362068;
        public static final int list_empty = 2131361849;
        public static final int main_about_blank = 2131361855;
        public static final int main_back = 2131362164;
        public static final int main_forward = 2131362165;
        public static final int main_home = 2131362166;
        public static final int main_menu = 2131362167;
        public static final int main_menu_copy_link = 2131361851;
        public static final int main_menu_new_tab = 2131361850;
        public static final int main_menu_save = 2131361852;
        public static final int main_omnibox_input_hint = 2131361853;
        public static final int main_relayout_ok = 2131361854;
        public static final int main_star = 2131362163;
        public static final int memory_detail = 2131362005;
        public static final int menu_bookmarks = 2131361987;
        public static final int menu_exit_fullScreen = 2131362024;
        public static final int menu_exit_ncognito = 2131362020;
        public static final int menu_fullscreen = 2131362023;
        public static final int menu_history = 2131361988;
        public static final int menu_incognito = 2131362021;
        public static final int menu_lightmodel = 2131361992;
        public static final int menu_nightmodel = 2131361991;
        public static final int menu_noimage = 2131361989;
        public static final int menu_privacy_sites = 2131362025;
        public static final int menu_quit = 2131361993;
        public static final int menu_quit_noimage = 2131361990;
        public static final int menu_screenshot = 2131362022;
        public static final int menu_setting = 2131361986;
        public static final int menu_tell_friends = 2131362026;
        public static final int missing_title = 2131361797;
        public static final int no_downloads = 2131361796;
        public static final int no_found_password = 2131362060;
        public static final int no_tips = 2131362019;
        public static final int not_setting = 2131361933;
        public static final int notification_content_holder = 2131361856;
        public static final int notification_download_complete = 2131361793;
        public static final int notification_download_failed = 2131361794;
        public static final int open_connection = 2131362081;
        public static final int over_update = 2131362079;
        public static final int password_cancel = 2131362056;
        public static final int password_error = 2131362053;
        public static final int password_input_count_max = 2131362054;
        public static final int password_not_equal = 2131362051;
        public static final int password_set_success = 2131362052;
        public static final int pick_bone = 2131362041;
        public static final int please_see_clause = 2131362014;
        public static final int please_set_password = 2131362062;
        public static final int privacy_collection = 2131362046;
        public static final int privacy_policy = 2131362012;
        public static final int readability_empty = 2131361860;
        public static final int readability_label = 2131361857;
        public static final int readability_menu_background = 2131361858;
        public static final int readability_menu_share = 2131361859;
        public static final int refresh = 2131362078;
        public static final int satisfied_browser = 2131362042;
        public static final int save_download_path = 2131362009;
        public static final int search_hint = 2131361861;
        public static final int security_question = 2131362059;
        public static final int select_all = 2131361814;
        public static final int send_compliment = 2131362043;
        public static final int set_default_browser = 2131361934;
        public static final int setting = 2131361931;
        public static final int setting_card_title = 2131362045;
        public static final int setting_default_browser = 2131361929;
        public static final int setting_full_screen = 2131361930;
        public static final int setting_hide_mode = 2131361935;
        public static final int setting_label = 2131361862;
        public static final int setting_no = 2131361932;
        /**
         * setting_title_X is usually followed directly by setting_summary_X, as with
         * setting_title_cookie 2131361887 and setting_summary_cookie 2131361888. Readability and token
         * interleave: title_readability 2131361915, title_token 2131361916, summary_readability
         * 2131361917, summary_token 2131361918. Several titles, such as setting_title_license and
         * setting_title_version, have no summary string.
         */
        public static final int setting_summary_adblock = 2131361909;
        public static final int setting_summary_cookie = 2131361888;
        public static final int setting_summary_images = 2131361886;
        public static final int setting_summary_javascript = 2131361890;
        public static final int setting_summary_location = 2131361892;
        public static final int setting_summary_multiple_windows = 2131361894;
        public static final int setting_summary_notification_priority_default = 2131361872;
        public static final int setting_summary_notification_priority_high = 2131361873;
        public static final int setting_summary_notification_priority_low = 2131361874;
        public static final int setting_summary_omnibox_control = 2131361880;
        public static final int setting_summary_omnibox_position_bottom = 2131361878;
        public static final int setting_summary_omnibox_position_top = 2131361877;
        public static final int setting_summary_passwords = 2131361921;
        public static final int setting_summary_readability = 2131361917;
        public static final int setting_summary_rendering_default = 2131361904;
        public static final int setting_summary_rendering_grayscale = 2131361905;
        public static final int setting_summary_rendering_inverted = 2131361906;
        public static final int setting_summary_rendering_inverted_grayscale = 2131361907;
        public static final int setting_summary_scroll_bar = 2131361896;
        /**
         * The search engine summaries are numbered google 2131361865, duckduckgo 2131361866, startpage
         * 2131361867, bing 2131361868, baidu 2131361869, custom 2131361870, which is not their name
         * order. The setting_entries_search_engine array is a separate list, and these numbers say
         * nothing about its order.
         */
        public static final int setting_summary_search_engine_baidu = 2131361869;
        public static final int setting_summary_search_engine_bing = 2131361868;
        public static final int setting_summary_search_engine_custom = 2131361870;
        public static final int setting_summary_search_engine_duckduckgo = 2131361866;
        public static final int setting_summary_search_engine_google = 2131361865;
        public static final int setting_summary_search_engine_startpage = 2131361867;
        public static final int setting_summary_text_reflow = 2131361898;
        public static final int setting_summary_token = 2131361918;
        public static final int setting_summary_user_agent_custom = 2131361902;
        public static final int setting_summary_user_agent_default = 2131361900;
        public static final int setting_summary_user_agent_desktop = 2131361901;
        public static final int setting_summary_vc_scroll_webpage = 2131361883;
        public static final int setting_summary_vc_switch_tabs = 2131361882;
        public static final int setting_summary_vc_system_default = 2131361884;
        public static final int setting_summary_whitelist = 2131361911;
        public static final int setting_title = 2131362031;
        public static final int setting_title_adblock = 2131361908;
        public static final int setting_title_browser = 2131361863;
        public static final int setting_title_clear_control = 2131361925;
        public static final int setting_title_cookie = 2131361887;
        public static final int setting_title_data = 2131361919;
        public static final int setting_title_export_bookmarks = 2131361922;
        /**
         * The export, import and filename strings keep the whilelist spelling, while whitelist_add and
         * whitelist_label use whitelist. They are different names, and each must be referenced
         * exactly.
         */
        public static final int setting_title_export_whilelist = 2131361912;
        public static final int setting_title_images = 2131361885;
        public static final int setting_title_import_bookmarks = 2131361923;
        public static final int setting_title_import_whilelist = 2131361913;
        public static final int setting_title_javascript = 2131361889;
        public static final int setting_title_license = 2131361928;
        public static final int setting_title_location = 2131361891;
        public static final int setting_title_multiple_windows = 2131361893;
        public static final int setting_title_notification_priority = 2131361871;
        public static final int setting_title_notify_control = 2131361875;
        public static final int setting_title_omnibox_control = 2131361879;
        public static final int setting_title_omnibox_position = 2131361876;
        public static final int setting_title_others = 2131361926;
        public static final int setting_title_passwords = 2131361920;
        public static final int setting_title_readability = 2131361915;
        public static final int setting_title_rendering = 2131361903;
        public static final int setting_title_scroll_bar = 2131361895;
        public static final int setting_title_search_engine = 2131361864;
        public static final int setting_title_text_reflow = 2131361897;
        public static final int setting_title_token = 2131361916;
        public static final int setting_title_user_agent = 2131361899;
        public static final int setting_title_version = 2131361927;
        public static final int setting_title_volume_control = 2131361881;
        public static final int setting_title_whitelist = 2131361910;
        public static final int shot_cancel = 2131362028;
        public static final int shot_full_screen_save = 2131362029;
        public static final int shot_repaint = 2131362030;
        public static final int shot_save = 2131362027;
        public static final int shot_tips = 2131362032;
        public static final int show_download_local = 2131361805;
        public static final int show_download_local_title = 2131361807;
        public static final int show_download_return = 2131361808;
        /**
         * The sp_* strings form one block from sp_first 2131362115 to sp_night_mode 2131362147, but
         * not in name order. sp_clear_quit 2131362136 comes before sp_clear_bookmarks 2131362137, and
         * sp_hide_mode and sp_night_mode end the block.
         */
        public static final int sp_ad_block = 2131362116;
        public static final int sp_clear_bookmarks = 2131362137;
        public static final int sp_clear_cache = 2131362138;
        public static final int sp_clear_cookie = 2131362139;
        public static final int sp_clear_form_data = 2131362140;
        public static final int sp_clear_history = 2131362141;
        public static final int sp_clear_passwords = 2131362142;
        public static final int sp_clear_quit = 2131362136;
        public static final int sp_cookies = 2131362117;
        public static final int sp_default_browser = 2131362126;
        public static final int sp_first = 2131362115;
        public static final int sp_full_screen = 2131362127;
        public static final int sp_hide_mode = 2131362146;
        public static final int sp_images = 2131362118;
        public static final int sp_javascript = 2131362119;
        public static final int sp_location = 2131362120;
        public static final int sp_multiple_windows = 2131362121;
        public static final int sp_night_mode = 2131362147;
        public static final int sp_notification_priority = 2131362122;
        public static final int sp_notify_control = 2131362123;
        public static final int sp_omnibox_control = 2131362124;
        public static final int sp_passwords = 2131362125;
        public static final int sp_readability = 2131362143;
        public static final int sp_readability_background = 2131362145;
        public static final int sp_readability_token = 2131362144;
        public static final int sp_rendering = 2131362128;
        public static final int sp_scroll_bar = 2131362134;
        public static final int sp_search_engine = 2131362129;
        public static final int sp_search_engine_custom = 2131362130;
        public static final int sp_text_reflow = 2131362131;
        public static final int sp_user_agent = 2131362132;
        public static final int sp_user_agent_custom = 2131362133;
        public static final int sp_volume = 2131362135;
        public static final int storage_internal = 2131362006;
        public static final int storage_sdcard = 2131362007;
        /**
         * text_top2 and text_bottom2 come before text_top1 and text_bottom1 in number, 2131362064 to
         * 2131362067.
         */
        public static final int text_bottom1 = 2131362067;
        public static final int text_bottom2 = 2131362065;
        public static final int text_top1 = 2131362066;
        public static final int text_top2 = 2131362064;
        public static final int title_edit = 2131362044;
        /**
         * In the toast pairs the success string comes first, as with toast_add_bookmark_successful
         * 2131361936 and toast_add_bookmark_failed 2131361937. The same holds for add_to_home, clear,
         * screenshot, export and import, so failed is success plus one in each. Code should still use
         * the names.
         */
        public static final int toast_add_bookmark_failed = 2131361937;
        public static final int toast_add_bookmark_successful = 2131361936;
        public static final int toast_add_to_home_failed = 2131361939;
        public static final int toast_add_to_home_successful = 2131361938;
        public static final int toast_add_token_successful = 2131361940;
        public static final int toast_add_whitelist_successful = 2131361941;
        public static final int toast_already_at_the_front = 2131361942;
        public static final int toast_already_exist_in_home = 2131361943;
        public static final int toast_clear_failed = 2131361945;
        public static final int toast_clear_successful = 2131361944;
        public static final int toast_copy_successful = 2131361946;
        public static final int toast_delete_bookmark_successful = 2131361947;
        public static final int toast_delete_successful = 2131361948;
        public static final int toast_domain_already_exists = 2131361949;
        public static final int toast_double_taps_quit = 2131361950;
        public static final int toast_export_bookmarks_failed = 2131361952;
        public static final int toast_export_bookmarks_successful = 2131361951;
        public static final int toast_export_whitelist_failed = 2131361954;
        public static final int toast_export_whitelist_successful = 2131361953;
        public static final int toast_import_bookmarks_failed = 2131361956;
        public static final int toast_import_bookmarks_successful = 2131361955;
        public static final int toast_import_whitelist_failed = 2131361958;
        public static final int toast_import_whitelist_successful = 2131361957;
        public static final int toast_input_empty = 2131361959;
        public static final int toast_invalid_domain = 2131361960;
        public static final int toast_load_error = 2131361961;
        public static final int toast_load_in_background = 2131361962;
        public static final int toast_need_restart = 2131361963;
        public static final int toast_new_tab_successful = 2131361964;
        public static final int toast_open_file_manager_failed = 2131361965;
        public static final int toast_refresh_failed = 2131361966;
        public static final int toast_relayout_successful = 2131361967;
        public static final int toast_screenshot_failed = 2131361969;
        public static final int toast_screenshot_successful = 2131361968;
        public static final int toast_share_failed = 2131361970;
        public static final int toast_start_download = 2131361971;
        public static final int toast_token_empty = 2131361972;
        public static final int toast_wait_a_minute = 2131361973;
        public static final int token_add = 2131361976;
        public static final int token_desc = 2131361977;
        public static final int token_edit_hint = 2131361975;
        public static final int token_label = 2131361974;
        public static final int update = 2131362073;
        public static final int update_error = 2131362080;
        public static final int url_not_empty = 2131362000;
        public static final int videozone = 2131361984;
        public static final int weather = 2131362072;
        public static final int whether_to_exit_the_browser = 2131362017;
        public static final int whilelist_filename = 2131361914;
        public static final int whitelist_add = 2131361981;
        public static final int whitelist_edit_hint = 2131361980;
        public static final int whitelist_label = 2131361978;
        public static final int whitelist_menu_clear = 2131361979;
        public static final int wrong = 2131362063;
        public static final int add_blacklist_ok = 2131362148;
        public static final int answer = 2131362149;
        public static final int answer_right = 2131362150;
        public static final int bookmark_unavailable = 2131362151;
        public static final int browser_suggest_search_on_result_custom_tips_detail = 2131362152;
        public static final int cookie_city = 2131362153;
        public static final int free_space_text = 2131362154;
        public static final int loading_wea = 2131362155;
        public static final int not_open_web = 2131362156;
        public static final int private_remove = 2131362157;
        public static final int question_no_set = 2131362158;
        public static final int status_waiting = 2131362159;
        public static final int tab_cannot_close = 2131362160;
        public static final int wea_loading = 2131362161;
        public static final int wea_loading_fail = 2131362162;
    }

    /**
     * Style IDs use type 0x0d. A theme passed to setTheme applies only if it is set before the
     * activity's views are inflated.
     */
    public static final class style {
        public static final int Animation = 2131558404;
        public static final int CustomCheckboxTheme = 2131558405;
        public static final int CustomCheckboxTheme2 = 2131558406;
        public static final int MajorActivityNightTheme = 2131558402;
        public static final int MajorActivityTheme = 2131558401;
        public static final int PopupAnimation = 2131558400;
        public static final int TranslucentTheme = 2131558403;
    }

    /**
     * The index constants point into RelativeTimeTextView: prefix 0, suffix 1, referenceTime 2. These
     * match the attr IDs 2130771968 to 2130771970 in that order, and TypedArray reads use these
     * indices.
     */
    public static final class styleable {
        public static final int RelativeTimeTextView_referenceTime = 2;
        public static final int RelativeTimeTextView_relativeTimePrefix = 0;
        public static final int RelativeTimeTextView_relativeTimeSuffix = 1;
        public static final int[] RelativeTimeTextView = {2130771968, 2130771969, 2130771970};
    }

    /**
     * XML resource IDs use type 0x05. Resources.getXml(id) returns a parser over the packaged file.
     */
    public static final class xml {
        public static final int global_tracker = 2131034112;
        public static final int preference_clear = 2131034113;
        public static final int preference_setting = 2131034114;
        public static final int searchable = 2131034115;
    }
}
