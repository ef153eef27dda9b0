/*
 * Robolectric tests of the order screens. Each test makes its orders through helpers such as
 * order, shipped, paid and returned, then drives the screens and checks the result on the shop's
 * side through state(sn) and api. The asserts show the state codes: an order is "0" once
 * cancelled, "30" once shipped and "40" once received. Where a screen is hard to reach in a given
 * state, some tests call its private methods by reflection with a model parsed from the API's
 * JSON. Several tests share PHONE, whose member pays from a card balance.
 */
package com.evdavel.foryouclub;

import static com.evdavel.foryouclub.Member.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.Invoice;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.OrderPackageModel;
import com.evdavel.foryouclub.model.OrderScoreListModel;
import com.evdavel.foryouclub.model.ScoreInfoModel;
import com.evdavel.foryouclub.ui.adapter.OrderScoreAdapter;
import com.evdavel.foryouclub.ui.category.GoodsScoreListActivity;
import com.evdavel.foryouclub.ui.chat.ChatActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.DummyPayResultActivity;
import com.evdavel.foryouclub.ui.mine.card.ChooseCouponActivity;
import com.evdavel.foryouclub.ui.order.DummyMakeOrderActivity;
import com.evdavel.foryouclub.ui.order.DummyOrderDetailActivity;
import com.evdavel.foryouclub.ui.order.ExpressListActivity;
import com.evdavel.foryouclub.ui.order.FillExpressActivity;
import com.evdavel.foryouclub.ui.order.LogisticsInfoActivity;
import com.evdavel.foryouclub.ui.order.NewPayResultActivity;
import com.evdavel.foryouclub.ui.order.OrderDetailActivity;
import com.evdavel.foryouclub.ui.order.OrderGoodsScoreActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.youth.xframe.utils.http.HttpCallBack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collections;
import java.util.List;

/** The older version's orders: pay, my orders and their tabs, detail, logistics, review, returns. */
@RunWith(RobolectricTestRunner.class)
public class OldOrdersPartTest {
    /** The login outlives each test's application (a process-wide singleton). */
    @After
    public void logout() {
        // JUnit runs this after every test, whether it passed or failed, so each test starts with
        // no account set.
        Screens.close();
        AccountHelper.getInstance().setAccountModel(null);
    }

    /** The member whose orders are paid from a card balance. */
    static final String PHONE = "13900000300";

    @Test
    public void payPopupListsTheMethodsAndWeChatAnswersUnpaid() throws Exception {
        Activity main = login("13900000211");
        // order returns the new order's number, which the last check uses to ask the shop about
        // its payment.
        String sn = order("1007", "2");
        // The dfk tab holds unpaid orders, so its first row offers the pay button.
        orders(main, "ll_mine_order_dfk");
        Screens.tap("tv_to_pay");
        assertNotNull(find("支付宝"));
        assertEquals("¥25.80", text("tv_ensure_pay_money"));
        tapText("微信支付");
        Screens.tap("ll_ensure_pay");
        // The faked WeChat reply is a user cancel, which the screen shows as the cancel toast.
        weChatAnswers(PayResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // The cancel also closes the pay popup.
        assertNull(Screens.find("ll_ensure_pay"));
        // pay_state "0" means the shop has recorded no payment.
        assertEquals("0", api("payment/queryOrder", "order_sn", sn).get("pay_state").getAsString());
    }

    @Test
    public void payResultShowsWhatTheShopSays() throws Exception {
        Activity main = login("13900000212");
        cart("1012", "1");
        tab(3);
        Activity confirm = open(main, "ll_to_pay");
        // On the confirmation, ll_to_pay submits the order and then brings up the pay popup.
        Screens.tap("ll_to_pay");
        assertTrue(Screens.waitFor(() -> Screens.find("ll_ensure_pay") != null, 30));
        tapText("微信支付");
        Screens.tap("ll_ensure_pay");
        weChatAnswers(PayResp.ErrCode.ERR_OK);
        // WeChat says paid; the result page shows the shop's word on the order, which has no payment.
        assertTrue(Screens.follow(confirm) instanceof NewPayResultActivity);
        assertEquals("支付成功", text("tv_title"));
        // The text shown is the shop's own word on the order, which is still waiting for payment.
        assertNotNull(find("订单待支付，请在30分钟内完成支付"));
    }

    @Test
    public void orderListCancelsDeletesAndConfirmsReceipt() throws Exception {
        Activity main = login(PHONE);
        // The shipped order is made first and the unpaid one last, so the unpaid order heads the
        // all-orders list.
        String received = order("1008", "1");
        shipped(received);
        String cancelled = order("1007", "1");
        orders(main, "tv_all_order");
        assertEquals("待付款", text("tv_order_status"));
        Screens.tap("tv_cancel");
        // confirm accepts the dialog that the cancel opens; the delete and the receipt below open
        // one as well.
        confirm();
        assertTrue(Screens.waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()), 30));
        // The cancel changes the order's state on the shop's side to "0".
        assertEquals("0", state(cancelled));
        Screens.tap("btn_delete_order");
        confirm();
        assertTrue(Screens.waitFor(() -> "订单已删除".equals(ShadowToast.getTextOfLatestToast()), 30));
        // With the cancelled order deleted, the first row is now the shipped order.
        assertEquals("待收货", text("tv_order_status"));
        Screens.tap("tv_ensure");
        confirm();
        assertTrue(Screens.waitFor(() -> "已确认收货".equals(ShadowToast.getTextOfLatestToast()), 30));
        // Confirming receipt moves the order from "30" to "40".
        assertEquals("40", state(received));
    }

    @Test
    public void orderDetailSignsForThePackage() throws Exception {
        Activity main = login(PHONE);
        // With 碧根果 the order takes the full reduction (坚果满59减10) and the coupon 满50减10.
        cart("1016", "2", "1009", "1");
        // The coupon is sent first and its unique_key goes in as dj_coupon; the empty address_id
        // is part of the request.
        String sn = api("order/create", "address_id", "", "dj_coupon", api("coupon/coupon_send", "privilege_id", "C1001").get("unique_key").getAsString()).get("order_sn").getAsString();
        shipped(sn);
        // The dsh tab lists orders waiting for receipt, which the shipped order is.
        Activity detail = open(orders(main, "ll_mine_order_dsh"), "ll_goodsroot");
        assertTrue(detail instanceof OrderDetailActivity);
        assertEquals(sn, text("tv_order_sn"));
        assertEquals("待收货", text("tv_order_status"));
        assertEquals("¥84.60", text("tv_real_amount"));
        // Each saving once, and each goods once (in its package); the package's goods rows span its list.
        assertEquals("-¥10.00|-¥10.00", text("tv_amount_reduce") + "|" + text("tv_use_coupon"));
        // Two goods rows are shown, one for each goods item ordered, with none repeated.
        assertEquals(2, Screens.all("tv_goods_name", Screens.windows()).size());
        ViewGroup goods = (ViewGroup) Screens.find("rv_goods");
        // The last goods row must be as wide as the package's goods list.
        assertEquals(Screens.find("recyclerView_packagegoods").getWidth(), Screens.tappable(goods.getChildAt(goods.getChildCount() - 1)).getWidth());
        // The goods row shows (it was hidden with its coupon row), and the bar's buttons stand apart.
        assertEquals("新鲜土豆 2.5kg", ((TextView) Screens.tappable(Screens.find("tv_goods_name"))).getText().toString());
        assertEquals("¥12.80", ((TextView) Screens.tappable(Screens.find("tv_price"))).getText().toString());
        assertEquals("X1", ((TextView) Screens.tappable(Screens.find("tv_num"))).getText().toString());
        View kefu = Screens.tappable(Screens.find("tv_chat_to_kefu")), logistics = Screens.tappable(Screens.find("tv_view_logistics"));
        // Left to right: chat, logistics, then the receipt button, with no two overlapping.
        assertTrue(kefu.getRight() < logistics.getLeft() && logistics.getRight() < Screens.tappable(Screens.find("tv_ensure")).getLeft());
        // 联系客服 opens the chat with the order's card; a message typed and sent shows in the list.
        Activity chat = open(detail, "tv_chat_to_kefu");
        assertTrue(chat instanceof ChatActivity);
        View list = Screens.find("list");
        // The order card and the typed message are each two levels under the same message list, so
        // both are rows of that list.
        assertSame(list, find("[订单] 新鲜土豆 2.5kg").getParent().getParent());
        ((TextView) Screens.find("edit")).setText("几点送到？");
        Screens.tap("button1");
        assertSame(list, find("几点送到？").getParent().getParent());
        back(chat, detail);
        // Coming back from the chat leaves no waiting dialog on the detail page.
        assertNull(find("请稍后"));
        Screens.tap("tv_confirm_receipt");
        // The detail page reloads after the receipt and shows the order as completed.
        assertTrue(Screens.waitFor(() -> text("tv_order_status").equals("已完成"), 30));
        assertEquals("40", state(sn));
        // A completed order's button turns into 评价.
        assertEquals("评价", text("tv_to_score"));
    }

    @Test
    public void logisticsShowsThePackagesTrack() throws Exception {
        Activity main = login(PHONE);
        String sn = order("1010", "1");
        shipped(sn);
        assertTrue(open(orders(main, "ll_mine_order_dsh"), "tv_view_logistics") instanceof LogisticsInfoActivity);
        // The logistics number ends with the order number.
        assertTrue(text("tv_logistics_no").endsWith(sn));
        assertNotNull(find("【运输中】包裹正在发往北京市"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the follow-up's words are measured as they are drawn
    public void reviewAnOrder() throws Exception {
        Activity main = login(PHONE);
        String sn = order("1024", "1");
        shipped(sn);
        // The order is finished through the API, so its row offers 评价.
        api("member_order/order_finish", "order_id", sn);
        Activity list = orders(main, "tv_all_order"), score = open(list, "tv_to_score");
        assertTrue(score instanceof OrderGoodsScoreActivity);
        assertEquals("抽纸 24包", text("score_goods_name"));
        // The add-picture slot shows a word to tap.
        assertNotNull(find("添加图片"));
        Screens.tappable(Screens.find("ll_pro_pic"));
        View row = (View) Screens.tappable(Screens.find("score_goods_name")).getParent();
        // The goods row fills its parent's width.
        assertEquals(((View) row.getParent()).getWidth(), row.getWidth());
        TextView edit = (TextView) Screens.find("score_edit");
        assertEquals("说说商品的使用感受吧", edit.getHint().toString());
        // Focus is asked for before the text is set, as a user would tap the field first.
        edit.requestFocus();
        edit.setText("香脆可口");
        Screens.tap("tv_score_commit");
        assertTrue(Screens.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 30));
        assertTrue(score.isFinishing());
        // The review reaches the goods' comment list with its text.
        assertTrue(call("comment/list", "goods_id", "1024").toString().contains("\"content\":\"香脆可口\""));
        // Reviewed, its 评价 reopens the page for a follow-up, which is sent and then shown with the submit gone.
        back(score, list);
        score = open(list, "tv_to_score");
        assertEquals("香脆可口", text("score_first_show_text"));
        edit = (TextView) Screens.find("score_edit");
        edit.requestFocus();
        String followUp = "还会再买，家里人都说好用";
        edit.setText(followUp);
        Screens.tap("tv_score_commit");
        // The follow-up is checked by the page finishing, not by a toast.
        assertTrue(Screens.waitFor(score::isFinishing, 30));
        back(score, list);
        score = open(list, "tv_to_score");
        assertEquals(followUp, text("score_again_show_text"));
        // After the first review and the follow-up the submit button is gone, so no third review
        // can be sent.
        assertNull(Screens.find("tv_score_commit"));
        // 追加评价 heads the follow-up made.
        int[] label = new int[2], again = new int[2];
        Screens.find("tv_again_text").getLocationOnScreen(label);
        Screens.find("score_again_show_text").getLocationOnScreen(again);
        // getLocationOnScreen gives x and y, and a smaller y puts the label above the follow-up
        // text.
        assertTrue(label[1] < again[1]);
        // The goods' 评价 list, from the order's goods, shows the follow-up under the first review.
        back(score, list);
        // From the order row to its detail, from the goods image to the goods page, then to that
        // page's reviews.
        Activity reviews = open(open(open(list, "ll_goodsroot"), "iv_goods_img"), "ll_goods_score_layout");
        assertTrue(reviews instanceof GoodsScoreListActivity);
        assertTrue(Screens.waitFor(() -> followUp.equals(text("score_again_show_text")), 30));
        assertEquals("香脆可口", text("tv_score_content"));
        // The follow-up, longer than the first review, is shown whole.
        TextView shown = (TextView) Screens.find("score_again_show_text");
        // A width of at least the measured text width means the follow-up fits on one line and is
        // not cut.
        assertTrue(shown.getWidth() >= shown.getPaint().measureText(followUp));
        // The shop's review beside it has no follow-up, and shows none of the follow-up's views.
        RecyclerView rows = (RecyclerView) Screens.find("recyclerView");
        // The second row is scrolled into view and given time to bind before its views are
        // searched.
        rows.scrollToPosition(1);
        Screens.idle(500);
        // The search is rooted at the row that holds the shop's review text, so it sees only that
        // row's views.
        List<View> seed = Collections.singletonList(rows.findContainingItemView(find("纸质柔软，囤货必备")));
        for (String id : new String[] {"score_again_show_time", "score_again_show_text", "score_again_show_recyclerview"}) {
            // The id is the assert's message, so a failure names the view that was found.
            assertEquals(id, 0, Screens.all(id, seed).size());
        }
    }

    @Test
    public void reviewFormTakesAGoodsItemSentWithoutAComment() throws Exception {
        Activity main = Shopper.main();
        // The goods item comes with no first_comment at all.
        OrderScoreListModel form = JSON.parseObject("{\"package_goods\":[{\"goods_id\":\"1024\",\"goods_name\":\"抽纸 24包\"}]}", OrderScoreListModel.class);
        OrderScoreAdapter adapter = new OrderScoreAdapter(form);
        RecyclerView rows = new RecyclerView(main);
        rows.setLayoutManager(new LinearLayoutManager(main));
        // Binding the first row is enough for the adapter to give the item a first_comment.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(rows, 0), 0);
        // It is asked for as a new review, starting at 5 stars.
        assertEquals(5f, form.getPackage_goods().get(0).getFirst_comment().getStars(), 0f);
    }

    @Test
    public void returnsTabTakesTheReturnsWaybill() throws Exception {
        Activity main = login(PHONE);
        // returned gives the return's id, and the return's detail gives the order it belongs to.
        String ret = returned("1017", "1"), sn = api("member_order/get_return_detail", "return_id", ret).get("order_sn").getAsString();
        // express_btn "1" means the shop still wants a waybill for this return.
        assertEquals("1", api("member_order/refund_state", "order_id", sn).get("express_btn").getAsString());
        // 填写单号 is for an agreed return's waybill alone: an unpaid order's row has its buttons, not it.
        order("1007", "1");
        Activity unpaid = orders(main, "ll_mine_order_dfk");
        assertNotNull(Screens.find("tv_to_pay"));
        assertNull(Screens.find("tv_press_num"));
        back(unpaid, main);
        Activity returns = orders(main, "ll_mine_order_dtk");
        // The newest row, this order's, offers it.
        View press = Screens.find("tv_press_num"), row = (View) press.getParent().getParent();
        RecyclerView rows = (RecyclerView) row.getParent();
        // Position 0 is the newest row, which belongs to this return's order.
        assertEquals(0, rows.getChildAdapterPosition(row));
        Activity fill = open(returns, "tv_press_num");
        assertTrue(fill instanceof FillExpressActivity);
        Activity list = open(fill, "rl_express");
        assertTrue(list instanceof ExpressListActivity);
        // The carrier at index 3 of the list is the one named below.
        Screens.tappable((View) Screens.all("tv_express_name", Screens.windows()).get(3).getParent()).performClick();
        back(list, fill);
        assertEquals("中通快递", text("tv_express_name"));
        ((TextView) Screens.find("et_express_num")).setText("ZTO123456");
        // The waybill is sent through the menu item, as on the feedback screen.
        shadowOf(fill).clickMenuItem(R.id.action_text);
        Screens.idle(1000);
        assertTrue(Screens.waitFor(() -> "运单信息提交成功!".equals(ShadowToast.getTextOfLatestToast()), 30));
        assertTrue(fill.isFinishing());
        back(fill, returns);
        // The row's button is hidden once the waybill is in, without the list being reopened.
        assertFalse(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_press_num).isShown());
        // The shop no longer asks for a waybill, and the code is saved in the return's records.
        assertEquals("0", api("member_order/refund_state", "order_id", sn).get("express_btn").getAsString());
        assertTrue(call("member_order/get_return_records", "return_id", ret).toString().contains("\"express_code\":\"ZTO123456\""));
    }

    @Test
    public void mCouponBuyAgainWithACouponAndPay() throws Exception {
        Activity main = login(PHONE);
        // The coupon is claimed first, so the buy-again page has a coupon to choose.
        api("index/get_coupon_by_id", "id", "C1001");
        String sn = api("mcoupon/submit_order", "goods_id", "M01", "typeId", "1", "count", "4", "dj_coupon", "").get("order_sn").getAsString();
        // paid marks the voucher order as paid before the detail page is opened.
        paid(sn);
        Activity detail = open(orders(main, "tv_all_order"), "ll_goodsroot");
        assertTrue(detail instanceof DummyOrderDetailActivity);
        assertEquals("订单编号：" + sn, text("tv_order_code"));
        assertEquals("已完成", text("tv_dummy_order_state"));
        // Paid without zx points it has no zx change row; paid with them, the row shows them.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_zxjf_change_reduce).getVisibility());
        OrderPackageModel withZx = JSON.parseObject(api("mcoupon/get_order_detail", "order_id", sn).toString(), OrderPackageModel.class);
        // setZxPointPay(30) makes the same order paid with points, and setPoint is called on it by
        // reflection.
        withZx.setZxPointPay(30);
        ReflectionHelpers.callInstanceMethod(detail, "setPoint", ClassParameter.from(OrderPackageModel.class, withZx));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_zxjf_change_reduce).getVisibility());
        // The points paid are shown with a minus sign, so 30 shows as -30.
        assertEquals("-30", ((TextView) detail.findViewById(R.id.tv_zxjf_change_reduce)).getText().toString());
        Activity make = open(detail, "tv_buy_again");
        assertTrue(make instanceof DummyMakeOrderActivity);
        // Buying again starts with the claimed coupon already chosen.
        assertEquals("满50减10", text("tv_coupon_selected"));
        assertEquals("¥50.00", text("tv_amount"));
        Activity invoice = open(make, "rl_invoice");
        ((TextView) Screens.find("et_invoice_email")).setText("a@b.cn");
        Screens.tap("tv_sure");
        back(invoice, make);
        assertEquals("普通发票", text("tv_invoice"));
        Activity choose = open(make, "rl_cash_coupon");
        assertTrue(choose instanceof ChooseCouponActivity);
        // Declining the coupon keeps the page, which then counts the usable one.
        Screens.tap("ll_nouse_coupon");
        back(choose, make);
        // Declining the coupon makes the price refresh, and the field then counts the usable
        // coupons instead of naming one.
        assertTrue(Screens.waitFor(() -> "1张可用".equals(text("tv_coupon_selected")), 30));
        // The price refresh keeps the invoice chosen.
        assertEquals("普通发票", text("tv_invoice"));
        choose = open(make, "rl_cash_coupon");
        tapText("代金券满50减10");
        back(choose, make);
        Screens.tap("ll_to_pay");
        // Here the pay popup lists two methods.
        assertTrue(Screens.waitFor(() -> Screens.all("cb_choose", Screens.windows()).size() == 2, 30));
        tapText("微信支付");
        Screens.tap("ll_ensure_pay");
        // WeChat says paid; the result page asks the shop, which has no payment: it waits for the vouchers.
        weChatAnswers(PayResp.ErrCode.ERR_OK);
        assertTrue(Screens.follow(make) instanceof DummyPayResultActivity);
        assertEquals("待发货", text("tv_title"));
        assertEquals("¥50.00", text("tv_pay_vip_result_money"));
        // state "0" is the shop's answer for a voucher order that has no payment.
        assertEquals("0", api("mcoupon/get_pay_result", "order_id", text("tv_pay_vip_result_sn")).get("state").getAsString());
    }

    @Test
    public void refreshingAnOrderLeavesItAsItIs() throws Exception {
        login(PHONE);
        String sn = order("1010", "1");
        shipped(sn);
        // A one-slot array lets the callbacks set a value the test reads; whichever callback runs
        // fills it.
        Object[] got = new Object[1];
        new OrderBizImpl().refreshOrderInfo(sn, new HttpCallBack<OrderInfoModel>() {
            @Override
            public void onSuccess(OrderInfoModel model) {
                got[0] = model;
            }

            @Override
            public void onFailed(String error) {
                got[0] = error;
            }
        });
        // waitFor polls until a callback has run, because the refresh answers asynchronously.
        assertTrue(Screens.waitFor(() -> got[0] != null, 30));
        OrderInfoModel info = (OrderInfoModel) got[0];
        // The refreshed model and the shop both still report state "30", so the refresh changed
        // nothing.
        assertEquals(sn + " 30", info.getOrderSn() + " " + info.getOrderState());
        assertEquals("30", state(sn));
    }

    @Test
    public void orderDetailShowsTheGoodsOfAnOrderWithoutAnAddress() throws Exception {
        Activity main = login(PHONE);
        order("1010", "1");
        Activity detail = open(orders(main, "ll_mine_order_dfk"), "ll_goodsroot");
        assertTrue(detail instanceof OrderDetailActivity);
        // Another order comes back without its address object.
        JsonObject other = api("order/detail", "order_id", order("1008", "1"));
        other.remove("address_info");
        // showOrderInfo is called by reflection on the page already open, with the model that has
        // no address.
        ReflectionHelpers.callInstanceMethod(detail, "showOrderInfo", ClassParameter.from(OrderPackageModel.class, JSON.parseObject(other.toString(), OrderPackageModel.class)));
        Screens.idle(500);
        // The goods name comes from the second order, so the page drew the new model and did not
        // stop at the missing address.
        assertEquals(other.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_name").getAsString(), text("tv_goods_name"));
    }

    @Test
    public void chatOnAnOrderEndsItsWaitWhenTheChatCannotSignIn() throws Exception {
        Activity main = login(PHONE);
        String sn = order("1010", "1");
        shipped(sn);
        // A paid voucher order is made so the all-orders tab has a voucher detail to open below.
        paid(api("mcoupon/submit_order", "goods_id", "M01", "typeId", "1", "count", "1", "dj_coupon", "").get("order_sn").getAsString());
        Activity list = orders(main, "ll_mine_order_dsh"), detail = open(list, "ll_goodsroot");
        assertTrue(detail instanceof OrderDetailActivity);
        // The chat signed out; the member's chat account, made at login, keeps the password it was made with.
        ChatClient.getInstance().logout(true, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // The phone-state permission asked for is denied.
        Screens.tap("tv_chat_to_kefu");
        // Without the phone-state permission the tap asks for it first.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // The denial is handed back as the screen's own permission result.
        detail.onRequestPermissionsResult(10001, new String[] {Manifest.permission.READ_PHONE_STATE}, new int[] {PackageManager.PERMISSION_DENIED});
        Screens.idle(300);
        // A denial must not leave the waiting dialog showing.
        assertNull(find("请稍后"));
        // Granted, the sign-in fails, and so does making the account.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Screens.tap("tv_chat_to_kefu");
        assertNull(find("请稍后"));
        // With the permission granted the tap shows no waiting dialog and starts no screen, since
        // the chat cannot sign in.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The same on a voucher order's detail, from its title bar's chat icon.
        back(detail, list);
        back(list, main);
        detail = open(orders(main, "tv_all_order"), "ll_goodsroot");
        assertTrue(detail instanceof DummyOrderDetailActivity);
        // The permission is taken back, so the voucher detail asks for it too.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Screens.tap("title_right");
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        detail.onRequestPermissionsResult(10001, new String[] {Manifest.permission.READ_PHONE_STATE}, new int[] {PackageManager.PERMISSION_DENIED});
        Screens.idle(300);
        assertNull(find("请稍后"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Screens.tap("title_right");
        // The tap starts the chat sign-in, and the idle gives it time to fail.
        Screens.idle(300);
        assertNull(find("请稍后"));
    }

    @Test
    public void alipayAndUnionPayAnswerUnpaid() throws Exception {
        Activity main = login("13900000214");
        String sn = order("1007", "1");
        orders(main, "ll_mine_order_dfk");
        Screens.tap("tv_to_pay");
        tapText("支付宝");
        Screens.tap("ll_ensure_pay");
        // The Alipay attempt ends with a failure toast.
        assertTrue(Screens.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 50));
        Screens.tap("tv_to_pay");
        Screens.tappable(Screens.all("cb_choose", Screens.windows()).get(2)).performClick(); // UnionPay
        Screens.tap("ll_ensure_pay");
        // UnionPay answers as a user cancel.
        assertTrue(Screens.waitFor(() -> find("用户取消了支付") != null, 30));
        // After both attempts the shop still has no payment for the order.
        assertEquals("0", api("payment/queryOrder", "order_sn", sn).get("pay_state").getAsString());
    }

    @Test
    public void orderModelsKeepTheirFieldsFromTheShopAndAcrossScreens() {
        // An invoice's invoice_title is its company name, read and written as such.
        Invoice invoice = JSON.parseObject("{\"invoice_title\":\"甲公司\",\"invoice_title_type\":\"1\"}", Invoice.class);
        assertEquals("甲公司", invoice.getCompanyNameNormal());
        // Written back to JSON, the company name goes out again under invoice_title.
        assertTrue(JSON.toJSONString(invoice).contains("\"invoice_title\":\"甲公司\""));
        // An order and its points, handed to another screen, arrive whole.
        OrderInfoModel order = JSON.parseObject("{\"order_id\":\"7\",\"state\":\"1\",\"order_type\":\"4\",\"order_time\":\"2024-01-02 10:00\",\"package_id\":\"P1\",\"add_time\":\"1704160800\",\"packages\":[{}]}", OrderInfoModel.class);
        ScoreInfoModel points = JSON.parseObject("{\"total_point\":\"5\",\"all_types_send_time\":\"2024-01-09\",\"detail\":{\"goods\":{\"total\":5}}}", ScoreInfoModel.class);
        Parcel parcel = Parcel.obtain();
        // Both models go into one intent, which is written to a Parcel as it would be to pass to
        // another screen.
        new Intent().putExtra("bundle_extra", order).putExtra("points", points).writeToParcel(parcel, 0);
        // The read position must go back to 0, or the intent would be read from the end of the
        // data.
        parcel.setDataPosition(0);
        Intent got = Intent.CREATOR.createFromParcel(parcel);
        // The class loader lets the app's Parcelable models be unmarshalled from the extras.
        got.setExtrasClassLoader(OrderInfoModel.class.getClassLoader());
        order = got.getParcelableExtra("bundle_extra");
        points = got.getParcelableExtra("points");
        // The one empty package in the JSON comes back as a list of size 1, and each field comes
        // back as it was parsed.
        assertEquals("7|1|4|2024-01-02 10:00|P1|1704160800|1", order.getId() + "|" + order.getState() + "|" + order.getOrderType() + "|" + order.getOrderTime() + "|" + order.getPackage_id() + "|" + order.add_time + "|" + order.packages.size());
        // The points' nested goods total comes back as well as its top fields.
        assertEquals("5|2024-01-09|5", points.getTotalScore() + "|" + points.all_types_send_time + "|" + points.detail.goods.total);
    }
}
