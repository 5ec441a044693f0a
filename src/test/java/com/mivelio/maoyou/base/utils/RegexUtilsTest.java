/*
 * Checks that RegexUtils.UrlPattern picks web addresses out of mixed Chinese and English text
 * without the punctuation or words around them. It should match nothing for a bare domain or a
 * scheme with nothing after it.
 */
package com.mivelio.maoyou.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/** Web addresses in a typed message are found without the text around them. */
public class RegexUtilsTest {

    /**
     * Collects every match in order, so each assertion compares the full list of addresses found.
     */
    private static List<String> urls(String text) {
        List<String> found = new ArrayList<>();
        Matcher m = RegexUtils.UrlPattern.matcher(text);
        while (m.find()) {
            found.add(m.group());
        }
        return found;
    }

    @Test
    public void findsUrlsInMessageText() {
        assertEquals(List.of("https://example.com/a?b=1"), urls("看这个https://example.com/a?b=1，很好"));
        assertEquals(List.of("http://a.cn/x", "www.b.com"), urls("http://a.cn/x and www.b.com."));
        assertEquals(List.of("HTTPS://Example.com/p#top"), urls("(HTTPS://Example.com/p#top)"));
        // A domain with neither a scheme nor www is not taken as a link.
        assertFalse(RegexUtils.UrlPattern.matcher("no link here, just example.com text").find());
        assertFalse(RegexUtils.UrlPattern.matcher("http:// 空的").find());
    }
}
