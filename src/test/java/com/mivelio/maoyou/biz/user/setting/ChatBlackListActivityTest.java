/*
 * Tests the letter block list end to end against the fixture's in-process server. Users are signed
 * in and added to my blocked set directly in the server state, and the screen is then reached the
 * way a user would reach it, through the home screen's "mine" tab. One test checks paging (20
 * rows, then 21 after a pull-up) and that unblocking a row removes it from both the list and the
 * server. The other removes the block behind the screen's back and expects the server's refusal to
 * show as a toast while the row stays. Each test builds its own HomeActivity, and tearDown
 * destroys it.
 */
package com.mivelio.maoyou.biz.user.setting;

import static com.mivelio.maoyou.biz.chat.Screens.pullUp;
import static com.mivelio.maoyou.biz.chat.Screens.row;
import static com.mivelio.maoyou.biz.chat.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.home.MineFragment;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.maoyou.biz.user.profile.Screens;
import com.mivelio.server.State;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J166: my letter block list, from the "mine" tab: paged, and unblocking from it. */
@RunWith(RobolectricTestRunner.class)
public class ChatBlackListActivityTest extends FreshServerFixture {
    /**
     * Kept in a field so tearDown can destroy it. It stays null when a test fails before
     * openBlackList runs.
     */
    private ActivityController<HomeActivity> home;

    public ChatBlackListActivityTest() {
        // The fixture signs "me" in with this phone. The phones made by block share the prefix
        // 139001662, so they never equal it.
        super("13900166001");
    }

    @After
    public void tearDown() {
        if (home != null) home.destroy();
    }

    /** Users blocked by me on the server, the first one blocked first. */
    private List<State.User> block(int count) {
        List<State.User> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // "%02d" pads the index, so 21 users get the phones 13900166200 through 13900166220,
            // one distinct server user each.
            State.User u = server.state().user(server.signIn(String.format("139001662%02d", i), null).userId);
            // The edit holds the server.state() monitor, the same lock the test's other direct
            // edits of the blocked set take.
            synchronized (server.state()) {
                server.state().blocked(me.id).add(u.id);
            }
            // The order of out follows the order of blocking, so out.get(0) is the earliest
            // blocked and out.get(count - 1) the latest.
            out.add(u);
        }
        return out;
    }

    /** Home, tab "mine", its block list entry. */
    private ChatBlackListActivity openBlackList() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tvTabMine).performClick();
        // The tab switch completes asynchronously, so await polls until a resumed MineFragment has
        // a view to click into.
        View mine = TestServer.await(() -> {
            for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.isResumed()) return f.getView();
            }
            return null;
        });
        mine.findViewById(R.id.tvBlackList).performClick();
        return Screens.open(home.get());
    }

    @Test
    public void pagedListAndUnblocking() throws Exception {
        List<State.User> blocked = block(21);
        ChatBlackListActivity screen = openBlackList();
        RecyclerView list = screen.findViewById(R.id.rv);
        // the latest blocked first, 20 a page
        assertNotNull(TestServer.await(() -> list.getAdapter().getItemCount() == 20));
        assertNotNull(text(list, blocked.get(20).nickname));
        pullUp(screen.findViewById(R.id.srl), list);
        assertNotNull(TestServer.await(() -> list.getAdapter().getItemCount() == 21));

        // The last row, blocked[0], must be laid out before text() can find it among the list's
        // child views.
        list.scrollToPosition(20);
        View first = row(TestServer.await(() -> text(list, blocked.get(0).nickname)));
        first.findViewById(R.id.unban_black_btn).performClick();
        assertNotNull(TestServer.await(() -> list.getAdapter().getItemCount() == 20));
        // Only the tapped user leaves the server's set; the next assertion checks that a neighbour
        // is still blocked.
        assertFalse(server.state().blocked(me.id).contains(blocked.get(0).id));
        assertTrue(server.state().blocked(me.id).contains(blocked.get(1).id));
    }

    @Test
    public void unblockingSomeoneAlreadyUnblockedIsRefused() throws Exception {
        State.User other = block(1).get(0);
        ChatBlackListActivity screen = openBlackList();
        RecyclerView list = screen.findViewById(R.id.rv);
        View shown = row(TestServer.await(() -> text(list, other.nickname)));
        // meanwhile unblocked from the letters' settings on another phone
        synchronized (server.state()) {
            server.state().blocked(me.id).remove(other.id);
        }
        // The row still shows a user whom the server no longer has blocked, so this unblock has
        // nothing to remove.
        shown.findViewById(R.id.unban_black_btn).performClick();
        assertNotNull(TestServer.await(() -> "该用户不在屏蔽名单中".equals(AccountScreens.toast())));
        // A refused unblock leaves the row in place, so the count stays 1.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
