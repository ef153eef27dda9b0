package com.evdavel.foryouclub;

import static com.evdavel.foryouclub.Member.api;
import static com.evdavel.foryouclub.Member.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.ui.mine.becomevip.DummyPayResultActivity;
import com.evdavel.foryouclub.ui.mine.card.ChooseCouponActivity;
import com.evdavel.foryouclub.ui.order.DummyMakeOrderActivity;
import com.evdavel.foryouclub.ui.order.DummyOrderDetailActivity;
import com.evdavel.foryouclub.ui.order.ExpressListActivity;
import com.evdavel.foryouclub.ui.order.FillExpressActivity;
import com.evdavel.foryouclub.ui.order.LogisticsInfoActivity;
import com.evdavel.foryouclub.ui.order.OrderDetailActivity;
import com.evdavel.foryouclub.ui.order.OrderGoodsScoreActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The older version's orders: pay, my orders and their tabs, detail, logistics, review, returns. */
@RunWith(RobolectricTestRunner.class)
public class OldOrdersPartTest {
    /** The login lives in a process-wide singleton, which outlives each test's application. */
    @After
    public void logout() {
        AccountHelper.getInstance().setAccountModel(null);
    }

    /** The member whose orders are paid from a card balance. */
    static final String PHONE = "13900000300";

    /** From the start, logged in as the member: opens this row of the mine tab (ll_mine_order_dfk unpaid, _dsh to receive, _dtk returns; tv_all_order). */
    static Activity orders(Activity main, String row) throws Exception {
        Member.tab(4);
        return Member.open(main, row);
    }

    // Older names of Member's helpers, which other part tests call.
    static String order(String... skuQty) throws Exception { return Member.order(skuQty); }
    static String state(String sn) throws Exception { return Member.state(sn); }

    @Test
    public void payPopupListsTheMethodsAndWeChatAnswersUnpaid() throws Exception {
        Activity main = Member.login("13900000211");
        String sn = Member.order("1007", "2");
        orders(main, "ll_mine_order_dfk");
        Screens.tap("tv_to_pay");
        StringBuilder methods = new StringBuilder();
        for (View v : Screens.all("title", Screens.windows())) methods.append(((TextView) v).getText()).append(' ');
        assertEquals("支付宝 微信支付  ", methods.toString());
        assertEquals("¥25.80", text("tv_ensure_pay_money"));
        Member.tapText("微信支付");
        Screens.tap("ll_ensure_pay");
        Member.weChatAnswers(PayResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.find("ll_ensure_pay"));
        assertEquals("0", api("payment/queryOrder", "order_sn", sn).get("pay_state").getAsString());
    }

    @Test
    public void payResultShowsWhatTheShopSays() throws Exception {
        Activity main = Member.login("13900000212");
        api("member_address/address_add", "true_name", "张三", "mob_phone", "13800000000", "prov_id", "110000", "city_id", "110100",
                "area_id", "110105", "area_info", "北京市 北京市 朝阳区", "address", "1号", "is_default", "1");
        api("cart/add", "goods_id", "1012", "quantity", "1");
        Member.tab(3);
        Activity confirm = Member.open(main, "ll_to_pay");
        Screens.tap("ll_to_pay");
        assertTrue(Screens.waitFor(() -> Screens.find("ll_ensure_pay") != null, 30));
        Member.tapText("微信支付");
        Screens.tap("ll_ensure_pay");
        Member.weChatAnswers(PayResp.ErrCode.ERR_OK);
        Activity result = Screens.follow(confirm);
        OldMemberPartTest.show("RESULT", result, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderListCancelsDeletesAndConfirmsReceipt() throws Exception {
        Activity main = Member.login(PHONE);
        String received = Member.order("1008", "1");
        Member.shipped(received);
        String cancelled = Member.order("1007", "1");
        orders(main, "tv_all_order");
        assertEquals("待付款", text("tv_order_status"));
        Screens.tap("tv_cancel");
        Member.confirm();
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Member.state(cancelled));
        Screens.tap("btn_delete_order");
        Member.confirm();
        assertEquals("订单已删除", ShadowToast.getTextOfLatestToast());
        assertEquals("待收货", text("tv_order_status"));
        Screens.tap("tv_ensure");
        Member.confirm();
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        assertEquals("40", Member.state(received));
    }

    @Test
    public void orderDetailSignsForThePackage() throws Exception {
        Activity main = Member.login(PHONE);
        String sn = Member.order("1009", "1");
        Member.shipped(sn);
        Activity orders = orders(main, "ll_mine_order_dsh");
        Screens.tap("ll_goodsroot");
        assertTrue(Screens.follow(orders) instanceof OrderDetailActivity);
        assertEquals(sn, text("tv_order_sn"));
        assertEquals("待收货", text("tv_order_status"));
        assertEquals("¥18.80", text("tv_real_amount"));
        Screens.tap("tv_confirm_receipt");
        assertEquals("40", Member.state(sn));
        assertEquals("已完成", text("tv_order_status"));
        assertEquals("评价", text("tv_to_score"));
    }

    @Test
    public void logisticsShowsThePackagesTrack() throws Exception {
        Activity main = Member.login(PHONE);
        String sn = Member.order("1010", "1");
        Member.shipped(sn);
        Activity orders = orders(main, "ll_mine_order_dsh");
        Screens.tap("tv_view_logistics");
        assertTrue(Screens.follow(orders) instanceof LogisticsInfoActivity);
        String waybill = api("order/detail", "order_id", sn).getAsJsonObject("goods_list").getAsJsonObject("goods").getAsJsonArray("package_list")
                .get(0).getAsJsonObject().get("package_code").getAsString();
        assertEquals(waybill, text("tv_logistics_no"));
        List<View> track = Screens.all("tv_title", Screens.windows());
        assertEquals("【运输中】包裹正在发往北京市", ((TextView) track.get(track.size() - 2)).getText().toString());
    }

    @Test
    public void reviewAnOrder() throws Exception {
        Activity main = Member.login(PHONE);
        String sn = Member.order("1012", "1");
        Member.shipped(sn);
        api("member_order/order_finish", "order_id", sn);
        Activity orders = orders(main, "tv_all_order");
        Screens.tap("tv_to_score");
        Activity score = Screens.follow(orders);
        assertTrue(score instanceof OrderGoodsScoreActivity);
        assertEquals("黄油曲奇 454g", text("score_goods_name"));
        TextView edit = (TextView) Screens.find("score_edit");
        edit.requestFocus();
        edit.setText("香脆可口");
        Screens.tap("tv_score_commit");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(score.isFinishing());
        assertEquals("0", api("comment/index", "package_id", sn).get("show_commit").getAsString());
        assertEquals("香脆可口", Member.call("comment/list", "goods_id", "1012").getAsJsonArray("resData").get(0).getAsJsonObject()
                .getAsJsonObject("first_comment").get("content").getAsString());
    }

    @Test
    public void returnsTabTakesTheReturnsWaybill() throws Exception {
        Activity main = Member.login(PHONE);
        String sn = Member.order("1017", "1");
        Member.shipped(sn);
        api("member_order/order_finish", "order_id", sn);
        String ret = api("member_order/order_return_update", "order_id", sn, "return_type", "0", "reason_ids", "1", "remark", "不想要了")
                .get("return_id").getAsString();
        Thread.sleep(5200);
        assertEquals("1", api("member_order/refund_state", "order_id", sn).get("express_btn").getAsString());
        Activity orders = orders(main, "ll_mine_order_dtk");
        Screens.tap("tv_press_num");
        Activity fill = Screens.follow(orders);
        assertTrue(fill instanceof FillExpressActivity);
        Screens.tap("rl_express");
        Activity list = Screens.follow(fill);
        assertTrue(list instanceof ExpressListActivity);
        ((View) Screens.all("tv_express_name", Screens.windows()).get(3).getParent()).performClick();
        Member.back(list, fill);
        assertEquals("中通快递", text("tv_express_name"));
        ((TextView) Screens.find("et_express_num")).setText("ZTO123456");
        shadowOf(fill).clickMenuItem(R.id.action_text);
        Screens.idle(1000);
        assertEquals("运单信息提交成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(fill.isFinishing());
        assertEquals("0", api("member_order/refund_state", "order_id", sn).get("express_btn").getAsString());
        assertTrue(Member.call("member_order/get_return_records", "return_id", ret).toString().contains("\"express_code\":\"ZTO123456\""));
    }


    @Test
    public void mCouponBuyAgainWithACouponAndPay() throws Exception {
        Activity main = Member.login(PHONE);
        api("index/get_coupon_by_id", "id", "C1001");
        String sn = api("mcoupon/submit_order", "goods_id", "M01", "typeId", "1", "count", "4", "dj_coupon", "").get("order_sn").getAsString();
        Member.paid(sn);
        Activity detail = Member.open(orders(main, "tv_all_order"), "ll_goodsroot");
        assertTrue(detail instanceof DummyOrderDetailActivity);
        assertEquals("订单编号：" + sn, text("tv_order_code"));
        assertEquals("已完成", text("tv_dummy_order_state"));
        Activity make = Member.open(detail, "tv_buy_again");
        assertTrue(make instanceof DummyMakeOrderActivity);
        assertEquals("满50减10", text("tv_coupon_selected"));
        assertEquals("¥50.00", text("tv_amount"));
        Activity choose = Member.open(make, "rl_cash_coupon");
        assertTrue(choose instanceof ChooseCouponActivity);
        Member.tapText("代金券满50减10");
        Member.back(choose, make);
        Screens.tap("ll_to_pay");
        assertEquals(2, Screens.all("cb_choose", Screens.windows()).size());
        Member.tapText("微信支付");
        Screens.tap("ll_ensure_pay");
        // WeChat says paid; the result page asks the shop, which has no payment: it waits for the vouchers.
        Member.weChatAnswers(PayResp.ErrCode.ERR_OK);
        assertTrue(Screens.follow(make) instanceof DummyPayResultActivity);
        assertEquals("待发货", text("tv_title"));
        assertEquals("¥50.00", text("tv_pay_vip_result_money"));
        assertEquals("0", api("mcoupon/get_pay_result", "order_id", text("tv_pay_vip_result_sn")).get("state").getAsString());
    }
}
