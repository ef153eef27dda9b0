// Stand-in for the shop's backend: the entry. One HttpServer on 127.0.0.1 with one context per family of
// handlers: /app/ (the newer app's API), and the pictures, H5 pages, uploads and analytics sink. Another API
// family (e.g. the older app's act/op calls) is one more Family subclass given its own context in start().
package com.evdavel.foryouclub.shopserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {
    private final Store store = Store.load();
    private HttpServer http;
    private ExecutorService pool;

    /** Starts serving on 127.0.0.1; port 0 takes any free port. Returns the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/app/", new AppApi(store));
        http.createContext("/old/", new OldApi(store));
        http.createContext("/app/commonInte", new Chat(store));
        Pages pages = new Pages(store);
        for (String p : new String[]{"/img/", "/h5/", "/uploads/", "/sa"}) http.createContext(p, pages);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    /** The SMS codes sent to the phone and not used yet: the phone's inbox, for whoever holds the phone. */
    public List<String> smsCodes(String phone) {
        synchronized (store) {
            List<String> sent = store.sms.get(phone);
            return sent == null ? Collections.<String>emptyList() : new ArrayList<>(sent);
        }
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[shop-server] http://127.0.0.1:" + port + "/app/ (API), /h5/HOME (H5 home)");
    }
}
