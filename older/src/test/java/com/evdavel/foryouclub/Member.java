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

/** A member of the shop in the older version: logs in as a user does, moves between screens, and makes data at the shop server. */
final class Member {
    /** From the start: agrees to the consent, skips the update, logs in on the mine tab with this phone; returns MainActivity. */
    static Activity login(String phone) throws Exception {
        Activity main = StartChainTest.start();
        Screens.tap("tv_ok");
        if (Screens.find("cancel_button") != null) Screens.tap("cancel_button");
        tab(4);
        Screens.tap("tv_login");
        Activity login = Screens.follow(main);
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) Screens.find("webView")).getView();
        // The login page's two forms, as its user sends them: the SMS code, then the code read off the phone.
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        String back = "&redirect_uri=" + page.getQueryParameter("redirect_uri"), origin = page.getScheme() + "://" + page.getAuthority();
        get(origin + "/old/login/code?phone=" + phone + back).getResponseCode();
        HttpURLConnection verify = get(origin + "/old/login/verify?phone=" + phone + "&code=" + smsCodes(phone).get(0) + back);
        assertEquals(302, verify.getResponseCode());
        // The device's id, which a device answers from Settings.System too (moved to Secure); Robolectric has none.
        Settings.System.putString(login.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The WebView follows the redirect: its client sees the page start.
        shadowOf(web).getWebViewClient().onPageStarted(web, verify.getHeaderField("Location"), null);
        assertTrue(Screens.waitFor(login::isFinishing, 50));
        back(login, main);
        return main;
    }

    /** Opens tab i (0 home ... 4 mine) of MainActivity as a tap on it does. */
    static void tab(int i) {
        ((View) Screens.all("fixed_bottom_navigation_title", Screens.windows()).get(i).getParent().getParent()).performClick();
        Screens.idle(500);
    }

    /** Taps the row (a view id) and follows to the screen it starts. */
    static Activity open(Activity from, String idName) throws Exception {
        Screens.tap(idName);
        Activity to = Screens.follow(from);
        Screens.idle(1000);
        return to;
    }

    /** As the host does with a finished activity: its result goes to the one that started it, and it closes. */
    static void back(Activity done, Activity to) {
        shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Instrumentation host = ShadowInstrumentation.getInstrumentation();
        host.callActivityOnPause(done);
        host.callActivityOnStop(done);
        host.callActivityOnDestroy(done);
        done.getWindowManager().removeViewImmediate(done.getWindow().getDecorView());
        Screens.idle(300);
    }

    /** The gallery's part: answers the pick the activity started with a picture of the phone. */
    static void pick(Activity picker) throws Exception {
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.idle(1000);
    }

    /** An unpaid order of goods (sku, quantity, ...) to the member's new address; returns its order_sn. */
    static String order(String... skuQty) throws Exception {
        api("member_address/address_add", "true_name", "张三", "mob_phone", "13800000000", "prov_id", "110000", "city_id", "110100",
                "area_id", "110105", "area_info", "北京市 北京市 朝阳区", "address", "1号", "is_default", "1");
        for (int i = 0; i < skuQty.length; i += 2) api("cart/add", "goods_id", skuQty[i], "quantity", skuQty[i + 1]);
        return api("order/create", "address_id", "").get("order_sn").getAsString();
    }

    /** Pays the order with the member's card balance (a gift card bound once through the newer API), as the shop's own pay does. */
    static void paid(String sn) throws Exception {
        HttpURLConnection bind = (HttpURLConnection) new URL(System.getProperty("shop.old.url").replace("/old/index.php", "/app/api/v1.0/zhx/balance/card/bind")).openConnection();
        bind.setRequestProperty("X-Token", AccountHelper.getInstance().getToken());
        bind.setDoOutput(true);
        bind.getOutputStream().write("{\"cardNo\":\"8800000008\",\"pwd\":\"808808\"}".getBytes(StandardCharsets.UTF_8));
        bind.getResponseCode();
        api("member_payment/pay", "order_id", sn);
    }

    /** Pays the order and waits until it ships. */
    static void shipped(String sn) throws Exception {
        paid(sn);
        for (int i = 0; i < 50 && !state(sn).equals("30"); i++) Thread.sleep(100);
    }

    static String state(String sn) throws Exception {
        return api("order/detail", "order_id", sn).get("order_state").getAsString();
    }

    /** Agrees in the SweetAlert dialog shown. */
    static void confirm() {
        Screens.tap("confirm_button");
        Screens.idle(1000);
    }

    /** Taps the shown text in the newest window that has it (its clickable row when the text itself is not). */
    static void tapText(String text) {
        View hit = find(text);
        if (hit != null) {
            while (!hit.isClickable() && hit.getParent() instanceof View) hit = (View) hit.getParent();
            hit.performClick();
            Screens.idle(500);
            return;
        }
        throw new AssertionError("no " + text + " on the screen:\n" + Screens.dump());
    }

    /** The shown view with this text in the newest window that has it, or null. */
    static View find(String text) {
        List<View> windows = Screens.windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            View hit = byText(windows.get(w), text);
            if (hit != null) return hit;
        }
        return null;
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

    /** WeChat's part: its pay callback gets WeChat's answer (WeChat is absent here; -2 is the user's cancel). */
    static void weChatAnswers(int errCode) {
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        callback.onResp(resp);
        assertTrue(callback.isFinishing());
        Screens.idle(500);
    }

    static String text(String idName) {
        return ((TextView) Screens.find(idName)).getText().toString();
    }

    /** Posts act/op (k, v, ...) to the shop server as the logged-in member, to make the data a test starts from; returns the reply. */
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

    /** The data (resData, or datas) of call. */
    static JsonObject api(String actOp, String... kv) throws Exception {
        JsonObject r = call(actOp, kv);
        return r.getAsJsonObject(r.has("resData") ? "resData" : "datas");
    }

    /** The phone's inbox: the shop server the listener started (outside this sandbox's class loader). */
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
