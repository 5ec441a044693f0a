// Stand-in for the Aliyun one-key carrier sign-in SDK (no carrier gateway here), written from the app's calls.
package com.mobile.auth.gatewayauth;

/** Receives TokenRet JSON (see model.TokenRet). */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
