@file:JvmName("StringUtilsKt")
@file:JvmMultifileClass

package com.ralrivo.zl.framwork.utils.extend

import android.text.TextUtils
import java.io.UnsupportedEncodingException
import java.util.regex.Pattern

@JvmOverloads
fun String.isEmptyOrReturn(default: String = ""): String {
    return if (TextUtils.isEmpty(this)) default else this
}

fun String.isEmpty(): Boolean {
    return TextUtils.isEmpty(this)
}

/**
 * Keeps the first limit characters and appends "..." only when the text is longer, so "abcdef"
 * with limit 4 becomes "abcd...", three characters past the limit.
 */
fun String.subString(limit: Int, index: Int): String {
    var temp = this
    if (temp.length > 0 && limit > 0 && this.length > limit) {
        var reuslt = this.substring(0, limit)
        temp = reuslt + "..."
    }
    return temp
}

fun String.formatByByte(num: Int): String {
    if (this.isEmpty()) return ""
    // Starts from the subString result and drops characters until its GBK bytes fit, then appends
    // "...": "abcdef" with num 4 goes "abcd..." → "abcd" → "abcd...".
    var result = this.subString(num, 18)
    try {
        var temp = this.toByteArray(charset("GBK"))
        var changdu = temp.count()
        if (changdu > num) {
            // drop one trailing character at a time until the GBK byte length fits
            while (changdu > num) {
                result = result.substring(0, result.length - 1)
                temp = result.toByteArray(charset("GBK"))
                changdu = temp.count()
            }
            result += "..."
        }
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
    }
    return result
}

/**
 *  按照字符数 一个中文=两个字符,英文、数字、符号=一个字符显示
 * */
fun String.subByCharNum(num: Int): String {
    if (this.isEmpty()) return this
    // length is the running weighted count, and longest is the prefix end kept once the count
    // passes num.
    var length = 0;
    var longest = 0;
    val regx = "[\u4e00-\u9fa5]";
    var i: Int = 0
    while (i < this.length) {
        val temp = this.substring(i, i + 1);
        if (temp.matches(regx.toRegex())) { //如果是中文的话
            length += 2;
            if (length == num)
                longest = i + 1;
            // A two-unit character that jumps the count from num-1 to num+1 is excluded: "ab中"
            // with num 3 keeps "ab".
            if (length == num + 1)
                longest = i;
        } else {
            length++;
            if (length == num)
                longest = i + 1;
        }
        i++
    }

    if (length > num) {
        println(longest)
        return this.substring(0, longest);
    } else {
        return this;
    }
}


fun String.formatTrimEnd(): String {
    try {
        if (this.isEmpty()) {
            return this;
        }
        if (this.length <= 2) {
            return this;
        }
        // Only one trailing CRLF is removed, and strings of two characters or fewer, including
        // "\r\n" itself, come back unchanged.
        val str = this.substring(this.length - 2, this.length)
        if (str.equals("\r\n", ignoreCase = true)) {
            return this.substring(0, this.length - 2)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

fun String.isRegexPw(): Boolean {
    //正则表达式：验证密码 /^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,14}$/.test(val)
    //密码规则：数字字母 8-14位, 必须字母加数字

    val p = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,14}\$")
    // The anchors make find() test the whole string, and the lookaheads reject inputs made only of
    // digits or only of letters.
    val m = p.matcher(this)
    return m.find()
}

fun String.isRegexName(): Boolean {
    val p = Pattern.compile("^[a-zA-Z0-9_]{1,16}\$")
    val m = p.matcher(this)
    return m.find()
}

fun String.isIdcard(): Boolean {
    // Only the shape is checked: area digits, year range, month and day patterns and a final digit
    // or X. The checksum is not computed.
    val p18 = Regex("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$")
    val p15 = Regex("^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]\$")
    return p18.matches(this) || p15.matches(this)
}


fun String.isPhone(): Boolean {
    // Eleven digits whose first two are 13 through 19.
    val p = Regex("^(1[3-9])\\d{9}$")
    return p.matches(this)
}

fun String.isEmail(): Boolean {

    val p = Regex("^(\\w)+(\\.\\w+)*@(\\w)+((\\.\\w+)+)\$")
    return p.matches(this)
}

fun String.isNumeric(): Boolean {
    val p = Regex("^[0-9]+$")
    return p.matches(this)
}


fun String.equalsIgnoreCase(other: String): Boolean {
    return this.toLowerCase().contentEquals(other.toLowerCase())
}

fun String.charNum(): Int {
    var length = 0
    val regx = "[\u4e00-\u9fa5]";
    var i: Int = 0
    while (i < this.length) {
        val temp = this.substring(i, i + 1);
        if (temp.matches(regx.toRegex())) { //如果是中文的话
            length += 2;
        } else {
            length++;
        }
        i++
    }
    return length
}

fun formatPhoneMassk(s: String): String {
    // Masks the middle four digits of the first eleven-digit run: "13812345678" becomes
    // "138****5678".
    return "(\\d{3})\\d{4}(\\d{4})".toRegex().replace(s, "$1****$2")
}

fun formatEmailMassk(s: String): String {
    val mask = "(\\w{3})(\\w+)(@\\w+)".toRegex().replace(s, "$1****$3")
    return mask
}

fun formatTagCompletion(s: String): String {
    return if (s.startsWith("#")) s else "#$s"
}

fun fillZero(s: String): String {
    // Only single-character strings are padded, "5" to "05". Empty strings stay empty.
    return if (s.length == 1) {
        "0$s"
    } else {
        s
    }
}

/** Object form for callers that write StringUtils.isNumeric(s). */
object StringUtils {
    @JvmStatic
    fun isNumeric(s: String): Boolean = s.isNumeric()
}
