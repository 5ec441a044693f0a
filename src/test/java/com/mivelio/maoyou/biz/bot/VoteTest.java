/*
 * Robolectric tests for the vote bot of one community, run against a test server whose state `st`
 * the tests both seed and inspect. setUp finds the bot of type VOTE and adds it to the community,
 * and every test reads its votes through `st.votes(bot.botcId)`. Some tests drive the app's
 * screens (the bot card, the vote form, the channel chat, the vote page's web view and the vote
 * lists). Others post request bodies built by `vote` straight to the server and then check what
 * the screens or server state show. `publish` takes the first entry of that list as the vote it
 * just made, so each later publish relies on the newest vote coming first.
 */
package com.mivelio.maoyou.biz.bot;

import static com.mivelio.maoyou.biz.chat.Screens.await;
import static com.mivelio.maoyou.biz.chat.Screens.root;
import static com.mivelio.maoyou.biz.chat.Screens.text;
import static com.mivelio.maoyou.biz.community.CommunityScreens.get;
import static com.mivelio.maoyou.biz.community.CommunityScreens.webView;
import static com.mivelio.maoyou.biz.user.AccountScreens.open;
import static com.mivelio.maoyou.biz.user.AccountScreens.started;
import static com.mivelio.maoyou.biz.user.AccountScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.CommunityFixture;
import com.mivelio.maoyou.biz.community.CommunityScreens;
import com.mivelio.maoyou.biz.main.SplashActivity;
import com.mivelio.server.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import wendu.dsbridge.DWebView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The vote bot of 猫友读书会 200001 (J122-J125): its owner 13600000001 publishes a vote from the bot card, member
 * 13600000003 sees the card in 综合讨论 and votes on its page, the owner deletes a vote and browses them.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteTest extends CommunityFixture {
    /**
     * BOOKS goes into every request body and page URL. GENERAL is the channel id that the 综合讨论
     * channel must post under, checked against the posted message's channelId.
     */
    static final long BOOKS = 200001L, GENERAL = 300001L;
    static final String OWNER = "13600000001", MEMBER = "13600000003";
    /**
     * Set only in setUp. If no bot has type VOTE it stays null, and every `bot.botcId` read fails.
     */
    private State.CommunityBot bot;

    @Before
    public void setUp() throws Exception {
        // Each bot of type VOTE is added; if there are several, the last one added is kept.
        for (State.Bot b : st.bots()) if (b.type.equals("VOTE")) bot = st.addBot(st.community(BOOKS), b);
    }

    /** J122: the card's "新建投票": title, a third option, two choices each, the channel 综合讨论; publishing posts the card there and opens its page. */
    @Test
    public void publishesAVoteIntoItsChannel() throws Exception {
        Screens.tap(card(OWNER), "新建投票");
        BOTOperateVoteActivity form = open(BOTOperateVoteActivity.class);
        ((EditText) form.findViewById(R.id.edtTitle)).setText("下月共读哪本书");
        // A new form shows two option rows (the refusal test checks this), so one click here makes
        // three.
        form.findViewById(R.id.rlAddSetting).performClick();
        RecyclerView options = form.findViewById(R.id.rv);
        assertNotNull(await(() -> options.getChildCount() == 3));
        // The first option row's image upload button must stay hidden on the new form.
        assertFalse(options.getChildAt(0).findViewById(R.id.ivImgUpload).isShown());
        String[] books = {"百年孤独", "围城", "活着"};
        for (int i = 0; i < 3; i++) ((EditText) options.getChildAt(i).findViewById(R.id.edtVoteItem)).setText(books[i]);
        // Raises the number of choices each member gets from one to two, as tvMaxVoteCount then
        // shows.
        form.findViewById(R.id.ivVotePlus).performClick();
        assertEquals("2", ((TextView) form.findViewById(R.id.tvMaxVoteCount)).getText().toString());

        form.findViewById(R.id.tvPublishChannel).performClick();
        // The latest dialog is the channel picker the label just opened.
        Dialog channels = ShadowDialog.getLatestDialog();
        Screens.tap(channels, "综合讨论");
        Screens.tap(channels, "保存");
        // With one channel saved, the label reads 单频道 rather than the channel's own name.
        assertEquals("单频道", ((TextView) form.findViewById(R.id.tvPublishChannel)).getText().toString());
        form.findViewById(R.id.tvPublish).performClick();

        // Captures the intent of the next started activity so the page can be built from it below.
        Intent page = started(BotVoteDetailWebViewActivity.class);
        assertEquals("发布成功", toast());
        assertTrue(form.isFinishing());
        State.Vote vote = st.votes(bot.botcId).get(0);
        assertEquals("下月共读哪本书", vote.activity.info.path("activityName").asText());
        assertEquals(2, vote.activity.info.path("optionsNum").asInt());
        assertEquals(3, vote.activity.info.path("contents").size());
        // The last community message on the server is the card this publish posted.
        JsonNode posted = server.communityMessages().get(server.communityMessages().size() - 1);
        assertEquals(GENERAL, posted.path("channelId").asLong());
        assertEquals(36, posted.path("content").path(0).path("type").asInt());
        // A page built from the captured intent; `loaded` then gives the URL its web view loaded
        // last.
        BotVoteDetailWebViewActivity detail = Robolectric.buildActivity(BotVoteDetailWebViewActivity.class, page).setup().get();
        // For example, with botcId 7 and activity 9 the expected URL is the base URL followed by
        // vote/7?activityId=9&communityId=200001.
        assertEquals(server.baseUrl() + "vote/" + bot.botcId + "?activityId=" + vote.activity.id + "&communityId=" + BOOKS, loaded(detail));
    }

    /** J123: the member has 综合讨论 open when the owner publishes; the card shows, opens its page with the member's cookie, and the page's vote counts. */
    @Test
    public void memberVotesFromTheCardInTheChannel() throws Exception {
        openAs(MEMBER, BOOKS, "综合讨论");
        State.User me = st.userByPhone(MEMBER);
        // a start of the app (the splash) gives the site the signed-in cookie
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(await(() -> shadowOf(splash).getNextStartedActivity()));
        screens.openChannel("综合讨论");
        // Both the channel header and the chat list must be loaded before the owner publishes, so
        // the card reaches a channel the member already has open.
        assertNotNull(await(() -> text(root(screens.home), "#综合讨论") != null
                && Screens.chat(screens.home.getSupportFragmentManager()).getVm().getListCase().getValue() != null));

        // Published straight through the server as the owner; the card must show up in the
        // member's open channel without a reload.
        State.Vote vote = publish("下月共读哪本书", "百年孤独", "围城");
        TextView join = await(() -> text(root(screens.home), "参与投票"));
        assertNotNull(text(root(screens.home), "围城"));
        View card = join;
        while (card.getId() != R.id.viewItem) card = (View) card.getParent();
        card.performClick();
        BotVoteDetailWebViewActivity detail = open(BotVoteDetailWebViewActivity.class);
        String url = loaded(detail);
        assertTrue(url, url.endsWith("vote/" + bot.botcId + "?activityId=" + vote.activity.id + "&communityId=" + BOOKS));
        // The page is fetched with the cookie the app set for its URL, just as the web view would
        // send it.
        String cookie = CookieManager.getInstance().getCookie(url);
        assertTrue(get(url, cookie).contains("进行中"));

        // the page sends the member's choice with the cookie's token, then tells the app
        String token = cookie.replaceAll(".*token=([^;]*).*", "$1");
        // Options are counted from zero, so [1] picks 围城, the second option, and that is the
        // option checked for 1票 below.
        String rsp = CommunityScreens.call(server, token, "POST", "api/user/bot/vote/join",
                "{\"activityId\":" + vote.activity.id + ",\"options\":[1]}");
        assertTrue(cookie + " " + rsp, rsp.startsWith("200"));
        // The web view registers this bridge under _dsbridge; calling h5toApp on it acts as the
        // page's own message to the app.
        DWebView.Bridge bridge = (DWebView.Bridge) shadowOf(webView(root(detail))).getJavascriptInterface("_dsbridge");
        assertTrue(bridge.call("h5toApp", "{\"data\":{\"action\":\"joinActivitySuccess\"}}").contains("\"code\":0"));
        // Ballots map a user id to the zero-based indexes that user chose.
        assertEquals(Arrays.asList(1), vote.ballots.get(me.id));
        String after = get(url, cookie);
        assertTrue(after, after.contains("你已投票") && after.contains("围城</label> 1票"));
    }

    /** J124: the owner opens the vote from its card; the page's "more" deletes it after confirming. */
    @Test
    public void ownerDeletesAVoteFromItsPage() throws Exception {
        State.Vote vote = publish("下月共读哪本书", "百年孤独", "围城");
        openAs(OWNER, BOOKS, "综合讨论");
        screens.openChannel("综合讨论");
        View card = await(() -> text(root(screens.home), "参与投票"));
        while (card.getId() != R.id.viewItem) card = (View) card.getParent();
        card.performClick();
        BotVoteDetailWebViewActivity detail = open(BotVoteDetailWebViewActivity.class);
        // The top bar's third child holds the page menu. It is empty until the page has loaded and
        // then gets one button, "more".
        ViewGroup menu = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.c_top_bar)).getChildAt(2);
        assertNotNull(await(() -> menu.getChildCount() == 1));
        menu.getChildAt(0).performClick();
        Screens.tap(ShadowDialog.getLatestDialog(), "删除");
        // Tapping 删除 opens a second, confirming dialog; the wait lasts until the latest dialog is
        // that VDialog.
        VDialog confirm = await(() -> ShadowDialog.getLatestDialog() instanceof VDialog ? (VDialog) ShadowDialog.getLatestDialog() : null);
        confirm.mainButton.performClick();

        assertNotNull(await(detail::isFinishing));
        assertEquals("删除成功", toast());
        assertTrue(vote.deleted);
        // Fetched without a cookie: the page still answers and says the vote is gone.
        assertTrue(get(loaded(detail), null).contains("该投票已被删除"));
    }

    /** J125: the card's "全部投票": in progress and ended tabs, then "我参与的" lists the vote the owner cast. */
    @Test
    public void browsesVotesByStatusAndMine() throws Exception {
        State.Vote running = publish("下月共读哪本书", "百年孤独", "围城");
        State.Vote ended = publish("上月读书会时间", "周六", "周日");
        // An end one millisecond in the past puts this vote under the ended tab.
        ended.endAt = System.currentTimeMillis() - 1;
        publish("读书会换个名字吗", "换", "不换");
        State.User owner = st.userByPhone(OWNER);
        // The owner has a ballot only on the running vote, so 我参与的 lists that vote and leaves out
        // 读书会换个名字吗.
        running.ballots.put(owner.id, Arrays.asList(0));

        Screens.tap(card(OWNER), "全部投票");
        VoteListActivity list = open(VoteListActivity.class);
        Screens.drawn(list);
        // Page 1 is the in-progress tab. The page is null until its fragment exists, so the check
        // waits for it.
        assertNotNull(await(() -> page(list, 1) != null ? text(page(list, 1), "下月共读哪本书") : null));
        // The owner has not voted on this one, so its row offers 去投票.
        assertNotNull(text(Screens.row(text(page(list, 1), "读书会换个名字吗")), "去投票"));
        assertNull(text(page(list, 1), "上月读书会时间"));
        View tab = text(list.findViewById(R.id.tab), "已结束");
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();
        // Tapping 已结束 moves the pager to its second page, index 1.
        assertEquals(1, ((ViewPager) list.findViewById(R.id.viewPager)).getCurrentItem());
        assertNotNull(await(() -> page(list, 2) != null ? text(page(list, 2), "上月读书会时间") : null));
        assertNull(text(page(list, 2), "下月共读哪本书"));

        list.findViewById(R.id.tvMine).performClick();
        VoteMineListActivity mine = open(VoteMineListActivity.class);
        TextView row = await(() -> text(root(mine), "下月共读哪本书"));
        assertEquals("进行中", ((TextView) Screens.row(row).findViewById(R.id.tv_join)).getText().toString());
        assertNull(text(root(mine), "读书会换个名字吗"));
    }

    /** J122, J125: a vote limited to a made identity group names that group, by its own name, in the vote's info. */
    @Test
    public void namesTheGroupAVoteIsLimitedTo() throws Exception {
        State.Role group = st.addRole(st.community(BOOKS), "书虫小组", "#FFB05D", List.of());
        String token = server.signIn(OWNER, null).access;
        // `vote` always writes "isIdentity":0 and "identities":[]. These replacements depend on
        // that exact text and turn the body into one limited to the new group's id.
        String limited = vote("下月共读哪本书", 86_400_000L, "百年孤独", "围城")
                .replace("\"isIdentity\":0", "\"isIdentity\":1").replace("\"identities\":[]", "\"identities\":[\"" + group.id + "\"]");
        assertTrue(CommunityScreens.call(server, token, "POST", "api/user/bot/vote/operate", limited).startsWith("200"));
        State.Vote v = st.votes(bot.botcId).get(0);
        // The info request returns the group's name, not only the id that was sent.
        String info = CommunityScreens.call(server, token, "GET", "api/user/bot/activity/info?activityId=" + v.activity.id, null);
        assertTrue(info, info.contains("\"identityName\":\"书虫小组\""));
    }

    /** Errors the form and the server check: a vote keeps two options; fewer, or an end already past, is refused. */
    @Test
    public void refusesFewerThanTwoOptionsAndAPastEnd() throws Exception {
        Screens.tap(card(OWNER), "新建投票");
        BOTOperateVoteActivity form = open(BOTOperateVoteActivity.class);
        RecyclerView options = form.findViewById(R.id.rv);
        // A new form starts with exactly two option rows.
        assertNotNull(await(() -> options.getChildCount() == 2));
        // Deleting one of only two options is refused with a toast, and the adapter still holds
        // two items.
        options.getChildAt(1).findViewById(R.id.ivDelete).performClick();
        assertEquals("选项不能少于两个", toast());
        assertEquals(2, options.getAdapter().getItemCount());

        String one = vote("下月共读哪本书", 86_400_000L, "百年孤独");
        // The server refuses the same bodies without going through the form: a single option here,
        // then an end time one minute in the past.
        assertTrue(CommunityScreens.call(server, "POST", "api/user/bot/vote/operate", one).contains("选项不能少于两个"));
        String past = vote("下月共读哪本书", -60_000L, "百年孤独", "围城");
        assertTrue(CommunityScreens.call(server, "POST", "api/user/bot/vote/operate", past).contains("截止时间不能早于当前时间"));
        // Neither refused request may leave a vote behind.
        assertTrue(st.votes(bot.botcId).isEmpty());
    }

    // ---- helpers ----

    /** Opens 猫友读书会 as the user, taps the sheet's BOT row and the vote bot's row: its card. */
    private Dialog card(String phone) throws Exception {
        openAs(phone, BOOKS, "综合讨论");
        Screens.tap(screens.sheet(), "BOT");
        BOTManagerActivity bots = open(BOTManagerActivity.class);
        Screens.row(await(() -> text(bots.findViewById(R.id.rv), "投票BOT"))).performClick();
        // Waits until the latest dialog shows "Rid:" followed by this bot's botcId, which tells
        // this bot's card apart from any other dialog.
        return await(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rid:" + bot.botcId) != null
                ? ShadowDialog.getLatestDialog() : null);
    }

    /** The owner publishes a vote into 综合讨论 (as the vote form would send it). */
    private State.Vote publish(String title, String... options) throws Exception {
        String token = server.signIn(OWNER, null).access;
        String rsp = CommunityScreens.call(server, token, "POST", "api/user/bot/vote/operate", vote(title, 86_400_000L, options));
        assertTrue(rsp, rsp.startsWith("200"));
        // The first entry of the vote list is taken to be the vote this call just made.
        return st.votes(bot.botcId).get(0);
    }

    /** The vote form's request body: one choice each, ending this long from now, in 综合讨论. */
    private String vote(String title, long endFromNow, String... options) {
        StringBuilder contents = new StringBuilder();
        // Joins the options with commas, so {"百年孤独","围城"} gives
        // {"content":"百年孤独"},{"content":"围城"}.
        for (String o : options) contents.append(contents.length() == 0 ? "" : ",").append("{\"content\":\"").append(o).append("\"}");
        // Formatted to the minute in the default time zone, so seconds are dropped. For example,
        // 86_400_000 ms sets the end one day ahead and -60_000 sets it one minute back.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + endFromNow));
        // optionsNum 1 gives each member one choice. The only channel is GENERAL and no identity
        // group is set.
        return "{\"botcId\":" + bot.botcId + ",\"communityId\":" + BOOKS + ",\"activityName\":\"" + title + "\",\"endTime\":\""
                + end + "\",\"allFlag\":false,\"isIdentity\":0,\"imageOpen\":1,\"optionsNum\":1,\"publicResultFlag\":1,"
                + "\"channelList\":[\"" + GENERAL + "\"],\"identities\":[],\"contents\":[" + contents + "]}";
    }

    /** The vote list's tab page of this status. */
    private static View page(VoteListActivity list, int status) {
        // Finds the VoteListFragment whose "arg_param_item_id2" argument equals the status. It
        // returns null while that tab's fragment has not been created yet.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof VoteListFragment && f.requireArguments().getInt("arg_param_item_id2") == status) return f.getView();
        }
        return null;
    }

    private static String loaded(BotVoteDetailWebViewActivity detail) {
        // Reads back the last URL that the page's web view was asked to load.
        return shadowOf(webView(root(detail))).getLastLoadedUrl();
    }
}
