package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** A shop member in the older version: logs in as a user does, moves between screens, makes data at the shop. */
final class Member {
    /** From the start: agrees to the consent, logs in on the mine tab; returns MainActivity. */
    static Activity login(String phone) throws Exception {
        Activity main = Shopper.main();
        tab(4);
        Screens.tap("tv_login");
        Activity login = Screens.follow(main);
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) Screens.find("webView")).getView();
        // The login page's two forms as its user sends them: the SMS code, then the code off the phone.
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        String back = "&redirect_uri=" + page.getQueryParameter("redirect_uri"), origin = page.getScheme() + "://" + page.getAuthority();
        get(origin + "/old/login/code?phone=" + phone + back).getResponseCode();
        HttpURLConnection verify = get(origin + "/old/login/verify?phone=" + phone + "&code=" + smsCodes(phone).get(0) + back);
        assertEquals(302, verify.getResponseCode());
        // The device's id (moved to Secure, a device answers it from System too); Robolectric has none.
        Settings.System.putString(login.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The WebView follows the redirect: its client sees the page start.
        shadowOf(web).getWebViewClient().onPageStarted(web, verify.getHeaderField("Location"), null);
        assertTrue(Screens.waitFor(login::isFinishing, 50));
        back(login, main);
        return main;
    }

    /** Opens tab i (0 home ... 4 mine) as a tap does. */
    static void tab(int i) {
        Screens.tappable((View) Screens.all("fixed_bottom_navigation_title", Screens.windows()).get(i).getParent().getParent()).performClick();
        Screens.idle(500);
    }

    /** Opens a row of the mine tab: ll_mine_order_dfk unpaid, _dsh to receive, _dtk returns, tv_all_order. */
    static Activity orders(Activity main, String row) throws Exception {
        tab(4);
        return open(main, row);
    }

    static Activity open(Activity from, String idName) throws Exception {
        Screens.tap(idName);
        Activity to = Screens.follow(from);
        Screens.idle(1000);
        return to;
    }

    /** As the host does with a finished activity: its result goes to its caller, and it closes. */
    static void back(Activity done, Activity to) {
        shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Instrumentation host = ShadowInstrumentation.getInstrumentation();
        host.callActivityOnPause(done);
        host.callActivityOnStop(done);
        host.callActivityOnDestroy(done);
        done.getWindowManager().removeViewImmediate(done.getWindow().getDecorView());
        Screens.idle(300);
    }

    /** The gallery's part: answers the activity's pick with a picture. */
    static void pick(Activity picker) throws Exception {
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        File photo = File.createTempFile("photo", ".png");
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        shadowOf(picker).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.idle(1000);
    }

    /** A new default address, and goods (sku, quantity, ...) in the cart; order makes an unpaid order of them. */
    static void cart(String... skuQty) throws Exception {
        api("member_address/address_add", "true_name", "张三", "mob_phone", "13800000000", "prov_id", "110000", "city_id", "110100",
                "area_id", "110105", "area_info", "北京市 北京市 朝阳区", "address", "1号", "is_default", "1");
        for (int i = 0; i < skuQty.length; i += 2) api("cart/add", "goods_id", skuQty[i], "quantity", skuQty[i + 1]);
    }

    static String order(String... skuQty) throws Exception {
        cart(skuQty);
        return api("order/create", "address_id", "").get("order_sn").getAsString();
    }

    /** Pays from the card balance (a gift card bound once, through the newer API). */
    static void paid(String sn) throws Exception {
        paid(sn, "8800000008", "808808");
    }

    static void paid(String sn, String card, String pwd) throws Exception {
        app("api/v1.0/zhx/balance/card/bind", "{\"cardNo\":\"" + card + "\",\"pwd\":\"" + pwd + "\"}");
        api("member_payment/pay", "order_id", sn);
    }

    /** Posts the JSON to the newer API (the same shop account, as its app would) as the logged-in member; returns the reply. */
    static JsonObject app(String path, String json) throws Exception {
        HttpURLConnection c = get(System.getProperty("shop.old.url").replace("/old/index.php", "/app/" + path));
        c.setRequestProperty("X-Token", AccountHelper.getInstance().getToken());
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void shipped(String sn) throws Exception {
        paid(sn);
        for (int i = 0; i < 50 && !state(sn).equals("30"); i++) Thread.sleep(100);
    }

    /** A received order of the goods whose return the shop agreed to; returns the return's id. */
    static String returned(String sku, String qty) throws Exception {
        String sn = order(sku, qty);
        shipped(sn);
        api("member_order/order_finish", "order_id", sn);
        String ret = api("member_order/order_return_update", "order_id", sn, "return_type", "0", "reason_ids", "1").get("return_id").getAsString();
        Thread.sleep(5200);
        return ret;
    }

    static String state(String sn) throws Exception {
        return api("order/detail", "order_id", sn).get("order_state").getAsString();
    }

    static void confirm() {
        Screens.tap("confirm_button");
        Screens.idle(1000);
    }

    /** Taps (the row of) the shown text in the newest window that has it. */
    static void tapText(String text) {
        View hit = find(text);
        if (hit == null) throw new AssertionError("no " + text + ":\n" + Screens.dump());
        while (!hit.isClickable() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        Screens.tappable(hit).performClick();
        Screens.idle(500);
    }

    static View find(String text) {
        View hit = null;
        for (View window : Screens.windows()) hit = byText(window, text) != null ? byText(window, text) : hit;
        return hit;
    }

    private static View byText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = byText(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    /** WeChat's part: its pay callback gets WeChat's answer (-2: the user's cancel). */
    static void weChatAnswers(int errCode) {
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        callback.onResp(resp);
        Screens.idle(500);
    }

    static String text(String idName) {
        return ((TextView) Screens.find(idName)).getText().toString();
    }

    /** Posts act/op (k, v, ...) to the shop as the logged-in member; returns the reply. */
    static JsonObject call(String actOp, String... kv) throws Exception {
        StringBuilder b = new StringBuilder("act=" + actOp.replace("/", "&op="));
        for (int i = 0; i < kv.length; i += 2) b.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = get(System.getProperty("shop.old.url"));
        c.setRequestProperty("UID", AccountHelper.getInstance().getMemberId());
        c.setRequestProperty("TOKEN", AccountHelper.getInstance().getToken());
        c.setDoOutput(true);
        c.getOutputStream().write(b.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject r = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(r.toString(), 200, r.get(r.has("resCode") ? "resCode" : "code").getAsInt());
        return r;
    }

    static JsonObject api(String actOp, String... kv) throws Exception {
        JsonObject r = call(actOp, kv);
        return r.getAsJsonObject(r.has("resData") ? "resData" : "datas");
    }

    /** The phone's inbox, at the shop the listener started (outside this sandbox). */
    static List<?> smsCodes(String phone) throws Exception {
        Object server = ReflectionHelpers.getStaticField(ClassLoader.getSystemClassLoader().loadClass(ShopServerListener.class.getName()), "SERVER");
        return (List<?>) server.getClass().getMethod("smsCodes", String.class).invoke(server, phone);
    }

    static HttpURLConnection get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        return c;
    }
}
