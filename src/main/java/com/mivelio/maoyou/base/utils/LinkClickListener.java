/*
 * Callback receiving the URL of a clicked link and returning a boolean to its caller.
 */
package com.mivelio.maoyou.base.utils;

public interface LinkClickListener {
    boolean onLinkClick(String url);
}
