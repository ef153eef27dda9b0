// Stand-in for the customer-service chat web service, under the API base: commonInte answers the chat page's
// address for the account, and that page says no agent is online (the service is absent here).
package com.evdavel.foryouclub.shopserver;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Chat extends Family {
    Chat(Store store) {
        super(store);
    }

    @Override
    void serve(HttpExchange ex) throws Exception {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (ex.getRequestURI().getPath().equals("/app/commonInte")) {
            String account = q.getOrDefault("accountId", "");
            sendJson(ex, o("success", !account.isEmpty(), "interface", host(ex) + "/app/commonInte/chat.html?accessId=" + account));
        } else {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>在线客服</title></head>"
                    + "<body><h1>在线客服</h1><p>客服暂不在线，请稍后再试。</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }
}
