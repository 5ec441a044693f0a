package com.mivelio.maoyou.biz.community;

import static com.mivelio.maoyou.biz.chat.Screens.await;
import static com.mivelio.maoyou.biz.chat.Screens.root;
import static com.mivelio.maoyou.biz.chat.Screens.row;
import static com.mivelio.maoyou.biz.user.profile.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.model.ChannelBean;
import com.mivelio.maoyou.base.model.CommunityBean;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.adapter.ChannelListItemAdapter;
import com.mivelio.maoyou.biz.community.adapter.CommunityChannelSortAdapter;
import com.mivelio.maoyou.biz.community.adapter.CommunityGroupSortAdapter;
import com.mivelio.maoyou.biz.community.adapter.CommunityMenuListAdapter;
import com.mivelio.maoyou.biz.community.createchannel.linkchannel.CreateLinkChannelActivity;
import com.mivelio.maoyou.biz.community.createchannel.textchannel.CreateChannelActivity;
import com.mivelio.maoyou.biz.community.createchannel.voicechannel.CreateVoiceChannelActivity;
import com.mivelio.maoyou.biz.community.communitysetting.CreateChannelTypeActivity;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.maoyou.biz.user.profile.ProfileActivityTest;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The channel structure of 猫友读书会 (200001): creating channels and categories, sorting and removing them, live to other members. */
@RunWith(RobolectricTestRunner.class)
public class ChannelStructureTest extends HomeFixture {
    private static final long BOOKS = 200001L;
    private State.Community books;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        books = st.community(BOOKS);
    }

    @After
    public void tearDown() throws Exception {
        if (home != null) home.pause().stop().destroy();
    }

    /** J30: the "+" on a category row offers the kinds of channel; the post row only closes the sheet, the voice row opens its screen in that category. */
    @Test
    public void plusOnCategoryOffersChannelKinds() throws Exception {
        HomeActivity a = openBooks("13600000001");
        Dialog sheet = plus(a, "语音频道");
        for (String kind : new String[]{"文字频道", "语音频道", "链接频道", "帖子频道"}) assertNotNull(Screens.text(sheet.getWindow().getDecorView(), kind));
        Screens.tap(sheet, "帖子频道");
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        Screens.tap(plus(a, "语音频道"), "语音频道");
        CreateVoiceChannelActivity voice = AccountScreens.open(CreateVoiceChannelActivity.class);
        assertEquals("语音频道", AccountScreens.text(voice, R.id.channelGroupName));
        assertEquals(11L, voice.getGroupId());
    }

    /** J31: a text channel named on its name screen and given an icon is created in the category; the list shows it. */
    @Test
    public void textChannelIsCreated() throws Exception {
        HomeActivity a = openBooks("13600000001");
        Screens.tap(plus(a, "文字频道"), "文字频道");
        CreateChannelActivity create = AccountScreens.open(CreateChannelActivity.class);
        assertEquals("文字频道", AccountScreens.text(create, R.id.channelGroupName));
        pickIcon(create);
        create.findViewById(R.id.layoutSetChannelName).performClick();
        fill(create, "新书速递", "保存");
        assertEquals("新书速递", AccountScreens.text(create, R.id.tvChannelName));
        tap(create.findViewById(R.id.c_top_bar), "创建");

        State.Channel ch = await(() -> channel("新书速递"));
        assertNotNull(ch);
        assertEquals(0, ch.type);
        assertEquals(10L, ch.groupId);
        assertTrue(ch.icon.startsWith(server.state().baseUrl() + "files/"));
        assertTrue(await(create::isFinishing));
        assertTrue(await(() -> listed(a).indexOf("新书速递") > listed(a).indexOf("好书推荐")));
    }

    /**
     * J32: a voice channel with a member limit, seen only by the admins' role and one member, picked on the
     * access screens (the access page lists each pick on return); the rule is kept on the channel.
     */
    @Test
    @Config(qualifiers = "h800dp") // the access page's lists fit whole, as on a tall phone
    public void voiceChannelIsCreatedWithAccess() throws Exception {
        HomeActivity a = openBooks("13600000001");
        Screens.tap(plus(a, "语音频道"), "语音频道");
        CreateVoiceChannelActivity create = AccountScreens.open(CreateVoiceChannelActivity.class);
        assertEquals("99", AccountScreens.text(create, R.id.channelNum));
        create.findViewById(R.id.layout_channelName).performClick();
        fill(create, "共读夜谈", "保存");
        create.findViewById(R.id.layout_channelNum).performClick();
        fill(create, "8", "保存");

        create.findViewById(R.id.layout_canLook).performClick();
        ShadowActivity.IntentForResult authRequest = await(() -> shadowOf(create).getNextStartedActivityForResult());
        Activity auth = Robolectric.buildActivity(activityClass(authRequest.intent), authRequest.intent).setup().get();
        View sw = auth.findViewById(R.id.btnCloseSwitch);
        assertTrue(await(() -> { // the switch answers only a press, once its listener is set (100 ms after start)
            sw.setPressed(true);
            ((Checkable) sw).setChecked(false);
            ((Checkable) sw).setChecked(true);
            sw.setPressed(false);
            return auth.findViewById(R.id.addLayout).isShown();
        }));
        assertNotNull(await(() -> Screens.text(auth.findViewById(R.id.groupList), "社群主")));
        auth.findViewById(R.id.addIdGroupLayout).performClick();
        Activity roles = answer(auth, picker -> picker.findViewById(R.id.rv), "管理员");
        assertTrue(roles.isFinishing());
        assertNotNull(await(() -> names(auth.findViewById(R.id.groupList)).equals(List.of("社群主", "管理员"))));
        auth.findViewById(R.id.addMemberLayout).performClick();
        answer(auth, picker -> picker.getWindow().getDecorView(), "书友管理员", "书友小明");
        RecyclerView members = auth.findViewById(R.id.memberList);
        assertNotNull(await(() -> names(members).equals(List.of("书友会长", "书友管理员", "书友小明"))));
        scrolledTo(members, "书友管理员").findViewById(R.id.tv_ed).performClick(); // its 移除
        assertNotNull(scrolledTo(members, "书友小明"));
        assertEquals(2, members.getAdapter().getItemCount()); // the owner and 书友小明
        auth.onBackPressed();
        shadowOf(create).receiveResult(authRequest.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        assertEquals("是", AccountScreens.text(create, R.id.canSee));
        tap(create.findViewById(R.id.c_top_bar), "创建");

        State.Channel ch = await(() -> channel("共读夜谈"));
        assertNotNull(ch);
        assertEquals(2, ch.type);
        assertEquals(8, ch.memberLimit);
        assertEquals(11L, ch.groupId);
        State.Access see = server.state().access(ch.id, 2);
        assertTrue(see.assign);
        assertEquals(List.of(State.ROLE_ADMIN), new ArrayList<>(see.roleIds));
        assertEquals(List.of(server.userByPhone("13600000003").id), new ArrayList<>(see.userIds));
        assertFalse(server.state().access(ch.id, 3).assign);
        assertTrue(await(() -> listed(a).contains("共读夜谈")));
    }

    /** J33: a link channel with its address set on the address screen, moved to another category in the category picker. */
    @Test
    public void linkChannelIsCreated() throws Exception {
        HomeActivity a = openBooks("13600000001");
        Screens.tap(plus(a, "文字频道"), "链接频道");
        CreateLinkChannelActivity create = AccountScreens.open(CreateLinkChannelActivity.class);
        Dialog before = ShadowDialog.getLatestDialog();
        create.findViewById(R.id.layoutSetChannelGroup).performClick();
        Dialog categories = await(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(await(() -> Screens.text(categories.getWindow().getDecorView(), "无分组")));
        Screens.tap(categories, "外部链接");
        assertEquals("外部链接", AccountScreens.text(create, R.id.channelGroupName));
        create.findViewById(R.id.layoutSetChannelName).performClick();
        fill(create, "豆瓣读书", "保存");
        create.findViewById(R.id.layoutSetChannelLink).performClick();
        fill(create, "https://book.example.com/", "完成");
        assertEquals("https://book.example.com/", AccountScreens.text(create, R.id.tvChannelLink));
        tap(create.findViewById(R.id.c_top_bar), "创建");

        State.Channel ch = await(() -> channel("豆瓣读书"));
        assertNotNull(ch);
        assertEquals(3, ch.type);
        assertEquals("https://book.example.com/", ch.linkUrl);
        assertEquals(12L, ch.groupId);
        assertTrue(await(() -> listed(a).contains("豆瓣读书")));
    }

    /** J34: a category named on its screen is added after the others and shows as a header. */
    @Test
    public void categoryIsCreated() throws Exception {
        HomeActivity a = openBooks("13600000001");
        CreateChannelTypeActivity create = Robolectric.buildActivity(CreateChannelTypeActivity.class,
                new Intent(a, CreateChannelTypeActivity.class).putExtra("arg_param_item_id", BOOKS)).setup().get();
        ((EditText) create.findViewById(R.id.edtAccount)).setText("读书活动");
        tap(create.findViewById(R.id.c_top_bar), "完成");
        assertTrue(await(create::isFinishing));
        assertEquals(List.of("文字频道", "语音频道", "外部链接", "读书活动"), new ArrayList<>(books.groups.values()));
        assertTrue(await(() -> listed(a).indexOf("读书活动") > listed(a).indexOf("读书网站")));
    }

    /** J35: a category row's long-press sheet renames it, moves it first, and deletes it; its channel stays, under no category. */
    @Test
    public void categoryIsRenamedSortedAndRemoved() throws Exception {
        HomeActivity a = openBooks("13600000001");
        Screens.tap(longPress(a, "外部链接"), "编辑分组名称");
        fill(a, "友情链接", "完成");
        assertEquals("友情链接", books.groups.get(12L));
        assertTrue(await(() -> listed(a).contains("友情链接")));

        Dialog sort = sortSheet(longPress(a, "友情链接"), "频道分组排序");
        CommunityGroupSortAdapter groups = (CommunityGroupSortAdapter) ((RecyclerView) sort.findViewById(R.id.mGroupSortRv)).getAdapter();
        groups.onItemMove(2, 1);
        groups.onItemMove(1, 0);
        Screens.tap(sort, "保存");
        assertTrue(await(() -> List.of(12L, 10L, 11L).equals(new ArrayList<>(books.groups.keySet()))));
        assertTrue(await(() -> listed(a).indexOf("友情链接") < listed(a).indexOf("文字频道")));

        Screens.tap(longPress(a, "友情链接"), "删除分组");
        ((VDialog) ShadowDialog.getLatestDialog()).mainButton.performClick();
        assertTrue(await(() -> !books.groups.containsKey(12L)));
        assertEquals(State.NO_GROUP, books.channels.get(300005L).groupId);
        assertTrue(await(() -> !listed(a).contains("友情链接") && listed(a).indexOf("读书网站") == 0));
    }

    /** J36: a channel row's long-press sheet reorders the channels (here 好书推荐 dragged above 综合讨论). */
    @Test
    public void channelsAreReordered() throws Exception {
        HomeActivity a = openBooks("13600000001");
        Dialog before = ShadowDialog.getLatestDialog();
        row(await(() -> Screens.text(a.findViewById(R.id.menu_frame), "好书推荐"))).findViewById(R.id.layoutChild).performLongClick();
        Dialog sort = await(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
        CommunityChannelSortAdapter channels = (CommunityChannelSortAdapter) ((RecyclerView) sort.findViewById(R.id.mGroupSortRv)).getAdapter();
        assertEquals("好书推荐", channels.getData().get(2).getName());
        channels.onItemMove(2, 1);
        Screens.tap(sort, "保存");
        assertTrue(await(() -> new ArrayList<>(books.channels.keySet()).indexOf(300002L) < new ArrayList<>(books.channels.keySet()).indexOf(300001L)));
        assertTrue(await(() -> listed(a).indexOf("好书推荐") < listed(a).indexOf("综合讨论")));
    }

    /** J22: what another member (the owner, on another phone) changes shows at once in this member's open channel list. */
    @Test
    public void othersChangesShowLive() throws Exception {
        HomeActivity a = openBooks("13600000003");
        String owner = server.signIn("13600000001", "owner-phone").access;
        post(owner, "api/user/community/group/create", "{\"communityId\":200001,\"name\":\"读书活动\"}");
        assertTrue(await(() -> listed(a).contains("读书活动")));
        long group = (Long) books.groups.keySet().toArray()[3];
        post(owner, "api/user/community/channel/create", "{\"communityId\":200001,\"groupId\":" + group + ",\"name\":\"共读打卡\"}");
        assertTrue(await(() -> listed(a).contains("共读打卡")));
        post(owner, "api/user/community/group/edit", "{\"groupId\":" + group + ",\"name\":\"线下活动\"}");
        assertTrue(await(() -> listed(a).contains("线下活动")));
        post(owner, "api/user/community/group/sort", "{\"communityId\":200001,\"groupIds\":[" + group + ",10,11,12]}");
        assertTrue(await(() -> listed(a).indexOf("线下活动") == 0));
        post(owner, "api/user/community/group/channels/sort", "{\"communityId\":200001,\"orders\":[{\"groupId\":10,\"channelIds\":[300003,300002,300001]}]}");
        assertTrue(await(() -> listed(a).indexOf("书评") < listed(a).indexOf("综合讨论")));
        post(owner, "api/user/community/group/remove?groupId=" + group, "");
        assertTrue(await(() -> !listed(a).contains("线下活动") && listed(a).indexOf("共读打卡") == 0));
        assertEquals(State.NO_GROUP, channel("共读打卡").groupId);
        assertEquals(List.of(State.NO_GROUP, 10L, 11L, 12L), new ArrayList<>(books.groups.keySet()));
    }

    /** Error paths: a plain member sees no "+" and no category sheet, and the server refuses the member's changes. */
    @Test
    public void plainMemberCannotChangeStructure() throws Exception {
        HomeActivity a = openBooks("13600000003");
        View category = row(await(() -> Screens.text(a.findViewById(R.id.menu_frame), "文字频道")));
        assertFalse(category.findViewById(R.id.tv_category_add).isShown());
        Dialog before = ShadowDialog.getLatestDialog();
        category.performLongClick();
        assertTrue(ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing());
        String member = server.signIn("13600000003", "member-phone").access;
        assertEquals(45404, post(member, "api/user/community/channel/create", "{\"communityId\":200001,\"groupId\":10,\"name\":\"闲聊\"}").path("code").asInt());
        assertEquals(45404, post(member, "api/user/community/group/remove?groupId=10", "").path("code").asInt());
        assertNull(channel("闲聊"));
        assertEquals("文字频道", books.groups.get(10L));
    }

    /** Error paths: an empty channel name, link address or category name, or a voice member limit past the server's, is refused on the screen; nothing is created. */
    @Test
    public void invalidInputsAreRefused() throws Exception {
        HomeActivity a = openBooks("13600000001");
        int channels = books.channels.size();
        Screens.tap(plus(a, "文字频道"), "文字频道");
        CreateChannelActivity text = AccountScreens.open(CreateChannelActivity.class);
        tap(text.findViewById(R.id.c_top_bar), "创建");
        assertEquals("频道名称不能为空", AccountScreens.toast());

        Screens.tap(plus(a, "外部链接"), "链接频道");
        CreateLinkChannelActivity link = AccountScreens.open(CreateLinkChannelActivity.class);
        link.findViewById(R.id.layoutSetChannelName).performClick();
        fill(link, "空链接", "保存");
        tap(link.findViewById(R.id.c_top_bar), "创建");
        assertEquals("链接地址不能为空", AccountScreens.toast());

        CreateChannelTypeActivity category = Robolectric.buildActivity(CreateChannelTypeActivity.class,
                new Intent(a, CreateChannelTypeActivity.class).putExtra("arg_param_item_id", BOOKS)).setup().get();
        tap(category.findViewById(R.id.c_top_bar), "完成");
        assertEquals("频道分类不能为空", AccountScreens.toast());

        Screens.tap(plus(a, "语音频道"), "语音频道");
        CreateVoiceChannelActivity voice = AccountScreens.open(CreateVoiceChannelActivity.class);
        voice.findViewById(R.id.layout_channelNum).performClick();
        ShadowActivity.IntentForResult request = await(() -> shadowOf(voice).getNextStartedActivityForResult());
        Activity limit = Robolectric.buildActivity(activityClass(request.intent), request.intent).setup().get();
        assertNotNull(await(() -> Screens.text(root(limit), "语音频道人数范围 1～99 人")));
        ((EditText) limit.findViewById(R.id.edtAccount)).setText("100");
        tap(limit.findViewById(R.id.c_top_bar), "保存");
        assertEquals("语音频道人数范围 1～99 人", AccountScreens.toast());
        await(() -> null);
        assertFalse(text.isFinishing() || link.isFinishing() || category.isFinishing() || limit.isFinishing());
        assertEquals(channels, books.channels.size());
        assertEquals(3, books.groups.size());
    }

    // ---- helpers ----

    /** Signs the phone in, starts the home screen and taps 猫友读书会 in the drawer's community column; waits for its channels. */
    private HomeActivity openBooks(String phone) throws Exception {
        HomeActivity a = start(phone);
        View head = booksHead(a);
        if (head == null) { // a start right after another user's (the last test's) can miss its list: start again
            home.pause().stop().destroy();
            head = booksHead(a = start(phone));
        }
        head.performClick();
        HomeActivity shown = a;
        assertNotNull(await(() -> Screens.text(shown.findViewById(R.id.menu_frame), "综合讨论")));
        long me = server.userByPhone(phone).id;
        assertTrue(await(() -> server.onlineUsers().contains(me)));
        return a;
    }

    private HomeActivity start(String phone) throws Exception {
        TestServer.signIn(server, phone);
        Screens.resetIm();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = home.get();
        Screens.drawn(a);
        return a;
    }

    /** 猫友读书会's icon in the drawer's community column, once it shows. */
    private static View booksHead(HomeActivity a) throws InterruptedException {
        return await(() -> {
            RecyclerView column = (RecyclerView) CommunityScreens.find(root(a), v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof CommunityMenuListAdapter);
            if (column == null) return null;
            List<CommunityBean> list = ((CommunityMenuListAdapter) column.getAdapter()).getData();
            for (int i = 0; i < list.size(); i++) {
                RecyclerView.ViewHolder h = list.get(i).getId() == BOOKS ? column.findViewHolderForAdapterPosition(i) : null;
                if (h != null) return h.itemView.findViewById(R.id.img_head);
            }
            return null;
        });
    }

    /** Taps the "+" of the category's row; returns the sheet of channel kinds it opens. */
    private static Dialog plus(HomeActivity a, String category) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        View add = await(() -> {
            TextView name = Screens.text(a.findViewById(R.id.menu_frame), category);
            View plus = name == null ? null : row(name).findViewById(R.id.tv_category_add);
            return plus != null && plus.isShown() ? plus : null;
        });
        add.performClick();
        return await(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
    }

    /** Long-presses the category's row; returns the sheet it opens. */
    private static Dialog longPress(HomeActivity a, String category) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        row(await(() -> Screens.text(a.findViewById(R.id.menu_frame), category))).performLongClick();
        return await(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
    }

    /** Taps a row of a sheet that opens another sheet; returns that one. */
    private static Dialog sortSheet(Dialog sheet, String row) throws Exception {
        Screens.tap(sheet, row);
        return await(() -> ShadowDialog.getLatestDialog() != sheet ? ShadowDialog.getLatestDialog() : null);
    }

    /** Answers the input screen the caller opened for a result: types the text, taps the menu word, hands the result back once it closes. */
    private static void fill(Activity caller, String text, String menu) throws Exception {
        ShadowActivity.IntentForResult request = await(() -> shadowOf(caller).getNextStartedActivityForResult());
        Activity screen = Robolectric.buildActivity(activityClass(request.intent), request.intent).setup().get();
        ((EditText) screen.findViewById(R.id.edtAccount)).setText(text);
        tap(screen.findViewById(R.id.c_top_bar), menu);
        assertTrue(await(screen::isFinishing));
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Opens the picker the caller started for a result, picks the rows showing the texts in the list found by where (a row, or its 添加 then back), and hands the result back on closing. */
    private static Activity answer(Activity caller, java.util.function.Function<Activity, View> where, String... texts) throws Exception {
        ShadowActivity.IntentForResult request = await(() -> shadowOf(caller).getNextStartedActivityForResult());
        Activity screen = Robolectric.buildActivity(activityClass(request.intent), request.intent).setup().get();
        for (String text : texts) {
            View row = row(await(() -> Screens.text(where.apply(screen), text)));
            View add = row.findViewById(R.id.layout_remove);
            if (add != null) add.performClick();
            else row.performClick();
        }
        if (!screen.isFinishing()) screen.onBackPressed();
        assertTrue(await(screen::isFinishing));
        shadowOf(caller).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    /** The names the list's rows show (user_name), top to bottom. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(R.id.user_name)).getText().toString());
        return out;
    }

    /** The row of the list showing the text, scrolled to as on a short screen. */
    private static View scrolledTo(RecyclerView list, String text) throws Exception {
        int[] at = {0};
        return row(await(() -> {
            TextView shown = Screens.text(list, text);
            if (shown == null) list.scrollToPosition(at[0]++ % list.getAdapter().getItemCount());
            return shown;
        }));
    }

    /** Taps the channel icon row and picks a small PNG in the system picker; waits until the uploaded icon is shown. */
    private static void pickIcon(Activity create) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri photo = Uri.parse("content://gallery/photo/channel");
        Robolectric.setupContentProvider(ProfileActivityTest.Gallery.class, "gallery");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        create.findViewById(R.id.layoutSetChannelIcon).performClick();
        ShadowActivity.IntentForResult pick = await(() -> shadowOf(create).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        View icon = create.findViewById(R.id.ivChannelIcon);
        assertNotNull(await(() -> icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent i) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
    }

    /** The names in the home screen's channel list (category headers and channels), top to bottom. */
    private static List<String> listed(HomeActivity a) {
        RecyclerView list = (RecyclerView) CommunityScreens.find(a.findViewById(R.id.menu_frame), v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof ChannelListItemAdapter);
        List<String> names = new ArrayList<>();
        if (list != null) for (ChannelBean b : ((ChannelListItemAdapter) list.getAdapter()).getData()) names.add(b.getName());
        return names;
    }

    /** The community's channel of this name in the server's state, or null. */
    private State.Channel channel(String name) {
        synchronized (server.state()) {
            for (State.Channel c : books.channels.values()) if (c.name.equals(name)) return c;
            return null;
        }
    }

    /** A POST as another phone of the token's user (the reply's envelope). */
    private JsonNode post(String token, String path, String json) throws Exception {
        Request r = new Request.Builder().url(server.state().baseUrl() + path).header("Authorization", "Bearer " + token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response rsp = new OkHttpClient().newCall(r).execute()) {
            return new ObjectMapper().readTree(rsp.body().string());
        }
    }
}
