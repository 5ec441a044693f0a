package com.mivelio.maoyou.biz.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.server.State;
import com.ralrivo.zl.framwork.base.ui.BaseApplication;
import com.ralrivo.zl.framwork.http.NetTokenRefresh;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J7: the account security screen loads on an expired access token, refreshed once by the HTTP client;
 * the IM connection opened before the refresh stays signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest extends HomeFixture {
    private static final String PHONE = "13700005502";

    @Before
    public void setUp() { // after the server's start
        NetTokenRefresh.newToken = "";
        NetTokenRefresh.resetRefreshStatus();
    }

    @Test
    public void expiredTokenIsRefreshedAndTheScreenLoads() throws Exception {
        State.User me = TestServer.signIn(server, PHONE);
        // signed in on this device, as the sign-in screen leaves it (the refresh renews the device's session)
        String old = server.signIn(PHONE, BaseApplication.getDeviceId()).access;
        UserManager.getInstance().setToken(old);
        try (TestServer.Peer peer = new TestServer.Peer(server, "13700005503")) {
            HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
            server.state().expire(old);

            // started, not resumed: a resumed screen would open its own IM connection with the expired token
            AccountSecurityActivity screen = Robolectric.buildActivity(AccountSecurityActivity.class).create().start().get();
            assertEquals("未认证", AccountScreens.text(screen, R.id.tvAuth));
            assertNotEquals(old, AccountScreens.appToken());
            assertEquals(0, AccountScreens.refusal(server, AccountScreens.appToken()));
            assertEquals(52204, AccountScreens.refusal(server, old));

            Screens.send(home, "刷新之后照常发言");
            assertEquals("刷新之后照常发言", peer.next(1312).path("content").path(0).path("text").asText());
        }
    }
}
