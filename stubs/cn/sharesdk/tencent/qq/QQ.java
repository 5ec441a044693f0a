// Stand-in for ShareSDK/MobSDK (a share service not rebuilt here; no WeChat/QQ client on this host), written from the app's calls.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
