package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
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
        Activity main = StartChainTest.firstStart();
        Screens.tap("rl_btn_shop");
        Activity login = Screens.follow(main);
        ((EditText) Screens.find("edit_phone")).setText(phone);
        Screens.tap("tv_obtain_code");
        assertTrue(Screens.waitFor(() -> !codes(phone).isEmpty()));
        ((EditText) Screens.find("edit_code")).setText(codes(phone).get(0));
        Screens.tap("iv_check");
        Screens.tap("tv_login");
        assertTrue(Screens.waitFor(login::isFinishing));
        Screens.follow(login);
        Screens.tap("tv_skip");
        Screens.tap("rl_btn_shop");
        assertTrue(Screens.waitFor(() -> !scroll("rlGoodsRoot").isEmpty()));
        return main;
    }

    /** The codes the shop server sent to the phone; the server lives outside the test's sandbox class loader. */
    @SuppressWarnings("unchecked")
    static List<String> codes(String phone) {
        try {
            Field f = ClassLoader.getSystemClassLoader().loadClass(ShopServerListener.class.getName()).getDeclaredField("SERVER");
            f.setAccessible(true);
            Object server = f.get(null);
            return (List<String>) server.getClass().getMethod("smsCodes", String.class).invoke(server, phone);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown views with this id name in the newest window that has any. */
    static List<View> all(String idName) {
        List<View> found = new ArrayList<>();
        List<View> windows = Screens.windows();
        for (int i = windows.size() - 1; i >= 0 && found.isEmpty(); i--) collect(windows.get(i), idName, found);
        return found;
    }

    private static void collect(View view, String idName, List<View> found) {
        if (!view.isShown()) return;
        if (idName.equals(Screens.idName(view))) found.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), idName, found);
    }

    static void tap(View view) {
        view.performClick();
        Screens.idle(300);
    }

    static String text(String idName) {
        return ((TextView) Screens.find(idName)).getText().toString();
    }

    /** Scrolls the cart list from its top, as a user does, until views with this id show; returns them. */
    static List<View> scroll(String idName) {
        RecyclerView list = (RecyclerView) Screens.find("shop_cart_recycler");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.idle(100);
            if (!all(idName).isEmpty()) break;
        }
        return all(idName);
    }

    @Test
    public void cartListsSelectsChangesAndDeletes() {
        cart("13760000001");
        assertEquals("满50减10", text("tvContent"));
        tap(scroll("ivAddCart").get(1));
        assertTrue(Screens.waitFor(() -> text("shop_cart_bottom_right").equals("去结算(1)")));
        tap(scroll("cart_plus_iv").get(0));
        assertTrue(Screens.waitFor(() -> text("shop_cart_bottom_right").equals("去结算(2)")));
        assertEquals("¥79.80", text("shop_cart_bottom_price"));
        Screens.tap("shop_cart_bottom_iv");
        assertTrue(Screens.waitFor(() -> text("shop_cart_bottom_right").equals("去结算(0)")));
        Screens.tap("tvRight");
        tap(scroll("card_selected_iv").get(0));
        assertTrue(Screens.waitFor(() -> text("shop_cart_bottom_right").equals("删除")));
        Screens.tap("shop_cart_bottom_right");
        assertTrue(Screens.waitFor(() -> scroll("cart_plus_iv").isEmpty()));
    }
}
