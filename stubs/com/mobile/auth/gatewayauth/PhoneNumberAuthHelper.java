// Stand-in for the Aliyun one-key carrier sign-in SDK (no carrier gateway here), written from the app's calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * The "SIM card" is the system property maoyou.onekey.phone. When it is set, the environment
 * check passes (600024) and getLoginToken reports the auth page (600001), then the token
 * (600000) "onekey:<phone>", as if the user tapped the login button. When it is unset, both
 * fail with 600007 (no SIM card). Results are posted to the main looper and go to the
 * listener set at delivery time, so one removed by setAuthListener(null) gets nothing more.
 */
public class PhoneNumberAuthHelper {
    public static final String PHONE_PROPERTY = "maoyou.onekey.phone";
    public static final String TOKEN_PREFIX = "onekey:";

    private static PhoneNumberAuthHelper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    /** True when a phone number is available (the property is set). */
    public boolean checkEnvAvailable() {
        String phone = phone();
        if (phone == null) {
            deliver(false, TokenRet.toJson("600007", "未检测到SIM卡", null));
            return false;
        }
        deliver(true, TokenRet.toJson("600024", "终端支持认证", null));
        return true;
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        String phone = phone();
        if (phone == null) {
            deliver(false, TokenRet.toJson("600007", "未检测到SIM卡", null));
            return;
        }
        deliver(true, TokenRet.toJson("600001", "唤起授权页成功", null));
        deliver(true, TokenRet.toJson("600000", "获取token成功", TOKEN_PREFIX + phone));
    }

    /** No loading view or auth page is shown here. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return TextUtils.isEmpty(phone) ? null : phone;
    }

    private void deliver(final boolean success, final String ret) {
        main.post(() -> {
            TokenResultListener l = listener;
            if (l == null) {
                return;
            }
            if (success) {
                l.onTokenSuccess(ret);
            } else {
                l.onTokenFailed(ret);
            }
        });
    }
}
