/*
 * Walks the app's start sequence from StartActivity under Robolectric: the agreement on the splash
 * screen, the guide pages and then MainActivity. firstStart is shared with ShellPartTest, which
 * starts its guest tests from the MainActivity it returns. The other tests check that declining
 * twice finishes the splash without opening another screen, and that a second start skips the
 * agreement and reaches MainActivity after a wait.
 */
package com.evdavel.foryouclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.calvibex.common.config.Constants;
import com.calvibex.ui.mix.main.activity.LaunchActivity;
import com.calvibex.ui.mix.main.activity.MainActivity;
import com.calvibex.ui.mix.main.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start chain from the launcher activity: agreement, guide, main; decline; a later start. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    @After
    public void tearDown() {
        Screens.resetRouter();
    }

    /** First start up to MainActivity, as a user who agrees and walks through the guide. */
    static Activity firstStart() {
        // The launcher activity moves on at once; the followed screen must be SplashActivity.
        Activity splash = Screens.follow(Screens.launch(StartActivity.class));
        assertTrue(splash instanceof SplashActivity);
        Screens.tap("tv_yes");
        Activity guide = Screens.follow(splash);
        assertTrue(guide instanceof LaunchActivity);
        ((ViewPager2) Screens.find("view_pager")).setCurrentItem(2, false);
        // Jumps without animation to the guide page at index 2, where iv_launch is tapped.
        Screens.idle(300);
        Screens.tap("iv_launch");
        return Screens.follow(guide);
    }

    @Test
    public void agreeThenGuideReachesMainWithFiveTabs() {
        Activity main = firstStart();
        assertTrue(main instanceof MainActivity);
        assertTrue(Constants.INSTANCE.getAgreed());
        assertFalse(Constants.INSTANCE.isFirst());
        // The five tab views that ShellPartTest taps by name must all exist.
        for (String tab : new String[] {"tab_btn_message", "tab_btn_mail", "tab_btn_work", "rl_btn_shop", "tab_btn_mine"}) {
            assertNotNull(tab, Screens.find(tab));
        }
    }

    @Test
    public void declineTwiceClosesTheApp() {
        Activity splash = Screens.follow(Screens.launch(StartActivity.class));
        Screens.tap("tv_no");
        // One decline leaves the splash open; only the second finishes it.
        assertFalse(splash.isFinishing());
        Screens.tap("tv_no");
        assertTrue(splash.isFinishing());
        assertFalse(Constants.INSTANCE.getAgreed());
        // follow returns the splash itself when nothing else was started; any other screen fails
        // the test with that message.
        assertNull(Screens.follow(splash) == splash ? null : "started another screen");
    }

    @Test
    public void laterStartSkipsAgreementAndGuide() {
        firstStart();
        Activity splash = Screens.follow(Screens.launch(StartActivity.class));
        assertEquals(SplashActivity.class, splash.getClass());
        // A later start shows no agreement button.
        assertNull(Screens.find("tv_yes"));
        // Waits 6 s on the splash, after which it must have moved on to MainActivity.
        Screens.idle(6000);
        assertTrue(Screens.follow(splash) instanceof MainActivity);
    }
}
