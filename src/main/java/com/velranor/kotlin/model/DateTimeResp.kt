/*
 * Carries a list of DateTimeBean days, with the result code kept as a String, unlike BillListResp.
 */
package com.velranor.kotlin.model

data class DateTimeResp(
    val datas: List<DateTimeBean>,
    val resultCode: String
)
