package com.mivelio.maoyou.biz.chat;

import static com.mivelio.maoyou.biz.chat.LetterScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.biz.user.login.LoginActivity;
import com.mivelio.server.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.util.List;

/** The expression panel of a letter chat: built-in emoji (J175), my stickers (J177, J178, J65), community packs (J176). */
@RunWith(RobolectricTestRunner.class)
public class StickerTest extends SignedInFixture {
    private long peerId;

    public StickerTest() {
        super("138000046", false);
    }

    @Before
    public void setUp() { // after the user's sign-in
        peerId = server.signIn(phone(2), "peer").userId;
    }

    /** Opens the letter chat and its expression panel on the given page (0 built-in, 1 mine, 2.. packs). */
    private SingleChatActivity open(int page) throws Exception {
        MediaFiles.connectIm(server, me.id);
        SingleChatActivity chat = LetterScreens.startChat(peerId, "peer");
        chat.findViewById(R.id.btn_expression).performClick();
        ((ViewPager) chat.findViewById(R.id.viewPager)).setCurrentItem(page);
        return chat;
    }

    private static CustomExpressionPagerFragment mine(SingleChatActivity chat) {
        return MediaFiles.fragment(chat.getSupportFragmentManager(), CustomExpressionPagerFragment.class);
    }

    private List<State.Emoji> stickers() {
        return server.state().emojis(me.id);
    }

    /** Taps "+" in my stickers and picks a picture from the gallery. */
    private void addFromGallery(SingleChatActivity chat, int count) throws Exception {
        MediaFiles.cell(mine(chat), 0).performClick();
        MediaFiles.pick(chat, MediaFiles.png("sticker" + count + ".png", 40 + count, 30));
        assertTrue(await(() -> stickers().size() == count && MediaFiles.grid(mine(chat)).getAdapter().getItemCount() == count + 1));
    }

    /** J175: a built-in emoji goes into the text at the cursor and is sent as a face element. */
    @Test
    public void builtInEmojiIntoText() throws Exception {
        SingleChatActivity chat = open(0);
        EditText input = chat.findViewById(R.id.et_content);
        input.setText("你好");
        input.setSelection(2);
        MediaFiles.cell(MediaFiles.fragment(chat.getSupportFragmentManager(), NormalExpressionPagerFragment.class), 0).performClick();
        assertEquals("你好😀", input.getText().toString());
        chat.findViewById(R.id.btn_send).performClick();
        assertTrue(await(() -> !server.letters().isEmpty() && server.letters().get(server.letters().size() - 1).path("from").asLong() == me.id));
        JsonNode content = server.letters().get(server.letters().size() - 1).path("content");
        assertTrue(content.toString(), content.toString().contains("\"type\":4") && content.toString().contains("😀"));
    }

    /** J177: a gallery picture becomes my first sticker, on the server and in the panel's saved list. */
    @Test
    public void addStickerFromGallery() throws Exception {
        SingleChatActivity chat = open(1);
        addFromGallery(chat, 1);
        State.Emoji e = stickers().get(0);
        assertEquals(41, e.width);
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("maoyou", 0).getString("custom_emoji_list_" + me.id, "");
        assertTrue(saved, saved.contains(e.upload.uuid));
    }

    /** J178: long-press a sticker, "move to front" reorders it; "delete" and confirm removes it. */
    @Test
    public void moveStickerToFrontAndDelete() throws Exception {
        SingleChatActivity chat = open(1);
        addFromGallery(chat, 1);
        addFromGallery(chat, 2);
        State.Emoji older = stickers().get(1);
        MediaFiles.cell(mine(chat), 2).performLongClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_top).performClick();
        assertTrue(await(() -> stickers().get(0) == older && mine(chat).getMExpressionList().get(1).getId().equals(Long.toString(older.id))));
        MediaFiles.cell(mine(chat), 1).performLongClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_delete).performClick();
        popup.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> stickers().size() == 1 && MediaFiles.grid(mine(chat)).getAdapter().getItemCount() == 2));
        assertTrue(stickers().get(0) != older);
    }

    /** J65: a tap on my sticker sends it to the peer as a picture with the sticker's URL. */
    @Test
    public void sendStickerInLetter() throws Exception {
        JsonNode sticker = MediaFiles.seedSticker(server, me.id);
        SingleChatActivity chat = open(1);
        MediaFiles.cell(mine(chat), 1).performClick();
        assertTrue(await(() -> !server.letters().isEmpty() && server.letters().get(server.letters().size() - 1).path("from").asLong() == me.id));
        JsonNode img = server.letters().get(server.letters().size() - 1).path("content").path(0);
        assertEquals(sticker.path("url").asText(), img.path("infos").path(0).path("url").asText());
    }

    /** J176: the panel asks for my communities' sticker packs; none has one (no job creates them), so only two tabs show. */
    @Test
    public void communityPackTabs() throws Exception {
        SingleChatActivity chat = open(0);
        assertEquals(2, ((ViewPager) chat.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals(null, MediaFiles.fragment(chat.getSupportFragmentManager(), GroupExpressionPagerFragment.class));
    }

    /** J179: signing in fetches the account's sticker list; the panel shows it and keeps it for that account. */
    @Test
    public void stickerListSyncedAfterSignIn() throws Exception {
        SingleChatActivity chat = open(1);
        String phone = phone(3);
        State.Session other = server.signIn(phone, "old-phone");
        byte[] png = Files.readAllBytes(MediaFiles.png("old.png", 24, 24).toPath());
        MediaFiles.upload(server, other.access, "api/user/account/emoji/upload", "a.png", png);
        MediaFiles.upload(server, other.access, "api/user/account/emoji/upload", "b.png", png);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtAccount)).setText(phone);
        login.findViewById(R.id.tvCode).performClick();
        String code = await(() -> server.lastSmsCode(phone));
        ((EditText) login.findViewById(R.id.edtCode)).setText(code);
        ((CheckBox) login.findViewById(R.id.cbAgreement)).setChecked(true);
        login.findViewById(R.id.btnNext).performClick();
        assertTrue(await(() -> MediaFiles.grid(mine(chat)).getAdapter().getItemCount() == 3));
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("maoyou", 0).getString("custom_emoji_list_" + other.userId, "");
        for (State.Emoji e : server.state().emojis(other.userId)) assertTrue(saved, saved.contains(e.upload.uuid));
    }
}
