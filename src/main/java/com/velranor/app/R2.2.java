package com.velranor.app;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds Android resource IDs as plain static final int constants. Because each is initialized from
 * a literal, it is a compile-time constant. That means it can appear as a switch case label or as
 * an annotation argument. It also means Java copies the number into every class that reads it, so
 * any class compiled against an old value keeps that old value until it is recompiled. Every
 * number here has to match the ID the resource table gives the same name. Resources.getString,
 * getInteger and the like throw Resources.NotFoundException for a number that no resource holds.
 */
public final class R2 {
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
     * IDs of string resources, for Context.getString or Resources.getString. They run from
     * 2132083319 to 2132083400, which is 2132083400 − 2132083319 + 1 = 82 consecutive values, one
     * per field. The fields are in ASCII order of their names and the numbers rise in the same
     * order. Two fields must never share a value.
     */
    public static final class string {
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
    }

}
