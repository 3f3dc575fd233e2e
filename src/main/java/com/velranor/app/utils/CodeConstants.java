package com.velranor.app.utils;

/**
 * 功能描述：行为码统一附码
 */
public class CodeConstants {

    /**
     * @param HOME               首页
     * @param HOME_HOTIMG_CLICK  点击首页轮播图
     * @param SHOP               4s店列表
     * @param SHOP_DETAILED      4s店详情
     * @param MAINTAIN           进入附近保养
     * @param MAINTAIN_EVALUATE  进入保养评价
     * @param MAINTAIN_EVALUATE_SUBMIT   保养评价提交
     * @param HOME_ADDCAR        添加车辆
     * @param QUESTIONNAIRE      进入问卷调查
     * @param QUESTIONNAIRE_DETAILED      提交问卷调查
     * @param MAINTAIN_STATE_QUERY    保养状态查询
     * @param MSG                    点击消息提醒
     * @param MSG_DETAILED            消息提醒详情
     * @param CAR_MODEL_SEE        车型动态
     * @param CHOUJIANG            抽奖
     * @param CHOUJIANG_XQ         查看抽奖详情
     * @param CHOUJIANG_FX          转发抽奖活动
     * @param BREAK_QUERY           故障码查询
     * @param GAS_STATION           点击附近加油站
     * @param PARK       点击附近停车场
     * @param TODAY_INFO    点击实时资讯
     * @param ME                我的
     * @param MY_CAR            我的车辆
     * @param MY_COUPON         我的优惠券
     * @param MY_CAR_QUERY      点击待评价
     * @param MY_APPOINTMENT    点击保养预约
     * @param ERWEIMA           点击二维码
     * @param SERVICE            进入服务
     * @param MAINTAIN_APPOINTMENT   点击预约保养
     * @param HELP      点击帮助中心
     * @param HELP_GIST          点击常见问题
     * @param HELP_SENSE        点击驾驶感受
     * @param SSP_BAOYANG       点击横向保养
     * @param Maintenance_calculator        点击保养计算器
     * @param INDICATOR_LIGHT     点击指示灯
     * @param PARTS             点击配件知识
     * @param PARTS_DETAILED         点击配件详情
     * @param NEWS              点击新闻
     * @param NEWS_JMC          点击景逸新闻
     * @param NEWS_DLR           点击最新资讯
     * @param NEWS_JMC_DETAILED    景逸新闻详情
     * @param NEWS_DLR_DETAILED   最新资讯
     * @param NEWS_SHARE        新闻分享
     * @param BREAK_OTHER_QUERY    进入其他车辆故障码！！！

     *
     */
    public static final String HOME = "A0011001";
    /**
     * Codes are a group letter plus seven digits. A is home, B service, C news, D "me". Within a
     * group only the trailing digits change, e.g. A0011001 to A0011022. Each value must stay
     * unique across all groups, since the code alone names the action.
     */
    public static final String HOME_HOTIMG_CLICK = "A0011002";
    public static final String SHOP = "A0011003";
    public static final String SHOP_DETAILED = "A0011004";
    public static final String MAINTAIN = "A0011005";
    public static final String MAINTAIN_EVALUATE = "A0011006";
    public static final String MAINTAIN_EVALUATE_SUBMIT = "A0011007";
    public static final String HOME_ADDCAR = "A0011008";
    public static final String QUESTIONNAIRE = "A0011009";
    public static final String QUESTIONNAIRE_DETAILED = "A0011010";
    public static final String MAINTAIN_STATE_QUERY = "A0011011";
    public static final String MSG = "A0011012";
    public static final String MSG_DETAILED = "A0011013";
    public static final String CAR_MODEL_SEE = "A0011014";
    public static final String CHOUJIANG = "A0011015";
    public static final String CHOUJIANG_XQ = "A0011016";
    public static final String CHOUJIANG_FX = "A0011017";
    public static final String BREAK_QUERY = "A0011018";
    public static final String GAS_STATION = "A0011019";
    public static final String PARK = "A0011020";
    public static final String TODAY_INFO = "A0011021";
    /**
     * Declared last in group A and numbered after TODAY_INFO, so A0011022 is the highest home
     * code. A new home action would take A0011023.
     */
    public static final String BREAK_OTHER_QUERY = "A0011022";

    /**
     * The D group covers actions reached from the "me" page.
     */
    public static final String ME = "D0011001";
    public static final String MY_CAR = "D0011002";
    public static final String MY_COUPON = "D0011003";
    public static final String MY_CAR_QUERY = "D0011004";
    public static final String MY_APPOINTMENT = "D0011005";
    public static final String ERWEIMA = "D0011006";


    /**
     * B0011003 is not assigned here, so the B values skip from B0011002 to B0011004.
     */
    public static final String SERVICE = "B0011001";
    public static final String MAINTAIN_APPOINTMENT = "B0011002";
    public static final String HELP = "B0011004";
    public static final String HELP_GIST = "B0011005";
    public static final String HELP_SENSE = "B0011006";
    public static final String SSP_BAOYANG = "B0011009";
    public static final String Maintenance_calculator = "B0011010";
    public static final String INDICATOR_LIGHT = "B0011011";
    /**
     * PARTS and PARTS_DETAILED are declared after B0011011 but hold B0011007 and B0011008.
     * Declaration order does not follow code order, so check the full B list before picking a new
     * number.
     */
    public static final String PARTS = "B0011007";
    public static final String PARTS_DETAILED = "B0011008";

    /**
     * The C group runs C0011001 to C0011006 with no gaps.
     */
    public static final String NEWS = "C0011001";
    public static final String NEWS_JMC = "C0011002";
    public static final String NEWS_DLR = "C0011003";
    public static final String NEWS_JMC_DETAILED = "C0011004";
    public static final String NEWS_DLR_DETAILED = "C0011005";
    public static final String NEWS_SHARE = "C0011006";

}
