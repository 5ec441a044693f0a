/*
 * Tests real-name verification against a fresh server from FreshServerFixture. The first test
 * starts on account security, opens verification from its row, fills in a name and ID card, and
 * confirms. It then checks the button, the server's user record, and that the security row changes
 * once that screen comes back. The second test confirms an empty name is rejected with a toast and
 * leaves the record unchanged.
 */
package com.mivelio.maoyou.biz.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J9: real-name verification, opened from the real-name row of account security. */
@RunWith(RobolectricTestRunner.class)
public class AccountAuthActivityTest extends FreshServerFixture {
    private static final String PHONE = "13700005503";
    private static final String ID_CARD = "11010519491231002X";

    /** Verified, and back on account security: its real-name row shows the new status. */
    @Test
    public void nameAndIdCardVerifyTheAccount() throws Exception {
        State.User user = TestServer.signIn(server, PHONE);
        // The controller is kept so the screen can be stopped while verification covers it and
        // restarted afterwards, as the system would do.
        ActivityController<AccountSecurityActivity> securityScreen = Robolectric.buildActivity(AccountSecurityActivity.class).setup();
        AccountSecurityActivity security = securityScreen.get();
        assertEquals("未认证", AccountScreens.text(security, R.id.tvAuth));
        security.findViewById(R.id.layoutTvAuth).performClick();
        AccountAuthActivity screen = AccountScreens.open(AccountAuthActivity.class);
        // Stopping it here makes the later restart().resume() run the return path that the final
        // status check relies on.
        securityScreen.pause().stop();
        TextView next = screen.findViewById(R.id.btnNext);
        assertEquals("确定", AccountScreens.text(screen, R.id.btnNext));

        ((EditText) screen.findViewById(R.id.edtName)).setText("张三");
        ((EditText) screen.findViewById(R.id.edtCard)).setText(ID_CARD);
        next.performClick();
        // The confirm request finishes asynchronously, so the test waits for the button text to
        // change rather than reading it right away.
        TestServer.await(() -> "已认证".contentEquals(next.getText()));
        assertEquals("已认证", next.getText().toString());
        assertFalse(next.isEnabled());
        // The server's record moves from 0, the value the empty-name test still sees, to 10, and
        // keeps the card number exactly as typed.
        assertEquals(10, user.verifyStatus);
        assertEquals(ID_CARD, user.idCardNo);

        screen.onBackPressed();
        // Restart then resume, the order the system uses when the covering activity is closed by
        // back.
        securityScreen.restart().resume();
        TextView status = security.findViewById(R.id.tvAuth);
        TestServer.await(() -> "已实名".contentEquals(status.getText()));
        assertEquals("已实名", status.getText().toString());
    }

    @Test
    public void emptyNameIsAskedFor() throws Exception {
        State.User user = TestServer.signIn(server, PHONE);
        AccountAuthActivity screen = Robolectric.buildActivity(AccountAuthActivity.class).setup().get();
        AccountScreens.text(screen, R.id.btnNext);
        ((EditText) screen.findViewById(R.id.edtCard)).setText(ID_CARD);
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals("请输入姓名", AccountScreens.toast());
        // Still 0: the rejected tap did not change the server's record.
        assertEquals(0, user.verifyStatus);
    }
}
