// Stand-in for ByteDance AppLog (an analytics service not rebuilt here): the auto-track hooks, written from the app's calls.
package com.bytedance.applog.tracker;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

/** Tracks nothing; loadUrl still loads the page, as the call it replaces would. */
public final class Tracker {
    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    public static void onFocusChange(View view, boolean hasFocus) {
    }

    public static void onHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }

    public static void onResume(Fragment fragment) {
    }

    public static void onPause(Fragment fragment) {
    }

    /** webView: an X5 (com.tencent.smtt.sdk) or android.webkit WebView. */
    public static void loadUrl(View webView, String url) {
        if (webView instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) webView).loadUrl(url);
        } else if (webView instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView).loadUrl(url);
        }
    }

    /** client: the WebChromeClient (X5 or android.webkit) reporting the progress. */
    public static void onProgressChanged(Object client, View webView, int progress) {
    }
}
