// Stand-in for the wkq file picker's FileSelector (com.wkq.file.util), written from the app's calls.
package com.wkq.file.util;

import android.app.Activity;
import android.content.Intent;

/**
 * builder().bulid() (sic) then startActivity(activity, requestCode): opens FileSelectActivity, which
 * lets the user pick files with the system picker and returns result code 10011 with a
 * FilePickerResult under the extra "result".
 */
public class FileSelector {
    public static Builder builder() { return new Builder(); }

    public void startActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FileSelectActivity.class), requestCode);
    }

    public static class Builder {
        public FileSelector bulid() { return new FileSelector(); }
    }
}
