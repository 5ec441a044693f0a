package com.mivelio.maoyou.biz.community;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.base.model.CommunityBean;
import com.mivelio.maoyou.base.model.CommunityMemberBean;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.adapter.CommunityMemberListItemAdapter;
import com.mivelio.maoyou.biz.community.adapter.CommunityMenuListAdapter;
import com.mivelio.maoyou.biz.community.communitysetting.CommunityMemberSearchActivity;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.server.MaoyouServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A signed-in user's home screen on one community of the drawer, its info sheet and its joined list (members and levels tests). */
public final class CommunityScreens {
    public final HomeActivity home;
    private final ActivityController<HomeActivity> controller;

    private CommunityScreens(ActivityController<HomeActivity> controller) {
        this.controller = controller;
        this.home = controller.get();
    }

    /** Signs the phone's user in, starts home, selects the community in the drawer and waits for the channel row. */
    public static CommunityScreens open(MaoyouServer server, String phone, long communityId, String channelName) throws Exception {
        Screens.resetIm();
        TestServer.signIn(server, phone);
        CommunityScreens s = new CommunityScreens(Robolectric.buildActivity(HomeActivity.class).setup());
        Screens.drawn(s.home);
        s.select(communityId);
        assertNotNull(Screens.await(() -> Screens.text(s.channels().getView(), channelName)));
        return s;
    }

    public void close() {
        if (!home.isDestroyed()) controller.pause().stop().destroy();
    }

    /** Taps the community's avatar in the drawer until it is the selected one. */
    public void select(long communityId) throws InterruptedException {
        assertNotNull(Screens.await(() -> {
            RecyclerView rv = menu();
            List<CommunityBean> data = rv == null ? null : ((CommunityMenuListAdapter) rv.getAdapter()).getData();
            for (int i = 0; data != null && i < data.size(); i++) {
                if (data.get(i).getId() != communityId) continue;
                if (data.get(i).isIs_select()) return true;
                RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(i);
                if (row != null) row.itemView.findViewById(R.id.img_head).performClick();
            }
            return null;
        }));
    }

    /** The communities in the drawer's list. */
    public List<CommunityBean> joined() {
        return ((CommunityMenuListAdapter) menu().getAdapter()).getData();
    }

    /** The drawer's list of joined communities. */
    public RecyclerView menu() {
        return (RecyclerView) find(Screens.root(home), v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof CommunityMenuListAdapter);
    }

    public ChannelListFragment channels() {
        return fragment(home.getSupportFragmentManager());
    }

    /** Taps the channel row in the drawer's channel list. */
    public void openChannel(String channelName) throws InterruptedException {
        ((View) Screens.await(() -> Screens.text(channels().getView(), channelName)).getParent()).performClick();
    }

    /** Taps the channel list's "more" until a new sheet shows (the button drops taps within a second). */
    public Dialog sheet() throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        Dialog d = Screens.await(() -> {
            channels().getView().findViewById(R.id.ivMore).performClick();
            Dialog now = ShadowDialog.getLatestDialog();
            return now != before && now != null && now.isShowing() ? now : null;
        });
        assertNotNull("no sheet", d);
        return d;
    }

    /** The sheet's "成员列表" screen, once its list shows. */
    public CommunityMemberSearchActivity memberList() throws Exception {
        Screens.tap(sheet(), "成员列表");
        CommunityMemberSearchActivity list = AccountScreens.open(CommunityMemberSearchActivity.class);
        Screens.drawn(list);
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(list), "书友会长")));
        return list;
    }

    /** Scrolls to the member's row in the member list, taps it and waits for the card it opens. */
    public static Dialog card(Activity list, String name) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        RecyclerView rv = list.findViewById(R.id.rv);
        rv.scrollToPosition(rows(rv).indexOf(name));
        Screens.row(Screens.await(() -> Screens.text(rv, name))).findViewById(R.id.itemLayout).performClick();
        Dialog card = Screens.await(() -> {
            Dialog now = ShadowDialog.getLatestDialog();
            return now != before && now.isShowing() && Screens.text(now.getWindow().getDecorView(), name) != null ? now : null;
        });
        assertNotNull(card);
        return card;
    }

    /** The card's "more" sheet of management rows. */
    public static Dialog manage(Dialog card) throws InterruptedException {
        card.findViewById(R.id.btnMore).performClick();
        return dialogAfter(card);
    }

    /** The names in the member list's rows. */
    public static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (CommunityMemberBean m : ((CommunityMemberListItemAdapter) rv.getAdapter()).getData()) out.add(m.getMemberName());
        return out;
    }

    /** Picks a 16x16 picture (content://gallery/photo/n) in the picker that tap starts for a result from the screen. */
    public static void pickImage(Activity screen, Runnable tap, int n) throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        android.net.Uri photo = android.net.Uri.parse("content://gallery/photo/" + n);
        if (n == 1) Robolectric.setupContentProvider(com.mivelio.maoyou.biz.user.profile.ProfileActivityTest.Gallery.class, "gallery");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
        tap.run();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = TestServer.await(() -> org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult());
        assertNotNull("no picker", pick);
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(photo));
    }

    /** A new dialog shown after the one given. */
    public static Dialog dialogAfter(Dialog before) throws InterruptedException {
        return Screens.await(() -> {
            Dialog now = ShadowDialog.getLatestDialog();
            return now != before && now != null && now.isShowing() ? now : null;
        });
    }

    /** Answers a request as the signed-in app user would get it: status and body. */
    public static String call(MaoyouServer server, String method, String path, String json) throws Exception {
        return call(server, UserManager.getInstance().getToken(), method, path, json);
    }

    /** Answers a request sent with this access token (another user's session). */
    public static String call(MaoyouServer server, String token, String method, String path, String json) throws Exception {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + token);
        if (json != null) b.method(method, okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json));
        try (okhttp3.Response rsp = new okhttp3.OkHttpClient().newCall(b.build()).execute()) {
            return rsp.code() + " " + rsp.body().string();
        }
    }

    /** The system web view inside a screen's X5 one (the first under v), or null. */
    public static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** A page of the site, as the web view would fetch it (with the cookie header if given). */
    public static String get(String url, String cookie) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static ChannelListFragment fragment(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            ChannelListFragment c = f instanceof ChannelListFragment ? (ChannelListFragment) f : fragment(f.getChildFragmentManager());
            if (c != null) return c;
        }
        return null;
    }

    /** The first view under v (v itself included) that passes p, or null. */
    public static View find(View v, java.util.function.Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), p);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
