// Stand-in for ShareSDK/MobSDK (a share service not rebuilt here; no WeChat/QQ client on this host), written from the app's calls.
package cn.sharesdk.onekeyshare;

import android.graphics.Bitmap;

/** An extra entry of the share sheet. */
public class CustomerLogo {
    public String label;
    public Bitmap logo;
}
