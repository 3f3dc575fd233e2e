package com.velranor.app;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. That lets
 * it be used where Java needs constants, such as annotation arguments and switch case labels. It
 * also means javac copies the number into every class that uses it, so a changed value only takes
 * effect in classes that are recompiled.
 */
public final class R2 {

  /**
   * View id constants. All six share the 0x7f0c prefix, which the drawable block below never uses,
   * so an id here cannot equal a drawable value in this file.
   */
  public static final class id {

    /**
     * Values follow the Android resource id layout 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For 0x7f0c0cc9 that is package 0x7f, type 0x0c and entry 0x0cc9. The
     * value must match the app's built resource table. A wrong number finds a different resource,
     * or none, at runtime; it is not caught at compile time.
     */
    @IdRes
    public static final int zxing_decode_succeeded = 0x7f0c0cc9;

    @IdRes
    public static final int zxing_possible_result_points = 0x7f0c0cca;

    @IdRes
    public static final int zxing_preview_failed = 0x7f0c0ccb;

    @IdRes
    public static final int zxing_prewiew_size_ready = 0x7f0c0ccc;

    @IdRes
    public static final int zxing_status_view = 0x7f0c0ccd;

    /**
     * The ids run from entry 0x0cc9 to 0x0cce with no gaps, one per field, in name order.
     */
    @IdRes
    public static final int zxing_viewfinder_view = 0x7f0c0cce;
  }

  /**
   * Drawable constants, all in the 0x7f09 range. The entry index starts at 0x0001 and rises by one
   * per field, down to 0x0113 on the last one.
   */
  public static final class drawable {

    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 0x7f090002;

    @DrawableRes
    public static final int abc_btn_borderless_material = 0x7f090003;

    @DrawableRes
    public static final int abc_btn_check_material = 0x7f090004;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;

    @DrawableRes
    public static final int abc_btn_colored_material = 0x7f090007;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 0x7f090008;

    @DrawableRes
    public static final int abc_btn_radio_material = 0x7f090009;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f09000c;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f09000d;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000e;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000f;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 0x7f090010;

    @DrawableRes
    public static final int abc_cab_background_top_material = 0x7f090011;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f090012;

    @DrawableRes
    public static final int abc_control_background_material = 0x7f090013;

    @DrawableRes
    public static final int abc_dialog_material_background = 0x7f090014;

    @DrawableRes
    public static final int abc_dialog_material_background_dark = 0x7f090015;

    @DrawableRes
    public static final int abc_dialog_material_background_light = 0x7f090016;

    @DrawableRes
    public static final int abc_edit_text_material = 0x7f090017;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 0x7f090018;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f090019;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001a;

    @DrawableRes
    public static final int abc_ic_clear_material = 0x7f09001b;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 0x7f09001c;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f09001d;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 0x7f09001e;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f09001f;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090020;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090021;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090022;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 0x7f090023;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f090024;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f090025;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f090026;

    @DrawableRes
    public static final int abc_ic_search_api_material = 0x7f090027;

    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f090028;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 0x7f090029;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 0x7f09002a;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 0x7f09002b;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 0x7f09002c;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 0x7f09002d;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 0x7f09002e;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 0x7f09002f;

    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090030;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 0x7f090031;

    @DrawableRes
    public static final int abc_item_background_holo_light = 0x7f090032;

    @DrawableRes
    public static final int abc_list_divider_material = 0x7f090033;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 0x7f090034;

    @DrawableRes
    public static final int abc_list_focused_holo = 0x7f090035;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 0x7f090036;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 0x7f090037;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 0x7f090038;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f090039;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 0x7f09003a;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 0x7f09003b;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 0x7f09003c;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 0x7f09003d;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 0x7f09003e;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f09003f;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 0x7f090040;

    @DrawableRes
    public static final int abc_ratingbar_full_material = 0x7f090041;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 0x7f090042;

    @DrawableRes
    public static final int abc_ratingbar_material = 0x7f090043;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 0x7f090044;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090045;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f090046;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f090047;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f090048;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f090049;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 0x7f09004a;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 0x7f09004b;

    @DrawableRes
    public static final int abc_seekbar_track_material = 0x7f09004c;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 0x7f09004d;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 0x7f09004e;

    @DrawableRes
    public static final int abc_switch_thumb_material = 0x7f09004f;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 0x7f090050;

    @DrawableRes
    public static final int abc_tab_indicator_material = 0x7f090051;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f090052;

    @DrawableRes
    public static final int abc_text_cursor_material = 0x7f090053;

    @DrawableRes
    public static final int abc_text_cursor_mtrl_alpha = 0x7f090054;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090055;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f090056;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f090057;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f090058;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f090059;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f09005a;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f09005b;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 0x7f09005c;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f09005d;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f09005e;

    @DrawableRes
    public static final int abc_textfield_search_material = 0x7f09005f;

    /**
     * As with every field here, the constant name must match the drawable resource name exactly,
     * including digits and underscores. The int alone carries no name at runtime.
     */
    @DrawableRes
    public static final int abc_vector_test = 0x7f090060;

    @DrawableRes
    public static final int avd_hide_password = 0x7f090061;

    @DrawableRes
    public static final int avd_hide_password_1 = 0x7f090062;

    @DrawableRes
    public static final int avd_hide_password_2 = 0x7f090063;

    @DrawableRes
    public static final int avd_hide_password_3 = 0x7f090064;

    @DrawableRes
    public static final int avd_show_password = 0x7f090065;

    @DrawableRes
    public static final int avd_show_password_1 = 0x7f090066;

    @DrawableRes
    public static final int avd_show_password_2 = 0x7f090067;

    @DrawableRes
    public static final int avd_show_password_3 = 0x7f090068;

    /**
     * Names that differ only by a trailing digit, such as barcolor and barcolor2, are separate
     * resources with separate entries, 0x0069 and 0x006a. They are not variants of one resource.
     */
    @DrawableRes
    public static final int barcolor = 0x7f090069;

    @DrawableRes
    public static final int barcolor2 = 0x7f09006a;

    @DrawableRes
    public static final int bg = 0x7f09006b;

    @DrawableRes
    public static final int bg_2fillet_bottom_white = 0x7f09006c;

    @DrawableRes
    public static final int bg_2fillet_top_gray = 0x7f09006d;

    @DrawableRes
    public static final int bg_2fillet_top_red = 0x7f09006e;

    @DrawableRes
    public static final int bg_3b_tbl_black_c_gray = 0x7f09006f;

    @DrawableRes
    public static final int bg_3b_tbr_black_c_gray = 0x7f090070;

    @DrawableRes
    public static final int bg_5dp_gray = 0x7f090071;

    @DrawableRes
    public static final int bg_biankuang = 0x7f090072;

    @DrawableRes
    public static final int bg_biankuang_red = 0x7f090073;

    @DrawableRes
    public static final int bg_bk_black_content_gray = 0x7f090074;

    @DrawableRes
    public static final int bg_bk_blue_content_white = 0x7f090075;

    @DrawableRes
    public static final int bg_bk_gray_content_black = 0x7f090076;

    @DrawableRes
    public static final int bg_bk_gray_content_gray = 0x7f090077;

    @DrawableRes
    public static final int bg_bk_gray_content_null = 0x7f090078;

    @DrawableRes
    public static final int bg_bk_jin_content_null = 0x7f090079;

    @DrawableRes
    public static final int bg_bk_red_content_white = 0x7f09007a;

    @DrawableRes
    public static final int bg_bk_white_content_gray = 0x7f09007b;

    @DrawableRes
    public static final int bg_blue_left = 0x7f09007c;

    @DrawableRes
    public static final int bg_blue_no = 0x7f09007d;

    @DrawableRes
    public static final int bg_blue_right = 0x7f09007e;

    @DrawableRes
    public static final int bg_blue_yes = 0x7f09007f;

    @DrawableRes
    public static final int bg_btn = 0x7f090080;

    @DrawableRes
    public static final int bg_btn_blue = 0x7f090081;

    @DrawableRes
    public static final int bg_btn_c = 0x7f090082;

    @DrawableRes
    public static final int bg_btn_hui = 0x7f090083;

    @DrawableRes
    public static final int bg_btn_red = 0x7f090084;

    @DrawableRes
    public static final int bg_btn_round = 0x7f090085;

    @DrawableRes
    public static final int bg_btn_yellow = 0x7f090086;

    @DrawableRes
    public static final int bg_button_normal = 0x7f090087;

    @DrawableRes
    public static final int bg_button_pressed = 0x7f090088;

    @DrawableRes
    public static final int bg_button_school = 0x7f090089;

    @DrawableRes
    public static final int bg_button_school_fuwu = 0x7f09008a;

    @DrawableRes
    public static final int bg_button_wenjuan = 0x7f09008b;

    @DrawableRes
    public static final int bg_checkbox = 0x7f09008c;

    @DrawableRes
    public static final int bg_edit = 0x7f09008d;

    @DrawableRes
    public static final int bg_f_bk_red_content_white = 0x7f09008e;

    @DrawableRes
    public static final int bg_fillet_blue = 0x7f09008f;

    @DrawableRes
    public static final int bg_fillet_by_hui = 0x7f090090;

    @DrawableRes
    public static final int bg_fillet_by_sel = 0x7f090091;

    @DrawableRes
    public static final int bg_fillet_by_unsel = 0x7f090092;

    @DrawableRes
    public static final int bg_fillet_gray = 0x7f090093;

    @DrawableRes
    public static final int bg_fillet_grey = 0x7f090094;

    @DrawableRes
    public static final int bg_fillet_pink = 0x7f090095;

    @DrawableRes
    public static final int bg_fillet_red = 0x7f090096;

    @DrawableRes
    public static final int bg_fillet_red_tl_bl = 0x7f090097;

    @DrawableRes
    public static final int bg_fillet_red_tr_br = 0x7f090098;

    @DrawableRes
    public static final int bg_fillet_transparent_black = 0x7f090099;

    @DrawableRes
    public static final int bg_fillet_white = 0x7f09009a;

    @DrawableRes
    public static final int bg_fillet_white_blackbox = 0x7f09009b;

    @DrawableRes
    public static final int bg_fillet_white_da = 0x7f09009c;

    @DrawableRes
    public static final int bg_fillet_white_max_corners = 0x7f09009d;

    @DrawableRes
    public static final int bg_fillet_white_tl_bl = 0x7f09009e;

    @DrawableRes
    public static final int bg_fillet_white_tr_br = 0x7f09009f;

    @DrawableRes
    public static final int bg_grid_item = 0x7f0900a0;

    @DrawableRes
    public static final int bg_myschool_button = 0x7f0900a1;

    @DrawableRes
    public static final int bg_myschool_button2 = 0x7f0900a2;

    @DrawableRes
    public static final int bg_myschool_button2_hui = 0x7f0900a3;

    @DrawableRes
    public static final int bg_myschool_button_hui = 0x7f0900a4;

    @DrawableRes
    public static final int bg_myschool_onebian = 0x7f0900a5;

    @DrawableRes
    public static final int bg_myschool_onebian_false = 0x7f0900a6;

    @DrawableRes
    public static final int bg_myschool_weikai = 0x7f0900a7;

    @DrawableRes
    public static final int bg_new_recycler_tv_hui = 0x7f0900a8;

    @DrawableRes
    public static final int bg_new_recycler_tv_red = 0x7f0900a9;

    @DrawableRes
    public static final int bg_night_service = 0x7f0900aa;

    @DrawableRes
    public static final int bg_onebian = 0x7f0900ab;

    @DrawableRes
    public static final int bg_part_type_selector = 0x7f0900ac;

    @DrawableRes
    public static final int bg_red = 0x7f0900ad;

    @DrawableRes
    public static final int bg_red_no = 0x7f0900ae;

    @DrawableRes
    public static final int bg_red_no_c = 0x7f0900af;

    @DrawableRes
    public static final int bg_red_yes = 0x7f0900b0;

    @DrawableRes
    public static final int bg_repair_mark = 0x7f0900b1;

    /**
     * This field name has a double underscore. Its entry, 0x00b2, sits in name order because '_'
     * sorts before 'b'. Renaming it would change which line it belongs on.
     */
    @DrawableRes
    public static final int bg_sale__false = 0x7f0900b2;

    @DrawableRes
    public static final int bg_sale_button2 = 0x7f0900b3;

    @DrawableRes
    public static final int bg_sale_vedio = 0x7f0900b4;

    @DrawableRes
    public static final int bg_school_centent_edittext = 0x7f0900b5;

    @DrawableRes
    public static final int bg_school_my_canjia = 0x7f0900b6;

    @DrawableRes
    public static final int bg_sel_checkbox = 0x7f0900b7;

    @DrawableRes
    public static final int bg_select_btn = 0x7f0900b8;

    @DrawableRes
    public static final int bg_text_focused = 0x7f0900b9;

    @DrawableRes
    public static final int bg_text_normal = 0x7f0900ba;

    @DrawableRes
    public static final int bg_tv_isslect = 0x7f0900bb;

    @DrawableRes
    public static final int bg_tv_select = 0x7f0900bc;

    @DrawableRes
    public static final int bg_tv_select_white = 0x7f0900bd;

    @DrawableRes
    public static final int bg_w = 0x7f0900be;

    @DrawableRes
    public static final int bg_white = 0x7f0900bf;

    @DrawableRes
    public static final int bg_white_left = 0x7f0900c0;

    @DrawableRes
    public static final int bg_white_right = 0x7f0900c1;

    @DrawableRes
    public static final int bg_yuan_blue1 = 0x7f0900c2;

    @DrawableRes
    public static final int bg_yuan_btn = 0x7f0900c3;

    @DrawableRes
    public static final int bg_yuan_btn1 = 0x7f0900c4;

    @DrawableRes
    public static final int bg_yuan_btn2 = 0x7f0900c5;

    @DrawableRes
    public static final int bg_yuan_transparent = 0x7f0900c6;

    @DrawableRes
    public static final int bg_yuan_white = 0x7f0900c7;

    @DrawableRes
    public static final int bg_yuan_white1 = 0x7f0900c8;

    @DrawableRes
    public static final int bg_yuanl_3b_tbl_gray_c_white = 0x7f0900c9;

    @DrawableRes
    public static final int bg_yuanl_3b_tbl_red_c_red = 0x7f0900ca;

    @DrawableRes
    public static final int bg_yuanr_3b_tbl_gray_c_white = 0x7f0900cb;

    @DrawableRes
    public static final int bg_yuanr_3b_tbl_red_c_red = 0x7f0900cc;

    @DrawableRes
    public static final int bg_yuong = 0x7f0900cd;

    @DrawableRes
    public static final int bg_yuong_drak = 0x7f0900ce;

    @DrawableRes
    public static final int biao = 0x7f0900cf;

    @DrawableRes
    public static final int biaoge = 0x7f0900d0;

    @DrawableRes
    public static final int black_background = 0x7f0900d1;

    @DrawableRes
    public static final int border_2baff8_round_5 = 0x7f0900d2;

    @DrawableRes
    public static final int brvah_sample_footer_loading = 0x7f0900d3;

    @DrawableRes
    public static final int brvah_sample_footer_loading_progress = 0x7f0900d4;

    @DrawableRes
    public static final int btn_enabled_false = 0x7f0900d5;

    @DrawableRes
    public static final int btn_nor = 0x7f0900d6;

    @DrawableRes
    public static final int btn_pre = 0x7f0900d7;

    @DrawableRes
    public static final int bucar_yuan_border_red = 0x7f0900d8;

    @DrawableRes
    public static final int bucar_yuan_border_white = 0x7f0900d9;

    @DrawableRes
    public static final int button = 0x7f0900da;

    @DrawableRes
    public static final int by_tima_layout = 0x7f0900db;

    @DrawableRes
    public static final int carcount_bc = 0x7f0900dc;

    @DrawableRes
    public static final int carcount_bc2 = 0x7f0900dd;

    @DrawableRes
    public static final int checkbox_btn_drawable = 0x7f0900de;

    @DrawableRes
    public static final int daohang = 0x7f0900df;

    @DrawableRes
    public static final int dash = 0x7f0900e0;

    @DrawableRes
    public static final int datu = 0x7f0900e1;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 0x7f0900e2;

    @DrawableRes
    public static final int design_fab_background = 0x7f0900e3;

    @DrawableRes
    public static final int design_ic_visibility = 0x7f0900e4;

    @DrawableRes
    public static final int design_ic_visibility_off = 0x7f0900e5;

    @DrawableRes
    public static final int design_password_eye = 0x7f0900e6;

    @DrawableRes
    public static final int design_snackbar_background = 0x7f0900e7;

    @DrawableRes
    public static final int dialog_white_bg = 0x7f0900e8;

    @DrawableRes
    public static final int dialog_window_bg = 0x7f0900e9;

    @DrawableRes
    public static final int dian = 0x7f0900ea;

    @DrawableRes
    public static final int edit_cursor = 0x7f0900eb;

    @DrawableRes
    public static final int edit_select_handle = 0x7f0900ec;

    @DrawableRes
    public static final int edit_text_bg = 0x7f0900ed;

    @DrawableRes
    public static final int err = 0x7f0900ee;

    @DrawableRes
    public static final int gray_radius = 0x7f0900ef;

    @DrawableRes
    public static final int head_shape_circle_bg = 0x7f0900f0;

    @DrawableRes
    public static final int home_car_loading = 0x7f0900f1;

    @DrawableRes
    public static final int home_car_s350 = 0x7f0900f2;

    @DrawableRes
    public static final int home_module_car_pic = 0x7f0900f3;

    @DrawableRes
    public static final int home_module_maintain_pic = 0x7f0900f4;

    @DrawableRes
    public static final int home_module_member_pic = 0x7f0900f5;

    @DrawableRes
    public static final int home_module_trip_pic = 0x7f0900f6;

    @DrawableRes
    public static final int ic_alipay = 0x7f0900f7;

    @DrawableRes
    public static final int ic_arrow_left = 0x7f0900f8;

    @DrawableRes
    public static final int ic_checked = 0x7f0900f9;

    @DrawableRes
    public static final int ic_close = 0x7f0900fa;

    @DrawableRes
    public static final int ic_company_name = 0x7f0900fb;

    @DrawableRes
    public static final int ic_error = 0x7f0900fc;

    @DrawableRes
    public static final int ic_richpush_actionbar_back = 0x7f0900fd;

    @DrawableRes
    public static final int ic_richpush_actionbar_divider = 0x7f0900fe;

    @DrawableRes
    public static final int ic_uncheck = 0x7f0900ff;

    @DrawableRes
    public static final int ic_unionpay = 0x7f090100;

    @DrawableRes
    public static final int ic_wxpay = 0x7f090101;

    @DrawableRes
    public static final int icon_loading = 0x7f090102;

    @DrawableRes
    public static final int icon_nor = 0x7f090103;

    @DrawableRes
    public static final int icon_pre = 0x7f090104;

    @DrawableRes
    public static final int img_begin_scan = 0x7f090105;

    @DrawableRes
    public static final int img_begin_scan_tip = 0x7f090106;

    @DrawableRes
    public static final int indicator_drawable = 0x7f090107;

    @DrawableRes
    public static final int indicator_selector = 0x7f090108;

    @DrawableRes
    public static final int ios_back_drawable = 0x7f090109;

    @DrawableRes
    public static final int ios_thumb_selector = 0x7f09010a;

    @DrawableRes
    public static final int item_table_xvxian = 0x7f09010b;

    @DrawableRes
    public static final int jindu = 0x7f09010c;

    @DrawableRes
    public static final int ksw_md_thumb = 0x7f09010d;

    @DrawableRes
    public static final int l_arrow = 0x7f09010e;

    @DrawableRes
    public static final int l_arrow_sel = 0x7f09010f;

    @DrawableRes
    public static final int layer_bottom_bar_bg = 0x7f090110;

    @DrawableRes
    public static final int left = 0x7f090111;

    @DrawableRes
    public static final int left_selector = 0x7f090112;

    /**
     * This is the last drawable, at entry 0x0113. That is 275 entries counting from 0x0001, one
     * for each field in this block. A new field must not reuse a value already taken in the 0x7f09
     * range.
     */
    @DrawableRes
    public static final int loading = 0x7f090113;
  }
}
