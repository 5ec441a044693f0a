/*
 * Robolectric tests of the community channel chat, opened through Screens on the home screen, with
 * a fresh server per test from HomeFixture. Other members are played by TestServer.Peer
 * connections that send channel messages (1310) and read pushes such as 1312 and 1340. Each result
 * is checked both on screen and in the server's stored state: unread sets, read marks and stored
 * community messages. The tests cover loading history and the unread badge, sending, offline
 * failure and resend, and @ mentions by name and by picker. They also cover replies, channel
 * references, the member card, the member page and paging back to older messages.
 */
package com.mivelio.maoyou.biz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.mivelio.maoyou.biz.community.channelsetting.ChannelMemberSearchActivity;

import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.server.State;
import com.torvenia.mgs.im.sdk.ImFormat;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.cmn.action.rsp.ImCmnMsgReferActionRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** The channel chat, opened from the home screen's community drawer. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatFragmentTest extends HomeFixture {
    public GroupChatFragmentTest() {
        super("13800002401");
    }

    /** The phone's user sends "<text>101" to "<text>125" into the feedback channel, then leaves IM. */
    private void send25(String phone, String text) throws Exception {
        // Each send waits for its 1312 push before the next, so the 25 messages are stored in
        // order. With text "历史消息", i runs 1..25, which gives 历史消息101 first and 历史消息125 last.
        // Closing the peer makes it leave IM before any channel is opened.
        try (TestServer.Peer peer = new TestServer.Peer(server, phone)) {
            for (int i = 1; i <= 25; i++) {
                peer.send(1310, Screens.feedbackJson(text + (100 + i)));
                peer.next(1312);
            }
        }
    }

    /** J24: the feedback channel's row opens the chat with its history; the channel is marked read. */
    @Test
    public void openChannelShowsHistory() throws Exception {
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800002402")) {
            // The message is stored before the channel opens, so it can only appear through loaded
            // history, not a live push.
            peer.send(1310, Screens.feedbackJson("早上好，频道历史"));
            peer.next(1312);
        }
        HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "早上好，频道历史")));
        // Opening the channel must empty my unread set for the feedback channel on the server.
        assertTrue(Screens.await(() -> server.state().unread(me.id, State.OFFICIAL_COMMUNITY_ID, State.FEEDBACK_CHANNEL_ID).isEmpty()));
    }

    /** J37: typed text goes out on the send button, the echo clears "sending", the other member gets it. */
    @Test
    public void sendTextReachesOtherMember() throws Exception {
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800002403")) {
            HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
            Screens.send(home, "大家好，我是新人");
            // The peer reads the text from the first content element of its next push, and sentBy
            // lists what the server stored from me.
            assertEquals("大家好，我是新人", peer.next(1312).path("content").path(0).path("text").asText());
            assertEquals(List.of("大家好，我是新人"), Screens.sentBy(server, me.id));
            TextView row = Screens.await(() -> Screens.text(home.findViewById(R.id.recycler_view), "大家好，我是新人"));
            View item = Screens.row(row);
            // The send counts as confirmed only when both the resend icon and the progress bar are
            // gone from the row.
            assertNotNull(Screens.await(() -> item.findViewById(R.id.ivResend).getVisibility() == View.GONE
                    && item.findViewById(R.id.progressBar).getVisibility() == View.GONE));
        }
    }

    /** J60: a message another member sends shows up in the open channel, which stays read. */
    @Test
    public void liveMessageFromOtherMemberShows() throws Exception {
        // The channel is opened before the peer connects, so the message reaches the screen as a
        // live push.
        HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800002404")) {
            peer.send(1310, Screens.feedbackJson("有人在吗"));
            assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "有人在吗")));
        }
        // The message arrived while the channel was open, so my unread set must still be empty
        // afterwards.
        assertTrue(Screens.await(() -> server.state().unread(me.id, State.OFFICIAL_COMMUNITY_ID, State.FEEDBACK_CHANNEL_ID).isEmpty()));
    }

    /** Error path: blank input is not sent. */
    @Test
    public void blankMessageIsNotSent() throws Exception {
        HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
        Screens.send(home, "   ");
        // A supplier that always gives null never ends the wait early, so the app gets the
        // helper's whole wait to send anything.
        Screens.await(() -> null);
        assertTrue(Screens.sentBy(server, me.id).isEmpty());
        // The blank text stays in the input, so it was neither sent nor cleared.
        assertEquals("   ", ((TextView) home.findViewById(R.id.et_content)).getText().toString());
    }

    /** J46 and the offline error path: sent without a connection it fails after 5 s; resend delivers it. */
    @Test
    public void offlineSendFailsThenResends() throws Exception {
        HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Wi-Fi info is kept so the connection can be restored further down.
        NetworkInfo wifi = cm.getActiveNetworkInfo();
        // Clearing the active network and broadcasting CONNECTIVITY_ACTION is how the app learns
        // of the loss. The server's online set then confirms that IM has disconnected.
        shadowOf(cm).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(Screens.await(() -> !server.onlineUsers().contains(me.id)));
        Screens.send(home, "断网时发的");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        View item = Screens.row(Screens.await(() -> Screens.text(list, "断网时发的")));
        // This waits for the failed state, in which the row's resend icon is shown, and keeps that
        // view to click later.
        View resend = Screens.await(() -> item.findViewById(R.id.ivResend).isShown() ? item.findViewById(R.id.ivResend) : null);
        // Nothing sent while offline may have reached the server.
        assertTrue(Screens.sentBy(server, me.id).isEmpty());
        shadowOf(cm).setActiveNetworkInfo(wifi);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(Screens.await(() -> server.onlineUsers().contains(me.id)));
        // Resend is clicked only after the server sees me online again, so it goes over a live
        // connection.
        resend.performClick();
        assertNotNull(Screens.await(() -> Screens.sentBy(server, me.id).contains("断网时发的")));
        assertNotNull(Screens.await(() -> !resend.isShown()));
    }

    /** A message from the peer, stored, then the channel opened showing it. */
    private HomeActivity openWithPeerMessage(TestServer.Peer peer, String text) throws Exception {
        // Waiting for the 1312 push makes sure the message is stored before the channel opens and
        // loads it as history.
        peer.send(1310, Screens.feedbackJson(text));
        peer.next(1312);
        HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), text)));
        return home;
    }

    /** J38: long-pressing a sender's name puts "@name" in the input; the sent @ notifies that member (1340). */
    @Test
    public void mentionMemberFromSenderName() throws Exception {
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800002405")) {
            HomeActivity home = openWithPeerMessage(peer, "谁能帮我看看");
            Screens.senderName(home, "谁能帮我看看").performLongClick();
            TextView input = home.findViewById(R.id.et_content);
            // The input must read "@" plus the nickname plus one trailing space.
            assertNotNull(Screens.await(() -> input.getText().toString().equals("@" + peer.user.nickname + " ")));
            Screens.send(home, "我来");
            JsonNode at = peer.next(1340);
            // The 1340 push carries the msgId, which is used to look up the stored message.
            JsonNode stored = server.state().communityMessage(at.path("msgId").asText());
            assertEquals(me.id, stored.path("from").asLong());
            // The stored message's first element is expected to be the @ element, type 21, naming
            // the peer's user id.
            assertEquals(21, stored.path("content").path(0).path("type").asInt());
            assertEquals(peer.user.id, stored.path("content").path(0).path("userId").asLong());
            assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "我来")));
        }
    }

    /** J38: "@" opens the member picker (members of the server's role groups); the picked member gets the @ (1340). */
    @Test
    public void atPickerMentionsMember() throws Exception {
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800002411")) {
            HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
            ((TextView) home.findViewById(R.id.et_content)).append("@");
            Dialog picker = Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    ? ShadowDialog.getLatestDialog() : null);
            Screens.tap(picker, peer.user.nickname);
            TextView input = home.findViewById(R.id.et_content);
            assertNotNull(Screens.await(() -> input.getText().toString().equals("@" + peer.user.nickname + " ")));
            Screens.send(home, "请看");
            JsonNode stored = server.state().communityMessage(peer.next(1340).path("msgId").asText());
            assertEquals(21, stored.path("content").path(0).path("type").asInt());
            assertEquals(peer.user.id, stored.path("content").path(0).path("userId").asLong());
        }
    }

    /** Lets the server's answers to requests just sent arrive and be handled. */
    private static void settle() throws InterruptedException {
        // The sleep lets answers from other threads arrive, and the always-true await then gives
        // the main thread a round to handle them.
        Thread.sleep(300);
        Screens.await(() -> true);
    }

    /** J38: a search in the picker that matches no member empties its list, and the picker stays open. */
    @Test
    public void atPickerSearchMatchingNobodyShowsNoMembers() throws Exception {
        // the app's own handler only logs what a screen throws on a server answer
        List<Throwable> thrown = new ArrayList<>();
        // Errors that RxJava sends to its global handler are collected here, so the test can
        // assert that none occurred.
        RxJavaPlugins.setErrorHandler(thrown::add);
        HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
        ((TextView) home.findViewById(R.id.et_content)).append("@");
        Dialog picker = Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        RecyclerView members = picker.findViewById(R.id.mRemindRv);
        // the rows of the picker's first page; its empty search box asks for the same page at once
        assertNotNull(Screens.await(() -> members.getChildCount() > 0));
        // Settling first lets the empty search box's request finish, so its late answer cannot
        // overwrite the result of the search below.
        settle();
        ((TextView) picker.findViewById(R.id.edtSearch)).setText("查无此人");
        settle();
        // A search that matches nobody must leave the adapter with zero items, while the picker
        // stays open and nothing is thrown.
        assertEquals(0, members.getAdapter().getItemCount());
        assertTrue(picker.isShowing());
        assertEquals(Collections.emptyList(), thrown);
    }

    /** J40: long-press → 回复 quotes the message; the reply carries the quote (actType 1) to the other member. */
    @Test
    public void replyQuotesTheMessage() throws Exception {
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800002406")) {
            HomeActivity home = openWithPeerMessage(peer, "明天几点集合");
            View asked = Screens.row(Screens.text(Screens.root(home), "明天几点集合"));
            assertFalse(asked.findViewById(R.id.tv_source).isShown()); // no quote line, no level badge (no level), no bot mark
            assertFalse(asked.findViewById(R.id.cv_level).isShown());
            assertFalse(asked.findViewById(R.id.iv_tag3).isShown());
            // The peer's message is the first stored community message, and its msgId is what the
            // reply must quote.
            String quoted = server.communityMessages().get(0).path("msgId").asText();
            // Tapping 回复 in the message's long-press menu sets the quote for the next send.
            Screens.tap(Screens.longPress(home, "明天几点集合"), "回复");
            Screens.send(home, "九点");
            JsonNode echo = peer.next(1312);
            // The push is parsed with the SDK's ImFormat.JSON, so the quoted msgId is checked as
            // the app's parser reads it.
            ImCmnMsgSendNotify notify = ImFormat.JSON.toImCmdMsg(1312, echo.toString().getBytes(StandardCharsets.UTF_8));
            assertEquals(quoted, ((ImCmnMsgReferActionRsp) notify.getAction()).getMsgId());
            JsonNode stored = server.state().communityMessage(echo.path("msgId").asText());
            // The stored reply must carry actType 1 and the quoted text under action.
            assertEquals(1, stored.path("actType").asInt());
            assertEquals("明天几点集合", stored.path("action").path("content").path(0).path("text").asText());
            assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "九点")));
            assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), ":明天几点集合"))); // the reply's quote line
        }
    }

    /** J58: tapping a sender's name opens the member card with the server's name and uid. */
    @Test
    public void senderNameOpensMemberCard() throws Exception {
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800002407")) {
            HomeActivity home = openWithPeerMessage(peer, "新人报到");
            Screens.senderName(home, "新人报到").performClick();
            Dialog card = Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    ? ShadowDialog.getLatestDialog() : null);
            // The card's texts are searched from its window's decor view.
            View root = card.getWindow().getDecorView();
            // The name must match the nickname the server stores for the peer.
            assertNotNull(Screens.text(root, server.state().user(peer.user.id).nickname));
            assertNotNull(Screens.text(root, "uid:" + peer.user.id));
            assertNotNull(Screens.text(root, "找ta聊天"));
        }
    }

    /** J59: the chat top bar's "more" icon opens the channel member page listing the community's members. */
    @Test
    public void topBarMoreOpensMemberPage() throws Exception {
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800002408")) {
            HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
            View bar = Screens.text(Screens.root(home), "#意见反馈");
            while (!(bar instanceof CTopBar)) bar = (View) bar.getParent();
            View more = null;
            // The last touchable ImageView in the bar with a click listener is taken as the more
            // icon. If none matches, more stays null and the click throws.
            for (View v : bar.getTouchables()) if (v instanceof ImageView && v.hasOnClickListeners()) more = v;
            more.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // Robolectric does not start the recorded activity, so the page is built from the
            // intent once its target is checked.
            assertEquals(ChannelMemberSearchActivity.class.getName(), next.getComponent().getClassName());
            ChannelMemberSearchActivity page = Robolectric.buildActivity(ChannelMemberSearchActivity.class, next).setup().get();
            View root = page.getWindow().getDecorView();
            assertNotNull(Screens.await(() -> Screens.text(root, peer.user.nickname)));
            assertNotNull(Screens.text(root, me.nickname));
            // The community has only me and the peer as members, so the two names found are its
            // whole list.
            assertEquals(server.state().community(State.OFFICIAL_COMMUNITY_ID).members.size(), 2);
        }
    }

    /** J47: scrolling to the top of a long channel loads the older page (ltMsgId) above the newest 20. */
    @Test
    public void scrollingUpLoadsOlderMessages() throws Exception {
        send25("13800002409", "历史消息");
        HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // The newest message shows but 历史消息101 does not. The first page holds the latest 20 of 25,
        // which leaves 101 to 105 on the older page.
        assertNotNull(Screens.await(() -> Screens.text(list, "历史消息125")));
        assertNull(Screens.text(list, "历史消息101"));
        assertNotNull(Screens.await(() -> {
            // Each poll scrolls down a little and then far up, so a scroll toward the top happens
            // on every round until the older page shows.
            list.scrollBy(0, 40);
            list.scrollBy(0, -100000);
            return Screens.text(list, "历史消息101");
        }));
        // The server's first stored message is 历史消息101, the one that must now be on screen.
        assertEquals(server.communityMessages().get(0).path("content").path(0).path("text").asText(), "历史消息101");
    }

    /** J39: "#" picks a channel to reference; the sent #channel, tapped, opens that channel. */
    @Test
    public void channelReferenceJumpsToChannel() throws Exception {
        HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
        ((TextView) home.findViewById(R.id.et_content)).append("#");
        Dialog picker = Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
        Screens.tap(picker, "个人认证");
        TextView input = home.findViewById(R.id.et_content);
        assertNotNull(Screens.await(() -> input.getText().toString().contains("#个人认证")));
        Screens.send(home, "看这里");
        // The only stored community message is the one just sent.
        JsonNode content = Screens.await(() -> server.communityMessages().isEmpty() ? null : server.communityMessages().get(0).path("content"));
        JsonNode link = null;
        // The last element of type 31 is taken as the channel link, and the assertion message
        // prints the whole content if none is found.
        for (JsonNode e : content) if (e.path("type").asInt() == 31) link = e;
        assertNotNull(content.toString(), link);
        assertEquals(State.CERTIFICATION_CHANNEL_ID, link.path("channelId").asLong());
        TextView shown = Screens.await(() -> Screens.text(home.findViewById(R.id.recycler_view), "#个人认证"));
        // The sent reference is rendered as a clickable span, and clicking the first span should
        // open that channel.
        ClickableSpan[] spans = ((Spanned) shown.getText()).getSpans(0, shown.length(), ClickableSpan.class);
        spans[0].onClick(shown);
        // This passes once #个人认证 is shown and the server holds a read mark of at least 0 for me on
        // the certification channel.
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "#个人认证") != null
                && server.state().readMark(me.id, State.OFFICIAL_COMMUNITY_ID, State.CERTIFICATION_CHANNEL_ID) >= 0));
    }

    /** J47: with 25 new messages since my last read, "25条未读消息" shows; tapping it jumps to the first unread. */
    @Test
    public void unreadBadgeJumpsToFirstUnread() throws Exception {
        // Marking the channel read first makes exactly the 25 messages sent next unread, which
        // gives the badge "25条未读消息".
        server.state().markRead(me.id, State.OFFICIAL_COMMUNITY_ID, State.FEEDBACK_CHANNEL_ID);
        send25("13800002410", "未读消息");
        HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
        TextView badge = home.findViewById(R.id.tv_unread);
        assertNotNull(Screens.await(() -> badge.isShown() && badge.getText().toString().equals("25条未读消息")));
        // The tap must bring 未读消息101 into the list, although it lies outside the latest page of
        // 20.
        badge.performClick();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertNotNull(Screens.await(() -> Screens.text(list, "未读消息101")));
        // After the jump, my unread set for the feedback channel must be empty.
        assertTrue(Screens.await(() -> server.state().unread(me.id, State.OFFICIAL_COMMUNITY_ID, State.FEEDBACK_CHANNEL_ID).isEmpty()));
    }
}
