package com.mivelio.maoyou.biz.community.channelsetting;

import static com.mivelio.maoyou.biz.chat.Screens.await;
import static com.mivelio.maoyou.biz.chat.Screens.root;
import static com.mivelio.maoyou.biz.chat.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.community.CommunityScreens;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.model.CommunityBean;
import com.mivelio.maoyou.base.widgets.CTopBar;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.LinkChannelDetailActivity;
import com.mivelio.maoyou.biz.community.adapter.CommunityMenuListAdapter;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A channel's settings in 猫友读书会 (J25, J72-J79), reached from the community drawer as its owner or a member. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSettingTest extends HomeFixture {
    static final long BOOKS = 200001L, TALK = 300001L, PICKS = 300002L, VOICE = 300004L, LINK = 300005L;
    static final String OWNER = "13600000001", MEMBER = "13600000003";
    private ActivityController<HomeActivity> homeScreen;

    @After
    public void tearDown() throws Exception {
        if (homeScreen != null && !homeScreen.get().isDestroyed()) homeScreen.pause().stop().destroy();
    }

    /** J25: the link channel's row opens its page on the channel's (absolute) link; the share sheet copies it; the menu opens its settings. */
    @Test
    public void openLinkChannel() throws Exception {
        State.User owner = TestServer.signIn(server, OWNER);
        LinkChannelDetailActivity page = openLinkPage();
        assertEquals(server.state().baseUrl() + "web/books", await(() -> loadedUrl(page)));
        assertTrue(await(() -> server.state().isTaskDone(owner.id, BOOKS, "channel_view")));
        pageFinished(page);
        page.findViewById(R.id.btnShare).performClick();
        Dialog sheet = latestDialog();
        sheet.findViewById(R.id.copyLink).performClick();
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.state().baseUrl() + "web/books", clip.getPrimaryClip().getItemAt(0).getText().toString());
        topBarIcon(page).performClick();
        AccountScreens.started(LinkChannelSettingActivity.class);
    }

    /** J72: the name row opens the name editor; saved, the channel is renamed on the server, the page and for other members (1524). */
    @Test
    public void renameChannel() throws Exception {
        TestServer.signIn(server, OWNER);
        try (TestServer.Peer member = new TestServer.Peer(server, MEMBER)) {
            ChannelSettingActivity settings = openSettings("综合讨论");
            settings.findViewById(R.id.layout_channelName).performClick();
            Intent request = AccountScreens.started(EditChannelNameActivity.class);
            Activity edit = Robolectric.buildActivity(EditChannelNameActivity.class, request).setup().get();
            ((TextView) edit.findViewById(R.id.edtAccount)).setText("读书闲聊");
            tap(edit, "保存");
            assertEquals("读书闲聊", member.next(1524).path("channel").path("name").asText());
            assertEquals("读书闲聊", channel(TALK).name);
            returnTo(settings, request, edit);
            assertEquals("读书闲聊", ((TextView) settings.findViewById(R.id.channelName)).getText().toString());
        }
    }

    /** J73: the topic row opens the topic editor; saved, the channel's topic changes on the server and the page. */
    @Test
    public void editChannelTopic() throws Exception {
        TestServer.signIn(server, OWNER);
        ChannelSettingActivity settings = openSettings("综合讨论");
        settings.findViewById(R.id.layout_channelDesc).performClick();
        Intent request = AccountScreens.started(EditChannelDescActivity.class);
        Activity edit = Robolectric.buildActivity(EditChannelDescActivity.class, request).setup().get();
        assertEquals("随便聊聊", ((TextView) edit.findViewById(R.id.edtAccount)).getText().toString());
        ((TextView) edit.findViewById(R.id.edtAccount)).setText("本周共读《围城》");
        tap(edit, "保存");
        assertTrue(await(() -> channel(TALK).title.equals("本周共读《围城》")));
        returnTo(settings, request, edit);
        assertEquals("本周共读《围城》", ((TextView) settings.findViewById(R.id.channelDesc)).getText().toString());
    }

    /** J74: from the link channel's page menu, its settings' link row changes the channel's link. */
    @Test
    public void changeLinkChannelUrl() throws Exception {
        TestServer.signIn(server, OWNER);
        LinkChannelDetailActivity page = openLinkPage();
        topBarIcon(page).performClick();
        Activity settings = Robolectric.buildActivity(LinkChannelSettingActivity.class,
                AccountScreens.started(LinkChannelSettingActivity.class)).setup().get();
        assertNotNull(await(() -> text(root(settings), "读书网站")));
        settings.findViewById(R.id.layout_channelLink).performClick();
        Intent request = AccountScreens.started(EditChannelLinkActivity.class);
        Activity edit = Robolectric.buildActivity(EditChannelLinkActivity.class, request).setup().get();
        ((TextView) edit.findViewById(R.id.edtAccount)).setText("https://books.example.org/week");
        tap(edit, "保存");
        assertTrue(await(() -> channel(LINK).linkUrl.equals("https://books.example.org/week")));
        returnTo(settings, request, edit);
        assertEquals("https://books.example.org/week", ((TextView) settings.findViewById(R.id.channelLink)).getText().toString());
    }

    /** J75: the voice channel's settings (as the voice room's sheet opens them) change its member limit within the server's range. */
    @Test
    public void changeVoiceMemberLimit() throws Exception {
        TestServer.signIn(server, OWNER);
        try (TestServer.Peer member = new TestServer.Peer(server, MEMBER)) {
            HomeActivity home = openCommunity("读书语音");
            VoiceChannelSettingActivity.Companion.startActivity(home, BOOKS, VOICE, "读书语音", "");
            Activity settings = AccountScreens.open(VoiceChannelSettingActivity.class);
            TextView num = settings.findViewById(R.id.channelNum);
            assertNotNull(await(() -> num.getText().toString().equals("10")));
            settings.findViewById(R.id.layout_channelNum).performClick();
            Intent request = AccountScreens.started(EditChannelNumActivity.class);
            Activity edit = Robolectric.buildActivity(EditChannelNumActivity.class, request).setup().get();
            assertNotNull(await(() -> text(root(edit), "语音频道人数范围 1～99 人")));
            ((TextView) edit.findViewById(R.id.edtAccount)).setText("20");
            tap(edit, "保存");
            assertEquals(20, member.next(1524).path("channel").path("memberLimit").asInt());
            assertEquals(20, channel(VOICE).memberLimit);
            returnTo(settings, request, edit);
            assertEquals("20", num.getText().toString());
        }
    }

    /** J76: the icon sheet's "edit" uploads the picked picture as the channel's icon; "reset" clears it again. */
    @Test
    public void changeAndResetChannelIcon() throws Exception {
        TestServer.signIn(server, OWNER);
        ChannelSettingActivity settings = openSettings("综合讨论");
        sheetFrom(settings.findViewById(R.id.layoutSetChannelIcon)).findViewById(R.id.tv_edit_avatar).performClick();
        pick(settings, png("icon.png", 64, 64));
        assertTrue(await(() -> channel(TALK).icon.contains("/files/")));
        assertEquals("保存成功", await(AccountScreens::toast));
        sheetFrom(settings.findViewById(R.id.layoutSetChannelIcon)).findViewById(R.id.tv_reset_avatar).performClick();
        button(latestDialog(), "确定").performClick();
        assertTrue(await(() -> channel(TALK).icon.isEmpty()));
    }

    /** J77: "delete channel", confirmed, removes the channel: the settings close, the owner's list drops it, members are told (1527). */
    @Test
    public void deleteChannel() throws Exception {
        TestServer.signIn(server, OWNER);
        try (TestServer.Peer member = new TestServer.Peer(server, MEMBER)) {
            ChannelSettingActivity settings = openSettings("好书推荐");
            settings.findViewById(R.id.deleteChannel).performClick();
            Screens.tap(latestDialog(), "确定");
            JsonNode removed = member.next(1527);
            assertEquals(PICKS, removed.path("channelId").asLong());
            assertEquals(BOOKS, removed.path("communityId").asLong());
            assertNull(channel(PICKS));
            assertTrue(await(settings::isFinishing));
            HomeActivity home = homeScreen.get();
            Screens.drawn(home);
            assertTrue(await(() -> text(home.findViewById(R.id.menu_frame), "综合讨论") != null
                    && text(home.findViewById(R.id.menu_frame), "好书推荐") == null));
        }
    }

    /** J77, another member: the channel B has open is removed by the owner; B is told it is gone and the community's list drops it. */
    @Test
    public void removedChannelLeavesMembersCommunity() throws Exception {
        TestServer.signIn(server, MEMBER);
        HomeActivity home = openChat("好书推荐");
        asOwner("api/user/community/channel/remove?channelId=" + PICKS, "{}");
        Screens.tap(latestDialog(), "我知道了");
        assertTrue(await(() -> text(home.findViewById(R.id.menu_frame), "综合讨论") != null
                && text(home.findViewById(R.id.menu_frame), "好书推荐") == null));
    }

    /** J78: "only certain members may send" switched on and the admins group allowed; the server keeps both, members are told (1529). */
    @Test
    public void restrictSendingToGroup() throws Exception {
        TestServer.signIn(server, OWNER);
        try (TestServer.Peer member = new TestServer.Peer(server, MEMBER)) {
            ChannelSettingActivity settings = openSettings("好书推荐");
            settings.findViewById(R.id.layout_canSend).performClick();
            Activity auth = AccountScreens.open(ChannelAuthSettingActivity.class);
            assertNotNull(await(() -> text(root(auth), "只允许特定成员发送信息")));
            switchOn(auth);
            JsonNode told = member.next(1529);
            assertEquals(1, told.path("chatAssign").asInt());
            assertEquals(PICKS, told.path("channelId").asLong());
            assertEquals(1, server.state().channelAccess(PICKS).assign(1));
            assertTrue(await(() -> auth.findViewById(R.id.addLayout).isShown()));
            auth.findViewById(R.id.addIdGroupLayout).performClick();
            Activity groups = AccountScreens.open(AddChannelIdGroupActivity.class);
            listRow(groups, "管理员").performClick();
            assertEquals(State.ROLE_ADMIN, member.next(1529).path("roleIdList").path(0).asLong());
            assertTrue(server.state().channelAccess(PICKS).roles(1).contains(State.ROLE_ADMIN));
            assertNotNull(await(() -> text(auth.findViewById(R.id.groupList), "管理员")));
        }
    }

    /** J78: a member added from the member picker is allowed to send; removed on the access page, no longer. */
    @Test
    public void allowAndRemoveMember() throws Exception {
        TestServer.signIn(server, OWNER);
        State.User b = server.userByPhone(MEMBER);
        ChannelSettingActivity settings = openSettings("好书推荐");
        settings.findViewById(R.id.layout_canSend).performClick();
        Activity auth = AccountScreens.open(ChannelAuthSettingActivity.class);
        switchOn(auth);
        assertTrue(await(() -> auth.findViewById(R.id.addLayout).isShown()));
        auth.findViewById(R.id.addMemberLayout).performClick();
        Activity picker = AccountScreens.open(AddChannelIdGroupMemberActivity.class);
        View add = listRow(picker, b.nickname).findViewById(R.id.layout_remove);
        assertTrue(add.isShown());
        assertFalse(listRow(picker, b.nickname).findViewById(R.id.ivBot).isShown()); // a person gets no bot mark
        add.performClick();
        assertTrue(await(() -> server.state().channelAccess(PICKS).users(1).contains(b.id)));
        View row = listRow(auth.findViewById(R.id.memberList), b.nickname);
        assertTrue(row.findViewById(R.id.layout_remove).isShown());
        row.findViewById(R.id.layout_remove).performClick();
        assertTrue(await(() -> !server.state().channelAccess(PICKS).users(1).contains(b.id)));
        assertTrue(await(() -> text(auth.findViewById(R.id.memberList), b.nickname) == null));
    }

    /** J78 on the IM side: with sending in 好书推荐 left to the admins group, B's message is refused and A never gets it; the admin's goes out. */
    @Test
    public void refusesASendOutsideTheRule() throws Exception {
        asOwner("api/user/community/channel/setting/access/edit", "{\"channelId\":" + PICKS + ",\"chatAssign\":1}");
        asOwner("api/user/community/channel/access/object/add",
                "{\"channelId\":" + PICKS + ",\"accessType\":1,\"objectType\":10,\"objectValue\":" + State.ROLE_ADMIN + "}");
        try (TestServer.Peer a = new TestServer.Peer(server, OWNER); TestServer.Peer b = new TestServer.Peer(server, MEMBER);
             TestServer.Peer admin = new TestServer.Peer(server, "13600000002")) {
            String send = "{\"communityId\":" + BOOKS + ",\"channelId\":" + PICKS + ",\"content\":[{\"type\":1,\"text\":\"%s\"}]}";
            b.send(1310, String.format(send, "我也想推荐"));
            JsonNode refused = b.next(1);
            assertEquals(45404, refused.path("code").asInt());
            assertEquals("此频道只有特定用户可以发言", refused.path("message").asText());
            admin.send(1310, String.format(send, "本周书单"));
            assertEquals("本周书单", a.next(1312).path("content").path(0).path("text").asText());
            assertTrue(Screens.sentBy(server, b.user.id).isEmpty());
        }
    }

    /** J78, another member: when the owner restricts seeing, B's list drops the channel; restricting sending, B's open chat input locks. */
    @Test
    public void restrictionsTakeEffectForMember() throws Exception {
        TestServer.signIn(server, MEMBER);
        HomeActivity home = openCommunity("好书推荐");
        asOwner("api/user/community/channel/setting/access/edit", "{\"channelId\":" + PICKS + ",\"visibleAssign\":1}");
        assertTrue(await(() -> text(home.findViewById(R.id.menu_frame), "综合讨论") != null
                && text(home.findViewById(R.id.menu_frame), "好书推荐") == null));
        openChat("综合讨论");
        TextView input = home.findViewById(R.id.et_content);
        assertTrue(input.isEnabled());
        asOwner("api/user/community/channel/setting/access/edit", "{\"channelId\":" + TALK + ",\"chatAssign\":1}");
        assertTrue(await(() -> !input.isEnabled()));
        assertEquals("此频道只有特定用户可以发言", input.getHint().toString());
    }

    /** J79: the channel member page's notification row sets this channel's level for me (any member). */
    @Test
    public void setChannelNotificationLevel() throws Exception {
        State.User me = TestServer.signIn(server, MEMBER);
        HomeActivity home = openChat("综合讨论");
        Activity members = openMemberPage(home);
        members.findViewById(R.id.layoutNotifySetting).performClick();
        Activity notify = AccountScreens.open(ChannelNotifySettingActivity.class);
        assertTrue(await(() -> ((RadioButton) notify.findViewById(R.id.radioButton)).isChecked()));
        RadioButton atMe = notify.findViewById(R.id.radioButton3);
        atMe.setPressed(true);
        atMe.performClick();
        assertTrue(await(() -> server.state().notifyLevel(me.id, BOOKS, TALK) == 1));
        assertTrue(atMe.isChecked());
    }

    /** Error path: a plain member's channel member page has no settings entry, and the link page no settings menu. */
    @Test
    public void memberWithoutPermissionIsNotShownSettings() throws Exception {
        TestServer.signIn(server, MEMBER);
        LinkChannelDetailActivity page = openLinkPage();
        assertNotNull(await(() -> loadedUrl(page)));
        assertNull(topBarIcon(page));
        Activity members = openMemberPage(openChat("综合讨论"));
        assertNotNull(await(() -> text(root(members), "书友会长")));
        assertNull(text(members.findViewById(R.id.c_top_bar), "设置"));
    }

    /** Error paths of the editors: an empty name or link and a member limit out of range are refused on the screen; a link that is no web address by the server. */
    @Test
    public void editorsRefuseInvalidInput() throws Exception {
        TestServer.signIn(server, OWNER);
        ChannelSettingActivity settings = openSettings("综合讨论");
        EditChannelNameActivity.Companion.startActivity(settings, TALK, "综合讨论");
        Activity name = AccountScreens.open(EditChannelNameActivity.class);
        ((TextView) name.findViewById(R.id.edtAccount)).setText("   ");
        tap(name, "保存");
        assertEquals("请输入频道名称", AccountScreens.toast());

        EditChannelLinkActivity.Companion.startActivity(settings, LINK, "读书网站", "", "web/books");
        Activity link = AccountScreens.open(EditChannelLinkActivity.class);
        ((TextView) link.findViewById(R.id.edtAccount)).setText("");
        tap(link, "保存");
        assertEquals("链接地址不能为空", AccountScreens.toast());
        ((TextView) link.findViewById(R.id.edtAccount)).setText("读书网站的地址");
        tap(link, "保存");
        assertEquals("请输入正确的链接地址", await(() -> "请输入正确的链接地址".equals(AccountScreens.toast()) ? AccountScreens.toast() : null));

        EditChannelNumActivity.Companion.startActivity(settings, VOICE, "读书语音", 10);
        Activity num = AccountScreens.open(EditChannelNumActivity.class);
        assertNotNull(await(() -> text(root(num), "1～99")));
        ((TextView) num.findViewById(R.id.edtAccount)).setText("100");
        tap(num, "保存");
        assertEquals("语音频道人数范围 1～99 人", AccountScreens.toast());

        assertFalse(name.isFinishing() || link.isFinishing() || num.isFinishing());
        assertEquals("综合讨论", channel(TALK).name);
        assertEquals("web/books", channel(LINK).linkUrl);
        assertEquals(10, channel(VOICE).memberLimit);
    }

    // ---- the way there ----

    /** The home screen with 猫友读书会 picked in the drawer (its icon tapped), once its channel list shows the channel. */
    private HomeActivity openCommunity(String channelName) throws Exception {
        Screens.resetIm();
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
        Screens.drawn(home);
        View icon = await(() -> {
            RecyclerView menu = find(root(home), CommunityMenuListAdapter.class);
            if (menu == null) return null;
            CommunityMenuListAdapter a = (CommunityMenuListAdapter) menu.getAdapter();
            for (int i = 0; i < a.getData().size(); i++) {
                if (((CommunityBean) a.getData().get(i)).getId() != BOOKS) continue;
                RecyclerView.ViewHolder h = menu.findViewHolderForAdapterPosition(i);
                return h == null ? null : h.itemView.findViewById(R.id.img_head);
            }
            return null;
        });
        icon.performClick();
        assertNotNull(await(() -> text(home.findViewById(R.id.menu_frame), channelName)));
        return home;
    }

    /** The community's channel row tapped: the chat shows "#name" with its history loaded. */
    private HomeActivity openChat(String channelName) throws Exception {
        HomeActivity home = homeScreen != null ? homeScreen.get() : openCommunity(channelName);
        Screens.drawn(home);
        ((View) await(() -> text(home.findViewById(R.id.menu_frame), channelName)).getParent()).performClick();
        assertNotNull(await(() -> text(root(home), "#" + channelName) != null
                && Screens.chat(home.getSupportFragmentManager()).getVm().getListCase().getValue() != null));
        return home;
    }

    /** The link channel's row tapped: its page. */
    private LinkChannelDetailActivity openLinkPage() throws Exception {
        HomeActivity home = homeScreen != null ? homeScreen.get() : openCommunity("读书网站");
        ((View) await(() -> text(home.findViewById(R.id.menu_frame), "读书网站")).getParent()).performClick();
        LinkChannelDetailActivity page = AccountScreens.open(LinkChannelDetailActivity.class);
        Screens.drawn(page);
        return page;
    }

    /** The chat top bar's member icon: the channel member page (J59). */
    private Activity openMemberPage(HomeActivity home) throws Exception {
        View bar = text(root(home), "#");
        while (!(bar instanceof CTopBar)) bar = (View) bar.getParent();
        View more = null;
        for (View v : bar.getTouchables()) if (v instanceof ImageView && v.hasOnClickListeners()) more = v;
        more.performClick();
        Activity page = AccountScreens.open(ChannelMemberSearchActivity.class);
        Screens.drawn(page);
        return page;
    }

    /** The channel member page's "设置": the channel's settings, loaded. */
    private ChannelSettingActivity openSettings(String channelName) throws Exception {
        Activity members = openMemberPage(openChat(channelName));
        tap(members.findViewById(R.id.c_top_bar), "设置");
        ChannelSettingActivity settings = AccountScreens.open(ChannelSettingActivity.class);
        Screens.drawn(settings);
        TextView name = settings.findViewById(R.id.channelName);
        assertNotNull(await(() -> name.getText().toString().equals(channelName)));
        return settings;
    }

    // ---- helpers ----

    private State.Channel channel(long id) {
        return server.state().community(BOOKS).channels.get(id);
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    private static void tap(Activity a, String text) throws InterruptedException {
        tap(root(a), text);
    }

    private static void tap(View root, String text) throws InterruptedException {
        View v = await(() -> text(root, text));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The edit screen's result handed back to the screen that started it, as the system does when it finishes. */
    private static void returnTo(Activity from, Intent request, Activity edit) throws InterruptedException {
        assertTrue(await(edit::isFinishing));
        shadowOf(from).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        await(() -> true);
    }

    private static Dialog latestDialog() throws InterruptedException {
        return await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? ShadowDialog.getLatestDialog() : null);
    }

    /** The dialog's button showing exactly this text. */
    private static View button(Dialog d, String text) {
        ArrayList<View> found = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (((TextView) v).getText().toString().equals(text)) return v;
        return null;
    }

    /** The list row (under root, a RecyclerView's child) showing the text, once shown. */
    private static View listRow(Activity a, String text) throws InterruptedException {
        return listRow(root(a), text);
    }

    private static View listRow(View root, String text) throws InterruptedException {
        return Screens.row(await(() -> text(root, text)));
    }

    /** The auth page's switch, flipped by the user's finger (its listener takes pressed changes only). */
    private static void switchOn(Activity auth) throws InterruptedException {
        long opened = System.currentTimeMillis(); // the page hooks its switch listener up 100 ms after it opens
        await(() -> System.currentTimeMillis() - opened > 300);
        View sw = auth.findViewById(R.id.btnCloseSwitch);
        sw.setPressed(true);
        sw.performClick();
        sw.setPressed(false);
    }

    /** The top bar's icon menu (the link page's settings), or null. */
    private static View topBarIcon(Activity a) {
        CTopBar bar = a.findViewById(R.id.c_top_bar);
        ViewGroup menu = (ViewGroup) bar.getChildAt(bar.getChildCount() - 1);
        for (int i = 0; i < menu.getChildCount(); i++) if (menu.getChildAt(i) instanceof ImageView) return menu.getChildAt(i);
        return null;
    }

    /** The page's engine reports the page loaded (Robolectric's WebView makes no such callback). */
    private static void pageFinished(LinkChannelDetailActivity page) throws InterruptedException {
        android.webkit.WebView web = CommunityScreens.webView(page.findViewById(R.id.webview));
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        await(() -> true);
    }

    /** Taps the view until the sheet it opens shows (a tap within a second of the last is dropped). */
    private static Dialog sheetFrom(View v) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        return await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != before && d != null && d.isShowing()) return d;
            v.performClick();
            return null;
        });
    }

    private static String loadedUrl(LinkChannelDetailActivity page) {
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.webview);
        String url = web.getUrl();
        return url == null || url.isEmpty() ? null : url;
    }

    private static RecyclerView find(View v, Class<?> adapterType) {
        if (v instanceof RecyclerView && adapterType.isInstance(((RecyclerView) v).getAdapter())) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i), adapterType);
                if (r != null) return r;
            }
        }
        return null;
    }

    private static File png(String name, int width, int height) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Answers the system picker the screen just opened with the file, as the user picking it. */
    private static void pick(Activity activity, File file) throws InterruptedException {
        Intent request = await(() -> {
            for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                if (Intent.ACTION_GET_CONTENT.equals(r.intent.getAction())) return r.intent;
            }
            return null;
        });
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The owner acting from another device: a POST with the owner's own session. */
    private JsonNode asOwner(String path, String json) throws Exception {
        State.Session s = server.signIn(OWNER, "owner-phone");
        Request r = new Request.Builder().url(server.state().baseUrl() + path).header("Authorization", "Bearer " + s.access)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response rsp = new OkHttpClient().newCall(r).execute()) {
            JsonNode body = new ObjectMapper().readTree(rsp.body().string());
            assertTrue(body.toString(), body.path("ok").asBoolean());
            return body.path("data");
        }
    }
}
