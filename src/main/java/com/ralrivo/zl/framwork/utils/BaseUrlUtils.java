package com.ralrivo.zl.framwork.utils;

import com.ralrivo.zl.framwork.utils.sp.SPFactory;

import java.net.URI;

/**
 * Server addresses, taken from Java system properties so that every run points at this machine:
 * maoyou.server (HTTP base, default http://127.0.0.1:8000/; maoyou.server.<choice> for the
 * environment DevPathActivity picked, if set), maoyou.im.host (default: the HTTP host),
 * maoyou.im.port (default 29900), maoyou.rtc.appid.
 */
public class BaseUrlUtils {
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8000/";

    /**
     * @param url a base URL to use instead of the configured one; null or empty for the setting.
     * @return the base URL, always ending with "/"
     */
    public static String getBaseUrl(String url) {
        // DevPathActivity's choice (SP base_url) picks maoyou.server.<choice>, else maoyou.server.
        String choice = "maoyou.server." + SPFactory.getFixSp().getString("base_url", "");
        String base = url == null || url.isEmpty()
                ? System.getProperty(choice, System.getProperty("maoyou.server", DEFAULT_SERVER)) : url;
        return base.endsWith("/") ? base : base + "/";
    }

    public static String getIMServer() {
        String host = System.getProperty("maoyou.im.host");
        return host != null ? host : URI.create(getBaseUrl(null)).getHost();
    }

    public static int getIMServerPort() {
        return Integer.getInteger("maoyou.im.port", 29900);
    }

    public static String getRTCAppId() {
        return System.getProperty("maoyou.rtc.appid", "maoyou-local");
    }
}
