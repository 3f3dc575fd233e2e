/*
 * Holds one send-car order's details as an immutable data class with only non-null properties,
 * where the status and type codes are Int and the rest String.
 */
package com.velranor.kotlin.model

data class FetchSendCarDetailsBean(

    val DEAL_ADDRESS: String,
    val DEALER_NAME: String,
    val ORDER_STATUS: Int,
    val SERIES_NAME: String,
    val ADDRESS: String,
    val EVAL_STATUS: String,
    val REFER_PRICE: String,
    val USER_PHONE: String,
    val REGIST_NO: String,
    val ORDER_TYPE: Int,
    val VIN: String,
    val USER_NAME: String,
    val BTN_XC: String,
    val PAY_STATUS: Int,
    val goodsName: String,
    val billType: String,
    val BILLCODE: String,
    val dealerType: String,
    val DEALERCODE: String,
    val TS_PID: String
 )
