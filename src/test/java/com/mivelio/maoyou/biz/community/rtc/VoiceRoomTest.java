package com.mivelio.maoyou.biz.community.rtc;

import static com.mivelio.maoyou.biz.community.CommunityScreens.dialogAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lzf.easyfloat.EasyFloat;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.base.utils.CommunityCacheUtils;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.CommunityFixture;
import com.mivelio.maoyou.biz.community.CommunityScreens;
import com.mivelio.maoyou.biz.community.channelsetting.VoiceChannelSettingActivity;
import com.mivelio.server.State;
import com.ralrivo.zl.framwork.utils.sp.SPFactory;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The voice channel panel (J126-J139, J141) on 读书语音 300004 of 猫友读书会 200001 (limit 10): the app's user
 * opens the channel's row; the other person (owner 13600000001 or member 13600000003) acts over HTTP and IM.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest extends CommunityFixture {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final long BOOKS = 200001L, PHOTO = 200002L, VOICE = 300004L;
    private static final String OWNER = "13600000001", MEMBER = "13600000003";

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() throws Exception {
        // RTCManager is an app-wide singleton: leave its room (engine, bubble, sheets) and drop it.
        RTCManager.getInstance().leaveRtcRoom();
        Field f = RTCManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    // ---- helpers ----

    /** Signs the phone's user in, starts home, selects the community and waits for the channel's row. */
    private State.User openCommunity(String phone, long communityId, String channelName) throws Exception {
        openAs(phone, communityId, channelName);
        assertTrue(Screens.await(() -> CommunityCacheUtils.INSTANCE.getSender(communityId) != null));
        return st.userByPhone(phone);
    }

    /** Taps the voice channel's row in the channel list and waits for the panel showing its name. */
    private View openPanel(String channelName) throws InterruptedException {
        Screens.row(Screens.text(screens.channels().getView(), channelName)).findViewById(R.id.layoutChild).performClick();
        return Screens.await(() -> {
            RTCManager m = RTCManager.getInstance();
            return m.getChannelBean().getName() != null && m.getChannelBean().getName().equals(channelName) && panelUp()
                    && channelName.equals(text(m.getMHostLayout(), R.id.tvRoomName)) ? m.getMHostLayout() : null;
        });
    }

    private static boolean panelUp() {
        try {
            RTCManager.getInstance().getMHostLayout();
            return RTCManager.getInstance().getMHostLayout().isShown();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    /** Opens the panel of 读书语音 and taps 加入语音频道; waits until the engine's room is joined. */
    private View join() throws Exception {
        View panel = openPanel("读书语音");
        tap(panel, R.id.tvJoin);
        assertTrue(Screens.await(() -> room() != null && room().joined && !shown(panel, R.id.tvJoin)));
        return panel;
    }

    /** Taps a view; first moves the clock past the one-second guard against double taps. */
    private static void tap(View root, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        root.findViewById(id).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The engine's room the app made (null before joining or after leaving). */
    private static RTCRoom room() {
        try {
            Field f = RTCManager.class.getDeclaredField("mRTCRoom");
            f.setAccessible(true);
            return (RTCRoom) f.get(RTCManager.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private State.VoiceRoom voice() {
        return st.voiceRoom(VOICE);
    }

    private State.Voicer in(long userId) {
        synchronized (st) {
            return voice().members.get(userId);
        }
    }

    /** The member's row in a list of the panel (grid or manager list), or null. */
    private static View memberRow(View list, String name) {
        TextView t = Screens.text(list, name);
        return t == null ? null : Screens.row(t);
    }

    private static int micIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.ivMemberMic)).getDrawable()).getCreatedFromResId();
    }

    /** A request as that person (the envelope), failing on ok false. */
    private JsonNode as(String token, String path) throws Exception {
        okhttp3.Request req = new okhttp3.Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + token).build();
        try (okhttp3.Response rsp = new okhttp3.OkHttpClient().newCall(req).execute()) {
            JsonNode env = JSON.readTree(rsp.body().string());
            assertTrue(path + ": " + env, env.path("ok").asBoolean());
            return env.path("data");
        }
    }

    private static String voiceQuery(String path) {
        return path + (path.contains("?") ? "&" : "?") + "communityId=" + BOOKS + "&channelId=" + VOICE;
    }

    private static boolean toasted(String text) {
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView msg = t.getView() == null ? null : t.getView().findViewById(R.id.tvMsg);
            if (text.equals(msg != null ? msg.getText().toString() : null)) return true;
        }
        return ShadowToast.showedToast(text);
    }

    private void hostMode() {
        synchronized (st) {
            voice().mode = 1;
        }
    }

    // ---- the jobs ----

    /** J126: a member taps the voice row: the panel shows the room, its count and limit, and who is in it (the owner). */
    @Test
    public void opensTheVoicePanel() throws Exception {
        TestServer.Peer owner = new TestServer.Peer(server, OWNER);
        as(owner.session.access, voiceQuery("api/user/voice/channel/add/v2"));
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View row = Screens.row(Screens.text(screens.channels().getView(), "读书语音"));
        assertEquals("1", text(row, R.id.tvCountOnline));
        View panel = openPanel("读书语音");
        assertEquals("1", text(panel, R.id.tv_num));
        assertEquals("/10 ]", text(panel, R.id.tv_count));
        assertEquals("加入语音频道", text(panel, R.id.tvJoin));
        assertEquals("自由模式", text(panel, R.id.tvRoomMode));
        assertNotNull(Screens.await(() -> memberRow(panel.findViewById(R.id.mRv), "书友会长")));
        assertFalse(shown(panel, R.id.ll_manage));
        assertNull(in(me.id));
        owner.close();
    }

    /** J127: joining: the server puts me in the room, the engine joins with the token it answered, my name shows. */
    @Test
    public void joinsTheVoiceChannel() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = join();
        State.Voicer v = in(me.id);
        assertNotNull(v);
        assertEquals(v.rtcToken, room().token);
        assertEquals(String.valueOf(VOICE), room().roomId);
        assertEquals(String.valueOf(me.id), room().userInfo.getUid());
        assertTrue(Screens.await(() -> in(me.id).connected));
        assertTrue(RTCManager.getInstance().isInRTC());
        assertTrue(shown(panel, R.id.ll_manage));
        assertNotNull(Screens.await(() -> memberRow(panel.findViewById(R.id.mRv), "书友小明")));
        assertEquals(VOICE, SPFactory.getFixSp().getLong("rtc_channelid", 0));
        assertTrue(Screens.await(() -> st.isTaskDone(me.id, BOOKS, "channel_view")));
    }

    /** J128: my microphone on and off: the server's state, the engine's published stream, the icon. */
    @Test
    public void turnsMyMicrophoneOnAndOff() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = join();
        assertFalse(room().publishing);
        tap(panel, R.id.ivMic);
        assertTrue(Screens.await(() -> in(me.id).openMic && room().publishing));
        assertEquals(R.mipmap.ic_rtc_mic, shadowOf(((ImageView) panel.findViewById(R.id.ivMic)).getDrawable()).getCreatedFromResId());
        tap(panel, R.id.ivMic);
        assertTrue(Screens.await(() -> !in(me.id).openMic && !room().publishing));
        assertEquals(R.mipmap.ic_rtc_mic_off, shadowOf(((ImageView) panel.findViewById(R.id.ivMic)).getDrawable()).getCreatedFromResId());
    }

    /** J129: the speaker button pauses and resumes what I hear (local only). */
    @Test
    public void mutesAndUnmutesWhatIHear() throws Exception {
        openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = join();
        tap(panel, R.id.ivVoice);
        assertTrue(room().subscribedPaused);
        assertEquals(R.mipmap.ic_rtc_voice_off, shadowOf(((ImageView) panel.findViewById(R.id.ivVoice)).getDrawable()).getCreatedFromResId());
        tap(panel, R.id.ivVoice);
        assertFalse(room().subscribedPaused);
        assertEquals(R.mipmap.ic_rtc_voice, shadowOf(((ImageView) panel.findViewById(R.id.ivVoice)).getDrawable()).getCreatedFromResId());
    }

    /** J130: closing the panel while in the room leaves the floating bubble; tapping it brings the panel back. */
    @Test
    public void minimisesToTheBubbleAndRestores() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = join();
        tap(panel, R.id.iv_back);
        assertTrue(Screens.await(() -> EasyFloat.INSTANCE.isShow("type_rtc_float") && !panelUp()));
        View bubble = Screens.await(() -> Screens.root(screens.home).findViewById(R.id.ivFloat));
        assertNotNull(bubble);
        assertTrue(RTCManager.getInstance().isInRTC());
        assertNotNull(in(me.id));
        bubble.performClick();
        assertTrue(Screens.await(() -> panelUp() && !EasyFloat.INSTANCE.isShow("type_rtc_float")));
        assertNull(Screens.root(screens.home).findViewById(R.id.ivFloat));
        assertTrue(shown(RTCManager.getInstance().getMHostLayout(), R.id.ll_manage));
    }

    /** J131: leaving: the server lets me go, the engine's room is left and destroyed, the panel closes. */
    @Test
    public void leavesTheVoiceChannel() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = join();
        RTCRoom engine = room();
        tap(panel, R.id.ivLeave);
        assertTrue(Screens.await(() -> in(me.id) == null && room() == null && !panelUp()));
        assertTrue(engine.destroyed);
        assertFalse(RTCManager.getInstance().isInRTC());
        assertFalse(EasyFloat.INSTANCE.isShow("type_rtc_float"));
        synchronized (st) {
            assertNull(st.voiceRoomOf(me.id));
        }
    }

    /** J132: in host mode a member holds 申请上麦 a second to ask to speak (the owner hears of it), and releasing stops asking. */
    @Test
    public void asksAndStopsAskingToSpeak() throws Exception {
        hostMode();
        TestServer.Peer owner = new TestServer.Peer(server, OWNER);
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = join();
        assertTrue(Screens.await(() -> shown(panel, R.id.clApplyMic)));
        View apply = panel.findViewById(R.id.clApplyMic);
        long t = SystemClock.uptimeMillis();
        apply.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(Screens.await(() -> voice().applies.contains(me.id)));
        JsonNode asked = owner.next(1821);
        assertEquals(me.id, asked.path("userId").asLong());
        assertEquals(1, asked.path("type").asInt());
        apply.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(Screens.await(() -> !voice().applies.contains(me.id)));
        assertEquals(0, owner.next(1821).path("type").asInt());
        owner.close();
    }

    /** J133: in host mode the owner steps up to the mic (the engine captures and shows), opens it, and goes down again, which closes it. */
    @Test
    public void stepsUpToAndDownFromTheMic() throws Exception {
        hostMode();
        State.User me = openCommunity(OWNER, BOOKS, "读书语音");
        View panel = join();
        assertTrue(Screens.await(() -> shown(panel, R.id.clMicUp)));
        assertFalse(engine().audioCapturing);
        tap(panel, R.id.clMicUp);
        assertTrue(Screens.await(() -> in(me.id).upMic && shown(panel, R.id.clManagerMicDown) && room().visible));
        assertTrue(engine().audioCapturing);
        assertNotNull(Screens.await(() -> memberRow(panel.findViewById(R.id.mRv), "书友会长")));
        tap(panel, R.id.ivMic);
        assertTrue(Screens.await(() -> in(me.id).openMic));
        tap(panel, R.id.clManagerMicDown);
        assertTrue(Screens.await(() -> !in(me.id).upMic && shown(panel, R.id.clMicUp) && !room().visible));
        assertFalse(in(me.id).openMic); // going down closes the mic
        assertFalse(engine().audioCapturing);
    }

    /** J134: a member's request shows on the owner's panel; the owner approves it in the request list. */
    @Test
    public void approvesARequestToSpeak() throws Exception {
        hostMode();
        openCommunity(OWNER, BOOKS, "读书语音");
        View panel = join();
        TestServer.Peer member = new TestServer.Peer(server, MEMBER);
        as(member.session.access, voiceQuery("api/user/voice/channel/add/v2"));
        as(member.session.access, voiceQuery("api/user/voice/mic/apply"));
        assertTrue(Screens.await(() -> shown(panel, R.id.tvApplyCount) && "1".equals(text(panel, R.id.tvApplyCount))));
        Dialog before = ShadowDialog.getLatestDialog();
        tap(panel, R.id.clMember);
        Dialog list = dialogAfter(before);
        View row = Screens.await(() -> memberRow(list.findViewById(R.id.mRv), "书友小明"));
        row.findViewById(R.id.tvAgree).performClick();
        assertTrue(Screens.await(() -> in(member.user.id).upMic && voice().applies.isEmpty()));
        assertEquals(1, member.next(1822).path("type").asInt());
        assertNotNull(Screens.await(() -> memberRow(panel.findViewById(R.id.mRv), "书友小明")));
        member.close();
    }

    /** J135: the owner switches the room to host mode from the mode popup; the others hear of it (1819). */
    @Test
    public void switchesFreeAndHostMode() throws Exception {
        TestServer.Peer member = new TestServer.Peer(server, MEMBER);
        openCommunity(OWNER, BOOKS, "读书语音");
        View panel = openPanel("读书语音");
        tap(panel, R.id.tvRoomMode);
        PopupWindow popup = Screens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        TextView mode = popup.getContentView().findViewById(R.id.tvMode);
        assertEquals("主持模式", mode.getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        mode.performClick();
        VDialog confirm = (VDialog) dialogAfter(before);
        assertEquals("是否将频道模式改为主持模式？", confirm.subTitle.getText().toString());
        confirm.mainButton.performClick();
        assertTrue(Screens.await(() -> voice().mode == 1 && "主持模式".equals(text(panel, R.id.tvRoomMode))));
        JsonNode note = member.next(1819);
        assertEquals(1, note.path("voiceMode").asInt());
        assertEquals(VOICE, note.path("channelId").asLong());
        member.close();
    }

    /** J136: the owner manages a member from the manager list: invites to the mic, closes the mic, takes off the mic, kicks out. */
    @Test
    public void managesAParticipant() throws Exception {
        hostMode();
        TestServer.Peer member = new TestServer.Peer(server, MEMBER);
        as(member.session.access, voiceQuery("api/user/voice/channel/add/v2"));
        openCommunity(OWNER, BOOKS, "读书语音");
        View panel = join();
        // invite to the mic; the member accepts and opens the mic
        more(panel, "书友小明").findViewById(R.id.tv_member_invite_up_mic).performClick();
        JsonNode invite = member.next(1820);
        assertTrue(Screens.await(() -> in(member.user.id).inviteToken != null));
        assertNotNull(Screens.await(() -> { // an avatar-less invitee's tile shows the inviting overlay
            View tile = memberRow(panel, "书友小明");
            return tile != null && shown(tile, R.id.clInviting) ? tile : null;
        }));
        as(member.session.access, "api/user/voice/mic/up/respond?type=1&inviteToken=" + invite.path("inviteToken").asText());
        as(member.session.access, voiceQuery("api/user/voice/mic/open"));
        // close the mic
        more(panel, "书友小明").findViewById(R.id.tv_member_close_mic).performClick();
        assertTrue(Screens.await(() -> !in(member.user.id).openMic));
        // take off the mic
        Dialog menu = more(panel, "书友小明");
        assertEquals("下麦", ((TextView) menu.findViewById(R.id.tv_member_invite_up_mic)).getText().toString());
        menu.findViewById(R.id.tv_member_invite_up_mic).performClick();
        assertTrue(Screens.await(() -> !in(member.user.id).upMic));
        // kick out for ten minutes
        menu = more(panel, "书友小明");
        menu.findViewById(R.id.tv_member_kick_out).performClick();
        ((VDialog) dialogAfter(menu)).mainButton.performClick();
        assertTrue(Screens.await(() -> in(member.user.id) == null));
        synchronized (st) {
            assertTrue(voice().kickedUntil.get(member.user.id) > System.currentTimeMillis() + 9 * 60_000L);
        }
        member.close();
    }

    /** J136: the owner taps a member in the panel's grid and mutes, then bans, the member (the community's moderation). */
    @Test
    public void mutesAndBansAParticipantFromThePanel() throws Exception {
        TestServer.Peer member = new TestServer.Peer(server, MEMBER);
        as(member.session.access, voiceQuery("api/user/voice/channel/add/v2"));
        openCommunity(OWNER, BOOKS, "读书语音");
        View panel = join();
        cell(panel, "书友小明").findViewById(R.id.tv_member_muted).performClick();
        assertEquals(BOOKS, member.next(1512).path("communityId").asLong());
        assertTrue(st.isMuted(BOOKS, member.user.id));
        cell(panel, "书友小明").findViewById(R.id.tv_member_ban).performClick();
        assertEquals(BOOKS, member.next(1513).path("communityId").asLong());
        assertTrue(st.isBanned(BOOKS, member.user.id));
        assertFalse(st.community(BOOKS).members.contains(member.user.id));
        member.close();
    }

    /** The member menu of the named member, from a tap on its cell in the panel's grid. */
    private static Dialog cell(View panel, String name) throws Exception {
        View row = Screens.await(() -> memberRow(panel.findViewById(R.id.mRv), name));
        Dialog before = ShadowDialog.getLatestDialog();
        row.performClick();
        return dialogAfter(before);
    }

    /** J141: muted in the room, my open mic closes with a notice; banned, I leave the room and the owner's panel hears of it. */
    @Test
    public void followsBeingMutedAndBanned() throws Exception {
        TestServer.Peer owner = new TestServer.Peer(server, OWNER);
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = join();
        tap(panel, R.id.ivMic);
        assertTrue(Screens.await(() -> in(me.id).openMic && room().publishing));
        String moderation = "{\"communityId\":" + BOOKS + ",\"userId\":" + me.id + "}";
        Dialog before = ShadowDialog.getLatestDialog();
        CommunityScreens.call(server, owner.session.access, "POST", "api/user/community/member/mute", moderation);
        assertEquals("你已被禁言", ((VDialog) dialogAfter(before)).subTitle.getText().toString());
        assertTrue(Screens.await(() -> !in(me.id).openMic && !room().publishing));
        before = ShadowDialog.getLatestDialog();
        CommunityScreens.call(server, owner.session.access, "POST", "api/user/community/member/ban", moderation);
        VDialog banned = (VDialog) dialogAfter(before);
        assertEquals("你已被封禁", banned.subTitle.getText().toString());
        banned.mainButton.performClick();
        assertTrue(Screens.await(() -> in(me.id) == null && room() == null));
        assertFalse(RTCManager.getInstance().isInRTC());
        assertEquals(me.id, signedOut(owner).path("userId").asLong());
        owner.close();
    }

    /** The next 1818 telling that someone left the room. */
    private static JsonNode signedOut(TestServer.Peer peer) throws Exception {
        for (JsonNode n; ; ) if ("SIGN_OUT".equals((n = peer.next(1818)).path("state").asText())) return n;
    }

    private static RTCVideo engine() throws ReflectiveOperationException {
        Field f = RTCManager.class.getDeclaredField("mRTCVideo");
        f.setAccessible(true);
        return (RTCVideo) f.get(RTCManager.getInstance());
    }

    /** The member menu of the named member, from the manager list (panel → more → the row's more). */
    private Dialog more(View panel, String name) throws Exception {
        tap(panel, R.id.ivMore);
        Field f = RTCManager.class.getDeclaredField("mBottomSheetDialog");
        f.setAccessible(true);
        Dialog managers = Screens.await(() -> {
            try {
                Dialog d = (Dialog) f.get(RTCManager.getInstance());
                return d != null && d.isShowing() ? d : null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        View row = Screens.await(() -> {
            View r = memberRow(managers.findViewById(R.id.mManagerRv), name);
            return r != null && shown(r, R.id.ivMemberMore) ? r : null;
        });
        Dialog before = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.ivMemberMore).performClick();
        return dialogAfter(before);
    }

    /** J137: an invitation to speak shows the 60 s dialog; declining leaves me off the mic, accepting puts me on it. */
    @Test
    public void acceptsOrDeclinesAnInvitationToSpeak() throws Exception {
        hostMode();
        TestServer.Peer owner = new TestServer.Peer(server, OWNER);
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = join();
        Dialog before = ShadowDialog.getLatestDialog();
        as(owner.session.access, voiceQuery("api/user/voice/mic/up/invite?userId=" + me.id));
        VDialog ask = (VDialog) dialogAfter(before);
        assertEquals("管理员邀请你上麦发言，是否接受？", ask.subTitle.getText().toString());
        assertTrue(ask.title.getText().toString().startsWith("提示（"));
        ask.cancelBtn.performClick();
        assertTrue(Screens.await(() -> in(me.id).inviteToken == null));
        assertFalse(in(me.id).upMic);
        before = ShadowDialog.getLatestDialog();
        as(owner.session.access, voiceQuery("api/user/voice/mic/up/invite?userId=" + me.id));
        ((VDialog) dialogAfter(before)).mainButton.performClick();
        assertTrue(Screens.await(() -> in(me.id).upMic && shown(panel, R.id.clMicDown)));
        assertTrue(RTCManager.getInstance().isUpMic());
        owner.close();
    }

    /** J138: a member's 分享 on the panel opens the share sheet for the channel. */
    @Test
    public void sharesTheChannel() throws Exception {
        openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = openPanel("读书语音");
        assertTrue(shown(panel, R.id.ivShare));
        Dialog before = ShadowDialog.getLatestDialog();
        panel.findViewById(R.id.ivShare).performClick();
        Dialog share = dialogAfter(before);
        assertNotNull(share.findViewById(R.id.shareIconRv));
    }

    /** J139: the owner's 更多 lists who is in the room, each at their level in the community, and opens the voice channel's settings. */
    @Test
    public void opensTheManagerListAndTheSettings() throws Exception {
        TestServer.Peer member = new TestServer.Peer(server, MEMBER);
        st.taskDone(member.user.id, BOOKS, "community_share"); // 20 points: level 2
        as(member.session.access, voiceQuery("api/user/voice/channel/add/v2"));
        openCommunity(OWNER, BOOKS, "读书语音");
        View panel = openPanel("读书语音");
        Dialog before = ShadowDialog.getLatestDialog();
        tap(panel, R.id.ivMore);
        Dialog managers = dialogAfter(before);
        assertEquals("读书语音", ((TextView) managers.findViewById(R.id.tvManagerRoomName)).getText().toString());
        View row = Screens.await(() -> memberRow(managers.findViewById(R.id.mManagerRv), "书友小明"));
        assertEquals("Lv 2", text(row, R.id.memberLevel));
        assertTrue(row.findViewById(R.id.memberLevel).isShown());
        assertEquals("/10", ((TextView) managers.findViewById(R.id.tvCount)).getText().toString());
        managers.findViewById(R.id.ivSetting).performClick();
        android.content.Intent started = shadowOf(screens.home).getNextStartedActivity();
        assertEquals(VoiceChannelSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(VOICE, started.getLongExtra("arg_param_item_id2", 0));
        member.close();
    }

    /** J141: what the owner does shows live on my panel: joining, the mic, host mode, approving my request, kicking me. */
    @Test
    public void seesLiveChangesOfTheRoom() throws Exception {
        TestServer.Peer owner = new TestServer.Peer(server, OWNER);
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = join();
        String mine = UserManager.getInstance().getToken();
        as(owner.session.access, voiceQuery("api/user/voice/channel/add/v2"));
        View grid = panel.findViewById(R.id.mRv);
        assertNotNull(Screens.await(() -> memberRow(grid, "书友会长")));
        assertEquals("2", text(panel, R.id.tv_num));
        assertEquals(R.mipmap.ic_rtc_member_mic_off, micIcon(memberRow(grid, "书友会长")));
        as(owner.session.access, voiceQuery("api/user/voice/mic/open"));
        assertTrue(Screens.await(() -> micIcon(memberRow(grid, "书友会长")) == R.mipmap.ic_rtc_member_mic_on));
        as(owner.session.access, voiceQuery("api/user/voice/channel/mode?mode=1"));
        assertTrue(Screens.await(() -> "主持模式".equals(text(panel, R.id.tvRoomMode)) && shown(panel, R.id.clApplyMic)));
        as(mine, voiceQuery("api/user/voice/mic/apply"));
        as(owner.session.access, voiceQuery("api/user/voice/mic/up/allow?userId=" + me.id));
        assertTrue(Screens.await(() -> shown(panel, R.id.clMicDown) && RTCManager.getInstance().isUpMic()));
        Dialog before = ShadowDialog.getLatestDialog();
        as(owner.session.access, voiceQuery("api/user/voice/channel/kickout?userId=" + me.id));
        VDialog told = (VDialog) dialogAfter(before);
        assertEquals("您已被移出当前频道", told.subTitle.getText().toString());
        assertFalse(RTCManager.getInstance().isInRTC());
        assertNull(room());
        assertNull(in(me.id));
        owner.close();
    }

    // ---- error paths ----

    /** J126: while in one voice channel, another's row is refused with a toast and the panel stays on the first. */
    @Test
    public void refusesASecondVoiceChannelWhileInOne() throws Exception {
        synchronized (st) {
            st.community(PHOTO).members.add(st.userByPhone(MEMBER).id);
        }
        openCommunity(MEMBER, BOOKS, "读书语音");
        join();
        screens.select(PHOTO);
        assertNotNull(Screens.await(() -> Screens.text(screens.channels().getView(), "摄影夜话")));
        Screens.row(Screens.text(screens.channels().getView(), "摄影夜话")).findViewById(R.id.layoutChild).performClick();
        assertTrue(Screens.await(() -> toasted("请先退出当前语音频道")));
        assertEquals(VOICE, RTCManager.getInstance().getChannelBean().getId().longValue());
        assertTrue(st.voiceRoom(300012L).members.isEmpty());
    }

    /** J127: a full room, and a member kicked less than ten minutes ago, are refused by the server; nothing joins. */
    @Test
    public void refusesAFullRoomAndAKickedMember() throws Exception {
        TestServer.Peer owner = new TestServer.Peer(server, OWNER);
        as(owner.session.access, voiceQuery("api/user/voice/channel/add/v2"));
        synchronized (st) {
            st.community(BOOKS).channels.get(VOICE).memberLimit = 1;
        }
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = openPanel("读书语音");
        tap(panel, R.id.tvJoin);
        assertTrue(Screens.await(() -> toasted("语音频道人数已满")));
        assertNull(in(me.id));
        assertNull(room());
        assertTrue(shown(panel, R.id.tvJoin));
        synchronized (st) {
            st.community(BOOKS).channels.get(VOICE).memberLimit = 10;
            voice().kickedUntil.put(me.id, System.currentTimeMillis() + 5 * 60_000L);
        }
        tap(panel, R.id.tvJoin);
        assertTrue(Screens.await(() -> toasted("你已被移出该频道，10分钟内无法再次加入")));
        assertNull(in(me.id));
        assertFalse(RTCManager.getInstance().isInRTC());
        owner.close();
    }

    /** J127: without the RECORD_AUDIO permission the app asks for it; refused, it points to the settings and does not join. */
    @Test
    public void doesNotJoinWithoutTheMicrophonePermission() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = openPanel("读书语音");
        tap(panel, R.id.tvJoin);
        Fragment asking = Screens.await(() -> screens.home.getSupportFragmentManager().findFragmentByTag("RxPermissions3Stub"));
        Dialog before = ShadowDialog.getLatestDialog();
        asking.onRequestPermissionsResult(42, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        Dialog settings = dialogAfter(before);
        assertNotNull(Screens.text(settings.getWindow().getDecorView(), "您拒绝了麦克风权限"));
        assertNull(in(me.id));
        assertFalse(RTCManager.getInstance().isInRTC());
    }

    /** J131: the owner removes the voice channel I am in: the server empties its room, my panel closes, the owner hears I left. */
    @Test
    public void leavesWhenTheChannelIsRemoved() throws Exception {
        TestServer.Peer owner = new TestServer.Peer(server, OWNER);
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        join();
        Dialog before = ShadowDialog.getLatestDialog();
        CommunityScreens.call(server, owner.session.access, "POST", "api/user/community/channel/remove?channelId=" + VOICE, "{}");
        assertEquals(me.id, signedOut(owner).path("userId").asLong());
        assertEquals("当前频道不存在", ((VDialog) dialogAfter(before)).subTitle.getText().toString());
        assertTrue(Screens.await(() -> room() == null && !RTCManager.getInstance().isInRTC()));
        assertNull(st.voiceRoomOf(me.id));
        assertNull(st.community(BOOKS).channels.get(VOICE));
        owner.close();
    }

    /** J131: signing out from the mine tab leaves the room on the server. */
    @Test
    public void leavesTheRoomOnSignOut() throws Exception {
        State.User me = openCommunity(MEMBER, BOOKS, "读书语音");
        View panel = join();
        tap(panel, R.id.iv_back);
        assertTrue(Screens.await(() -> EasyFloat.INSTANCE.isShow("type_rtc_float")));
        screens.home.findViewById(R.id.tvTabMine).performClick();
        View logout = Screens.await(() -> {
            View v = screens.home.findViewById(R.id.tvLogout);
            return v != null && v.isShown() ? v : null;
        });
        Dialog before = ShadowDialog.getLatestDialog();
        logout.performClick();
        ((VDialog) dialogAfter(before)).mainButton.performClick();
        assertTrue(Screens.await(() -> in(me.id) == null && room() == null));
        assertFalse(EasyFloat.INSTANCE.isShow("type_rtc_float"));
        assertTrue(Screens.await(() -> toasted("退出登录"))); // the server's kick of the ended session, taken here and not by the next test
    }
}
