package com.velranor.app;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Table of string resource IDs for this app, one public static final int per string, sorted by
 * name. Because each field is a compile-time constant, javac copies its value into every class
 * that reads it. Code compiled against an older copy keeps the old number until it is rebuilt, so
 * a change to a value here only takes effect in callers that are recompiled. Being constants,
 * these fields can also appear in annotation attributes and switch case labels, where non-final
 * fields are not allowed.
 */
public final class R2 {
    /**
     * The nested class is named after the resource type, so callers write R2.string.name. Removing
     * or renaming a field breaks every caller at compile time rather than at run time.
     */
    
    public static final class string {

        @StringRes
        public static final int abc_action_bar_home_description = 0x7f150001;

        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f150002;

        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f150003;

        @StringRes
        public static final int abc_action_bar_up_description = 0x7f150004;

        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f150005;

        @StringRes
        public static final int abc_action_mode_done = 0x7f150006;

        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f150007;

        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f150008;

        @StringRes
        public static final int abc_capital_off = 0x7f150009;

        /**
         * Entries count in hex, so 0x7f150009 is followed by 0x7f15000a (entry 10), not
         * 0x7f150010. The entry 0x7f150010 is the sixteenth, two declarations further on.
         */
        @StringRes
        public static final int abc_capital_on = 0x7f15000a;

        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f15000b;

        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f15000c;

        @StringRes
        public static final int abc_font_family_button_material = 0x7f15000d;

        @StringRes
        public static final int abc_font_family_caption_material = 0x7f15000e;

        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f15000f;

        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f150010;

        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f150011;

        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f150012;

        @StringRes
        public static final int abc_font_family_headline_material = 0x7f150013;

        @StringRes
        public static final int abc_font_family_menu_material = 0x7f150014;

        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f150015;

        @StringRes
        public static final int abc_font_family_title_material = 0x7f150016;

        @StringRes
        public static final int abc_menu_alt_shortcut_label = 0x7f150017;

        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 0x7f150018;

        @StringRes
        public static final int abc_menu_delete_shortcut_label = 0x7f150019;

        @StringRes
        public static final int abc_menu_enter_shortcut_label = 0x7f15001a;

        @StringRes
        public static final int abc_menu_function_shortcut_label = 0x7f15001b;

        @StringRes
        public static final int abc_menu_meta_shortcut_label = 0x7f15001c;

        @StringRes
        public static final int abc_menu_shift_shortcut_label = 0x7f15001d;

        @StringRes
        public static final int abc_menu_space_shortcut_label = 0x7f15001e;

        @StringRes
        public static final int abc_menu_sym_shortcut_label = 0x7f15001f;

        @StringRes
        public static final int abc_prepend_shortcut_label = 0x7f150020;

        @StringRes
        public static final int abc_search_hint = 0x7f150021;

        @StringRes
        public static final int abc_searchview_description_clear = 0x7f150022;

        @StringRes
        public static final int abc_searchview_description_query = 0x7f150023;

        @StringRes
        public static final int abc_searchview_description_search = 0x7f150024;

        @StringRes
        public static final int abc_searchview_description_submit = 0x7f150025;

        @StringRes
        public static final int abc_searchview_description_voice = 0x7f150026;

        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f150027;

        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f150028;

        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f150029;

        /**
         * Entries rise by exactly one in declaration order with no gaps or repeats. This name
         * follows the abc_ block because "ac" sorts after "ab", and it takes the next value, 0x2a,
         * after abc_toolbar_collapse_description's 0x29.
         */
        @StringRes
        public static final int action_settings = 0x7f15002a;

        /**
         * Resource string of activity trouble light
         */
        @StringRes
        public static final int activity_trouble_light2_xml = 0x7f15002b;

        /**
         * Resource string of add recommend shop
         */
        @StringRes
        public static final int add_recommend_shop = 0x7f15002c;

        /**
         * Resource string of app id
         */
        @StringRes
        public static final int app_id = 0x7f15002d;

        /**
         * Resource string of app name
         */
        @StringRes
        public static final int app_name = 0x7f15002e;

        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f15002f;

        /**
         * Resource string of pay at once
         */
        @StringRes
        public static final int at_once_pay = 0x7f150030;

        /**
         * Resource string of before pin set
         */
        @StringRes
        public static final int before_pin = 0x7f150031;

        /**
         * Resource string of bind
         */
        @StringRes
        public static final int bind = 0x7f150032;

        /**
         * Resource string of bind device
         */
        @StringRes
        public static final int bind_device = 0x7f150033;

        @StringRes
        public static final int bottom_sheet_behavior = 0x7f150034;

        /**
         * The boxing_ block runs from 0x35 to 0x50 without a break, 28 consecutive entries,
         * because those names sort together.
         */
        @StringRes
        public static final int boxing_album_images_fmt = 0x7f150035;

        @StringRes
        public static final int boxing_app_name = 0x7f150036;

        @StringRes
        public static final int boxing_camera_permission_deny = 0x7f150037;

        @StringRes
        public static final int boxing_camera_unavailble = 0x7f150038;

        @StringRes
        public static final int boxing_crop_error = 0x7f150039;

        @StringRes
        public static final int boxing_default_album = 0x7f15003a;

        @StringRes
        public static final int boxing_default_album_name = 0x7f15003b;

        @StringRes
        public static final int boxing_fab_label_camera = 0x7f15003c;

        @StringRes
        public static final int boxing_finish = 0x7f15003d;

        @StringRes
        public static final int boxing_gif_too_big = 0x7f15003e;

        @StringRes
        public static final int boxing_handling = 0x7f15003f;

        @StringRes
        public static final int boxing_image_preview_ok_fmt = 0x7f150040;

        @StringRes
        public static final int boxing_image_preview_title_fmt = 0x7f150041;

        @StringRes
        public static final int boxing_image_select_ok_fmt = 0x7f150042;

        @StringRes
        public static final int boxing_load_image_fail = 0x7f150043;

        @StringRes
        public static final int boxing_max_image_over_fmt = 0x7f150044;

        @StringRes
        public static final int boxing_nothing_found = 0x7f150045;

        @StringRes
        public static final int boxing_ok = 0x7f150046;

        @StringRes
        public static final int boxing_pick_multi_image = 0x7f150047;

        @StringRes
        public static final int boxing_pick_single_image = 0x7f150048;

        @StringRes
        public static final int boxing_pick_single_image_crop = 0x7f150049;

        @StringRes
        public static final int boxing_pick_single_video = 0x7f15004a;

        @StringRes
        public static final int boxing_preview = 0x7f15004b;

        @StringRes
        public static final int boxing_start_pick = 0x7f15004c;

        @StringRes
        public static final int boxing_storage_deny = 0x7f15004d;

        @StringRes
        public static final int boxing_storage_permission_deny = 0x7f15004e;

        @StringRes
        public static final int boxing_too_many_picture_fmt = 0x7f15004f;

        @StringRes
        public static final int boxing_video_title = 0x7f150050;

        @StringRes
        public static final int brvah_app_name = 0x7f150051;

        @StringRes
        public static final int brvah_load_end = 0x7f150052;

        @StringRes
        public static final int brvah_load_failed = 0x7f150053;

        @StringRes
        public static final int brvah_loading = 0x7f150054;

        @StringRes
        public static final int character_counter_pattern = 0x7f150055;

        @StringRes
        public static final int city_unknown = 0x7f150056;

        @StringRes
        public static final int data_update_date_time = 0x7f150057;

        @StringRes
        public static final int data_update_date_time_dtc = 0x7f150058;

        @StringRes
        public static final int data_update_date_time_error = 0x7f150059;

        @StringRes
        public static final int data_update_date_time_error_dtc = 0x7f15005a;

        @StringRes
        public static final int demo_max_label = 0x7f15005b;

        @StringRes
        public static final int demo_min_label = 0x7f15005c;

        @StringRes
        public static final int discount_amount = 0x7f15005d;

        @StringRes
        public static final int distributor_distance = 0x7f15005e;

        @StringRes
        public static final int efence_default_input = 0x7f15005f;

        @StringRes
        public static final int efence_end_radius = 0x7f150060;

        @StringRes
        public static final int efence_in_notice_str = 0x7f150061;

        @StringRes
        public static final int efence_name_not_null = 0x7f150062;

        @StringRes
        public static final int efence_now_radius = 0x7f150063;

        @StringRes
        public static final int efence_now_radius_unit = 0x7f150064;

        @StringRes
        public static final int efence_out_notice_str = 0x7f150065;

        @StringRes
        public static final int efence_start_radius = 0x7f150066;

        /**
         * Resource string of exit app
         */
        @StringRes
        public static final int exit_app = 0x7f150067;

        @StringRes
        public static final int experience_login = 0x7f150068;

        @StringRes
        public static final int finger_print_confirm = 0x7f150069;

        @StringRes
        public static final int finger_print_failed = 0x7f15006a;

        @StringRes
        public static final int finger_print_not_support = 0x7f15006b;

        @StringRes
        public static final int finger_print_set_print = 0x7f15006c;

        @StringRes
        public static final int finger_print_success = 0x7f15006d;

        @StringRes
        public static final int forget_password = 0x7f15006e;

        @StringRes
        public static final int gas_unknown = 0x7f15006f;

        @StringRes
        public static final int get_verify_code = 0x7f150070;

        /**
         * Resource string of gravity center
         */
        @StringRes
        public static final int gravity_center = 0x7f150071;

        /**
         * Resource string of gravity left
         */
        @StringRes
        public static final int gravity_left = 0x7f150072;

        /**
         * Resource string of gravity right
         */
        @StringRes
        public static final int gravity_right = 0x7f150073;

        /**
         * Resource string of hello
         */
        @StringRes
        public static final int hello = 0x7f150074;

        @StringRes
        public static final int hello_blank_fragment = 0x7f150075;

        @StringRes
        public static final int hello_world = 0x7f150076;

        @StringRes
        public static final int intell_bd_title = 0x7f150077;

        @StringRes
        public static final int loading_default_message = 0x7f150078;

        /**
         * Resource string of Login
         */
        @StringRes
        public static final int login = 0x7f150079;

        @StringRes
        public static final int logout = 0x7f15007a;

        /**
         * The mis_ block spans 0x7b to 0x89, 15 entries. Names are compared as text, so mis_ sorts
         * after logout and before msg_all.
         */
        @StringRes
        public static final int mis_action_button_string = 0x7f15007b;

        @StringRes
        public static final int mis_action_done = 0x7f15007c;

        @StringRes
        public static final int mis_error_image_not_exist = 0x7f15007d;

        @StringRes
        public static final int mis_error_no_permission = 0x7f15007e;

        @StringRes
        public static final int mis_folder_all = 0x7f15007f;

        @StringRes
        public static final int mis_msg_amount_limit = 0x7f150080;

        @StringRes
        public static final int mis_msg_no_camera = 0x7f150081;

        @StringRes
        public static final int mis_permission_dialog_cancel = 0x7f150082;

        @StringRes
        public static final int mis_permission_dialog_ok = 0x7f150083;

        @StringRes
        public static final int mis_permission_dialog_title = 0x7f150084;

        @StringRes
        public static final int mis_permission_rationale = 0x7f150085;

        @StringRes
        public static final int mis_permission_rationale_write_storage = 0x7f150086;

        @StringRes
        public static final int mis_photo_unit = 0x7f150087;

        @StringRes
        public static final int mis_preview = 0x7f150088;

        @StringRes
        public static final int mis_tip_take_photo = 0x7f150089;

        /**
         * Resource string of all messages
         */
        @StringRes
        public static final int msg_all = 0x7f15008a;

        /**
         * Resource string of efence
         */
        @StringRes
        public static final int msg_efence = 0x7f15008b;

        /**
         * Resource string of alarm
         */
        @StringRes
        public static final int msg_vehicle_alarm = 0x7f15008c;

        @StringRes
        public static final int my_about = 0x7f15008d;

        @StringRes
        public static final int my_change = 0x7f15008e;

        /**
         * Resource string of contacts
         */
        @StringRes
        public static final int my_contacts = 0x7f15008f;

        @StringRes
        public static final int my_driver_behavior = 0x7f150090;

        @StringRes
        public static final int my_engine = 0x7f150091;

        @StringRes
        public static final int my_hot_point = 0x7f150092;

        /**
         * Resource string of order
         */
        @StringRes
        public static final int my_order = 0x7f150093;

        /**
         * Resource string of password
         */
        @StringRes
        public static final int my_password = 0x7f150094;

        /**
         * Resource string of PIN
         */
        @StringRes
        public static final int my_pin = 0x7f150095;

        @StringRes
        public static final int my_pin_rest = 0x7f150096;

        @StringRes
        public static final int my_sort = 0x7f150097;

        /**
         * Resource string of mine
         */
        @StringRes
        public static final int my_title = 0x7f150098;

        @StringRes
        public static final int online_pay = 0x7f150099;

        /**
         * Resource string of param error
         */
        @StringRes
        public static final int param_error = 0x7f15009a;

        @StringRes
        public static final int password = 0x7f15009b;

        @StringRes
        public static final int password_register = 0x7f15009c;

        @StringRes
        public static final int password_reset = 0x7f15009d;

        @StringRes
        public static final int password_toggle_content_description = 0x7f15009e;

        @StringRes
        public static final int path_password_eye = 0x7f15009f;

        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f1500a0;

        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f1500a1;

        @StringRes
        public static final int path_password_strike_through = 0x7f1500a2;

        /**
         * Resource string of pay mod no support
         */
        @StringRes
        public static final int pay_mode_no_support = 0x7f1500a3;

        @StringRes
        public static final int pickerview_cancel = 0x7f1500a4;

        @StringRes
        public static final int pickerview_day = 0x7f1500a5;

        @StringRes
        public static final int pickerview_hours = 0x7f1500a6;

        @StringRes
        public static final int pickerview_minutes = 0x7f1500a7;

        @StringRes
        public static final int pickerview_month = 0x7f1500a8;

        @StringRes
        public static final int pickerview_seconds = 0x7f1500a9;

        @StringRes
        public static final int pickerview_submit = 0x7f1500aa;

        @StringRes
        public static final int pickerview_year = 0x7f1500ab;

        /**
         * Name order decides position, not meaning, so pin_finger_print (0xac) comes before
         * pin_manage (0xad) and pin_reset (0xae).
         */
        @StringRes
        public static final int pin_finger_print = 0x7f1500ac;

        /**
         * Resource string of PIN
         */
        @StringRes
        public static final int pin_manage = 0x7f1500ad;

        /**
         * Resource string of PIN
         */
        @StringRes
        public static final int pin_reset = 0x7f1500ae;

        /**
         * Resource string of Please select mode of payment
         */
        @StringRes
        public static final int please_select_mode_of_payment = 0x7f1500af;

        @StringRes
        public static final int preference_default_tts_pitch = 0x7f1500b0;

        @StringRes
        public static final int preference_default_tts_role = 0x7f1500b1;

        @StringRes
        public static final int preference_default_tts_speed = 0x7f1500b2;

        @StringRes
        public static final int preference_default_tts_volume = 0x7f1500b3;

        @StringRes
        public static final int preference_dialog_title_tts_speed = 0x7f1500b4;

        @StringRes
        public static final int preference_dialog_title_tts_volume = 0x7f1500b5;

        @StringRes
        public static final int preference_key_tts_pitch = 0x7f1500b6;

        @StringRes
        public static final int preference_key_tts_speed = 0x7f1500b7;

        @StringRes
        public static final int preference_key_tts_volume = 0x7f1500b8;

        @StringRes
        public static final int preference_title_tts_pitch = 0x7f1500b9;

        @StringRes
        public static final int preference_title_tts_speed = 0x7f1500ba;

        @StringRes
        public static final int preference_title_tts_volume = 0x7f1500bb;

        /**
         * Resource string of recommend other shop
         */
        @StringRes
        public static final int recommend_other_shop = 0x7f1500bc;

        @StringRes
        public static final int recommendchannel = 0x7f1500bd;

        @StringRes
        public static final int register = 0x7f1500be;

        /**
         * Resource string of reset
         */
        @StringRes
        public static final int reset = 0x7f1500bf;

        @StringRes
        public static final int reset_password = 0x7f1500c0;

        /**
         * Resource string of search
         */
        @StringRes
        public static final int search_menu_title = 0x7f1500c1;

        @StringRes
        public static final int select_brand = 0x7f1500c2;

        @StringRes
        public static final int select_mileage = 0x7f1500c3;

        @StringRes
        public static final int select_sale_month = 0x7f1500c4;

        @StringRes
        public static final int select_series = 0x7f1500c5;

        /**
         * Resource string of poi send fail
         */
        @StringRes
        public static final int send_poi_fail = 0x7f1500c6;

        /**
         * Resource string of poi send success
         */
        @StringRes
        public static final int send_poi_success = 0x7f1500c7;

        /**
         * Resource string of soft update cancel string
         */
        @StringRes
        public static final int soft_update_cancel = 0x7f1500c8;

        /**
         * Resource string of soft update later string
         */
        @StringRes
        public static final int soft_update_later = 0x7f1500c9;

        /**
         * Resource string of update no string
         */
        @StringRes
        public static final int soft_update_no = 0x7f1500ca;

        /**
         * Resource string of update string
         */
        @StringRes
        public static final int soft_update_title = 0x7f1500cb;

        /**
         * Resource string of update btn
         */
        @StringRes
        public static final int soft_update_updatebtn = 0x7f1500cc;

        /**
         * Resource string of soft update
         */
        @StringRes
        public static final int soft_updating = 0x7f1500cd;

        /**
         * Resource string of splash
         */
        @StringRes
        public static final int splash = 0x7f1500ce;

        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f1500cf;

        /**
         * Resource string of address add
         */
        @StringRes
        public static final int str_address_add = 0x7f1500d0;

        @StringRes
        public static final int str_address_lxfs = 0x7f1500d1;

        @StringRes
        public static final int str_address_mrdz = 0x7f1500d2;

        @StringRes
        public static final int str_address_save = 0x7f1500d3;

        @StringRes
        public static final int str_address_shr = 0x7f1500d4;

        @StringRes
        public static final int str_address_szdq = 0x7f1500d5;

        @StringRes
        public static final int str_address_xxdz = 0x7f1500d6;

        @StringRes
        public static final int str_back = 0x7f1500d7;

        /**
         * Resource string of before rescue
         */
        @StringRes
        public static final int str_before_rescue = 0x7f1500d8;

        /**
         * Resource string of add car
         */
        @StringRes
        public static final int str_bind_car_title = 0x7f1500d9;

        @StringRes
        public static final int str_cancel = 0x7f1500da;

        @StringRes
        public static final int str_car_location_error = 0x7f1500db;

        @StringRes
        public static final int str_choice_accessory = 0x7f1500dc;

        /**
         * Resource string of choose map
         */
        @StringRes
        public static final int str_choose_map = 0x7f1500dd;

        /**
         * Resource string of clear history succeed
         */
        @StringRes
        public static final int str_clear_history_succeed = 0x7f1500de;

        @StringRes
        public static final int str_date_pick_error = 0x7f1500df;

        /**
         * Resource string of delete msg
         */
        @StringRes
        public static final int str_delete_msg = 0x7f1500e0;

        /**
         * Resource string of  delete message  failure
         */
        @StringRes
        public static final int str_delete_msg_failure = 0x7f1500e1;

        /**
         * Resource string of delete message succeed
         */
        @StringRes
        public static final int str_delete_msg_succeed = 0x7f1500e2;

        /**
         * Resource string of delete operate
         */
        @StringRes
        public static final int str_delete_ope = 0x7f1500e3;

        /**
         * Resource string of delete operate failure
         */
        @StringRes
        public static final int str_delete_ope_failure = 0x7f1500e4;

        /**
         * Resource string of delete ope succeed
         */
        @StringRes
        public static final int str_delete_ope_succeed = 0x7f1500e5;

        /**
         * Resource string of download error
         */
        @StringRes
        public static final int str_download_error = 0x7f1500e6;

        @StringRes
        public static final int str_evaluate = 0x7f1500e7;

        /**
         * Resource string of exit
         */
        @StringRes
        public static final int str_exit = 0x7f1500e8;

        /**
         * Resource string of feedback error
         */
        @StringRes
        public static final int str_feedback_error = 0x7f1500e9;

        @StringRes
        public static final int str_feedback_not_null = 0x7f1500ea;

        /**
         * Resource string of feedback success
         */
        @StringRes
        public static final int str_feedback_success = 0x7f1500eb;

        /**
         * Resource string of get verify code
         */
        @StringRes
        public static final int str_forgetpwd_getverify_code = 0x7f1500ec;

        /**
         * Resource string of invalid verification code
         */
        @StringRes
        public static final int str_forgetpwd_invalid_verification_code = 0x7f1500ed;

        @StringRes
        public static final int str_forgetpwd_invalid_verifycode = 0x7f1500ee;

        @StringRes
        public static final int str_forgetpwd_new_pin_hint = 0x7f1500ef;

        @StringRes
        public static final int str_forgetpwd_new_pwd_hint = 0x7f1500f0;

        @StringRes
        public static final int str_forgetpwd_newpwd_incorrect = 0x7f1500f1;

        @StringRes
        public static final int str_forgetpwd_phone_num_empty = 0x7f1500f2;

        @StringRes
        public static final int str_forgetpwd_phone_num_hint = 0x7f1500f3;

        @StringRes
        public static final int str_forgetpwd_phone_num_incorrect = 0x7f1500f4;

        @StringRes
        public static final int str_forgetpwd_reinput_newpin_hint = 0x7f1500f5;

        @StringRes
        public static final int str_forgetpwd_reinput_newpwd_hint = 0x7f1500f6;

        @StringRes
        public static final int str_forgetpwd_repeate_incorrect = 0x7f1500f7;

        /**
         * Resource string of forget password reset PIN tips
         */
        @StringRes
        public static final int str_forgetpwd_reset_pin_tips = 0x7f1500f8;

        /**
         * Resource string of forget password reset pwd tips
         */
        @StringRes
        public static final int str_forgetpwd_reset_pwd_tips = 0x7f1500f9;

        /**
         * Resource string of forget password reset pwd success
         */
        @StringRes
        public static final int str_forgetpwd_resetpwd_succeed = 0x7f1500fa;

        /**
         * Resource string of time to short
         */
        @StringRes
        public static final int str_forgetpwd_time_to_short = 0x7f1500fb;

        /**
         * Resource string of verification code empty
         */
        @StringRes
        public static final int str_forgetpwd_verifycode_empty = 0x7f1500fc;

        /**
         * Resource string of verification code hint
         */
        @StringRes
        public static final int str_forgetpwd_verifycode_hint = 0x7f1500fd;

        /**
         * Resource string of friend
         */
        @StringRes
        public static final int str_friend = 0x7f1500fe;

        /**
         * Resource string of friend description
         */
        @StringRes
        public static final int str_friend_description = 0x7f1500ff;

        /**
         * Resource string of friend title
         */
        @StringRes
        public static final int str_friend_title = 0x7f150100;

        /**
         * Resource string of input code more than 5
         */
        @StringRes
        public static final int str_get_code_more_than_5 = 0x7f150101;

        /**
         * The three str_get_code_more_than_ fields hold 0x101, 0x102 and 0x103. The digit in each
         * name comes from sorting only and has no arithmetic tie to its value.
         */
        @StringRes
        public static final int str_get_code_more_than_6 = 0x7f150102;

        /**
         * Resource string of input code more than 7
         */
        @StringRes
        public static final int str_get_code_more_than_7 = 0x7f150103;

        @StringRes
        public static final int str_goto_maintenance = 0x7f150104;

        /**
         * Resource string of upload head failure
         */
        @StringRes
        public static final int str_head_upload_failure = 0x7f150105;

        @StringRes
        public static final int str_head_upload_success = 0x7f150106;

        /**
         * Resource string of upload head timeout
         */
        @StringRes
        public static final int str_head_upload_timeout = 0x7f150107;

        @StringRes
        public static final int str_helpcenter_body1 = 0x7f150108;

        @StringRes
        public static final int str_helpcenter_body2 = 0x7f150109;

        @StringRes
        public static final int str_helpcenter_title = 0x7f15010a;

        /**
         * Resource string of login error
         */
        @StringRes
        public static final int str_login_error = 0x7f15010b;

        /**
         * Resource string of login error again
         */
        @StringRes
        public static final int str_login_error_again = 0x7f15010c;

        /**
         * Resource string of maintenance list comment
         */
        @StringRes
        public static final int str_maintenance_detail_comment_title = 0x7f15010d;

        @StringRes
        public static final int str_maintenance_rank = 0x7f15010e;

        @StringRes
        public static final int str_mock_notice = 0x7f15010f;

        @StringRes
        public static final int str_mock_owner_message = 0x7f150110;

        @StringRes
        public static final int str_nav_baidu = 0x7f150111;

        @StringRes
        public static final int str_nav_cld = 0x7f150112;

        @StringRes
        public static final int str_nav_gd = 0x7f150113;

        @StringRes
        public static final int str_nav_not_install = 0x7f150114;

        @StringRes
        public static final int str_no_weixin = 0x7f150115;

        @StringRes
        public static final int str_ope_above_10 = 0x7f150116;

        /**
         * Resource string of doing operate
         */
        @StringRes
        public static final int str_ope_ing = 0x7f150117;

        @StringRes
        public static final int str_ope_no_car = 0x7f150118;

        /**
         * Resource string of no use operate
         */
        @StringRes
        public static final int str_ope_no_use = 0x7f150119;

        /**
         * Resource string of operate over time
         */
        @StringRes
        public static final int str_ope_over_time = 0x7f15011a;

        /**
         * Resource string of operate success
         */
        @StringRes
        public static final int str_ope_success = 0x7f15011b;

        @StringRes
        public static final int str_pin_notice = 0x7f15011c;

        @StringRes
        public static final int str_pin_notice_1 = 0x7f15011d;

        /**
         * Resource string of refresh
         */
        @StringRes
        public static final int str_refresh = 0x7f15011e;

        /**
         * Resource string of rescue error
         */
        @StringRes
        public static final int str_rescue_error = 0x7f15011f;

        /**
         * Resource string of reset pin failed
         */
        @StringRes
        public static final int str_reset_pin_failed = 0x7f150120;

        /**
         * Resource string of reset pin failed
         */
        @StringRes
        public static final int str_reset_pin_failed_0001 = 0x7f150121;

        /**
         * Resource string of reset pin failed
         */
        @StringRes
        public static final int str_reset_pin_failed_0002 = 0x7f150122;

        /**
         * The numeric suffixes sort as text, so _0001, _0002, _0012, _0016, _0019 and _0020 take
         * the consecutive values 0x121 through 0x126. The value follows that text order, not the
         * number in the suffix.
         */
        @StringRes
        public static final int str_reset_pin_failed_0012 = 0x7f150123;

        @StringRes
        public static final int str_reset_pin_failed_0016 = 0x7f150124;

        /**
         * Resource string of reset pin failed
         */
        @StringRes
        public static final int str_reset_pin_failed_0019 = 0x7f150125;

        @StringRes
        public static final int str_reset_pin_failed_0020 = 0x7f150126;

        /**
         * Resource string of Update PIN new pin hint
         */
        @StringRes
        public static final int str_reset_pin_new_pin_hint = 0x7f150127;

        @StringRes
        public static final int str_reset_pin_new_pin_incorrect = 0x7f150128;

        @StringRes
        public static final int str_reset_pin_reinput_new_pin_hint = 0x7f150129;

        /**
         * "repeate" is spelled this way in the field name, and callers must use the same spelling.
         * Correcting it here alone would fail to compile wherever the field is referenced.
         */
        @StringRes
        public static final int str_reset_pin_repeate_incorrect = 0x7f15012a;

        /**
         * Resource string of update pin success
         */
        @StringRes
        public static final int str_reset_pin_succeed = 0x7f15012b;

        /**
         * Resource string of save
         */
        @StringRes
        public static final int str_save = 0x7f15012c;

        /**
         * Resource string of select edit item
         */
        @StringRes
        public static final int str_select_edit_item = 0x7f15012d;

        /**
         * Resource string of select edit item clear
         */
        @StringRes
        public static final int str_select_edit_item_clear = 0x7f15012e;

        /**
         * Resource string of select edit item null
         */
        @StringRes
        public static final int str_select_edit_item_null = 0x7f15012f;

        /**
         * Resource string of select edit item tag
         */
        @StringRes
        public static final int str_select_edit_item_tag = 0x7f150130;

        /**
         * Resource string of select photo
         */
        @StringRes
        public static final int str_select_photo = 0x7f150131;

        /**
         * Resource string of setting header
         */
        @StringRes
        public static final int str_setting_header = 0x7f150132;

        /**
         * Between str_setting_header (0x132) and str_take_pic (0x134), this field fills 0x133,
         * which keeps the run unbroken.
         */
        @StringRes
        public static final int str_share = 0x7f150133;

        /**
         * Resource string of take pic
         */
        @StringRes
        public static final int str_take_pic = 0x7f150134;

        /**
         * Resource string of brakes name
         */
        @StringRes
        public static final int str_team_driver_brakes_name = 0x7f150135;

        /**
         * Resource string of hint hight
         */
        @StringRes
        public static final int str_team_driver_hint_hight = 0x7f150136;

        /**
         * Resource string of hint ok
         */
        @StringRes
        public static final int str_team_driver_hint_ok = 0x7f150137;

        /**
         * Resource string of oil consumption
         */
        @StringRes
        public static final int str_team_driver_oil_consumption = 0x7f150138;

        /**
         * Resource string of one abnormal
         */
        @StringRes
        public static final int str_team_driver_one_abnormal = 0x7f150139;

        /**
         * Resource string of one normal
         */
        @StringRes
        public static final int str_team_driver_one_normal = 0x7f15013a;

        /**
         * Resource string of speed down
         */
        @StringRes
        public static final int str_team_driver_speed_down = 0x7f15013b;

        /**
         * Resource string of speed up
         */
        @StringRes
        public static final int str_team_driver_speed_up = 0x7f15013c;

        /**
         * Resource string of speed up name
         */
        @StringRes
        public static final int str_team_driver_speed_up_name = 0x7f15013d;

        /**
         * Resource string of turn
         */
        @StringRes
        public static final int str_team_driver_turn = 0x7f15013e;

        /**
         * Resource string of turn name
         */
        @StringRes
        public static final int str_team_driver_turn_name = 0x7f15013f;

        /**
         * Resource string of center unknown
         */
        @StringRes
        public static final int str_team_unknown_center = 0x7f150140;



    /**
     * IDs of string resources, for Context.getString or Resources.getString. They run from
     * 2132083319 to 2132083400, which is 2132083400 − 2132083319 + 1 = 82 consecutive values, one
     * per field. The fields are in ASCII order of their names and the numbers rise in the same
     * order. Two fields must never share a value.
     */

        @StringRes
        public static final int title_activity_tima_skylight = 2132083319;
        @StringRes
        public static final int title_activity_tima_submit_order = 2132083320;
        @StringRes
        public static final int title_activity_tima_web_view = 2132083321;
        @StringRes
        public static final int title_activity_time_select = 2132083322;
        @StringRes
        public static final int title_activity_trouble_light = 2132083323;
        @StringRes
        public static final int title_activity_view_pager = 2132083324;
        @StringRes
        public static final int title_activity_vin_check = 2132083325;
        @StringRes
        public static final int title_activity_welcome = 2132083326;
        @StringRes
        public static final int title_activity_wxentry = 2132083327;
        @StringRes
        public static final int title_efence = 2132083328;
        @StringRes
        public static final int title_rescue = 2132083329;
        @StringRes
        public static final int total_need_pay = 2132083330;
        @StringRes
        public static final int umeng_example_home_btn_plus = 2132083331;
        @StringRes
        public static final int umeng_socialize_cancel_btn_str = 2132083332;
        @StringRes
        public static final int umeng_socialize_content_hint = 2132083333;
        @StringRes
        public static final int umeng_socialize_female = 2132083334;
        @StringRes
        public static final int umeng_socialize_mail = 2132083335;
        @StringRes
        public static final int umeng_socialize_male = 2132083336;
        @StringRes
        public static final int umeng_socialize_send_btn_str = 2132083337;
        @StringRes
        public static final int umeng_socialize_share = 2132083338;
        @StringRes
        public static final int umeng_socialize_sharetodouban = 2132083339;
        @StringRes
        public static final int umeng_socialize_sharetolinkin = 2132083340;
        @StringRes
        public static final int umeng_socialize_sharetorenren = 2132083341;
        @StringRes
        public static final int umeng_socialize_sharetosina = 2132083342;
        @StringRes
        public static final int umeng_socialize_sharetotencent = 2132083343;
        @StringRes
        public static final int umeng_socialize_sharetotwitter = 2132083344;
        @StringRes
        public static final int umeng_socialize_sina = 2132083345;
        @StringRes
        public static final int umeng_socialize_sms = 2132083346;
        @StringRes
        public static final int umeng_socialize_text_add_custom_platform = 2132083347;
        @StringRes
        public static final int umeng_socialize_text_alipay_key = 2132083348;
        @StringRes
        public static final int umeng_socialize_text_dingding_key = 2132083349;
        @StringRes
        public static final int umeng_socialize_text_douban_key = 2132083350;
        @StringRes
        public static final int umeng_socialize_text_dropbox_key = 2132083351;
        @StringRes
        public static final int umeng_socialize_text_evernote_key = 2132083352;
        @StringRes
        public static final int umeng_socialize_text_facebook_key = 2132083353;
        @StringRes
        public static final int umeng_socialize_text_facebookmessager_key = 2132083354;
        @StringRes
        public static final int umeng_socialize_text_flickr_key = 2132083355;
        @StringRes
        public static final int umeng_socialize_text_foursquare_key = 2132083356;
        @StringRes
        public static final int umeng_socialize_text_googleplus_key = 2132083357;
        @StringRes
        public static final int umeng_socialize_text_instagram_key = 2132083358;
        @StringRes
        public static final int umeng_socialize_text_kakao_key = 2132083359;
        @StringRes
        public static final int umeng_socialize_text_laiwangdynamic_key = 2132083360;
        @StringRes
        public static final int umeng_socialize_text_line_key = 2132083361;
        @StringRes
        public static final int umeng_socialize_text_linkedin_key = 2132083362;
        /**
         * Names in this block are used exactly as they appear in the resource table. Renaming a
         * field here without renaming the resource leaves callers compiling against a name that no
         * longer lines up with any string.
         */
        @StringRes
        public static final int umeng_socialize_text_more_key = 2132083363;
        @StringRes
        public static final int umeng_socialize_text_pinterest_key = 2132083364;
        @StringRes
        public static final int umeng_socialize_text_pocket_key = 2132083365;
        @StringRes
        public static final int umeng_socialize_text_qq_key = 2132083366;
        @StringRes
        public static final int umeng_socialize_text_qq_zone_key = 2132083367;
        @StringRes
        public static final int umeng_socialize_text_renren_key = 2132083368;
        @StringRes
        public static final int umeng_socialize_text_sina_key = 2132083369;
        @StringRes
        public static final int umeng_socialize_text_tencent_key = 2132083370;
        @StringRes
        public static final int umeng_socialize_text_tumblr_key = 2132083371;
        @StringRes
        public static final int umeng_socialize_text_twitter_key = 2132083372;
        @StringRes
        public static final int umeng_socialize_text_vkontakte_key = 2132083373;
        @StringRes
        public static final int umeng_socialize_text_waitting_share = 2132083374;
        @StringRes
        public static final int umeng_socialize_text_weixin_circle_key = 2132083375;
        @StringRes
        public static final int umeng_socialize_text_weixin_fav_key = 2132083376;
        @StringRes
        public static final int umeng_socialize_text_weixin_key = 2132083377;
        @StringRes
        public static final int umeng_socialize_text_wenxin_fav = 2132083378;
        @StringRes
        public static final int umeng_socialize_text_whatsapp_key = 2132083379;
        @StringRes
        public static final int umeng_socialize_text_ydnote_key = 2132083380;
        @StringRes
        public static final int umeng_socialize_text_yixin_key = 2132083381;
        @StringRes
        public static final int umeng_socialize_text_yixincircle_key = 2132083382;
        @StringRes
        public static final int unknown = 2132083383;
        @StringRes
        public static final int unpaid_amount = 2132083384;
        @StringRes
        public static final int update_password = 2132083385;
        @StringRes
        public static final int verify_code = 2132083386;
        @StringRes
        public static final int wj = 2132083387;
        @StringRes
        public static final int xlistview_footer_hint_normal = 2132083388;
        @StringRes
        public static final int xlistview_footer_hint_ready = 2132083389;
        @StringRes
        public static final int xlistview_header_hint_loading = 2132083390;
        @StringRes
        public static final int xlistview_header_hint_normal = 2132083391;
        @StringRes
        public static final int xlistview_header_hint_ready = 2132083392;
        @StringRes
        public static final int xlistview_header_last_time = 2132083393;
        @StringRes
        public static final int xw = 2132083394;
        @StringRes
        public static final int yu_yue_succeed = 2132083395;
        @StringRes
        public static final int yy_content_confirm = 2132083396;
        @StringRes
        public static final int zxing_app_name = 2132083397;
        @StringRes
        public static final int zxing_button_ok = 2132083398;
        @StringRes
        public static final int zxing_msg_camera_framework_bug = 2132083399;
        /**
         * Highest number in this block, 2132083400. A new string constant must take a value that
         * clashes with no field in any of the three classes.
         */
        @StringRes
        public static final int zxing_msg_default_status = 2132083400;
    }

    /**
     * IDs of integer resources. The nested classes are named after the resource types, in lower
     * case. Java is case-sensitive, so this class and string below never collide with java.lang
     * types. The constants run from 2131558401 to 2131558412 in steps of one: 2131558412 −
     * 2131558401 + 1 = 12 entries with no gaps. This range lies above every id value and below
     * every string value, so the three blocks never share a number.
     */
    
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes
        public static final int abc_max_action_buttons = 2131558403;
        @IntegerRes
        public static final int animation_default_duration = 2131558404;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131558405;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131558406;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131558407;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131558408;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131558409;
        @IntegerRes
        public static final int hide_password_duration = 2131558410;
        @IntegerRes
        public static final int show_password_duration = 2131558411;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131558412;
    }

    /**
     * View IDs, for findViewById and for matching View.getId() in click handlers. They run from
     * 2131492865 to 2131493097, which is 2131493097 − 2131492865 + 1 = 233 consecutive values, one
     * per field. The order is ASCII by name, so upper-case names such as BLOCK and TOP come before
     * _lay_dida, and _lay_dida comes before the lower-case names. findViewById returns null when
     * no view in the current hierarchy carries the requested ID.
     */
    
    public static final class id {
        @IdRes
        public static final int BLOCK = 2131492865;
        @IdRes
        public static final int BOTH = 2131492866;
        @IdRes
        public static final int BOTTOM = 2131492867;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131492868;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131492869;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131492870;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131492871;
        @IdRes
        public static final int ImageView10 = 2131492872;
        @IdRes
        public static final int ImageView40 = 2131492873;
        @IdRes
        public static final int Img_verification = 2131492874;
        @IdRes
        public static final int LEFT = 2131492875;
        @IdRes
        public static final int Mycontent_datepicker = 2131492876;
        @IdRes
        public static final int Mycontent_datepicker_shengri = 2131492877;
        @IdRes
        public static final int NONE = 2131492878;
        @IdRes
        public static final int NORMAL = 2131492879;
        @IdRes
        public static final int RIGHT = 2131492880;
        @IdRes
        public static final int SELECT = 2131492881;
        @IdRes
        public static final int Sale_tupian_button = 2131492882;
        @IdRes
        public static final int Sale_vedio_button = 2131492883;
        @IdRes
        public static final int TOP = 2131492884;
        @IdRes
        public static final int TRIANGLE = 2131492885;
        @IdRes
        public static final int TextView28 = 2131492886;
        @IdRes
        public static final int TextView29 = 2131492887;
        @IdRes
        public static final int TextView32 = 2131492888;
        @IdRes
        public static final int TextView_faxingfang = 2131492889;
        @IdRes
        public static final int TextView_jutishijian = 2131492890;
        @IdRes
        public static final int TextView_xianjinquan = 2131492891;
        @IdRes
        public static final int TextView_youxiaoqi = 2131492892;
        @IdRes
        public static final int _lay_dida = 2131492893;
        @IdRes
        public static final int _lay_yunshu = 2131492894;
        @IdRes
        public static final int aaa = 2131492895;
        @IdRes
        public static final int above = 2131492896;
        @IdRes
        public static final int action0 = 2131492897;
        @IdRes
        public static final int action_bar = 2131492898;
        @IdRes
        public static final int action_bar_activity_content = 2131492899;
        @IdRes
        public static final int action_bar_container = 2131492900;
        @IdRes
        public static final int action_bar_root = 2131492901;
        @IdRes
        public static final int action_bar_spinner = 2131492902;
        @IdRes
        public static final int action_bar_subtitle = 2131492903;
        @IdRes
        public static final int action_bar_title = 2131492904;
        @IdRes
        public static final int action_container = 2131492905;
        @IdRes
        public static final int action_context_bar = 2131492906;
        @IdRes
        public static final int action_divider = 2131492907;
        @IdRes
        public static final int action_image = 2131492908;
        @IdRes
        public static final int action_menu_divider = 2131492909;
        @IdRes
        public static final int action_menu_presenter = 2131492910;
        @IdRes
        public static final int action_mode_bar = 2131492911;
        @IdRes
        public static final int action_mode_bar_stub = 2131492912;
        @IdRes
        public static final int action_mode_close_button = 2131492913;
        @IdRes
        public static final int action_settings = 2131492914;
        @IdRes
        public static final int action_text = 2131492915;
        @IdRes
        public static final int actionbarLayoutId = 2131492916;
        @IdRes
        public static final int actions = 2131492917;
        @IdRes
        public static final int activity_app_share = 2131492918;
        @IdRes
        public static final int activity_chooser_view_content = 2131492919;
        @IdRes
        public static final int activity_regitster = 2131492920;
        @IdRes
        public static final int activity_sex_set = 2131492921;
        @IdRes
        public static final int activity_test_car_appointment_success = 2131492922;
        @IdRes
        public static final int actv_unit_name = 2131492923;
        @IdRes
        public static final int add = 2131492924;
        @IdRes
        public static final int al_item = 2131492925;
        @IdRes
        public static final int ala_right_IndexBar = 2131492926;
        @IdRes
        public static final int ala_rv_areaList = 2131492927;
        @IdRes
        public static final int ala_tv_indexHint = 2131492928;
        @IdRes
        public static final int album_checked = 2131492929;
        @IdRes
        public static final int album_layout = 2131492930;
        @IdRes
        public static final int album_name = 2131492931;
        @IdRes
        public static final int album_recycleview = 2131492932;
        @IdRes
        public static final int album_shadow = 2131492933;
        @IdRes
        public static final int album_size = 2131492934;
        @IdRes
        public static final int album_thumbnail = 2131492935;
        @IdRes
        public static final int alertTitle = 2131492936;
        @IdRes
        public static final int all = 2131492937;
        @IdRes
        public static final int all_car_bg = 2131492938;
        @IdRes
        public static final int always = 2131492939;
        @IdRes
        public static final int async = 2131492940;
        @IdRes
        public static final int auto = 2131492941;
        @IdRes
        public static final int auto_center = 2131492942;
        @IdRes
        public static final int auto_focus = 2131492943;
        @IdRes
        public static final int back = 2131492944;
        @IdRes
        public static final int baiduMap = 2131492945;
        @IdRes
        public static final int baiduText = 2131492946;
        @IdRes
        public static final int bannerContainer = 2131492947;
        @IdRes
        public static final int bannerDefaultImage = 2131492948;
        @IdRes
        public static final int bannerTitle = 2131492949;
        @IdRes
        public static final int bannerViewPager = 2131492950;
        @IdRes
        public static final int baomingchenggong_call = 2131492951;
        @IdRes
        public static final int baomingchenggong_dian = 2131492952;
        @IdRes
        public static final int baomingchenggong_dizhi = 2131492953;
        @IdRes
        public static final int baomingchenggong_tel = 2131492954;
        @IdRes
        public static final int baomingchenggong_time = 2131492955;
        @IdRes
        public static final int basic = 2131492956;
        @IdRes
        public static final int beginning = 2131492957;
        @IdRes
        public static final int bg_hui = 2131492958;
        @IdRes
        public static final int blew = 2131492959;
        @IdRes
        public static final int blocking = 2131492960;
        @IdRes
        public static final int bmapView = 2131492961;
        @IdRes
        public static final int both = 2131492962;
        @IdRes
        public static final int bottom = 2131492963;
        @IdRes
        public static final int brn_next = 2131492964;
        @IdRes
        public static final int bt = 2131492965;
        @IdRes
        public static final int btEndTime = 2131492966;
        @IdRes
        public static final int btStartTime = 2131492967;
        @IdRes
        public static final int bt_add_tag = 2131492968;
        @IdRes
        public static final int bt_cancel_order = 2131492969;
        @IdRes
        public static final int bt_complete_pick = 2131492970;
        @IdRes
        public static final int bt_confirm = 2131492971;
        @IdRes
        public static final int bt_confirm2 = 2131492972;
        @IdRes
        public static final int bt_confirm_receive = 2131492973;
        @IdRes
        public static final int bt_edit = 2131492974;
        @IdRes
        public static final int bt_get_code = 2131492975;
        @IdRes
        public static final int bt_get_sign_code = 2131492976;
        @IdRes
        public static final int bt_his = 2131492977;
        @IdRes
        public static final int bt_loot_order = 2131492978;
        @IdRes
        public static final int bt_receive_order = 2131492979;
        @IdRes
        public static final int bt_refuse_order = 2131492980;
        @IdRes
        public static final int bt_search = 2131492981;
        @IdRes
        public static final int bt_set = 2131492982;
        @IdRes
        public static final int btnCancel = 2131492983;
        @IdRes
        public static final int btnSubmit = 2131492984;
        @IdRes
        public static final int btn_Mycontent_ok = 2131492985;
        @IdRes
        public static final int btn_Mycontent_ok_shengri = 2131492986;
        @IdRes
        public static final int btn_NegativeButton = 2131492987;
        @IdRes
        public static final int btn_PositiveButton = 2131492988;
        @IdRes
        public static final int btn_action = 2131492989;
        @IdRes
        public static final int btn_activity = 2131492990;
        @IdRes
        public static final int btn_add_other = 2131492991;
        @IdRes
        public static final int btn_addcar = 2131492992;
        @IdRes
        public static final int btn_afternoon = 2131492993;
        @IdRes
        public static final int btn_app_update = 2131492994;
        @IdRes
        public static final int btn_area = 2131492995;
        @IdRes
        public static final int btn_back = 2131492996;
        @IdRes
        public static final int btn_back2 = 2131492997;
        @IdRes
        public static final int btn_back2_details = 2131492998;
        @IdRes
        public static final int btn_baoming = 2131492999;
        @IdRes
        public static final int btn_baoyangyuyue = 2131493000;
        @IdRes
        public static final int btn_buying_type = 2131493001;
        @IdRes
        public static final int btn_cal_ok = 2131493002;
        @IdRes
        public static final int btn_call = 2131493003;
        @IdRes
        public static final int btn_camera = 2131493004;
        @IdRes
        public static final int btn_cancel = 2131493005;
        @IdRes
        public static final int btn_cansel = 2131493006;
        @IdRes
        public static final int btn_car_save = 2131493007;
        @IdRes
        public static final int btn_car_up = 2131493008;
        @IdRes
        public static final int btn_changetheme_commerce = 2131493009;
        @IdRes
        public static final int btn_changetheme_commerce1 = 2131493010;
        @IdRes
        public static final int btn_changetheme_technology = 2131493011;
        @IdRes
        public static final int btn_changetheme_technology1 = 2131493012;
        @IdRes
        public static final int btn_changetheme_young = 2131493013;
        @IdRes
        public static final int btn_changetheme_young1 = 2131493014;
        @IdRes
        public static final int btn_close = 2131493015;
        @IdRes
        public static final int btn_commit = 2131493016;
        @IdRes
        public static final int btn_coupons = 2131493017;
        @IdRes
        public static final int btn_daohang = 2131493018;
        @IdRes
        public static final int btn_del = 2131493019;
        @IdRes
        public static final int btn_exit = 2131493020;
        @IdRes
        public static final int btn_eye = 2131493021;
        @IdRes
        public static final int btn_fbc = 2131493022;
        @IdRes
        public static final int btn_find_details = 2131493023;
        @IdRes
        public static final int btn_forenoon = 2131493024;
        @IdRes
        public static final int btn_gas_navigation = 2131493025;
        @IdRes
        public static final int btn_gas_screen_ok = 2131493026;
        @IdRes
        public static final int btn_gascontent_navigation = 2131493027;
        @IdRes
        public static final int btn_gettelcode = 2131493028;
        @IdRes
        public static final int btn_go = 2131493029;
        @IdRes
        public static final int btn_gobaoyang = 2131493030;
        @IdRes
        public static final int btn_gobaoyang1 = 2131493031;
        @IdRes
        public static final int btn_info = 2131493032;
        @IdRes
        public static final int btn_item_testcar = 2131493033;
        @IdRes
        public static final int btn_kabao = 2131493034;
        @IdRes
        public static final int btn_legalquery_ok = 2131493035;
        @IdRes
        public static final int btn_location = 2131493036;
        @IdRes
        public static final int btn_login = 2131493037;
        @IdRes
        public static final int btn_marketing = 2131493038;
        @IdRes
        public static final int btn_menu = 2131493039;
        @IdRes
        public static final int btn_menu2 = 2131493040;
        @IdRes
        public static final int btn_msg = 2131493041;
        @IdRes
        public static final int btn_msg_delete = 2131493042;
        @IdRes
        public static final int btn_msg_read = 2131493043;
        @IdRes
        public static final int btn_msg_select_all = 2131493044;
        @IdRes
        public static final int btn_n = 2131493045;
        @IdRes
        public static final int btn_negative = 2131493046;
        @IdRes
        public static final int btn_next = 2131493047;
        @IdRes
        public static final int btn_no = 2131493048;
        @IdRes
        public static final int btn_ok = 2131493049;
        @IdRes
        public static final int btn_opinion = 2131493050;
        @IdRes
        public static final int btn_p = 2131493051;
        @IdRes
        public static final int btn_path = 2131493052;
        @IdRes
        public static final int btn_pay = 2131493053;
        @IdRes
        public static final int btn_pick_send_car = 2131493054;
        @IdRes
        public static final int btn_pingjia_ok = 2131493055;
        @IdRes
        public static final int btn_pj = 2131493056;
        @IdRes
        public static final int btn_pop_weather_yujing_ok = 2131493057;
        @IdRes
        public static final int btn_positive = 2131493058;
        @IdRes
        public static final int btn_qrcode_cancel = 2131493059;
        @IdRes
        public static final int btn_qrcode_ok = 2131493060;
        @IdRes
        public static final int btn_quxiao = 2131493061;
        @IdRes
        public static final int btn_refer = 2131493062;
        @IdRes
        public static final int btn_reg_next = 2131493063;
        @IdRes
        public static final int btn_regin = 2131493064;
        @IdRes
        public static final int btn_regin_getsale = 2131493065;
        @IdRes
        public static final int btn_register = 2131493066;
        @IdRes
        public static final int btn_regok = 2131493067;
        @IdRes
        public static final int btn_reset_pin = 2131493068;
        @IdRes
        public static final int btn_selectimg = 2131493069;
        @IdRes
        public static final int btn_sex_save = 2131493070;
        @IdRes
        public static final int btn_sj = 2131493071;
        @IdRes
        public static final int btn_sq = 2131493072;
        @IdRes
        public static final int btn_start = 2131493073;
        @IdRes
        public static final int btn_sub_evaluate = 2131493074;
        @IdRes
        public static final int btn_submit = 2131493075;
        @IdRes
        public static final int btn_submit_chuxian = 2131493076;
        @IdRes
        public static final int btn_submit_evaluate = 2131493077;
        @IdRes
        public static final int btn_submit_jiuyuan = 2131493078;
        @IdRes
        public static final int btn_testcar_ok = 2131493079;
        @IdRes
        public static final int btn_ti_on = 2131493080;
        @IdRes
        public static final int btn_ti_up = 2131493081;
        @IdRes
        public static final int btn_tiaoguo = 2131493082;
        @IdRes
        public static final int btn_timeOK = 2131493083;
        @IdRes
        public static final int btn_tjcar_ok = 2131493084;
        @IdRes
        public static final int btn_to_driver_history = 2131493085;
        @IdRes
        public static final int btn_verify = 2131493086;
        @IdRes
        public static final int btn_wzyd = 2131493087;
        @IdRes
        public static final int bucar_hengxiang = 2131493088;
        @IdRes
        public static final int bucar_yuyuejiaoche = 2131493089;
        @IdRes
        public static final int button0 = 2131493090;
        @IdRes
        public static final int button1 = 2131493091;
        @IdRes
        public static final int button2 = 2131493092;
        @IdRes
        public static final int button3 = 2131493093;
        @IdRes
        public static final int buttonHorizontalDivider = 2131493094;
        @IdRes
        public static final int buttonLayout = 2131493095;
        @IdRes
        public static final int buttonPanel = 2131493096;
        @IdRes
        public static final int buttonVerticalDivider = 2131493097;


  /**
   * The 337 fields here run from 0x7f0c03aa to 0x7f0c04fa. They all share the upper half 0x7f0c,
   * and the lower half rises by exactly one per field. For example, 0x04fa - 0x03aa = 0x150 = 336
   * steps, plus the first field, gives 337. The names are listed in plain ASCII order, so
   * uppercase letters, digits and the underscore sort by code point rather than by reading order.
   * An id with a new name lands at its sorted slot and moves every later value up by one. Refer to
   * ids only by field name and never store the raw numbers.
   */

    @IdRes
    public static final int iv_my_engine_arrow=0x7f0c03aa;

    @IdRes
    public static final int iv_my_feedback=0x7f0c03ab;

    @IdRes
    public static final int iv_my_hot_point=0x7f0c03ac;

    @IdRes
    public static final int iv_my_order=0x7f0c03ad;

    @IdRes
    public static final int iv_my_password=0x7f0c03ae;

    @IdRes
    public static final int iv_my_pin=0x7f0c03af;

    @IdRes
    public static final int iv_my_sort=0x7f0c03b0;

    @IdRes
    public static final int iv_my_support=0x7f0c03b1;

    @IdRes
    public static final int iv_next=0x7f0c03b2;

    @IdRes
    public static final int iv_next_icon=0x7f0c03b3;

    @IdRes
    public static final int iv_oil_consume_average=0x7f0c03b4;

    @IdRes
    public static final int iv_order_state=0x7f0c03b5;

    @IdRes
    public static final int iv_path=0x7f0c03b6;

    @IdRes
    public static final int iv_pwd_edit=0x7f0c03b7;

    @IdRes
    public static final int iv_rapid_acceleration_round=0x7f0c03b8;

    @IdRes
    public static final int iv_rapid_brake_round=0x7f0c03b9;

    @IdRes
    public static final int iv_rapid_turn_round=0x7f0c03ba;

    @IdRes
    public static final int iv_rb_tire_status=0x7f0c03bb;

    @IdRes
    public static final int iv_red=0x7f0c03bc;

    @IdRes
    public static final int iv_refresh=0x7f0c03bd;

    @IdRes
    public static final int iv_rf_tire_status=0x7f0c03be;

    @IdRes
    public static final int iv_right_back_door=0x7f0c03bf;

    @IdRes
    public static final int iv_right_front_door=0x7f0c03c0;

    @IdRes
    public static final int iv_right_front_light=0x7f0c03c1;

    @IdRes
    public static final int iv_scan=0x7f0c03c2;

    @IdRes
    public static final int iv_search=0x7f0c03c3;

    @IdRes
    public static final int iv_share=0x7f0c03c4;

    @IdRes
    public static final int iv_speed_average=0x7f0c03c5;

    @IdRes
    public static final int iv_speed_max=0x7f0c03c6;

    @IdRes
    public static final int iv_ssid_edit=0x7f0c03c7;

    @IdRes
    public static final int iv_start_time_next=0x7f0c03c8;

    @IdRes
    public static final int iv_tab_icon=0x7f0c03c9;

    @IdRes
    public static final int iv_tag=0x7f0c03ca;

    @IdRes
    public static final int iv_temperature_bg=0x7f0c03cb;

    @IdRes
    public static final int iv_temperature_state=0x7f0c03cc;

    @IdRes
    public static final int iv_title=0x7f0c03cd;

    @IdRes
    public static final int iv_title_back=0x7f0c03ce;

    @IdRes
    public static final int iv_titlebar_back=0x7f0c03cf;

    @IdRes
    public static final int iv_titlebar_discover=0x7f0c03d0;

    @IdRes
    public static final int iv_titlebar_mine=0x7f0c03d1;

    @IdRes
    public static final int iv_titlebar_msg=0x7f0c03d2;

    @IdRes
    public static final int iv_titlebar_msg_state=0x7f0c03d3;

    @IdRes
    public static final int iv_titlebar_share=0x7f0c03d4;

    @IdRes
    public static final int iv_totle_flow=0x7f0c03d5;

    @IdRes
    public static final int iv_upload_pic=0x7f0c03d6;

    @IdRes
    public static final int iv_user_flow=0x7f0c03d7;

    @IdRes
    public static final int iv_vin_scan=0x7f0c03d8;

    /**
     * In this listing the seven week backgrounds happen to be consecutive, 0x7f0c03d9 through
     * 0x7f0c03df. That holds only while no other name sorts between them, so looping by adding an
     * offset to the _1 id relies on ordering this class does not promise. Indexing an array of the
     * seven fields keeps working when names are added.
     */
    @IdRes
    public static final int iv_week_date_bg_1=0x7f0c03d9;

    @IdRes
    public static final int iv_week_date_bg_2=0x7f0c03da;

    @IdRes
    public static final int iv_week_date_bg_3=0x7f0c03db;

    @IdRes
    public static final int iv_week_date_bg_4=0x7f0c03dc;

    @IdRes
    public static final int iv_week_date_bg_5=0x7f0c03dd;

    @IdRes
    public static final int iv_week_date_bg_6=0x7f0c03de;

    @IdRes
    public static final int iv_week_date_bg_7=0x7f0c03df;

    @IdRes
    public static final int iv_window_bg=0x7f0c03e0;

    @IdRes
    public static final int iv_window_drop=0x7f0c03e1;

    @IdRes
    public static final int iv_window_drop_80=0x7f0c03e2;

    @IdRes
    public static final int iv_window_up=0x7f0c03e3;

    @IdRes
    public static final int iv_wx=0x7f0c03e4;

    @IdRes
    public static final int iv_zfb=0x7f0c03e5;

    @IdRes
    public static final int jctime_yy=0x7f0c03e6;

    @IdRes
    public static final int jia_no=0x7f0c03e7;

    @IdRes
    public static final int jiaocheshijian=0x7f0c03e8;

    @IdRes
    public static final int jiaocheshijian_shujv=0x7f0c03e9;

    @IdRes
    public static final int jindu=0x7f0c03ea;

    @IdRes
    public static final int jpush=0x7f0c03eb;

    @IdRes
    public static final int jvli=0x7f0c03ec;

    @IdRes
    public static final int jvli_shop=0x7f0c03ed;

    @IdRes
    public static final int kongbai=0x7f0c03ee;

    @IdRes
    public static final int kuaijie_image=0x7f0c03ef;

    @IdRes
    public static final int kuaijie_login=0x7f0c03f0;

    @IdRes
    public static final int kuaijie_uname=0x7f0c03f1;

    @IdRes
    public static final int largeLabel=0x7f0c03f2;

    @IdRes
    public static final int launch_product_query=0x7f0c03f3;

    @IdRes
    public static final int lay_anjie=0x7f0c03f4;

    @IdRes
    public static final int lay_jinpin=0x7f0c03f5;

    @IdRes
    public static final int lay_lou=0x7f0c03f6;

    @IdRes
    public static final int lay_qd=0x7f0c03f7;

    @IdRes
    public static final int lay_sqqqs=0x7f0c03f8;

    @IdRes
    public static final int lay_view=0x7f0c03f9;

    @IdRes
    public static final int lay_wj=0x7f0c03fa;

    @IdRes
    public static final int lay_wzcxdq=0x7f0c03fb;

    @IdRes
    public static final int layout_jgd1=0x7f0c03fc;

    @IdRes
    public static final int layout_main=0x7f0c03fd;

    @IdRes
    public static final int layout_name=0x7f0c03fe;

    @IdRes
    public static final int layout_popmain=0x7f0c03ff;

    @IdRes
    public static final int layout_tuijian=0x7f0c0400;

    @IdRes
    public static final int layout_type=0x7f0c0401;

    @IdRes
    public static final int layout_window_backl=0x7f0c0402;

    @IdRes
    public static final int layout_window_backr=0x7f0c0403;

    @IdRes
    public static final int layout_window_driverl=0x7f0c0404;

    @IdRes
    public static final int layout_window_driverr=0x7f0c0405;

    @IdRes
    public static final int layout_window_drop=0x7f0c0406;

    @IdRes
    public static final int layout_window_drop_80=0x7f0c0407;

    @IdRes
    public static final int layout_window_up=0x7f0c0408;

    @IdRes
    public static final int lcv_driver_analyis_day_speek=0x7f0c0409;

    @IdRes
    public static final int lead_txtckj=0x7f0c040a;

    @IdRes
    public static final int leal_bsx=0x7f0c040b;

    @IdRes
    public static final int leal_ckg=0x7f0c040c;

    @IdRes
    public static final int leal_csjdj=0x7f0c040d;

    @IdRes
    public static final int leal_csjg=0x7f0c040e;

    @IdRes
    public static final int leal_fdj=0x7f0c040f;

    @IdRes
    public static final int leal_gfcs=0x7f0c0410;

    @IdRes
    public static final int leal_gjbz=0x7f0c0411;

    @IdRes
    public static final int leal_sccs=0x7f0c0412;

    @IdRes
    public static final int leal_zgcs=0x7f0c0413;

    @IdRes
    public static final int lealwebview=0x7f0c0414;

    @IdRes
    public static final int left=0x7f0c0415;

    @IdRes
    public static final int left_img=0x7f0c0416;

    @IdRes
    public static final int liangdian_linear=0x7f0c0417;

    @IdRes
    public static final int light=0x7f0c0418;

    @IdRes
    public static final int lin_view=0x7f0c0419;

    @IdRes
    public static final int line1=0x7f0c041a;

    @IdRes
    public static final int line3=0x7f0c041b;

    @IdRes
    public static final int line_layout=0x7f0c041c;

    @IdRes
    public static final int linear=0x7f0c041d;

    @IdRes
    public static final int linearLayout=0x7f0c041e;

    /**
     * ASCII ordering places linearLayout10, 11 and 12 before linearLayout2, so a larger suffix
     * does not mean a larger value. For example, linearLayout2 is 0x7f0c0422 while linearLayout10
     * is 0x7f0c041f.
     */
    @IdRes
    public static final int linearLayout10=0x7f0c041f;

    @IdRes
    public static final int linearLayout11=0x7f0c0420;

    @IdRes
    public static final int linearLayout12=0x7f0c0421;

    @IdRes
    public static final int linearLayout2=0x7f0c0422;

    @IdRes
    public static final int linearLayout5=0x7f0c0423;

    @IdRes
    public static final int linearLayout6=0x7f0c0424;

    @IdRes
    public static final int linearLayout7=0x7f0c0425;

    @IdRes
    public static final int linearLayout8=0x7f0c0426;

    @IdRes
    public static final int linearLayout9=0x7f0c0427;

    @IdRes
    public static final int linearLayout_school_content_xingming=0x7f0c0428;

    @IdRes
    public static final int linearlayout=0x7f0c0429;

    @IdRes
    public static final int linlay_bk=0x7f0c042a;

    @IdRes
    public static final int linlay_content=0x7f0c042b;

    @IdRes
    public static final int linlay_driver_analyis=0x7f0c042c;

    @IdRes
    public static final int linlay_icon=0x7f0c042d;

    @IdRes
    public static final int linlay_index_view=0x7f0c042e;

    @IdRes
    public static final int linlay_nodata_notice=0x7f0c042f;

    @IdRes
    public static final int linlay_order_statement=0x7f0c0430;

    @IdRes
    public static final int linlay_parameters_view=0x7f0c0431;

    @IdRes
    public static final int linlay_suggest_rule=0x7f0c0432;

    @IdRes
    public static final int linlay_time=0x7f0c0433;

    /**
     * listMode, listView and list_item sort as M < V < _, because uppercase letters come before
     * the underscore in ASCII. A new lowercase name such as list_a would therefore land after
     * listView, not before it.
     */
    @IdRes
    public static final int listMode=0x7f0c0434;

    @IdRes
    public static final int listView=0x7f0c0435;

    @IdRes
    public static final int list_item=0x7f0c0436;

    @IdRes
    public static final int listzhankai=0x7f0c0437;

    @IdRes
    public static final int ll_1=0x7f0c0438;

    /**
     * Mixed-case names after ll_ sort before every lowercase one, which is why ll_FailureAlarm and
     * ll_YHQ come ahead of ll_add_tag. The values follow that same order.
     */
    @IdRes
    public static final int ll_FailureAlarm=0x7f0c0439;

    @IdRes
    public static final int ll_VehicleCondition=0x7f0c043a;

    @IdRes
    public static final int ll_YHQ=0x7f0c043b;

    @IdRes
    public static final int ll_add_tag=0x7f0c043c;

    @IdRes
    public static final int ll_answer=0x7f0c043d;

    @IdRes
    public static final int ll_bg_hdm=0x7f0c043e;

    @IdRes
    public static final int ll_bottom_bt=0x7f0c043f;

    @IdRes
    public static final int ll_cancel=0x7f0c0440;

    @IdRes
    public static final int ll_car=0x7f0c0441;

    @IdRes
    public static final int ll_car_his=0x7f0c0442;

    @IdRes
    public static final int ll_car_length=0x7f0c0443;

    @IdRes
    public static final int ll_car_status=0x7f0c0444;

    @IdRes
    public static final int ll_check_score_state=0x7f0c0445;

    @IdRes
    public static final int ll_chuxian=0x7f0c0446;

    @IdRes
    public static final int ll_city=0x7f0c0447;

    @IdRes
    public static final int ll_content=0x7f0c0448;

    @IdRes
    public static final int ll_content_1=0x7f0c0449;

    @IdRes
    public static final int ll_content_2=0x7f0c044a;

    @IdRes
    public static final int ll_content_3=0x7f0c044b;

    @IdRes
    public static final int ll_cost=0x7f0c044c;

    @IdRes
    public static final int ll_directions=0x7f0c044d;

    @IdRes
    public static final int ll_distance_total=0x7f0c044e;

    @IdRes
    public static final int ll_drive_time=0x7f0c044f;

    @IdRes
    public static final int ll_driver_analysis_detail_data=0x7f0c0450;

    @IdRes
    public static final int ll_driver_analysis_total_data=0x7f0c0451;

    @IdRes
    public static final int ll_dyas=0x7f0c0452;

    @IdRes
    public static final int ll_electric_charge_state=0x7f0c0453;

    @IdRes
    public static final int ll_electric_state=0x7f0c0454;

    @IdRes
    public static final int ll_expandable_list=0x7f0c0455;

    @IdRes
    public static final int ll_fdjcheck=0x7f0c0456;

    @IdRes
    public static final int ll_feedback_content=0x7f0c0457;

    @IdRes
    public static final int ll_feedback_succeed=0x7f0c0458;

    @IdRes
    public static final int ll_fenxiang=0x7f0c0459;

    @IdRes
    public static final int ll_fuel_state=0x7f0c045a;

    @IdRes
    public static final int ll_home_today=0x7f0c045b;

    @IdRes
    public static final int ll_hot_setting=0x7f0c045c;

    @IdRes
    public static final int ll_hybrid_state=0x7f0c045d;

    @IdRes
    public static final int ll_image=0x7f0c045e;

    @IdRes
    public static final int ll_img_body_1=0x7f0c045f;

    @IdRes
    public static final int ll_img_body_2=0x7f0c0460;

    @IdRes
    public static final int ll_item_container=0x7f0c0461;

    @IdRes
    public static final int ll_item_rescue=0x7f0c0462;

    @IdRes
    public static final int ll_iten_service_package=0x7f0c0463;

    @IdRes
    public static final int ll_juxing=0x7f0c0464;

    @IdRes
    public static final int ll_kong=0x7f0c0465;

    @IdRes
    public static final int ll_kong_shengri=0x7f0c0466;

    @IdRes
    public static final int ll_layout=0x7f0c0467;

    @IdRes
    public static final int ll_layout_under=0x7f0c0468;

    @IdRes
    public static final int ll_left=0x7f0c0469;

    @IdRes
    public static final int ll_location_address=0x7f0c046a;

    @IdRes
    public static final int ll_mode_pay=0x7f0c046b;

    @IdRes
    public static final int ll_msg_menu=0x7f0c046c;

    @IdRes
    public static final int ll_one=0x7f0c046d;

    @IdRes
    public static final int ll_pay=0x7f0c046e;

    @IdRes
    public static final int ll_pick_photo=0x7f0c046f;

    @IdRes
    public static final int ll_pin_finger_print=0x7f0c0470;

    @IdRes
    public static final int ll_pin_index=0x7f0c0471;

    @IdRes
    public static final int ll_pin_panel_1=0x7f0c0472;

    @IdRes
    public static final int ll_pin_panel_2=0x7f0c0473;

    @IdRes
    public static final int ll_pin_panel_3=0x7f0c0474;

    @IdRes
    public static final int ll_pin_panel_4=0x7f0c0475;

    /**
     * The twelve pressure fields are ordered 1, 10, 11, 12, 2 … 9, so ll_pressure_value_1 + 1
     * gives ll_pressure_value_10 (0x7f0c0477), not _2. Building the id from a position index needs
     * an explicit table in 1..12 order instead of arithmetic.
     */
    @IdRes
    public static final int ll_pressure_value_1=0x7f0c0476;

    @IdRes
    public static final int ll_pressure_value_10=0x7f0c0477;

    @IdRes
    public static final int ll_pressure_value_11=0x7f0c0478;

    @IdRes
    public static final int ll_pressure_value_12=0x7f0c0479;

    @IdRes
    public static final int ll_pressure_value_2=0x7f0c047a;

    @IdRes
    public static final int ll_pressure_value_3=0x7f0c047b;

    @IdRes
    public static final int ll_pressure_value_4=0x7f0c047c;

    @IdRes
    public static final int ll_pressure_value_5=0x7f0c047d;

    @IdRes
    public static final int ll_pressure_value_6=0x7f0c047e;

    @IdRes
    public static final int ll_pressure_value_7=0x7f0c047f;

    @IdRes
    public static final int ll_pressure_value_8=0x7f0c0480;

    @IdRes
    public static final int ll_pressure_value_9=0x7f0c0481;

    @IdRes
    public static final int ll_reciver=0x7f0c0482;

    @IdRes
    public static final int ll_repair_advise=0x7f0c0483;

    @IdRes
    public static final int ll_right=0x7f0c0484;

    @IdRes
    public static final int ll_root=0x7f0c0485;

    @IdRes
    public static final int ll_scrollview_content=0x7f0c0486;

    @IdRes
    public static final int ll_search=0x7f0c0487;

    @IdRes
    public static final int ll_select_type=0x7f0c0488;

    @IdRes
    public static final int ll_sender=0x7f0c0489;

    @IdRes
    public static final int ll_service_container=0x7f0c048a;

    @IdRes
    public static final int ll_set=0x7f0c048b;

    @IdRes
    public static final int ll_setting_my_sex=0x7f0c048c;

    @IdRes
    public static final int ll_sex_nan=0x7f0c048d;

    @IdRes
    public static final int ll_sex_nv=0x7f0c048e;

    @IdRes
    public static final int ll_sfzcheck=0x7f0c048f;

    @IdRes
    public static final int ll_share=0x7f0c0490;

    @IdRes
    public static final int ll_sign_photo=0x7f0c0491;

    @IdRes
    public static final int ll_speed_average=0x7f0c0492;

    @IdRes
    public static final int ll_speed_max=0x7f0c0493;

    @IdRes
    public static final int ll_tab_container=0x7f0c0494;

    @IdRes
    public static final int ll_tap=0x7f0c0495;

    @IdRes
    public static final int ll_temperature_buttons=0x7f0c0496;

    /**
     * The temperature fields share the ordering of the pressure group, with _10 to _12 placed
     * right after _1. Both groups also line up slot for slot: each temperature id equals the
     * pressure id with the same suffix plus 0x21. For example, 0x7f0c0497 - 0x7f0c0476 = 0x21.
     * That offset only holds while no name sorts between the two groups, so pair them by suffix
     * rather than by adding 0x21.
     */
    @IdRes
    public static final int ll_temperature_value_1=0x7f0c0497;

    @IdRes
    public static final int ll_temperature_value_10=0x7f0c0498;

    @IdRes
    public static final int ll_temperature_value_11=0x7f0c0499;

    @IdRes
    public static final int ll_temperature_value_12=0x7f0c049a;

    @IdRes
    public static final int ll_temperature_value_2=0x7f0c049b;

    @IdRes
    public static final int ll_temperature_value_3=0x7f0c049c;

    @IdRes
    public static final int ll_temperature_value_4=0x7f0c049d;

    @IdRes
    public static final int ll_temperature_value_5=0x7f0c049e;

    @IdRes
    public static final int ll_temperature_value_6=0x7f0c049f;

    @IdRes
    public static final int ll_temperature_value_7=0x7f0c04a0;

    @IdRes
    public static final int ll_temperature_value_8=0x7f0c04a1;

    @IdRes
    public static final int ll_temperature_value_9=0x7f0c04a2;

    @IdRes
    public static final int ll_tima_check_points=0x7f0c04a3;

    @IdRes
    public static final int ll_tima_remote_service=0x7f0c04a4;

    @IdRes
    public static final int ll_title=0x7f0c04a5;

    @IdRes
    public static final int ll_top=0x7f0c04a6;

    @IdRes
    public static final int ll_total_distance=0x7f0c04a7;

    @IdRes
    public static final int ll_tv_temperture_value=0x7f0c04a8;

    @IdRes
    public static final int ll_weight=0x7f0c04a9;

    @IdRes
    public static final int ll_window_control_content=0x7f0c04aa;

    @IdRes
    public static final int ll_xian1=0x7f0c04ab;

    @IdRes
    public static final int ll_xian2=0x7f0c04ac;

    @IdRes
    public static final int ll_xiche=0x7f0c04ad;

    @IdRes
    public static final int ll_xinxi=0x7f0c04ae;

    @IdRes
    public static final int ll_zhishi=0x7f0c04af;

    @IdRes
    public static final int lly_bind_vehicle=0x7f0c04b0;

    @IdRes
    public static final int loadView=0x7f0c04b1;

    @IdRes
    public static final int load_more_load_end_view=0x7f0c04b2;

    @IdRes
    public static final int load_more_load_fail_view=0x7f0c04b3;

    @IdRes
    public static final int load_more_loading_view=0x7f0c04b4;

    @IdRes
    public static final int loading=0x7f0c04b5;

    @IdRes
    public static final int loading_progress=0x7f0c04b6;

    @IdRes
    public static final int loading_text=0x7f0c04b7;

    @IdRes
    public static final int login=0x7f0c04b8;

    @IdRes
    public static final int logout=0x7f0c04b9;

    @IdRes
    public static final int loop_day=0x7f0c04ba;

    @IdRes
    public static final int loop_month=0x7f0c04bb;

    @IdRes
    public static final int loop_year=0x7f0c04bc;

    @IdRes
    public static final int luck_draw_linly=0x7f0c04bd;

    @IdRes
    public static final int luck_item_image=0x7f0c04be;

    @IdRes
    public static final int luck_item_time=0x7f0c04bf;

    @IdRes
    public static final int luck_item_title=0x7f0c04c0;

    @IdRes
    public static final int luckdraw_xlistview=0x7f0c04c1;

    @IdRes
    public static final int lv_1_test=0x7f0c04c2;

    @IdRes
    public static final int lv_activity=0x7f0c04c3;

    @IdRes
    public static final int lv_addcar=0x7f0c04c4;

    @IdRes
    public static final int lv_addr=0x7f0c04c5;

    @IdRes
    public static final int lv_bg=0x7f0c04c6;

    @IdRes
    public static final int lv_bytssz=0x7f0c04c7;

    @IdRes
    public static final int lv_byyy_cheap=0x7f0c04c8;

    @IdRes
    public static final int lv_car_category=0x7f0c04c9;

    @IdRes
    public static final int lv_car_spot=0x7f0c04ca;

    @IdRes
    public static final int lv_carmodel=0x7f0c04cb;

    @IdRes
    public static final int lv_cartype=0x7f0c04cc;

    @IdRes
    public static final int lv_cheap_testcar=0x7f0c04cd;

    @IdRes
    public static final int lv_checkbox=0x7f0c04ce;

    @IdRes
    public static final int lv_click=0x7f0c04cf;

    @IdRes
    public static final int lv_content=0x7f0c04d0;

    @IdRes
    public static final int lv_content_zhu=0x7f0c04d1;

    @IdRes
    public static final int lv_cyxm=0x7f0c04d2;

    @IdRes
    public static final int lv_diyong=0x7f0c04d3;

    @IdRes
    public static final int lv_eye=0x7f0c04d4;

    @IdRes
    public static final int lv_feilds=0x7f0c04d5;

    @IdRes
    public static final int lv_fenxiang=0x7f0c04d6;

    @IdRes
    public static final int lv_fun=0x7f0c04d7;

    @IdRes
    public static final int lv_function=0x7f0c04d8;

    @IdRes
    public static final int lv_fwgw=0x7f0c04d9;

    @IdRes
    public static final int lv_gas_screen=0x7f0c04da;

    @IdRes
    public static final int lv_gas_screen_0=0x7f0c04db;

    @IdRes
    public static final int lv_gas_screen_0_img=0x7f0c04dc;

    @IdRes
    public static final int lv_gas_screen_0_str=0x7f0c04dd;

    /**
     * Digits in a name sort before letters, so lv_gas_screen_9293 and _9597 come before _al_img
     * and _all. Each screen entry has a bare id plus _img and _str companions, which are adjacent
     * in value because their shared prefix keeps them together. lv_gas_screen_al_img breaks that
     * naming pattern: its name sorts ahead of lv_gas_screen_all, so it sits just before the bare
     * id instead of after it.
     */
    @IdRes
    public static final int lv_gas_screen_9293=0x7f0c04de;

    @IdRes
    public static final int lv_gas_screen_9293_img=0x7f0c04df;

    @IdRes
    public static final int lv_gas_screen_9293_str=0x7f0c04e0;

    @IdRes
    public static final int lv_gas_screen_9597=0x7f0c04e1;

    @IdRes
    public static final int lv_gas_screen_9597_img=0x7f0c04e2;

    @IdRes
    public static final int lv_gas_screen_9597_str=0x7f0c04e3;

    @IdRes
    public static final int lv_gas_screen_al_img=0x7f0c04e4;

    @IdRes
    public static final int lv_gas_screen_all=0x7f0c04e5;

    @IdRes
    public static final int lv_gas_screen_all_str=0x7f0c04e6;

    @IdRes
    public static final int lv_gas_screen_hua=0x7f0c04e7;

    @IdRes
    public static final int lv_gas_screen_hua_img=0x7f0c04e8;

    @IdRes
    public static final int lv_gas_screen_hua_str=0x7f0c04e9;

    @IdRes
    public static final int lv_gas_screen_other=0x7f0c04ea;

    @IdRes
    public static final int lv_gas_screen_other_img=0x7f0c04eb;

    @IdRes
    public static final int lv_gas_screen_other_str=0x7f0c04ec;

    @IdRes
    public static final int lv_gas_screen_you=0x7f0c04ed;

    @IdRes
    public static final int lv_gas_screen_you_img=0x7f0c04ee;

    @IdRes
    public static final int lv_gas_screen_you_str=0x7f0c04ef;

    @IdRes
    public static final int lv_gas_sort=0x7f0c04f0;

    @IdRes
    public static final int lv_home_msg=0x7f0c04f1;

    @IdRes
    public static final int lv_home_weather=0x7f0c04f2;

    @IdRes
    public static final int lv_hot_weather_yujing=0x7f0c04f3;

    @IdRes
    public static final int lv_hotimg_spot=0x7f0c04f4;

    @IdRes
    public static final int lv_imgdian=0x7f0c04f5;

    @IdRes
    public static final int lv_iservice=0x7f0c04f6;

    @IdRes
    public static final int lv_item_bg=0x7f0c04f7;

    @IdRes
    public static final int lv_item_mytestcar_record=0x7f0c04f8;

    @IdRes
    public static final int lv_itme1=0x7f0c04f9;

    /**
     * This field holds the highest value, 0x7f0c04fa. It stays last only while no other name sorts
     * after "lv_itme2".
     */
    @IdRes
    public static final int lv_itme2=0x7f0c04fa;



    /**
     * Ids for views. All 357 values shown run from 0x7f0c04fb to 0x7f0c065f with no gap and no
     * repeat: 0x065f - 0x04fb = 0x164 = 356 steps, plus the first entry. All values share the high
     * half 0x7f0c, and only the low 16 bits count up by one per field.
     */


        @IdRes
        public static final int lv_jindu = 0x7f0c04fb;
        /**
         * This value is exactly one above lv_jindu (0x7f0c04fb to 0x7f0c04fc). The pattern of each
         * constant being its predecessor plus one holds for every field down to the end of the
         * class.
         */
        @IdRes
        public static final int lv_js = 0x7f0c04fc;
        @IdRes
        public static final int lv_jylist = 0x7f0c04fd;
        @IdRes
        public static final int lv_left = 0x7f0c04fe;
        @IdRes
        public static final int lv_legal_mycar = 0x7f0c04ff;
        /**
         * The low 16 bits carry across a byte boundary here: lv_legal_mycar is 0x7f0c04ff and this
         * one is 0x7f0c0500, one step later. Nothing special happens at the boundary.
         */
        @IdRes
        public static final int lv_legal_other = 0x7f0c0500;
        @IdRes
        public static final int lv_lingjian = 0x7f0c0501;
        @IdRes
        public static final int lv_listview = 0x7f0c0502;
        @IdRes
        public static final int lv_money = 0x7f0c0503;
        @IdRes
        public static final int lv_mortgage = 0x7f0c0504;
        @IdRes
        public static final int lv_my_yuyue = 0x7f0c0505;
        @IdRes
        public static final int lv_mycar_sel = 0x7f0c0506;
        @IdRes
        public static final int lv_next = 0x7f0c0507;
        @IdRes
        public static final int lv_nodata = 0x7f0c0508;
        @IdRes
        public static final int lv_nrxian = 0x7f0c0509;
        @IdRes
        public static final int lv_null = 0x7f0c050a;
        @IdRes
        public static final int lv_one = 0x7f0c050b;
        @IdRes
        public static final int lv_one1 = 0x7f0c050c;
        @IdRes
        public static final int lv_paixu = 0x7f0c050d;
        @IdRes
        public static final int lv_parent = 0x7f0c050e;
        @IdRes
        public static final int lv_price = 0x7f0c050f;
        @IdRes
        public static final int lv_project_spot = 0x7f0c0510;
        @IdRes
        public static final int lv_rescue = 0x7f0c0511;
        @IdRes
        public static final int lv_right = 0x7f0c0512;
        @IdRes
        public static final int lv_routeimg_spot = 0x7f0c0513;
        @IdRes
        public static final int lv_school_content_listview = 0x7f0c0514;
        @IdRes
        public static final int lv_service_byyy = 0x7f0c0515;
        @IdRes
        public static final int lv_service_cylj = 0x7f0c0516;
        @IdRes
        public static final int lv_service_czxsd = 0x7f0c0517;
        @IdRes
        public static final int lv_service_ew = 0x7f0c0518;
        @IdRes
        public static final int lv_service_happy = 0x7f0c0519;
        @IdRes
        public static final int lv_service_jsq = 0x7f0c051a;
        @IdRes
        public static final int lv_service_jycx = 0x7f0c051b;
        @IdRes
        public static final int lv_service_only = 0x7f0c051c;
        @IdRes
        public static final int lv_service_package = 0x7f0c051d;
        @IdRes
        public static final int lv_service_parts = 0x7f0c051e;
        @IdRes
        public static final int lv_service_smyzw = 0x7f0c051f;
        @IdRes
        public static final int lv_service_spot = 0x7f0c0520;
        @IdRes
        public static final int lv_service_ssp = 0x7f0c0521;
        @IdRes
        public static final int lv_service_store = 0x7f0c0522;
        @IdRes
        public static final int lv_service_tdc_pay = 0x7f0c0523;
        @IdRes
        public static final int lv_service_weixiulvli = 0x7f0c0524;
        @IdRes
        public static final int lv_service_zsd = 0x7f0c0525;
        @IdRes
        public static final int lv_set_guanyu = 0x7f0c0526;
        @IdRes
        public static final int lv_set_opinion = 0x7f0c0527;
        @IdRes
        public static final int lv_set_updata = 0x7f0c0528;
        @IdRes
        public static final int lv_set_yinsi = 0x7f0c0529;
        @IdRes
        public static final int lv_shaixuan_bt = 0x7f0c052a;
        @IdRes
        public static final int lv_shangyu = 0x7f0c052b;
        @IdRes
        public static final int lv_shcool = 0x7f0c052c;
        @IdRes
        public static final int lv_shijimoney = 0x7f0c052d;
        @IdRes
        public static final int lv_status_bar = 0x7f0c052e;
        @IdRes
        public static final int lv_swichcity = 0x7f0c052f;
        @IdRes
        public static final int lv_testcar_carsel = 0x7f0c0530;
        @IdRes
        public static final int lv_ti_on = 0x7f0c0531;
        @IdRes
        public static final int lv_ti_one = 0x7f0c0532;
        @IdRes
        public static final int lv_ti_up = 0x7f0c0533;
        @IdRes
        public static final int lv_ticontent = 0x7f0c0534;
        @IdRes
        public static final int lv_tima_scan_items = 0x7f0c0535;
        @IdRes
        public static final int lv_tishi = 0x7f0c0536;
        @IdRes
        public static final int lv_title = 0x7f0c0537;
        @IdRes
        public static final int lv_two = 0x7f0c0538;
        @IdRes
        public static final int lv_two1 = 0x7f0c0539;
        @IdRes
        public static final int lv_type = 0x7f0c053a;
        @IdRes
        public static final int lv_type_0 = 0x7f0c053b;
        @IdRes
        public static final int lv_type_1 = 0x7f0c053c;
        @IdRes
        public static final int lv_type_2 = 0x7f0c053d;
        @IdRes
        public static final int lv_type_3 = 0x7f0c053e;
        @IdRes
        public static final int lv_type_wenben = 0x7f0c053f;
        @IdRes
        public static final int lv_update_password = 0x7f0c0540;
        @IdRes
        public static final int lv_version = 0x7f0c0541;
        @IdRes
        public static final int lv_weather_aqi = 0x7f0c0542;
        @IdRes
        public static final int lv_weather_gas = 0x7f0c0543;
        @IdRes
        public static final int lv_weather_pm = 0x7f0c0544;
        @IdRes
        public static final int lv_wushuju = 0x7f0c0545;
        @IdRes
        public static final int lv_wx = 0x7f0c0546;
        @IdRes
        public static final int lv_wxll_type_bg = 0x7f0c0547;
        @IdRes
        public static final int lv_wz = 0x7f0c0548;
        @IdRes
        public static final int lv_xian = 0x7f0c0549;
        @IdRes
        public static final int lv_xinyue = 0x7f0c054a;
        @IdRes
        public static final int lv_ysmoney = 0x7f0c054b;
        @IdRes
        public static final int lv_zixun_bt = 0x7f0c054c;
        /**
         * The change of prefix from lv_ to ly_ does not restart the count. ly_1 is 0x7f0c054d, one
         * past lv_zixun_bt at 0x7f0c054c.
         */
        @IdRes
        public static final int ly_1 = 0x7f0c054d;
        @IdRes
        public static final int ly_2 = 0x7f0c054e;
        @IdRes
        public static final int ly_baoyangName = 0x7f0c054f;
        @IdRes
        public static final int ly_baoyang_time = 0x7f0c0550;
        @IdRes
        public static final int ly_bynr = 0x7f0c0551;
        @IdRes
        public static final int ly_changshi = 0x7f0c0552;
        @IdRes
        public static final int ly_diqu = 0x7f0c0553;
        @IdRes
        public static final int ly_fault_deng = 0x7f0c0554;
        @IdRes
        public static final int ly_find_map = 0x7f0c0555;
        @IdRes
        public static final int ly_jiuyuandan = 0x7f0c0556;
        @IdRes
        public static final int ly_lingjian = 0x7f0c0557;
        @IdRes
        public static final int ly_pinpai = 0x7f0c0558;
        @IdRes
        public static final int ly_service_call = 0x7f0c0559;
        @IdRes
        public static final int ly_shoucang = 0x7f0c055a;
        @IdRes
        public static final int ly_testcar_route = 0x7f0c055b;
        @IdRes
        public static final int ly_testcar_time = 0x7f0c055c;
        @IdRes
        public static final int ly_xiaoshou_call = 0x7f0c055d;
        @IdRes
        public static final int ly_yaodian = 0x7f0c055e;
        /**
         * mRadiusBar sorts ahead of main because 'R' (0x52) has a lower code than 'a' (0x61). Its
         * value, 0x7f0c055f, follows ly_yaodian at 0x7f0c055e.
         */
        @IdRes
        public static final int mRadiusBar = 0x7f0c055f;
        @IdRes
        public static final int main = 0x7f0c0560;
        @IdRes
        public static final int main_text = 0x7f0c0561;
        @IdRes
        public static final int main_text2 = 0x7f0c0562;
        @IdRes
        public static final int maincar = 0x7f0c0563;
        @IdRes
        public static final int map = 0x7f0c0564;
        @IdRes
        public static final int mapView = 0x7f0c0565;
        @IdRes
        public static final int margin = 0x7f0c0566;
        @IdRes
        public static final int marginBottom = 0x7f0c0567;
        @IdRes
        public static final int marginLeft = 0x7f0c0568;
        @IdRes
        public static final int marginRight = 0x7f0c0569;
        @IdRes
        public static final int marginTop = 0x7f0c056a;
        @IdRes
        public static final int marketing_dian = 0x7f0c056b;
        @IdRes
        public static final int marketing_didian = 0x7f0c056c;
        @IdRes
        public static final int marketing_tel = 0x7f0c056d;
        @IdRes
        public static final int marketing_time = 0x7f0c056e;
        @IdRes
        public static final int marketing_title = 0x7f0c056f;
        @IdRes
        public static final int mask = 0x7f0c0570;
        @IdRes
        public static final int masked = 0x7f0c0571;
        @IdRes
        public static final int material_background = 0x7f0c0572;
        @IdRes
        public static final int matrix = 0x7f0c0573;
        @IdRes
        public static final int maxHeight = 0x7f0c0574;
        @IdRes
        public static final int maxWidth = 0x7f0c0575;
        @IdRes
        public static final int mba_btn_cancel = 0x7f0c0576;
        @IdRes
        public static final int mba_btn_confirm = 0x7f0c0577;
        @IdRes
        public static final int mba_btn_pay = 0x7f0c0578;
        @IdRes
        public static final int mba_ll_wxDetails = 0x7f0c0579;
        @IdRes
        public static final int mba_tv_VIN = 0x7f0c057a;
        @IdRes
        public static final int mba_tv_advisor = 0x7f0c057b;
        @IdRes
        public static final int mba_tv_advisor_tel = 0x7f0c057c;
        @IdRes
        public static final int mba_tv_dealer = 0x7f0c057d;
        @IdRes
        public static final int mba_tv_enterTime = 0x7f0c057e;
        @IdRes
        public static final int mba_tv_maintainType = 0x7f0c057f;
        @IdRes
        public static final int mba_tv_mileage = 0x7f0c0580;
        @IdRes
        public static final int mba_tv_plateNumber = 0x7f0c0581;
        @IdRes
        public static final int mba_tv_toDetails = 0x7f0c0582;
        @IdRes
        public static final int mba_tv_totalPrice = 0x7f0c0583;
        @IdRes
        public static final int mba_tv_work_order = 0x7f0c0584;
        @IdRes
        public static final int mbla_rv_listView = 0x7f0c0585;
        @IdRes
        public static final int mbla_swipeRefreshLayout = 0x7f0c0586;
        @IdRes
        public static final int md_buttonDefaultNegative = 0x7f0c0587;
        @IdRes
        public static final int md_buttonDefaultNeutral = 0x7f0c0588;
        @IdRes
        public static final int md_buttonDefaultPositive = 0x7f0c0589;
        @IdRes
        public static final int md_content = 0x7f0c058a;
        @IdRes
        public static final int md_contentListViewFrame = 0x7f0c058b;
        @IdRes
        public static final int md_contentRecyclerView = 0x7f0c058c;
        @IdRes
        public static final int md_contentScrollView = 0x7f0c058d;
        @IdRes
        public static final int md_control = 0x7f0c058e;
        @IdRes
        public static final int md_customViewFrame = 0x7f0c058f;
        @IdRes
        public static final int md_icon = 0x7f0c0590;
        @IdRes
        public static final int md_label = 0x7f0c0591;
        @IdRes
        public static final int md_minMax = 0x7f0c0592;
        @IdRes
        public static final int md_promptCheckbox = 0x7f0c0593;
        @IdRes
        public static final int md_root = 0x7f0c0594;
        @IdRes
        public static final int md_title = 0x7f0c0595;
        @IdRes
        public static final int md_titleFrame = 0x7f0c0596;
        @IdRes
        public static final int mda_ll_details = 0x7f0c0597;
        @IdRes
        public static final int media_actions = 0x7f0c0598;
        @IdRes
        public static final int media_font_layout = 0x7f0c0599;
        @IdRes
        public static final int media_item = 0x7f0c059a;
        @IdRes
        public static final int media_item_check = 0x7f0c059b;
        @IdRes
        public static final int media_layout = 0x7f0c059c;
        @IdRes
        public static final int media_recycleview = 0x7f0c059d;
        @IdRes
        public static final int menu_icon = 0x7f0c059e;
        @IdRes
        public static final int menu_image_item_selected = 0x7f0c059f;
        @IdRes
        public static final int menu_name = 0x7f0c05a0;
        @IdRes
        public static final int message = 0x7f0c05a1;
        @IdRes
        public static final int message_content_root = 0x7f0c05a2;
        @IdRes
        public static final int message_content_view = 0x7f0c05a3;
        @IdRes
        public static final int message_image = 0x7f0c05a4;
        @IdRes
        public static final int message_layout = 0x7f0c05a5;
        @IdRes
        public static final int message_panel = 0x7f0c05a6;
        @IdRes
        public static final int message_text = 0x7f0c05a7;
        @IdRes
        public static final int middle = 0x7f0c05a8;
        @IdRes
        public static final int middle_line = 0x7f0c05a9;
        @IdRes
        public static final int min = 0x7f0c05aa;
        @IdRes
        public static final int minHeight = 0x7f0c05ab;
        @IdRes
        public static final int minWidth = 0x7f0c05ac;
        @IdRes
        public static final int mini = 0x7f0c05ad;
        @IdRes
        public static final int mirror = 0x7f0c05ae;
        @IdRes
        public static final int mobile = 0x7f0c05af;
        @IdRes
        public static final int month = 0x7f0c05b0;
        @IdRes
        public static final int monthPicker = 0x7f0c05b1;
        @IdRes
        public static final int msg_swit = 0x7f0c05b2;
        @IdRes
        public static final int multi_picker_layout = 0x7f0c05b3;
        @IdRes
        public static final int multiply = 0x7f0c05b4;
        @IdRes
        public static final int my_tima_title_view = 0x7f0c05b5;
        @IdRes
        public static final int my_yuyue_layout = 0x7f0c05b6;
        @IdRes
        public static final int name = 0x7f0c05b7;
        @IdRes
        public static final int name_tv = 0x7f0c05b8;
        @IdRes
        public static final int namexml = 0x7f0c05b9;
        @IdRes
        public static final int nav_top_bar = 0x7f0c05ba;
        @IdRes
        public static final int navigation_header_container = 0x7f0c05bb;
        @IdRes
        public static final int navigationbar_size = 0x7f0c05bc;
        @IdRes
        public static final int never = 0x7f0c05bd;
        @IdRes
        public static final int new_item_saixuan = 0x7f0c05be;
        @IdRes
        public static final int new_recycler_tv = 0x7f0c05bf;
        @IdRes
        public static final int newlayouttest = 0x7f0c05c0;
        @IdRes
        public static final int night_service_flag = 0x7f0c05c1;
        @IdRes
        public static final int nightservice = 0x7f0c05c2;
        @IdRes
        public static final int none = 0x7f0c05c3;
        @IdRes
        public static final int normal = 0x7f0c05c4;
        @IdRes
        public static final int notice_image = 0x7f0c05c5;
        @IdRes
        public static final int notice_layout = 0x7f0c05c6;
        @IdRes
        public static final int notice_text = 0x7f0c05c7;
        @IdRes
        public static final int notification_background = 0x7f0c05c8;
        @IdRes
        public static final int notification_main_column = 0x7f0c05c9;
        @IdRes
        public static final int notification_main_column_container = 0x7f0c05ca;
        @IdRes
        public static final int now_weather_txt = 0x7f0c05cb;
        @IdRes
        public static final int numIndicator = 0x7f0c05cc;
        @IdRes
        public static final int numIndicatorInside = 0x7f0c05cd;
        @IdRes
        public static final int number_image = 0x7f0c05ce;
        @IdRes
        public static final int number_login = 0x7f0c05cf;
        @IdRes
        public static final int okButton = 0x7f0c05d0;
        @IdRes
        public static final int options1 = 0x7f0c05d1;
        @IdRes
        public static final int options2 = 0x7f0c05d2;
        @IdRes
        public static final int options3 = 0x7f0c05d3;
        @IdRes
        public static final int optionspicker = 0x7f0c05d4;
        @IdRes
        public static final int orderNo_tv = 0x7f0c05d5;
        @IdRes
        public static final int order_type_bt_confirm = 0x7f0c05d6;
        @IdRes
        public static final int order_type_gv = 0x7f0c05d7;
        @IdRes
        public static final int outmost_container = 0x7f0c05d8;
        @IdRes
        public static final int pa_cb_icbc = 0x7f0c05d9;
        @IdRes
        public static final int pa_cb_wx = 0x7f0c05da;
        @IdRes
        public static final int pa_cb_zfb = 0x7f0c05db;
        @IdRes
        public static final int pa_rl_icbcPay = 0x7f0c05dc;
        @IdRes
        public static final int pa_rl_wxPay = 0x7f0c05dd;
        @IdRes
        public static final int pa_rl_zfbPay = 0x7f0c05de;
        @IdRes
        public static final int pa_tv_goPay = 0x7f0c05df;
        @IdRes
        public static final int packed = 0x7f0c05e0;
        @IdRes
        public static final int padding = 0x7f0c05e1;
        @IdRes
        public static final int paddingBottom = 0x7f0c05e2;
        @IdRes
        public static final int paddingLeft = 0x7f0c05e3;
        @IdRes
        public static final int paddingRight = 0x7f0c05e4;
        @IdRes
        public static final int paddingTop = 0x7f0c05e5;
        @IdRes
        public static final int page_list = 0x7f0c05e6;
        @IdRes
        public static final int page_list_item_tv = 0x7f0c05e7;
        @IdRes
        public static final int page_text = 0x7f0c05e8;
        @IdRes
        public static final int pager = 0x7f0c05e9;
        @IdRes
        public static final int parallax = 0x7f0c05ea;
        @IdRes
        public static final int parent = 0x7f0c05eb;
        @IdRes
        public static final int parentPanel = 0x7f0c05ec;
        /**
         * parentPanel and parent_panel are separate ids, 0x7f0c05ec and 0x7f0c05ed. A lookup with
         * one never finds a view tagged with the other.
         */
        @IdRes
        public static final int parent_panel = 0x7f0c05ed;
        @IdRes
        public static final int parent_view = 0x7f0c05ee;
        @IdRes
        public static final int park_ccfl = 0x7f0c05ef;
        @IdRes
        public static final int park_kcw = 0x7f0c05f0;
        @IdRes
        public static final int parking_item_jvli = 0x7f0c05f1;
        @IdRes
        public static final int path = 0x7f0c05f2;
        @IdRes
        public static final int pay_result = 0x7f0c05f3;
        @IdRes
        public static final int paylib_tv_load_text = 0x7f0c05f4;
        @IdRes
        public static final int pb = 0x7f0c05f5;
        @IdRes
        public static final int pb_loading = 0x7f0c05f6;
        @IdRes
        public static final int peizhi_linear = 0x7f0c05f7;
        @IdRes
        public static final int peizhiwebview = 0x7f0c05f8;
        @IdRes
        public static final int pengyouquan_new = 0x7f0c05f9;
        @IdRes
        public static final int pengyouquanfenxiang = 0x7f0c05fa;
        @IdRes
        public static final int percent = 0x7f0c05fb;
        @IdRes
        public static final int personal_center = 0x7f0c05fc;
        @IdRes
        public static final int phone = 0x7f0c05fd;
        @IdRes
        public static final int phone1 = 0x7f0c05fe;
        @IdRes
        public static final int phone2 = 0x7f0c05ff;
        @IdRes
        public static final int phone3 = 0x7f0c0600;
        @IdRes
        public static final int phone_text = 0x7f0c0601;
        @IdRes
        public static final int photo_view = 0x7f0c0602;
        /**
         * photo_view (0x7f0c0602) and photoview (0x7f0c0603) differ only by the underscore, yet
         * they are different ids. A view found under one is not found under the other.
         */
        @IdRes
        public static final int photoview = 0x7f0c0603;
        @IdRes
        public static final int pick_album_txt = 0x7f0c0604;
        @IdRes
        public static final int pin = 0x7f0c0605;
        @IdRes
        public static final int pingfen_linear = 0x7f0c0606;
        @IdRes
        public static final int pingjia = 0x7f0c0607;
        @IdRes
        public static final int pll_mainten_type = 0x7f0c0608;
        @IdRes
        public static final int popLayoutId = 0x7f0c0609;
        @IdRes
        public static final int pop_all = 0x7f0c060a;
        @IdRes
        public static final int pop_baoyang = 0x7f0c060b;
        @IdRes
        public static final int pop_car_life = 0x7f0c060c;
        @IdRes
        public static final int pop_content = 0x7f0c060d;
        @IdRes
        public static final int pop_fenxiang = 0x7f0c060e;
        @IdRes
        public static final int pop_guanzhu = 0x7f0c060f;
        @IdRes
        public static final int pop_guanzhucidian = 0x7f0c0610;
        @IdRes
        public static final int pop_guanzhudian = 0x7f0c0611;
        @IdRes
        public static final int pop_huan = 0x7f0c0612;
        @IdRes
        public static final int pop_huanyijia = 0x7f0c0613;
        @IdRes
        public static final int pop_lipei = 0x7f0c0614;
        @IdRes
        public static final int pop_quanbu = 0x7f0c0615;
        @IdRes
        public static final int pop_quxiao = 0x7f0c0616;
        @IdRes
        public static final int pop_recycler = 0x7f0c0617;
        @IdRes
        public static final int pop_school = 0x7f0c0618;
        @IdRes
        public static final int pop_tuijian = 0x7f0c0619;
        @IdRes
        public static final int pop_window_cylj = 0x7f0c061a;
        @IdRes
        public static final int pop_window_shop_new = 0x7f0c061b;
        @IdRes
        public static final int pop_wodeyanghu = 0x7f0c061c;
        @IdRes
        public static final int popup_anima = 0x7f0c061d;
        @IdRes
        public static final int preview_view = 0x7f0c061e;
        @IdRes
        public static final int progressBar = 0x7f0c061f;
        @IdRes
        public static final int progressBar2 = 0x7f0c0620;
        /**
         * progressBar, progressBar2, progress_bar and progressbar are four distinct ids,
         * 0x7f0c061f, 0x7f0c0620, 0x7f0c0621 and 0x7f0c0625. Swapping one spelling for another
         * points at a different id.
         */
        @IdRes
        public static final int progress_bar = 0x7f0c0621;
        @IdRes
        public static final int progress_bar_parent = 0x7f0c0622;
        @IdRes
        public static final int progress_circular = 0x7f0c0623;
        @IdRes
        public static final int progress_horizontal = 0x7f0c0624;
        @IdRes
        public static final int progressbar = 0x7f0c0625;
        @IdRes
        public static final int promptTV = 0x7f0c0626;
        @IdRes
        public static final int protocol_content = 0x7f0c0627;
        @IdRes
        public static final int qq_new = 0x7f0c0628;
        @IdRes
        public static final int queding_bt = 0x7f0c0629;
        @IdRes
        public static final int quit = 0x7f0c062a;
        @IdRes
        public static final int qzone_new = 0x7f0c062b;
        @IdRes
        public static final int qzone_new2 = 0x7f0c062c;
        @IdRes
        public static final int radio = 0x7f0c062d;
        @IdRes
        public static final int ratingBar = 0x7f0c062e;
        /**
         * rb_1 and rb_2 sit next to each other at 0x7f0c062f and 0x7f0c0630 only because their
         * names are adjacent in sort order. No grouping by meaning decides where a value lands.
         */
        @IdRes
        public static final int rb_1 = 0x7f0c062f;
        @IdRes
        public static final int rb_2 = 0x7f0c0630;
        @IdRes
        public static final int rc_load_error_page = 0x7f0c0631;
        @IdRes
        public static final int realf = 0x7f0c0632;
        @IdRes
        public static final int recommend_channel_layout = 0x7f0c0633;
        @IdRes
        public static final int recommend_commit_btn = 0x7f0c0634;
        @IdRes
        public static final int recommend_other_img = 0x7f0c0635;
        @IdRes
        public static final int recommend_other_layout = 0x7f0c0636;
        @IdRes
        public static final int recommend_shop_img = 0x7f0c0637;
        @IdRes
        public static final int recommend_shop_layout = 0x7f0c0638;
        @IdRes
        public static final int recyclerView = 0x7f0c0639;
        /**
         * recyclerView (0x7f0c0639) and recyclerview (0x7f0c063a) differ only in case. Java names
         * are case-sensitive, so they are two constants with two values, and the upper-case one
         * sorts first.
         */
        @IdRes
        public static final int recyclerview = 0x7f0c063a;
        @IdRes
        public static final int recylv_maintenance = 0x7f0c063b;
        @IdRes
        public static final int redDot = 0x7f0c063c;
        @IdRes
        public static final int refresh = 0x7f0c063d;
        @IdRes
        public static final int reg_layout = 0x7f0c063e;
        @IdRes
        public static final int reg_success_title = 0x7f0c063f;
        @IdRes
        public static final int register = 0x7f0c0640;
        @IdRes
        public static final int registration_dianming = 0x7f0c0641;
        @IdRes
        public static final int registration_time = 0x7f0c0642;
        @IdRes
        public static final int registration_title = 0x7f0c0643;
        /**
         * rel_ ends in an underscore and is still a distinct id, 0x7f0c0644. It sorts before
         * rel_discount because the shorter name is a prefix of the longer one.
         */
        @IdRes
        public static final int rel_ = 0x7f0c0644;
        @IdRes
        public static final int rel_discount = 0x7f0c0645;
        @IdRes
        public static final int rel_rapid_acceleration = 0x7f0c0646;
        @IdRes
        public static final int rel_rapid_brake = 0x7f0c0647;
        @IdRes
        public static final int rel_rapid_turn = 0x7f0c0648;
        @IdRes
        public static final int rel_select_discount = 0x7f0c0649;
        @IdRes
        public static final int relativeLayout = 0x7f0c064a;
        @IdRes
        public static final int relativeLayout2 = 0x7f0c064b;
        @IdRes
        public static final int relativeLayout3 = 0x7f0c064c;
        @IdRes
        public static final int relativeLayout4 = 0x7f0c064d;
        @IdRes
        public static final int relativeLayout_item_01 = 0x7f0c064e;
        @IdRes
        public static final int rellay_content = 0x7f0c064f;
        @IdRes
        public static final int rellay_driver_score = 0x7f0c0650;
        @IdRes
        public static final int rellay_sharp_turn = 0x7f0c0651;
        @IdRes
        public static final int repeat = 0x7f0c0652;
        @IdRes
        public static final int reply_content = 0x7f0c0653;
        @IdRes
        public static final int rescur_scl = 0x7f0c0654;
        @IdRes
        public static final int restart_preview = 0x7f0c0655;
        @IdRes
        public static final int return_scan_result = 0x7f0c0656;
        /**
         * rg_main and rg_type_1 are consecutive, 0x7f0c0657 and 0x7f0c0658. A name such as
         * rg_other would sort between them and force every value from rg_type_1 onward up by one.
         */
        @IdRes
        public static final int rg_main = 0x7f0c0657;
        @IdRes
        public static final int rg_type_1 = 0x7f0c0658;
        @IdRes
        public static final int right = 0x7f0c0659;
        @IdRes
        public static final int right_icon = 0x7f0c065a;
        @IdRes
        public static final int right_img = 0x7f0c065b;
        @IdRes
        public static final int right_side = 0x7f0c065c;
        @IdRes
        public static final int riv_text = 0x7f0c065d;
        @IdRes
        public static final int rl = 0x7f0c065e;
        /**
         * This is the highest value in the class, 0x7f0c065f. A name that sorts after
         * rlRichpushTitleBar and keeps the run contiguous would take 0x7f0c0660.
         */
        @IdRes
        public static final int rlRichpushTitleBar = 0x7f0c065f;


  /**
   * The nested class name matches the resource type, so references read R2.id.<name>. It holds
   * only view ids; other resource kinds do not belong here.
   */

    @IdRes
    public static final int tv_item_sharp_turn = 0x7f0c0a31;

    @IdRes
    public static final int tv_item_sharp_turn_title = 0x7f0c0a32;

    @IdRes
    public static final int tv_item_sharp_turn_unit = 0x7f0c0a33;

    @IdRes
    public static final int tv_item_speed_average = 0x7f0c0a34;

    @IdRes
    public static final int tv_item_speed_max = 0x7f0c0a35;

    @IdRes
    public static final int tv_item_time = 0x7f0c0a36;

    @IdRes
    public static final int tv_item_use = 0x7f0c0a37;

    @IdRes
    public static final int tv_jindu = 0x7f0c0a38;

    @IdRes
    public static final int tv_jiuyuan_type = 0x7f0c0a39;

    @IdRes
    public static final int tv_jvli = 0x7f0c0a3a;

    @IdRes
    public static final int tv_jy_tag = 0x7f0c0a3b;

    @IdRes
    public static final int tv_ke_time = 0x7f0c0a3c;

    @IdRes
    public static final int tv_ke_time_content = 0x7f0c0a3d;

    @IdRes
    public static final int tv_ke_time_getsale = 0x7f0c0a3e;

    @IdRes
    public static final int tv_kename = 0x7f0c0a3f;

    @IdRes
    public static final int tv_kename_content = 0x7f0c0a40;

    @IdRes
    public static final int tv_legal_mycar_cheno = 0x7f0c0a41;

    @IdRes
    public static final int tv_legal_mycar_count = 0x7f0c0a42;

    @IdRes
    public static final int tv_legal_mycar_fen = 0x7f0c0a43;

    @IdRes
    public static final int tv_legal_mycar_money = 0x7f0c0a44;

    @IdRes
    public static final int tv_legalcontent_area = 0x7f0c0a45;

    @IdRes
    public static final int tv_legalcontent_info = 0x7f0c0a46;

    @IdRes
    public static final int tv_legalcontent_time = 0x7f0c0a47;

    @IdRes
    public static final int tv_leixing = 0x7f0c0a48;

    @IdRes
    public static final int tv_lend_day = 0x7f0c0a49;

    @IdRes
    public static final int tv_lend_time = 0x7f0c0a4a;

    @IdRes
    public static final int tv_licheng = 0x7f0c0a4b;

    @IdRes
    public static final int tv_limit = 0x7f0c0a4c;

    @IdRes
    public static final int tv_loaction = 0x7f0c0a4d;

    @IdRes
    public static final int tv_loading_message = 0x7f0c0a4e;

    @IdRes
    public static final int tv_loadingcar_msg = 0x7f0c0a4f;

    @IdRes
    public static final int tv_location = 0x7f0c0a50;

    @IdRes
    public static final int tv_location_address = 0x7f0c0a51;

    @IdRes
    public static final int tv_locaton_diatance = 0x7f0c0a52;

    @IdRes
    public static final int tv_mainten_content = 0x7f0c0a53;

    @IdRes
    public static final int tv_mainten_report = 0x7f0c0a54;

    @IdRes
    public static final int tv_mainten_title = 0x7f0c0a55;

    @IdRes
    public static final int tv_mainten_type = 0x7f0c0a56;

    @IdRes
    public static final int tv_maintenance = 0x7f0c0a57;

    @IdRes
    public static final int tv_maintenance_ok = 0x7f0c0a58;

    /**
     * tv_maintenance_ok and tv_maintenance_ok2 are separate ids (0x7f0c0a58 and 0x7f0c0a59). A
     * lookup with one never returns the view registered under the other.
     */
    @IdRes
    public static final int tv_maintenance_ok2 = 0x7f0c0a59;

    @IdRes
    public static final int tv_market = 0x7f0c0a5a;

    @IdRes
    public static final int tv_max_repair = 0x7f0c0a5b;

    @IdRes
    public static final int tv_megcontent = 0x7f0c0a5c;

    @IdRes
    public static final int tv_min_repair = 0x7f0c0a5d;

    @IdRes
    public static final int tv_mingxi = 0x7f0c0a5e;

    @IdRes
    public static final int tv_mode = 0x7f0c0a5f;

    @IdRes
    public static final int tv_model = 0x7f0c0a60;

    @IdRes
    public static final int tv_modelImage = 0x7f0c0a61;

    @IdRes
    public static final int tv_modelName = 0x7f0c0a62;

    @IdRes
    public static final int tv_money = 0x7f0c0a63;

    @IdRes
    public static final int tv_money_yingshou = 0x7f0c0a64;

    @IdRes
    public static final int tv_mortgage_title = 0x7f0c0a65;

    @IdRes
    public static final int tv_msg = 0x7f0c0a66;

    @IdRes
    public static final int tv_msg_content = 0x7f0c0a67;

    @IdRes
    public static final int tv_msg_detail_title = 0x7f0c0a68;

    @IdRes
    public static final int tv_msg_item_content = 0x7f0c0a69;

    @IdRes
    public static final int tv_msg_item_time = 0x7f0c0a6a;

    @IdRes
    public static final int tv_msg_item_title = 0x7f0c0a6b;

    @IdRes
    public static final int tv_msg_title = 0x7f0c0a6c;

    @IdRes
    public static final int tv_msg_type_alarm = 0x7f0c0a6d;

    @IdRes
    public static final int tv_msg_type_all = 0x7f0c0a6e;

    @IdRes
    public static final int tv_msg_type_efence = 0x7f0c0a6f;

    @IdRes
    public static final int tv_msg_type_electric = 0x7f0c0a70;

    @IdRes
    public static final int tv_msg_type_flow = 0x7f0c0a71;

    @IdRes
    public static final int tv_my_car = 0x7f0c0a72;

    @IdRes
    public static final int tv_my_change_car = 0x7f0c0a73;

    @IdRes
    public static final int tv_my_engine_time = 0x7f0c0a74;

    @IdRes
    public static final int tv_my_mobile = 0x7f0c0a75;

    @IdRes
    public static final int tv_my_name = 0x7f0c0a76;

    @IdRes
    public static final int tv_my_set = 0x7f0c0a77;

    @IdRes
    public static final int tv_my_sj = 0x7f0c0a78;

    @IdRes
    public static final int tv_my_tel = 0x7f0c0a79;

    @IdRes
    public static final int tv_my_wxll = 0x7f0c0a7a;

    @IdRes
    public static final int tv_myaddr = 0x7f0c0a7b;

    @IdRes
    public static final int tv_mybuycar_dlr = 0x7f0c0a7c;

    @IdRes
    public static final int tv_mybuycar_name = 0x7f0c0a7d;

    @IdRes
    public static final int tv_myschool_item_iscanjia = 0x7f0c0a7e;

    @IdRes
    public static final int tv_myschool_item_name = 0x7f0c0a7f;

    @IdRes
    public static final int tv_myschool_item_time = 0x7f0c0a80;

    @IdRes
    public static final int tv_myschool_item_title = 0x7f0c0a81;

    @IdRes
    public static final int tv_mytestcar_name = 0x7f0c0a82;

    @IdRes
    public static final int tv_mytestcar_pinpai = 0x7f0c0a83;

    @IdRes
    public static final int tv_mytestcar_pinpai1 = 0x7f0c0a84;

    @IdRes
    public static final int tv_mytestcar_time = 0x7f0c0a85;

    @IdRes
    public static final int tv_myyuyue_type_dairuku = 0x7f0c0a86;

    @IdRes
    public static final int tv_myyuyue_type_yiquxiao = 0x7f0c0a87;

    @IdRes
    public static final int tv_name = 0x7f0c0a88;

    @IdRes
    public static final int tv_name_title = 0x7f0c0a89;

    @IdRes
    public static final int tv_news = 0x7f0c0a8a;

    @IdRes
    public static final int tv_next = 0x7f0c0a8b;

    @IdRes
    public static final int tv_nickname = 0x7f0c0a8c;

    @IdRes
    public static final int tv_no_date = 0x7f0c0a8d;

    @IdRes
    public static final int tv_no_service = 0x7f0c0a8e;

    @IdRes
    public static final int tv_notice = 0x7f0c0a8f;

    @IdRes
    public static final int tv_notice_text = 0x7f0c0a90;

    @IdRes
    public static final int tv_notice_text1 = 0x7f0c0a91;

    @IdRes
    public static final int tv_notusied = 0x7f0c0a92;

    @IdRes
    public static final int tv_nowCity = 0x7f0c0a93;

    @IdRes
    public static final int tv_number = 0x7f0c0a94;

    @IdRes
    public static final int tv_oil = 0x7f0c0a95;

    @IdRes
    public static final int tv_oil_consume = 0x7f0c0a96;

    @IdRes
    public static final int tv_oil_consume_average = 0x7f0c0a97;

    @IdRes
    public static final int tv_oil_consume_average_title = 0x7f0c0a98;

    @IdRes
    public static final int tv_oil_consume_title = 0x7f0c0a99;

    @IdRes
    public static final int tv_ok = 0x7f0c0a9a;

    @IdRes
    public static final int tv_oktime = 0x7f0c0a9b;

    @IdRes
    public static final int tv_order_no = 0x7f0c0a9c;

    @IdRes
    public static final int tv_order_search = 0x7f0c0a9d;

    @IdRes
    public static final int tv_order_state = 0x7f0c0a9e;

    @IdRes
    public static final int tv_order_type = 0x7f0c0a9f;

    @IdRes
    public static final int tv_pay_money = 0x7f0c0aa0;

    @IdRes
    public static final int tv_pick_address = 0x7f0c0aa1;

    @IdRes
    public static final int tv_pick_brand = 0x7f0c0aa2;

    @IdRes
    public static final int tv_pick_line = 0x7f0c0aa3;

    @IdRes
    public static final int tv_pick_no = 0x7f0c0aa4;

    @IdRes
    public static final int tv_pick_order = 0x7f0c0aa5;

    @IdRes
    public static final int tv_pick_order_status = 0x7f0c0aa6;

    @IdRes
    public static final int tv_pick_rv = 0x7f0c0aa7;

    @IdRes
    public static final int tv_pick_status = 0x7f0c0aa8;

    @IdRes
    public static final int tv_pick_system = 0x7f0c0aa9;

    @IdRes
    public static final int tv_pick_title = 0x7f0c0aaa;

    @IdRes
    public static final int tv_pick_type = 0x7f0c0aab;

    @IdRes
    public static final int tv_pick_vin = 0x7f0c0aac;

    /**
     * The ten digit ids are consecutive, so digit d sits at tv_pin_code_0 + d; for example, 5
     * gives 0x7f0c0aad + 5 = 0x7f0c0ab2. That arithmetic holds only while these ten values stay
     * adjacent and in this order.
     */
    @IdRes
    public static final int tv_pin_code_0 = 0x7f0c0aad;

    @IdRes
    public static final int tv_pin_code_1 = 0x7f0c0aae;

    @IdRes
    public static final int tv_pin_code_2 = 0x7f0c0aaf;

    @IdRes
    public static final int tv_pin_code_3 = 0x7f0c0ab0;

    @IdRes
    public static final int tv_pin_code_4 = 0x7f0c0ab1;

    @IdRes
    public static final int tv_pin_code_5 = 0x7f0c0ab2;

    @IdRes
    public static final int tv_pin_code_6 = 0x7f0c0ab3;

    @IdRes
    public static final int tv_pin_code_7 = 0x7f0c0ab4;

    @IdRes
    public static final int tv_pin_code_8 = 0x7f0c0ab5;

    @IdRes
    public static final int tv_pin_code_9 = 0x7f0c0ab6;

    @IdRes
    public static final int tv_pin_code_cancel = 0x7f0c0ab7;

    @IdRes
    public static final int tv_pin_code_delete = 0x7f0c0ab8;

    @IdRes
    public static final int tv_pin_finger_print = 0x7f0c0ab9;

    @IdRes
    public static final int tv_pinpai = 0x7f0c0aba;

    @IdRes
    public static final int tv_plate = 0x7f0c0abb;

    @IdRes
    public static final int tv_platenumber_area = 0x7f0c0abc;

    @IdRes
    public static final int tv_pop_weather_yujing_content = 0x7f0c0abd;

    @IdRes
    public static final int tv_pop_weather_yujing_time = 0x7f0c0abe;

    @IdRes
    public static final int tv_pop_weather_yujing_title = 0x7f0c0abf;

    @IdRes
    public static final int tv_ppw_driver_oil_consumption = 0x7f0c0ac0;

    @IdRes
    public static final int tv_ppw_driver_score = 0x7f0c0ac1;

    @IdRes
    public static final int tv_ppw_driver_speed_down = 0x7f0c0ac2;

    @IdRes
    public static final int tv_ppw_driver_speed_up = 0x7f0c0ac3;

    @IdRes
    public static final int tv_ppw_driver_turn = 0x7f0c0ac4;

    /**
     * The pressure ids follow the character order of their names, not the numeric suffix. That
     * gives 1, 10, 11, 12, 1_kpa, 2, and so on, so tv_pressure_value_2 is 0x7f0c0aca rather than
     * tv_pressure_value_1 + 1 (0x7f0c0ac6, which is tv_pressure_value_10). Look each id up by its
     * name; never compute it from the number in the name.
     */
    @IdRes
    public static final int tv_pressure_value_1 = 0x7f0c0ac5;

    @IdRes
    public static final int tv_pressure_value_10 = 0x7f0c0ac6;

    @IdRes
    public static final int tv_pressure_value_11 = 0x7f0c0ac7;

    @IdRes
    public static final int tv_pressure_value_12 = 0x7f0c0ac8;

    @IdRes
    public static final int tv_pressure_value_1_kpa = 0x7f0c0ac9;

    @IdRes
    public static final int tv_pressure_value_2 = 0x7f0c0aca;

    @IdRes
    public static final int tv_pressure_value_2_kpa = 0x7f0c0acb;

    @IdRes
    public static final int tv_pressure_value_3 = 0x7f0c0acc;

    @IdRes
    public static final int tv_pressure_value_3_kpa = 0x7f0c0acd;

    @IdRes
    public static final int tv_pressure_value_4 = 0x7f0c0ace;

    @IdRes
    public static final int tv_pressure_value_4_kpa = 0x7f0c0acf;

    @IdRes
    public static final int tv_pressure_value_5 = 0x7f0c0ad0;

    @IdRes
    public static final int tv_pressure_value_6 = 0x7f0c0ad1;

    @IdRes
    public static final int tv_pressure_value_7 = 0x7f0c0ad2;

    @IdRes
    public static final int tv_pressure_value_8 = 0x7f0c0ad3;

    @IdRes
    public static final int tv_pressure_value_9 = 0x7f0c0ad4;

    @IdRes
    public static final int tv_preview = 0x7f0c0ad5;

    /**
     * These nine ids are ordered by the spelled-out word (eight, five, four, nine, one, seven,
     * six, three, two), not by numeric value. tv_preview_one is 0x7f0c0ada and tv_preview_two is
     * 0x7f0c0ade, so stepping from "one" by a counter does not reach "two".
     */
    @IdRes
    public static final int tv_preview_eight = 0x7f0c0ad6;

    @IdRes
    public static final int tv_preview_five = 0x7f0c0ad7;

    @IdRes
    public static final int tv_preview_four = 0x7f0c0ad8;

    @IdRes
    public static final int tv_preview_nine = 0x7f0c0ad9;

    @IdRes
    public static final int tv_preview_one = 0x7f0c0ada;

    @IdRes
    public static final int tv_preview_seven = 0x7f0c0adb;

    @IdRes
    public static final int tv_preview_six = 0x7f0c0adc;

    @IdRes
    public static final int tv_preview_three = 0x7f0c0add;

    @IdRes
    public static final int tv_preview_two = 0x7f0c0ade;

    @IdRes
    public static final int tv_price = 0x7f0c0adf;

    @IdRes
    public static final int tv_prompt = 0x7f0c0ae0;

    @IdRes
    public static final int tv_pyq = 0x7f0c0ae1;

    @IdRes
    public static final int tv_pyq_new = 0x7f0c0ae2;

    @IdRes
    public static final int tv_qq_new = 0x7f0c0ae3;

    @IdRes
    public static final int tv_qrcode_employee_name = 0x7f0c0ae4;

    @IdRes
    public static final int tv_qrcode_employee_number = 0x7f0c0ae5;

    @IdRes
    public static final int tv_qrcode_shop_name = 0x7f0c0ae6;

    @IdRes
    public static final int tv_qrcode_shop_number = 0x7f0c0ae7;

    @IdRes
    public static final int tv_qzone_new = 0x7f0c0ae8;

    @IdRes
    public static final int tv_qzone_new2 = 0x7f0c0ae9;

    @IdRes
    public static final int tv_radius_value = 0x7f0c0aea;

    @IdRes
    public static final int tv_rapid_acceleration = 0x7f0c0aeb;

    @IdRes
    public static final int tv_rapid_acceleration_average = 0x7f0c0aec;

    @IdRes
    public static final int tv_rapid_acceleration_title = 0x7f0c0aed;

    @IdRes
    public static final int tv_rapid_brake = 0x7f0c0aee;

    @IdRes
    public static final int tv_rapid_brake_average = 0x7f0c0aef;

    @IdRes
    public static final int tv_rapid_brake_title = 0x7f0c0af0;

    @IdRes
    public static final int tv_rapid_turn = 0x7f0c0af1;

    @IdRes
    public static final int tv_rapid_turn_average = 0x7f0c0af2;

    @IdRes
    public static final int tv_rapid_turn_title = 0x7f0c0af3;

    @IdRes
    public static final int tv_rat_name = 0x7f0c0af4;

    @IdRes
    public static final int tv_refresh_notice = 0x7f0c0af5;

    @IdRes
    public static final int tv_reg = 0x7f0c0af6;

    @IdRes
    public static final int tv_remark = 0x7f0c0af7;

    @IdRes
    public static final int tv_repair_answer = 0x7f0c0af8;

    @IdRes
    public static final int tv_repair_delname = 0x7f0c0af9;

    @IdRes
    public static final int tv_repair_item = 0x7f0c0afa;

    @IdRes
    public static final int tv_repair_name = 0x7f0c0afb;

    @IdRes
    public static final int tv_repair_question = 0x7f0c0afc;

    @IdRes
    public static final int tv_repair_question_num = 0x7f0c0afd;

    @IdRes
    public static final int tv_res_address = 0x7f0c0afe;

    @IdRes
    public static final int tv_res_carNo = 0x7f0c0aff;

    @IdRes
    public static final int tv_res_name = 0x7f0c0b00;

    @IdRes
    public static final int tv_res_no = 0x7f0c0b01;

    @IdRes
    public static final int tv_res_phone = 0x7f0c0b02;

    @IdRes
    public static final int tv_res_remark = 0x7f0c0b03;

    @IdRes
    public static final int tv_res_service = 0x7f0c0b04;

    @IdRes
    public static final int tv_res_station = 0x7f0c0b05;

    @IdRes
    public static final int tv_res_status = 0x7f0c0b06;

    @IdRes
    public static final int tv_res_time = 0x7f0c0b07;

    @IdRes
    public static final int tv_result = 0x7f0c0b08;

    @IdRes
    public static final int tv_return_address = 0x7f0c0b09;

    @IdRes
    public static final int tv_return_time = 0x7f0c0b0a;

    @IdRes
    public static final int tv_routeName = 0x7f0c0b0b;

    @IdRes
    public static final int tv_ruchangtime = 0x7f0c0b0c;

    @IdRes
    public static final int tv_rukudian = 0x7f0c0b0d;

    @IdRes
    public static final int tv_safe_pwd = 0x7f0c0b0e;

    @IdRes
    public static final int tv_safe_switch = 0x7f0c0b0f;

    @IdRes
    public static final int tv_sbaoming_num = 0x7f0c0b10;

    @IdRes
    public static final int tv_scan_times = 0x7f0c0b11;

    @IdRes
    public static final int tv_school_item_num = 0x7f0c0b12;

    @IdRes
    public static final int tv_school_item_time = 0x7f0c0b13;

    @IdRes
    public static final int tv_school_item_title = 0x7f0c0b14;

    @IdRes
    public static final int tv_school_name = 0x7f0c0b15;

    @IdRes
    public static final int tv_school_name_new = 0x7f0c0b16;

    @IdRes
    public static final int tv_school_new_fenshu = 0x7f0c0b17;

    @IdRes
    public static final int tv_schoolsrarch_item_addr = 0x7f0c0b18;

    @IdRes
    public static final int tv_schoolsrarch_item_biaoqian = 0x7f0c0b19;

    @IdRes
    public static final int tv_schoolsrarch_item_juli = 0x7f0c0b1a;

    @IdRes
    public static final int tv_schoolsrarch_item_title = 0x7f0c0b1b;

    @IdRes
    public static final int tv_schoolsrarch_item_xing = 0x7f0c0b1c;

    @IdRes
    public static final int tv_schoolsrarch_new_item_xing = 0x7f0c0b1d;

    @IdRes
    public static final int tv_screen = 0x7f0c0b1e;

    @IdRes
    public static final int tv_search = 0x7f0c0b1f;

    @IdRes
    public static final int tv_second = 0x7f0c0b20;

    @IdRes
    public static final int tv_select = 0x7f0c0b21;

    @IdRes
    public static final int tv_select_date = 0x7f0c0b22;

    /**
     * Like the preview group, these ids run in the alphabetical order of the word, with
     * tv_select_photo (0x7f0c0b28) falling between tv_select_one and tv_select_seven. An
     * index-based lookup over this block would pick up the photo id.
     */
    @IdRes
    public static final int tv_select_eight = 0x7f0c0b23;

    @IdRes
    public static final int tv_select_five = 0x7f0c0b24;

    @IdRes
    public static final int tv_select_four = 0x7f0c0b25;

    @IdRes
    public static final int tv_select_nine = 0x7f0c0b26;

    @IdRes
    public static final int tv_select_one = 0x7f0c0b27;

    @IdRes
    public static final int tv_select_photo = 0x7f0c0b28;

    @IdRes
    public static final int tv_select_seven = 0x7f0c0b29;

    @IdRes
    public static final int tv_select_six = 0x7f0c0b2a;

    @IdRes
    public static final int tv_select_three = 0x7f0c0b2b;

    @IdRes
    public static final int tv_select_two = 0x7f0c0b2c;

    @IdRes
    public static final int tv_serivce_system = 0x7f0c0b2d;

    @IdRes
    public static final int tv_service_address = 0x7f0c0b2e;

    @IdRes
    public static final int tv_service_brand = 0x7f0c0b2f;

    @IdRes
    public static final int tv_service_carknowledge_more = 0x7f0c0b30;

    @IdRes
    public static final int tv_service_end = 0x7f0c0b31;

    @IdRes
    public static final int tv_service_name = 0x7f0c0b32;

    @IdRes
    public static final int tv_service_no = 0x7f0c0b33;

    @IdRes
    public static final int tv_service_start = 0x7f0c0b34;

    @IdRes
    public static final int tv_service_time = 0x7f0c0b35;

    @IdRes
    public static final int tv_service_vin = 0x7f0c0b36;

    @IdRes
    public static final int tv_servicetel = 0x7f0c0b37;

    @IdRes
    public static final int tv_servicr_order = 0x7f0c0b38;

    @IdRes
    public static final int tv_servicr_status = 0x7f0c0b39;

    @IdRes
    public static final int tv_setting_my_sex = 0x7f0c0b3a;

    @IdRes
    public static final int tv_settlement_order = 0x7f0c0b3b;

    @IdRes
    public static final int tv_shaixuan = 0x7f0c0b3c;

    @IdRes
    public static final int tv_share_cancel = 0x7f0c0b3d;

    @IdRes
    public static final int tv_share_name = 0x7f0c0b3e;

    @IdRes
    public static final int tv_shcoole_addr = 0x7f0c0b3f;

    @IdRes
    public static final int tv_shcoole_addr_new = 0x7f0c0b40;

    @IdRes
    public static final int tv_shengyuNumber_content = 0x7f0c0b41;

    @IdRes
    public static final int tv_shishou = 0x7f0c0b42;

    @IdRes
    public static final int tv_shop_content_tel = 0x7f0c0b43;

    @IdRes
    public static final int tv_shopcontent_money = 0x7f0c0b44;

    @IdRes
    public static final int tv_shopcontent_title = 0x7f0c0b45;

    @IdRes
    public static final int tv_skip = 0x7f0c0b46;

    @IdRes
    public static final int tv_sort = 0x7f0c0b47;

    /**
     * The plain, "1" and "_title" speed variants each have their own value, and here the suffixed
     * names sort right after the plain one. tv_speed_average1 is tv_speed_average + 1, but that
     * closeness follows only from the name order.
     */
    @IdRes
    public static final int tv_speed_average = 0x7f0c0b48;

    @IdRes
    public static final int tv_speed_average1 = 0x7f0c0b49;

    @IdRes
    public static final int tv_speed_average_title = 0x7f0c0b4a;

    @IdRes
    public static final int tv_speed_max = 0x7f0c0b4b;

    @IdRes
    public static final int tv_speed_max1 = 0x7f0c0b4c;

    @IdRes
    public static final int tv_speed_max_title = 0x7f0c0b4d;

    @IdRes
    public static final int tv_ssid_pwd = 0x7f0c0b4e;

    @IdRes
    public static final int tv_ssp_carNumber = 0x7f0c0b4f;

    @IdRes
    public static final int tv_ssp_date = 0x7f0c0b50;

    @IdRes
    public static final int tv_ssp_left = 0x7f0c0b51;

    @IdRes
    public static final int tv_ssp_name = 0x7f0c0b52;

    @IdRes
    public static final int tv_ssp_price = 0x7f0c0b53;

    @IdRes
    public static final int tv_ssp_shop = 0x7f0c0b54;

    @IdRes
    public static final int tv_ssp_type = 0x7f0c0b55;

    @IdRes
    public static final int tv_ssp_used = 0x7f0c0b56;

    @IdRes
    public static final int tv_ssp_vin = 0x7f0c0b57;

    @IdRes
    public static final int tv_start_location = 0x7f0c0b58;

    @IdRes
    public static final int tv_start_place = 0x7f0c0b59;

    @IdRes
    public static final int tv_start_time = 0x7f0c0b5a;

    @IdRes
    public static final int tv_state = 0x7f0c0b5b;

    @IdRes
    public static final int tv_status = 0x7f0c0b5c;

    @IdRes
    public static final int tv_sub_desc = 0x7f0c0b5d;

    @IdRes
    public static final int tv_sub_detail = 0x7f0c0b5e;

    @IdRes
    public static final int tv_sub_order = 0x7f0c0b5f;

    @IdRes
    public static final int tv_subsitution_no = 0x7f0c0b60;

    @IdRes
    public static final int tv_subsitution_order = 0x7f0c0b61;

    @IdRes
    public static final int tv_subsitution_order_name = 0x7f0c0b62;

    @IdRes
    public static final int tv_subsitution_refresh = 0x7f0c0b63;

    @IdRes
    public static final int tv_subsitution_time = 0x7f0c0b64;

    @IdRes
    public static final int tv_subsitution_time_name = 0x7f0c0b65;

    @IdRes
    public static final int tv_subsitution_vin = 0x7f0c0b66;

    @IdRes
    public static final int tv_switch_data = 0x7f0c0b67;

    @IdRes
    public static final int tv_switch_to_finger_print = 0x7f0c0b68;

    @IdRes
    public static final int tv_switch_to_input_pin = 0x7f0c0b69;

    @IdRes
    public static final int tv_tab_title = 0x7f0c0b6a;

    @IdRes
    public static final int tv_table_yynr = 0x7f0c0b6b;

    @IdRes
    public static final int tv_tag = 0x7f0c0b6c;

    @IdRes
    public static final int tv_take = 0x7f0c0b6d;

    @IdRes
    public static final int tv_take_car_free = 0x7f0c0b6e;

    @IdRes
    public static final int tv_take_car_milege = 0x7f0c0b6f;

    @IdRes
    public static final int tv_take_pic = 0x7f0c0b70;

    @IdRes
    public static final int tv_tans = 0x7f0c0b71;

    @IdRes
    public static final int tv_technology = 0x7f0c0b72;

    @IdRes
    public static final int tv_tel = 0x7f0c0b73;

    @IdRes
    public static final int tv_tel_2 = 0x7f0c0b74;

    @IdRes
    public static final int tv_tel_content = 0x7f0c0b75;

    @IdRes
    public static final int tv_tel_getsale = 0x7f0c0b76;

    /**
     * This is the last and highest id in the block. A new name that sorts earlier would shift
     * every later value by one if the block were renumbered, and callers compiled against the old
     * values would then point at the wrong view.
     */
    @IdRes
    public static final int tv_tel_new_1 = 0x7f0c0b77;



  /**
   * View id constants. All six share the 0x7f0c prefix, which the drawable block below never uses,
   * so an id here cannot equal a drawable value in this file.
   */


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

    public static final class dimen {
		/**
		 * All values in this class start with the upper bits 0x7f08, run from 0x7f080161 up to
		 * 0x7f0802e1, and differ only in the low 16 bits. That span holds 0x2e1 - 0x161 + 1 = 385
		 * IDs, one for each field. No two fields share a value, so an ID found in a switch or a
		 * map lookup names exactly one field.
		 */
		@DimenRes public static final int tooltip_precise_anchor_threshold=0x7f080161;
		@DimenRes public static final int tooltip_vertical_padding=0x7f080162;
		@DimenRes public static final int tooltip_y_offset_non_touch=0x7f080163;
		@DimenRes public static final int tooltip_y_offset_touch=0x7f080164;
		/**
		 * The umeng_socialize_pad names sit in the same numbering run as everything else. Their
		 * IDs, 0x7f080165 and 0x7f080166, follow directly from the tooltip entries before them.
		 */
		@DimenRes public static final int umeng_socialize_pad_window_height=0x7f080165;
		@DimenRes public static final int umeng_socialize_pad_window_width=0x7f080166;
		/**
		 * The fields are sorted by name as text, not by the number in the name. That is why x10
		 * and x100 through x109 come between x1 and x11. The IDs rise by exactly one in this
		 * textual order. For example, x1 is 0x7f080167, x10 is 0x7f080168, and x100 is 0x7f080169.
		 */
		@DimenRes public static final int x1=0x7f080167;
		@DimenRes public static final int x10=0x7f080168;
		@DimenRes public static final int x100=0x7f080169;
		@DimenRes public static final int x101=0x7f08016a;
		@DimenRes public static final int x102=0x7f08016b;
		@DimenRes public static final int x103=0x7f08016c;
		@DimenRes public static final int x104=0x7f08016d;
		@DimenRes public static final int x105=0x7f08016e;
		@DimenRes public static final int x106=0x7f08016f;
		@DimenRes public static final int x107=0x7f080170;
		@DimenRes public static final int x108=0x7f080171;
		@DimenRes public static final int x109=0x7f080172;
		@DimenRes public static final int x11=0x7f080173;
		@DimenRes public static final int x110=0x7f080174;
		@DimenRes public static final int x111=0x7f080175;
		@DimenRes public static final int x112=0x7f080176;
		@DimenRes public static final int x113=0x7f080177;
		@DimenRes public static final int x114=0x7f080178;
		@DimenRes public static final int x115=0x7f080179;
		@DimenRes public static final int x116=0x7f08017a;
		@DimenRes public static final int x117=0x7f08017b;
		@DimenRes public static final int x118=0x7f08017c;
		@DimenRes public static final int x119=0x7f08017d;
		@DimenRes public static final int x12=0x7f08017e;
		@DimenRes public static final int x120=0x7f08017f;
		@DimenRes public static final int x121=0x7f080180;
		@DimenRes public static final int x122=0x7f080181;
		@DimenRes public static final int x123=0x7f080182;
		@DimenRes public static final int x124=0x7f080183;
		@DimenRes public static final int x125=0x7f080184;
		@DimenRes public static final int x126=0x7f080185;
		@DimenRes public static final int x127=0x7f080186;
		@DimenRes public static final int x128=0x7f080187;
		@DimenRes public static final int x129=0x7f080188;
		@DimenRes public static final int x13=0x7f080189;
		@DimenRes public static final int x130=0x7f08018a;
		@DimenRes public static final int x131=0x7f08018b;
		@DimenRes public static final int x132=0x7f08018c;
		@DimenRes public static final int x133=0x7f08018d;
		@DimenRes public static final int x134=0x7f08018e;
		@DimenRes public static final int x135=0x7f08018f;
		@DimenRes public static final int x136=0x7f080190;
		@DimenRes public static final int x137=0x7f080191;
		@DimenRes public static final int x138=0x7f080192;
		@DimenRes public static final int x139=0x7f080193;
		@DimenRes public static final int x14=0x7f080194;
		@DimenRes public static final int x140=0x7f080195;
		@DimenRes public static final int x141=0x7f080196;
		@DimenRes public static final int x142=0x7f080197;
		@DimenRes public static final int x143=0x7f080198;
		@DimenRes public static final int x144=0x7f080199;
		@DimenRes public static final int x145=0x7f08019a;
		@DimenRes public static final int x146=0x7f08019b;
		@DimenRes public static final int x147=0x7f08019c;
		@DimenRes public static final int x148=0x7f08019d;
		@DimenRes public static final int x149=0x7f08019e;
		@DimenRes public static final int x15=0x7f08019f;
		@DimenRes public static final int x150=0x7f0801a0;
		@DimenRes public static final int x151=0x7f0801a1;
		@DimenRes public static final int x152=0x7f0801a2;
		@DimenRes public static final int x153=0x7f0801a3;
		@DimenRes public static final int x154=0x7f0801a4;
		@DimenRes public static final int x155=0x7f0801a5;
		@DimenRes public static final int x156=0x7f0801a6;
		@DimenRes public static final int x157=0x7f0801a7;
		@DimenRes public static final int x158=0x7f0801a8;
		@DimenRes public static final int x159=0x7f0801a9;
		@DimenRes public static final int x16=0x7f0801aa;
		@DimenRes public static final int x160=0x7f0801ab;
		@DimenRes public static final int x161=0x7f0801ac;
		@DimenRes public static final int x162=0x7f0801ad;
		@DimenRes public static final int x163=0x7f0801ae;
		@DimenRes public static final int x164=0x7f0801af;
		@DimenRes public static final int x165=0x7f0801b0;
		@DimenRes public static final int x166=0x7f0801b1;
		@DimenRes public static final int x167=0x7f0801b2;
		@DimenRes public static final int x168=0x7f0801b3;
		@DimenRes public static final int x169=0x7f0801b4;
		@DimenRes public static final int x17=0x7f0801b5;
		@DimenRes public static final int x170=0x7f0801b6;
		@DimenRes public static final int x171=0x7f0801b7;
		@DimenRes public static final int x172=0x7f0801b8;
		@DimenRes public static final int x173=0x7f0801b9;
		@DimenRes public static final int x174=0x7f0801ba;
		@DimenRes public static final int x175=0x7f0801bb;
		@DimenRes public static final int x176=0x7f0801bc;
		@DimenRes public static final int x177=0x7f0801bd;
		@DimenRes public static final int x178=0x7f0801be;
		@DimenRes public static final int x179=0x7f0801bf;
		@DimenRes public static final int x18=0x7f0801c0;
		@DimenRes public static final int x180=0x7f0801c1;
		@DimenRes public static final int x181=0x7f0801c2;
		@DimenRes public static final int x182=0x7f0801c3;
		@DimenRes public static final int x183=0x7f0801c4;
		@DimenRes public static final int x184=0x7f0801c5;
		@DimenRes public static final int x185=0x7f0801c6;
		@DimenRes public static final int x186=0x7f0801c7;
		@DimenRes public static final int x187=0x7f0801c8;
		@DimenRes public static final int x188=0x7f0801c9;
		@DimenRes public static final int x189=0x7f0801ca;
		@DimenRes public static final int x19=0x7f0801cb;
		@DimenRes public static final int x190=0x7f0801cc;
		@DimenRes public static final int x191=0x7f0801cd;
		@DimenRes public static final int x192=0x7f0801ce;
		@DimenRes public static final int x193=0x7f0801cf;
		@DimenRes public static final int x194=0x7f0801d0;
		@DimenRes public static final int x195=0x7f0801d1;
		@DimenRes public static final int x196=0x7f0801d2;
		@DimenRes public static final int x197=0x7f0801d3;
		@DimenRes public static final int x198=0x7f0801d4;
		@DimenRes public static final int x199=0x7f0801d5;
		/**
		 * x2 is 0x7f0801d6, which is 0x6f (111) past x1's 0x7f080167. The 111 names that sort
		 * between them as text, x10 through x199, take the IDs in that gap.
		 */
		@DimenRes public static final int x2=0x7f0801d6;
		@DimenRes public static final int x20=0x7f0801d7;
		@DimenRes public static final int x200=0x7f0801d8;
		@DimenRes public static final int x201=0x7f0801d9;
		@DimenRes public static final int x202=0x7f0801da;
		@DimenRes public static final int x203=0x7f0801db;
		@DimenRes public static final int x204=0x7f0801dc;
		@DimenRes public static final int x205=0x7f0801dd;
		@DimenRes public static final int x206=0x7f0801de;
		@DimenRes public static final int x207=0x7f0801df;
		@DimenRes public static final int x208=0x7f0801e0;
		@DimenRes public static final int x209=0x7f0801e1;
		@DimenRes public static final int x21=0x7f0801e2;
		@DimenRes public static final int x210=0x7f0801e3;
		@DimenRes public static final int x211=0x7f0801e4;
		@DimenRes public static final int x212=0x7f0801e5;
		@DimenRes public static final int x213=0x7f0801e6;
		@DimenRes public static final int x214=0x7f0801e7;
		@DimenRes public static final int x215=0x7f0801e8;
		@DimenRes public static final int x216=0x7f0801e9;
		@DimenRes public static final int x217=0x7f0801ea;
		@DimenRes public static final int x218=0x7f0801eb;
		@DimenRes public static final int x219=0x7f0801ec;
		@DimenRes public static final int x22=0x7f0801ed;
		@DimenRes public static final int x220=0x7f0801ee;
		@DimenRes public static final int x221=0x7f0801ef;
		@DimenRes public static final int x222=0x7f0801f0;
		@DimenRes public static final int x223=0x7f0801f1;
		@DimenRes public static final int x224=0x7f0801f2;
		@DimenRes public static final int x225=0x7f0801f3;
		@DimenRes public static final int x226=0x7f0801f4;
		@DimenRes public static final int x227=0x7f0801f5;
		@DimenRes public static final int x228=0x7f0801f6;
		@DimenRes public static final int x229=0x7f0801f7;
		@DimenRes public static final int x23=0x7f0801f8;
		@DimenRes public static final int x230=0x7f0801f9;
		@DimenRes public static final int x231=0x7f0801fa;
		@DimenRes public static final int x232=0x7f0801fb;
		@DimenRes public static final int x233=0x7f0801fc;
		@DimenRes public static final int x234=0x7f0801fd;
		@DimenRes public static final int x235=0x7f0801fe;
		@DimenRes public static final int x236=0x7f0801ff;
		@DimenRes public static final int x237=0x7f080200;
		@DimenRes public static final int x238=0x7f080201;
		@DimenRes public static final int x239=0x7f080202;
		@DimenRes public static final int x24=0x7f080203;
		@DimenRes public static final int x240=0x7f080204;
		@DimenRes public static final int x241=0x7f080205;
		@DimenRes public static final int x242=0x7f080206;
		@DimenRes public static final int x243=0x7f080207;
		@DimenRes public static final int x244=0x7f080208;
		@DimenRes public static final int x245=0x7f080209;
		@DimenRes public static final int x246=0x7f08020a;
		@DimenRes public static final int x247=0x7f08020b;
		@DimenRes public static final int x248=0x7f08020c;
		@DimenRes public static final int x249=0x7f08020d;
		@DimenRes public static final int x25=0x7f08020e;
		@DimenRes public static final int x250=0x7f08020f;
		@DimenRes public static final int x251=0x7f080210;
		@DimenRes public static final int x252=0x7f080211;
		@DimenRes public static final int x253=0x7f080212;
		@DimenRes public static final int x254=0x7f080213;
		@DimenRes public static final int x255=0x7f080214;
		@DimenRes public static final int x256=0x7f080215;
		@DimenRes public static final int x257=0x7f080216;
		@DimenRes public static final int x258=0x7f080217;
		@DimenRes public static final int x259=0x7f080218;
		@DimenRes public static final int x26=0x7f080219;
		@DimenRes public static final int x260=0x7f08021a;
		@DimenRes public static final int x261=0x7f08021b;
		@DimenRes public static final int x262=0x7f08021c;
		@DimenRes public static final int x263=0x7f08021d;
		@DimenRes public static final int x264=0x7f08021e;
		@DimenRes public static final int x265=0x7f08021f;
		@DimenRes public static final int x266=0x7f080220;
		@DimenRes public static final int x267=0x7f080221;
		@DimenRes public static final int x268=0x7f080222;
		@DimenRes public static final int x269=0x7f080223;
		@DimenRes public static final int x27=0x7f080224;
		@DimenRes public static final int x270=0x7f080225;
		@DimenRes public static final int x271=0x7f080226;
		@DimenRes public static final int x272=0x7f080227;
		@DimenRes public static final int x273=0x7f080228;
		@DimenRes public static final int x274=0x7f080229;
		@DimenRes public static final int x275=0x7f08022a;
		@DimenRes public static final int x276=0x7f08022b;
		@DimenRes public static final int x277=0x7f08022c;
		@DimenRes public static final int x278=0x7f08022d;
		@DimenRes public static final int x279=0x7f08022e;
		@DimenRes public static final int x28=0x7f08022f;
		@DimenRes public static final int x280=0x7f080230;
		@DimenRes public static final int x281=0x7f080231;
		@DimenRes public static final int x282=0x7f080232;
		@DimenRes public static final int x283=0x7f080233;
		@DimenRes public static final int x284=0x7f080234;
		@DimenRes public static final int x285=0x7f080235;
		@DimenRes public static final int x286=0x7f080236;
		@DimenRes public static final int x287=0x7f080237;
		@DimenRes public static final int x288=0x7f080238;
		@DimenRes public static final int x289=0x7f080239;
		@DimenRes public static final int x29=0x7f08023a;
		@DimenRes public static final int x290=0x7f08023b;
		@DimenRes public static final int x291=0x7f08023c;
		@DimenRes public static final int x292=0x7f08023d;
		@DimenRes public static final int x293=0x7f08023e;
		@DimenRes public static final int x294=0x7f08023f;
		@DimenRes public static final int x295=0x7f080240;
		@DimenRes public static final int x296=0x7f080241;
		@DimenRes public static final int x297=0x7f080242;
		@DimenRes public static final int x298=0x7f080243;
		@DimenRes public static final int x299=0x7f080244;
		/**
		 * x3 begins the next gap in the same way. x3 is 0x7f080245, exactly 0x6f past x2's
		 * 0x7f0801d6, because x20 through x299 sort between them.
		 */
		@DimenRes public static final int x3=0x7f080245;
		@DimenRes public static final int x30=0x7f080246;
		@DimenRes public static final int x300=0x7f080247;
		@DimenRes public static final int x301=0x7f080248;
		@DimenRes public static final int x302=0x7f080249;
		@DimenRes public static final int x303=0x7f08024a;
		@DimenRes public static final int x304=0x7f08024b;
		@DimenRes public static final int x305=0x7f08024c;
		@DimenRes public static final int x306=0x7f08024d;
		@DimenRes public static final int x307=0x7f08024e;
		@DimenRes public static final int x308=0x7f08024f;
		@DimenRes public static final int x309=0x7f080250;
		@DimenRes public static final int x31=0x7f080251;
		@DimenRes public static final int x310=0x7f080252;
		@DimenRes public static final int x311=0x7f080253;
		@DimenRes public static final int x312=0x7f080254;
		@DimenRes public static final int x313=0x7f080255;
		@DimenRes public static final int x314=0x7f080256;
		@DimenRes public static final int x315=0x7f080257;
		@DimenRes public static final int x316=0x7f080258;
		@DimenRes public static final int x317=0x7f080259;
		@DimenRes public static final int x318=0x7f08025a;
		@DimenRes public static final int x319=0x7f08025b;
		@DimenRes public static final int x32=0x7f08025c;
		/**
		 * x320 is the last three-digit x name in this list. It sorts after x32 and before x33 as
		 * text. That is why its ID, 0x7f08025d, sits between theirs.
		 */
		@DimenRes public static final int x320=0x7f08025d;
		@DimenRes public static final int x33=0x7f08025e;
		@DimenRes public static final int x34=0x7f08025f;
		@DimenRes public static final int x35=0x7f080260;
		@DimenRes public static final int x36=0x7f080261;
		@DimenRes public static final int x37=0x7f080262;
		@DimenRes public static final int x38=0x7f080263;
		@DimenRes public static final int x39=0x7f080264;
		@DimenRes public static final int x4=0x7f080265;
		@DimenRes public static final int x40=0x7f080266;
		@DimenRes public static final int x41=0x7f080267;
		@DimenRes public static final int x42=0x7f080268;
		@DimenRes public static final int x43=0x7f080269;
		@DimenRes public static final int x44=0x7f08026a;
		@DimenRes public static final int x45=0x7f08026b;
		@DimenRes public static final int x46=0x7f08026c;
		@DimenRes public static final int x47=0x7f08026d;
		@DimenRes public static final int x48=0x7f08026e;
		@DimenRes public static final int x49=0x7f08026f;
		@DimenRes public static final int x5=0x7f080270;
		@DimenRes public static final int x50=0x7f080271;
		@DimenRes public static final int x51=0x7f080272;
		@DimenRes public static final int x52=0x7f080273;
		@DimenRes public static final int x53=0x7f080274;
		@DimenRes public static final int x54=0x7f080275;
		@DimenRes public static final int x55=0x7f080276;
		@DimenRes public static final int x56=0x7f080277;
		@DimenRes public static final int x57=0x7f080278;
		@DimenRes public static final int x58=0x7f080279;
		@DimenRes public static final int x59=0x7f08027a;
		@DimenRes public static final int x6=0x7f08027b;
		@DimenRes public static final int x60=0x7f08027c;
		@DimenRes public static final int x61=0x7f08027d;
		@DimenRes public static final int x62=0x7f08027e;
		@DimenRes public static final int x63=0x7f08027f;
		@DimenRes public static final int x64=0x7f080280;
		@DimenRes public static final int x65=0x7f080281;
		@DimenRes public static final int x66=0x7f080282;
		@DimenRes public static final int x67=0x7f080283;
		@DimenRes public static final int x68=0x7f080284;
		@DimenRes public static final int x69=0x7f080285;
		@DimenRes public static final int x7=0x7f080286;
		@DimenRes public static final int x70=0x7f080287;
		@DimenRes public static final int x71=0x7f080288;
		@DimenRes public static final int x72=0x7f080289;
		@DimenRes public static final int x73=0x7f08028a;
		@DimenRes public static final int x74=0x7f08028b;
		@DimenRes public static final int x75=0x7f08028c;
		@DimenRes public static final int x76=0x7f08028d;
		@DimenRes public static final int x77=0x7f08028e;
		@DimenRes public static final int x78=0x7f08028f;
		@DimenRes public static final int x79=0x7f080290;
		@DimenRes public static final int x8=0x7f080291;
		@DimenRes public static final int x80=0x7f080292;
		@DimenRes public static final int x81=0x7f080293;
		@DimenRes public static final int x82=0x7f080294;
		@DimenRes public static final int x83=0x7f080295;
		@DimenRes public static final int x84=0x7f080296;
		@DimenRes public static final int x85=0x7f080297;
		@DimenRes public static final int x86=0x7f080298;
		@DimenRes public static final int x87=0x7f080299;
		@DimenRes public static final int x88=0x7f08029a;
		@DimenRes public static final int x89=0x7f08029b;
		@DimenRes public static final int x9=0x7f08029c;
		@DimenRes public static final int x90=0x7f08029d;
		@DimenRes public static final int x91=0x7f08029e;
		@DimenRes public static final int x92=0x7f08029f;
		@DimenRes public static final int x93=0x7f0802a0;
		@DimenRes public static final int x94=0x7f0802a1;
		@DimenRes public static final int x95=0x7f0802a2;
		@DimenRes public static final int x96=0x7f0802a3;
		@DimenRes public static final int x97=0x7f0802a4;
		@DimenRes public static final int x98=0x7f0802a5;
		/**
		 * x99 is the last x name as text, at 0x7f0802a6. y1 follows at 0x7f0802a7, so the x and y
		 * groups form one unbroken run of IDs.
		 */
		@DimenRes public static final int x99=0x7f0802a6;
		/**
		 * The y names follow the same text ordering as the x names: y1, then y10, then y100
		 * through y109, then y11. The IDs keep rising by one, starting at 0x7f0802a7 for y1.
		 */
		@DimenRes public static final int y1=0x7f0802a7;
		@DimenRes public static final int y10=0x7f0802a8;
		@DimenRes public static final int y100=0x7f0802a9;
		@DimenRes public static final int y101=0x7f0802aa;
		@DimenRes public static final int y102=0x7f0802ab;
		@DimenRes public static final int y103=0x7f0802ac;
		@DimenRes public static final int y104=0x7f0802ad;
		@DimenRes public static final int y105=0x7f0802ae;
		@DimenRes public static final int y106=0x7f0802af;
		@DimenRes public static final int y107=0x7f0802b0;
		@DimenRes public static final int y108=0x7f0802b1;
		@DimenRes public static final int y109=0x7f0802b2;
		@DimenRes public static final int y11=0x7f0802b3;
		@DimenRes public static final int y110=0x7f0802b4;
		@DimenRes public static final int y111=0x7f0802b5;
		@DimenRes public static final int y112=0x7f0802b6;
		@DimenRes public static final int y113=0x7f0802b7;
		@DimenRes public static final int y114=0x7f0802b8;
		@DimenRes public static final int y115=0x7f0802b9;
		@DimenRes public static final int y116=0x7f0802ba;
		@DimenRes public static final int y117=0x7f0802bb;
		@DimenRes public static final int y118=0x7f0802bc;
		@DimenRes public static final int y119=0x7f0802bd;
		@DimenRes public static final int y12=0x7f0802be;
		@DimenRes public static final int y120=0x7f0802bf;
		@DimenRes public static final int y121=0x7f0802c0;
		@DimenRes public static final int y122=0x7f0802c1;
		@DimenRes public static final int y123=0x7f0802c2;
		@DimenRes public static final int y124=0x7f0802c3;
		@DimenRes public static final int y125=0x7f0802c4;
		@DimenRes public static final int y126=0x7f0802c5;
		@DimenRes public static final int y127=0x7f0802c6;
		@DimenRes public static final int y128=0x7f0802c7;
		@DimenRes public static final int y129=0x7f0802c8;
		@DimenRes public static final int y13=0x7f0802c9;
		@DimenRes public static final int y130=0x7f0802ca;
		@DimenRes public static final int y131=0x7f0802cb;
		@DimenRes public static final int y132=0x7f0802cc;
		@DimenRes public static final int y133=0x7f0802cd;
		@DimenRes public static final int y134=0x7f0802ce;
		@DimenRes public static final int y135=0x7f0802cf;
		@DimenRes public static final int y136=0x7f0802d0;
		@DimenRes public static final int y137=0x7f0802d1;
		@DimenRes public static final int y138=0x7f0802d2;
		@DimenRes public static final int y139=0x7f0802d3;
		@DimenRes public static final int y14=0x7f0802d4;
		@DimenRes public static final int y140=0x7f0802d5;
		@DimenRes public static final int y141=0x7f0802d6;
		@DimenRes public static final int y142=0x7f0802d7;
		@DimenRes public static final int y143=0x7f0802d8;
		@DimenRes public static final int y144=0x7f0802d9;
		@DimenRes public static final int y145=0x7f0802da;
		@DimenRes public static final int y146=0x7f0802db;
		@DimenRes public static final int y147=0x7f0802dc;
		@DimenRes public static final int y148=0x7f0802dd;
		@DimenRes public static final int y149=0x7f0802de;
		@DimenRes public static final int y15=0x7f0802df;
		@DimenRes public static final int y150=0x7f0802e0;
		/**
		 * y151 holds the highest ID in this class, 0x7f0802e1. Any field added after it under the
		 * same rule would need the next ID, 0x7f0802e2, to keep the run unbroken.
		 */
		@DimenRes public static final int y151=0x7f0802e1;



  /**
   * The lowercase nested class names match Android resource type names, so references read as
   * R2.dimen.name. Renaming this class or a field breaks every caller, because the names exist
   * only at compile time.
   */

    /**
     * Each ID packs package, type and entry as 0xPPTTEEEE, so 0x7f080466 is package 0x7f, type
     * 0x08 and entry 0x0466, which is 1126. The DimenRes annotation lets lint flag an ID of
     * another type passed where a dimension is expected; it does not change the stored number or
     * add any runtime check.
     */
    @android.support.annotation.DimenRes
    public static final int y7=0x7f080466;
    @android.support.annotation.DimenRes
    public static final int y70=0x7f080467;
    /**
     * A dimension ID is resolved through Resources at runtime, where getDimensionPixelSize
     * converts the stored unit to pixels for the current display density. An ID absent from the
     * packaged resource table makes the lookup throw Resources.NotFoundException.
     */
    @android.support.annotation.DimenRes
    public static final int y71=0x7f080468;
    @android.support.annotation.DimenRes
    public static final int y72=0x7f080469;
    @android.support.annotation.DimenRes
    public static final int y73=0x7f08046a;
    @android.support.annotation.DimenRes
    public static final int y74=0x7f08046b;
    @android.support.annotation.DimenRes
    public static final int y75=0x7f08046c;
    @android.support.annotation.DimenRes
    public static final int y76=0x7f08046d;
    @android.support.annotation.DimenRes
    public static final int y77=0x7f08046e;
    @android.support.annotation.DimenRes
    public static final int y78=0x7f08046f;
    @android.support.annotation.DimenRes
    public static final int y79=0x7f080470;
    /**
     * Entries are numbered in string order of their names, not numeric order, so y8 (entry 0x0471)
     * comes right after y79 (0x0470), and y9 (0x047c) comes right after y89 (0x047b). Inserting a
     * name shifts every later entry by one.
     */
    @android.support.annotation.DimenRes
    public static final int y8=0x7f080471;
    @android.support.annotation.DimenRes
    public static final int y80=0x7f080472;
    @android.support.annotation.DimenRes
    public static final int y81=0x7f080473;
    @android.support.annotation.DimenRes
    public static final int y82=0x7f080474;
    @android.support.annotation.DimenRes
    public static final int y83=0x7f080475;
    @android.support.annotation.DimenRes
    public static final int y84=0x7f080476;
    @android.support.annotation.DimenRes
    public static final int y85=0x7f080477;
    @android.support.annotation.DimenRes
    public static final int y86=0x7f080478;
    @android.support.annotation.DimenRes
    public static final int y87=0x7f080479;
    @android.support.annotation.DimenRes
    public static final int y88=0x7f08047a;
    @android.support.annotation.DimenRes
    public static final int y89=0x7f08047b;
    @android.support.annotation.DimenRes
    public static final int y9=0x7f08047c;
    @android.support.annotation.DimenRes
    public static final int y90=0x7f08047d;
    @android.support.annotation.DimenRes
    public static final int y91=0x7f08047e;
    @android.support.annotation.DimenRes
    public static final int y92=0x7f08047f;
    @android.support.annotation.DimenRes
    public static final int y93=0x7f080480;
    @android.support.annotation.DimenRes
    public static final int y94=0x7f080481;
    @android.support.annotation.DimenRes
    public static final int y95=0x7f080482;
    @android.support.annotation.DimenRes
    public static final int y96=0x7f080483;
    @android.support.annotation.DimenRes
    public static final int y97=0x7f080484;
    @android.support.annotation.DimenRes
    public static final int y98=0x7f080485;
    /**
     * y99 ends the run at entry 0x0486 (1158), which is 32 above y7 at 0x0466 (1126). That matches
     * the 33 names from y7 through y99 taking consecutive entries.
     */
    @android.support.annotation.DimenRes
    public static final int y99=0x7f080486;
    }

  /**
   * All color IDs use type byte 0x06 and all dimen IDs use 0x08, so a color ID never equals a
   * dimen ID, even where their entry numbers coincide.
   */
  
    public static final class color {
    /**
     * Uppercase names sort before lowercase ones in this ordering, which is why Noteback, Text and
     * ToDayText come ahead of the abc_ entries. The ColorRes annotation only lets lint check that
     * a color ID is passed where one is expected.
     */
    @android.support.annotation.ColorRes
    public static final int Noteback=0x7f060001;
    @android.support.annotation.ColorRes
    public static final int Text=0x7f060002;
    /**
     * Resources.getColor on an ID that is not in the packaged table throws
     * Resources.NotFoundException, so these numbers must match the table built with the app.
     * Editing one by hand points lookups at another entry or at none.
     */
    @android.support.annotation.ColorRes
    public static final int ToDayText=0x7f060003;
    @android.support.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_dark=0x7f060004;
    @android.support.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_light=0x7f060005;
    @android.support.annotation.ColorRes
    public static final int abc_btn_colored_borderless_text_material=0x7f060006;
    @android.support.annotation.ColorRes
    public static final int abc_btn_colored_text_material=0x7f060007;
    @android.support.annotation.ColorRes
    public static final int abc_color_highlight_material=0x7f060008;
    @android.support.annotation.ColorRes
    public static final int abc_hint_foreground_material_dark=0x7f060009;
    @android.support.annotation.ColorRes
    public static final int abc_hint_foreground_material_light=0x7f06000a;
    @android.support.annotation.ColorRes
    public static final int abc_input_method_navigation_guard=0x7f06000b;
    @android.support.annotation.ColorRes
    public static final int abc_primary_text_disable_only_material_dark=0x7f06000c;
    @android.support.annotation.ColorRes
    public static final int abc_primary_text_disable_only_material_light=0x7f06000d;
    @android.support.annotation.ColorRes
    public static final int abc_primary_text_material_dark=0x7f06000e;
    @android.support.annotation.ColorRes
    public static final int abc_primary_text_material_light=0x7f06000f;
    @android.support.annotation.ColorRes
    public static final int abc_search_url_text=0x7f060010;
    @android.support.annotation.ColorRes
    public static final int abc_search_url_text_normal=0x7f060011;
    @android.support.annotation.ColorRes
    public static final int abc_search_url_text_pressed=0x7f060012;
    @android.support.annotation.ColorRes
    public static final int abc_search_url_text_selected=0x7f060013;
    @android.support.annotation.ColorRes
    public static final int abc_secondary_text_material_dark=0x7f060014;
    @android.support.annotation.ColorRes
    public static final int abc_secondary_text_material_light=0x7f060015;
    @android.support.annotation.ColorRes
    public static final int abc_tint_btn_checkable=0x7f060016;
    @android.support.annotation.ColorRes
    public static final int abc_tint_default=0x7f060017;
    @android.support.annotation.ColorRes
    public static final int abc_tint_edittext=0x7f060018;
    @android.support.annotation.ColorRes
    public static final int abc_tint_seek_thumb=0x7f060019;
    @android.support.annotation.ColorRes
    public static final int abc_tint_spinner=0x7f06001a;
    @android.support.annotation.ColorRes
    public static final int abc_tint_switch_thumb=0x7f06001b;
    @android.support.annotation.ColorRes
    public static final int abc_tint_switch_track=0x7f06001c;
    @android.support.annotation.ColorRes
    public static final int accent_material_dark=0x7f06001d;
    @android.support.annotation.ColorRes
    public static final int accent_material_light=0x7f06001e;
    @android.support.annotation.ColorRes
    public static final int aliceblue=0x7f06001f;
    @android.support.annotation.ColorRes
    public static final int antiquewhite=0x7f060020;
    @android.support.annotation.ColorRes
    public static final int aqua=0x7f060021;
    @android.support.annotation.ColorRes
    public static final int aquamarine=0x7f060022;
    @android.support.annotation.ColorRes
    public static final int azure=0x7f060023;
    /**
     * Names that differ only in a _dark or _light suffix sort next to each other and get
     * consecutive entries, here 0x0024 and 0x0025. The ID alone does not say which of the pair is
     * meant, so a swap between them is not caught by any type check.
     */
    @android.support.annotation.ColorRes
    public static final int background_floating_material_dark=0x7f060024;
    @android.support.annotation.ColorRes
    public static final int background_floating_material_light=0x7f060025;
    @android.support.annotation.ColorRes
    public static final int background_material_dark=0x7f060026;
    @android.support.annotation.ColorRes
    public static final int background_material_light=0x7f060027;
    @android.support.annotation.ColorRes
    public static final int baoyang_item_color=0x7f060028;
    @android.support.annotation.ColorRes
    public static final int baoyang_type_bg_color=0x7f060029;
    @android.support.annotation.ColorRes
    public static final int baoyang_type_bg_color_no=0x7f06002a;
    @android.support.annotation.ColorRes
    public static final int baoyang_type_bg_color_sel=0x7f06002b;
    @android.support.annotation.ColorRes
    public static final int beige=0x7f06002c;
    @android.support.annotation.ColorRes
    public static final int bg_ActivityNo_c=0x7f06002d;
    @android.support.annotation.ColorRes
    public static final int bg_ActivityNo_young=0x7f06002e;
    @android.support.annotation.ColorRes
    public static final int bg_Opinion_young=0x7f06002f;
    @android.support.annotation.ColorRes
    public static final int bg_Set_young=0x7f060030;
    @android.support.annotation.ColorRes
    public static final int bg_color=0x7f060031;
    @android.support.annotation.ColorRes
    public static final int bg_comment_young=0x7f060032;
    @android.support.annotation.ColorRes
    public static final int bg_comment_young2=0x7f060033;
    @android.support.annotation.ColorRes
    public static final int bg_default_color=0x7f060034;
    @android.support.annotation.ColorRes
    public static final int bg_loading_material=0x7f060035;
    @android.support.annotation.ColorRes
    public static final int bg_opinion_c=0x7f060036;
    @android.support.annotation.ColorRes
    public static final int bg_set_c=0x7f060037;
    @android.support.annotation.ColorRes
    public static final int bg_xian_young=0x7f060038;
    @android.support.annotation.ColorRes
    public static final int bisque=0x7f060039;
    @android.support.annotation.ColorRes
    public static final int black=0x7f06003a;
    @android.support.annotation.ColorRes
    public static final int black_de=0x7f06003b;
    @android.support.annotation.ColorRes
    public static final int blanchedalmond=0x7f06003c;
    @android.support.annotation.ColorRes
    public static final int blue=0x7f06003d;
    @android.support.annotation.ColorRes
    public static final int blueviolet=0x7f06003e;
    @android.support.annotation.ColorRes
    public static final int boxing_black=0x7f06003f;
    @android.support.annotation.ColorRes
    public static final int boxing_black1=0x7f060040;
    @android.support.annotation.ColorRes
    public static final int boxing_black_alpha15=0x7f060041;
    @android.support.annotation.ColorRes
    public static final int boxing_black_alpha20=0x7f060042;
    @android.support.annotation.ColorRes
    public static final int boxing_black_alpha25=0x7f060043;
    @android.support.annotation.ColorRes
    public static final int boxing_colorAccent=0x7f060044;
    @android.support.annotation.ColorRes
    public static final int boxing_colorPrimary=0x7f060045;
    @android.support.annotation.ColorRes
    public static final int boxing_colorPrimaryAlpha=0x7f060046;
    @android.support.annotation.ColorRes
    public static final int boxing_colorPrimaryDark=0x7f060047;
    @android.support.annotation.ColorRes
    public static final int boxing_gray=0x7f060048;
    @android.support.annotation.ColorRes
    public static final int boxing_gray1=0x7f060049;
    @android.support.annotation.ColorRes
    public static final int boxing_white=0x7f06004a;
    @android.support.annotation.ColorRes
    public static final int boxing_white1=0x7f06004b;
    @android.support.annotation.ColorRes
    public static final int boxing_white2=0x7f06004c;
    @android.support.annotation.ColorRes
    public static final int br0=0x7f06004d;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_disabled_material_dark=0x7f06004e;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_disabled_material_light=0x7f06004f;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_inverse_material_dark=0x7f060050;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_inverse_material_light=0x7f060051;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_material_dark=0x7f060052;
    @android.support.annotation.ColorRes
    public static final int bright_foreground_material_light=0x7f060053;
    @android.support.annotation.ColorRes
    public static final int brown=0x7f060054;
    @android.support.annotation.ColorRes
    public static final int btn_not_click=0x7f060055;
    @android.support.annotation.ColorRes
    public static final int burlywood=0x7f060056;
    @android.support.annotation.ColorRes
    public static final int button_material_dark=0x7f060057;
    @android.support.annotation.ColorRes
    public static final int button_material_light=0x7f060058;
    @android.support.annotation.ColorRes
    public static final int buycar_item_xian=0x7f060059;
    @android.support.annotation.ColorRes
    public static final int buycar_time_title_bg=0x7f06005a;
    @android.support.annotation.ColorRes
    public static final int buycar_ziliao_color=0x7f06005b;
    @android.support.annotation.ColorRes
    public static final int bycar_baise=0x7f06005c;
    @android.support.annotation.ColorRes
    public static final int bycar_huangse=0x7f06005d;
    @android.support.annotation.ColorRes
    public static final int bycar_lanse=0x7f06005e;
    @android.support.annotation.ColorRes
    public static final int byyy_bg_yyyl_xianshi_textbg_y=0x7f06005f;
    @android.support.annotation.ColorRes
    public static final int byyy_bz_bg_y=0x7f060060;
    @android.support.annotation.ColorRes
    public static final int byyy_tab_bg_y=0x7f060061;
    @android.support.annotation.ColorRes
    public static final int cadetblue=0x7f060062;
    @android.support.annotation.ColorRes
    public static final int calendar_background=0x7f060063;
    @android.support.annotation.ColorRes
    public static final int calendar_zhe_day=0x7f060064;
    @android.support.annotation.ColorRes
    public static final int card_background=0x7f060065;
    @android.support.annotation.ColorRes
    public static final int card_shadow=0x7f060066;
    @android.support.annotation.ColorRes
    public static final int cardview_dark_background=0x7f060067;
    @android.support.annotation.ColorRes
    public static final int cardview_light_background=0x7f060068;
    @android.support.annotation.ColorRes
    public static final int cardview_shadow_end_color=0x7f060069;
    @android.support.annotation.ColorRes
    public static final int cardview_shadow_start_color=0x7f06006a;
    @android.support.annotation.ColorRes
    public static final int chartreuse=0x7f06006b;
    @android.support.annotation.ColorRes
    public static final int cheap_type_bg_color=0x7f06006c;
    @android.support.annotation.ColorRes
    public static final int cheap_type_bg_color_sel=0x7f06006d;
    @android.support.annotation.ColorRes
    public static final int chocolate=0x7f06006e;
    @android.support.annotation.ColorRes
    public static final int circle=0x7f06006f;
    @android.support.annotation.ColorRes
    public static final int city_ziti_color=0x7f060070;
    @android.support.annotation.ColorRes
    public static final int colorAccent=0x7f060071;
    @android.support.annotation.ColorRes
    public static final int colorPrimary=0x7f060072;
    @android.support.annotation.ColorRes
    public static final int colorPrimaryDark=0x7f060073;
    @android.support.annotation.ColorRes
    public static final int contents_text=0x7f060074;
    @android.support.annotation.ColorRes
    public static final int coral=0x7f060075;
    @android.support.annotation.ColorRes
    public static final int cornflowerblue=0x7f060076;
    @android.support.annotation.ColorRes
    public static final int cornsilk=0x7f060077;
    @android.support.annotation.ColorRes
    public static final int crimson=0x7f060078;
    @android.support.annotation.ColorRes
    public static final int cyan=0x7f060079;
    @android.support.annotation.ColorRes
    public static final int dan_huise=0x7f06007a;
    @android.support.annotation.ColorRes
    public static final int darkblue=0x7f06007b;
    @android.support.annotation.ColorRes
    public static final int darkcyan=0x7f06007c;
    @android.support.annotation.ColorRes
    public static final int darkgoldenrod=0x7f06007d;
    @android.support.annotation.ColorRes
    public static final int darkgray=0x7f06007e;
    @android.support.annotation.ColorRes
    public static final int darkgreen=0x7f06007f;
    /**
     * Spelling variants such as darkgray (0x7f06007e) and darkgrey (0x7f060080) are separate
     * entries with separate IDs, so comparing IDs tells them apart even if both resources hold the
     * same color.
     */
    @android.support.annotation.ColorRes
    public static final int darkgrey=0x7f060080;
    @android.support.annotation.ColorRes
    public static final int darkkhaki=0x7f060081;
    @android.support.annotation.ColorRes
    public static final int darkmagenta=0x7f060082;
    @android.support.annotation.ColorRes
    public static final int darkolivegreen=0x7f060083;
    @android.support.annotation.ColorRes
    public static final int darkorange=0x7f060084;
    @android.support.annotation.ColorRes
    public static final int darkorchid=0x7f060085;
    @android.support.annotation.ColorRes
    public static final int darkpink=0x7f060086;
    @android.support.annotation.ColorRes
    public static final int darkred=0x7f060087;
    @android.support.annotation.ColorRes
    public static final int darksalmon=0x7f060088;
    @android.support.annotation.ColorRes
    public static final int darkseagreen=0x7f060089;
    @android.support.annotation.ColorRes
    public static final int darkslateblue=0x7f06008a;
    @android.support.annotation.ColorRes
    public static final int darkslategray=0x7f06008b;
    @android.support.annotation.ColorRes
    public static final int darkslategrey=0x7f06008c;
    @android.support.annotation.ColorRes
    public static final int darkturquoise=0x7f06008d;
    @android.support.annotation.ColorRes
    public static final int darkviolet=0x7f06008e;
    @android.support.annotation.ColorRes
    public static final int dati_jindu_color=0x7f06008f;
    @android.support.annotation.ColorRes
    public static final int deeppink=0x7f060090;
    @android.support.annotation.ColorRes
    public static final int deepskyblue=0x7f060091;
    @android.support.annotation.ColorRes
    public static final int design_bottom_navigation_shadow_color=0x7f060092;
    @android.support.annotation.ColorRes
    public static final int design_error=0x7f060093;
    @android.support.annotation.ColorRes
    public static final int design_fab_shadow_end_color=0x7f060094;
    @android.support.annotation.ColorRes
    public static final int design_fab_shadow_mid_color=0x7f060095;
    @android.support.annotation.ColorRes
    public static final int design_fab_shadow_start_color=0x7f060096;
    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_end_inner_color=0x7f060097;
    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_end_outer_color=0x7f060098;
    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_top_inner_color=0x7f060099;
    @android.support.annotation.ColorRes
    public static final int design_fab_stroke_top_outer_color=0x7f06009a;
    @android.support.annotation.ColorRes
    public static final int design_snackbar_background_color=0x7f06009b;
    @android.support.annotation.ColorRes
    public static final int design_textinput_error_color_dark=0x7f06009c;
    @android.support.annotation.ColorRes
    public static final int design_textinput_error_color_light=0x7f06009d;
    @android.support.annotation.ColorRes
    public static final int design_tint_password_toggle=0x7f06009e;
    @android.support.annotation.ColorRes
    public static final int dialog_bg=0x7f06009f;
    @android.support.annotation.ColorRes
    public static final int dim_foreground_disabled_material_dark=0x7f0600a0;
    @android.support.annotation.ColorRes
    public static final int dim_foreground_disabled_material_light=0x7f0600a1;
    @android.support.annotation.ColorRes
    public static final int dim_foreground_material_dark=0x7f0600a2;
    @android.support.annotation.ColorRes
    public static final int dim_foreground_material_light=0x7f0600a3;
    @android.support.annotation.ColorRes
    public static final int dimgray=0x7f0600a4;
    @android.support.annotation.ColorRes
    public static final int dimgrey=0x7f0600a5;
    @android.support.annotation.ColorRes
    public static final int dodgerblue=0x7f0600a6;
    @android.support.annotation.ColorRes
    public static final int encode_view=0x7f0600a7;
    @android.support.annotation.ColorRes
    public static final int error_color_material_dark=0x7f0600a8;
    @android.support.annotation.ColorRes
    public static final int error_color_material_light=0x7f0600a9;
    @android.support.annotation.ColorRes
    public static final int event_center=0x7f0600aa;
    @android.support.annotation.ColorRes
    public static final int firebrick=0x7f0600ab;
    @android.support.annotation.ColorRes
    public static final int floralwhite=0x7f0600ac;
    @android.support.annotation.ColorRes
    public static final int forecast_point=0x7f0600ad;
    @android.support.annotation.ColorRes
    public static final int foreground_material_dark=0x7f0600ae;
    @android.support.annotation.ColorRes
    public static final int foreground_material_light=0x7f0600af;
    @android.support.annotation.ColorRes
    public static final int forestgreen=0x7f0600b0;
    @android.support.annotation.ColorRes
    public static final int frame=0x7f0600b1;
    @android.support.annotation.ColorRes
    public static final int fuchsia=0x7f0600b2;
    @android.support.annotation.ColorRes
    public static final int gainsboro=0x7f0600b3;
    @android.support.annotation.ColorRes
    public static final int ghostwhite=0x7f0600b4;
    @android.support.annotation.ColorRes
    public static final int gold=0x7f0600b5;
    @android.support.annotation.ColorRes
    public static final int goldenrod=0x7f0600b6;
    @android.support.annotation.ColorRes
    public static final int gray=0x7f0600b7;
    @android.support.annotation.ColorRes
    public static final int gray_e5=0x7f0600b8;
    @android.support.annotation.ColorRes
    public static final int gray_holo_dark=0x7f0600b9;
    @android.support.annotation.ColorRes
    public static final int gray_holo_light=0x7f0600ba;
    @android.support.annotation.ColorRes
    public static final int green=0x7f0600bb;
    @android.support.annotation.ColorRes
    public static final int greenyellow=0x7f0600bc;
    @android.support.annotation.ColorRes
    public static final int grey=0x7f0600bd;
    @android.support.annotation.ColorRes
    public static final int grgray=0x7f0600be;
    @android.support.annotation.ColorRes
    public static final int header=0x7f0600bf;
    @android.support.annotation.ColorRes
    public static final int help_button_view=0x7f0600c0;
    @android.support.annotation.ColorRes
    public static final int help_view=0x7f0600c1;
    @android.support.annotation.ColorRes
    public static final int highlighted_text_material_dark=0x7f0600c2;
    @android.support.annotation.ColorRes
    public static final int highlighted_text_material_light=0x7f0600c3;
    @android.support.annotation.ColorRes
    public static final int hint_color=0x7f0600c4;
    @android.support.annotation.ColorRes
    public static final int hint_foreground_material_dark=0x7f0600c5;
    @android.support.annotation.ColorRes
    public static final int hint_foreground_material_light=0x7f0600c6;
    @android.support.annotation.ColorRes
    public static final int home_addcar_bg_y=0x7f0600c7;
    @android.support.annotation.ColorRes
    public static final int home_blue=0x7f0600c8;
    @android.support.annotation.ColorRes
    public static final int home_bottom=0x7f0600c9;
    @android.support.annotation.ColorRes
    public static final int home_green=0x7f0600ca;
    @android.support.annotation.ColorRes
    public static final int home_red=0x7f0600cb;
    @android.support.annotation.ColorRes
    public static final int home_yellow=0x7f0600cc;
    @android.support.annotation.ColorRes
    public static final int honeydew=0x7f0600cd;
    @android.support.annotation.ColorRes
    public static final int hongse=0x7f0600ce;
    @android.support.annotation.ColorRes
    public static final int hotpink=0x7f0600cf;
    @android.support.annotation.ColorRes
    public static final int hui=0x7f0600d0;
    @android.support.annotation.ColorRes
    public static final int hui1=0x7f0600d1;
    @android.support.annotation.ColorRes
    public static final int hui2=0x7f0600d2;
    @android.support.annotation.ColorRes
    public static final int hui_EE=0x7f0600d3;
    @android.support.annotation.ColorRes
    public static final int huise_bg=0x7f0600d4;
    @android.support.annotation.ColorRes
    public static final int huise_bg_E8=0x7f0600d5;
    @android.support.annotation.ColorRes
    public static final int huise_bg_f3=0x7f0600d6;
    @android.support.annotation.ColorRes
    public static final int huise_ziti=0x7f0600d7;
    @android.support.annotation.ColorRes
    public static final int huise_ziti_DE=0x7f0600d8;
    @android.support.annotation.ColorRes
    public static final int indianred=0x7f0600d9;
    @android.support.annotation.ColorRes
    public static final int indigo=0x7f0600da;
    @android.support.annotation.ColorRes
    public static final int ivory=0x7f0600db;
    @android.support.annotation.ColorRes
    public static final int jingxiaoshang_item_ziti_1=0x7f0600dc;
    @android.support.annotation.ColorRes
    public static final int kb_text=0x7f0600dd;
    @android.support.annotation.ColorRes
    public static final int khaki=0x7f0600de;
    @android.support.annotation.ColorRes
    public static final int ksw_md_back_color=0x7f0600df;
    @android.support.annotation.ColorRes
    public static final int ksw_md_ripple_checked=0x7f0600e0;
    @android.support.annotation.ColorRes
    public static final int ksw_md_ripple_normal=0x7f0600e1;
    @android.support.annotation.ColorRes
    public static final int ksw_md_solid_checked=0x7f0600e2;
    @android.support.annotation.ColorRes
    public static final int ksw_md_solid_checked_disable=0x7f0600e3;
    @android.support.annotation.ColorRes
    public static final int ksw_md_solid_disable=0x7f0600e4;
    @android.support.annotation.ColorRes
    public static final int ksw_md_solid_normal=0x7f0600e5;
    @android.support.annotation.ColorRes
    public static final int ksw_md_solid_shadow=0x7f0600e6;
    @android.support.annotation.ColorRes
    public static final int lanse=0x7f0600e7;
    @android.support.annotation.ColorRes
    public static final int lanse_jindu=0x7f0600e8;
    @android.support.annotation.ColorRes
    public static final int lavender=0x7f0600e9;
    @android.support.annotation.ColorRes
    public static final int lavenderblush=0x7f0600ea;
    @android.support.annotation.ColorRes
    public static final int lawngreen=0x7f0600eb;
    @android.support.annotation.ColorRes
    public static final int lemonchiffon=0x7f0600ec;
    @android.support.annotation.ColorRes
    public static final int lightblue=0x7f0600ed;
    @android.support.annotation.ColorRes
    public static final int lightcoral=0x7f0600ee;
    @android.support.annotation.ColorRes
    public static final int lightcyan=0x7f0600ef;
    @android.support.annotation.ColorRes
    public static final int lightgoldenrodyellow=0x7f0600f0;
    @android.support.annotation.ColorRes
    public static final int lightgray=0x7f0600f1;
    @android.support.annotation.ColorRes
    public static final int lightgreen=0x7f0600f2;
    @android.support.annotation.ColorRes
    public static final int lightgrey=0x7f0600f3;
    @android.support.annotation.ColorRes
    public static final int lightpink=0x7f0600f4;
    @android.support.annotation.ColorRes
    public static final int lightsalmon=0x7f0600f5;
    @android.support.annotation.ColorRes
    public static final int lightseagreen=0x7f0600f6;
    @android.support.annotation.ColorRes
    public static final int lightskyblue=0x7f0600f7;
    @android.support.annotation.ColorRes
    public static final int lightslategray=0x7f0600f8;
    @android.support.annotation.ColorRes
    public static final int lightslategrey=0x7f0600f9;
    @android.support.annotation.ColorRes
    public static final int lightsteelblue=0x7f0600fa;
    @android.support.annotation.ColorRes
    public static final int lightyellow=0x7f0600fb;
    @android.support.annotation.ColorRes
    public static final int lime=0x7f0600fc;
    @android.support.annotation.ColorRes
    public static final int limegreen=0x7f0600fd;
    @android.support.annotation.ColorRes
    public static final int linen=0x7f0600fe;
    @android.support.annotation.ColorRes
    public static final int link_text_material_dark=0x7f0600ff;
    @android.support.annotation.ColorRes
    public static final int link_text_material_light=0x7f060100;
    @android.support.annotation.ColorRes
    public static final int lite_blue=0x7f060101;
    @android.support.annotation.ColorRes
    public static final int login_color=0x7f060102;
    @android.support.annotation.ColorRes
    public static final int login_color1=0x7f060103;
    @android.support.annotation.ColorRes
    public static final int login_text=0x7f060104;
    @android.support.annotation.ColorRes
    public static final int magenta=0x7f060105;
    @android.support.annotation.ColorRes
    public static final int maroon=0x7f060106;
    @android.support.annotation.ColorRes
    public static final int material_blue_grey_800=0x7f060107;
    @android.support.annotation.ColorRes
    public static final int material_blue_grey_900=0x7f060108;
    @android.support.annotation.ColorRes
    public static final int material_blue_grey_950=0x7f060109;
    @android.support.annotation.ColorRes
    public static final int material_deep_teal_200=0x7f06010a;
    @android.support.annotation.ColorRes
    public static final int material_deep_teal_500=0x7f06010b;
    @android.support.annotation.ColorRes
    public static final int material_grey_100=0x7f06010c;
    @android.support.annotation.ColorRes
    public static final int material_grey_300=0x7f06010d;
    @android.support.annotation.ColorRes
    public static final int material_grey_50=0x7f06010e;
    @android.support.annotation.ColorRes
    public static final int material_grey_600=0x7f06010f;
    @android.support.annotation.ColorRes
    public static final int material_grey_800=0x7f060110;
    @android.support.annotation.ColorRes
    public static final int material_grey_850=0x7f060111;
    @android.support.annotation.ColorRes
    public static final int material_grey_900=0x7f060112;
    @android.support.annotation.ColorRes
    public static final int md_btn_selected=0x7f060113;
    @android.support.annotation.ColorRes
    public static final int md_btn_selected_dark=0x7f060114;
    @android.support.annotation.ColorRes
    public static final int md_divider_black=0x7f060115;
    @android.support.annotation.ColorRes
    public static final int md_divider_white=0x7f060116;
    @android.support.annotation.ColorRes
    public static final int md_edittext_error=0x7f060117;
    @android.support.annotation.ColorRes
    public static final int md_material_blue_600=0x7f060118;
    @android.support.annotation.ColorRes
    public static final int md_material_blue_800=0x7f060119;
    @android.support.annotation.ColorRes
    public static final int mediumaquamarine=0x7f06011a;
    @android.support.annotation.ColorRes
    public static final int mediumblue=0x7f06011b;
    @android.support.annotation.ColorRes
    public static final int mediumorchid=0x7f06011c;
    @android.support.annotation.ColorRes
    public static final int mediumpurple=0x7f06011d;
    @android.support.annotation.ColorRes
    public static final int mediumseagreen=0x7f06011e;
    @android.support.annotation.ColorRes
    public static final int mediumslateblue=0x7f06011f;
    @android.support.annotation.ColorRes
    public static final int mediumspringgreen=0x7f060120;
    @android.support.annotation.ColorRes
    public static final int mediumturquoise=0x7f060121;
    @android.support.annotation.ColorRes
    public static final int mediumvioletred=0x7f060122;
    @android.support.annotation.ColorRes
    public static final int midnightblue=0x7f060123;
    @android.support.annotation.ColorRes
    public static final int mintcream=0x7f060124;
    @android.support.annotation.ColorRes
    public static final int mis_actionbar_color=0x7f060125;
    @android.support.annotation.ColorRes
    public static final int mis_default_text_color=0x7f060126;
    @android.support.annotation.ColorRes
    public static final int mis_folder_text_color=0x7f060127;
    @android.support.annotation.ColorRes
    public static final int mistyrose=0x7f060128;
    @android.support.annotation.ColorRes
    public static final int moccasin=0x7f060129;
    @android.support.annotation.ColorRes
    public static final int myyuyuebg=0x7f06012a;
    @android.support.annotation.ColorRes
    public static final int navajowhite=0x7f06012b;
    /**
     * navy sits at entry 0x012c (300) and Noteback at 0x0001, so the 300 names in this class take
     * consecutive entries in name order.
     */
    @android.support.annotation.ColorRes
    public static final int navy=0x7f06012c;

		@ColorRes
		public static final int umeng_socialize_text_share_content = 2131100251;
		@ColorRes
		public static final int umeng_socialize_text_time = 2131100252;
		@ColorRes
		public static final int umeng_socialize_text_title = 2131100253;
		@ColorRes
		public static final int umeng_socialize_text_ucenter = 2131100254;
		@ColorRes
		public static final int umeng_socialize_ucenter_bg = 2131100255;
		@ColorRes
		public static final int umeng_socialize_web_bg = 2131100256;
		@ColorRes
		public static final int view_bg = 2131100257;
		@ColorRes
		public static final int viewfinder_frame = 2131100258;
		@ColorRes
		public static final int viewfinder_laser = 2131100259;
		@ColorRes
		public static final int viewfinder_mask = 2131100260;
		@ColorRes
		public static final int violet = 2131100261;
		@ColorRes
		public static final int wei = 2131100262;
		@ColorRes
		public static final int wheat = 2131100263;
		@ColorRes
		public static final int white = 2131100264;
		@ColorRes
		public static final int whitesmoke = 2131100265;
		@ColorRes
		public static final int window_background = 2131100266;
		@ColorRes
		public static final int window_title = 2131100267;
		@ColorRes
		public static final int windows_bg_jmc = 2131100268;
		@ColorRes
		public static final int wzcx_cx_other_text_hintcolor = 2131100269;
		@ColorRes
		public static final int wzcx_xian = 2131100270;
		@ColorRes
		public static final int wzcx_xian2 = 2131100271;
		@ColorRes
		public static final int xian = 2131100272;
		@ColorRes
		public static final int yanzhengma_color = 2131100273;
		@ColorRes
		public static final int yellow = 2131100274;
		@ColorRes
		public static final int youhui_hint_ziti = 2131100275;
		@ColorRes
		public static final int youhui_title_color = 2131100276;
		@ColorRes
		public static final int youhui_ziti = 2131100277;
		@ColorRes
		public static final int yuyue_overdue = 2131100278;
		@ColorRes
		public static final int zixun_red = 2131100279;
		@ColorRes
		public static final int zxing_custom_possible_result_points = 2131100280;
		@ColorRes
		public static final int zxing_custom_result_view = 2131100281;
		@ColorRes
		public static final int zxing_custom_viewfinder_laser = 2131100282;
		@ColorRes
		public static final int zxing_custom_viewfinder_mask = 2131100283;
		@ColorRes
		public static final int zxing_possible_result_points = 2131100284;
		@ColorRes
		public static final int zxing_result_view = 2131100285;
		@ColorRes
		public static final int zxing_status_text = 2131100286;
		@ColorRes
		public static final int zxing_transparent = 2131100287;
		@ColorRes
		public static final int zxing_viewfinder_laser = 2131100288;
		@ColorRes
		public static final int zxing_viewfinder_mask = 2131100289;
    }

    public static final class attr {
		@AttrRes
		public static final int aaa = 2130968577;
		@AttrRes
		public static final int absoluteMaxValue = 2130968578;
		@AttrRes
		public static final int absoluteMinValue = 2130968579;
		@AttrRes
		public static final int actionBarDivider = 2130968580;
		@AttrRes
		public static final int actionBarItemBackground = 2130968581;
		@AttrRes
		public static final int actionBarPopupTheme = 2130968582;
		@AttrRes
		public static final int actionBarSize = 2130968583;
		@AttrRes
		public static final int actionBarSplitStyle = 2130968584;
		@AttrRes
		public static final int actionBarStyle = 2130968585;
		@AttrRes
		public static final int actionBarTabBarStyle = 2130968586;
		@AttrRes
		public static final int actionBarTabStyle = 2130968587;
		@AttrRes
		public static final int actionBarTabTextStyle = 2130968588;
		@AttrRes
		public static final int actionBarTheme = 2130968589;
		@AttrRes
		public static final int actionBarWidgetTheme = 2130968590;
		@AttrRes
		public static final int actionButtonStyle = 2130968591;
		@AttrRes
		public static final int actionDropDownStyle = 2130968592;
		@AttrRes
		public static final int actionLayout = 2130968593;
		@AttrRes
		public static final int actionMenuTextAppearance = 2130968594;
		@AttrRes
		public static final int actionMenuTextColor = 2130968595;
		@AttrRes
		public static final int actionModeBackground = 2130968596;
		@AttrRes
		public static final int actionModeCloseButtonStyle = 2130968597;
		@AttrRes
		public static final int actionModeCloseDrawable = 2130968598;
		@AttrRes
		public static final int actionModeCopyDrawable = 2130968599;
		@AttrRes
		public static final int actionModeCutDrawable = 2130968600;
		@AttrRes
		public static final int actionModeFindDrawable = 2130968601;
		@AttrRes
		public static final int actionModePasteDrawable = 2130968602;
		@AttrRes
		public static final int actionModePopupWindowStyle = 2130968603;
		@AttrRes
		public static final int actionModeSelectAllDrawable = 2130968604;
		@AttrRes
		public static final int actionModeShareDrawable = 2130968605;
		@AttrRes
		public static final int actionModeSplitBackground = 2130968606;
		@AttrRes
		public static final int actionModeStyle = 2130968607;
		@AttrRes
		public static final int actionModeWebSearchDrawable = 2130968608;
		@AttrRes
		public static final int actionOverflowButtonStyle = 2130968609;
		@AttrRes
		public static final int actionOverflowMenuStyle = 2130968610;
		@AttrRes
		public static final int actionProviderClass = 2130968611;
		@AttrRes
		public static final int actionViewClass = 2130968612;
		@AttrRes
		public static final int activityChooserViewStyle = 2130968613;
		@AttrRes
		public static final int alertDialogButtonGroupStyle = 2130968614;
		@AttrRes
		public static final int alertDialogCenterButtons = 2130968615;
		@AttrRes
		public static final int alertDialogStyle = 2130968616;
		@AttrRes
		public static final int alertDialogTheme = 2130968617;
		@AttrRes
		public static final int allowStacking = 2130968618;
		@AttrRes
		public static final int alpha = 2130968619;
		@AttrRes
		public static final int alphabeticModifiers = 2130968620;
		@AttrRes
		public static final int arrowHeadLength = 2130968621;
		@AttrRes
		public static final int arrowShaftLength = 2130968622;
		@AttrRes
		public static final int autoCompleteTextViewStyle = 2130968623;
		@AttrRes
		public static final int autoSizeMaxTextSize = 2130968624;
		@AttrRes
		public static final int autoSizeMinTextSize = 2130968625;
		@AttrRes
		public static final int autoSizePresetSizes = 2130968626;
		@AttrRes
		public static final int autoSizeStepGranularity = 2130968627;
		@AttrRes
		public static final int autoSizeTextType = 2130968628;
		@AttrRes
		public static final int auto_textSize_base_width = 2130968629;
		@AttrRes
		public static final int background = 2130968630;
		@AttrRes
		public static final int backgroundHeadColor = 2130968631;
		@AttrRes
		public static final int backgroundSplit = 2130968632;
		@AttrRes
		public static final int backgroundStacked = 2130968633;
		@AttrRes
		public static final int backgroundTint = 2130968634;
		@AttrRes
		public static final int backgroundTintMode = 2130968635;
		@AttrRes
		public static final int banner_default_image = 2130968636;
		@AttrRes
		public static final int banner_layout = 2130968637;
		@AttrRes
		public static final int baoyangxiangmu = 2130968638;
		@AttrRes
		public static final int barLength = 2130968639;
		@AttrRes
		public static final int barSize = 2130968640;
		@AttrRes
		public static final int barrierAllowsGoneWidgets = 2130968641;
		@AttrRes
		public static final int barrierDirection = 2130968642;
		@AttrRes
		public static final int baseTextColor = 2130968643;
		@AttrRes
		public static final int baseTextSize = 2130968644;
		@AttrRes
		public static final int behavior_autoHide = 2130968645;
		@AttrRes
		public static final int behavior_hideable = 2130968646;
		@AttrRes
		public static final int behavior_overlapTop = 2130968647;
		@AttrRes
		public static final int behavior_peekHeight = 2130968648;
		@AttrRes
		public static final int behavior_skipCollapsed = 2130968649;
		@AttrRes
		public static final int bg_ActivityNo = 2130968650;
		@AttrRes
		public static final int bg_SWQ = 2130968651;
		@AttrRes
		public static final int bg_SWQZK = 2130968652;
		@AttrRes
		public static final int bg_XCQ = 2130968653;
		@AttrRes
		public static final int bg_XCQZK = 2130968654;
		@AttrRes
		public static final int bg_XJQ = 2130968655;
		@AttrRes
		public static final int bg_XJQZK = 2130968656;
		@AttrRes
		public static final int bg_comment = 2130968657;
		@AttrRes
		public static final int bg_opinion = 2130968658;
		@AttrRes
		public static final int bg_set = 2130968659;
		@AttrRes
		public static final int bg_xian = 2130968660;
		@AttrRes
		public static final int borderRadius = 2130968661;
		@AttrRes
		public static final int borderWidth = 2130968662;
		@AttrRes
		public static final int borderlessButtonStyle = 2130968663;
		@AttrRes
		public static final int bottomSheetDialogTheme = 2130968664;
		@AttrRes
		public static final int bottomSheetStyle = 2130968665;
		@AttrRes
		public static final int bugcar_item_quekou = 2130968666;
		@AttrRes
		public static final int bugcar_item_red = 2130968667;
		@AttrRes
		public static final int bugcar_item_tet_bg = 2130968668;
		@AttrRes
		public static final int bugcar_item_view2 = 2130968669;
		@AttrRes
		public static final int bugcar_item_view3 = 2130968670;
		@AttrRes
		public static final int bugcar_item_wancheng = 2130968671;
		@AttrRes
		public static final int bugcar_item_wancheng2 = 2130968672;
		@AttrRes
		public static final int bugcar_item_white = 2130968673;
		@AttrRes
		public static final int bugcar_item_xian = 2130968674;
		@AttrRes
		public static final int bugcar_item_xian2 = 2130968675;
		@AttrRes
		public static final int bugcar_item_ziti_red = 2130968676;
		@AttrRes
		public static final int bugcar_item_ziti_tishi = 2130968677;
		@AttrRes
		public static final int bugcar_ziliao_ziti = 2130968678;
		@AttrRes
		public static final int buttonBarButtonStyle = 2130968679;
		@AttrRes
		public static final int buttonBarNegativeButtonStyle = 2130968680;
		@AttrRes
		public static final int buttonBarNeutralButtonStyle = 2130968681;
		@AttrRes
		public static final int buttonBarPositiveButtonStyle = 2130968682;
		@AttrRes
		public static final int buttonBarStyle = 2130968683;
		@AttrRes
		public static final int buttonGravity = 2130968684;
		@AttrRes
		public static final int buttonIconDimen = 2130968685;
		@AttrRes
		public static final int buttonPanelSideLayout = 2130968686;
		@AttrRes
		public static final int buttonStyle = 2130968687;
		@AttrRes
		public static final int buttonStyleSmall = 2130968688;
		@AttrRes
		public static final int buttonTint = 2130968689;
		@AttrRes
		public static final int buttonTintMode = 2130968690;
		@AttrRes
		public static final int button_color = 2130968691;
		@AttrRes
		public static final int buycar_time_title_weilai = 2130968692;
		@AttrRes
		public static final int byyy_bg_yyyl_xianshi_textbg = 2130968693;
		@AttrRes
		public static final int byyy_bz_bg = 2130968694;
		@AttrRes
		public static final int byyy_succeed_title_bg = 2130968695;
		@AttrRes
		public static final int byyy_tab_bg = 2130968696;
		@AttrRes
		public static final int carInfoBackground = 2130968697;
		@AttrRes
		public static final int cardBackgroundColor = 2130968698;
		@AttrRes
		public static final int cardCornerRadius = 2130968699;
		@AttrRes
		public static final int cardElevation = 2130968700;
		@AttrRes
		public static final int cardMaxElevation = 2130968701;
		@AttrRes
		public static final int cardPreventCornerOverlap = 2130968702;
		@AttrRes
		public static final int cardUseCompatPadding = 2130968703;
		@AttrRes
		public static final int chainUseRtl = 2130968704;
		@AttrRes
		public static final int checkboxStyle = 2130968705;
		@AttrRes
		public static final int checkedTextViewStyle = 2130968706;
		@AttrRes
		public static final int circleBorderHeadWidth = 2130968707;
		@AttrRes
		public static final int city_ziti_color = 2130968708;
		@AttrRes
		public static final int civ_border_color = 2130968709;
		@AttrRes
		public static final int civ_border_overlay = 2130968710;
		@AttrRes
		public static final int civ_border_width = 2130968711;
		@AttrRes
		public static final int civ_fill_color = 2130968712;
		@AttrRes
		public static final int clickable = 2130968713;
		@AttrRes
		public static final int closeIcon = 2130968714;
		@AttrRes
		public static final int closeItemLayout = 2130968715;
		@AttrRes
		public static final int collapseContentDescription = 2130968716;
		@AttrRes
		public static final int collapseIcon = 2130968717;
		@AttrRes
		public static final int collapsedTitleGravity = 2130968718;
		@AttrRes
		public static final int collapsedTitleTextAppearance = 2130968719;
		@AttrRes
		public static final int color = 2130968720;
		@AttrRes
		public static final int colorAccent = 2130968721;
		@AttrRes
		public static final int colorBackgroundFloating = 2130968722;
		@AttrRes
		public static final int colorButtonNormal = 2130968723;
		@AttrRes
		public static final int colorControlActivated = 2130968724;
		@AttrRes
		public static final int colorControlHighlight = 2130968725;
		@AttrRes
		public static final int colorControlNormal = 2130968726;
		@AttrRes
		public static final int colorError = 2130968727;
		@AttrRes
		public static final int colorPrimary = 2130968728;
		@AttrRes
		public static final int colorPrimaryDark = 2130968729;
		@AttrRes
		public static final int colorSwitchThumbNormal = 2130968730;
		@AttrRes
		public static final int colors = 2130968731;
		@AttrRes
		public static final int column_count = 2130968732;
		@AttrRes
		public static final int commitIcon = 2130968733;
		@AttrRes
		public static final int constraintSet = 2130968734;
		@AttrRes
		public static final int constraint_referenced_ids = 2130968735;
		@AttrRes
		public static final int content = 2130968736;
		@AttrRes
		public static final int contentDescription = 2130968737;
		@AttrRes
		public static final int contentInsetEnd = 2130968738;
		@AttrRes
		public static final int contentInsetEndWithActions = 2130968739;
		@AttrRes
		public static final int contentInsetLeft = 2130968740;
		@AttrRes
		public static final int contentInsetRight = 2130968741;
		@AttrRes
		public static final int contentInsetStart = 2130968742;
		@AttrRes
		public static final int contentInsetStartWithNavigation = 2130968743;
		@AttrRes
		public static final int contentPadding = 2130968744;
		@AttrRes
		public static final int contentPaddingBottom = 2130968745;
		@AttrRes
		public static final int contentPaddingLeft = 2130968746;
		@AttrRes
		public static final int contentPaddingRight = 2130968747;
		@AttrRes
		public static final int contentPaddingTop = 2130968748;
		@AttrRes
		public static final int contentScrim = 2130968749;
		@AttrRes
		public static final int controlBackground = 2130968750;
		@AttrRes
		public static final int coordinatorLayoutStyle = 2130968751;
		@AttrRes
		public static final int cornerRadius = 2130968752;
		@AttrRes
		public static final int counterEnabled = 2130968753;
		@AttrRes
		public static final int counterMaxLength = 2130968754;
		@AttrRes
		public static final int counterOverflowTextAppearance = 2130968755;
		@AttrRes
		public static final int counterTextAppearance = 2130968756;
		@AttrRes
		public static final int customNavigationLayout = 2130968757;
		@AttrRes
		public static final int dati_jindu = 2130968758;
		@AttrRes
		public static final int dati_xian = 2130968759;
		@AttrRes
		public static final int defaultQueryHint = 2130968760;
		@AttrRes
		public static final int defaultTextColor = 2130968761;
		@AttrRes
		public static final int default_folder_name = 2130968762;
		@AttrRes
		public static final int default_to_loading_more_scrolling_duration = 2130968763;
		@AttrRes
		public static final int default_to_refreshing_scrolling_duration = 2130968764;
		@AttrRes
		public static final int delay_time = 2130968765;
		@AttrRes
		public static final int delete_icon = 2130968766;
		@AttrRes
		public static final int dialogCornerRadius = 2130968767;
		@AttrRes
		public static final int dialogPreferredPadding = 2130968768;
		@AttrRes
		public static final int dialogTheme = 2130968769;
		@AttrRes
		public static final int dingdan_xiangqing_bg = 2130968770;
		@AttrRes
		public static final int dingdan_xiangqing_item_bg = 2130968771;
		@AttrRes
		public static final int disableChildrenWhenDisabled = 2130968772;
		@AttrRes
		public static final int displayOptions = 2130968773;
		@AttrRes
		public static final int divider = 2130968774;
		@AttrRes
		public static final int dividerHorizontal = 2130968775;
		@AttrRes
		public static final int dividerPadding = 2130968776;
		@AttrRes
		public static final int dividerVertical = 2130968777;
		@AttrRes
		public static final int divider_color = 2130968778;
		@AttrRes
		public static final int divider_width = 2130968779;
		@AttrRes
		public static final int drag_ratio = 2130968780;
		@AttrRes
		public static final int drawableSize = 2130968781;
		@AttrRes
		public static final int drawerArrowStyle = 2130968782;
		@AttrRes
		public static final int dropDownListViewStyle = 2130968783;
		@AttrRes
		public static final int dropdownListPreferredItemHeight = 2130968784;
		@AttrRes
		public static final int editTextBackground = 2130968785;
		@AttrRes
		public static final int editTextColor = 2130968786;
		@AttrRes
		public static final int editTextStyle = 2130968787;
		@AttrRes
		public static final int elevation = 2130968788;
		@AttrRes
		public static final int emptyVisibility = 2130968789;
		@AttrRes
		public static final int errorEnabled = 2130968790;
		@AttrRes
		public static final int errorTextAppearance = 2130968791;
		@AttrRes
		public static final int expandActivityOverflowButtonDrawable = 2130968792;
		@AttrRes
		public static final int expanded = 2130968793;
		@AttrRes
		public static final int expandedTitleGravity = 2130968794;
		@AttrRes
		public static final int expandedTitleMargin = 2130968795;
		@AttrRes
		public static final int expandedTitleMarginBottom = 2130968796;
		@AttrRes
		public static final int expandedTitleMarginEnd = 2130968797;
		@AttrRes
		public static final int expandedTitleMarginStart = 2130968798;
		@AttrRes
		public static final int expandedTitleMarginTop = 2130968799;
		@AttrRes
		public static final int expandedTitleTextAppearance = 2130968800;
		@AttrRes
		public static final int fabSize = 2130968801;
		@AttrRes
		public static final int firstBaselineToTopHeight = 2130968802;
		@AttrRes
		public static final int folder_column_count = 2130968803;
		@AttrRes
		public static final int folder_dialog_background = 2130968804;
		@AttrRes
		public static final int folder_edittext_background = 2130968805;
		@AttrRes
		public static final int folder_edittext_textcolor = 2130968806;
		@AttrRes
		public static final int folder_edittext_textsize = 2130968807;
		@AttrRes
		public static final int folder_row_count = 2130968808;
		@AttrRes
		public static final int folder_view_background = 2130968809;
		@AttrRes
		public static final int font = 2130968810;
		@AttrRes
		public static final int fontFamily = 2130968811;
		@AttrRes
		public static final int fontProviderAuthority = 2130968812;
		@AttrRes
		public static final int fontProviderCerts = 2130968813;
		@AttrRes
		public static final int fontProviderFetchStrategy = 2130968814;
		@AttrRes
		public static final int fontProviderFetchTimeout = 2130968815;
		@AttrRes
		public static final int fontProviderPackage = 2130968816;
		@AttrRes
		public static final int fontProviderQuery = 2130968817;
		@AttrRes
		public static final int fontStyle = 2130968818;
		@AttrRes
		public static final int fontVariationSettings = 2130968819;
		@AttrRes
		public static final int fontWeight = 2130968820;
		@AttrRes
		public static final int foregroundInsidePadding = 2130968821;
		@AttrRes
		public static final int fuwutaocan_ok_ziti = 2130968822;
		@AttrRes
		public static final int gapBetweenBars = 2130968823;
		@AttrRes
		public static final int gaps = 2130968824;
		@AttrRes
		public static final int goIcon = 2130968825;
		@AttrRes
		public static final int halfstart = 2130968826;
		@AttrRes
		public static final int headerLayout = 2130968827;
		@AttrRes
		public static final int height = 2130968828;
		@AttrRes
		public static final int hideOnContentScroll = 2130968829;
		@AttrRes
		public static final int hintAnimationEnabled = 2130968830;
		@AttrRes
		public static final int hintEnabled = 2130968831;
		@AttrRes
		public static final int hintTextAppearance = 2130968832;
		@AttrRes
		public static final int homeAsUpIndicator = 2130968833;
		@AttrRes
		public static final int homeLayout = 2130968834;
		@AttrRes
		public static final int home_add_car_btn_bg = 2130968835;
		@AttrRes
		public static final int home_addcar_bg = 2130968836;
		@AttrRes
		public static final int horizonGap = 2130968837;
		@AttrRes
		public static final int icon = 2130968838;
		@AttrRes
		public static final int iconTint = 2130968839;
		@AttrRes
		public static final int iconTintMode = 2130968840;
		@AttrRes
		public static final int iconifiedByDefault = 2130968841;
		@AttrRes
		public static final int imageButtonStyle = 2130968842;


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



    /**
     * Attribute resources.
     */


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

    public static final class bool {
		@BoolRes
		public static final int abc_action_bar_embed_tabs = 2131034113;
		@BoolRes
		public static final int abc_action_bar_embed_tabs_pre_jb = 2131034114;
		@BoolRes
		public static final int abc_action_bar_expanded_action_views_exclusive = 2131034115;
		@BoolRes
		public static final int abc_allow_stacked_button_bar = 2131034116;
		@BoolRes
		public static final int abc_config_actionMenuItemAllCaps = 2131034117;
		@BoolRes
		public static final int abc_config_allowActionMenuItemTextWithIcon = 2131034118;
		@BoolRes
		public static final int abc_config_closeDialogWhenTouchOutside = 2131034119;
		@BoolRes
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034120;
		@BoolRes
		public static final int md_is_tablet = 2131034121;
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
