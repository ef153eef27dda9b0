package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvibex.common.config.Constants;
import com.calvibex.ui.mix.my.activity.HistoricalOrderActivity;
import com.calvibex.ui.mix.my.activity.OrderActivity;
import com.calvibex.ui.mix.my.activity.OrderReturnGoodsActivity;
import com.calvibex.ui.mix.my.activity.commemt.CommentActivity;
import com.calvibex.ui.mix.my.activity.order.ApplicationRefundActivity;
import com.calvibex.ui.mix.my.activity.order.DetailsRefundActivity;
import com.calvibex.ui.mix.my.activity.order.LogisticsInformationActivity;
import com.calvibex.ui.mix.my.activity.order.LogisticsPackageActivity;
import com.calvibex.ui.mix.my.activity.order.OrderDetailsActivity;
import com.calvibex.ui.mix.pay.PayCenterActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.calvibex.ui.mix.main.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/** Orders, historical orders, tracking, refunds and reviews, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersPartTest {
    private static final String PHONE = "13800000808";
    private String token;

    @After
    public void tearDown() {
        Screens.resetRouter();
    }

    /** A shop server call as the signed-in member: its envelope. */
    private JsonObject call(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("shop.api.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("X-Token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
    }

    private JsonElement api(String path, String body) throws Exception {
        JsonObject env = call(path, body);
        assertEquals(env.toString(), "000000", env.get("status").getAsString());
        return env.get("data");
    }

    /** Starts the app to MainActivity and signs in by SMS code, setting the session as LoginUtils does; the member has an address and a gift card. */
    private Activity start() throws Exception {
        Constants.INSTANCE.setAgreed(true);
        Constants.INSTANCE.setFirst(false);
        Activity main = Screens.launch(MainActivity.class);
        api("api/v1.0/member/login/getVerificationCode", "{\"mobileNo\":\"" + PHONE + "\"}");
        // The running server is the listener's, loaded outside Robolectric's sandbox.
        Object server = ReflectionHelpers.getStaticField(ClassLoader.getSystemClassLoader().loadClass(ShopServerListener.class.getName()), "SERVER");
        @SuppressWarnings("unchecked")
        List<String> codes = (List<String>) server.getClass().getMethod("smsCodes", String.class).invoke(server, PHONE);
        token = api("api/v1.0/member/login/verificationCodeLogin", "{\"mobileNo\":\"" + PHONE + "\",\"verificationCode\":\""
                + codes.get(codes.size() - 1) + "\"}").getAsJsonObject().get("token").getAsString();
        Constants.INSTANCE.setOnline(token, true);
        api("api/v1.0/member/address/add", "{\"receiver\":\"韩梅梅\",\"mobile\":\"" + PHONE + "\",\"provinceName\":\"北京市\","
                + "\"cityName\":\"北京市\",\"areaName\":\"朝阳区\",\"memo\":\"朝阳路8号\",\"isDefault\":\"0\"}");
        call("api/v1.0/zhx/balance/card/bind", "{\"cardNo\":\"8800000008\",\"pwd\":\"808808\"}");
        api("api/v1.0/memberNps/create", "{}");
        return main;
    }

    /** Orders the goods through the cart: paid from the gift card, or left unpaid. Returns the order code. */
    private String order(boolean paid, String... skus) throws Exception {
        for (String sku : skus) api("api/cart/addGoods", "{\"productCode\":\"" + sku + "\",\"buyQty\":1}");
        long last = api("api/cart/checkOrder", "{}").getAsJsonObject().get("modifiedTime").getAsLong();
        return api("api/orderinfo/create", "{\"addressId\":0,\"directFlag\":\"0\",\"lastTime\":" + last + ",\"prepaidCardFlag\":\""
                + (paid ? 1 : 0) + "\"}").getAsJsonObject().get("value").getAsString();
    }

    private int status(String code) throws Exception {
        JsonElement data = call("api/orderinfo/loadSelf", "{\"orderCode\":\"" + code + "\"}").get("data");
        return data == null || data.isJsonNull() ? -1 : data.getAsJsonObject().get("status").getAsInt();
    }

    /** Waits for the shop to move the order to this status by its own clock. */
    private void until(String code, int status) throws Exception {
        for (int i = 0; i < 50 && status(code) != status; i++) Thread.sleep(100);
        assertEquals(status, status(code));
    }

    private static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static String text(View root, String id) {
        return ((TextView) root.findViewById(id(id))).getText().toString();
    }

    /** Taps, then waits as a user would: taps closer than 600 ms apart count as one (ClickEventUtils). */
    private static void tap(View view) {
        view.performClick();
        Screens.idle(300);
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void tap(String id) {
        tap(Screens.find(id));
    }

    /** Taps the shown view that has this text, in the newest window that has one, or the nearest parent that takes the tap. */
    private static void tapText(String text) {
        View found = byText(text);
        assertNotNull(text + " in\n" + Screens.dump(), found);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        tap(found);
    }

    private static void shows(String text) {
        if (!Screens.waitFor(() -> byText(text) != null)) throw new AssertionError(text + " in\n" + Screens.dump());
    }

    private static View byText(String text) {
        List<View> windows = Screens.windows();
        View found = null;
        for (int i = windows.size() - 1; i >= 0 && found == null; i--) found = byText(windows.get(i), text);
        return found;
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = byText(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** The first row of the shown list with this id, once it has one. */
    private static View row(String list) {
        assertTrue(list + " in\n" + Screens.dump(), Screens.waitFor(() -> Screens.find(list) != null && ((RecyclerView) Screens.find(list)).getChildCount() > 0));
        return ((RecyclerView) Screens.find(list)).getChildAt(0);
    }

    /** Mine tab, then 全部订单. */
    private static void orders(Activity main) {
        Screens.tap("tab_btn_mine");
        Screens.tap("mine_order_all");
        assertTrue(Screens.follow(main) instanceof OrderActivity);
    }

    /** The newest order's card in the list. */
    private static View newest(Activity main) {
        orders(main);
        return row("orderRecyclerView");
    }

    /** Pulls the order list down and waits for the newest card to show this status. */
    private View refreshed(String status) {
        ((RefreshLayout) Screens.find("refreshLayout")).autoRefresh();
        assertTrue(Screens.waitFor(() -> status.equals(text(row("orderRecyclerView"), "adapter_order_type"))));
        return row("orderRecyclerView");
    }

    @Test
    public void listOpensTheDetailWhichPaysAnUnpaidOrder() throws Exception {
        Activity main = start();
        String code = order(false, "1001");
        View card = newest(main);
        assertEquals("待支付", text(card, "adapter_order_type"));
        tap(card);
        Activity detail = Screens.follow(main);
        assertTrue(detail instanceof OrderDetailsActivity);
        assertTrue(Screens.waitFor(() -> "等待付款".equals(text(detail.getWindow().getDecorView(), "transaction_state"))));
        tap("tv_pay_order");
        assertEquals(code, ((PayCenterActivity) Screens.follow(detail)).getOrderCode());
    }

    @Test
    public void cancelUnpaidThenRemoveIt() throws Exception {
        Activity main = start();
        String code = order(false, "1003");
        tap(newest(main).findViewById(id("adapter_go_cancel")));
        tapText("确定");
        assertTrue(Screens.waitFor(() -> "已取消".equals(text(row("orderRecyclerView"), "adapter_order_type"))));
        assertEquals(99, status(code));
        tap(row("orderRecyclerView").findViewById(id("mine_order_delete")));
        tapText("确定");
        assertTrue(Screens.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(-1, status(code));
    }

    /** A paid order is cancelled with a reason and its card money comes back, until it ships (presale goods wait for their day). */
    @Test
    public void cancelPaidWithAReasonUntilItShips() throws Exception {
        Activity main = start();
        orders(main);
        String code = order(true, "1006");
        cancelWithAReason(refreshed("已付款"));
        shows("订单已取消，¥32.90将原路退回");
        assertEquals(99, status(code));
        tapText("我知道了");
        String shipped = order(true, "1001");
        View card = refreshed("已付款");
        until(shipped, 40);
        cancelWithAReason(card);
        shows("取消失败");
        shows("订单已发货，无法取消");
    }

    private static void cancelWithAReason(View card) {
        tap(card.findViewById(id("adapter_go_cancel")));
        tapText("确定");
        tapText("不想要了");
        tap("tv_sure");
    }

    @Test
    public void historicalOrdersOfTheOldShop() throws Exception {
        Activity main = start();
        orders(main);
        tap("right_text");
        assertTrue(Screens.follow(main) instanceof HistoricalOrderActivity);
        shows("您还没有相关订单");
    }

    /** Each goods line ships in its own parcel: the parcel list, then a parcel's tracking. */
    @Test
    public void trackTheParcelsOfAShippedOrder() throws Exception {
        Activity main = start();
        until(order(true, "1001", "1003"), 40);
        tap(newest(main).findViewById(id("tv_view_logistics")));
        Activity parcels = Screens.follow(main);
        assertTrue(parcels + "\n" + Screens.dump(), parcels instanceof LogisticsPackageActivity);
        shows("包裹2");
        tap(((RecyclerView) Screens.find("recyclerView")).getChildAt(1).findViewById(id("adapter_go_discuss")));
        assertTrue(Screens.follow(main) instanceof LogisticsInformationActivity);
        assertTrue(((TextView) Screens.find("adapter_head_courier_number")).getText().toString().endsWith("-2"));
        assertTrue(ShadowToast.getTextOfLatestToast(), Screens.waitFor(() -> ((RecyclerView) Screens.find("recycler_logistics")).getAdapter().getItemCount() == 2));
    }

    /** One parcel opens its tracking at once; confirming receipt completes the order. */
    @Test
    public void confirmReceiptOfAShippedOrder() throws Exception {
        Activity main = start();
        String code = order(true, "1007");
        until(code, 40);
        View card = newest(main);
        assertEquals("已发货", text(card, "adapter_order_type"));
        tap(card.findViewById(id("tv_view_logistics")));
        assertTrue(Screens.follow(main) instanceof LogisticsInformationActivity);
        tap(card.findViewById(id("confirmReceipt")));
        assertTrue(Screens.waitFor(() -> "已完成".equals(text(row("orderRecyclerView"), "adapter_order_type"))));
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(50, status(code));
    }

    /** After-sales for a shipped good: amount, reason and a picture; the return then shows in the returns list and is cancelled there. */
    @Test
    public void applyForARefundThenCancelIt() throws Exception {
        Activity main = start();
        String code = order(true, "1002");
        until(code, 40);
        tap(newest(main));
        Activity detail = Screens.follow(main);
        shows("卖家已发货");
        // The goods row's after-sales button: the app keeps it hidden but wired.
        tap(detail.findViewById(id("adap_refund_tv")));
        Activity refund = Screens.follow(main);
        assertTrue(refund instanceof ApplicationRefundActivity);
        shows("¥52.90");
        tap("reasonsRefundTv");
        tapText("7天无理由退换货");
        tap("coupon_finish");
        assertEquals("7天无理由退换货", ((TextView) Screens.find("reasonsRefundTv")).getText().toString());
        tap(row("feedback_recycler_view").findViewById(id("feedback_photo_iv")));
        File png = File.createTempFile("goods", ".png");
        Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setCompressed(true);
        picked.setCompressPath(png.getPath());
        Intent result = new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(Collections.singletonList(picked)));
        shadowOf(refund).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), Activity.RESULT_OK, result);
        tap("commodity_evaluation_submit");
        assertTrue(Screens.waitFor(refund::isFinishing));
        JsonObject ret = api("api/orderinfoaftersale/saleList", "{\"pageNo\":1}").getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(code, ret.get("orderCode").getAsString());
        assertEquals(1, ret.getAsJsonArray("imgList").size());
        returns(main);
        assertEquals("待商家同意", text(row("orderRecyclerView"), "mine_state_order_tv"));
        tap(row("orderRecyclerView"));
        assertTrue(Screens.follow(main) instanceof DetailsRefundActivity);
        shows("取消申请");
        tapText("取消申请");
        shows("已取消申请");
        assertEquals(9, ret(ret.get("returnCode").getAsString()));
    }

    /** Mine's order grid, its last item: 退货. */
    private static void returns(Activity main) {
        tap(((RecyclerView) main.findViewById(id("mine_order_state"))).getChildAt(4));
        assertTrue(Screens.follow(main) instanceof OrderReturnGoodsActivity);
    }

    private int ret(String code) throws Exception {
        return api("api/orderinfoaftersale/loadReturnInfo", "{\"returnCode\":\"" + code + "\"}").getAsJsonObject().get("returnStatus").getAsInt();
    }

    /** Once the shop agrees to a return, the member sends the goods back and gives the parcel's tracking number. */
    @Test
    public void sendBackAnAgreedReturn() throws Exception {
        Activity main = start();
        String code = order(true, "1005");
        until(code, 40);
        api("api/orderinfoaftersale/salesReturn", "{\"orderCode\":\"" + code + "\",\"productCode\":\"1005\",\"quantity\":\"1\"}");
        String no = api("api/orderinfoaftersale/saleList", "{\"pageNo\":1}").getAsJsonObject().getAsJsonArray("items").get(0)
                .getAsJsonObject().get("returnCode").getAsString();
        for (int i = 0; i < 80 && ret(no) != 1; i++) Thread.sleep(100);
        Screens.tap("tab_btn_mine");
        returns(main);
        tap(row("orderRecyclerView"));
        shows("填写物流信息");
        tapText("填写物流信息");
        tap("selected_company");
        tapText("圆通速递");
        ((TextView) Screens.find("edit_text_number")).setText("YT1234567890");
        tap("confirm");
        shows("待商家确认");
        JsonObject sent = api("api/orderinfoaftersale/loadReturnInfo", "{\"returnCode\":\"" + no + "\"}").getAsJsonObject();
        assertEquals("YT1234567890", sent.get("trackNo").getAsString());
        assertEquals("圆通速递", sent.get("trackCompany").getAsString());
    }

    /** A received order is reviewed with a rating and text (text is required); it then offers a follow-up review. */
    @Test
    public void reviewAReceivedOrder() throws Exception {
        Activity main = start();
        String code = order(true, "1008");
        until(code, 40);
        api("api/orderinfo/receive", "{\"orderCode\":\"" + code + "\"}");
        View card = newest(main);
        assertEquals("评价晒单", text(card, "adapter_go_discuss"));
        tap(card.findViewById(id("adapter_go_discuss")));
        Activity comment = Screens.follow(main);
        assertTrue(comment instanceof CommentActivity);
        View goods = row("recyclerView");
        tap("tv_submit");
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        ((BaseRatingBar) goods.findViewById(id("ratingBar_level"))).setRating(4);
        ((TextView) goods.findViewById(id("edit_comment_content"))).setText("很新鲜");
        tap("tv_submit");
        assertTrue(Screens.waitFor(comment::isFinishing));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.waitFor(() -> "追加评价".equals(text(row("orderRecyclerView"), "adapter_go_discuss"))));
        JsonObject mine = api("api/v1.0/order/comment/getCommentByOrderNo", "{\"orderId\":\"" + code + "\"}").getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("assessmentListOut");
        assertEquals("很新鲜", mine.get("commentContent").getAsString());
        assertEquals(4, mine.get("commentLevel").getAsFloat(), 0);
    }
}
