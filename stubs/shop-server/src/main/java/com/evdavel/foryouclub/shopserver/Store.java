// Stand-in for the shop's backend: the seed catalogue (read from shop.json) and the members' state, shared by
// every family of handlers, with the shop's own rules (prices, stock, coupons, closing and refunding orders).
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Store {
    static final long DAY = 86_400_000L;
    final JsonObject seed;
    final Map<String, JsonObject> skus = new LinkedHashMap<>(), spuOf = new HashMap<>(), cats = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>(), phones = new HashMap<>();
    final Map<String, List<String>> sms = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Integer> couponsTaken = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<String, JsonObject> captchas = new HashMap<>();
    final Random random = new Random();
    int seq = 100000;
    long lastStamp;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement c : seed.getAsJsonArray("categories")) addCategory(c.getAsJsonObject(), 0, 1);
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            JsonObject spu = g.getAsJsonObject();
            for (JsonElement k : spu.getAsJsonArray("skus")) {
                String id = k.getAsJsonObject().get("id").getAsString();
                skus.put(id, k.getAsJsonObject());
                spuOf.put(id, spu);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            comments.add(comment(null, c.get("sku").getAsString(), null, c.get("nick").getAsString(),
                    c.get("level").getAsString(), c.get("text").getAsString(), new JsonArray(),
                    System.currentTimeMillis() - c.get("daysAgo").getAsLong() * DAY));
        }
    }

    static Store load() {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("/shop.json"), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void addCategory(JsonObject c, long pid, int depth) {
        c.addProperty("pid", pid);
        c.addProperty("depth", depth);
        cats.put(c.get("id").getAsString(), c);
        for (JsonElement s : Family.list(c, "sub")) addCategory(s.getAsJsonObject(), c.get("id").getAsLong(), depth + 1);
    }

    int next() {
        return ++seq;
    }

    /** A time stamp in ms that no earlier call returned. */
    long stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return lastStamp;
    }

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static BigDecimal dec(String s) {
        return new BigDecimal(s.isEmpty() ? "0" : s).setScale(2, RoundingMode.HALF_UP);
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- catalogue ----

    JsonObject spu(String sku) {
        return spuOf.get(sku);
    }

    boolean listed(String sku) {
        return skus.containsKey(sku) && !"2".equals(Family.str(spu(sku), "listStatus"));
    }

    int stock(String sku) {
        return skus.get(sku).get("stock").getAsInt();
    }

    /** Whether the line can be bought now: listed and in stock. */
    boolean valid(String sku) {
        return listed(sku) && stock(sku) > 0;
    }

    int limit(String sku) {
        return Family.num(spu(sku), "limit", 0);
    }

    BigDecimal price(User u, String sku) {
        return dec(Family.str(skus.get(sku), u != null && u.custType > 0 ? "vip" : "price"));
    }

    String name(String sku) {
        return Family.str(spu(sku), "name") + " " + Family.str(skus.get(sku), "spec");
    }

    static String img(String host, String name) {
        return host + "/img/" + name + ".png";
    }

    /** The listed SPUs, each shown by its first SKU in stock (or its first SKU). */
    List<String> shown() {
        List<String> out = new ArrayList<>();
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            JsonObject spu = g.getAsJsonObject();
            if ("2".equals(Family.str(spu, "listStatus"))) continue;
            String pick = null;
            for (JsonElement k : spu.getAsJsonArray("skus")) {
                String id = k.getAsJsonObject().get("id").getAsString();
                if (pick == null || stock(pick) <= 0 && stock(id) > 0) pick = id;
            }
            out.add(pick);
        }
        return out;
    }

    int sold(String sku) {
        return spu(sku).get("sold").getAsInt();
    }

    /** True when the category id is the SKU's third-level category or one of its parents. */
    boolean inCategory(String sku, String cat) {
        for (JsonObject c = cats.get(spu(sku).get("cat").getAsString()); c != null; c = cats.get(c.get("pid").getAsString()))
            if (c.get("id").getAsString().equals(cat)) return true;
        return false;
    }

    /** One goods card carrying the keys of every card bean the screens read (Gson ignores the rest). */
    JsonObject card(String host, User u, String sku) {
        JsonObject k = skus.get(sku), spu = spu(sku);
        String name = spu.get("name").getAsString(), pic = img(host, "sku" + sku), main = money(price(u, sku));
        // The other of the two prices, sent as the struck second price only when it is the higher one.
        String other = Family.str(k, u != null && u.custType > 0 ? "price" : "vip");
        String vice = dec(other).compareTo(dec(main)) > 0 ? other : "";
        int stock = stock(sku), id = Integer.parseInt(sku), spuId = spu.get("id").getAsInt();
        JsonArray tags = new JsonArray();
        tags.add(Family.o("tagName", spu.get("brand").getAsString(), "tagType", 3, "tagBgc", "#FFF3E0", "tagValue", "#FF8300"));
        return Family.o("skuId", id, "showSkuId", sku, "id", spuId, "spuId", spuId, "skuNo", sku, "productNo", sku,
                "skuName", name, "spuTitleM", name, "subTitle", name, "title", name, "brandName", spu.get("brand").getAsString(),
                "mainUrl", pic, "mainMUrl", pic, "mainLUrl", pic, "mainSUrl", pic, "masterPicUrl", pic, "spuPic", pic,
                "mainPrice", main, "mainPoint", "0", "vicePrice", vice, "vicePoint", "0", "priceTag", "",
                "normalPrice", Family.str(k, "price"), "vipPrice", Family.str(k, "vip"), "price", main, "memberType", "0",
                "balance", stock, "stockNum", stock, "inventoryStatus", stock > 0 ? 1 : 2, "listStatus", listed(sku) ? 1 : 2,
                "sale", sold(sku), "unitName", spu.get("unit").getAsString(), "stepNum", 1, "limitInitNum", 1,
                "thirdGrayFrontId", spu.get("cat").getAsLong(), "thirdGrayBackId", spu.get("cat").getAsLong(),
                "tagList", tags, "addCartFlag", "1", "refundFlag", "1", "oneBuyMore", "1", "itemType", 0);
    }

    // ---- members ----

    User userByPhone(String phone) {
        User u = phones.get(phone);
        if (u == null) {
            u = new User(String.valueOf(next()), phone);
            phones.put(phone, u);
        }
        return u;
    }

    /** Starts a session for the member: a new token replaces the old one. */
    String login(User u) {
        if (u.token != null) tokens.remove(u.token);
        u.token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return u.token;
    }

    /** A six-digit code "sent" to the phone; the phone's inbox is the server log and {@link #sms}. */
    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        List<String> sent = sms.get(phone);
        if (sent == null) sms.put(phone, sent = new ArrayList<>());
        sent.add(code);
        System.out.println("[shop-server] SMS to " + phone + ": " + code);
        return code;
    }

    /** True (and the code is used up) when the code is one the server sent to this phone. */
    boolean takeCode(String phone, String code) {
        List<String> sent = sms.get(phone);
        return sent != null && code != null && code.matches("\\d{6}") && sent.remove(code);
    }

    // ---- coupons ----

    JsonObject coupon(String no) {
        for (JsonElement c : seed.getAsJsonArray("coupons"))
            if (c.getAsJsonObject().get("no").getAsString().equals(no)) return c.getAsJsonObject();
        return null;
    }

    /** Gives the member a coupon of the seed kind; null when none are left. */
    User.Coupon claim(User u, JsonObject seedCoupon) {
        String no = seedCoupon.get("no").getAsString();
        int taken = couponsTaken.containsKey(no) ? couponsTaken.get(no) : 0;
        if (taken >= seedCoupon.get("total").getAsInt()) return null;
        couponsTaken.put(no, taken + 1);
        User.Coupon c = new User.Coupon();
        c.no = no + "-" + next();
        c.seed = seedCoupon;
        c.from = System.currentTimeMillis();
        c.to = c.from + seed.getAsJsonObject("flow").get("couponDays").getAsLong() * DAY;
        u.coupons.add(c);
        u.message(2, "coupon_arrived", "优惠券到账", seedCoupon.get("name").getAsString() + "已放入您的账户", "");
        return c;
    }

    boolean usable(User.Coupon c) {
        return !c.used && System.currentTimeMillis() < c.to;
    }

    // ---- orders ----

    /** Closes an unpaid or paid order: stock, coupons, points and card money go back. */
    void close(User u, User.Order o, String why) {
        for (User.Item i : o.items) {
            JsonObject k = skus.get(i.sku);
            if (k != null) k.addProperty("stock", k.get("stock").getAsInt() + i.qty);
        }
        for (User.Coupon c : o.used) c.used = false;
        u.points += o.points;
        o.points = 0;
        u.card = u.card.add(o.cardUsed.subtract(o.refunded));
        o.refunded = o.cardUsed;
        o.status = 99;
        o.statusName = why;
        u.message(0, "order_cancel", "订单已关闭", "您的订单" + o.code + why, o.code);
    }

    /** Pays the order in full (nothing left to pay). */
    void pay(User u, User.Order o) {
        o.status = 20;
        o.paid = System.currentTimeMillis();
        if (o.payName.isEmpty()) o.payName = o.cardUsed.signum() > 0 ? "礼品卡支付" : "优惠抵扣";
        u.message(0, "order_pay", "支付成功", "您的订单" + o.code + "已支付，我们将尽快发货", o.code);
    }

    /** Completes a return: the card part of the money goes back, a wholly refunded unshipped order closes. */
    void refund(User u, User.Ret r) {
        r.status = 2;
        User.Order o = u.order(r.order);
        if (o == null) return;
        for (User.Item i : o.items) if (i.sku.equals(r.sku)) i.returned += r.qty;
        BigDecimal back = r.amount.min(o.cardUsed.subtract(o.refunded));
        o.refunded = o.refunded.add(back);
        u.card = u.card.add(back);
        u.message(0, "refund_arrived", "退款成功", "售后单" + r.code + "已退款¥" + money(r.amount), r.code);
        boolean all = true;
        for (User.Item i : o.items) all &= i.returned >= i.qty;
        if (all && o.status < 40) {
            o.status = 99;
            o.statusName = "已退款";
        }
    }

    JsonObject comment(User u, String sku, String order, String nick, String level, String text, JsonArray pics, long time) {
        JsonArray pl = new JsonArray();
        for (JsonElement p : pics) pl.add(Family.o("imgUrl", p.getAsString()));
        return Family.o("id", next(), "skuId", Integer.parseInt(sku), "spuId", spu(sku).get("id").getAsInt(),
                "skuName", name(sku), "memberId", u == null ? 0 : Long.parseLong(u.id), "nickName", nick,
                "memberAvatarurl", u == null ? "" : u.avatar, "memberLevel", u == null ? 0 : u.custType,
                "commentLevel", level, "commentContent", text, "commentPciList", pl, "createdTime", time,
                "orderId", order, "isChecked", "1");
    }
}
