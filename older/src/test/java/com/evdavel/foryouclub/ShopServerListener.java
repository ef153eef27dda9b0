package com.evdavel.foryouclub;

import com.evdavel.foryouclub.shopserver.ShopServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Starts the shop server stand-in on this machine before any test, and points the older version's hosts at it. */
public class ShopServerListener extends RunListener {
    static final ShopServer SERVER = new ShopServer();

    @Override
    public void testRunStarted(Description description) throws Exception {
        System.setProperty("shop.old.url", "http://127.0.0.1:" + SERVER.start(0) + "/old/index.php");
    }

    @Override
    public void testRunFinished(org.junit.runner.Result result) {
        SERVER.stop();
    }
}
