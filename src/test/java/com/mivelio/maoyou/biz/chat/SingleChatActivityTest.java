package com.mivelio.maoyou.biz.chat;

import static com.mivelio.maoyou.biz.chat.LetterScreens.await;
import static com.mivelio.maoyou.biz.chat.LetterScreens.find;
import static com.mivelio.maoyou.biz.chat.LetterScreens.letter;
import static com.mivelio.maoyou.biz.chat.LetterScreens.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A letter chat with another user (J61, J62, J66) and a letter the peer has refused. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatActivityTest extends PeerFixture {
    public SingleChatActivityTest() {
        super("138000035", true);
    }

    private SingleChatActivity open() throws Exception {
        return LetterScreens.openChat(server, me.id, peer.user);
    }

    private static void type(SingleChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_content)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    /** Long-presses the row showing the text (once the server has confirmed it) and taps an option of the sheet. */
    private static void longPress(SingleChatActivity chat, String text, int option) throws Exception {
        Dialog sheet = await(() -> {
            View v = find(root(chat), text);
            while (v != null && v.getId() != R.id.tv_content) v = (View) v.getParent();
            if (v != null) v.performLongClick();
            return ShadowDialog.getLatestDialog();
        });
        sheet.findViewById(option).performClick();
    }

    private ObjectNode stored(String text) {
        for (ObjectNode m : server.letters()) if (m.path("content").path(0).path("text").asText().equals(text)) return m;
        return null;
    }

    /** J61: history shows, a letter from the peer appears live, and the chat is marked read. */
    @Test
    public void openShowsHistoryAndLiveLetters() throws Exception {
        peer.send(1210, letter(me.id, "历史里的私信"));
        peer.next(1212);
        SingleChatActivity chat = open();
        assertNotNull(await(() -> find(root(chat), "历史里的私信")));

        peer.send(1210, letter(me.id, "刚刚到的私信"));
        long live = peer.next(1212).path("msgId").asLong();
        assertNotNull(await(() -> find(root(chat), "刚刚到的私信")));
        assertTrue(await(() -> server.state().letterReadMark(me.id, peer.user.id) >= live));
    }

    /** J62: a typed letter reaches the peer; a reply quotes the peer's letter. */
    @Test
    public void sendLetterAndReply() throws Exception {
        peer.send(1210, letter(me.id, "请回复我"));
        String asked = peer.next(1212).path("msgId").asText();
        SingleChatActivity chat = open();

        type(chat, "我发的私信");
        assertEquals("我发的私信", peer.next(1212).path("content").path(0).path("text").asText());
        assertEquals(peer.user.id, stored("我发的私信").path("to").asLong());

        longPress(chat, "请回复我", R.id.llReply);
        type(chat, "这是回复");
        JsonNode reply = peer.next(1212);
        assertEquals(1, reply.path("actType").asInt());
        assertEquals(asked, reply.path("action").path("msgId").asText());
        assertEquals(asked, stored("这是回复").path("action").path("msgId").asText());
        assertNotNull(await(() -> find(root(chat), "这是回复")));
        assertNotNull(await(() -> find(root(chat), ":请回复我"))); // the reply's quote line
    }

    /** J66: long-press an own letter, recall, confirm: both sides see it recalled. */
    @Test
    public void recallOwnLetter() throws Exception {
        SingleChatActivity chat = open();
        type(chat, "要撤回的私信");
        peer.next(1212);

        longPress(chat, "要撤回的私信", R.id.llRecall);
        ((VDialog) ShadowDialog.getLatestDialog()).mainButton.performClick();
        assertEquals(1, peer.next(1215).path("mark").asInt());
        assertEquals(1, stored("要撤回的私信").path("mark").asInt());
        assertNotNull(await(() -> find(root(chat), "撤回了一条消息")));
    }

    /** A letter to someone who has blocked me is refused with the server's message. */
    @Test
    public void blockedLetterRefused() throws Exception {
        synchronized (server.state()) {
            server.state().blocked(peer.user.id).add(me.id);
        }
        SingleChatActivity chat = open();
        type(chat, "被拒收的私信");
        TextView toast = await(() -> ShadowToast.getLatestToast() == null ? null
                : (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMsg));
        assertEquals("私信消息发送者被对方拉黑", toast.getText().toString());
        assertNull(stored("被拒收的私信"));
    }
}
