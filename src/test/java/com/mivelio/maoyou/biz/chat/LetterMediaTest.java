/*
 * Robolectric tests of pictures in a letter chat with the peer from PeerFixture. The open method
 * connects my IM through MediaFiles and starts the chat directly. The first test picks a generated
 * PNG from the more panel's 相册 entry. It checks the stored letter, the URL the peer receives under
 * the server's files path, and the adapter's last row. The second test uploads an image as the
 * peer and sends it to me. It then long-presses that row, taps the collection item, and checks the
 * toast and my first stored emoji.
 */
package com.mivelio.maoyou.biz.chat;

import static com.mivelio.maoyou.biz.chat.LetterScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.model.ImLetterMsg;
import com.mivelio.maoyou.biz.chat.adapter.ChatLetterMessageListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.List;

/** Pictures and stickers in a letter chat (J63, J65, J67). */
@RunWith(RobolectricTestRunner.class)
public class LetterMediaTest extends PeerFixture {
    public LetterMediaTest() {
        super("138000048", false);
    }

    private SingleChatActivity open() throws Exception {
        MediaFiles.connectIm(server, me.id);
        return LetterScreens.startChat(peer.user.id, peer.user.nickname);
    }

    /** J63: a gallery picture is uploaded and sent as a letter; the peer gets the served URL. */
    @Test
    public void sendPicture() throws Exception {
        SingleChatActivity chat = open();
        // The count is taken before sending, so the new letter is detected by the list growing.
        int before = server.letters().size();
        chat.findViewById(R.id.btn_more).performClick();
        MediaFiles.tap(chat.findViewById(R.id.more_panel), "相册");
        MediaFiles.pick(chat, MediaFiles.png("letter.png", 32, 24));
        assertTrue(await(() -> server.letters().size() > before));
        JsonNode img = peer.next(1212).path("content").path(0);
        assertEquals(3, img.path("type").asInt());
        String url = img.path("infos").path(0).path("url").asText();
        // The URL must begin with the server's baseUrl plus "files/", and the assertion message
        // shows the URL on failure.
        assertTrue(url, url.startsWith(server.state().baseUrl() + "files/"));
        // The latest stored letter must hold the same URL the peer received.
        assertEquals(url, server.letters().get(server.letters().size() - 1).path("content").path(0).path("infos").path(0).path("url").asText());
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        assertTrue(await(() -> {
            // This reads the adapter's data, not the drawn views: the last row must have send
            // status 1 and content containing the URL.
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
        // The letter is built from the upload's answer, with me as the recipient.
        peer.send(1210, "{\"to\":" + me.id + ",\"actType\":0,\"content\":[" + MediaFiles.imageElem(up) + "]}");
        MediaFiles.longPressRow(chat.findViewById(R.id.recycler_view), up.path("uuid").asText());
        ShadowDialog.getLatestDialog().findViewById(R.id.llCollection).performClick();
        assertTrue(await(() -> "表情收藏成功".equals(MediaFiles.toast())));
        // My first stored emoji must refer to the peer's upload by its uuid.
        assertEquals(up.path("uuid").asText(), server.state().emojis(me.id).get(0).upload.uuid);
    }
}
