package com.torvenia.pantheon.commons.base.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Date helpers used by JsonUtils: writing a Date as a UTC datetime, and reading a Date from
 * whatever text a JSON value carries.
 */
public class DateExUtils {

    public static final String UTC_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private static final Pattern EPOCH_MILLIS = Pattern.compile("-?\\d+");

    /**
     * Tried in order. Patterns ending in a literal 'Z' are read as UTC, the others in the default
     * time zone.
     */
    private static final String[] DYNAMIC_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss.SSS",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd",
    };

    /**
     * For example, epoch 0 gives "1970-01-01T00:00:00.000Z". A null date gives null.
     */
    public static String formatUTCDatetime(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(UTC_DATETIME_FORMAT);
        format.setTimeZone(UTC);
        return format.format(date);
    }

    /**
     * Accepts epoch milliseconds ("1700000000000") or one of DYNAMIC_FORMATS. Blank text gives
     * null; any other text throws IllegalArgumentException.
     */
    public static Date parseDynamicFormat(String text) {
        if (StringUtils.isBlank(text)) {
            return null;
        }
        String value = text.trim();
        if (EPOCH_MILLIS.matcher(value).matches()) {
            return new Date(Long.parseLong(value));
        }
        for (String pattern : DYNAMIC_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            if (pattern.endsWith("'Z'")) {
                format.setTimeZone(UTC);
            }
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            // The whole text must match, so "2024-01-02 03:04" is not taken as just a date.
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        throw new IllegalArgumentException("unparseable date: " + text);
    }

    private DateExUtils() {
    }
}
