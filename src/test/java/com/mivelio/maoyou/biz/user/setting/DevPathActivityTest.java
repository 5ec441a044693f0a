/*
 * Opens the debug server switch from the sign-in screen and moves the app's base URL first to
 * "dev", then to "local". Each move is checked through BaseUrlUtils.getBaseUrl. The dev address
 * comes from the maoyou.server.debug system property, pointed at a local port. The closing SMS
 * request only reaches the fixture's server if "local" really points at it. tearDown clears the
 * property.
 */
package com.mivelio.maoyou.biz.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.maoyou.biz.user.login.LoginActivity;
import com.ralrivo.zl.framwork.utils.BaseUrlUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J5: the debug server switch, opened from the sign-in screen's path entry (shown in this debug build). */
@RunWith(RobolectricTestRunner.class)
public class DevPathActivityTest extends FreshServerFixture {
    private static final String PHONE = "13700005505";

    @After
    public void tearDown() { // before the server's stop
        // Clears the property so it does not carry over into later tests in the same JVM.
        System.clearProperty("maoyou.server.debug");
    }

    @Test
    public void localChoicePointsTheAppAtThisMachine() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.findViewById(R.id.tvPath).isShown());
        login.findViewById(R.id.tvPath).performClick();
        DevPathActivity path = AccountScreens.open(DevPathActivity.class);
        RadioButton dev = path.findViewById(R.id.rbDev), local = path.findViewById(R.id.rbLocal);
        // "test" is the preselected choice when the screen opens.
        assertTrue(((RadioButton) path.findViewById(R.id.rbTest)).isChecked());

        // The property is set before "dev" is tapped. The check after the tap shows getBaseUrl
        // returning exactly this value.
        System.setProperty("maoyou.server.debug", "http://127.0.0.1:9/");
        dev.performClick();
        assertTrue(dev.isChecked());
        assertEquals("http://127.0.0.1:9/", BaseUrlUtils.getBaseUrl(null));
        local.performClick();
        assertTrue(local.isChecked());
        assertFalse(dev.isChecked());
        assertEquals("切换成功", AccountScreens.toast());
        // "local" resolves to the fixture's own server address, not to the property.
        assertEquals(server.baseUrl(), BaseUrlUtils.getBaseUrl(null));

        path.finish();
        ((EditText) login.findViewById(R.id.edtAccount)).setText(PHONE);
        login.findViewById(R.id.tvCode).performClick();
        // A code only appears on the fixture's server if the sign-in screen's request went there,
        // which proves the switch applies to real calls.
        assertNotNull(TestServer.await(() -> server.lastSmsCode(PHONE)));
    }
}
