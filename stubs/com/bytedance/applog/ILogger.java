// Stand-in for ByteDance AppLog (an analytics service not rebuilt here): the logger callback, written from the app's calls.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
