package com.evdavel.foryouclub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A shopper in the older version: browses from the start, taps H5 links and list rows, and signs in when a screen asks. */
final class Shopper {
    /** MainActivity after the splash, with the consent given and the start's ad gone. */
    static Activity main() throws Exception {
        Activity main = StartChainTest.start();
        Screens.tap("tv_ok");
        assertTrue(Screens.waitFor(() -> Screens.find("rl_ad") == null, 100));
        return main;
    }

    /** The texts of the views with this id in the newest window that has any. */
    static String texts(String idName) {
        List<View> windows = Screens.windows();
        StringBuilder out = new StringBuilder();
        for (int i = windows.size() - 1; i >= 0 && out.length() == 0; i--)
            for (View v : Screens.all(idName, windows.subList(i, i + 1))) out.append(((TextView) v).getText()).append('|');
        return out.toString();
    }

    /** Taps the view with this id in the list row that shows this text (in a view with that id) in the newest window that has it. */
    static void tapIn(String textId, String text, String idName) {
        List<View> windows = Screens.windows();
        for (int i = windows.size() - 1; i >= 0; i--)
            for (View v : Screens.all(textId, windows.subList(i, i + 1)))
                for (View p = v; ((TextView) v).getText().toString().startsWith(text) && p.getParent() instanceof View; p = (View) p.getParent())
                    if (p.getParent() instanceof RecyclerView) {
                        Screens.tappable(p.findViewById(p.getResources().getIdentifier(idName, "id", p.getContext().getPackageName()))).performClick();
                        Screens.idle(1000);
                        return;
                    }
        throw new AssertionError("no " + text + " in " + texts(textId));
    }

    /** Taps the link with this text on the H5 tab shown: calls the app's JS bridge as the link's javascript: URL does. */
    static void tapLink(String text) throws Exception {
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) Screens.find("webView")).getView();
        String page;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("javascript:android\\.(\\w+)\\(([^)]*)\\)\">((?!</a>).)*" + Pattern.quote(text)).matcher(page);
        assertTrue(text, link.find());
        Object[] args = link.group(2).replace("'", "").split(",", -1);
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        for (Method m : bridge.getClass().getMethods()) if (m.getName().equals(link.group(1)) && m.getParameterCount() == args.length) m.invoke(bridge, args);
        Screens.idle(500);
    }

    /** Opens the goods' detail from its link on the home tab. */
    static Activity detail(Activity main, String name) throws Exception {
        tapLink(name);
        Activity detail = Screens.follow(main);
        assertTrue(detail instanceof GoodsDetailActivity);
        return detail;
    }

    /** Signs in on the login page the caller opened (the phone's SMS code, then the page's redirect with the bindId). */
    static void signIn(Activity caller, String phone) throws Exception {
        Activity login = Screens.follow(caller);
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) login.findViewById(R.id.webView)).getView();
        assertTrue(Screens.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 30));
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());
        String back = "&redirect_uri=" + page.getQueryParameter("redirect_uri"), form = page.getScheme() + "://" + page.getAuthority() + "/old/login/";
        Member.get(form + "code?phone=" + phone + back).getResponseCode();
        HttpURLConnection verify = Member.get(form + "verify?phone=" + phone + "&code=" + Member.smsCodes(phone).get(0) + back);
        Settings.System.putString(login.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        shadowOf(web).getWebViewClient().onPageStarted(web, verify.getHeaderField("Location"), null);
        assertTrue(Screens.waitFor(login::isFinishing, 50));
        Member.back(login, caller);
    }
}
