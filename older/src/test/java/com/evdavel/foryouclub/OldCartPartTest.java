package com.evdavel.foryouclub;

import static com.evdavel.foryouclub.Member.api;
import static com.evdavel.foryouclub.Member.text;
import static com.evdavel.foryouclub.OldGoodsPartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older version's cart and checkout: cart, add-on purchase, full reduction, top-up, order confirm and submit. */
@RunWith(RobolectricTestRunner.class)
public class OldCartPartTest {
    /** The login and the cart count live in process-wide singletons, which outlive each test's application. */
    @After
    public void logout() {
        AccountHelper.getInstance().setAccountModel(null);
        AppHelper.setCartGoodsNum(0);
    }

    /** Logged in with this phone, with these goods (sku, quantity, ...) in the cart: the cart tab. */
    static Activity cart(String phone, String... skuQty) throws Exception {
        Activity main = Member.login(phone);
        for (int i = 0; i < skuQty.length; i += 2) api("cart/add", "goods_id", skuQty[i], "quantity", skuQty[i + 1]);
        Member.tab(3);
        Screens.idle(1000);
        return main;
    }

    /** The view with this id in the cart row that shows this goods name. */
    static View inRow(String name, String idName) {
        for (View v : Screens.all("tv_goods_name", Screens.windows()))
            if (((android.widget.TextView) v).getText().toString().startsWith(name)) return ((View) v.getParent()).findViewById(v.getResources().getIdentifier(idName, "id", v.getContext().getPackageName()));
        throw new AssertionError("no " + name);
    }

    @Test
    public void cartTabListsSelectsAndChangesTheGoods() throws Exception {
        cart("13900130001", "1010", "2", "1024", "1");
        assertEquals("抽纸 24包|全麦苏打饼干 400g|", texts("tv_goods_name"));
        assertEquals("¥71.70", text("tv_amount"));
        inRow("全麦苏打饼干", "iv_plus").performClick();
        Screens.idle(1000);
        assertEquals("¥87.60", text("tv_amount"));
        inRow("抽纸", "cb_choose").performClick();
        Screens.idle(1000);
        assertEquals("¥47.70", text("tv_amount"));
    }

    /** Taps the jump of the cart tip with this title. */
    static void tapTip(String title) {
        for (View v : Screens.all("tv_reduce_title", Screens.windows()))
            if (((android.widget.TextView) v).getText().toString().startsWith(title)) ((View) v.getParent()).findViewById(R.id.tv_reduce_jump).performClick();
        Screens.idle(500);
    }

    @Test
    public void postageTipTopsUpWithGoods() throws Exception {
        Activity main = cart("13900130002", "1007", "1");
        tapTip("再买¥39.10免运费");
        Activity top = Screens.follow(main);
        Screens.idle(1000);
        System.out.println("=== COUDAN " + top + "\n" + Screens.dump());
    }

    @Test
    public void addOnPurchaseOnceTheAmountIsReached() throws Exception {
        Activity main = cart("13900130003", "1024", "2");
        tapTip("满49元换购");
        Activity add = Screens.follow(main);
        Screens.idle(1000);
        System.out.println("=== REPURCHASE " + add + "\n" + Screens.dump());
    }

    @Test
    public void fullReductionGroupListsItsGoods() throws Exception {
        Activity main = cart("13900130004", "1017", "1");
        Screens.tap("tv_youhui_link");
        Activity fr = Screens.follow(main);
        Screens.idle(1000);
        System.out.println("=== FULLREDUCE " + fr + "\n" + Screens.dump());
    }

    @Test
    public void orderConfirmSubmitsAndOffersPay() throws Exception {
        Activity main = cart("13900130005", "1012", "1");
        api("member_address/address_add", "true_name", "张三", "mob_phone", "13800000000", "prov_id", "110000", "city_id", "110100",
                "area_id", "110105", "area_info", "北京市 北京市 朝阳区", "address", "1号", "is_default", "1");
        Screens.tap("ll_to_pay");
        Activity confirm = Screens.follow(main);
        Screens.idle(1000);
        System.out.println("=== CONFIRM " + confirm + "\n" + Screens.dump());
    }
}
