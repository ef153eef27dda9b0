// Tests of the shop server stand-in's rules, over HTTP on 127.0.0.1: one test per family of calls.
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class ShopServerTest {
    private ShopServer server;
    private int port;

    @Before
    public void start() throws Exception {
        server = new ShopServer();
        port = server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String token, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/app/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("X-Token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Posts and expects success; returns data. */
    private JsonElement ok(String token, String path, String body) throws Exception {
        JsonObject r = post(token, path, body);
        assertEquals(r.toString(), "000000", r.get("status").getAsString());
        return r.get("data");
    }

    private String status(String token, String path, String body) throws Exception {
        return post(token, path, body).get("status").getAsString();
    }

    private String login(String phone) throws Exception {
        ok(null, "api/v1.0/member/login/getVerificationCode", "{\"mobileNo\":\"" + phone + "\",\"verifyChannel\":1}");
        String code = server.smsCodes(phone).get(0);
        return ok(null, "api/v1.0/member/login/verificationCodeLogin",
                "{\"mobileNo\":\"" + phone + "\",\"verificationCode\":\"" + code + "\"}").getAsJsonObject().get("token").getAsString();
    }

    private void address(String token, String receiver, String isDefault) throws Exception {
        ok(token, "api/v1.0/member/address/add", "{\"receiver\":\"" + receiver + "\",\"mobile\":\"13800000000\",\"provinceName\":\"北京市\","
                + "\"cityName\":\"北京市\",\"areaName\":\"朝阳区\",\"memo\":\"1号\",\"tag\":\"0\",\"isDefault\":\"" + isDefault + "\"}");
    }

    private JsonObject cart(String token) throws Exception {
        return ok(token, "api/cart/goods", "{}").getAsJsonObject();
    }

    private String orderStatus(String token, String code) throws Exception {
        return ok(token, "api/orderinfo/load", "{\"orderCode\":\"" + code + "\"}").getAsJsonObject().get("status").getAsString();
    }

    @Test
    public void loginBySmsCode() throws Exception {
        ok(null, "api/v1.0/member/login/getVerificationCode", "{\"mobileNo\":\"13811112222\"}");
        String code = server.smsCodes("13811112222").get(0);
        assertTrue(code.matches("\\d{6}"));
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertNotEquals("000000", status(null, "api/v1.0/member/login/verificationCodeLogin",
                "{\"mobileNo\":\"13811112222\",\"verificationCode\":\"" + wrong + "\"}"));
        JsonObject t = ok(null, "api/v1.0/member/login/verificationCodeLogin",
                "{\"mobileNo\":\"13811112222\",\"verificationCode\":\"" + code + "\"}").getAsJsonObject();
        assertEquals("1", t.get("isUserInfoCompleted").getAsString());
        assertNotEquals("000000", status(null, "api/v1.0/member/login/verificationCodeLogin",
                "{\"mobileNo\":\"13811112222\",\"verificationCode\":\"" + code + "\"}"));
        String token = t.get("token").getAsString();
        assertEquals("13811112222", t.get("mobileNo").getAsString());
        ok(token, "api/v1.0/member/detail", "{}");
        assertEquals("32:8010", status("no-such-token", "api/cart/goods", "{}"));
        ok(token, "api/v1.0/member/logout", "{}");
        assertEquals("32:8010", status(token, "api/v1.0/member/detail", "{}"));
    }

    @Test
    public void addressDefault() throws Exception {
        String t = login("13822223333");
        address(t, "A", "1");
        JsonArray list = ok(t, "api/v1.0/member/address/list", "{\"type\":\"0\"}").getAsJsonObject().getAsJsonArray("items");
        assertEquals("the first address is the default", "0", list.get(0).getAsJsonObject().get("isDefault").getAsString());
        address(t, "B", "0");
        list = ok(t, "api/v1.0/member/address/list", "{\"type\":\"0\"}").getAsJsonObject().getAsJsonArray("items");
        assertEquals("B", list.get(0).getAsJsonObject().get("receiver").getAsString());
        assertEquals("0", list.get(0).getAsJsonObject().get("isDefault").getAsString());
        assertEquals("1", list.get(1).getAsJsonObject().get("isDefault").getAsString());
        assertEquals("B", ok(t, "api/cart/checkOrder", "{\"skuId\":\"1017\",\"skuNum\":1}").getAsJsonObject()
                .getAsJsonObject("userAddress").get("receiver").getAsString());
        ok(t, "api/v1.0/member/address/delete", "{\"id\":\"" + list.get(0).getAsJsonObject().get("id").getAsString() + "\"}");
        list = ok(t, "api/v1.0/member/address/list", "{\"type\":\"0\"}").getAsJsonObject().getAsJsonArray("items");
        assertEquals(1, list.size());
        assertEquals("0", list.get(0).getAsJsonObject().get("isDefault").getAsString());
    }

    @Test
    public void cartTotalsAndSelection() throws Exception {
        String t = login("13833334444");
        ok(t, "api/cart/addGoods", "{\"productCode\":\"1001\",\"buyQty\":2}");
        assertEquals(3, ok(t, "api/cart/addGoods", "{\"productCode\":\"1012\",\"buyQty\":1}").getAsJsonObject().get("value").getAsInt());
        assertNotEquals("sold out", "000000", status(t, "api/cart/addGoods", "{\"productCode\":\"1004\",\"buyQty\":1}"));
        assertNotEquals("over the limit", "000000", status(t, "api/cart/addGoods", "{\"productCode\":\"1013\",\"buyQty\":3}"));
        JsonObject c = cart(t);
        assertEquals("98.80", c.get("productTotalPriceAfterPromotion").getAsString()); // 2 x 29.90 + 39.00
        assertEquals("3", c.get("checkedNum").getAsString());
        ok(t, "api/cart/editorGoods", "{\"productCode\":\"1001\",\"buyQty\":3}");
        ok(t, "api/cart/check", "{\"checkList\":[{\"productCode\":1012,\"checked\":0}]}");
        c = cart(t);
        assertEquals("89.70", c.get("productTotalPriceAfterPromotion").getAsString());
        assertEquals("3", c.get("checkedNum").getAsString());
        assertEquals(4, ok(t, "api/cart/findCartNum", "{}").getAsJsonObject().get("value").getAsInt());

        // Another member buys the rest of 1012: the line turns invalid, leaves the totals and the badge.
        String other = login("13833335555");
        address(other, "O", "0");
        long mt = ok(other, "api/cart/checkOrder", "{\"skuId\":\"1012\",\"skuNum\":45}").getAsJsonObject().get("modifiedTime").getAsLong();
        ok(other, "api/orderinfo/create", "{\"directFlag\":\"1\",\"productCode\":\"1012\",\"quantity\":\"45\",\"lastTime\":" + mt + "}");
        c = cart(t);
        assertEquals(1, c.getAsJsonArray("cartEntries").size());
        assertEquals(1, c.getAsJsonArray("invalidEntries").size());
        assertEquals(3, ok(t, "api/cart/findCartNum", "{}").getAsJsonObject().get("value").getAsInt());
        ok(t, "api/cart/removeInvalid", "{}");
        ok(t, "api/cart/deleteGoods", "{\"productCodes\":[\"1001\"]}");
        assertEquals(0, cart(t).getAsJsonArray("cartEntries").size());
        assertEquals("111111", status(t, "api/cart/checkOrder", "{\"isTouchUserBehavior\":1}"));
    }

    @Test
    public void orderCreationAndStatusMoves() throws Exception {
        String t = login("13844445555");
        address(t, "A", "0");
        ok(t, "api/cart/addGoods", "{\"productCode\":\"1014\",\"buyQty\":1}");
        JsonObject page = ok(t, "api/cart/checkOrder", "{\"isTouchUserBehavior\":1}").getAsJsonObject();
        assertEquals("99.00", page.get("paymentAmount").getAsString());
        String create = "{\"addressId\":0,\"directFlag\":\"0\",\"lastTime\":" + page.get("modifiedTime").getAsLong() + "}";
        String code = ok(t, "api/orderinfo/create", create).getAsJsonObject().get("value").getAsString();
        JsonObject again = post(t, "api/orderinfo/create", create);
        assertEquals("REPEAT", again.get("status").getAsString());
        assertEquals(code, again.getAsJsonObject("data").get("value").getAsString());
        assertEquals(0, cart(t).getAsJsonArray("cartEntries").size());
        assertEquals("10", orderStatus(t, code));
        JsonObject sign = ok(t, "api/orderinfo/buildPaySignInfo", "{\"orderCode\":\"" + code + "\",\"paymentCode\":1}").getAsJsonObject();
        assertEquals("99.00", sign.get("realAmt").getAsString());
        assertEquals("payment leaves it unpaid", "10", orderStatus(t, code));
        assertNotEquals("000000", status(t, "api/orderinfo/receive", "{\"orderCode\":\"" + code + "\"}"));
        ok(t, "api/orderinfo/waitCancel", "{\"orderCode\":\"" + code + "\"}");
        assertEquals("99", orderStatus(t, code));

        // Paid in full by a gift card: paid, then to ship, then shipped by the seed's timings; received; removed.
        ok(t, "api/v1.0/zhx/balance/card/bind", "{\"cardNo\":\"8800000002\",\"pwd\":\"654321\"}");
        page = ok(t, "api/cart/checkOrder", "{\"skuId\":\"1017\",\"skuNum\":2,\"prepaidCardChecked\":\"1\"}").getAsJsonObject();
        assertEquals("0.00", page.get("paymentAmount").getAsString());
        assertEquals("6.00", page.get("postagePrice").getAsString());
        code = ok(t, "api/orderinfo/create", "{\"directFlag\":\"1\",\"productCode\":\"1017\",\"quantity\":\"2\",\"prepaidCardFlag\":\"1\",\"lastTime\":"
                + page.get("modifiedTime").getAsLong() + "}").getAsJsonObject().get("value").getAsString();
        assertEquals("20", orderStatus(t, code));
        assertEquals("68.20", ok(t, "api/v1.0/member/detail", "{}").getAsJsonObject().get("cardBalance").getAsString());
        Thread.sleep(2200);
        assertEquals("40", orderStatus(t, code));
        ok(t, "api/orderinfo/receive", "{\"orderCode\":\"" + code + "\"}");
        assertEquals("50", orderStatus(t, code));
        JsonArray counts = ok(t, "api/orderinfo/statusNum", "{}").getAsJsonObject().getAsJsonArray("items");
        assertEquals("66", counts.get(3).getAsJsonObject().get("status").getAsString());
        assertEquals(1, counts.get(3).getAsJsonObject().get("num").getAsInt());
        ok(t, "api/orderinfo/remove", "{\"orderCode\":\"" + code + "\"}");
        assertEquals(1, ok(t, "api/orderinfo/page", "{\"pageNo\":1,\"param\":{\"status\":0}}").getAsJsonObject().get("total").getAsInt());
    }
}
