package com.velranor.app;

/**
 * Holds resource ids as compile-time constants, so Java inlines each value into every class that
 * reads it. A changed value reaches callers only after they are recompiled. The same property lets
 * these fields appear in annotation arguments and in switch case labels.
 */
public final class R2 {

    /**
     * Attribute resources.
     */
    public static final class attr {

        /**
         * Each id here is one higher than the one before it. The block runs from 2130969151 to
         * 2130969449, which is 2130969449 - 2130969151 + 1 = 299 attribute ids.
         */
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleSmall = 2130969151;
        @android.support.annotation.AttrRes
        public static final int refresh_complete_delay_duration = 2130969152;
        @android.support.annotation.AttrRes
        public static final int refresh_complete_to_default_scrolling_duration = 2130969153;
        @android.support.annotation.AttrRes
        public static final int refresh_enabled = 2130969154;
        @android.support.annotation.AttrRes
        public static final int refresh_final_drag_offset = 2130969155;
        @android.support.annotation.AttrRes
        public static final int refresh_trigger_offset = 2130969156;
        @android.support.annotation.AttrRes
        public static final int release_to_loading_more_scrolling_duration = 2130969157;
        @android.support.annotation.AttrRes
        public static final int release_to_refreshing_scrolling_duration = 2130969158;
        @android.support.annotation.AttrRes
        public static final int repair_btn_bg = 2130969159;
        @android.support.annotation.AttrRes
        public static final int repair_item_bg = 2130969160;
        @android.support.annotation.AttrRes
        public static final int repair_progress_bg_xian = 2130969161;
        @android.support.annotation.AttrRes
        public static final int repair_progress_gd_bg = 2130969162;
        @android.support.annotation.AttrRes
        public static final int repair_progress_gdxx_bg = 2130969163;
        /**
         * Names with different case conventions share one sequence. camelCase and snake_case
         * entries are ordered by the same byte comparison, not grouped by style.
         */
        @android.support.annotation.AttrRes
        public static final int reverseLayout = 2130969164;
        @android.support.annotation.AttrRes
        public static final int right_background = 2130969165;
        @android.support.annotation.AttrRes
        public static final int right_mode = 2130969166;
        @android.support.annotation.AttrRes
        public static final int right_text = 2130969167;
        /**
         * ringHeadColor comes before rippleColor because 'n' sorts before 'p'. Their ids,
         * 2130969168 and 2130969169, follow that order.
         */
        @android.support.annotation.AttrRes
        public static final int ringHeadColor = 2130969168;
        @android.support.annotation.AttrRes
        public static final int rippleColor = 2130969169;
        /**
         * The riv_ entries come right after rippleColor because "riv" sorts after "rip". From
         * here, entries that share a prefix sit next to each other only because of sorting.
         */
        @android.support.annotation.AttrRes
        public static final int riv_border_color = 2130969170;
        @android.support.annotation.AttrRes
        public static final int riv_border_width = 2130969171;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius = 2130969172;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_bottom_left = 2130969173;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_bottom_right = 2130969174;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_top_left = 2130969175;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_top_right = 2130969176;
        @android.support.annotation.AttrRes
        public static final int riv_mutate_background = 2130969177;
        /**
         * riv_oval is the only riv_ entry between the corner and tile settings. Sorting puts "o"
         * after "m" (riv_mutate_background) and before "t" (riv_tile_...).
         */
        @android.support.annotation.AttrRes
        public static final int riv_oval = 2130969178;
        /**
         * riv_tile_mode, riv_tile_mode_x, riv_tile_mode_xs, riv_tile_mode_y, riv_tile_mode_ys and
         * riv_tile_modes are six separate ids, 2130969179 to 2130969184. A name that differs by
         * one trailing letter is a different attribute, so a typo here compiles to the wrong id
         * instead of failing.
         */
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode = 2130969179;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_x = 2130969180;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_xs = 2130969181;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_y = 2130969182;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_ys = 2130969183;
        @android.support.annotation.AttrRes
        public static final int riv_tile_modes = 2130969184;
        @android.support.annotation.AttrRes
        public static final int rowHeight = 2130969185;
        @android.support.annotation.AttrRes
        public static final int row_count = 2130969186;
        /**
         * sb_background through sb_uncheckcircle_width fill 18 consecutive ids, 2130969187 to
         * 2130969204.
         */
        @android.support.annotation.AttrRes
        public static final int sb_background = 2130969187;
        @android.support.annotation.AttrRes
        public static final int sb_border_width = 2130969188;
        @android.support.annotation.AttrRes
        public static final int sb_button_color = 2130969189;
        @android.support.annotation.AttrRes
        public static final int sb_checked = 2130969190;
        @android.support.annotation.AttrRes
        public static final int sb_checked_color = 2130969191;
        @android.support.annotation.AttrRes
        public static final int sb_checkline_color = 2130969192;
        @android.support.annotation.AttrRes
        public static final int sb_checkline_width = 2130969193;
        @android.support.annotation.AttrRes
        public static final int sb_effect_duration = 2130969194;
        @android.support.annotation.AttrRes
        public static final int sb_enable_effect = 2130969195;
        @android.support.annotation.AttrRes
        public static final int sb_shadow_color = 2130969196;
        @android.support.annotation.AttrRes
        public static final int sb_shadow_effect = 2130969197;
        @android.support.annotation.AttrRes
        public static final int sb_shadow_offset = 2130969198;
        @android.support.annotation.AttrRes
        public static final int sb_shadow_radius = 2130969199;
        @android.support.annotation.AttrRes
        public static final int sb_show_indicator = 2130969200;
        @android.support.annotation.AttrRes
        public static final int sb_uncheck_color = 2130969201;
        @android.support.annotation.AttrRes
        public static final int sb_uncheckcircle_color = 2130969202;
        @android.support.annotation.AttrRes
        public static final int sb_uncheckcircle_radius = 2130969203;
        @android.support.annotation.AttrRes
        public static final int sb_uncheckcircle_width = 2130969204;
        @android.support.annotation.AttrRes
        public static final int school_baoming_edittext_bg = 2130969205;
        @android.support.annotation.AttrRes
        public static final int school_ok_ziti_color = 2130969206;
        @android.support.annotation.AttrRes
        public static final int scrimAnimationDuration = 2130969207;
        @android.support.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 2130969208;
        @android.support.annotation.AttrRes
        public static final int scroll_time = 2130969209;
        @android.support.annotation.AttrRes
        public static final int searchHintIcon = 2130969210;
        @android.support.annotation.AttrRes
        public static final int searchIcon = 2130969211;
        @android.support.annotation.AttrRes
        public static final int searchViewStyle = 2130969212;
        @android.support.annotation.AttrRes
        public static final int seekBarStyle = 2130969213;
        @android.support.annotation.AttrRes
        public static final int selectTextColor = 2130969214;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackground = 2130969215;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 2130969216;
        @android.support.annotation.AttrRes
        public static final int service_carknow_jiantou = 2130969217;
        @android.support.annotation.AttrRes
        public static final int set_button_color = 2130969218;
        @android.support.annotation.AttrRes
        public static final int shop_content_bg_color = 2130969219;
        @android.support.annotation.AttrRes
        public static final int shop_content_item_bg_color = 2130969220;
        @android.support.annotation.AttrRes
        public static final int shop_pop_color = 2130969221;
        @android.support.annotation.AttrRes
        public static final int shop_rexianipone_bg = 2130969222;
        @android.support.annotation.AttrRes
        public static final int showAsAction = 2130969223;
        @android.support.annotation.AttrRes
        public static final int showDividers = 2130969224;
        @android.support.annotation.AttrRes
        public static final int showText = 2130969225;
        @android.support.annotation.AttrRes
        public static final int showTitle = 2130969226;
        @android.support.annotation.AttrRes
        public static final int show_back = 2130969227;
        @android.support.annotation.AttrRes
        public static final int singleChoiceItemLayout = 2130969228;
        @android.support.annotation.AttrRes
        public static final int singleThumb = 2130969229;
        @android.support.annotation.AttrRes
        public static final int spanCount = 2130969230;
        @android.support.annotation.AttrRes
        public static final int spinBars = 2130969231;
        @android.support.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 2130969232;
        @android.support.annotation.AttrRes
        public static final int spinnerMode = 2130969233;
        @android.support.annotation.AttrRes
        public static final int spinnerStyle = 2130969234;
        @android.support.annotation.AttrRes
        public static final int splitTrack = 2130969235;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 2130969236;
        @android.support.annotation.AttrRes
        public static final int srl_direction = 2130969237;
        @android.support.annotation.AttrRes
        public static final int stable_header_count = 2130969238;
        @android.support.annotation.AttrRes
        public static final int stackFromEnd = 2130969239;
        @android.support.annotation.AttrRes
        public static final int starCount = 2130969240;
        @android.support.annotation.AttrRes
        public static final int starEmpty = 2130969241;
        @android.support.annotation.AttrRes
        public static final int starFill = 2130969242;
        @android.support.annotation.AttrRes
        public static final int starHalf = 2130969243;
        @android.support.annotation.AttrRes
        public static final int starImageHeight = 2130969244;
        @android.support.annotation.AttrRes
        public static final int starImagePadding = 2130969245;
        @android.support.annotation.AttrRes
        public static final int starImageSize = 2130969246;
        @android.support.annotation.AttrRes
        public static final int starImageWidth = 2130969247;
        @android.support.annotation.AttrRes
        public static final int starNum = 2130969248;
        @android.support.annotation.AttrRes
        public static final int state_above_anchor = 2130969249;
        @android.support.annotation.AttrRes
        public static final int state_collapsed = 2130969250;
        @android.support.annotation.AttrRes
        public static final int state_collapsible = 2130969251;
        @android.support.annotation.AttrRes
        public static final int statusBarBackground = 2130969252;
        @android.support.annotation.AttrRes
        public static final int statusBarScrim = 2130969253;
        /**
         * stl_clickable through stl_underlineThickness fill 29 consecutive ids, 2130969254 to
         * 2130969282.
         */
        @android.support.annotation.AttrRes
        public static final int stl_clickable = 2130969254;
        @android.support.annotation.AttrRes
        public static final int stl_customTabTextLayoutId = 2130969255;
        @android.support.annotation.AttrRes
        public static final int stl_customTabTextViewId = 2130969256;
        @android.support.annotation.AttrRes
        public static final int stl_defaultTabBackground = 2130969257;
        @android.support.annotation.AttrRes
        public static final int stl_defaultTabTextAllCaps = 2130969258;
        @android.support.annotation.AttrRes
        public static final int stl_defaultTabTextColor = 2130969259;
        @android.support.annotation.AttrRes
        public static final int stl_defaultTabTextHorizontalPadding = 2130969260;
        @android.support.annotation.AttrRes
        public static final int stl_defaultTabTextMinWidth = 2130969261;
        @android.support.annotation.AttrRes
        public static final int stl_defaultTabTextSize = 2130969262;
        @android.support.annotation.AttrRes
        public static final int stl_distributeEvenly = 2130969263;
        /**
         * stl_dividerColor and stl_dividerColors are distinct ids, 2130969264 and 2130969265.
         * Reading one where the other is meant still compiles and yields a valid but different
         * attribute.
         */
        @android.support.annotation.AttrRes
        public static final int stl_dividerColor = 2130969264;
        @android.support.annotation.AttrRes
        public static final int stl_dividerColors = 2130969265;
        @android.support.annotation.AttrRes
        public static final int stl_dividerThickness = 2130969266;
        @android.support.annotation.AttrRes
        public static final int stl_drawDecorationAfterTab = 2130969267;
        @android.support.annotation.AttrRes
        public static final int stl_indicatorAlwaysInCenter = 2130969268;
        /**
         * stl_indicatorColor and stl_indicatorColors differ only by a trailing "s", like the
         * divider pair above. They hold separate ids, 2130969269 and 2130969270.
         */
        @android.support.annotation.AttrRes
        public static final int stl_indicatorColor = 2130969269;
        @android.support.annotation.AttrRes
        public static final int stl_indicatorColors = 2130969270;
        @android.support.annotation.AttrRes
        public static final int stl_indicatorCornerRadius = 2130969271;
        @android.support.annotation.AttrRes
        public static final int stl_indicatorGravity = 2130969272;
        @android.support.annotation.AttrRes
        public static final int stl_indicatorInFront = 2130969273;
        @android.support.annotation.AttrRes
        public static final int stl_indicatorInterpolation = 2130969274;
        @android.support.annotation.AttrRes
        public static final int stl_indicatorThickness = 2130969275;
        @android.support.annotation.AttrRes
        public static final int stl_indicatorWidth = 2130969276;
        @android.support.annotation.AttrRes
        public static final int stl_indicatorWithoutPadding = 2130969277;
        @android.support.annotation.AttrRes
        public static final int stl_overlineColor = 2130969278;
        @android.support.annotation.AttrRes
        public static final int stl_overlineThickness = 2130969279;
        @android.support.annotation.AttrRes
        public static final int stl_titleOffset = 2130969280;
        @android.support.annotation.AttrRes
        public static final int stl_underlineColor = 2130969281;
        @android.support.annotation.AttrRes
        public static final int stl_underlineThickness = 2130969282;
        @android.support.annotation.AttrRes
        public static final int subMenuArrow = 2130969283;
        @android.support.annotation.AttrRes
        public static final int submitBackground = 2130969284;
        @android.support.annotation.AttrRes
        public static final int subtitle = 2130969285;
        @android.support.annotation.AttrRes
        public static final int subtitleTextAppearance = 2130969286;
        @android.support.annotation.AttrRes
        public static final int subtitleTextColor = 2130969287;
        @android.support.annotation.AttrRes
        public static final int subtitleTextStyle = 2130969288;
        @android.support.annotation.AttrRes
        public static final int suggestionRowLayout = 2130969289;
        @android.support.annotation.AttrRes
        public static final int swipe_style = 2130969290;
        @android.support.annotation.AttrRes
        public static final int swiping_to_load_more_to_default_scrolling_duration = 2130969291;
        @android.support.annotation.AttrRes
        public static final int swiping_to_refresh_to_default_scrolling_duration = 2130969292;
        @android.support.annotation.AttrRes
        public static final int switchMinWidth = 2130969293;
        @android.support.annotation.AttrRes
        public static final int switchPadding = 2130969294;
        @android.support.annotation.AttrRes
        public static final int switchStyle = 2130969295;
        @android.support.annotation.AttrRes
        public static final int switchTextAppearance = 2130969296;
        @android.support.annotation.AttrRes
        public static final int tabBackground = 2130969297;
        @android.support.annotation.AttrRes
        public static final int tabContentStart = 2130969298;
        @android.support.annotation.AttrRes
        public static final int tabGravity = 2130969299;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorColor = 2130969300;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorHeight = 2130969301;
        @android.support.annotation.AttrRes
        public static final int tabMaxWidth = 2130969302;
        @android.support.annotation.AttrRes
        public static final int tabMinWidth = 2130969303;
        @android.support.annotation.AttrRes
        public static final int tabMode = 2130969304;
        @android.support.annotation.AttrRes
        public static final int tabPadding = 2130969305;
        @android.support.annotation.AttrRes
        public static final int tabPaddingBottom = 2130969306;
        @android.support.annotation.AttrRes
        public static final int tabPaddingEnd = 2130969307;
        @android.support.annotation.AttrRes
        public static final int tabPaddingStart = 2130969308;
        @android.support.annotation.AttrRes
        public static final int tabPaddingTop = 2130969309;
        @android.support.annotation.AttrRes
        public static final int tabSelectedTextColor = 2130969310;
        @android.support.annotation.AttrRes
        public static final int tabTextAppearance = 2130969311;
        @android.support.annotation.AttrRes
        public static final int tabTextColor = 2130969312;
        @android.support.annotation.AttrRes
        public static final int tag_gravity = 2130969313;
        @android.support.annotation.AttrRes
        public static final int textAllCaps = 2130969314;
        @android.support.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969315;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItem = 2130969316;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSecondary = 2130969317;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 2130969318;
        @android.support.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969319;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969320;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969321;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969322;
        @android.support.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 2130969323;
        @android.support.annotation.AttrRes
        public static final int textColorError = 2130969324;
        @android.support.annotation.AttrRes
        public static final int textColorSearchUrl = 2130969325;
        /**
         * text_color, text_select_color and text_size sort after textColorSearchUrl. The
         * underscore sorts after every uppercase letter, so all the camelCase "text..." names come
         * first.
         */
        @android.support.annotation.AttrRes
        public static final int text_color = 2130969326;
        @android.support.annotation.AttrRes
        public static final int text_select_color = 2130969327;
        @android.support.annotation.AttrRes
        public static final int text_size = 2130969328;
        @android.support.annotation.AttrRes
        public static final int texts = 2130969329;
        /**
         * theme and type are plain field names, not keywords, so they need no escaping here. Code
         * that reads them must qualify them as attr.theme and attr.type to avoid clashes with
         * local names.
         */
        @android.support.annotation.AttrRes
        public static final int theme = 2130969330;
        @android.support.annotation.AttrRes
        public static final int thickness = 2130969331;
        @android.support.annotation.AttrRes
        public static final int thumbTextPadding = 2130969332;
        @android.support.annotation.AttrRes
        public static final int thumbTint = 2130969333;
        @android.support.annotation.AttrRes
        public static final int thumbTintMode = 2130969334;
        @android.support.annotation.AttrRes
        public static final int tickMark = 2130969335;
        @android.support.annotation.AttrRes
        public static final int tickMarkTint = 2130969336;
        @android.support.annotation.AttrRes
        public static final int tickMarkTintMode = 2130969337;
        @android.support.annotation.AttrRes
        public static final int tima_head_border_color = 2130969338;
        @android.support.annotation.AttrRes
        public static final int tima_head_border_overlay = 2130969339;
        @android.support.annotation.AttrRes
        public static final int tima_head_border_width = 2130969340;
        @android.support.annotation.AttrRes
        public static final int tima_head_fill_color = 2130969341;
        @android.support.annotation.AttrRes
        public static final int tint = 2130969342;
        @android.support.annotation.AttrRes
        public static final int tintMode = 2130969343;
        @android.support.annotation.AttrRes
        public static final int title = 2130969344;
        @android.support.annotation.AttrRes
        public static final int titleEnabled = 2130969345;
        @android.support.annotation.AttrRes
        public static final int titleMargin = 2130969346;
        @android.support.annotation.AttrRes
        public static final int titleMarginBottom = 2130969347;
        @android.support.annotation.AttrRes
        public static final int titleMarginEnd = 2130969348;
        @android.support.annotation.AttrRes
        public static final int titleMarginStart = 2130969349;
        @android.support.annotation.AttrRes
        public static final int titleMarginTop = 2130969350;
        @android.support.annotation.AttrRes
        public static final int titleMargins = 2130969351;
        @android.support.annotation.AttrRes
        public static final int titleTextAppearance = 2130969352;
        @android.support.annotation.AttrRes
        public static final int titleTextColor = 2130969353;
        @android.support.annotation.AttrRes
        public static final int titleTextStyle = 2130969354;
        /**
         * title_KB (2130969355) follows titleTextStyle (2130969354) because 'T' sorts before '_'
         * in byte order. The remaining title_ names follow title_KB for the same reason.
         */
        @android.support.annotation.AttrRes
        public static final int title_KB = 2130969355;
        @android.support.annotation.AttrRes
        public static final int title_back_img = 2130969356;
        @android.support.annotation.AttrRes
        public static final int title_background = 2130969357;
        @android.support.annotation.AttrRes
        public static final int title_color = 2130969358;
        @android.support.annotation.AttrRes
        public static final int title_color_two = 2130969359;
        @android.support.annotation.AttrRes
        public static final int title_height = 2130969360;
        @android.support.annotation.AttrRes
        public static final int title_str = 2130969361;
        @android.support.annotation.AttrRes
        public static final int title_textcolor = 2130969362;
        @android.support.annotation.AttrRes
        public static final int title_textsize = 2130969363;
        /**
         * tl_bar_color through tl_underline_height fill 36 consecutive ids, 2130969364 to
         * 2130969399. tl_textsize (2130969396) and text_size (2130969328) are unrelated ids
         * despite their similar names.
         */
        @android.support.annotation.AttrRes
        public static final int tl_bar_color = 2130969364;
        @android.support.annotation.AttrRes
        public static final int tl_bar_stroke_color = 2130969365;
        @android.support.annotation.AttrRes
        public static final int tl_bar_stroke_width = 2130969366;
        @android.support.annotation.AttrRes
        public static final int tl_divider_color = 2130969367;
        @android.support.annotation.AttrRes
        public static final int tl_divider_padding = 2130969368;
        @android.support.annotation.AttrRes
        public static final int tl_divider_width = 2130969369;
        /**
         * tl_iconGravity and tl_indicator_gravity are separate ids, 2130969370 and 2130969380. The
         * icon attributes use camelCase after the prefix and the indicator attributes use
         * snake_case.
         */
        @android.support.annotation.AttrRes
        public static final int tl_iconGravity = 2130969370;
        @android.support.annotation.AttrRes
        public static final int tl_iconHeight = 2130969371;
        @android.support.annotation.AttrRes
        public static final int tl_iconMargin = 2130969372;
        @android.support.annotation.AttrRes
        public static final int tl_iconVisible = 2130969373;
        @android.support.annotation.AttrRes
        public static final int tl_iconWidth = 2130969374;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_anim_duration = 2130969375;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_anim_enable = 2130969376;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_bounce_enable = 2130969377;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_color = 2130969378;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_corner_radius = 2130969379;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_gravity = 2130969380;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_height = 2130969381;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_margin_bottom = 2130969382;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_margin_left = 2130969383;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_margin_right = 2130969384;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_margin_top = 2130969385;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_style = 2130969386;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_width = 2130969387;
        @android.support.annotation.AttrRes
        public static final int tl_indicator_width_equal_title = 2130969388;
        @android.support.annotation.AttrRes
        public static final int tl_tab_padding = 2130969389;
        @android.support.annotation.AttrRes
        public static final int tl_tab_space_equal = 2130969390;
        @android.support.annotation.AttrRes
        public static final int tl_tab_width = 2130969391;
        @android.support.annotation.AttrRes
        public static final int tl_textAllCaps = 2130969392;
        @android.support.annotation.AttrRes
        public static final int tl_textBold = 2130969393;
        @android.support.annotation.AttrRes
        public static final int tl_textSelectColor = 2130969394;
        @android.support.annotation.AttrRes
        public static final int tl_textUnselectColor = 2130969395;
        /**
         * tl_textsize is all lowercase after its prefix, unlike tl_textSelectColor and
         * tl_textUnselectColor. So it sorts after both of them, at 2130969396.
         */
        @android.support.annotation.AttrRes
        public static final int tl_textsize = 2130969396;
        @android.support.annotation.AttrRes
        public static final int tl_underline_color = 2130969397;
        @android.support.annotation.AttrRes
        public static final int tl_underline_gravity = 2130969398;
        @android.support.annotation.AttrRes
        public static final int tl_underline_height = 2130969399;
        @android.support.annotation.AttrRes
        public static final int toolbarId = 2130969400;
        @android.support.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969401;
        @android.support.annotation.AttrRes
        public static final int toolbarStyle = 2130969402;
        @android.support.annotation.AttrRes
        public static final int tooltipForegroundColor = 2130969403;
        @android.support.annotation.AttrRes
        public static final int tooltipFrameBackground = 2130969404;
        @android.support.annotation.AttrRes
        public static final int tooltipText = 2130969405;
        @android.support.annotation.AttrRes
        public static final int topBottomBarArrowSize = 2130969406;
        @android.support.annotation.AttrRes
        public static final int track = 2130969407;
        @android.support.annotation.AttrRes
        public static final int trackTint = 2130969408;
        @android.support.annotation.AttrRes
        public static final int trackTintMode = 2130969409;
        @android.support.annotation.AttrRes
        public static final int trouble_light = 2130969410;
        @android.support.annotation.AttrRes
        public static final int ttcIndex = 2130969411;
        @android.support.annotation.AttrRes
        public static final int type = 2130969412;
        @android.support.annotation.AttrRes
        public static final int useCompatPadding = 2130969413;
        @android.support.annotation.AttrRes
        public static final int verticalGap = 2130969414;
        @android.support.annotation.AttrRes
        public static final int viewInflaterClass = 2130969415;
        @android.support.annotation.AttrRes
        public static final int voiceIcon = 2130969416;
        @android.support.annotation.AttrRes
        public static final int windowActionBar = 2130969417;
        @android.support.annotation.AttrRes
        public static final int windowActionBarOverlay = 2130969418;
        @android.support.annotation.AttrRes
        public static final int windowActionModeOverlay = 2130969419;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMajor = 2130969420;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMinor = 2130969421;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMajor = 2130969422;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMinor = 2130969423;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMajor = 2130969424;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMinor = 2130969425;
        @android.support.annotation.AttrRes
        public static final int windowNoTitle = 2130969426;
        @android.support.annotation.AttrRes
        public static final int wzcx_cx_other_text_bg = 2130969427;
        @android.support.annotation.AttrRes
        public static final int wzcx_cx_other_text_color = 2130969428;
        @android.support.annotation.AttrRes
        public static final int wzcx_cx_other_text_hintcolor = 2130969429;
        @android.support.annotation.AttrRes
        public static final int wzcx_other_xia = 2130969430;
        @android.support.annotation.AttrRes
        public static final int wzcx_xian = 2130969431;
        @android.support.annotation.AttrRes
        public static final int youhui_bg_2 = 2130969432;
        @android.support.annotation.AttrRes
        public static final int youhui_huodong_bg = 2130969433;
        @android.support.annotation.AttrRes
        public static final int youhui_huodong_hint = 2130969434;
        @android.support.annotation.AttrRes
        public static final int youhui_huodong_ok_ziti = 2130969435;
        @android.support.annotation.AttrRes
        public static final int youhui_huodong_ture_src = 2130969436;
        @android.support.annotation.AttrRes
        public static final int youhui_huodong_xian = 2130969437;
        @android.support.annotation.AttrRes
        public static final int youhui_title_color = 2130969438;
        @android.support.annotation.AttrRes
        public static final int youhui_title_ziti = 2130969439;
        @android.support.annotation.AttrRes
        public static final int yuan_border = 2130969440;
        /**
         * The zxing_ entries close the block at 2130969441 to 2130969449. zxing_viewfinder_mask
         * holds the largest attribute id, 2130969449.
         */
        @android.support.annotation.AttrRes
        public static final int zxing_framing_rect_height = 2130969441;
        @android.support.annotation.AttrRes
        public static final int zxing_framing_rect_width = 2130969442;
        @android.support.annotation.AttrRes
        public static final int zxing_possible_result_points = 2130969443;
        @android.support.annotation.AttrRes
        public static final int zxing_preview_scaling_strategy = 2130969444;
        @android.support.annotation.AttrRes
        public static final int zxing_result_view = 2130969445;
        @android.support.annotation.AttrRes
        public static final int zxing_scanner_layout = 2130969446;
        @android.support.annotation.AttrRes
        public static final int zxing_use_texture_view = 2130969447;
        @android.support.annotation.AttrRes
        public static final int zxing_viewfinder_laser = 2130969448;
        /**
         * This is the last attribute id. A new name that sorts after it would take 2130969450
         * without shifting any existing id.
         */
        @android.support.annotation.AttrRes
        public static final int zxing_viewfinder_mask = 2130969449;
    }

    /**
     * Array resources.
     */
    public static final class array {
        /**
         * Array ids use their own range, starting at 2130903041. They never overlap the attribute
         * range above, so an array id cannot equal an attribute id shown here.
         */
        @android.support.annotation.ArrayRes
        public static final int home_tab = 2130903041;

        /**
         * jgd_gz, jgd_jy and jgd_title form a set with the same suffixes as zsd_gz, zsd_jy and
         * zsd_title below. Each is a separate id, so code that picks one family by prefix must use
         * the matching constant for each suffix.
         */
        @android.support.annotation.ArrayRes
        public static final int jgd_gz = 2130903042;
        @android.support.annotation.ArrayRes
        public static final int jgd_jy = 2130903043;
        @android.support.annotation.ArrayRes
        public static final int jgd_title = 2130903044;
        @android.support.annotation.ArrayRes
        public static final int pay_mode_name = 2130903045;
        @android.support.annotation.ArrayRes
        public static final int str_tima_helpcenter_title = 2130903046;
        /**
         * The str_tima_info_ arrays sort by the word after the prefix, so "maintenance" comes
         * before "routine". str_tima_info_routine_maintenance_km (2130903049) directly follows
         * str_tima_info_routine_maintenance (2130903048) because the shorter name is its prefix.
         */
        @android.support.annotation.ArrayRes
        public static final int str_tima_info_maintenance = 2130903047;
        @android.support.annotation.ArrayRes
        public static final int str_tima_info_routine_maintenance = 2130903048;
        @android.support.annotation.ArrayRes
        public static final int str_tima_info_routine_maintenance_km = 2130903049;
        @android.support.annotation.ArrayRes
        public static final int str_tima_info_special_maintenance = 2130903050;
        @android.support.annotation.ArrayRes
        public static final int str_tima_info_value_added_maintenance = 2130903051;
        /**
         * str_tima_maintenance_info_title_count sorts after every str_tima_info_ entry because "m"
         * comes after "i". So it does not sit next to the maintenance arrays it is named after.
         */
        @android.support.annotation.ArrayRes
        public static final int str_tima_maintenance_info_title_count = 2130903052;
        @android.support.annotation.ArrayRes
        public static final int xing = 2130903053;
        @android.support.annotation.ArrayRes
        public static final int zsd_gz = 2130903054;
        @android.support.annotation.ArrayRes
        public static final int zsd_jy = 2130903055;
        /**
         * zsd_title is the last array id, 2130903056. A name that sorts after it would take
         * 2130903057 and leave every existing array id unchanged.
         */
        @android.support.annotation.ArrayRes
        public static final int zsd_title = 2130903056;
    }

}
