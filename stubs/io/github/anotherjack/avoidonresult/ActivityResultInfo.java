// Stand-in for AvoidOnResult's result holder (io.github.anotherjack.avoidonresult), written from the app's calls.
package io.github.anotherjack.avoidonresult;

import android.content.Intent;

public class ActivityResultInfo {
    private final int resultCode;
    private final Intent data;

    public ActivityResultInfo(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data != null ? data : new Intent();
    }

    public int getResultCode() { return resultCode; }

    /** The returned Intent; an empty one when the started activity set none. */
    public Intent getData() { return data; }
}
