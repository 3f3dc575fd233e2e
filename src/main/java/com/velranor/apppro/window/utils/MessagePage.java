/*
 * Pairs message-type numbers, held as private instance fields from 3 to 36, with a static go whose
 * body has no statements. A call therefore has no effect for any context or page number.
 */
package com.velranor.apppro.window.utils;

import android.content.Context;

public class MessagePage {


    private  int M3 = 3;
    private  int M5=5;
    private  int M6=6;
    private  int M7=7;
    private  int M8=8;
    private  int M9=9;
    private  int M10=10;
    private  int M13=13;
    private int M14=14;//道路救援
    private int M15=15;//免费洗车
    private int M17=17;//免费保养
    private int M12=12;//维修预约
    private int M18=18;//车辆检查
    private int M26=26;//MCA发现车辆故障提醒
    private int M29=29;//MCA预诊断故障提醒
    private int M33=33;//安吉星警告
    private  int M36=36;//安吉星一次维护




    public static void go(Context mContext, int pageNo) {
    }




}
