package com.mivelio.maoyou.biz.user.setting;

import static com.mivelio.maoyou.biz.chat.LetterScreens.await;
import static com.mivelio.maoyou.biz.chat.LetterScreens.letter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.model.LetterSettingBean;
import com.mivelio.maoyou.biz.chat.LetterScreens;
import com.mivelio.maoyou.biz.chat.PeerFixture;
import com.mivelio.maoyou.biz.chat.SingleChatActivity;
import com.mivelio.maoyou.biz.community.CommunityScreens;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J167: the letter anti-harassment level. No screen of the app opens ChatAntiHarassmentActivity (the chat
 * settings layout that has its row has no screen), so the tests start it with the intent it reads: the
 * setting as the server gives it, under "arg_param_item".
 */
@RunWith(RobolectricTestRunner.class)
public class AntiHarassmentTest extends PeerFixture {
    public AntiHarassmentTest() {
        super("139001671", true);
    }

    private ChatAntiHarassmentActivity open() throws Exception {
        String rsp = CommunityScreens.call(server, "GET", "api/user/community/user/setting/letter", null);
        ObjectMapper json = new ObjectMapper();
        LetterSettingBean setting = json.treeToValue(json.readTree(rsp.substring(4)).path("data"), LetterSettingBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatAntiHarassmentActivity.class)
                .putExtra("arg_param_item", setting);
        return Robolectric.buildActivity(ChatAntiHarassmentActivity.class, intent).setup().get();
    }

    /** A finger's tap: the view is pressed while its click runs. */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static boolean stored(String text) {
        for (ObjectNode m : server.letters()) if (m.path("content").path(0).path("text").asText().equals(text)) return true;
        return false;
    }

    /** A sets "only community admins": B's letter is refused; then "only members of my communities": it arrives. */
    @Test
    public void levelDecidesWhoseLettersArrive() throws Exception {
        server.state().setLetterLevel(me.id, State.LETTERS_NOBODY);
        ChatAntiHarassmentActivity screen = open();
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_option4)).isChecked());

        RadioButton admins = screen.findViewById(R.id.rb_option3);
        assertEquals("仅社群管理员", admins.getText().toString());
        tap(admins);
        assertNotNull(await(() -> server.state().letterLevel(me.id) == 10));
        assertTrue(admins.isChecked());
        peer.send(1210, letter(me.id, "不是管理员的私信"));
        assertEquals(45304, peer.next(1).path("code").asInt());
        assertFalse(stored("不是管理员的私信"));

        // both are in the official community, which every new account joins
        tap(screen.findViewById(R.id.rb_option2));
        assertNotNull(await(() -> server.state().letterLevel(me.id) == 5));
        peer.send(1210, letter(me.id, "同社群的私信"));
        assertEquals(me.id, peer.next(1212).path("to").asLong());
        assertTrue(stored("同社群的私信"));
    }

    /** A letter from the app to someone who takes letters from nobody is refused with the server's message. */
    @Test
    public void letterToSomeoneTakingNoneIsRefused() throws Exception {
        server.state().setLetterLevel(peer.user.id, State.LETTERS_NOBODY);
        SingleChatActivity chat = LetterScreens.openChat(server, me.id, peer.user);
        ((EditText) chat.findViewById(R.id.et_content)).setText("被防打扰拒收的私信");
        chat.findViewById(R.id.btn_send).performClick();
        TextView toast = await(() -> ShadowToast.getLatestToast() == null ? null
                : (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMsg));
        assertEquals("私信消息无权限", toast.getText().toString());
        assertFalse(stored("被防打扰拒收的私信"));
    }
}
