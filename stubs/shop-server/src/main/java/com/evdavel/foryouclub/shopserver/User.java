// Stand-in for the shop's backend: one member's state (profile, addresses, cart, orders, returns, coupons,
// messages...), kept in memory, and the time rules that move paid orders and returns along.
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

final class User {
    final String id, phone;
    String token, nick, avatar = "", name = "", birthday = "", gender = "", openId = "", cardNo = "";
    /** The phone top-up amount (sku) the member chose on its page, kept while the page asks again with the number alone. */
    String rechargeSku = "";
    boolean completed, npsDone;
    int custType, points, lotteryUsed, msgRead;
    BigDecimal card = BigDecimal.ZERO;
    final List<JsonObject> addresses = new ArrayList<>();
    final List<Line> cart = new ArrayList<>(), swaps = new ArrayList<>();
    final LinkedHashSet<String> collections = new LinkedHashSet<>();
    final LinkedList<String> history = new LinkedList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Ret> returns = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final Set<String> notify = new HashSet<>(), reminders = new HashSet<>();
    JsonObject bills = new JsonObject();

    User(String id, String phone) {
        this.id = id;
        this.phone = phone;
        nick = "用户" + phone.substring(phone.length() - 4);
    }

    static final class Line {
        int id, qty;
        String sku;
        boolean checked = true;
    }

    static final class Item {
        String sku, spu, name, img, spec;
        int qty, returned;
        BigDecimal price;
    }

    static final class Order {
        String code, statusName, payName = "", account, express, expressCode, waybill, billType;
        int status, commentFlag, productType = 1, self, points;
        long created, paid, shipped, received, lastTime;
        final List<Item> items = new ArrayList<>();
        JsonObject addr;
        /** coupon: all the order's savings; reduce: the part of them from the full reduction (满减), not a coupon. */
        BigDecimal goods, postage, coupon = BigDecimal.ZERO, reduce = BigDecimal.ZERO, cardUsed = BigDecimal.ZERO, due, refunded = BigDecimal.ZERO;
        final List<Coupon> used = new ArrayList<>();
        boolean removed;
    }

    static final class Ret {
        String code, order, sku, reason = "", remarks = "", trackCompany = "", trackCode = "", trackNo = "";
        int qty, status;
        long created, changed;
        boolean refundOnly;
        BigDecimal amount;
        List<String> imgs = new ArrayList<>();
    }

    static final class Coupon {
        String no;
        JsonObject seed;
        long from, to;
        boolean used;
    }

    Order order(String code) {
        for (Order o : orders) if (o.code.equals(code) && !o.removed) return o;
        return null;
    }

    Ret ret(String code) {
        for (Ret r : returns) if (r.code.equals(code)) return r;
        return null;
    }

    Line line(String sku) {
        for (Line l : cart) if (l.sku.equals(sku)) return l;
        return null;
    }

    void message(int sort, String type, String title, String content, String link) {
        messages.add(0, Family.o("messageSort", sort, "messageType", type, "messageTitle", title,
                "messageContent", content, "linkValue", link, "createTime", System.currentTimeMillis()));
    }

    /** How much later than others an order ships: presale goods go out when their presale days are over. */
    static long presale(Store s, Order o) {
        long days = 0;
        for (Item i : o.items) days = Math.max(days, Family.num(s.spu(i.sku), "presaleDays", 0));
        return days * Store.DAY;
    }

    /** Moves paid orders and open returns along by the seed's timings, closes unpaid orders past their time. */
    void tick(Store s, long now) {
        JsonObject flow = s.seed.getAsJsonObject("flow");
        long pack = flow.get("packSec").getAsLong() * 1000, ship = flow.get("shipSec").getAsLong() * 1000;
        for (Order o : orders) {
            if (o.status == 10 && now >= o.created + flow.get("unpaidCloseSec").getAsLong() * 1000) {
                s.close(this, o, "已取消");
            }
            if (o.status == 20 && now >= o.paid + pack) o.status = 30;
            if (o.status == 30 && o.productType == 1 && now >= o.paid + ship + presale(s, o)) {
                JsonObject e = s.seed.getAsJsonArray("express").get(orders.indexOf(o) % 3).getAsJsonObject();
                o.status = 40;
                o.shipped = o.paid + ship;
                o.express = e.get("name").getAsString();
                o.expressCode = e.get("code").getAsString();
                o.waybill = o.expressCode + (7000000000L + Long.parseLong(o.code));
                message(1, "order_send", "订单已发货", "您的订单" + o.code + "已由" + o.express + "发出", o.code);
            }
            if (o.status == 30 && (o.productType == 2 || o.productType == 4)) {
                o.status = 50;
                o.received = now;
            }
        }
        for (Ret r : returns) {
            if (r.status == 0 && now >= r.created + flow.get("auditSec").getAsLong() * 1000) {
                r.changed = now;
                if (r.refundOnly) s.refund(this, r);
                else r.status = 1;
            }
            if (r.status == 5 && now >= r.changed + flow.get("refundSec").getAsLong() * 1000) s.refund(this, r);
        }
    }
}
