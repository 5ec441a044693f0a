// Stand-in for the Getui push SDK (a push service not rebuilt here), written from the app's calls.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
