/*
 * Robolectric tests that drive the member list, member and bot cards, and the mute and ban flows
 * in the app, against a test server whose state st they seed beforehand and check afterwards. Each
 * test first picks the acting phone with as(). CommunityScreens helpers then open a member's card
 * and its management dialog, and confirm() carries out the chosen action. A TestServer.Peer holds
 * an IM session as the member, so a test can read the pushes 1512, 1513 and 1514 and send chat
 * with 1310. Direct HTTP calls check that the server refuses the same actions the UI hides.
 */
package com.mivelio.maoyou.biz.community;

import static com.mivelio.maoyou.biz.user.AccountScreens.open;
import static com.mivelio.maoyou.biz.community.CommunityScreens.card;
import static com.mivelio.maoyou.biz.community.CommunityScreens.manage;
import static com.mivelio.maoyou.biz.community.CommunityScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.model.CommunityMemberBean;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.adapter.CommunityMemberListItemAdapter;
import com.mivelio.maoyou.biz.community.communitysetting.CommunityMemberSearchActivity;
import com.mivelio.maoyou.biz.community.communitysetting.CommunitySettingActivity;
import com.mivelio.maoyou.biz.community.communitysetting.FengjinListActivity;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The member list, member and bot cards, muting and banning and their lists (J102-J105) in 猫友读书会 200001:
 * owner 13600000001 (A), admin 13600000002, member 13600000003 (B, on IM as a peer where A acts).
 */
@RunWith(RobolectricTestRunner.class)
public class MemberModerationTest extends CommunityFixture {
    private static final long BOOKS = 200001L;
    private static final String OWNER = "13600000001", ADMIN = "13600000002", MEMBER = "13600000003";
    /**
     * The chat input's hint while muted; mutesAMember compares it before and after the mute is
     * lifted.
     */
    private static final String MUTED_HINT = "您已被管理员禁言，待解禁后可进行发言";

    /**
     * Every test calls this before touching screens, so the following steps act as that phone
     * inside the 综合讨论 channel of BOOKS.
     */
    private void as(String phone) throws Exception {
        openAs(phone, BOOKS, "综合讨论");
    }

    /** Taps a management row and confirms. */
    private static void confirm(Dialog manage, String row) throws InterruptedException {
        // dialogAfter returns the dialog shown after the management dialog, the confirmation; its
        // mainButton carries out the action, so a missing confirmation would fail the cast or the
        // click.
        Screens.tap(manage, row);
        ((VDialog) CommunityScreens.dialogAfter(manage)).mainButton.performClick();
    }

    /** J102: the member list, bots first then the role groups, each with its level; searching; a bot's and a member's card. */
    @Test
    public void browsesAndSearchesMembers() throws Exception {
        // Adds the server's first bot to the community and renames it, so the list and the card
        // have a known bot name to match.
        st.addBot(st.community(BOOKS), st.bots().get(0)).nickName = "读书助手";
        as(MEMBER);
        CommunityMemberSearchActivity list = screens.memberList();
        RecyclerView rv = list.findViewById(R.id.rv);
        // rows() gives group headers and names in display order: the BOT group leads, then 社群主,
        // 管理员 and 成员, each followed by its members.
        assertEquals(List.of("BOT", "读书助手", "社群主", "书友会长", "管理员", "书友管理员", "成员", "书友小明"), rows(rv));
        TextView level = Screens.row(Screens.text(rv, "书友会长")).findViewById(R.id.tvLevelInfo);
        assertEquals("Lv 1", level.getText().toString());
        assertTrue(level.isShown());
        TextView search = list.findViewById(R.id.edtSearch);
        search.requestFocus();
        search.setText("管理");
        // Awaited because the filter applies after setText; bots stay listed while searching, and
        // only the admin group keeps a match for "管理".
        assertNotNull(Screens.await(() -> rows(rv).equals(List.of("BOT", "读书助手", "管理员", "书友管理员"))));

        Dialog bot = card(list, "读书助手");
        assertEquals("读书助手", ((TextView) bot.findViewById(R.id.tvName)).getText().toString());
        bot.dismiss();
        Dialog admin = card(list, "书友管理员");
        assertEquals("书友管理员", ((TextView) admin.findViewById(R.id.tvName)).getText().toString());
        // The card shows the server's user id with a "uid:" prefix.
        assertEquals("uid:" + st.userByPhone(ADMIN).id, ((TextView) admin.findViewById(R.id.tvUid)).getText().toString());
    }

    /** J103: A mutes B from B's card: B hears 1512 and its messages are refused; B's chat shows the input locked until A lifts it (1514). */
    @Test
    public void mutesAMember() throws Exception {
        long b = st.userByPhone(MEMBER).id;
        // The peer is the member on IM while the owner acts in the UI; try-with-resources closes
        // it before the app signs in as that member.
        try (TestServer.Peer peer = new TestServer.Peer(server, MEMBER)) {
            as(OWNER);
            confirm(manage(card(screens.memberList(), "书友小明")), "禁言");
            assertTrue(Screens.await(() -> st.isMuted(BOOKS, b)));
            assertEquals(BOOKS, peer.next(1512).path("communityId").asLong());
            // A 1310 text message into channel 300001; while muted, the reply of type 1 carries
            // code 45408.
            peer.send(1310, "{\"communityId\":" + BOOKS + ",\"channelId\":300001,\"content\":[{\"type\":1,\"text\":\"还能说话吗\"}]}");
            assertEquals(45408, peer.next(1).path("code").asInt());
        }
        // Nothing the member sent was stored, so the refusal also kept the message out of the
        // channel.
        assertTrue(Screens.sentBy(server, b).isEmpty());
        as(MEMBER);
        screens.openChannel("综合讨论");
        TextView input = screens.home.findViewById(R.id.et_content);
        // Awaited because the hint changes only once the mute state reaches the chat screen.
        assertNotNull(Screens.await(() -> MUTED_HINT.equals(String.valueOf(input.getHint()))));
        assertFalse(input.isEnabled());
        // A lifts it from another device while B's chat is open: 1514 unlocks the input at once
        String a = server.signIn(OWNER, "owner-phone").access;
        CommunityScreens.call(server, a, "POST", "api/user/community/member/unmute", "{\"communityId\":" + BOOKS + ",\"userId\":" + b + "}");
        assertNotNull(Screens.await(() -> "说点什么".equals(String.valueOf(input.getHint()))));
        assertTrue(input.isEnabled());
    }

    /** J104: A bans B from B's card: B is out of the community (1513), its drawer loses it, and it stays banned. */
    @Test
    public void bansAMember() throws Exception {
        long b = st.userByPhone(MEMBER).id;
        try (TestServer.Peer peer = new TestServer.Peer(server, MEMBER)) {
            as(OWNER);
            confirm(manage(card(screens.memberList(), "书友小明")), "永久封禁");
            assertTrue(Screens.await(() -> st.isBanned(BOOKS, b)));
            assertEquals(BOOKS, peer.next(1513).path("communityId").asLong());
        }
        // The ban also took the member out of the server's member set, not only out of the UI.
        assertFalse(st.community(BOOKS).members.contains(b));
        screens.close();
        // Opens the app as the member in another community, 200003, so its drawer can list the
        // joined communities without BOOKS.
        screens = CommunityScreens.open(server, MEMBER, 200003L, "开黑大厅");
        assertTrue(screens.joined().stream().noneMatch(c -> c.getId() == BOOKS));
    }

    /** J105: the owner's muted and banned lists, each lifted from its tab; B, unmuted (1514), can send again. */
    @Test
    public void liftsMuteAndBan() throws Exception {
        long b = st.userByPhone(MEMBER).id;
        // A fresh user c is made a member and then banned, so the banned tab has an entry; b is
        // muted for the muted tab.
        State.User c = TestServer.signIn(server, "13900150001");
        st.community(BOOKS).members.add(c.id);
        st.ban(BOOKS, c.id);
        st.mute(BOOKS, b);
        try (TestServer.Peer peer = new TestServer.Peer(server, MEMBER)) {
            as(OWNER);
            Screens.tap(screens.sheet(), "社群设置");
            CommunitySettingActivity setting = open(CommunitySettingActivity.class);
            setting.findViewById(R.id.fengjianManager).performClick();
            FengjinListActivity lists = open(FengjinListActivity.class);
            Screens.drawn(lists);
            View muted = Screens.row(Screens.await(() -> Screens.text(Screens.root(lists), "书友小明")));
            // Tapping a row's user_item lifts that user's mute, as the next assertion shows.
            muted.findViewById(R.id.user_item).performClick();
            assertTrue(Screens.await(() -> !st.isMuted(BOOKS, b)));
            assertEquals(BOOKS, peer.next(1514).path("communityId").asLong());
            // Awaited until the row leaves the list once the unmute is in.
            assertNotNull(Screens.await(() -> Screens.text(Screens.root(lists), "书友小明") == null));
            peer.send(1310, "{\"communityId\":" + BOOKS + ",\"channelId\":300001,\"content\":[{\"type\":1,\"text\":\"又能说话了\"}]}");
            // After the unmute the server relays the same text back as 1312, so the member can
            // speak again.
            assertEquals("又能说话了", peer.next(1312).path("content").path(0).path("text").asText());

            ((ViewPager) lists.findViewById(R.id.viewPager)).setCurrentItem(1);
            View banned = Screens.row(Screens.await(() -> Screens.text(Screens.root(lists), c.nickname)));
            banned.findViewById(R.id.user_item).performClick();
            assertTrue(Screens.await(() -> !st.isBanned(BOOKS, c.id)));
        }
    }

    /** J103, J104: no one acts on the owner: an admin's card of the owner has no such rows, the server refuses both. */
    @Test
    public void cannotActOnTheOwner() throws Exception {
        long owner = st.userByPhone(OWNER).id;
        as(ADMIN);
        CommunityMemberSearchActivity list = screens.memberList();
        Dialog manage = manage(card(list, "书友会长"));
        // An admin's card of the owner hides the whole management layout.
        assertEquals(View.GONE, manage.findViewById(R.id.layout_manager).getVisibility());
        manage.dismiss();
        Dialog member = manage(card(list, "书友小明"));
        // By contrast, the admin's card of a plain member shows both rows.
        assertNotNull(Screens.text(member.getWindow().getDecorView(), "禁言"));
        assertNotNull(Screens.text(member.getWindow().getDecorView(), "永久封禁"));
        String body = "{\"communityId\":" + BOOKS + ",\"userId\":" + owner + "}";
        // Direct API calls on the owner must answer 403 for both mute and ban.
        assertTrue(CommunityScreens.call(server, "POST", "api/user/community/member/mute", body).startsWith("403"));
        assertTrue(CommunityScreens.call(server, "POST", "api/user/community/member/ban", body).startsWith("403"));
        // The server state confirms that neither refused call took effect.
        assertFalse(st.isMuted(BOOKS, owner));
        assertTrue(st.community(BOOKS).members.contains(owner));
    }
}
