package com.velranor.app;
import android.support.annotation.IdRes;

/**
 * Every field is a static final int set to a literal, so each is a compile-time constant. Java
 * accepts them where constants are required, such as annotation arguments and switch case labels.
 * Callers get the value copied in at compile time, so a changed value here reaches a caller only
 * after that caller is recompiled.
 */
public final class R2 {
  /**
   * The nested class name matches the resource type, so references read R2.id.<name>. It holds
   * only view ids; other resource kinds do not belong here.
   */
  public static final class id {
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
  }
}
