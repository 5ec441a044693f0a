// Stand-in for AndroidAutoSize (me.jessyan.autosize), written from the app's calls. This build doesn't rescale.
package me.jessyan.autosize;

import android.content.Context;

/** No density adaptation is done; initialisation only records the application context. */
public final class AutoSize {
    private AutoSize() {}

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().context = context.getApplicationContext();
    }
}
