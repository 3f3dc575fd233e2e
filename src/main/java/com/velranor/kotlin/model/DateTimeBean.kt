/*
 * Pairs a date string with its list of TimeBean entries, each holding one time string.
 */
package com.velranor.kotlin.model

data class DateTimeBean(
    val times: List<TimeBean>,
    val date: String
) {
    class TimeBean(
    val time: String
)}
