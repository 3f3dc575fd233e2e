/*
 * Serializable record of a service order's header fields plus nullable lists of ItemsBean and
 * PartsBean entries, whose nested classes are Serializable too so the whole object graph can be
 * serialized.
 */
package com.velranor.kotlin.model

import java.io.Serializable

class MaintenanceDetailsBean : Serializable {

    var BALANCE_NO: String? = null
    var SRV_ORDER_NO: String? = null
    var IN_MILE: Int = 0
    var SRV_TYPE_NAME: String? = null
    /**
     * 0.toFloat() gives 0.0f; this total is a Float, while the amounts in the nested item and part
     * classes are Strings.
     */
    var TOTAL_AMOUNT: Float = 0.toFloat()
    var BILLCODE: String? = null
    var ENTRY_TIME: String? = null
    var SHOW_BTN: Int = 0
    var ORDER_STATUS: Int = 0
    var dealerType: String? = null
    var goodsName: String? = null
    var DEALER_NAME: String? = null
    var REGIST_NO: String? = null
    var DEALER_CODE: String? = null
    var SA_PHONE: String? = null
    var SA_NAME: String? = null
    var SVC_STATUS: Int = 0
    var items: List<ItemsBean>? = null
    var parts: List<PartsBean>? = null
    var billType: String? = null //维修单子类型
    var VIN: String? = null  //车架号

    /**
     * Amounts, hours and quantities here are Strings, so any arithmetic on them needs parsing
     * first.
     */
    class ItemsBean : Serializable {
        var I_AMOUNT: String? = null
        var I_CODE: String? = null
        var I_HOUR: String? = null
        var I_NAME: String? = null
    }

    class PartsBean : Serializable {
        var P_AMOUNT: String? = null
        var P_CODE: String? = null
        var P_NUM: String? = null
        var P_NAME: String? = null
    }
}
