// Stand-in for the Aliyun one-key carrier sign-in SDK (no carrier gateway here), written from the app's calls.
package com.mobile.auth.gatewayauth;

/** The SDK's log reporter; there is nothing to report here. */
public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
