/*
 * Formats an object as its class name, @ and hex identity hash, ignoring any overrides; null gives
 * "null".
 */
package com.torvenia.pantheon.commons.base.util;

public class ObjectExUtils {

    public static String toIdentityString(final Object msg) {
        if (msg == null) {
            return "null";
        }
        return msg.getClass().getName() + "@" + Long.toHexString(System.identityHashCode(msg));
    }
}
