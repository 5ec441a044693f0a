/*
 * Converts between dp, sp and px, and reports screen size and density. Values come from the
 * default display of the App instance. Metrics are read fresh on every call rather than cached, so
 * each conversion reflects the display at that moment. App.getInstance() must already be set
 * before any method here runs.
 */
package com.mivelio.maoyou.base.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.mivelio.maoyou.biz.main.App;

public class DensityUtil {
   /**
    * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
    */
   public static int dp2px(float dpValue) {
      // Rounds to the nearest pixel; at density 3.0, 16 dp gives 48 px.
      return Math.round(getDisplayMetrics().density * dpValue);
   }

   /**
    * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
    */
   public static int px2dp(float pxValue) {
      // Inverse of dp2px and also rounded, so a round trip can drift by a fraction; for example,
      // 50 px at density 3.0 gives 17 dp.
      return Math.round(pxValue / getDisplayMetrics().density);
   }

   public static int sp2px(float spVal) {
      // Uses the application Resources' metrics rather than getDisplayMetrics(), and applies the
      // sp scaling (which includes the user's font scale).
      return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
              App.getInstance().getResources().getDisplayMetrics()));
   }

   public static float px2sp(float pxVal) {
      // Returns an unrounded float, unlike the other conversions.
      return (pxVal / getDisplayMetrics().scaledDensity);
   }
   private static DisplayMetrics getDisplayMetrics(){
      WindowManager wm = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();
      DisplayMetrics dm = new DisplayMetrics();
      display.getMetrics(dm);
      return dm;
   }

   public static int getScreenWidth() { return getDisplayMetrics().widthPixels; }

   public static float getDensity() { return getDisplayMetrics().density; }

   public static int getScreenHeight() { return getDisplayMetrics().heightPixels; }

}
