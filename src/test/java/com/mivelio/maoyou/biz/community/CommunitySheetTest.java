package com.mivelio.maoyou.biz.community;

import static com.mivelio.maoyou.biz.user.AccountScreens.open;
import static com.mivelio.maoyou.biz.user.AccountScreens.started;
import static com.mivelio.maoyou.biz.user.AccountScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.event.CommunitySearchSelectEvent;
import com.mivelio.maoyou.base.model.CommunityBean;
import com.mivelio.maoyou.base.utils.CommunityCacheUtils;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.bot.BOTInviteActivity;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.communitysetting.CommunityInviteCodeActivity;
import com.mivelio.maoyou.biz.community.communitysetting.CommunityMemberSearchActivity;
import com.mivelio.maoyou.biz.community.communitysetting.CommunityNotifySettingActivity;
import com.mivelio.maoyou.biz.community.communitysetting.CommunitySettingActivity;
import com.mivelio.maoyou.biz.community.communitysetting.CreateChannelTypeActivity;
import com.mivelio.maoyou.biz.community.communitysetting.EditCommunityNickNameActivity;
import com.mivelio.maoyou.biz.main.webview.DynamicHeaderWebViewActivity;
import com.mivelio.server.State;
import com.ralrivo.zl.framwork.rxbus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The community drawer and the channel list's header and info sheet (J12, J20, J21, J23, J26-J29):
 * 猫友读书会 200001 (owner 13600000001, member 13600000003), 猫友游戏团 200003 (with two games).
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitySheetTest extends CommunityFixture {
    private static final long BOOKS = 200001L, GAMES = 200003L;
    private static final String OWNER = "13600000001", MEMBER = "13600000003";

    /** Signs the phone's user in, starts home, taps the community in the drawer and waits for the channel row. */
    private State.User openCommunity(String phone, long communityId, String channelName) throws Exception {
        openAs(phone, communityId, channelName);
        return st.userByPhone(phone);
    }

    private View header(int id) {
        return screens.channels().getView().findViewById(id);
    }

    private static boolean shown(Dialog d, int id) {
        return d.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps the top bar's "完成". */
    private static void done(View bar) {
        com.mivelio.maoyou.biz.user.profile.Screens.tap(bar, "完成");
    }

    /** Whether a toast with this text was shown (the app's toasts carry it in tvMsg). */
    private static boolean toasted(String text) {
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView msg = t.getView() == null ? null : t.getView().findViewById(R.id.tvMsg);
            if (text.equals(msg != null ? msg.getText().toString() : null)) return true;
        }
        return ShadowToast.showedToast(text);
    }

    /** J12: a user in two communities switches between them in the drawer and sees each one's channels. */
    @Test
    public void switchesBetweenJoinedCommunities() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "综合讨论");
        assertEquals(2, screens.joined().size()); // 猫友读书会, 猫友游戏团 (seeded accounts are not in the official community)
        screens.select(GAMES);
        View list = screens.channels().getView();
        assertNotNull(Screens.await(() -> Screens.text(list, "开黑大厅")));
        assertNull(Screens.text(list, "综合讨论"));
        assertEquals("猫友游戏团", ((TextView) header(R.id.tvCommunityName)).getText().toString());
        assertTrue(Screens.await(() -> st.readMark(me.id, GAMES, 0) >= 0)); // the community's badge cleared on the server
        // neither community is certified: no badge on their avatars
        for (int i = 0; i < screens.joined().size(); i++) {
            assertEquals(View.GONE, screens.menu().findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgOfficialCommunity).getVisibility());
        }
        screens.select(BOOKS);
        assertNotNull(Screens.await(() -> Screens.text(list, "综合讨论")));
    }

    /** J12: a message in 猫友游戏团 while 猫友读书会 is selected puts the unread dot on 猫友游戏团 in the drawer. */
    @Test
    public void drawerDotsAnotherCommunitysMessage() throws Exception {
        openCommunity(MEMBER, BOOKS, "综合讨论");
        int games = 0;
        while (screens.joined().get(games).getId() != GAMES) games++;
        View row = screens.menu().findViewHolderForAdapterPosition(games).itemView;
        assertNotEquals(View.VISIBLE, row.findViewById(R.id.img_msg).getVisibility());
        try (TestServer.Peer owner = new TestServer.Peer(server, "13600000006")) {
            owner.send(1310, "{\"communityId\":" + GAMES + ",\"channelId\":300021,\"content\":[{\"type\":1,\"text\":\"今晚开黑\"}]}");
            owner.next(1312);
        }
        int at = games;
        assertTrue(Screens.await(() -> screens.menu().findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.img_msg).getVisibility() == View.VISIBLE));
    }

    /** J12: channel rows show what their data says: unread counts, the open channel, the owner's "创建频道" on categories. */
    @Test
    public void channelRowsShowTheirState() throws Exception {
        try (TestServer.Peer admin = new TestServer.Peer(server, "13600000002")) {
            admin.send(1310, "{\"communityId\":" + BOOKS + ",\"channelId\":300002,\"content\":[{\"type\":1,\"text\":\"新书到了\"}]}");
            admin.next(1312);
        }
        openCommunity(OWNER, BOOKS, "好书推荐");
        View list = header(R.id.rv);
        View open = Screens.row(Screens.text(list, "综合讨论"));
        ((View) open.findViewById(R.id.text).getParent()).performClick();
        assertNotNull(Screens.await(() -> open.findViewById(R.id.bg).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, open.findViewById(R.id.bg_number).getVisibility());
        TextView unread = Screens.row(Screens.text(list, "好书推荐")).findViewById(R.id.bg_number);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("1", unread.getText().toString());
        assertEquals(View.VISIBLE, Screens.row(Screens.text(list, "文字频道")).findViewById(R.id.tv_category_add).getVisibility());
    }

    /** J20: the daily check-in in the channel list's header; the icon turns to signed, a second tap sends nothing. */
    @Test
    public void signsInForTheDay() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "综合讨论");
        ImageView sign = (ImageView) header(R.id.ivSign);
        assertTrue(sign.isShown());
        assertEquals(R.mipmap.ic_cmn_nosign, shadowOf(sign.getDrawable()).getCreatedFromResId());
        sign.performClick();
        assertTrue(Screens.await(() -> st.signedToday(me.id, BOOKS)));
        assertTrue(Screens.await(() -> shadowOf(sign.getDrawable()).getCreatedFromResId() == R.mipmap.ic_cmn_sign));
        assertEquals("签到成功", toast());
        assertTrue(Screens.await(() -> Integer.valueOf(1).equals(CommunityCacheUtils.INSTANCE.getSender(BOOKS).getSignStatus())));
        Thread.sleep(1100); // past the button's one-second throttle
        sign.performClick();
        Thread.sleep(300); // time for a request the app should not send
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, st.signDays(me.id, BOOKS));
        assertFalse(toasted("今天已经签到过了"));
    }

    /** J21: a game row's button opens the web screen on the game's page. */
    @Test
    public void opensACommunityGame() throws Exception {
        openCommunity(MEMBER, GAMES, "开黑大厅");
        View row = Screens.row(Screens.await(() -> Screens.text(header(R.id.gameRv), "猫咪跳一跳")));
        row.findViewById(R.id.btnGo).performClick();
        State.Game game = st.games(GAMES).get(0);
        assertEquals(st.baseUrl() + game.linkUrl, started(DynamicHeaderWebViewActivity.class).getStringExtra("arg_param_item_url"));
    }

    /** J20, J21: a visitor sees no check-in nor "more", and a game's button asks to join first. */
    @Test
    public void visitorCannotSignInNorPlay() throws Exception {
        State.User me = openCommunity("13900240001", State.OFFICIAL_COMMUNITY_ID, "意见反馈");
        CommunityBean visited = new CommunityBean();
        visited.setId(GAMES);
        visited.setName("猫友游戏团");
        RxBus.getDefault().post(new CommunitySearchSelectEvent(visited, "", 0, "", "find_list"));
        assertNotNull(Screens.await(() -> "猫友游戏团".equals(((TextView) header(R.id.tvCommunityName)).getText().toString())));
        assertFalse(header(R.id.ivSign).isShown());
        assertFalse(header(R.id.ivMore).isShown());
        View row = Screens.row(Screens.await(() -> Screens.text(header(R.id.gameRv), "猫咪跳一跳")));
        row.findViewById(R.id.btnGo).performClick();
        assertTrue(toasted("请先加入社群"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(st.signedToday(me.id, GAMES));
    }

    /** J23: a member's sheet shows the community and the member's rows; each opens its screen. */
    @Test
    public void memberSheetRowsOpenTheirScreens() throws Exception {
        openCommunity(MEMBER, BOOKS, "综合讨论");
        Dialog d = screens.sheet();
        assertEquals("猫友读书会", ((TextView) d.findViewById(R.id.tvCommunityName)).getText().toString());
        assertEquals(st.community(BOOKS).members.size() + "人", ((TextView) d.findViewById(R.id.memberNum)).getText().toString());
        assertEquals("书友小明", ((TextView) d.findViewById(R.id.tv_nickname)).getText().toString());
        for (int id : new int[]{R.id.layoutNotifySetting, R.id.layoutInvite, R.id.layout_inviteCode, R.id.layout_memberList,
                R.id.layout_modify_nickname, R.id.layout_exitCommunity, R.id.layout_community_level}) { // 猫友读书会 has levels on
            assertTrue(shown(d, id));
        }
        for (int id : new int[]{R.id.layoutGroupSetting, R.id.layout_channel, R.id.layout_BOT}) {
            assertFalse(shown(d, id));
        }
        View category = Screens.row(Screens.text(header(R.id.rv), "文字频道"));
        assertEquals(View.GONE, category.findViewById(R.id.tv_category_add).getVisibility());
        Screens.tap(d, "邀请好友");
        assertNotNull(CommunityScreens.dialogAfter(d)); // the share sheet, over this one
        Screens.tap(screens.sheet(), "成员列表");
        started(CommunityMemberSearchActivity.class);
        Screens.tap(screens.sheet(), "我的等级");
        started(CommunityLevelActivity.class);
    }

    /** J23: the owner's sheet has the management rows, each opening its screen, and no quitting. */
    @Test
    public void ownerSheetRowsOpenTheirScreens() throws Exception {
        openCommunity(OWNER, BOOKS, "综合讨论");
        Dialog d = screens.sheet();
        for (int id : new int[]{R.id.layoutGroupSetting, R.id.layout_channel, R.id.layout_BOT}) assertTrue(shown(d, id));
        assertFalse(shown(d, R.id.layout_exitCommunity));
        assertFalse(shown(d, R.id.layout_inviteCode));
        Screens.tap(d, "社群设置");
        started(CommunitySettingActivity.class);
        Dialog s = screens.sheet();
        Screens.tap(s, "创建频道");
        assertNotNull(Screens.text(CommunityScreens.dialogAfter(s).getWindow().getDecorView(), "语音频道")); // the kind-of-channel sheet
        Screens.tap(screens.sheet(), "创建频道分组");
        started(CreateChannelTypeActivity.class);
        Screens.tap(screens.sheet(), "BOT");
        started(BOTInviteActivity.class);
    }

    /** J26: my nickname in the community, edited from the sheet; the sheet and the member card show it. */
    @Test
    public void editsMyNicknameInTheCommunity() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "综合讨论");
        Screens.tap(screens.sheet(), "我在本社群的昵称");
        EditCommunityNickNameActivity edit = open(EditCommunityNickNameActivity.class);
        TextView input = edit.findViewById(R.id.edtAccount);
        assertEquals("书友小明", input.getText().toString());
        input.setText("爱读书的小明");
        done(edit.findViewById(R.id.c_top_bar));
        assertTrue(Screens.await(() -> "爱读书的小明".equals(st.memberName(BOOKS, me.id))));
        assertTrue(Screens.await(edit::isFinishing));
        assertEquals("爱读书的小明", ((TextView) screens.sheet().findViewById(R.id.tv_nickname)).getText().toString());
        assertTrue(CommunityScreens.call(server, "GET", "api/user/community/user/detail?communityId=" + BOOKS + "&userId=" + me.id, null)
                .contains("\"memberName\":\"爱读书的小明\""));
        assertTrue(CommunityScreens.call(server, "GET", "api/user/im/community/members/paging?communityId=" + BOOKS, null).contains("爱读书的小明"));
    }

    /** J27: a member fills in another member's invite code; the row then goes. */
    @Test
    public void fillsInAMemberInviteCode() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "综合讨论");
        long owner = st.userByPhone(OWNER).id;
        Screens.tap(screens.sheet(), "填写邀请码");
        CommunityInviteCodeActivity fill = open(CommunityInviteCodeActivity.class);
        ((TextView) fill.findViewById(R.id.edtAccount)).setText(st.memberInviteCode(BOOKS, owner));
        done(fill.findViewById(R.id.c_top_bar));
        assertTrue(Screens.await(fill::isFinishing));
        assertEquals("邀请码填写成功", toast());
        assertEquals(Long.valueOf(owner), st.invitedBy(BOOKS, me.id));
        assertFalse(shown(screens.sheet(), R.id.layout_inviteCode));
    }

    /** J27: an unknown code is refused and an empty one is not sent; the screen stays. */
    @Test
    public void refusesAnUnknownInviteCode() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "综合讨论");
        Screens.tap(screens.sheet(), "填写邀请码");
        CommunityInviteCodeActivity fill = open(CommunityInviteCodeActivity.class);
        View bar = fill.findViewById(R.id.c_top_bar);
        done(bar);
        assertEquals("请输入正确的邀请码", toast());
        ((TextView) fill.findViewById(R.id.edtAccount)).setText("NOSUCH");
        done(bar);
        assertNotNull(Screens.await(() -> "邀请码不存在".equals(toast())));
        assertFalse(fill.isFinishing());
        assertNull(st.invitedBy(BOOKS, me.id));
        assertTrue(st.canFillInviteCode(BOOKS, me.id));
    }

    /** J28: the community's notification level, shown from and saved to the server. */
    @Test
    public void setsTheCommunityNotificationLevel() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "综合讨论");
        Screens.tap(screens.sheet(), "通知设置");
        CommunityNotifySettingActivity notify = open(CommunityNotifySettingActivity.class);
        assertTrue(TestServer.await(((RadioButton) notify.findViewById(R.id.radioButton))::isChecked)); // 所有消息
        RadioButton atMe = notify.findViewById(R.id.radioButton2);
        assertEquals("仅@我的消息", atMe.getText().toString());
        atMe.setPressed(true); // as a finger on it
        atMe.performClick();
        assertTrue(TestServer.await(() -> st.notifyLevel(me.id, BOOKS, 0) == 1));
        notify.finish();
        Screens.tap(screens.sheet(), "通知设置");
        CommunityNotifySettingActivity again = open(CommunityNotifySettingActivity.class);
        assertTrue(TestServer.await(((RadioButton) again.findViewById(R.id.radioButton2))::isChecked));
    }

    /** J29: a member quits from the sheet; the drawer loses the community, and the owner then sees one member fewer. */
    @Test
    public void quitsACommunity() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "综合讨论");
        int before = st.community(BOOKS).members.size();
        Dialog d = screens.sheet();
        Screens.tap(d, "退出社群");
        ((VDialog) CommunityScreens.dialogAfter(d)).mainButton.performClick();
        assertTrue(Screens.await(() -> !st.community(BOOKS).members.contains(me.id)));
        assertNotNull(Screens.await(() -> toasted("退出社群成功")));
        assertTrue(Screens.await(() -> screens.joined().stream().noneMatch(c -> c.getId() == BOOKS)));
        assertNotNull(Screens.await(() -> !d.isShowing()));

        openCommunity(OWNER, BOOKS, "综合讨论");
        assertEquals((before - 1) + "人", ((TextView) screens.sheet().findViewById(R.id.memberNum)).getText().toString());
    }

    /** J29: the owner has no quit row, and the server refuses the owner's quit. */
    @Test
    public void ownerCannotQuit() throws Exception {
        State.User owner = openCommunity(OWNER, BOOKS, "综合讨论");
        assertFalse(shown(screens.sheet(), R.id.layout_exitCommunity));
        String answer = CommunityScreens.call(server, "POST", "api/user/community/quit", "{\"communityId\":" + BOOKS + "}");
        assertTrue(answer, answer.startsWith("403") && answer.contains("45414"));
        assertTrue(st.community(BOOKS).members.contains(owner.id));
    }
}
