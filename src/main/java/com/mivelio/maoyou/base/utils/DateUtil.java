/*
 * Formats epoch milliseconds and parses date strings with SimpleDateFormat, using the pattern
 * constants declared here. A new formatter is built per call, in the default locale and time zone.
 */
package com.mivelio.maoyou.base.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    public static final String TIME_YYYY_MM_DD_HH_mm = "yyyy-MM-dd HH:mm";
    public static final String TIME_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String TIME_HH_mm = "HH:mm";
    public static final String TIME_MM_DD_E = "MM月dd日 E";
    public static final String TIME_YYYY_MM_DD2 = "yyyy年MM月dd日";

    /**
     * Returns "" if formatting throws. An invalid pattern throws from the SimpleDateFormat
     * constructor, before the try. For example, formatDate(0, TIME_YYYY_MM_DD) gives "1970-01-01"
     * in a UTC zone.
     */
    public static String formatDate(long date, String partten) {
        DateFormat format = new SimpleDateFormat(partten);
        String result = "";
        try {
            result = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Date formatDateString(String date, String partten) {
        Date resultDate;
        DateFormat format = new SimpleDateFormat(partten);
        try {
            resultDate = format.parse(date);
        } catch (Exception e) {
            // On a parse failure the current time is returned, so a caller cannot tell a bad
            // string from "now".
            resultDate = new Date();
            e.printStackTrace();
        }
        return resultDate;
    }
}
