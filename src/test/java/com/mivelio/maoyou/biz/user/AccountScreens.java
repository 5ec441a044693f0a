package com.mivelio.maoyou.biz.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.server.Http;
import com.mivelio.server.MaoyouServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the account screens' tests share: the screen the app opens next, the latest toast, a token's fate. */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** Waits until the app starts an activity of this class (others started before it are skipped). */
    public static Intent started(Class<? extends Activity> type) throws InterruptedException {
        Intent i = TestServer.await(() -> {
            for (Intent n; (n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(n.getComponent().getClassName())) return n;
            }
            return null;
        });
        assertNotNull("not started: " + type.getSimpleName(), i);
        return i;
    }

    /** Waits for the app to start this activity and brings it up as the system would. */
    public static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The text of the latest toast (the app's toasts carry it in tvMsg). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        TextView msg = v == null ? null : v.findViewById(R.id.tvMsg);
        return msg != null ? msg.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the view shows some text and returns it. */
    public static String text(Activity screen, int id) throws InterruptedException {
        TextView v = screen.findViewById(id);
        return TestServer.await(() -> v.getText().length() > 0 ? v.getText().toString() : null);
    }

    /** The error code the server answers this access token with, 0 when it is live. */
    public static int refusal(MaoyouServer server, String token) {
        try {
            server.state().authenticate(token);
            return 0;
        } catch (Http.ApiError e) {
            return e.code;
        }
    }

    /** The access token the app sends now. */
    public static String appToken() {
        return UserManager.getInstance().getToken();
    }
}
