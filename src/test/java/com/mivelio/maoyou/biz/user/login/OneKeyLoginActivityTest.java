/*
 * Drives OneKeyLoginActivity against a local MaoyouServer and checks which screen it starts next.
 * The system property "maoyou.onekey.phone" supplies the phone number that the carrier path reads.
 * With the property set, the screen should start HomeActivity, the user should be signed in, and
 * the server should know the number. Without it, the screen should start LoginActivity. nextScreen
 * sets up the server and client, builds the activity, and polls for the next started intent.
 */
package com.mivelio.maoyou.biz.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.server.MaoyouServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J3: one-key sign-in with the carrier's token for the phone's number; without a SIM, SMS sign-in opens. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginActivityTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private final MaoyouServer server = new MaoyouServer();

    @After
    public void tearDown() {
        server.stop();
        // System properties are shared by the whole JVM, so the phone set by one test would
        // otherwise steer a later test to the home screen.
        System.clearProperty("maoyou.onekey.phone");
    }

    private Intent nextScreen() throws Exception {
        server.start(0, 0);
        // The server runs before the activity is built, so requests made from setup() can reach
        // it.
        server.configureClient();
        OneKeyLoginActivity screen = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        // Polls up to 200 rounds with 20 ms sleeps, roughly four seconds in all, and returns null
        // if nothing starts. Each idle runs callbacks posted to the main thread by background
        // work.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void carrierTokenSignsThePhoneIn() throws Exception {
        System.setProperty("maoyou.onekey.phone", "13900005678");
        Intent next = nextScreen();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserManager.getInstance().isLoggedIn());
        // The server now holds a user for that number, so the sign-in went through the server.
        assertNotNull(server.userByPhone("13900005678"));
    }

    @Test
    public void withoutSimTheSmsSignInOpens() throws Exception {
        Intent next = nextScreen();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
