/*
 * Robolectric tests that drive the home screen's Mine tab against a test server. Each test first
 * edits the inherited me record or the server state, then calls openMine, or openCertification
 * which wraps it, to start HomeActivity, tap the Mine tab and wait until the tab shows the
 * server's nickname. Each row tapped on the tab is checked by what it produces: the activity it
 * starts, a dialog, the clipboard or a toast. openMine sets home and homeScreen, and the later
 * steps of a test reuse them, so it must run before any of them. Tests that reach the chat screens
 * destroy the activity themselves.
 */
package com.mivelio.maoyou.biz.home;

import static com.mivelio.maoyou.biz.user.profile.Screens.open;
import static com.mivelio.maoyou.biz.user.profile.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.maoyou.biz.user.login.OneKeyLoginActivity;
import com.mivelio.maoyou.biz.user.profile.AboutActivity;
import com.mivelio.maoyou.biz.user.profile.ProfileActivity;
import com.mivelio.maoyou.biz.user.setting.CommonH5Activity;
import com.mivelio.maoyou.biz.user.setting.NotifySettingActivity;
import com.mivelio.maoyou.biz.user.setting.PermissionSettingActivity;
import com.mivelio.maoyou.biz.user.setting.SystemSettingActivity;
import com.mivelio.server.State;
import com.ralrivo.zl.framwork.http.v2.FailCase;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The "Mine" tab (J160, J165, J168–J173): my profile from the server and the entries under it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends FreshServerFixture {
    /**
     * The Robolectric application, used for the clipboard, the cache dir, permission grants and
     * the package name.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;
    /**
     * Kept beside home so tests can drive the lifecycle of the same activity openMine built:
     * pause, stop, restart, newIntent and destroy.
     */
    private ActivityController<HomeActivity> homeScreen;

    public MineFragmentTest() {
        super("13900160001");
    }

    /** Home, tab "Mine"; returns the tab's view once the server's profile is shown on it. */
    private View openMine() throws Exception {
        // setup() takes the activity through create, start and resume, so the tab bar can be
        // clicked right away.
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = homeScreen.get();
        home.findViewById(R.id.tvTabMine).performClick();
        // The lambda yields null until a resumed MineFragment is among the activity's fragments,
        // and then yields its view. The result is checked against null, so a tab that never
        // resumes fails here rather than in a later assertion.
        View mine = TestServer.await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.isResumed()) return f.getView();
            }
            return null;
        });
        assertNotNull(mine);
        // The nickname is the sign that the server's profile has been bound to the views.
        // Assertions after openMine read other profile fields on the strength of this wait.
        assertNotNull(TestServer.await(() -> me.nickname.equals(text(mine, R.id.tvName))));
        return mine;
    }

    @Test
    public void showsMyProfileFromServer() throws Exception {
        // These are set before openMine, so the profile the tab loads from the server carries
        // them.
        me.nickname = "山间小林";
        me.identifyType = 2;
        me.identifyContent = "社区认证";
        View mine = openMine();
        assertEquals("ID:" + me.id, text(mine, R.id.tvUserId));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iconAuth).getVisibility());
        assertEquals("社区认证", text(mine, R.id.tvAuth));
        // Only the shape of the cache size is checked, since its value depends on the cache:
        // digits and dots, then K, M or G, then B, as in 0KB or 1.2MB.
        assertTrue(text(mine, R.id.tvClearCache).matches("[\\d.]+[KMG]B"));
        // The loaded profile is also stored in the local user record, not only shown.
        assertEquals("山间小林", UserManager.getInstance().getCurrentUser().getNickname());

        mine.findViewById(R.id.tvProfileSetting).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void copiesMyIdAndPreviewsMyAvatar() throws Exception {
        // The avatar URL is built on the test server's base URL, so loading the image goes to that
        // server.
        me.avatar = server.state().baseUrl() + "files/none/me.png";
        View mine = openMine();
        mine.findViewById(R.id.tvUserId).performClick();
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        // The ID row copies the bare number, without the "ID:" prefix the label shows.
        assertEquals(String.valueOf(me.id), clip.getPrimaryClip().getItemAt(0).getText().toString());

        mine.findViewById(R.id.ivAvatar).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview's first content child must have a ViewPager as its own first child.
        ViewGroup shown = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.getChildAt(0) instanceof ViewPager);
    }

    @Test
    public void systemSettingsAndClearCache() throws Exception {
        // 300 KB written into the cache dir makes sure the shown size is not 0KB before clearing.
        File junk = new File(app.getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[300 * 1024]);
        View mine = openMine();
        assertNotEquals("0KB", text(mine, R.id.tvClearCache));
        mine.findViewById(R.id.tvClearCache).performClick();
        // Both the label and the file are checked, so resetting the label without deleting the
        // file would fail.
        assertEquals("0KB", text(mine, R.id.tvClearCache));
        assertFalse(junk.exists());

        mine.findViewById(R.id.tvSystemSetting).performClick();
        // open is given the activity that started the next screen and returns that screen, which
        // the test then clicks inside.
        SystemSettingActivity settings = open(home);
        // The camera grant comes before the permission screen is built. That screen then shows the
        // camera row and hides the storage row, which was never granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        settings.findViewById(R.id.layoutPermissionSetting).performClick();
        PermissionSettingActivity permissions = open(settings);
        assertEquals(View.VISIBLE, permissions.findViewById(R.id.layoutCamera).getVisibility());
        assertEquals(View.GONE, permissions.findViewById(R.id.layoutStorage).getVisibility());
        permissions.findViewById(R.id.tvSetting).performClick();
        // The settings button opens the system app-details page for this package, addressed by a
        // package: URI.
        Intent system = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + app.getPackageName(), system.getDataString());

        settings.findViewById(R.id.layoutNotifySetting).performClick();
        NotifySettingActivity notify = open(settings);
        assertEquals("已开启", text(notify, R.id.tvNewMsg));
    }

    @Test
    public void aboutShowsVersionAndOpensAgreements() throws Exception {
        View mine = openMine();
        mine.findViewById(R.id.tvAbout).performClick();
        AboutActivity about = open(home);
        // The About screen prefixes the app's version with "V" and a space.
        assertEquals("V 1.7.4", text(about, R.id.tvVersion));
        about.findViewById(R.id.tvAgreement).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(CommonH5Activity.class.getName(), page.getComponent().getClassName());
        // The web screen gets its page URL in the arg_param_item_url string extra. The agreement
        // row and the privacy row each pass their own URL.
        assertEquals("https://m.app.example/agreement/user", page.getStringExtra("arg_param_item_url"));
        about.findViewById(R.id.tvPrivacy).performClick();
        assertEquals("https://m.app.example/agreement/privacy",
                shadowOf(about).getNextStartedActivity().getStringExtra("arg_param_item_url"));
    }

    /** Signed out, then back from the sign-in screen to the tab: with no one signed in it asks for no profile. */
    @Test
    public void signedOutTabAsksForNoProfile() throws Exception {
        // the app's own handler only logs what a screen throws on a server answer
        List<Throwable> thrown = new ArrayList<>();
        // Collects every error that RxJava routes to its global handler. The test ends by
        // requiring none, so a screen that throws on the refused profile answer fails the test
        // instead of only being logged.
        RxJavaPlugins.setErrorHandler(thrown::add);
        View mine = openMine();
        mine.findViewById(R.id.tvLogout).performClick();
        ((VDialog) ShadowDialog.getLatestDialog()).mainButton.performClick();
        // Checks that the sign-out led to the sign-in screen before the tab is resumed.
        AccountScreens.started(OneKeyLoginActivity.class);
        // Stopping and then restarting the same home activity stands in for leaving to the sign-in
        // screen and coming back. Resuming makes the tab ask for its profile again.
        homeScreen.pause().stop();
        homeScreen.restart().resume();
        // The fragment is looked up from its own view, so it is the same instance the tab showed
        // before the sign-out.
        MineFragment tab = (MineFragment) FragmentManager.findFragment(mine);
        // the tab's profile request, refused without a session
        assertNotNull(TestServer.await(() -> tab.getVm().getProfileCase().getValue() instanceof FailCase));
        // No user is stored after the sign-out, and no error reached the handler.
        assertNull(UserManager.getInstance().getCurrentUser());
        assertEquals(Collections.emptyList(), thrown);
    }

    /** J169: the help center opens in the app's web screen, which loads its page. */
    @Test
    public void helpOpensTheHelpCenterPage() throws Exception {
        View mine = openMine();
        mine.findViewById(R.id.layoutHelp).performClick();
        CommonH5Activity page = open(home);
        assertEquals("https://m.app-help.example/faq", page.getIntent().getStringExtra("arg_param_item_url"));
        // The web view is read as the last child of llroot. Its URL shows that the page was
        // loaded, not only passed in.
        ViewGroup content = page.findViewById(R.id.llroot);
        com.tencent.smtt.sdk.WebView web = (com.tencent.smtt.sdk.WebView) content.getChildAt(content.getChildCount() - 1);
        assertEquals("https://m.app-help.example/faq", web.getUrl());
    }

    /**
     * Opens the Mine tab with the home screen drawn each tick and, once the home screen has loaded the
     * community's channels (as a person would wait), taps the certification row; returns the tab's view.
     */
    private View openCertification() throws Exception {
        // Resets the chat screens' IM state before the home screen starts.
        Screens.resetIm();
        View mine = openMine();
        Screens.drawn(home);
        // Waits until the side menu shows the feedback channel's name, meaning the community's
        // channels have loaded. Tapping earlier would race that load.
        assertNotNull(Screens.await(() -> Screens.text(home.findViewById(R.id.menu_frame), "意见反馈")));
        mine.findViewById(R.id.tvRenzheng).performClick();
        // The tap starts an activity. Handing that intent back to the same home activity as a new
        // intent is how this test lets the home screen switch to the channel.
        homeScreen.newIntent(shadowOf(home).getNextStartedActivity());
        return mine;
    }

    /** J171, J170: certification and feedback open their channels of the official community. */
    @Test
    public void certificationAndFeedbackOpenTheirOfficialChannels() throws Exception {
        // A second user posts into the certification channel and waits on next before the try
        // closes the peer, so the message is on the server before the home screen opens.
        try (TestServer.Peer staff = new TestServer.Peer(server, "13800001710")) {
            staff.send(1310, "{\"communityId\":" + State.OFFICIAL_COMMUNITY_ID + ",\"channelId\":" + State.CERTIFICATION_CHANNEL_ID
                    + ",\"content\":[{\"type\":1,\"text\":\"认证请发资料\"}]}");
            staff.next(1312);
        }
        View mine = openCertification();
        // the channel shows its latest messages
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "#个人认证") != null
                && Screens.text(home.findViewById(R.id.recycler_view), "认证请发资料") != null
                && server.state().readMark(me.id, State.OFFICIAL_COMMUNITY_ID, State.CERTIFICATION_CHANNEL_ID) >= 0));

        // Switches back to the Mine tab so its feedback row can be tapped.
        home.findViewById(R.id.tvTabMine).performClick();
        mine.findViewById(R.id.tvFeedBack).performClick();
        homeScreen.newIntent(shadowOf(home).getNextStartedActivity());
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "#意见反馈") != null
                && server.state().readMark(me.id, State.OFFICIAL_COMMUNITY_ID, State.FEEDBACK_CHANNEL_ID) >= 0));
        // The activity is destroyed inside the test because this class has no teardown of its own.
        homeScreen.pause().stop().destroy();
    }

    /** J171 when the official community has no certification channel (any more): the app says so. */
    @Test
    public void certificationChannelGoneIsToldSo() throws Exception {
        // Removing the channel from the official community before the tap makes the app reach a
        // channel that is not there. It answers with the toast text checked below.
        server.state().community(State.OFFICIAL_COMMUNITY_ID).channels.remove(State.CERTIFICATION_CHANNEL_ID);
        openCertification();
        assertNotNull(Screens.await(() -> "频道不存在或无查看权限".equals(AccountScreens.toast())));
        homeScreen.pause().stop().destroy();
    }

    /** J172: the website sheet shows the link and its copy button puts it on the clipboard. */
    @Test
    public void goWebCopiesTheWebsiteLink() throws Exception {
        View mine = openMine();
        mine.findViewById(R.id.tvGoWeb).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The link is read through the sheet's decor view, since the sheet is a Dialog and not an
        // Activity.
        assertEquals("https://app.example/", text(sheet.getWindow().getDecorView(), R.id.tvWebLink));
        sheet.findViewById(R.id.tvWebCopy).performClick();
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        assertEquals("https://app.example/", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the link also closes the sheet.
        assertFalse(sheet.isShowing());
    }
}
