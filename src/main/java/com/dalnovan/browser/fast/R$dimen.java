package com.dalnovan.browser.fast;

/**
 * Dimension IDs use type 0x09, so 2131296256 is 0x7f090000. The number is never the size itself. A
 * name such as layout_48dp states a size only by convention. The pixel value comes from
 * Resources.getDimension or getDimensionPixelSize at run time, scaled for the device density.
 */
public final class R$dimen {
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
