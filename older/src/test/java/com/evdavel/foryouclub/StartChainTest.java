/*
 * Runs the app's launch path under Robolectric: splash into MainActivity, the bottom tabs, the
 * home H5 page, the consent dialog and its two policy links, the start ad and the new-member gift.
 * The static start() is the shared entry, also used by Shopper.main, and asserts that the splash
 * hands over to MainActivity. Tests call start() more than once in a row to see what carries over
 * between launches, such as the consent flag and the cached ad.
 */
package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdavel.foryouclub.base.Constants;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.SplashActivity;
import com.youth.xframe.utils.XPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older version's start: splash, MainActivity (five tabs, home H5), consent and its two policy pages. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    @After
    public void tearDown() {
        Screens.close();
    }

    static Activity start() throws Exception {
        Activity main = Screens.follow(Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)));
        assertTrue(main instanceof MainActivity);
        return main;
    }

    @Test
    public void splashReachesMainWithFiveTabsAndAsksConsentOnce() throws Exception {
        start();
        StringBuilder tabs = new StringBuilder();
        // Each title is followed by a space, so the expected text lists the five titles in screen
        // order and ends in a space.
        for (View tab : Screens.all("fixed_bottom_navigation_title", Screens.windows())) tabs.append(((TextView) tab).getText()).append(' ');
        assertEquals("首页 分类 明星馆 购物车 我的 ", tabs.toString());
        WebView home = (WebView) ((com.tencent.smtt.sdk.WebView) Screens.find("webView")).getView();
        String h5 = Constants.HOST.replace("index.php", "h5/HOME?");
        // Prefixing "" turns a null URL, before any page has loaded, into "null", so the wait
        // keeps polling instead of throwing.
        assertTrue(Screens.waitFor(() -> ("" + shadowOf(home).getLastLoadedUrl()).startsWith(h5), 50));
        Screens.tap("tv_ok");
        // Accepting consent stores "1" under SHOW_PRIVATE; the "" default makes an unset flag fail
        // the check.
        assertEquals("1", XPreferencesUtils.get("SHOW_PRIVATE", ""));
        assertTrue(Screens.waitFor(() -> Screens.find("rl_ad") == null, 100));
        Screens.tap("iv_git");
        assertEquals("新人专享券", ((TextView) Screens.find("tv_git_title")).getText().toString());
        assertEquals("领取", ((TextView) Screens.find("tv_get_card")).getText().toString());
        // A second launch in the same test reads the stored flag, so the consent button must not
        // appear again.
        start();
        assertNull(Screens.find("tv_ok"));
    }

    @Test
    public void theSplashAdShowsOnceCachedItsSkipClosesAndItsTapOpensTheGoods() throws Exception {
        // The first launch only lets the ad be fetched and cached; the ad is checked from the
        // second launch on.
        start();
        Activity main = start();
        assertTrue(Screens.waitFor(() -> Screens.find("ll_close") != null, 30));
        Screens.tap("ll_close");
        assertTrue(Screens.waitFor(() -> Screens.find("rl_ad") == null, 10));
        main = start();
        Screens.tap("rl_ad");
        Activity goods = Screens.follow(main);
        assertTrue(goods instanceof GoodsDetailActivity);
        assertEquals("1014", goods.getIntent().getStringExtra("bundle_id"));
    }

    @Test
    public void consentLinksOpenTheTwoPoliciesAndDeclineCloses() throws Exception {
        Activity main = start();
        TextView note = (TextView) Screens.find("tv_note");
        ClickableSpan[] links = ((Spanned) note.getText()).getSpans(0, note.length(), ClickableSpan.class);
        // Only the first two spans are used, the first for the page titled private_title1 and the
        // second for private_title2; fewer than two spans throws here.
        for (int i = 0; i < 2; i++) {
            links[i].onClick(note);
            Activity page = Screens.follow(main);
            assertTrue(page instanceof PrivateActivity);
            assertEquals(main.getString(i == 0 ? R.string.private_title1 : R.string.private_title2), ((TextView) Screens.find("tv_title")).getText().toString());
            page.finish();
        }
        Screens.tap("tv_cancel");
        assertTrue(main.isFinishing());
    }
}
