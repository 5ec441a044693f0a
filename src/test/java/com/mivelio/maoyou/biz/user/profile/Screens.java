package com.mivelio.maoyou.biz.user.profile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivelio.maoyou.TestServer;

import org.robolectric.Robolectric;

/** What the profile and settings screen tests share: following a start, reading text, tapping a label. */
public final class Screens {
    private Screens() {
    }

    /** The activity that from started last, set up as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from) throws Exception {
        Intent next = TestServer.await(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull("nothing started", next);
        return (T) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Taps the view showing exactly this text, as a menu item is tapped. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
