package com.velranor.app;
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
    }
}
