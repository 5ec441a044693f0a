/*
 * Tests the update offer that HomeActivity shows when it starts. setUp writes a 300 KB file of
 * seeded random bytes and points the server's update fields at it. offer() starts the home screen
 * and waits for the dialog that has a version view, and each test then acts on that dialog.
 * tearDown destroys the home screen only if offer() built one. The install test compares the
 * downloaded bytes with the served ones, and it expects a file name made from the version, so the
 * server's fields must agree with the file written here.
 */
package com.mivelio.maoyou.biz.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.chat.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

/** J174: the update check of the home screen's start, the offer, its download and the hand-over to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends HomeFixture {
    /**
     * Stays null until offer() runs, which tearDown checks.
     */
    private ActivityController<HomeActivity> homeScreen;
    /**
     * The bytes the server serves as the update, compared byte for byte with the downloaded file.
     */
    private final byte[] apk = new byte[300 * 1024];

    public UpdateCheckTest() {
        super("13900174001");
    }

    @Before
    public void setUp() throws Exception { // after the server's start and the sign-in
        // The fixed seed makes the bytes the same on every run.
        new Random(174).nextBytes(apk);
        File file = File.createTempFile("maoyou-2.0.0", ".apk");
        // The file is removed when the JVM exits, since no test deletes it.
        file.deleteOnExit();
        Files.write(file.toPath(), apk);
        // These are set after the fixture has started the server and signed in, so the home
        // screen's check at start sees version 2.0.0 and this file.
        server.state().updateVersion = "2.0.0";
        server.state().updateFile = file.getPath();
        server.state().updateDesc = "新增分享海报";
    }

    @After
    public void tearDown() throws Exception {
        // Only tests that reached offer() have a home screen to destroy.
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

    /** Starts the home screen; returns the update offer it shows. */
    private Dialog offer() throws Exception {
        Screens.resetIm();
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        // Takes the latest dialog only if it is showing and has a tv_version view, so a dialog
        // without that view does not count as the offer.
        Dialog offer = Screens.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.tv_version) != null ? d : null;
        });
        assertNotNull(offer);
        // The version is shown with a "V" and a space in front.
        assertEquals("V 2.0.0", ((TextView) offer.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("新增分享海报", ((TextView) offer.findViewById(R.id.tv_subtitle)).getText().toString());
        return offer;
    }

    /** An optional update: "立即更新" downloads the served file with its progress shown, then opens the system installer on it. */
    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        Dialog offer = offer();
        offer.findViewById(R.id.downBt).performClick();
        // The click reveals the progress layout.
        assertEquals(View.VISIBLE, offer.findViewById(R.id.ll).getVisibility());
        // The download runs after the click, and the test waits until the home activity starts the
        // installer.
        Intent install = Screens.await(() -> shadowOf(homeScreen.get()).getNextStartedActivity());
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's FileProvider authority, for the file in
        // the cache's update folder named after the version, here maoyou_2.0.0.apk.
        assertEquals("com.mivelio.maoyou.uikit.fileprovider", install.getData().getAuthority());
        File downloaded = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update/maoyou_2.0.0.apk");
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.mivelio.maoyou.uikit.fileprovider", downloaded), install.getData());
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        // When the download is done, the bar stands at 100 and the offer is closed.
        assertEquals(100, ((ProgressBar) offer.findViewById(R.id.progressBar)).getProgress());
        assertFalse(offer.isShowing());
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The download also posts a notification: the first one must be on the "download" channel,
        // at progress 100, with a tap intent.
        Notification done = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("download", done.getChannelId());
        assertEquals(100, done.extras.getInt(Notification.EXTRA_PROGRESS));
        assertNotNull(done.contentIntent);
    }

    /** "以后再说" skips an optional update: nothing is downloaded or installed. */
    @Test
    public void skippedOptionalUpdateDownloadsNothing() throws Exception {
        Dialog offer = offer();
        offer.findViewById(R.id.cancelBtn).performClick();
        assertFalse(offer.isShowing());
        // Skipping leaves no started activity, no update folder in the cache and no notification.
        assertNull(shadowOf(homeScreen.get()).getNextStartedActivity());
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "update").exists());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /** A forced update has no way to skip it: no "以后再说", and back does not close it. */
    @Test
    public void forcedUpdateCannotBeSkipped() throws Exception {
        // Set before offer(), so the check at start reads the update as forced.
        server.state().updateForced = true;
        Dialog offer = offer();
        assertEquals(View.GONE, offer.findViewById(R.id.cancelBtn).getVisibility());
        // Back is sent to the dialog directly, and the forced offer stays open.
        offer.onBackPressed();
        assertTrue(offer.isShowing());
    }
}
