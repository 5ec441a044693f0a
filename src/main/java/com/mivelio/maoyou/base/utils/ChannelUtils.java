/*
 * Reads the distribution channel name that Walle packaging embeds in the APK, and returns "web"
 * when none is found.
 */
package com.mivelio.maoyou.base.utils;

import android.content.Context;

import com.meituan.android.walle.WalleChannelReader;

public class ChannelUtils {
    /**
     * 读取渠道号
     *
     * @param context context 使用walle渠道打包，获取相关渠道号
     */
    public static String getChannelFromWalle(Context context) {
        String channelName = WalleChannelReader.getChannel(context);
        if (channelName == null) {
            channelName = "web";//用来做出识别
        }
        return channelName;
    }
}
