/*
 * Utility methods for text: reading small integers in Chinese numerals, weighted character
 * counting (Chinese 2, emoji 4 or a half per surrogate unit), truncating by such widths, filtering
 * and replacing characters, colour parsing, compact counts, and building styled markup strings. A
 * single CJK pattern in the public field regEx drives getChCount, isChCharacter and through them
 * getStrLen, subStrByLen and formatText, while lengthFilter installs an input filter on an
 * EditText that measures text with getCharacterNum and reports the weighted count in a TextView.
 */
package com.mivelio.maoyou.base.utils;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.vdurmont.emoji.EmojiManager;
import com.ralrivo.zl.framwork.utils.Logger;
import com.ralrivo.zl.framwork.utils.ToastUtilsKt;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.IntConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StringUtils {

    /**
     * Reads the leading digit with its place unit, returns early when every lower digit is zero,
     * then appends the rest by length. Example 305: "三百", then 5 is below 10, giving "三百零五"; 15
     * gives "十五" since a leading 1 in tens is blank; 20 returns "二十" at once; 2345 recurses on 345
     * for "二千三百四十五".
     */
    public static String intToChinese(int n) {
        String str = String.valueOf(n);
        SpannableStringBuilder result = new SpannableStringBuilder();
        int leng = str.length();
        if (leng > 1) {
            result.append(getChinese((int) (n / (int) Math.pow(10, (double) (leng - 1))), leng)).append(getUnitChinese(leng));
            if (n % (int) Math.pow(10, (double) (leng - 1)) == 0)
                return result.toString();
        }
        if (leng == 1) {
            result.append(getChinese(n, 1));
        }
        if (leng == 2) {
            result.append(getChinese(n % 10, 0));
        }
        if (leng == 3) {
            if (n % 100 < 10)
                result.append("零").append(getChinese(n % 100, 3));
            else {
                result.append(getChinese(n % 100/10, 3)).append("十")
                        .append(getChinese(n % 10, 0));
            }
        }
        if (leng == 4) {
            if (n % 1000 < 10)
                result.append("零").append(getChinese(n % 1000, 3));
            else if (n % 1000 < 100) {
                result.append("零").append(getChinese(n % 1000/10, 3)).append("十")
                        .append(getChinese(n % 10, 0));
            } else {
                // The remainder is three digits here, so the recursion spells it out fully,
                // including its own hundreds unit.
                result.append(intToChinese(n % 1000));
            }
        }

        return result.toString();
    }

    /**
     * m is a digit and n a context flag: zero is "零" only for a single-digit number (n == 1), and
     * one is blank in the tens position (n == 2) so that 10–19 read as "十…".
     */
    public static String getChinese(int m, int n) {
        switch (m) {
            case 0:
                if (n == 1)
                    return "零";
                else
                    return "";
            case 1:
                if (n == 2)
                    return "";
                else
                    return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
        }
        return "";
    }

    /**
     * n is the digit count of the number, so 2, 3 and 4 select tens, hundreds and thousands; other
     * counts give an empty unit.
     */
    public static String getUnitChinese(int n) {
        switch (n) {
            case 2:
                return "十";
            case 3:
                return "百";
            case 4:
                return "千";
        }
        return "";
    }

    /**
     * Null and empty input both give an empty string; only "\n" is replaced, so a "\r" before it
     * stays.
     */
    public static String replaceWithBlank(String s) {
        if (!TextUtils.isEmpty(s)) {
            Pattern p = Pattern.compile("\n");
            Matcher m = p.matcher(s);
            return m.replaceAll(" ");
        }
        return "";
    }

    /**
     * Output has one asterisk per UTF-16 unit, so a surrogate-pair emoji becomes two asterisks.
     */
    public static String replaceWithAsterisk(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            sb.append("*");
        }
        return sb.toString();
    }

    /**
     * Each surrogate half counts 0.5 so an emoji pair totals 1, and the sum is rounded up: "a"
     * plus one emoji gives 1 + 0.5 + 0.5 = 2.
     */
    public static double getLength(String s) {
        double valueLength = 0;
        for (int i = 0; i < s.length(); i++) {
            final char temp = s.charAt(i);
            if (isEmojiCharacter(temp)) {
                valueLength += 0.5;
            } else {
                valueLength += 1;
            }

        }
        return Math.ceil(valueLength);
    }

    /**
     * Removes slash, backslash, colon, asterisk, question mark, angle brackets, pipe, double
     * quote, newline and tab; the pattern is fixed, so the declared exception is not raised for
     * it.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 清除掉特殊字符

        String regEx = "[/\\:*?<>|\"\n\t]";// 要过滤掉的字符

        Pattern p = Pattern.compile(regEx);

        Matcher m = p.matcher(str);

        return m.replaceAll("");

    }

    public static boolean isContainsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                // 确认有表情字符
                return true;
            }
        }
        return false;
    }

    // 不属于常规字符范围的即视为表情字符
    public static boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF)));
    }

    /**
     * 解析颜色字符串，无效时返回黑色
     *
     * @param color
     * @return
     */
    public static int isColorTure(String color) {
        int colorI = 0;
        // Null or empty input skips parsing and returns 0, which is fully transparent rather than
        // black.
        if (!TextUtils.isEmpty(color)) {
            try {
                colorI = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                colorI = Color.parseColor("#000000");
            }

        }

        return colorI;
    }

    /**
     * 数字转换为字符串
     *
     * @param number
     * @return
     */
    public static String intChange2Str(int number) {
        String str = "";
        // Zero and negative numbers both show "0".
        if (number <= 0) {
            str = "0";
        } else {
            if (number < 10000) {
                str = number + "";
            } else {
                // Counts of 10000 and above are shown in units of ten thousand rounded half-up to
                // one decimal: 12345 becomes "1.2w", 10000 becomes "1.0w" and 99960 becomes
                // "10.0w".
                double num = number / 10000.0;
                BigDecimal b = BigDecimal.valueOf(num);
                double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                str = f1 + "w";
            }
        }
        return str;
    }

    /**
     * 格式化文字，限制可输入文字cnt
     *
     * @param string
     * @param cnt
     * @return
     */
    public static String formatText(String string, int cnt) {
        // The test counts only Chinese characters against cnt, while the cut below measures width
        // with Chinese as 2; text with at most cnt Chinese characters is returned unchanged.
        if (string == null || string.length() == 0 || getChCount(string) <= cnt) {
        } else {
            string = subStrByLen(string, cnt - 1);
        }
        return string;
    }

    /**
     * 根据字符长度获取子字符串
     *
     * @param str
     * @param len
     * @return
     */
    public static String subStrByLen(String str, int len) {
        if (str == null || str.length() == 0) {
            return "";
        }
        int chCnt = getStrLen(str);
        if (chCnt <= len) {
            return str;
        }

        // cnt is the running width and cur the index; a character is appended only if it still
        // fits, so a Chinese character that would pass len ends the result. Example "ab你" with len
        // 3 gives "ab".
        int cnt = 0, cur = 0;
        StringBuilder sb = new StringBuilder();

        while (cnt <= len && cur < str.length()) {
            char nextChar = str.charAt(cur);
            boolean isChinese = isChCharacter(String.valueOf(nextChar));
            if (isChinese) {
                cnt += 2;
            } else {
                cnt++;
            }
            if (cnt > len) {
                break;
            } else {
                sb.append(nextChar);
            }
            cur++;
        }
        return sb.toString();

    }

    /**
     * 正则：判断字符串是否是中文
     */
    public static String regEx = "[\u4e00-\u9fa5]";


    /**
     * 计算字符串中汉字字符数量
     *
     * @param str
     * @return
     */
    public static int getChCount(String str) {
        int count = 0;
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    /**
     * 判断字符串是否是中文
     *
     * @param str
     * @return
     */
    public static boolean isChCharacter(String str) {
        // Only a single-character string can match; longer strings return false even when all
        // Chinese.
        if (str == null || str.length() == 0) {
            return false;
        } else if (str.length() > 1) {
            return false;
        }
        return Pattern.matches(regEx, str);
    }

    /**
     * 获取字符串长度，汉字字符2个长度
     *
     * @param str
     * @return
     */
    public static int getStrLen(String str) {
        if (str == null || str.length() == 0) {
            return 0;
        }
        // String length already counts each Chinese character once, so adding the Chinese count
        // weights them as 2; a surrogate-pair emoji counts 2 as well.
        return (str.length() + getChCount(str));
    }

    public static String setStringTheme(String lhs, List<String> text_params, int appcolor, int bg_color) {
        // Segments between "%d" markers pair with entries of text_params by index; split drops
        // trailing empty segments, so "共%d人" gives two segments for one parameter.
        String[] ary = lhs.split("%d");

        // Adds a blank parameter to the caller's list so the last segment has a partner; the list
        // must already hold one entry per "%d" marker, and each call grows it by one.
        text_params.add("");
        // Text segments use the 9dp size in bg_color, parameters the 24dp size in bold appcolor;
        // sizes are converted to pixels and colours written as int values.
        String str1 = "<myfont color='" + bg_color + "'size='" + DensityUtil.dp2px(9) + "'> ";
        String str2;

        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ary.length; i++) {
            ary[i] = str1 + ary[i] + "</myfont>";
            str2 = "<myfont color='" + appcolor + "'size='" + DensityUtil.dp2px(24) + "'> ";
            s.append(ary[i]).append(str2).append("<b>").append(text_params.get(i)).append("</b></myfont>");
        }
        return s.toString();
    }

    /**
     * Same splitting and list growth as setStringTheme, but joins segments and parameters with no
     * markup: "共%d人" with ["5"] gives "共5人".
     */
    public static String setStringTheme2(String lhs, List<String> text_params) {
        String[] ary = lhs.split("%d");

        text_params.add("");
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ary.length; i++) {
            s.append(ary[i]).append(text_params.get(i));
        }
        return s.toString();
    }

    /**
     * Returns the text after the first occurrence of frontString, for example "id=42" with "id="
     * gives "42"; an empty frontString returns the whole string.
     */
    public static String getInsideString(String fullString, String frontString) {
        if (!fullString.contains(frontString)) {
            return "";
        }
        return fullString.substring(fullString.indexOf(frontString) + frontString.length());
    }

    /*
     *   max_length 输入字符上限
     * */
    public static void lengthFilter(EditText editText, final TextView tv, final int max_length) {
        // Replaces every filter on the field with this one; filter is overridden without calling
        // super, so the limit applied is the weighted count, not a plain character count.
        InputFilter[] filters = {new InputFilter.LengthFilter(max_length) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String s = dest.toString();
                int destLen = 0;
                // When a selection is being replaced, only the text outside dstart..dend is
                // counted, so overwriting text is measured as the result would be.
                if (dend > dstart) {
                    String destFirst = s.substring(0, dstart);
                    String destLast = dest.toString().substring(dend);

                    destLen = getCharacterNum(destFirst) + getCharacterNum(destLast);
                } else {
                    destLen = getCharacterNum(s);
                }

                // The whole source is measured, not only its start..end slice.
                int sourceLen = getCharacterNum(source.toString());

                Logger.d("destLen = " + dest + " " + dstart + " " + dend + " " + destLen + " sourceLen = " + source + " " + start + " " + end + " " + sourceLen);
                // An insertion that would pass the limit is dropped entirely rather than cut to
                // fit, and the counter is left unchanged; the toast appears only when the inserted
                // text alone exceeds the limit.
                if (destLen + sourceLen > max_length) {
                    if (sourceLen > max_length) {
                        ToastUtilsKt.showCenterToast("超出" + max_length + "字，请重试");
                    }
                    return "";
                }

                // Deletions arrive with an empty source, so the counter also drops as text is
                // removed.
                tv.setText(destLen + sourceLen + "/" + max_length);

                return source;
            }
        }};
        editText.setFilters(filters);
    }


    /**
     * 计算分享字符串的字符个数（一个英文字母或者数字计1个，中文每个汉字计2个，emoji计4个字符）
     *
     * @param content
     * @return
     */
    public static int getCharacterNum(final String content) {
        return (null == content || "".equals(content)) ? 0 : getChineseNum(content);
    }

    /**
     * 统计中英文 emoji  总字数 emoji计4个长度，中文计2个长度，其他算1个长度
     *
     * @param s
     * @return
     */
    public static int getChineseNum(String s) {
        // A one-element array lets the anonymous consumer add to the total, since a captured local
        // must be effectively final.
        final int[] num = new int[1];
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            s.codePoints().forEach(new IntConsumer() {
                @Override
                public void accept(int i) {
                    String str = new String(Character.toChars(i));
                    if (EmojiManager.isEmoji(str)) {
                        num[0] += 4;
                    } else {
                        if (isChinese(i)) {
                            num[0] += 2;
                        } else {
                            num[0] += 1;
                        }
                    }
                }
            });
        }
        Logger.d("getChineseNum " + num[0]);
        return num[0];
    }

    /**
     * 判断当前的 emoji 表情
     *
     * @param codePoint
     * @return
     */
    private static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F300 && codePoint <= 0x1F7FF;
    }

    /**
     * 判断当前是否为中文字符
     *
     * @param c
     * @return
     */
    private static boolean isChinese(int c) {
        // Uses the same range as regEx, keeping this count in line with getChCount.
        return c >= 0x4E00 && c <= 0x9FA5;
    }


}
