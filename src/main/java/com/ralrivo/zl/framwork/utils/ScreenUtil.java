package com.ralrivo.zl.framwork.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversions for one context's display metrics.
 */
public class ScreenUtil {
    private final DisplayMetrics metrics;

    private ScreenUtil(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static ScreenUtil instance(Context context) {
        return new ScreenUtil(context);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int dip2px(float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }

    /** Status bar height in dp, 0 when the system does not define one. */
    public static int getStatusBarHeightToDp(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id <= 0) return 0;
        float px = context.getResources().getDimensionPixelSize(id);
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
