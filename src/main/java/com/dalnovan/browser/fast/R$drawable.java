package com.dalnovan.browser.fast;

/**
 * Drawable IDs use type 0x02. add_selector 2130837504 is 0x7f020000 and website_delete 2130837872
 * is entry 368. An ID only names an image or state list; Resources.getDrawable or
 * ImageView.setImageResource turns it into something drawable. Entries are numbered in order, so
 * adding a resource can shift every later number, and code should always go by field name.
 */
public final class R$drawable {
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
}
