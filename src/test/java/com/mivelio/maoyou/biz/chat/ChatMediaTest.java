package com.mivelio.maoyou.biz.chat;

import static com.mivelio.maoyou.biz.chat.LetterScreens.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.model.ImCommunityMsg;
import com.mivelio.maoyou.biz.chat.adapter.ChatMessageListAdapter;
import com.mivelio.maoyou.biz.chat.im.file.FileDetailActivity;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.server.State;
import com.wkq.file.util.FilePickerResult;
import com.wkq.file.util.FileSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Pictures, files and stickers in a channel (J41, J42, J43, J45, J55), opened from the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest extends PeerFixture {
    private HomeActivity home;

    public ChatMediaTest() {
        super("138000047", false);
    }

    /** Starts the home screen and taps the feedback channel in the drawer; waits for its history to load. */
    private void open() throws Exception {
        MediaFiles.connectIm(server, me.id);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ((View) await(() -> LetterScreens.find(home.findViewById(R.id.menu_frame), "意见反馈")).getParent()).performClick();
        assertTrue(await(() -> { // drawn each tick as the display would: the drawer's slide runs from draw
            root.draw(frame);
            return server.state().readMark(me.id, State.OFFICIAL_COMMUNITY_ID, State.FEEDBACK_CHANNEL_ID) >= 0
                    && chat().getVm().getListCase().getValue() != null;
        }));
    }

    /** The next message stored from the app (the screen runs while it is picked, uploaded and sent). */
    private JsonNode sent(int before) throws Exception {
        assertTrue(await(() -> server.communityMessages().size() > before));
        return server.communityMessages().get(before);
    }

    private GroupChatFragment chat() {
        return MediaFiles.fragment(home.getSupportFragmentManager(), GroupChatFragment.class);
    }

    /** The "my stickers" page of the channel's expression panel. */
    private CustomExpressionPagerFragment mine() {
        return MediaFiles.fragment(home.getSupportFragmentManager(), CustomExpressionPagerFragment.class);
    }

    private RecyclerView list() {
        return chat().requireView().findViewById(R.id.recycler_view);
    }

    /** The list's last row once the server has confirmed it (sendStatus 1). */
    private ImCommunityMsg lastSent() {
        List<ImCommunityMsg> r = ((ChatMessageListAdapter) list().getAdapter()).getData();
        ImCommunityMsg m = r.isEmpty() ? null : r.get(r.size() - 1);
        return m != null && m.getSendStatus() == 1 ? m : null;
    }

    /** Opens the more panel and taps one of its options. */
    private void more(String option) throws Exception {
        if (!chat().requireView().findViewById(R.id.more_panel).isShown()) chat().requireView().findViewById(R.id.btn_more).performClick();
        MediaFiles.tap(chat().requireView().findViewById(R.id.more_panel), option);
    }

    /** Answers the file picker screen with the files, as the user picking them. */
    private void pickFiles(File... files) {
        Intent request;
        do request = shadowOf(home).getNextStartedActivityForResult().intent;
        while (!request.getComponent().getClassName().equals(FileSelectActivity.class.getName()));
        shadowOf(home).receiveResult(request, 10011, new Intent().putExtra("result", new FilePickerResult(Arrays.asList(files))));
    }

    /** J41: a gallery picture is uploaded and sent; the other member gets an image element with the served URL. */
    @Test
    public void sendPicture() throws Exception {
        open();
        int before = server.communityMessages().size();
        more("相册");
        MediaFiles.pick(home, MediaFiles.png("photo.png", 64, 48));
        JsonNode img = sent(before).path("content").path(0);
        assertEquals(img, peer.next(1312).path("content").path(0));
        assertEquals(3, img.path("type").asInt());
        String url = img.path("infos").path(0).path("url").asText();
        assertTrue(url, url.startsWith(server.state().baseUrl() + "files/"));
        assertEquals(64, img.path("infos").path(0).path("width").asInt());
        ImCommunityMsg shown = await(this::lastSent);
        assertEquals(url, shown.getContent().path(0).path("infos").path(0).path("url").asText());
    }

    /** J42: a picked file is uploaded and sent as a file element; a file over 20 MB is refused on the phone. */
    @Test
    public void sendFileAndRefuseOver20M() throws Exception {
        open();
        int before = server.communityMessages().size();
        more("文件");
        File report = MediaFiles.file("report.txt", 1000);
        pickFiles(report);
        JsonNode msg = sent(before), file = msg.path("content").path(0);
        assertEquals(file, peer.next(1312).path("content").path(0));
        assertEquals(12, file.path("type").asInt());
        assertEquals("report.txt", file.path("fileName").asText());
        assertEquals(1000, file.path("fileSize").asInt());
        assertEquals(1000, server.state().upload(file.path("uuid").asText()).bytes.length);
        assertNotNull(await(() -> LetterScreens.find(chat().requireView(), "report.txt")));
        assertEquals(report.getPath(), RuntimeEnvironment.getApplication().getSharedPreferences("maoyou", 0)
                .getString(file.path("uuid").asText() + "_" + msg.path("seq").asLong(), ""));

        before = server.communityMessages().size();
        more("文件");
        pickFiles(MediaFiles.file("huge.bin", 20 * 1024 * 1024 + 1));
        assertEquals("文件大小不能超过20M", MediaFiles.toast());
        assertEquals(before, server.communityMessages().size());
    }
    /** A channel message the peer sends, holding one element. */
    private static String channelMsg(String element) {
        return "{\"communityId\":" + State.OFFICIAL_COMMUNITY_ID + ",\"channelId\":" + State.FEEDBACK_CHANNEL_ID + ",\"content\":[" + element + "]}";
    }


    /** J43: a file received in the channel is downloaded from its card, opened in the file screen and handed to the share sheet. */
    @Test
    public void openAndShareReceivedFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] bytes = "猫友的笔记".getBytes(StandardCharsets.UTF_8);
        JsonNode up = MediaFiles.upload(server, peer.session.access, "api/user/upload/file", "notes.txt", bytes);
        peer.send(1310, channelMsg("{\"type\":12,\"uuid\":\"" + up.path("uuid").asText() + "\",\"fileName\":\"notes.txt\",\"fileSize\":"
                + bytes.length + ",\"url\":\"" + up.path("url").asText() + "\"}"));
        peer.next(1312);
        open();
        View card = await(() -> LetterScreens.find(chat().requireView(), "notes.txt"));
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        View download = card.findViewById(R.id.download), loading = card.findViewById(R.id.tvLoading);
        download.performClick();
        assertTrue(await(() -> download.getVisibility() != View.VISIBLE && loading.getVisibility() != View.VISIBLE));
        card.performClick();
        Intent detail = await(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(FileDetailActivity.class.getName(), detail.getComponent().getClassName());
        FileDetailActivity screen = Robolectric.buildActivity(FileDetailActivity.class, detail).setup().get();
        assertEquals("notes.txt", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
        screen.findViewById(R.id.tvOpen).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.mivelio.maoyou.uikit.fileprovider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertArrayEquals(bytes, Files.readAllBytes(new File(detail.getStringExtra("arg_param_item_id2")).toPath()));
    }

    /** J45: a tap on one of my stickers sends it as a picture pointing at the sticker's URL. */
    @Test
    public void sendMySticker() throws Exception {
        JsonNode sticker = MediaFiles.seedSticker(server, me.id);
        open();
        chat().requireView().findViewById(R.id.btn_expression).performClick();
        ((ViewPager) chat().requireView().findViewById(R.id.viewPager)).setCurrentItem(1);
        int before = server.communityMessages().size();
        MediaFiles.cell(mine(), 1).performClick();
        JsonNode img = sent(before).path("content").path(0);
        assertEquals(sticker.path("url").asText(), img.path("infos").path(0).path("url").asText());
        assertEquals(img, peer.next(1312).path("content").path(0));
        assertEquals(sticker.path("url").asText(), await(this::lastSent).getContent().path(0).path("infos").path(0).path("url").asText());
    }

    /** J55: long-press a picture received in the channel, "收藏表情": it is my sticker on the server and in the sticker panel. */
    @Test
    public void saveReceivedPictureAsSticker() throws Exception {
        JsonNode up = MediaFiles.upload(server, peer.session.access, "api/user/upload/image", "cat.png",
                Files.readAllBytes(MediaFiles.png("cat.png", 50, 40).toPath()));
        peer.send(1310, channelMsg(MediaFiles.imageElem(up)));
        peer.next(1312);
        open();
        MediaFiles.longPressRow(list(), up.path("uuid").asText());
        MediaFiles.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "收藏表情");
        assertTrue(await(() -> server.state().emojis(me.id).size() == 1));
        assertEquals(up.path("uuid").asText(), server.state().emojis(me.id).get(0).upload.uuid);
        chat().requireView().findViewById(R.id.btn_expression).performClick();
        assertTrue(await(() -> MediaFiles.grid(mine()).getAdapter().getItemCount() == 2));
    }
}
