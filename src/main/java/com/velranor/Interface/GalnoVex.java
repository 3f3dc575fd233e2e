/*
 * Routes page numbers to car-life pages. The two-argument go calls the three-argument one with an
 * empty map, and that one maps each number through a single switch to an accessor on
 * GalnoVexManage, which opens the page. The calculator is the one page started directly with an
 * Intent, and unknown numbers do nothing. Only the news-details and repair-progress numbers
 * receive params. messageIntent and getUserCarData hand their arguments straight to GalnoVexManage
 * in the same way.
 */
package com.velranor.Interface;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.entity.CarMainBean;
import com.velranor.app.https.JsonCallBack;
import com.velranor.app.ui.baoyang.CalculatorActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车生活模块的页面入口：外部按页面编号（如 10041001）打开页面，编号与 GalnoVexManage 的各接口对应
 */
public class GalnoVex {

    public static void go(Context context, int pageNo) {
        // Callers without parameters get an empty, mutable HashMap rather than null.
        go(context, pageNo, new HashMap<String, String>());
    }

    public static void go(Context context, int pageNo, Map<String, String> params) {
        switch (pageNo) {
            // 10061001 falls through to the same violation inquiry page, so both numbers open it.
            case 10011001://违章查询
            case 10061001:
                GalnoVexManage.violationInquiry().goViolationInquiry(context);
                break;
            case 10011002://绑定车辆
                GalnoVexManage.myCar().toAddCar(context);
                break;
            case 10021001://服务订单（卡包）
                GalnoVexManage.cardPackage().goCardPackage(context);
                break;
            case 10031001://天气油价
                GalnoVexManage.weather().goWeather(context);
                break;
            case 10041001://维修预约
                // The appointment page is opened with null as its second argument.
                GalnoVexManage.appoint().goAppoint(context, null);
                break;
            case 10051001://维修履历
                GalnoVexManage.repair().goRepairHistory(context);
                break;
            case 10071001://救援出险
                GalnoVexManage.rescueCar().goRescueCar(context);
                break;
            case 10091001://保养套餐
                GalnoVexManage.ssp().goSSP(context);
                break;
            case 10101001://保养计算器
                // Here context should be an Activity, since starting an activity from another kind
                // of Context without FLAG_ACTIVITY_NEW_TASK throws on Android.
                context.startActivity(new Intent(context, CalculatorActivity.class));
                break;
            case 10111001://指示灯查询
                GalnoVexManage.light().goLight(context);
                break;
            case 10121001://我的预约
                GalnoVexManage.myYuUue().goMyYuYue(context);
                break;
            case 10131001://抽奖活动
                GalnoVexManage.luckDraw().luckDrawList(context);
                break;
            case 10141002://咨询
                GalnoVexManage.question().goQuestionList(context);
                break;
            case 10161002://启动时初始化
                // This number opens no page; it runs the page module's initialisation with the
                // given context.
                GalnoVexManage.page().init(context);
                break;
            case 10171001://维修站查询
                GalnoVexManage.shopSearch().goShop(context);
                break;
            case 10181001://附近停车场
                GalnoVexManage.park().goPark(context);
                break;
            case 10191001://附近加油站
                GalnoVexManage.gasStation().goGasStation(context);
                break;
            case 10201001://预约查询
                // Appointment lookup and service package below both go through the same appoint()
                // accessor.
                GalnoVexManage.appoint().goMyAppoint(context);
                break;
            case 10201002://服务包
                GalnoVexManage.appoint().goServicePackage(context);
                break;
            case 10211001://车型查看
                GalnoVexManage.carTypeBrowse().carTypeBrowse(context);
                break;
            case 10221001://我的车辆
                GalnoVexManage.myCar().toCarList(context);
                break;
            case 10231001://推荐渠道
                GalnoVexManage.recommendChannel().goRecommendChannel(context);
                break;
            case 10241001://注册之后的页面
                GalnoVexManage.getRegisterIntent().registerIntent(context);
                break;
            case 10251001://资讯详情
                // This case and repair progress below are the only ones that pass params on.
                GalnoVexManage.news().newsDetails(context, params);
                break;
            case 10261001://维修进度
                GalnoVexManage.repair().goRepairProgress(context, params);
                break;
            case 10281001://延长保修
                GalnoVexManage.ssp().goExtension(context);
                break;
            case 10301001://扫码验真伪
                GalnoVexManage.quickMark().goQuickMark(context);
                break;
            case 10311001://取送车
                GalnoVexManage.fetchSendCar().goFetchSendCar(context);
                break;
            // Unrecognised page numbers are ignored silently, with no error or fallback page.
            default:
                break;
        }
    }

    /** 消息中心的消息跳转到对应页面 */
    public static void messageIntent(Context context, HashMap<String, String> map) {
        // The message map is passed through unchanged.
        GalnoVexManage.messageIntentImpl().messageIntent(context, map);
    }

    /** 当前用户绑定的车辆 */
    public static void getUserCarData(Context context, JsonCallBack<List<CarMainBean>> jsonCallBack) {
        // The bound cars arrive later through jsonCallBack; nothing is returned here.
        GalnoVexManage.myCar().getUserCarData(context, jsonCallBack);
    }
}
