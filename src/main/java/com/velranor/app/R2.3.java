package com.velranor.app;

import android.support.annotation.IdRes;

/**
 * Holds view ids as compile-time int constants. Because each field is static final with a constant
 * initializer, Java copies the value into every class that reads it. A changed value therefore
 * reaches callers only after they are recompiled. Code that mixes freshly built and stale classes
 * can end up looking up a different view than it names. The same property lets these fields appear
 * as case labels in a switch and as annotation attribute values.
 */
public final class R2 {
  /**
   * The 337 fields here run from 0x7f0c03aa to 0x7f0c04fa. They all share the upper half 0x7f0c,
   * and the lower half rises by exactly one per field. For example, 0x04fa - 0x03aa = 0x150 = 336
   * steps, plus the first field, gives 337. The names are listed in plain ASCII order, so
   * uppercase letters, digits and the underscore sort by code point rather than by reading order.
   * An id with a new name lands at its sorted slot and moves every later value up by one. Refer to
   * ids only by field name and never store the raw numbers.
   */
  public static final class id {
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
  }
}
