/*
 * Drives the identity-group bot through its screens on Robolectric against the test server. The
 * owner uses the setup screen, its text and description sub-screens, the channel dialog and the
 * preview, and the member uses the emoji chips under the published card. Each step taps real
 * views, waits for the resulting screen, dialog, toast or state, and then checks the bot activity
 * the server keeps in st. Sub-screens started for a result are brought up by forResult and
 * answered by returned, which must run in that order for each screen. setup() reaches the setup
 * screen and switches claiming on before any test edits the card.
 */
package com.mivelio.maoyou.biz.bot;

import static com.mivelio.maoyou.biz.chat.Screens.await;
import static com.mivelio.maoyou.biz.chat.Screens.root;
import static com.mivelio.maoyou.biz.chat.Screens.text;
import static com.mivelio.maoyou.biz.community.CommunityScreens.call;
import static com.mivelio.maoyou.biz.community.CommunityScreens.dialogAfter;
import static com.mivelio.maoyou.biz.user.AccountScreens.open;
import static com.mivelio.maoyou.biz.user.AccountScreens.toast;
import static com.mivelio.maoyou.biz.user.profile.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.CheckableLinearLayout;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.CommunityFixture;
import com.mivelio.server.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The identity-group bot of 猫友读书会 200001: its owner 13600000001 sets up and publishes a claim card (J114),
 * and the member 13600000003 claims a group by tapping its emoji under the card in the channel (J115).
 */
@RunWith(RobolectricTestRunner.class)
public class BotRoleCardTest extends CommunityFixture {
    /**
     * Community 200001 and its 综合讨论 channel, 300001, which the published card must carry as
     * channelId.
     */
    static final long BOOKS = 200001L, GENERAL = 300001L;
    static final String OWNER = "13600000001", MEMBER = "13600000003";
    /**
     * Set in setUp; its botcId keys every server call and every st.botActivities lookup here.
     */
    private State.CommunityBot bot;
    private State.Role bookworms;

    @Before
    public void setUp() throws Exception {
        // Adds each catalogue bot of type TOOL to 200001; with several, the field would keep the
        // last one added.
        for (State.Bot b : st.bots()) if (b.type.equals("TOOL")) bot = st.addBot(st.community(BOOKS), b);
        // A new role with no members, offered by every card in these tests.
        bookworms = st.addRole(st.community(BOOKS), "书虫", "#4FB7FF", List.of());
    }

    /** J114: claiming on, leading text, a row (group, emoji, description), multiple choice, channel; preview publishes it there. */
    @Test
    public void publishesAClaimCardIntoItsChannel() throws Exception {
        BOTOperateIdentityGroupActivity setup = setup();
        // The leading text is edited on its own screen started for a result; the setup screen
        // shows it only after returned hands the result back.
        setup.findViewById(R.id.tvLeadingContent).performClick();
        Activity lead = forResult(setup, BotIdentityContentSettingActivity.class);
        ((EditText) lead.findViewById(R.id.edtAccount)).setText("选一个读书身份吧");
        tap(lead.findViewById(R.id.c_top_bar), "完成");
        returned(setup, lead);
        assertNotNull(await(() -> text(root(setup), "选一个读书身份吧")));

        // Group and emoji go into the first row, already present once claiming is on.
        pickGroup(setup, "书虫");
        pickEmoji(setup);
        row(setup).findViewById(R.id.tvDesc).performClick();
        Activity desc = forResult(setup, BotIdentityDescSettingActivity.class);
        ((EditText) desc.findViewById(R.id.edtAccount)).setText("爱读书的成员");
        tap(desc.findViewById(R.id.c_top_bar), "完成");
        returned(setup, desc);
        assertNotNull(await(() -> text(root(setup), "爱读书的成员")));
        // Pressed before the click, as under a finger; the switch makes the card multiple choice,
        // seen below as multipleIdentityFlag 1.
        CompoundButton multiple = setup.findViewById(R.id.btnRoleSwitch);
        multiple.setPressed(true);
        multiple.performClick();
        // The dialog on top is recorded first so dialogAfter returns the channel dialog this tap
        // opens, not an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        setup.findViewById(R.id.tvPublishChannel).performClick();
        Dialog channels = dialogAfter(before);
        Screens.tap(channels, "综合讨论");
        Screens.tap(channels, "保存");
        assertNotNull(await(() -> text(root(setup), "综合讨论")));

        // Publishing in the preview finishes it; once its result is handed back, the setup screen
        // finishes too.
        setup.findViewById(R.id.tvPreview).performClick();
        BOTPreviewIdentityGroupActivity preview = forResult(setup, BOTPreviewIdentityGroupActivity.class);
        assertNotNull(await(() -> text(root(preview), "书虫")));
        assertNotNull(text(root(preview), "可多选"));
        preview.findViewById(R.id.tvPublish).performClick();
        assertTrue(await(preview::isFinishing));
        returned(setup, preview);
        assertTrue(await(setup::isFinishing));

        // The stored card's info holds the settings as JSON: channel 300001, flag 1, and one row
        // with the role's id and the description typed above.
        State.BotActivity card = st.botActivities(bot.botcId, "TOOL").get(0);
        assertEquals(GENERAL, card.info.path("channelId").asLong());
        assertEquals(1, card.info.path("multipleIdentityFlag").asInt());
        assertEquals(bookworms.id, card.info.path("identityList").path(0).path("identityId").asLong());
        assertEquals("爱读书的成员", card.info.path("identityList").path(0).path("identityDesc").asText());
        // The owner's app then shows the card in 综合讨论 with its leading text and group.
        screens.openChannel("综合讨论");
        assertNotNull(await(() -> text(root(screens.home), "选一个读书身份吧")));
        assertNotNull(text(root(screens.home), "书虫"));
    }

    /** J114 error paths: publishing with a row lacking its group or emoji, without a channel, or with no rows at all. */
    @Test
    public void refusesToPublishAnIncompleteCard() throws Exception {
        BOTOperateIdentityGroupActivity setup = setup();
        // Each refusal names the first part missing, so the row is filled one part at a time: no
        // group, then no emoji, then no channel. The last refusal comes after deleting the only
        // row.
        publishRefused(setup, "请选择身份组！");
        pickGroup(setup, "书虫");
        publishRefused(setup, "请选择表情！");
        pickEmoji(setup);
        publishRefused(setup, "发布频道不可为空！");
        row(setup).findViewById(R.id.tv_delete).performClick();
        publishRefused(setup, "请添加身份组！");
        // None of the refused taps stored a card.
        assertTrue(st.botActivities(bot.botcId, "TOOL").isEmpty());
        // The server checks on its own: a card posted straight to the operate endpoint without a
        // channelId is refused with 频道不存在, and nothing is stored.
        assertTrue(call(server, "POST", "api/user/bot/activity/role/operate", "{\"botcId\":" + bot.botcId + ",\"communityId\":" + BOOKS
                + ",\"identityList\":[{\"identityId\":" + bookworms.id + ",\"emjoId\":1}]}").contains("频道不存在"));
        assertTrue(st.botActivities(bot.botcId, "TOOL").isEmpty());
    }

    /** J114 error path: claiming switched off (on the owner's other screen) while the preview shows; publishing is refused, the toast says why, the preview stays usable. */
    @Test
    public void previewPublishRefusedWhenClaimingIsOff() throws Exception {
        BOTOperateIdentityGroupActivity setup = setup();
        pickGroup(setup, "书虫");
        pickEmoji(setup);
        Dialog before = ShadowDialog.getLatestDialog();
        setup.findViewById(R.id.tvPublishChannel).performClick();
        Dialog channels = dialogAfter(before);
        Screens.tap(channels, "综合讨论");
        Screens.tap(channels, "保存");
        setup.findViewById(R.id.tvPreview).performClick();
        BOTPreviewIdentityGroupActivity preview = forResult(setup, BOTPreviewIdentityGroupActivity.class);
        // Claiming is turned off through the server while the preview is open, using the app's
        // session, which is the owner's here.
        assertTrue(call(server, "GET", "api/user/bot/activity/role/disable?botcId=" + bot.botcId + "&communityId=" + BOOKS, null).startsWith("200"));
        preview.findViewById(R.id.tvPublish).performClick();
        assertNotNull(await(() -> "请先启用身份组领取".equals(toast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading overlay is gone
        // The refused preview does not finish, and no card is stored.
        assertFalse(preview.isFinishing());
        assertTrue(st.botActivities(bot.botcId, "TOOL").isEmpty());
    }

    /** J115: the member sees the card in the channel and taps its emoji: the member holds the group and the chip shows the claim. */
    @Test
    public void aMemberClaimsAGroupByItsEmoji() throws Exception {
        // The card is published over HTTP, so the member's app only has to open the channel.
        publish(bookworms);
        State.User member = st.userByPhone(MEMBER);
        openAs(MEMBER, BOOKS, "综合讨论");
        screens.openChannel("综合讨论");
        // Chip 0 belongs to the first row: bookworms on emoji 1.
        chip(0).performClick();
        assertNotNull(await(() -> st.userRoles(BOOKS, member.id).contains(bookworms)));
        assertNotNull(await(() -> ShadowToast.showedCustomToast("身份组认领成功", R.id.tvMsg))); // the reaction's own toast follows
        // The chip's tv_name holds the reaction count, expected to read 2 once the claim lands.
        assertNotNull(await(() -> shownChip(0) != null && ((CheckableLinearLayout) shownChip(0)).isChecked()
                && "2".equals(((TextView) shownChip(0).findViewById(R.id.tv_name)).getText().toString())));
        // The card is the last community message the server holds.
        JsonNode card = server.communityMessages().get(server.communityMessages().size() - 1);
        assertEquals(2, card.path("reactions").path(0).path("count").asInt()); // the bot's own and the member's
    }

    /** J115 error paths: a second group from a single-choice card, and any claim once the owner turned claiming off. */
    @Test
    public void refusesASecondGroupAndClaimsWhileOff() throws Exception {
        // A second role gives a two-row single-choice card: bookworms on emoji 1, poets on emoji
        // 2.
        State.Role poets = st.addRole(st.community(BOOKS), "诗人", "#FF7F50", List.of());
        State.BotActivity card = publish(bookworms, poets);
        State.User member = st.userByPhone(MEMBER);
        // The member already holds bookworms, so tapping chip 1 (poets) meets the one-group rule.
        st.setRoleMember(st.community(BOOKS), bookworms, member.id, true);
        openAs(MEMBER, BOOKS, "综合讨论");
        screens.openChannel("综合讨论");
        chip(1).performClick();
        assertNotNull(await(() -> "仅可领取一个身份组".equals(toast())));
        assertFalse(st.userRoles(BOOKS, member.id).contains(poets));

        // Dropping bookworms again makes a tap on chip 0 a valid claim, so only the closed switch
        // can refuse it.
        st.setRoleMember(st.community(BOOKS), bookworms, member.id, false);
        // The app is signed in as the member here, so the owner's disable call carries a token of
        // its own.
        String owner = server.signIn(OWNER, "owner").access;
        assertTrue(call(server, owner, "GET", "api/user/bot/activity/role/disable?botcId=" + bot.botcId + "&communityId=" + BOOKS, null).startsWith("200"));
        chip(0).performClick();
        assertNotNull(await(() -> "身份组领取已关闭".equals(toast())));
        // Compares references, matching the Role objects created in this test.
        assertTrue(st.userRoles(BOOKS, member.id).stream().noneMatch(r -> r == bookworms || r == poets));
        // The refused claim leaves the chip unchecked.
        assertFalse(((CheckableLinearLayout) chip(0)).isChecked());
        // Turning claiming off keeps the published card: the first TOOL activity is still the same
        // one.
        assertEquals(card.id, st.botActivities(bot.botcId, "TOOL").get(0).id);
    }

    // ---- helpers ----

    /** As the owner: the sheet's BOT row, the bot's settings, its identity-group row; claiming switched on there. */
    private BOTOperateIdentityGroupActivity setup() throws Exception {
        // Walks the owner's path: the sheet's BOT row, the bot list, the 身份组BOT row's settings
        // button, the identity-group entry, then the switch rlBtn.
        openAs(OWNER, BOOKS, "综合讨论");
        Screens.tap(screens.sheet(), "BOT");
        BOTManagerActivity bots = open(BOTManagerActivity.class);
        Screens.row(await(() -> text(bots.findViewById(R.id.rv), "身份组BOT"))).findViewById(R.id.btn_setting).performClick();
        BOTSettingActivity settings = open(BOTSettingActivity.class);
        assertNotNull(await(() -> settings.findViewById(R.id.layoutIdentityGroup).isShown()));
        settings.findViewById(R.id.layoutIdentityGroup).performClick();
        BOTOperateIdentityGroupActivity setup = open(BOTOperateIdentityGroupActivity.class);
        setup.findViewById(R.id.rlBtn).performClick();
        // The details show once the switch is tapped, and the server records claiming as on, so
        // later refusals are not due to it being off.
        assertNotNull(await(() -> setup.findViewById(R.id.llDetail).isShown()));
        assertTrue(st.roleClaimOn(bot.botcId));
        return setup;
    }

    /** Picks the group in the first row's group sheet. */
    private static void pickGroup(BOTOperateIdentityGroupActivity setup, String group) throws Exception {
        // As in the channel step, dialogAfter needs the dialog on top before the tap so the group
        // sheet is told apart from older dialogs.
        Dialog before = ShadowDialog.getLatestDialog();
        row(setup).findViewById(R.id.tvRole).performClick();
        Screens.tap(dialogAfter(before), group);
        // Done once the row shows the picked group's name.
        assertNotNull(await(() -> text(row(setup), group)));
    }

    /** Picks the first emoji in the first row's emoji sheet. */
    private static void pickEmoji(BOTOperateIdentityGroupActivity setup) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        row(setup).findViewById(R.id.cl_face).performClick();
        // The sheet's emoji list may still be empty right after it opens, so the wait for a child
        // comes before tapping the first one.
        RecyclerView faces = dialogAfter(before).findViewById(R.id.mFaceRv);
        assertNotNull(await(() -> faces.getChildCount() > 0));
        faces.getChildAt(0).performClick();
        // The row's ivFace shows once an emoji is chosen.
        assertNotNull(await(() -> row(setup).findViewById(R.id.ivFace).isShown()));
    }

    /**
     * The first laid-out child of the setup list; these tests only work with a single row.
     */
    private static View row(BOTOperateIdentityGroupActivity setup) {
        return ((RecyclerView) setup.findViewById(R.id.rv)).getChildAt(0);
    }

    /** Taps 发布 (which drops taps within a second) until the toast says why it refuses. */
    private static void publishRefused(BOTOperateIdentityGroupActivity setup, String why) throws Exception {
        // The expected text doubles as assertNotNull's message, so a timeout names the toast that
        // never came.
        assertNotNull(why, await(() -> {
            setup.findViewById(R.id.tv_publish).performClick();
            return why.equals(toast());
        }));
    }

    /** The screen the given one started for a result, brought up. */
    private static <T extends Activity> T forResult(Activity from, Class<T> type) throws Exception {
        // peek leaves the request queued and returned later takes it with getNext, so for one
        // screen forResult must run before returned.
        ShadowActivity.IntentForResult request = await(() -> shadowOf(from).peekNextStartedActivityForResult());
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        // The screen is built from the very intent the caller sent, so its extras match a real
        // start.
        return Robolectric.buildActivity(type, request.intent).setup().get();
    }

    /** Hands the finished screen's result back to the one that started it. */
    private static void returned(Activity from, Activity done) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        // Delivers the finished screen's result code and data to the starter's onActivityResult;
        // that is what lets the setup screen show the edited text.
        shadowOf(from).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** As the owner (over HTTP): claiming on and a single-choice card of these groups (emojis 1, 2, ...) in 综合讨论. */
    private State.BotActivity publish(State.Role... groups) throws Exception {
        // Uses an owner token of its own rather than the app's session.
        String owner = server.signIn(OWNER, "owner").access;
        assertTrue(call(server, owner, "GET", "api/user/bot/activity/role/enable?botcId=" + bot.botcId + "&communityId=" + BOOKS, null).startsWith("200"));
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < groups.length; i++) {
            // Builds the identityList items, with emoji numbers in argument order: (bookworms,
            // poets) gives emjoId 1 and 2, with a comma only before the second.
            rows.append(i == 0 ? "" : ",").append("{\"identityId\":").append(groups[i].id).append(",\"identityName\":\"")
                    .append(groups[i].name).append("\",\"colour\":\"").append(groups[i].colour).append("\",\"emjoId\":").append(i + 1).append("}");
        }
        // multipleIdentityFlag 0 makes the card single choice, which the second-group refusal
        // relies on.
        assertTrue(call(server, owner, "POST", "api/user/bot/activity/role/operate", "{\"botcId\":" + bot.botcId + ",\"communityId\":" + BOOKS
                + ",\"leadingContent\":\"领取你的读书身份\",\"multipleIdentityFlag\":0,\"channelId\":" + GENERAL
                + ",\"identityList\":[" + rows + "]}").startsWith("200"));
        // The new card is the first TOOL activity, since no other exists in these tests.
        return st.botActivities(bot.botcId, "TOOL").get(0);
    }

    /** The emoji chip (llEmoji) at this position under the card in the open chat, once shown. */
    private View chip(int position) throws InterruptedException {
        // Waits until shownChip finds the chip.
        return await(() -> shownChip(position));
    }

    /**
     * Each step yields null while its part is not laid out yet: the card's leading text, its row,
     * the rv_emoji list, then the chip at that position. This lets chip() keep asking until all
     * are there.
     */
    private View shownChip(int position) {
        TextView lead = text(root(screens.home), "领取你的读书身份");
        RecyclerView chips = lead == null ? null : Screens.row(lead).findViewById(R.id.rv_emoji);
        View chip = chips == null ? null : chips.getChildAt(position);
        return chip == null ? null : chip.findViewById(R.id.llEmoji);
    }
}
