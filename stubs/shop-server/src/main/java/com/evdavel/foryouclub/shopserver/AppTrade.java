// Stand-in for the shop's backend: the newer app's trade calls - cart, checkout, order creation, payment
// (sign requests answer the real amount and leave the order unpaid), orders and their status moves,
// logistics, after-sale returns, comments, the old-format ("feima") orders and phone top-up.
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdavel.foryouclub.shopserver.AppApi.Call;
import com.evdavel.foryouclub.shopserver.AppApi.Fail;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.evdavel.foryouclub.shopserver.AppApi.fail;
import static com.evdavel.foryouclub.shopserver.Family.arr;
import static com.evdavel.foryouclub.shopserver.Family.j;
import static com.evdavel.foryouclub.shopserver.Family.list;
import static com.evdavel.foryouclub.shopserver.Family.num;
import static com.evdavel.foryouclub.shopserver.Family.o;
import static com.evdavel.foryouclub.shopserver.Family.obj;
import static com.evdavel.foryouclub.shopserver.Family.str;
import static com.evdavel.foryouclub.shopserver.Store.dec;
import static com.evdavel.foryouclub.shopserver.Store.money;

final class AppTrade {
    private final AppApi api;
    private final Store store;

    AppTrade(AppApi api) {
        this.api = api;
        this.store = api.store;
    }

    /** What a checkout comes to: the lines, the money, the coupons and the first problem found. */
    static final class Quote {
        final List<User.Line> lines = new ArrayList<>();
        BigDecimal goods = BigDecimal.ZERO, save = BigDecimal.ZERO, postage, cash = BigDecimal.ZERO, post = BigDecimal.ZERO, card, total, pay, point;
        User.Coupon cashCoupon, postCoupon;
        final List<User.Coupon> cashOk = new ArrayList<>(), cashNo = new ArrayList<>(), postOk = new ArrayList<>();
        final List<User.Line> swaps = new ArrayList<>();
        JsonObject addr;
        int errorType;
        boolean offer;
        String problem;
        final JsonArray problems = new JsonArray();
    }

    JsonObject goods(Call c, String sku) {
        JsonObject card = store.card(c.host, c.who, sku);
        card.addProperty("goodsName", store.name(sku));
        card.addProperty("imgUrl", str(card, "mainUrl"));
        card.addProperty("goodsPrice", str(card, "mainPrice"));
        card.addProperty("goodsMainPrice", str(card, "mainPrice"));
        card.addProperty("goodsNumber", store.stock(sku));
        card.addProperty("onSale", store.valid(sku));
        card.addProperty("unit", str(card, "unitName"));
        card.addProperty("goodsWeight", "0.5");
        card.addProperty("points", 0);
        card.addProperty("purchaseLimitation", store.limit(sku));
        return card;
    }

    JsonObject entry(Call c, User u, User.Line l) {
        boolean ok = store.valid(l.sku);
        return o("id", l.id, "cartId", u.id, "productCode", l.sku, "buyQty", l.qty, "checked", ok && l.checked ? 1 : 0,
                "salePrice", money(store.price(u, l.sku)), "cartGoods", goods(c, l.sku), "isExcludeShopCartChangePurchase", true);
    }

    static int count(Store s, User u) {
        int n = 0;
        for (User.Line l : u.cart) if (s.valid(l.sku)) n += l.qty;
        return n;
    }

    int bought(User u, String sku) {
        int n = 0;
        for (User.Order o : u.orders) if (o.status != 99) for (User.Item i : o.items) if (i.sku.equals(sku)) n += i.qty - i.returned;
        return n;
    }

    /** Refuses a quantity the shop can't sell: delisted, sold out, over stock or over the member's limit. */
    void check(User u, String sku, int qty) {
        api.known(sku);
        if (!store.listed(sku)) throw fail("来晚了，商品已下架");
        if (store.stock(sku) <= 0) throw fail("商品已售罄");
        if (qty < 1) throw fail("购买数量不能小于1");
        if (qty > store.stock(sku)) throw fail("库存紧张，最多可购买" + store.stock(sku) + "件");
        int limit = store.limit(sku);
        if (limit > 0 && qty > limit - bought(u, sku)) throw fail("每位用户限购" + limit + "件");
    }

    /** The add-on purchase (换购) rule: once the checked cart goods come to its amount, its goods can be added at its prices. */
    JsonObject swapRule() {
        return store.seed.getAsJsonObject("changePurchase").getAsJsonArray("rules").get(0).getAsJsonObject();
    }

    BigDecimal swapPrice(String sku) {
        return dec(str(obj(swapRule(), "skus"), sku));
    }

    BigDecimal swapLack(User u) {
        BigDecimal t = BigDecimal.ZERO;
        for (User.Line l : u.cart) if (l.checked && store.valid(l.sku)) t = t.add(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)));
        return dec(str(swapRule(), "amount")).subtract(t).max(BigDecimal.ZERO);
    }

    JsonObject swapEntry(Call c, User.Line l) {
        return o("id", l.id, "productCode", l.sku, "buyQty", 1, "checked", 1, "activityId", num(store.seed.getAsJsonObject("changePurchase"), "id", 0),
                "ruleId", num(swapRule(), "ruleId", 0), "salePrice", money(swapPrice(l.sku)), "cartGoods", goods(c, l.sku));
    }

    /** The activity with its one group of goods, those the member chose marked. */
    JsonObject swapPage(Call c, User u) {
        JsonObject a = store.seed.getAsJsonObject("changePurchase"), r = swapRule();
        JsonArray items = new JsonArray();
        for (String sku : obj(r, "skus").keySet()) {
            JsonObject g = store.card(c.host, u, sku);
            g.addProperty("activityVipPrice", money(swapPrice(sku)));
            g.addProperty("total", String.valueOf(store.stock(sku)));
            g.addProperty("onSale", store.valid(sku));
            g.addProperty("limitedTotal", num(a, "limit", 1));
            g.addProperty("selectStatus", false);
            for (User.Line l : u.swaps) if (l.sku.equals(sku)) g.addProperty("selectStatus", true);
            items.add(g);
        }
        BigDecimal lack = swapLack(u);
        JsonObject group = o("id", num(r, "ruleId", 0), "ruleId", num(r, "ruleId", 0), "groupName", str(r, "name"), "hitStatus", lack.signum() == 0,
                "lackAmount", money(lack), "lackNumber", "0", "defaultShow", true, "selectTotal", u.swaps.size(), "changePurchaseProductList", items);
        return o("changePurchaseAvtivityDto", o("id", num(a, "id", 0), "changePurchaseRangeType", 0, "limitedSelectTotal", num(a, "limit", 1),
                "groupList", new JsonObject[]{group}));
    }

    /** The cart's activity rows: free postage, and the add-on purchase with the goods chosen while it is reached. */
    JsonObject[] activities(Call c, User u, boolean free, BigDecimal lack) {
        JsonArray swaps = new JsonArray();
        BigDecimal swapLack = swapLack(u);
        if (swapLack.signum() == 0) for (User.Line l : u.swaps) swaps.add(swapEntry(c, l));
        return new JsonObject[]{o("promotionType", "1", "promotionTag", "包邮", "activityName", free ? "已免运费" : "再买¥" + money(lack) + "免运费",
                "activityId", "0", "status", free, "postagePriceDifferences", money(lack)),
                o("promotionType", "promotion_13", "promotionTag", "换购", "activityId", str(store.seed.getAsJsonObject("changePurchase"), "id"),
                        "activityName", swapLack.signum() == 0 ? str(swapRule(), "name") : "再买¥" + money(swapLack) + "可换购",
                        "status", swapLack.signum() == 0, "changePurchaseProducts", swaps)};
    }

    JsonObject cart(Call c, User u) {
        JsonArray entries = new JsonArray(), invalid = new JsonArray();
        BigDecimal total = BigDecimal.ZERO, save = BigDecimal.ZERO;
        int checked = 0;
        for (User.Line l : u.cart) {
            JsonObject e = entry(c, u, l);
            if (!store.valid(l.sku)) {
                invalid.add(e);
                continue;
            }
            entries.add(o("entryOut", e, "modifyTime", l.id));
            if (l.checked) {
                BigDecimal p = store.price(u, l.sku), q = BigDecimal.valueOf(l.qty);
                total = total.add(p.multiply(q));
                save = save.add(p.subtract(dec(str(store.skus.get(l.sku), "vip"))).multiply(q));
                checked += l.qty;
            }
        }
        if (swapLack(u).signum() == 0) for (User.Line l : u.swaps) total = total.add(swapPrice(l.sku));
        BigDecimal free = dec(str(store.seed.getAsJsonObject("postage"), "free"));
        boolean isFree = total.compareTo(free) >= 0;
        return o("cartEntries", entries, "invalidEntries", invalid, "checkedNum", String.valueOf(checked),
                "cartActivityServiceList", entries.size() == 0 ? null : activities(c, u, isFree, free.subtract(total).max(BigDecimal.ZERO)),
                "productTotalPriceBeforePromotion", money(total), "productTotalPriceAfterPromotion", money(total),
                "discountTotalPrice", "0.00", "totalPoints", "0", "giveTotalIntegral", "0", "freePostage", isFree,
                "postageMsg", isFree ? "已免运费" : "再买¥" + money(free.subtract(total)) + "免运费",
                "vipMemberTitleMessage", u.custType > 0 ? null : "开通会员，本单可省¥" + money(save),
                "vipMemberMessage", u.custType > 0 ? null : "会员价购物，全年更省");
    }

    /** The address by id; without an id the default address, or else the first. */
    static JsonObject address(User u, String id) {
        if (id != null && !id.isEmpty() && !"0".equals(id)) {
            for (JsonObject a : u.addresses) if (str(a, "id").equals(id)) return a;
            return null;
        }
        for (JsonObject a : u.addresses) if ("0".equals(str(a, "isDefault"))) return a;
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    boolean delivers(String sku, JsonObject addr) {
        if (addr == null || "4".equals(str(addr, "tag"))) return true;
        for (JsonElement e : list(store.spu(sku), "noArea")) if (str(addr, "provinceName").contains(e.getAsString())) return false;
        return true;
    }

    static boolean chosen(User.Coupon k, String id) {
        return id == null || id.isEmpty() || k.no.equals(id);
    }

    /** Prices a checkout of the direct-buy line, or else of the checked cart lines; points pay at 100 to the yuan. */
    Quote quote(Call c, User u, String sku, int qty, String addressId, String cashId, String postId, boolean useCard, boolean self, boolean usePoints) {
        Quote q = new Quote();
        if (!sku.isEmpty()) {
            api.known(sku);
            User.Line l = new User.Line();
            l.sku = sku;
            l.qty = Math.max(1, qty);
            q.lines.add(l);
        } else {
            for (User.Line l : u.cart) if (l.checked && store.valid(l.sku)) q.lines.add(l);
        }
        for (User.Line l : q.lines) {
            BigDecimal p = store.price(u, l.sku), n = BigDecimal.valueOf(l.qty);
            q.goods = q.goods.add(p.multiply(n));
            q.save = q.save.add(p.subtract(dec(str(store.skus.get(l.sku), "vip"))).multiply(n));
            int type = !store.valid(l.sku) ? 1 : l.qty > store.stock(l.sku)
                    || store.limit(l.sku) > 0 && l.qty > store.limit(l.sku) - bought(u, l.sku) ? 2 : 0;
            if (type == 0) continue;
            if (q.errorType == 0 || type < q.errorType) q.errorType = type;
            JsonObject g = goods(c, l.sku);
            g.addProperty("newBuyQty", l.qty);
            g.addProperty("oldBuyQty", bought(u, l.sku));
            g.addProperty("cartEntryId", l.id);
            q.problems.add(g);
        }
        if (sku.isEmpty() && swapLack(u).signum() == 0) q.swaps.addAll(u.swaps);
        for (User.Line l : q.swaps) q.goods = q.goods.add(swapPrice(l.sku));
        q.offer = sku.isEmpty() && swapLack(u).signum() == 0 && u.swaps.isEmpty() && !q.lines.isEmpty();
        q.problem = q.errorType == 1 ? "来晚了，部分商品已下架或售罄" : "部分商品购买数量超出库存或限购数量";
        q.addr = self ? null : address(u, addressId);
        JsonObject pc = store.seed.getAsJsonObject("postage");
        q.postage = self || q.goods.compareTo(dec(str(pc, "free"))) >= 0 || q.lines.isEmpty() ? BigDecimal.ZERO : dec(str(pc, "fee"));
        for (User.Coupon k : u.coupons) {
            if (!store.usable(k) || k.seed.has("phone")) continue;
            int type = num(k.seed, "type", 0);
            BigDecimal base = BigDecimal.ZERO;
            for (User.Line l : q.lines) {
                boolean fits = !k.seed.has("skus") || list(k.seed, "skus").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(l.sku)));
                if (fits) base = base.add(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)));
            }
            boolean ok = base.signum() > 0 && base.compareTo(dec(str(k.seed, "threshold"))) >= 0;
            if (type == 0) (ok ? q.cashOk : q.cashNo).add(k);
            if (type == 2 && q.postage.signum() > 0) q.postOk.add(k);
        }
        for (User.Coupon k : q.cashOk)
            if (!"-1".equals(cashId) && chosen(k, cashId) && (q.cashCoupon == null || value(k).compareTo(value(q.cashCoupon)) > 0)) q.cashCoupon = k;
        for (User.Coupon k : q.postOk)
            if (!"-1".equals(postId) && chosen(k, postId) && (q.postCoupon == null || value(k).compareTo(value(q.postCoupon)) > 0)) q.postCoupon = k;
        if (q.cashCoupon != null) q.cash = value(q.cashCoupon).min(q.goods);
        if (q.postCoupon != null) q.post = value(q.postCoupon).min(q.postage);
        q.total = q.goods.add(q.postage).subtract(q.cash).subtract(q.post);
        q.point = usePoints ? BigDecimal.valueOf(u.points, 2).min(q.total) : BigDecimal.ZERO;
        q.card = useCard ? u.card.min(q.total.subtract(q.point)) : BigDecimal.ZERO;
        q.pay = q.total.subtract(q.point).subtract(q.card);
        return q;
    }

    static BigDecimal value(User.Coupon k) {
        return dec(str(k.seed, "value"));
    }

    /** A phone top-up coupon as the top-up screens read it: the seed kind, or the member's own when given. */
    static JsonObject phoneCoupon(JsonObject seed, User.Coupon mine, boolean choose, boolean enable) {
        return o("couponNo", mine == null ? str(seed, "no") : mine.no, "couponName", str(seed, "name"), "couponValue", str(seed, "value"),
                "threshold", str(seed, "threshold"), "totalNum", num(seed, "total", 0), "choose", choose, "enable", enable, "received", mine != null,
                "startTime", mine == null ? "" : Store.day(mine.from), "endTime", mine == null ? "" : Store.day(mine.to));
    }

    /** The member's phone coupon of this seed kind (held ever), or the usable one with this number. */
    User.Coupon phoneCoupon(User u, String seedNo, String no) {
        for (User.Coupon k : u.coupons)
            if (k.seed.has("phone") && (str(k.seed, "no").equals(seedNo) || store.usable(k) && k.no.equals(no))) return k;
        return null;
    }

    static JsonObject use(User.Coupon k, boolean ok) {
        String t = str(k.seed, "threshold");
        return o("id", k.no, "couponNo", k.no, "couponName", str(k.seed, "name"), "couponValue", str(k.seed, "value"),
                "couponType", str(k.seed, "type"), "thresholdText", "0".equals(t) ? "无门槛" : "满" + t + "可用",
                "remark", str(k.seed, "remark"), "suseValidity", Store.day(k.from), "euseValidity", Store.day(k.to),
                "couponFrom", str(k.seed, "source"), "useNum", "1", "available", ok);
    }

    static JsonObject coupons(User.Coupon best, List<User.Coupon> ok, List<User.Coupon> no) {
        JsonArray a = new JsonArray(), b = new JsonArray();
        for (User.Coupon k : ok) a.add(use(k, true));
        for (User.Coupon k : no) b.add(use(k, false));
        return o("bestCoupon", best == null ? null : use(best, true), "useList", a, "unUseList", b);
    }

    JsonObject orderPage(Call c, User u, Quote q, boolean useCard) {
        JsonArray goods = new JsonArray();
        int n = 0;
        for (User.Line l : q.lines) {
            n += l.qty;
            goods.add(o("id", l.id, "cartId", u.id, "productCode", l.sku, "buyQty", l.qty, "checked", 1,
                    "salePrice", money(store.price(u, l.sku)), "cartGoods", goods(c, l.sku)));
        }
        for (User.Line l : q.swaps) {
            n++;
            goods.add(swapEntry(c, l));
        }
        User.Line first = new User.Line();
        first.sku = obj(swapRule(), "skus").keySet().iterator().next();
        // The money paid earns a point a yuan when the order is received; the gift promotion's coupons come with its goods.
        int give = q.total.subtract(q.point).intValue();
        JsonObject gift = store.seed.getAsJsonObject("giftCoupons");
        JsonArray gifts = new JsonArray();
        if (q.lines.stream().anyMatch(l -> list(gift, "skus").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(l.sku)))))
            for (JsonElement e : list(gift, "coupons")) {
                JsonObject k = store.coupon(e.getAsString());
                gifts.add(o("couponNo", str(k, "no"), "couponName", str(k, "name"), "couponValue", str(k, "value"), "couponType", str(k, "type"),
                        "thresholdText", "满" + str(k, "threshold") + "可用", "useNum", "1", "exchangeType", 1,
                        "exchangeTerm", str(store.seed.getAsJsonObject("flow"), "couponDays")));
            }
        return o("changePurchase", q.offer ? swapEntry(c, first) : null, "changePurchaseName", str(store.seed.getAsJsonObject("changePurchase"), "name"),
                "modifiedTime", store.stamp(), "errorType", q.errorType, "productType", 1,
                "selfTake", q.lines.stream().noneMatch(l -> store.spu(l.sku).has("presaleDays")),
                "userAddress", q.addr, "custType", String.valueOf(u.custType),
                "shopList", new JsonObject[]{o("shopName", str(store.seed, "shopName"), "iconUrl", Store.img(c.host, "shop"),
                        "goodsTotalNumber", n, "goodsList", goods, "service", new String[]{"正品保障", "极速退款"})},
                "goodsList", q.problems, "points", String.valueOf(u.points), "points2Amount", money(BigDecimal.valueOf(u.points, 2).min(q.total)),
                "pointCheckedEnable", u.points > 0, "pointChecked", q.point.signum() > 0 ? "1" : "0", "memberChecked", "0", "memberCheckedEnable", false,
                "sumOrderPrice", money(q.goods), "postagePrice", money(q.postage), "promotionTotalPrice", money(q.cash.add(q.post)),
                "promotionDiscount", "0.00", "cashCouponDiscount", money(q.cash), "vipMemberDiscount", money(q.save),
                "totalPrice", money(q.total), "paymentAmount", money(q.pay), "goodsTotalWeight", money(BigDecimal.valueOf(n * 0.5)),
                "prepaidCardAmt", money(u.card), "prepaidCard2Amount", money(q.card), "prepaidCardCheckedEnable", u.card.signum() > 0,
                "prepaidCardChecked", useCard ? "1" : "0", "totalPointPrice", String.valueOf(q.point.movePointRight(2).intValue()),
                "giveTotalIntegral", String.valueOf(give), "totalIntegral2Amount", money(BigDecimal.valueOf(give, 2)), "pointsServices", new JsonObject[]{o("tagName", "自营",
                        "serviceName", str(store.seed, "shopName"), "giveIntegralNum", String.valueOf(give))},
                "eventPromotionCoupons", gifts.size() == 0 ? null : new JsonObject[]{o("activityCode", str(gift, "code"),
                        "activityName", str(gift, "name"), "promotionType", "gift", "promotionCoupons", gifts)},
                "coupon", o("cashCoupon", coupons(q.cashCoupon, q.cashOk, q.cashNo),
                        "postageCoupon", coupons(q.postCoupon, q.postOk, new ArrayList<>()), "pointCoupon", null));
    }

    User.Order order(User u, String code) {
        User.Order o = u.order(code);
        if (o == null) throw fail("订单不存在");
        return o;
    }

    static String statusName(User.Order o) {
        switch (o.status) {
            case 10: return "待付款";
            case 20: return "已付款";
            case 30: return "待发货";
            case 40: return "已发货";
            case 50: return "已完成";
            default: return o.statusName;
        }
    }

    static BigDecimal paidAmount(User.Order o) {
        return o.goods.add(o.postage).subtract(o.coupon);
    }

    JsonObject orderItem(User.Order o, User.Item i) {
        return o("skuId", i.sku, "productCode", i.sku, "productName", i.name, "imgPath", i.img, "price", money(i.price),
                "salePrice", money(i.price), "quantity", i.qty, "returnQty", i.returned, "totalAmt", money(i.price.multiply(BigDecimal.valueOf(i.qty))),
                "orderCode", o.code, "type", 0, "commentFlag", String.valueOf(o.commentFlag), "orderTime", o.created, "status", o.status);
    }

    JsonArray orderItems(User.Order o) {
        JsonArray a = new JsonArray();
        for (User.Item i : o.items) a.add(orderItem(o, i));
        return a;
    }

    JsonObject orderCard(User.Order o) {
        int n = 0;
        for (User.Item i : o.items) n += i.qty;
        return o("orderCode", o.code, "status", o.status, "statusName", statusName(o), "orderTime", String.valueOf(o.created),
                "productNum", String.valueOf(n), "realAmt", money(paidAmount(o)), "totalAmt", money(o.goods.add(o.postage)),
                "deliveryAmt", money(o.postage), "creditAmt", "0", "discountAmt", money(o.coupon), "paymentName", o.payName,
                "paymentTime", o.paid == 0 ? "" : String.valueOf(o.paid), "enableCancelBtn", o.status == 20 || o.status == 30,
                "subDeliver", 0, "hasLogistics", o.waybill == null ? 0 : 1, "commentFlag", o.commentFlag, "selfFlag", o.self,
                "productType", o.productType, "productTypeSigle", o.productType, "orderKind", o.productType == 2 ? 12 : 0,
                "phoneStatus", o.productType == 2 ? (o.status == 50 ? 2 : o.status == 99 ? 3 : 1) : 0,
                "rechargeAccount", o.account, "entryList", orderItems(o));
    }

    List<User.Order> visible(User u) {
        List<User.Order> out = new ArrayList<>();
        for (int i = u.orders.size() - 1; i >= 0; i--) if (!u.orders.get(i).removed) out.add(u.orders.get(i));
        return out;
    }

    JsonObject orderDetail(Call c, User u, User.Order o) {
        long left = o.created + store.seed.getAsJsonObject("flow").get("unpaidCloseSec").getAsLong() * 1000 - System.currentTimeMillis();
        String[] titles = o.status == 10 ? new String[]{"等待付款", "请在剩余时间内完成支付"} : o.status == 20 ? new String[]{"已付款", "商家正在处理您的订单"}
                : o.status == 30 ? new String[]{"等待发货", "商品正在打包"} : o.status == 40 ? new String[]{"卖家已发货", "商品正在配送中"}
                : o.status == 50 ? new String[]{"交易完成", "感谢您的购买"} : new String[]{statusName(o), "订单已关闭"};
        Map<String, String> pay = new LinkedHashMap<>(), info = new LinkedHashMap<>(), coupon = new LinkedHashMap<>(), bill = new LinkedHashMap<>();
        pay.put("商品总额", "¥" + money(o.goods));
        pay.put("运费", "¥" + money(o.postage));
        if (o.coupon.signum() > 0) pay.put("优惠券", "-¥" + money(o.coupon));
        if (o.cardUsed.signum() > 0) pay.put("礼品卡", "-¥" + money(o.cardUsed));
        for (User.Coupon k : o.used) coupon.put(str(k.seed, "name"), "-¥" + str(k.seed, "value"));
        info.put("订单编号", o.code);
        info.put("下单时间", Store.time(o.created));
        if (o.paid > 0) {
            info.put("支付方式", o.payName);
            info.put("支付时间", Store.time(o.paid));
        }
        bill.put("发票类型", o.billType == null || o.billType.isEmpty() ? "不开发票" : "电子发票");
        JsonObject addr = o.addr == null ? new JsonObject() : o.addr;
        JsonArray waybills = new JsonArray();
        for (int i = 0; o.waybill != null && i < o.items.size(); i++) waybills.add(waybill(o, i));
        return o("orderCode", o.code, "status", o.status, "lastStatus", o.status, "statusName", statusName(o), "title", titles[0],
                "subTitle", titles[1], "orderTime", o.created, "expireTime", o.status == 10 ? Math.max(0, left / 1000) : 0,
                "realAmt", money(o.status == 10 ? o.due : paidAmount(o)), "realAmtStr", "¥" + money(o.status == 10 ? o.due : paidAmount(o)),
                "contacts", str(addr, "receiver"), "mobile", str(addr, "mobile"), "provinceName", str(addr, "provinceName"),
                "cityName", str(addr, "cityName"), "districtName", str(addr, "areaName"), "address", str(addr, "memo"),
                "countryName", "中国", "storeName", str(addr, "storeName"), "deliveryMethod", o.self == 1 ? "1" : "0",
                "productType", o.productType, "productTypeSigle", o.productType, "orderKind", o.productType == 2 ? 12 : 0,
                "rechargeAccount", o.account, "phoneNo", u.phone, "commentFlag", o.commentFlag, "enableCancelBtn", o.status == 20 || o.status == 30,
                "realGoodsNum", String.valueOf(o.items.size()), "couponNum", o.used.size(), "grantCreditStatus", "0", "grantTotalCredit", "0",
                "entryList", orderItems(o), "waybillList", waybills, "phoneErrorMsg", "", "orderHelpTips", "",
                "paymentInfoMap", pay, "paymentInfoKeys", pay.keySet(), "orderInfoMap", info, "orderInfoKeys", info.keySet(),
                "couponInfoMap", coupon.isEmpty() ? null : coupon, "couponInfoKeys", coupon.keySet(), "billInfoMap", bill,
                "billInfoKeys", bill.keySet(), "pointInfoKeys", new String[0], "grantCouponInfoKeys", new String[0]);
    }

    /** Parcel i of a shipped order: each goods line goes out in its own parcel, numbered after the order's waybill. */
    JsonObject waybill(User.Order o, int i) {
        JsonArray skus = new JsonArray();
        skus.add(orderItem(o, o.items.get(i)));
        return o("deliverGoodsId", o.code + "-" + (i + 1), "waybillId", o.code + "-" + (i + 1), "waybillNumber", o.waybill + (i == 0 ? "" : "-" + (i + 1)),
                "expressCompanyCode", o.expressCode, "expressCompanyName", o.express, "state", packageState(o), "status", o.status == 50 ? "3" : "2",
                "sendTime", Store.time(o.shipped), "skuList", skus, "isFirst", i == 0);
    }

    /** A parcel's state in words, as both versions show it: 待发货 till it ships, then 已发货, and 已签收 once received. */
    static String packageState(User.Order o) {
        return o.waybill == null ? "待发货" : o.received > 0 ? "已签收" : "已发货";
    }

    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    /** The string the payment SDK of the method is started with: it names the order and its amount. */
    static String sign(String host, String method, String code, String amount) throws Exception {
        String ts = String.valueOf(System.currentTimeMillis() / 1000), nonce = md5(code + ts).substring(0, 16);
        switch (method) {
            case "1":
                JsonObject wx = o("appid", "wx0000000000000000", "partnerid", "1900000001", "prepayid", "wx" + code + ts,
                        "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay", "total_fee", amount);
                // WeChat Pay's app-pay sign is an MD5 or HMAC-SHA256 over the parameters sorted as
                // key=value pairs and joined with the merchant's API key, then uppercased. This
                // stub takes MD5 of the JSON text with no key instead, so WeChat would not accept
                // it.
                wx.addProperty("sign", md5(wx.toString()).toUpperCase());
                return wx.toString();
            case "0":
                String biz = o("out_trade_no", code, "total_amount", amount, "subject", "订单" + code).toString();
                // Alipay's app-pay string carries its timestamp as "yyyy-MM-dd HH:mm:ss", while
                // this stub puts epoch seconds there. Its sign_type=RSA2 means an RSA signature
                // over SHA-256 of the sorted parameters, Base64-encoded, but the sign added below
                // is a plain MD5 hex of the query, so Alipay would reject it.
                String q = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                        + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + ts + "&version=1.0";
                return q + "&sign=" + md5(q);
            case "2":
                return host + "/h5/pay?orderCode=" + code + "&amount=" + amount;
            default:
                return "TN" + code + ts;
        }
    }

    /** The method code of the pay channel the pay centre sends as paymentCode: 1 Alipay, 7 WeChat, 9 H5, 10 UnionPay. */
    static String channel(String ch) {
        return "7".equals(ch) ? "1" : "9".equals(ch) ? "2" : "10".equals(ch) ? "3" : "0";
    }

    static String methodName(String code) {
        return "0".equals(code) ? "支付宝" : "1".equals(code) ? "微信支付" : "2".equals(code) ? "网页支付" : "云闪付";
    }

    User.Order newOrder(User u) {
        User.Order o = new User.Order();
        o.code = String.valueOf(store.next());
        o.created = System.currentTimeMillis();
        o.status = 10;
        u.orders.add(o);
        return o;
    }

    JsonObject retCard(Call c, User u, User.Ret r) {
        User.Order o = u.order(r.order);
        User.Item it = null;
        if (o != null) for (User.Item i : o.items) if (i.sku.equals(r.sku)) it = i;
        JsonObject e = o("skuId", r.sku, "productCode", r.sku, "productName", it == null ? "" : it.name, "imgPath", it == null ? "" : it.img,
                "price", it == null ? "0.00" : money(it.price), "quantity", r.qty, "returnQty", r.qty, "totalAmt", money(r.amount), "orderCode", r.order);
        return o("returnCode", r.code, "returnStatus", r.status, "orderCode", r.order, "totalAmt", money(r.amount), "deliveryAmt", "0.00",
                "applicantType", 0, "reasonCode", "", "reasonMessage", r.reason, "remarks", r.remarks, "trackCode", r.trackCode,
                "trackCompany", r.trackCompany, "trackNo", r.trackNo, "auditTime", r.changed == 0 ? null : Store.time(r.changed),
                "auditRemark", r.status == 1 ? "同意退货，请寄回商品" : "", "gmtCreate", r.created, "imgList", r.imgs,
                "creditUseAmt", 0, "creditGrantAmt", 0, "entryList", new JsonObject[]{e});
    }

    User.Item item(User.Order o, String sku) {
        for (User.Item i : o.items) if (i.sku.equals(sku)) return i;
        throw fail("订单中没有该商品");
    }

    int returning(User u, User.Order o, String sku) {
        int n = 0;
        for (User.Ret r : u.returns) if (r.order.equals(o.code) && r.sku.equals(sku) && r.status != 9 && r.status != 2) n += r.qty;
        return n;
    }

    List<JsonObject> oldShopOrders(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("oldShopOrders"))
            if (str(e.getAsJsonObject(), "phone").equals(u.phone)) out.add(0, e.getAsJsonObject());
        return out;
    }

    static List<JsonElement> oldShopGoods(JsonObject order) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement p : list(order, "packages")) out.addAll(list(p.getAsJsonObject(), "goods").asList());
        return out;
    }

    static BigDecimal oldShopAmount(JsonObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement g : oldShopGoods(order)) sum = sum.add(dec(str(g.getAsJsonObject(), "price")).multiply(BigDecimal.valueOf(num(g.getAsJsonObject(), "num", 1))));
        return sum;
    }

    String feima(Object json) throws Exception {
        return URLEncoder.encode(j(json).toString(), "UTF-8");
    }

    void register() {
        JsonObject flow = store.seed.getAsJsonObject("flow");
        api.on("api/cart/goods", c -> cart(c, c.user()));
        api.on("api/cart/findCartNum", c -> o("value", count(store, c.user())));
        api.on("api/cart/addGoods", c -> {
            User u = c.user();
            String sku = c.s("productCode");
            User.Line l = u.line(sku);
            int qty = num(c.body, "buyQty", 1);
            check(u, sku, (l == null ? 0 : l.qty) + qty);
            if (l == null) {
                l = new User.Line();
                l.id = store.next();
                l.sku = sku;
                u.cart.add(0, l);
            }
            l.qty += qty;
            l.checked = true;
            return o("value", count(store, u));
        });
        api.on("api/cart/editorGoods", c -> {
            User u = c.user();
            User.Line l = u.line(c.s("productCode"));
            if (l == null) throw fail("购物车中没有该商品");
            check(u, l.sku, num(c.body, "buyQty", 0));
            l.qty = num(c.body, "buyQty", 0);
            return o("buyQty", l.qty, "productCode", l.sku);
        });
        api.on("api/cart/check", c -> {
            User u = c.user();
            for (JsonElement e : list(c.body, "checkList")) {
                JsonObject x = e.getAsJsonObject();
                for (User.Line l : u.cart)
                    if (l.id == num(x, "cartEntryId", -1) || l.sku.equals(str(x, "productCode")))
                        l.checked = num(x, "checked", 0) == 1 && store.valid(l.sku);
            }
            return null;
        });
        api.on("api/cart/deleteGoods", c -> {
            User u = c.user();
            List<String> codes = new ArrayList<>();
            for (JsonElement e : list(c.body, "productCodes")) codes.add(e.getAsString());
            u.cart.removeIf(l -> codes.contains(l.sku));
            return null;
        });
        api.on("api/cart/removeInvalid", c -> {
            c.user().cart.removeIf(l -> !store.valid(l.sku));
            return null;
        });
        api.on("api/cart/addChangePurchases", c -> {
            User u = c.user();
            if (swapLack(u).signum() > 0) throw fail("未满足换购活动");
            List<String> skus = new ArrayList<>();
            if (!"true".equals(c.s("deleteBefore"))) for (User.Line l : u.swaps) skus.add(l.sku);
            for (JsonElement e : list(c.body, "items")) {
                String sku = str(e.getAsJsonObject(), "productCode");
                if (!obj(swapRule(), "skus").has(sku)) throw fail("该商品不参与换购");
                if (!skus.contains(sku)) skus.add(sku);
            }
            int limit = num(store.seed.getAsJsonObject("changePurchase"), "limit", 1);
            if (skus.size() > limit) throw fail("最多可换购" + limit + "件商品");
            u.swaps.removeIf(l -> !skus.contains(l.sku));
            for (User.Line l : u.swaps) skus.remove(l.sku);
            for (String sku : skus) {
                User.Line l = new User.Line();
                l.id = store.next();
                l.sku = sku;
                l.qty = 1;
                u.swaps.add(l);
            }
            return o("lastTime", store.stamp());
        });
        api.on("api/cart/deleteChangePurchases", c -> {
            User u = c.user();
            JsonArray ids = list(c.body, "cartEntryIds");
            u.swaps.removeIf(l -> ids.contains(new com.google.gson.JsonPrimitive(l.id)));
            return swapPage(c, u);
        });
        for (String p : new String[]{"api/v1.0/promotion/change/page", "api/v1.0/promotion/change/group"})
            api.on(p, c -> swapPage(c, c.user()));
        api.on("api/cart/cartCollectBills", c -> {
            User u = c.user();
            BigDecimal total = BigDecimal.ZERO;
            for (User.Line l : u.cart)
                if (l.checked && store.valid(l.sku)) total = total.add(store.price(u, l.sku).multiply(BigDecimal.valueOf(l.qty)));
            BigDecimal lack = dec(str(store.seed.getAsJsonObject("postage"), "free")).subtract(total).max(BigDecimal.ZERO);
            return o("totalPrice", money(total), "lackPostagePrice", lack.signum() == 0 ? null : money(lack), "lackAmount", money(lack), "lackNumber", "0",
                    "freePostageWeight", "0");
        });
        api.on("api/cart/collectActivity", c -> c.page(new ArrayList<>(), "items"));
        api.on("api/cart/collectPostage", c -> {
            JsonObject p = obj(c.body, "param");
            BigDecimal min = dec(str(p, "minNormalPrice")), max = str(p, "maxNormalPrice").isEmpty() ? null : dec(str(p, "maxNormalPrice"));
            List<String> hits = new ArrayList<>();
            for (String k : api.bySales(api.byCategory(null, null))) {
                BigDecimal price = store.price(c.who, k);
                if (store.stock(k) > 0 && price.compareTo(min) >= 0 && (max == null || price.compareTo(max) <= 0)) hits.add(k);
            }
            return c.page(c.cards(hits).asList(), "items");
        });
        api.on("api/cart/hot", c -> c.page(c.cards(api.bySales(api.byCategory(null, null))).asList(), "items"));

        api.on("api/cart/checkOrder", c -> {
            User u = c.user();
            boolean card = "1".equals(c.s("prepaidCardChecked"));
            Quote q = quote(c, u, c.s("skuId"), num(c.body, "skuNum", 1), c.s("addressId"), c.body.has("cashId") ? c.s("cashId") : null,
                    c.body.has("postageId") ? c.s("postageId") : null, card, false, "1".equals(c.s("pointChecked")));
            JsonObject page = orderPage(c, u, q, card);
            if (q.lines.isEmpty()) {
                page.addProperty("errorType", 5);
                throw new Fail("111111", "请选择要结算的商品", page);
            }
            if (q.errorType > 0) throw new Fail("111111", q.problem, page);
            return page;
        });
        api.on("api/cart/checkAddress", c -> {
            User u = c.user();
            JsonObject addr = address(u, c.s("addressId"));
            if (addr == null) throw fail("请选择收货地址");
            Quote q = quote(c, u, c.s("skuId"), num(c.body, "skuNum", 1), c.s("addressId"), "-1", "-1", false, false, false);
            JsonArray bad = new JsonArray();
            for (User.Line l : q.lines) {
                if (delivers(l.sku, addr)) continue;
                JsonObject g = goods(c, l.sku);
                g.addProperty("cartEntryId", l.id);
                g.add("unDeliveredAreaList", arr(java.util.Collections.singletonList(o("areaName", str(addr, "provinceName")))));
                bad.add(g);
            }
            if (bad.size() == 0) return null;
            String where = str(addr, "provinceName") + str(addr, "cityName") + str(addr, "areaName") + str(addr, "memo");
            throw new Fail("111111", "部分商品不支持配送至该地址", o("errorType", 1, "errorAddress", where, "goodsList", bad));
        });
        api.on("api/cart/querySkuDeliverTime", c -> {
            Quote q = quote(c, c.user(), c.s("skuId"), num(c.body, "skuNum", 1), null, "-1", "-1", false, false, false);
            JsonArray pre = new JsonArray();
            int days = 0;
            for (User.Line l : q.lines) {
                int d = num(store.spu(l.sku), "presaleDays", 0);
                if (d == 0) continue;
                days = Math.max(days, d);
                String when = Store.day(System.currentTimeMillis() + d * Store.DAY);
                pre.add(o("skuId", Integer.parseInt(l.sku), "skuName", store.name(l.sku), "skuImg", Store.img(c.host, "sku" + l.sku), "expectTime", when));
            }
            return pre.size() == 0 ? null : o("expectTime", Store.day(System.currentTimeMillis() + days * Store.DAY), "label", "预售商品", "skuList", pre);
        });
        api.on("api/orderinfo/create", c -> {
            User u = c.user();
            long last = c.body.has("lastTime") ? c.body.get("lastTime").getAsLong() : 0;
            for (User.Order o : u.orders)
                if (last > 0 && o.lastTime == last) throw new Fail("REPEAT", "订单已提交，请勿重复提交", o("value", o.code));
            boolean direct = "1".equals(c.s("directFlag")), self = num(c.body, "selfFlag", 0) == 1;
            String cashId = "-1", postId = "-1";
            List<String> nos = new ArrayList<>();
            for (JsonElement e : list(c.body, "coupons")) nos.add(e.getAsString());
            for (JsonElement e : list(c.body, "couponList")) nos.add(str(e.getAsJsonObject(), "couponNo"));
            for (User.Coupon k : u.coupons)
                if (nos.contains(k.no)) {
                    if (num(k.seed, "type", 0) == 0) cashId = k.no;
                    else postId = k.no;
                }
            String addrId = String.valueOf(num(c.body, "addressId", 0));
            Quote q = quote(c, u, direct ? c.s("productCode") : "", num(c.body, "quantity", 1), addrId, cashId, postId,
                    "1".equals(c.s("prepaidCardFlag")), false, "1".equals(c.s("creditFlag")));
            if (q.lines.isEmpty()) throw fail("请选择要结算的商品");
            if (q.errorType > 0) throw new Fail("111111", q.problem, orderPage(c, u, q, false));
            JsonObject addr = address(u, addrId);
            if (addr == null) throw fail("请选择收货地址");
            for (User.Line l : q.lines) if (!delivers(l.sku, addr)) throw fail("部分商品不支持配送至该地址");
            User.Order o = newOrder(u);
            List<User.Line> all = new ArrayList<>(q.lines);
            all.addAll(q.swaps);
            for (User.Line l : all) {
                User.Item i = new User.Item();
                i.sku = l.sku;
                i.qty = l.qty;
                i.price = q.swaps.contains(l) ? swapPrice(l.sku) : store.price(u, l.sku);
                i.name = store.name(l.sku);
                i.img = Store.img(c.host, "sku" + l.sku);
                o.items.add(i);
                JsonObject k = store.skus.get(l.sku), spu = store.spu(l.sku);
                k.addProperty("stock", store.stock(l.sku) - l.qty);
                spu.addProperty("sold", store.sold(l.sku) + l.qty);
            }
            if (!direct) u.cart.removeAll(q.lines);
            u.swaps.removeAll(q.swaps);
            for (User.Coupon k : new User.Coupon[]{q.cashCoupon, q.postCoupon})
                if (k != null) {
                    k.used = true;
                    o.used.add(k);
                }
            u.card = u.card.subtract(q.card);
            o.points = q.point.movePointRight(2).intValue();
            u.points -= o.points;
            o.cardUsed = q.card;
            o.goods = q.goods;
            o.postage = q.postage;
            o.coupon = q.cash.add(q.post);
            o.due = q.pay;
            o.addr = addr.deepCopy();
            o.self = self || "4".equals(str(addr, "tag")) ? 1 : 0;
            o.lastTime = last;
            o.billType = c.s("billType");
            u.message(0, "order_create", "订单已提交", "您的订单" + o.code + "已提交，应付¥" + money(o.due), o.code);
            if (o.due.signum() == 0) store.pay(u, o);
            return o("value", o.code);
        });

        api.on("api/cart/payMethods", c -> {
            User u = c.user();
            User.Order o = order(u, c.s("orderCode"));
            if (o.status != 10) throw fail("订单已支付或已关闭");
            BigDecimal card = u.card.min(o.due);
            JsonArray methods = new JsonArray();
            for (String m : new String[]{"1", "0", "2", "3"})
                methods.add(o("paymentCode", m, "methodName", methodName(m), "img", Store.img(c.host, "pay" + m), "explain", "",
                        "isDefault", "1".equals(m) ? 1 : 0, "tags", new JsonArray()));
            return o("orderTime", o.created + flow.get("unpaidCloseSec").getAsLong() * 1000 - System.currentTimeMillis(),
                    "totalAmt", money(o.due), "cardAmt", money(card), "realAmt", money(o.due.subtract(card)), "balance", money(u.card),
                    "prepaidCardFlag", u.card.signum() > 0 ? 1 : 0, "prepaidCardAmt", money(u.card), "payMethods", methods);
        });
        api.on("api/orderinfo/buildPaySignInfo", c -> {
            User u = c.user();
            User.Order o = order(u, c.s("orderCode"));
            if (o.status != 10) throw fail("订单已支付或已关闭");
            if (num(c.body, "prepaidCardFlag", 0) == 1) {
                BigDecimal use = u.card.min(o.due);
                u.card = u.card.subtract(use);
                o.cardUsed = o.cardUsed.add(use);
                o.due = o.due.subtract(use);
            }
            if (o.due.signum() == 0) {
                o.payName = "礼品卡支付";
                store.pay(u, o);
                return o("realAmt", "0.00", "value", "");
            }
            String m = channel(c.s("paymentCode"));
            o.payName = methodName(m);
            return o("realAmt", money(o.due), "value", sign(c.host, m, o.code, money(o.due)));
        });
        api.on("api/orderinfo/loadSelf", c -> {
            User.Order o = order(c.user(), c.s("orderCode"));
            return o("orderCode", o.code, "status", o.status, "lastStatus", o.status, "realAmt", money(paidAmount(o)),
                    "totalAmt", money(o.goods.add(o.postage)), "deliveryAmt", money(o.postage), "originDeliveryAmt", money(o.postage),
                    "couponCashAmt", money(o.coupon), "cardAmt", money(o.cardUsed), "discountAmt", money(o.coupon), "paymentTime", o.paid,
                    "paymentName", o.payName, "selfFlag", o.self, "userCode", c.who.id);
        });

        api.on("api/orderinfo/page", c -> {
            int st = num(obj(c.body, "param"), "status", 0);
            List<JsonObject> items = new ArrayList<>();
            for (User.Order o : visible(c.user()))
                if (st == 0 || st == o.status || st == 30 && o.status == 20 || st == 66 && o.status == 50 && o.commentFlag == 0)
                    items.add(orderCard(o));
            return c.page(items, "items");
        });
        api.on("api/orderinfo/statusNum", c -> {
            int[] n = new int[4];
            for (User.Order o : visible(c.user())) {
                if (o.status == 10) n[0]++;
                if (o.status == 20 || o.status == 30) n[1]++;
                if (o.status == 40) n[2]++;
                if (o.status == 50 && o.commentFlag == 0) n[3]++;
            }
            return o("items", new JsonObject[]{o("status", 10, "num", n[0]), o("status", 30, "num", n[1]),
                    o("status", 40, "num", n[2]), o("status", 66, "num", n[3])});
        });
        api.on("api/orderinfo/load", c -> {
            User u = c.user();
            return orderDetail(c, u, order(u, c.s("orderCode")));
        });
        api.on("api/orderinfo/waitCancel", c -> {
            User u = c.user();
            User.Order o = order(u, c.s("orderCode"));
            if (o.status != 10) throw fail("订单状态已变更，无法取消");
            store.close(u, o, "已取消");
            return null;
        });
        api.on("api/orderinfo/payCancel", c -> {
            User u = c.user();
            User.Order o = order(u, c.s("orderCode"));
            if (o.status != 20 && o.status != 30) throw fail("订单已发货，无法取消");
            BigDecimal back = o.cardUsed.subtract(o.refunded);
            store.close(u, o, "已取消");
            return o("totalAmt", money(back), "refundAmt", "0.00", "noRefundAmt", "0", "cancelOperationType", 1);
        });
        api.on("api/orderinfo/remove", c -> {
            User.Order o = order(c.user(), c.s("orderCode"));
            if (o.status != 50 && o.status != 99) throw fail("该订单不能删除");
            o.removed = true;
            return null;
        });
        api.on("api/orderinfo/receive", c -> {
            User u = c.user();
            User.Order o = order(u, c.s("orderCode"));
            if (o.status != 40) throw fail("订单未发货，无法确认收货");
            o.status = 50;
            o.received = System.currentTimeMillis();
            u.points += o.due.add(o.cardUsed).intValue();
            u.message(1, "order_receive", "订单已签收", "您的订单" + o.code + "已确认收货，快来评价吧", o.code);
            return null;
        });
        api.on("api/orderinfo/loadLogisticsInfo", c -> {
            User.Order o = order(c.user(), c.s("orderCode"));
            JsonArray items = new JsonArray();
            for (int i = 0; o.waybill != null && i < o.items.size(); i++) {
                JsonObject w = waybill(o, i);
                w.addProperty("memberId", Long.parseLong(c.who.id));
                w.addProperty("status", o.status);
                items.add(w);
            }
            return o("items", items);
        });
        api.on("api/orderinfo/loadTraceInfoByNo", c -> {
            User u = c.user();
            for (User.Order o : u.orders) {
                if (o.waybill == null || !(c.s("waybillNumber") + "-").startsWith(o.waybill + "-")) continue;
                JsonArray traces = new JsonArray();
                traces.add(o("acceptTime", Store.time(o.shipped), "acceptStation", "【仓库】您的包裹已由" + o.express + "揽收"));
                traces.add(o("acceptTime", Store.time(o.shipped + 1000), "acceptStation", "【运输中】包裹正在发往" + str(o.addr, "cityName")));
                if (o.received > 0) traces.add(o("acceptTime", Store.time(o.received), "acceptStation", "【已签收】" + str(o.addr, "receiver") + "已签收"));
                return o("companyName", o.express, "shipperCode", o.expressCode, "logisticCode", c.s("waybillNumber"), "state", o.received > 0 ? "3" : "2",
                        "success", "true", "traces", traces);
            }
            throw fail("暂无物流信息");
        });
        api.on("api/v1.0/express/common", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("express")) {
                JsonObject x = e.getAsJsonObject();
                list.add(o("id", num(x, "id", 0), "companyCode", str(x, "code"), "companyName", str(x, "name")));
            }
            return o("logisticsExpressList", list);
        });

        api.on("api/orderinfoaftersale/returnPreView", c -> {
            User u = c.user();
            User.Order o = order(u, c.s("orderCode"));
            User.Item i = item(o, c.s("productCode"));
            int left = i.qty - i.returned - returning(u, o, i.sku), qty = num(c.body, "quantity", left);
            if (qty < 1 || qty > left) throw fail("可申请售后数量为" + left + "件");
            return o("orderCode", o.code, "productCode", i.sku, "quantity", String.valueOf(qty), "price", money(i.price),
                    "imgPath", i.img, "totalAmt", money(i.price.multiply(BigDecimal.valueOf(qty))),
                    "totalAmtMax", money(i.price.multiply(BigDecimal.valueOf(left))), "deliveryAmt", "0.00", "deliveryAmtMax", "0.00");
        });
        api.on("api/orderinfoaftersale/salesReturn", c -> {
            User u = c.user();
            User.Order o = order(u, c.s("orderCode"));
            if (o.status < 20 || o.status > 50) throw fail("该订单不能申请售后");
            User.Item i = item(o, c.s("productCode"));
            int left = i.qty - i.returned - returning(u, o, i.sku), qty = num(c.body, "quantity", 0);
            if (qty < 1 || qty > left) throw fail("可申请售后数量为" + left + "件");
            User.Ret r = new User.Ret();
            r.code = "R" + store.next();
            r.order = o.code;
            r.sku = i.sku;
            r.qty = qty;
            r.amount = i.price.multiply(BigDecimal.valueOf(qty));
            r.created = System.currentTimeMillis();
            r.refundOnly = o.status < 40;
            r.reason = c.s("reasonMessage");
            r.remarks = c.s("remarks");
            for (JsonElement e : list(c.body, "imgList")) r.imgs.add(e.getAsString());
            u.returns.add(r);
            return null;
        });
        api.on("api/orderinfoaftersale/saleList", c -> {
            User u = c.user();
            List<JsonObject> items = new ArrayList<>();
            for (int i = u.returns.size() - 1; i >= 0; i--) items.add(retCard(c, u, u.returns.get(i)));
            return c.page(items, "items");
        });
        api.on("api/orderinfoaftersale/loadReturnInfo", c -> {
            User u = c.user();
            User.Ret r = u.ret(c.s("returnCode"));
            if (r == null) throw fail("售后单不存在");
            return retCard(c, u, r);
        });
        api.on("api/orderinfoaftersale/updateTrackNo", c -> {
            User.Ret r = c.user().ret(c.s("returnCode"));
            if (r == null || r.status != 1) throw fail("当前售后状态不能填写物流信息");
            r.trackCode = c.s("trackCode");
            r.trackCompany = c.s("trackCompany");
            r.trackNo = c.s("trackNo");
            r.status = 5;
            r.changed = System.currentTimeMillis();
            return null;
        });
        api.on("api/orderinfoaftersale/cancelReturn", c -> {
            User.Ret r = c.user().ret(c.s("returnCode"));
            if (r == null || r.status != 0 && r.status != 1) throw fail("当前售后状态不能取消");
            r.status = 9;
            return null;
        });

        api.on("api/v1.0/order/comment/getCommentByOrderNo", c -> {
            User.Order o = order(c.user(), c.s("orderId"));
            JsonArray items = new JsonArray();
            for (User.Item i : o.items) {
                JsonObject mine = null;
                for (JsonObject x : store.comments) if (o.code.equals(str(x, "orderId")) && str(x, "skuId").equals(i.sku)) mine = x;
                items.add(o("skuId", Integer.parseInt(i.sku), "productName", i.name, "imgPath", i.img, "price", money(i.price),
                        "quantity", i.qty, "createOrderTime", String.valueOf(o.created), "type", "0", "assessmentListOut", mine));
            }
            return o("items", items);
        });
        api.on("api/v1.0/order/comment/addComment", c -> {
            User u = c.user();
            User.Order o = order(u, c.s("orderId"));
            if (o.status != 50 || o.commentFlag == 1) throw fail("该订单暂不能评价");
            for (JsonElement e : list(c.body, "skuCommentList")) {
                JsonObject x = e.getAsJsonObject();
                String sku = str(x, "skuId");
                item(o, sku);
                JsonObject made = store.comment(u, sku, o.code, u.nick, str(x, "commentLevel").isEmpty() ? "5" : str(x, "commentLevel"),
                        str(x, "commentDetail"), list(x, "commentPics"), System.currentTimeMillis());
                made.addProperty("logisticsLevel", c.s("logisticsLevel"));
                made.addProperty("isDefault", 1); // the member's own words, which the review page shows
                JsonObject first = null;
                for (JsonObject k : store.comments) if (str(k, "id").equals(str(x, "originId")) && !str(x, "originId").isEmpty()) first = k;
                if (first != null) first.add("secondComment", made);
                else store.comments.add(made);
            }
            o.commentFlag = o.commentFlag == 0 ? 2 : 1;
            return null;
        });

        // Old-format orders: value is the URL-encoded {code,msg,datas} of the old shop; the seed's old-shop
        // orders of the member's phone, newest first.
        api.on("api/orderinfofeima/page", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : oldShopOrders(c.user())) {
                JsonArray goods = new JsonArray();
                int n = 0;
                for (JsonElement g : oldShopGoods(x)) {
                    JsonObject k = g.getAsJsonObject();
                    n += num(k, "num", 1);
                    goods.add(o("goods_id", str(k, "id"), "goods_name", str(k, "name"), "goods_num", String.valueOf(num(k, "num", 1)),
                            "goods_image_url", Store.img(c.host, "old-goods" + str(k, "id")), "goods_coupon_id", "0"));
                }
                JsonArray packages = list(x, "packages");
                rows.add(o("order_state_name", str(x, "stateName"), "order_goods", goods, "order_list", o("order_id", str(x, "id"),
                        "order_sn", str(x, "id"), "add_time", str(x, "time"), "order_state", str(x, "state"), "goods_num", n,
                        "order_amount", money(oldShopAmount(x)), "point_price", 0, "packages_count", packages.size(),
                        "package_id", str(packages.get(0).getAsJsonObject(), "code"))));
            }
            JsonObject page = c.page(rows, "list");
            return o("value", feima(o("code", 200, "msg", "", "datas", o("list", page.get("list"), "total", String.valueOf(rows.size())))));
        });
        api.on("api/orderinfofeima/load", c -> {
            for (JsonObject x : oldShopOrders(c.user())) {
                if (!str(x, "id").equals(c.s("orderCode"))) continue;
                JsonArray packages = new JsonArray();
                for (JsonElement e : list(x, "packages")) {
                    JsonObject p = e.getAsJsonObject();
                    JsonArray goods = new JsonArray();
                    for (JsonElement g : list(p, "goods")) {
                        JsonObject k = g.getAsJsonObject();
                        goods.add(o("goods_id", str(k, "id"), "goods_name", str(k, "name"), "goods_num", String.valueOf(num(k, "num", 1)),
                                "goods_price", str(k, "price"), "goods_image", Store.img(c.host, "old-goods" + str(k, "id"))));
                    }
                    JsonObject express = store.seed.getAsJsonArray("express").get(num(p, "express", 1) - 1).getAsJsonObject();
                    packages.add(o("package_id", str(p, "code"), "package_code", str(p, "code"), "order_id", str(x, "id"),
                            "express_id", str(express, "code"), "express_name", str(express, "name"), "package_state", str(p, "state"),
                            "goods_list", goods));
                }
                return o("value", feima(o("code", 200, "msg", "", "datas", o("goods_list", o("goods", o("package_list", packages))))));
            }
            return o("value", feima(o("code", 404, "msg", "订单不存在", "datas", o("goods_list", o("goods", o("package_list", new JsonArray()))))));
        });
        api.on("api/orderinfofeima/receive/confirm", c -> {
            c.user();
            return o("value", feima(o("code", 404, "msg", "包裹不存在")));
        });
        api.on("api/orderinfofeima/logistics/check", c -> {
            c.user();
            return o("value", feima(o("code", 200, "msg", "", "datas", new JsonObject())));
        });

        api.on("api/v2.0/coupon/collect/phone/available/list", c -> {
            JsonArray list = new JsonArray();
            boolean have = false;
            for (JsonElement e : store.seed.getAsJsonArray("rechargeCoupons")) {
                boolean held = c.who != null && phoneCoupon(c.who, str(e.getAsJsonObject(), "no"), null) != null;
                have |= !held;
                JsonObject k = phoneCoupon(e.getAsJsonObject(), null, false, true);
                k.addProperty("received", held);
                list.add(k);
            }
            return o("haveCoupon", have, "title", "话费券", "enableCouponList", list);
        });
        api.on("api/v2.0/coupon/user/phone/collect", c -> {
            User u = c.user();
            JsonArray got = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("rechargeCoupons")) {
                String no = str(e.getAsJsonObject(), "no");
                if (phoneCoupon(u, no, null) == null && store.claim(u, e.getAsJsonObject()) != null) got.add(no);
            }
            return o("item", got);
        });
        api.on("api/phone/rechange/detail", c -> {
            User u = c.user();
            String phone = c.s("phone").isEmpty() ? u.phone : c.s("phone");
            boolean ok = phone.matches("1\\d{10}");
            // The page opens asking with no number, and starts afresh; asking with a number and no sku keeps the amount chosen before.
            String sel = c.s("skuId");
            if (c.s("phone").isEmpty()) u.rechargeSku = "";
            else if (sel.isEmpty()) sel = u.rechargeSku;
            else u.rechargeSku = sel;
            JsonArray products = new JsonArray();
            JsonObject chosen = null;
            for (JsonElement e : store.seed.getAsJsonArray("recharge")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject x = o("skuId", p.get("skuId").getAsLong(), "skuName", "话费" + str(p, "face") + "元", "faceShow", str(p, "face"),
                        "faceShowCompany", "元", "salePrice", str(p, "price"), "btnPrice", str(p, "price"), "priceType", 0,
                        "priceTag", "售价", "unifiedPrice", "¥" + str(p, "price"),
                        "choose", sel.equals(str(p, "skuId")));
                if (x.get("choose").getAsBoolean()) chosen = x;
                products.add(x);
            }
            String isp = phone.matches("1(3[4-9]|5[0-27-9]|8[2-478]|9[58]).*") ? "中国移动" : phone.matches("1(3[0-2]|5[56]|8[56]|66).*") ? "中国联通" : "中国电信";
            // The member's phone coupons that fit the chosen face value: the one sent is used, with none sent the best.
            BigDecimal price = dec(chosen == null ? "0" : str(chosen, "salePrice"));
            JsonArray on = new JsonArray(), off = new JsonArray();
            User.Coupon pick = null;
            for (User.Coupon k : u.coupons) {
                if (!store.usable(k) || !k.seed.has("phone") || price.compareTo(dec(str(k.seed, "threshold"))) < 0) continue;
                if (c.body.has("couponNo") ? k.no.equals(c.s("couponNo")) : pick == null || value(k).compareTo(value(pick)) > 0) pick = k;
            }
            for (User.Coupon k : u.coupons) {
                boolean fits = price.compareTo(dec(str(k.seed, "threshold"))) >= 0;
                if (store.usable(k) && k.seed.has("phone")) (fits ? on : off).add(phoneCoupon(k.seed, k, k == pick, fits));
            }
            if (pick != null) chosen.addProperty("btnPrice", money(price.subtract(value(pick)).max(BigDecimal.ZERO)));
            return o("id", store.next(), "haveCoupon", on.size() > 0, "enableCouponList", on, "disableCouponList", off,
                    "chooseCoupon", pick == null ? null : phoneCoupon(pick.seed, pick, true, true), "productList", products, "chooseProduct", chosen,
                    "phone", o("phone", phone, "placeOfAttribution", "中国", "serviceProvider", isp, "enable", ok,
                            "errorMessage", ok ? null : "请输入正确的手机号"),
                    "tip", o("tipShow", true, "tipRemark", "充值成功后约10分钟到账"));
        });
        api.on("api/phone/rechange/createPhoneOrder", c -> {
            User u = c.user();
            if (!c.s("phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
            JsonObject p = null;
            for (JsonElement e : store.seed.getAsJsonArray("recharge")) if (str(e.getAsJsonObject(), "skuId").equals(c.s("skuId"))) p = e.getAsJsonObject();
            if (p == null) throw fail("充值面额不存在");
            User.Order o = newOrder(u);
            User.Item i = new User.Item();
            i.sku = str(p, "skuId");
            i.qty = 1;
            i.price = dec(str(p, "price"));
            i.name = "话费" + str(p, "face") + "元";
            i.img = Store.img(c.host, "recharge" + i.sku);
            o.items.add(i);
            o.productType = 2;
            o.account = c.s("phone");
            User.Coupon k = phoneCoupon(u, null, c.s("couponNo"));
            if (k != null && i.price.compareTo(dec(str(k.seed, "threshold"))) >= 0) {
                k.used = true;
                o.used.add(k);
                o.coupon = value(k);
            }
            o.goods = i.price;
            o.due = i.price.subtract(o.coupon).max(BigDecimal.ZERO);
            o.postage = BigDecimal.ZERO;
            o.payName = methodName(c.s("paymentCode"));
            return o("orderCode", o.code, "needPay", true, "realAmt", money(o.due), "memberId", Long.parseLong(u.id), "point", 0,
                    "payInfo", sign(c.host, c.s("paymentCode"), o.code, money(o.due)));
        });
    }
}
