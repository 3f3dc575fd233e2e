package com.velranor.app;

/**
 * Holds resource identifiers as compile-time constants, in the same shape as Android's R class, so
 * code can write R2.attr.name. Every field is static final with a literal initializer, so javac
 * copies the value into each class that reads it. Changing a value here therefore has no effect on
 * already compiled callers until they are rebuilt. The same property lets these fields appear in
 * annotation arguments and switch case labels, where a non-constant field would not compile. The
 * class is final and holds no state, so there is nothing to instantiate or extend.
 */
public final class R2 {
  /**
   * Attribute identifiers. Within this block the values rise by exactly one per field, from
   * 0x7f04010b to 0x7f04023e. The fields are listed in ASCII order of their names, so a field's
   * value follows from its position: the n-th field, counting from zero, is 0x7f04010b + n. Each
   * value must stay equal to the identifier given to the same attribute in the packaged resource
   * table. A hand edit still compiles, but styled-attribute lookups then resolve a different
   * attribute or none at all. There are no gaps and no duplicates. A new field therefore cannot be
   * slotted between two neighbours without sharing a value with one of them or renumbering every
   * later field.
   */
  public static final class attr {
    @android.support.annotation.AttrRes public static final int image_scale_type = 0x7f04010b;

    @android.support.annotation.AttrRes public static final int indeterminateProgressStyle = 0x7f04010c;

    @android.support.annotation.AttrRes public static final int indexBarPressBackground = 0x7f04010d;

    @android.support.annotation.AttrRes public static final int indexBarTextSize = 0x7f04010e;

    @android.support.annotation.AttrRes public static final int indicator_drawable_selected = 0x7f04010f;

    @android.support.annotation.AttrRes public static final int indicator_drawable_unselected = 0x7f040110;

    @android.support.annotation.AttrRes public static final int indicator_height = 0x7f040111;

    @android.support.annotation.AttrRes public static final int indicator_icon = 0x7f040112;

    @android.support.annotation.AttrRes public static final int indicator_margin = 0x7f040113;

    @android.support.annotation.AttrRes public static final int indicator_smooth = 0x7f040114;

    @android.support.annotation.AttrRes public static final int indicator_width = 0x7f040115;

    @android.support.annotation.AttrRes public static final int initialActivityCount = 0x7f040116;

    @android.support.annotation.AttrRes public static final int insetForeground = 0x7f040117;

    @android.support.annotation.AttrRes public static final int isLightTheme = 0x7f040118;

    /**
     * is_auto_play follows isLightTheme because the order is by character code. Uppercase letters
     * (0x41 to 0x5A) sort before the underscore (0x5F), which sorts before lowercase letters. The
     * same rule places item_charging_bg after itemTextColor below.
     */
    @android.support.annotation.AttrRes public static final int is_auto_play = 0x7f040119;

    @android.support.annotation.AttrRes public static final int is_last_item_stable = 0x7f04011a;

    @android.support.annotation.AttrRes public static final int itemBackground = 0x7f04011b;

    @android.support.annotation.AttrRes public static final int itemIconTint = 0x7f04011c;

    @android.support.annotation.AttrRes public static final int itemPadding = 0x7f04011d;

    @android.support.annotation.AttrRes public static final int itemTextAppearance = 0x7f04011e;

    @android.support.annotation.AttrRes public static final int itemTextColor = 0x7f04011f;

    @android.support.annotation.AttrRes public static final int item_charging_bg = 0x7f040120;

    @android.support.annotation.AttrRes public static final int item_count = 0x7f040121;

    @android.support.annotation.AttrRes public static final int item_getsale3_image = 0x7f040122;

    @android.support.annotation.AttrRes public static final int item_getsale3_ok_bg = 0x7f040123;

    @android.support.annotation.AttrRes public static final int item_height = 0x7f040124;

    @android.support.annotation.AttrRes public static final int item_low_bg = 0x7f040125;

    @android.support.annotation.AttrRes public static final int item_normal_bg = 0x7f040126;

    @android.support.annotation.AttrRes public static final int item_uncharging_bg = 0x7f040127;

    @android.support.annotation.AttrRes public static final int item_width = 0x7f040128;

    @android.support.annotation.AttrRes public static final int jyz_content_bk = 0x7f040129;

    @android.support.annotation.AttrRes public static final int keylines = 0x7f04012a;

    @android.support.annotation.AttrRes public static final int kswAnimationDuration = 0x7f04012b;

    @android.support.annotation.AttrRes public static final int kswBackColor = 0x7f04012c;

    @android.support.annotation.AttrRes public static final int kswBackDrawable = 0x7f04012d;

    @android.support.annotation.AttrRes public static final int kswBackMeasureRatio = 0x7f04012e;

    @android.support.annotation.AttrRes public static final int kswBackRadius = 0x7f04012f;

    @android.support.annotation.AttrRes public static final int kswFadeBack = 0x7f040130;

    @android.support.annotation.AttrRes public static final int kswTextMarginH = 0x7f040131;

    @android.support.annotation.AttrRes public static final int kswTextOff = 0x7f040132;

    @android.support.annotation.AttrRes public static final int kswTextOn = 0x7f040133;

    @android.support.annotation.AttrRes public static final int kswThumbColor = 0x7f040134;

    @android.support.annotation.AttrRes public static final int kswThumbDrawable = 0x7f040135;

    @android.support.annotation.AttrRes public static final int kswThumbHeight = 0x7f040136;

    @android.support.annotation.AttrRes public static final int kswThumbMargin = 0x7f040137;

    @android.support.annotation.AttrRes public static final int kswThumbMarginBottom = 0x7f040138;

    @android.support.annotation.AttrRes public static final int kswThumbMarginLeft = 0x7f040139;

    @android.support.annotation.AttrRes public static final int kswThumbMarginRight = 0x7f04013a;

    @android.support.annotation.AttrRes public static final int kswThumbMarginTop = 0x7f04013b;

    @android.support.annotation.AttrRes public static final int kswThumbRadius = 0x7f04013c;

    @android.support.annotation.AttrRes public static final int kswThumbWidth = 0x7f04013d;

    @android.support.annotation.AttrRes public static final int kswTintColor = 0x7f04013e;

    @android.support.annotation.AttrRes public static final int lastBaselineToBottomHeight = 0x7f04013f;

    /**
     * A name that is a prefix of others sorts ahead of them, so layout comes before layoutManager
     * and layout_anchor. Worked example of the position rule: this is field 53 counting from zero,
     * and 0x7f04010b + 53 (0x35) gives 0x7f040140.
     */
    @android.support.annotation.AttrRes public static final int layout = 0x7f040140;

    @android.support.annotation.AttrRes public static final int layoutManager = 0x7f040141;

    /**
     * The layout_ names run without interruption up to layout_widthPercent. The span 0x7f040142
     * through 0x7f040192 is 0x51, or 81, consecutive values, one per field.
     */
    @android.support.annotation.AttrRes public static final int layout_anchor = 0x7f040142;

    @android.support.annotation.AttrRes public static final int layout_anchorGravity = 0x7f040143;

    @android.support.annotation.AttrRes public static final int layout_auto_baseheight = 0x7f040144;

    @android.support.annotation.AttrRes public static final int layout_auto_basewidth = 0x7f040145;

    @android.support.annotation.AttrRes public static final int layout_behavior = 0x7f040146;

    @android.support.annotation.AttrRes public static final int layout_collapseMode = 0x7f040147;

    @android.support.annotation.AttrRes public static final int layout_collapseParallaxMultiplier = 0x7f040148;

    @android.support.annotation.AttrRes public static final int layout_constrainedHeight = 0x7f040149;

    @android.support.annotation.AttrRes public static final int layout_constrainedWidth = 0x7f04014a;

    @android.support.annotation.AttrRes public static final int layout_constraintBaseline_creator = 0x7f04014b;

    @android.support.annotation.AttrRes public static final int layout_constraintBaseline_toBaselineOf = 0x7f04014c;

    @android.support.annotation.AttrRes public static final int layout_constraintBottom_creator = 0x7f04014d;

    @android.support.annotation.AttrRes public static final int layout_constraintBottom_toBottomOf = 0x7f04014e;

    @android.support.annotation.AttrRes public static final int layout_constraintBottom_toTopOf = 0x7f04014f;

    @android.support.annotation.AttrRes public static final int layout_constraintCircle = 0x7f040150;

    @android.support.annotation.AttrRes public static final int layout_constraintCircleAngle = 0x7f040151;

    @android.support.annotation.AttrRes public static final int layout_constraintCircleRadius = 0x7f040152;

    @android.support.annotation.AttrRes public static final int layout_constraintDimensionRatio = 0x7f040153;

    @android.support.annotation.AttrRes public static final int layout_constraintEnd_toEndOf = 0x7f040154;

    @android.support.annotation.AttrRes public static final int layout_constraintEnd_toStartOf = 0x7f040155;

    @android.support.annotation.AttrRes public static final int layout_constraintGuide_begin = 0x7f040156;

    @android.support.annotation.AttrRes public static final int layout_constraintGuide_end = 0x7f040157;

    @android.support.annotation.AttrRes public static final int layout_constraintGuide_percent = 0x7f040158;

    @android.support.annotation.AttrRes public static final int layout_constraintHeight_default = 0x7f040159;

    @android.support.annotation.AttrRes public static final int layout_constraintHeight_max = 0x7f04015a;

    @android.support.annotation.AttrRes public static final int layout_constraintHeight_min = 0x7f04015b;

    @android.support.annotation.AttrRes public static final int layout_constraintHeight_percent = 0x7f04015c;

    @android.support.annotation.AttrRes public static final int layout_constraintHorizontal_bias = 0x7f04015d;

    @android.support.annotation.AttrRes public static final int layout_constraintHorizontal_chainStyle = 0x7f04015e;

    @android.support.annotation.AttrRes public static final int layout_constraintHorizontal_weight = 0x7f04015f;

    @android.support.annotation.AttrRes public static final int layout_constraintLeft_creator = 0x7f040160;

    @android.support.annotation.AttrRes public static final int layout_constraintLeft_toLeftOf = 0x7f040161;

    @android.support.annotation.AttrRes public static final int layout_constraintLeft_toRightOf = 0x7f040162;

    @android.support.annotation.AttrRes public static final int layout_constraintRight_creator = 0x7f040163;

    @android.support.annotation.AttrRes public static final int layout_constraintRight_toLeftOf = 0x7f040164;

    @android.support.annotation.AttrRes public static final int layout_constraintRight_toRightOf = 0x7f040165;

    @android.support.annotation.AttrRes public static final int layout_constraintStart_toEndOf = 0x7f040166;

    @android.support.annotation.AttrRes public static final int layout_constraintStart_toStartOf = 0x7f040167;

    @android.support.annotation.AttrRes public static final int layout_constraintTop_creator = 0x7f040168;

    @android.support.annotation.AttrRes public static final int layout_constraintTop_toBottomOf = 0x7f040169;

    @android.support.annotation.AttrRes public static final int layout_constraintTop_toTopOf = 0x7f04016a;

    @android.support.annotation.AttrRes public static final int layout_constraintVertical_bias = 0x7f04016b;

    @android.support.annotation.AttrRes public static final int layout_constraintVertical_chainStyle = 0x7f04016c;

    @android.support.annotation.AttrRes public static final int layout_constraintVertical_weight = 0x7f04016d;

    @android.support.annotation.AttrRes public static final int layout_constraintWidth_default = 0x7f04016e;

    @android.support.annotation.AttrRes public static final int layout_constraintWidth_max = 0x7f04016f;

    @android.support.annotation.AttrRes public static final int layout_constraintWidth_min = 0x7f040170;

    @android.support.annotation.AttrRes public static final int layout_constraintWidth_percent = 0x7f040171;

    @android.support.annotation.AttrRes public static final int layout_dodgeInsetEdges = 0x7f040172;

    @android.support.annotation.AttrRes public static final int layout_editor_absoluteX = 0x7f040173;

    @android.support.annotation.AttrRes public static final int layout_editor_absoluteY = 0x7f040174;

    @android.support.annotation.AttrRes public static final int layout_goneMarginBottom = 0x7f040175;

    @android.support.annotation.AttrRes public static final int layout_goneMarginEnd = 0x7f040176;

    @android.support.annotation.AttrRes public static final int layout_goneMarginLeft = 0x7f040177;

    @android.support.annotation.AttrRes public static final int layout_goneMarginRight = 0x7f040178;

    @android.support.annotation.AttrRes public static final int layout_goneMarginStart = 0x7f040179;

    @android.support.annotation.AttrRes public static final int layout_goneMarginTop = 0x7f04017a;

    @android.support.annotation.AttrRes public static final int layout_heightPercent = 0x7f04017b;

    @android.support.annotation.AttrRes public static final int layout_insetEdge = 0x7f04017c;

    @android.support.annotation.AttrRes public static final int layout_keyline = 0x7f04017d;

    @android.support.annotation.AttrRes public static final int layout_marginBottomPercent = 0x7f04017e;

    @android.support.annotation.AttrRes public static final int layout_marginEndPercent = 0x7f04017f;

    @android.support.annotation.AttrRes public static final int layout_marginLeftPercent = 0x7f040180;

    @android.support.annotation.AttrRes public static final int layout_marginPercent = 0x7f040181;

    @android.support.annotation.AttrRes public static final int layout_marginRightPercent = 0x7f040182;

    @android.support.annotation.AttrRes public static final int layout_marginStartPercent = 0x7f040183;

    @android.support.annotation.AttrRes public static final int layout_marginTopPercent = 0x7f040184;

    @android.support.annotation.AttrRes public static final int layout_maxHeightPercent = 0x7f040185;

    @android.support.annotation.AttrRes public static final int layout_maxWidthPercent = 0x7f040186;

    @android.support.annotation.AttrRes public static final int layout_minHeightPercent = 0x7f040187;

    @android.support.annotation.AttrRes public static final int layout_minWidthPercent = 0x7f040188;

    @android.support.annotation.AttrRes public static final int layout_optimizationLevel = 0x7f040189;

    @android.support.annotation.AttrRes public static final int layout_paddingBottomPercent = 0x7f04018a;

    @android.support.annotation.AttrRes public static final int layout_paddingLeftPercent = 0x7f04018b;

    @android.support.annotation.AttrRes public static final int layout_paddingPercent = 0x7f04018c;

    @android.support.annotation.AttrRes public static final int layout_paddingRightPercent = 0x7f04018d;

    @android.support.annotation.AttrRes public static final int layout_paddingTopPercent = 0x7f04018e;

    @android.support.annotation.AttrRes public static final int layout_scrollFlags = 0x7f04018f;

    @android.support.annotation.AttrRes public static final int layout_scrollInterpolator = 0x7f040190;

    @android.support.annotation.AttrRes public static final int layout_textSizePercent = 0x7f040191;

    @android.support.annotation.AttrRes public static final int layout_widthPercent = 0x7f040192;

    @android.support.annotation.AttrRes public static final int left_background = 0x7f040193;

    @android.support.annotation.AttrRes public static final int left_text = 0x7f040194;

    @android.support.annotation.AttrRes public static final int lineHeight = 0x7f040195;

    @android.support.annotation.AttrRes public static final int listChoiceBackgroundIndicator = 0x7f040196;

    @android.support.annotation.AttrRes public static final int listDividerAlertDialog = 0x7f040197;

    @android.support.annotation.AttrRes public static final int listItemLayout = 0x7f040198;

    @android.support.annotation.AttrRes public static final int listLayout = 0x7f040199;

    @android.support.annotation.AttrRes public static final int listMenuViewStyle = 0x7f04019a;

    @android.support.annotation.AttrRes public static final int listPopupWindowStyle = 0x7f04019b;

    @android.support.annotation.AttrRes public static final int listPreferredItemHeight = 0x7f04019c;

    @android.support.annotation.AttrRes public static final int listPreferredItemHeightLarge = 0x7f04019d;

    @android.support.annotation.AttrRes public static final int listPreferredItemHeightSmall = 0x7f04019e;

    @android.support.annotation.AttrRes public static final int listPreferredItemPaddingLeft = 0x7f04019f;

    @android.support.annotation.AttrRes public static final int listPreferredItemPaddingRight = 0x7f0401a0;

    @android.support.annotation.AttrRes public static final int load_more_complete_delay_duration = 0x7f0401a1;

    @android.support.annotation.AttrRes public static final int load_more_complete_to_default_scrolling_duration = 0x7f0401a2;

    @android.support.annotation.AttrRes public static final int load_more_enabled = 0x7f0401a3;

    @android.support.annotation.AttrRes public static final int load_more_final_drag_offset = 0x7f0401a4;

    @android.support.annotation.AttrRes public static final int load_more_trigger_offset = 0x7f0401a5;

    @android.support.annotation.AttrRes public static final int loading = 0x7f0401a6;

    /**
     * loading comes after the load_more_ names because the underscore (0x5F) sorts before the
     * letter i (0x69).
     */
    @android.support.annotation.AttrRes public static final int loadingText = 0x7f0401a7;

    @android.support.annotation.AttrRes public static final int loadingTextAppearance = 0x7f0401a8;

    @android.support.annotation.AttrRes public static final int logo = 0x7f0401a9;

    @android.support.annotation.AttrRes public static final int logoDescription = 0x7f0401aa;

    @android.support.annotation.AttrRes public static final int maxActionInlineWidth = 0x7f0401ab;

    @android.support.annotation.AttrRes public static final int maxButtonHeight = 0x7f0401ac;

    @android.support.annotation.AttrRes public static final int max_select = 0x7f0401ad;

    @android.support.annotation.AttrRes public static final int md_background_color = 0x7f0401ae;

    @android.support.annotation.AttrRes public static final int md_btn_negative_selector = 0x7f0401af;

    @android.support.annotation.AttrRes public static final int md_btn_neutral_selector = 0x7f0401b0;

    @android.support.annotation.AttrRes public static final int md_btn_positive_selector = 0x7f0401b1;

    @android.support.annotation.AttrRes public static final int md_btn_ripple_color = 0x7f0401b2;

    @android.support.annotation.AttrRes public static final int md_btn_stacked_selector = 0x7f0401b3;

    @android.support.annotation.AttrRes public static final int md_btnstacked_gravity = 0x7f0401b4;

    @android.support.annotation.AttrRes public static final int md_buttons_gravity = 0x7f0401b5;

    @android.support.annotation.AttrRes public static final int md_content_color = 0x7f0401b6;

    @android.support.annotation.AttrRes public static final int md_content_gravity = 0x7f0401b7;

    @android.support.annotation.AttrRes public static final int md_dark_theme = 0x7f0401b8;

    @android.support.annotation.AttrRes public static final int md_divider = 0x7f0401b9;

    @android.support.annotation.AttrRes public static final int md_divider_color = 0x7f0401ba;

    @android.support.annotation.AttrRes public static final int md_icon = 0x7f0401bb;

    @android.support.annotation.AttrRes public static final int md_icon_limit_icon_to_default_size = 0x7f0401bc;

    @android.support.annotation.AttrRes public static final int md_icon_max_size = 0x7f0401bd;

    @android.support.annotation.AttrRes public static final int md_item_color = 0x7f0401be;

    @android.support.annotation.AttrRes public static final int md_items_gravity = 0x7f0401bf;

    @android.support.annotation.AttrRes public static final int md_link_color = 0x7f0401c0;

    @android.support.annotation.AttrRes public static final int md_list_selector = 0x7f0401c1;

    @android.support.annotation.AttrRes public static final int md_medium_font = 0x7f0401c2;

    @android.support.annotation.AttrRes public static final int md_negative_color = 0x7f0401c3;

    @android.support.annotation.AttrRes public static final int md_neutral_color = 0x7f0401c4;

    @android.support.annotation.AttrRes public static final int md_positive_color = 0x7f0401c5;

    @android.support.annotation.AttrRes public static final int md_reduce_padding_no_title_no_buttons = 0x7f0401c6;

    @android.support.annotation.AttrRes public static final int md_regular_font = 0x7f0401c7;

    @android.support.annotation.AttrRes public static final int md_title_color = 0x7f0401c8;

    @android.support.annotation.AttrRes public static final int md_title_gravity = 0x7f0401c9;

    @android.support.annotation.AttrRes public static final int md_widget_color = 0x7f0401ca;

    @android.support.annotation.AttrRes public static final int measureWithLargestChild = 0x7f0401cb;

    @android.support.annotation.AttrRes public static final int menu = 0x7f0401cc;

    @android.support.annotation.AttrRes public static final int metro_divider = 0x7f0401cd;

    @android.support.annotation.AttrRes public static final int middleBarArrowSize = 0x7f0401ce;

    @android.support.annotation.AttrRes public static final int mode = 0x7f0401cf;

    @android.support.annotation.AttrRes public static final int mpb_determinateCircularProgressStyle = 0x7f0401d0;

    @android.support.annotation.AttrRes public static final int mpb_indeterminateTint = 0x7f0401d1;

    @android.support.annotation.AttrRes public static final int mpb_indeterminateTintMode = 0x7f0401d2;

    @android.support.annotation.AttrRes public static final int mpb_progressBackgroundTint = 0x7f0401d3;

    @android.support.annotation.AttrRes public static final int mpb_progressBackgroundTintMode = 0x7f0401d4;

    @android.support.annotation.AttrRes public static final int mpb_progressStyle = 0x7f0401d5;

    @android.support.annotation.AttrRes public static final int mpb_progressTint = 0x7f0401d6;

    @android.support.annotation.AttrRes public static final int mpb_progressTintMode = 0x7f0401d7;

    @android.support.annotation.AttrRes public static final int mpb_secondaryProgressTint = 0x7f0401d8;

    @android.support.annotation.AttrRes public static final int mpb_secondaryProgressTintMode = 0x7f0401d9;

    @android.support.annotation.AttrRes public static final int mpb_setBothDrawables = 0x7f0401da;

    @android.support.annotation.AttrRes public static final int mpb_showProgressBackground = 0x7f0401db;

    @android.support.annotation.AttrRes public static final int mpb_useIntrinsicPadding = 0x7f0401dc;

    @android.support.annotation.AttrRes public static final int multiChoiceItemLayout = 0x7f0401dd;

    @android.support.annotation.AttrRes public static final int mv_backgroundColor = 0x7f0401de;

    @android.support.annotation.AttrRes public static final int mv_cornerRadius = 0x7f0401df;

    @android.support.annotation.AttrRes public static final int mv_isRadiusHalfHeight = 0x7f0401e0;

    @android.support.annotation.AttrRes public static final int mv_isWidthHeightEqual = 0x7f0401e1;

    @android.support.annotation.AttrRes public static final int mv_strokeColor = 0x7f0401e2;

    @android.support.annotation.AttrRes public static final int mv_strokeWidth = 0x7f0401e3;

    /**
     * my_button_bg follows the mv_ names because v (0x76) sorts before y (0x79). my_button_bg2
     * then follows my_button_bg as the longer name with the same prefix. myhuodonglitemColor comes
     * after both because the underscore sorts before h.
     */
    @android.support.annotation.AttrRes public static final int my_button_bg = 0x7f0401e4;

    @android.support.annotation.AttrRes public static final int my_button_bg2 = 0x7f0401e5;

    @android.support.annotation.AttrRes public static final int myhuodonglitemColor = 0x7f0401e6;

    @android.support.annotation.AttrRes public static final int myschoolitemColor = 0x7f0401e7;

    @android.support.annotation.AttrRes public static final int myseleColor = 0x7f0401e8;

    @android.support.annotation.AttrRes public static final int myseleColor2 = 0x7f0401e9;

    @android.support.annotation.AttrRes public static final int mywenjuanlitemColor = 0x7f0401ea;

    @android.support.annotation.AttrRes public static final int navigationContentDescription = 0x7f0401eb;

    @android.support.annotation.AttrRes public static final int navigationIcon = 0x7f0401ec;

    @android.support.annotation.AttrRes public static final int navigationMode = 0x7f0401ed;

    @android.support.annotation.AttrRes public static final int navigation_cheap = 0x7f0401ee;

    @android.support.annotation.AttrRes public static final int navigation_cheap_un = 0x7f0401ef;

    @android.support.annotation.AttrRes public static final int navigation_home = 0x7f0401f0;

    @android.support.annotation.AttrRes public static final int navigation_home_un = 0x7f0401f1;

    @android.support.annotation.AttrRes public static final int navigation_me = 0x7f0401f2;

    @android.support.annotation.AttrRes public static final int navigation_me_un = 0x7f0401f3;

    @android.support.annotation.AttrRes public static final int navigation_service = 0x7f0401f4;

    @android.support.annotation.AttrRes public static final int navigation_service_un = 0x7f0401f5;

    @android.support.annotation.AttrRes public static final int npv_AlternativeHint = 0x7f0401f6;

    @android.support.annotation.AttrRes public static final int npv_AlternativeTextArrayWithMeasureHint = 0x7f0401f7;

    @android.support.annotation.AttrRes public static final int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f0401f8;

    @android.support.annotation.AttrRes public static final int npv_DividerColor = 0x7f0401f9;

    @android.support.annotation.AttrRes public static final int npv_DividerHeight = 0x7f0401fa;

    @android.support.annotation.AttrRes public static final int npv_DividerMarginLeft = 0x7f0401fb;

    @android.support.annotation.AttrRes public static final int npv_DividerMarginRight = 0x7f0401fc;

    @android.support.annotation.AttrRes public static final int npv_EmptyItemHint = 0x7f0401fd;

    @android.support.annotation.AttrRes public static final int npv_HintText = 0x7f0401fe;

    @android.support.annotation.AttrRes public static final int npv_ItemPaddingHorizontal = 0x7f0401ff;

    @android.support.annotation.AttrRes public static final int npv_ItemPaddingVertical = 0x7f040200;

    @android.support.annotation.AttrRes public static final int npv_MarginEndOfHint = 0x7f040201;

    @android.support.annotation.AttrRes public static final int npv_MarginStartOfHint = 0x7f040202;

    @android.support.annotation.AttrRes public static final int npv_MaxValue = 0x7f040203;

    @android.support.annotation.AttrRes public static final int npv_MinValue = 0x7f040204;

    @android.support.annotation.AttrRes public static final int npv_RespondChangeInMainThread = 0x7f040205;

    @android.support.annotation.AttrRes public static final int npv_RespondChangeOnDetached = 0x7f040206;

    @android.support.annotation.AttrRes public static final int npv_ShowCount = 0x7f040207;

    @android.support.annotation.AttrRes public static final int npv_ShowDivider = 0x7f040208;

    @android.support.annotation.AttrRes public static final int npv_TextArray = 0x7f040209;

    @android.support.annotation.AttrRes public static final int npv_TextColorHint = 0x7f04020a;

    @android.support.annotation.AttrRes public static final int npv_TextColorNormal = 0x7f04020b;

    @android.support.annotation.AttrRes public static final int npv_TextColorSelected = 0x7f04020c;

    @android.support.annotation.AttrRes public static final int npv_TextEllipsize = 0x7f04020d;

    @android.support.annotation.AttrRes public static final int npv_TextSizeHint = 0x7f04020e;

    @android.support.annotation.AttrRes public static final int npv_TextSizeNormal = 0x7f04020f;

    @android.support.annotation.AttrRes public static final int npv_TextSizeSelected = 0x7f040210;

    @android.support.annotation.AttrRes public static final int npv_WrapSelectorWheel = 0x7f040211;

    @android.support.annotation.AttrRes public static final int numericModifiers = 0x7f040212;

    @android.support.annotation.AttrRes public static final int orientation = 0x7f040213;

    @android.support.annotation.AttrRes public static final int overlapAnchor = 0x7f040214;

    @android.support.annotation.AttrRes public static final int paddingBottomNoButtons = 0x7f040215;

    @android.support.annotation.AttrRes public static final int paddingEnd = 0x7f040216;

    @android.support.annotation.AttrRes public static final int paddingStart = 0x7f040217;

    @android.support.annotation.AttrRes public static final int paddingTopNoTitle = 0x7f040218;

    @android.support.annotation.AttrRes public static final int page_divider_width = 0x7f040219;

    @android.support.annotation.AttrRes public static final int panelBackground = 0x7f04021a;

    @android.support.annotation.AttrRes public static final int panelMenuListTheme = 0x7f04021b;

    @android.support.annotation.AttrRes public static final int panelMenuListWidth = 0x7f04021c;

    @android.support.annotation.AttrRes public static final int passwordToggleContentDescription = 0x7f04021d;

    @android.support.annotation.AttrRes public static final int passwordToggleDrawable = 0x7f04021e;

    @android.support.annotation.AttrRes public static final int passwordToggleEnabled = 0x7f04021f;

    @android.support.annotation.AttrRes public static final int passwordToggleTint = 0x7f040220;

    @android.support.annotation.AttrRes public static final int passwordToggleTintMode = 0x7f040221;

    @android.support.annotation.AttrRes public static final int pickerview_dividerColor = 0x7f040222;

    @android.support.annotation.AttrRes public static final int pickerview_gravity = 0x7f040223;

    @android.support.annotation.AttrRes public static final int pickerview_lineSpacingMultiplier = 0x7f040224;

    @android.support.annotation.AttrRes public static final int pickerview_textColorCenter = 0x7f040225;

    @android.support.annotation.AttrRes public static final int pickerview_textColorOut = 0x7f040226;

    @android.support.annotation.AttrRes public static final int pickerview_textSize = 0x7f040227;

    @android.support.annotation.AttrRes public static final int popupMenuStyle = 0x7f040228;

    @android.support.annotation.AttrRes public static final int popupPromptView = 0x7f040229;

    @android.support.annotation.AttrRes public static final int popupTheme = 0x7f04022a;

    @android.support.annotation.AttrRes public static final int popupWindowStyle = 0x7f04022b;

    @android.support.annotation.AttrRes public static final int preserveIconSpacing = 0x7f04022c;

    @android.support.annotation.AttrRes public static final int pressedTranslationZ = 0x7f04022d;

    @android.support.annotation.AttrRes public static final int progressBarPadding = 0x7f04022e;

    @android.support.annotation.AttrRes public static final int progressBarStyle = 0x7f04022f;

    @android.support.annotation.AttrRes public static final int progress_reached_bar_height = 0x7f040230;

    @android.support.annotation.AttrRes public static final int progress_reached_color = 0x7f040231;

    @android.support.annotation.AttrRes public static final int progress_text_color = 0x7f040232;

    @android.support.annotation.AttrRes public static final int progress_text_offset = 0x7f040233;

    @android.support.annotation.AttrRes public static final int progress_text_size = 0x7f040234;

    @android.support.annotation.AttrRes public static final int progress_text_visibility = 0x7f040235;

    @android.support.annotation.AttrRes public static final int progress_unreached_bar_height = 0x7f040236;

    @android.support.annotation.AttrRes public static final int progress_unreached_color = 0x7f040237;

    @android.support.annotation.AttrRes public static final int prompt = 0x7f040238;

    @android.support.annotation.AttrRes public static final int queryBackground = 0x7f040239;

    @android.support.annotation.AttrRes public static final int queryHint = 0x7f04023a;

    @android.support.annotation.AttrRes public static final int radioButtonStyle = 0x7f04023b;

    @android.support.annotation.AttrRes public static final int radius = 0x7f04023c;

    @android.support.annotation.AttrRes public static final int ratingBarStyle = 0x7f04023d;

    /**
     * Last and highest value. From 0x7f04010b to 0x7f04023e inclusive is 0x23e - 0x10b + 1 = 308
     * values, one per field above. Recounting gives a quick check after an edit that no field was
     * dropped or given a duplicate value.
     */
    @android.support.annotation.AttrRes public static final int ratingBarStyleIndicator = 0x7f04023e;

  }
}
