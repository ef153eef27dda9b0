/*
 * Robolectric tests of the older browsing screens: most open the main screen, move through tabs
 * and links, and check the lists, details, reviews, specs and favourites shown from the shop
 * server. Several swap XHttp's static engine to rewrite goods-detail answers or to fail every
 * request after a delay; each test that does so puts the old engine back in a finally block.
 * Fragments are added to and removed from the main screen by hand, so an answer or failure can
 * land after the user has left. The loading-dialog tests reach private fields and methods of
 * screens by reflection.
 */
package com.evdavel.foryouclub;

import static com.evdavel.foryouclub.Member.api;
import static com.evdavel.foryouclub.Member.text;
import static com.evdavel.foryouclub.Shopper.main;
import static com.evdavel.foryouclub.Shopper.texts;
import static com.evdavel.foryouclub.Shopper.detail;
import static com.evdavel.foryouclub.Shopper.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.model.AppVersion;
import com.evdavel.foryouclub.model.GoodsBean;
import com.evdavel.foryouclub.model.SpecialModel;
import com.evdavel.foryouclub.ui.adapter.SpecialHomeAdapter;
import com.evdavel.foryouclub.ui.category.CategoryFragment;
import com.evdavel.foryouclub.ui.category.CategoryActivity;
import com.evdavel.foryouclub.ui.category.GoodsScoreListActivity;
import com.evdavel.foryouclub.ui.category.MyPhotoPagerActivity;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.CollectionActivity;
import com.evdavel.foryouclub.ui.home.GoodsInfoActivity;
import com.evdavel.foryouclub.ui.home.GoodsListActivity;
import com.evdavel.foryouclub.ui.home.GoodsSearchActivity;
import com.evdavel.foryouclub.ui.home.SearchHeaderActivity;
import com.evdavel.foryouclub.ui.special.MustBuyActivity;
import com.evdavel.foryouclub.ui.special.SpecialActivity;
import com.evdavel.foryouclub.ui.special.SpecialFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.IHttpEngine;
import com.youth.xframe.utils.http.XHttp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The older version's browsing: category, goods lists, search, goods details, reviews, specials, daily deals, favourites. */
@RunWith(RobolectricTestRunner.class)
public class OldGoodsPartTest {
    // The older name of Shopper's helper, which another part test calls.
    static void tapLink(String text) throws Exception { Shopper.tapLink(text); }

    /** The login and the cart count live in process-wide singletons, which outlive each test's application. */
    @After
    public void logout() {
        // The screens close before the account and the badge count are cleared, so no open screen
        // carries over into the next test.
        Screens.close();
        AccountHelper.getInstance().setAccountModel(null);
        AppHelper.setCartGoodsNum(0);
    }

    @Test
    public void categoryTabOpensTheCategoryWithItsGoods() throws Exception {
        Activity main = main();
        Member.tab(1);
        GridView grid = (GridView) Screens.find("gridview");
        // The category grid holds three entries.
        assertEquals(3, grid.getAdapter().getCount());
        View name = Screens.tappable(Member.find("休闲零食"));
        // performItemClick needs the cell view and its position; the name's parent is taken as the
        // cell, and 1 is passed as the item id.
        grid.performItemClick((View) name.getParent(), grid.getPositionForView(name), 1);
        assertTrue(Screens.follow(main) instanceof CategoryActivity);
        assertTrue(Screens.waitFor(() -> texts("tv_vip_like_good_name").contains("全麦苏打饼干"), 30));
    }

    @Test
    public void homeClassLinkListsTheClassGoods() throws Exception {
        Activity main = main();
        tapLink("生鲜水果");
        assertTrue(Screens.follow(main) instanceof GoodsListActivity);
        assertTrue(Screens.waitFor(() -> texts("tv_vip_like_good_name").contains("库尔勒香梨"), 30));
        assertFalse(texts("tv_vip_like_good_name").contains("饼干"));
    }

    @Test
    public void searchFindsTheHotWordGoodsAndOffersYouLikeForNone() throws Exception {
        Activity main = main();
        Member.tab(1);
        Screens.tap("search_goods");
        Activity search = Screens.follow(main);
        assertTrue(search instanceof SearchHeaderActivity);
        // The hot words appear in this order, each followed by '|'.
        assertEquals("每日坚果|苹果|牙膏|抽纸|蛋黄酥|", texts("item_pop_text"));
        Member.tapText("苹果");
        Activity found = Screens.follow(search);
        assertTrue(found instanceof GoodsSearchActivity);
        assertTrue(Screens.waitFor(() -> texts("tv_vip_like_good_name").contains("烟台红富士苹果"), 30));
        assertFalse(texts("tv_vip_like_good_name").contains("香梨"));
        Member.back(found, search);
        // Eleven earlier searches are in the history: the next new keyword still goes in front.
        XPreferencesUtils.put("sp_history", "[\"苹果\",\"牙膏\",\"抽纸\",\"蛋黄酥\",\"每日坚果\",\"香梨\",\"饼干\",\"牛奶\",\"橙子\",\"纸巾\",\"碧根果\"]");
        EditText keyword = (EditText) Screens.find("et_search");
        keyword.setText("榴莲");
        // IME_ACTION_SEARCH goes through the same editor-action handling as the keyboard's search
        // key.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.follow(search);
        // 榴莲 finds nothing, so the empty view shows, with recommended goods under it.
        assertTrue(Screens.waitFor(() -> texts("tv_vip_like_good_name").contains("每日坚果 30袋"), 30));
        assertTrue(Screens.find("ll_search_empty") != null);
        // The host's part: the search screen comes back to the front and shows its history.
        ShadowInstrumentation.getInstrumentation().callActivityOnRestart(search);
        // Only views inside dl_history_search are counted, so the hot words do not mix in.
        List<View> history = Screens.all("item_pop_text", Collections.singletonList(Screens.find("dl_history_search")));
        assertEquals("榴莲", ((TextView) history.get(0)).getText().toString());
        // Twelve keywords are known by now; the history shows ten, the newest first.
        assertEquals(10, history.size());
    }

    @Test
    public void goodsDetailAddsToCartAndCollectsAfterSignIn() throws Exception {
        Activity main = main();
        Activity detail = detail(main, "每日坚果");
        assertEquals("每日坚果 30袋", text("tv_goods_detail_name"));
        assertFalse(ShadowToast.showedToast("数据错误"));
        Screens.tap("tv_purchase");
        // The purchase tap asks for sign-in, and once signed in the add goes through and the badge
        // count becomes 1.
        signIn(detail, "13900120001");
        assertTrue(Screens.waitFor(() -> AppHelper.getCartGoodsNum() == 1, 30));
        Screens.tap("tv_collect");
        assertTrue(Screens.waitFor(() -> text("tv_collect").equals("已收藏"), 30));
        // Signed in, add-to-cart and collect tapped on a detail (still drawing) whose goods have not come yet: nothing breaks.
        Member.back(detail, main);
        tapLink("每日坚果");
        // A second detail screen is built from the next started intent and brought to resume but
        // not made visible, so the taps below land before it is drawn and before its goods arrive.
        ActivityController<GoodsDetailActivity> shown = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create().start().postCreate(null).resume();
        Activity early = shown.get();
        early.findViewById(R.id.tv_purchase).performClick();
        early.findViewById(R.id.tv_collect).performClick();
        shown.visible();
        assertTrue(Screens.waitFor(() -> "每日坚果 30袋".equals(((TextView) early.findViewById(R.id.tv_goods_detail_name)).getText().toString()), 30));
        // After the early taps the badge count is still 1.
        assertEquals(1, AppHelper.getCartGoodsNum());
        // close takes the built screen through the rest of its lifecycle.
        shown.close();
    }

    @Test
    public void reviewsOfTheGoodsOpenFromItsDetail() throws Exception {
        Activity detail = detail(main(), "每日坚果");
        assertEquals("评价(2)", text("score_user_num"));
        Screens.tap("ll_goods_score_layout");
        assertTrue(Screens.follow(detail) instanceof GoodsScoreListActivity);
        RecyclerView reviews = (RecyclerView) Screens.find("recyclerView");
        // Two reviews, as 评价(2) on the detail promised.
        assertTrue(Screens.waitFor(() -> reviews.getAdapter().getItemCount() == 2, 30));
        assertEquals("Lily", text("score_user_name"));
        assertEquals("好评度50%", text("score_gradle_tv"));
    }

    @Test
    public void reviewPictureOpensInThePhotoPager() throws Exception {
        Activity main = Member.login("13900120003");
        // A balance card is bound through the newer JSON API, so the order below can be paid.
        HttpURLConnection bind = Member.get(System.getProperty("shop.old.url").replace("/old/index.php", "/app/api/v1.0/zhx/balance/card/bind"));
        bind.setRequestProperty("X-Token", AccountHelper.getInstance().getToken());
        bind.setDoOutput(true);
        bind.getOutputStream().write("{\"cardNo\":\"8800000003\",\"pwd\":\"135790\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, bind.getResponseCode());
        String sn = Member.order("1016", "1");
        api("member_payment/pay", "order_id", sn);
        // The loop polls at most 50 times, 100 ms apart, for state "30"; if that state never
        // comes, it simply stops after about five seconds and the test goes on.
        for (int i = 0; i < 50 && !Member.state(sn).equals("30"); i++) Thread.sleep(100);
        api("member_order/order_finish", "order_id", sn);
        // The encoded file string is uploaded, and the returned file_url becomes the review's
        // picture.
        String picture = api("member_index/save_pic", "file", "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")
                .get("file_url").getAsString();
        // package_id takes the order number, and the review's JSON lists the goods, the stars, the
        // text and the picture.
        api("comment/commit", "package_id", sn, "comment", "[{\"goods_id\":\"1016\",\"stars\":5,\"content\":\"果仁饱满\",\"images\":\"" + picture + "\"}]");
        Member.tab(0);
        Activity detail = detail(main, "碧根果");
        assertEquals("果仁饱满", text("tv_score_content"));
        Screens.tap("up_image");
        Activity pager = Screens.follow(detail);
        assertTrue(pager instanceof MyPhotoPagerActivity);
        assertEquals("果仁饱满", text("text2"));
    }

    /** Picks the spec at this position in the detail's spec popup. */
    static void pickSpec(int position) {
        Screens.tap("ll_standard_select");
        // The tag at this position in cover_tag_container is tapped, and the idle lets the detail
        // reload for that spec.
        Screens.tappable(((ViewGroup) Screens.find("cover_tag_container")).getChildAt(position)).performClick();
        Screens.idle(1000);
    }

    @Test
    public void pickingASpecShowsThatGoods() throws Exception {
        detail(main(), "每日坚果");
        pickSpec(1);
        assertEquals("每日坚果 15袋", text("tv_goods_detail_name"));
        assertEquals("15袋", text("tv_spec_selected_out"));
        // A spec in stock keeps the add-to-cart button.
        assertEquals("加入购物车", text("tv_purchase"));
    }

    @Test
    public void soldOutSpecAsksForAnArrivalNotice() throws Exception {
        Activity detail = detail(main(), "赣南脐橙");
        pickSpec(0);
        // The sold-out spec turns the button into an arrival notice.
        assertEquals("到货提醒", text("tv_purchase"));
        Screens.tap("tv_purchase");
        signIn(detail, "13900120004");
        assertTrue(Screens.waitFor(() -> "到货后将通知您".equals(ShadowToast.getTextOfLatestToast()), 30));
        // An arrival notice adds nothing to the cart.
        assertEquals(0, AppHelper.getCartGoodsNum());
    }

    @Test
    public void starHallBrandOpensItsSpecial() throws Exception {
        Activity main = main();
        Member.tab(2);
        tapLink("坚果铺子");
        assertTrue(Screens.follow(main) instanceof SpecialActivity);
        assertTrue(Screens.waitFor(() -> texts("tv_vip_like_good_name").contains("碧根果"), 30));
        assertFalse(texts("tv_vip_like_good_name").contains("饼干"));
    }

    @Test
    public void homeDailyLinkOpensTheMustBuyDeals() throws Exception {
        Activity main = main();
        tapLink("今日必买");
        assertTrue(Screens.follow(main) instanceof MustBuyActivity);
        assertTrue(Screens.waitFor(() -> text("tv_must_buy_name").equals("每日坚果 30袋"), 30));
        // The deals list includes the tissues as well as the first goods.
        assertTrue(texts("tv_must_buy_name").contains("抽纸 24包"));
        // The hot button tapped on the deals (still drawing) before the time tabs have come shows the hot list.
        tapLink("今日必买");
        // As in the detail test, the screen is built from the next started intent and resumed but
        // not shown, so the tap comes before the time tabs arrive.
        ActivityController<MustBuyActivity> shown = Robolectric.buildActivity(MustBuyActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create().start().postCreate(null).resume();
        Activity early = shown.get();
        early.findViewById(R.id.ll_rexiao).performClick();
        shown.visible();
        // The hot list must fill once the screen is shown.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) early.findViewById(R.id.must_buy_recyclerView)).getAdapter().getItemCount() > 0, 30));
        shown.close();
    }

    @Test
    public void mineFavouritesListTheCollectedGoods() throws Exception {
        Activity main = main();
        Activity detail = detail(main, "抽纸");
        Screens.tap("tv_collect");
        // The collect tap asks for sign-in first, and collecting completes after it.
        signIn(detail, "13900120002");
        Member.back(detail, main);
        Member.tab(4);
        Screens.tap("ll_mine_collection");
        assertTrue(Screens.follow(main) instanceof CollectionActivity);
        assertTrue(Screens.waitFor(() -> texts("tv_vip_like_good_name").startsWith("抽纸 24包|"), 30));
    }

    /**
     * Each goods detail answer from now on gets these: button state, basic buy number and frozen stock (of the 200 in
     * stock), with what else the older goods screen reads and the shop server leaves out, and no specs (the server sends
     * no current one). Returns the engine it replaced.
     */
    static IHttpEngine goodsDetail(String... fields) {
        // XHttp keeps its engine in a private static field, read here by reflection so the shop
        // engine can be wrapped and later restored.
        IHttpEngine shop = ReflectionHelpers.getStaticField(XHttp.class, "engine");
        XHttp.init(new IHttpEngine() {
            @Override
            public void get(String url, Map<String, Object> params, HttpCallBack callBack) {
                // Only requests whose op is goods_detail get the rewriting callback; every other
                // request passes the caller's callback straight to the shop engine.
                shop.get(url, params, !"goods_detail".equals(params.get("op")) ? callBack : new HttpCallBack<GoodsBean>() {
                    @Override
                    public void onSuccess(GoodsBean goods) {
                        // The fields array is read at each answer, not when the engine is
                        // installed, so a test that changes its entries affects the next detail
                        // answer.
                        goods.setButtonState(fields[0]);
                        goods.getGoodsInfo().setBasicBuyNum(fields[1]);
                        goods.getGoodsInfo().setStorageFreeze(fields[2]);
                        goods.getGoodsInfo().setStorageAlermNum("0");
                        goods.getGoodsInfo().setPromotePrice("0");
                        goods.getGoodsInfo().setSelfPick("1");
                        // Clearing the specs keeps the screen from reading a current spec the
                        // server does not send.
                        goods.setGoodsSpec(null);
                        callBack.onSuccess(goods);
                    }

                    @Override
                    public void onFailed(String error) {
                        // Failures pass through unchanged.
                        callBack.onFailed(error);
                    }
                });
            }

            @Override
            public void post(String url, Map<String, Object> params, HttpCallBack callBack) {
                shop.post(url, params, callBack);
            }
        });
        // The replaced engine is returned so callers can hand it back to XHttp.init in a finally
        // block.
        return shop;
    }

    /** The older goods screen of 每日坚果 30袋, loaded; its stand-in layout lays the buttons out of sight, so tests click them. */
    static Activity goodsInfo() throws Exception {
        // bundle_id 1014 opens the goods screen for 每日坚果 30袋, and the wait returns only once its
        // name is shown.
        Activity info = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("bundle_id", "1014"));
        assertTrue(Screens.waitFor(() -> text("tv_name").equals("每日坚果 30袋"), 30));
        return info;
    }

    /** The field takes or loses focus, as its listener hears it (in the stand-in layout it has no height to take it). */
    static void focus(View field, boolean taken) {
        // getOnFocusChangeListener returns null if no listener is set, and this call would then
        // throw NullPointerException.
        field.getOnFocusChangeListener().onFocusChange(field, taken);
    }

    @Test
    public void offShelfOrUnreadGoodsKeepPlusAndAddOff() throws Exception {
        main();
        // Off the shelf ("2"), a basic buy number of 1 and no frozen stock.
        String[] fields = {"2", "1", "0"};
        IHttpEngine shop = goodsDetail(fields);
        try {
            Activity info = goodsInfo();
            assertFalse(Screens.find("iv_plus").isEnabled());
            assertFalse(Screens.find("tv_add_cart").isEnabled());
            // On sale now, but its frozen stock can't be read: the stock read before is no ground for plus.
            fields[0] = "1";
            fields[2] = "";
            ((RefreshLayout) info.findViewById(R.id.refreshLayout)).autoRefresh();
            Screens.idle(1000);
            assertFalse(Screens.find("iv_plus").isEnabled());
            assertFalse(Screens.find("tv_add_cart").isEnabled());
        } finally {
            XHttp.init(shop);
        }
    }

    @Test
    public void quantityStepsStayWithinStockAndALeftFieldKeepsIt() throws Exception {
        main();
        // 200 − 175 = 25 can be bought, in steps of the basic buy number 10.
        IHttpEngine shop = goodsDetail("1", "10", "175");
        try {
            goodsInfo();
            EditText num = (EditText) Screens.find("tv_num");
            assertEquals("10", num.getText().toString());
            // One step takes the quantity from 10 to 20.
            Screens.find("iv_plus").performClick();
            assertEquals("20", num.getText().toString());
            // 25 in stock: a third step of 10 is more than there is.
            assertFalse(Screens.find("iv_plus").isEnabled());
            // Tapped into and left without typing, the field keeps the quantity.
            focus(num, true);
            focus(num, false);
            assertEquals("20", num.getText().toString());
        } finally {
            XHttp.init(shop);
        }
    }

    @Test
    public void goodsWithNoBasicBuyNumberLoadAndTakeATypedQuantity() throws Exception {
        main();
        // A basic buy number of 0 and no frozen stock, so all 200 are available and there is no
        // fixed step.
        IHttpEngine shop = goodsDetail("1", "0", "0");
        try {
            Activity info = goodsInfo();
            // A basic buy number of 0 must not bring up the data-error toast.
            assertFalse(ShadowToast.showedToast("数据错误"));
            EditText num = (EditText) Screens.find("tv_num");
            focus(num, true);
            num.setText("3");
            focus(num, false);
            assertEquals("3", num.getText().toString());
            Screens.find("tv_add_cart").performClick();
            // The add asks for sign-in; the toast comes once the add goes through after it.
            signIn(info, "13900120006");
            assertTrue(Screens.waitFor(() -> ShadowToast.showedToast("已添加到购物车"), 30));
        } finally {
            XHttp.init(shop);
        }
    }

    /** A fragment of the main screen, its view made (not shown). */
    static <F extends BaseFragment> F host(Activity main, F fragment) {
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(fragment, fragment.getClass().getSimpleName()).commitNow();
        // The same fragment is returned so a call can pass it straight to leave or keep it.
        return fragment;
    }

    /** The user leaves the fragment. */
    static void leave(Activity main, BaseFragment fragment) {
        ((FragmentActivity) main).getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    }

    @Test
    public void categoryLeftBeforeItsAnswerComesStaysQuiet() throws Exception {
        Activity main = main();
        // The categories come after the user left: the screen takes them, or their failure, quietly.
        leave(main, host(main, new CategoryFragment()));
        // The condition is never true, so this just runs for its full time, letting the real
        // answer land after the fragment has been removed; its result is ignored.
        Screens.waitFor(() -> false, 20);
        // With no network, the failure comes after the user left.
        IHttpEngine shop = offline(0);
        try {
            leave(main, host(main, new CategoryFragment()));
            Screens.idle(500);
        } finally {
            XHttp.init(shop);
        }
    }

    /** No network from now on: each request fails after this many milliseconds. Returns the engine it replaced. */
    static IHttpEngine offline(long millis) {
        IHttpEngine shop = ReflectionHelpers.getStaticField(XHttp.class, "engine");
        XHttp.init(new IHttpEngine() {
            @Override
            public void get(String url, Map<String, Object> params, HttpCallBack callBack) {
                // Each failure is posted on XHttp's handler after the given delay, with the
                // network-failure text as its message.
                XHttp.handler.postDelayed(() -> callBack.onFailed("网络连接失败!"), millis);
            }

            @Override
            public void post(String url, Map<String, Object> params, HttpCallBack callBack) {
                get(url, params, callBack);
            }
        });
        return shop;
    }

    @Test
    public void specialsLeftBeforeTheirFailureComesStayQuiet() throws Exception {
        Activity main = main();
        // The failure comes 1000 ms after the request: the fragment is hosted, left after 100 ms,
        // and the 1500 ms idle lets the failure land after it is gone.
        IHttpEngine shop = offline(1000);
        try {
            SpecialFragment fragment = host(main, new SpecialFragment());
            Screens.idle(100);
            leave(main, fragment);
            Screens.idle(1500);
        } finally {
            XHttp.init(shop);
        }
    }

    @Test
    public void openVipLeftBeforeTheMemberInfoComesStaysQuiet() throws Exception {
        Activity main = Member.login("13900120005");
        // The member info must be loaded before the member info is cleared below.
        assertTrue(Screens.waitFor(() -> !AccountHelper.getInstance().getMemberInfo().getMember_id().isEmpty(), 30));
        CategoryFragment fragment = host(main, new CategoryFragment());
        Screens.idle(1000);
        // With the member info cleared, the openvip action has to fetch it again, and the fragment
        // is removed before that answer comes.
        AccountHelper.getInstance().setMemberInfo(null);
        fragment.foryouclub_click("openvip", "", "", "");
        leave(main, fragment);
        assertTrue(Screens.waitFor(() -> !AccountHelper.getInstance().getMemberInfo().getMember_id().isEmpty(), 30));
        Screens.idle(500);
        // No screen may be started by the late answer, and no data-error toast may show.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(ShadowToast.showedToast("数据错误"));
    }

    @Test
    public void specialDailyItemOpensTheDailyDeals() throws Exception {
        Activity main = main();
        SpecialFragment fragment = host(main, new SpecialFragment());
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        SpecialModel daily = new SpecialModel();
        daily.setType("daily");
        daily.setTitle("今日必买");
        // The adapter's private click listener is read by reflection and handed a daily item, as a
        // tap on such a row would.
        ReflectionHelpers.<SpecialHomeAdapter.OnItemClickListener>getField(list.getAdapter(), "onItemClickListener").onItemClick(daily);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A daily item starts the main screen with the switch-to-daily action.
        assertEquals("broadcast_switch_to_daily_crazy", started.getAction());
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Shows the screen's loading dialog, then this dialog over it: dismissLoadingDialog still closes the loading one. */
    static void assertLoadingCloses(Object screen, Runnable loading, Runnable dialog) {
        loading.run();
        // pDialog is read only after the loading call, so it is the loading dialog now showing.
        Dialog shown = ReflectionHelpers.getField(screen, "pDialog");
        assertTrue(shown.isShowing());
        dialog.run();
        // dismissLoadingDialog is called by reflection after the second dialog is up, and the
        // first one must close.
        ReflectionHelpers.callInstanceMethod(screen, "dismissLoadingDialog");
        assertFalse(shown.isShowing());
        // Every dialog that was shown is dismissed, so the next pair starts with none open.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
    }

    @Test
    public void dialogsOverTheLoadingOneLeaveItClosable() throws Exception {
        Activity main = main();
        CategoryFragment fragment = host(main, new CategoryFragment());
        Screens.idle(1000);
        // The fragment is checked with both its plain and its titled loading, each covered by a
        // different dialog.
        assertLoadingCloses(fragment, fragment::showLoading, () -> fragment.showSelectDialog("提示", "确定删除吗？", "确定", null));
        assertLoadingCloses(fragment, () -> fragment.showLoadingDialog("提交中"), () -> fragment.showLoginOtherDialog("提示", "您的账号已在别处登录", "确定"));
        BaseActivity screen = (BaseActivity) main;
        AppVersion version = new AppVersion();
        version.setUpdateContent("修复已知问题");
        // The activity is checked with each of its dialog kinds over the loading one, including
        // the two-button select and the update dialog.
        assertLoadingCloses(screen, screen::showLoading, () -> screen.showSelectDialog("提示", "确定删除吗？", "确定", null));
        assertLoadingCloses(screen, screen::showLoading, () -> screen.showSelectDialog("提示", "确定删除吗？", "确定", "取消", null));
        assertLoadingCloses(screen, screen::showLoading, () -> screen.showLoginOtherDialog("提示", "您的账号已在别处登录", "确定"));
        assertLoadingCloses(screen, screen::showLoading, () -> screen.showAlertDialog("提示", "支付失败！", "确定"));
        assertLoadingCloses(screen, screen::showLoading, () -> screen.showUpdateDialog(version, null, null));
    }
}
