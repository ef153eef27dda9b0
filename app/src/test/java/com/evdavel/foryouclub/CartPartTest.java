/*
 * Drives the app's cart and order pages inside Robolectric through their views, found by resource
 * id name, and checks the totals, texts, toasts and started screens that come back. The static
 * helpers chain into one another: cart() logs a phone in and lands on the cart tab, checkout()
 * builds on it to reach the order page, and invoice() and saved() work on that page. Screens
 * tracks which activity a tap started; Screens.follow takes it and Screens.waitFor polls
 * conditions that depend on server replies. Each test that logs in passes its own phone number,
 * and drawnPoints() talks to the server directly through GoodsPartTest.post.
 */
package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvibex.ui.mix.classify.dialog.GetCouponActivity;
import com.calvibex.ui.mix.main.activity.CartActivity;
import com.calvibex.ui.mix.pay.PayCenterActivity;
import com.calvibex.ui.mix.shopcart.dialog.ChangeDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Cart, top-up and add-on purchase, checkout and invoice, from MainActivity against the shop server. */
@RunWith(RobolectricTestRunner.class)
public class CartPartTest {
    @After
    public void tearDown() {
        Screens.resetRouter();
    }

    /** Main, the cart tab: a guarded tab, so the SMS login opens; logs in, skips the profile page, opens the cart tab. */
    static Activity cart(String phone) {
        // The returned main activity stays the same instance through the login detour, so callers
        // read the cart tab from it.
        Activity main = StartChainTest.firstStart();
        Screens.tap("rl_btn_shop");
        Activity login = Screens.follow(main);
        LoginPartTest.smsCode(phone);
        tap(login, "iv_check");
        tap(login, "tv_login");
        // Following only after login finishes makes Screens.follow pick the next screen, not the
        // login screen again.
        assertTrue(Screens.waitFor(login::isFinishing));
        Screens.follow(login);
        Screens.tap("tv_skip");
        // The first tab tap was diverted to login, so the tab is tapped a second time once logged
        // in.
        Screens.tap("rl_btn_shop");
        // Waiting for goods cards in the cart list means server data has loaded before any test
        // taps in it.
        assertTrue(Screens.waitFor(() -> !scroll(main, "rlGoodsRoot", null).isEmpty()));
        return main;
    }

    /** The shown views of the activity with this id name. */
    static List<View> all(Activity screen, String idName) {
        List<View> found = new ArrayList<>();
        // The walk starts at the decor view, so it covers the whole activity window but no dialog
        // windows.
        collect(screen.getWindow().getDecorView(), idName, found);
        return found;
    }

    private static void collect(View view, String idName, List<View> found) {
        // A hidden view ends the walk for its whole subtree. Matches are collected depth first in
        // layout order, so get(0) is the first shown match.
        if (!view.isShown()) return;
        if (idName.equals(Screens.idName(view))) found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), idName, found);
    }

    static void tap(View view) {
        // The 300 ms idle after the click lets the screen's posted work and replies settle before
        // the next step reads the views.
        Screens.tappable(view).performClick();
        Screens.idle(300);
    }

    static void tap(Activity screen, String idName) {
        // Throws IndexOutOfBoundsException when no shown view has this id name.
        tap(all(screen, idName).get(0));
    }

    /** Taps the text in the newest window that shows it (a dialog's button without an id). */
    static void tapText(String text) {
        List<View> windows = Screens.windows();
        View found = null;
        // Windows are searched from the last in the list back to the first, so a dialog's "确认"
        // wins over the same text on the activity below it.
        for (int i = windows.size() - 1; i >= 0 && found == null; i--) found = withText(windows.get(i), text);
        tap(found);
    }

    private static View withText(View view, String text) {
        // Unlike collect, this search does not check isShown, so a hidden TextView with the text
        // can match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Sets the text directly, with no key events, so only the view's text watchers see the change.
     */
    static void type(Activity screen, String idName, String text) {
        ((EditText) all(screen, idName).get(0)).setText(text);
    }

    /** The content text of an order page row (a tvTitle/tvContent pair). */
    static String text(View row) {
        // The app's ids are looked up by name at run time through getIdentifier in the row's own
        // package.
        return ((TextView) row.findViewById(row.getResources().getIdentifier("tvContent", "id", row.getContext().getPackageName()))).getText().toString();
    }

    static String text(Activity screen, String idName) {
        return ((TextView) all(screen, idName).get(0)).getText().toString();
    }

    /** Scrolls the cart list from its top, as a user does, until views with this id (and text, if given) show; returns them. */
    static List<View> scroll(Activity main, String idName, String text) {
        RecyclerView list = (RecyclerView) all(main, "shop_cart_recycler").get(0);
        List<View> found = new ArrayList<>();
        // Scrolls one position at a time from 0 and stops at the first position where a match
        // shows. Example: a match at position 5 scrolls 0 to 5. Views of neighbouring rows still
        // on screen can be returned too. If nothing matches, the list ends scrolled to its last
        // item and an empty list is returned.
        for (int i = 0; i < list.getAdapter().getItemCount() && found.isEmpty(); i++) {
            list.scrollToPosition(i);
            // Gives the RecyclerView time to lay out the new position before its views are
            // collected.
            Screens.idle(100);
            // The TextView cast runs only when a text is given, so a null text works for views of
            // any type.
            for (View v : all(main, idName)) if (text == null || text.equals(((TextView) v).getText().toString())) found.add(v);
        }
        return found;
    }

    /** The add-to-cart button of the recommended goods with this title, scrolled to. */
    static View addButton(Activity main, String title) {
        // The title's parent is taken as the card, so the button found next belongs to this goods
        // rather than to the first card on screen.
        View card = (View) scroll(main, "tvGoodsTitle", title).get(0).getParent();
        return card.findViewById(card.getResources().getIdentifier("ivAddCart", "id", card.getContext().getPackageName()));
    }

    @Test
    public void cartListsSelectsChangesAndDeletes() {
        Activity main = cart("13760000001");
        assertEquals("满50减10", text(main, "tvContent"));
        tap(addButton(main, "抽纸"));
        // One goods added makes the checkout count 1; the plus on its row makes it 2.
        assertTrue(Screens.waitFor(() -> text(main, "shop_cart_bottom_right").equals("去结算(1)")));
        tap(scroll(main, "cart_plus_iv", null).get(0));
        assertTrue(Screens.waitFor(() -> text(main, "shop_cart_bottom_right").equals("去结算(2)")));
        assertEquals("¥79.80", text(main, "shop_cart_bottom_price"));
        // The bottom check clears every row's selection, so the count falls to 0 while the rows
        // stay.
        tap(main, "shop_cart_bottom_iv");
        assertTrue(Screens.waitFor(() -> text(main, "shop_cart_bottom_right").equals("去结算(0)")));
        // tvRight switches the cart to edit mode, where the bottom button becomes the delete
        // button.
        tap(main, "tvRight");
        assertEquals("删除", text(main, "shop_cart_bottom_right"));
        tap(scroll(main, "card_selected_iv", null).get(0));
        // Selecting a row in edit mode changes the delete button's fill to the expected colour;
        // the cast requires a ColorDrawable background.
        assertTrue(Screens.waitFor(() -> ((ColorDrawable) all(main, "shop_cart_bottom_right").get(0).getBackground()).getColor() == 0xffff8300));
        tap(main, "shop_cart_bottom_right");
        // After the delete, no row's plus button is left anywhere in the list.
        assertTrue(Screens.waitFor(() -> scroll(main, "cart_plus_iv", null).isEmpty()));
    }

    /** A touch on a row's quantity opens the cart's number keyboard. */
    @Test
    public void quantityTouchOpensTheNumberKeyboard() {
        Activity main = cart("13760001001");
        tap(addButton(main, "抽纸"));
        assertTrue(Screens.waitFor(() -> text(main, "shop_cart_bottom_right").equals("去结算(1)")));
        View num = Screens.tappable(scroll(main, "cart_num_tv", null).get(0));
        long t = SystemClock.uptimeMillis();
        // Raw DOWN then UP events, 50 ms apart at (1, 1) in the view's own coordinates, stand in
        // for a finger instead of performClick.
        num.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        num.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(Screens.waitFor(() -> !all(main, "keyBoard").isEmpty()));
    }

    /** The cart screen, recreated as on rotation, shows one cart. */
    @Test
    public void cartScreenRecreatedShowsOneCart() {
        // setup() takes the activity to resumed; recreate() then replaces it, and screen.get()
        // returns the new instance.
        ActivityController<CartActivity> screen = Robolectric.buildActivity(CartActivity.class).setup();
        screen.recreate();
        Screens.idle(300);
        // A count of exactly 1 means recreation left no second list shown in the window.
        assertEquals(1, all(screen.get(), "shop_cart_recycler").size());
        screen.close();
    }

    @Test
    public void topUpThenAddOnPurchase() {
        Activity main = cart("13760000002");
        tap(addButton(main, "抽纸"));
        assertTrue(Screens.waitFor(() -> text(main, "shop_cart_bottom_right").equals("去结算(1)")));
        // The "去凑单" text picks the top-up link among the collectBills views.
        tap(scroll(main, "collectBills", "去凑单").get(0));
        Activity bills = Screens.follow(main);
        assertEquals("再购¥9.10免邮", text(bills, "shop_cart_bottom_discount"));
        tap(bills, "ivAddCart");
        assertTrue(Screens.waitFor(() -> text(bills, "shop_cart_bottom_price").equals("合计：¥52.80")));
        tap(bills, "shop_cart_bottom_right");
        // Checked without waiting: the bottom button finishes the top-up page within the tap.
        assertTrue(bills.isFinishing());
        // The "去换购" text picks the add-on link among the collectBills views.
        tap(scroll(main, "collectBills", "去换购").get(0));
        Activity swap = Screens.follow(main);
        assertTrue(Screens.waitFor(() -> !all(swap, "card_selected_iv").isEmpty()));
        tap(swap, "card_selected_iv");
        assertEquals("已选择：1/1", text(swap, "repurchase_change_price"));
        tap(swap, "repurchase_go");
        assertTrue(Screens.waitFor(swap::isFinishing));
        assertTrue(Screens.waitFor(() -> text(main, "shop_cart_bottom_price").equals("¥58.70")));
        assertEquals(1, scroll(main, "price_tv", "¥5.90").size());
    }

    /** Logs in on the cart tab, adds a recommendation and checks out; returns the order page. */
    static Activity checkout(String phone) {
        Activity main = cart(phone);
        tap(addButton(main, "每日坚果"));
        assertTrue(Screens.waitFor(() -> text(main, "shop_cart_bottom_right").equals("去结算(1)")));
        // With one row selected, checkout starts the order page, which Screens.follow returns.
        tap(main, "shop_cart_bottom_right");
        return Screens.follow(main);
    }

    @Test
    public void submitOrderLeadsToThePayCentre() {
        Activity submit = checkout("13760000003");
        // goCard belongs to the swap offer dialog the order page shows once loaded.
        assertTrue(Screens.waitFor(() -> Screens.find("goCard") != null));
        Screens.tap("goCard");
        // startsWith leaves room for a suffix after the amount, as the points test's "+…积分" shows.
        assertTrue(Screens.waitFor(() -> text(submit, "tvBottomTotalPrice").startsWith("¥104.90")));
        assertFalse(ShadowToast.showedToast(""));
        tap(submit, "tvAddress");
        Activity list = Screens.follow(submit);
        // This member has no address yet, so the list's button opens the new address page.
        tap(list, "mine_coupon_finish");
        Activity add = Screens.follow(list);
        type(add, "mine_et_name", "王小明");
        type(add, "mine_et_phone", "13760000003");
        tap(add, "mine_add_info_rl_three");
        // Confirms the region picker that mine_add_info_rl_three opened, on its dialog's button.
        tapText("确认");
        type(add, "mine_et_detail_address", "朝阳路1号");
        tap(add, "mine_add_new_tv");
        assertTrue(Screens.waitFor(() -> !all(list, "ll").isEmpty()));
        // Picking the saved address closes the list and hands the address back to the order page.
        tap(list, "ll");
        assertTrue(Screens.waitFor(() -> text(submit, "tvAddressInfo").equals("朝阳路1号")));
        tap(submit, "tvSubmitOrder");
        // peekNextStartedActivity leaves the intent in place, so Screens.follow can still take it.
        assertTrue(Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity pay = Screens.follow(submit);
        assertTrue(pay instanceof PayCenterActivity);
        assertTrue(Screens.waitFor(() -> text(pay, "tvTotalAmount").equals("¥104.90")));
    }

    /** The goods price and the swap price of the order page's swap offer dialog. */
    private static String offer(View dialog) {
        StringBuilder texts = new StringBuilder();
        // Each text is followed by '/', so prices "a" and "b" give "a/b/" and a change in either
        // one breaks the equality.
        for (String idName : new String[]{"price_tv", "goCard"})
            texts.append(((TextView) dialog.findViewById(dialog.getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName()))).getText()).append('/');
        return texts.toString();
    }

    /** The order page's swap offer, recreated as on rotation, still shows its prices. */
    @Test
    public void swapOfferRecreatedKeepsItsPrices() {
        Activity submit = checkout("13760001002");
        assertTrue(Screens.waitFor(() -> Screens.find("goCard") != null));
        String shown = offer(((FragmentActivity) submit).getSupportFragmentManager().findFragmentByTag("ChangeDialogFragment").requireView());
        // The shadow's private controller field holds the controller that built this activity, so
        // the activity can be recreated as on rotation.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(submit), "controller");
        controller.recreate();
        // The restored dialog is looked up on the new activity's fragment manager, since the old
        // one has been destroyed.
        for (Fragment dialog : ((FragmentActivity) controller.get()).getSupportFragmentManager().getFragments())
            if (dialog instanceof ChangeDialogFragment) assertEquals(shown, offer(dialog.requireView()));
    }

    /** Taps away the order page's dialog (root_view) and opens its invoice page. */
    static Activity invoice(Activity submit) {
        assertTrue(Screens.waitFor(() -> Screens.find("root_view") != null));
        // Tapping root_view dismisses the order page's dialog so viewInvoice below it can take the
        // tap.
        Screens.tap("root_view");
        tap(submit, "viewInvoice");
        return Screens.follow(submit);
    }

    /** Saves the invoice page, which closes; the order page shows the title, and its invoice page opens again. */
    static Activity saved(Activity submit, Activity invoice, String title) {
        tap(invoice, "tv_sure");
        assertTrue(Screens.waitFor(invoice::isFinishing));
        // Read right after the invoice page finishes, through the row's tvContent.
        assertEquals(title, text(all(submit, "viewInvoice").get(0)));
        Screens.idle(1000);
        tap(submit, "viewInvoice");
        return Screens.follow(submit);
    }

    @Test
    public void invoiceIsSavedAndLoadedAgain() {
        Activity submit = checkout("13760000004");
        Activity invoice = invoice(submit);
        type(invoice, "edit_mailbox", "wang@example.com");
        // With no company chosen, the saved title is the personal one.
        Activity again = saved(submit, invoice, "个人发票");
        assertTrue(Screens.waitFor(() -> text(again, "edit_mailbox").equals("wang@example.com")));
    }

    /** A company title is chosen on the invoice page; without its taxpayer id the invoice is refused, with it saved and shown again. */
    @Test
    public void companyInvoiceNeedsATaxpayerId() {
        Activity submit = checkout("13760000009");
        Activity invoice = invoice(submit);
        tap(invoice, "iv_company");
        type(invoice, "edit_electron_company_name", "王氏商贸");
        type(invoice, "edit_mailbox", "wang@example.com");
        // Without a taxpayer id the save is refused with a toast, and the page stays open.
        tap(invoice, "tv_sure");
        assertEquals("纳税人识别号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(invoice.isFinishing());
        type(invoice, "edit_electron_taxpayer_identifier", "91440300MA5F");
        // The same page, now holding the id, saves; the title switches to the company one.
        Activity again = saved(submit, invoice, "公司发票");
        assertTrue(Screens.waitFor(() -> text(again, "edit_electron_taxpayer_identifier").equals("91440300MA5F")));
        assertEquals("王氏商贸", text(again, "edit_electron_company_name"));
    }

    /** Vouchers: the best one applies, another is chosen, then none; the goods sheet lists the order's goods. */
    @Test
    public void vouchersChangeTheTotalAndTheGoodsSheetListsTheGoods() throws Exception {
        Activity submit = checkout("13760000006");
        // The vouchers are collected after the order page opens; the totals below already count
        // them.
        LoginPartTest.collect("C1001");
        LoginPartTest.collect("C2001");
        assertTrue(Screens.waitFor(() -> Screens.find("goCard") != null));
        Screens.tap("goCard");
        // ¥94.90 is the order's ¥104.90 less the best voucher's ¥10, shown on the row as "-¥10".
        assertTrue(Screens.waitFor(() -> text(submit, "tvBottomTotalPrice").startsWith("¥94.90")));
        assertEquals("-¥10", text(all(submit, "viewCashCoupon").get(0)));
        Screens.tap("viewCashCoupon");
        Activity vouchers = Screens.follow(submit);
        LoginPartTest.tapText("坚果满30减5");
        assertTrue(vouchers.isFinishing());
        // Choosing the 满30减5 voucher closes the list; ¥99.90 is ¥104.90 less ¥5.
        assertTrue(Screens.waitFor(() -> text(submit, "tvBottomTotalPrice").startsWith("¥99.90")));
        Screens.tap("viewCashCoupon");
        // coupon_finish chooses no voucher, so the total returns to ¥104.90 and the row counts the
        // two usable vouchers.
        tap(Screens.follow(submit), "coupon_finish");
        assertTrue(Screens.waitFor(() -> text(submit, "tvBottomTotalPrice").startsWith("¥104.90")));
        assertEquals("2张可用", text(all(submit, "viewCashCoupon").get(0)));
        Screens.tap("rlOrderGoods");
        Activity sheet = Screens.follow(submit);
        assertEquals(2, ((RecyclerView) all(sheet, "coupon_recycler_view").get(0)).getAdapter().getItemCount());
    }

    /** Self-pickup from the order page: a store and its contact are chosen; the order goes to the pay centre. */
    @Test
    public void selfPickupAtAStore() {
        Activity submit = checkout("13760000007");
        assertTrue(Screens.waitFor(() -> Screens.find("root_view") != null));
        Screens.tap("root_view");
        tap(submit, "tvAddress");
        Activity list = Screens.follow(submit);
        // Location permissions are granted before the store list opens, so its location request
        // gets no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        tap(list, "ll_self_store");
        Activity stores = Screens.follow(list);
        Screens.tap("mine_province");
        // Confirms the province picker with what it shows; the list then filters to one store.
        tapText("确认");
        RecyclerView rows = (RecyclerView) Screens.find("mine_recycler_view_self_store");
        assertTrue(Screens.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap("mine_modify_address_rl");
        Activity contact = Screens.follow(stores);
        type(contact, "mine_et_name", "李四");
        type(contact, "mine_et_phone", "13760000007");
        Screens.tap("mine_add_info_tv");
        // Robolectric does not pass an activity result on by itself, so the contact page's result
        // is handed to the store page here.
        shadowOf(stores).receiveResult(contact.getIntent(), shadowOf(contact).getResultCode(), shadowOf(contact).getResultIntent());
        Screens.tap("mine_bottom_right_tv");
        // Confirming the store closes the address list and sets the order page to self-pickup.
        assertTrue(Screens.waitFor(() -> list.isFinishing() && text(submit, "tvReceiveStatus").equals("门店自提")));
        assertTrue(Screens.waitFor(() -> text(submit, "tvAddressInfo").endsWith("门店")));
        tap(submit, "tvSubmitOrder");
        assertTrue(Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertTrue(Screens.follow(submit) instanceof PayCenterActivity);
    }

    /** Signs new members in at the server until one wins points in the lucky draw; returns its phone and points. */
    static String[] drawnPoints() throws Exception {
        // The loop has no upper bound; it starts at i = 10, giving phone "13760000010", and tries
        // the next number until a member ends with points.
        for (int i = 10; ; i++) {
            String phone = "137600000" + i;
            GoodsPartTest.post("api/v1.0/member/login/getVerificationCode", "{\"mobileNo\":\"" + phone + "\"}");
            // The last code in the list is the newest one, sent by the request just before.
            List<String> codes = LoginPartTest.smsCodes(phone);
            String q = "?accessToken=" + GoodsPartTest.post("api/v1.0/member/login/verificationCodeLogin", "{\"mobileNo\":\"" + phone
                    + "\",\"verificationCode\":\"" + codes.get(codes.size() - 1) + "\"}").getAsJsonObject("data").get("token").getAsString();
            // Each new member draws three times; usualPoint then holds what the draws won.
            for (int d = 0; d < 3; d++) GoodsPartTest.post("api/v1.0/sudoku/new/lottery" + q, "{}");
            String[] member = {phone, GoodsPartTest.post("api/v1.0/member/detail" + q, "{}").getAsJsonObject("data").get("usualPoint").getAsString()};
            if (!"0".equals(member[1])) return member;
        }
    }

    /** Points pay part of the order (100 to the yuan); the return points and the gift coupons open their sheets. */
    @Test
    public void pointsPayAndReturnPointsAndGiftCouponsOpenTheirSheets() throws Exception {
        String[] member = drawnPoints();
        Activity submit = checkout(member[0]);
        assertTrue(Screens.waitFor(() -> Screens.find("root_view") != null));
        Screens.tap("root_view");
        // The total loses its leading "¥"; points turn into yuan at 100 to the yuan, so 250 points
        // give 2.50.
        BigDecimal total = new BigDecimal(text(submit, "tvBottomTotalPrice").substring(1)), off = new BigDecimal(member[1]).movePointLeft(2);
        tap(submit, "switchBtn");
        // The total then reads the cash left plus the points, e.g. ¥104.90 and 250 points give
        // "¥102.40+250积分".
        assertTrue(Screens.waitFor(() -> text(submit, "tvBottomTotalPrice").equals("¥" + total.subtract(off) + "+" + member[1] + "积分")));
        // The return points are the whole yuan of the cash left: ¥102.40 gives 102.
        int give = total.subtract(off).intValue();
        // They are valued at 100 to the yuan: BigDecimal.valueOf(102, 2) prints as 1.02.
        assertEquals("订单完成可返" + give + "积分，价值 ¥" + BigDecimal.valueOf(give, 2), text(submit, "tvOrderPriceDesc"));
        Screens.tap("ivOrderPriceDesc");
        Activity points = Screens.follow(submit);
        assertEquals(String.valueOf(give), text(points, "title_adapter_num"));
        assertEquals("坚果满30减5", text(all(submit, "viewCoupon").get(0)));
        Screens.tap("viewCoupon");
        Activity gifts = Screens.follow(submit);
        assertEquals("坚果满30减5", text(gifts, "tvCouponName"));
        assertEquals("领取后30天内有效", text(gifts, "tvCouponTime"));
    }

    @Test
    public void cartRefusesOverTheLimitAndAnEmptyCheckout() {
        Activity main = cart("13760000005");
        tap(addButton(main, "原味蛋黄酥"));
        assertTrue(Screens.waitFor(() -> text(main, "shop_cart_bottom_right").equals("去结算(1)")));
        // The goods allows 2 per member, so the second plus is accepted and the third is refused.
        tap(scroll(main, "cart_plus_iv", null).get(0));
        assertTrue(Screens.waitFor(() -> text(main, "shop_cart_bottom_right").equals("去结算(2)")));
        tap(scroll(main, "cart_plus_iv", null).get(0));
        assertTrue(Screens.waitFor(() -> "每位用户限购2件".equals(ShadowToast.getTextOfLatestToast())));
        // The refused plus leaves the count at 2.
        assertEquals("去结算(2)", text(main, "shop_cart_bottom_right"));
        tap(main, "shop_cart_bottom_iv");
        assertTrue(Screens.waitFor(() -> text(main, "shop_cart_bottom_right").equals("去结算(0)")));
        tap(main, "shop_cart_bottom_right");
        assertEquals("没有选中任何商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void cartCouponSheetListsTheCouponsAndReceivesOne() {
        Activity main = cart("13760000008");
        Screens.tap("tvCoupon");
        Activity sheet = Screens.follow(main);
        assertTrue(sheet instanceof GetCouponActivity);
        assertEquals("领取优惠券", text(sheet, "couponTitle"));
        // The sheet lists four coupons from the server before the first one's button is tapped.
        assertTrue(Screens.waitFor(() -> ((RecyclerView) all(sheet, "recyclerCoupon").get(0)).getAdapter().getItemCount() == 4));
        assertTrue(text(sheet, "adapter_get_item_title").contains("满50减10"));
        Screens.tap("tv_btn");
        // A claimed coupon's button changes from claim to 立即使用, and a success toast follows.
        assertTrue(Screens.waitFor(() -> "立即使用".equals(text(sheet, "tv_btn"))));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }
}
