// Stand-in for GSYVideoPlayer's FileUtils (the player is not served; only this helper is used), written from the app's calls.
package com.shuyu.gsyvideoplayer.utils;

import com.ralrivo.zl.framwork.utils.Utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** A folder named name under the app's cache dir, created if missing; its absolute path. */
    public static String getTestPath(String name) {
        File dir = new File(Utils.getApp().getCacheDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
