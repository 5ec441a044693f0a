@file:JvmName("DateFormatUtils")

package com.mivelio.maoyou.base.utils

import java.text.ParseException
import java.util.Date

/**
 * Each function here forwards its arguments unchanged to the same-named function in
 * DateFormatUtils__DateFormatKt; JvmName lets Java call these as static DateFormatUtils methods.
 */
fun differentDays(date1: Date?, date2: Date?): Int {
    return DateFormatUtils__DateFormatKt.differentDays(date1, date2)
}

fun formatFinishTime(time: Long): String {
    return DateFormatUtils__DateFormatKt.formatFinishTime(time)
}

fun formatMessageTime(time: Long): String {
    return DateFormatUtils__DateFormatKt.formatMessageTime(time)
}

fun formatRemainTime(time: Long): String {
    return DateFormatUtils__DateFormatKt.formatRemainTime(time)
}

fun formatRemainTime2(time: Long): String {
    return DateFormatUtils__DateFormatKt.formatRemainTime2(time)
}

fun getDateAndWeek(time: String?): String {
    return DateFormatUtils__DateFormatKt.getDateAndWeek(time)
}

fun getFormatDate(time: Long): String {
    return DateFormatUtils__DateFormatKt.getFormatDate(time)
}

fun getFormatDate(time: Long, format: String?): String {
    return DateFormatUtils__DateFormatKt.getFormatDate(time, format)
}

fun getFormatDate2(time: Long): String {
    return DateFormatUtils__DateFormatKt.getFormatDate2(time)
}

fun getFormatDate3(time: Long): String {
    return DateFormatUtils__DateFormatKt.getFormatDate3(time)
}

@Throws(ParseException::class)
fun getFormatDate4(strDate: String?): String {
    return DateFormatUtils__DateFormatKt.getFormatDate4(strDate)
}

fun getFormatTime(time: Long): String {
    return DateFormatUtils__DateFormatKt.getFormatTime(time)
}
