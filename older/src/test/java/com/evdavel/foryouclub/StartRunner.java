package com.evdavel.foryouclub;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start: Robolectric is the host. It starts an activity (-Dstart.activity, default the
 * launcher ui.home.SplashActivity) with string extras (-Dstart.extras=key=value,...), follows each activity
 * it starts, taps the views named in -Dstart.taps (id names, in order, following after each), then
 * prints the visible screen and saves a screenshot to -Dstart.screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    @Test
    public void start() throws Exception {
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), System.getProperty("start.activity", "com.evdavel.foryouclub.ui.home.SplashActivity"));
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        Activity activity = Screens.follow(Screens.launch(intent));
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.isEmpty()) {
                Screens.tap(tap);
                activity = Screens.follow(activity);
            }
        }
        Screens.idle(3000);
        activity = Screens.follow(activity);
        System.out.println("== " + activity.getClass().getName());
        System.out.println(Screens.dump());
        File shot = new File(System.getProperty("start.screenshot", "target/screen.png"));
        Screens.screenshot(shot);
        System.out.println("== screenshot: " + shot.getAbsolutePath());
    }
}
