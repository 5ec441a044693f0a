/*
 * Tests the IM connection on a server that the test starts itself, not through a fixture. The test
 * signs in, opens the home screen and waits until the server counts the user as online. It then
 * signs in the same number from another device and checks that the app goes to the login screen,
 * signed out and no longer online. tearDown resets IM state, destroys the home screen and stops
 * the server, so it relies on the test having set both home and server.
 */
package com.mivelio.maoyou.biz.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.user.login.OneKeyLoginActivity;
import com.mivelio.server.MaoyouServer;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J6: the IM connection every screen keeps (BaseActivity.onResume), and the forced sign-out. */
@RunWith(RobolectricTestRunner.class)
public class ImConnectionTest {
    private MaoyouServer server;
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() throws Exception {
        Screens.resetIm();
        home.pause().stop().destroy();
        server.stop();
    }

    /** Home connects and signs in to IM; signing in on another device kicks it (1020) to the login screen. */
    @Test
    public void connectsOnResumeAndSignInElsewhereSignsOut() throws Exception {
        server = TestServer.start();
        State.User me = TestServer.signIn(server, "13800000601");
        Screens.resetIm();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The user's id in onlineUsers shows that the app's IM sign-in reached the server.
        assertNotNull(Screens.await(() -> server.onlineUsers().contains(me.id)));

        // Same number, different device: the test causes only the second sign-in, and what the app
        // does after it is left to the server's answer.
        server.signIn("13800000601", "another-phone");

        // The started intent is read from the application rather than from the home activity.
        Intent login = Screens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(OneKeyLoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLoggedIn());
        // After the forced sign-out, no user is left online on the server.
        assertTrue(server.onlineUsers().isEmpty());
    }
}
