// Stand-in for the Getui push SDK (a push service not rebuilt here), written from the app's calls.
package com.igexin.sdk.message;

/** A notification message; the app only logs it. */
public class GTNotificationMessage {
}
