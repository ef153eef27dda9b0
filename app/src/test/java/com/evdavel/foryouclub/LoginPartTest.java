package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** Login, bind phone, profile, settings, addresses, my coupons, messages and the lucky draw, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginPartTest {
    @After
    public void tearDown() {
        Screens.resetRouter();
    }

    /**
     * Logs in as a user does: mine tab, its name (a guarded action: one-key login is not available, so the SMS
     * login page opens), the code the shop server sent to the phone, agreement, login; skips the profile page
     * a new member is sent to. Returns to MainActivity, logged in.
     */
    public static Activity logIn(Activity main, String phone) {
        Screens.tap("tab_btn_mine");
        Screens.tap("mine_name");
        Activity login = Screens.follow(main);
        assertTrue(login instanceof LoginActivity);
        smsCode(phone);
        Screens.tap("iv_check");
        Screens.tap("tv_login");
        assertTrue(Screens.waitFor(login::isFinishing));
        Activity next = Screens.follow(login);
        if (next instanceof PerfectInfoActivity) {
            Screens.tap("tv_skip");
        }
        return main;
    }

    /** Types the phone, asks for a code and types the one the server sent. */
    static void smsCode(String phone) {
        type("edit_phone", phone);
        Screens.tap("tv_obtain_code");
        assertTrue(Screens.waitFor(() -> !smsCodes(phone).isEmpty()));
        List<String> codes = smsCodes(phone);
        type("edit_code", codes.get(codes.size() - 1));
    }

    /** The codes sent to the phone, from the server the listener started (outside the test's sandbox). */
    @SuppressWarnings("unchecked")
    static List<String> smsCodes(String phone) {
        try {
            Object server = ReflectionHelpers.getStaticField(ClassLoader.getSystemClassLoader().loadClass(ShopServerListener.class.getName()), "SERVER");
            return (List<String>) server.getClass().getMethod("smsCodes", String.class).invoke(server, phone);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void type(String idName, String text) {
        ((EditText) Screens.find(idName)).setText(text);
        Screens.idle(100);
    }

    static String text(String idName) {
        return ((TextView) Screens.find(idName)).getText().toString();
    }

    @Test
    public void smsLoginShowsTheMemberOnTheMineTab() {
        Activity main = logIn(StartChainTest.firstStart(), "13810000001");
        assertTrue(Constants.INSTANCE.isOnline());
        assertFalse(Constants.INSTANCE.getToken().isEmpty());
        assertTrue(Screens.waitFor(() -> text("mine_name").equals(Constants.INSTANCE.getNickName())));
    }

    /** Logged out, a guarded action opens the SMS login page; no one-key or WeChat entry shows; a wrong code is refused. */
    @Test
    public void loginPageGuardsAndRefusesAWrongCode() {
        Activity main = StartChainTest.firstStart();
        Screens.tap("tab_btn_mine");
        tapText("消息");
        Activity login = Screens.follow(main);
        assertTrue(login instanceof LoginActivity);
        assertNull(Screens.find("iv_switch_login"));
        assertNull(Screens.find("iv_wx_login"));
        type("edit_phone", "13810000002");
        type("edit_code", "000000");
        assertFalse(Screens.find("tv_login").isEnabled());
        Screens.tap("iv_check");
        assertTrue(Screens.find("tv_login").isEnabled());
        Screens.tap("tv_login");
        assertTrue(Screens.waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertFalse(Constants.INSTANCE.isOnline());
    }

    /** WeChat's answer for an unbound account opens bindPhone with its openId; binding a phone by SMS code logs in. */
    @Test
    public void bindPhoneLogsIn() {
        Activity main = StartChainTest.firstStart();
        Constants.INSTANCE.openActivity("/module_login/bindPhone", (card, same) -> {
            card.withString("openId", "wx-p10").withBoolean("isOneKeyIntent", false);
            return Unit.INSTANCE;
        });
        Activity bind = Screens.follow(main);
        assertTrue(bind instanceof BindPhoneActivity);
        smsCode("13810000003");
        Screens.tap("tv_bind");
        assertTrue(Screens.waitFor(bind::isFinishing));
        assertTrue(Constants.INSTANCE.isOnline());
        assertTrue(Screens.follow(bind) instanceof PerfectInfoActivity);
    }

    /** A new member completes the profile: the name typed and the birthday picked become the member's name. */
    @Test
    public void perfectInfoNamesTheMember() {
        Activity main = StartChainTest.firstStart();
        Screens.tap("tab_btn_mine");
        Screens.tap("mine_name");
        Activity login = Screens.follow(main);
        smsCode("13810000004");
        Screens.tap("iv_check");
        Screens.tap("tv_login");
        Activity info = Screens.follow(login);
        assertTrue(info instanceof PerfectInfoActivity);
        type("edit_surname", "王");
        type("edit_name", "小明");
        assertFalse(Screens.find("tv_sure").isEnabled());
        Screens.tap("ll_birthday");
        tapText("确定");
        assertFalse(text("edit_birthday").isEmpty());
        Screens.tap("tv_sure");
        assertTrue(Screens.waitFor(info::isFinishing));
        assertEquals("王小明", Constants.INSTANCE.getNickName());
        assertTrue(Screens.waitFor(() -> "王小明".equals(text("mine_name"))));
    }

    /** Settings (recommend toggle, H5 page), then profile: the member's name, an avatar picked and uploaded, logout. */
    @Test
    public void settingsProfileAvatarAndLogout() throws Exception {
        Activity main = logIn(StartChainTest.firstStart(), "13810000005");
        tapText("更多");
        Activity more = Screens.follow(main);
        assertTrue(Constants.INSTANCE.getRecommend());
        Screens.find("tb").performClick();
        assertFalse(Constants.INSTANCE.getRecommend());
        Screens.tap("rlAbout");
        assertEquals("关于甄会选", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("h5Title"));
        more.finish();
        Screens.tap("mine_head");
        Activity info = Screens.follow(main);
        assertTrue(Screens.waitFor(() -> text("tv_user_name").equals(Constants.INSTANCE.getNickName())));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.tap("civ_user_head");
        Intent gallery = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertTrue(Screens.waitFor(() -> String.valueOf(Constants.INSTANCE.getUserImg()).contains("/uploads/")));
        Screens.tap("mine_log_out");
        assertTrue(Screens.waitFor(info::isFinishing));
        assertFalse(Constants.INSTANCE.isOnline());
    }

    /** Adds an address with a region and a tag, sees it listed as the default, edits it, deletes it. */
    @Test
    public void addressesAddEditDelete() {
        Activity main = logIn(StartChainTest.firstStart(), "13810000006");
        tapText("地址");
        Activity list = Screens.follow(main);
        Screens.tap("mine_coupon_finish");
        Activity add = Screens.follow(list);
        type("mine_et_name", "张三");
        type("mine_et_phone", "13900000000");
        type("mine_et_detail_address", "朝阳路1号");
        Screens.tap("mine_add_info_rl_three");
        tapText("确认");
        assertEquals("北京市北京市朝阳区", text("mine_et_address"));
        Screens.tap("mine_label_address");
        Activity tags = Screens.follow(add);
        tapText("公司");
        Screens.tap("mine_coupon_address");
        shadowOf(add).receiveResult(tags.getIntent(), shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        assertEquals("公司", text("mine_label_address"));
        Screens.tap("mine_add_new_tv");
        assertTrue(Screens.waitFor(add::isFinishing));
        RecyclerView rows = (RecyclerView) Screens.find("mine_recycler_view_address");
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        MyReceivingAddressBean saved = ((MyReceivingAddressAdapter) rows.getAdapter()).getData().get(0);
        assertEquals("1", saved.getTag());
        assertEquals("0", saved.isDefault());
        assertEquals("110105", saved.getAreaId());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity edit = Screens.follow(list);
        type("mine_et_detail_address", "朝阳路2号");
        Screens.tap("mine_add_new_tv");
        assertTrue(Screens.waitFor(() -> "朝阳路2号".equals(((MyReceivingAddressAdapter) rows.getAdapter()).getData().get(0).getMemo())));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.follow(edit);
        Screens.tap("mine_add_new_delete");
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 0));
    }

    /** Self-pickup: picks a region, a store and the contact, and saves it as a pickup address (tag 4). */
    @Test
    public void selfPickupStoreAddress() {
        Activity main = logIn(StartChainTest.firstStart(), "13810000007");
        tapText("地址");
        Activity list = Screens.follow(main);
        Screens.tap("mine_coupon_finish");
        Activity add = Screens.follow(list);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Screens.tap("mine_add_info_rl_bottom");
        Activity stores = Screens.follow(add);
        Screens.tap("mine_province");
        tapText("确认");
        assertTrue(Screens.waitFor(() -> Screens.find("mine_recycler_view_self_store") != null
                && ((RecyclerView) Screens.find("mine_recycler_view_self_store")).getAdapter().getItemCount() == 1));
        ((RecyclerView) Screens.find("mine_recycler_view_self_store")).findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(300);
        Screens.tap("mine_modify_address_rl");
        Activity contact = Screens.follow(stores);
        type("mine_et_name", "李四");
        type("mine_et_phone", "13900000001");
        Screens.tap("mine_add_info_tv");
        shadowOf(stores).receiveResult(contact.getIntent(), shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
        assertTrue(text("mine_name_phone_tv").contains("李四"));
        Screens.tap("mine_bottom_right_tv");
        assertTrue(Screens.waitFor(stores::isFinishing));
        assertTrue(add.isFinishing() && list.isFinishing());
    }

    /** A coupon the member holds: listed by source, its detail page, its barcode page (as the detail page opens it); the history page by its route. */
    @Test
    public void myCouponsListDetailAndCode() throws Exception {
        Activity main = logIn(StartChainTest.firstStart(), "13810000008");
        collect("C1001");
        tapText("卡券");
        Activity list = Screens.follow(main);
        assertTrue(Screens.waitFor(() -> Screens.find("tvUse") != null));
        assertEquals("满50减10", text("tvCouponName"));
        Screens.tap("tvUse");
        CouponInfoActivity info = (CouponInfoActivity) Screens.follow(list);
        assertTrue(Screens.waitFor(() -> "全场通用".equals(text("tvUseRule"))));
        Constants.INSTANCE.openActivity("/module_promotion/couponExchangeCode", (card, same) -> {
            card.withString("couponNo3rd", info.getCouponNo()).withString("couponName", "满50减10");
            return Unit.INSTANCE;
        });
        Activity code = Screens.follow(info);
        assertTrue(Screens.waitFor(() -> text("tvCouponCode").equals("9" + info.getCouponNo().replaceAll("\\D", ""))));
        code.finish();
        Constants.INSTANCE.openActivity("/module_promotion/couponHistory", (card, same) -> Unit.INSTANCE);
        assertTrue(Screens.follow(code) instanceof CouponHistoryActivity);
    }
    /** The lucky draw (reached by its route only): a draw lights the cell of the prize the server gave. */
    @Test
    public void luckyDrawShowsThePrize() {
        Activity main = logIn(StartChainTest.firstStart(), "13810000010");
        LuckDrawDialog draw = (LuckDrawDialog) ARouter.getInstance().build("/module_promotion/luckDrawDialog").navigation();
        draw.show(((FragmentActivity) main).getSupportFragmentManager(), "draw");
        assertTrue(Screens.waitFor(() -> draw.mViewModel != null && draw.mViewModel.getEventList().size() == 9));
        Screens.tap("llBtn");
        assertTrue(Screens.waitFor(() -> draw.mViewModel.getLotteryLiveData().getValue() != null));
        int prize = ((BaseResult.Success<SudokuLotteryResponse>) draw.mViewModel.getLotteryLiveData().getValue()).getData().getPrizeId();
        assertTrue(Screens.waitFor(() -> draw.mViewModel.getEventList().get(draw.getSelectIndex()).getPrizeId() == prize
                && draw.mViewModel.getEventList().get(draw.getSelectIndex()).isSelect()));
    }

    /** Claims a coupon for the member at the shop server, as the coupon centre (another part) does. */
    static void collect(String couponNo) throws IOException {
        HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("shop.api.url") + "api/v2.0/coupon/user/collect").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("X-Token", Constants.INSTANCE.getToken());
        post.getOutputStream().write(("{\"couponNo\":\"" + couponNo + "\"}").getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("000000"));
    }

    /** Taps the shown view with this text, or its clickable ancestor (a list row), in the newest window that has it. */
    static void tapText(String text) {
        List<View> windows = Screens.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = findText(windows.get(i), text);
            if (view != null) {
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                Screens.idle(300);
                return;
            }
        }
        throw new AssertionError("no text " + text + " on the screen:\n" + Screens.dump());
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
