package com.mivelio.maoyou.biz.home;

import static com.mivelio.maoyou.biz.user.profile.Screens.open;
import static com.mivelio.maoyou.biz.user.profile.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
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
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.biz.user.profile.AboutActivity;
import com.mivelio.maoyou.biz.user.profile.ProfileActivity;
import com.mivelio.maoyou.biz.user.setting.CommonH5Activity;
import com.mivelio.maoyou.biz.user.setting.NotifySettingActivity;
import com.mivelio.maoyou.biz.user.setting.PermissionSettingActivity;
import com.mivelio.maoyou.biz.user.setting.SystemSettingActivity;
import com.mivelio.server.MaoyouServer;
import com.mivelio.server.State;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The "Mine" tab (J160, J165, J168, J173): my profile from the server and the entries under it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MaoyouServer server;
    private State.User me;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        me = TestServer.signIn(server, "13900160001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Home, tab "Mine"; returns the tab's view once the server's profile is shown on it. */
    private View openMine() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabMine).performClick();
        View mine = TestServer.await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.isResumed()) return f.getView();
            }
            return null;
        });
        assertNotNull(mine);
        assertNotNull(TestServer.await(() -> me.nickname.equals(text(mine, R.id.tvName))));
        return mine;
    }

    @Test
    public void showsMyProfileFromServer() throws Exception {
        me.nickname = "山间小林";
        me.identifyType = 2;
        me.identifyContent = "社区认证";
        View mine = openMine();
        assertEquals("ID:" + me.id, text(mine, R.id.tvUserId));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iconAuth).getVisibility());
        assertEquals("社区认证", text(mine, R.id.tvAuth));
        assertTrue(text(mine, R.id.tvClearCache).matches("[\\d.]+[KMG]B"));
        assertEquals("山间小林", UserManager.getInstance().getCurrentUser().getNickname());

        mine.findViewById(R.id.tvProfileSetting).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void copiesMyIdAndPreviewsMyAvatar() throws Exception {
        me.avatar = server.state().baseUrl() + "files/none/me.png";
        View mine = openMine();
        mine.findViewById(R.id.tvUserId).performClick();
        ClipboardManager clip = app.getSystemService(ClipboardManager.class);
        assertEquals(String.valueOf(me.id), clip.getPrimaryClip().getItemAt(0).getText().toString());

        mine.findViewById(R.id.ivAvatar).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewGroup shown = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.getChildAt(0) instanceof ViewPager);
    }

    @Test
    public void systemSettingsAndClearCache() throws Exception {
        File junk = new File(app.getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[300 * 1024]);
        View mine = openMine();
        assertNotEquals("0KB", text(mine, R.id.tvClearCache));
        mine.findViewById(R.id.tvClearCache).performClick();
        assertEquals("0KB", text(mine, R.id.tvClearCache));
        assertFalse(junk.exists());

        mine.findViewById(R.id.tvSystemSetting).performClick();
        SystemSettingActivity settings = open(home);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        settings.findViewById(R.id.layoutPermissionSetting).performClick();
        PermissionSettingActivity permissions = open(settings);
        assertEquals(View.VISIBLE, permissions.findViewById(R.id.layoutCamera).getVisibility());
        assertEquals(View.GONE, permissions.findViewById(R.id.layoutStorage).getVisibility());
        permissions.findViewById(R.id.tvSetting).performClick();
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
        assertEquals("V 1.7.4", text(about, R.id.tvVersion));
        about.findViewById(R.id.tvAgreement).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(CommonH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.app.example/agreement/user", page.getStringExtra("arg_param_item_url"));
        about.findViewById(R.id.tvPrivacy).performClick();
        assertEquals("https://m.app.example/agreement/privacy",
                shadowOf(about).getNextStartedActivity().getStringExtra("arg_param_item_url"));
    }
}
