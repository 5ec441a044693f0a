// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize), written from the app's calls.
package me.jessyan.autosize;

import android.content.Context;

/** Holds the settings the app makes; since this build doesn't rescale, the listener is never called. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    Context context;
    private boolean customFragment;
    private onAdaptListener onAdaptListener;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        this.onAdaptListener = listener;
        return this;
    }
}
