/*
 * Formats numbers as display strings: grouped thousands, capped counters, values shortened to
 * units of ten thousand with a "w" suffix, and fixed one- or two-decimal rounding with HALF_UP.
 * The top-level functions compile into the multifile facade NumberUtilsKt, while the NumberUtils
 * object gives Java callers static wrappers for the two counter caps.
 */
@file:JvmName("NumberUtilsKt")
@file:JvmMultifileClass

package com.ralrivo.zl.framwork.utils.extend

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 添加千位分隔符
 * ```
 * val i = 111111
 * i.addThousandsSeparator()
 * ```
 * @return 111,111
 */
fun Number.addThousandsSeparator(): String {
    // Grouping size is three, so 1234567 gives "1,234,567"; the separator symbol comes from the
    // default locale.
    val df = DecimalFormat(",###,###")
    return df.format(this)
}

/**
 * The cap is strict: 99999 prints as "99999" and 100000 prints "10w+".
 */
fun Int.format99999Number(): String =
    if (this > 99999)
        "10w+"
    else
        this.toString()

fun Int.format99Number(): String =
    if (this > 99)
        "99+"
    else
        this.toString()

/**
 * 数值格式化
 * ```
 * val num = "12233"
 * num.formatBigNumber()
 * ```
 * @return 1.2w
 */
fun String.formatBigNumber(): String =
    if (!this.isNumeric()) this
    else if (this.toDouble() < 10000) {
        "$this"
    } else {
        ((this.toDouble() / 10000).formatDouble2Decimal1()) + "w"
    }

/**
 * 保留两位小数
 */
fun Double.formatDouble2Decimal(): String {
    // HALF_UP rounds ties away from zero, and the pattern always shows two decimals, so 2.0 gives
    // "2.00".
    val df = DecimalFormat("#0.00").apply {
        //四舍五入
        roundingMode = RoundingMode.HALF_UP
    }
    return df.format(this)
}

/**
 * 保留一位小数
 */
fun Double.formatDouble2Decimal1(): String {
    val df = DecimalFormat("#0.0").apply {
        //四舍五入
        roundingMode = RoundingMode.HALF_UP
    }
    return df.format(this)
}

/** Object form for callers that write NumberUtils.format99Number(x). */
object NumberUtils {
    /**
     * Delegates to the extension, so both forms always return the same string.
     */
    @JvmStatic
    fun format99Number(n: Int): String = n.format99Number()

    @JvmStatic
    fun format99999Number(n: Int): String = n.format99999Number()
}
