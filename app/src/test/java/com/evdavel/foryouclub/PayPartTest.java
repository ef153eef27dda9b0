/*
 * Drives the pay centre, pay result, group-buy, favourites, pickup-contact and card-binding
 * screens under Robolectric, with server calls made through api alongside simulated taps. Each
 * test first runs start with its own phone number, which signs in by SMS code, keeps the token
 * used by every later api call, and adds an address. Orders come from order's direct create call;
 * payCentre then opens the pay centre by route as checkout does and waits for its four pay
 * methods. Pay, scan and editor results are fed in by hand through callbacks and shadow activity
 * results.
 */
package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calvibex.common.app.bean.BaseEvent;
import com.calvibex.common.config.Constants;
import com.calvibex.common.enums.OrderEnum;
import com.calvibex.ui.mix.main.activity.CommonH5Activity;
import com.calvibex.ui.mix.main.activity.MainActivity;
import com.calvibex.ui.mix.my.activity.address.ChooseSelfStoreActivity;
import com.calvibex.ui.mix.my.fragment.assemble.GroupOrderFragment;
import com.calvibex.ui.mix.my.viewmodel.MyCollectionViewModel;
import com.calvibex.ui.mix.pay.PayCenterActivity;
import com.calvibex.ui.mix.pay.PayResultActivity;
import com.evdavel.foryouclub.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import kotlin.Unit;

/** Pay centre and result, group buy, favourites and gift-card binding, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayPartTest {
    /**
     * Null until start signs in; every api call sends it.
     */
    private String token;

    @After
    public void tearDown() {
        // JUnit runs this after each test, even a failed one, so Screens.resetRouter always runs
        // before the next test.
        Screens.resetRouter();
    }

    /** A shop server call as the signed-in member; returns its data. */
    private JsonElement api(String path, String body) throws Exception {
        // Data comes back raw as a JsonElement, which may be JSON null or null; callers convert
        // it, and getAsJsonObject on JSON null throws.
        JsonObject env = Screens.post(path, body, token);
        assertEquals(env.toString(), "000000", env.get("status").getAsString());
        return env.get("data");
    }

    /** Opens MainActivity as a later start does and signs in by SMS code, setting the session as LoginUtils does. */
    private Activity start(String phone) throws Exception {
        Constants.INSTANCE.setAgreed(true);
        Constants.INSTANCE.setFirst(false);
        Activity main = Screens.launch(MainActivity.class);
        api("api/v1.0/member/login/getVerificationCode", "{\"mobileNo\":\"" + phone + "\"}");
        // The codes issued to this phone; the last one is used to log in.
        List<String> codes = LoginPartTest.smsCodes(phone);
        token = api("api/v1.0/member/login/verificationCodeLogin", "{\"mobileNo\":\"" + phone + "\",\"verificationCode\":\""
                + codes.get(codes.size() - 1) + "\"}").getAsJsonObject().get("token").getAsString();
        // Gives the app's session the token, so the screens call the server as this member.
        Constants.INSTANCE.setOnline(token, true);
        // The confirm screens read this address, which is why the group tests wait for
        // tvReceiveInfo to be non-empty.
        api("api/v1.0/member/address/add", "{\"receiver\":\"李雷\",\"mobile\":\"" + phone + "\",\"provinceName\":\"北京市\","
                + "\"cityName\":\"北京市\",\"areaName\":\"朝阳区\",\"memo\":\"朝阳路1号\",\"isDefault\":\"0\"}");
        return main;
    }

    /** A new order of 1014 (unpaid, or paid by card with the card flag), as checkout's create call makes it. */
    private String order(String sku, String card) throws Exception {
        // directFlag "1" orders one unit of the sku with no cart; card "1" pays from the bound
        // card and "0" leaves it unpaid; lastTime is a fixed 1, with no checkOrder call before it.
        return api("api/orderinfo/create", "{\"directFlag\":\"1\",\"productCode\":\"" + sku + "\",\"quantity\":\"1\",\"prepaidCardFlag\":\""
                + card + "\",\"lastTime\":1}").getAsJsonObject().get("value").getAsString();
    }

    /** Opens the pay centre of a new unpaid order as checkout does. */
    private PayCenterActivity payCentre(Activity main) throws Exception {
        // An unpaid order of sku 1014, which the pay tests show at ¥99.00.
        String code = order("1014", "0");
        // The route gets the order type, code and first-pay flag; the lambda is a Kotlin function
        // called from Java, so it must return Unit.INSTANCE.
        Constants.INSTANCE.openActivity("/module_main/payCenter", (card, p) -> {
            card.withSerializable("orderType", OrderEnum.NORMAL_ORDER).withString("orderCode", code).withBoolean("isFirstPay", true);
            return Unit.INSTANCE;
        });
        Activity pay = Screens.follow(main);
        // Waits for all four pay method rows; the tests below pick rows 1 to 3.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) v(pay, "payRecycler")).getAdapter().getItemCount() == 4));
        return (PayCenterActivity) pay;
    }

    private static View v(Activity a, String name) {
        // getIdentifier gives 0 for an unknown name.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    private static String text(Activity a, String id) {
        return ((TextView) v(a, id)).getText().toString();
    }

    private static boolean shows(Activity a, String id, String text) {
        // The text is read again on each poll, so a view that fills in late still passes.
        return Screens.waitFor(() -> text.equals(text(a, id)));
    }

    /** Opens the Mine tab and, once it has asked for the rating prompt (on the shop's answer), closes it as a user would. */
    private static void mine(Activity main) {
        Screens.tap("tab_btn_mine");
        // The rating prompt starts only on the server's answer, so this waits until some activity
        // has been started.
        assertTrue(Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity prompt = Screens.follow(main);
        // Only a started activity other than main is closed.
        if (prompt != main) prompt.finish();
    }

    /** Opens the group-buy centre from the Mine tab once its two activities show. */
    private static Activity centre(Activity main) {
        mine(main);
        Screens.tap("active_rl_order");
        Activity centre = Screens.follow(main);
        // Waits until both group-buy activities are listed.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) v(centre, "common_recycler_view_coupon")).getAdapter().getItemCount() == 2));
        return centre;
    }

    /** Scrolls to the centre's activity in this row and opens its goods. */
    private static Activity goods(Activity centre, int row) {
        RecyclerView acts = (RecyclerView) v(centre, "common_recycler_view_coupon");
        // Scrolled first, since a row not laid out has no view holder and the tap would fail.
        acts.scrollToPosition(row);
        Screens.idle(100);
        Screens.tappable(acts.findViewHolderForAdapterPosition(row).itemView).performClick();
        return Screens.follow(centre);
    }

    /** The row counts of the centre's four group order tabs. */
    private static String tabs(Activity centre) {
        StringBuilder n = new StringBuilder();
        for (Fragment f : ((FragmentActivity) centre).getSupportFragmentManager().getFragments())
            if (f instanceof GroupOrderFragment) n.append(((GroupOrderFragment) f).getAdapterOther().getItemCount());
        return n.toString();
    }

    /** Taps the shown view that has this text, or the nearest parent that takes the tap. */
    private static void tapText(String text) throws InterruptedException {
        // Waits past the 600 ms double-tap guard before searching.
        Thread.sleep(650);
        View found = null;
        // Keeps the first hit in window order, so an earlier window wins over a dialog above it.
        for (View w : Screens.windows()) if (found == null) found = byText(w, text);
        assertNotNull(text + " in\n" + Screens.dump(), found);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        Screens.tappable(found).performClick();
        Screens.idle(300);
    }

    private static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        // A plain view with the wrong text ends its branch of the search.
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = byText(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    @Test
    public void payCentreListsMethodsAndUnionPayComesBackUnpaid() throws Exception {
        PayCenterActivity pay = payCentre(start("13900009101"));
        // The button shows the price of sku 1014, ¥99.00.
        assertEquals("确认支付¥99.00", text(pay, "tvConfirmPayment"));
        // Chooses the fourth pay method row.
        Screens.tappable(((RecyclerView) v(pay, "payRecycler")).getChildAt(3)).performClick();
        Screens.tap("tvConfirmPayment");
        Activity result = Screens.follow(pay);
        assertTrue(pay.isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(result instanceof PayResultActivity);
        // The result page reads cancelled for this method.
        assertEquals("取消支付", text(result, "paySuccessTv"));
        // Status "10" is the unpaid status the order still has after the pay attempt.
        assertEquals("10", api("api/orderinfo/loadSelf", "{\"orderCode\":\"" + pay.getOrderCode() + "\"}")
                .getAsJsonObject().get("status").getAsString());
    }

    /** Alipay is absent here: its answer comes back as a failure, and the order stays unpaid. */
    @Test
    public void aliPayComesBackUnpaid() throws Exception {
        PayCenterActivity pay = payCentre(start("13900009109"));
        // Chooses the second pay method row.
        Screens.tappable(((RecyclerView) v(pay, "payRecycler")).getChildAt(1)).performClick();
        Screens.tap("tvConfirmPayment");
        // The centre closes only once the pay answer comes back, hence the wait.
        assertTrue(Screens.waitFor(pay::isFinishing));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.follow(pay) instanceof PayResultActivity);
        assertEquals("10", api("api/orderinfo/loadSelf", "{\"orderCode\":\"" + pay.getOrderCode() + "\"}")
                .getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void webPayOpensThePayPageOnTheWebScreen() throws Exception {
        PayCenterActivity pay = payCentre(start("13900009108"));
        // Chooses the third pay method row.
        Screens.tappable(((RecyclerView) v(pay, "payRecycler")).getChildAt(2)).performClick();
        Screens.tap("tvConfirmPayment");
        Activity web = Screens.follow(pay);
        assertTrue(pay.isFinishing() && web instanceof CommonH5Activity);
        // The web screen's URL carries the order code and the amount, 99.00.
        assertTrue(web.getIntent().getStringExtra("h5Url").endsWith("/h5/pay?orderCode=" + pay.getOrderCode() + "&amount=99.00"));
    }

    /** WeChat is absent here, so the centre stays unpaid; WeChat's cancel code (-2) then reaches it as a cancel. */
    @Test
    public void weChatPayCancelReachesThePayCentre() throws Exception {
        PayCenterActivity pay = payCentre(start("13900009102"));
        // Confirms without choosing a row.
        Screens.tap("tvConfirmPayment");
        // The centre stays open while no pay answer has come.
        assertTrue(!pay.isFinishing());
        // The pay entry activity is built directly, as the pay service would start it.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        // ERR_USER_CANCEL is the cancel code, -2.
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        callback.onResp(cancelled);
        Screens.idle(300);
        // The entry activity and the pay centre both close on the cancel.
        assertTrue(callback.isFinishing() && pay.isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.follow(pay) instanceof PayResultActivity);
    }

    @Test
    public void paidOrderResultShowsThePayAdvertDialog() throws Exception {
        Activity main = start("13900009103");
        // The card is bound first, so the order below can be paid by card.
        api("api/v1.0/zhx/balance/card/bind", "{\"cardNo\":\"8800000004\",\"pwd\":\"246802\"}");
        String code = order("1017", "1");
        // Opens the result page for that paid order, with payType 0.
        Constants.INSTANCE.openActivity("/module_main/payResult", (card, p) -> {
            card.withString("orderCode", code).withString("skuId", "1017").withInt("payType", 0);
            return Unit.INSTANCE;
        });
        Activity result = Screens.follow(main);
        // Waits for the advert dialog's image to appear.
        assertTrue(Screens.waitFor(() -> Screens.find("im") != null));
        assertEquals("支付成功", text(result, "paySuccessTv"));
        assertEquals("继续逛逛", text(result, "rightCard"));
        Screens.tap("confirm");
        // The dialog's confirm button closes it, taking the image with it.
        assertTrue(Screens.find("im") == null);
    }

    @Test
    public void joinOpenGroupPaidByCardThenTrackAndConfirmReceipt() throws Exception {
        Activity main = start("13900009104");
        api("api/v1.0/zhx/balance/card/bind", "{\"cardNo\":\"8800000003\",\"pwd\":\"135790\"}");
        Activity centre = centre(main), goods = goods(centre, 0);
        // One open group is listed for the first activity.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) v(goods, "spelling_recycler")).getChildCount() == 1));
        assertEquals("1人正在拼单，可直接参与", text(goods, "numberParticipants"));
        Screens.tap("seeMore");
        // The see-more list holds the same single group.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) Screens.find("recyclerView")).getAdapter().getItemCount() == 1));
        Screens.tap("iconCloseIv");
        Screens.tap("toJoin");
        Activity group = Screens.follow(goods);
        assertTrue(shows(group, "submitTv", "一键参团"));
        Screens.tap("submitTv");
        Activity confirm = Screens.follow(group);
        // Waits for the ¥ 69.90 price and the address to both show.
        assertTrue(Screens.waitFor(() -> "¥ 69.90".equals(text(confirm, "tv_total_price")) && text(confirm, "tvReceiveInfo").length() > 0));
        ((android.widget.CompoundButton) v(confirm, "switchCard")).setChecked(true);
        // With the card switched on, the whole price is covered and the total reads ¥ 0.00.
        assertEquals("¥ 0.00", text(confirm, "tv_total_price"));
        Screens.tap("immediatePayment");
        Activity joined = Screens.follow(confirm);
        // Joining the open group completes it, so the page reads 拼团成功.
        assertTrue(shows(joined, "assembleState", "拼团成功"));
        assertEquals("邀请好友拼团", text(joined, "submitTv"));
        Thread.sleep(2500);
        Screens.tap("orderDetails");
        Activity order = Screens.follow(joined);
        // The group order's details read 待收货 until receipt is confirmed.
        assertTrue(shows(order, "tv_order_state", "待收货"));
        // The first button here confirms receipt.
        Screens.tap("tv_btn_1");
        assertTrue(shows(order, "tv_order_state", "已完成"));
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
        Screens.tappable(v(centre, "myPuzzle")).performClick();
        // Tab counts in order all, open, done, failed: 1, 0, 1, 0.
        assertTrue("all, open, done, failed", Screens.waitFor(() -> "1010".equals(tabs(centre))));
        // 230.10 plus the 69.90 paid gives 300.00, the card's balance before this order.
        assertEquals("230.10", api("api/v1.0/member/detail", "{}").getAsJsonObject().get("cardBalance").getAsString());
    }

    @Test
    public void openGroupByCashGoesToPayCentreAndByPointsNeedsPoints() throws Exception {
        Activity centre = centre(start("13900009105"));
        String open = "{\"param\":{\"activityId\":\"1\"}}";
        // The number of open groups listed before the tries below.
        int groups = api("api/v1.0/assemble/skuAssembleListPage", open).getAsJsonObject().getAsJsonArray("items").size();
        // Row 0 is paid in cash, row 1 in points.
        for (int i = 0; i < 2; i++) {
            Activity goods = goods(centre, i);
            assertTrue(shows(goods, "tv_opening", "我要开团"));
            Screens.tap("openingRegimentRl");
            Activity confirm = Screens.follow(goods);
            assertTrue(Screens.waitFor(() -> text(confirm, "tv_total_price").length() > 2 && text(confirm, "tvReceiveInfo").length() > 0));
            // Row 0 costs ¥ 69.90; row 1 costs 300积分.
            assertEquals(i == 0 ? "¥ 69.90" : "300积分", text(confirm, "tv_total_price"));
            Screens.tap("immediatePayment");
            if (i == 1) {
                // The points order needs a further confirm, after which the member's lack of
                // points is reported.
                Screens.tap("tv_sure");
                assertTrue(Screens.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
                continue;
            }
            Activity pay = Screens.follow(confirm);
            assertTrue(pay instanceof PayCenterActivity);
            // Backing out of the pay centre closes it and the confirm page.
            Screens.tap("back");
            assertTrue(pay.isFinishing() && Screens.waitFor(confirm::isFinishing));
        }
        // Neither try adds a listed group, since the cash one was never paid.
        assertEquals("an unpaid group is not listed", groups, api("api/v1.0/assemble/skuAssembleListPage", open).getAsJsonObject().getAsJsonArray("items").size());
    }

    @Test
    public void favouritesListAddsToCartAndFallsBackToRecommendations() throws Exception {
        Activity main = start("13900009106");
        // "0" adds sku 1014 to favourites; the same call with "1" removes it below.
        api("api/v1.0/product/collection/addOrCancle", "{\"skuId\":\"1014\",\"isCollection\":\"0\"}");
        mine(main);
        tapText("收藏");
        Activity list = Screens.follow(main);
        RecyclerView rows = (RecyclerView) v(list, "collection_recycler_view");
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        Screens.tap("ivAddCart");
        // The cart badge reads 1 after the add.
        assertTrue(shows(list, "cart_num", "1"));
        // Its view model outlives the screen (as on rotation), so it keeps no view of it.
        Object added = new ViewModelProvider((FragmentActivity) list).get(MyCollectionViewModel.class).getAddCartLiveData().getValue();
        // The value held must not be a View, or it would keep the screen alive.
        assertTrue(added != null && !(added instanceof View));
        api("api/v1.0/product/collection/addOrCancle", "{\"skuId\":\"1014\",\"isCollection\":\"1\"}");
        // The event makes the list reload; with no favourites left, the recommendations list
        // shows.
        EventBus.getDefault().post(BaseEvent.Companion.invoke("RefreshCollection"));
        assertTrue(Screens.waitFor(() -> v(list, "goodsRecyclerView").isShown()));
    }

    /** The pickup contact saved on its editor shows on the store page; backing out of the editor later keeps it. */
    @Test
    public void pickupContactStaysWhenItsEditorIsLeftUnsaved() throws Exception {
        start("13900009110");
        // Location is granted before the store page opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity stores = Screens.launch(ChooseSelfStoreActivity.class);
        // Pass 0 saves a contact; pass 1 backs out of the editor unsaved.
        for (int i = 0; i < 2; i++) {
            Screens.tap("mine_modify_address_rl");
            Activity contact = Screens.follow(stores);
            if (i == 0) {
                ((EditText) v(contact, "mine_et_name")).setText("李四");
                ((EditText) v(contact, "mine_et_phone")).setText("13900009110");
                Screens.tap("mine_add_info_tv");
            } else {
                Screens.tap("back");
            }
            assertTrue(contact.isFinishing());
            // The editor's result is handed to the store page by hand.
            shadowOf(stores).receiveResult(contact.getIntent(), shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
            // Both passes show the saved contact, so backing out kept it.
            assertEquals("收件人: 李四   电话: 13900009110", text(stores, "mine_name_phone_tv"));
        }
    }

    @Test
    public void bindCardByScanConfirmsBalanceAndRejectsShortPassword() throws Exception {
        Activity main = start("13900009107");
        // Camera and storage are granted before the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Opens the bind page by route with no extras.
        Constants.INSTANCE.openActivity("/module_main/bindCard", (card, p) -> Unit.INSTANCE);
        Activity bind = Screens.follow(main);
        Screens.tap("ivScan");
        Activity scan = Screens.follow(bind);
        ((RemoteView) ReflectionHelpers.getField(scan, "remoteView")).deliver("8800000005");
        // Answers the bind page's scan request with the scan screen's result.
        shadowOf(bind).receiveResult(shadowOf(bind).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("8800000005", ((com.calvibex.base.widget.SpaceEditText) v(bind, "editNum")).getRealText());
        ((EditText) v(bind, "editPassword")).setText("975");
        Screens.tap("tvBind");
        // A three-digit password is refused before any server call.
        assertEquals("密码长度小于最小长度", ShadowToast.getTextOfLatestToast());
        ((EditText) v(bind, "editPassword")).setText("975310");
        Screens.tap("tvBind");
        // A valid bind shows a confirm dialog with the card's face value.
        assertTrue(Screens.waitFor(() -> Screens.find("tvSure") != null));
        assertEquals("面值：150.00元", ((TextView) Screens.find("tvFaceValue")).getText().toString());
        Screens.tap("tvSure");
        assertTrue(Screens.waitFor(bind::isFinishing));
        // After confirming, the member's balance equals the card's face value, 150.00.
        assertEquals("150.00", api("api/v1.0/member/detail", "{}").getAsJsonObject().get("cardBalance").getAsString());
    }
}
