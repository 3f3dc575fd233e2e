package com.velranor.Interface;

import android.content.Context;

/**
 * Opens a car-life page by its page code (as the page list of PageToolActivity names them).
 * An unknown code opens nothing.
 */
public class GalnoVex {
    /**
     * 推荐渠道
     */
    public static final int RECOMMEND_CHANNEL = 10231001;
    /**
     * 注册成功之后跳转的页面
     */
    public static final int AFTER_REGISTER = 10241001;
    /**
     * 指示灯查询
     */
    public static final int NOTICE_LIGHT = 10111001;
    /**
     * 抽奖活动
     */
    public static final int LUCK_DRAW = 10131001;
    /**
     * SSP保养
     */
    public static final int SSP = 10091001;

    public static void go(Context context, int code) {
        switch (code) {
            case RECOMMEND_CHANNEL:
                GalnoVexManage.recommendChannel().goRecommendChannel(context);
                break;
            case AFTER_REGISTER:
                GalnoVexManage.getRegisterIntent().registerIntent(context);
                break;
            case NOTICE_LIGHT:
                GalnoVexManage.light().goLight(context);
                break;
            case LUCK_DRAW:
                GalnoVexManage.luckDraw().luckDrawList(context);
                break;
            case SSP:
                GalnoVexManage.ssp().goSSP(context);
                break;
            default:
                break;
        }
    }
}
