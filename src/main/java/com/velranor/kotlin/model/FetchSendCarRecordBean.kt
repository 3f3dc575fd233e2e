package com.velranor.kotlin.model

class FetchSendCarRecordBean {
    var RES_ID: Int = 0
    /**
     * 订单标号
     */
    var TS_PID:Int=0
    var REGIST_NO: String? = null//车牌号
    /**
     * Codes don't follow lifecycle order: dispatch start and end are 6 and 7, so avoid range
     * comparisons.
     */
    var ORDER_STATUS: Int = 0 //0保存订单，1提交订单，2调度成功，3车辆出租，4还车，5已评价,6调度开始，7调度结束
    var DATETIME: String? = null//提交时间
    var EVAL_STATUS: Int = 0 //评价状态 0未评价.1-已评价
    var PAY_STATUS: Int = 0 //0 提交未支付.1-支付成功 2-退款
    var SERIES_NAME: String? = null//车系名称
    var ORDER_TYPE: Int = 0 //1-预约，2-集中
    var REFER_KILOMETER:Int=0//当前公里数

}
