package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calvibex.common.config.Constants;
import com.calvibex.common.widget.captcha.BlockPuzzleDialog;
import com.calvibex.ui.commodity.activity.RechargeActivity;
import com.calvibex.ui.login.activity.LoginActivity;
import com.calvibex.ui.mix.classify.activity.CommodityDetailsActivity;
import com.calvibex.ui.mix.classify.activity.CouponActivity;
import com.calvibex.ui.mix.classify.activity.GoodListActivity;
import com.calvibex.ui.mix.classify.activity.SearchActivity;
import com.calvibex.ui.mix.classify.dialog.GetCouponActivity;
import com.calvibex.ui.mix.classify.dialog.SpecificationsActivity;
import com.calvibex.ui.mix.classify.viewmodel.GoodListViewModel;
import com.calvibex.ui.mix.main.activity.CartActivity;
import com.calvibex.ui.mix.my.activity.commemt.EvaluationListActivity;
import com.calvibex.ui.mix.pay.PayCenterActivity;
import com.calvibex.ui.mix.shopcart.activity.OrderSubmitActivity;
import com.calvibex.ui.mix.utils.UrlParseUtils;
import com.calvibex.ui.promotion.activity.UseCouponDialogActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import kotlin.Unit;

/** Goods: search, details, specs and add to cart, reviews, coupons, the coupon centre and phone top-up, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPartTest {
    @After
    public void tearDown() {
        Screens.resetRouter();
    }

    /** Starts the app to MainActivity; with a phone, signs in by SMS code at the shop server and keeps the token as LoginUtils does. */
    static Activity start(String phone) throws Exception {
        Activity main = StartChainTest.firstStart();
        if (phone != null) {
            post("api/v1.0/member/login/getVerificationCode", "{\"mobileNo\":\"" + phone + "\"}");
            // The running server is the listener's, loaded outside Robolectric's sandbox.
            Object server = ReflectionHelpers.getStaticField(ClassLoader.getSystemClassLoader().loadClass(ShopServerListener.class.getName()), "SERVER");
            List<?> codes = (List<?>) server.getClass().getMethod("smsCodes", String.class).invoke(server, phone);
            JsonObject data = post("api/v1.0/member/login/verificationCodeLogin", "{\"mobileNo\":\"" + phone + "\",\"verificationCode\":\""
                    + codes.get(codes.size() - 1) + "\"}").getAsJsonObject("data");
            Constants.INSTANCE.setOnline(data.get("token").getAsString(), true);
        }
        return main;
    }

    static JsonObject post(String path, String body) throws Exception {
        return Screens.post(path, body, null);
    }

    /** The goods details as every goods link opens them: its ARouter path with the sku. */
    static Activity details(Activity from, String sku) {
        Constants.INSTANCE.openActivity("/module_main/goodsDetails", (p, q) -> {
            p.withString("skuId", sku);
            return Unit.INSTANCE;
        });
        Activity details = Screens.follow(from);
        assertTrue(details instanceof CommodityDetailsActivity);
        return details;
    }

    /** A home H5 link, as the home page hands it over. */
    static Activity link(Activity from, String url) throws InterruptedException {
        pause();
        UrlParseUtils.INSTANCE.urlParse(from, null, url, null, null);
        return Screens.follow(from);
    }

    /** Waits out the app's double-tap guard, 600 ms of the wall clock, as Screens.tap does. */
    static void pause() throws InterruptedException {
        Thread.sleep(650);
    }

    static String text(String idName) {
        View v = Screens.find(idName);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** Taps the item showing this text in the newest window: the nearest clickable view holding it. */
    static void tapText(String text) throws InterruptedException {
        View v = findText(Screens.windows().get(Screens.windows().size() - 1), text);
        while (v != null && !v.isClickable()) {
            v = (View) v.getParent();
        }
        assertNotNull(text + "\n" + Screens.dump(), v);
        pause();
        Screens.tappable(v).performClick();
        Screens.idle(300);
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean visible(String text) {
        return findText(Screens.windows().get(Screens.windows().size() - 1), text) != null;
    }

    static boolean shows(String text) {
        return Screens.waitFor(() -> visible(text));
    }

    static Intent nextStarted() {
        Screens.idle(500);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void searchFromTheCategoryTabListsSortsAndAddsToCart() throws Exception {
        Activity main = start("13977000001");
        Screens.tap("tab_btn_mail");
        Screens.tap("tvSearch");
        Activity search = Screens.follow(main);
        assertTrue(search instanceof SearchActivity);
        assertTrue(shows("每日坚果"));
        EditText box = (EditText) Screens.find("et_earch");
        // The box opens at the top, on 取消's row above the hot words; the key list is hidden until something is typed.
        View cancel = Screens.find("search_cancel");
        View hot = Screens.find("search_recycler_view");
        Rect boxAt = new Rect(), cancelAt = new Rect(), hotAt = new Rect();
        assertTrue(box.getGlobalVisibleRect(boxAt) && cancel.getGlobalVisibleRect(cancelAt) && hot.getGlobalVisibleRect(hotAt));
        assertTrue(boxAt + " " + cancelAt, boxAt.top < cancelAt.bottom && cancelAt.top < boxAt.bottom && boxAt.right <= cancelAt.left);
        assertTrue(boxAt + " " + hotAt, boxAt.bottom <= hotAt.top);
        assertTrue(Screens.dump(), Screens.find("search_key_recycler_view") == null);
        box.setText("坚果");
        assertTrue(Screens.waitFor(() -> Screens.find("tv_searchKey") != null));
        // Typing swaps the hot words for the key list, under the box.
        View keys = Screens.find("search_key_recycler_view");
        Rect keysAt = new Rect();
        assertTrue(Screens.find("search_recycler_view") == null && keys.getGlobalVisibleRect(keysAt));
        assertTrue(boxAt + " " + keysAt, boxAt.bottom <= keysAt.top);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity list = Screens.follow(search);
        assertTrue(list instanceof GoodListActivity);
        assertTrue(shows("每日坚果") && shows("碧根果"));
        // The word's chip and the cart stand in the top row, then the sort tabs share one row; the results lie under them, inside refreshLayout.
        View results = Screens.find("searchRecyclerView");
        Rect chipAt = new Rect(), cartAt = new Rect(), sortAt = new Rect(), tabAt = new Rect(), resultsAt = new Rect();
        assertTrue(Screens.tappable(Screens.find("ll_searchKey")).getGlobalVisibleRect(chipAt) && Screens.tappable(Screens.find("cartRl")).getGlobalVisibleRect(cartAt));
        assertTrue(Screens.find("good_comprehensive").getGlobalVisibleRect(sortAt) && results.getGlobalVisibleRect(resultsAt));
        assertTrue(chipAt + " " + cartAt + " " + sortAt, chipAt.bottom <= sortAt.top && cartAt.bottom <= sortAt.top && sortAt.bottom <= resultsAt.top);
        for (String tab : new String[] {"good_sales_volume", "good_price_rl"}) {
            assertTrue(tab + " " + sortAt, Screens.find(tab).getGlobalVisibleRect(tabAt) && tabAt.top < sortAt.bottom && sortAt.top < tabAt.bottom);
        }
        android.view.ViewParent up = results.getParent();
        while (up != null && up != Screens.find("refreshLayout")) {
            up = up.getParent();
        }
        assertNotNull(Screens.dump(), up);
        // A non-member's cards strike no second price under their price: the member price is the lower one.
        assertTrue(Screens.dump(), Screens.find("tvMainPrice") != null && Screens.find("tvScribePrice") == null);
        Screens.tap("good_price_rl");
        assertTrue(Screens.waitFor(() -> "五香瓜子".equals(text("tvGoodsTitle"))));
        Screens.tap("ivAddCart");
        assertTrue(Screens.waitFor(() -> "1".equals(text("cart_num"))));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // Its view model outlives the screen (as on rotation), so it keeps no view of it.
        Object added = new ViewModelProvider((FragmentActivity) list).get(GoodListViewModel.class).getAddCartLiveData().getValue();
        assertTrue(added != null && !(added instanceof View));
        // The results page's search bar goes back to the search screen with the word in its box, to change it.
        Screens.tap("ll_search");
        assertTrue(Screens.follow(list) instanceof SearchActivity);
        assertEquals("坚果", text("et_earch"));
    }

    @Test
    public void clearingSearchHistoryLeavesTheHotWords() throws Exception {
        Activity main = start("13977000002");
        Constants.INSTANCE.openActivity("/module_main/search", (p, q) -> Unit.INSTANCE);
        Activity search = Screens.follow(main);
        EditText box = (EditText) Screens.find("et_earch");
        box.setText("苹果");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Screens.follow(search) instanceof GoodListActivity);
        Constants.INSTANCE.openActivity("/module_main/search", (p, q) -> Unit.INSTANCE);
        Screens.follow(search);
        RecyclerView rows = (RecyclerView) Screens.find("search_recycler_view");
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 4));
        rows.scrollToPosition(3);
        assertTrue(shows("历史搜索") && visible("苹果"));
        Screens.tap("ll_clearhistory");
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2));
        assertTrue(shows("热门搜索"));
    }

    @Test
    public void detailsShowPriceRankReviewsRecommendationsAndKeepAFavourite() throws Exception {
        Activity goods = details(start("13977000003"), "1014");
        assertTrue(Screens.waitFor(() -> "每日坚果 30袋".equals(text("title_tv"))));
        assertEquals("¥99.00", text("tv_main_price"));
        // A non-member's member price is the dark badge, its tag 会员价 beside it on its row.
        assertEquals("¥89.00", text("tv_sub_price"));
        assertEquals("会员价", text("tv_sub_tag"));
        Rect badge = new Rect(), tag = new Rect();
        assertTrue(Screens.find("tv_sub_price").getGlobalVisibleRect(badge) && Screens.find("tv_sub_tag").getGlobalVisibleRect(tag));
        assertTrue(badge + " " + tag, badge.right <= tag.left && tag.top < badge.bottom && badge.top < tag.bottom);
        // Name, price and 加入购物车 lie within the window as the page opens.
        for (String id : new String[] {"title_tv", "tv_main_price", "add_shop_cart"}) {
            assertTrue(id + "\n" + Screens.dump(), Screens.find(id).getGlobalVisibleRect(new Rect()));
        }
        // The hidden title bar leaves no rows above the page: only the status bar spacer's margin.
        View space = Screens.find("base_layout").findViewById(com.calvibex.common.R.id.space);
        assertEquals(((ViewGroup.MarginLayoutParams) space.getLayoutParams()).topMargin, space.getTop());
        assertEquals("1/2", text("details_top_banner_tv"));
        assertTrue(Screens.waitFor(() -> "第1名 >".equals(text("tvGoodsRanking"))));
        assertEquals("用户评价（2）", text("user_evaluation"));
        assertTrue(Screens.waitFor(() -> Screens.find("tvGoodsTitle") != null));
        // The recommendations' tabs carry their words, and a non-member's member box its texts.
        assertEquals("为你推荐", text("tvTabOne"));
        assertEquals("经常一起买", text("tvTabTwo"));
        assertTrue(Screens.find("tvTabOne").getWidth() > 0 && Screens.find("tvTabTwo").getWidth() > 0);
        assertTrue(!text("tv_titles").isEmpty() && !text("tv_content").isEmpty());
        Screens.tap("collection_detail_iv");
        assertTrue(Screens.waitFor(() -> "select".equals(Screens.find("collection_detail_iv").getTag())));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        Screens.tap("share_iv");
        Intent share = nextStarted();
        assertEquals("1014", share.getStringExtra("skuId"));
        assertEquals("每日坚果 30袋", share.getStringExtra("defaultTitle"));
        assertNotNull(share.getStringExtra("sharedUrl"));
        // A recommended card opens that goods' details when its content (rlGoodsRoot) is tapped.
        View card = findText(Screens.find("recyclerView"), "美白牙膏");
        assertNotNull(Screens.dump(), card);
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        pause();
        Screens.tappable(card.findViewById(com.calvibex.ui.mix.R.id.rlGoodsRoot)).performClick();
        Activity opened = Screens.follow(goods);
        assertTrue(opened != goods && opened instanceof CommodityDetailsActivity);
        assertEquals("1021", opened.getIntent().getStringExtra("skuId"));
        assertTrue(Screens.waitFor(() -> "美白牙膏 120g×3".equals(text("title_tv"))));
    }

    @Test
    public void theCartOpensFromTheDetailsCartIcon() throws Exception {
        Activity details = details(start("13977000010"), "1014");
        // The cart stands in the bottom bar, beside 加入购物车 and 立即购买.
        Rect bar = new Rect();
        Rect cart = new Rect();
        assertTrue(Screens.find("details_category_bottom").getGlobalVisibleRect(bar) && Screens.find("go_shop_cart_rl").getGlobalVisibleRect(cart));
        assertTrue(bar.contains(cart));
        Screens.tap("go_shop_cart_rl");
        assertTrue(Screens.follow(details) instanceof CartActivity);
    }

    @Test
    public void theDetailTabBringsTheDetailPicturesIntoView() throws Exception {
        details(start(null), "1014");
        assertTrue(Screens.waitFor(() -> "每日坚果 30袋".equals(text("title_tv"))));
        // The tabs stand in the header over the page's top, so they are tapped before any scroll.
        View page = Screens.find("detail_scroll_view");
        assertEquals(0, page.getScrollY());
        Screens.tap("shop_detail");
        // A device draws the frames that scroll the page to the section; the host draws none, so one frame's step ends it.
        page.computeScroll();
        // The section stands just below the header.
        Rect shown = new Rect();
        Rect bar = new Rect();
        assertTrue(Screens.find("llGoodsDetail").getGlobalVisibleRect(shown) && Screens.find("title_bar").getGlobalVisibleRect(bar));
        assertEquals(bar.bottom, shown.top);
        // The header and its tabs stay over the page after the jump.
        Screens.tap("shop_good");
        page.computeScroll();
        assertEquals(0, page.getScrollY());
    }

    @Test
    public void specAddsToCartAndBuyNowGoesToOrderSubmit() throws Exception {
        Activity details = details(start("13977000004"), "1014");
        Screens.tap("add_shop_cart");
        Activity spec = Screens.follow(details);
        assertTrue(spec instanceof SpecificationsActivity);
        // The SKU listed for the most chosen values wins; an id within a longer one counts only for itself.
        assertEquals("1234", ((SpecificationsActivity) spec).getMostElements(java.util.Arrays.asList("12", "1234", "1234")));
        tapText("15袋");
        assertTrue(Screens.waitFor(() -> text("tv_selected").contains("15袋")));
        Screens.tap("tv_sure");
        assertTrue(Screens.waitFor(spec::isFinishing));
        assertTrue(Screens.waitFor(() -> "1".equals(text("cart_num"))));
        Screens.tap("buy_now");
        spec = Screens.follow(details);
        assertTrue(spec instanceof SpecificationsActivity);
        Screens.tap("tv_sure");
        Intent order = nextStarted();
        assertEquals(OrderSubmitActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getBooleanExtra("isBuy", false));
        assertEquals("1", order.getStringExtra("selectedNum"));
    }

    @Test
    public void reviewsListTheGoodsComments() throws Exception {
        Activity details = details(start("13977000282"), "1014");
        Screens.tap("tv_view_all");
        Activity reviews = Screens.follow(details);
        assertTrue(reviews instanceof EvaluationListActivity);
        assertEquals("全部(2)", text("evaluation_top_tv_left"));
        assertTrue(shows("口味一般，日期新鲜"));
        assertEquals("好评度50%", text("evaluation_tv_right"));
        // Neither review has a follow-up, so no row shows a follow-up's label.
        assertTrue(!visible("用户当天追评"));
        // The tabs 全部, 有图 and 追评 share one row, left to right, and each takes taps.
        int top = -1, right = 0;
        for (String id : new String[] {"evaluation_top_tv_left", "evaluation_top_tv_center", "evaluation_top_tv_right"}) {
            int[] at = new int[2];
            Screens.tappable(Screens.find(id)).getLocationInWindow(at);
            assertTrue(id + "\n" + Screens.dump(), (top < 0 || at[1] == top) && at[0] >= right);
            top = at[1];
            right = at[0] + Screens.find(id).getWidth();
        }
        // 追评 lists only reviews with a follow-up: none here. The unchosen tabs lie on a plain light fill, unlike the chosen one.
        Screens.tap("evaluation_top_tv_right");
        assertTrue(Screens.waitFor(() -> !visible("口味一般，日期新鲜")));
        int unchosen = ((GradientDrawable) Screens.find("evaluation_top_tv_left").getBackground()).getColor().getDefaultColor();
        assertTrue(unchosen != ((GradientDrawable) Screens.find("evaluation_top_tv_right").getBackground()).getColor().getDefaultColor());
        assertTrue(Integer.toHexString(unchosen), Math.min(Color.red(unchosen), Math.min(Color.green(unchosen), Color.blue(unchosen))) >= 0xE0);
        // The member's review of 新鲜土豆 and its follow-up, as the order pages send them once the order, paid by gift
        // card, is received: the row reads name, stars, first review and time, then the follow-up's label over its text.
        String token = Constants.INSTANCE.getToken();
        Screens.post("api/v1.0/member/address/add", "{\"receiver\":\"李雷\",\"mobile\":\"13977000282\",\"provinceName\":\"北京市\","
                + "\"cityName\":\"北京市\",\"areaName\":\"朝阳区\",\"memo\":\"朝阳路1号\",\"isDefault\":\"0\"}", token);
        Screens.post("api/v1.0/zhx/balance/card/bind", "{\"cardNo\":\"8800000002\",\"pwd\":\"654321\"}", token);
        String code = Screens.post("api/orderinfo/create", "{\"directFlag\":\"1\",\"productCode\":\"1009\",\"quantity\":\"1\","
                + "\"prepaidCardFlag\":\"1\",\"lastTime\":1}", token).getAsJsonObject("data").get("value").getAsString();
        String order = "{\"orderId\":\"" + code + "\"";
        // The shop ships a paid order by its own clock; till then it refuses the receipt.
        for (int i = 0; i < 50 && !"000000".equals(Screens.post("api/orderinfo/receive", "{\"orderCode\":\"" + code + "\"}", token)
                .get("status").getAsString()); i++) {
            Thread.sleep(100);
        }
        Screens.post("api/v1.0/order/comment/addComment", order + ",\"logisticsLevel\":\"5\",\"skuCommentList\":[{\"skuId\":\"1009\","
                + "\"commentLevel\":\"4\",\"commentDetail\":\"土豆很面\"}]}", token);
        String first = Screens.post("api/v1.0/order/comment/getCommentByOrderNo", order + "}", token).getAsJsonObject("data")
                .getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonObject("assessmentListOut").get("id").getAsString();
        assertEquals("000000", Screens.post("api/v1.0/order/comment/addComment", order + ",\"skuCommentList\":[{\"skuId\":\"1009\","
                + "\"originId\":\"" + first + "\",\"commentDetail\":\"炖汤也好吃\"}]}", token).get("status").getAsString());
        Activity potatoes = details(reviews, "1009");
        Screens.tap("tv_view_all");
        Screens.follow(potatoes);
        assertTrue(shows("炖汤也好吃"));
        int bottom = 0;
        for (String id : new String[] {"tvUserName", "ratingBar", "tvEvaluatedContent", "tvTime", "tvSecondTips", "tvSecondEvaluatedContent"}) {
            int[] at = new int[2];
            Screens.find(id).getLocationInWindow(at);
            assertTrue(id + "\n" + Screens.dump(), at[1] >= bottom);
            bottom = at[1] + Screens.find(id).getHeight();
        }
        assertEquals("用户当天追评", text("tvSecondTips"));
        Screens.tap("evaluation_top_tv_right");
        assertTrue(shows("炖汤也好吃"));
    }

    @Test
    public void goodsCouponIsClaimedAndTheGuardedOneAsksForTheSlider() throws Exception {
        Activity details = details(start("13977000005"), "1014");
        Screens.tap("tvCoupon");
        Activity coupons = Screens.follow(details);
        assertTrue(coupons instanceof GetCouponActivity);
        assertTrue(shows("满50减10"));
        Screens.tap("tv_btn");
        assertTrue(Screens.waitFor(() -> "立即使用".equals(text("tv_btn"))));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        View row = (View) findText(Screens.windows().get(Screens.windows().size() - 1), "满99减20").getParent();
        pause();
        Screens.tappable(row.findViewById(com.calvibex.ui.mix.R.id.tv_btn)).performClick();
        assertTrue(Screens.waitFor(() -> ((GetCouponActivity) coupons).getSupportFragmentManager().findFragmentByTag("BlockPuzzleDialog") != null));
        BlockPuzzleDialog puzzle = (BlockPuzzleDialog) ((GetCouponActivity) coupons).getSupportFragmentManager().findFragmentByTag("BlockPuzzleDialog");
        assertTrue(Screens.waitFor(() -> Screens.find("drag_sb") != null));
        String first = puzzle.getToken();
        slide(puzzle, 0.5);
        assertTrue(Screens.waitFor(() -> !first.equals(puzzle.getToken()) && Screens.find("drag_sb") != null));
        ShadowToast.reset();
        slide(puzzle, 1);
        assertTrue(Screens.waitFor(() -> "立即使用".equals(couponButton("满99减20"))));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }

    /** The word on the button of the coupon with this title in the newest window, or "" while none is shown there. */
    static String couponButton(String title) {
        View name = findText(Screens.windows().get(Screens.windows().size() - 1), title);
        return name == null ? "" : ((TextView) ((View) name.getParent()).findViewById(com.calvibex.ui.mix.R.id.tv_btn)).getText().toString();
    }

    /**
     * Drags the puzzle's slider as a finger does, from its start until the piece stands at this share of the way to the hole
     * a user sees in the picture (the stand-in's dark square, never nearer than 60 pixels to its left edge).
     */
    static void slide(BlockPuzzleDialog puzzle, double share) throws Exception {
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(puzzle.getBaseImageBase64())));
        int hole = 0;
        while ((picture.getRGB(hole, 73) & 0xFFFFFF) != 0x303030) {
            hole++;
        }
        View cover = Screens.find("drag_iv_cover"), piece = Screens.find("drag_iv_block");
        SeekBar bar = Screens.tappable((SeekBar) Screens.find("drag_sb"));
        // the piece lies over the picture, and the slider takes at least half the screen's width
        Rect over = new Rect(), under = new Rect();
        assertTrue(piece.getGlobalVisibleRect(over) && cover.getGlobalVisibleRect(under) && under.contains(over));
        assertTrue(bar.getWidth() * 2 > bar.getResources().getDisplayMetrics().widthPixels);
        double part = hole * share * cover.getWidth() / picture.getWidth() / (cover.getWidth() - piece.getWidth());
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float from = at[0] + bar.getPaddingLeft(), y = at[1] + bar.getHeight() / 2f;
        float to = from + (float) part * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, from + (to - from) * Math.min(i, 10) / 10, y, 0));
        }
        Screens.idle(300);
    }

    @Test
    public void couponCentreClaimsACoupon() throws Exception {
        Activity centre = link(start("13977000006"), "zhx://zhx/hd?type=lq");
        assertTrue(centre instanceof CouponActivity);
        RecyclerView list = (RecyclerView) Screens.find("common_recycler_view_coupon");
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() > 2));
        list.scrollToPosition(1);
        assertTrue(shows("立即领取"));
        tapText("立即领取");
        assertTrue(Screens.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(shows("立即使用"));
    }

    @Test
    public void phoneTopUpWithACollectedCouponCreatesAnOrderAndGoesToPay() throws Exception {
        Activity topUp = link(start("13977000007"), "zhx://zhx/recharge");
        assertTrue(topUp instanceof RechargeActivity);
        assertTrue(shows("话费满100减5"));
        Screens.tap("tvReceive");
        assertTrue(Screens.waitFor(() -> "去使用".equals(text("tvReceive"))));
        Screens.tap("tvReceive");
        // No amount is chosen on opening: tapping the first chooses it and the button buys it at its price.
        tapText("50元");
        assertTrue(Screens.waitFor(() -> "49.80 立即充值".equals(text("tvSure"))));
        assertTrue(Screens.find("tvSure").isEnabled());
        tapText("200元");
        assertTrue(Screens.waitFor(() -> "193.80 立即充值".equals(text("tvSure"))));
        // The chosen amount reads white on the orange box the adapter draws on llParent: its texts lie in that box.
        int orange = ContextCompat.getColor(topUp, com.calvibex.ui.commodity.R.color.text_orange);
        TextView chosen = (TextView) findText(topUp.getWindow().getDecorView(), "200元");
        View box = chosen;
        while (box != null && !"llParent".equals(Screens.idName(box))) {
            box = box.getParent() instanceof View ? (View) box.getParent() : null;
        }
        assertNotNull("200元 is not in its box\n" + Screens.dump(), box);
        assertEquals(Color.WHITE, chosen.getCurrentTextColor());
        assertEquals(orange, ((GradientDrawable) box.getBackground()).getColor().getDefaultColor());
        // The accepted number's operator line, white, sits with the phone number on an orange backdrop.
        TextView operators = Screens.tappable((TextView) Screens.find("tvOperators"));
        assertEquals("中国 中国移动", operators.getText().toString());
        View backdrop = (View) operators.getParent();
        assertEquals(backdrop, Screens.find("editPhone").getParent());
        assertTrue(Screens.dump(), backdrop.getBackground() instanceof ColorDrawable);
        assertEquals(orange, ((ColorDrawable) backdrop.getBackground()).getColor());
        // A changed number keeps the amount chosen: it shows chosen, and the button its price.
        Screens.tap("ivClosePhone");
        Screens.tappable((EditText) Screens.find("editPhone")).setText("13077000017");
        assertTrue(Screens.waitFor(() -> "中国 中国联通".equals(text("tvOperators"))));
        assertEquals("193.80 立即充值", text("tvSure"));
        assertEquals(Color.WHITE, ((TextView) findText(topUp.getWindow().getDecorView(), "200元")).getCurrentTextColor());
        assertEquals("话费满100减5", text("tvSelectCoupon"));
        Screens.tap("rlUseCoupon");
        Activity use = Screens.follow(topUp);
        assertTrue(use instanceof UseCouponDialogActivity);
        Screens.tap("ivCheck");
        assertTrue(Screens.waitFor(() -> "196.80 立即充值".equals(text("tvSure"))));
        Screens.tap("tvSure");
        Intent pay = nextStarted();
        assertEquals(PayCenterActivity.class.getName(), pay.getComponent().getClassName());
        assertNotNull(pay.getStringExtra("orderCode"));
    }

    @Test
    public void aGuestIsSentToLoginBeforeBuyingOrOpeningTheCouponCentre() throws Exception {
        Activity main = start(null);
        pause();
        UrlParseUtils.INSTANCE.urlParse(main, null, "zhx://zhx/hd?type=lq", null, null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        details(main, "1014");
        Screens.tap("buy_now");
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void soldOutGoodsOfferAnArrivalNoticeAndDelistedOnesCannotBeBought() throws Exception {
        Activity main = start("13977000008");
        details(main, "1004");
        assertTrue(Screens.waitFor(() -> "到货通知".equals(text("buy_now"))));
        // Its row folds and unfolds the goods offered instead.
        assertTrue(Screens.waitFor(() -> Screens.find("view_pager_recycler") != null));
        Screens.tap("shortage_rl");
        assertTrue(Screens.find("view_pager_recycler") == null);
        Screens.tap("shortage_rl");
        assertNotNull(Screens.find("view_pager_recycler"));
        Screens.tap("buy_now");
        assertTrue(Screens.waitFor(() -> "订阅成功，商品到货后将第一时间通知您".equals(ShadowToast.getTextOfLatestToast())));
        details(main, "1018");
        assertTrue(Screens.waitFor(() -> "已下架".equals(text("buy_now"))));
        assertTrue(!Screens.find("buy_now").isEnabled());
    }

    @Test
    public void aComingTimeSaleSetsAndCancelsItsReminderAndOtherGoodsHaveNone() throws Exception {
        Activity main = start("13977000009");
        details(main, "1012");
        assertTrue(Screens.waitFor(() -> "提醒我".equals(text("buy_now"))));
        Screens.tap("buy_now");
        assertTrue(Screens.waitFor(() -> "取消提醒".equals(text("buy_now"))));
        assertEquals("设置成功，将在开抢前5分钟提醒你", ShadowToast.getTextOfLatestToast());
        Screens.tap("buy_now");
        assertTrue(Screens.waitFor(() -> "提醒我".equals(text("buy_now"))));
        assertEquals("已取消提醒，你可能错过抢购哦！", ShadowToast.getTextOfLatestToast());
        details(main, "1010");
        assertTrue(Screens.waitFor(() -> "立即购买".equals(text("buy_now"))));
    }
}
