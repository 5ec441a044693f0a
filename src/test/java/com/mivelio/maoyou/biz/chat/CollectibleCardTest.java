/*
 * Tests that a collectible card picked from the more panel's "藏品" reaches another user, once in a
 * channel and once in a letter, checking the card's fields as the peer receives it and as the
 * server stores it. sendFirstCollectible opens the panel and hands off to pickFirst, which taps
 * the first listed collectible; openCard taps a card by its title and returns the detail screen
 * after checking its name and platform. Each test sends as the fixture's user while B listens as a
 * Peer, then, once that peer is closed, signs in as B in the app to open the card.
 */
package com.mivelio.maoyou.biz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.biz.community.CangpinListFragment;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.maoyou.biz.user.wallet.CangpinDetailActivity;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A collectible card sent from the more panel's "藏品" (J44 into a channel, J64 into a letter): the server posts
 * the Digital (35) card, the other user receives it and opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectibleCardTest extends HomeFixture {
    /**
     * HD_DID is typed into the wallet dialog's udid field and passed to platformAccount; CONTRACT
     * is the contractAddress the received card must carry.
     */
    private static final String HD_DID = "0x7a3f9c21b4e8d05a61c2", CONTRACT = "0xhd00a1b2c3d4e5f60718";

    public CollectibleCardTest() {
        super("13600000003");
    }

    /** The more panel's "藏品" opens the collectibles sheet; its first wallet tab's first collectible, tapped. */
    private static void sendFirstCollectible(FragmentActivity screen, View chat) throws Exception {
        // The more button is pressed only while the panel is hidden, so a panel already open is
        // used as it is.
        if (!chat.findViewById(R.id.more_panel).isShown()) chat.findViewById(R.id.btn_more).performClick();
        MediaFiles.tap(chat.findViewById(R.id.more_panel), "藏品");
        pickFirst(screen);
    }

    private static void pickFirst(FragmentActivity screen) throws Exception {
        // Each step yields null until the tab fragment, its list and a row at position 0 all
        // exist, so await retries until the sheet has loaded.
        View item = LetterScreens.await(() -> {
            CangpinListFragment tab = MediaFiles.fragment(screen.getSupportFragmentManager(), CangpinListFragment.class);
            RecyclerView rv = tab == null ? null : tab.getView().findViewById(R.id.rv);
            RecyclerView.ViewHolder h = rv == null ? null : rv.findViewHolderForAdapterPosition(0);
            return h == null ? null : h.itemView;
        });
        // A null here means no row appeared before await gave up.
        assertNotNull("no collectible listed", item);
        item.performClick();
    }

    /** The card (its title "name #number") tapped in the screen: the collectible's details it opens. */
    private static CangpinDetailActivity openCard(Activity screen, String title) throws Exception {
        // The match may be an inner text view without a click listener, so the loop below climbs
        // to the first parent that has one.
        View v = LetterScreens.await(() -> Screens.text(Screens.root(screen), title));
        assertNotNull("no card " + title, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        CangpinDetailActivity detail = AccountScreens.open(CangpinDetailActivity.class);
        assertEquals("猫咪书签", ((TextView) detail.findViewById(R.id.cangpin_name)).getText().toString());
        // The name is checked at once but the platform label is awaited, since it only holds
        // "红洞数藏" after the screen has filled it in.
        assertNotNull(TestServer.await(() -> {
            TextView platform = detail.findViewById(R.id.tvPingtai);
            return platform != null && "红洞数藏".contentEquals(platform.getText());
        }));
        return detail;
    }

    /**
     * J44 (and J149 from the chat): no wallet yet, so the sheet offers to connect one; linked there, its first
     * collectible is sent; B gets the card (1312) and, in the app, opens its details from it.
     */
    @Test
    public void sendsACollectibleCardIntoTheChannel() throws Exception {
        // B is the user with this phone; the Peer connects as B to read the pushed message.
        State.User owner = st.userByPhone("13600000001");
        try (TestServer.Peer b = new TestServer.Peer(server, owner.phone)) {
            HomeActivity home = Screens.openChannel("综合讨论");
            View chat = Screens.chat(home.getSupportFragmentManager()).requireView();
            chat.findViewById(R.id.btn_more).performClick();
            MediaFiles.tap(chat.findViewById(R.id.more_panel), "藏品");
            // With no wallet linked yet, the collectibles sheet shows a connect button instead of
            // a list.
            View connect = LetterScreens.await(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                View v = d == null ? null : d.findViewById(R.id.tvConnect);
                return v != null && v.isShown() ? v : null;
            });
            assertNotNull("no connect button", connect);
            connect.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.hongdong).performClick();
            Dialog account = LetterScreens.await(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.findViewById(R.id.editUdid) != null ? d : null;
            });
            ((TextView) account.findViewById(R.id.editPhone)).setText("13800000001");
            ((TextView) account.findViewById(R.id.editUdid)).setText(HD_DID);
            account.findViewById(R.id.tvConfirm).performClick();
            // Waiting for the server to record the wallet makes sure the collectibles list can
            // load before pickFirst looks for a row.
            assertNotNull(TestServer.await(() -> !st.wallets(me.id).isEmpty()));
            pickFirst(home);

            // 1312 is the push a channel member gets for a new channel message, as in the other
            // channel tests.
            JsonNode card = b.next(1312).path("content").path(0);
            assertEquals(35, card.path("type").asInt());
            assertEquals("猫咪书签", card.path("name").asText());
            assertEquals(CONTRACT, card.path("contractAddress").asText());
            // The last stored channel message must be this send, from me.
            JsonNode stored = st.communityMessages().get(st.communityMessages().size() - 1);
            assertEquals(me.id, stored.path("from").asLong());
            assertEquals(300001L, stored.path("channelId").asLong());
            assertNotNull(Screens.await(() -> Screens.text(Screens.root(home), "猫咪书签 #1")));
        }
        // The first app session is closed before signing in as B, so B's channel opens in a new
        // session.
        Screens.close();
        TestServer.signIn(server, "13600000001");
        HomeActivity home = Screens.openChannel("综合讨论");
        openCard(home, "猫咪书签 #1");
    }

    /** J64: in a letter to B, "藏品" and a collectible: the server posts the card to B (1212), who opens it. */
    @Test
    public void sendsACollectibleCardIntoALetter() throws Exception {
        // The wallet is linked directly in the server state, skipping the connect dialog the
        // channel test walks through, so the sheet lists collectibles at once.
        st.linkWallet(me.id, st.platformAccount(0, HD_DID));
        State.User owner = st.userByPhone("13600000001");
        try (TestServer.Peer b = new TestServer.Peer(server, owner.phone)) {
            // IM is connected before the letter screen opens, so the send goes out over it.
            MediaFiles.connectIm(server, me.id);
            SingleChatActivity letter = LetterScreens.openChat(server, me.id, owner);
            sendFirstCollectible(letter, Screens.root(letter));
            // A letter reaches B as 1212 rather than the channel's 1312.
            JsonNode card = b.next(1212);
            assertEquals(me.id, card.path("from").asLong());
            assertEquals(35, card.path("content").path(0).path("type").asInt());
            // The number "1" is what the card title's "#1" shows.
            assertEquals("1", card.path("content").path(0).path("number").asText());
            JsonNode stored = st.letters().get(st.letters().size() - 1);
            assertEquals(owner.id, stored.path("to").asLong());
            assertNotNull(LetterScreens.await(() -> Screens.text(Screens.root(letter), "猫咪书签 #1")));
        }
        // The sender is kept in a before signing in as B, and B's letter screen is then opened
        // toward a.
        State.User a = me;
        TestServer.signIn(server, "13600000001");
        MediaFiles.connectIm(server, owner.id);
        SingleChatActivity letter = LetterScreens.openChat(server, owner.id, a);
        // A card opened from a letter passes the collectible to the detail screen in the
        // arg_param_item extra.
        assertTrue(openCard(letter, "猫咪书签 #1").getIntent().hasExtra("arg_param_item"));
    }
}
