package com.mivelio.maoyou.biz.user.profile;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.maoyou.biz.user.login.OneKeyLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My profile screen when I am signed out behind it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSignedOutTest extends HomeFixture {
    private static final String PHONE = "13900160101";
    public ProfileSignedOutTest() {
        super(PHONE);
    }

    /** Signed in on another device while the profile is open: back from the sign-in screen, the profile asks for no profile. */
    @Test
    public void kickedOutBehindProfileAsksForNoProfile() throws Exception {
        Screens.resetIm();
        ActivityController<ProfileActivity> screen = Robolectric.buildActivity(ProfileActivity.class).setup();
        assertNotNull(TestServer.await(() -> server.onlineUsers().contains(UserManager.getInstance().getUserId())));
        server.signIn(PHONE, "another-phone");
        AccountScreens.started(OneKeyLoginActivity.class);
        assertNull(UserManager.getInstance().getCurrentUser());
        screen.pause().stop().restart().resume();
        assertNull(screen.get().getVm().getLoginCase().getValue());
    }
}
