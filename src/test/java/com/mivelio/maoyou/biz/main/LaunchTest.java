/*
 * Tests the splash screen's two paths. On a first start the privacy dialog must be accepted, and
 * the splash then moves to sign-in. When the privacy flag is set and a user is stored, the splash
 * goes to HomeActivity, which must have three tabs. Both tests use nextStarted, which drains the
 * main looper and checks for a started activity up to 100 times, 20 ms apart.
 */
package com.mivelio.maoyou.biz.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.base.db.model.User;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.user.login.OneKeyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the manifest's application and launcher, as a person meets them. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends FreshServerFixture {

    /** Waits for the splash's delayed step (a timer, then the main thread) to start the next screen. */
    private static Intent nextStarted(SplashActivity splash) throws InterruptedException {
        // 100 rounds of 20 ms give about 2 seconds before null is returned, which the callers'
        // assertNotNull then reports.
        for (int i = 0; i < 100; i++) {
            // Idling runs whatever the splash's timer has posted to the main thread so far.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep gives the timer time to fire between rounds.
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void privacyTermsFirstThenSignIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View dialog = splash.findViewById(R.id.privacy_dialog);
        // On a first start the privacy dialog is visible.
        assertEquals(View.VISIBLE, dialog.getVisibility());

        splash.findViewById(R.id.btn_custom_privacy_sure).performClick();

        // Accepting hides the dialog, and the splash then goes on to the next screen.
        assertEquals(View.GONE, dialog.getVisibility());
        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserGoesHomeWithThreeTabs() throws Exception {
        // Marks the privacy dialog as already accepted in the "maoyou" preferences, so the splash
        // skips it. commit writes the flag before the splash is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("maoyou", 0).edit()
                .putBoolean("privacy_dialog_open", true).commit();
        User user = new User();
        user.setUserId(10000001L);
        user.setNickname("一号");
        // Stores a signed-in user locally with token-1, so the splash picks home over sign-in.
        UserManager.getInstance().onUserLoggedIn("token-1", user, true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Home is built with the splash's own intent, so whatever that intent carries reaches it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ViewPager2 pager = home.findViewById(R.id.homePager);
        // The pager's three pages and the tab layout's three children must match.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, ((android.view.ViewGroup) home.findViewById(R.id.layoutTab)).getChildCount());
    }
}
