/*
 * Converts timestamps and date strings into display text. Kotlin callers use these as top-level
 * functions and Java callers as static methods of DateFormatUtils. Most inputs are Unix seconds,
 * multiplied by 1000 into a millisecond Date, and the timestamp formatters treat 0 as no time and
 * return an empty string. Each call builds a fresh SimpleDateFormat with the device's default
 * locale and time zone.
 */
@file:JvmName("DateFormatUtils")

package com.mivelio.maoyou.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Returns date2's day minus date1's day, counted by day-of-year plus whole year lengths; negative
 * when date2 is earlier.
 */
fun differentDays(date1: Date?, date2: Date?): Int {
    val cal1 = Calendar.getInstance()
    cal1.time = date1
    val cal2 = Calendar.getInstance()
    cal2.time = date2
    val day1 = cal1.get(Calendar.DAY_OF_YEAR)
    val day2 = cal2.get(Calendar.DAY_OF_YEAR)
    val year1 = cal1.get(Calendar.YEAR)
    val year2 = cal2.get(Calendar.YEAR)
    if (year1 != year2) { //不同年
        var timeDistance = 0
        var i = year1
        while (i < year2) {
            // Gregorian leap-year rule. E.g. date1 on day 365 of a 365-day year and date2 on day 1
            // of the next year gives 1 - 365 + 365 = 1.
            timeDistance += if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) 366 else 365
            ++i
        }
        // Runs only when date1 is in a later year, subtracting the length of each year in between;
        // the reversed example above gives 365 - 1 - 365 = -1.
        while (i > year2) {
            --i
            timeDistance -= if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) 366 else 365
        }
        return day2 - day1 + timeDistance
    }
    println("判断day2 - day1 : " + (day2 - day1))
    return day2 - day1
}

fun getDateAndWeek(time:String?):String{
    // A null time gives a fixed placeholder text instead of a date.
    if (time == null)
        return "待定"
    val sdr = SimpleDateFormat("yyyy.MM.dd")
    // The string must parse as an Int, otherwise toInt throws NumberFormatException; multiplying
    // by 1000L widens to Long before the product could overflow Int.
    return sdr.format(Date(time.toInt() *1000L))
}

/**
 * 获取格式化时间
 * @param time 时间戳
 */
fun getFormatTime(time:Long): String {
    if (time == 0L) {
        return ""
    }
    val sdr = SimpleDateFormat("HH:mm")
    return sdr.format(Date(time *1000L))
}

/**
 * 获取格式化日期
 * @param time 时间戳
 */
fun getFormatDate(time:Long): String {
    if (time == 0L) {
        return ""
    }
    // The zero check is repeated in the two-argument overload, so this one only supplies the
    // default pattern.
    return getFormatDate(time, "yyyy.MM.dd")
}

/**
 * 获取格式化日期
 * @param time 时间戳
 */
fun getFormatDate(time:Long,format:String?): String {
    if (time == 0L) {
        return ""
    }
    val sdr = SimpleDateFormat(format)
    return sdr.format(Date(time *1000L))
}

/**
 * 获取格式化日期
 * @param time 时间戳
 */
fun getFormatDate2(time:Long): String {
    if (time == 0L) {
        return ""
    }
    val sdr = SimpleDateFormat("MM.dd")
    return sdr.format(Date(time *1000L))
}

/**
 * 获取格式化日期&时间
 * @param time 时间戳
 */
fun getFormatDate3(time:Long): String {
    if (time == 0L) {
        return ""
    }
    val sdr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return sdr.format(Date(time *1000L))
}

/**
 * 格式化日期
 * @param strDate
 */
@Throws(ParseException::class)
fun getFormatDate4(strDate:String?): String {
    // Turns an eight-digit yyyyMMdd string into yyyy-MM-dd; input that cannot be parsed throws
    // ParseException to the caller.
    val sdf = SimpleDateFormat("yyyyMMdd")
    val date = sdf.parse(strDate)
    val sdr = SimpleDateFormat("yyyy-MM-dd")
    val dateStr = sdr.format(date)
    return dateStr
}

/**
 * 格式化消息中心的时间
 * @param time 时间戳
 */
fun formatMessageTime(time: Long): String {
    if (time == 0L) {
        return ""
    }
    val sdr = SimpleDateFormat("MM-dd HH:mm")
    return sdr.format(Date(time * 1000L))
}

/**
 * 格式化倒计时
 * @param time 秒
 * @return 10分20秒、1时10分20秒、12天9时10分20秒
 */
fun formatRemainTime(time:Long):String{
    val formatTime:String
    // Drops the larger units that are zero. E.g. 3725 s gives 1时2分5秒 (3725/3600 = 1, 62 % 60 = 2,
    // 3725 % 60 = 5), and 90061 s gives 1天1时1分1秒.
    formatTime = if (time < 60){
        "$time"+"秒"
    }else{
        if (time < (60 * 60)){
            "${time/60}"+"分"+"${time%60}"+"秒"
        }else{
            if (time < (60 * 60 * 24)) {
                "${time / 3600}"+"时"+"${time / 60 % 60}"+"分"+"${time % 60}"+"秒"
            }else{
                "${time/(60 * 60 * 24)}"+"天"+"${time/3600%24}"+"时"+"${time/60%60}"+"分"+"${time%60}"+"秒"
            }
        }
    }
    return formatTime
}

/**
 * 格式化倒计时
 * @param time 秒
 * @return 10 : 20、1 : 10 : 20、12 : 9 : 10 : 20
 */
fun formatRemainTime2(time:Long):String{
    val formatTime:String
    // Same splitting without unit labels or zero padding, e.g. 125 s gives "2 : 5".
    formatTime = if (time < 60){
        "$time"
    }else{
        if (time < (60 * 60)){
            "${time/60} : ${time%60}"
        }else{
            if (time < (60 * 60 * 24)) {
                "${time / 3600} : ${time / 60 % 60} : ${time % 60}"
            }else{
                "${time/(60 * 60 * 24)} : ${time/3600%24} : ${time/60%60} : ${time%60}"
            }
        }
    }
    return formatTime
}

/**
 * 通用计时器
 *
 * @param time 格式化毫秒
 * @return 00:00、00:00:00
 */
fun formatFinishTime(time: Long): String {
    // Below 60000 ms this gives whole seconds and hundredths, e.g. 12345 gives "12:34". At or
    // above that, the first field is total minutes, not wrapped at 60. E.g. 125430 gives
    // "02:05:43": 2 minutes, 5 seconds and 43 hundredths.
    return if (time < 60 * 1000) {
        val minutes = String.format("%02d", time / 1000)
        val seconds = String.format("%02d", time % 1000 / 10)
        "$minutes:$seconds"
    } else {
        val hours = String.format("%02d", time / (60 * 1000))
        val minutes = String.format("%02d", time % (60 * 1000) / 1000)
        val seconds = String.format("%02d", time % 1000 / 10)
        "$hours:$minutes:$seconds"
    }
}
