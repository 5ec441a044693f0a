/*
 * Checks formatting helpers: badge counts capped as 99+ or 10w+, a compact form for large number
 * strings, round trips between time text and millis with -1 for missing or unreadable input, and
 * relative time labels measured from the current clock.
 */
package com.ralrivo.zl.framwork.utils;

import static org.junit.Assert.assertEquals;

import com.ralrivo.zl.framwork.utils.extend.NumberUtils;
import com.ralrivo.zl.framwork.utils.extend.NumberUtilsKt;

import org.junit.Test;

public class FormatTest {
    @Test
    public void unreadAndCountBadges() {
        assertEquals("99", NumberUtils.format99Number(99));
        assertEquals("99+", NumberUtils.format99Number(100));
        assertEquals("99999", NumberUtils.format99999Number(99999));
        assertEquals("10w+", NumberUtils.format99999Number(100000));
        assertEquals("9999", NumberUtilsKt.formatBigNumber("9999"));
        // 12233 becomes 1.2w, a value in units of ten thousand with one decimal, while 9999 stays
        // as given.
        assertEquals("1.2w", NumberUtilsKt.formatBigNumber("12233"));
    }

    @Test
    public void serverTimeRoundTrip() {
        long millis = TimeUtils.string2Millis("2024-03-05 08:07", TimeUtils.DEFAULT_FORMAT2);
        assertEquals("2024-03-05 08:07", TimeUtils.millis2String(millis, TimeUtils.DEFAULT_FORMAT2));
        // millis2String without a format yields the same moment with seconds added.
        assertEquals("2024-03-05 08:07:00", TimeUtils.millis2String(millis));
        assertEquals(-1L, TimeUtils.string2Millis(null));
        assertEquals(-1L, TimeUtils.string2Millis("not a time"));
    }

    @Test
    public void friendlyTimeSpan() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtils.getFriendlyTimeSpanByNow(now - 30_000L));
        assertEquals("5分钟前", TimeUtils.getFriendlyTimeSpanByNow(now - 5 * 60_000L - 1000L));
        // 400 days back is beyond every relative label, so the result is the plain yyyy-MM-dd
        // date.
        assertEquals(TimeUtils.millis2String(now - 400L * 86_400_000L, "yyyy-MM-dd"),
                TimeUtils.getFriendlyTimeSpanByNow(now - 400L * 86_400_000L));
    }
}
