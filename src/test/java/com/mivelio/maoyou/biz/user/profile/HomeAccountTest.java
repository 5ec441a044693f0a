package com.mivelio.maoyou.biz.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.home.MineFragment;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.maoyou.biz.user.login.OneKeyLoginActivity;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Account jobs from the home screen: account security (J8) and log out (J11) on its "mine" tab; a session the server no longer knows. */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountTest extends HomeFixture {
    private static final String PHONE = "13700005501";
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() { // before the IM reset and the server's stop
        // a destroyed home screen stops listening on the app's event bus
        if (home != null) home.destroy();
    }

    private HomeActivity openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        return home.get();
    }

    /** Opens the home screen and taps its "mine" tab. */
    private MineFragment openMine() throws InterruptedException {
        HomeActivity screen = openHome();
        screen.findViewById(R.id.tvTabMine).performClick();
        MineFragment mine = TestServer.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.isResumed()) return (MineFragment) f;
            }
            return null;
        });
        assertNotNull(mine);
        return mine;
    }

    @Test
    public void accountSecurityShowsPhoneAndRealNameStatus() throws Exception {
        State.User user = TestServer.signIn(server, PHONE);
        user.verifyStatus = 10;
        openMine().requireView().findViewById(R.id.tvAccountSetting).performClick();
        AccountSecurityActivity screen = AccountScreens.open(AccountSecurityActivity.class);
        // the bound number, masked once the tab has read the profile from the server
        assertTrue(AccountScreens.text(screen, R.id.tvPhotoNo).matches("137(0000|\\*{4})5501"));
        assertEquals("已实名", AccountScreens.text(screen, R.id.tvAuth));
    }

    @Test
    public void logoutEndsTheSessionAndOpensSignIn() throws Exception {
        TestServer.signIn(server, PHONE);
        String token = AccountScreens.appToken();
        openMine().requireView().findViewById(R.id.tvLogout).performClick();
        ((VDialog) ShadowDialog.getLatestDialog()).mainButton.performClick();
        AccountScreens.started(OneKeyLoginActivity.class);
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals(52204, AccountScreens.refusal(server, token));
    }

    @Test
    public void unknownSessionSendsTheUserToSignIn() throws Exception {
        TestServer.signIn(server, PHONE);
        UserManager.getInstance().setToken("token-of-an-ended-session");
        // started, not resumed: the IM connection a resumed screen opens would sign out on its own
        home = Robolectric.buildActivity(HomeActivity.class).create().start();
        AccountScreens.started(OneKeyLoginActivity.class);
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals("认证信息错误", AccountScreens.toast());
    }
}
