package com.mivelio.maoyou.biz.user.wallet;

import static com.mivelio.maoyou.biz.chat.Screens.pullUp;
import static com.mivelio.maoyou.biz.user.AccountScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.base.widgets.dialog.VDialog;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.home.MineFragment;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Digital wallets from the "Mine" tab (J148-J154): linking, collectibles, details, avatar, unlinking. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends HomeFixture {
    static final String HD_DID = "0x7a3f9c21b4e8d05a61c2", HD_PHONE = "13800000001", WY_PHONE = "13800000003";

    public WalletTest() {
        super("13900190001");
    }

    /** Home, tab "Mine", its wallet row: the wallet screen once its list has loaded. */
    private DigitalWalletActivity openWallets() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabMine).performClick();
        View mine = TestServer.await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.isResumed()) return f.getView();
            }
            return null;
        });
        mine.findViewById(R.id.tvDigitalWallet).performClick();
        DigitalWalletActivity wallets = AccountScreens.open(DigitalWalletActivity.class);
        assertNotNull(TestServer.await(() -> wallets.getVm().getWalletCase().getValue()));
        return wallets;
    }

    private void linkHongDong() {
        st.linkWallet(me.id, st.platformAccount(0, HD_DID));
    }

    /** With the HongDong wallet linked: its row in the wallet screen, the collectibles screen it opens. */
    private CangpinListActivity openCollectibles() throws Exception {
        linkHongDong();
        DigitalWalletActivity wallets = openWallets();
        tapRow(wallets, 0);
        CangpinListActivity items = AccountScreens.open(CangpinListActivity.class);
        assertNotNull(TestServer.await(() -> items.findViewById(R.id.rv))); // in place once the loading layout gives way
        return items;
    }

    /** The first collectible's row, once listed, tapped: the details screen it opens. */
    private CangpinDetailActivity openFirstCollectible() throws Exception {
        CangpinListActivity items = openCollectibles();
        assertNotNull(TestServer.await(() -> list(items).getAdapter().getItemCount() > 0));
        tapRow(items, 0);
        return AccountScreens.open(CangpinDetailActivity.class);
    }

    private static RecyclerView list(android.app.Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        rvLayout(rv);
        return rv;
    }

    /** Taps the list's row at this position (as its item click). */
    private static void tapRow(android.app.Activity a, int position) throws InterruptedException {
        View row = TestServer.await(() -> list(a).getLayoutManager().findViewByPosition(position));
        row.performClick();
    }

    /** The add tile, then the platform's row of the choose sheet: returns the account dialog it opens. */
    private static Dialog addWallet(DigitalWalletActivity wallets, int platformRow) throws InterruptedException {
        tapRow(wallets, list(wallets).getAdapter().getItemCount() - 1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(platformRow).performClick();
        return TestServer.await(() -> ShadowDialog.getLatestDialog() != sheet ? ShadowDialog.getLatestDialog() : null);
    }

    private static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    /** The menu of a screen's top bar, item i. */
    private static void menu(android.app.Activity a, int bar, int i) {
        ViewGroup topBar = a.findViewById(bar);
        ((ViewGroup) topBar.getChildAt(2)).getChildAt(i).performClick(); // after the back button and the title
    }

    /** J148: the linked wallets, each with its platform and masked DID, and the add tile after them. */
    @Test
    public void listsMyLinkedWallets() throws Exception {
        linkHongDong();
        DigitalWalletActivity wallets = openWallets();
        assertEquals(2, list(wallets).getAdapter().getItemCount());
        View row = list(wallets).getLayoutManager().findViewByPosition(0);
        assertEquals("红洞数藏", ((TextView) row.findViewById(R.id.walletName)).getText().toString());
        assertEquals("0x7a3f9***5a61c2",
                ((TextView) row.findViewById(R.id.walletNo)).getText().toString());
        assertEquals(1, st.wallets(me.id).size());
    }

    /** J149: the add tile, HongDong, phone and DID: the wallet is linked and listed. */
    @Test
    public void linksAHongDongWalletByPhoneAndDid() throws Exception {
        DigitalWalletActivity wallets = openWallets();
        Dialog account = addWallet(wallets, R.id.hongdong);
        type(account, R.id.editPhone, HD_PHONE);
        type(account, R.id.editUdid, HD_DID);
        account.findViewById(R.id.tvConfirm).performClick();
        assertNotNull(TestServer.await(() -> list(wallets).getAdapter().getItemCount() == 2));
        assertEquals("绑定成功", toast());
        assertFalse(account.isShowing());
        assertEquals(HD_DID, st.wallets(me.id).get(0).account.did);
    }

    /** J150: WeiYi, phone, "get code" (the button counts down), the texted code: the wallet is linked. */
    @Test
    public void linksAWeiYiWalletWithAnSmsCode() throws Exception {
        DigitalWalletActivity wallets = openWallets();
        Dialog account = addWallet(wallets, R.id.weiyi);
        type(account, R.id.editPhone2, WY_PHONE);
        account.findViewById(R.id.getCode).performClick();
        TextView getCode = account.findViewById(R.id.getCode);
        assertNotNull(TestServer.await(() -> !getCode.isEnabled()));
        String code = st.lastSmsCode(WY_PHONE);
        assertNotNull(code);
        type(account, R.id.editCode, code);
        account.findViewById(R.id.tvConfirm2).performClick();
        assertNotNull(TestServer.await(() -> list(wallets).getAdapter().getItemCount() == 2));
        assertEquals(2, st.wallets(me.id).get(0).account.platform);
        View row = list(wallets).getLayoutManager().findViewByPosition(0);
        assertEquals("唯一艺术", ((TextView) row.findViewById(R.id.walletName)).getText().toString());
    }

    /** J151: the wallet's row opens its collectibles, 18 a page; loading more adds the rest; the search box filters. */
    @Test
    public void browsesAndSearchesAWalletsCollectibles() throws Exception {
        CangpinListActivity items = openCollectibles();
        int all = st.collectibles(st.platformAccount(0, HD_DID)).size();
        assertNotNull(TestServer.await(() -> list(items).getAdapter().getItemCount() == 18));
        Thread.sleep(600); // the search box's first (empty) text loads the first page again after 500 ms
        assertNotNull(TestServer.await(() -> list(items).getAdapter().getItemCount() == 18));
        pullUp(items.findViewById(R.id.srl), list(items));
        assertNotNull(TestServer.await(() -> list(items).getAdapter().getItemCount() == all));
        ((TextView) items.findViewById(R.id.edtSearch)).setText("书签");
        assertNotNull(TestServer.await(() -> list(items).getAdapter().getItemCount() == 2));
        View first = list(items).getLayoutManager().findViewByPosition(0);
        assertEquals("猫咪书签", ((TextView) first.findViewById(R.id.cangpingName)).getText().toString());
        assertEquals("#1", ((TextView) first.findViewById(R.id.cangpinNo)).getText().toString());
    }

    /** J152: the collectibles' menu, "disconnect", confirm: the wallet is unlinked and leaves the list. */
    @Test
    public void unlinksAWallet() throws Exception {
        linkHongDong();
        DigitalWalletActivity wallets = openWallets();
        tapRow(wallets, 0);
        CangpinListActivity items = AccountScreens.open(CangpinListActivity.class);
        menu(items, R.id.c_top_bar, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        ((VDialog) ShadowDialog.getLatestDialog()).mainButton.performClick();
        assertNotNull(TestServer.await(items::isFinishing));
        assertEquals("解绑成功", toast());
        assertTrue(st.wallets(me.id).isEmpty());
        assertNotNull(TestServer.await(() -> list(wallets).getAdapter().getItemCount() == 1));
    }

    /** J153: a row opens the collectible: its info tab, then its transfer history (holder now, earlier ones). */
    @Test
    public void showsACollectiblesDetailsAndTransfers() throws Exception {
        CangpinDetailActivity detail = openFirstCollectible();
        assertEquals("猫咪书签", ((TextView) detail.findViewById(R.id.cangpin_name)).getText().toString());
        ViewPager pager = detail.findViewById(R.id.viewPager);
        assertNotNull(TestServer.await(() -> pager.getAdapter() != null));
        assertNotNull(TestServer.await(() -> {
            TextView platform = detail.findViewById(R.id.tvPingtai);
            return platform != null && "红洞数藏".contentEquals(platform.getText());
        }));
        assertEquals("0xhd00a1b2c3d4e5f60718", ((TextView) detail.findViewById(R.id.tvAddress)).getText().toString());
        pager.setCurrentItem(1);
        State.Collectible c = st.collectible("0xhd00a1b2c3d4e5f60718", "1");
        RecyclerView history = TestServer.await(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                if (f instanceof CangpinChangeFragment && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.rv);
                    return rv.getAdapter().getItemCount() == 1 + c.history.size() ? rv : null;
                }
            }
            return null;
        });
        assertNotNull(history);
        rvLayout(history);
        View now = history.getLayoutManager().findViewByPosition(0), before = history.getLayoutManager().findViewByPosition(1);
        assertEquals("当前持有者", ((TextView) now.findViewById(R.id.ownerName)).getText().toString());
        assertEquals(c.holder.holder, ((TextView) now.findViewById(R.id.userName)).getText().toString());
        assertEquals("原持有者", ((TextView) before.findViewById(R.id.ownerName)).getText().toString());
        assertEquals(c.history.get(0).holder, ((TextView) before.findViewById(R.id.userName)).getText().toString());
    }

    private static void rvLayout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    /** J154: my collectible's menu "set as avatar", confirmed: my avatar is its cover, here and on the server. */
    @Test
    public void setsMyCollectibleAsAvatar() throws Exception {
        CangpinDetailActivity detail = openFirstCollectible();
        menu(detail, R.id.cTopBar, 0);
        ((VDialog) ShadowDialog.getLatestDialog()).mainButton.performClick();
        String cover = st.baseUrl() + st.collectible("0xhd00a1b2c3d4e5f60718", "1").cover;
        assertNotNull(TestServer.await(() -> cover.equals(UserManager.getInstance().getCurrentUser().getAvatar())));
        assertEquals("设置成功", toast());
        assertEquals(cover, me.avatar);
        assertEquals(1, me.avatarType);
    }

    /** The account forms: an empty DID is asked for, a DID that is not the phone's is refused, a wrong code too. */
    @Test
    public void linkingRefusesEmptyDidWrongDidAndWrongCode() throws Exception {
        DigitalWalletActivity wallets = openWallets();
        Dialog account = addWallet(wallets, R.id.kuanyu);
        type(account, R.id.editPhone, "13800000002");
        account.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入账户DID", toast());
        type(account, R.id.editUdid, HD_DID);
        account.findViewById(R.id.tvConfirm).performClick();
        assertNotNull(TestServer.await(() -> "钱包账户不存在或手机号不匹配".equals(toast())));
        assertTrue(account.isShowing());

        account.dismiss();
        Dialog weiyi = addWallet(wallets, R.id.weiyi);
        type(weiyi, R.id.editPhone2, WY_PHONE);
        weiyi.findViewById(R.id.getCode).performClick();
        assertNotNull(TestServer.await(() -> st.lastSmsCode(WY_PHONE)));
        type(weiyi, R.id.editCode, st.lastSmsCode(WY_PHONE).equals("000000") ? "111111" : "000000");
        weiyi.findViewById(R.id.tvConfirm2).performClick();
        assertNotNull(TestServer.await(() -> "验证码校验失败".equals(toast())));
        assertTrue(st.wallets(me.id).isEmpty());
    }
}
