// Stand-in for the shop's backend: the newer app's group-buy calls. The seed's activities sell one SKU at a
// group price, in cash or in points; a member opens a group or joins an open one with a group order, counts
// as a member once that order is paid, and the group succeeds when full (its orders then ship as usual) or
// fails at its end time (its orders close and the points come back).
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdavel.foryouclub.shopserver.AppApi.Call;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evdavel.foryouclub.shopserver.AppApi.fail;
import static com.evdavel.foryouclub.shopserver.Family.num;
import static com.evdavel.foryouclub.shopserver.Family.o;
import static com.evdavel.foryouclub.shopserver.Family.obj;
import static com.evdavel.foryouclub.shopserver.Family.str;
import static com.evdavel.foryouclub.shopserver.Store.dec;
import static com.evdavel.foryouclub.shopserver.Store.money;

final class AppGroup {
    private final AppApi api;
    private final Store store;
    private final long since = System.currentTimeMillis();
    private final Map<String, JsonObject> acts = new LinkedHashMap<>();
    private final Map<Integer, Group> groups = new LinkedHashMap<>();

    /** One group: the names shown (a seeded leader has no account) and the orders of its members, paid or not yet. */
    static final class Group {
        int id;
        JsonObject act;
        long created, end;
        String status = "1";
        final List<String> names = new ArrayList<>();
        final List<User> users = new ArrayList<>();
        final List<User.Order> orders = new ArrayList<>(), paid = new ArrayList<>();
    }

    AppGroup(AppApi api) {
        this.api = api;
        this.store = api.store;
        for (JsonElement e : store.seed.getAsJsonArray("assembles")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("rest", num(a, "stock", 0));
            acts.put(str(a, "id"), a);
            for (JsonElement g : Family.list(a, "groups")) open(a, since).names.add(str(g.getAsJsonObject(), "leader"));
        }
    }

    Group open(JsonObject act, long now) {
        Group g = new Group();
        g.id = store.next();
        g.act = act;
        g.created = now;
        g.end = now + num(act, "hours", 24) * 3_600_000L;
        groups.put(g.id, g);
        return g;
    }

    JsonObject act(String id) {
        JsonObject a = acts.get(id);
        if (a == null) throw fail("拼团活动不存在或已结束");
        return a;
    }

    boolean cash(JsonObject a) {
        return num(a, "pay", 1) == 1;
    }

    int rest(Group g) {
        return num(g.act, "members", 2) - g.names.size();
    }

    /** Counts the members whose orders got paid, drops the ones closed unpaid, and ends groups that filled or ran out of time. */
    void settle() {
        long now = System.currentTimeMillis();
        for (Group g : groups.values()) {
            for (int i = g.orders.size() - 1; i >= 0; i--) {
                User.Order o = g.orders.get(i);
                if (g.paid.contains(o)) continue;
                if (o.status == 99) {
                    g.act.addProperty("rest", num(g.act, "rest", 0) + o.items.get(0).qty);
                    g.orders.remove(i);
                    g.users.remove(i);
                } else if (o.status != 10 && "1".equals(g.status)) {
                    g.paid.add(o);
                    g.names.add(g.users.get(i).nick);
                }
            }
            if (!"1".equals(g.status)) continue;
            if (rest(g) <= 0) {
                g.status = "0";
                for (User.Order o : g.paid) {
                    o.productType = 1;
                    o.paid = now;
                }
            } else if (now >= g.end) {
                g.status = "2";
                for (User.Order o : g.paid) {
                    User u = g.users.get(g.orders.indexOf(o));
                    if (!cash(g.act)) u.points += o.goods.intValue();
                    g.act.addProperty("rest", num(g.act, "rest", 0) + o.items.get(0).qty);
                    store.close(u, o, "拼团失败");
                }
            }
        }
    }

    Group groupOf(User.Order o) {
        for (Group g : groups.values()) if (g.orders.contains(o)) return g;
        return null;
    }

    int joining(JsonObject a) {
        int n = 0;
        for (Group g : groups.values()) if (g.act == a && "1".equals(g.status)) n += g.names.size();
        return n;
    }

    JsonObject activity(Call c, JsonObject a) {
        String sku = str(a, "sku");
        JsonObject k = store.skus.get(sku);
        return o("id", str(a, "id"), "assembleActivityName", store.name(sku) + num(a, "members", 2) + "人团", "skuId", sku,
                "skuName", store.name(sku), "spuPic", Store.img(c.host, "sku" + sku), "assembleType", str(a, "type"),
                "assembleLeaderType", str(a, "leader"), "assemblePrice", str(a, "price"), "normalPrice", str(k, "price"),
                "assembleStock", num(a, "stock", 0), "assembleRestStock", num(a, "rest", 0), "assembleTimeoutHours", num(a, "hours", 24),
                "assembleFinishedMembers", num(a, "members", 2), "assemblePaymentChoose", num(a, "pay", 1), "assembleStatus", 1,
                "timeStatus", 1, "attendAssembleTimes", 0, "startAssembleTimes", 0, "orderNumber", String.valueOf(joining(a)),
                "vipLogisticsFee", "0.00", "svipLogisticsFee", "0.00", "createdTime", since - Store.DAY,
                "assembleActivityStartTime", since - Store.DAY, "assembleActivityEndTime", since + 30 * Store.DAY,
                "currentTime", System.currentTimeMillis());
    }

    JsonObject spelling(Call c, Group g) {
        return o("imageUrl", Store.img(c.host, "avatar"), "activityId", num(g.act, "id", 0), "assembleId", g.id,
                "skuId", num(g.act, "sku", 0), "assembleLeaderName", g.names.get(0), "assembleLeaderAvatar", Store.img(c.host, "avatar"),
                "assembleStartTime", g.created, "assembleEndTime", g.end, "assembleType", str(g.act, "type"),
                "assembleRestMembers", rest(g), "currentSystemTime", System.currentTimeMillis());
    }

    List<JsonObject> spellings(Call c, JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        for (Group g : groups.values()) if (g.act == a && "1".equals(g.status) && !g.names.isEmpty()) out.add(spelling(c, g));
        return out;
    }

    JsonArray members(Call c, Group g) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < g.names.size(); i++)
            a.add(o("isLeader", i == 0 ? "1" : "0", "nickName", g.names.get(i), "avatar", Store.img(c.host, "avatar")));
        return a;
    }

    /** The group's answer for assembleDetail and the groupObj of its orders. */
    JsonObject group(Call c, Group g, User.Order mine) {
        String sku = str(g.act, "sku");
        int sold = 0;
        for (User.Order o : g.paid) sold += o.items.get(0).qty;
        return o("assembleId", g.id, "assembleOrderId", mine == null ? "" : mine.code, "source", "0", "assembleRule", str(g.act, "rules"),
                "skuName", store.name(sku), "skuPic", Store.img(c.host, "sku" + sku), "skuNum", mine == null ? 1 : mine.items.get(0).qty,
                "assemblePrice", str(g.act, "price"), "originalPrice", str(store.skus.get(sku), "price"), "assembleStatus", g.status,
                "assembleType", str(g.act, "type"), "assemblePaymentChoose", num(g.act, "pay", 1), "creditFlag", 0, "itemType", 0,
                "showAssembleFail", "2".equals(g.status) ? 1 : 0, "assembleFailReasons", "2".equals(g.status) ? "拼团时间已到，未满员" : null,
                "saledNum", sold, "assembleFinishedMembers", num(g.act, "members", 2), "assembleRestMembers", Math.max(0, rest(g)),
                "assembleStartTime", g.created, "assembleEndTime", g.end, "currentSystemTime", System.currentTimeMillis(),
                "assembleActivityStartTime", since - Store.DAY, "assembleActivityEndTime", since + 30 * Store.DAY, "members", members(c, g));
    }

    JsonObject order(Call c, Group g, User.Order o) {
        JsonObject a = o.addr == null ? new JsonObject() : o.addr;
        return o("orderCode", o.code, "groupCode", String.valueOf(g.id), "status", o.status, "lastStatus", o.status, "orderTime", o.created,
                "paymentTime", o.paid, "paymentName", o.payName, "realAmt", money(o.due), "totalAmt", money(o.goods), "deliveryAmt", "0.00",
                "cardAmt", money(o.cardUsed), "couponCashAmt", "0.00", "creditUseAmt", cash(g.act) ? 0 : o.goods.intValue(),
                "commentFlag", o.commentFlag, "selfFlag", 0, "userId", Long.parseLong(c.who.id), "contacts", str(a, "receiver"),
                "mobile", str(a, "mobile"), "provinceName", str(a, "provinceName"), "cityName", str(a, "cityName"),
                "districtName", str(a, "areaName"), "address", str(a, "memo"), "groupObj", group(c, g, o));
    }

    User.Order mine(Group g, User u) {
        for (int i = 0; i < g.orders.size(); i++) if (g.users.get(i) == u && g.paid.contains(g.orders.get(i))) return g.orders.get(i);
        return null;
    }

    /** Checks that this member may open the activity's group, or join the given one. */
    Group check(User u, JsonObject a, int groupId) {
        if (num(a, "rest", 0) <= 0) throw fail("拼团商品已抢光");
        if (groupId == 0) return null;
        Group g = groups.get(groupId);
        if (g == null || g.act != a) throw fail("该团不存在");
        if (!"1".equals(g.status) || rest(g) <= 0) throw fail("该团已结束，去开个新团吧");
        if (g.users.contains(u)) throw fail("您已参加该团");
        return g;
    }

    void register() {
        api.on("api/v1.0/assemble/queryList", c -> {
            settle();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : acts.values()) items.add(activity(c, a));
            return c.page(items, "items");
        });
        api.on("api/v1.0/assemble/skuDetail", c -> {
            settle();
            JsonObject a = act(c.s("activityId")), d = activity(c, a);
            String sku = str(a, "sku");
            JsonObject k = store.skus.get(sku), spu = store.spu(sku);
            JsonArray banners = new JsonArray(), pics = new JsonArray();
            for (int i = 0; i < 3; i++) {
                banners.add(o("url", Store.img(c.host, "sku" + sku + "-" + i), "orderInx", String.valueOf(i)));
                pics.add(o("url", Store.img(c.host, "sku" + sku + "-detail-" + i + "_750x500"), "orderInx", i));
            }
            d.add("eventSkuInfoDto", o("skuId", sku, "spuId", str(spu, "id"), "skuNo", sku, "skuName", store.name(sku),
                    "spuTitleM", store.name(sku), "normalPrice", str(k, "price"), "vipPrice", str(k, "vip"), "brandName", str(spu, "brand"),
                    "limitInitNum", "1", "stepNum", "1", "total", String.valueOf(store.stock(sku)), "itemType", 0,
                    "imgsOut", o("bannerPics", banners, "detailsPics", pics)));
            d.add("groupList", Family.arr(spellings(c, a)));
            d.addProperty("assembleRules", str(a, "rules"));
            return d;
        });
        api.on("api/v1.0/assemble/skuAssembleListPage", c -> {
            settle();
            return c.page(spellings(c, act(str(obj(c.body, "param"), "activityId"))), "items");
        });
        api.on("api/v1.0/assemble/confirmOrder", c -> {
            User u = c.user();
            settle();
            JsonObject a = act(c.s("activityId"));
            check(u, a, num(c.body, "assembleId", 0));
            String sku = str(a, "sku");
            BigDecimal total = dec(str(a, "price")), card = cash(a) ? u.card.min(total) : BigDecimal.ZERO;
            return o("assemblePaymentChoose", num(a, "pay", 1), "itemType", 0, "selfTaked", 0, "skuNum", 1, "stepNum", "1",
                    "skuName", store.name(sku), "skuPic", Store.img(c.host, "sku" + sku), "assemblePrice", str(a, "price"),
                    "singlePrice", str(a, "price"), "totalFee", cash(a) ? money(total) : str(a, "price"), "realFee", money(total),
                    "logisticsFee", "0.00", "creditFlag", 0, "brandPoint", "0", "totalPoint", String.valueOf(u.points), "points", u.points,
                    "pointCheckedEnable", false, "discountCreditAmt", "0.00", "points2Amount", "0.00",
                    "prepaidCardCheckedEnable", card.signum() > 0, "prepaidCardAmt", money(u.card), "prepaidCard2Amount", money(card),
                    "trialAmt1", money(total), "trialAmt2", money(total.subtract(card)), "trialAmt3", money(total.subtract(card)));
        });
        api.on("api/v1.0/assemble/createOrder", c -> {
            User u = c.user();
            settle();
            JsonObject a = act(c.s("activityId"));
            Group g = check(u, a, num(c.body, "assembleId", 0));
            JsonObject addr = AppTrade.address(u, c.s("addressId"));
            if (addr == null) throw fail("请选择收货地址");
            int qty = Math.max(1, num(c.body, "quantity", 1));
            BigDecimal total = dec(str(a, "price")).multiply(BigDecimal.valueOf(qty));
            if (!cash(a) && u.points < total.intValue()) throw fail("积分不足");
            if (g == null) g = open(a, System.currentTimeMillis());
            User.Order o = new User.Order();
            o.code = String.valueOf(store.next());
            o.created = System.currentTimeMillis();
            o.status = 10;
            o.productType = 3;
            User.Item i = new User.Item();
            i.sku = str(a, "sku");
            i.qty = qty;
            i.price = dec(str(a, "price"));
            i.name = store.name(i.sku);
            i.img = Store.img(c.host, "sku" + i.sku);
            o.items.add(i);
            store.skus.get(i.sku).addProperty("stock", store.stock(i.sku) - qty);
            o.goods = total;
            o.postage = BigDecimal.ZERO;
            o.addr = addr.deepCopy();
            o.due = cash(a) ? total : BigDecimal.ZERO;
            u.orders.add(o);
            g.orders.add(o);
            g.users.add(u);
            a.addProperty("rest", num(a, "rest", 0) - qty);
            if (!cash(a)) {
                u.points -= total.intValue();
                o.payName = "积分支付";
            } else if ("1".equals(c.s("prepaidCardFlag"))) {
                o.cardUsed = u.card.min(o.due);
                u.card = u.card.subtract(o.cardUsed);
                o.due = o.due.subtract(o.cardUsed);
            }
            if (o.due.signum() == 0) store.pay(u, o);
            settle();
            return o("assembleId", String.valueOf(g.id), "assembleOrderId", o.code, "realFee", money(o.due));
        });
        api.on("api/v1.0/assemble/assembleDetail", c -> {
            settle();
            Group g = groups.get(num(c.body, "assembleId", 0));
            if (g == null && c.who != null) g = groupOf(c.who.order(c.s("assembleOrderId")));
            if (g == null) throw fail("该团不存在");
            return group(c, g, c.who == null ? null : mine(g, c.who));
        });
        api.on("api/orderinfogroup/page", c -> {
            User u = c.user();
            settle();
            String want = new String[]{"", "1", "0", "2"}[Math.max(0, Math.min(3, num(obj(c.body, "param"), "orderStatus", 0)))];
            List<JsonObject> items = new ArrayList<>();
            for (int i = u.orders.size() - 1; i >= 0; i--) {
                User.Order o = u.orders.get(i);
                Group g = groupOf(o);
                if (g != null && !o.removed && g.paid.contains(o) && (want.isEmpty() || want.equals(g.status))) items.add(order(c, g, o));
            }
            return c.page(items, "items");
        });
        api.on("api/orderinfogroup/load", c -> {
            User u = c.user();
            settle();
            User.Order o = u.order(c.s("orderCode"));
            Group g = o == null ? null : groupOf(o);
            if (g == null) throw fail("拼团订单不存在");
            return order(c, g, o);
        });
        api.on("api/v1.0/assemble/sharedFriend", c -> {
            JsonObject a = act(c.s("activityId"));
            String sku = str(a, "sku");
            return o("sharedUrl", c.host + "/h5/assemble?activityId=" + str(a, "id"), "sharedTitle", "【拼团】" + store.name(sku),
                    "sharedPic", Store.img(c.host, "sku" + sku), "sharedAdvertising", num(a, "members", 2) + "人团 ¥" + str(a, "price"));
        });
        api.on("api/v1.0/assemble/inviteFriends", c -> {
            User u = c.user();
            settle();
            User.Order o = u.order(c.s("assembleOrderId"));
            Group g = o == null ? null : groupOf(o);
            if (g == null) throw fail("拼团订单不存在");
            return o("sharedUrl", c.host + "/h5/assemble?assembleId=" + g.id, "sharedTitle", "还差" + Math.max(0, rest(g)) + "人，快来和我一起拼"
                    + store.name(str(g.act, "sku")), "sharedPic", Store.img(c.host, "sku" + str(g.act, "sku")),
                    "sharedAdvertising", num(g.act, "members", 2) + "人团 ¥" + str(g.act, "price"));
        });
    }
}
