// Stand-in for AndroidPicker's CompatUtils (cn.qqtheme.framework), written from the app's calls.
package cn.qqtheme.framework.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class CompatUtils {
    public static Drawable getDrawable(Context context, @DrawableRes int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
