/*
 * Turns string codes into Android resource ids for app-management icons, message-center icons and
 * home-screen car pictures, and draws a Drawable into a new Bitmap. The two icon methods parse the
 * code to an int and switch on it, returning 0 when the text is not a number or the number has no
 * case. The car-picture method compares the series code against string literals in an if-else
 * chain and falls back to a default picture. The methods share no state and can be called in any
 * order.
 */
package com.velranor.apppro.window.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.velranor.apppro.window.R;

public class SuperImageIdUtil {
    //根据应用图标code获取图标id，无法解析时返回0
    public static int getAppManageIdbyIconCode(String superPlatformIconCode){
        // Stays 0 both when the code has no case and when parsing throws, so callers can treat 0
        // as "no icon".
        int result = 0;
        try{
            // parseInt throws on null, empty or non-numeric text such as "10a", and the empty
            // catch below leaves the result at 0. Leading zeros are accepted, so "0102" parses to
            // 102 and gets the same icon as "102".
            int iconCode = Integer.parseInt(superPlatformIconCode);
            // There is no default branch, so any number without a case, such as 999, leaves the
            // result at 0.
            switch (iconCode){
                case 102: {
                    result = R.drawable.timanet_super_car_bound_icon;
                }
                break;
                case 101:{
                    result = R.drawable.timanet_super_car_position_icon;
                }
                break;
                case 103:{
                    result = R.drawable.tima_home_hot_dot_btn;
                }
                break;
                case 201:{
                    result = R.drawable.timanet_super_car_diagnose_icon;
                }
                break;
                case 202:{
                    result = R.drawable.timanet_super_car_drive_analyze_icon;
                }
                break;
                case 203:{
                    result = R.drawable.timanet_super_car_vehicle_search_icon;
                }
                break;
                case 204:{
                    result = R.drawable.timanet_super_car_self_checking;
                }
                break;
                case 205:{
                    result = R.drawable.timanet_super_car_pre_checking;
                }
                break;
                case 301:{
                    result = R.drawable.timanet_super_maintain_order_icon;
                }
                break;
                case 302:{
                    result = R.drawable.timanet_super_maintain_record_icon;
                }
                break;
                case 303:{
                    result = R.drawable.timanet_super_maintain_rescue_icon;
                }
                break;
                case 304:{
                    result = R.drawable.timanet_super_maintain_traffic_icon;
                }
                break;
                case 305:{
                    result = R.drawable.timanet_super_maintain_state_icon;
                }
                break;
                case 306:{
                    result = R.drawable.timanet_super_maintain_car_icon;
                }
                break;
                case 307:{
                    result = R.drawable.tima_home_weixiu_chakan_btn;
                }
                break;
                case 308:{
                    result = R.drawable.timanet_super_maintain_car_price;
                }
                break;
                case 401:{
                    result = R.drawable.timanet_super_maintain_part_icon;
                }
                break;
                case 402:{
                    result = R.drawable.timanet_super_maintain_ssp_icon;
                }
                break;
                case 403:{
                    result = R.drawable.timanet_super_maintain_count_icon;
                }
                break;
                case 404:{
                    result = R.drawable.timanet_super_maintain_lights_icon;
                }
                break;
                case 405:{
                    result = R.drawable.timanet_super_maintain_insurance_icon;
                }
                break;
                case 406:{
                    result = R.drawable.timanet_super_maintain_qe_code;
                }
                break;
                case 407:{
                    result = R.drawable.timanetworks_car_code;
                }
                break;
                case 408:{
                    result = R.drawable.timanet_super_maintain_service_pkg;
                }
                break;
                case 501:{
                    result = R.drawable.timanet_super_maintain_shop_icon;
                }
                break;
                case 502:{
                    result = R.drawable.timanet_super_maintain_park_icon;
                }
                break;
                case 503:{
                    result = R.drawable.timanet_super_maintain_gas_icon;
                }
                break;
                case 504:{
                    result = R.drawable.timanet_super_trip_weather_icon;
                }
                break;
                case 601:{
                    result = R.drawable.timanet_super_zoology_team_icon;
                }
                break;
                // Code 1 is the only code in this method that resolves to a mipmap resource; every
                // other code resolves to a drawable.
                case 1:{
                    result = R.mipmap.icon_more;
                }
                break;
            }
        }catch (Exception e){

        }
        return result;
    }

    /**
     * Uses the same parse-and-switch scheme for message-center icons. Only codes 1 to 17 and 99
     * have cases; any other number, or text that fails to parse, returns 0.
     */
    public static int getMessageCenterIconId(String superPlatformIconCode){
        int result = 0;
        try{
            int iconCode = Integer.parseInt(superPlatformIconCode);
            switch (iconCode){
                case 1:{
                    result = R.mipmap.icon_event;
                }
                break;
                case 2:{
                    result = R.mipmap.icon_system;
                }
                break;
                case 3:{
                    result = R.mipmap.icon_activity;
                }
                break;
                case 4:{
                    result = R.mipmap.icon_time;
                }
                break;
                case 5:{
                    result = R.mipmap.icon_repair2;
                }
                break;
                // Code 6 is the only code in this method that resolves to a drawable rather than a
                // mipmap.
                case 6:{
                    result = R.drawable.timanet_message_car_icon;
                }
                break;
                case 7:{
                    result = R.mipmap.icon_feedback;
                }
                break;
                case 8:{
                    result = R.mipmap.alarm;
                }
                break;
                case 9:{
                    result = R.mipmap.icon_alarm2;
                }
                break;
                case 10:{
                    result = R.mipmap.icon_team;
                }
                break;
                case 11:{
                    result = R.mipmap.icon_survey;
                }
                break;
                case 12:{
                    result = R.mipmap.icon_lowpower;
                }
                break;
                case 13:{
                    result = R.mipmap.icon_alarm3;
                }
                break;
                case 14:{
                    result = R.mipmap.icon_question;
                }
                break;
                case 15:{
                    result = R.mipmap.icon_remind;
                }
                break;
                case 16:{
                    result = R.mipmap.icon_zan2;
                }
                break;
                case 17: {
                    result = R.mipmap.icon_yujing;
                }
                break;
                case 99:{
                    result = R.mipmap.icon_other;
                }
                break;
            }
        }catch (Exception e){

        }
        return result;
    }

    /**
     * 车系code获取资源车图
     * */
    public static int getHomeCarPic(String seriesCode){
        // Holds the default picture, which is returned for null, for any unmatched code, and for
        // "N352" and "S350", which assign the same id explicitly. Writing the comparison as
        // literal.equals(seriesCode) means a null code causes no exception. The match is
        // case-sensitive, so "n520ev" gets the default.
        int res = R.drawable.tima_home_car_s350;
        if("N520EV".equals(seriesCode)){
            res = R.drawable.tima_home_car_520bev;
        }else if("N352".equals(seriesCode)){
            res = R.drawable.tima_home_car_s350;
        }else if("S350".equals(seriesCode)){
            res = R.drawable.tima_home_car_s350;
        }else if("N356KS".equals(seriesCode)){
            res = R.drawable.tima_home_car_n356ks;
        }else if("330PHEV".equals(seriesCode)){
            res = R.drawable.tima_home_car_330phev;
        }else if("310MCA".equals(seriesCode)){
            // Several series codes share one picture: "310MCA" and "N352_PK_CLASSIC" both give
            // this picture, and "N331" gives the same picture as "330PHEV".
            res = R.drawable.tima_home_car_tiger;
        }else if("N331".equals(seriesCode)){
            res = R.drawable.tima_home_car_330phev;
        }else if("N352_PK".equals(seriesCode)){
            res = R.drawable.tima_home_car_352pxmac;
        }else if("N352_PK_CLASSIC".equals(seriesCode)){
            res = R.drawable.tima_home_car_tiger;
        }else if("N600".equals(seriesCode)){
            res = R.drawable.tima_home_car_n600;
        }else if("N800BEV".equals(seriesCode)){
            res = R.drawable.tima_home_car_n800bev;
        }else if("N725".equals(seriesCode)){
            // "N725", "N806_2", "N800HP", "N800HP3_2" and "N800HP3_2YN" all resolve to this same
            // picture.
            res = R.drawable.tima_home_car_n800hp;
        }else if("N806_2".equals(seriesCode)){
            res = R.drawable.tima_home_car_n800hp;
        }else if("N800HP".equals(seriesCode)){
            res = R.drawable.tima_home_car_n800hp;
        }else if("JH476".equals(seriesCode) || "JH476_2".equals(seriesCode)){
            res = R.drawable.tima_home_car_jh476;
        }else if("L500EV".equals(seriesCode)){
            res = R.drawable.tima_home_car_l500ev;
        }else if("L500EVICA".equals(seriesCode)){
            res = R.drawable.tima_home_car_l500ev;
        }else if("JX493".equals(seriesCode)){
            res = R.drawable.yx493;
        }else if("N620YN".equals(seriesCode)){
            res = R.drawable.n620yn;
        }else if("T500EV".equals(seriesCode)){
            res = R.drawable.tima_home_car_t500ev;
        }else if("N356_VI_PK_2".equals(seriesCode)){
            res = R.drawable.tima_home_car_n356_vi_pk_2;
        }else if("N356_VI_SUV_2".equals(seriesCode)){
            res = R.drawable.tima_home_car_n356_vi_suv_2;
        }else if("N526_2".equals(seriesCode)){
            res = R.drawable.tima_home_car_526;
        }else if("JH625".equals(seriesCode) || "JH625PH1.5".equals(seriesCode) || "JH625P1.5_2".equals(seriesCode)){
            res = R.drawable.tima_home_car_jh625;
        }else if("N356_2".equals(seriesCode)){
            res = R.drawable.tima_home_car_356_2classic;
        }else if("N356_VALUE_2".equals(seriesCode)){
            res = R.drawable.tima_home_car_356_valeu2;
        }else if("N800HP3_2".equals(seriesCode)){
            res = R.drawable.tima_home_car_n800hp;
        }else if("H803NG".equals(seriesCode)){
            res = R.drawable.tima_home_car_h803ng;
        }else if("N800HP3_2YN".equals(seriesCode)){
            res = R.drawable.tima_home_car_n800hp;
        }else if("N800HPBEV".equals(seriesCode)){
            res = R.drawable.tima_home_car_n800hpbev;
        }else if("N801EV".equals(seriesCode)){
            res = R.drawable.tima_home_car_n801ev;
        }else if("H501N".equals(seriesCode)){
            res = R.drawable.tima_home_car_h501n;
        }else if("H802".equals(seriesCode)){
            res = R.drawable.tima_home_car_h802;
        }else if("JX493".equals(seriesCode)){
            res = R.drawable.yx493;
        }else if("N620YN".equals(seriesCode)){
            res = R.drawable.n620yn;
        }else if("V348MCA2".equals(seriesCode)){
            res = R.drawable.v348mca2;
        }
        return  res;
    }


    //drawable转bitmap
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Uses the drawable's intrinsic size as the bitmap size. Drawables without a size, such as
        // a plain color, report -1, and createBitmap rejects a width or height of 0 or less.
        // Callers must therefore pass a drawable with a positive intrinsic size.
        int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();
        // A drawable that is not fully opaque gets ARGB_8888 so its alpha channel is kept. An
        // opaque drawable gets RGB_565 at 2 bytes per pixel instead of 4, so a 100x100 icon takes
        // 20,000 bytes instead of 40,000.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;         // 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);     // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应 bitmap 的画布
        // draw() paints only inside the drawable's bounds, so the bounds must be set to the bitmap
        // size first. This call also changes the bounds on the drawable passed in, and that change
        // remains after the method returns.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);      // 把 drawable 内容画到画布中
        return bitmap;
    }
}
