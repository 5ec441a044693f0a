package com.mivelio.maoyou.biz.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.chat.im.file.FileDetailActivity;
import com.mivelio.maoyou.biz.community.channelsetting.ChannelMemberSearchActivity;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.server.State;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgFileElemRsp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** The share sheet (J80, J180) and posting into a channel (J181): invites to a community or channel, a file forwarded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen: the poster with its buttons fits on it
public class ShareSheetTest extends HomeFixture {
    private static final long OFFICIAL = State.OFFICIAL_COMMUNITY_ID;
    private static final String INVITE = "https://m.mivelio.example/invite/";
    private ActivityController<HomeActivity> homeScreen;

    public ShareSheetTest() {
        super("13900180001");
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("maoyou.share.clients");
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

    /** The home screen, its community drawer showing the official community's channels. */
    private HomeActivity openHome() throws Exception {
        Screens.resetIm();
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
        Screens.drawn(home);
        assertNotNull(Screens.await(() -> Screens.text(home.findViewById(R.id.menu_frame), "意见反馈")));
        return home;
    }

    /** Taps the view until a new dialog shows (the app's icons take one tap a second); returns it once its share info is in. */
    private Dialog sheet(View opener) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        Dialog sheet = Screens.await(() -> {
            opener.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && d != null && d.isShowing() ? d : null;
        });
        assertNotNull(sheet);
        assertNotNull(TestServer.await(() -> server.state().community(OFFICIAL).inviteCode));
        int[] ticks = {0};
        Screens.await(() -> ++ticks[0] > 10); // the answer's way from the network thread to the sheet
        return sheet;
    }

    private static String clip() {
        ClipboardManager clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String qr(ImageView view) throws Exception {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /**
     * J180: the drawer's invite icon opens the community's share sheet: the invite text with the link
     * (and the community's new invite code) is copied, the poster's QR code holds the link and is saved
     * to the gallery, a WeChat share is reported as the share task.
     */
    @Test
    public void inviteToCommunity() throws Exception {
        System.setProperty("maoyou.share.clients", "Wechat");
        HomeActivity home = openHome();
        View invite = home.findViewById(R.id.ivInvite);
        Dialog sheet = sheet(invite);
        String link = INVITE + server.state().community(OFFICIAL).inviteCode;
        assertNotNull(Screens.text(sheet.getWindow().getDecorView(), "微信"));
        Screens.tap(sheet, "分享链接");
        Dialog text = ShadowDialog.getLatestDialog();
        String message = ((TextView) text.findViewById(R.id.tvLink)).getText().toString();
        assertTrue(message, message.contains(me.nickname) && message.contains("猫友官方社区") && message.endsWith(link));
        text.findViewById(R.id.tvCopy).performClick();
        assertEquals(message, clip());

        Screens.tap(sheet(invite), "生成海报");
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals(link, qr(poster.findViewById(R.id.QvCode)));
        assertEquals("猫友官方社区", ((TextView) poster.findViewById(R.id.communityName)).getText().toString());
        ShadowContentResolver gallery = shadowOf(home.getContentResolver());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png); // the picture the gallery takes first
        Screens.tap(poster, "保存海报");
        assertNotNull(TestServer.await(() -> "已保存到相册".equals(AccountScreens.toast())));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
        assertEquals("PNG", new String(png.toByteArray(), 1, 3));

        Screens.tap(sheet(invite), "微信");
        assertTrue(TestServer.await(() -> server.state().isTaskDone(me.id, OFFICIAL, "community_share")));
        assertNotNull(TestServer.await(() -> "分享成功".equals(AccountScreens.toast())));
    }

    /** Opens the channel's member page from the chat's top bar, as GroupChatFragmentTest does. */
    private ChannelMemberSearchActivity memberPage() throws Exception {
        HomeActivity home = Screens.openChannel(server, me.id, "意见反馈");
        View bar = Screens.text(Screens.root(home), "#意见反馈");
        while (!(bar instanceof CTopBar)) bar = (View) bar.getParent();
        for (View v : bar.getTouchables()) if (v instanceof ImageView && v.hasOnClickListeners()) v.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        ChannelMemberSearchActivity page = Robolectric.buildActivity(ChannelMemberSearchActivity.class, next).setup().get();
        Screens.drawn(page);
        return page;
    }

    /** J80: the member page's invite row opens the channel's share sheet; "复制链接" copies the invite with the channel's link. */
    @Test
    public void inviteToChannel() throws Exception {
        ChannelMemberSearchActivity page = memberPage();
        Dialog sheet = sheet(page.findViewById(R.id.layoutInvite));
        Screens.tap(sheet, "复制链接");
        String link = INVITE + "channel?communityId=" + OFFICIAL + "&channelId=" + State.FEEDBACK_CHANNEL_ID
                + "&inviteCode=" + server.state().community(OFFICIAL).inviteCode;
        assertTrue(clip(), clip().contains("#意见反馈") && clip().endsWith(link));
        assertEquals("复制成功", AccountScreens.toast());
        assertFalse(sheet.isShowing());
    }

    /** A channel removed while its member page is open: the sheet gets no share info, so its copy leaves no link. */
    @Test
    public void inviteToRemovedChannelCopiesNoLink() throws Exception {
        ChannelMemberSearchActivity page = memberPage();
        server.state().community(OFFICIAL).channels.remove(State.FEEDBACK_CHANNEL_ID);
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.layoutInvite).performClick();
        Dialog sheet = Screens.await(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        int[] ticks = {0};
        Screens.await(() -> ++ticks[0] > 10); // the refusal's way back
        Screens.tap(sheet, "复制链接");
        assertEquals("", clip());
        assertEquals(null, server.state().community(OFFICIAL).inviteCode);
    }

    /** J181: a file received in the feedback channel is forwarded from its file screen into the certification channel; the other member gets it there. */
    @Test
    public void forwardFileIntoChannel() throws Exception {
        try (TestServer.Peer peer = new TestServer.Peer(server, "13900180002")) {
            String url = server.state().baseUrl() + "files/f1/notes.txt";
            peer.send(1310, "{\"communityId\":" + OFFICIAL + ",\"channelId\":" + State.FEEDBACK_CHANNEL_ID
                    + ",\"content\":[{\"type\":12,\"uuid\":\"f1\",\"fileName\":\"notes.txt\",\"fileSize\":5,\"url\":\"" + url + "\"}]}");
            peer.next(1312);
            // the file screen as the chat's file card opens it, for the copy it downloaded
            File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
            Files.write(local.toPath(), "笔记".getBytes());
            ImCmnMsgFileElemRsp elem = new ImCmnMsgFileElemRsp();
            elem.setUuid("f1");
            elem.setFileName("notes.txt");
            elem.setFileSize(5);
            elem.setUrl(url);
            Screens.resetIm();
            FileDetailActivity file = Robolectric.buildActivity(FileDetailActivity.class, new Intent()
                    .putExtra("arg_param_item_id3", OFFICIAL).putExtra("arg_param_item_id", elem)
                    .putExtra("arg_param_item_id2", local.getPath())).setup().get();
            View bar = file.findViewById(R.id.c_top_bar);
            for (View v : bar.getTouchables()) if (v instanceof ImageView && v.hasOnClickListeners()) v.performClick();
            Screens.tap(ShadowDialog.getLatestDialog(), "转发到频道");
            ChannelChooseListActivity choose = Robolectric.buildActivity(ChannelChooseListActivity.class,
                    shadowOf(file).getNextStartedActivity()).setup().get();
            Screens.drawn(choose);
            assertTrue(Screens.await(() -> server.onlineUsers().contains(me.id)));
            assertNotNull(Screens.await(() -> Screens.text(choose.findViewById(R.id.rv), "意见反馈")));
            RecyclerView channels = choose.findViewById(R.id.rv);
            channels.findContainingItemView(Screens.text(channels, "个人认证")).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("notes.txt", ((TextView) confirm.findViewById(R.id.sendStr)).getText().toString());
            confirm.findViewById(R.id.tvConfirm).performClick();
            JsonNode got = peer.next(1312);
            assertEquals(State.CERTIFICATION_CHANNEL_ID, got.path("channelId").asLong());
            assertEquals(me.id, got.path("from").asLong());
            assertEquals("notes.txt", got.path("content").path(0).path("fileName").asText());
            assertEquals(url, got.path("content").path(0).path("url").asText());
            assertTrue(choose.isFinishing());
        }
    }
}
