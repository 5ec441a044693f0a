package com.mivelio.maoyou.biz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.model.ImCommunityMsg;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.widgets.xrichtext.DataImageView;
import com.mivelio.maoyou.biz.community.CommunityReportActivity;
import com.mivelio.maoyou.biz.community.TopMsgListActivity;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a member does to a channel message from its long-press sheet, its reaction chips and the pin bar. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageActionsTest extends FreshServerFixture {
    private TestServer.Peer peer;
    private HomeActivity home;

    public ChatMessageActionsTest() {
        super("13800004801");
    }

    @Before
    public void setUp() throws Exception { // after the server's start and the sign-in
        peer = new TestServer.Peer(server, "13800004802");
    }

    @After
    public void tearDown() { // before the server's stop
        peer.close();
    }

    /** The peer's message (stored), then the channel opened with it on screen; returns the message. */
    private ObjectNode peerMessage(String text, boolean iOwnTheCommunity) throws Exception {
        if (iOwnTheCommunity) server.state().community(State.OFFICIAL_COMMUNITY_ID).ownerUid = me.id;
        peer.send(1310, Screens.feedbackJson(text));
        String id = peer.next(1312).path("msgId").asText();
        home = Screens.openChannel(server, me.id, "意见反馈");
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), text)));
        return server.state().communityMessage(id);
    }

    /** Long-presses the message showing this text (again until it is sent and its sheet opens); returns the sheet. */
    private Dialog longPress(String text) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        return Screens.await(() -> {
            View v = Screens.text(Screens.root(home), text);
            while (v != null && v.getId() != R.id.tv_content) v = (View) v.getParent();
            if (v != null) v.performLongClick();
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && d != null && d.isShowing() ? d : null;
        });
    }

    /** The text of the latest toast (the app's toasts carry their own view, text in tvMsg). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tvMsg)).getText().toString();
    }

    /** Taps the shown view with this text (or its nearest clickable parent) in the dialog, waiting for it. */
    static void tap(Dialog d, String text) throws Exception {
        View v = Screens.await(() -> Screens.text(d.getWindow().getDecorView(), text));
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The first reaction chip shown under a message, or null. */
    static View chip(View root) {
        if (root.getId() == R.id.rv_emoji && root.isShown() && ((RecyclerView) root).getChildCount() > 1) {
            return ((RecyclerView) root).getChildAt(0);
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View c = chip(((android.view.ViewGroup) root).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    private static void confirm() throws Exception {
        ((VDialog) ShadowDialog.getLatestDialog()).mainButton.performClick();
    }

    /** J48: long-press my message → 撤回 → 确定; the row says I recalled it, the server marks it recalled. */
    @Test
    public void recallMyMessage() throws Exception {
        home = Screens.openChannel(server, me.id, "意见反馈");
        Screens.send(home, "这句我要撤回");
        ObjectNode msg = Screens.await(() -> server.communityMessages().stream()
                .filter(m -> m.path("from").asLong() == me.id).findFirst().orElse(null));
        tap(longPress("这句我要撤回"), "撤回");
        confirm();
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), me.nickname + "撤回了一条消息")));
        assertEquals(1, msg.path("mark").asInt());
    }

    /** J49: the community's owner removes a member's message; every screen shows the removal. */
    @Test
    public void moderatorRemovesAnothersMessage() throws Exception {
        ObjectNode msg = peerMessage("违规广告", true);
        tap(longPress("违规广告"), "撤回");
        confirm();
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "管理员撤回了一条消息")));
        assertEquals(2, msg.path("mark").asInt());
        assertEquals(2, peer.next(1318).path("mark").asInt());
    }

    /** A removal the server no longer allows (ownership gone since the channel opened) is refused; the message stays. */
    @Test
    public void removeWithoutPermissionIsRefused() throws Exception {
        ObjectNode msg = peerMessage("留下的消息", true);
        server.state().community(State.OFFICIAL_COMMUNITY_ID).ownerUid = null;
        tap(longPress("留下的消息"), "撤回");
        confirm();
        assertNotNull(Screens.await(() -> "没有删除该消息的权限".equals(toast())));
        assertEquals(0, msg.path("mark").asInt());
        assertNotNull(Screens.text(Screens.root(home), "留下的消息"));
    }

    /** J50: react from the sheet's quick row, then tap my chip to take it back. */
    @Test
    public void reactAndRemoveMyReaction() throws Exception {
        ObjectNode msg = peerMessage("给我点个表情", false);
        RecyclerView quick = longPress("给我点个表情").findViewById(R.id.rv_reaction);
        Screens.await(() -> quick.getChildCount() > 0);
        quick.getChildAt(0).findViewById(R.id.ivFace).performClick();
        View chip = Screens.await(() -> chip(Screens.root(home)));
        assertEquals("1", ((TextView) chip.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, msg.path("reactions").path(0).path("count").asInt());
        assertEquals(1, peer.next(1347).path("faceId").asInt());
        chip.findViewById(R.id.llEmoji).performClick();
        assertTrue(Screens.await(() -> msg.path("reactions").size() == 0));
        assertTrue(Screens.await(() -> chip(Screens.root(home)) == null));
    }

    /** J51: long-press a reaction chip; the dialog lists who reacted. */
    @Test
    public void seeWhoReacted() throws Exception {
        peer.send(1310, Screens.feedbackJson("大家来回应"));
        String id = peer.next(1312).path("msgId").asText();
        peer.send(1345, "{\"communityId\":" + State.OFFICIAL_COMMUNITY_ID + ",\"channelId\":" + State.FEEDBACK_CHANNEL_ID
                + ",\"msgId\":\"" + id + "\",\"faceId\":2,\"op\":1}");
        peer.next(1346);
        home = Screens.openChannel(server, me.id, "意见反馈");
        View chip = Screens.await(() -> chip(Screens.root(home)));
        chip.findViewById(R.id.llEmoji).performLongClick();
        assertNotNull(Screens.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d == null ? null : Screens.text(d.getWindow().getDecorView(), peer.user.nickname);
        }));
    }

    /** J52: the owner pins a message (the pin bar shows it), then hides the bar. */
    @Test
    public void pinMessageAndHideBanner() throws Exception {
        ObjectNode msg = peerMessage("置顶公告", true);
        tap(longPress("置顶公告"), "置顶");
        confirm();
        View bar = home.findViewById(R.id.ll_sticky);
        assertTrue(Screens.await(bar::isShown));
        assertEquals("置顶公告", ((TextView) home.findViewById(R.id.tv_top)).getText().toString());
        assertEquals(1, msg.path("sticky").asInt());
        home.findViewById(R.id.iv_sticky_reset).performClick();
        assertTrue(Screens.await(() -> !bar.isShown()));
        assertTrue(Screens.await(() -> Screens.text(Screens.root(home), "置顶公告") != null));
    }

    /** Pins the message on the server as the signed-in user (as 置顶 in the sheet does). */
    private void pin(String msgId) throws Exception {
        okhttp3.Request r = new okhttp3.Request.Builder().url(server.baseUrl() + "api/user/im/community/channel/message/stick")
                .header("Authorization", "Bearer " + com.mivelio.maoyou.base.db.UserManager.getInstance().getToken())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                        "{\"channelId\":" + State.FEEDBACK_CHANNEL_ID + ",\"msgId\":\"" + msgId + "\",\"stickied\":1}")).build();
        try (okhttp3.Response rsp = new okhttp3.OkHttpClient().newCall(r).execute()) {
            assertEquals(200, rsp.code());
        }
    }

    /** Long-presses the pinned list's row of this message and taps a row of the sheet. */
    private static void pinnedRow(TopMsgListActivity list, String msgId, int option) throws Exception {
        // The list re-binds its rows after a change: wait for the message's row, laying the list out each
        // tick as the display would (Screens.await draws only the home screen). While the list loads, its
        // loading view stands in for the refresh layout that holds it.
        View v = Screens.await(() -> {
            androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.rv);
            if (rv == null) return null;
            java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
            int pos = -1;
            for (int i = 0; i < data.size(); i++) if (msgId.equals(((ImCommunityMsg) data.get(i)).getMsgId())) pos = i;
            if (pos < 0) return null;
            rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
            return h == null ? null : h.itemView.findViewById(R.id.tv_content);
        });
        assertNotNull("no pinned row " + msgId, v);
        v.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    /** J53: the pin bar opens the pinned list; 取消置顶 unpins one, 定位 jumps back to another. */
    @Test
    public void pinnedListUnpinsAndJumps() throws Exception {
        peer.send(1310, Screens.feedbackJson("另一条置顶"));
        String other = peer.next(1312).path("msgId").asText();
        ObjectNode msg = peerMessage("旧的置顶", true);
        pin(other);
        pin(msg.path("msgId").asText());
        View bar = home.findViewById(R.id.ll_sticky);
        assertTrue(Screens.await(bar::isShown));
        bar.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        TopMsgListActivity list = Robolectric.buildActivity(TopMsgListActivity.class, open).setup().get();
        pinnedRow(list, msg.path("msgId").asText(), R.id.tv_remove_sticky);
        confirm();
        assertTrue(Screens.await(() -> msg.path("sticky").asInt() == 0));
        assertTrue(Screens.await(() -> Screens.text(Screens.root(list), "旧的置顶") == null));
        pinnedRow(list, other, R.id.tv_locating);
        assertTrue(list.isFinishing());
    }

    /** J57: a tap on a picture in the chat opens it full screen. */
    @Test
    public void viewPictureFullScreen() throws Exception {
        com.fasterxml.jackson.databind.JsonNode up = MediaFiles.upload(server, peer.session.access, "api/user/upload/image", "cat.png",
                java.nio.file.Files.readAllBytes(MediaFiles.png("cat.png", 50, 40).toPath()));
        peer.send(1310, "{\"communityId\":" + State.OFFICIAL_COMMUNITY_ID + ",\"channelId\":" + State.FEEDBACK_CHANNEL_ID
                + ",\"content\":[" + MediaFiles.imageElem(up) + "]}");
        peer.next(1312);
        home = Screens.openChannel(server, me.id, "意见反馈");
        View picture = Screens.await(() -> find(Screens.root(home), DataImageView.class));
        picture.performClick();
        Dialog preview = Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(find(preview.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class));
        assertNotNull(server.state().upload(up.path("uuid").asText()));
    }

    /** The first shown view of this class under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) return type.cast(root);
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            T c = find(((android.view.ViewGroup) root).getChildAt(i), type);
            if (c != null) return c;
        }
        return null;
    }

    /** J54: 复制 puts the message's text on the clipboard. */
    @Test
    public void copyText() throws Exception {
        peerMessage("复制这段话", false);
        tap(longPress("复制这段话"), "复制");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("复制这段话", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** J56: 投诉举报 on another's message opens the report screen; 提交 closes it. */
    @Test
    public void reportMessage() throws Exception {
        peerMessage("举报我吧", false);
        tap(longPress("举报我吧"), "投诉举报");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CommunityReportActivity.class.getName(), started.getComponent().getClassName());
        CommunityReportActivity report = Robolectric.buildActivity(CommunityReportActivity.class, started).setup().get();
        report.findViewById(R.id.btn_commit).performClick();
        assertEquals("提交成功", toast());
        assertTrue(report.isFinishing());
    }
}
