/*
 * Checks the home screen's message tab against a second user on the test server. A peer sends a
 * letter to the signed-in user, waits for the next 1212 to learn its msgId, then disconnects. The
 * home screen is built only once the IM link is ready, so the conversation is present when the tab
 * opens. The test reads the row's title and unread badge, taps the row to start the single chat,
 * and taps delete. Delete must remove the row on screen and make the server record the contact as
 * hidden through at least that message.
 */
package com.mivelio.maoyou.biz.message;

import static com.mivelio.maoyou.biz.chat.LetterScreens.await;
import static com.mivelio.maoyou.biz.chat.LetterScreens.find;
import static com.mivelio.maoyou.biz.chat.LetterScreens.letter;
import static com.mivelio.maoyou.biz.chat.LetterScreens.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.biz.chat.LetterScreens;
import com.mivelio.maoyou.biz.chat.SignedInFixture;
import com.mivelio.maoyou.biz.chat.SingleChatActivity;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's message tab: letter conversations (J69). */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest extends SignedInFixture {
    public MessageFragmentTest() {
        super("138000037", true); // signs in 13800003711
    }

    /** J69: a conversation shows its peer, last letter and unread count; its row opens the chat; 删除 removes it. */
    @Test
    public void conversationListedOpenedAndRemoved() throws Exception {
        // Declared outside the try so both stay usable after the peer is closed.
        State.User other;
        long msgId;
        // The peer is closed right after its letter is acknowledged; only its user and the message
        // id are kept for the checks.
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800003712")) {
            other = peer.user;
            peer.send(1210, letter(me.id, "列表里的私信"));
            msgId = peer.next(1212).path("msgId").asLong();
        }
        // Waits for the app's IM connection before building home, so the list is loaded from a
        // live connection.
        assertTrue(await(LetterScreens::imReady));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabMessage).performClick();
        // The row is found through its last-letter text: the text view's parent holds the title,
        // unread count and the row's controls.
        View row = (View) await(() -> find(root(home), "列表里的私信")).getParent();
        assertEquals(other.nickname, ((TextView) row.findViewById(R.id.conversation_title)).getText().toString());
        // One letter sent, so the unread badge reads 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.conversation_unread)).getText().toString());

        // item_left is the tappable body of the row, tv_del its delete control; the chat must be
        // opened with the peer's id as the item id.
        row.findViewById(R.id.item_left).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(SingleChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other.id, chat.getLongExtra("arg_param_item_id", 0));

        row.findViewById(R.id.tv_del).performClick();
        assertTrue(await(() -> find(root(home), "列表里的私信") == null));
        // Deleting is recorded on the server: the hidden-through mark for this contact must reach
        // at least the letter's id.
        assertTrue(server.state().contactHiddenThrough(me.id, other.id) >= msgId);
    }
}
