/*
 * Robolectric tests of a community's identity groups, driven as the owner through the settings
 * screens and checked against the in-process server state st. groups reaches the group list, edit
 * opens one group's editor, and permission finds a switch in a permission list. result hands a
 * finished child screen's result back to its parent, because Robolectric does not do this between
 * activities, so each naming, member or condition screen must be finished and passed back before
 * its parent reads the change. Several tests seed a group with st.addRole before opening any
 * screen so the list shows it, and newHoldingGroup with its NewHoldingGroup record carries a
 * holding group's creation across its three screens.
 */
package com.mivelio.maoyou.biz.community.communitysetting;

import static com.mivelio.maoyou.biz.chat.Screens.await;
import static com.mivelio.maoyou.biz.chat.Screens.row;
import static com.mivelio.maoyou.biz.chat.Screens.text;
import static com.mivelio.maoyou.biz.user.AccountScreens.open;
import static com.mivelio.maoyou.biz.user.AccountScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.CommunityFixture;
import com.mivelio.maoyou.biz.community.CommunityScreens;
import com.mivelio.maoyou.biz.community.adapter.CommunityRoleListAdapter;
import com.mivelio.maoyou.biz.community.adapter.IdGroupSortAdapter;
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.ChooseCreateTypeActivity;
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.CreateAddIdGroupMemberActivity;
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.CreateAddNFTIdGroupMemberActivity;
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.CreateEditIdGroupNameActivity;
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.CreateIdGroupActivity;
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.CreateIdGroupActivity2;
import com.mivelio.maoyou.biz.community.communitysetting.createidgroup.CreateIdGroupMemberListActivity;
import com.mivelio.maoyou.biz.community.communitysetting.editidgroup.AddCommunityIdGroupMemberActivity;
import com.mivelio.maoyou.biz.community.communitysetting.editidgroup.EditIdGroupActivity;
import com.mivelio.maoyou.biz.community.communitysetting.editidgroup.EditIdGroupColorActivity;
import com.mivelio.maoyou.biz.community.communitysetting.editidgroup.EditIdGroupNameActivity;
import com.mivelio.maoyou.biz.community.communitysetting.editidgroup.EditNFTIdGroupMemberActivity;
import com.mivelio.maoyou.biz.community.communitysetting.editidgroup.IdGroupMemberListActivity;
import com.mivelio.maoyou.TestServer;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Identity groups of 猫友读书会 200001 as its owner 13600000001 reaches them: the sheet's "社群设置", then
 * "权限与身份组" (J93-J99), or a member's card (J101); 13600000003 (B) is the member who gains a group or permission.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityGroupTest extends CommunityFixture {
    /**
     * Id of the community whose groups every test edits.
     */
    private static final long BOOKS = 200001L;
    /**
     * Sign-in phone numbers: ADMIN belongs to the seeded admins' group at the start.
     */
    private static final String OWNER = "13600000001", ADMIN = "13600000002", MEMBER = "13600000003";
    /** The seeded 红洞数藏 account (21 collectibles, two of them 猫咪书签 of this contract). */
    private static final String HD_ACCOUNT = "0x7a3f9c21b4e8d05a61c2", BOOKMARKS = "0xhd00a1b2c3d4e5f60718";

    /** The user's home on 猫友读书会 (the one before it closed). */
    private void as(String phone) throws Exception {
        // Opens the community's home as this user; it is called again to view the result as B.
        openAs(phone, BOOKS, "综合讨论");
    }

    /** As the owner: the sheet's "社群设置", its "权限与身份组" row; the group list once it shows. */
    private AuthAndIdGroupActivity groups() throws Exception {
        as(OWNER);
        Screens.tap(screens.sheet(), "社群设置");
        CommunitySettingActivity setting = open(CommunitySettingActivity.class);
        // This row leads to the group list, which opens as AuthAndIdGroupActivity.
        setting.findViewById(R.id.quanxianShenfenzu).performClick();
        AuthAndIdGroupActivity groups = open(AuthAndIdGroupActivity.class);
        Screens.drawn(groups);
        // Waits for the 管理员 row, so callers get a list that has loaded.
        assertNotNull(await(() -> text(groups.findViewById(R.id.rv), "管理员")));
        return groups;
    }

    /** Taps the group's row in the list and brings up its editor. */
    private static EditIdGroupActivity edit(AuthAndIdGroupActivity groups, String name) throws InterruptedException {
        // Waits until the named group is listed, then taps its row to open the editor.
        row(await(() -> text(groups.findViewById(R.id.rv), name))).performClick();
        EditIdGroupActivity edit = open(EditIdGroupActivity.class);
        Screens.drawn(edit);
        return edit;
    }

    /** The switch of a permission row in a group editor's list. */
    private static View permission(Activity editor, String name) throws InterruptedException {
        // The switch belongs to the row that holds the permission's label, found once the list
        // shows it.
        return row(await(() -> text(editor.findViewById(R.id.rv), name))).findViewById(R.id.btnSwitch);
    }

    /** Hands the finished child screen's result back to the screen that started it. */
    private static void result(Activity parent, Activity child) throws InterruptedException {
        // The child must have finished, otherwise its result code and intent would not be final.
        assertTrue(await(child::isFinishing));
        // The child's own start intent stands in for the parent's request, so the parent's result
        // handling runs with the child's code and data.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * Taps the top bar action with the given label.
     */
    private static void menu(Activity screen, String word) {
        com.mivelio.maoyou.biz.user.profile.Screens.tap(screen.findViewById(R.id.c_top_bar), word);
    }

    private State.Role named(String name) {
        // Looks up a group by exact name in the server's list and gives null if none matches.
        return st.roles(BOOKS).stream().filter(r -> r.name.equals(name)).findFirst().orElse(null);
    }

    private State.Community books() {
        return st.community(BOOKS);
    }

    /** J93: the groups below "全体成员" with their member counts; 版主 dragged above 管理员 and saved, which ranks it higher. */
    @Test
    public void listsAndReordersGroups() throws Exception {
        // Seeded before the list opens, so it appears as a second group below 管理员.
        State.Role mod = st.addRole(books(), "版主", "#FF8A3D", List.of("MESSAGE_STICK"));
        AuthAndIdGroupActivity groups = groups();
        RecyclerView rv = groups.findViewById(R.id.rv);
        assertNotNull(await(() -> text(rv, "版主")));
        // The admins' group starts with one member.
        assertEquals("1", ((TextView) row(text(rv, "管理员")).findViewById(R.id.roleNum)).getText().toString());
        // The latest dialog is noted so dialogAfter picks up the sort dialog opened by btn_sort.
        Dialog before = ShadowDialog.getLatestDialog();
        groups.findViewById(R.id.btn_sort).performClick();
        Dialog sort = CommunityScreens.dialogAfter(before);
        ((IdGroupSortAdapter) ((RecyclerView) sort.findViewById(R.id.mGroupSortRv)).getAdapter()).onItemMove(1, 0);
        sort.findViewById(R.id.ivSortSave).performClick();
        // After saving, 版主 is the second entry of the server's group list.
        assertTrue(await(() -> st.roles(BOOKS).get(1) == mod));
        // The admin's level becomes 3 once 版主 ranks above the admins' group.
        assertEquals(3, st.roleLevel(BOOKS, st.userByPhone(ADMIN).id));
        // The page's own list shows 版主 first as well.
        assertNotNull(await(() -> "版主".equals(((CommunityRoleListAdapter) rv.getAdapter()).getData().get(0).getName())));
    }

    /** J94: a custom group named 读书委员 that may pin messages, with B as its member, made from the templates screen. */
    @Test
    public void createsANormalGroup() throws Exception {
        long b = st.userByPhone(MEMBER).id;
        // The list's 创建 action opens the choice between group types.
        menu(groups(), "创建");
        // changguiCreate starts the normal flow; newHoldingGroup takes chiyouliangCreate instead.
        open(ChooseCreateTypeActivity.class).findViewById(R.id.changguiCreate).performClick();
        CreateIdGroupActivity templates = open(CreateIdGroupActivity.class);
        row(await(() -> text(templates.findViewById(R.id.rv), "自定义身份组"))).performClick();
        CreateIdGroupActivity2 create = open(CreateIdGroupActivity2.class);
        Screens.drawn(create);
        // The pin permission is switched on before naming; the name result must not reset it.
        permission(create, "置顶/取消置顶消息").performClick();
        create.findViewById(R.id.layout_idName).performClick();
        CreateEditIdGroupNameActivity name = open(CreateEditIdGroupNameActivity.class);
        ((TextView) name.findViewById(R.id.edtAccount)).setText("读书委员");
        menu(name, "确认");
        // The name screen returns 读书委员, which the form shows before the member step.
        result(create, name);
        assertEquals("读书委员", ((TextView) create.findViewById(R.id.idName)).getText().toString());
        create.findViewById(R.id.layout_idGroupNum).performClick();
        CreateIdGroupMemberListActivity members = open(CreateIdGroupMemberListActivity.class);
        members.findViewById(R.id.btnAdd).performClick();
        CreateAddIdGroupMemberActivity add = open(CreateAddIdGroupMemberActivity.class);
        Screens.drawn(add);
        // On this screen the row's layout_remove control is what adds the member to the new group.
        row(await(() -> text(add.findViewById(R.id.viewPager), "书友小明"))).findViewById(R.id.layout_remove).performClick();
        // Going back returns the selection to the member list, which returns it in turn to the
        // form.
        add.onBackPressed();
        result(members, add);
        members.onBackPressed();
        result(create, members);
        // The form counts the one chosen member.
        assertEquals("1", ((TextView) create.findViewById(R.id.idGroupNum)).getText().toString());
        menu(create, "创建");

        State.Role made = await(() -> named("读书委员"));
        assertNotNull(made);
        // The codes are copied into a list so they compare with List.of whatever collection the
        // state uses.
        assertEquals(List.of("MESSAGE_STICK"), new ArrayList<>(made.codes));
        assertEquals(List.of(b), st.roleMembers(books(), made.id));
        // The form closes only once the group has been created.
        assertTrue(await(create::isFinishing));
        assertEquals("创建成功", toast());
        // B gains the pin permission through membership in the new group.
        assertTrue(st.permissions(BOOKS, b).contains("MESSAGE_STICK"));
    }

    /** J96: the admins' group renamed, recoloured and given an uploaded icon from its editor. */
    @Test
    public void editsNameColourAndIcon() throws Exception {
        EditIdGroupActivity edit = edit(groups(), "管理员");
        // Waits until the editor shows the one admin, so it has loaded.
        assertNotNull(await(() -> "1".contentEquals(((TextView) edit.findViewById(R.id.idGroupNum)).getText())));
        edit.findViewById(R.id.layout_idName).performClick();
        EditIdGroupNameActivity name = open(EditIdGroupNameActivity.class);
        ((TextView) name.findViewById(R.id.edtAccount)).setText("书友管理组");
        menu(name, "完成");
        result(edit, name);
        assertEquals("书友管理组", ((TextView) edit.findViewById(R.id.idName)).getText().toString());
        edit.findViewById(R.id.layout_idColor).performClick();
        EditIdGroupColorActivity colour = open(EditIdGroupColorActivity.class);
        ((RecyclerView) colour.findViewById(R.id.colorList)).findViewHolderForAdapterPosition(1).itemView.performClick();
        menu(colour, "确认");
        result(edit, colour);
        // Opening the picker takes two taps: the icon row, then the add entry in the dialog it
        // shows.
        CommunityScreens.pickImage(edit, () -> {
            Dialog before = ShadowDialog.getLatestDialog();
            edit.findViewById(R.id.layout_idIcon).performClick();
            try {
                CommunityScreens.dialogAfter(before).findViewById(R.id.layoutAdd).performClick();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }, 1);

        State.Role admins = st.role(BOOKS, State.ROLE_ADMIN);
        // The icon is set to an uploaded file URL on the test server.
        assertTrue(await(() -> admins.icon.startsWith(st.baseUrl() + "files/")));
        assertEquals("书友管理组", admins.name);
        assertEquals("#FF5D75", admins.colour);
        // The editor shows the new icon.
        assertTrue(edit.findViewById(R.id.idIcon).isShown());
    }

    /** J97: "全体成员" may now create channels; B, opening the community, is offered the sheet's channel creation. */
    @Test
    public void switchesAPermissionForAllMembers() throws Exception {
        long b = st.userByPhone(MEMBER).id;
        AuthAndIdGroupActivity groups = groups();
        // This entry opens the editor for the group that holds every member.
        groups.findViewById(R.id.addMemberPermission).performClick();
        EditIdGroupActivity all = open(EditIdGroupActivity.class);
        Screens.drawn(all);
        permission(all, "创建频道").performClick();
        // Switching the row on saves at once, with no confirm step.
        assertTrue(await(() -> st.role(BOOKS, State.ROLE_MEMBER).codes.contains("CHANNEL_CREATE")));
        // B's effective permissions now include it, because B belongs to all members.
        assertTrue(st.permissions(BOOKS, b).contains("CHANNEL_CREATE"));

        // Reopens the community as B, whose sheet must now offer channel creation.
        as(MEMBER);
        assertTrue(screens.sheet().findViewById(R.id.layout_channel).isShown());
    }

    /** J98: 版主 deleted from its editor: it leaves the list, its member loses what it gave, and the channel it could see is told (1528). */
    @Test
    public void deletesAGroup() throws Exception {
        long b = st.userByPhone(MEMBER).id;
        // 版主 is seeded with B as a member, and its id is added to the assign list of channel
        // 300002's access entry for 2.
        State.Role mod = st.addRole(books(), "版主", "#FF8A3D", List.of("MESSAGE_STICK"));
        mod.members.add(b);
        State.Access see = st.access(300002L, 2);
        see.assign = true;
        see.roleIds.add(mod.id);
        // B's peer connects before the delete so it can receive the channel notice.
        try (TestServer.Peer peer = new TestServer.Peer(server, MEMBER)) {
            EditIdGroupActivity edit = edit(groups(), "版主");
            assertNotNull(await(() -> "版主".contentEquals(((TextView) edit.findViewById(R.id.idName)).getText())));
            Dialog before = ShadowDialog.getLatestDialog();
            edit.findViewById(R.id.deleteBtn).performClick();
            ((VDialog) CommunityScreens.dialogAfter(before)).mainButton.performClick();
            assertTrue(await(edit::isFinishing));
            assertEquals("删除成功", toast());
            // The notice for the channel leaves no role ids, since 版主 was its only one.
            assertEquals(0, peer.next(1528).path("roleIdList").size());
        }
        assertNull(st.role(BOOKS, mod.id));
        assertFalse(st.permissions(BOOKS, b).contains("MESSAGE_STICK"));
        // Without the group, B no longer passes the same channel check for 2.
        assertFalse(st.channelAllows(BOOKS, 300002L, b, 2));
    }

    /** J99: B added to the admins' group and 书友管理员 removed from it; B, opening the community, has the sheet's settings. */
    @Test
    public void addsAndRemovesGroupMembers() throws Exception {
        long b = st.userByPhone(MEMBER).id, admin = st.userByPhone(ADMIN).id;
        // Members are added to and removed from the admins' group.
        EditIdGroupActivity edit = edit(groups(), "管理员");
        edit.findViewById(R.id.layout_idGroupNum).performClick();
        IdGroupMemberListActivity members = open(IdGroupMemberListActivity.class);
        Screens.drawn(members);
        RecyclerView rv = members.findViewById(R.id.rv);
        assertNotNull(await(() -> text(rv, "书友管理员")));
        members.findViewById(R.id.btnAdd).performClick();
        AddCommunityIdGroupMemberActivity add = open(AddCommunityIdGroupMemberActivity.class);
        Screens.drawn(add);
        // On this screen the row's layout_remove control adds B to the group, and the server
        // records B among the community's admins.
        row(await(() -> text(add.findViewById(R.id.viewPager), "书友小明"))).findViewById(R.id.layout_remove).performClick();
        assertTrue(await(() -> books().admins.contains(b)));
        // Finishing the add screen without a result; the list below has to show B after it is
        // drawn again.
        add.finish();
        Screens.drawn(members);
        assertNotNull(await(() -> text(rv, "书友小明")));
        // On the member list, the same control removes 书友管理员.
        row(text(rv, "书友管理员")).findViewById(R.id.layout_remove).performClick();
        assertTrue(await(() -> !books().admins.contains(admin)));
        assertNotNull(await(() -> text(rv, "书友管理员") == null));

        as(MEMBER);
        // B, now an admin, finds 社群设置 in the sheet.
        assertNotNull(Screens.text(screens.sheet().getWindow().getDecorView(), "社群设置"));
    }

    /** J101: from B's card the owner gives B 频道管家; B, opening the community, is offered channel creation. */
    @Test
    public void givesAGroupFromTheMemberCard() throws Exception {
        long b = st.userByPhone(MEMBER).id;
        // Seeded with only CHANNEL_CREATE, so B's new sheet entry comes from this group.
        State.Role keeper = st.addRole(books(), "频道管家", "#4996FF", List.of("CHANNEL_CREATE"));
        as(OWNER);
        // Reaches group management from the member card's manage menu instead of the settings
        // screens.
        Screens.tap(CommunityScreens.manage(CommunityScreens.card(screens.memberList(), "书友小明")), "管理身份组");
        IdGroupManagerActivity manager = open(IdGroupManagerActivity.class);
        Screens.drawn(manager);
        // Tapping a group row here gives it to the member whose card was opened.
        row(await(() -> text(manager.findViewById(R.id.rv), "频道管家"))).performClick();
        assertNotNull(await(() -> "设置成功".equals(toast())));
        assertTrue(st.roleMembers(books(), keeper.id).contains(b));

        as(MEMBER);
        assertTrue(screens.sheet().findViewById(R.id.layout_channel).isShown());
    }

    /** A holding group being made, named, on its member list's "添加条件" screen. */
    private record NewHoldingGroup(CreateIdGroupActivity2 create, CreateIdGroupMemberListActivity members,
                                   CreateAddNFTIdGroupMemberActivity conditions) {
        /** Saves the conditions, goes back to the form and creates the group; waits until the form closes. */
        void finish() throws InterruptedException {
            // Each result hands one finished screen back: the conditions go to the member list,
            // the member list then goes to the form, and only then is 创建 tapped.
            menu(conditions, "保存");
            result(members, conditions);
            members.onBackPressed();
            result(create, members);
            menu(create, "创建");
            assertTrue(await(create::isFinishing));
        }
    }

    private NewHoldingGroup newHoldingGroup(String groupName) throws Exception {
        menu(groups(), "创建");
        // chiyouliangCreate starts the holding flow, in which members come from conditions instead
        // of being picked.
        open(ChooseCreateTypeActivity.class).findViewById(R.id.chiyouliangCreate).performClick();
        CreateIdGroupActivity templates = open(CreateIdGroupActivity.class);
        row(await(() -> text(templates.findViewById(R.id.rv), "自定义身份组"))).performClick();
        CreateIdGroupActivity2 create = open(CreateIdGroupActivity2.class);
        create.findViewById(R.id.layout_idName).performClick();
        CreateEditIdGroupNameActivity name = open(CreateEditIdGroupNameActivity.class);
        ((TextView) name.findViewById(R.id.edtAccount)).setText(groupName);
        menu(name, "确认");
        result(create, name);
        create.findViewById(R.id.layout_idGroupNum).performClick();
        CreateIdGroupMemberListActivity members = open(CreateIdGroupMemberListActivity.class);
        // In the holding flow the member list's add button reads 添加条件.
        assertEquals("添加条件", ((TextView) members.findViewById(R.id.btnAdd)).getText().toString());
        members.findViewById(R.id.btnAdd).performClick();
        // The three screens are returned so a test can fill in the conditions and then finish the
        // group.
        return new NewHoldingGroup(create, members, open(CreateAddNFTIdGroupMemberActivity.class));
    }

    /** J95: a 红洞数藏 holding group (2 of contract 0xhd00a1b2c3d4e5f60718); B, whose linked wallet holds two, is its member. */
    @Test
    public void createsAnNftHoldingGroup() throws Exception {
        long b = st.userByPhone(MEMBER).id;
        // Links B's wallet to the seeded account, which holds two of the BOOKMARKS contract.
        st.linkWallet(b, st.platformAccount(0, HD_ACCOUNT));
        NewHoldingGroup group = newHoldingGroup("书签藏家");
        ((TextView) group.conditions.findViewById(R.id.addressEd)).setText(BOOKMARKS);
        ((TextView) group.conditions.findViewById(R.id.numEd)).setText("2");
        group.finish();

        State.Role made = named("书签藏家");
        // A holding group made this way is stored as type 1.
        assertEquals(1, made.type);
        assertEquals(BOOKMARKS, made.conditions.path("conditionList").path(0).path("contractAddr").asText());
        // B is the only member worked out from the condition.
        assertEquals(List.of(b), st.roleMembers(books(), made.id));
    }

    /** J95: on 唯一艺术 with a second condition, that row's rarity is picked from its own chooser, shown in the row and kept. */
    @Test
    public void picksTheRarityOfEachWeiyiCondition() throws Exception {
        NewHoldingGroup group = newHoldingGroup("猫梦藏家");
        CreateAddNFTIdGroupMemberActivity conditions = group.conditions;
        Dialog before = ShadowDialog.getLatestDialog();
        // The platform chooser dialog; weiyi picks the second platform, whose groups are stored as
        // type 2.
        conditions.findViewById(R.id.choosePingtai).performClick();
        CommunityScreens.dialogAfter(before).findViewById(R.id.weiyi).performClick();
        ((TextView) conditions.findViewById(R.id.numEdWy)).setText("1");
        // addBtn adds a second condition row under the first one.
        conditions.findViewById(R.id.addBtn).performClick();
        Screens.drawn(conditions);
        RecyclerView rows = conditions.findViewById(R.id.addressList);
        View second = await(() -> rows.getChildCount() == 2 ? rows.getChildAt(1) : null);
        // The first row keeps the default rarity, shown as 全部.
        assertNotNull(text(rows.getChildAt(0), "全部"));
        ((TextView) second.findViewById(R.id.etNum)).setText("2");
        Dialog rowsBefore = ShadowDialog.getLatestDialog();
        // Each row has its own rarity chooser, so the dialog opened here edits only the second
        // row.
        second.findViewById(R.id.chooseXiyoudu).performClick();
        Dialog rarities = CommunityScreens.dialogAfter(rowsBefore);
        row(await(() -> text(rarities.getWindow().getDecorView(), "唯一·猫之梦"))).performClick();
        assertNotNull(await(() -> text(rows.getChildAt(1), "唯一·猫之梦")));
        group.finish();

        State.Role made = named("猫梦藏家");
        assertEquals(2, made.type);
        // The default rarity is stored as ALL.
        assertEquals("ALL", made.conditions.path("conditionList").path(0).path("categoryId").asText());
        // The picked rarity is stored as the second condition's categoryId.
        assertEquals("0xwy0000000000000000a1", made.conditions.path("conditionList").path(1).path("categoryId").asText());
        assertEquals(2, made.conditions.path("conditionList").path(1).path("amount").asInt());
    }

    /** J100: a holding group's condition raised from 1 to 3 of the contract from its member list's "添加条件"; B, holding 2, drops out. */
    @Test
    public void editsHoldingConditions() throws Exception {
        long b = st.userByPhone(MEMBER).id;
        st.linkWallet(b, st.platformAccount(0, HD_ACCOUNT));
        // Seeded with no permission codes; only its condition and type matter here.
        State.Role nft = st.addRole(books(), "书签藏家", "#FFB05D", List.of());
        nft.type = 1;
        // The seeded condition asks for 1 of BOOKMARKS, so B, holding 2, starts as a member.
        nft.conditions = (com.fasterxml.jackson.databind.node.ObjectNode) new com.fasterxml.jackson.databind.ObjectMapper().readTree(
                "{\"unionType\":0,\"conditionList\":[{\"contractAddr\":\"" + BOOKMARKS + "\",\"amount\":1,\"startNum\":\"\",\"endNum\":\"\"}]}");
        EditIdGroupActivity edit = edit(groups(), "书签藏家");
        edit.findViewById(R.id.layout_idGroupNum).performClick();
        IdGroupMemberListActivity members = open(IdGroupMemberListActivity.class);
        Screens.drawn(members);
        // B is listed before the edit, which shows the condition was met.
        assertNotNull(await(() -> text(members.findViewById(R.id.rv), "书友小明")));
        members.findViewById(R.id.btnAdd).performClick();
        EditNFTIdGroupMemberActivity conditions = open(EditNFTIdGroupMemberActivity.class);
        TextView amount = conditions.findViewById(R.id.numEd);
        // The editor loads the seeded amount of 1.
        assertNotNull(await(() -> "1".contentEquals(amount.getText())));
        assertEquals(BOOKMARKS, ((TextView) conditions.findViewById(R.id.addressEd)).getText().toString());
        amount.setText("3");
        menu(conditions, "保存");

        assertTrue(await(conditions::isFinishing));
        assertEquals("保存成功", toast());
        assertEquals(3, nft.conditions.path("conditionList").path(0).path("amount").asInt());
        // The amount is now 3 and B holds 2, so B drops out of the group.
        assertFalse(st.roleMembers(books(), nft.id).contains(b));
    }

    /** Errors: an empty name and one over 24 (a Chinese character weighs 2) are refused; "全体成员" offers no delete, and the server refuses deleting it. */
    @Test
    public void refusesBadNamesAndKeepsAllMembers() throws Exception {
        AuthAndIdGroupActivity groups = groups();
        EditIdGroupActivity edit = edit(groups, "管理员");
        edit.findViewById(R.id.layout_idName).performClick();
        EditIdGroupNameActivity name = open(EditIdGroupNameActivity.class);
        TextView field = name.findViewById(R.id.edtAccount);
        // Two spaces count as an empty name.
        field.setText("  ");
        menu(name, "完成");
        assertEquals("请输入身份组名称", toast());
        assertFalse(name.isFinishing());
        field.setText("一二三四五六七八九十一二三"); // 13 characters weigh 26 of the 24 allowed
        assertEquals("超出24字，请重试", toast());
        // The overlong text is cleared, not cut short.
        assertEquals("", field.getText().toString());
        // The server refuses a 25-character name on its own, checked through the first three
        // characters of the reply.
        assertEquals("400", CommunityScreens.call(server, "POST", "api/user/community/role/info/edit",
                "{\"roleId\":2,\"name\":\"" + "书".repeat(25) + "\"}").substring(0, 3));
        // Neither attempt changed the admins' group name.
        assertEquals("管理员", st.role(BOOKS, State.ROLE_ADMIN).name);
        // Both screens are closed so the group list is on top again.
        name.finish();
        edit.finish();

        groups.findViewById(R.id.addMemberPermission).performClick();
        EditIdGroupActivity all = open(EditIdGroupActivity.class);
        Screens.drawn(all);
        assertNotNull(await(() -> text(all.findViewById(R.id.rv), "发送消息")));
        // The all-members editor hides the delete button and the group info block.
        assertFalse(all.findViewById(R.id.deleteBtn).isShown());
        assertFalse(all.findViewById(R.id.idGroupInfoLayout).isShown());
        // Deleting the all-members group straight through the API is refused as well, and the
        // group stays.
        assertEquals("400", CommunityScreens.call(server, "POST", "api/user/community/role/remove?roleId=" + State.ROLE_MEMBER, "{}").substring(0, 3));
        assertNotNull(st.role(BOOKS, State.ROLE_MEMBER));
    }
}
