package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/** The older version's browsing jobs: category, goods lists, search, goods details, reviews, specials, daily deals, favourites. */
@RunWith(RobolectricTestRunner.class)
public class OldGoodsPartTest {
    /** MainActivity after the splash, with the consent given and the update put off. */
    static Activity main() throws Exception {
        Activity main = StartChainTest.start();
        Screens.tap("tv_ok");
        if (Screens.find("cancel_button") != null) Screens.tap("cancel_button");
        return main;
    }

    static void tab(int position) {
        ((View) Screens.all("fixed_bottom_navigation_title", Screens.windows()).get(position).getParent().getParent()).performClick();
        Screens.idle(1000);
    }

    static String texts(String idName) {
        StringBuilder out = new StringBuilder();
        for (View v : Screens.all(idName, Screens.windows())) out.append(((TextView) v).getText()).append('|');
        return out.toString();
    }

    static HttpURLConnection get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.getResponseCode();
        return c;
    }

    /** Signs in on the login page shown (the phone's SMS code, then the page's redirect with the bindId) and hands the result to the caller. */
    static void signIn(Activity caller, String phone) throws Exception {
        Activity login = Screens.follow(caller);
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) Screens.find("webView")).getView();
        assertTrue(Screens.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 30));
        String url = shadowOf(web).getLastLoadedUrl(), page = url.substring(0, url.indexOf('?'));
        String back = "&redirect_uri=" + URLEncoder.encode(Uri.parse(url).getQueryParameter("redirect_uri"), "UTF-8");
        get(page + "/code?phone=" + phone + back);
        java.lang.reflect.Field server = ClassLoader.getSystemClassLoader().loadClass(ShopServerListener.class.getName()).getDeclaredField("SERVER");
        server.setAccessible(true);
        Object s = server.get(null);
        Object code = ((List<?>) s.getClass().getMethod("smsCodes", String.class).invoke(s, phone)).get(0);
        String done = get(page + "/verify?phone=" + phone + "&code=" + code + back).getHeaderField("Location");
        Settings.System.putString(web.getContext().getContentResolver(), "android_id", "robolectric");
        shadowOf(web).getWebViewClient().onPageStarted(web, done, null);
        assertTrue(Screens.waitFor(login::isFinishing, 30));
        close(caller, login);
    }

    /** Removes the finished activity's window and hands its result to the caller. */
    static void close(Activity caller, Activity done) {
        done.getWindowManager().removeViewImmediate(done.getWindow().getDecorView());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Screens.idle(1000);
    }

    @Test
    public void categoryTabOpensTheCategoryWithItsGoods() throws Exception {
        Activity main = main();
        tab(1);
        GridView grid = (GridView) Screens.find("gridview");
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity category = Screens.follow(main);
        Screens.idle(1500);
        System.out.println("=== DUMP\n" + Screens.dump());
    }
}
