package com.mivelio.maoyou.biz.chat;

import static com.mivelio.maoyou.biz.chat.LetterScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.model.ImLetterMsg;
import com.mivelio.maoyou.biz.chat.adapter.ChatLetterMessageListAdapter;
import com.mivelio.server.MaoyouServer;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.List;

/** Pictures and stickers in a letter chat (J63, J65, J67). */
@RunWith(RobolectricTestRunner.class)
public class LetterMediaTest {
    private static MaoyouServer server;
    private static int n;
    private State.User me;
    private TestServer.Peer peer;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        n++;
        me = TestServer.signIn(server, "1380000481" + n);
        peer = new TestServer.Peer(server, "1380000482" + n);
    }

    @After
    public void tearDown() {
        peer.close();
    }

    private SingleChatActivity open() throws Exception {
        MediaFiles.connectIm(server, me.id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleChatActivity.class)
                .putExtra("arg_param_item_id", peer.user.id).putExtra("arg_param_item_id2", 1).putExtra("arg_param_title", peer.user.nickname);
        return Robolectric.buildActivity(SingleChatActivity.class, intent).setup().get();
    }

    /** J63: a gallery picture is uploaded and sent as a letter; the peer gets the served URL. */
    @Test
    public void sendPicture() throws Exception {
        SingleChatActivity chat = open();
        int before = server.letters().size();
        chat.findViewById(R.id.btn_more).performClick();
        MediaFiles.tap(chat.findViewById(R.id.more_panel), "相册");
        MediaFiles.pick(chat, MediaFiles.png("letter.png", 32, 24));
        assertTrue(await(() -> server.letters().size() > before));
        JsonNode img = peer.next(1212).path("content").path(0);
        assertEquals(3, img.path("type").asInt());
        String url = img.path("infos").path(0).path("url").asText();
        assertTrue(url, url.startsWith(server.state().baseUrl() + "files/"));
        assertEquals(url, server.letters().get(server.letters().size() - 1).path("content").path(0).path("infos").path(0).path("url").asText());
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        assertTrue(await(() -> {
            List<ImLetterMsg> rows = ((ChatLetterMessageListAdapter) list.getAdapter()).getData();
            ImLetterMsg last = rows.get(rows.size() - 1);
            return last.getSendStatus() == 1 && last.getContent().toString().contains(url);
        }));
    }

    /** J67: long-press a received picture, "收藏": it becomes my sticker. */
    @Test
    public void saveReceivedPictureAsSticker() throws Exception {
        SingleChatActivity chat = open();
        JsonNode up = MediaFiles.upload(server, peer.session.access, "api/user/upload/image", "dog.png",
                Files.readAllBytes(MediaFiles.png("dog.png", 30, 20).toPath()));
        peer.send(1210, "{\"to\":" + me.id + ",\"actType\":0,\"content\":[" + MediaFiles.imageElem(up) + "]}");
        MediaFiles.longPressRow(chat.findViewById(R.id.recycler_view), up.path("uuid").asText());
        ShadowDialog.getLatestDialog().findViewById(R.id.llCollection).performClick();
        assertTrue(await(() -> "表情收藏成功".equals(MediaFiles.toast())));
        assertEquals(up.path("uuid").asText(), server.state().emojis(me.id).get(0).upload.uuid);
    }
}
