package com.mivelio.maoyou.biz.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.model.CommunityBean;
import com.mivelio.maoyou.base.model.ExploreBean;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.adapter.CommunityMenuListAdapter;
import com.mivelio.maoyou.biz.community.adapter.CommunitySquareListAdapter;
import com.mivelio.maoyou.biz.community.adapter.ExploreListAdapter;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.server.State;
import com.ralrivo.zl.framwork.utils.sp.SPFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Finding, visiting and joining communities from the home screen's drawer (J14-J19, J140). */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJoinTest extends HomeFixture {
    private static final long BOOKS = 200001L, PHOTO = 200002L, GAMES = 200003L;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    public DiscoverJoinTest() {
        super("13800003101");
    }

    @After
    public void tearDown() { // before the IM reset and the server's stop
        for (ActivityController<? extends Activity> c : screens) if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    /** J14: the drawer's "发现" page shows a tile per open community and one for the square, which opens it. */
    @Test
    public void exploreTilesOpenTheSquare() throws Exception {
        RecyclerView tiles = explore(home()).findViewById(R.id.rv);
        assertNotNull(scrolledTo(tiles, "摄影问答社"));
        List<String> titles = new ArrayList<>();
        for (ExploreBean.EXPLOREFUNPOINTDTO t : ((ExploreListAdapter) tiles.getAdapter()).getData()) titles.add(t.getTitle());
        assertEquals(List.of("社群广场", "猫友读书会", "摄影问答社"), titles); // the private 猫友游戏团 is not to be found
        assertFalse(server.state().community(GAMES).open);
        tapRow(tiles, "社群广场");
        AccountScreens.started(CommunitySquareActivity.class);
    }

    /** J15: the square lists the open communities; a row opens that community in the drawer, as a visitor. */
    @Test
    public void squareRowVisitsCommunity() throws Exception {
        HomeActivity home = home();
        tapRow(explore(home).findViewById(R.id.rv), "社群广场");
        CommunitySquareActivity square = show(CommunitySquareActivity.class, AccountScreens.started(CommunitySquareActivity.class));
        RecyclerView rows = Screens.await(() -> square.findViewById(R.id.rv)); // in place once the loading layout gives way
        assertNotNull(scrolledTo(rows, "答对入社问题即可加入")); // its description shows
        List<Long> listed = new ArrayList<>();
        for (CommunityBean c : ((CommunitySquareListAdapter) rows.getAdapter()).getData()) listed.add(c.getId());
        assertEquals(List.of(State.OFFICIAL_COMMUNITY_ID, BOOKS, PHOTO), listed); // open ones only
        tapRow(rows, "摄影问答社");
        assertTrue(square.isFinishing());
        Screens.drawn(home);
        View list = channels(home, "摄影问答社");
        assertEquals(View.VISIBLE, list.findViewById(R.id.ivJoin).getVisibility());
        assertFalse(server.state().community(PHOTO).members.contains(me.id));
    }

    /** J16: the square's search finds a community by a word of its description and opens it on the home screen. */
    @Test
    public void searchOpensCommunity() throws Exception {
        HomeActivity home = home();
        ActivityController<? extends Activity> homeScreen = screens.get(screens.size() - 1);
        CommunitySquareActivity square = show(CommunitySquareActivity.class, null);
        square.findViewById(R.id.tvSearch).performClick();
        CommunitySearchActivity search = show(CommunitySearchActivity.class, AccountScreens.started(CommunitySearchActivity.class));
        ((TextView) search.findViewById(R.id.edtSearch)).setText("读书");
        RecyclerView rows = search.findViewById(R.id.rv);
        tapRow(rows, "猫友读书会");
        assertEquals(1, rows.getAdapter().getItemCount());
        homeScreen.newIntent(AccountScreens.started(HomeActivity.class)); // singleTask: the open home screen takes it
        Screens.drawn(home);
        View list = channels(home, "猫友读书会");
        assertEquals(View.VISIBLE, list.findViewById(R.id.ivJoin).getVisibility());
        assertFalse(server.state().community(BOOKS).members.contains(me.id));
    }

    /** J17: a visitor sees the channels and their messages, and the chat input offers joining instead of typing. */
    @Test
    public void visitorReadsChannel() throws Exception {
        try (TestServer.Peer member = new TestServer.Peer(server, "13600000003")) {
            member.send(1310, message(BOOKS, 300001L, "{\"type\":1,\"text\":\"欢迎来读书会\"}"));
            member.next(1312);
        }
        HomeActivity home = visit("猫友读书会");
        View list = channels(home, "猫友读书会");
        assertEquals(View.GONE, list.findViewById(R.id.ivMore).getVisibility());
        View row = Screens.row(scrolledTo(list.findViewById(R.id.rv), "综合讨论"));
        assertEquals(View.GONE, row.findViewById(R.id.bg_number).getVisibility()); // no unread count for a visitor
        row.performClick();
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "欢迎来读书会")));
        assertNotNull(Screens.text(Screens.root(home), "#综合讨论"));
        assertTrue(home.findViewById(R.id.btn_join).isShown());
        assertFalse(home.findViewById(R.id.et_content).isEnabled());
        assertFalse(server.state().community(BOOKS).members.contains(me.id));
    }

    /** J18: the visitor's join button makes the user a member; the server's 1400 reloads the drawer with the community. */
    @Test
    public void joinDirectly() throws Exception {
        HomeActivity home = visit("猫友读书会");
        channels(home, "猫友读书会").findViewById(R.id.ivJoin).performClick();
        Dialog welcome = Screens.await(() -> dialogWith("欢迎加入猫友读书会"));
        assertNotNull(welcome);
        assertTrue(server.state().community(BOOKS).members.contains(me.id));
        assertNotNull(Screens.await(() -> joined(home, BOOKS)));
        View join = channels(home, "猫友读书会").findViewById(R.id.ivJoin);
        assertNotNull(Screens.await(() -> join.getVisibility() == View.GONE)); // once the channel list has reloaded as a member's
    }

    /** J19: a pasted channel link arrives as a card (the server's preview: community, channel, topic) that opens that channel. */
    @Test
    public void channelCardOpensChannel() throws Exception {
        HomeActivity home = cardFromMember(link("https://m.mivelio.example/invite/channel?communityId=200001&channelId=300002"), "猫友读书会 #好书推荐");
        assertNotNull(Screens.text(home.findViewById(R.id.recycler_view), "每周一本好书"));
        tapCard(home, "猫友读书会 #好书推荐");
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "#好书推荐")));
        assertTrue(Screens.await(() -> home.findViewById(R.id.btn_join).isShown()));
        assertFalse(server.state().community(BOOKS).members.contains(me.id));
    }

    /** J18 and J19: an invite card opens the private community with its code; joining goes through the invitation. */
    @Test
    public void inviteCardJoinsPrivateCommunity() throws Exception {
        HomeActivity home = cardFromMember(link("https://m.mivelio.example/invite/MY2026"), "凭邀请码加入");
        assertNotNull(Screens.text(home.findViewById(R.id.recycler_view), "猫友游戏团"));
        tapCard(home, "凭邀请码加入");
        channels(home, "猫友游戏团").findViewById(R.id.ivJoin).performClick();
        assertNotNull(Screens.await(() -> dialogWith("欢迎加入猫友游戏团")));
        assertTrue(server.state().community(GAMES).members.contains(me.id));
        assertNotNull(Screens.await(() -> joined(home, GAMES)));
    }

    /** J140: the home screen's start tells the server the voice channel a killed run left, and forgets it. */
    @Test
    public void startClearsStaleVoiceChannel() throws Exception {
        SPFactory.getFixSp().edit().putLong("rtc_channelid", 300004L).commit();
        home();
        assertTrue(Screens.await(() -> SPFactory.getFixSp().getLong("rtc_channelid", -1L) == 0L));
        assertTrue(server.onlineUsers().contains(me.id));
    }

    /** Error path: a visitor's message is refused by the server and shown as such. */
    @Test
    public void visitorSendIsRefused() throws Exception {
        HomeActivity home = visit("猫友读书会");
        tapRow(channels(home, "猫友读书会").findViewById(R.id.rv), "综合讨论");
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "#综合讨论")));
        Screens.send(home, "游客想说话");
        assertNotNull(Screens.await(() -> "社群消息发送者不在当前社群".equals(AccountScreens.toast())));
        assertTrue(Screens.sentBy(server, me.id).isEmpty());
    }

    /** Error path: the entry question, asked by the chat input's join button, refuses a wrong answer; the right one joins. */
    @Test
    public void entryQuestionRefusesWrongAnswer() throws Exception {
        HomeActivity home = visit("摄影问答社");
        tapRow(channels(home, "摄影问答社").findViewById(R.id.rv), "作品交流");
        View join = Screens.await(() -> home.findViewById(R.id.btn_join).isShown() ? home.findViewById(R.id.btn_join) : null);
        join.performClick();
        Dialog sheet = Screens.await(() -> dialogWith("问题：摄影曝光三要素是光圈、快门和什么？"));
        TextView answer = sheet.findViewById(R.id.edtAccount);
        answer.setText("白平衡");
        sheet.findViewById(R.id.btnOk).performClick();
        assertNotNull(Screens.await(() -> "答案错误，请重新输入".equals(AccountScreens.toast())));
        assertFalse(server.state().community(PHOTO).members.contains(me.id));
        answer.setText("感光度");
        sheet.findViewById(R.id.btnOk).performClick();
        assertNotNull(Screens.await(() -> joined(home, PHOTO)));
        assertTrue(server.state().community(PHOTO).members.contains(me.id));
        assertFalse(sheet.isShowing());
        assertEquals("加入社群成功", AccountScreens.toast());
    }

    /** Error paths: an unknown invite code opens nothing; the private community refuses a direct join. */
    @Test
    public void unknownCodeAndPrivateCommunityAreRefused() throws Exception {
        HomeActivity home = cardFromMember(card("https://m.mivelio.example/invite/NOPE99", "假的邀请"), "假的邀请");
        tapCard(home, "假的邀请");
        Screens.await(() -> null);
        channels(home, "猫友官方社区"); // the drawer stays on the community it showed
        try (TestServer.Peer member = new TestServer.Peer(server, "13900168006")) {
            member.send(1310, message(State.OFFICIAL_COMMUNITY_ID, State.FEEDBACK_CHANNEL_ID,
                    link("https://m.mivelio.example/invite/channel?communityId=200003&channelId=300021")));
            member.next(1312);
        }
        tapCard(home, "猫友游戏团 #开黑大厅");
        View games = channels(home, "猫友游戏团");
        assertNotNull(Screens.await(() -> "你不在当前社群".equals(AccountScreens.toast()))); // its channels are not a visitor's to read
        games.findViewById(R.id.ivJoin).performClick();
        assertNotNull(Screens.await(() -> "该社群不允许任何人加入".equals(AccountScreens.toast())));
        assertFalse(server.state().community(GAMES).members.contains(me.id));
    }

    /** Error paths: pulling up before a search loads nothing; a keyword no community matches shows the search's empty state. */
    @Test
    public void searchWithoutMatchShowsEmptyState() throws Exception {
        CommunitySearchActivity search = show(CommunitySearchActivity.class, null);
        Screens.pullUp(search.findViewById(R.id.srl), search.findViewById(R.id.rv));
        assertFalse(search.isFinishing());
        ((TextView) search.findViewById(R.id.edtSearch)).setText("火星探险");
        assertNotNull(Screens.await(() -> "暂未搜索到相关的社群".equals(AccountScreens.toast())));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    // ---- helpers ----

    private <T extends Activity> T show(Class<T> type, Intent intent) {
        ActivityController<T> c = (intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent)).setup();
        screens.add(c);
        Screens.drawn(c.get());
        return c.get();
    }

    /** The home screen once its drawer shows the official community's channels. */
    private HomeActivity home() throws Exception {
        Screens.resetIm();
        HomeActivity home = show(HomeActivity.class, null);
        assertNotNull(Screens.await(() -> Screens.text(home.findViewById(R.id.menu_frame), "意见反馈")));
        return home;
    }

    /** The drawer's explore page, opened by its "发现" entry. */
    private static View explore(HomeActivity home) throws InterruptedException {
        home.findViewById(R.id.clSearchView).performClick();
        return Screens.await(() -> {
            Fragment f = fragment(home.getSupportFragmentManager(), ExploreFragment.class);
            return f != null && f.getView() != null && f.getView().isShown() ? f.getView() : null;
        });
    }

    /** The home screen with the community opened from its explore tile (as a visitor). */
    private HomeActivity visit(String name) throws Exception {
        HomeActivity home = home();
        tapRow(explore(home).findViewById(R.id.rv), name);
        channels(home, name);
        return home;
    }

    /** The home screen on the official feedback channel, where a member has posted a link (element) shown as the titled card. */
    private HomeActivity cardFromMember(String element, String title) throws Exception {
        try (TestServer.Peer member = new TestServer.Peer(server, "13900168003")) {
            member.send(1310, message(State.OFFICIAL_COMMUNITY_ID, State.FEEDBACK_CHANNEL_ID, element));
            member.next(1312);
        }
        HomeActivity home = home();
        tapRow(fragment(home.getSupportFragmentManager(), ChannelListFragment.class).getView().findViewById(R.id.rv), "意见反馈");
        assertNotNull(Screens.await(() -> Screens.text(home.findViewById(R.id.recycler_view), title)));
        return home;
    }

    /** A link as the app sends a pasted address: no preview of its own. */
    private static String link(String url) {
        return "{\"type\":6,\"url\":\"" + url + "\",\"hasSnapshot\":false}";
    }

    /** A link with a preview card already made (the server keeps one it has none for). */
    private static String card(String url, String title) {
        return "{\"type\":6,\"url\":\"" + url + "\",\"title\":\"" + title + "\",\"hasSnapshot\":true}";
    }

    private static String message(long communityId, long channelId, String element) {
        return "{\"communityId\":" + communityId + ",\"channelId\":" + channelId + ",\"content\":[" + element + "]}";
    }

    private static void tapCard(HomeActivity home, String title) throws InterruptedException {
        View v = Screens.await(() -> Screens.text(home.findViewById(R.id.recycler_view), title));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the row showing this text, scrolling the list to it as a person would. */
    private static void tapRow(View list, String text) throws InterruptedException {
        Screens.row(scrolledTo((RecyclerView) list, text)).performClick();
    }

    /** Scrolls the list row by row until one shows the text; that text view. */
    private static TextView scrolledTo(RecyclerView list, String text) throws InterruptedException {
        int[] at = {0};
        return Screens.await(() -> {
            TextView t = Screens.text(list, text);
            int n = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (t == null && n > 0) list.scrollToPosition(at[0]++ % n);
            return t;
        });
    }

    /** The drawer's channel list once it shows this community. */
    private static View channels(HomeActivity home, String name) throws InterruptedException {
        View v = Screens.await(() -> {
            Fragment f = fragment(home.getSupportFragmentManager(), ChannelListFragment.class);
            View root = f == null ? null : f.getView();
            TextView title = root == null ? null : root.findViewById(R.id.tvCommunityName);
            return title != null && name.contentEquals(title.getText()) ? root : null;
        });
        assertNotNull("drawer does not show " + name, v);
        return v;
    }

    /** True once the drawer's community list holds the community as joined (not a visitor's entry). */
    private static Boolean joined(HomeActivity home, long communityId) {
        RecyclerView rv = fragment(home.getSupportFragmentManager(), CommunityMenuFragment.class).getView().findViewById(R.id.rv);
        for (CommunityBean b : ((CommunityMenuListAdapter) rv.getAdapter()).getData()) {
            if (b.getId() == communityId && !b.isVisitor()) return true;
        }
        return false;
    }

    private static Dialog dialogWith(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && Screens.text(d.getWindow().getDecorView(), text) != null ? d : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            T found = type.isInstance(f) ? (T) f : fragment(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }
}
