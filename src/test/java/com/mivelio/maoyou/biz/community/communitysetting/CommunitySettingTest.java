/*
 * Robolectric tests that sign in as the owner of one seeded community and drive its settings
 * screens against the in-process test server from CommunityFixture. Each test goes in through
 * openSettings and reaches child screens with tapOpen. It then types, taps or answers dialogs, and
 * checks both the server state read through st and what the screens show. Tests that check what
 * other members see keep a TestServer.Peer open, in try-with-resources, for the whole action.
 * Tests that follow one edit with another run them on the same overview screen, so a later save is
 * checked against the earlier change.
 */
package com.mivelio.maoyou.biz.community.communitysetting;

import static com.mivelio.maoyou.biz.user.AccountScreens.open;
import static com.mivelio.maoyou.biz.user.AccountScreens.started;
import static com.mivelio.maoyou.biz.user.AccountScreens.toast;
import static com.mivelio.maoyou.biz.community.CommunityScreens.dialogAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Community settings as the owner of 猫友读书会 200001 opens them from the community sheet (J81-J92). */
@RunWith(RobolectricTestRunner.class)
public class CommunitySettingTest extends CommunityFixture {
    /**
     * Id of the community every test here works on, and the key passed to each st lookup.
     */
    private static final long BOOKS = 200001L;
    /**
     * Phone numbers used to sign in: OWNER drives the screens, and MEMBER is the second user whose
     * view of the changes is checked.
     */
    private static final String OWNER = "13600000001", MEMBER = "13600000003";

    /** As the owner: home, 猫友读书会 in the drawer, the sheet's "社群设置"; the settings screen. */
    private CommunitySettingActivity openSettings() throws Exception {
        // Lands on this community as the owner, so the sheet offers the owner-only settings entry.
        openAs(OWNER, BOOKS, "综合讨论");
        Screens.tap(screens.sheet(), "社群设置");
        // The settings screen is started by the tap above, so it is fetched only after that click.
        return open(CommunitySettingActivity.class);
    }

    /** Taps a row of a screen and brings up the screen it starts. */
    private static <T extends android.app.Activity> T tapOpen(android.app.Activity screen, int row, Class<T> type) throws InterruptedException {
        // performClick runs the row's listener at once, so the screen it starts can be fetched
        // straight after.
        screen.findViewById(row).performClick();
        return open(type);
    }

    /**
     * Taps the top bar's text action whose label is the given word, such as 完成 or 保存.
     */
    private static void done(android.app.Activity screen, String word) {
        // The word decides which action runs, so the same helper serves the editors and the join
        // settings.
        com.mivelio.maoyou.biz.user.profile.Screens.tap(screen.findViewById(R.id.c_top_bar), word);
    }

    /**
     * Returns the text of the view with this id; callers also use it only to wait until the screen
     * has filled in.
     */
    private static String shown(android.app.Activity screen, int id) throws InterruptedException {
        return com.mivelio.maoyou.biz.user.AccountScreens.text(screen, id);
    }

    /** J81: the owner sees every settings row the permissions give. */
    @Test
    public void ownerSeesTheSettingsRows() throws Exception {
        CommunitySettingActivity settings = openSettings();
        for (int id : new int[]{R.id.layoutGaikuangSetting, R.id.layoutJoinGroup, R.id.layoutPrivacySetting, R.id.quanxianShenfenzu,
                R.id.facePakManager, R.id.gameSetting, R.id.levelSetting, R.id.communityRenzheng, R.id.fengjianManager, R.id.jiesanGroup}) {
            // Each listed row must be visible for the owner; any one hidden fails the test.
            assertEquals(View.VISIBLE, settings.findViewById(id).getVisibility());
        }
        // Confirms the signed-in user is the community's owner in the server state, which is why
        // all the rows are expected.
        assertEquals(st.userByPhone(OWNER).id, (long) st.community(BOOKS).ownerUid);
    }

    /** J82: the owner renames the community; a member online gets the new name (1500). */
    @Test
    public void renamesTheCommunity() throws Exception {
        // The peer connects before the rename, so its live connection can receive the change when
        // it is sent out.
        try (TestServer.Peer member = new TestServer.Peer(server, MEMBER)) {
            GaikuangSettingActivity overview = tapOpen(openSettings(), R.id.layoutGaikuangSetting, GaikuangSettingActivity.class);
            // The overview shows the seeded name before any edit, which also shows it has loaded.
            assertEquals("猫友读书会", shown(overview, R.id.groupName));
            EditCommunityNameActivity edit = tapOpen(overview, R.id.layout_groupName, EditCommunityNameActivity.class);
            // The name editor opens pre-filled with the current name.
            assertEquals("猫友读书会", ((TextView) edit.findViewById(R.id.edtAccount)).getText().toString());
            ((TextView) edit.findViewById(R.id.edtAccount)).setText("猫友读书俱乐部");
            done(edit, "完成");
            // The editor finishing is taken as the sign that the save went through, so the toast
            // and server state are read after it.
            assertTrue(Screens.await(edit::isFinishing));
            assertEquals("保存成功", toast());
            assertEquals("猫友读书俱乐部", st.community(BOOKS).name);
            // Jackson's path and asText give an empty string for missing fields, so a push without
            // the name fails as a mismatch rather than throwing.
            assertEquals("猫友读书俱乐部", member.next(1500).path("community").path("name").asText());
        }
    }

    /** J82: an empty name is not sent; a name over 24 characters is cut to 24 as typed. */
    @Test
    public void refusesAnEmptyName() throws Exception {
        GaikuangSettingActivity overview = tapOpen(openSettings(), R.id.layoutGaikuangSetting, GaikuangSettingActivity.class);
        // The result is thrown away; the call only waits until the overview has loaded before its
        // name row is tapped.
        shown(overview, R.id.groupName);
        EditCommunityNameActivity edit = tapOpen(overview, R.id.layout_groupName, EditCommunityNameActivity.class);
        TextView input = edit.findViewById(R.id.edtAccount);
        // Three spaces count as an empty name.
        input.setText("   ");
        done(edit, "完成");
        assertEquals("社群名称不能为空", toast());
        // Thirty characters are typed, and the next line expects at most 24 to remain.
        input.setText("abcdefghijklmnopqrstuvwxyz0123");
        assertTrue(input.getText().length() <= 24); // the field takes no more than 24
        // Neither attempt saved, so the editor is still open.
        assertFalse(edit.isFinishing());
        // The server still holds the seeded name.
        assertEquals("猫友读书会", st.community(BOOKS).name);
    }

    /** J83: the owner edits the description. */
    @Test
    public void editsTheDescription() throws Exception {
        GaikuangSettingActivity overview = tapOpen(openSettings(), R.id.layoutGaikuangSetting, GaikuangSettingActivity.class);
        // The seeded description shows on the overview before the edit.
        assertEquals("一起读书、荐书、聊书", shown(overview, R.id.groupDesc));
        EditCommunityDescActivity edit = tapOpen(overview, R.id.layout_groupDesc, EditCommunityDescActivity.class);
        ((TextView) edit.findViewById(R.id.edtAccount)).setText("每月共读一本书");
        done(edit, "完成");
        assertTrue(Screens.await(edit::isFinishing));
        assertEquals("每月共读一本书", st.community(BOOKS).description);
        // Only the description changes; the name saved beside it stays the same.
        assertEquals("猫友读书会", st.community(BOOKS).name);
    }

    /** Taps the row and picks a small PNG in the system picker the image picker opens (cropped as is). */
    private static void pickImage(android.app.Activity screen, int row, int n) throws Exception {
        // The row click is the action that opens the image picker, and n is passed on unchanged (1
        // for the avatar, 2 for the background).
        CommunityScreens.pickImage(screen, () -> screen.findViewById(row).performClick(), n);
    }

    /** J84: the owner picks a new avatar and a background image; both are uploaded and set. */
    @Test
    public void changesTheAvatarAndBackground() throws Exception {
        GaikuangSettingActivity overview = tapOpen(openSettings(), R.id.layoutGaikuangSetting, GaikuangSettingActivity.class);
        // The avatar row starts as 未设置 because the seeded community has no avatar.
        assertEquals("未设置", shown(overview, R.id.userAvatar));
        pickImage(overview, R.id.layout_groupAvatar, 1);
        // An uploaded image is stored as a URL under the test server's files/ path.
        assertTrue(Screens.await(() -> st.community(BOOKS).avatar.startsWith(st.baseUrl() + "files/")));
        // The ternary turns a mismatch into null, so assertNotNull passes only if the label reads
        // 已设置 by the time await returns.
        assertNotNull(Screens.await(() -> "已设置".contentEquals(((TextView) overview.findViewById(R.id.userAvatar)).getText()) ? true : null));
        Thread.sleep(1100); // past the rows' one-second throttle
        pickImage(overview, R.id.layout_groupImage, 2);
        assertTrue(Screens.await(() -> st.background(BOOKS).startsWith(st.baseUrl() + "files/")));
        assertNotNull(Screens.await(() -> "已设置".contentEquals(((TextView) overview.findViewById(R.id.groupImageText)).getText()) ? true : null));
        // Setting both images leaves the name as it was.
        assertEquals("猫友读书会", st.community(BOOKS).name);
    }

    /** On the overview, once loaded: 社群名称, the new name typed, 完成; the name screen, once it closes. */
    private static EditCommunityNameActivity rename(GaikuangSettingActivity overview, String name) throws InterruptedException {
        // Makes sure the overview has loaded before its name row is tapped.
        shown(overview, R.id.groupName);
        EditCommunityNameActivity edit = tapOpen(overview, R.id.layout_groupName, EditCommunityNameActivity.class);
        ((TextView) edit.findViewById(R.id.edtAccount)).setText(name);
        done(edit, "完成");
        assertTrue(Screens.await(edit::isFinishing));
        return edit;
    }

    /** J82 then J84: after a rename in 社群概况, an avatar change on the same screen keeps the new name. */
    @Test
    public void keepsTheNewNameThroughAnAvatarChange() throws Exception {
        GaikuangSettingActivity overview = tapOpen(openSettings(), R.id.layoutGaikuangSetting, GaikuangSettingActivity.class);
        // Renames from the same overview that the avatar change will use next.
        EditCommunityNameActivity edit = rename(overview, "晨光共读小站");
        // Robolectric does not pass results between activities on its own, so the overview's
        // pending start-for-result is read back here.
        ShadowActivity.IntentForResult rename = Screens.await(() -> shadowOf(overview).getNextStartedActivityForResult());
        // The editor's result code and intent are handed to the overview, as if the editor had
        // returned normally.
        shadowOf(overview).receiveResult(rename.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The title shows the new name only once the overview has received that result.
        assertEquals("晨光共读小站", shown(overview, R.id.groupNameTitle));
        pickImage(overview, R.id.layout_groupAvatar, 1);
        assertTrue(Screens.await(() -> st.community(BOOKS).avatar.startsWith(st.baseUrl() + "files/")));
        // Saving the avatar must not put the old name back on the server.
        assertEquals("晨光共读小站", st.community(BOOKS).name);
    }

    /** J85: the owner picks the channel new members land in; the overview shows it. */
    @Test
    public void choosesTheDefaultChannel() throws Exception {
        GaikuangSettingActivity overview = tapOpen(openSettings(), R.id.layoutGaikuangSetting, GaikuangSettingActivity.class);
        assertEquals("未设置", shown(overview, R.id.channelText));
        // The latest dialog is noted before the tap, so dialogAfter can tell the new picker apart
        // from any earlier dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        overview.findViewById(R.id.defChannelLayout).performClick();
        Dialog pick = dialogAfter(before);
        RecyclerView list = pick.findViewById(R.id.mChannelRv);
        // Waits until the channel list in the picker has a 好书推荐 row.
        TextView row = Screens.await(() -> Screens.text(list, "好书推荐"));
        Screens.row(row).performClick();
        // 300002 is the id the test expects for the tapped 好书推荐 channel; comparing with equals
        // means an unset null channel just reads as not equal.
        assertTrue(Screens.await(() -> Long.valueOf(300002L).equals(st.defaultChannel(BOOKS))));
        assertNotNull(Screens.await(() -> "好书推荐".equals(((TextView) overview.findViewById(R.id.channelText)).getText().toString())));
    }

    /** J86: the owner asks an entry question; leaving asks to save, and saving stores it. */
    @Test
    public void setsAnEntryQuestion() throws Exception {
        JoinGroupSettingActivity join = tapOpen(openSettings(), R.id.layoutJoinGroup, JoinGroupSettingActivity.class);
        // The join screen starts with joining open to everyone checked, which also shows it has
        // loaded.
        assertTrue(Screens.await(((CompoundButton) join.findViewById(R.id.allPeople))::isChecked));
        // Picks the answer-a-question mode, which shows the question and answer fields.
        join.findViewById(R.id.answerJoinLayout).performClick();
        ((TextView) join.findViewById(R.id.edtQA)).setText("你最近在读哪本书？");
        ((TextView) join.findViewById(R.id.edtAns)).setText("百年孤独");
        Dialog before = ShadowDialog.getLatestDialog();
        // Leaving with unsaved changes brings up the save prompt instead of closing.
        join.onBackPressed();
        VDialog ask = (VDialog) dialogAfter(before);
        // The prompt's main button saves and then closes the screen.
        ask.mainButton.performClick();
        assertTrue(Screens.await(join::isFinishing));
        State.Community c = st.community(BOOKS);
        // The question mode is stored as join mode 1.
        assertEquals(1, c.joinMode);
        assertEquals("你最近在读哪本书？", c.question);
        assertEquals("百年孤独", c.answer);
    }

    /** J86: an empty entry question is refused and the screen stays. */
    @Test
    public void refusesAnEmptyEntryQuestion() throws Exception {
        JoinGroupSettingActivity join = tapOpen(openSettings(), R.id.layoutJoinGroup, JoinGroupSettingActivity.class);
        assertTrue(Screens.await(((CompoundButton) join.findViewById(R.id.allPeople))::isChecked));
        // Question mode with only the answer filled in, so the question is missing when saving.
        join.findViewById(R.id.answerJoinLayout).performClick();
        ((TextView) join.findViewById(R.id.edtAns)).setText("百年孤独");
        done(join, "保存");
        // The ternary turns a different toast into null, so the assertion needs the 请输入入群问题 toast
        // by the time await returns.
        assertNotNull(Screens.await(() -> "请输入入群问题".equals(toast()) ? true : null));
        assertFalse(join.isFinishing());
        // The join mode stays 0 because nothing was saved.
        assertEquals(0, st.community(BOOKS).joinMode);
    }

    /** J87: the owner, just after a rename in 社群概况, makes the community private; it leaves the square and keeps the new name. */
    @Test
    public void makesTheCommunityPrivate() throws Exception {
        CommunitySettingActivity settings = openSettings();
        // The rename runs first so the privacy save can be checked against the new name; the
        // settings screen is still underneath for the next tap.
        rename(tapOpen(settings, R.id.layoutGaikuangSetting, GaikuangSettingActivity.class), "晨光共读小站");
        PrivacySettingActivity privacy = tapOpen(settings, R.id.layoutPrivacySetting, PrivacySettingActivity.class);
        // radioButton being checked at first means the community starts public.
        assertTrue(Screens.await(((CompoundButton) privacy.findViewById(R.id.radioButton))::isChecked));
        privacy.findViewById(R.id.siyou).performClick();
        // Tapping the private option saves at once; no confirm step is involved.
        assertTrue(Screens.await(() -> !st.community(BOOKS).open));
        assertEquals("晨光共读小站", st.community(BOOKS).name);
        // After the save, the private option is checked and the public one is not.
        assertTrue(Screens.await(((CompoundButton) privacy.findViewById(R.id.radioButton2))::isChecked));
        assertFalse(((CompoundButton) privacy.findViewById(R.id.radioButton)).isChecked());
    }

    /** J88: the owner moves the last sticker of the pack first and deletes another. */
    @Test
    public void reordersAndThinsTheStickerPack() throws Exception {
        List<State.Emoji> pack = st.communityEmojis(BOOKS);
        // The ids are recorded before any edit. Moving the last sticker first turns [first,
        // second, last] into [last, first, second], so position 2 now holds second; deleting it
        // leaves [last, first].
        long first = pack.get(0).id, second = pack.get(1).id, last = pack.get(2).id;
        ExpressionManagerActivity stickers = tapOpen(openSettings(), R.id.facePakManager, ExpressionManagerActivity.class);
        // The screen has to be drawn before its list can lay out rows.
        Screens.drawn(stickers);
        RecyclerView list = stickers.findViewById(R.id.rv_expression);
        // Waits until all three stickers are bound, so position 2 has a view holder to tap.
        assertNotNull(Screens.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null ? true : null));
        // 编辑 turns on selection mode, so tapping a sticker selects it instead of doing anything
        // else.
        com.mivelio.maoyou.biz.user.profile.Screens.tap(Screens.root(stickers), "编辑");
        tapSticker(list, 2);
        stickers.findViewById(R.id.tv_move_first).performClick();
        tapSticker(list, 2); // now the second sticker
        stickers.findViewById(R.id.tv_delete).performClick();
        // 完成 sends the new order and the deletion, and the next lines wait for the server to
        // reflect both.
        com.mivelio.maoyou.biz.user.profile.Screens.tap(Screens.root(stickers), "完成");
        assertTrue(Screens.await(() -> pack.size() == 2));
        assertEquals(List.of(last, first), List.of(pack.get(0).id, pack.get(1).id));
        assertNotNull(Screens.await(() -> list.getAdapter().getItemCount() == 2 ? true : null));
        // The deleted sticker's id is gone from the pack.
        assertFalse(pack.stream().anyMatch(e -> e.id == second));
    }

    /** Taps the sticker at this position once the list has laid it out. */
    private static void tapSticker(RecyclerView list, int position) throws InterruptedException {
        // Waits for the pending layout to finish, so the holder found matches the order after a
        // move rather than before it.
        RecyclerView.ViewHolder row = Screens.await(() -> list.isLayoutRequested() ? null : list.findViewHolderForAdapterPosition(position));
        assertNotNull(row);
        // The tap goes on the sticker image inside the row, which is the view that selects it.
        row.itemView.findViewById(R.id.iv_expression).performClick();
    }

    /** J89: the owner adds a mini-game; its button turns to remove. */
    @Test
    public void addsAMiniGame() throws Exception {
        GameSettingActivity games = tapOpen(openSettings(), R.id.gameSetting, GameSettingActivity.class);
        View list = games.findViewById(R.id.rv);
        // Waits until the list has a 猫咪跳一跳 row, then takes the row that holds that label.
        View row = Screens.row(Screens.await(() -> Screens.text(list, "猫咪跳一跳")));
        TextView button = row.findViewById(R.id.btn_add);
        // A game not yet in the community shows 添加 on its button.
        assertEquals("添加", button.getText().toString());
        button.performClick();
        assertTrue(Screens.await(() -> st.games(BOOKS).stream().anyMatch(g -> g.name.equals("猫咪跳一跳"))));
        // The same button's label turns to 移除 once the game has been added.
        assertNotNull(Screens.await(() -> "移除".contentEquals(((TextView) Screens.row(Screens.text(list, "猫咪跳一跳")).findViewById(R.id.btn_add)).getText()) ? true : null));
    }

    /** J90: the owner turns levels off and on and gives the check-in task 20 points. */
    @Test
    public void turnsLevelsOnAndSetsTaskPoints() throws Exception {
        LevelSettingActivity levels = tapOpen(openSettings(), R.id.levelSetting, LevelSettingActivity.class);
        CompoundButton on = levels.findViewById(R.id.btnCloseSwitch);
        Thread.sleep(200); // the switch listens from 100 ms on
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        on.setPressed(true);
        on.performClick(); // 猫友读书会 starts with levels on: off, then on again
        on.setPressed(false); // the finger lifts: the answers setting the switch are not taps
        // The first tap turns levels off on the server.
        assertTrue(Screens.await(() -> !st.levelsOn(BOOKS)));
        on.setPressed(true);
        on.performClick();
        on.setPressed(false);
        assertTrue(Screens.await(() -> st.levelsOn(BOOKS)));
        // The task manager row is expected to be visible once levels are back on, and it is opened
        // from there.
        assertTrue(Screens.await(() -> levels.findViewById(R.id.layout_taskManager).getVisibility() == View.VISIBLE));
        TaskSettingActivity tasks = tapOpen(levels, R.id.layout_taskManager, TaskSettingActivity.class);
        Screens.drawn(tasks);
        View list = tasks.findViewById(R.id.rv);
        View row = Screens.row(Screens.await(() -> Screens.text(list, "浏览频道")));
        Dialog before = ShadowDialog.getLatestDialog();
        // Tapping the points label opens a menu dialog, whose edit item then opens the input
        // dialog.
        row.findViewById(R.id.tvSettingPoints).performClick();
        Dialog menu = dialogAfter(before);
        menu.findViewById(R.id.tv_edit).performClick();
        Dialog input = dialogAfter(menu);
        // 0 and 1000000 are one below and one above the range 1 to 999999 that the toast names,
        // and both must be refused.
        for (String outside : new String[]{"0", "1000000"}) {
            ((TextView) input.findViewById(R.id.editPoint)).setText(outside);
            input.findViewById(R.id.tvConfirm).performClick();
            assertEquals("请输入1～999999的自然数", toast());
        }
        // The refused inputs left the seeded 5 points for the check-in task untouched.
        assertEquals(5, st.communityTask(BOOKS, "channel_view").credits);
        ((TextView) input.findViewById(R.id.editPoint)).setText("20");
        input.findViewById(R.id.tvConfirm).performClick();
        assertTrue(Screens.await(() -> st.communityTask(BOOKS, "channel_view").credits == 20));
        // The task list row shows the new points as 积分+20.
        assertNotNull(Screens.await(() -> Screens.text(list, "积分+20")));
        // Reads the member-side task list from the server to check that the new credits reach it
        // too.
        String memberTasks = CommunityScreens.call(server, "GET", "api/user/community/" + BOOKS + "/task/user/list", null);
        // A plain substring match, so it depends on the fields coming out in exactly this order.
        assertTrue(memberTasks, memberTasks.contains("\"taskCode\":\"channel_view\",\"title\":\"浏览频道\",\"credits\":20"));
    }

    /** J91: applying for certification opens the official community's certification channel. */
    @Test
    public void appliesForCertification() throws Exception {
        // Certification does not open a settings screen; it starts the home screen with a locating
        // extra.
        openSettings().findViewById(R.id.communityRenzheng).performClick();
        // The locating extra is expected to name the certificate flow and the certification
        // channel's id.
        String locating = started(HomeActivity.class).getStringExtra("locating");
        assertTrue(locating, locating.contains("community_certificate"));
        assertTrue(locating, locating.contains(Long.toString(State.CERTIFICATION_CHANNEL_ID)));
        // That channel exists in the official community under the name 个人认证.
        assertEquals("个人认证", st.community(State.OFFICIAL_COMMUNITY_ID).channels.get(State.CERTIFICATION_CHANNEL_ID).name);
    }

    /** J92: the owner dissolves the community; it leaves the owner's drawer and member B's list. */
    @Test
    public void dissolvesTheCommunity() throws Exception {
        // B's peer connects before the dissolve, so B's live connection can receive the notice.
        try (TestServer.Peer b = new TestServer.Peer(server, MEMBER)) {
            CommunitySettingActivity settings = openSettings();
            Dialog before = ShadowDialog.getLatestDialog();
            // Dissolving asks for confirmation first, and the dialog's main button confirms it.
            settings.findViewById(R.id.jiesanGroup).performClick();
            ((VDialog) dialogAfter(before)).mainButton.performClick();
            // The notice B receives carries this community's id.
            assertEquals(BOOKS, b.next(1402).path("communityId").asLong());
            // The community is gone from the server state.
            assertNull(st.community(BOOKS));
            // Asks the server for B's joined communities directly, using B's own bearer token.
            okhttp3.Request joined = new okhttp3.Request.Builder().url(server.baseUrl() + "api/user/im/community/joined/list")
                    .header("Authorization", "Bearer " + b.session.access).build();
            try (okhttp3.Response rsp = new okhttp3.OkHttpClient().newCall(joined).execute()) {
                String body = rsp.body().string();
                assertTrue(body, body.contains("\"ok\":true") && !body.contains("\"id\":" + BOOKS)); // B's list
            }
            // The owner's drawer no longer lists the community.
            assertTrue(Screens.await(() -> screens.joined().stream().noneMatch(c -> c.getId() == BOOKS)));
        }
    }
}
