// Stand-in for ByteDance AppLog (an analytics service not rebuilt here): the event picker, written from the app's calls.
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

/** No picker UI here. */
public class Picker {
    public Picker(Application application, InitConfig config) {
    }
}
