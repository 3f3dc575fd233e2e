package com.velranor.app;

import android.support.annotation.IdRes;

/**
 * Every field here is a static final int with a constant initializer, so the compiler inlines each
 * value into any class that reads it. Those values can also be used where Java demands a constant,
 * such as annotation arguments and switch case labels. After a value changes, classes compiled
 * against the old value keep it until they are recompiled too.
 */
public final class R2 {

    /**
     * Ids for views. All 357 values shown run from 0x7f0c04fb to 0x7f0c065f with no gap and no
     * repeat: 0x065f - 0x04fb = 0x164 = 356 steps, plus the first entry. All values share the high
     * half 0x7f0c, and only the low 16 bits count up by one per field.
     */
    public static final class id {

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
    }

}
