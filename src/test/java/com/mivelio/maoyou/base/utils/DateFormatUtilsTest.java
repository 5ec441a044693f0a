/*
 * Pins the default zone to Shanghai so second-based timestamps format the same on any machine,
 * then checks clock, date, duration and calendar-day helpers.
 */
package com.mivelio.maoyou.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Date;
import java.util.TimeZone;

/** Chat and message-center times are formatted from second timestamps in the local zone. */
public class DateFormatUtilsTest {
    private static final long T = 1700000000L; // 2023-11-15 06:13:20 in Shanghai
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        // Restores the zone, because TimeZone.setDefault changes it for the whole JVM and for any
        // later tests.
        TimeZone.setDefault(saved);
    }

    @Test
    public void formatsSecondTimestamps() {
        assertEquals("06:13", DateFormatUtils.getFormatTime(T));
        assertEquals("11-15 06:13", DateFormatUtils.formatMessageTime(T));
        assertEquals("2023.11.15", DateFormatUtils.getFormatDate(T));
        assertEquals("2023-11-15 06:13:20", DateFormatUtils.getFormatDate3(T));
        // 0 means no time
        assertEquals("", DateFormatUtils.getFormatTime(0));
        assertEquals("", DateFormatUtils.formatMessageTime(0));
    }

    @Test
    public void formatsDurations() {
        // 125 s is 2 min 5 s. 3725 s adds an hour, so an hour field appears in front.
        assertEquals("02:05", TimeUtils.formatTimeS(125));
        assertEquals("01:02:05", TimeUtils.formatTimeS(3725));
        // These expectations fit a millisecond input shown with hundredths: 5230 is 5 s and 23
        // hundredths, and 125340 is 2 min 5 s and 34 hundredths.
        assertEquals("05:23", DateFormatUtils.formatFinishTime(5230));
        assertEquals("02:05:34", DateFormatUtils.formatFinishTime(125340));
        // 90061 s splits as 86400 + 3600 + 60 + 1, which is one day, one hour, one minute and one
        // second.
        assertEquals("1天1时1分1秒", DateFormatUtils.formatRemainTime(90061));
    }

    @Test
    public void countsCalendarDays() {
        Date newYearsEve = new Date(1704034800000L);  // 2023-12-31 23:00 Shanghai
        Date newYearsDay = new Date(1704038400000L);  // 2024-01-01 00:00 Shanghai
        // The two times are one hour apart but cross midnight, so they count as one calendar day.
        // On the next line, a 20-hour gap within one date counts as zero.
        assertEquals(1, DateFormatUtils.differentDays(newYearsEve, newYearsDay));
        assertEquals(0, DateFormatUtils.differentDays(newYearsDay, new Date(1704110400000L)));
    }
}
