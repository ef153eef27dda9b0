// Tests of the older app's API family (/old/) of the shop server stand-in, over HTTP as the older app calls it:
// login by SMS code, cart, order creation and status moves.
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OldApiTest {
    private ShopServer server;
    private String base, uid, token;

    @Before
    public void start() throws Exception {
        server = new ShopServer();
        base = "http://127.0.0.1:" + server.start(0) + "/old/";
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpURLConnection open(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        if (uid != null) {
            c.setRequestProperty("UID", uid);
            c.setRequestProperty("TOKEN", token);
        }
        return c;
    }

    /** Posts act/op with form parameters (k, v, ...) as the older app's engine does; returns the reply. */
    private JsonObject call(String actOp, String... kv) throws Exception {
        StringBuilder b = new StringBuilder("act=" + actOp.replace("/", "&op=") + "&appid=YOUR_APP_ID&version=3.4.0&client=android");
        for (int i = 0; i < kv.length; i += 2) b.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = open(base + "index.php");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(b.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject ok(String actOp, String... kv) throws Exception {
        JsonObject r = call(actOp, kv);
        assertEquals(r.toString(), 200, r.get(r.has("resCode") ? "resCode" : "code").getAsInt());
        return r.has("resData") ? r.getAsJsonObject("resData") : r.getAsJsonObject("datas");
    }

    private void login(String phone) throws Exception {
        open(base + "login/code?phone=" + phone + "&redirect_uri=http://www.login.example").getResponseCode();
        HttpURLConnection v = open(base + "login/verify?phone=" + phone + "&code=" + server.smsCodes(phone).get(0) + "&redirect_uri=http://www.login.example");
        assertEquals(302, v.getResponseCode());
        String bindId = v.getHeaderField("Location").replaceAll(".*bindId=", "");
        JsonObject m = ok("login/getUserToken", "bindid", bindId, "uucode", "x");
        uid = m.get("member_id").getAsString();
        token = m.get("token").getAsString();
    }

    @Test
    public void loginBySmsCode() throws Exception {
        assertEquals(401, call("member_index/user").get("resCode").getAsInt());
        assertTrue(ok("setting/setting_detail", "setting_name", "login_param").get("loginUrl").getAsString().endsWith("/old/login"));
        open(base + "login/code?phone=13900000001&redirect_uri=http://www.login.example").getResponseCode();
        HttpURLConnection bad = open(base + "login/verify?phone=13900000001&code=000000x&redirect_uri=http://www.login.example");
        assertEquals(200, bad.getResponseCode());
        login("13900000001");
        assertEquals("用户0001", ok("member_index/user").get("member_name").getAsString());
        assertEquals("0", ok("member_index/index").getAsJsonObject("order_info").get("order1").getAsString());
    }

    @Test
    public void cart() throws Exception {
        assertEquals(401, call("cart/add", "goods_id", "1001", "quantity", "1").get("code").getAsInt());
        login("13900000002");
        assertEquals(3, ok("cart/add", "goods_id", "1001", "quantity", "3").get("num").getAsInt());
        ok("cart/add", "goods_id", "1013", "quantity", "2");
        JsonObject over = call("cart/add", "goods_id", "1013", "quantity", "1");
        assertEquals(400, over.get("code").getAsInt());
        assertTrue(over.get("msg").getAsString().contains("限购"));
        assertEquals(400, call("cart/add", "goods_id", "1004", "quantity", "1").get("code").getAsInt());
        JsonObject cart = ok("cart/lists");
        String raw = cart.getAsJsonArray("cart_list").get(0).getAsJsonObject().getAsJsonArray("cart_goods").get(1).getAsJsonObject().get("raw_id").getAsString();
        assertEquals("149.50", cart.get("total").getAsString());
        assertEquals(4, ok("cart/update", "raw_id", raw, "quantity", "2", "is_select", "1").get("select_num").getAsInt());
        assertEquals(0, ok("cart/checkAll", "is_select", "0").get("select_num").getAsInt());
        assertEquals(2, ok("cart/remove", "raw_id", raw).get("num").getAsInt());
        assertEquals(2, ok("cart/count").get("num").getAsInt());
    }

    @Test
    public void orderCreateAndStatus() throws Exception {
        login("13900000003");
        ok("member_address/address_add", "true_name", "张三", "mob_phone", "13800000000", "prov_id", "110000", "city_id", "110100",
                "area_id", "110105", "area_info", "北京市 北京市 朝阳区", "address", "1号", "is_default", "1");
        ok("cart/add", "goods_id", "1007", "quantity", "2");
        assertEquals(200, call("order/precheck").get("code").getAsInt());
        assertEquals("6.00", ok("order/checkout", "need_upgrade", "0").get("shipFee").getAsString());
        JsonObject made = ok("order/create", "address_id", "", "need_upgrade", "0");
        String sn = made.get("order_sn").getAsString();
        assertEquals(25.80, made.get("no_payed").getAsDouble(), 0.001);
        assertTrue(ok("payment/pay", "order_sn", sn, "pay_type", "8").get("payInfo").getAsString().contains("25.80"));
        assertEquals("0", ok("payment/queryOrder", "order_sn", sn).get("pay_state").getAsString());
        assertEquals(1, ok("order/list", "order_state", "1").getAsJsonArray("list").size());
        ok("member_order/order_cancel", "order_id", sn);
        assertEquals("0", ok("order/detail", "order_id", sn).get("order_state").getAsString());

        // Paid with the member's card balance (a gift card bound through the newer API), the order ships by itself.
        HttpURLConnection bind = (HttpURLConnection) new URL(base.replace("/old/", "/app/api/v1.0/zhx/balance/card/bind")).openConnection();
        bind.setDoOutput(true);
        bind.setRequestProperty("X-Token", token);
        try (OutputStream out = bind.getOutputStream()) {
            out.write("{\"cardNo\":\"8800000002\",\"pwd\":\"654321\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, bind.getResponseCode());
        ok("cart/add", "goods_id", "1014", "quantity", "1");
        String sn2 = ok("order/create", "address_id", "").get("order_sn").getAsString();
        assertEquals(400, call("member_order/order_finish", "order_id", sn2).get("resCode").getAsInt());
        ok("member_payment/pay", "order_id", sn2);
        assertEquals("20", ok("order/detail", "order_id", sn2).get("order_state").getAsString());
        Thread.sleep(2200);
        JsonObject shipped = ok("order/detail", "order_id", sn2);
        assertEquals("30", shipped.get("order_state").getAsString());
        String waybill = shipped.getAsJsonObject("goods_list").getAsJsonObject("goods").getAsJsonArray("package_list").get(0).getAsJsonObject()
                .get("package_code").getAsString();
        assertEquals(200, call("express/getLogisticsInfo", "data[number]", waybill).get("resCode").getAsInt());
        ok("member_order/order_finish", "order_id", sn2);
        assertEquals("1", ok("comment/index", "package_id", sn2).get("show_commit").getAsString());
        ok("comment/commit", "package_id", sn2, "express_stars", "5", "comment", "[{\"goods_id\":\"1014\",\"content\":\"好\",\"stars\":\"5\"}]");
        ok("comment/commit", "package_id", sn2, "express_stars", "5", "comment", "[{\"goods_id\":\"1014\",\"content\":\"还会再买\",\"stars\":\"5\"}]");
        assertEquals("0", ok("comment/index", "package_id", sn2).get("show_commit").getAsString());
        assertEquals("40", ok("order/list", "order_state", "0").getAsJsonArray("list").get(0).getAsJsonObject()
                .getAsJsonObject("order_list").get("order_state").getAsString());
    }
}
