package com.mivelio.maoyou.biz.community.post;

import static com.mivelio.maoyou.biz.chat.Screens.pullUp;
import static com.mivelio.maoyou.biz.chat.Screens.await;
import static com.mivelio.maoyou.biz.community.CommunityScreens.get;
import static com.mivelio.maoyou.biz.community.CommunityScreens.webView;
import static com.mivelio.maoyou.biz.chat.Screens.root;
import static com.mivelio.maoyou.biz.chat.Screens.row;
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
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.base.deepLink.InsideLinkUtils;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.ChannelChooseListActivity;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.main.webview.DynamicHeaderWebViewActivity;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wendu.dsbridge.DWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The post channel 书评 of 猫友读书会, opened from its row in the home screen's channel list, and its posts. */
@RunWith(RobolectricTestRunner.class)
public class PostTest extends HomeFixture {
    static final long BOOKS = 200001L, REVIEWS = 300003L;
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() throws Exception {
        if (home != null) home.pause().stop().destroy();
    }

    /** J142: the row opens the channel: title, the pinned notice, the feed's first page, then the next on pulling up; the channel is read. */
    @Test
    public void browsePostChannel() throws Exception {
        State.User me = TestServer.signIn(server, "13600000003");
        PostListActivity list = openReviews();
        assertNotNull(await(() -> text(root(list), "书评频道公告")));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rvSticky)).getAdapter().getItemCount());
        RecyclerView feed = list.findViewById(R.id.rv);
        assertEquals(20, feed.getAdapter().getItemCount());
        assertNotNull(text(root(list), "书评第22篇"));
        assertNotNull(text(list.findViewById(R.id.c_top_bar), "书评"));
        pullUp(list.findViewById(R.id.srl), feed);
        assertNotNull(await(() -> feed.getAdapter().getItemCount() == server.state().posts(REVIEWS).size()));
        assertNotNull(await(() -> server.state().readMark(me.id, BOOKS, REVIEWS) >= 0));
    }

    /** J143: a row opens the post's page from the H5 base; it counts a browse; its links open the web screen, the channel, the browser. */
    @Test
    public void readPostAndFollowItsLinks() throws Exception {
        TestServer.signIn(server, "13600000003");
        PostListActivity list = openReviews();
        State.Post notice = server.state().posts(REVIEWS).get(22);
        PostDetailActivity detail = openPost(list, R.id.rvSticky, notice.title);
        String url = loadedUrl(detail);
        assertEquals(server.baseUrl() + "/posts/" + notice.id, url);
        assertTrue(get(url, null).contains("欢迎来到书评频道"));
        assertNotNull(await(() -> notice.browseCount == 1));
        assertNotNull(await(() -> text(root(detail), "请注明作者和出处")));

        link(detail, "https://books.example.org/guide");
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(DynamicHeaderWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://books.example.org/guide", web.getStringExtra("arg_param_item_url"));
        link(detail, "maoyou://jumpChannel?communityId=200001&channelId=300001");
        Intent channel = shadowOf(detail).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), channel.getComponent().getClassName());
        assertTrue(channel.getStringExtra("locating").contains("300001"));
        link(detail, "mailto:books@example.org");
        assertEquals(Intent.ACTION_VIEW, shadowOf(detail).getNextStartedActivity().getAction());
        link(detail, server.baseUrl() + "posts/" + notice.id + "#top"); // the site's own pages load in place
        assertEquals(server.baseUrl() + "posts/" + notice.id + "#top", loadedUrl(detail));
    }

    /** J143: a channel link to the post channel (the home screen's "locating") opens the post channel, and it is that channel that is read. */
    @Test
    public void channelLinkOpensPostChannelAsRead() throws Exception {
        State.User me = TestServer.signIn(server, "13600000003");
        Screens.resetIm();
        Intent jump = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("locating", "{\"communityId\":" + BOOKS + ",\"channelId\":" + REVIEWS + ",\"msgId\":\"\",\"source_id\":\"other\"}");
        home = Robolectric.buildActivity(HomeActivity.class, jump).setup();
        Screens.drawn(home.get());
        Intent started = await(() -> shadowOf(home.get()).getNextStartedActivity());
        assertEquals(PostListActivity.class.getName(), started.getComponent().getClassName());
        assertNotNull(await(() -> server.state().readMark(me.id, BOOKS, REVIEWS) >= 0));
    }

    /** J144: B's like shows in A's count; A likes on the detail screen and the list row agrees; A unlikes in the list. */
    @Test
    public void likeAndUnlike() throws Exception {
        State.Post post = server.state().posts(REVIEWS).get(0);
        State.Session b = server.signIn("13600000002", "b-phone");
        call(b.access, "api/user/posts/up", "{\"postsId\":" + post.id + ",\"mark\":0}");
        State.User a = TestServer.signIn(server, "13600000003");
        PostListActivity list = openReviews();
        View row = row(await(() -> text(list.findViewById(R.id.rv), post.title)));
        assertEquals("1", ((TextView) row.findViewById(R.id.tvZan)).getText().toString());

        PostDetailActivity detail = openPost(list, R.id.rv, post.title);
        TextView zan = detail.findViewById(R.id.tvZan);
        assertNotNull(await(() -> "1".equals(zan.getText().toString())));
        zan.performClick();
        assertNotNull(await(() -> "2".equals(zan.getText().toString())));
        assertTrue(post.ups.contains(a.id));
        back(list, detail);
        TextView rowZan = row(await(() -> text(list.findViewById(R.id.rv), post.title))).findViewById(R.id.tvZan);
        assertNotNull(await(() -> "2".equals(rowZan.getText().toString())));

        rowZan.performClick();
        assertNotNull(await(() -> "1".equals(rowZan.getText().toString())));
        assertFalse(post.ups.contains(a.id));
    }

    /** J145: the admin pins a post from its "more" sheet (after confirming) and unpins it again. */
    @Test
    public void managerPinsAndUnpins() throws Exception {
        TestServer.signIn(server, "13600000002");
        PostListActivity list = openReviews();
        State.Post post = server.state().posts(REVIEWS).get(1);
        Screens.tap(more(list, post.title), "置顶");
        confirm();
        assertNotNull(await(() -> post.sticky));
        assertNotNull(await(() -> ((RecyclerView) list.findViewById(R.id.rvSticky)).getAdapter().getItemCount() == 2));

        Screens.tap(more(list, post.title), "取消置顶");
        confirm();
        assertNotNull(await(() -> !post.sticky));
        assertNotNull(await(() -> ((RecyclerView) list.findViewById(R.id.rvSticky)).getAdapter().getItemCount() == 1));
    }

    /** J146: the admin deletes a member's post; it leaves the admin's list and member B's. */
    @Test
    public void managerDeletesPost() throws Exception {
        TestServer.signIn(server, "13600000002");
        PostListActivity list = openReviews();
        State.Post post = server.state().posts(REVIEWS).get(1); // by 书友小明
        Dialog sheet = more(list, post.title);
        assertNotNull(await(() -> text(sheet.getWindow().getDecorView(), "删除")));
        Screens.tap(sheet, "删除");
        confirm();
        assertNotNull(await(() -> post.removed));
        assertNotNull(await(() -> text(list.findViewById(R.id.rv), post.title) == null));
        String ofB = call(server.signIn("13600000003", "b-phone").access, "api/user/posts/list",
                "{\"communityId\":200001,\"channelId\":300003,\"pageNo\":1,\"pageSize\":20}");
        assertFalse(ofB.contains(post.title));
    }

    /** J147: the share sheet's "复制链接" puts the post's link on the clipboard; the link opens the post on the site. */
    @Test
    public void sharePostCopiesLink() throws Exception {
        TestServer.signIn(server, "13600000003");
        PostListActivity list = openReviews();
        State.Post post = server.state().posts(REVIEWS).get(0);
        row(await(() -> text(list.findViewById(R.id.rv), post.title))).findViewById(R.id.tvShare).performClick();
        Dialog sheet = await(() -> ShadowDialog.getLatestDialog());
        settle(); // the share info arrives while the sheet shows
        Screens.tap(sheet, "复制链接");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains(post.title));
        String link = copied.substring(copied.indexOf("http"));
        assertTrue(get(link, null).contains("/posts/" + post.id));
    }

    /** J147: the share sheet's "文字频道" opens the community's text channels; the post's link sent into one reaches another member there. */
    @Test
    public void sharePostIntoTextChannel() throws Exception {
        try (TestServer.Peer owner = new TestServer.Peer(server, "13600000001")) {
            State.User me = TestServer.signIn(server, "13600000003");
            PostListActivity list = openReviews();
            State.Post post = server.state().posts(REVIEWS).get(0);
            row(await(() -> text(list.findViewById(R.id.rv), post.title))).findViewById(R.id.tvShare).performClick();
            Dialog sheet = await(() -> ShadowDialog.getLatestDialog());
            settle(); // the share info arrives while the sheet shows
            Screens.tap(sheet, "文字频道");
            ChannelChooseListActivity choose = Robolectric.buildActivity(ChannelChooseListActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            Screens.drawn(choose);
            RecyclerView channels = choose.findViewById(R.id.rv);
            channels.findContainingItemView(await(() -> text(channels, "好书推荐"))).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(((TextView) confirm.findViewById(R.id.sendStr)).getText().toString().startsWith(post.title));
            assertNotNull(await(() -> server.onlineUsers().contains(me.id)));
            confirm.findViewById(R.id.tvConfirm).performClick();
            JsonNode got = owner.next(1312);
            assertEquals(300002L, got.path("channelId").asLong());
            assertEquals(me.id, got.path("from").asLong());
            String link = server.baseUrl() + "invite/post?communityId=" + BOOKS + "&postId=" + post.id;
            assertEquals(link, got.path("content").path(1).path("url").asText());
            assertEquals(300002L, server.state().communityMessage(got.path("msgId").asText()).path("channelId").asLong());
            assertTrue(choose.isFinishing());
        }
    }

    /** J184: the post page calls the app through the PostsApi bridge: a toast, an image preview, its own like, back. */
    @Test
    public void pageCallsTheAppThroughTheBridge() throws Exception {
        State.User me = TestServer.signIn(server, "13600000003");
        PostListActivity list = openReviews();
        State.Post post = server.state().posts(REVIEWS).get(0);
        PostDetailActivity detail = openPost(list, R.id.rv, post.title);
        assertNotNull(await(() -> detail.getData()));
        DWebView.Bridge page = (DWebView.Bridge) shadowOf(webView(root(detail))).getJavascriptInterface("_dsbridge");

        assertTrue(page.call("toast", "{\"data\":\"已收藏\"}").contains("\"code\":0"));
        assertEquals("已收藏", await(ShadowToast::getTextOfLatestToast));
        page.call("h5toApp", "{\"data\":{\"action\":\"showPhotos\",\"data\":{\"photos\":[\"" + server.baseUrl()
                + "files/a.png\"],\"index\":0}}}");
        assertNotNull(await(() -> shadowOf(detail).getNextStartedActivity()));
        // the page likes the post with the signed-in cookie's token, then tells the app
        call(UserManager.getInstance().getToken(), "api/user/posts/up", "{\"postsId\":" + post.id + ",\"mark\":0}");
        page.call("h5toApp", "{\"data\":{\"action\":\"postLikeSuccess\",\"data\":{\"mark\":0}}}");
        assertTrue(post.ups.contains(me.id));
        assertTrue(page.call("nosuch", "{\"data\":{}}").contains("\"code\":-1"));
        page.call("h5toApp", "{\"data\":{\"action\":\"goBack\"}}");
        assertTrue(detail.isFinishing());
        shadowOf(list).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        TextView rowZan = row(await(() -> text(list.findViewById(R.id.rv), post.title))).findViewById(R.id.tvZan);
        assertNotNull(await(() -> "1".equals(rowZan.getText().toString())));
    }

    /**
     * Errors the screens check: a member gets neither pin nor delete on another's post (and the server refuses both);
     * a deleted post opened from an old link shows no counts and offers nothing; an unknown action link opens nothing.
     */
    @Test
    public void refusedAndStaleCases() throws Exception {
        State.User me = TestServer.signIn(server, "13600000003");
        PostListActivity list = openReviews();
        State.Post owners = server.state().posts(REVIEWS).get(0);
        Dialog sheet = more(list, owners.title);
        await(() -> text(sheet.getWindow().getDecorView(), "举报"));
        assertNull(text(sheet.getWindow().getDecorView(), "置顶"));
        assertNull(text(sheet.getWindow().getDecorView(), "删除"));
        sheet.dismiss();

        owners.removed = true;
        InsideLinkUtils.INSTANCE.parseIntent(home.get(), "openPostDetail?communityId=200001&postId=" + owners.id);
        Intent old = shadowOf(home.get()).getNextStartedActivity();
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, old).setup().get();
        Screens.drawn(detail);
        assertTrue(get(loadedUrl(detail), null).contains("已被删除"));
        assertNotNull(await(() -> detail.getVm().getPostInfoCase().getValue()));
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.tvZan).performClick();
        detail.findViewById(R.id.tvShare).performClick();
        settle();
        assertEquals("", ((TextView) detail.findViewById(R.id.tvZan)).getText().toString());
        assertTrue(owners.ups.isEmpty());
        assertEquals(0, owners.browseCount);
        assertEquals(before, ShadowDialog.getLatestDialog());

        InsideLinkUtils.INSTANCE.parseIntent(home.get(), "openNothing?id=1");
        InsideLinkUtils.INSTANCE.launchUri(detail, "maoyou://nowhere?id=1");
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // the server refuses a member's pin and delete (another device of the same member)
        owners.removed = false;
        State.Session other = server.signIn("13600000003", "other-phone");
        assertTrue(call(other.access, "api/user/posts/sticky", "{\"postsId\":" + owners.id + ",\"mark\":0}").contains("46002"));
        assertTrue(call(other.access, "api/user/posts/remove", "{\"postsId\":" + owners.id + "}").contains("46003"));
        assertFalse(owners.sticky || owners.removed);
    }

    /** Home, the community's channel list, the row 书评: the post channel screen the row starts, loaded. */
    private PostListActivity openReviews() throws Exception {
        Screens.resetIm();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        Screens.drawn(home.get());
        TextView row = await(() -> text(home.get().findViewById(R.id.menu_frame), "书评"));
        ((View) row.getParent()).performClick();
        Intent started = await(() -> shadowOf(home.get()).getNextStartedActivity());
        assertEquals(PostListActivity.class.getName(), started.getComponent().getClassName());
        PostListActivity list = Robolectric.buildActivity(PostListActivity.class, started).setup().get();
        Screens.drawn(list);
        assertNotNull(await(() -> ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount() > 0));
        return list;
    }

    private Intent detailIntent;

    /** Taps the row of this title in the list (rv or rvSticky): the detail screen it starts. */
    private PostDetailActivity openPost(PostListActivity list, int listId, String title) throws Exception {
        row(await(() -> text(list.findViewById(listId), title))).performClick();
        detailIntent = await(() -> shadowOf(list).getNextStartedActivityForResult()).intent;
        PostDetailActivity detail = Robolectric.buildActivity(PostDetailActivity.class, detailIntent).setup().get();
        Screens.drawn(detail);
        return detail;
    }

    /** Back on the detail screen; its result reaches the list. */
    private void back(PostListActivity list, PostDetailActivity detail) throws Exception {
        detail.onBackPressed();
        shadowOf(list).receiveResult(detailIntent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        Screens.drawn(list);
    }

    /** The confirmation's main button. */
    private static void confirm() throws Exception {
        VDialog d = await(() -> ShadowDialog.getLatestDialog() instanceof VDialog ? (VDialog) ShadowDialog.getLatestDialog() : null);
        d.mainButton.performClick();
    }

    /** Taps the row's "more" button: the sheet it shows. */
    private static Dialog more(PostListActivity list, String title) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        row(await(() -> text(list.findViewById(R.id.rv), title))).findViewById(R.id.ivMore).performClick();
        return await(() -> ShadowDialog.getLatestDialog() != before ? ShadowDialog.getLatestDialog() : null);
    }

    /** The system web view inside the screen's X5 one: the page's address last loaded. */
    static String loadedUrl(Activity screen) {
        return shadowOf(webView(root(screen))).getLastLoadedUrl();
    }

    /** The page follows a link: the web view asks the screen's client first. */
    private static void link(Activity screen, String url) {
        android.webkit.WebView web = webView(root(screen));
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) web.loadUrl(url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets answers on their way arrive (about a second of the main looper). */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Another user's request to the server (what that user's app sends). */
    static String call(String token, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("maoyou.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
