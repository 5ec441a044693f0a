/*
 * Walks the points mall of community 200001 end to end, reading and changing the server's goods,
 * points and orders directly. openShop goes home, waits for the shop icon, and returns the mall
 * once its list has one row per server goods item. openGoods, fillAddress and redeem then chain
 * the goods page, the address form and the order screen. Each screen comes from
 * AccountScreens.open, which waits for the app to start it. list lays the RecyclerView out at a
 * fixed size so its rows exist and row can find them by position.
 */
package com.mivelio.maoyou.biz.shopping;

import static com.mivelio.maoyou.biz.user.AccountScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.TestServer;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.community.CommunityScreens;
import com.mivelio.maoyou.biz.home.HomeActivity;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The points mall of 猫友读书会 from its channel list's shop icon (J155-J158), as its member 书友小明. */
@RunWith(RobolectricTestRunner.class)
public class MallTest extends HomeFixture {
    /**
     * Community id used for every goods, points and order lookup on the server.
     */
    private static final long BOOKS = 200001L;

    public MallTest() {
        super("13600000003");
    }

    /** Home (the community tab shows 猫友读书会), its shop icon: the mall once its goods are listed. */
    private ShoppingActivity openShop() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The icon may be missing or hidden while home loads; await keeps polling until a visible
        // view is returned.
        View shop = TestServer.await(() -> {
            View v = home.findViewById(R.id.ivShopping);
            return v != null && v.getVisibility() == View.VISIBLE ? v : null;
        });
        assertNotNull("no shop icon", shop);
        shop.performClick();
        ShoppingActivity mall = AccountScreens.open(ShoppingActivity.class);
        // Row count equal to the server's goods count means every goods item is listed.
        assertNotNull(TestServer.await(() -> list(mall) != null && list(mall).getAdapter().getItemCount() == st.goods(BOOKS).size()));
        return mall;
    }

    /** The screen's list, laid out; null while the loading state stands in for it. */
    private static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv);
        if (rv == null) return null;
        // Lists are not laid out by themselves here; measuring at 1080 by 6000 exactly creates the
        // rows so findViewByPosition can return them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    private static View row(Activity a, int position) throws InterruptedException {
        // Null until the list exists and that position has a laid-out view; await retries until
        // then.
        return TestServer.await(() -> list(a) == null ? null : list(a).getLayoutManager().findViewByPosition(position));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private State.Goods goods(String name) {
        // Looks goods up by name in the server's current list; an unknown name fails the test with
        // that name.
        for (State.Goods g : st.goods(BOOKS)) if (g.name.equals(name)) return g;
        throw new AssertionError(name);
    }

    /** The goods row with this name, tapped: its page once the price shows. */
    private GoodDetailActivity openGoods(ShoppingActivity mall, String name) throws Exception {
        // The server's list order is taken as the row order, so the index is the row position to
        // tap.
        int i = st.goods(BOOKS).indexOf(goods(name));
        row(mall, i).performClick();
        GoodDetailActivity page = AccountScreens.open(GoodDetailActivity.class);
        assertNotNull(TestServer.await(() -> text(page.getWindow().getDecorView(), R.id.tvPriceAll).length() > 0));
        return page;
    }

    /** The receiving-address form filled and saved, its answer handed back to the order screen. */
    private void fillAddress(OrderDetailActivity order, String name, String phone, String address) throws Exception {
        order.findViewById(R.id.addAddress).performClick();
        // The address form is started for a result by the order screen, so it is taken from that
        // screen's started-for-result queue.
        ShadowActivity.IntentForResult forResult = TestServer.await(() -> shadowOf(order).getNextStartedActivityForResult());
        ReceivingInfoActivity form = Robolectric.buildActivity(ReceivingInfoActivity.class, forResult.intent).setup().get();
        ((TextView) form.findViewById(R.id.edName)).setText(name);
        ((TextView) form.findViewById(R.id.edPhone)).setText(phone);
        ((TextView) form.findViewById(R.id.edAddress)).setText(address);
        form.findViewById(R.id.btnSave).performClick();
        assertTrue(form.isFinishing());
        // Separately built activities do not pass results to each other, so the form's result code
        // and data are handed to the order screen as the system would.
        shadowOf(order).receiveResult(forResult.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /** The goods page's redeem button, the address, submit: the order screen once it reports the order done. */
    private OrderDetailActivity redeem(ShoppingActivity mall, String name) throws Exception {
        GoodDetailActivity page = openGoods(mall, name);
        page.findViewById(R.id.submitBtn).performClick();
        OrderDetailActivity order = AccountScreens.open(OrderDetailActivity.class);
        fillAddress(order, "小明", "13600000003", "上海市徐汇区漕溪北路1号");
        order.findViewById(R.id.submitBtn).performClick();
        // The order-done view becoming visible is the sign that the server accepted the order.
        assertNotNull(TestServer.await(() -> order.findViewById(R.id.orderDone).getVisibility() == View.VISIBLE));
        return order;
    }

    /** J155: the goods (the sold-out one marked), my points, and from "points history" my entries. */
    @Test
    public void showsGoodsMyPointsAndHistory() throws Exception {
        ShoppingActivity mall = openShop();
        // The screen's 500 must match the server's balance for this user and community.
        assertNotNull(TestServer.await(() -> "500".equals(text(mall.getWindow().getDecorView(), R.id.pointNum))));
        assertEquals(500, st.points(me.id, BOOKS));
        // Row 0 is the first goods item; the sold-out one is found by its server index and must
        // show the sale-over mark.
        View bag = row(mall, 0), soldOut = row(mall, st.goods(BOOKS).indexOf(goods("限量书签套装")));
        assertEquals("猫友帆布袋", text(bag, R.id.goodName));
        assertEquals("300", text(bag, R.id.goodPrice));
        assertEquals(View.GONE, bag.findViewById(R.id.SaleOver).getVisibility());
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.SaleOver).getVisibility());

        mall.findViewById(R.id.goMyPoint).performClick();
        MyPointActivity mine = AccountScreens.open(MyPointActivity.class);
        // The points history holds 3 entries, newest first; the first is a +250 invitation entry.
        assertNotNull(TestServer.await(() -> list(mine) != null && list(mine).getAdapter().getItemCount() == 3));
        assertNotNull(TestServer.await(() -> "500".equals(text(mine.getWindow().getDecorView(), R.id.tvPoints)))); // its own request
        View newest = row(mine, 0);
        assertEquals("邀请好友", text(newest, R.id.taskName));
        assertEquals("+250", text(newest, R.id.tvPoint));
    }

    /** J156: a goods row opens its page: its price in points and the redeem button. */
    @Test
    public void opensAGoodsItem() throws Exception {
        GoodDetailActivity page = openGoods(openShop(), "猫友帆布袋");
        assertEquals("300", text(page.getWindow().getDecorView(), R.id.tvPriceAll));
        TextView redeem = page.findViewById(R.id.submitBtn);
        assertEquals("立即兑换", redeem.getText().toString());
        assertTrue(redeem.isEnabled());
        assertEquals(goods("猫友帆布袋").id, page.getIntent().getLongExtra("arg_param_item_id2", 0));
        String url = TestServer.await(() -> shadowOf(CommunityScreens.webView(page.getWindow().getDecorView())).getLastLoadedUrl());
        String html = CommunityScreens.get(url, null);
        // The goods page's web view loads server-rendered HTML; fetched with no cookie, it must
        // show name, price, stock and description.
        assertTrue(html, html.contains("<h1>猫友帆布袋</h1>") && html.contains("300 积分") && html.contains("库存 5") && html.contains("读书会定制帆布袋"));
    }

    /** J157: redeem, the address form, submit: the order is placed (points and stock taken); "back to the shop". */
    @Test
    public void redeemsGoodsWithPoints() throws Exception {
        ShoppingActivity mall = openShop();
        OrderDetailActivity order = redeem(mall, "猫友帆布袋");
        assertEquals("上海市徐汇区漕溪北路1号", text(order.getWindow().getDecorView(), R.id.tvAddress));
        assertEquals("136****0003", text(order.getWindow().getDecorView(), R.id.tvPhone));
        // Redeeming one item at 300 takes 500 down to 200 points and stock from 5 to 4.
        assertEquals(200, st.points(me.id, BOOKS));
        assertEquals(4, goods("猫友帆布袋").stock);
        State.Order placed = st.orders(me.id, BOOKS).get(0);
        assertEquals("上海市徐汇区漕溪北路1号", placed.address);
        assertEquals(300, placed.totalPoints);
        placed.status = 1; // the order's own state is what the server answers for it
        assertTrue(CommunityScreens.call(server, "GET", "api/user/store/center/order/" + placed.id, null).contains("\"status\":1"));

        order.findViewById(R.id.goShopping).performClick();
        assertTrue(order.isFinishing());
        ShoppingActivity again = AccountScreens.open(ShoppingActivity.class);
        // Going back to the shop opens a fresh mall that must show the reduced balance of 200.
        assertNotNull(TestServer.await(() -> "200".equals(text(again.getWindow().getDecorView(), R.id.pointNum))));
    }

    /** J158: after an order, "my orders" lists mine, newest first, with number, points and state. */
    @Test
    public void listsMyOrders() throws Exception {
        // An order placed directly on the server before the app's one, so the list has 2 orders
        // with this one second.
        State.Order earlier = st.redeem(me.id, goods("读书会会员徽章"), 1, "小明", "13600000003", "上海");
        ShoppingActivity mall = openShop();
        OrderDetailActivity order = redeem(mall, "猫友帆布袋");
        order.findViewById(R.id.goOrderList).performClick();
        OrderListActivity orders = AccountScreens.open(OrderListActivity.class);
        assertNotNull(TestServer.await(() -> list(orders) != null && list(orders).getAdapter().getItemCount() == 2));
        View newest = row(orders, 0), older = row(orders, 1);
        // The server's first order for this user is the newest, the one just placed in the app.
        assertEquals("订单编号：" + st.orders(me.id, BOOKS).get(0).id, text(newest, R.id.orderId));
        assertEquals("猫友帆布袋", text(newest, R.id.goodName));
        assertEquals("300", text(newest, R.id.goodPrice));
        assertEquals("待发货", text(newest, R.id.orderStatus));
        assertEquals("订单编号：" + earlier.id, text(older, R.id.orderId));
        assertEquals("虚拟", text(older, R.id.goodsType));
    }

    /** The address form: each empty field and each over-long one is refused; no address, no order. */
    @Test
    public void addressFormRefusesEmptyAndOverlongFields() throws Exception {
        GoodDetailActivity page = openGoods(openShop(), "猫友帆布袋");
        page.findViewById(R.id.submitBtn).performClick();
        OrderDetailActivity order = AccountScreens.open(OrderDetailActivity.class);
        order.findViewById(R.id.submitBtn).performClick();
        assertEquals("请填写收货信息", toast());
        order.findViewById(R.id.addAddress).performClick();
        ReceivingInfoActivity form = Robolectric.buildActivity(ReceivingInfoActivity.class,
                TestServer.await(() -> shadowOf(order).getNextStartedActivityForResult()).intent).setup().get();
        // Each case is name, phone, address, then the expected toast; the limits are 50 characters
        // and 11 digits, and each over-long value is one past its limit.
        String[][] cases = {
                {"", "13600000003", "上海", "收件人不能为空"},
                {"小明", "", "上海", "手机号不能为空"},
                {"小明", "13600000003", "", "收货地址不能为空"},
                {"x".repeat(51), "13600000003", "上海", "输入的收件人姓名最多50个字符"},
                {"小明", "136000000031", "上海", "输入的收件人手机号最多11位"},
                {"小明", "13600000003", "y".repeat(51), "输入的收件人地址最多50个字符"},
        };
        for (String[] c : cases) {
            ((TextView) form.findViewById(R.id.edName)).setText(c[0]);
            ((TextView) form.findViewById(R.id.edPhone)).setText(c[1]);
            ((TextView) form.findViewById(R.id.edAddress)).setText(c[2]);
            Thread.sleep(1100); // the save button takes one tap a second
            form.findViewById(R.id.btnSave).performClick();
            assertEquals(c[3], toast());
            // A refused save keeps the form open.
            assertFalse(form.isFinishing());
        }
        // With no address saved, no order reaches the server.
        assertTrue(st.orders(me.id, BOOKS).isEmpty());
    }

    /** Redeeming refused: too few points for the gift box; no stock left of the bag by the time of the order. */
    @Test
    public void redeemingRefusesTooFewPointsAndNoStock() throws Exception {
        ShoppingActivity mall = openShop();
        // This item must be refused for too few points from the balance of 500.
        GoodDetailActivity page = openGoods(mall, "年度藏书礼盒");
        page.findViewById(R.id.submitBtn).performClick();
        OrderDetailActivity order = AccountScreens.open(OrderDetailActivity.class);
        fillAddress(order, "小明", "13600000003", "上海");
        order.findViewById(R.id.submitBtn).performClick();
        assertNotNull(TestServer.await(() -> "积分不足".equals(toast())));
        // A refused order leaves the stock at 3.
        assertEquals(3, goods("年度藏书礼盒").stock);

        GoodDetailActivity bag = openGoods(mall, "猫友帆布袋");
        bag.findViewById(R.id.submitBtn).performClick();
        OrderDetailActivity bagOrder = AccountScreens.open(OrderDetailActivity.class);
        fillAddress(bagOrder, "小明", "13600000003", "上海");
        // Stock is emptied after the address is filled but before submit, so the refusal comes
        // from the server at order time.
        goods("猫友帆布袋").stock = 0; // the last one went to someone else meanwhile
        bagOrder.findViewById(R.id.submitBtn).performClick();
        assertNotNull(TestServer.await(() -> "商品已售罄".equals(toast())));
        // Neither refusal takes points or creates an order.
        assertEquals(500, st.points(me.id, BOOKS));
        assertTrue(st.orders(me.id, BOOKS).isEmpty());
    }
}
