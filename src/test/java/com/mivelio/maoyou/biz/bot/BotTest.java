/*
 * Exercises the community bots from the owner's side on Robolectric. It covers inviting, the bot
 * card and its shortcuts, the settings (rename, avatar, switch, removal), the card's more sheet,
 * and the welcome bot greeting a newcomer. Most tests put a catalogue bot straight into st with
 * addBot and reach the screens through openBots or settings. They then check both the views and
 * the State objects the test server changes. confirm is package-private and is also called from
 * LotteryTest.
 */
package com.mivelio.maoyou.biz.bot;

import static com.mivelio.maoyou.biz.chat.Screens.await;
import static com.mivelio.maoyou.biz.chat.Screens.text;
import static com.mivelio.maoyou.biz.user.AccountScreens.open;
import static com.mivelio.maoyou.biz.user.AccountScreens.started;
import static com.mivelio.maoyou.biz.user.AccountScreens.toast;
import static com.mivelio.maoyou.biz.user.profile.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.CommunityFixture;
import com.mivelio.maoyou.biz.community.CommunityScreens;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Bots of 猫友读书会 200001 from the community sheet's "BOT" row and the bot card (J109-J113),
 * as its owner 13600000001; a newcomer receives the welcome message.
 */
@RunWith(RobolectricTestRunner.class)
public class BotTest extends CommunityFixture {
    /**
     * Community 200001 and its 综合讨论 channel, 300001, which the welcome test expects as channelId.
     */
    static final long BOOKS = 200001L, GENERAL = 300001L;
    static final String OWNER = "13600000001";

    /** J109: the sheet's BOT row lists the bots; inviting the welcome bot grants its permissions and opens its settings. */
    @Test
    public void invitesABotAndOpensItsSettings() throws Exception {
        // With no bot in the community yet, the BOT row opens the invite screen.
        BOTInviteActivity invite = openBots(OWNER, BOTInviteActivity.class);
        View row = Screens.row(await(() -> text(invite.findViewById(R.id.rv), "欢迎BOT")));
        // Before inviting, the row shows btn_invite and hides btn_invited.
        assertTrue(row.findViewById(R.id.btn_invite).isShown());
        assertFalse(row.findViewById(R.id.btn_invited).isShown());
        row.findViewById(R.id.layout_invite).performClick();
        // The invite tap brings up a grant dialog listing permissions such as 发送消息.
        Dialog grant = ShadowDialog.getLatestDialog();
        assertNotNull(await(() -> text(grant.getWindow().getDecorView(), "发送消息")));
        Screens.tap(grant, "授权");

        // Waits for the server to add the bot; the welcome bot is then the community's first bot.
        State.CommunityBot bot = await(() -> st.communityBots(BOOKS).isEmpty() ? null : st.communityBots(BOOKS).get(0));
        assertEquals("WEL", bot.bot.type);
        // Yields the latest dialog only once it is the success dialog, which carries the 设置BOT
        // button.
        Dialog done = await(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "BOT 邀请成功") != null ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(await(() -> Screens.row(text(invite.findViewById(R.id.rv), "欢迎BOT")).findViewById(R.id.btn_invited).isShown()));
        Screens.tap(done, "设置BOT");
        BOTSettingActivity settings = open(BOTSettingActivity.class);
        assertNotNull(text(Screens.root(settings), "欢迎BOT"));
        // A freshly invited bot's settings open with its switch on and its welcome entry shown.
        assertTrue(((CompoundButton) settings.findViewById(R.id.btnSwitch)).isChecked());
        assertTrue(settings.findViewById(R.id.layoutWelcome).isShown());
    }

    /** J110: with a bot in, the BOT row lists it; its card shows name and id, and a shortcut row opens its screen. */
    @Test
    public void opensABotCardAndItsShortcut() throws Exception {
        // With a bot present, the BOT row opens the manager list rather than the invite screen.
        State.CommunityBot bot = addBot("WEL");
        BOTManagerActivity bots = openBots(OWNER, BOTManagerActivity.class);
        View name = await(() -> text(bots.findViewById(R.id.rv), "欢迎BOT"));
        Screens.row(name).performClick();
        // The card is told apart from other dialogs by its Rid text, built from the bot's botcId.
        Dialog card = await(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rid:" + bot.botcId) != null ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(card);
        assertNotNull(text(card.getWindow().getDecorView(), "欢迎BOT"));
        Screens.tap(card, "欢迎信息");
        Intent wel = started(BOTOperateWelActivity.class);
        // The welcome screen receives the bot's botcId and the community id as its two extras.
        assertEquals(bot.botcId, wel.getLongExtra("arg_param_item_id", 0));
        assertEquals(BOOKS, wel.getLongExtra("arg_param_item_id2", 0));
    }

    /** J110: the lottery bot's card gives a member its lottery list only, and its managers the "新建抽奖" row too; no other type's rows. */
    @Test
    public void botCardShowsItsTypesRowsByRole() throws Exception {
        State.CommunityBot bot = addBot("LOTTERY");
        // First as the member 13600000003, whose card shows the lottery list.
        openAs("13600000003", BOOKS, "综合讨论");
        View member = CommunityScreens.card(screens.memberList(), bot.nickName).getWindow().getDecorView();
        assertTrue(member.findViewById(R.id.layoutAllLottery).isShown());
        // The create row, the rows of other bot types and text2 all stay hidden for a member.
        for (int row : new int[]{R.id.layoutLotteryCreate, R.id.layoutWelcome, R.id.layoutIdentityGroup, R.id.layoutVote, R.id.text2}) {
            assertFalse(member.findViewById(row).isShown());
        }
        // Then as the owner, who also gets the create row but still no vote row.
        openAs(OWNER, BOOKS, "综合讨论");
        View owner = CommunityScreens.card(screens.memberList(), bot.nickName).getWindow().getDecorView();
        assertTrue(owner.findViewById(R.id.layoutLotteryCreate).isShown());
        assertTrue(owner.findViewById(R.id.layoutAllLottery).isShown());
        assertFalse(owner.findViewById(R.id.layoutVote).isShown());
    }

    /** J111: the settings' rename, avatar reset, disabling and removing; a removed bot leaves the list. */
    @Test
    public void renamesDisablesAndRemovesABot() throws Exception {
        State.CommunityBot bot = addBot("VOTE");
        // Gives the bot an avatar so the reset has something to clear to the empty string.
        bot.avatar = server.baseUrl() + "img/vote.png";
        BOTSettingActivity settings = settings();
        settings.findViewById(R.id.BOTGroupNameLayout).performClick();
        EditBOTNameActivity rename = open(EditBOTNameActivity.class);
        ((EditText) rename.findViewById(R.id.edtAccount)).setText("投票小猫");
        tap(rename.findViewById(R.id.c_top_bar), "完成");
        assertTrue(await(rename::isFinishing));
        // The server's rename shows on the same State object the test holds.
        assertEquals("投票小猫", bot.nickName);
        assertNotNull(await(() -> text(Screens.root(settings), "投票小猫")));

        settings.findViewById(R.id.BOTAvatarLayout).performClick();
        Screens.tap(ShadowDialog.getLatestDialog(), "重置为默认头像");
        confirm();
        assertNotNull(await(() -> bot.avatar.isEmpty()));

        CompoundButton sw = settings.findViewById(R.id.btnSwitch);
        // Pressed first, as under a finger, then clicked to switch the bot off; its vote entry
        // hides and bot.enabled turns false.
        sw.setPressed(true);
        sw.performClick();
        assertNotNull(await(() -> !settings.findViewById(R.id.layoutVote).isShown()));
        assertFalse(bot.enabled);
        // Removal goes through because the bot was just switched off; it closes the settings and
        // leaves the community with no bots.
        settings.findViewById(R.id.btn_remove).performClick();
        confirm();
        assertTrue(await(settings::isFinishing));
        assertTrue(st.communityBots(BOOKS).isEmpty());
    }

    /** J111 error path: an enabled bot is not removed, neither by the screen nor by the server. */
    @Test
    public void keepsAnEnabledBot() throws Exception {
        State.CommunityBot bot = addBot("LOTTERY");
        BOTSettingActivity settings = settings();
        // Removing a still-enabled bot is refused with a toast, and the bot stays.
        settings.findViewById(R.id.btn_remove).performClick();
        assertEquals("请先停用该机器人", toast());
        assertEquals(1, st.communityBots(BOOKS).size());
        // The server's delete endpoint, called without the screen, gives the same refusal.
        assertTrue(CommunityScreens.call(server, "POST", "api/user/bot/community/del", "{\"botcId\":" + bot.botcId + ",\"communityId\":" + BOOKS + "}")
                .contains("请先停用该机器人"));
        assertEquals(1, st.communityBots(BOOKS).size());
    }

    /** J112: the card's "more": about (info and permission tabs), feedback (the official community), blocking the bot's letters. */
    @Test
    public void showsAboutFeedbackAndBlocksLetters() throws Exception {
        State.CommunityBot bot = addBot("TOOL");
        BOTManagerActivity bots = openBots(OWNER, BOTManagerActivity.class);
        // 身份组BOT is the list name of the TOOL bot added above.
        Screens.row(await(() -> text(bots.findViewById(R.id.rv), "身份组BOT"))).performClick();
        Dialog card = await(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rid:" + bot.botcId) != null ? ShadowDialog.getLatestDialog() : null);
        card.findViewById(R.id.btnMore).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        // The more sheet shows the bot's version.
        assertNotNull(await(() -> text(more.getWindow().getDecorView(), "1.0.0")));
        Screens.tap(more, "关于BOT");
        BOTAboutActivity about = open(BOTAboutActivity.class);
        assertNotNull(await(() -> text(Screens.root(about), "猫友官方")));
        assertNotNull(text(Screens.root(about), "权限"));

        // The more sheet is still tapped after the about screen opens; blocking letters asks for
        // confirmation, then records the bot in the owner's block list.
        Screens.tap(more, "屏蔽私聊");
        confirm();
        assertNotNull(await(() -> st.blockedBots(st.userByPhone(OWNER).id).contains(bot.botcId)));
        Screens.tap(more, "反馈");
        // Feedback starts HomeActivity.
        Intent feedback = started(HomeActivity.class);
        assertNotNull(feedback);
    }

    /** J113: the welcome bot switched on, its channel and a message with #channel set; a newcomer then sees the welcome there. */
    @Test
    public void welcomesANewMemberInTheChosenChannel() throws Exception {
        State.CommunityBot bot = addBot("WEL");
        BOTSettingActivity settings = settings();
        settings.findViewById(R.id.layoutWelcome).performClick();
        BOTOperateWelActivity wel = open(BOTOperateWelActivity.class);
        // Switching the welcome bot on creates its WEL activity, whose info the later steps read.
        wel.findViewById(R.id.rlBtn).performClick();
        assertNotNull(await(() -> wel.findViewById(R.id.llDetail).isShown()));
        State.BotActivity activity = st.botActivities(bot.botcId, "WEL").get(0);
        assertTrue(activity.enabled);

        wel.findViewById(R.id.ll_group_name).performClick();
        // The channel dialog is simply the latest one here.
        Dialog channels = ShadowDialog.getLatestDialog();
        Screens.tap(channels, "综合讨论");
        Screens.tap(channels, "保存");
        assertNotNull(await(() -> text(Screens.root(wel), "综合讨论")));
        // Saving the channel writes its id into the activity's info.
        assertEquals(GENERAL, activity.info.path("channelId").asLong());

        wel.findViewById(R.id.rlAddWelContent).performClick();
        // The content editor is started for a result; the request is taken off the queue and
        // answered by hand once the editor finishes.
        ShadowActivity.IntentForResult request = await(() -> shadowOf(wel).getNextStartedActivityForResult());
        Activity edit = Robolectric.buildActivity(BotWelContentSettingActivity.class, request.intent).setup().get();
        ((EditText) edit.findViewById(R.id.edtAccount)).setText("欢迎来到读书会，先看看置顶吧");
        tap(edit.findViewById(R.id.c_top_bar), "创建");
        assertTrue(await(edit::isFinishing));
        shadowOf(wel).receiveResult(request.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        RecyclerView list = wel.findViewById(R.id.rv);
        // The list shows the one new message, and the info's welcomeContentList holds it.
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals(1, activity.info.path("welcomeContentList").size());

        // The owner's community screens are closed before a new user signs in and joins through
        // the join endpoint.
        closeCommunity();
        State.User newcomer = TestServer.signIn(server, "13900000113");
        assertTrue(CommunityScreens.call(server, "POST", "api/user/community/join/" + BOOKS, "{}").startsWith("200"));
        openAs("13900000113", BOOKS, "综合讨论");
        screens.openChannel("综合讨论");
        assertNotNull(await(() -> text(Screens.root(screens.home), "欢迎来到读书会，先看看置顶吧")));
        // The welcome is posted in 综合讨论, mentioning the newcomer by nickname.
        assertNotNull(text(Screens.root(screens.home), "@" + newcomer.nickname));
    }

    // ---- helpers ----

    /** Taps the main button of the confirmation dialog on top. */
    static void confirm() throws InterruptedException {
        // Waits until the dialog on top is a VDialog, then clicks its main button.
        VDialog d = await(() -> ShadowDialog.getLatestDialog() instanceof VDialog ? (VDialog) ShadowDialog.getLatestDialog() : null);
        d.mainButton.performClick();
    }

    /**
     * Adds the first catalogue bot of the given type to 200001; an unknown type fails the test
     * with the type as its message.
     */
    State.CommunityBot addBot(String type) {
        for (State.Bot b : st.bots()) if (b.type.equals(type)) return st.addBot(st.community(BOOKS), b);
        throw new AssertionError(type);
    }

    /** The bot list's settings button of the community's first bot opens its settings. */
    private BOTSettingActivity settings() throws Exception {
        BOTManagerActivity bots = openBots(OWNER, BOTManagerActivity.class);
        // Finds the row of the community's first bot by its nickname and taps its settings button.
        View name = await(() -> text(bots.findViewById(R.id.rv), st.communityBots(BOOKS).get(0).nickName));
        Screens.row(name).findViewById(R.id.btn_setting).performClick();
        return open(BOTSettingActivity.class);
    }

    /** Signs in, opens 猫友读书会, taps the sheet's BOT row and brings up the screen it opens. */
    private <T extends Activity> T openBots(String phone, Class<T> screen) throws Exception {
        // Opens the community as that user, then taps its sheet's BOT row.
        openAs(phone, BOOKS, "综合讨论");
        Screens.tap(screens.sheet(), "BOT");
        return open(screen);
    }
}
