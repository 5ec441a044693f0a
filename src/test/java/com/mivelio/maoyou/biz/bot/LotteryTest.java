package com.mivelio.maoyou.biz.bot;

import static com.mivelio.maoyou.biz.chat.Screens.await;
import static com.mivelio.maoyou.biz.chat.Screens.root;
import static com.mivelio.maoyou.biz.chat.Screens.text;
import static com.mivelio.maoyou.biz.user.AccountScreens.open;
import static com.mivelio.maoyou.biz.user.AccountScreens.started;
import static com.mivelio.maoyou.biz.user.AccountScreens.toast;
import static com.mivelio.maoyou.biz.community.CommunityScreens.get;
import static com.mivelio.maoyou.biz.community.CommunityScreens.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.CommunityFixture;
import com.mivelio.maoyou.biz.community.CommunityScreens;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.main.SplashActivity;
import com.mivelio.server.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Ref;

import wendu.dsbridge.DWebView;

/**
 * The lottery bot of 猫友读书会 200001 (J116-J121): its owner 13600000001 creates, previews, publishes, edits,
 * shares and deletes lotteries from the bot card; the member 13600000003 joins one from its card in the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest extends CommunityFixture {
    static final long BOOKS = 200001L, GENERAL = 300001L;
    static final String OWNER = "13600000001", MEMBER = "13600000003";
    private State.CommunityBot bot;

    @Before
    public void setUp() throws Exception {
        for (State.Bot b : st.bots()) if (b.type.equals("LOTTERY")) bot = st.addBot(st.community(BOOKS), b);
    }

    /** J116: leaving the new lottery saves its draft; the next one offers it, and the completed form publishes its card. */
    @Test
    public void createsALotteryFromItsDraft() throws Exception {
        BOTManagerActivity bots = bots(OWNER);
        BOTOperateLotteryActivity form = card(bots, "新建抽奖", BOTOperateLotteryActivity.class);
        ((EditText) form.findViewById(R.id.edtTitle)).setText("读书会月度抽奖");
        form.onBackPressed();
        BotTest.confirm();
        assertTrue(await(form::isFinishing));
        long owner = st.userByPhone(OWNER).id;
        assertTrue(st.lotteryDraft(bot.botcId, owner).info.contains("读书会月度抽奖"));

        BOTOperateLotteryActivity again = card(bots, "新建抽奖", BOTOperateLotteryActivity.class);
        BotTest.confirm();
        assertNotNull(await(() -> text(root(again), "读书会月度抽奖")));
        fill(again, null, "精装书", "2");
        again.findViewById(R.id.tvPublish).performClick();
        State.BotActivity a = await(() -> st.botActivities(bot.botcId, "LOTTERY").isEmpty() ? null : st.botActivities(bot.botcId, "LOTTERY").get(0));
        assertEquals("读书会月度抽奖", a.info.path("activityName").asText());
        assertEquals(2, a.info.path("lotteryItems").get(0).path("cnt").asInt());
        assertTrue(await(again::isFinishing));
        assertEquals("发布成功", toast());
        assertNull(st.lotteryDraft(bot.botcId, owner));
        assertNotNull(card(a));
    }

    /** J116: a picked prize picture is uploaded into the grid with its 删除 (the add cell has none); 删除 takes it out again. */
    @Test
    public void addsAndRemovesAPrizePicture() throws Exception {
        BOTOperateLotteryActivity form = card(bots(OWNER), "新建抽奖", BOTOperateLotteryActivity.class);
        RecyclerView grid = form.findViewById(R.id.prizeImageList);
        View add = await(() -> grid.getChildAt(0));
        assertNull(text(add, "删除"));
        CommunityScreens.pickImage(form, () -> add.performClick(), 1);
        assertNotNull(await(() -> grid.getChildCount() == 2));
        assertTrue(form.getLotteryInfo().getLotteryIconUrls().get(0).startsWith(st.baseUrl() + "files/"));
        View picture = grid.getChildAt(0);
        assertTrue(picture.findViewById(R.id.btnRemovePrizeImage).isShown());
        assertNotNull(text(picture, "删除"));
        assertNull(text(grid.getChildAt(1), "删除"));
        picture.findViewById(R.id.btnRemovePrizeImage).performClick();
        assertNotNull(await(() -> grid.getChildCount() == 1));
        assertEquals(List.of(form.getAddBtnStr()), form.getLotteryInfo().getLotteryIconUrls());
    }

    /** J117: the preview page gets the form from the app through the bridge and publishes it; the form closes too. */
    @Test
    public void previewsALotteryAndPublishesFromThePreview() throws Exception {
        BOTOperateLotteryActivity form = card(bots(OWNER), "新建抽奖", BOTOperateLotteryActivity.class);
        fill(form, "周末共读抽奖", "咖啡券", "1");
        form.findViewById(R.id.tvPreview).performClick();
        BotLotteryDetailWebViewActivity preview = open(BotLotteryDetailWebViewActivity.class);
        String url = loadedUrl(preview);
        assertEquals(server.baseUrl() + "lottery/" + bot.botcId + "?communityId=" + BOOKS, url);
        assertTrue(get(url, null).contains("抽奖预览"));
        assertTrue(st.botActivities(bot.botcId, "LOTTERY").isEmpty());

        DWebView.Bridge page = bridge(preview);
        page.call("asynch5toApp", "{\"data\":{\"action\":\"getActivityContent\"},\"_dscbstub\":\"show\"}");
        String answer = await(() -> shadowOf(webView(root(preview))).getLastEvaluatedJavascript());
        assertTrue(answer, answer.contains("周末共读抽奖") && answer.contains("咖啡券"));
        page.call("h5toApp", "{\"data\":{\"action\":\"activityPublish\"}}");
        State.BotActivity a = await(() -> st.botActivities(bot.botcId, "LOTTERY").isEmpty() ? null : st.botActivities(bot.botcId, "LOTTERY").get(0));
        assertEquals("周末共读抽奖", a.info.path("activityName").asText());
        assertTrue(await(preview::isFinishing));
        assertTrue(await(form::isFinishing));
        assertEquals("发布成功", toast());
        assertNotNull(card(a));
    }

    /**
     * J118: the detail's "more" offers 编辑 while the lottery is not drawn; the edited title is saved (the draw at five
     * members stays one) and the page reloads.
     */
    @Test
    public void editsAPublishedLottery() throws Exception {
        State.BotActivity a = publish("读书会抽奖", 1, 5);
        BotLotteryDetailWebViewActivity detail = openCard(OWNER, "读书会抽奖");
        Dialog more = more(detail);
        Screens.tap(more, "编辑");
        BOTEditLotteryActivity edit = open(BOTEditLotteryActivity.class);
        EditText title = edit.findViewById(R.id.edtTitle);
        assertNotNull(await(() -> "读书会抽奖".equals(title.getText().toString())));
        title.setText("读书会抽奖（加码）");
        edit.findViewById(R.id.tvPublish).performClick();
        assertTrue(await(edit::isFinishing));
        assertEquals("发布成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonNode saved = st.botActivity(a.id).info;
        assertEquals("读书会抽奖（加码）", saved.path("activityName").asText());
        assertEquals(1, saved.path("type").asInt());
        assertEquals(5, saved.path("participantsNum").asInt());
        assertTrue(get(loadedUrl(detail), null).contains("读书会抽奖（加码）"));
    }

    /** J119: the member sees the card in the channel; it opens the lottery's page with the signed-in cookie, where they join. */
    @Test
    public void memberJoinsALotteryFromItsCard() throws Exception {
        State.BotActivity a = publish("读书会抽奖", 0, 0);
        State.User member = st.userByPhone(MEMBER);
        BotLotteryDetailWebViewActivity detail = openCard(MEMBER, "读书会抽奖");
        String url = loadedUrl(detail);
        assertEquals(server.baseUrl() + "lottery/" + bot.botcId + "?activityId=" + a.id + "&communityId=" + BOOKS, url);
        String cookie = CookieManager.getInstance().getCookie(url);
        assertTrue(cookie, cookie.contains("token="));
        assertTrue(get(url, cookie).contains("参与抽奖"));

        // the page's join button: its request with the cookie's token, then its message to the app
        String token = cookie.replaceAll(".*token=([^;]+).*", "$1");
        assertTrue(CommunityScreens.call(server, token, "POST", "api/user/bot/activity/lottery/member/add", "{\"activityId\":" + a.id + "}").startsWith("200"));
        assertTrue(bridge(detail).call("h5toApp", "{\"data\":{\"action\":\"joinActivitySuccess\"}}").contains("\"code\":0"));
        assertTrue(st.lottery(a.id).members.contains(member.id));
        assertTrue(get(url, cookie).contains("已参与"));
        assertFalse(detail.isFinishing());
    }

    /** J119: once a lottery is drawn (drawn at one member: the owner joined), the member's channel shows its card offering the results. */
    @Test
    public void drawnLotteryCardOffersTheResults() throws Exception {
        State.BotActivity a = publish("满一人开奖", 1, 1);
        assertTrue(CommunityScreens.call(server, server.signIn(OWNER, null).access, "POST", "api/user/bot/activity/lottery/member/add",
                "{\"activityId\":" + a.id + "}").startsWith("200"));
        assertTrue(st.lottery(a.id).drawn);
        screens = CommunityScreens.open(server, MEMBER, BOOKS, "综合讨论");
        screens.openChannel("综合讨论");
        View item = await(() -> text(root(screens.home), "满一人开奖"));
        while (item.getId() != R.id.viewItem) item = (View) item.getParent();
        assertNotNull(text(item, "查看结果"));
        assertTrue(card(a).path("isLottery").asBoolean());
    }

    /** J120: the detail's "more" shares the lottery's link and deletes it; the deleted lottery's page says so. */
    @Test
    public void sharesAndDeletesALottery() throws Exception {
        State.BotActivity a = publish("读书会抽奖", 0, 0);
        BotLotteryDetailWebViewActivity detail = openCard(OWNER, "读书会抽奖");
        Screens.tap(more(detail), "分享");
        Dialog share = await(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接") != null ? ShadowDialog.getLatestDialog() : null);
        // the link comes with the share's own request (the sheet's list holds it): copied before that answers, it is empty
        Object icons = ((RecyclerView) share.findViewById(R.id.shareIconRv)).getAdapter();
        Field answer = icons.getClass().getDeclaredField("$inviteLinkBean");
        answer.setAccessible(true);
        Ref.ObjectRef<?> invite = (Ref.ObjectRef<?>) answer.get(icons);
        assertNotNull(await(() -> invite.element));
        Screens.tap(share, "复制链接");
        assertEquals("复制成功", toast());
        String copied = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        String link = copied.substring(copied.indexOf("http"));
        assertTrue(copied, get(link, null).contains("读书会抽奖"));

        Screens.tap(more(detail), "删除");
        BotTest.confirm();
        assertTrue(await(detail::isFinishing));
        assertEquals("删除成功", toast());
        assertTrue(st.lottery(a.id).deleted);
        assertTrue(get(link, null).contains("已被删除"));
    }

    /** J121: 全部抽奖 lists the running lottery (去参与) and, under 已开奖, the drawn one the owner won; 我参与的 lists that one. */
    @Test
    public void browsesLotteriesRunningDrawnAndMine() throws Exception {
        publish("本周共读抽奖", 0, 0);
        State.BotActivity full = publish("满一人开奖", 1, 1);
        assertTrue(CommunityScreens.call(server, server.signIn(OWNER, null).access, "POST", "api/user/bot/activity/lottery/member/add",
                "{\"activityId\":" + full.id + "}").startsWith("200"));
        assertTrue(st.lottery(full.id).drawn);

        LotteryListActivity list = card(bots(OWNER), "全部抽奖", LotteryListActivity.class);
        Screens.drawn(list);
        View running = Screens.row(await(() -> text(tab(list, 0), "本周共读抽奖")));
        assertNotNull(text(running, "去参与"));
        assertNull(text(tab(list, 0), "满一人开奖"));
        click(text(list.findViewById(R.id.tab), "已开奖"));
        View drawn = Screens.row(await(() -> tab(list, 1) == null ? null : text(tab(list, 1), "满一人开奖")));
        assertNotNull(text(drawn, "已中奖"));
        assertNull(text(tab(list, 1), "本周共读抽奖"));

        list.findViewById(R.id.tvMine).performClick();
        LotteryMineListActivity mine = open(LotteryMineListActivity.class);
        Screens.drawn(mine);
        View row = await(() -> text(root(mine), "满一人开奖"));
        assertNotNull(text(Screens.row(row), "已中奖"));
        assertNull(text(root(mine), "本周共读抽奖"));
        Screens.row(row).performClick();
        Intent detail = started(BotLotteryDetailWebViewActivity.class);
        assertEquals(full.id, detail.getLongExtra("arg_param_item_id3", 0));
    }

    /**
     * Errors the form and the server check: no title; a prize without a name; the last role of the role filter
     * cannot be unpicked (a role row's tap reaches the form); an end before the start.
     */
    @Test
    public void refusesIncompleteLotteries() throws Exception {
        BOTOperateLotteryActivity form = card(bots(OWNER), "新建抽奖", BOTOperateLotteryActivity.class);
        form.findViewById(R.id.tvPublish).performClick();
        assertEquals("活动标题不能为空！", toast());
        fill(form, "无奖抽奖", null, null);
        long t = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() > t + 1100); // the button drops taps within a second
        form.findViewById(R.id.tvPublish).performClick();
        assertNotNull(await(() -> "奖项未设置".equals(toast())));
        assertTrue(st.botActivities(bot.botcId, "LOTTERY").isEmpty());

        CompoundButton roles = form.findViewById(R.id.btnRoleSwitch);
        roles.setPressed(true);
        roles.performClick();
        View admin = await(() -> text(form.findViewById(R.id.rvRoles), "管理员"));
        assertTrue(((CompoundButton) Screens.row(admin).findViewById(R.id.switch_button)).isChecked());
        Screens.row(admin).findViewById(R.id.rlBtn).performClick();
        assertEquals("至少选择一个身份组", toast());
        assertTrue(((CompoundButton) Screens.row(admin).findViewById(R.id.switch_button)).isChecked());

        String late = time(86_400_000L), early = time(60_000L);
        String rsp = CommunityScreens.call(server, "POST", "api/user/bot/activity/lottery/operate", // the app's own session: a new one would sign it out
                lottery("倒序抽奖", 0, 0, late, early));
        assertTrue(rsp, rsp.contains("结束时间需晚于开始时间"));
        assertTrue(st.botActivities(bot.botcId, "LOTTERY").isEmpty());
    }

    // ---- helpers ----

    /** Signs in, opens 猫友读书会 and its sheet's BOT row: the community's bots. */
    private BOTManagerActivity bots(String phone) throws Exception {
        screens = CommunityScreens.open(server, phone, BOOKS, "综合讨论");
        Screens.tap(screens.sheet(), "BOT");
        return open(BOTManagerActivity.class);
    }

    /** Taps the lottery bot in the list, then the card's row: the screen it opens. */
    private <T extends Activity> T card(BOTManagerActivity bots, String row, Class<T> screen) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.row(await(() -> text(bots.findViewById(R.id.rv), "抽奖BOT"))).performClick();
        Dialog card = await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && text(d.getWindow().getDecorView(), "Rid:" + bot.botcId) != null ? d : null;
        });
        Screens.tap(card, row);
        T t = open(screen);
        Screens.drawn(t);
        return t;
    }

    /** Fills the form's title and one prize (null: left as is) and picks 综合讨论 in the channel dialog. */
    private static void fill(BOTOperateLotteryActivity form, String title, String prize, String count) throws Exception {
        if (title != null) ((EditText) form.findViewById(R.id.edtTitle)).setText(title);
        if (prize != null) ((EditText) form.findViewById(R.id.edtPrize)).setText(prize);
        if (count != null) ((EditText) form.findViewById(R.id.edtPrizeNum)).setText(count);
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.tvPublishChannel).performClick();
        Dialog channels = CommunityScreens.dialogAfter(before);
        Screens.tap(channels, "综合讨论");
        Screens.tap(channels, "保存");
        assertNotNull(await(() -> text(root(form), "单频道")));
    }

    /** The lottery's card (BotCard 32) stored in 综合讨论, or null. */
    private JsonNode card(State.BotActivity a) {
        for (JsonNode m : server.communityMessages()) {
            JsonNode e = m.path("content").path(0);
            if (m.path("channelId").asLong() == GENERAL && e.path("type").asInt() == 32 && e.path("activityId").asLong() == a.id) return e;
        }
        return null;
    }

    /** The user starts the app (the splash gives the site the cookie), opens 综合讨论 and taps the lottery's card. */
    private BotLotteryDetailWebViewActivity openCard(String phone, String name) throws Exception {
        screens = CommunityScreens.open(server, phone, BOOKS, "综合讨论");
        Robolectric.buildActivity(SplashActivity.class).setup();
        started(HomeActivity.class);
        screens.openChannel("综合讨论");
        View title = await(() -> text(root(screens.home), name));
        View item = title;
        while (item.getId() != R.id.viewItem) item = (View) item.getParent();
        assertNotNull(text(item, "参与抽奖"));
        item.performClick();
        BotLotteryDetailWebViewActivity detail = open(BotLotteryDetailWebViewActivity.class);
        Screens.drawn(detail);
        return detail;
    }

    /** Taps the detail's top-bar "more" (shown to managers once the lottery's info is in): the sheet. */
    private static Dialog more(BotLotteryDetailWebViewActivity detail) throws Exception {
        View bar = detail.findViewById(R.id.c_top_bar);
        View menu = await(() -> find(bar, v -> v instanceof ImageView && v.hasOnClickListeners() && v.getParent() != bar ? v : null));
        Dialog before = ShadowDialog.getLatestDialog();
        menu.performClick();
        return CommunityScreens.dialogAfter(before);
    }

    private static View find(View v, java.util.function.Function<View, View> hit) {
        View last = null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View h = find(((ViewGroup) v).getChildAt(i), hit);
                if (h != null) last = h;
            }
        }
        return last != null ? last : hit.apply(v);
    }

    /** The list page of the tab (its LotteryListFragment's view), or null before it is made. */
    private static View tab(LotteryListActivity list, int type) {
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof LotteryListFragment && f.getArguments().getInt("arg_param_item_id2") == type) return f.getView();
        }
        return null;
    }

    private static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** A lottery published by the owner through the server (timed draw a day away, or drawn when `members` joined). */
    private State.BotActivity publish(String name, int type, int members) throws Exception {
        String rsp = CommunityScreens.call(server, server.signIn(OWNER, null).access, "POST", "api/user/bot/activity/lottery/operate",
                lottery(name, type, members, time(-60_000L), time(86_400_000L)));
        assertTrue(rsp, rsp.startsWith("200"));
        List<State.BotActivity> all = st.botActivities(bot.botcId, "LOTTERY");
        return all.get(all.size() - 1);
    }

    private String lottery(String name, int type, int members, String begin, String end) {
        return "{\"botcId\":" + bot.botcId + ",\"communityId\":" + BOOKS + ",\"activityName\":\"" + name + "\",\"activityDesc\":\"每月一次\","
                + "\"beginTime\":\"" + begin + "\",\"endTime\":\"" + end + "\",\"lotteryTime\":\"" + time(90_000_000L) + "\",\"type\":" + type
                + ",\"participantsNum\":" + members + ",\"allFlag\":false,\"channelIds\":[\"" + GENERAL + "\"],"
                + "\"lotteryItems\":[{\"name\":\"书签\",\"cnt\":1}],\"publicResultFlag\":1}";
    }

    private static String time(long fromNow) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + fromNow));
    }

    private static DWebView.Bridge bridge(Activity page) {
        return (DWebView.Bridge) shadowOf(webView(root(page))).getJavascriptInterface("_dsbridge");
    }

    private static String loadedUrl(Activity page) {
        return shadowOf(webView(root(page))).getLastLoadedUrl();
    }
}
