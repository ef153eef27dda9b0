/*
 * Robolectric tests that sign a member in, fill the cart through the shop API, then drive the cart
 * tab, the tip and add-on screens and order confirmation by view id and shown text, checking both
 * what the screens show and what the server holds afterwards. The cart helper builds the common
 * starting point, each test that signs in uses a different phone, and logout resets the
 * process-wide account and cart count after every test. The last two tests build a pay-choice
 * widget and the cart header adapter on a bare Activity, with no server behind them, and check
 * their click handling directly.
 */
package com.evdavel.foryouclub;

import static com.evdavel.foryouclub.Member.api;
import static com.evdavel.foryouclub.Member.text;
import static com.evdavel.foryouclub.Shopper.texts;
import static com.evdavel.foryouclub.Shopper.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.model.CartBuyMoreListModel;
import com.evdavel.foryouclub.model.request.NewCartModel;
import com.evdavel.foryouclub.ui.adapter.CartHeaderAdapter;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.cart.FullReduceActivity;
import com.evdavel.foryouclub.ui.cart.RepurchaseActivity;
import com.evdavel.foryouclub.ui.home.CouDanActivity;
import com.evdavel.foryouclub.ui.order.ChooseTicketActivity;
import com.evdavel.foryouclub.ui.order.InvoiceInfoActivity;
import com.evdavel.foryouclub.ui.order.NewMakeOrderActivity;
import com.evdavel.foryouclub.ui.widget.CheckboxItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The older version's cart and checkout: cart, add-on purchase, full reduction, top-up, order confirm and submit. */
@RunWith(RobolectricTestRunner.class)
public class OldCartPartTest {
    /** The login and the cart count live in process-wide singletons, which outlive each test's application. */
    @After
    public void logout() {
        // The screens are closed first, then the account and the badge count are cleared, so the
        // next test starts signed out with a count of zero.
        Screens.close();
        AccountHelper.getInstance().setAccountModel(null);
        AppHelper.setCartGoodsNum(0);
    }

    /** Logged in with this phone, with these goods (sku, quantity, ...) in the cart: the cart tab. */
    static Activity cart(String phone, String... skuQty) throws Exception {
        Activity main = Member.login(phone);
        // Arguments are read in pairs: ("1010", "2", "1024", "1") runs i = 0 and i = 2, adding 2
        // of 1010 and 1 of 1024. An odd count would read one past the end and throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < skuQty.length; i += 2) api("cart/add", "goods_id", skuQty[i], "quantity", skuQty[i + 1]);
        Member.tab(3);
        // The idle second lets the cart list load before callers read its views.
        Screens.idle(1000);
        return main;
    }

    @Test
    public void cartTabListsChangesAndRemovesTheGoods() throws Exception {
        cart("13900130001", "1010", "2", "1024", "1");
        // The expected string lists the goods names in screen order, each followed by '|'.
        assertEquals("抽纸 24包|全麦苏打饼干 400g|", texts("tv_goods_name"));
        assertEquals("¥71.70", text("tv_amount"));
        assertTrue(texts("tv_vip_like_good_name").contains("每日坚果 30袋"));
        // The goods row is found by a part of its name, then its own plus view is tapped. 87.60 −
        // 71.70 = 15.90 is what the biscuits add.
        tapIn("tv_goods_name", "全麦苏打饼干", "iv_plus");
        assertTrue(Screens.waitFor(() -> text("tv_amount").equals("¥87.60"), 30));
        // Unticking the tissues takes their share off the selected total: 87.60 − 47.70 = 39.90.
        tapIn("tv_goods_name", "抽纸", "cb_choose");
        assertTrue(Screens.waitFor(() -> text("tv_amount").equals("¥47.70"), 30));
        assertEquals("已选(3)", text("tv_goods_num"));
        // Both tips ask for 1.30 because 49.00 − 47.70 = 1.30; 49 is also the add-on threshold in
        // the tip "满49元换购" below.
        assertEquals("再买¥1.30免运费|再买¥1.30可换购|", texts("tv_reduce_title"));
        tapIn("tv_goods_name", "抽纸", "ll_delete");
        // The delete waits on a confirmation dialog; the list refreshes only after it is accepted.
        Member.confirm();
        assertTrue(Screens.waitFor(() -> texts("tv_goods_name").equals("全麦苏打饼干 400g|"), 30));
        // The server count is 3, the same as the 已选(3) shown before, so the deletion reached the
        // server and only the biscuits are left.
        assertEquals(3, api("cart/count").get("num").getAsInt());
    }

    /** Taps the jump of the cart tip with this title. */
    static void tapTip(String title) {
        // The row is chosen by its title, and the title carries the amount still missing, so the
        // text callers pass changes with the cart contents.
        tapIn("tv_reduce_title", title, "tv_reduce_jump");
    }

    @Test
    public void postageTipTopsUpWithGoods() throws Exception {
        Activity main = cart("13900130002", "1007", "1");
        // 49.00 − 9.90 = 39.10 is the shortfall for free postage on this cart.
        tapTip("再买¥39.10免运费");
        assertTrue(Screens.follow(main) instanceof CouDanActivity);
        assertTrue(Screens.waitFor(() -> texts("tv_vip_like_good_name").contains("烟台红富士苹果 2.5kg"), 30));
        tapIn("tv_vip_like_good_name", "烟台红富士苹果 2.5kg", "iv_to_cart");
        // After the apples the shortfall is 9.20, so the apples added 39.10 − 9.20 = 29.90, and
        // 9.90 + 29.90 = 39.80 is the amount checked next.
        assertTrue(Screens.waitFor(() -> text("tv_bottom_note").equals("再买¥9.20免运费"), 30));
        assertEquals("¥39.80", text("tv_amount"));
    }

    @Test
    public void addOnPurchaseOnceTheAmountIsReached() throws Exception {
        Activity main = cart("13900130003", "1024", "2");
        tapTip("满49元换购");
        Activity add = Screens.follow(main);
        assertTrue(add instanceof RepurchaseActivity);
        assertTrue(Screens.waitFor(() -> texts("tv_goods_name").startsWith("软毛牙刷 4支装|"), 30));
        tapIn("tv_goods_name", "软毛牙刷", "cb_choose");
        // One of one add-on goods chosen: the tip allows a single pick.
        assertTrue(Screens.waitFor(() -> text("tv_coudan_info").equals("已选择：1/1"), 30));
        Screens.tap("ll_to_coudan");
        // Member.back returns from the add-on screen to the main screen.
        Member.back(add, main);
        // The host's part: the cart screen comes back to the front.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        // The wait depends on the resume above making the cart show the add-on goods next to the
        // tissues.
        assertTrue(Screens.waitFor(() -> texts("tv_goods_name").equals("抽纸 24包|软毛牙刷 4支装|"), 30));
        assertEquals("¥85.70", text("tv_amount"));
    }

    @Test
    public void fullReductionGroupListsItsGoods() throws Exception {
        Activity main = cart("13900130004", "1017", "1");
        // The group link reads 去凑单 while the cart is still short of that group's amount.
        assertEquals("去凑单", text("tv_youhui_link"));
        Screens.tap("tv_youhui_link");
        assertTrue(Screens.follow(main) instanceof FullReduceActivity);
        assertEquals("坚果满59减10", text("tv_title"));
        assertTrue(Screens.waitFor(() -> texts("tv_vip_like_good_name").startsWith("每日坚果 30袋|每日坚果 15袋|"), 30));
        assertFalse(texts("tv_vip_like_good_name").contains("饼干"));
    }

    @Test
    public void fullReductionTakesItsAmountOffOnceReached() throws Exception {
        cart("13900130006", "1014", "1", "1010", "1");
        // Together 1014 and 1010 reach the group's 59, so the 10 comes off; ¥104.90 is the amount
        // after it.
        assertEquals("坚果满59减10，已减¥10.00", text("tv_youhui_text"));
        assertEquals("¥104.90", text("tv_amount"));
    }

    @Test
    public void orderConfirmSubmitsAndOffersPay() throws Exception {
        Activity main = cart("13900130005", "1012", "1");
        Member.cart();
        // No iv_git view is on the cart for this goods.
        assertNull(Screens.find("iv_git"));
        Screens.tap("ll_to_pay");
        assertTrue(Screens.follow(main) instanceof NewMakeOrderActivity);
        assertEquals("快递配送", text("tv_type"));
        assertEquals("¥6.00", text("tv_goods_fee_price"));
        // 1012 costs 39.00 (the next test shows two cost 78.00), and 39.00 is below the 49
        // free-postage line, so 39.00 + 6.00 = 45.00.
        assertEquals("¥45.00", text("tv_real_pay_price"));
        // 去支付 follows the goods within half a screen, with no blank blocks between.
        View pay = Screens.find("ll_to_pay");
        // The gap from the bottom of the store list to the top of the pay bar must be under half
        // the root view's height.
        assertTrue(pay.getTop() - Screens.find("store_recyclerview").getBottom() < pay.getRootView().getHeight() / 2);
        // The store's goods pop up on a white panel.
        Member.tapText("共1件");
        // The chain of casts also checks types: if the parent's background is not a ColorDrawable,
        // a ClassCastException fails the test.
        assertEquals(Color.WHITE, ((ColorDrawable) ((View) Screens.find("pop_goods_recyclerview").getParent()).getBackground()).getColor());
        Screens.tap("iv_close_pop");
        Screens.tap("ll_to_pay");
        // The pay dialog only appears once the order is submitted, and the API check then expects
        // exactly one order in state 1.
        assertTrue(Screens.waitFor(() -> Screens.find("tv_ensure_pay_money") != null, 30));
        assertEquals("¥45.00", text("tv_ensure_pay_money"));
        assertEquals(1, api("order/list", "order_state", "1").getAsJsonArray("list").size());
        // UnionPay, the pop-up's last row: the stand-in's answer (cancelled) shows its dialog once.
        List<View> choices = Screens.all("cb_choose", Screens.windows());
        Screens.tappable(choices.get(choices.size() - 1)).performClick();
        Screens.tap("ll_ensure_pay");
        // This wait's result is not asserted; the count on the next line does the checking.
        Screens.waitFor(() -> Member.find("用户取消了支付") != null, 30);
        // Exactly one dialog text may match, so the same answer showing two dialogs would fail
        // here.
        assertEquals(1, Screens.all("content_text", Screens.windows()).stream().filter(v -> "用户取消了支付".contentEquals(((TextView) v).getText())).count());
    }

    @Test
    public void confirmTakesTheCouponOffUnlessDeclined() throws Exception {
        Activity main = cart("13900130007", "1012", "2");
        api("coupon/coupon_send", "privilege_id", "C1001");
        Member.cart();
        Screens.tap("ll_to_pay");
        Activity confirm = Screens.follow(main);
        // Two of 1012 make 78.00, which meets the coupon's 50, so 78.00 − 10.00 = 68.00; 78.00 is
        // also above 49, so no postage is added.
        assertEquals("¥68.00", text("tv_real_pay_price"));
        Screens.tap("rl_coupon_card");
        Activity tickets = Screens.follow(confirm);
        assertTrue(tickets instanceof ChooseTicketActivity);
        assertEquals("代金券满50减10", text("tv_card_name"));
        // ll_nouse_coupon declines the coupon, and the confirm screen then recomputes to 68.00 +
        // 10.00 = 78.00.
        Screens.tap("ll_nouse_coupon");
        Member.back(tickets, confirm);
        assertTrue(Screens.waitFor(() -> text("tv_real_pay_price").equals("¥78.00"), 30));
    }

    @Test
    public void confirmTakesAnInvoice() throws Exception {
        Activity main = cart("13900130010", "1012", "1");
        Member.cart();
        Screens.tap("ll_to_pay");
        Activity confirm = Screens.follow(main);
        Screens.tap("rl_invoice");
        Activity invoice = Screens.follow(confirm);
        assertTrue(invoice instanceof InvoiceInfoActivity);
        ((EditText) Screens.find("et_invoice_email")).setText("a@b.cn");
        Screens.tap("tv_sure");
        Member.back(invoice, confirm);
        assertEquals("普通发票", text("tv_invoice"));
        Screens.tap("ll_to_pay");
        assertTrue(Screens.waitFor(() -> Screens.find("tv_ensure_pay_money") != null, 30));
        // The first order in state 1 is this test's order, since this member has placed no other.
        String sn = api("order/list", "order_state", "1").getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonObject("order_list").get("order_sn").getAsString();
        // After choosing 普通发票 the order detail must record invoiceType "2".
        assertEquals("2", api("order/detail", "order_id", sn).getAsJsonObject("address_info").get("invoiceType").getAsString());
    }

    @Test
    public void goodsOutOfTheAreaAreOfferedForRemoval() throws Exception {
        Activity main = cart("13900130008", "1001", "1", "1010", "1");
        // A new default address in an outer region is added after the cart was filled, so
        // confirmation uses it.
        api("member_address/address_add", "true_name", "李四", "mob_phone", "13800000001", "prov_id", "650000", "city_id", "650100",
                "area_id", "650102", "area_info", "新疆维吾尔自治区 乌鲁木齐市 天山区", "address", "2号", "is_default", "1");
        // The first pay tap goes from the cart to confirmation; the second, on the confirm screen,
        // submits and brings up the out-of-area prompt.
        Screens.tap("ll_to_pay");
        Screens.follow(main);
        Screens.tap("ll_to_pay");
        assertTrue(Screens.waitFor(() -> text("tv_name").equals("烟台红富士苹果 2.5kg"), 30));
        // tv_del removes the listed goods from the order and the cart, leaving the tissues.
        Screens.tap("tv_del");
        assertTrue(Screens.waitFor(() -> text("tv_real_pay_price").equals("¥21.90"), 30));
        // The cart keeps one goods on the server after the removal.
        assertEquals(1, api("cart/count").get("num").getAsInt());
    }

    @Test
    public void listCartButtonOpensTheCartThatClearsSoldOut() throws Exception {
        Activity main = cart("13900130009", "1026", "1");
        Member.cart();
        // A buy-now takes the last 90.
        HttpURLConnection buy = Member.get(System.getProperty("shop.old.url").replace("/old/index.php", "/app/api/orderinfo/create"));
        buy.setRequestProperty("X-Token", AccountHelper.getInstance().getToken());
        buy.setDoOutput(true);
        // getBytes uses the platform charset; the body is plain ASCII, so every charset gives the
        // same bytes.
        buy.getOutputStream().write("{\"directFlag\":\"1\",\"productCode\":\"1026\",\"quantity\":90}".getBytes());
        assertEquals(200, buy.getResponseCode());
        Member.tab(0);
        Shopper.tapLink("日用百货");
        Activity list = Screens.follow(main);
        Screens.tap("fab_to_cart");
        assertTrue(Screens.follow(list) instanceof CartActivity);
        // With the stock taken, the cart's goods shows as one expired goods.
        assertEquals("失效商品(1)", text("tv_youhui_text"));
        Member.tapText("清空");
        assertTrue(Screens.waitFor(() -> texts("tv_goods_name").isEmpty(), 30));
        // 清空 clears the expired goods on the server as well as on screen.
        assertEquals(0, api("cart/lists").getAsJsonArray("cart_list").size());
        // A full-reduction goods added then: a tap on its group's header keeps the group on the cart screen.
        api("cart/add", "goods_id", "1017", "quantity", "1");
        // The cart now showing is CartActivity opened from the list, so it is taken from the
        // context of its tv_amount view.
        Activity shown = (Activity) Screens.find("tv_amount").getContext();
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(shown);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(shown);
        assertTrue(Screens.waitFor(() -> !texts("tv_goods_name").isEmpty(), 30));
        String goods = texts("tv_goods_name");
        // The header is tapped by its own current text, whatever the group's wording.
        Member.tapText(text("tv_youhui_text"));
        Screens.idle(1000);
        assertEquals(goods, texts("tv_goods_name"));
    }

    @Test
    public void payChoiceTappedOnItsBoxIsChosen() throws Exception {
        // The widget only needs a set-up Activity as its context.
        CheckboxItem item = new CheckboxItem(Robolectric.buildActivity(Activity.class).setup().get());
        item.setSubTitle("支付宝");
        View box = item.findViewById(R.id.cb_choose);
        // Tapping the checkbox itself must toggle the item: checked after one tap, unchecked after
        // the second.
        box.performClick();
        assertTrue(item.isChecked());
        box.performClick();
        assertFalse(item.isChecked());
    }

    /** A cart tip of the add-on purchase (tip_type 4) with this buy-more id and one goods. */
    static NewCartModel.CartTipsBean addOnTip(int bmId, String goodsId, String name) {
        NewCartModel.CartTipsBean tip = new NewCartModel.CartTipsBean();
        // tip_type 4 is the add-on purchase kind, so the adapter lays the tip out with a goods
        // list.
        tip.tip_type = 4;
        tip.tip = "换购";
        tip.title = name;
        tip.url_info = new NewCartModel.CartTipsBean.UrlInfoBean();
        tip.url_info.name = "去换购";
        tip.url_info.value = "0.00";
        // bm_id is what onAddToCart hands back, so it tells the two tips apart.
        tip.url_info.bm_id = bmId;
        // The buy-more goods arrive as a JSON object keyed by goods id, with prices and stock as
        // strings.
        tip.setBuy_more("{\"" + goodsId + "\":{\"goods_name\":\"" + name + "\",\"goods_price\":\"9.90\",\"bm_price\":\"1.00\",\"storage\":\"10\",\"asoi_po_basic_qty\":\"1\",\"disable\":0}}");
        return tip;
    }

    @Test
    public void addOnGoodsGoToTheCartWithTheirOwnTip() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView tips = new RecyclerView(main);
        tips.setLayoutManager(new LinearLayoutManager(main));
        CartHeaderAdapter adapter = new CartHeaderAdapter(main, Arrays.asList(addOnTip(11, "1024", "软毛牙刷 4支装"), addOnTip(12, "1010", "抽纸 24包")));
        List<String> added = new ArrayList<>();
        // Only onAddToCart records anything; the other callbacks are left empty.
        adapter.setItemListener(new CartHeaderAdapter.OnItemClickListener() {
            @Override
            public void onUrl(String url) {
            }

            @Override
            public void onCoudanWithId(int tip_type, NewCartModel.CartTipsBean cartTipsBean) {
            }

            @Override
            public void onHotSale(NewCartModel.CartTipsBean cartTipsBean) {
            }

            @Override
            public void onGoods(CartBuyMoreListModel good) {
            }

            @Override
            public void onAddToCart(int bm_id, CartBuyMoreListModel good) {
                added.add(bm_id + ":" + good.getGoods_id());
            }
        });
        tips.setAdapter(adapter);
        main.setContentView(tips);
        // The idle lets the RecyclerView lay out both rows, so view holders exist for positions 0
        // and 1.
        Screens.idle(500);
        assertEquals("软毛牙刷 4支装|抽纸 24包|", texts("tv_vip_like_good_name"));
        for (int row = 0; row < 2; row++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // both tips must fit on screen.
            RecyclerView goods = tips.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.buy_more_good_list);
            Screens.tappable(goods.getChildAt(0).findViewById(R.id.iv_to_cart)).performClick();
        }
        // The order of entries follows the row loop, and each entry pairs a tip's bm_id with the
        // goods tapped under it.
        assertEquals(Arrays.asList("11:1024", "12:1010"), added);
    }
}
