// Stand-in for YImagePicker's PPermissionUtils (com.ypx.imagepicker.utils), written from the app's calls.
package com.ypx.imagepicker.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PPermissionUtils {
    private final Context context;

    private PPermissionUtils(Context context) { this.context = context; }

    public static PPermissionUtils create(Context context) { return new PPermissionUtils(context); }

    /** Opens this app's page in the system settings. */
    public void gotoPermissionSet() {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /** Asks with the given message whether to open the settings page (needs an Activity context). */
    public void showSetPermissionDialog(String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> gotoPermissionSet())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
