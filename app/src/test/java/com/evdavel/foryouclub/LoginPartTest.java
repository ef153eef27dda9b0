/*
 * Drives the login, profile, settings, address, coupon, message and lucky-draw screens under
 * Robolectric as a user would, starting each test from StartChainTest.firstStart() and moving from
 * one activity to the next with follow. Views are tapped either by id name or by their shown text.
 * Tests that need a member go through logIn, which reads the real SMS code from the shop server
 * that ShopServerListener started, reaching it by reflection. Results are checked both on screen
 * and in the Constants singleton, which holds online state, token, nickname and settings.
 * resetRouter runs after every test.
 */
package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evdavel.foryouclub.Screens.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calvibex.common.app.bean.BaseResult;
import com.calvibex.common.bean.MyReceivingAddressBean;
import com.calvibex.common.bean.SudokuLotteryResponse;
import com.calvibex.common.config.Constants;
import com.calvibex.ui.login.activity.BindPhoneActivity;
import com.calvibex.ui.login.activity.LoginActivity;
import com.calvibex.ui.login.activity.PerfectInfoActivity;
import com.calvibex.ui.mix.my.adapter.MyReceivingAddressAdapter;
import com.calvibex.ui.my.activity.MessageCenterActivity;
import com.calvibex.ui.promotion.activity.CouponHistoryActivity;
import com.calvibex.ui.promotion.activity.CouponInfoActivity;
import com.calvibex.ui.promotion.fragment.LuckDrawDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

/** Login, bind phone, profile, settings, addresses, my coupons, messages and the lucky draw, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginPartTest {
    /**
     * Shortcut to the Constants singleton; the tests read login state, token, nickname, recommend
     * flag and avatar from it, and open routes through it.
     */
    static final Constants C = Constants.INSTANCE;

    /**
     * JUnit runs this after every test, failed ones included, so the router reset happens however
     * the test ends.
     */
    @After
    public void tearDown() {
        resetRouter();
    }

    /**
     * Logs in from MainActivity as a user does: mine tab, name (guarded; one-key login is unavailable, so the SMS
     * page opens), the code the server sent, agreement, login; skips the profile page of a new member.
     */
    public static Activity logIn(Activity main, String phone) {
        // Tapping the name while logged out is a guarded action, so it leads to the login page
        // rather than the profile.
        tap("tab_btn_mine");
        tap("mine_name");
        Activity login = follow(main);
        assertTrue(login instanceof LoginActivity);
        smsCode(phone);
        tap("iv_check");
        tap("tv_login");
        // Waiting for the login page to finish before calling follow makes follow pick up the
        // activity it started, not the login page itself.
        assertTrue(waitFor(login::isFinishing));
        Activity next = follow(login);
        // Only a new member is sent to the profile page; an existing member lands elsewhere, and
        // nothing is skipped.
        if (next instanceof PerfectInfoActivity) {
            tap("tv_skip");
        }
        // Returns the main activity, not the last page, so callers keep tapping from the main
        // screen.
        return main;
    }

    /** Types the phone, asks for a code and types the one the server sent. */
    static void smsCode(String phone) {
        type("edit_phone", phone);
        tap("tv_obtain_code");
        // Polls the server until at least one code is recorded for this phone, since the request
        // runs asynchronously.
        assertTrue(waitFor(() -> !smsCodes(phone).isEmpty()));
        List<String> codes = smsCodes(phone);
        // The last entry is used because each request adds one, so a phone asked for codes more
        // than once holds older codes that would be refused.
        type("edit_code", codes.get(codes.size() - 1));
    }

    /** The codes sent to the phone, asked of the server the listener started (outside the test's sandbox). */
    static List<String> smsCodes(String phone) {
        try {
            // The class is loaded through the system class loader so its static SERVER is the
            // instance the listener actually set up, not the sandbox's separate copy of the class.
            // Reflection is then needed because that object's type cannot be cast to the sandbox's
            // class.
            Object server = ReflectionHelpers.getStaticField(ClassLoader.getSystemClassLoader().loadClass(ShopServerListener.class.getName()), "SERVER");
            return ReflectionHelpers.callInstanceMethod(server, "smsCodes", ReflectionHelpers.ClassParameter.from(String.class, phone));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        // A short idle after setting the text lets work posted in reaction to the change run
        // before the next step.
        idle(100);
    }

    static String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    @Test
    public void smsLoginShowsTheMemberOnTheMineTab() {
        Activity main = logIn(StartChainTest.firstStart(), "13810000001");
        // Login state is checked in the singleton first; the on-screen name may update later,
        // hence the wait on the last line.
        assertTrue(C.isOnline());
        assertFalse(C.getToken().isEmpty());
        assertTrue(waitFor(() -> text("mine_name").equals(C.getNickName())));
    }

    /** A guarded action opens the SMS page, without one-key or WeChat entries; a wrong code is refused. */
    @Test
    public void loginPageGuardsAndRefusesAWrongCode() {
        Activity main = StartChainTest.firstStart();
        tap("tab_btn_mine");
        tapText("消息");
        Activity login = follow(main);
        assertTrue(login instanceof LoginActivity);
        // Both lookups return null, showing that the one-key switch and the WeChat entry are
        // absent from this page.
        assertNull(find("iv_switch_login"));
        assertNull(find("iv_wx_login"));
        type("edit_phone", "13810000002");
        type("edit_code", "000000");
        // With phone and code filled in, the login button stays off until the agreement box is
        // ticked.
        assertFalse(find("tv_login").isEnabled());
        tap("iv_check");
        assertTrue(find("tv_login").isEnabled());
        tap("tv_login");
        // The refusal is seen only as a toast, so the test waits for its text. The page must stay
        // open and the member stays offline.
        assertTrue(waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertFalse(C.isOnline());
    }

    /** WeChat's answer for a new account opens bindPhone with its openId; binding a phone logs in. */
    @Test
    public void bindPhoneLogsIn() {
        Activity main = StartChainTest.firstStart();
        // Opens the bind page by route with the extras a WeChat reply for an unknown account would
        // carry: an openId and a flag saying it is not a one-key intent.
        C.openActivity("/module_login/bindPhone", (card, same) -> {
            card.withString("openId", "wx-p10").withBoolean("isOneKeyIntent", false);
            return Unit.INSTANCE;
        });
        Activity bind = follow(main);
        assertTrue(bind instanceof BindPhoneActivity);
        smsCode("13810000003");
        tap("tv_bind");
        assertTrue(waitFor(bind::isFinishing));
        assertTrue(C.isOnline());
        // After binding, a new member is sent to the profile page.
        assertTrue(follow(bind) instanceof PerfectInfoActivity);
    }

    /** Once the server has sent the code, the code button rests at once: a quick second tap sends no second code. */
    @Test
    public void obtainCodeRestsAsSoonAsTheCodeIsSent() {
        Activity main = StartChainTest.firstStart();
        tap("tab_btn_mine");
        tap("mine_name");
        LoginActivity login = (LoginActivity) follow(main);
        type("edit_phone", "13810000011");
        tap("tv_obtain_code");
        // Waits on the view model's code live data rather than on the server list, so the button
        // state is checked right as the code arrives.
        assertTrue(waitFor(() -> login.getMViewModel().getCodeLiveData().getValue() != null));
        assertFalse(find("tv_obtain_code").isEnabled());
        // Exactly one code reached the server for this phone, so the disabled button kept any
        // second request from going out.
        assertEquals(1, smsCodes("13810000011").size());
    }

    /** A phone cut short during the countdown leaves the code button off when the countdown ends. */
    @Test
    public void bindPhoneCodeButtonStaysOffAfterTheCountdownForAShortPhone() {
        Activity main = StartChainTest.firstStart();
        C.openActivity("/module_login/bindPhone", (card, same) -> {
            card.withString("openId", "wx-p12").withBoolean("isOneKeyIntent", false);
            return Unit.INSTANCE;
        });
        assertTrue(follow(main) instanceof BindPhoneActivity);
        smsCode("13810000012");
        // Cuts the phone to seven digits after the code is sent, while the countdown is still
        // running.
        type("edit_phone", "1381000");
        // Advances the main looper's clock 62 seconds without real waiting, carrying it past the
        // end of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        idle(100);
        // The label returns to its initial text, yet the button stays disabled because the phone
        // is now too short.
        assertEquals("获取验证码", text("tv_obtain_code"));
        assertFalse(find("tv_obtain_code").isEnabled());
    }

    /** A new member completes the profile; the name typed becomes the member's name. */
    @Test
    public void perfectInfoNamesTheMember() {
        Activity main = StartChainTest.firstStart();
        tap("tab_btn_mine");
        tap("mine_name");
        Activity login = follow(main);
        smsCode("13810000004");
        tap("iv_check");
        tap("tv_login");
        Activity info = follow(login);
        assertTrue(info instanceof PerfectInfoActivity);
        type("edit_surname", "王");
        type("edit_name", "小明");
        // With surname and name typed but no birthday chosen, the confirm button is still off.
        assertFalse(find("tv_sure").isEnabled());
        tap("ll_birthday");
        // Confirms the birthday picker, which fills the birthday field.
        tapText("确定");
        assertFalse(text("edit_birthday").isEmpty());
        tap("tv_sure");
        assertTrue(waitFor(info::isFinishing));
        // The surname and the given name are joined with nothing between them, so the two typed
        // parts become a single nickname.
        assertEquals("王小明", C.getNickName());
        assertTrue(waitFor(() -> "王小明".equals(text("mine_name"))));
    }

    /** Settings (recommend toggle, H5 page); profile: name, an avatar picked and uploaded, logout. */
    @Test
    public void settingsProfileAvatarAndLogout() throws Exception {
        Activity main = logIn(StartChainTest.firstStart(), "13810000005");
        tapText("更多");
        Activity more = follow(main);
        // Recommendation starts on for a fresh member; one click on the toggle turns it off.
        assertTrue(C.getRecommend());
        Screens.tappable(find("tb")).performClick();
        assertFalse(C.getRecommend());
        tap("rlAbout");
        // The about row starts an activity; the shadow application's next started intent is read
        // to check its h5Title extra.
        assertEquals("关于甄会选", shadowOf(getApplication()).getNextStartedActivity().getStringExtra("h5Title"));
        more.finish();
        tap("mine_head");
        Activity info = follow(main);
        assertTrue(waitFor(() -> text("tv_user_name").equals(C.getNickName())));
        // Granting storage access up front lets tapping the avatar go straight to the picker
        // rather than ask for permission.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap("civ_user_head");
        // Captures the picker intent so a result can be handed back for it.
        Intent gallery = shadowOf(getApplication()).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        // Writes a four-byte file into the cache directory and uses its path as the picked media.
        media.setPath(Files.write(new File(getApplication().getCacheDir(), "me.jpg").toPath(), new byte[] {-1, -40, -1, -39}).toString());
        // Delivers RESULT_OK with a one-item media list built by PictureSelector, as the picker
        // would return it.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload is done once the stored avatar URL contains the server's uploads path.
        assertTrue(waitFor(() -> String.valueOf(C.getUserImg()).contains("/uploads/")));
        tap("mine_log_out");
        assertTrue(waitFor(info::isFinishing));
        assertFalse(C.isOnline());
    }

    /** Adds an address with a region and a tag (listed as the default), edits it, deletes it. */
    @Test
    public void addressesAddEditDelete() {
        Activity main = logIn(StartChainTest.firstStart(), "13810000006");
        tapText("地址");
        Activity list = follow(main);
        tap("mine_coupon_finish");
        Activity add = follow(list);
        type("mine_et_name", "张三");
        type("mine_et_phone", "13900000000");
        type("mine_et_detail_address", "朝阳路1号");
        tap("mine_add_info_rl_three");
        tapText("确认");
        assertEquals("北京市北京市朝阳区", text("mine_et_address"));
        tap("mine_label_address");
        Activity tags = follow(add);
        tapText("公司");
        tap("mine_coupon_address");
        // Hands the tag page's result code and intent to the add page by hand, since the shadowed
        // activities do not route the result between themselves.
        shadowOf(add).receiveResult(tags.getIntent(), shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertEquals("公司", text("mine_label_address"));
        tap("mine_add_new_tv");
        assertTrue(waitFor(add::isFinishing));
        RecyclerView view = (RecyclerView) find("mine_recycler_view_address");
        MyReceivingAddressAdapter rows = (MyReceivingAddressAdapter) view.getAdapter();
        assertTrue(waitFor(() -> rows.getData().size() == 1));
        MyReceivingAddressBean saved = rows.getData().get(0);
        // Joins tag, default flag and area id into one string so that a single assertEquals checks
        // all three fields.
        assertEquals("1 0 110105", saved.getTag() + " " + saved.isDefault() + " " + saved.getAreaId());
        // Tapping the first row opens the edit page for the saved address.
        Screens.tappable(view.findViewHolderForAdapterPosition(0).itemView).performClick();
        Activity edit = follow(list);
        type("mine_et_detail_address", "朝阳路2号");
        tap("mine_add_new_tv");
        // The list refreshes after saving; the first row's memo carries the edited detail address.
        assertTrue(waitFor(() -> "朝阳路2号".equals(rows.getData().get(0).getMemo())));
        Screens.tappable(view.findViewHolderForAdapterPosition(0).itemView).performClick();
        // Opens the edit page again; its return value is not needed, only the delete button on it.
        follow(edit);
        tap("mine_add_new_delete");
        assertTrue(waitFor(() -> rows.getData().isEmpty()));
    }

    /** Self-pickup: a region, a store of it, the contact; saved as a pickup address. */
    @Test
    public void selfPickupStoreAddress() {
        Activity main = logIn(StartChainTest.firstStart(), "13810000007");
        tapText("地址");
        Activity list = follow(main);
        tap("mine_coupon_finish");
        Activity add = follow(list);
        // Location permissions are granted before the store page opens, so that page can run
        // without a permission prompt.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        tap("mine_add_info_rl_bottom");
        Activity stores = follow(add);
        tap("mine_province");
        tapText("确认");
        RecyclerView rows = (RecyclerView) find("mine_recycler_view_self_store");
        // The chosen region has exactly one store; the wait covers the asynchronous load.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1));
        Screens.tappable(rows.findViewHolderForAdapterPosition(0).itemView).performClick();
        idle(300);
        tap("mine_modify_address_rl");
        Activity contact = follow(stores);
        type("mine_et_name", "李四");
        type("mine_et_phone", "13900000001");
        tap("mine_add_info_tv");
        // Forwards the contact page's result to the store page by hand, as with the tag page
        // above.
        shadowOf(stores).receiveResult(contact.getIntent(), shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
        assertTrue(text("mine_name_phone_tv").contains("李四"));
        tap("mine_bottom_right_tv");
        assertTrue(waitFor(stores::isFinishing));
        // Saving the pickup address closes the store page and also both the add page and the list
        // page.
        assertTrue(add.isFinishing() && list.isFinishing());
    }

    /** A coupon held: listed, its detail, its barcode page (opened as the detail page does); the history page by route. */
    @Test
    public void myCouponsListDetailAndCode() throws Exception {
        Activity main = logIn(StartChainTest.firstStart(), "13810000008");
        // Claims the coupon at the server first, so the member's list has one entry to show.
        collect("C1001");
        tapText("卡券");
        Activity list = follow(main);
        assertTrue(waitFor(() -> find("tvUse") != null));
        assertEquals("满50减10", text("tvCouponName"));
        tap("tvUse");
        CouponInfoActivity info = (CouponInfoActivity) follow(list);
        assertTrue(waitFor(() -> "全场通用".equals(text("tvUseRule"))));
        C.openActivity("/module_promotion/couponExchangeCode", (card, same) -> {
            card.withString("couponNo3rd", info.getCouponNo()).withString("couponName", "满50减10");
            return Unit.INSTANCE;
        });
        Activity code = follow(info);
        // The expected code is "9" followed by the digits of the coupon number; for example,
        // "C1001" would give "91001".
        assertTrue(waitFor(() -> text("tvCouponCode").equals("9" + info.getCouponNo().replaceAll("\\D", ""))));
        code.finish();
        // Opens the history page by route; the route alone is enough to check that it resolves to
        // the right activity.
        C.openActivity("/module_promotion/couponHistory", (card, same) -> Unit.INSTANCE);
        assertTrue(follow(code) instanceof CouponHistoryActivity);
    }

    /** The mine tab's message entry opens the message centre: a tab a kind; the coupon's arrival is a system message. */
    @Test
    public void messageCentreListsMessagesByTab() throws Exception {
        Activity main = logIn(StartChainTest.firstStart(), "13810000009");
        // Claiming a coupon produces the system message that the centre's first tab shows.
        collect("C1003");
        tapText("消息");
        Activity centre = follow(main);
        assertTrue(centre instanceof MessageCenterActivity);
        assertTrue(waitFor(() -> find("tvMessageTitle") != null));
        assertEquals("优惠券到账", text("tvMessageTitle"));
        ViewPager pager = (ViewPager) find("viewPager");
        // The pager has two tabs; the second title is checked by index 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("活动消息", pager.getAdapter().getPageTitle(1));
        // Message settings are opened by route, and the tips text shows their current state.
        C.openActivity("/module_my/messageSetting", (card, same) -> Unit.INSTANCE);
        follow(centre);
        assertEquals("已开启", text("tvTips"));
    }

    /** The lucky draw (its route only): a draw lights the cell of the prize the server gave. */
    @Test
    public void luckyDrawShowsThePrize() {
        Activity main = logIn(StartChainTest.firstStart(), "13810000010");
        // The dialog is built from its route and shown on the main activity's fragment manager, as
        // nothing on screen opens it.
        LuckDrawDialog draw = (LuckDrawDialog) ARouter.getInstance().build("/module_promotion/luckDrawDialog").navigation();
        draw.show(((FragmentActivity) main).getSupportFragmentManager(), "draw");
        // Waits until the view model exists and the board holds its nine cells.
        assertTrue(waitFor(() -> draw.mViewModel != null && draw.mViewModel.getEventList().size() == 9));
        tap("llBtn");
        assertTrue(waitFor(() -> draw.mViewModel.getLotteryLiveData().getValue() != null));
        // The lottery result is read as a success and its prize id taken; the cast fails the test
        // otherwise.
        int prize = ((BaseResult.Success<SudokuLotteryResponse>) draw.mViewModel.getLotteryLiveData().getValue()).getData().getPrizeId();
        // The selection moves over cells before resting, so the test waits until the selected cell
        // both carries the server's prize id and is marked selected.
        assertTrue(waitFor(() -> draw.mViewModel.getEventList().get(draw.getSelectIndex()).getPrizeId() == prize
                && draw.mViewModel.getEventList().get(draw.getSelectIndex()).isSelect()));
    }

    /** Claims a coupon at the shop server, as the coupon centre (another part's screen) does. */
    static void collect(String couponNo) throws IOException {
        // Posts the coupon number as JSON with the member's token and requires the response text
        // to contain the success code.
        assertTrue(Screens.post("api/v2.0/coupon/user/collect", "{\"couponNo\":\"" + couponNo + "\"}", C.getToken()).toString().contains("000000"));
    }

    /** Taps the shown view with this text (or its clickable ancestor, e.g. a list row), newest window first. */
    static void tapText(String text) {
        List<View> windows = windows();
        // Windows are searched from the end of the list, so the most recently added one wins when
        // text appears in several.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = findText(windows.get(i), text);
            // Climbs from the matched text view to the nearest clickable ancestor; the climb stops
            // at null once the parent is no longer a View.
            for (; view != null && !view.isClickable(); view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            }
            if (view != null) {
                Screens.tappable(view).performClick();
                idle(300);
                return;
            }
        }
        // Includes a dump of the screen in the failure, to show what text was actually present.
        throw new AssertionError("no " + text + " on the screen:\n" + dump());
    }

    private static View findText(View view, String text) {
        // A view matches only if it is shown, is a TextView and its text equals the target
        // exactly.
        View found = view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? view : null;
        // Descends depth-first in child order and stops at the first match; hidden groups are not
        // entered, since isShown is checked before their children.
        for (int i = 0; found == null && view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = findText(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
