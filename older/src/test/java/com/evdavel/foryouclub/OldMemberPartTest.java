package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdavel.foryouclub.base.AccountHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OldMemberPartTest {
    /** Opens tab i (0 home ... 4 mine) of MainActivity as a tap on it does. */
    static void tab(int i) {
        ((View) Screens.all("fixed_bottom_navigation_title", Screens.windows()).get(i).getParent().getParent()).performClick();
        Screens.idle(500);
    }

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
        if (verify.getResponseCode() != 302) System.out.println("VERIFY " + verify.getURL() + " " + new String(verify.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(302, verify.getResponseCode());
        // The device's id, which a device answers from Settings.System too (moved to Secure); Robolectric has none.
        Settings.System.putString(login.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // The WebView follows the redirect: its client sees the page start.
        shadowOf(web).getWebViewClient().onPageStarted(web, verify.getHeaderField("Location"), null);
        assertTrue(Screens.waitFor(login::isFinishing, 50));
        back(login, main);
        return main;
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

    /** Posts act/op (k, v, ...) to the shop server as the logged-in member, to make the data a test starts from; returns resData (or datas). */
    static JsonObject api(String actOp, String... kv) throws Exception {
        StringBuilder b = new StringBuilder("act=" + actOp.replace("/", "&op="));
        for (int i = 0; i < kv.length; i += 2) b.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = get(System.getProperty("shop.old.url"));
        c.setRequestProperty("UID", AccountHelper.getInstance().getMemberId());
        c.setRequestProperty("TOKEN", AccountHelper.getInstance().getToken());
        c.setDoOutput(true);
        c.getOutputStream().write(b.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject r = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(r.toString(), 200, r.get(r.has("resCode") ? "resCode" : "code").getAsInt());
        return r.has("resData") ? r.getAsJsonObject("resData") : r.getAsJsonObject("datas");
    }

    /** The phone's inbox: the shop server the listener started (outside this sandbox's class loader). */
    static List<?> smsCodes(String phone) throws Exception {
        Object server = ReflectionHelpers.getStaticField(ClassLoader.getSystemClassLoader().loadClass(ShopServerListener.class.getName()), "SERVER");
        return (List<?>) server.getClass().getMethod("smsCodes", String.class).invoke(server, phone);
    }

    private static HttpURLConnection get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        return c;
    }

    @Test
    public void loginOnTheWebPageThenTheCardInfo() throws Exception {
        login("13900000101");
        assertTrue(AccountHelper.getInstance().isLogin());
        tab(4);
        System.out.println(Screens.dump());
        assertEquals("用户0101", ((TextView) Screens.find("tv_name")).getText().toString());
    }
}
