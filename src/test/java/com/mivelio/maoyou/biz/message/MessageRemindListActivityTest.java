/*
 * Checks the @-reminder list. A peer posts to the official community's feedback channel a message
 * whose content begins with an element of type 21 carrying the signed-in user's id, followed by
 * text. Home is opened first, and the test waits for the channel name there, which marks the
 * communities as loaded. The reminder list is then built and must show both the text and the
 * channel name. Tapping its jump control must start home with a "locating" extra holding the
 * message id.
 */
package com.mivelio.maoyou.biz.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.FreshServerFixture;
import com.mivelio.maoyou.R;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J70: the @-reminders list and the jump to the message. */
@RunWith(RobolectricTestRunner.class)
public class MessageRemindListActivityTest extends FreshServerFixture {
    public MessageRemindListActivityTest() {
        super("13800007001");
    }

    /** A member @-mentions me; the list shows it with its channel, and a tap opens home located on it. */
    @Test
    public void remindersListAndJumpToMessage() throws Exception {
        // Kept as text because the server's community message lookup below takes the id as a
        // string.
        String msgId;
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800007002")) {
            peer.send(1310, "{\"communityId\":" + State.OFFICIAL_COMMUNITY_ID + ",\"channelId\":" + State.FEEDBACK_CHANNEL_ID
                    + ",\"content\":[{\"type\":21,\"userId\":" + me.id + "},{\"type\":1,\"text\":\" 请看这里\"}]}");
            // The id is taken from the next 1312 before the peer closes.
            msgId = peer.next(1312).path("msgId").asText();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waiting here for the channel name on home means communities are loaded before the list
        // screen, which must then show the same channel name.
        assertNotNull(TestServer.await(() -> Screens.text(home.getWindow().getDecorView(), "意见反馈"))); // communities loaded
        MessageRemindListActivity list = Robolectric.buildActivity(MessageRemindListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        TextView row = TestServer.await(() -> Screens.text(root, "请看这里"));
        assertNotNull(row);
        assertNotNull(Screens.text(root, "意见反馈"));
        list.findViewById(R.id.tv_jump).performClick();
        Intent jump = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), jump.getComponent().getClassName());
        // Only containment is checked, so the locating extra may carry more than the id.
        assertTrue(jump.getStringExtra("locating").contains(msgId));
        // Confirms on the server side that the stored message's first content element names the
        // signed-in user.
        assertEquals(me.id, server.state().communityMessage(msgId).path("content").path(0).path("userId").asLong());
    }
}
