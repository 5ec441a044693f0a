package com.mivelio.maoyou.biz.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivelio.maoyou.biz.chat.im.protocal.IMSKit;
import com.mivelio.server.MaoyouServer;
import com.mivelio.server.State;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

/** What the letter screens' tests share: waiting with frames drawn, and finding shown text. */
public final class LetterScreens {
    private LetterScreens() {
    }

    /** Runs the main looper, frames included, until value gives non-null/true (about 6 s at most). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(20);
        }
        return null;
    }

    /** Whether the app's IM client (made from the settings by App.onCreate, on the main thread) exists. */
    public static boolean imReady() {
        try {
            return client().get(IMSKit.getInstance()) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field client() throws NoSuchFieldException {
        Field f = IMSKit.class.getDeclaredField("client");
        f.setAccessible(true);
        return f;
    }

    /** Opens the letter chat with the peer as SingleChatActivity.startActivity does, once the app's IM is up. */
    public static SingleChatActivity openChat(MaoyouServer server, long me, State.User peer) throws Exception {
        assertTrue(await(LetterScreens::imReady));
        SingleChatActivity chat = startChat(peer.id, peer.nickname);
        assertTrue(await(() -> server.onlineUsers().contains(me)));
        return chat;
    }

    /** Starts the letter chat with the user of this id, titled with the name, as SingleChatActivity.startActivity does. */
    public static SingleChatActivity startChat(long peerId, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleChatActivity.class)
                .putExtra("arg_param_item_id", peerId).putExtra("arg_param_item_id2", 1)
                .putExtra("arg_param_title", title);
        return Robolectric.buildActivity(SingleChatActivity.class, intent).setup().get();
    }

    /** A letter (cmd 1210) with one text element. */
    public static String letter(long to, String text) {
        return "{\"to\":" + to + ",\"actType\":0,\"content\":[{\"type\":1,\"text\":\"" + text + "\"}]}";
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The first shown view under root whose text contains the given text, or null. */
    public static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
