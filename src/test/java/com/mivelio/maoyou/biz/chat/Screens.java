package com.mivelio.maoyou.biz.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.biz.chat.im.protocal.IMSKit;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.server.MaoyouServer;
import com.ralrivo.zl.framwork.rxbus.RxBus;
import com.mivelio.server.State;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.processors.PublishProcessor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** What the chat tests share: the home screen with a channel opened from the drawer, and view lookups. */
public final class Screens {
    private Screens() {
    }

    /** A shown TextView (under root) whose text contains the given text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static Activity shown;
    private static ActivityController<HomeActivity> opened;
    private static Canvas frame; // per test: Robolectric's native canvases do not outlive a test

    /**
     * Like TestServer.await, but the main looper's clock moves on and the shown screen is drawn each
     * tick as the display would, so drawer slides (driven from draw) and list animations finish.
     */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (shown != null && !shown.isFinishing()) root(shown).draw(frame);
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(20);
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Drops the app's IM client (a singleton that outlives a test and keeps the last server's
     * address), so the next screen connects to this test's server; and gives RxBus a fresh bus.
     */
    public static void resetIm() throws Exception {
        // Screens of earlier tests stay subscribed to the app-wide RxBus: a fresh bus leaves them deaf.
        Field bus = RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(RxBus.getDefault(), PublishProcessor.create().toSerialized());
        Field client = IMSKit.class.getDeclaredField("client");
        client.setAccessible(true);
        IMSKit.getInstance().doClose();
        client.set(IMSKit.getInstance(), null);
        shown = null;
        opened = null;
    }

    /** From now on await draws this screen too, as it does the one openChannel started. */
    public static void drawn(Activity screen) {
        shown = screen;
        frame = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    }

    /** Ends the home screen openChannel started (call it in the same test): its fragments would still answer RxBus events. */
    public static void close() {
        if (opened != null && !opened.get().isDestroyed()) opened.pause().stop().destroy();
        opened = null;
    }

    /** Starts the home screen and taps the channel's row; waits until the chat shows "#name". */
    public static HomeActivity openChannel(String channelName) throws Exception {
        resetIm();
        opened = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = opened.get();
        shown = home;
        frame = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // the drawer's channel list: the "mine" tab, laid out beside it, has rows of its own
        TextView row = await(() -> text(home.findViewById(R.id.menu_frame), channelName));
        ((View) row.getParent()).performClick();
        // The title shows at once; the first page of history (which replaces the list) follows.
        await(() -> text(root(home), "#" + channelName) != null && chat(home.getSupportFragmentManager()).getVm().getListCase().getValue() != null);
        return home;
    }

    /** The channel chat fragment (inside the community tab), or null. */
    public static GroupChatFragment chat(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            GroupChatFragment c = f instanceof GroupChatFragment ? (GroupChatFragment) f : chat(f.getChildFragmentManager());
            if (c != null) return c;
        }
        return null;
    }

    /**
     * Starts the home screen, taps the channel's row in the community drawer's channel list and waits
     * until the chat shows the channel (title "#name") and has loaded it (the channel read mark, 1322).
     */
    public static HomeActivity openChannel(MaoyouServer server, long userId, String channelName) throws Exception {
        HomeActivity home = openChannel(channelName);
        long channelId = 0;
        for (State.Channel c : server.state().community(State.OFFICIAL_COMMUNITY_ID).channels.values()) {
            if (c.name.equals(channelName)) channelId = c.id;
        }
        long ch = channelId;
        await(() -> server.state().readMark(userId, State.OFFICIAL_COMMUNITY_ID, ch) >= 0);
        return home;
    }

    /** The sender-name view (tv_id) of the list row showing this text. */
    public static View senderName(Activity a, String text) throws InterruptedException {
        return row(await(() -> text(root(a), text))).findViewById(R.id.tv_id);
    }

    /** Taps the shown view with this text (or its nearest clickable parent) in the dialog, waiting for it. */
    public static void tap(Dialog d, String text) throws InterruptedException {
        View v = await(() -> text(d.getWindow().getDecorView(), text));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Long-presses the message showing this text until a new sheet opens; returns the sheet. */
    public static Dialog longPress(Activity a, String text) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        return await(() -> {
            View v = text(root(a), text);
            while (v != null && v.getId() != R.id.tv_content) v = (View) v.getParent();
            if (v != null) v.performLongClick();
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && d != null && d.isShowing() ? d : null;
        });
    }

    /** Types into the chat input and taps its send button. */
    public static void send(Activity a, String text) {
        ((TextView) a.findViewById(R.id.et_content)).append(text);
        a.findViewById(R.id.btn_send).performClick();
    }

    /** The text of the community's stored messages sent by the user. */
    public static List<String> sentBy(MaoyouServer server, long userId) {
        List<String> out = new ArrayList<>();
        for (JsonNode m : server.communityMessages()) {
            if (m.path("from").asLong() == userId) out.add(m.path("content").path(0).path("text").asText());
        }
        return out;
    }

    public static String feedbackJson(String text) {
        return "{\"communityId\":" + State.OFFICIAL_COMMUNITY_ID + ",\"channelId\":" + State.FEEDBACK_CHANNEL_ID
                + ",\"content\":[{\"type\":1,\"text\":\"" + text + "\"}]}";
    }

    /** Scrolls the list to its end and pulls it up past the footer, as a finger does. */
    public static void pullUp(View refresh, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() * 0.8f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y - 600, 0));
    }
}
