// Stand-in for the shop's backend: the older app's trade calls - cart (cart/* and member_cart/*), checkout and
// order creation (order/*, member_cart/confirm_*, submit_*), payment (sign requests answer the real amount and
// leave the order unpaid; only the member's card balance pays), orders and their status moves, logistics,
// returns, comments, coupons, the VIP card order and the virtual vouchers (none in the seed).
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.evdavel.foryouclub.shopserver.OldApi.Call;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.evdavel.foryouclub.shopserver.Family.arr;
import static com.evdavel.foryouclub.shopserver.Family.list;
import static com.evdavel.foryouclub.shopserver.Family.num;
import static com.evdavel.foryouclub.shopserver.Family.o;
import static com.evdavel.foryouclub.shopserver.Family.obj;
import static com.evdavel.foryouclub.shopserver.Family.str;
import static com.evdavel.foryouclub.shopserver.OldApi.NONE;
import static com.evdavel.foryouclub.shopserver.OldApi.fail;
import static com.evdavel.foryouclub.shopserver.Store.dec;
import static com.evdavel.foryouclub.shopserver.Store.money;

/**
 * Serves the older app's trade routes over the shared member and store data: register() binds each
 * path to a handler that reads the call's parameters, changes the member's cart, orders, coupons
 * or returns held in User and Store, and answers Gson JSON, null, or a thrown fail(...). A
 * checkout first runs quote(), which prices the lines, charges the seed's postage below its free
 * threshold (and never for a store pickup address), and takes off one chosen usable cash coupon,
 * one postage coupon and the full reduction. create() then re-checks stock and limits, copies the
 * lines into an unpaid order at current prices, lowers stock, raises sold, removes the lines from
 * the cart and marks the coupons used, calling store.pay at once when nothing is due. state() and
 * stateName() map the order's internal status onto the app's order_state codes for every list and
 * detail answer.
 */
final class OldTrade {
    private final OldApi api;
    private final Store store;
    private final String shop;

    OldTrade(OldApi api) {
        this.api = api;
        this.store = api.store;
        shop = str(store.seed, "shopName");
    }

    /** The older app's order_state: 10 unpaid, 20 to ship, 30 shipped, 40 done, 0 closed. */
    static int state(User.Order o) {
        return o.status == 10 ? 10 : o.status <= 30 ? 20 : o.status == 40 ? 30 : o.status == 50 ? 40 : 0;
    }

    /** A VIP card order's state on the VIP screens: 2 opened (paid), 1 opening (unpaid), 0 failed (closed). */
    static String vipState(User.Order o) {
        return o.paid > 0 ? "2" : o.status == 10 ? "1" : "0";
    }

    static String stateName(User.Order o) {
        int s = state(o);
        return s == 10 ? "待付款" : s == 20 ? "待发货" : s == 30 ? "待收货" : s == 40 ? "已完成" : o.statusName;
    }

    /** What a checkout of the lines comes to with the chosen coupons (by their unique_key). */
    static final class Quote {
        List<User.Line> lines;
        BigDecimal goods = BigDecimal.ZERO, postage, cash = BigDecimal.ZERO, post = BigDecimal.ZERO, fr, due;
        User.Coupon cashC, postC;
        JsonObject addr;
    }

    BigDecimal base(User u, User.Coupon k, List<User.Line> lines) {
        BigDecimal b = BigDecimal.ZERO;
        for (User.Line l : lines)
            if (!k.seed.has("skus") || list(k.seed, "skus").contains(new JsonPrimitive(Integer.parseInt(l.sku))))
                b = b.add(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)));
        return b;
    }

    boolean fits(User u, User.Coupon k, Quote q) {
        if (num(k.seed, "type", 0) == 2) return q.postage.signum() > 0;
        BigDecimal b = base(u, k, q.lines);
        return b.signum() > 0 && b.compareTo(dec(str(k.seed, "threshold"))) >= 0;
    }

    Quote quote(User u, List<User.Line> lines, String addrId, String cashNo, String postNo) {
        Quote q = new Quote();
        q.lines = lines;
        for (User.Line l : lines) q.goods = q.goods.add(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)));
        JsonObject pc = store.seed.getAsJsonObject("postage");
        q.postage = lines.isEmpty() || q.goods.compareTo(dec(str(pc, "free"))) >= 0 ? BigDecimal.ZERO : dec(str(pc, "fee"));
        q.addr = AppTrade.address(u, addrId);
        if (q.addr != null && !str(q.addr, "storeId").isEmpty()) q.postage = BigDecimal.ZERO; // picked up at a store: nothing is posted
        for (User.Coupon k : u.coupons) {
            if (!store.usable(k) || !fits(u, k, q)) continue;
            if (k.no.equals(cashNo) && num(k.seed, "type", 0) == 0) q.cashC = k;
            if (k.no.equals(postNo) && num(k.seed, "type", 0) == 2) q.postC = k;
        }
        if (q.cashC != null) q.cash = dec(str(q.cashC.seed, "value")).min(q.goods);
        if (q.postC != null) q.post = dec(str(q.postC.seed, "value")).min(q.postage);
        q.fr = reduction(u)[2];
        q.due = q.goods.add(q.postage).subtract(q.cash).subtract(q.post).subtract(q.fr);
        return q;
    }

    List<User.Line> checked(User u) {
        List<User.Line> out = new ArrayList<>();
        for (User.Line l : u.cart) if (l.checked && store.valid(l.sku)) out.add(l);
        return out;
    }

    /** The lines named by a comma list of cart ids. */
    List<User.Line> byIds(User u, String ids) {
        List<String> want = Arrays.asList(ids.split("\\s*,\\s*"));
        List<User.Line> out = new ArrayList<>();
        for (User.Line l : u.cart) if (want.contains(String.valueOf(l.id))) out.add(l);
        return out;
    }

    /** The lines named by cart ids; without ids, the checked lines. */
    List<User.Line> lines(User u, String ids) {
        return ids.trim().isEmpty() ? checked(u) : byIds(u, ids);
    }

    User.Line line(User u, String rawId) {
        for (User.Line l : u.cart) if (String.valueOf(l.id).equals(rawId)) return l;
        throw fail("购物车中没有该商品");
    }

    int bought(User u, String sku) {
        int n = 0;
        for (User.Order o : u.orders) if (o.status != 99) for (User.Item i : o.items) if (i.sku.equals(sku)) n += i.qty - i.returned;
        return n;
    }

    /** The most of the goods the member can buy now (0 when it can't be bought). */
    int max(User u, String sku) {
        if (!store.valid(sku)) return 0;
        int limit = store.limit(sku);
        return limit > 0 ? Math.max(0, Math.min(store.stock(sku), limit - bought(u, sku))) : store.stock(sku);
    }

    void check(User u, String sku, int qty) {
        api.known(sku);
        if (!store.listed(sku)) throw fail("来晚了，商品已下架");
        if (store.stock(sku) <= 0) throw fail("商品已售罄");
        if (qty < 1) throw fail("购买数量不能小于1");
        if (qty > max(u, sku)) throw fail(store.limit(sku) > 0 ? "每位用户限购" + store.limit(sku) + "件" : "库存紧张，最多可购买" + store.stock(sku) + "件");
    }

    /** The lines the address is out of the delivery area for (a store address takes all). */
    JsonArray far(Call c, Quote q) {
        JsonArray a = new JsonArray();
        for (User.Line l : q.lines) {
            if (q.addr == null || "4".equals(str(q.addr, "tag"))) break;
            for (JsonElement e : list(store.spu(l.sku), "noArea"))
                if (str(q.addr, "provinceName").contains(e.getAsString())) a.add(o("goods_id", l.sku, "raw_id", String.valueOf(l.id),
                        "goods_name", store.name(l.sku), "goods_image", Store.img(c.host, "sku" + l.sku), "area_info", str(q.addr, "provinceName")));
        }
        return a;
    }

    // ---- projections ----

    JsonObject cartGoods(Call c, User u, User.Line l) {
        JsonObject g = api.goods(c.host, u, l.sku);
        boolean ok = store.valid(l.sku);
        Object[] kv = {"raw_id", String.valueOf(l.id), "cart_id", String.valueOf(l.id), "qty", String.valueOf(l.qty), "goods_num", String.valueOf(l.qty),
                "basic_qty", "1", "is_select", ok && l.checked ? "1" : "0", "is_invalid", ok ? 0 : 1, "goods_unit", str(g, "unit_name"),
                "store_id", "1", "store_name", shop, "goods_state", ok ? "1" : "0", "limit_unit", store.limit(l.sku), "feature_tags", NONE, "bargain_id", "0", "sk_id", "0", "goods_price_change", "0",
                "goods_pay_price", money(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)))};
        for (int i = 0; i < kv.length; i += 2) g.add((String) kv[i], Family.j(kv[i + 1]));
        return g;
    }

    String shipTip(BigDecimal total) {
        BigDecimal free = dec(str(store.seed.getAsJsonObject("postage"), "free"));
        return total.compareTo(free) >= 0 ? "已免运费" : "再买¥" + money(free.subtract(total)) + "免运费";
    }

    JsonObject rule() {
        return store.seed.getAsJsonObject("changePurchase").getAsJsonArray("rules").get(0).getAsJsonObject();
    }

    /** The full reduction (满减) of the seed: its goods' checked amount, and the reduction once it reaches the amount. */
    BigDecimal[] reduction(User u) {
        JsonObject f = store.seed.getAsJsonObject("fullReduce");
        BigDecimal sum = BigDecimal.ZERO;
        for (User.Line l : checked(u))
            if (list(f, "skus").contains(new JsonPrimitive(Integer.parseInt(l.sku)))) sum = sum.add(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)));
        BigDecimal lack = dec(str(f, "amount")).subtract(sum).max(BigDecimal.ZERO);
        return new BigDecimal[]{sum, lack, sum.signum() > 0 && lack.signum() == 0 ? dec(str(f, "reduce")) : BigDecimal.ZERO};
    }

    /** The cart in groups (the full-reduction goods, the others, the add-on purchase, the invalid) with the postage and add-on tips. */
    JsonObject cart(Call c, User u) {
        JsonArray ok = new JsonArray(), bad = new JsonArray(), fr = new JsonArray(), swaps = new JsonArray(), groups = new JsonArray(), tips = new JsonArray();
        JsonObject f = store.seed.getAsJsonObject("fullReduce"), rule = rule();
        BigDecimal total = BigDecimal.ZERO;
        int num = 0, sel = 0;
        for (User.Line l : u.cart) {
            (!store.valid(l.sku) ? bad : list(f, "skus").contains(new JsonPrimitive(Integer.parseInt(l.sku))) ? fr : ok).add(cartGoods(c, u, l));
            if (!store.valid(l.sku)) continue;
            num += l.qty;
            if (!l.checked) continue;
            sel += l.qty;
            total = total.add(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)));
        }
        BigDecimal[] r = reduction(u);
        BigDecimal swapLack = dec(str(rule, "amount")).subtract(total).max(BigDecimal.ZERO);
        for (User.Line l : u.swaps) {
            JsonObject g = cartGoods(c, u, l);
            g.addProperty("goods_price", str(obj(rule, "skus"), l.sku));
            if (swapLack.signum() == 0) swaps.add(g);
            if (swapLack.signum() == 0) total = total.add(dec(str(obj(rule, "skus"), l.sku)));
        }
        if (fr.size() > 0) groups.add(o("title", str(f, "name"), "group_name", "满减", "group_type", "PROMOTION", "cart_goods", fr, "bm_goods", NONE,
                "group_title", r[2].signum() > 0 ? str(f, "name") + "，已减¥" + money(r[2]) : str(f, "name") + "，还差¥" + money(r[1]),
                "group_url", o("url_type", "id", "type", "1", "value", str(f, "id"), "name", r[2].signum() > 0 ? "再逛逛" : "去凑单", "url_title", str(f, "name"))));
        if (ok.size() > 0) groups.add(o("title", shop, "group_title", shop, "group_name", shop, "group_type", "NORMAL", "cart_goods", ok, "bm_goods", NONE));
        if (swaps.size() > 0) groups.add(o("title", "换购", "group_title", str(rule, "name"), "group_name", "换购", "group_type", "NORMAL", "cart_goods", swaps, "bm_goods", NONE));
        if (bad.size() > 0) groups.add(o("title", "失效商品", "group_title", "失效商品", "group_name", "失效商品", "group_type", "INVALID", "cart_goods", bad, "bm_goods", NONE));
        boolean free = shipTip(total).equals("已免运费");
        BigDecimal postLack = dec(str(store.seed.getAsJsonObject("postage"), "free")).subtract(total).max(BigDecimal.ZERO);
        total = total.subtract(r[2]);
        if (sel > 0 && !free) tips.add(o("tip_type", 1, "tip", "包邮", "title", shipTip(total), "url_info", o("name", "去凑单", "value", money(postLack))));
        if (sel > 0) tips.add(o("tip_type", 4, "tip", "换购", "title", swapLack.signum() == 0 ? str(rule, "name") : "再买¥" + money(swapLack) + "可换购",
                "url_info", o("name", swapLack.signum() == 0 ? "去换购" : "去凑单", "value", money(swapLack), "bm_id", num(store.seed.getAsJsonObject("changePurchase"), "id", 0))));
        return o("total", money(total), "total_reduce", money(r[2]), "vip_reduce", "0.00", "point_total", "0", "num", num, "select_num", sel,
                "is_free_ship", free ? 1 : 0, "is_selfpick", 0, "is_zx_member", u.custType > 0 ? 1 : 0, "cart_list", groups, "cart_tips", tips,
                "btn_list", NONE, "shipTips", shipTip(total), "reduceTips", "", "sum", money(total), "tip", shipTip(total),
                "select_sum", money(total), "cart_no_fee", free ? 1 : 0);
    }

    /** A coupon of the member with the keys of TicketBean, CardModel and CardRight. */
    JsonObject coupon(User.Coupon k, JsonObject seed, boolean ok) {
        String v = str(seed, "value"), t = str(seed, "threshold"), from = k == null ? "" : Store.day(k.from), to = k == null ? "" : Store.day(k.to);
        return o("unique_key", k == null ? str(seed, "no") : k.no, "couponNum", k == null ? str(seed, "no") : k.no, "id", k == null ? str(seed, "no") : k.no, "code", k == null ? str(seed, "no") : k.no,
                "bonusId", str(seed, "no"), "privilege_id", str(seed, "no"), "bonusName", str(seed, "name"), "bonusFullName", str(seed, "name"),
                "couponTitle", str(seed, "name"), "name", str(seed, "name"), "coupon_value", v, "price", v, "has_pay_amt", v, "min_pay_amt", t,
                "desc", str(seed, "remark"), "s_desc", str(seed, "remark"), "bonusDesc", str(seed, "remark"), "rule", "0".equals(t) ? "无门槛" : "满" + t + "可用",
                "couponType", str(seed, "type"), "type", num(seed, "type", 0), "qty", "1", "startDate", from.replace("-", ""), "endDate", to.replace("-", ""), "validstart", from,
                "validend", to, "invalid", ok ? "0" : "1", "invalid_desc", ok ? "" : "未满足使用条件", "provider", shop, "is_default", "0",
                "state", k == null ? "0" : k.used ? "1" : store.usable(k) ? "0" : "2", "imgUrl", "");
    }

    JsonArray coupons(User u, boolean usable, Quote q) {
        JsonArray a = new JsonArray();
        for (User.Coupon k : u.coupons)
            if (store.usable(k) == usable && (q == null || fits(u, k, q) == usable)) a.add(coupon(k, k.seed, store.usable(k)));
        return a;
    }

    JsonArray items(User.Order o) {
        JsonArray a = new JsonArray();
        for (User.Item i : o.items)
            a.add(o("goods_id", i.sku, "rec_id", i.sku, "order_id", o.code, "goods_name", i.name, "goods_image", i.img, "goods_image_url", i.img,
                    "goods_price", money(i.price), "goods_pay_price", money(i.price.multiply(BigDecimal.valueOf(i.qty))), "goods_num", String.valueOf(i.qty),
                    "goods_number", String.valueOf(i.qty), "goods_price_type", "B", "goods_point_price", "0", "package_id", o.code, "store_id", "1"));
        return a;
    }

    /** An order with the keys of OrderInfoModel. */
    JsonObject info(User.Order o) {
        int n = 0;
        for (User.Item i : o.items) n += i.qty;
        return o("order_id", o.code, "order_sn", o.code, "add_time", Store.time(o.created), "order_time", Store.time(o.created),
                "order_amount", money(AppTrade.paidAmount(o)), "cash_amount", money(AppTrade.paidAmount(o)), "point_price", "0", "goods_num", String.valueOf(n), "order_state", String.valueOf(state(o)), "state", stateName(o),
                "refund_state", "0", "order_type", String.valueOf(o.productType), "no_payed", o.status == 10 ? o.due.doubleValue() : 0,
                "packages_count", 1, "package_id", o.code, "goods_types_state", 1, "totalPoints", 0, "deduction", "0", "text", stateName(o),
                "packages", o.waybill == null ? NONE : arr(Arrays.asList(o("package_id", o.code, "order_id", o.code, "package_code", o.waybill,
                        "express_id", o.expressCode, "express_name", o.express, "package_state", String.valueOf(state(o))))));
    }

    JsonObject listBean(User.Order o) {
        return o("order_state_name", stateName(o), "order_list", info(o), "order_goods", items(o));
    }

    JsonObject detail(Call c, User u, User.Order o) {
        JsonObject a = o.addr == null ? new JsonObject() : o.addr;
        JsonArray goods = items(o), packages = new JsonArray();
        if (o.status >= 20 && o.status < 99)
            packages.add(o("package_id", o.code, "order_id", o.code, "package_code", o.waybill == null ? "" : o.waybill, "package_state", String.valueOf(state(o)),
                    "package_state_name", AppTrade.packageState(o), "express_id", o.expressCode, "express_name", o.express,
                    "is_signed", o.received > 0 ? "1" : "0", "package_name", "包裹1", "package_analog_state", o.waybill == null ? 0 : o.received > 0 ? 31 : 21, "ship_date", o.shipped == 0 ? "" : Store.time(o.shipped), "package_type", 1, "goods_list", goods));
        long left = o.created + store.seed.getAsJsonObject("flow").get("unpaidCloseSec").getAsLong() * 1000 - System.currentTimeMillis();
        return o("order_id", o.code, "order_sn", o.code, "package_id", o.code, "order_amount", money(AppTrade.paidAmount(o)), "goods_amount", money(o.goods),
                "shipping_fee", o.postage.doubleValue(), "amount_reduce", money(o.reduce), "coupon_discount", o.coupon.subtract(o.reduce).doubleValue(), "vip_amount", 0,
                "original_order_amount", money(o.goods.add(o.postage)), "order_payed_amount", money(o.paid > 0 ? AppTrade.paidAmount(o) : o.cardUsed),
                "order_need_pay_amount", o.status == 10 ? o.due.doubleValue() : 0, "order_state", String.valueOf(state(o)), "order_state_name", stateName(o),
                "pay_status_name", o.paid > 0 ? "已支付" : "未支付", "payment_method", o.payName, "order_remain_time", o.status == 10 ? Math.max(0, left / 1000) : 0,
                "pay_timeout", o.status == 10 ? Math.max(0, left / 1000) : 0, "goods_types_state", 1, "order_remark", "", "giftcoupon_info", NONE,
                "coupon_info", NONE, "reduce_detail", NONE, "order_payment", NONE, "express_name", o.express, "express_id", o.expressCode,
                "address_info", o("receiveName", str(a, "receiver"), "mobile", str(a, "mobile"), "areaInfo", str(a, "provinceName") + " " + str(a, "cityName")
                        + " " + str(a, "areaName"), "addressInfo", str(a, "memo"), "storeId", str(a, "storeId").isEmpty() ? "0" : str(a, "storeId"),
                        "sp_store_info", o("sp_store_id", str(a, "storeId"), "sp_store_name", str(a, "storeName"), "sp_address", str(a, "memo"), "sp_phone", str(a, "storePhone")), "invoiceType", o.billType == null || o.billType.isEmpty() ? "0" : o.billType, "invoiceTitleType", "0"),
                "order_time", o("add_time", Store.time(o.created), "pay_time", o.paid == 0 ? "" : Store.time(o.paid), "send_time", o.shipped == 0 ? ""
                        : Store.time(o.shipped), "finish_time", o.received == 0 ? "" : Store.time(o.received)),
                "goods_list", o("goods", o("title", shop, "goods_num", goods.size(), "goods_list", packages.size() > 0 ? new JsonArray() : goods, "package_list", packages)),
                "goods", goods);
    }

    User.Order order(User u, String code) {
        User.Order o = u.order(code);
        if (o == null) throw fail("订单不存在");
        return o;
    }

    User.Ret ret(User u, String id) {
        User.Ret r = u.ret(id);
        if (r == null) throw fail("售后单不存在");
        return r;
    }

    /** The raw answer refusing lines that can't be bought as they stand, or null when all can. */
    JsonObject problems(Call c, User u, List<User.Line> lines) {
        JsonArray list = new JsonArray();
        for (User.Line l : lines) {
            int max = max(u, l.sku);
            if (l.qty > max) list.add(o("max", String.valueOf(max), "tips", max == 0 ? "已售罄或已下架" : "最多可购买" + max + "件", "goodsInfo", cartGoods(c, u, l)));
        }
        return list.size() == 0 ? null : o("code", 201, "msg", "部分商品库存不足或已下架", "datas", o("title", "以下商品库存不足或已下架", "type", "1", "list", list));
    }

    User.Order create(Call c, User u, Quote q, String bill) {
        if (q.lines.isEmpty()) throw fail("请选择要结算的商品");
        if (q.addr == null) throw fail("请选择收货地址");
        for (User.Line l : q.lines) check(u, l.sku, l.qty);
        User.Order o = new User.Order();
        o.code = String.valueOf(store.next());
        o.created = System.currentTimeMillis();
        o.status = 10;
        for (User.Line l : q.lines) {
            User.Item i = new User.Item();
            i.sku = l.sku;
            i.qty = l.qty;
            i.price = store.price(u, l.sku);
            i.name = store.name(l.sku);
            i.img = Store.img(c.host, "sku" + l.sku);
            o.items.add(i);
            store.skus.get(l.sku).addProperty("stock", store.stock(l.sku) - l.qty);
            store.spu(l.sku).addProperty("sold", store.sold(l.sku) + l.qty);
        }
        u.cart.removeAll(q.lines);
        for (User.Coupon k : new User.Coupon[]{q.cashC, q.postC})
            if (k != null) {
                k.used = true;
                o.used.add(k);
            }
        o.goods = q.goods;
        o.postage = q.postage;
        o.coupon = q.cash.add(q.post).add(q.fr);
        o.reduce = q.fr;
        o.due = q.due;
        o.addr = q.addr.deepCopy();
        o.self = "4".equals(str(q.addr, "tag")) ? 1 : 0;
        o.billType = bill;
        u.orders.add(o);
        u.message(0, "order_create", "订单已提交", "您的订单" + o.code + "已提交，应付¥" + money(o.due), o.code);
        if (o.due.signum() == 0) store.pay(u, o);
        return o;
    }

    /** A coupon choice sent as its unique_key, or as the JSON of a CardModel (its couponNum). */
    static String chosen(String v) {
        return v.startsWith("{") ? str(JsonParser.parseString(v).getAsJsonObject(), "couponNum") : v;
    }

    JsonObject freight(Quote q) {
        BigDecimal lack = dec(str(store.seed.getAsJsonObject("postage"), "free")).subtract(q.goods).max(BigDecimal.ZERO);
        return o("freight", money(q.postage), "weight", "0", "express_id", "", "express_name", "快递配送", "freight_info", shipTip(q.goods),
                "left_amount", money(lack), "limit_weight", "0");
    }

    JsonObject makeOrder(Call c, User u) {
        Quote q = quote(u, lines(u, c.s("cart_ids")), c.s("address_id"), chosen(c.s("dj_coupon")), chosen(c.s("yf_coupon")));
        if (q.lines.isEmpty()) throw fail("请选择要结算的商品");
        JsonArray goods = new JsonArray(), cash = new JsonArray(), post = new JsonArray();
        StringBuilder ids = new StringBuilder();
        for (User.Line l : q.lines) {
            goods.add(cartGoods(c, u, l));
            ids.append(ids.length() == 0 ? "" : ",").append(l.id);
        }
        for (User.Coupon k : u.coupons)
            if (store.usable(k) && fits(u, k, q)) (num(k.seed, "type", 0) == 2 ? post : cash).add(coupon(k, k.seed, true));
        return o("cart_ids_str", ids.toString(), "goods_amount", money(q.goods), "order_amount", money(q.goods.add(q.postage)), "order_amount_pay", money(q.due),
                "shipping_fee", money(q.postage), "amount_reduce", q.cash.add(q.post).doubleValue(), "zx_reduce", 0, "is_selfpick", 0,
                "point", o("balance", "0", "point", String.valueOf(u.points), "text", "", "deduction", "0"), "dj_coupons_qty", cash.size(),
                "yf_coupons_qty", post.size(), "jf_coupons_qty", 0, "dj_coupons", q.cashC == null ? null : coupon(q.cashC, q.cashC.seed, true),
                "yf_coupons", q.postC == null ? null : coupon(q.postC, q.postC.seed, true), "store_goods_list",
                new JsonObject[]{o("store_name", shop, "store_id", "1", "store_logo", Store.img(c.host, "shop"), "goods_lists", goods, "freight", freight(q),
                        "services", NONE)}, "freight", freight(q), "address_list", q.addr == null ? null : api.addr(q.addr), "reduce_detail", NONE,
                "order_point_detail", NONE, "services", arr(Arrays.asList("正品保障", "极速退款")));
    }

    /** Adds goods_id x quantity to the member's cart (checked). */
    User add(Call c) {
        User u = c.u();
        String sku = c.s("goods_id");
        User.Line l = u.line(sku);
        int qty = Math.max(1, c.n("quantity", 1));
        check(u, sku, (l == null ? 0 : l.qty) + qty);
        if (l == null) {
            l = new User.Line();
            l.id = store.next();
            l.sku = sku;
            u.cart.add(0, l);
        }
        l.qty += qty;
        l.checked = true;
        return u;
    }

    /** The checked lines' sum and the postage tip (CartTipModel). */
    JsonObject tip(Call c) {
        User u = c.u();
        BigDecimal total = BigDecimal.ZERO;
        for (User.Line l : checked(u)) total = total.add(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)));
        return o("sum", money(total), "tip", shipTip(total));
    }

    void register() {
        // ---- cart ----
        api.on("cart/add", c -> {
            if (c.s("bm_id").isEmpty()) return o("code", 200, "msg", "已加入购物车", "datas", cart(c, add(c)));
            User u = c.u();
            BigDecimal t = BigDecimal.ZERO;
            for (User.Line l : checked(u)) t = t.add(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)));
            if (t.compareTo(dec(str(rule(), "amount"))) < 0 || !obj(rule(), "skus").has(c.s("goods_id"))) throw fail("未满足换购条件");
            User.Line l = new User.Line();
            l.id = store.next();
            l.sku = api.known(c.s("goods_id"));
            l.qty = 1;
            u.swaps.clear();
            u.swaps.add(l);
            return o("code", 200, "msg", "换购成功", "datas", cart(c, u));
        });
        api.on("cart/getTips", c -> o("code", 200, "msg", "", "datas", cart(c, c.u())));
        api.on("cart/count", c -> o("num", c.who == null ? 0 : AppTrade.count(store, c.u())));
        api.on("cart/lists", c -> cart(c, c.u()));
        api.on("cart/update", c -> {
            User u = c.u();
            User.Line l = line(u, c.s("raw_id"));
            if (!c.s("quantity").isEmpty()) {
                check(u, l.sku, c.n("quantity", 0));
                l.qty = c.n("quantity", 0);
            }
            l.checked = "1".equals(c.s("is_select")) && store.valid(l.sku);
            return cart(c, u);
        });
        api.on("cart/remove", c -> {
            User u = c.u();
            u.cart.removeAll(byIds(u, c.s("raw_id")));
            u.swaps.removeIf(l -> Arrays.asList(c.s("raw_id").split("\\s*,\\s*")).contains(String.valueOf(l.id)));
            return cart(c, u);
        });
        api.on("cart/removeOverAreaGoods", c -> {
            User u = c.u();
            u.cart.removeAll(byIds(u, c.s("raw_id")));
            int n = 0;
            for (User.Line l : checked(u)) n += l.qty;
            return o("select_num", String.valueOf(n));
        });
        api.on("cart/checkAll", c -> {
            User u = c.u();
            for (User.Line l : u.cart) l.checked = "1".equals(c.s("is_select")) && store.valid(l.sku);
            return cart(c, u);
        });
        for (String p : new String[]{"cart/removeInvalid", "member_cart/clear_invalid"})
            api.on(p, c -> {
                c.u().cart.removeIf(l -> !store.valid(l.sku));
                return null;
            });
        api.on("cart/getBuyMore", c -> {
            User u = c.u();
            JsonObject a = store.seed.getAsJsonObject("changePurchase"), rule = rule();
            BigDecimal t = BigDecimal.ZERO;
            for (User.Line l : checked(u)) t = t.add(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)));
            JsonArray goods = new JsonArray();
            for (String sku : obj(rule, "skus").keySet()) {
                User.Line mine = null;
                for (User.Line l : u.swaps) if (l.sku.equals(sku)) mine = l;
                goods.add(o("bm_id", str(a, "id"), "bml_id", str(rule, "ruleId"), "goods_id", sku, "goods_name", store.name(sku), "goods_image", Store.img(c.host, "sku" + sku),
                        "goods_price", money(store.price(u, sku)), "bm_price", str(obj(rule, "skus"), sku), "limit_num", "1", "is_select", mine == null ? 0 : 1,
                        "raw_id", mine == null ? "" : String.valueOf(mine.id), "asoi_po_basic_qty", "1", "storage", store.stock(sku)));
            }
            boolean reached = t.compareTo(dec(str(rule, "amount"))) >= 0;
            return o("bm_id", str(a, "id"), "bm_name", str(a, "name"), "bm_type", "1", "bm_mode", "1", "max_num", str(a, "limit"), "bm_amount", money(t),
                    "bm_num", 0, "select_num", u.swaps.size(), "level", new JsonObject[]{o("bml_id", str(rule, "ruleId"), "bml_name", str(rule, "name"), "bm_id", str(a, "id"),
                            "amount", str(rule, "amount"), "num", "0", "can_select", reached ? 1 : 0, "goods", goods)});
        });
        api.on("member_cart/cart_list", c -> cart(c, c.u()));
        api.on("member_cart/cart_edit_quantity", c -> {
            User u = c.u();
            User.Line l = line(u, c.s("cart_id"));
            check(u, l.sku, c.n("quantity", 0));
            l.qty = c.n("quantity", 0);
            if (!c.s("is_select").isEmpty()) l.checked = "1".equals(c.s("is_select"));
            return null;
        });
        api.on("member_cart/cart_check", c -> {
            for (User.Line l : c.u().cart) l.checked = "1".equals(c.s("type")) && store.valid(l.sku);
            return null;
        });
        for (String[] p : new String[][]{{"cart_del", "cart_id"}, {"cartids_del", "cartids"}})
            api.on("member_cart/" + p[0], c -> {
                User u = c.u();
                u.cart.removeAll(byIds(u, c.s(p[1])));
                return null;
            });
        api.on("member_cart/uncheck_cart", c -> {
            User u = c.u();
            List<User.Line> keep = byIds(u, c.s("cart_ids"));
            for (User.Line l : u.cart) l.checked = keep.contains(l);
            return null;
        });
        for (String op : new String[]{"cart_calculate", "cart_calculate_store", "cart_calculate_fr"}) api.on("member_cart/" + op, this::tip);
        api.on("member_cart/making_up_cart_add", c -> {
            add(c);
            return tip(c);
        });
        api.on("member_cart/making_up_goods_tags", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject cat : store.cats.values())
                if (cat.get("depth").getAsInt() == 1) a.add(o("id", str(cat, "id"), "name", str(cat, "name"), "current", a.size() == 0 ? 1 : 0));
            return a;
        });
        api.on("member_cart/making_up_goods_list", c -> {
            List<String> skus = new ArrayList<>();
            for (String k : api.byCategory(c.s("tag_id"))) if (store.valid(k)) skus.add(k);
            return c.goods(skus);
        });

        // ---- checkout and orders ----
        api.on("order/precheck", c -> {
            User u = c.u();
            List<User.Line> lines = new ArrayList<>();
            for (User.Line l : u.cart) if (l.checked) lines.add(l);
            if (lines.isEmpty()) throw fail("请选择要结算的商品");
            JsonObject bad = problems(c, u, lines);
            return bad != null ? bad : o("code", 200, "msg", "", "datas", o("title", "", "type", "0", "list", NONE));
        });
        api.on("order/checkout", c -> {
            User u = c.u();
            Quote q = quote(u, checked(u), c.s("address_id"), null, null);
            if (q.lines.isEmpty()) throw fail("请选择要结算的商品");
            JsonArray goods = new JsonArray(), far = far(c, q);
            for (User.Line l : q.lines) goods.add(cartGoods(c, u, l));
            JsonObject addr = q.addr == null ? null : api.addr(q.addr);
            if (addr != null) addr.addProperty("province_id", str(q.addr, "provinceId"));
            return o("orderAmount", money(q.goods), "selectOriginTotal", money(q.goods), "reduceAmount", money(q.fr), "vipReduce", "0.00", "vipPointReduce", 0,
                    "orderPayAmount", money(q.goods.add(q.postage).subtract(q.fr)), "shipFee", money(q.postage), "isSelfPick", q.lines.stream().noneMatch(l -> store.spu(l.sku).has("presaleDays")) ? 1 : 0, "address", addr,
                    "cartList", new JsonObject[]{o("store_id", "1", "store_name", shop, "store_logo", Store.img(c.host, "shop"), "cart_goods", goods,
                            "freight", freight(q), "store_service", NONE)}, "shipment", freight(q),
                    "overAreaTips", far.size() == 0 ? null : o("error", "部分商品不支持配送至该地址", "goods_list", far), "pointGet", o("total", 0, "money", "0"),
                    "order_point_detail", NONE, "order_reduce_detail", NONE, "order_coupon_detail", NONE, "buy_more_recommend", NONE);
        });
        api.on("order/coupon_point", c -> {
            User u = c.u();
            Quote q = quote(u, checked(u), c.s("address_id"), null, null);
            JsonArray[] a = {new JsonArray(), new JsonArray(), new JsonArray(), new JsonArray()};
            for (User.Coupon k : u.coupons) {
                if (!store.usable(k)) continue;
                boolean ok = fits(u, k, q);
                a[(num(k.seed, "type", 0) == 2 ? 2 : 0) + (ok ? 0 : 1)].add(coupon(k, k.seed, ok));
            }
            return o("coupons", o("cash", o("valid", a[0], "invalid", a[1]), "freight", o("valid", a[2], "invalid", a[3]), "point", o("valid", NONE, "invalid", NONE)),
                    "points", o("balance", 0, "point", u.points, "deduction", "0", "brandPoint", 0, "maxPoint", 0, "text", "", "limitPointDiscount", "0"));
        });
        api.on("order/create", c -> {
            User u = c.u();
            List<User.Line> lines = checked(u);
            if (lines.isEmpty()) throw fail("请选择要结算的商品");
            JsonObject bad = problems(c, u, lines);
            if (bad != null) return bad;
            Quote q = quote(u, lines, c.s("address_id"), c.s("dj_coupon"), c.s("yf_coupon"));
            JsonArray far = far(c, q);
            if (far.size() > 0) return o("code", 202, "msg", "部分商品不支持配送至该地址", "datas", o("error", "部分商品不支持配送至该地址", "goods_list", far));
            User.Order o = create(c, u, q, c.s("invoice_type"));
            return o("code", 200, "msg", "下单成功", "datas", o("order_sn", o.code, "order_id", o.code, "order_amount", money(AppTrade.paidAmount(o)),
                    "no_payed", o.status == 10 ? o.due.doubleValue() : 0));
        });
        for (String op : new String[]{"confirm_order", "confirm_order_new", "presubmit_order"}) api.on("member_cart/" + op, c -> makeOrder(c, c.u()));
        for (String op : new String[]{"submit_cart_new", "submit_order_another"})
            api.on("member_cart/" + op, c -> {
                User u = c.u();
                Quote q = quote(u, lines(u, c.s("cart_ids")), c.s("address_id"), chosen(c.s("dj_coupon")), chosen(c.s("yf_coupon")));
                if (far(c, q).size() > 0) throw fail("部分商品不支持配送至该地址");
                return info(create(c, u, q, c.s("invoice_type")));
            });
        api.on("member_order/order_freight", c -> {
            User u = c.u();
            return freight(quote(u, lines(u, c.s("cart_ids")), c.s("address_id"), null, null));
        });
        OldApi.Fn orders = c -> {
            User u = c.u();
            int tab = c.n("order_state", 0);
            List<JsonObject> list = new ArrayList<>();
            for (int i = u.orders.size() - 1; i >= 0; i--) {
                User.Order o = u.orders.get(i);
                User.Ret last = null;
                for (User.Ret r : u.returns) if (r.order.equals(o.code)) last = r;
                int s = state(o);
                if (!o.removed && (tab == 0 || tab == 1 && s == 10 || tab == 2 && s == 20 || tab == 3 && s == 30 || tab == 4 && last != null)) {
                    JsonObject bean = listBean(o);
                    // The order's last return: "1" while agreed and waiting for its waybill (as refund_state), "2" once it is filled.
                    bean.getAsJsonObject("order_list").addProperty("express_btn", last == null ? "0" : last.status == 1 ? "1" : last.trackNo.isEmpty() ? "0" : "2");
                    list.add(bean);
                }
            }
            return o("total", String.valueOf(list.size()), "list", arr(c.page(list, "curpage", "page")));
        };
        api.on("order/list", orders);
        api.on("member_order/order_list", orders);
        api.on("order/detail", c -> {
            User u = c.u();
            return detail(c, u, order(u, c.s("order_id")));
        });
        api.on("member_order/order_cancel", c -> {
            User u = c.u();
            User.Order o = order(u, c.s("order_id"));
            if (o.status > 30) throw fail(o.status == 99 ? "订单已关闭" : "订单已发货，无法取消");
            store.close(u, o, "已取消");
            return null;
        });
        api.on("member_order/order_del", c -> {
            User.Order o = order(c.u(), c.s("order_id"));
            if (o.status != 50 && o.status != 99) throw fail("该订单不能删除");
            o.removed = true;
            return null;
        });
        OldApi.Fn receive = c -> {
            User u = c.u();
            User.Order o = order(u, c.p.containsKey("package_id") ? c.s("package_id") : c.s("order_id"));
            if (o.status != 40) throw fail("订单未发货，无法确认收货");
            o.status = 50;
            o.received = System.currentTimeMillis();
            u.message(1, "order_receive", "订单已签收", "您的订单" + o.code + "已确认收货，快来评价吧", o.code);
            return info(o);
        };
        api.on("member_order/order_finish", receive);
        api.on("order/package_signed", receive);
        api.on("member_order/is_useCoupon", c -> o("is_useCoupon", !order(c.u(), c.s("order_id")).used.isEmpty()));
        api.on("express/getLogisticsInfo", c -> {
            for (User.Order o : c.u().orders) {
                if (o.waybill == null || !o.waybill.equals(c.s("data[number]"))) continue;
                JsonArray a = new JsonArray();
                if (o.received > 0) a.add(o("processInfo", "【已签收】" + str(o.addr, "receiver") + "已签收", "uploadTime", Store.time(o.received)));
                a.add(o("processInfo", "【运输中】包裹正在发往" + str(o.addr, "cityName"), "uploadTime", Store.time(o.shipped + 1000)));
                a.add(o("processInfo", "【仓库】您的包裹已由" + o.express + "揽收", "uploadTime", Store.time(o.shipped)));
                return a;
            }
            throw fail("暂无物流信息");
        });

        // ---- payment: signs carry the real amount; nothing but the card balance pays ----
        api.on("payment/index", c -> arr(Arrays.asList(o("payment_id", 2, "payment_name", "支付宝", "payment_type", 1, "is_default", "1"),
                o("payment_id", 3, "payment_name", "微信支付", "payment_type", 1, "is_default", "0"),
                o("payment_id", 9, "payment_name", "银联支付", "payment_type", 1, "is_default", "0"))));
        OldApi.Fn pay = c -> {
            User u = c.u();
            User.Order o = order(u, c.s("order_sn"));
            if (o.status != 10) throw fail("订单已支付或已关闭");
            String op = c.s("op"), m = op.equals("getPaymentInfo") || "4".equals(c.s("pay_type")) ? "1" : op.equals("getAlipayInfo") || "8".equals(c.s("pay_type")) ? "0" : "3";
            o.payName = AppTrade.methodName(m);
            String sign = AppTrade.sign(c.host, m, o.code, money(o.due));
            if (!m.equals("1")) return o("payInfo", sign, "tn", sign, "order_sn", o.code, "money", money(o.due));
            JsonObject wx = JsonParser.parseString(sign).getAsJsonObject();
            return o("appId", str(wx, "appid"), "partnerId", str(wx, "partnerid"), "prepayId", str(wx, "prepayid"), "noncestr", str(wx, "noncestr"),
                    "timestamp", str(wx, "timestamp"), "pack", str(wx, "package"), "sign", str(wx, "sign"), "payInfo", sign, "money", money(o.due));
        };
        for (String op : new String[]{"pay", "getPaymentInfo", "getAlipayInfo", "getUnionpayInfo"}) api.on("payment/" + op, pay);
        api.on("payment/queryOrder", c -> {
            User.Order o = order(c.u(), c.s("order_sn"));
            return o("order_sn", o.code, "pay_state", o.paid > 0 ? "1" : "0", "order_state", String.valueOf(state(o)));
        });
        api.on("payment/getPayInfo", c -> {
            User u = c.u();
            return o("points", o("balance", money(u.card), "point", String.valueOf(u.points), "text", "", "deduction", "0"),
                    "specificPoints", info(order(u, c.s("order_id"))), "is_useCoupon", new JsonObject());
        });
        api.on("mall/getspecificpoints", c -> info(order(c.u(), c.s("data[orderId]"))));
        OldApi.Fn payed = c -> {
            User u = c.u();
            User.Order o = order(u, c.s("order_id"));
            int n = 0;
            for (User.Item i : o.items) n += i.qty;
            return o("order_sn", o.code, "goods_num", String.valueOf(n), "pay_amount", money(o.paid > 0 ? AppTrade.paidAmount(o) : BigDecimal.ZERO),
                    "payment", o.payName, "payment_name", o.payName, "payState", o.paid > 0 ? "1" : "0", "state", String.valueOf(state(o)),
                    "tip", o.paid > 0 ? "支付成功" : "订单待支付，请在30分钟内完成支付", "order_desc", stateName(o), "order_amount", money(AppTrade.paidAmount(o)),
                    "goods_amount", money(o.goods), "order_time", Store.time(o.created), "pay_type", o.payName, "codes", NONE, "url", "", "send_points", 0);
        };
        api.on("member_payment/getOrderPayedInfo", payed);
        api.on("upgrade/order_detail", c -> {
            JsonObject r = (JsonObject) payed.run(c);
            r.addProperty("state", vipState(order(c.u(), c.s("order_id"))));
            return r;
        });
        api.on("member_payment/pay", c -> {
            User u = c.u();
            User.Order o = order(u, c.s("order_id"));
            if (o.status != 10) throw fail("订单已支付或已关闭");
            if (u.card.compareTo(o.due) < 0) throw fail("余额不足，请选择其他支付方式");
            u.card = u.card.subtract(o.due);
            o.cardUsed = o.cardUsed.add(o.due);
            o.due = BigDecimal.ZERO;
            store.pay(u, o);
            if (o.productType == 3) {
                o.status = 50;
                u.custType = 1;
            }
            return o("order_sn", o.code, "state", String.valueOf(state(o)));
        });

        // ---- returns ----
        api.on("member_order/get_return_reasons", c -> {
            JsonArray a = new JsonArray();
            String[] rs = {"不想要了", "商品质量问题", "商品与描述不符", "发错货", "其他"};
            for (int i = 0; i < rs.length; i++) a.add(o("id", String.valueOf(i + 1), "reason", rs[i], "state", c.s("type")));
            return a;
        });
        api.on("member_order/order_return_update", c -> {
            User u = c.u();
            User.Order o = order(u, c.s("order_id"));
            if (o.status < 20 || o.status > 50) throw fail("该订单不能申请售后");
            JsonArray goods = c.s("goods").startsWith("[") ? JsonParser.parseString(c.s("goods")).getAsJsonArray() : new JsonArray();
            List<User.Ret> made = new ArrayList<>();
            for (User.Item i : o.items) {
                int qty = goods.size() == 0 ? i.qty - i.returned : 0;
                for (JsonElement g : goods) if (str(g.getAsJsonObject(), "goods_id").equals(i.sku)) qty = num(g.getAsJsonObject(), "goods_num", i.qty);
                int open = 0;
                for (User.Ret r : u.returns) if (r.order.equals(o.code) && r.sku.equals(i.sku) && r.status != 9 && r.status != 2) open += r.qty;
                if (qty < 1) continue;
                if (qty > i.qty - i.returned - open) throw fail("可申请售后数量为" + (i.qty - i.returned - open) + "件");
                User.Ret r = new User.Ret();
                r.code = "R" + store.next();
                r.order = o.code;
                r.sku = i.sku;
                r.qty = qty;
                r.amount = i.price.multiply(BigDecimal.valueOf(qty));
                r.created = System.currentTimeMillis();
                r.refundOnly = o.status < 40 || "1".equals(c.s("return_type"));
                r.reason = c.s("reason_ids");
                r.remarks = c.s("remark");
                if (!c.s("goods_return_image").isEmpty()) r.imgs.addAll(Arrays.asList(c.s("goods_return_image").split(",")));
                made.add(r);
            }
            if (made.isEmpty()) throw fail("请选择售后商品");
            u.returns.addAll(made);
            return o("success", true, "return_id", made.get(0).code);
        });
        api.on("member_order/refund_state", c -> {
            User u = c.u();
            User.Ret last = null;
            for (User.Ret r : u.returns) if (r.order.equals(c.s("order_id"))) last = r;
            if (last == null) throw fail("暂无售后记录");
            return o("add_time", Store.time(last.created), "check_time", last.changed == 0 ? "" : Store.time(last.changed), "is_pass",
                    last.status == 0 ? "0" : last.status == 9 ? "2" : "1", "check_suggest", last.status == 1 ? "同意退货，请寄回商品" : "",
                    "express_btn", last.status == 1 ? "1" : "0", "return_time", last.status == 2 ? Store.time(last.changed) : "", "return_id", last.code);
        });
        api.on("member_order/get_return_detail", c -> {
            User u = c.u();
            User.Ret r = ret(u, c.s("return_id"));
            User.Order o = u.order(r.order);
            JsonObject a = o == null || o.addr == null ? new JsonObject() : o.addr;
            JsonArray goods = new JsonArray();
            if (o != null) for (JsonElement g : items(o)) if (str(g.getAsJsonObject(), "goods_id").equals(r.sku)) goods.add(g);
            return o("return_id", r.code, "order_sn", r.order, "mobile", str(a, "mobile"), "receive_name", str(a, "receiver"), "return_amount", money(r.amount),
                    "goods_total_amount", money(r.amount), "return_type_text", r.refundOnly ? "仅退款" : "退货退款", "reasons", r.reason,
                    "return_remark", r.remarks, "apply_time", Store.time(r.created), "return_goods", goods, "goods_return_image", arr(r.imgs));
        });
        api.on("member_order/get_return_records", c -> {
            User.Ret r = ret(c.u(), c.s("return_id"));
            JsonArray a = new JsonArray();
            a.add(o("content", "您的售后申请已提交，等待审核", "time", Store.time(r.created), "return_state", "0"));
            if (r.status == 9) a.add(o("content", "售后申请已撤销", "time", Store.time(System.currentTimeMillis()), "return_state", "9"));
            if (r.status == 1 || r.status == 5 || r.status == 2 && !r.refundOnly)
                a.add(o("content", "审核通过，请寄回商品", "time", Store.time(r.changed), "return_state", "1", "receive_name", shop));
            if (!r.trackNo.isEmpty())
                a.add(o("content", "商品已寄回", "time", Store.time(r.changed), "return_state", "5", "express_name", r.trackCompany, "express_code", r.trackNo));
            if (r.status == 2) a.add(o("content", "退款成功，金额¥" + money(r.amount), "time", Store.time(r.changed), "return_state", "2"));
            return a;
        });
        api.on("member_order/withdraw_return", c -> {
            User.Ret r = ret(c.u(), c.s("return_id"));
            if (r.status != 0 && r.status != 1) throw fail("当前售后状态不能撤销");
            r.status = 9;
            return null;
        });
        api.on("member_order/order_update_return", c -> {
            User.Ret r = ret(c.u(), c.s("return_id"));
            if (r.status != 0 && r.status != 1) throw fail("当前售后状态不能修改");
            r.remarks = c.s("remark");
            r.imgs.clear();
            if (!c.s("goods_return_image").isEmpty()) r.imgs.addAll(Arrays.asList(c.s("goods_return_image").split(",")));
            return null;
        });
        api.on("member_order/update_return_express", c -> {
            User u = c.u();
            // The order list's rows send their order's id: the return of that order waiting for its goods.
            for (User.Ret x : u.returns) if (x.order.equals(c.s("return_id")) && x.status == 1) c.p.put("return_id", x.code);
            User.Ret r = ret(u, c.s("return_id"));
            if (r.status != 1) throw fail("当前售后状态不能填写物流信息");
            if (c.s("express_code").trim().isEmpty()) throw fail("请填写快递单号");
            r.trackCompany = c.s("express_name");
            r.trackNo = c.s("express_code").trim();
            r.status = 5;
            r.changed = System.currentTimeMillis();
            return null;
        });
        api.on("member_order/get_express", c -> {
            for (JsonElement e : store.seed.getAsJsonArray("express"))
                if (c.s("return_express_num").toUpperCase().startsWith(str(e.getAsJsonObject(), "code")))
                    return o("express_name", str(e.getAsJsonObject(), "name"), "express_code", str(e.getAsJsonObject(), "code"), "express_id", str(e.getAsJsonObject(), "id"));
            throw fail("未识别快递公司，请手动选择");
        });
        api.on("member_order/get_express_list", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("express"))
                a.add(o("id", str(e.getAsJsonObject(), "id"), "express_code", str(e.getAsJsonObject(), "code"), "express_name", str(e.getAsJsonObject(), "name")));
            return o("list", a);
        });

        // ---- comments ----
        api.on("comment/index", c -> {
            User.Order o = order(c.u(), c.s("package_id"));
            JsonArray goods = new JsonArray();
            for (User.Item i : o.items) {
                JsonObject mine = null;
                for (JsonObject x : store.comments) if (o.code.equals(str(x, "orderId")) && str(x, "skuId").equals(i.sku)) mine = x;
                JsonObject said = mine == null ? o("first_comment", o("stars", 5, "time", "", "content", "", "comment_images", new JsonArray()),
                        "other_comment", new JsonArray()) : api.score(mine);
                goods.add(o("goods_id", i.sku, "goods_name", i.name, "goods_image_url", i.img, "express_stars", "5",
                        "first_comment", said.get("first_comment"), "other_comment", said.get("other_comment")));
            }
            // commentFlag: 0 not reviewed, 2 reviewed with a follow-up still to make, 1 reviewed and followed up.
            return o("express_stars", "5", "package_goods", goods, "show_commit", o.status == 50 && o.commentFlag != 1 ? "1" : "0", "rule_url", "",
                    "placeholder1", "说说商品的使用感受吧", "placeholder2", "追加评价，说说用后的感受吧");
        });
        api.on("comment/commit", c -> {
            User u = c.u();
            User.Order o = order(u, c.s("package_id"));
            if (o.status != 50 || o.commentFlag == 1) throw fail("该订单暂不能评价");
            JsonArray list = c.s("comment").startsWith("[") ? JsonParser.parseString(c.s("comment")).getAsJsonArray() : new JsonArray();
            if (list.size() == 0) throw fail("请填写评价");
            for (JsonElement e : list) {
                JsonObject x = e.getAsJsonObject();
                String sku = str(x, "goods_id");
                boolean in = false;
                for (User.Item i : o.items) in |= i.sku.equals(sku);
                if (!in) throw fail("订单中没有该商品");
                JsonArray pics = new JsonArray();
                // The page joins its pictures with ';'.
                for (String p : str(x, "images").split(";")) if (!p.isEmpty()) pics.add(p);
                JsonObject made = store.comment(u, sku, o.code, u.nick, String.valueOf(num(x, "stars", 5)), str(x, "content"), pics, System.currentTimeMillis());
                JsonObject first = null;
                for (JsonObject k : store.comments) if (o.code.equals(str(k, "orderId")) && str(k, "skuId").equals(sku)) first = k;
                if (o.commentFlag == 0) store.comments.add(made);
                else if (first != null) first.add("secondComment", made);
            }
            o.commentFlag = o.commentFlag == 0 ? 2 : 1;
            return null;
        });

        // ---- coupons ----
        api.on("coupon/valid_coupon", c -> coupons(c.u(), true, null));
        api.on("coupon/invalid_coupon", c -> coupons(c.u(), false, null));
        api.on("mall/getCardCoupon", c -> coupons(api.bound(c, "data[bindId]"), true, null));
        api.on("mall/getMallCoupon", c -> {
            User u = api.bound(c, "data[bindId]");
            Quote q = quote(u, lines(u, c.s("data[cart_ids]")), null, null, null);
            return coupons(u, true, c.s("data[cart_ids]").isEmpty() && !c.s("data[goods_id]").isEmpty() ? null : q);
        });
        OldApi.Fn mine = c -> {
            JsonArray a = coupons(c.p.containsKey("data[bindId]") ? api.bound(c, "data[bindId]") : c.u(), true, null);
            return o("couponNums", a.size(), "balance_array", a);
        };
        api.on("mall/getMallCouponNew", mine);
        api.on("mallcoupon/offline", mine);
        api.on("mallcoupon/lists", c -> {
            User u = c.u();
            Quote q = quote(u, lines(u, c.s("cart_ids")), null, null, null);
            JsonArray ok = coupons(u, true, q), no = coupons(u, false, q);
            if (c.s("goods_id").startsWith("M")) { // an M-coupon's order: the cash coupons its sum reaches
                ok = new JsonArray();
                no = new JsonArray();
                for (User.Coupon k : u.coupons) {
                    boolean reach = dec(c.s("goods_amount")).compareTo(dec(str(k.seed, "threshold"))) >= 0;
                    if (store.usable(k) && num(k.seed, "type", 0) == 0) (reach ? ok : no).add(coupon(k, k.seed, reach));
                }
            }
            JsonObject r = (JsonObject) mine.run(c);
            r.add("coupons_valid", "0".equals(c.s("scene")) ? r.get("balance_array") : ok);
            r.add("coupons_invalid", no);
            return r;
        });
        api.on("mall/getDynamicCode", c -> {
            User u = api.bound(c, "data[bindId]");
            for (User.Coupon k : u.coupons)
                if ((k.no.equals(c.s("data[couponId]")) || str(k.seed, "no").equals(c.s("data[couponId]"))) && store.usable(k)) return o("barCode", "9" + k.no.replaceAll("\\D", ""), "couponId", k.no, "cardNo", c.s("data[cardNo]"));
            throw fail("优惠券不可用");
        });
        api.on("coupon/coupon_detail", c -> {
            JsonObject k = store.coupon(c.s("privilege_id"));
            if (k == null) throw fail("优惠券不存在");
            return coupon(null, k, true);
        });
        OldApi.Fn take = c -> {
            User u = c.u();
            JsonObject k = store.coupon(c.s("privilege_id").isEmpty() ? c.s("id") : c.s("privilege_id"));
            if (k == null || k.has("newUser")) throw fail("优惠券不存在");
            for (User.Coupon m : u.coupons) if (m.seed == k && store.usable(m)) throw fail("您已领取过该优惠券");
            User.Coupon got = store.claim(u, k);
            if (got == null) throw fail("优惠券已抢光");
            return coupon(got, k, true);
        };
        api.on("coupon/coupon_send", take);
        api.on("index/get_coupon_by_id", take);
        api.on("index/get_coupon_list", c -> {
            List<JsonObject> seeds = new ArrayList<>();
            if (c.p.containsKey("scene")) {
                for (JsonElement e : store.seed.getAsJsonArray("coupons")) if (!e.getAsJsonObject().has("newUser")) seeds.add(e.getAsJsonObject());
            } else seeds = api.newcomer(c);
            JsonArray a = new JsonArray();
            for (JsonObject k : seeds) {
                int held = 0;
                if (c.who != null) for (User.Coupon m : c.who.coupons) if (m.seed == k && store.usable(m)) held++;
                Integer taken = store.couponsTaken.get(str(k, "no"));
                a.add(o("id", str(k, "no"), "bonusId", str(k, "no"), "bonusName", str(k, "name"), "bonusDesc", str(k, "remark"), "bonusType", str(k, "type"),
                        "valid_start_time", Store.day(System.currentTimeMillis()), "valid_end_time", store.seed.getAsJsonObject("flow").get("couponDays") + "天内有效",
                        "receive_count", taken == null ? 0 : taken, "total_num", num(k, "total", 0), "has_received", held > 0 ? "1" : "0",
                        "img", Store.img(c.host, "coupon-" + str(k, "no") + "_300x120")));
            }
            return o("title", a.size() > 0 ? "新人专享券" : "", "tip", a.size() > 0 ? "领取后" + store.seed.getAsJsonObject("flow").get("couponDays") + "天内有效" : "",
                    "img", Store.img(c.host, "newuser-coupon_300x120"), "coupon", a);
        });
        api.on("index/get_coupon", c -> {
            User u = c.u();
            List<JsonObject> left = api.newcomer(c);
            if (left.isEmpty()) throw fail("您已领取过新人券");
            for (JsonObject k : left) if (store.claim(u, k) == null) throw fail("优惠券已抢光");
            return o("msg", "领取成功");
        });
        for (String op : new String[]{"select", "pay"})
            api.on("setting/get_coupon_usepoint_" + op + "_text", c -> o("coupon_usepoint_" + op + "_text", "每笔订单限用一张代金券和一张运费券"));

        // ---- VIP card order; virtual vouchers (the seed sells none) ----
        JsonObject vip = store.seed.getAsJsonObject("vipCard");
        api.on("upgrade/upgrade_setting", c -> o("up_price", str(vip, "sellPrice"), "up_words", str(vip, "subtitle"), "renew_price", str(vip, "sellPrice"),
                "renew_words", str(vip, "subtitle"), "up_top_image", Store.img(c.host, "vip-top_750x300"), "up_bottom_image", Store.img(c.host, "vip-bottom_750x300"),
                "renew_top_image", Store.img(c.host, "vip-top_750x300"), "renew_bottom_image", Store.img(c.host, "vip-bottom_750x300")));
        api.on("upgrade/create_order", c -> {
            User u = c.u();
            User.Order o = new User.Order();
            User.Item i = new User.Item();
            i.sku = "0";
            i.qty = 1;
            i.price = dec(str(vip, "sellPrice"));
            i.name = str(vip, "title");
            i.img = Store.img(c.host, "vip-card");
            o.items.add(i);
            o.code = String.valueOf(store.next());
            o.created = System.currentTimeMillis();
            o.status = 10;
            o.productType = 3;
            o.goods = o.due = i.price;
            o.postage = BigDecimal.ZERO;
            u.orders.add(o);
            return info(o);
        });
        api.on("upgrade/upgrade_log", c -> {
            JsonArray a = new JsonArray();
            for (User.Order o : c.u().orders)
                if (o.productType == 3) {
                    JsonObject i = info(o);
                    i.addProperty("state", vipState(o));
                    a.add(i);
                }
            return a;
        });
        api.on("upgrade/notify", c -> {
            User.Order o = order(c.u(), c.s("order_sn"));
            return o("order_sn", o.code, "pay_state", o.paid > 0 ? "1" : "0");
        });
        api.on("mcoupon/get_my_mcoupon", c -> {
            c.u();
            return o("valid", NONE, "invalid", NONE, "itemType", 0);
        });
        api.on("mcoupon/detail", c -> {
            throw fail("该券商品不存在或已下架");
        });
        api.on("mcoupon/confirm_order", c -> {
            MQuote q = mquote(c, c.u());
            return o("goods_amount", money(q.goods), "order_amount", money(q.goods), "order_amount_pay", money(q.goods.subtract(q.cut)), "point", o("deduction", "0"),
                    "count", q.count, "limit", num(q.m, "limit", 9999), "total_limit", num(q.m, "limit", 9999), "dj_coupons_qty", q.usable,
                    "dj_coupons", q.coupon == null ? null : coupon(q.coupon, q.coupon.seed, true), "jf_coupons_qty", 0, "point_total", "0",
                    "point_money", "0", "error_message", "", "hint", "", "show_hint", 0);
        });
        api.on("mcoupon/submit_order", c -> {
            User u = c.u();
            MQuote q = mquote(c, u);
            User.Order o = new User.Order();
            User.Item i = new User.Item();
            i.sku = str(q.m, "id");
            i.qty = q.count;
            i.price = dec(str(q.m, "price"));
            i.name = str(q.m, "name");
            i.img = Store.img(c.host, "mcoupon" + i.sku);
            o.items.add(i);
            o.code = String.valueOf(store.next());
            o.created = System.currentTimeMillis();
            o.status = 10;
            o.productType = 4;
            o.goods = q.goods;
            o.postage = BigDecimal.ZERO;
            o.coupon = q.cut;
            o.due = q.goods.subtract(q.cut);
            if (q.coupon != null) {
                q.coupon.used = true;
                o.used.add(q.coupon);
            }
            u.orders.add(o);
            if (o.due.signum() == 0) store.pay(u, o);
            return info(o);
        });
        api.on("mcoupon/get_order_detail", c -> {
            User u = c.u();
            User.Order o = order(u, c.s("order_id"));
            JsonObject d = detail(c, u, o);
            for (JsonElement g : d.getAsJsonArray("goods")) {
                g.getAsJsonObject().addProperty("type_id", str(mcoupon(str(g.getAsJsonObject(), "goods_id")), "typeId"));
                g.getAsJsonObject().addProperty("asoi_po_basic_qty", "1");
            }
            d.add("order_exchange_codes", codes(o));
            d.addProperty("order_state_title", stateName(o));
            d.addProperty("order_state_desc", o.status == 10 ? "请在30分钟内完成支付" : o.paid > 0 ? "兑换码已发放至您的卡券" : "");
            return d;
        });
        api.on("mcoupon/get_pay_result", c -> {
            User.Order o = order(c.u(), c.s("order_id"));
            return o("order_sn", o.code, "order_amount", money(AppTrade.paidAmount(o)), "payment_name", o.payName, "state", o.paid > 0 ? "1" : "0",
                    "codes", codes(o), "back_log", "", "back_time", "", "back_way", "");
        });
    }

    /** An M-coupon (a voucher of the seed's mcoupons) in an order: its count, its sum and the cash coupon taken off it. */
    static final class MQuote {
        JsonObject m;
        int count, usable;
        BigDecimal goods, cut = BigDecimal.ZERO;
        User.Coupon coupon;
    }

    JsonObject mcoupon(String id) {
        for (JsonElement e : store.seed.getAsJsonArray("mcoupons")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw fail("该券商品不存在或已下架");
    }

    /** The voucher order asked for with the chosen cash coupon (dj_coupon; "-1" none); with no dj_coupon sent, the member's best usable one. */
    MQuote mquote(Call c, User u) {
        MQuote q = new MQuote();
        q.m = mcoupon(c.s("goods_id"));
        q.count = Math.max(1, Math.min(c.n("count", 1), num(q.m, "limit", 9999)));
        q.goods = dec(str(q.m, "price")).multiply(BigDecimal.valueOf(q.count));
        User.Coupon best = null;
        for (User.Coupon k : u.coupons) {
            if (!store.usable(k) || num(k.seed, "type", 0) != 0 || q.goods.compareTo(dec(str(k.seed, "threshold"))) < 0) continue;
            q.usable++;
            if (k.no.equals(chosen(c.s("dj_coupon")))) q.coupon = k;
            if (best == null || dec(str(k.seed, "value")).compareTo(dec(str(best.seed, "value"))) > 0) best = k;
        }
        if (!c.p.containsKey("dj_coupon")) q.coupon = best;
        if (q.coupon != null) q.cut = dec(str(q.coupon.seed, "value")).min(q.goods);
        return q;
    }

    /** The exchange codes of a paid M-coupon order, one a voucher. */
    static JsonArray codes(User.Order o) {
        JsonArray a = new JsonArray();
        for (int i = 0; o.paid > 0 && i < o.items.get(0).qty; i++) a.add("MC" + o.code + i);
        return a;
    }
}
