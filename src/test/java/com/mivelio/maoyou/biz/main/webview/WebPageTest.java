/*
 * Drives the app's web screens against the test server's HTTP port. The test chooses the debug
 * site setting and points it at that port through a system property, then runs the splash, which
 * sets the signed-in cookie. It follows the community level screen's rules link into the
 * dynamic-header web screen. It checks the loaded URL, the hidden top bar, that the cookie holds
 * the current token, and the page body fetched with that cookie. It also checks that the page's
 * JavaScript bridge can close the screen. tearDown clears the property so it does not carry into
 * later tests.
 */
package com.mivelio.maoyou.biz.main.webview;

import static com.mivelio.maoyou.biz.chat.Screens.await;
import static com.mivelio.maoyou.biz.chat.Screens.root;
import static com.mivelio.maoyou.biz.community.CommunityScreens.get;
import static com.mivelio.maoyou.biz.community.CommunityScreens.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.CommunityLevelActivity;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.main.SplashActivity;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

/** The site's pages in the app's web screens. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends HomeFixture {
    @Before
    public void setUp() throws Exception { // after the server's start
        Screens.resetIm();
    }

    @After
    public void tearDown() { // before the IM reset and the server's stop
        System.clearProperty("maoyou.h5.debug");
    }

    /**
     * J183: with the debug environment picked, the site's base is its setting; the splash gives that site the
     * signed-in cookie; the level rules open there in the web screen without the app's bar, and the page's
     * bridge closes it.
     */
    @Test
    public void sitePageLoadsFromTheSettingWithTheCookie() throws Exception {
        // Signs the user in on the server; its id is passed to the level screen below as the
        // second item id.
        State.User me = TestServer.signIn(server, "13600000003");
        RuntimeEnvironment.getApplication().getSharedPreferences("maoyou", 0).edit().putString("base_url", "debug").commit();
        String site = "http://127.0.0.1:" + server.httpPort();
        System.setProperty("maoyou.h5.debug", site);
        // The splash must run before any site page loads, because it is what gives the site the
        // signed-in cookie; waiting for its next started activity to be home shows it finished.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent started = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());

        // The first extra is the community id 200001 and the second the signed-in user's id.
        CommunityLevelActivity level = Robolectric.buildActivity(CommunityLevelActivity.class, new Intent()
                .putExtra("arg_param_item_id", 200001L).putExtra("arg_param_item_id2", me.id)).setup().get();
        level.findViewById(R.id.ruleLayout).performClick();
        // The rules tap starts the web screen; the intent it started is replayed into a built
        // activity, as the system would.
        Intent page = await(() -> shadowOf(level).getNextStartedActivity());
        DynamicHeaderWebViewActivity web = Robolectric.buildActivity(DynamicHeaderWebViewActivity.class, page).setup().get();
        Screens.drawn(web);
        String url = shadowOf(webView(root(web))).getLastLoadedUrl();
        assertEquals(site + "/levels/200001", url);
        assertFalse(web.findViewById(R.id.c_top_bar).isShown());
        // The cookie is read for the exact loaded URL; fetching the page with it proves the server
        // accepts that token and returns the level rules text.
        String cookie = CookieManager.getInstance().getCookie(url);
        assertTrue(cookie, cookie.contains("token=" + UserManager.getInstance().getToken()));
        String levels = get(url, cookie);
        assertTrue(levels, levels.contains("等级说明") && levels.contains("Lv 2：20 经验起") && levels.contains("浏览频道：经验 +10，积分 +5"));

        // The bridge is fetched under the name the web view registered it as, "_dsbridge"; an
        // h5toApp call with action goBack must finish the screen.
        DWebView.Bridge bridge = (DWebView.Bridge) shadowOf(webView(root(web))).getJavascriptInterface("_dsbridge");
        bridge.call("h5toApp", "{\"data\":{\"action\":\"goBack\"}}");
        assertTrue(web.isFinishing());
    }
}
