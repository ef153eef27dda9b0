package com.evdavel.foryouclub;

import static com.evdavel.foryouclub.OldMemberPartTest.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.ui.order.ExpressListActivity;
import com.evdavel.foryouclub.ui.order.FillExpressActivity;
import com.evdavel.foryouclub.ui.order.LogisticsInfoActivity;
import com.evdavel.foryouclub.ui.order.OrderDetailActivity;
import com.evdavel.foryouclub.ui.order.OrderGoodsScoreActivity;
import com.evdavel.foryouclub.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The older version's orders: pay, my orders and their tabs, detail, logistics, review, returns. */
@RunWith(RobolectricTestRunner.class)
public class OldOrdersPartTest {
    /** The member whose orders are paid from a card balance. */
    static final String PHONE = "13900000300";

    /** An unpaid order of goods (sku, quantity, ...) to the member's new address; returns its order_sn. */
    static String order(String... skuQty) throws Exception {
        api("member_address/address_add", "true_name", "张三", "mob_phone", "13800000000", "prov_id", "110000", "city_id", "110100",
                "area_id", "110105", "area_info", "北京市 北京市 朝阳区", "address", "1号", "is_default", "1");
        for (int i = 0; i < skuQty.length; i += 2) api("cart/add", "goods_id", skuQty[i], "quantity", skuQty[i + 1]);
        return api("order/create", "address_id", "").get("order_sn").getAsString();
    }

    /** Pays the order with the member's card balance (a gift card bound once through the newer API) and waits until it ships. */
    static void shipped(String sn) throws Exception {
        HttpURLConnection bind = (HttpURLConnection) new URL(System.getProperty("shop.old.url").replace("/old/index.php", "/app/api/v1.0/zhx/balance/card/bind")).openConnection();
        bind.setRequestProperty("X-Token", AccountHelper.getInstance().getToken());
        bind.setDoOutput(true);
        bind.getOutputStream().write("{\"cardNo\":\"8800000008\",\"pwd\":\"808808\"}".getBytes(StandardCharsets.UTF_8));
        bind.getResponseCode();
        api("member_payment/pay", "order_id", sn);
        for (int i = 0; i < 50 && !state(sn).equals("30"); i++) Thread.sleep(100);
    }

    static String state(String sn) throws Exception {
        return api("order/detail", "order_id", sn).get("order_state").getAsString();
    }

    /** From the start, logged in as the member: opens this row of the mine tab (ll_mine_order_dfk unpaid, _dsh to receive, _dtk returns; tv_all_order). */
    static Activity orders(Activity main, String row) throws Exception {
        OldMemberPartTest.tab(4);
        Screens.tap(row);
        Activity orders = Screens.follow(main);
        Screens.idle(1000);
        return orders;
    }

    static String text(String idName) {
        return ((TextView) Screens.find(idName)).getText().toString();
    }

    /** Agrees in the SweetAlert dialog shown. */
    static void confirm() {
        Screens.tap("confirm_button");
        Screens.idle(1000);
    }

    @Test
    public void payPopupListsTheMethodsAndWeChatAnswersUnpaid() throws Exception {
        Activity main = OldMemberPartTest.login("13900000211");
        String sn = order("1007", "2");
        orders(main, "ll_mine_order_dfk");
        Screens.tap("tv_to_pay");
        StringBuilder methods = new StringBuilder();
        for (View v : Screens.all("title", Screens.windows())) methods.append(((TextView) v).getText()).append(' ');
        assertEquals("支付宝 微信支付  ", methods.toString());
        assertEquals("合计：¥25.80", text("tv_ensure_pay_money"));
        Screens.all("cb_choose", Screens.windows()).get(1).performClick();
        Screens.tap("ll_ensure_pay");
        // WeChat is absent here: what comes back to its pay callback is the user's cancel.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        callback.onResp(cancelled);
        Screens.idle(500);
        assertTrue(callback.isFinishing());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.find("ll_ensure_pay"));
        assertEquals("0", api("payment/queryOrder", "order_sn", sn).get("pay_state").getAsString());
    }

    @Test
    public void orderListCancelsDeletesAndConfirmsReceipt() throws Exception {
        Activity main = OldMemberPartTest.login(PHONE);
        String received = order("1008", "1");
        shipped(received);
        String cancelled = order("1007", "1");
        Activity orders = orders(main, "tv_all_order");
        assertEquals("待付款", text("tv_order_status"));
        Screens.tap("tv_cancel");
        confirm();
        assertEquals("已取消", state(cancelled).equals("0") ? "已取消" : state(cancelled));
        Screens.idle(1000);
        Screens.tap("btn_delete_order");
        confirm();
        assertEquals("订单已删除", ShadowToast.getTextOfLatestToast());
        System.out.println("AFTER DELETE " + Screens.dump());
        Screens.tap("tv_ensure");
        confirm();
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        assertEquals("40", state(received));
    }

    @Test
    public void orderDetailSignsForThePackage() throws Exception {
        Activity main = OldMemberPartTest.login(PHONE);
        String sn = order("1009", "1");
        shipped(sn);
        Activity orders = orders(main, "ll_mine_order_dsh");
        Screens.tap("ll_goodsroot");
        Activity detail = Screens.follow(orders);
        assertTrue(detail instanceof OrderDetailActivity);
        assertEquals(sn, text("tv_order_sn"));
        assertEquals("待收货", text("tv_order_status"));
        Screens.tap("tv_confirm_receipt");
        Screens.idle(1000);
        assertEquals("40", state(sn));
        System.out.println("DETAIL " + ShadowToast.getTextOfLatestToast() + Screens.dump());
    }

    @Test
    public void logisticsShowsThePackagesTrack() throws Exception {
        Activity main = OldMemberPartTest.login(PHONE);
        String sn = order("1010", "1");
        shipped(sn);
        Activity orders = orders(main, "ll_mine_order_dsh");
        Screens.tap("tv_view_logistics");
        Activity logistics = Screens.follow(orders);
        assertTrue(logistics instanceof LogisticsInfoActivity);
        Screens.idle(1000);
        System.out.println("LOGISTICS " + Screens.dump());
    }

    @Test
    public void reviewAnOrder() throws Exception {
        Activity main = OldMemberPartTest.login(PHONE);
        String sn = order("1012", "1");
        shipped(sn);
        api("member_order/order_finish", "order_id", sn);
        Activity orders = orders(main, "tv_all_order");
        Screens.tap("tv_to_score");
        Activity score = Screens.follow(orders);
        assertTrue(score instanceof OrderGoodsScoreActivity);
        Screens.idle(1000);
        System.out.println("SCORE " + Screens.dump());
    }

    @Test
    public void returnsTabTakesTheReturnsWaybill() throws Exception {
        Activity main = OldMemberPartTest.login(PHONE);
        String sn = order("1017", "1");
        shipped(sn);
        api("member_order/order_finish", "order_id", sn);
        api("member_order/order_return_update", "order_id", sn, "return_type", "0", "reason_ids", "1", "remark", "不想要了");
        Thread.sleep(5200);
        Activity orders = orders(main, "ll_mine_order_dtk");
        Screens.tap("tv_press_num");
        Activity fill = Screens.follow(orders);
        assertTrue(fill instanceof FillExpressActivity);
        Screens.tap("rl_express");
        Activity list = Screens.follow(fill);
        assertTrue(list instanceof ExpressListActivity);
        System.out.println("EXPRESS " + Screens.dump());
    }
}
