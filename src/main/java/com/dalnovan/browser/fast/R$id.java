package com.dalnovan.browser.fast;

/**
 * View IDs use type 0x0b, so dgv_wobble_tag 2131427328 is 0x7f0b0000, entry 0. findViewById
 * returns null when the ID is not present in the hierarchy it searches. An ID taken from one
 * layout and used against another therefore gives null, not the view.
 */
public final class R$id {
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
}
