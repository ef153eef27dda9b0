/*
 * Robolectric tests that drive the member screens through their real activities and check both
 * what the screens show and what the shop's backend then reports through the api and call helpers.
 * Each test starts from login, or from Shopper.main when it checks the signed-out state. It then
 * moves with tab(n) on the main screen, open(from, id), which taps a view and returns the screen
 * that tap starts, and back(child, parent). Every test that signs in uses a phone number no other
 * test in this file uses, so addresses, coupons and orders made by one test do not appear in
 * another. The only exception is the card-balance member borrowed from OldOrdersPartTest.
 */
package com.evdavel.foryouclub;

import static com.evdavel.foryouclub.Member.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.base.BaseWebViewActivity;
import com.evdavel.foryouclub.ui.chat.ChatActivity;
import com.evdavel.foryouclub.ui.home.LoginActivity;
import com.evdavel.foryouclub.ui.home.ScanActivity;
import com.evdavel.foryouclub.ui.mine.AccountActivity;
import com.evdavel.foryouclub.ui.mine.FAQActivity;
import com.evdavel.foryouclub.ui.mine.NoticeActivity;
import com.evdavel.foryouclub.ui.mine.SafeActivity;
import com.evdavel.foryouclub.ui.mine.address.EditAddressActivity;
import com.evdavel.foryouclub.ui.mine.address.ZhxAddressListActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.BecomeVipActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.BecomeVipResultActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.DummyPayResultActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardOpenNewActivity;
import com.evdavel.foryouclub.ui.mine.card.CardMainActivity;
import com.evdavel.foryouclub.ui.mine.card.GetCardMainActivity;
import com.evdavel.foryouclub.ui.mine.card.ReceiveRightCardActivity;
import com.evdavel.foryouclub.ui.mine.message.MessageListActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** The older version's member screens: login, mine, VIP, coupons, addresses, messages, more. */
@RunWith(RobolectricTestRunner.class)
public class OldMemberPartTest {
    /** The login outlives each test's application (a process-wide singleton). */
    @After
    public void logout() {
        // JUnit runs this after every test, whether it passed or failed, so each test begins with
        // no account set.
        Screens.close();
        AccountHelper.getInstance().setAccountModel(null);
    }

    @Test
    public void loginOnTheWebPageThenTheCardInfo() throws Exception {
        login("13900000101");
        // The card number is "9" followed by the member id, so a member id of 123 would give card
        // 9123.
        assertEquals("9" + AccountHelper.getInstance().getMemberId(), AccountHelper.getInstance().getAccountModel().getCardNo());
        // Tab 4 is the mine page used by most tests here; tab 3 holds the cart and tab 0 the home
        // page.
        tab(4);
        // The shown name is "用户" plus the last four digits of the phone, so 13900000101 gives
        // 用户0101.
        assertEquals("用户0101", text("tv_name"));
        // Signed in, the page has no login prompt view at all, not just a hidden one.
        assertNull(Screens.find("tv_login"));
    }

    @Test
    public void mineHomeProfileAvatarAndLostSession() throws Exception {
        Activity main = login("13900000102");
        tab(4);
        Activity account = open(main, "iv_avatar");
        assertTrue(account instanceof AccountActivity);
        assertEquals("用户0102", text("tv_name"));
        // The avatar row starts the image choice, and pick hands the account screen a picture to
        // upload.
        Screens.tap("rl_avatar");
        pick(account);
        // The change is checked on the shop's side: the avatar stored for the member must now
        // point into the uploads path.
        assertTrue(api("member_index/user").get("member_avatar").getAsString().contains("/uploads/"));
        back(account, main);
        // Both screens are opened in one declaration, and the settings screen is opened from the
        // more screen.
        Activity more = open(main, "ll_mine_more"), safe = open(more, "ll_safe");
        assertTrue(safe instanceof SafeActivity);
        Screens.tap("ll_unregist_account");
        // Tapping the unregister row deletes nothing here; it only shows the prompt to contact
        // online customer service.
        assertNotNull(find("请联系在线客服"));
        back(safe, more);
        back(more, main);
        // Signed out elsewhere: the tab drops the session, then offers the login.
        api("logout/index");
        // The first visit after the server-side logout finds the session invalid and clears the
        // local login.
        tab(4);
        assertFalse(AccountHelper.getInstance().isLogin());
        // The login prompt shows only on the next visit, so checking it before this second tab(4)
        // would fail.
        tab(4);
        assertEquals(View.VISIBLE, Screens.find("tv_login").getVisibility());
    }

    @Test
    public void vipCardOpenPerfectInfoAndPay() throws Exception {
        Activity main = login("13900000103");
        tab(4);
        Activity vip = open(main, "mine_card_vip_become");
        // The open button lies in the window, below the page's scrolling lists.
        View button = Screens.find("iv_mine_card_open_bottom");
        Rect shown = new Rect();
        // getGlobalVisibleRect returns true only when part of the view is on screen, and an equal
        // height means no part of the button is clipped.
        assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.getHeight());
        Activity perfect = open(vip, "iv_mine_card_open_bottom");
        ((TextView) Screens.find("tv_name")).setText("李四");
        // The birth date picker is confirmed without a change, so the picker's default date is
        // submitted.
        Screens.tap("rl_choose_birth");
        tapText("确定");
        Activity become = open(perfect, "tv_commit_own_info");
        assertTrue(become instanceof BecomeVipActivity);
        // The name typed on the form must have reached the member record before the fee page
        // opened.
        assertEquals("李四", api("member_index/user").get("member_name").getAsString());
        assertEquals("¥99.00", text("tv_service_money"));
        Screens.tap("tv_pay_service");
        tapText("微信支付");
        Screens.tap("ll_ensure_pay");
        // The WeChat reply is faked as a success; the shop itself has not yet heard of any
        // payment.
        weChatAnswers(PayResp.ErrCode.ERR_OK);
        // follow returns the screen started from the fee page after the reply, which must be the
        // result page.
        Activity result = Screens.follow(become);
        assertTrue(result instanceof BecomeVipResultActivity);
        // Until the shop hears of the payment, the membership is still being opened.
        assertTrue(Screens.waitFor(() -> "开通中".equals(text("tv_title")), 30));
        // The shop hears of the payment (a gift card's balance here): the waiting screen sees the card opened.
        paid(result.getIntent().getStringExtra("bundle_id"), "8800000001", "123456");
        // The waiting screen finds out on its own by polling; nothing else is tapped between the
        // payment and this check.
        assertTrue(Screens.waitFor(() -> find("尊享会员开通成功") != null, 40));
        open(result, "tv_see_detail");
        assertEquals("交易成功", text("tv_pay_vip_detail_state"));
        tab(4);
        Activity card = open(main, "mine_card_vip_enter");
        // With the membership open, the card pager holds two pages.
        assertEquals(2, ((ViewPager) Screens.find("viewPager")).getChildCount());
        // LocalDate prints as yyyy-MM-dd, so the expiry is today's date one year on, followed by
        // 到期.
        assertEquals(LocalDate.now().plusYears(1) + "到期", text("tv_user_vip_desc"));
        open(card, "tv_user_vip_recharge");
        // The opening payment appears in the recharge history as a successful opening.
        assertEquals("开通成功", text("tv_item_recharge_history_state"));
    }

    @Test
    public void groupOrdersListTheAccountsGroupBuys() throws Exception {
        Activity main = login("13900000111");
        // A group buy the member joined in the newer app (the same shop account), paid from a gift card.
        cart();
        app("api/v1.0/zhx/balance/card/bind", "{\"cardNo\":\"8800000002\",\"pwd\":\"654321\"}");
        // "000000" is the status the newer API returns for an accepted order; anything else means
        // the group buy was not created.
        assertEquals("000000", app("api/v1.0/assemble/createOrder", "{\"activityId\":\"1\",\"prepaidCardFlag\":\"1\"}").get("status").getAsString());
        tab(4);
        Activity orders = open(main, "rl_pintuan_order");
        assertTrue(orders instanceof BaseJsWebviewActivity);
        // The link is tapped inside the web page of group orders, not through a native list.
        Shopper.tapLink("每日坚果 30袋");
        // The screen the link starts receives 1014 as its bundle_id.
        assertEquals("1014", Screens.follow(orders).getIntent().getStringExtra("bundle_id"));
    }

    /** A link of a web page to its own host loads beside the page's bridge; one to another host opens in the browser. */
    @Test
    public void webPageOpensForeignLinksInTheBrowser() throws Exception {
        Activity main = login("13900000114");
        tab(4);
        open(main, "rl_pintuan_order");
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) Screens.find("webView")).getView();
        // Adding &page=2 keeps the host of the page itself; the loaded URL must already have a
        // query string for this to be well formed.
        String own = shadowOf(web).getLastLoadedUrl() + "&page=2";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own);
        // For its own host the client loads the URL in the same view, so it becomes the last
        // loaded URL.
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/page");
        // A foreign URL is not loaded in the view, so the last loaded URL stays as before.
        assertEquals(own, shadowOf(web).getLastLoadedUrl());
        // Instead an ACTION_VIEW intent carries the foreign URL to whatever browser handles it.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page", browser.getDataString());
    }

    @Test
    public void couponsAndCardPackage() throws Exception {
        Activity main = login("13900000104");
        tab(0);
        // The coupon centre is reached from a home page link through the same helper the goods
        // tests use.
        OldGoodsPartTest.tapLink("领券中心");
        Activity centre = Screens.follow(main);
        assertTrue(centre instanceof GetCardMainActivity);
        assertEquals("满50减10", text("tv_card_name"));
        // 立即领取 is written in white on a dark enough fill.
        assertEquals("立即领取", text("iv_today_card_btn"));
        // Color.luminance runs from 0 (black) to 1 (white); below 0.5 the fill counts as dark
        // enough for white text.
        assertTrue(Color.luminance(((GradientDrawable) Screens.find("iv_today_card_btn").getBackground()).getColor().getDefaultColor()) < 0.5f);
        Screens.tap("iv_today_card_btn");
        // After a successful claim the same button turns into 去使用, so its text changes without the
        // list reloading.
        assertTrue(Screens.waitFor(() -> "去使用".equals(text("iv_today_card_btn")), 30));
        // 去使用 is written in the primary colour on a light fill.
        assertTrue(Color.luminance(((GradientDrawable) Screens.find("iv_today_card_btn").getBackground()).getColor().getDefaultColor()) > 0.8f);
        back(centre, main);
        tab(4);
        assertTrue(open(main, "ll_mine_order_coupon") instanceof CardMainActivity);
        // The first tab's label carries the count of coupons the member now holds.
        assertNotNull(find("甄会选券(1)"));
        assertEquals("满50减10", text("tv_card_name"));
        tapText("集享联盟券(1)");
        // A device draws the frames that scroll the pager to the tapped tab's page; the host draws none, so one frame's step ends it.
        Screens.find("viewPager").computeScroll();
        // The click goes to the row that holds the first tv_desc found across the open windows,
        // which is the row that opens the code.
        Screens.tappable((View) Screens.all("tv_desc", Screens.windows()).get(0).getParent()).performClick();
        Screens.follow(main);
        // The code shown starts with 9 and then has only digits, the same form as the card number.
        assertTrue(text("tv_code").matches("9\\d+"));
        // Only the presence of a drawable is checked, not what it encodes.
        assertNotNull(((ImageView) Screens.find("iv_code")).getDrawable());
    }

    @Test
    public void addressesAddOneThenPickAStore() throws Exception {
        Activity main = login("13900000105");
        tab(4);
        Activity list = open(main, "ll_mine_address");
        assertTrue(list instanceof ZhxAddressListActivity);
        // With no saved address the list shows its empty view, whose button opens the editor.
        Activity edit = open(list, "empty_btn");
        assertTrue(edit instanceof EditAddressActivity);
        ((TextView) Screens.find("et_name")).setText("王五");
        ((TextView) Screens.find("et_phone")).setText("13800000001");
        Screens.tap("et_quyu");
        // The region picker is confirmed as it opens, which gives the region checked below.
        tapText("确定");
        ((TextView) Screens.find("et_address_detail")).setText("朝阳路1号");
        Screens.tap("tv_address_save");
        back(edit, list);
        assertEquals("王五", text("tv_address_username"));
        // area_info holds the province, city and district joined by spaces, here 北京市 北京市 朝阳区.
        assertTrue(call("member_address/address_list").toString().contains("\"area_info\":\"北京市 北京市 朝阳区\""));
        // A goods item is added through the API so the cart has something to check out.
        api("cart/add", "goods_id", "1012", "quantity", "1");
        tab(3);
        // list is reassigned to the address list opened from the confirmation, which the store
        // helper returns through.
        Activity confirm = open(main, "ll_to_pay"), stores = open(list = open(confirm, "rl_address"), "rl_choose_store_address");
        pickLastStore(stores, list, confirm);
        assertEquals("自提门店：朝阳门店", text("tv_inn_name"));
    }

    /** Agrees to the pickup rules, picks the last store and goes back to the order confirmation. */
    private static void pickLastStore(Activity stores, Activity list, Activity confirm) {
        // The first cb_choose found is tapped before the last one in the list; with a single box
        // the same box is tapped twice.
        Screens.tappable(Screens.find("cb_choose")).performClick();
        List<View> boxes = Screens.all("cb_choose", Screens.windows());
        Screens.tappable(boxes.get(boxes.size() - 1)).performClick();
        Screens.tap("tv_ensure");
        // The two backs must go in this order, store list first, so the confirmation ends up on
        // top with the chosen store.
        back(stores, list);
        back(list, confirm);
    }

    @Test
    public void homeAddressIsEditedFromItsPencil() throws Exception {
        Activity main = login("13900000112");
        // After this setup the list has an address, so the pencil on its row is there to tap.
        cart();
        tab(4);
        Activity list = open(main, "ll_mine_address"), edit = open(list, "iv_address_edit");
        assertTrue(edit instanceof EditAddressActivity);
        ((TextView) Screens.find("et_address_detail")).setText("2号");
        Screens.tap("tv_address_save");
        back(edit, list);
        // Only the detail line was changed, and the saved address now carries 2号 as its address.
        assertTrue(call("member_address/address_list").toString().contains("\"address\":\"2号\""));
    }

    @Test
    public void storePickupWithNoSavedAddress() throws Exception {
        Activity main = login("13900000113");
        api("cart/add", "goods_id", "1012", "quantity", "1");
        tab(3);
        Activity confirm = open(main, "ll_to_pay");
        // With no saved address the confirmation shows the prompt to add one instead of an
        // address.
        assertEquals("请添加收货地址", text("tv_no_default_address"));
        Activity list = open(confirm, "rl_address"), stores = open(list, "rl_choose_store_address");
        // With no address the store flow asks for the pickup person, and that form saves to the
        // store list.
        Activity user = open(stores, "rl_make_store_user_info");
        ((TextView) Screens.find("et_name")).setText("赵六");
        ((TextView) Screens.find("et_phone")).setText("13800000002");
        Screens.tap("tv_address_save");
        back(user, stores);
        pickLastStore(stores, list, confirm);
        assertEquals("自提门店：朝阳门店", text("tv_inn_name"));
        // With store pickup the goods fee on the confirmation is zero.
        assertEquals("¥0.00", text("tv_goods_fee_price"));
    }

    @Test
    public void messagesAndNotices() throws Exception {
        Activity main = login("13900000106");
        // Feedback posted through the API must come back as a row of the member's message list.
        call("feedback/add_feedback", "content", "配送很快");
        tab(4);
        Activity messages = open(main, "ll_mine_message");
        assertTrue(messages instanceof MessageListActivity);
        assertEquals("配送很快", text("tv_content"));
        back(messages, main);
        Activity more = open(main, "ll_mine_more");
        assertTrue(open(more, "ll_new_notice") instanceof NoticeActivity);
        // The notice title comes from the shop's data and is shown as is.
        assertEquals("坚果节 满99减20", text("tv_mine_notice_title"));
    }

    @Test
    public void faqListsTheShopsAnswers() throws Exception {
        Activity main = login("13900000107");
        tab(4);
        assertTrue(open(main, "ll_mine_faq") instanceof FAQActivity);
        // The FAQ body is the shop's answer text, with its amounts already formatted.
        assertEquals("订单满¥49.00免运费，不满收取运费¥6.00。", text("tv_body"));
    }

    @Test
    public void feedbackWithAPicture() throws Exception {
        Activity main = login("13900000108");
        tab(4);
        Activity feedback = open(main, "ll_mine_fankui");
        Screens.tap("tv_type");
        tapText("物流问题");
        assertEquals("物流问题", text("tv_type"));
        ((TextView) Screens.find("et_content")).setText("包装破损");
        // The picture slot's parent is the clickable view, so the tap goes to it and not to the
        // image itself.
        Screens.tappable((View) Screens.find("iv_image").getParent()).performClick();
        pick(feedback);
        // Sent first without its text, the shop refuses it; sent again with the text, it goes through.
        ((TextView) Screens.find("et_content")).setText("");
        // The send button is a menu item, so it is clicked through the activity's shadow.
        shadowOf(feedback).clickMenuItem(R.id.action_text);
        Screens.idle(1000);
        // A refused send leaves the screen open; only an accepted one finishes it.
        assertFalse(feedback.isFinishing());
        ((TextView) Screens.find("et_content")).setText("包装破损");
        shadowOf(feedback).clickMenuItem(R.id.action_text);
        Screens.idle(1000);
        assertTrue(feedback.isFinishing());
        // The sent feedback is then listed among the member's messages with its text.
        assertTrue(call("member_message/message_list").toString().contains("\"content\":\"包装破损\""));
    }

    @Test
    public void moreShowsAboutAndShares() throws Exception {
        Activity main = login("13900000109");
        tab(4);
        Activity more = open(main, "ll_mine_more");
        // The service phone shown on the more page comes from the shop.
        assertEquals("010-85550001", text("tv_tel"));
        Activity about = open(more, "ll_about_us");
        assertTrue(about instanceof BaseWebViewActivity);
        // The about page is a web view whose URL holds the /h5/ABOUT path followed by a query.
        assertTrue(shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) Screens.find("webView")).getView()).getLastLoadedUrl().contains("/h5/ABOUT?"));
        back(about, more);
        // The share goes to WeChat, absent here: the dialog just closes.
        Screens.tap("ll_share");
        Screens.tap("ll_wechat");
        // After the tap the share dialog's WeChat row is gone, so the dialog has closed.
        assertNull(Screens.find("ll_wechat"));
    }

    @Test
    public void customerServiceOpensTheChat() throws Exception {
        Activity main = login("13900000110");
        // The permission is granted before the tap, so the chat opens without a permission
        // request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        tab(4);
        Screens.tap("ll_mine_kefu");
        assertTrue(Screens.follow(main) instanceof ChatActivity);
    }

    @Test
    public void scanTheReturnsWaybill() throws Exception {
        // This member is the card-balance member of the orders tests.
        Activity main = login(OldOrdersPartTest.PHONE);
        returned("1022", "1");
        // The dtk tab lists returns, and the row made above offers the waybill button.
        Activity fill = open(orders(main, "ll_mine_order_dtk"), "tv_press_num");
        // The camera permission is granted first so the scan screen can open its scanner.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = open(fill, "iv_scan_express_num");
        assertTrue(scan instanceof ScanActivity);
        ((QRCodeView) Screens.find("zbarview")).deliver("YTO7000000123");
        Screens.idle(500);
        back(scan, fill);
        assertEquals("YTO7000000123", text("et_express_num"));
        // The carrier name is filled in from the scanned waybill number.
        assertEquals("圆通速递", text("tv_express_name"));
    }

    @Test
    public void aRefusedClaimTakesTheSpinnerAway() throws Exception {
        Activity main = login("13900000161");
        // The coupon is sent to the member first, so the claim on the screen is refused as a
        // repeat.
        api("coupon/coupon_send", "privilege_id", "C1002");
        Screens.launch(new Intent(main, ReceiveRightCardActivity.class).putExtra("bundle_id", "C1002"));
        Screens.tap("tv_get");
        // The toast text is matched by its start, so any text after the repeat notice is ignored.
        assertTrue(Screens.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("您已领取过该优惠券"), 30));
        // The refusal must also dismiss the waiting dialog, and this checks that it did.
        assertNull(find("请稍后..."));
    }

    @Test
    public void vipPageLoadsWithoutAnEntrySource() throws Exception {
        Activity main = login("13900000162");
        // No entry source is put in the intent, so the URL checked below is the one built without
        // it.
        Screens.launch(new Intent(main, VipCardOpenNewActivity.class));
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) Screens.find("webview")).getView();
        assertEquals("https://shop.example/activity/h5/vip", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void leftVoucherPayResultWaitsNoMore() throws Exception {
        Activity main = login("13900000163");
        String sn = api("mcoupon/submit_order", "goods_id", "M01", "typeId", "1", "count", "1", "dj_coupon", "").get("order_sn").getAsString();
        // The result page is started directly with the voucher order's number, with no payment
        // step first.
        main.startActivity(new Intent(main, DummyPayResultActivity.class).putExtra("bundle_id", sn));
        Activity result = Screens.follow(main);
        // With no payment known to the shop, the page shows the order as awaiting shipment.
        assertTrue(Screens.waitFor(() -> "待发货".equals(text("tv_title")), 30));
        back(result, main);
        // Past its 10 s wait, the page that is gone opens nothing.
        assertFalse(Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 150));
    }

    @Test
    public void mineRowsAskForTheLoginFirst() throws Exception {
        // Shopper.main opens the main screen with nobody signed in.
        Activity main = Shopper.main();
        tab(4);
        for (String row : new String[]{"ll_mine_order_dfk", "ll_mine_address", "iv_avatar"}) {
            Screens.tap(row);
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // start caused by its own tap.
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
