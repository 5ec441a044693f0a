/*
 * Formats a duration in seconds as zero-padded "mm:ss", or "hh:mm:ss" from one hour up; 125 gives
 * "02:05" and 3725 gives "01:02:05".
 */
package com.mivelio.maoyou.base.utils;

public class TimeUtils {

    /**
     * 时间长度格式化 xx:xx，满一小时为 xx:xx:xx
     *
     * @param second (单位为秒)
     * @return
     */
    public static String formatTimeS(long second) {
        StringBuffer sb = new StringBuffer();
        int temp;
        if (second >= 3600) {
            temp = (int) (second / 3600);
            // Hours are padded to two digits but not capped, so 100 hours and over show three or
            // more digits.
            sb.append(((second / 3600) < 10 ? "0" : "") + temp + ":");
            temp = (int) (second % 3600 / 60);
            changeSeconds(second, temp, sb);
        } else {
            temp = (int) (second % 3600 / 60);
            changeSeconds(second, temp, sb);
        }
        return sb.toString();
    }

    /**
     * temp holds minutes, written with a colon, then is reused for seconds, the remainder within
     * the minute.
     */
    private static void changeSeconds(long second, int temp, StringBuffer sb) {
        sb.append(((temp < 10) ? "0" : "") + temp + ":");
        temp = (int) (second % 3600 % 60);
        sb.append(((temp < 10) ? "0" : "") + temp);
    }
}
