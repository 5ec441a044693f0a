package com.mivelio.maoyou.common;

import com.ralrivo.zl.framwork.utils.sp.SPFactory;

public class H5URLUtils {

    /**
     * H5赛事地址
     */
    public static String getH5TournamentWebUrl() {
        String h5TournamentWebUrl = "";

        if ("debug".equals("debug")) {
            // The stored "base_url" picks the host. When it is unset it defaults to "vptest", so
            // the QA address is returned.
            if(SPFactory.getFixSp().getString("base_url","vptest").equals("debug")){
                h5TournamentWebUrl = "http://m-dev.app.example/";
            }else{
                if(SPFactory.getFixSp().getString("base_url","vptest").equals("vptest")){
                    h5TournamentWebUrl = "http://qa-m.app.example/";
                }else{
                    // Any stored value other than "debug" or "vptest" gets the HTTPS host.
                    h5TournamentWebUrl = "https://m.app.example/";
                }
            }
        } else {
            h5TournamentWebUrl = "http://m.app.example/";
        }

        return h5TournamentWebUrl;
    }
}
