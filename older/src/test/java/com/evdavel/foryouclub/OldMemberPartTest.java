package com.evdavel.foryouclub;

import static com.evdavel.foryouclub.Member.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseWebViewActivity;
import com.evdavel.foryouclub.ui.home.ScanActivity;
import com.evdavel.foryouclub.ui.mine.AccountActivity;
import com.evdavel.foryouclub.ui.mine.FAQActivity;
import com.evdavel.foryouclub.ui.mine.FeedbackActivity;
import com.evdavel.foryouclub.ui.mine.NoticeActivity;
import com.evdavel.foryouclub.ui.mine.SafeActivity;
import com.evdavel.foryouclub.ui.mine.address.EditAddressActivity;
import com.evdavel.foryouclub.ui.mine.address.ZhxAddressListActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.BecomeVipActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardOpenActivity;
import com.evdavel.foryouclub.ui.mine.becomevip.VipPerfectInfoActivity;
import com.evdavel.foryouclub.ui.mine.card.CardMainActivity;
import com.evdavel.foryouclub.ui.mine.card.GetCardMainActivity;
import com.evdavel.foryouclub.ui.mine.message.MessageListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OldMemberPartTest {
    static { Thread.setDefaultUncaughtExceptionHandler((t, e) -> { try (java.io.PrintWriter w = new java.io.PrintWriter(new java.io.FileWriter("/tmp/o2/uncaught.txt", true))) { w.println("UNCAUGHT " + t); e.printStackTrace(w); } catch (Exception x) { } }); }
    /** The login lives in a process-wide singleton, which outlives each test's application. */
    @After
    public void logout() {
        AccountHelper.getInstance().setAccountModel(null);
    }

    // Older names of Member's helpers, which other part tests call.
    static Activity login(String phone) throws Exception { return Member.login(phone); }
    static void tab(int i) { Member.tab(i); }
    static void back(Activity done, Activity to) { Member.back(done, to); }
    static JsonObject api(String actOp, String... kv) throws Exception { return Member.api(actOp, kv); }
    static List<?> smsCodes(String phone) throws Exception { return Member.smsCodes(phone); }

    @Test
    public void loginOnTheWebPageThenTheCardInfo() throws Exception {
        Member.login("13900000101");
        assertTrue(AccountHelper.getInstance().isLogin());
        assertEquals("9" + AccountHelper.getInstance().getMemberId(), AccountHelper.getInstance().getAccountModel().getCardNo());
        Member.tab(4);
        assertEquals("用户0101", text("tv_name"));
        assertNull(Screens.find("tv_login"));
    }

    @Test
    public void mineHomeProfileAvatarAndLostSession() throws Exception {
        Activity main = Member.login("13900000102");
        Member.tab(4);
        Activity account = Member.open(main, "iv_avatar");
        assertTrue(account instanceof AccountActivity);
        assertEquals("用户0102", text("tv_name"));
        Screens.tap("rl_avatar");
        Member.pick(account);
        assertTrue(Member.api("member_index/user").get("member_avatar").getAsString().contains("/uploads/"));
        Member.back(account, main);
        Activity more = Member.open(main, "ll_mine_more");
        Activity safe = Member.open(more, "ll_safe");
        assertTrue(safe instanceof SafeActivity);
        Screens.tap("ll_unregist_account");
        assertNotNull(Member.find("请联系在线客服"));
        Member.back(safe, more);
        Member.back(more, main);
        // The session ends at the shop (signed out elsewhere): the mine tab drops it, then offers the login.
        Member.api("logout/index");
        Member.tab(4);
        assertFalse(AccountHelper.getInstance().isLogin());
        Member.tab(4);
        assertEquals(View.VISIBLE, Screens.find("tv_login").getVisibility());
    }

    @Test
    public void vipCardOpenPerfectInfoAndPay() throws Exception {
        Activity main = Member.login("13900000103");
        Member.tab(4);
        Activity open = Member.open(main, "mine_card_vip_become");
        assertTrue(open instanceof VipCardOpenActivity);
        Activity perfect = Member.open(open, "iv_mine_card_open_bottom");
        assertTrue(perfect instanceof VipPerfectInfoActivity);
        ((TextView) Screens.find("tv_name")).setText("李四");
        Screens.tap("rl_choose_birth");
        Member.tapText("确定");
        Activity become = Member.open(perfect, "tv_commit_own_info");
        assertTrue(become instanceof BecomeVipActivity);
        assertEquals("李四", Member.api("member_index/user").get("member_name").getAsString());
        assertEquals("¥99.00", text("tv_service_money"));
        Screens.tap("tv_pay_service");
        Member.tapText("微信支付");
        Screens.tap("ll_ensure_pay");
        Member.weChatAnswers(PayResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        show("BECOME", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponsAndCardPackage() throws Exception {
        Activity main = Member.login("13900000104");
        Member.tab(0);
        OldGoodsPartTest.tapLink("领券中心");
        Activity centre = Screens.follow(main);
        assertTrue(centre instanceof GetCardMainActivity);
        assertEquals("满50减10", text("tv_card_name"));
        Screens.tap("iv_today_card_btn");
        show("CENTRE", ShadowToast.getTextOfLatestToast());
        Member.back(centre, main);
        Member.tab(4);
        Activity cards = Member.open(main, "ll_mine_order_coupon");
        assertTrue(cards instanceof CardMainActivity);
        show("CARDS");
    }

    @Test
    public void addressesAddOneWithTheAreaPicker() throws Exception {
        Activity main = Member.login("13900000105");
        Member.tab(4);
        Activity list = Member.open(main, "ll_mine_address");
        assertTrue(list instanceof ZhxAddressListActivity);
        Activity edit = Member.open(list, "empty_btn");
        assertTrue(edit instanceof EditAddressActivity);
        ((TextView) Screens.find("et_name")).setText("王五");
        ((TextView) Screens.find("et_phone")).setText("13800000001");
        Screens.tap("et_quyu");
        Member.tapText("确定");
        ((TextView) Screens.find("et_address_detail")).setText("朝阳路1号");
        Screens.tap("tv_address_save");
        assertTrue(edit.isFinishing());
        Member.back(edit, list);
        show("ADDRESSES");
    }

    @Test
    public void messagesAndNotices() throws Exception {
        Activity main = Member.login("13900000106");
        Member.call("feedback/add_feedback", "content", "配送很快");
        Member.tab(4);
        Activity messages = Member.open(main, "ll_mine_message");
        assertTrue(messages instanceof MessageListActivity);
        assertEquals("配送很快", text("tv_content"));
        Member.back(messages, main);
        Activity more = Member.open(main, "ll_mine_more");
        assertTrue(Member.open(more, "ll_new_notice") instanceof NoticeActivity);
        assertEquals("坚果节 满99减20", text("tv_mine_notice_title"));
    }

    @Test
    public void faqListsTheShopsAnswers() throws Exception {
        Activity main = Member.login("13900000107");
        Member.tab(4);
        assertTrue(Member.open(main, "ll_mine_faq") instanceof FAQActivity);
        assertEquals("订单满¥49.00免运费，不满收取运费¥6.00。", text("tv_body"));
    }

    @Test
    public void feedbackWithAPicture() throws Exception {
        Activity main = Member.login("13900000108");
        Member.tab(4);
        Activity feedback = Member.open(main, "ll_mine_fankui");
        assertTrue(feedback instanceof FeedbackActivity);
        Screens.tap("tv_type");
        Member.tapText("物流问题");
        assertEquals("物流问题", text("tv_type"));
        ((TextView) Screens.find("et_content")).setText("包装破损");
        ((View) Screens.find("iv_image").getParent()).performClick();
        Member.pick(feedback);
        shadowOf(feedback).clickMenuItem(R.id.action_text);
        Screens.idle(1000);
        show("FEEDBACK", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void moreShowsAboutAndShares() throws Exception {
        Activity main = Member.login("13900000109");
        Member.tab(4);
        Activity more = Member.open(main, "ll_mine_more");
        assertEquals("010-85550001", text("tv_tel"));
        Activity about = Member.open(more, "ll_about_us");
        assertTrue(about instanceof BaseWebViewActivity);
        show("ABOUT");
        Member.back(about, more);
        Screens.tap("ll_share");
        Screens.tap("ll_wechat");
        show("SHARE", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceChatIsAbsent() throws Exception {
        Activity main = Member.login("13900000110");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Member.tab(4);
        Screens.tap("ll_mine_kefu");
        // The chat service answers neither the sign-in nor the new account, so no chat opens.
        assertNull(shadowOf(main.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void scanTheReturnsWaybill() throws Exception {
        Activity main = Member.login(OldOrdersPartTest.PHONE);
        String sn = Member.order("1022", "1");
        Member.shipped(sn);
        Member.api("member_order/order_finish", "order_id", sn);
        Member.api("member_order/order_return_update", "order_id", sn, "return_type", "0", "reason_ids", "2");
        Thread.sleep(5200);
        Activity orders = OldOrdersPartTest.orders(main, "ll_mine_order_dtk");
        Activity fill = Member.open(orders, "tv_press_num");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity scan = Member.open(fill, "iv_scan_express_num");
        assertTrue(scan instanceof ScanActivity);
        ((QRCodeView) Screens.find("zbarview")).deliver("YTO7000000123");
        Screens.idle(500);
        Member.back(scan, fill);
        assertEquals("YTO7000000123", text("et_express_num"));
        show("SCAN");
    }

    static void show(String name, Object... more) throws Exception {
        java.nio.file.Files.writeString(java.nio.file.Path.of("/tmp/o2/" + name), java.util.Arrays.toString(more) + "\n" + Screens.dump().replaceAll("(?s).*\n(DecorView\n  LinearLayout\n    FrameLayout\n      FitWindowsLinearLayout)", "$1"));
    }
}
