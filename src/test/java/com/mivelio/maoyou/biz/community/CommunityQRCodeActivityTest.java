/*
 * Starts the community QR poster screen for the official community with write-storage permission
 * denied, taps save, and checks through the shadow content resolver that one PNG lands in the
 * MediaStore images table under an IMG_ name.
 */
package com.mivelio.maoyou.biz.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.server.State;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** J182: the community QR poster screen (no screen opens it), started as its intent extras say. */
@RunWith(RobolectricTestRunner.class)
public class CommunityQRCodeActivityTest extends FreshServerFixture {
    public CommunityQRCodeActivityTest() {
        super("13900182001");
    }

    /** "保存图片" puts the poster into the gallery; without the storage permission too (the app's own picture needs none). */
    @Test
    public void saveWithoutStoragePermission() throws Exception {
        // A precondition: if the permission were granted, the test could pass without covering the
        // save path that runs without it.
        assertEquals(PackageManager.PERMISSION_DENIED,
                RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        CommunityQRCodeActivity screen = Robolectric.buildActivity(CommunityQRCodeActivity.class,
                new Intent().putExtra("arg_param_item_id", State.OFFICIAL_COMMUNITY_ID)).setup().get();
        ShadowContentResolver gallery = shadowOf(screen.getContentResolver());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png); // the picture the gallery takes first
        // The captured stream receives the poster's bytes only if the screen inserts its first
        // image row at the URI registered above.
        screen.findViewById(R.id.tvSave).performClick();
        assertTrue(TestServer.await(() -> "已保存到相册".equals(AccountScreens.toast())));
        // A PNG file begins with one byte and then the letters PNG, so bytes 1 to 3 show the
        // poster was encoded as PNG.
        assertEquals("PNG", new String(png.toByteArray(), 1, 3));
        assertEquals(1, gallery.getInsertStatements().size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
        String name = gallery.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        // The name is the failure message; the digits vary per run, so IMG_1234.png matches.
        assertTrue(name, name.matches("IMG_\\d+\\.png"));
    }
}
