package com.mivelio.maoyou.common;

import com.ralrivo.zl.framwork.utils.BaseUrlUtils;
import com.ralrivo.zl.framwork.utils.sp.SPFactory;

public class H5URLUtils {

    /**
     * H5赛事地址: the web site's base, a setting like the API's (BaseUrlUtils): the system property
     * maoyou.h5.&lt;choice&gt; for the environment DevPathActivity picked (SP "base_url", default
     * "vptest"), else maoyou.h5, else the API server's base, whose replacement serves the site's pages.
     */
    public static String getH5TournamentWebUrl() {
        String choice = "maoyou.h5." + SPFactory.getFixSp().getString("base_url", "vptest");
        return System.getProperty(choice, System.getProperty("maoyou.h5", BaseUrlUtils.getBaseUrl(null)));
    }
}
