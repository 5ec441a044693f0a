package com.mivelio.maoyou.base.utils;

import java.util.regex.Pattern;

/**
 * Patterns for text the user types.
 */
public class RegexUtils {
    /**
     * A web address in a message: starts with http://, https:// or www. and runs to a space or a
     * Chinese character; trailing punctuation is not part of it.
     */
    public static final Pattern UrlPattern = Pattern.compile(
            "(?i)(?:https?://|www\\.)[^\\s\\u4e00-\\u9fa5\\u3000-\\u303f\\uff00-\\uffef]*[^\\s\\u4e00-\\u9fa5\\u3000-\\u303f\\uff00-\\uffef.,;:!?'\")\\]]");
}
