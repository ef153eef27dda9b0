package com.evdavel.foryouclub;

import com.evdavel.foryouclub.shopserver.ShopServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Starts the shop server stand-in on this machine before any test, and points the program's API and H5 settings at it. */
public class ShopServerListener extends RunListener {
    static final ShopServer SERVER = new ShopServer();

    @Override
    public void testRunStarted(Description description) throws Exception {
        int port = SERVER.start(0);
        System.setProperty("shop.api.url", "http://127.0.0.1:" + port + "/app/");
        System.setProperty("shop.h5.url", "http://127.0.0.1:" + port + "/h5");
    }

    @Override
    public void testRunFinished(org.junit.runner.Result result) {
        SERVER.stop();
    }
}
