package com.mivelio.maoyou.biz.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.R;
import com.mivelio.server.MaoyouServer;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J70: the @-reminders list and the jump to the message. */
@RunWith(RobolectricTestRunner.class)
public class MessageRemindListActivityTest {
    private MaoyouServer server;
    private State.User me;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        me = TestServer.signIn(server, "13800007001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** A member @-mentions me; the list shows it with its channel, and a tap opens home located on it. */
    @Test
    public void remindersListAndJumpToMessage() throws Exception {
        String msgId;
        try (TestServer.Peer peer = new TestServer.Peer(server, "13800007002")) {
            peer.send(1310, "{\"communityId\":" + State.OFFICIAL_COMMUNITY_ID + ",\"channelId\":" + State.FEEDBACK_CHANNEL_ID
                    + ",\"content\":[{\"type\":21,\"userId\":" + me.id + "},{\"type\":1,\"text\":\" 请看这里\"}]}");
            msgId = peer.next(1312).path("msgId").asText();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(TestServer.await(() -> text(home.getWindow().getDecorView(), "意见反馈"))); // communities loaded
        MessageRemindListActivity list = Robolectric.buildActivity(MessageRemindListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        TextView row = TestServer.await(() -> text(root, "请看这里"));
        assertNotNull(row);
        assertNotNull(text(root, "意见反馈"));
        list.findViewById(R.id.tv_jump).performClick();
        Intent jump = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), jump.getComponent().getClassName());
        assertTrue(jump.getStringExtra("locating").contains(msgId));
        assertEquals(me.id, server.state().communityMessage(msgId).path("content").path(0).path("userId").asLong());
    }
}
