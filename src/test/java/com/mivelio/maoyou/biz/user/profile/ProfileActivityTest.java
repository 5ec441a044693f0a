/*
 * Tests the signed-in user's profile screen against a fresh server. The fixture signs in PHONE and
 * exposes the server-side record as `me`. Each test builds and resumes ProfileActivity in setUp.
 * It then edits through an edit screen, a dialog or the system picker, and checks both `me` and
 * the text on screen. The avatar tests fake the picker with the Gallery provider and a registered
 * stream of PNG bytes. backToProfile re-runs the resume path so edits made on another screen show
 * up.
 */
package com.mivelio.maoyou.biz.user.profile;

import static com.mivelio.maoyou.biz.user.profile.Screens.open;
import static com.mivelio.maoyou.biz.user.profile.Screens.tap;
import static com.mivelio.maoyou.biz.user.profile.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.biz.user.AccountScreens;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** My profile screen (J161-J165): avatar, nickname, signature, gender, birthday, my ID. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends FreshServerFixture {
    private static final String PHONE = "13900160002";
    private ActivityController<ProfileActivity> screen;
    private ProfileActivity profile;

    /**
     * Passing PHONE makes the fixture sign in with this number before setUp runs.
     */
    public ProfileActivityTest() {
        super(PHONE);
    }

    @Before
    public void setUp() { // after the server's start and the sign-in
        // The controller is kept so backToProfile can pause and resume the same screen.
        screen = Robolectric.buildActivity(ProfileActivity.class).setup();
        profile = screen.get();
    }

    /** The system picker's side: a documents provider whose photos are PNGs. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override public String getType(Uri uri) { return "image/png"; }

        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }

        @Override public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override public int delete(Uri uri, String s, String[] a) { return 0; }

        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Taps the avatar and picks a small PNG in the system picker the image picker opens. */
    private byte[] pickAvatar() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 16x16 RGB image encoded as PNG in memory. The same bytes are returned so the upload
        // can be compared with what the server serves.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri photo = Uri.parse("content://gallery/photo/1");
        // Registered under the authority "gallery", which matches the photo URI, so the resolver
        // can find a type for it.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        profile.findViewById(R.id.layout_ivAvatar).performClick();
        // The avatar tap opens a picker for a result. The test waits for that intent, checks it is
        // ACTION_GET_CONTENT, then answers with the photo URI as if the user chose it.
        ShadowActivity.IntentForResult pick = TestServer.await(() -> shadowOf(profile).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        return png.toByteArray();
    }

    /** Back on the profile screen, as after the edit screen closes. */
    private void backToProfile() {
        // Pause and then resume runs the screen's resume step again, which is what the later text
        // checks rely on.
        screen.pause().resume();
    }

    @Test
    public void pickedAvatarIsUploadedAndSet() throws Exception {
        byte[] png = pickAvatar();
        // `me.avatar` stays empty until the upload is stored, so the wait ends with the new URL.
        String url = TestServer.await(() -> me.avatar.isEmpty() ? null : me.avatar);
        assertNotNull(url);
        // Reading the file back over HTTP and comparing it byte for byte proves the upload round
        // trip, not just that a URL was set.
        assertTrue(url.startsWith(server.state().baseUrl() + "files/"));
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(png, served.readAllBytes());
        }
        assertNotNull(TestServer.await(() -> url.equals(UserManager.getInstance().getCurrentUser().getAvatar())));
    }

    @Test
    public void failedUploadIsReported() throws Exception {
        // Signing the same phone in on another device ends this device's session. The upload is
        // then refused with the server's message, and the avatar stays "".
        server.signIn(PHONE, "another-phone"); // signed in elsewhere: this device's session has ended
        pickAvatar();
        assertEquals("认证信息错误", TestServer.await(AccountScreens::toast));
        assertEquals("", me.avatar);
    }

    @Test
    public void nicknameEditedReadsBack() throws Exception {
        profile.findViewById(R.id.layout_tvName).performClick();
        EditNicknameActivity edit = open(profile);
        ((EditText) edit.findViewById(R.id.edtAccount)).setText("晚风与猫");
        // Screens.tap finds the text "保存" anywhere under the top bar and clicks that view, as a
        // menu item would be tapped.
        tap(edit.findViewById(R.id.c_top_bar), "保存");
        assertNotNull(TestServer.await(edit::isFinishing));
        assertEquals("晚风与猫", me.nickname);
        backToProfile();
        assertEquals("晚风与猫", text(profile, R.id.tvName));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        String before = me.nickname;
        profile.findViewById(R.id.layout_tvName).performClick();
        EditNicknameActivity edit = open(profile);
        ((EditText) edit.findViewById(R.id.edtAccount)).setText("   ");
        tap(edit.findViewById(R.id.c_top_bar), "保存");
        assertEquals("请输入昵称", AccountScreens.toast());
        assertFalse(edit.isFinishing());
        assertEquals(before, me.nickname);
    }

    @Test
    public void signatureEditedReadsBack() throws Exception {
        profile.findViewById(R.id.layout_tvSignature).performClick();
        EditSignatureActivity edit = open(profile);
        ((EditText) edit.findViewById(R.id.edtAccount)).setText("今天也要开心");
        tap(edit.findViewById(R.id.c_top_bar), "保存");
        assertNotNull(TestServer.await(edit::isFinishing));
        assertEquals("今天也要开心", me.signature);
        backToProfile();
        assertEquals("今天也要开心", text(profile, R.id.tvSignature));
    }

    @Test
    public void genderAndBirthdayPicked() throws Exception {
        profile.findViewById(R.id.layout_tvGender).performClick();
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = genders.getListView();
        // Item 1 of the gender list is picked and confirmed. The screen shows 女 and the server
        // stores gender 2.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        genders.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(TestServer.await(() -> "女".equals(text(profile, R.id.tvGender))));
        assertNotNull(TestServer.await(() -> me.gender == 2));

        profile.findViewById(R.id.layout_tvBirthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, so MAY is 4; hence the +1 on MONTH below.
        date.getDatePicker().updateDate(1995, Calendar.MAY, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Long birthday = TestServer.await(() -> me.birthday);
        assertEquals("1995-05-20", text(profile, R.id.tvBirthday));
        assertNotNull(birthday);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(birthday);
        // Packs the date as yyyymmdd, so one assertion checks all three fields: 1995*10000 + 5*100
        // + 20 = 19950520. Calendar.getInstance reads the stored millis in the default time zone.
        assertEquals(1995 * 10000 + 520, c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void copiesMyIdFromProfile() throws Exception {
        // The tap copies the ID to the clipboard. Its text should match both the server's id and
        // the row's text.
        profile.findViewById(R.id.layout_tvUserId).performClick();
        ClipboardManager clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(String.valueOf(me.id), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(String.valueOf(me.id), text(profile, R.id.tvUserId));
    }
}
