/*
 * Robolectric tests of a letter contact's settings screen. They run against the server, me and
 * peer that PeerFixture supplies. The first test reaches the settings from an open letter chat and
 * checks the shown nickname and uid. It then toggles the block switch and reads the server state
 * to see the peer added to my blocked set and removed again. While the peer is blocked, the server
 * answers the peer's letter with code 45302. The second test opens the screen directly for an id
 * with no user and reads the error from the latest toast.
 */
package com.mivelio.maoyou.biz.chat;

import static com.mivelio.maoyou.biz.chat.LetterScreens.await;
import static com.mivelio.maoyou.biz.chat.LetterScreens.find;
import static com.mivelio.maoyou.biz.chat.LetterScreens.letter;
import static com.mivelio.maoyou.biz.chat.LetterScreens.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.biz.community.ContactChatSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A letter contact's settings (J68): profile, block and unblock. */
@RunWith(RobolectricTestRunner.class)
public class ContactChatSettingActivityTest extends PeerFixture {
    public ContactChatSettingActivityTest() {
        super("138000036", true);
    }

    /**
     * Locks the state object, so this read is ordered with any other code that locks the same
     * object. It is true only while my blocked set holds the peer's id.
     */
    private boolean blocked() {
        synchronized (server.state()) {
            return server.state().blocked(me.id).contains(peer.user.id);
        }
    }

    /** J68: the chat's more button opens the settings; the switch blocks the peer's letters and unblocks. */
    @Test
    public void blockAndUnblockFromChat() throws Exception {
        SingleChatActivity chat = LetterScreens.openChat(server, me.id, peer.user);
        ViewGroup bar = chat.findViewById(R.id.c_top_bar);
        ((ViewGroup) bar.getChildAt(bar.getChildCount() - 1)).getChildAt(0).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        // Robolectric only records the started intent, so the settings activity is built from it
        // here.
        ContactChatSettingActivity settings = Robolectric.buildActivity(ContactChatSettingActivity.class, next).setup().get();
        assertNotNull(await(() -> find(root(settings), peer.user.nickname)));
        assertEquals("uid:" + peer.user.id, ((TextView) settings.findViewById(R.id.tvUid)).getText().toString());

        CompoundButton sw = settings.findViewById(R.id.btnSwitch);
        // Clicking before the screen attaches its listener would flip the box without reaching the
        // server.
        assertTrue(await(() -> ReflectionHelpers.getField(sw, "mOnCheckedChangeListener") != null));
        sw.performClick();
        assertTrue(await(this::blocked));
        peer.send(1210, letter(me.id, "拉黑后的私信"));
        assertEquals(45302, peer.next(1).path("code").asInt());

        // A second click on the same switch must take the peer out of the blocked set.
        sw.performClick();
        assertTrue(await(() -> !blocked()));
    }

    /** A contact the server does not know shows the server's error. */
    @Test
    public void unknownContactShowsError() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactChatSettingActivity.class)
                .putExtra("arg_param_item_id", 1L);
        Robolectric.buildActivity(ContactChatSettingActivity.class, intent).setup();
        // The message is read from the tvMsg view in the toast's own layout, and the wait lasts
        // until any toast exists.
        TextView toast = await(() -> ShadowToast.getLatestToast() == null ? null
                : (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMsg));
        assertEquals("用户不存在", toast.getText().toString());
    }
}
