package com.dalnovan.browser.fast;

/**
 * String IDs use type 0x0a and run from download_unknown_title 2131361792 (0x7f0a0000) to
 * sp_night_mode 2131362147, entry 355. The int only names the string. Context.getString resolves
 * it for the current locale, so the same ID gives different text per language.
 */
public final class R$string {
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
    public static final int main_menu_copy_link = 2131361851;
    public static final int main_menu_new_tab = 2131361850;
    public static final int main_menu_save = 2131361852;
    public static final int main_omnibox_input_hint = 2131361853;
    public static final int main_relayout_ok = 2131361854;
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
}
