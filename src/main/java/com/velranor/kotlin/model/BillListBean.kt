/*
 * Describes one bill entry as a flat value record with no logic. BillListResp collects these
 * entries in its rows list.
 */
package com.velranor.kotlin.model

/**
 * Dates stay unparsed strings; only DEL_FLAG, PAY_STATUS, SVC_STATUS, ORDER_PRICE and SHOW_BTN are
 * Int.
 */
data class BillListBean(
    val DEL_FLAG: Int,
    val UPDATE_DATE: String,
    val SALE_DATE: String,
    val SRV_TYPE_NAME: String,
    val PAY_STATUS: Int,
    val PAY_DESC: String,
    val IS_OVERDUE: String,
    val ORDER_TYPE: String,
    val TO_PUSH_USER: String,
    val DEALER_NAME: String,
    val SVC_STATUS: Int,
    val STATE: String,
    val DEALER_CODE: String,
    val DELIVERY_ACTUAL_DATE: String,
    val ORDER_PRICE: Int,
    val SRV_ORDER_NO: String,
    val VIN: String,
    val ORDER_DATE: String,
    val SHOW_BTN: Int
)
