// Stand-in for the wkq file picker's PermissionUtil (com.wkq.file.util), written from the app's calls.
package com.wkq.file.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtil {
    private PermissionUtil() {}

    /**
     * True if every permission is granted. Otherwise asks for the missing ones with requestCode
     * (the answer goes to the activity's onRequestPermissionsResult), shows the tip string tipResId
     * as a toast when showTip is set, and returns false.
     */
    public static boolean checkPermissions(Activity activity, String[] permissions, int requestCode,
                                           int tipResId, boolean showTip) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) return true;
        if (showTip && tipResId != 0) Toast.makeText(activity, tipResId, Toast.LENGTH_SHORT).show();
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
