// Stand-in for the shop's backend: the older app's API family under /old/ - the act/op calls of its biz layer
// (query or form parameters act, op, appid, timestamp, nonce, member_id; headers UID and TOKEN), answered in
// {resCode, resDesc, resData} (an object's keys are also copied beside resData, for the callers that read the
// whole reply as a String), and in the raw {code, msg, datas} for cart/add, cart/getTips, order/precheck and
// order/create. Also /old/timestamp.php, the login page (/old/login, SMS code; it redirects with the bindId),
// the two H5 tabs (/old/h5/HOME, /old/h5/MXG) and the member's group orders (/old/h5/PT), whose links call the
// app's JS bridge. This class holds the dispatch, catalogue and member calls; OldTrade adds cart, orders,
// payment, returns, comments and coupons.
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.evdavel.foryouclub.shopserver.Store.money;

final class OldApi extends Family {
    interface Fn {
        Object run(Call c) throws Exception;
    }

    /** A refused call: resCode (raw calls: code) other than 200 with its text. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static Fail fail(String message) {
        return new Fail(400, message);
    }

    static final JsonArray NONE = new JsonArray();
    static final Set<String> RAW = new HashSet<>(Arrays.asList("cart/add", "cart/getTips", "order/precheck", "order/create"));
    final Map<String, Fn> routes = new HashMap<>();
    final Map<String, User> binds = new HashMap<>();
    final Map<String, String> areaNames = new LinkedHashMap<>();

    /** One request: the query and form parameters, the host it came by and its member (from the TOKEN header). */
    final class Call {
        final Map<String, String> p;
        final String host;
        final User who;

        Call(HttpExchange ex) throws java.io.IOException {
            p = query(ex.getRequestURI().getRawQuery());
            p.putAll(query(new String(body(ex), StandardCharsets.UTF_8)));
            host = host(ex);
            User u = store.tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("TOKEN")));
            who = u != null && u.id.equals(ex.getRequestHeaders().getFirst("UID")) ? u : null;
        }

        User u() {
            if (who == null) throw new Fail(401, "请先登录");
            who.tick(store, System.currentTimeMillis());
            return who;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        int n(String k, int d) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return d;
            }
        }

        /** The page of the list: cur is 1-based (0 counts as 1), size defaults to 10. */
        <T> List<T> page(List<T> all, String cur, String size) {
            int sz = Math.max(1, n(size, 10)), from = Math.min(all.size(), (Math.max(1, n(cur, 1)) - 1) * sz);
            return all.subList(from, Math.min(all.size(), from + sz));
        }

        JsonArray goods(List<String> skus) {
            JsonArray a = new JsonArray();
            for (String k : skus) a.add(OldApi.this.goods(host, who, k));
            return a;
        }
    }

    OldApi(Store store) {
        super(store);
        for (JsonElement e : store.seed.getAsJsonArray("stores"))
            for (String l : new String[]{"province", "city", "area"}) {
                JsonArray a = e.getAsJsonObject().getAsJsonArray(l);
                areaNames.put(a.get(0).getAsString(), a.get(1).getAsString());
            }
        catalogue();
        member();
        new OldTrade(this).register();
    }

    void on(String actOp, Fn fn) {
        routes.put(actOp, fn);
    }

    @Override
    void serve(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().substring("/old".length());
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (path.startsWith("/login")) {
            login(ex, path, q);
            return;
        }
        if (path.equals("/h5/PT")) {
            send(ex, 200, "text/html; charset=utf-8", groupOrders(store.tokens.get(String.valueOf(q.get("token")))).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("/h5/")) {
            send(ex, 200, "text/html; charset=utf-8", h5(host(ex), path.substring(4)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if ("miniapp".equals(q.get("act"))) {
            send(ex, 200, "image/png", Png.placeholder("qrcode" + q.get("member_id"), 300, 300).bytes());
            return;
        }
        Call c = new Call(ex);
        String key = path.endsWith("/timestamp.php") ? "timestamp" : c.s("act") + "/" + c.s("op");
        Fn fn = routes.get(key);
        JsonObject env;
        try {
            if (fn == null) throw new Fail(404, "未知接口 " + key);
            Object data = fn.run(c);
            env = RAW.contains(key) ? (JsonObject) data : o("resCode", 200, "resDesc", "成功", "resData", data == null ? new JsonObject() : data);
            if (data instanceof JsonObject && !RAW.contains(key))
                for (Map.Entry<String, JsonElement> e : ((JsonObject) data).entrySet()) if (!env.has(e.getKey())) env.add(e.getKey(), e.getValue());
        } catch (Fail f) {
            env = RAW.contains(key) ? o("code", f.code, "msg", f.getMessage()) : o("resCode", f.code, "resDesc", f.getMessage());
        }
        sendJson(ex, env);
    }

    // ---- login page: phone and SMS code, then back to the app's redirect with the bindId ----

    private void login(HttpExchange ex, String path, Map<String, String> q) throws Exception {
        String phone = q.containsKey("phone") ? q.get("phone").trim() : "", back = String.valueOf(q.get("redirect_uri")), msg = "";
        if (path.equals("/login/code")) {
            msg = phone.matches("1\\d{10}") ? "验证码已发送" : "请输入正确的手机号";
            if (phone.matches("1\\d{10}")) store.sendCode(phone);
        } else if (path.equals("/login/verify")) {
            if (store.takeCode(phone, q.get("code"))) {
                String bind = UUID.randomUUID().toString().replace("-", "");
                binds.put(bind, store.userByPhone(phone));
                ex.getResponseHeaders().set("Location", back + (back.contains("?") ? "&" : "?") + "status=1&bindId=" + bind);
                send(ex, 302, "text/plain", new byte[0]);
                return;
            }
            msg = "验证码错误或已失效";
        }
        String r = "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + back.replace("\"", "&quot;") + "\">";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>登录</title></head><body><h1>"
                + str(store.seed, "shopName") + " 登录</h1><p>" + msg + "</p><form action=\"/old/login/code\">手机号 <input name=\"phone\" value=\""
                + phone.replace("\"", "") + "\">" + r + "<button>获取验证码</button></form><form action=\"/old/login/verify\">"
                + "<input type=\"hidden\" name=\"phone\" value=\"" + phone.replace("\"", "") + "\">验证码 <input name=\"code\">" + r
                + "<button>登录</button></form></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The home (HOME) and star (MXG) tabs: categories and goods, each a call of the app's JS bridge. */
    private String h5(String host, String key) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(str(store.seed, "shopName"))
                .append("</title></head><body><p><a href=\"javascript:android.homeSearch()\">搜索商品</a> ")
                .append("<a href=\"javascript:android.foryouclub_click('couponCenter')\">领券中心</a></p><p>");
        for (JsonObject c : store.cats.values())
            if (c.get("depth").getAsInt() == 1) b.append(link(key, str(c, "name"), "gc", str(c, "id"), str(c, "name"))).append(' ');
        if (key.equals("HOME")) b.append(link(key, "今日必买", "daily", "", "今日必买"));
        b.append("</p>");
        String brand = "";
        List<String> brands = brands();
        for (String sku : store.shown()) {
            String br = str(store.spu(sku), "brand");
            if (key.equals("MXG") && !br.equals(brand))
                b.append("<h2>").append(link(key, brand = br, "spec_id", String.valueOf(brands.indexOf(br) + 1), br)).append("</h2>");
            b.append("<div>").append(link(key, "<img width=\"120\" src=\"" + Store.img(host, "sku" + sku) + "\"><p>" + store.name(sku) + "</p>", "goods", sku))
                    .append("<p>¥").append(money(store.price(null, sku))).append(store.valid(sku) ? "" : " 已售罄").append("</p></div>");
        }
        return b.append("</body></html>").toString();
    }

    /** The group orders page (group_url, keyed by the member's token): the paid orders of seed group buys, newest first. */
    private String groupOrders(User u) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>拼团订单</title></head><body>");
        if (u == null) return b.append("<p>登录已失效，<a href=\"javascript:android.foryouclub_click('login')\">请重新登录</a></p></body></html>").toString();
        u.tick(store, System.currentTimeMillis());
        int shown = 0;
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            User.Order o = u.orders.get(i);
            JsonObject a = assemble(o);
            if (a == null || o.removed || o.paid == 0) continue;
            User.Item it = o.items.get(0);
            b.append("<div>").append(link("PT", "<img width=\"120\" src=\"" + it.img + "\"><p>" + it.name + "</p>", "goods", it.sku))
                    .append("<p>").append(num(a, "members", 2)).append("人团 ").append(num(a, "pay", 1) == 1 ? "¥" + money(it.price) : it.price.intValue() + "积分")
                    .append(" ×").append(it.qty).append(" ").append(o.productType == 3 && o.status < 99 ? "拼团中" : OldTrade.stateName(o))
                    .append("</p><p>订单号 ").append(o.code).append("</p></div>");
            shown++;
        }
        return b.append(shown == 0 ? "<p>暂无拼团订单</p>" : "").append("</body></html>").toString();
    }

    /** The seed group buy the order was made in (its one item is the activity's goods at the group price), or null. */
    JsonObject assemble(User.Order o) {
        User.Item it = o.items.get(0);
        for (JsonElement e : store.seed.getAsJsonArray("assembles")) {
            JsonObject a = e.getAsJsonObject();
            if (o.items.size() == 1 && it.sku.equals(str(a, "sku")) && it.price.compareTo(Store.dec(str(a, "price"))) == 0) return a;
        }
        return null;
    }

    /** A link calling the app's JS bridge; the home tab's bridge takes five arguments, the star tab's as many as given. */
    private static String link(String page, String text, String... args) {
        StringBuilder call = new StringBuilder();
        for (int i = 0; i < (page.equals("HOME") ? 5 : args.length); i++) call.append(i > 0 ? "," : "").append('\'').append(i < args.length ? args[i] : "").append('\'');
        return "<a href=\"javascript:android.foryouclub_click(" + call + ")\">" + text + "</a>";
    }

    // ---- projections ----

    /** A goods card with the keys of GoodsModel (and the cart and order goods beans). */
    JsonObject goods(String host, User u, String sku) {
        JsonObject k = store.skus.get(sku), spu = store.spu(sku), cat = store.cats.get(str(spu, "cat"));
        String img = Store.img(host, "sku" + sku), stock = String.valueOf(store.stock(sku));
        return o("goods_id", sku, "goods_name", store.name(sku), "goods_jingle", str(spu, "brand"), "goods_price", money(store.price(u, sku)),
                "goods_price_type", "B", "goods_point_price", "0", "goods_price_line", str(k, "price"), "zx_goods_price", str(k, "vip"),
                "goods_marketprice", str(k, "price"), "nzx_price", money(store.price(u, sku)), "nzx_price_type", "B", "nzx_point", "0",
                "goods_price_point", money(store.price(u, sku)), "goods_price_other", str(k, money(store.price(u, sku)).equals(str(k, "vip")) ? "price" : "vip"), "goods_image", img, "goods_image_url", img, "gc_id_2", str(cat, "pid"),
                "gc_id_3", str(cat, "id"), "gc_name", str(cat, "name"), "storage", stock, "goods_storage", stock, "goods_salenum", store.sold(sku),
                "asoi_po_basic_qty", "1", "unit_name", str(spu, "unit"), "can_buy", store.valid(sku) ? "1" : "0", "is_zx_member", 0,
                "promotion_tags", NONE, "business_tags", NONE, "activity_tags", NONE, "special_tags", NONE, "goods_tags", NONE,
                "activity_tag_lists", NONE);
    }

    List<String> byCategory(String cat) {
        List<String> out = new ArrayList<>();
        for (String k : store.shown()) if (cat.isEmpty() || store.inCategory(k, cat)) out.add(k);
        return out;
    }

    /** Sorts by sales when key is the sales key, by price (order 1 rising) when key is 3. */
    List<String> sort(List<String> skus, int key, int salesKey, int order, User u) {
        if (key == salesKey) skus.sort(Comparator.comparingInt(k -> -store.sold(k)));
        if (key == 3) skus.sort(Comparator.comparing(k -> store.price(u, k)));
        if (key == 3 && order != 1) java.util.Collections.reverse(skus);
        return skus;
    }

    List<String> bySales() {
        return sort(byCategory(""), 1, 1, 0, null);
    }

    String known(String sku) {
        if (!store.skus.containsKey(sku)) throw fail("商品不存在");
        return sku;
    }

    JsonObject category(String host, JsonObject c) {
        JsonArray sub = new JsonArray();
        for (JsonElement e : list(c, "sub")) sub.add(category(host, e.getAsJsonObject()));
        return o("id", str(c, "id"), "name", str(c, "name"), "imgUrl", Store.img(host, "cat" + str(c, "id")), "subCategory", sub,
                "banner", NONE, "recommend", NONE, "first_goods_position", 0);
    }

    /** An advert link of the seed (zhx://zhx/goods?id=..., category?id=...) as the older app's data_type and value. */
    static String[] jump(String host, String link) {
        String v = link.contains("=") ? link.substring(link.indexOf('=') + 1) : "";
        return link.contains("/goods?") ? new String[]{"goods", v} : link.contains("/category?") ? new String[]{"gc", v}
                : new String[]{"h5", host + "/old/h5/HOME"};
    }

    /** The seed's adverts of the type; version is a number the advert's picture and link make, so it changes with them. */
    List<JsonObject> adverts(String host, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("adverts")) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "type").equals(type) || !a.has("img")) continue;
            String[] j = jump(host, str(a, "link"));
            out.add(o("title", str(a, "title"), "img_url", Store.img(host, str(a, "img")), "imgUrl", Store.img(host, str(a, "img")),
                    "data_type", j[0], "data_value", j[1], "type", j[0], "typeId", j[1],
                    "version", String.valueOf((str(a, "img") + str(a, "link")).hashCode() & Integer.MAX_VALUE)));
        }
        return out;
    }

    /** The brands of the seed as the older app's specials: id is the brand's position. */
    List<String> brands() {
        List<String> out = new ArrayList<>();
        for (String k : store.shown()) if (!out.contains(str(store.spu(k), "brand"))) out.add(str(store.spu(k), "brand"));
        return out;
    }

    JsonObject share(String host, String title, String sub, String url) {
        return o("title", title, "subTitle", sub, "desc", sub, "imgUrl", Store.img(host, "share"), "cover", Store.img(host, "share"),
                "url", url, "link", url, "share_title", title, "share_subtitle", sub, "share_img_url", Store.img(host, "share"), "share_url", url);
    }

    private void catalogue() {
        JsonObject seed = store.seed;
        on("timestamp", c -> o("currentTime", String.valueOf(System.currentTimeMillis() / 1000)));
        on("index/get_popadv", c -> {
            List<JsonObject> ads = adverts(c.host, "3");
            if (ads.isEmpty()) throw fail("暂无广告");
            return ads.get(0);
        });
        on("setting/get_app_version", c -> {
            JsonObject v = seed.getAsJsonObject("version");
            String shown = AppApi.older(c.s("version"), str(v, "latest")) || !c.s("version").matches("[\\d.]+") ? str(v, "latest") : c.s("version");
            return o("app_version_code", shown, "app_code", Integer.parseInt(shown.replaceAll("\\D", "")), "app_update_title", str(v, "msg"),
                    "app_update_content", str(v, "msg"), "apk_path", c.host + "/old/app.apk", "is_force", AppApi.older(c.s("version"), str(v, "force")) ? "1" : "0");
        });
        on("index/index_show_type", c -> o("show_type", 0, "index_url", c.host + "/old/h5/HOME", "show_btn", newcomer(c).size() > 0 ? 1 : 0,
                "h_search_keywords", seed.getAsJsonArray("hotWords").get(0).getAsString()));
        on("index/monkey", c -> o("show_type", 0, "monkey_id", "MXG", "monkey_url", c.host + "/old/h5/MXG", "show_btn", newcomer(c).size() > 0 ? 1 : 0));
        on("search/search_list", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement w : seed.getAsJsonArray("hotWords")) a.add(o("search_name", w.getAsString(), "search_url", ""));
            return a;
        });
        on("search/search_keywords", c -> o("search_name", seed.getAsJsonArray("hotWords").get(0).getAsString(),
                "h_search_keywords", seed.getAsJsonArray("hotWords").get(0).getAsString()));
        on("goods/search_rec", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement g : seed.getAsJsonArray("goods"))
                if (!c.s("keyword").isEmpty() && str(g.getAsJsonObject(), "name").contains(c.s("keyword"))) a.add(str(g.getAsJsonObject(), "name"));
            return a;
        });
        on("goods_class/index", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject cat : store.cats.values()) if (cat.get("depth").getAsInt() == 1) list.add(category(c.host, cat));
            return o("hot_array", NONE, "class_list", list);
        });
        on("index/new_index", c -> o("sub_banner", arr(adverts(c.host, "2"))));
        on("index/get_nav", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject cat : store.cats.values()) if (cat.get("depth").getAsInt() == 1) a.add(o("id", str(cat, "id"), "name", str(cat, "name")));
            return a;
        });
        on("goods_class/new_get_gc3", c -> {
            List<String> all = sort(byCategory(c.s("gc_id_2")), c.n("key", 1), 2, c.n("order", 0), c.who);
            return c.goods(all.subList(Math.min(all.size(), c.n("start", 0)), Math.min(all.size(), Math.max(c.n("end", all.size()), c.n("start", 0)))));
        });
        Fn list = c -> {
            List<String> hits = new ArrayList<>();
            for (String k : byCategory(c.s("gc_id")))
                if (c.s("keyword").isEmpty() || (store.name(k) + str(store.spu(k), "brand")).contains(c.s("keyword"))) hits.add(k);
            return o("goodsModels", c.goods(c.page(sort(hits, c.n("key", 2), 1, c.n("order", 0), c.who), "curpage", "page")));
        };
        on("goods/goods_list", list);
        on("goods/promotion_goods_list", c -> {
            JsonObject f = seed.getAsJsonObject("fullReduce");
            List<String> skus = new ArrayList<>();
            for (JsonElement e : list(f, "skus")) if (c.s("id").equals(str(f, "id")) && store.listed(e.getAsString())) skus.add(e.getAsString());
            return o("goodsModels", c.goods(c.page(skus, "page", "pagesize")));
        });
        on("goods/goods_detail", c -> detail(c, known(c.s("goods_id"))));
        on("goods/getgoodsbycode", c -> o("goods_id", known(c.s("code").trim())));
        on("goods/you_like", c -> {
            List<String> skus = bySales();
            if (c.who != null) {
                skus.removeAll(c.who.collections);
                for (User.Line l : c.who.cart) skus.remove(l.sku);
            }
            return c.goods(c.page(skus, "cur_page", "page"));
        });
        Fn vip = c -> {
            List<String> skus = byCategory("");
            skus.sort(Comparator.comparing(k -> Store.dec(str(store.skus.get(k), "vip")).subtract(Store.dec(str(store.skus.get(k), "price")))));
            JsonArray a = c.goods(c.page(skus, "cur_page", "page"));
            for (JsonElement e : a) e.getAsJsonObject().add("goods_price_lists", o("goods_price", str(e.getAsJsonObject(), "goods_price"), "new_member_zx_price", str(e.getAsJsonObject(), "zx_goods_price")));
            return a;
        };
        on("goods/getNewMemberGoods", vip);
        on("member_index/get_super_zx_price_goods", vip);
        on("goods_hot/new_hot_goods", c -> c.goods(bySales()));
        on("daily_special/getMustGoods", c -> c.goods(bySales().subList(0, 6)));
        on("daily_special/get_tabs", c -> o("banner", adverts(c.host, "2").get(0), "tabs",
                new JsonObject[]{o("tab_time_txt", Store.day(System.currentTimeMillis()), "tab_time", Store.day(System.currentTimeMillis()), "tab_state", "抢购中", "active", 1)}));
        on("daily_special/get_tab_data", c -> o("goodsList", c.goods(bySales()), "images", NONE));
        on("index/get_daily_info", c -> floor(c, "今日必买", bySales().subList(0, 6)));
        on("goods/get_goodsdetail_footer", c -> floor(c, "猜你喜欢", bySales().subList(0, 6)));
        on("goods/get_goodsdetail_activity", c -> {
            List<JsonObject> ads = adverts(c.host, "2");
            return o("goodsdetail_activity_top", ads.get(0), "goodsdetail_activity_mid", ads.get(ads.size() - 1));
        });
        on("index/index", c -> {
            JsonArray floors = new JsonArray();
            for (JsonObject cat : store.cats.values())
                if (cat.get("depth").getAsInt() == 1) floors.add(floor(c, str(cat, "name"), byCategory(str(cat, "id"))));
            return o("customadv", floors, "popadv", adverts(c.host, "3").get(0), "h_search_keywords", seed.getAsJsonArray("hotWords").get(0).getAsString(),
                    "show_btn", newcomer(c).size() > 0 ? "1" : "0", "mainadv", NONE);
        });
        on("index/get_nav_data", c -> {
            JsonObject cat = store.cats.get(c.s("id"));
            if (cat == null) throw fail("分类不存在");
            return o("categories", o("id", str(cat, "id"), "name", str(cat, "name"), "goods", c.goods(c.page(byCategory(c.s("id")), "cur_page", "page"))));
        });
        on("special/list", c -> {
            JsonArray a = new JsonArray();
            List<String> brands = brands();
            for (int i = 0; i < brands.size(); i++)
                a.add(o("id", String.valueOf(i + 1), "title", brands.get(i), "subTitle", brands.get(i) + "专场", "cover", Store.img(c.host, "brand" + (i + 1) + "_750x300"),
                        "type", "spec", "data", String.valueOf(i + 1)));
            return c.page(a.asList(), "cur_page", "page");
        });
        on("special/get_special_info", c -> {
            List<String> brands = brands();
            int i = c.n("spec_id", 0) - 1;
            if (i < 0 || i >= brands.size()) throw fail("专题不存在");
            List<String> skus = new ArrayList<>();
            for (String k : store.shown()) if (str(store.spu(k), "brand").equals(brands.get(i))) skus.add(k);
            return o("banner", o("imgUrl", Store.img(c.host, "brand" + (i + 1) + "_750x300"), "title", brands.get(i)), "goods", c.goods(skus),
                    "shareInfoModel", share(c.host, brands.get(i) + "专场", str(seed, "shopName"), c.host + "/old/h5/MXG"));
        });
        on("index/share_activity", c -> share(c.host, c.s("act_title").isEmpty() ? str(seed, "shopName") : c.s("act_title"), str(seed, "shopName"),
                c.s("act_link").isEmpty() ? c.host + "/old/h5/HOME" : c.s("act_link")));
        on("setting/get_share_info", c -> share(c.host, str(seed, "shopName"), str(seed.getAsJsonObject("vipCard"), "subtitle"), c.host + "/old/h5/HOME"));
        on("setting/get_about_us", c -> o("url", c.host + "/h5/ABOUT"));
        on("setting/setting_detail", c -> o("loginUrl", c.host + "/old/login", "clientId", "android"));
        on("index/kefu", c -> service());
        on("index/getMyAdv", c -> arr(adverts(c.host, "4")));
        on("index/announcement", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("activityMessages")) {
                String t = str(e.getAsJsonObject(), "title"), day = Store.day(System.currentTimeMillis());
                a.add(o("title", t, "summary", t, "content", t, "publish_time", day, "publish_time1", day, "publish_time2", day));
            }
            return a;
        });
        on("document/doc_show", c -> {
            JsonObject p = seed.getAsJsonObject("postage"), f = seed.getAsJsonObject("flow");
            return arr(Arrays.asList(o("title", "运费怎么算？", "content", "订单满¥" + str(p, "free") + "免运费，不满收取运费¥" + str(p, "fee") + "。"),
                    o("title", "订单多久未支付会取消？", "content", "下单后" + f.get("unpaidCloseSec").getAsInt() / 60 + "分钟内未支付，订单自动取消。"),
                    o("title", "优惠券有效期多久？", "content", "领取后" + str(f, "couponDays") + "天内有效。")));
        });
        on("feedback/feedback_type_list", c -> {
            JsonArray types = new JsonArray();
            String[] names = {"功能异常", "商品问题", "物流问题", "其他"};
            for (int i = 0; i < names.length; i++) types.add(o("id", String.valueOf(i + 1), "name", names[i]));
            return o("feedback_type", types, "mobile_tip", "请留下您的手机号", "content_tip", "请描述您遇到的问题");
        });
        on("feedback/add_feedback", c -> {
            if (c.s("content").trim().isEmpty()) throw fail("请填写反馈内容");
            if (c.who != null) c.who.message(2, "feedback", "感谢您的反馈", c.s("content"), "");
            return null;
        });
        on("comment/list", c -> {
            JsonArray a = new JsonArray();
            for (int i = store.comments.size() - 1; i >= 0; i--) {
                JsonObject x = store.comments.get(i);
                if (str(x, "skuId").equals(c.s("goods_id"))) a.add(score(x));
            }
            return c.page(a.asList(), "cur_page", "page");
        });
        for (String r : new String[]{"data/record", "index/record", "scan/record", "toutiao/report"}) on(r, c -> null);
    }

    JsonObject floor(Call c, String title, List<String> skus) {
        return o("title", title, "name", title, "type", "goods", "advdata", o("type", "goods", "goodsList", c.goods(skus), "adList", NONE));
    }

    JsonObject score(JsonObject x) {
        JsonArray imgs = new JsonArray();
        for (JsonElement e : list(x, "commentPciList")) imgs.add(str(e.getAsJsonObject(), "imgUrl"));
        // A follow-up is kept on its first comment; the goods' review list reads its time as time_text.
        JsonArray again = new JsonArray();
        if (x.has("secondComment")) {
            JsonObject f = score(x.getAsJsonObject("secondComment")).getAsJsonObject("first_comment");
            f.add("time_text", f.get("time"));
            again.add(f);
        }
        return o("member_name", str(x, "nickName"), "member_avatar", str(x, "memberAvatarurl"), "member_title", "", "express_stars", "5",
                "first_comment", o("stars", num(x, "commentLevel", 5), "time", Store.time(x.get("createdTime").getAsLong()), "content",
                        str(x, "commentContent"), "comment_images", imgs), "other_comment", again);
    }

    JsonObject service() {
        JsonObject s = store.seed.getAsJsonArray("stores").get(0).getAsJsonObject();
        return o("service_info", o("tel", str(s, "phone"), "time_info", str(s, "name")));
    }

    private JsonObject detail(Call c, String sku) {
        JsonObject spu = store.spu(sku), info = goods(c.host, c.who, sku);
        JsonArray specs = new JsonArray(), vals = new JsonArray(), imgs = new JsonArray();
        for (JsonElement e : spu.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            vals.add(str(k, "spec"));
            specs.add(o("goodsId", str(k, "id"), "spec", new JsonObject[]{o("name", "规格", "value", str(k, "spec"))}));
        }
        imgs.add(o("goods_img_url", Store.img(c.host, "sku" + sku + "_750x750")));
        imgs.add(o("goods_img_url", Store.img(c.host, "spu" + str(spu, "id") + "_750x750")));
        info.addProperty("is_collect", c.who != null && c.who.collections.contains(sku));
        info.addProperty("goods_commonid", str(spu, "id"));
        info.add("goods_service", arr(Arrays.asList("正品保障", "7天无理由退货")));
        info.addProperty("mobile_body", "<p>" + store.name(sku) + "</p><img src=\"" + Store.img(c.host, "spu" + str(spu, "id") + "_750x750") + "\">");
        JsonArray said = new JsonArray();
        float stars = 0;
        int good = 0;
        for (int i = store.comments.size() - 1; i >= 0; i--) {
            if (!str(store.comments.get(i), "skuId").equals(sku)) continue;
            JsonObject s = score(store.comments.get(i)), f = s.getAsJsonObject("first_comment");
            for (String k : new String[]{"member_name", "member_avatar", "member_title"}) f.add(k, s.get(k));
            said.add(f);
            stars += f.get("stars").getAsFloat();
            if (f.get("stars").getAsFloat() >= 4) good++;
        }
        int n = said.size();
        return o("comment", n > 0 ? said.get(0) : null, "comments", said, "comment_count", String.valueOf(n), "average_stars", n > 0 ? stars / n : 0,
                "comment_high_rate", n > 0 ? good * 100 / n + "%" : "", "comment_tags", new JsonObject[]{o("tag_id", "", "title", "全部")},
                "hot_sale_list", c.goods(bySales().subList(0, 6)), "product_parameter", o("standard", str(store.skus.get(sku), "spec"), "brand", str(spu, "brand"), "origin", "", "rank", "",
                        "shelfLife", "", "shelfLifeUnit", "", "grossWeight", "", "length", "", "width", "", "height", ""),
                "goods_info", info, "goods_img", imgs, "goods_spec", o("allSpec", new JsonObject[]{o("name", "规格", "value", vals)}, "goods", specs),
                "recommend_goods_list", c.goods(byCategory(str(spu, "cat"))),
                "share_title", store.name(sku), "share_desc", str(spu, "brand"), "share_img", Store.img(c.host, "sku" + sku), "share_url", c.host + "/h5/goods?id=" + sku);
    }

    /** The seed's new-user coupons the caller can still claim (none once it has claimed them or ordered). */
    List<JsonObject> newcomer(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("coupons")) {
            JsonObject k = e.getAsJsonObject();
            boolean had = false;
            if (c.who != null) for (User.Coupon m : c.who.coupons) had |= m.seed == k;
            if (k.has("newUser") && !had && (c.who == null || c.who.orders.isEmpty())) out.add(k);
        }
        return out;
    }

    // ---- member ----

    JsonObject loginModel(User u) {
        return o("member_id", u.id, "member_name", u.nick, "member_avatar", u.avatar, "token", u.token, "bindId", bindOf(u), "bind_id", bindOf(u),
                "cust_id", u.id, "member_card_no", u.cardNo, "member_is_zx", u.custType > 0 ? "1" : "0", "member_is_zhx", "1", "send_point_msg", "");
    }

    /** The day the member's VIP card runs out: each paid VIP card order adds a year, from its payment or the end before. */
    static String vipEnd(User u) {
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(0);
        for (User.Order o : u.orders)
            if (o.productType == 3 && o.paid > 0 && o.items.get(0).sku.equals("0")) {
                end.setTimeInMillis(Math.max(end.getTimeInMillis(), o.paid));
                end.add(Calendar.YEAR, 1);
            }
        return Store.day(end.getTimeInMillis());
    }

    String bindOf(User u) {
        for (Map.Entry<String, User> e : binds.entrySet()) if (e.getValue() == u) return e.getKey();
        return "";
    }

    User bound(Call c, String key) {
        User u = binds.get(c.s(key));
        if (u == null) throw new Fail(401, "登录信息已失效，请重新登录");
        return u;
    }

    int[] orderCounts(User u) {
        int[] n = new int[4];
        for (User.Order o : u.orders) {
            if (o.removed) continue;
            int s = OldTrade.state(o);
            if (s == 10) n[0]++;
            if (s == 20) n[1]++;
            if (s == 30) n[2]++;
        }
        for (User.Ret r : u.returns) if (r.status != 2 && r.status != 9) n[3]++;
        return n;
    }

    /** An address of the member (stored in the newer API's form) in the older app's AddressModel keys. */
    JsonObject addr(JsonObject a) {
        return o("address_id", str(a, "id"), "member_id", str(a, "memberId"), "true_name", str(a, "receiver"), "mob_phone", str(a, "mobile"),
                "tel_phone", "", "prov_id", str(a, "provinceId"), "city_id", str(a, "cityId"), "area_id", str(a, "areaId"),
                "area_info", str(a, "provinceName") + " " + str(a, "cityName") + " " + str(a, "areaName"), "address", str(a, "memo"),
                "is_default", "0".equals(str(a, "isDefault")) ? "1" : "0", "area_type", "4".equals(str(a, "tag")) ? "2" : "0",
                "sp_store_id", str(a, "storeId").isEmpty() ? "0" : str(a, "storeId"), "sp_store_name", str(a, "storeName"), "sp_phone", str(a, "storePhone"), "sp_address", str(a, "storeId").isEmpty() ? "" : str(a, "memo"), "address_tag", str(a, "tagName"));
    }

    private void fill(Call c, User u, JsonObject a) {
        if (c.s("true_name").trim().isEmpty()) throw fail("请填写收货人");
        if (!c.s("mob_phone").matches("1\\d{10}")) throw fail("请填写正确的手机号");
        String[] names = c.s("area_info").trim().split("\\s+");
        String[][] keys = {{"provinceId", "prov_id", "provinceName", "province"}, {"cityId", "city_id", "cityName", "city"}, {"areaId", "area_id", "areaName", "area"}};
        for (int i = 0; i < 3; i++) {
            a.addProperty(keys[i][0], c.s(keys[i][1]));
            String known = areaNames.get(c.s(keys[i][1]));
            a.addProperty(keys[i][2], known != null ? known : i < names.length ? names[i] : "");
        }
        a.addProperty("receiver", c.s("true_name").trim());
        a.addProperty("mobile", c.s("mob_phone"));
        a.addProperty("memo", c.s("address"));
        a.addProperty("tagName", c.s("address_tag"));
        a.addProperty("storeId", c.s("sp_store_id").equals("0") ? "" : c.s("sp_store_id"));
        a.addProperty("tag", str(a, "storeId").isEmpty() ? "0" : "4");
        for (JsonElement e : store.seed.getAsJsonArray("stores"))
            if (str(e.getAsJsonObject(), "id").equals(c.s("sp_store_id"))) {
                a.addProperty("storeName", str(e.getAsJsonObject(), "name"));
                a.addProperty("storePhone", str(e.getAsJsonObject(), "phone"));
                // A pickup address lies in its store's district (a member with no address sends none).
                for (int i = 0; i < 3; i++) {
                    JsonArray codeName = e.getAsJsonObject().getAsJsonArray(keys[i][3]);
                    a.addProperty(keys[i][0], codeName.get(0).getAsString());
                    a.addProperty(keys[i][2], codeName.get(1).getAsString());
                }
            }
        if (!a.has("isDefault") || c.p.containsKey("is_default")) a.addProperty("isDefault", "1".equals(c.s("is_default")) || u.addresses.isEmpty() ? "0" : "1");
        if ("0".equals(str(a, "isDefault"))) for (JsonObject x : u.addresses) if (x != a) x.addProperty("isDefault", "1");
    }

    JsonObject address(User u, String id) {
        for (JsonObject a : u.addresses) if (str(a, "id").equals(id)) return a;
        throw fail("地址不存在");
    }

    /** The seed's stores matching the search text and district, as Inn. */
    JsonArray stores(Call c) {
        JsonArray a = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "name").contains(c.s("search")) && (c.s("district_id").isEmpty() || s.getAsJsonArray("area").get(0).getAsString().equals(c.s("district_id"))))
                a.add(o("sp_store_id", str(s, "id"), "sp_store_name", str(s, "name"), "sp_phone", str(s, "phone"), "sp_address", str(s, "address"),
                        "sp_store_latitude", s.get("lat") + "," + s.get("lng"), "sp_store_status", "1"));
        }
        return a;
    }

    String upload(Call c, String b64) {
        if (b64.isEmpty()) throw fail("请选择图片");
        String name = "u" + store.next() + ".jpg";
        store.uploads.put(name, Base64.getMimeDecoder().decode(b64.contains(",") ? b64.substring(b64.indexOf(',') + 1) : b64));
        return c.host + "/uploads/" + name;
    }

    private void member() {
        on("login/getUserToken", c -> {
            User u = bound(c, "bindid");
            store.login(u);
            return loginModel(u);
        });
        on("mall/getUserCardInfo", c -> {
            User u = bound(c, "data[bindId]");
            return o("cardNo", u.cardNo.isEmpty() ? "9" + u.id : u.cardNo, "name", u.nick, "totalPointQty", String.valueOf(u.points), "loginModel", loginModel(u));
        });
        on("member_index/update_token", c -> {
            c.u();
            return null;
        });
        on("logout/index", c -> {
            User u = c.u();
            store.tokens.remove(u.token);
            u.token = null;
            return null;
        });
        on("member_index/user", c -> {
            User u = c.u();
            return o("member_id", u.id, "bind_id", bindOf(u), "member_name", u.nick, "member_card_no", u.cardNo, "member_end_date", u.custType > 0 ? vipEnd(u) : "",
                    "member_renew_flag", "0", "member_totalpointqty", String.valueOf(u.points), "member_brandpointqty", "0",
                    "member_is_zx", u.custType > 0 ? "1" : "0", "member_is_zhx", "1", "member_avatar", u.avatar, "has_zhx_card", u.cardNo.isEmpty() ? "0" : "1",
                    "zx_type", u.custType > 0 ? "1" : "0", "need_complete", u.completed ? "0" : "1", "member_birthday", u.birthday, "member_sex", u.gender);
        });
        on("member_index/index", c -> {
            User u = c.u();
            int[] n = orderCounts(u);
            int coupons = 0;
            for (User.Coupon k : u.coupons) if (store.usable(k)) coupons++;
            JsonObject r = service();
            r.add("order_info", o("order1", String.valueOf(n[0]), "order2", String.valueOf(n[1]), "order3", String.valueOf(n[2]), "order4", String.valueOf(n[3])));
            r.add("member_info", loginModel(u));
            r.addProperty("group_url", c.host + "/old/h5/PT?token=" + u.token);
            for (Object[] kv : new Object[][]{{"collect_num", u.collections.size()}, {"message_count", u.messages.size() - u.msgRead}, {"coupon_num", coupons}})
                r.add((String) kv[0], j(kv[1]));
            return r;
        });
        on("upgrade/updateMemberInfo", c -> {
            User u = c.u();
            if (c.s("name").trim().isEmpty()) throw fail("请填写姓名");
            u.nick = u.name = c.s("name").trim();
            u.gender = c.s("gender");
            u.birthday = c.s("birthday");
            u.completed = true;
            return null;
        });
        on("member_index/save_pic", c -> o("file_url", upload(c, c.s("file"))));
        on("member_index/upload_avatar", c -> {
            User u = c.u();
            u.avatar = upload(c, c.s("avatar_data"));
            return o("avatar_url", u.avatar);
        });
        on("member_index/get_member_benefits", c -> {
            JsonObject v = store.seed.getAsJsonObject("vipCard");
            return arr(Arrays.asList(o("sort", "1", "title", str(v, "subtitle"), "small_image_url", Store.img(c.host, "vip-benefit"), "big_image_url",
                    Store.img(c.host, "vip-benefit_600x300"))));
        });
        on("member_index/member_activity", c -> arr(adverts(c.host, "4")));
        on("member_message/message_count", c -> {
            User u = c.u();
            return o("count", u.messages.size() - u.msgRead, "message_count", u.messages.size() - u.msgRead);
        });
        on("member_message/message_list", c -> {
            User u = c.u();
            u.msgRead = u.messages.size();
            JsonArray a = new JsonArray();
            for (JsonObject m : c.page(u.messages, "curpage", "page"))
                a.add(o("title", str(m, "messageTitle"), "content", str(m, "messageContent"), "type", str(m, "messageType"),
                        "time", Store.time(m.get("createTime").getAsLong()), "data_value", str(m, "linkValue")));
            return o("messageModels", a);
        });

        on("goods_collect/collect", c -> {
            User u = c.u();
            String sku = known(c.s("goods_id"));
            if ("1".equals(c.s("type"))) u.collections.add(sku);
            else u.collections.remove(sku);
            return o("is_collect", u.collections.contains(sku));
        });
        on("goods_collect/goods_list", c -> {
            List<String> skus = new ArrayList<>(c.u().collections);
            java.util.Collections.reverse(skus);
            return c.goods(skus);
        });
        on("goods_subscribe/subscribe", c -> {
            c.u().notify.add(known(c.s("goods_id")));
            return o("msg", "到货后将通知您");
        });

        on("member_address/address_list", c -> {
            User u = c.u();
            JsonArray all = new JsonArray(), home = new JsonArray(), stores = new JsonArray();
            JsonObject def = null;
            for (int i = u.addresses.size() - 1; i >= 0; i--) {
                JsonObject a = addr(u.addresses.get(i));
                if ("1".equals(str(a, "is_default"))) def = a;
                ("2".equals(str(a, "area_type")) ? stores : home).add(a);
                if (!"1".equals(c.s("is_selfpick")) || "2".equals(str(a, "area_type"))) all.add(a);
            }
            return o("addressList", all, "address", o("home", home, "store", stores), "default", def);
        });
        on("member_address/address_info", c -> o("address_info", addr(address(c.u(), c.s("address_id")))));
        on("member_address/address_add", c -> {
            User u = c.u();
            JsonObject a = o("id", String.valueOf(store.next()), "memberId", u.id);
            fill(c, u, a);
            u.addresses.add(a);
            return o("address_id", str(a, "id"));
        });
        on("member_address/address_edit", c -> {
            User u = c.u();
            fill(c, u, address(u, c.s("address_id")));
            return o("address_id", c.s("address_id"));
        });
        on("member_address/address_del", c -> {
            User u = c.u();
            JsonObject a = address(u, c.s("id"));
            u.addresses.remove(a);
            if ("0".equals(str(a, "isDefault")) && !u.addresses.isEmpty()) u.addresses.get(u.addresses.size() - 1).addProperty("isDefault", "0");
            return null;
        });
        on("member_address/address_default", c -> {
            User u = c.u();
            JsonObject a = AppTrade.address(u, null);
            return o("address_list", a == null ? null : addr(a), "is_selfpick", 0, "last_invoice", null);
        });
        on("member_address/area_list", c -> {
            Map<String, JsonObject> provinces = new LinkedHashMap<>();
            for (JsonElement e : store.seed.getAsJsonArray("stores")) {
                JsonObject s = e.getAsJsonObject(), p = area(provinces, s.getAsJsonArray("province")), city = area(p, s.getAsJsonArray("city"));
                area(city, s.getAsJsonArray("area"));
            }
            return o("area_area", arr(provinces.values()));
        });
        on("member_address/getStore", c -> o("getStore", stores(c)));
        on("member_address/get_area_by_position", c -> o("store_list", stores(c), "protocol", ""));
        on("member_address/get_store_by_area", c -> o("store_list", stores(c), "protocol", ""));
    }

    private static JsonObject area(Map<String, JsonObject> level, JsonArray codeName) {
        String code = codeName.get(0).getAsString();
        if (!level.containsKey(code)) level.put(code, o("area_id", code, "area_name", codeName.get(1).getAsString(), "children", new JsonArray()));
        return level.get(code);
    }

    private static JsonObject area(JsonObject parent, JsonArray codeName) {
        for (JsonElement e : parent.getAsJsonArray("children"))
            if (str(e.getAsJsonObject(), "area_id").equals(codeName.get(0).getAsString())) return e.getAsJsonObject();
        JsonObject c = o("area_id", codeName.get(0).getAsString(), "area_name", codeName.get(1).getAsString(), "children", new JsonArray());
        parent.getAsJsonArray("children").add(c);
        return c;
    }
}
