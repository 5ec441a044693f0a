/*
 * Drives the SMS-code sign-in screen against a fresh test server, building the screen anew before
 * each test. requestCodeAndSubmit types the phone number, taps the code button, and waits for the
 * server to record a code for that number. It then enters that code or a given wrong one, ticks
 * the agreement box and taps next. The tests check that the right code opens home and leaves the
 * user signed in on both app and server. They also check that the code button is enabled only
 * while a number is typed, and that a wrong code starts nothing and leaves the app signed out.
 */
package com.mivelio.maoyou.biz.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.biz.home.HomeActivity;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J4: sign in with a phone number and the SMS code the server sends; no code without a phone number. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends FreshServerFixture {

    private static final String PHONE = "13800001234";
    private LoginActivity screen;

    @Before
    public void setUp() { // after the server's start
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Polls up to 150 times, 20 ms apart, about 3 seconds, idling the main looper before each
     * check so posted work and callbacks run; returns null on timeout.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private void requestCodeAndSubmit(String code) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.edtAccount)).setText(PHONE);
        screen.findViewById(R.id.tvCode).performClick();
        // The code is read from the server's record for this number, so the test signs in with
        // exactly what was sent.
        String sent = await(() -> server.lastSmsCode(PHONE));
        assertNotNull(sent);
        ((EditText) screen.findViewById(R.id.edtCode)).setText(code == null ? sent : code);
        ((CheckBox) screen.findViewById(R.id.cbAgreement)).setChecked(true);
        screen.findViewById(R.id.btnNext).performClick();
    }

    @Test
    public void rightCodeSignsInAndOpensHome() throws Exception {
        requestCodeAndSubmit(null);
        Intent next = await(() -> shadowOf(screen).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserManager.getInstance().isLoggedIn());
        assertNotNull(server.userByPhone(PHONE));
    }

    @Test
    public void emptyPhoneCannotAskForACode() throws Exception {
        EditText phone = screen.findViewById(R.id.edtAccount);
        // With no phone number both the code button and next start disabled.
        assertFalse(screen.findViewById(R.id.tvCode).isEnabled());
        assertFalse(screen.findViewById(R.id.btnNext).isEnabled());
        phone.setText(PHONE);
        assertTrue(screen.findViewById(R.id.tvCode).isEnabled());
        phone.setText("");
        assertFalse(screen.findViewById(R.id.tvCode).isEnabled());
        // Only enabling was toggled and nothing was tapped, so the server holds no code for the
        // number.
        assertNull(server.lastSmsCode(PHONE));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        requestCodeAndSubmit("000000");
        // Nothing signals a refusal, so the looper is idled for about a second (50 rounds of 20
        // ms) to let the answer arrive before checking.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // No screen may be started after a wrong code.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
