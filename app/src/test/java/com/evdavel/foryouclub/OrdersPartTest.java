/*
 * Drives the app's order screens under Robolectric against a running shop server, mixing direct
 * server calls with simulated taps. Each test first calls start, which signs in by SMS code, keeps
 * the session token and seeds an address, a gift-card bind and an app rating. Tests then create
 * orders through the cart with order or shipped and walk the UI. Every server call sends the token
 * field that start sets, so start must run before any other helper in a test. Screen helpers find
 * views by resource name or by shown text, tap past the app's double-tap guard, and follow each
 * activity a tap starts.
 */
package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvibex.common.app.bean.BaseEvent;
import com.calvibex.common.bean.OrderDetailGoodsBean;
import com.calvibex.common.bean.OrderFragmentBean;
import com.calvibex.common.config.Constants;
import com.calvibex.ui.mix.main.activity.MainActivity;
import com.calvibex.ui.mix.my.activity.HistoricalOrderActivity;
import com.calvibex.ui.mix.my.activity.OrderActivity;
import com.calvibex.ui.mix.my.activity.OrderReturnGoodsActivity;
import com.calvibex.ui.mix.my.activity.commemt.CommentActivity;
import com.calvibex.ui.mix.my.activity.order.ApplicationRefundActivity;
import com.calvibex.ui.mix.my.activity.order.DetailsRefundActivity;
import com.calvibex.ui.mix.my.activity.order.LogisticsInformationActivity;
import com.calvibex.ui.mix.my.activity.order.LogisticsPackageActivity;
import com.calvibex.ui.mix.my.activity.order.OrderDetailsActivity;
import com.calvibex.ui.mix.my.adapter.OrderFragmentAdapter;
import com.calvibex.ui.mix.my.fragment.OrderFragment;
import com.calvibex.ui.mix.pay.PayCenterActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Orders, historical orders, parcel tracking, refunds and returns, reviews; against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersPartTest {
    /**
     * Default member; the start overload takes another number, as the old-shop test does.
     */
    private static final String PHONE = "13800000808";
    /**
     * Null until start logs in; call sends it on every request, so calls made before start go out
     * without a session.
     */
    private String token;

    @After
    public void tearDown() {
        // JUnit runs this after every test, passed or failed, so Screens.resetRouter is reached
        // even when an assertion stops a test midway.
        Screens.resetRouter();
    }

    /** A shop server call as the signed-in member: its envelope. */
    private JsonObject call(String path, String body) throws Exception {
        // Returns the envelope unchecked, so status and the card bind in start can read a failed
        // or data-less answer without failing the test.
        return Screens.post(path, body, token);
    }

    private JsonObject api(String path, String body) throws Exception {
        JsonObject env = call(path, body);
        // The whole envelope is the assertion message, so a failure shows the server's own answer,
        // not just the mismatched status.
        assertEquals(env.toString(), "000000", env.get("status").getAsString());
        // Only an object is returned: an array, JSON null or missing data gives null, and a
        // chained get on it then throws NullPointerException.
        return env.get("data") instanceof JsonObject ? env.getAsJsonObject("data") : null;
    }

    /** MainActivity, signed in by SMS code as LoginUtils sets the session; the member has an address, a gift card, and has rated the app. */
    private Activity start() throws Exception {
        return start(PHONE);
    }

    private Activity start(String phone) throws Exception {
        // Set before the launch so MainActivity opens as a later start does, with the agreement
        // already accepted.
        Constants.INSTANCE.setAgreed(true);
        Constants.INSTANCE.setFirst(false);
        Activity main = Screens.launch(MainActivity.class);
        // Has the server issue a code, which is then read straight off the server instead of from
        // a message.
        api("api/v1.0/member/login/getVerificationCode", "{\"mobileNo\":\"" + phone + "\"}");
        // The running server is the listener's, loaded outside Robolectric's sandbox.
        Object server = ReflectionHelpers.getStaticField(ClassLoader.getSystemClassLoader().loadClass(ShopServerListener.class.getName()), "SERVER");
        // The server object comes from the system class loader, so its class differs from the
        // sandbox's ShopServerListener and a cast would fail; smsCodes is called by reflection,
        // and the last code in its list is used.
        List<?> codes = (List<?>) server.getClass().getMethod("smsCodes", String.class).invoke(server, phone);
        token = api("api/v1.0/member/login/verificationCodeLogin", "{\"mobileNo\":\"" + phone + "\",\"verificationCode\":\""
                + codes.get(codes.size() - 1) + "\"}").get("token").getAsString();
        // Gives the app's own session the token, so the screens opened later call the server as
        // this member.
        Constants.INSTANCE.setOnline(token, true);
        // Orders need a shipping address; order passes addressId 0 rather than the id of this one.
        api("api/v1.0/member/address/add", "{\"receiver\":\"韩梅梅\",\"mobile\":\"" + phone + "\",\"provinceName\":\"北京市\","
                + "\"cityName\":\"北京市\",\"areaName\":\"朝阳区\",\"memo\":\"朝阳路8号\",\"isDefault\":\"0\"}");
        // Uses call, not api, so the bind's status is never checked and a refused bind still lets
        // start go on.
        call("api/v1.0/zhx/balance/card/bind", "{\"cardNo\":\"8800000008\",\"pwd\":\"808808\"}");
        api("api/v1.0/memberNps/create", "{}");
        return main;
    }

    /** Orders the goods through the cart, paid from the gift card or left unpaid; returns the order code. */
    private String order(boolean paid, String... skus) throws Exception {
        // Adds one unit per sku given; the same sku given twice is added twice.
        for (String sku : skus) api("api/cart/addGoods", "{\"productCode\":\"" + sku + "\",\"buyQty\":1}");
        // checkOrder's modifiedTime goes to create as lastTime, so the order is placed against the
        // cart as just checked.
        long last = api("api/cart/checkOrder", "{}").get("modifiedTime").getAsLong();
        // directFlag "0" orders from the cart; prepaidCardFlag "1" pays from the bound card and
        // "0" leaves the order unpaid; data.value holds the new order code.
        return api("api/orderinfo/create", "{\"addressId\":0,\"directFlag\":\"0\",\"lastTime\":" + last + ",\"prepaidCardFlag\":\""
                + (paid ? 1 : 0) + "\"}").get("value").getAsString();
    }

    /** A paid order, once the shop has shipped it by its own clock. */
    private String shipped(String... skus) throws Exception {
        return whenShipped(order(true, skus));
    }

    private String whenShipped(String code) throws Exception {
        // Polls every 100 ms, at most 50 times (about 5 s), since the server ships on its own
        // clock; the loop ends early once status reads 40.
        for (int i = 0; i < 50 && status(code) != 40; i++) Thread.sleep(100);
        // Fails with both numbers shown if the order still is not at 40 after the wait.
        assertEquals(40, status(code));
        return code;
    }

    private int status(String code) throws Exception {
        // Uses call so an order that is gone does not fail: data that is not an object, as after a
        // delete, gives -1.
        JsonElement data = call("api/orderinfo/loadSelf", "{\"orderCode\":\"" + code + "\"}").get("data");
        return data instanceof JsonObject ? data.getAsJsonObject().get("status").getAsInt() : -1;
    }

    private JsonObject ret(String code) throws Exception {
        return api("api/orderinfoaftersale/loadReturnInfo", "{\"returnCode\":\"" + code + "\"}");
    }

    private String newestReturn() throws Exception {
        // Takes item 0 of the after-sales list as the newest return; an empty list throws
        // IndexOutOfBoundsException.
        return api("api/orderinfoaftersale/saleList", "{}").getAsJsonArray("items").get(0).getAsJsonObject().get("returnCode").getAsString();
    }

    private static int id(String name) {
        // Resolves a view id by its resource name in the app package; an unknown name gives 0.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static String text(View root, String id) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) root.findViewById(id(id))).getText().toString();
    }

    /** Taps as a user does, past the app's 600 ms guard against double taps (as Screens.tap). */
    private static void tap(View view) throws InterruptedException {
        // 650 ms clears the 600 ms guard by 50 ms, so two taps in a row are always far enough
        // apart.
        Thread.sleep(650);
        Screens.tappable(view).performClick();
        // Lets the work queued by the click run before the caller checks the screen.
        Screens.idle(300);
    }

    /** Taps the view showing this text in the newest window, or its nearest parent that takes taps. */
    private static void tapText(String text) throws InterruptedException {
        View found = byText(text);
        assertNotNull(text + " in\n" + Screens.dump(), found);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        tap(found);
    }

    private static void shows(String text) {
        // Fails with the text as message if it never shows while Screens.waitFor polls.
        assertTrue(text, Screens.waitFor(() -> byText(text) != null));
    }

    private static View byText(String text) {
        List<View> windows = Screens.windows();
        View found = null;
        // Searches the newest window first, so a dialog or popup over the activity wins over text
        // behind it; the loop stops at the first hit.
        for (int i = windows.size() - 1; i >= 0 && found == null; i--) found = byText(windows.get(i), text);
        return found;
    }

    private static View byText(View view, String text) {
        // Needs the whole text to match; isShown skips views that are hidden themselves or under a
        // hidden parent, so stale hidden copies are never returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        // The instanceof check in the loop condition ends the loop at once for a plain view;
        // children are searched depth first, earliest child first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = byText(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The first row of the shown list with this id, once it has one. */
    private static View row(String list) {
        // Waits until the list exists and has a laid-out child; child 0 is the first visible row,
        // which is the first adapter row only while unscrolled.
        assertTrue(list, Screens.waitFor(() -> Screens.find(list) != null && ((RecyclerView) Screens.find(list)).getChildCount() > 0));
        return ((RecyclerView) Screens.find(list)).getChildAt(0);
    }

    /** Waits for the newest order's card to show this text in this view. */
    private static View newestShows(String id, String text) {
        // Reads the row again on every poll, since a reload can rebind or replace it; for "待支付" it
        // waits until the first card's type label reads exactly that.
        assertTrue(text, Screens.waitFor(() -> text.equals(text(row("orderRecyclerView"), id))));
        // Fetched again so the caller gets the row as it is now, not one seen mid-reload.
        return row("orderRecyclerView");
    }

    /** The activity the current one started, which must be of this type. */
    private static <T> T opens(Activity main, Class<T> type) {
        // Screens.follow gives the activity started from main; a wrong type fails with that
        // activity's name.
        Activity next = Screens.follow(main);
        assertTrue(next.toString(), type.isInstance(next));
        return type.cast(next);
    }

    /** Mine tab, then 全部订单. */
    private static void orders(Activity main) throws InterruptedException {
        Screens.tap("tab_btn_mine");
        Screens.tap("mine_order_all");
        opens(main, OrderActivity.class);
    }

    /** Mine's order grid, its last item: 退货. */
    private static void returns(Activity main) throws InterruptedException {
        // Child 4 is the fifth cell of the Mine grid; a grid with fewer laid-out cells gives null
        // and the tap fails.
        tap(((RecyclerView) main.findViewById(id("mine_order_state"))).getChildAt(4));
        opens(main, OrderReturnGoodsActivity.class);
    }

    @Test
    public void listOpensTheDetailWhichPaysAnUnpaidOrder() throws Exception {
        Activity main = start();
        String code = order(false, "1001");
        orders(main);
        // Taps the card itself, not a button on it, once it reads unpaid.
        tap(newestShows("adapter_order_type", "待支付"));
        opens(main, OrderDetailsActivity.class);
        shows("等待付款");
        Screens.tap("tv_pay_order");
        // The pay centre must be for the order just made, not some other unpaid one.
        assertEquals(code, opens(main, PayCenterActivity.class).getOrderCode());
    }

    @Test
    public void cancelUnpaidThenRemoveIt() throws Exception {
        Activity main = start();
        String code = order(false, "1003");
        orders(main);
        // Row 0 is the newest order, the one just created.
        tap(row("orderRecyclerView").findViewById(id("adapter_go_cancel")));
        tapText("确定");
        // Delete is tapped only after the card reads cancelled.
        tap(newestShows("adapter_order_type", "已取消").findViewById(id("mine_order_delete")));
        tapText("确定");
        assertTrue(Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // After the delete loadSelf gives no object, so status returns -1.
        assertEquals(-1, status(code));
    }

    /** The list reloads (an event) while a delete waits for the shop's answer: the deleted order's row goes, not the one now in its place. */
    @Test
    public void removeWhileTheListReloadsDropsThatOrder() throws Exception {
        Activity main = start();
        // Created in this order, the first is older, so once both show it sits at index 1 and
        // second at index 0.
        String first = order(false, "1001"), second = order(false, "1003");
        // Both are cancelled on the server directly, so the first order's row can be deleted
        // without the cancel dialog.
        api("api/orderinfo/waitCancel", "{\"orderCode\":\"" + first + "\"}");
        api("api/orderinfo/waitCancel", "{\"orderCode\":\"" + second + "\"}");
        Screens.tap("tab_btn_mine");
        Screens.tap("mine_order_all");
        // Takes the fragment whose type is 0, the all-orders list of the order screen.
        OrderFragment all = (OrderFragment) opens(main, FragmentActivity.class).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment && ((OrderFragment) f).getType() == 0).findFirst().get();
        RecyclerView list = all.getView().findViewById(id("orderRecyclerView"));
        // The adapter's live list: the assertions below see it change as the reload lands.
        List<OrderFragmentBean> shown = ((OrderFragmentAdapter) list.getAdapter()).getData();
        // Waits until the first order is at index 1 before its delete is tapped.
        assertTrue(Screens.waitFor(() -> shown.size() > 1 && first.equals(shown.get(1).getOrderCode())));
        // Opens the delete confirmation for the first order but does not confirm yet.
        tap(list.getChildAt(1).findViewById(id("mine_order_delete")));
        // A third order now on the server makes the reload list third, second, first, so index 1
        // then holds second.
        String third = order(false, "1002");
        View yes = byText("确定");
        while (!yes.hasOnClickListeners()) yes = (View) yes.getParent();
        // Waits past the double-tap guard so the later click is not ignored.
        Thread.sleep(650);
        Screens.tappable(yes);
        // Starts the list reload by handing the fragment its refresh event directly.
        all.onEventMain(new BaseEvent<>("RefreshOrder", null));
        // the list's answer waits on the main loop while the delete is confirmed
        for (int i = 0; i < 2000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        // Confirms the delete while the reload's answer is still waiting on the main loop.
        yes.performClick();
        assertTrue(Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        Screens.idle(300);
        // Reloaded order: third at 0 and second at 1; a delete by the old position would have
        // dropped second instead of first.
        assertEquals(third, shown.get(0).getOrderCode());
        assertEquals(second, shown.get(1).getOrderCode());
        assertTrue(shown.stream().noneMatch(o -> first.equals(o.getOrderCode())));
    }

    /** A paid order is cancelled with a reason and its card money comes back, until it ships (presale goods wait for their day). */
    @Test
    public void cancelPaidWithAReasonUntilItShips() throws Exception {
        Activity main = start();
        orders(main);
        // Ordered after the list opened, so the list needs the refresh below to show it.
        String code = order(true, "1006");
        ((RefreshLayout) Screens.find("refreshLayout")).autoRefresh();
        cancelWithAReason(newestShows("adapter_order_type", "已付款"));
        // ¥32.90 is the amount paid for sku 1006, shown as going back to the card.
        shows("订单已取消，¥32.90将原路退回");
        // 99 is the status the cancelled order reads on the server.
        assertEquals(99, status(code));
        tapText("我知道了");
        // the list reloads on the cancel; until then the first order's card still reads 已付款
        newestShows("adapter_order_type", "已取消");
        // A second paid order, which the test lets ship before trying to cancel it.
        String later = order(true, "1001");
        ((RefreshLayout) Screens.find("refreshLayout")).autoRefresh();
        newestShows("adapter_order_type", "已付款");
        // Once it reaches status 40, the same cancel steps must fail.
        whenShipped(later);
        cancelWithAReason(newestShows("adapter_order_type", "已付款"));
        shows("取消失败");
        shows("订单已发货，无法取消");
    }

    private static void cancelWithAReason(View card) throws InterruptedException {
        // Cancel, confirm, pick the reason, submit: each step's view shows only after the one
        // before.
        tap(card.findViewById(id("adapter_go_cancel")));
        tapText("确定");
        tapText("不想要了");
        Screens.tap("tv_sure");
    }

    @Test
    public void historicalOrdersOfTheOldShop() throws Exception {
        Activity main = start();
        orders(main);
        Screens.tap("right_text");
        opens(main, HistoricalOrderActivity.class);
        // The default member has no old-shop orders, so the empty text shows.
        shows("您还没有相关订单");
    }

    /** A member with old-shop orders: the newest first, with its goods and amount; the older one's two parcels. */
    @Test
    public void historicalOrdersOfAnOldShopMemberShowTheirGoodsAndParcels() throws Exception {
        // This number's member has old-shop orders on the server.
        Activity main = start("13800000809");
        orders(main);
        Screens.tap("right_text");
        opens(main, HistoricalOrderActivity.class);
        View newest = row("mine_recycler_view_other");
        assertEquals("共1件商品 合计:", text(newest, "tv_num"));
        assertEquals("¥68.00", text(newest, "tv_detail"));
        RecyclerView list = (RecyclerView) Screens.find("mine_recycler_view_other");
        // Scrolled first because findViewHolderForAdapterPosition gives null for a row that is not
        // laid out.
        list.scrollToPosition(1);
        Screens.idle(300);
        View older = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("共3件商品 合计:", text(older, "tv_num"));
        assertEquals("¥110.00", text(older, "tv_detail"));
        // The older order's inner list holds one row per parcel: two.
        assertEquals(2, ((RecyclerView) older.findViewById(id("mine_recycler_view_order"))).getAdapter().getItemCount());
        tap(older.findViewById(id("tv_view_logistics")));
        opens(main, LogisticsPackageActivity.class);
        shows("包裹2");
        // The first parcel row's state reads 已签收.
        assertEquals("已签收", text(row("recyclerView"), "adapter_states"));
    }

    /** Each goods line ships in its own parcel: the parcel list, then a parcel's tracking. */
    @Test
    public void trackTheParcelsOfAShippedOrder() throws Exception {
        Activity main = start();
        // Two skus give two goods lines and so, per the comment above, two parcels.
        shipped("1001", "1003");
        orders(main);
        tap(row("orderRecyclerView").findViewById(id("tv_view_logistics")));
        opens(main, LogisticsPackageActivity.class);
        shows("包裹2");
        // Child 1 is the second parcel row; its button opens that parcel's tracking.
        tap(((RecyclerView) Screens.find("recyclerView")).getChildAt(1).findViewById(id("adapter_go_discuss")));
        opens(main, LogisticsInformationActivity.class);
        // The header number ends in -2, marking the second parcel.
        assertTrue(((TextView) Screens.find("adapter_head_courier_number")).getText().toString().endsWith("-2"));
        // Waits until that parcel's tracking shows two entries.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) Screens.find("recycler_logistics")).getAdapter().getItemCount() == 2));
    }

    /** After-sales for a shipped good: amount, reason and a picture; the return then shows among the returns and is cancelled there. */
    @Test
    public void applyForARefundThenCancelIt() throws Exception {
        Activity main = start();
        String code = shipped("1002");
        orders(main);
        tap(row("orderRecyclerView"));
        Activity detail = opens(main, OrderDetailsActivity.class);
        shows("卖家已发货");
        // The goods row's after-sales button stays hidden in every state: the refund screen starts as its tap would start it.
        OrderDetailGoodsBean goods = (OrderDetailGoodsBean) ((OrderDetailsActivity) detail).getGoodsAdapter().getData().stream().filter(OrderDetailGoodsBean.class::isInstance).findFirst().get();
        // Passes the same extras that button's tap would, read off the first goods row of the
        // details.
        detail.startActivity(new Intent(detail, ApplicationRefundActivity.class).putExtra("orderId", goods.getOrderCode()).putExtra("skuId", goods.getSkuId())
                .putExtra("productCode", goods.getProductCode()).putExtra("image", goods.getImgPath()).putExtra("title", goods.getProductName()).putExtra("number", goods.getQuantity()));
        Activity refund = opens(main, ApplicationRefundActivity.class);
        // ¥52.90 is the refundable amount for sku 1002.
        shows("¥52.90");
        Screens.tap("reasonsRefundTv");
        tapText("7天无理由退换货");
        Screens.tap("coupon_finish");
        // Tapping the add-photo cell starts the picture picker, whose result is given by hand
        // below.
        tap(row("feedback_recycler_view").findViewById(id("feedback_photo_iv")));
        LocalMedia picked = new LocalMedia();
        picked.setCompressed(true);
        // A temp file stands as the picked picture; compressed is set so its compress path is the
        // one read.
        picked.setCompressPath(File.createTempFile("goods", ".png").getPath());
        // Answers the picker's start with RESULT_OK and one picture under the key
        // extra_result_media.
        shadowOf(refund).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(Collections.singletonList(picked))));
        Screens.tap("commodity_evaluation_submit");
        // The refund screen closes once the server takes the application.
        assertTrue(Screens.waitFor(refund::isFinishing));
        String no = newestReturn();
        assertEquals(code, ret(no).get("orderCode").getAsString());
        // The server kept exactly the one picture sent.
        assertEquals(1, ret(no).getAsJsonArray("imgList").size());
        returns(main);
        assertEquals("待商家同意", text(row("orderRecyclerView"), "mine_state_order_tv"));
        tap(row("orderRecyclerView"));
        opens(main, DetailsRefundActivity.class);
        shows("取消申请");
        tapText("取消申请");
        shows("已取消申请");
        // 9 is the return status after the member's cancel.
        assertEquals(9, ret(no).get("returnStatus").getAsInt());
    }

    /** Once the shop agrees to a return, the member sends the goods back and gives the parcel's courier (for 其他, a typed name) and tracking number. */
    @Test
    public void sendBackAnAgreedReturn() throws Exception {
        Activity main = start();
        String code = shipped("1005");
        // The return is requested on the server directly, not through the screens.
        api("api/orderinfoaftersale/salesReturn", "{\"orderCode\":\"" + code + "\",\"productCode\":\"1005\",\"quantity\":\"1\"}");
        String no = newestReturn();
        // Polls up to 80 times 100 ms for returnStatus 1; no assert follows, so a return that
        // never reaches it fails later in the UI steps.
        for (int i = 0; i < 80 && ret(no).get("returnStatus").getAsInt() != 1; i++) Thread.sleep(100);
        // The Mine tab must show first, since returns reads its grid from main.
        Screens.tap("tab_btn_mine");
        returns(main);
        tap(row("orderRecyclerView"));
        opens(main, DetailsRefundActivity.class);
        shows("填写物流信息");
        tapText("填写物流信息");
        assertEquals("物流单号", ((TextView) Screens.find("edit_text_number")).getHint().toString());
        // Reads the label beside each tappable button: 取消 and 确定.
        assertEquals("取消 确定", ((TextView) ((ViewGroup) Screens.tappable(Screens.find("cancel")).getParent()).getChildAt(1)).getText() + " "
                + ((TextView) ((ViewGroup) Screens.tappable(Screens.find("confirm")).getParent()).getChildAt(1)).getText());
        // The typed courier name field is absent until 其他 is chosen, and a listed courier keeps it
        // absent.
        assertNull(Screens.find("company_rl"));
        Screens.tap("selected_company");
        tapText("圆通速递");
        assertNull(Screens.find("company_rl"));
        Screens.tap("selected_company");
        tapText("其他");
        ((TextView) Screens.tappable(Screens.find("edit_company_name"))).setText("德邦快递");
        ((TextView) Screens.find("edit_text_number")).setText("DB1234567890");
        Screens.tap("confirm");
        shows("待商家确认");
        // Both tracking number and typed courier reach the server as given.
        assertEquals("DB1234567890", ret(no).get("trackNo").getAsString());
        assertEquals("德邦快递", ret(no).get("trackCompany").getAsString());
    }

    /** One parcel opens its tracking at once; receipt confirmed, the order is reviewed with a rating and a required text, then offers a follow-up; both review pages show the review. */
    @Test
    public void confirmReceiptThenReview() throws Exception {
        Activity main = start();
        String code = shipped("1008");
        orders(main);
        View card = newestShows("adapter_order_type", "已发货");
        // With one parcel the tracking screen opens at once, skipping the parcel list.
        tap(card.findViewById(id("tv_view_logistics")));
        opens(main, LogisticsInformationActivity.class);
        // The same card from the order list confirms receipt.
        tap(card.findViewById(id("confirmReceipt")));
        assertTrue(Screens.waitFor(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast())));
        tap(newestShows("adapter_go_discuss", "评价晒单").findViewById(id("adapter_go_discuss")));
        Activity comment = opens(main, CommentActivity.class);
        View goods = row("recyclerView");
        // A submit with no text must be refused with the prompt toast.
        Screens.tap("tv_submit");
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        ((BaseRatingBar) goods.findViewById(id("ratingBar_level"))).setRating(4);
        ((TextView) goods.findViewById(id("edit_comment_content"))).setText("很新鲜");
        Screens.tap("tv_submit");
        assertTrue(Screens.waitFor(comment::isFinishing));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        newestShows("adapter_go_discuss", "追加评价");
        JsonObject mine = api("api/v1.0/order/comment/getCommentByOrderNo", "{\"orderId\":\"" + code + "\"}").getAsJsonArray("items")
                .get(0).getAsJsonObject().getAsJsonObject("assessmentListOut");
        assertEquals("很新鲜", mine.get("commentContent").getAsString());
        // Compared as float with delta 0, so the rating must come back exactly 4.
        assertEquals(4, mine.get("commentLevel").getAsFloat(), 0);
        // The second review on the same order is the follow-up, which opens the review page again.
        tap(newestShows("adapter_go_discuss", "追加评价").findViewById(id("adapter_go_discuss")));
        Activity more = opens(main, CommentActivity.class);
        // The follow-up page shows the first review's text before anything is typed.
        assertTrue(Screens.waitFor(() -> byText(more.getWindow().getDecorView(), "很新鲜") != null));
        ((TextView) row("recyclerView").findViewById(id("edit_comment_content"))).setText("回购了");
        Screens.tap("tv_submit");
        assertTrue(Screens.waitFor(more::isFinishing));
        tap(newestShows("adapter_go_discuss", "查看评价").findViewById(id("adapter_go_discuss")));
        View shown = opens(main, CommentActivity.class).getWindow().getDecorView();
        // The view-review page shows both texts, first and follow-up.
        assertTrue(Screens.waitFor(() -> byText(shown, "很新鲜") != null && byText(shown, "回购了") != null));
    }

    /** A shipped order's details confirm its receipt, then offer 评价晒单, which opens the review page. */
    @Test
    public void reviewFromTheDetailsOfAReceivedOrder() throws Exception {
        Activity main = start();
        String code = shipped("1007");
        orders(main);
        tap(newestShows("adapter_order_type", "已发货"));
        Activity detail = opens(main, OrderDetailsActivity.class);
        shows("卖家已发货");
        // The parcel's row reads its state in words.
        shows("已发货 >");
        // Confirming receipt from the details turns the evaluate button into 评价晒单.
        Screens.tap("tv_confirm_receipt");
        assertTrue(Screens.waitFor(() -> "评价晒单".equals(text(detail.getWindow().getDecorView(), "tv_evaluate"))));
        Screens.tap("tv_evaluate");
        // The review page gets the reviewed order's code as orderId.
        assertEquals(code, opens(main, CommentActivity.class).getIntent().getStringExtra("orderId"));
    }
}
