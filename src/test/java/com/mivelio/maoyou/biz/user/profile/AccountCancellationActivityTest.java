/*
 * Tests account deletion, which starts from the cancellation row on account security. askToCancel
 * walks that path with the agreement ticked and leaves the flow waiting on the server's answer.
 * For a user with nothing holding the account, the confirm dialog deletes the user on the server,
 * signs the app out and starts one-key sign-in. When the user owns the official community, the
 * error screen lists one reason and the account stays.
 */
package com.mivelio.maoyou.biz.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.maoyou.biz.user.login.OneKeyLoginActivity;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J10: deleting the account from account security, and the reasons shown when it can't be deleted yet. */
@RunWith(RobolectricTestRunner.class)
public class AccountCancellationActivityTest extends FreshServerFixture {
    private static final String PHONE = "13700005504";

    /** From account security: the cancellation row, the agreement ticked, "next". */
    private AccountCancellationActivity askToCancel() throws InterruptedException {
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.layout_tvCancellation).performClick();
        AccountCancellationActivity screen = AccountScreens.open(AccountCancellationActivity.class);
        ((CheckBox) screen.findViewById(R.id.cbAgreement)).setChecked(true);
        screen.findViewById(R.id.btnNext).performClick();
        return screen;
    }

    @Test
    public void clearAccountIsDeletedAndSignInOpens() throws Exception {
        TestServer.signIn(server, PHONE);
        askToCancel();
        // Returns null until a dialog exists, and then its sure button. The dialog shows up only
        // after the server replies.
        TextView sure = TestServer.await(() -> ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(R.id.btnSure));
        sure.performClick();
        AccountScreens.started(OneKeyLoginActivity.class);
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertNull(server.userByPhone(PHONE));
    }

    @Test
    public void communityOwnerSeesWhyNot() throws Exception {
        State.User user = TestServer.signIn(server, PHONE);
        // Changed directly on the server's state before the request, so the server's eligibility
        // check sees an owned community.
        server.state().community(State.OFFICIAL_COMMUNITY_ID).ownerUid = user.id;
        askToCancel();
        AccountCancellationErrorActivity reasons = AccountScreens.open(AccountCancellationErrorActivity.class);
        RecyclerView list = reasons.findViewById(R.id.reasonList);
        // Items appear only after the reasons load and the list lays out, so the test waits for a
        // first child.
        TextView first = TestServer.await(() -> list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.title) : null);
        assertEquals("1.账号是社群所有者", first.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        // The refused request leaves the user on the server.
        assertNotNull(server.userByPhone(PHONE));
    }
}
