// Stand-in for the shop's backend: the newer app's API family under /app/ (the calls of ApiService), answered
// in the envelope {status, message, data}. This class holds the dispatch and the catalogue calls (boot,
// adverts, categories, search, goods detail, recommendations, captcha); AppTrade, AppMember and AppGroup
// add the rest.
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AppApi extends Family {
    interface Fn {
        Object run(Call c) throws Exception;
    }

    /** A business answer other than success: status, message and optional data, still HTTP 200. */
    static final class Fail extends RuntimeException {
        final String status;
        final Object data;

        Fail(String status, String message, Object data) {
            super(message);
            this.status = status;
            this.data = data;
        }
    }

    static Fail fail(String message) {
        return new Fail("999999", message, null);
    }

    /** One request: its body, query, the host it came by and its member (from X-Token or accessToken). */
    final class Call {
        final JsonObject body;
        final byte[] raw;
        final Map<String, String> query;
        final String host, contentType, version;
        final User who;

        Call(HttpExchange ex) throws java.io.IOException {
            raw = body(ex);
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            body = contentType.startsWith("multipart/") ? new JsonObject() : jsonBody(raw);
            query = query(ex.getRequestURI().getRawQuery());
            host = host(ex);
            version = String.valueOf(ex.getRequestHeaders().getFirst("X-Version"));
            String token = ex.getRequestHeaders().getFirst("X-Token");
            if (token == null || token.isEmpty()) token = query.get("accessToken");
            who = token == null ? null : store.tokens.get(token);
        }

        /** The signed-in member; otherwise the token-expired answer that sends the app to its login. */
        User user() {
            if (who == null) throw new Fail("32:8010", "登录已失效，请重新登录", null);
            who.tick(store, System.currentTimeMillis());
            return who;
        }

        String s(String k) {
            return str(body, k);
        }

        int pageNo() {
            for (String k : new String[]{"pageNo", "page", "currentPage", "pageIndex"})
                if (num(body, k, 0) > 0) return num(body, k, 0);
            return 1;
        }

        JsonObject page(List<?> all, String key) {
            int size = num(body, "pageSize", num(body, "limit", 10)), no = pageNo();
            int from = Math.min(all.size(), (no - 1) * size), pages = (all.size() + size - 1) / size;
            return o(key, arr(all.subList(from, Math.min(all.size(), from + size))), "total", all.size(), "count", all.size(),
                    "pageNo", no, "pageSize", size, "totalPage", pages, "pageCount", pages);
        }

        JsonArray cards(List<String> skus) {
            JsonArray a = new JsonArray();
            for (String k : skus) a.add(store.card(host, who, k));
            return a;
        }
    }

    final Map<String, Fn> routes = new HashMap<>();

    AppApi(Store store) {
        super(store);
        catalogue();
        new AppTrade(this).register();
        new AppMember(this).register();
        new AppGroup(this).register();
    }

    void on(String path, Fn fn) {
        routes.put(path, fn);
    }

    @Override
    void serve(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().substring("/app/".length());
        Fn fn = routes.get(path);
        if (fn == null) {
            sendJson(ex, o("status", "404", "message", "未知接口 " + path));
            return;
        }
        JsonObject env;
        try {
            env = o("status", "000000", "message", "成功", "data", fn.run(new Call(ex)));
        } catch (Fail f) {
            env = o("status", f.status, "message", f.getMessage(), "data", f.data);
        }
        sendJson(ex, env);
    }

    // ---- shared projections ----

    List<String> byCategory(String cat, String except) {
        List<String> out = new ArrayList<>();
        for (String k : store.shown()) if ((cat == null || store.inCategory(k, cat)) && !k.equals(except)) out.add(k);
        return out;
    }

    List<String> bySales(List<String> skus) {
        skus.sort(Comparator.comparingInt(k -> -store.sold(k)));
        return skus;
    }

    void sortBy(List<String> skus, int how, User u) {
        if (how == 1) bySales(skus);
        if (how == 2 || how == 3) {
            skus.sort(Comparator.comparing(k -> store.price(u, k)));
            if (how == 2) java.util.Collections.reverse(skus);
        }
    }

    JsonObject category(String host, JsonObject c) {
        String id = c.get("id").getAsString();
        return o("id", c.get("id").getAsLong(), "cagyName", c.get("name").getAsString(), "cagyPid", c.get("pid").getAsLong(),
                "depth", c.get("depth").getAsInt(), "cagyStatus", 1, "cagyType", 1, "orderIdx", 0, "showStyle", 0,
                "picUrl", Store.img(host, "cat" + id), "ceilingImg", Store.img(host, "cat" + id + "-top_750x200"),
                "advert", c.get("depth").getAsInt() == 1 ? o("id", c.get("id").getAsInt(), "showType", 1,
                        "icon1", Store.img(host, "cat" + id + "-ad_600x200"), "link1", "zhx://zhx/category?id=" + id) : null);
    }

    JsonObject comments(String host, List<JsonObject> list) {
        int good = 0;
        for (JsonObject c : list) if (num(c, "commentLevel", 5) >= 4) good++;
        String rate = list.isEmpty() ? "0" : String.valueOf(good * 100 / list.size());
        for (JsonObject c : list) {
            c.addProperty("rate", rate);
            c.addProperty("rateNum", String.valueOf(list.size()));
        }
        return o("totalNo", String.valueOf(list.size()), "rate", rate, "list", arr(list));
    }

    List<JsonObject> commentsOf(String spuId, String skuId, boolean pics) {
        // The goods details screen sends its detail id, a sku's, as spuId.
        if (store.skus.containsKey(spuId)) spuId = str(store.spu(spuId), "id");
        List<JsonObject> out = new ArrayList<>();
        for (int i = store.comments.size() - 1; i >= 0; i--) {
            JsonObject c = store.comments.get(i);
            boolean hit = !skuId.isEmpty() ? str(c, "skuId").equals(skuId) : str(c, "spuId").equals(spuId);
            if (hit && (!pics || list(c, "commentPciList").size() > 0)) out.add(c.deepCopy());
        }
        return out;
    }

    static String aes(String text, String key, int mode) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE)
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        return new String(c.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    /** True when the verification the app sends after the slider puzzle names a puzzle that was solved. */
    boolean captchaPassed(String verification) {
        for (Map.Entry<String, JsonObject> e : store.captchas.entrySet()) {
            if (!e.getValue().has("passed")) continue;
            try {
                if (aes(verification, str(e.getValue(), "key"), Cipher.DECRYPT_MODE).startsWith(e.getKey() + "---")) {
                    store.captchas.remove(e.getKey());
                    return true;
                }
            } catch (Exception ignored) {
                // not this puzzle's key
            }
        }
        return false;
    }

    private void catalogue() {
        JsonObject seed = store.seed;
        on("api/commons/bootParameters", c -> {
            JsonObject m = new JsonObject();
            for (String k : seed.getAsJsonObject("boot").keySet()) m.addProperty(k, c.host + "/h5/" + k);
            return m;
        });
        on("api/v1.0/advert/load", c -> {
            String type = c.s("adType").isEmpty() ? "1" : c.s("adType");
            JsonArray items = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("adverts")) {
                JsonObject a = e.getAsJsonObject();
                if (!str(a, "type").equals(type)) continue;
                String content = a.has("text") ? str(a, "text") : Store.img(c.host, str(a, "img"));
                items.add(o("adStyle", num(a, "style", 0), "content", content, "linkUrl", str(a, "link"), "showSeconds", num(a, "sec", 0)));
            }
            return o("items", items);
        });
        on("api/v1.0/about/check", c -> {
            JsonObject v = seed.getAsJsonObject("version");
            int status = older(c.version, str(v, "force")) ? 2 : older(c.version, str(v, "latest")) ? 1 : 0;
            return o("status", status, "msg", status == 0 ? "已是最新版本" : str(v, "msg"));
        });
        on("api/v1.0/member/loadTrialAmount", c -> o("value", str(seed, "trialAmount")));
        on("api/commons/areaJson", c -> {
            Map<String, JsonObject> provinces = new LinkedHashMap<>();
            for (JsonElement e : seed.getAsJsonArray("stores")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject p = child(provinces, list(s, "province")), city = child(p, list(s, "city"));
                child(city, list(s, "area"));
            }
            return arr(provinces.values());
        });
        on("api/v1.0/user/behavior/add", c -> null);
        on("api/v1.0/memberNps/getNpsFlag", c -> o("npsFlag", c.who != null && !c.who.npsDone ? "1" : "0",
                "optionList", seed.get("npsOptions")));
        on("api/v1.0/memberNps/create", c -> {
            c.user().npsDone = true;
            return null;
        });
        on("api/v1.0/sudoku/new/sudokuInfo", c -> {
            JsonObject s = seed.getAsJsonObject("sudoku");
            int left = s.get("freeCount").getAsInt() - (c.who == null ? 0 : c.who.lotteryUsed);
            JsonArray events = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("prizes")) events.add(prize(c, e.getAsJsonObject()));
            return o("sudokuCode", str(s, "code"), "sudokuName", str(s, "name"), "backColour", "#FF6A3D",
                    "picUrl", Store.img(c.host, "sudoku_750x400"), "button", left > 0 ? "立即抽奖" : "次数已用完",
                    "buttonStatus", left > 0 ? 1 : 0, "freeCount", left, "lotteryNumber", left, "pointPrice", 0,
                    "sudokuRule", "每人每天可免费抽奖" + s.get("freeCount") + "次", "eventList", events);
        });
        on("api/v1.0/sudoku/new/lottery", c -> {
            User u = c.user();
            JsonObject s = seed.getAsJsonObject("sudoku");
            if (u.lotteryUsed >= s.get("freeCount").getAsInt()) throw fail("抽奖次数已用完");
            u.lotteryUsed++;
            JsonArray prizes = s.getAsJsonArray("prizes");
            int i = store.random.nextInt(prizes.size());
            JsonObject p = prizes.get(i).getAsJsonObject(), result = prize(c, p);
            String couponNo = null;
            if (p.has("coupon")) {
                User.Coupon got = store.claim(u, store.coupon(str(p, "coupon")));
                couponNo = got == null ? null : got.no;
            }
            u.points += num(p, "points", 0);
            int left = s.get("freeCount").getAsInt() - u.lotteryUsed;
            result.add("couponNo", j(couponNo));
            for (Object[] kv : new Object[][]{{"prizeSort", i}, {"lotteryNumber", left}, {"memberId", Integer.parseInt(u.id)},
                    {"buttonStatus", left > 0 ? 1 : 0}, {"pointNumber", u.points}, {"pointType", 0}, {"prizeAmount", num(p, "points", 0)},
                    {"pointAmount", num(p, "points", 0)}, {"time", System.currentTimeMillis()}})
                result.add((String) kv[0], j(kv[1]));
            result.addProperty("button", left > 0 ? "再抽一次" : "次数已用完");
            result.addProperty("sudokuCode", str(s, "code"));
            return result;
        });

        on("api/v1.0/product/frontCategory/getDepth1CategoryList", c -> {
            JsonArray items = new JsonArray();
            for (JsonObject cat : store.cats.values()) if (cat.get("depth").getAsInt() == 1) items.add(category(c.host, cat));
            return o("items", items);
        });
        on("api/v1.0/product/frontCategory/getCategoryShelf", c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : list(store.cats.get(c.s("depth1CategoryId")), "sub")) items.add(category(c.host, e.getAsJsonObject()));
            return o("depth2CategoryList", items);
        });
        on("api/v1.0/product/spu/queryGraySkuList", c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : list(store.cats.get(c.s("secondGrayFrontId")), "sub")) {
                JsonObject third = e.getAsJsonObject();
                List<String> skus = byCategory(third.get("id").getAsString(), null);
                if (skus.isEmpty()) continue;
                sortBy(skus, num(c.body, "orderBy", 0), c.who);
                groups.add(o("thirdGrayFrontId", third.get("id").getAsLong(), "thirdGrayFrontName", str(third, "name"),
                        "products", c.cards(skus)));
            }
            return o("spuPageSearchFormatResponses", groups);
        });
        on("api/v1.0/elasticsearch/search", c -> {
            JsonObject p = obj(c.body, "param");
            String kw = str(p, "keyword").trim();
            List<String> hits = new ArrayList<>();
            for (String k : store.shown()) {
                JsonObject spu = store.spu(k);
                String text = str(spu, "name") + str(spu, "brand") + str(store.cats.get(str(spu, "cat")), "name");
                if (text.contains(kw)) hits.add(k);
            }
            String sort = str(p, "sort");
            sortBy(hits, "2".equals(sort) ? 1 : "3".equals(sort) ? 3 : "4".equals(sort) ? 2 : 0, c.who);
            if (c.who != null && !kw.isEmpty()) {
                c.who.history.remove(kw);
                c.who.history.addFirst(kw);
                while (c.who.history.size() > 10) c.who.history.removeLast();
            }
            return c.page(c.cards(hits).asList(), "items");
        });
        on("api/v1.0/elasticsearch/keywords/associate", c -> {
            String kw = c.s("keyword").trim();
            List<String> words = new ArrayList<>();
            for (JsonElement g : seed.getAsJsonArray("goods")) {
                String n = str(g.getAsJsonObject(), "name");
                if (!kw.isEmpty() && n.contains(kw) && !"2".equals(str(g.getAsJsonObject(), "listStatus"))) words.add(n);
            }
            return o("associateKey", words);
        });
        on("api/v1.0/elasticsearch/hot/keywords", c -> {
            JsonArray hot = new JsonArray();
            JsonArray words = seed.getAsJsonArray("hotWords");
            for (int i = 0; i < words.size(); i++)
                hot.add(o("id", i + 1, "hotWord", words.get(i).getAsString(), "jumpUrl", "", "orderIdx", i + 1, "type", 1, "deleteStatus", 0));
            return o("hotKey", hot);
        });
        on("api/v1.0/elasticsearch/search/history", c -> o("associateKey", c.who == null ? new ArrayList<String>() : c.who.history));
        on("api/v1.0/elasticsearch/search/history/delete", c -> {
            c.user().history.clear();
            return null;
        });
        on("api/v1.0/elasticsearch/box/keywords", c -> o("searchBox", searchBox(0)));
        on("api/v1.0/elasticsearch/box/keywords/multi", c -> {
            JsonArray items = new JsonArray();
            for (int i = 0; i < seed.getAsJsonArray("hotWords").size(); i++) items.add(o("searchBox", searchBox(i)));
            return o("items", items);
        });

        on("api/v1.0/product/spu/skuDetailFront", c -> detail(c, c.s("skuId")));
        on("api/v1.0/sku/detail/queryCurrentRank", c -> {
            String sku = known(c.s("skuId"));
            String cat = store.spu(sku).get("cat").getAsString();
            List<String> top = bySales(byCategory(cat, null));
            JsonArray list = new JsonArray();
            for (String k : top) list.add(o("skuImgUrl", Store.img(c.host, "sku" + k), "skuName", store.name(k), "skuNo", k));
            int rank = 1;
            for (String k : top) if (store.spu(k) == store.spu(sku)) rank = top.indexOf(k) + 1;
            String title = str(store.cats.get(cat), "name") + "热销榜";
            return o("id", cat, "name", title, "ranking", rank, "type", "1", "status", "1", "skuCnt", String.valueOf(top.size()),
                    "skuList", list, "grayIds", new long[]{Long.parseLong(cat)}, "grayNames", str(store.cats.get(cat), "name"),
                    "buyCnt", store.sold(sku), "backColor", "#FFF3E0", "backImg", Store.img(c.host, "rank-bg_750x300"),
                    "banner", Store.img(c.host, "rank_750x200"), "shareImg", Store.img(c.host, "rank-share"),
                    "shareTitle", title, "shareSubTitle", "第" + rank + "名");
        });
        on("api/v1.0/product/comment/getComment", c -> {
            JsonObject p = obj(c.body, "param");
            List<JsonObject> all = commentsOf(str(p, "spuId"), str(p, "skuId"), "1".equals(str(p, "hasPic")));
            if ("1".equals(str(p, "hasSecondComment"))) all.removeIf(x -> !x.has("secondComment"));
            comments(c.host, all);
            return c.page(all, "items");
        });
        on("api/v1.0/sku/detail/recmdAndBuySkuList", c -> {
            String sku = known(c.s("skuId"));
            int limit = num(c.body, "limit", 12);
            List<String> buy = bySales(byCategory(str(store.cats.get(store.spu(sku).get("cat").getAsString()), "pid"), sku));
            List<String> rec = bySales(byCategory(null, sku));
            rec.removeAll(buy);
            return o("buyList", c.cards(buy.subList(0, Math.min(limit, buy.size()))),
                    "recmdList", c.cards(rec.subList(0, Math.min(limit, rec.size()))));
        });
        on("api/v1.0/recommend/oosRecommend", c -> {
            String sku = known(c.s("skuId"));
            List<String> same = new ArrayList<>();
            for (String k : bySales(byCategory(str(store.cats.get(store.spu(sku).get("cat").getAsString()), "pid"), sku)))
                if (store.stock(k) > 0) same.add(k);
            return o("items", c.cards(same));
        });
        on("api/v1.0/product/spu/sharedFriends", c -> {
            String sku = known(c.s("skuId"));
            return o("sharedUrl", c.host + "/h5/goods?id=" + sku, "sharedTitle", store.name(sku),
                    "sharedPic", Store.img(c.host, "sku" + sku), "sharedAdvertising", "¥" + Store.money(store.price(c.who, sku)),
                    "sharedAdvertisin", "¥" + Store.money(store.price(c.who, sku)));
        });
        on("api/notify/sub", c -> {
            c.user().notify.add(known(c.s("productCode")));
            return null;
        });
        on("api/v1.0/time/sale/remindMsg", c -> {
            User u = c.user();
            JsonObject sale = timeSale(c.s("skuId"));
            if (sale == null || !str(sale, "id").equals(c.s("timeSaleId")) || saleStart(sale) <= System.currentTimeMillis())
                throw fail("该限时活动已结束");
            if ("1".equals(c.s("remindSt"))) u.reminders.add(str(sale, "id"));
            else u.reminders.remove(str(sale, "id"));
            return null;
        });

        for (String p : new String[]{"home", "cartSkuList", "order/recmd", "collect/recmd"})
            on("api/v1.0/recommend/" + p, c -> {
                List<String> skus = bySales(byCategory(null, c.s("skuId")));
                if (c.who != null && p.equals("cartSkuList")) for (User.Line l : c.who.cart) skus.remove(l.sku);
                if (c.who != null && p.equals("collect/recmd")) skus.removeAll(c.who.collections);
                if (c.who != null && p.equals("order/recmd"))
                    for (User.Order o : c.who.orders) for (User.Item i : o.items) skus.remove(i.sku);
                return c.page(c.cards(skus).asList(), "items");
            });
        on("api/v1.0/recommend/dailyHot", c -> {
            List<String> skus = bySales(byCategory(null, c.s("skuId")));
            int limit = num(c.body, "limit", 12);
            return o("items", c.cards(skus.subList(0, Math.min(limit, skus.size()))), "expId", "", "logId", "",
                    "offset", 0, "retrieveId", "", "strategyId", "hot");
        });

        on("api/captcha/get", c -> {
            String token = UUID.randomUUID().toString().replace("-", ""), key = token.substring(0, 16);
            int x = 60 + store.random.nextInt(190);
            store.captchas.put(token, o("key", key, "x", x));
            Png base = Png.placeholder(token, 310, 155).fill(x, 50, 47, 47, 0x303030);
            Png piece = new Png(47, 155, 0xFFFFFF).fill(0, 50, 47, 47, 0x808080);
            Base64.Encoder b64 = Base64.getEncoder();
            return o("originalImageBase64", b64.encodeToString(base.bytes()), "jigsawImageBase64", b64.encodeToString(piece.bytes()),
                    "secretKey", key, "token", token, "result", false, "captchaType", "blockPuzzle");
        });
        on("api/captcha/check", c -> {
            JsonObject puzzle = store.captchas.get(c.s("token"));
            if (puzzle == null) throw new Fail("6111", "验证码已失效，请重新获取", null);
            double x;
            try {
                x = jsonBody(aes(c.s("pointJson"), str(puzzle, "key"), Cipher.DECRYPT_MODE).getBytes(StandardCharsets.UTF_8))
                        .get("x").getAsDouble();
            } catch (Exception e) {
                x = -100;
            }
            if (Math.abs(x - puzzle.get("x").getAsInt()) > 5) {
                store.captchas.remove(c.s("token"));
                throw new Fail("6111", "验证失败", null);
            }
            puzzle.addProperty("passed", true);
            return o("result", true, "token", c.s("token"));
        });
    }

    private JsonObject searchBox(int i) {
        return o("id", i + 1, "type", 1, "hotWord", store.seed.getAsJsonArray("hotWords").get(i).getAsString(), "orderIdx", i + 1, "jumpUrl", "");
    }

    private JsonObject prize(Call c, JsonObject p) {
        return o("prizeId", num(p, "id", 0), "prizeName", str(p, "name"), "prizeType", num(p, "type", 0),
                "prizeUrl", Store.img(c.host, "prize" + str(p, "id")), "site", 0, "pointType", 0);
    }

    private static JsonObject child(Map<String, JsonObject> level, JsonArray codeName) {
        String code = codeName.get(0).getAsString();
        if (!level.containsKey(code)) level.put(code, o("code", code, "name", codeName.get(1).getAsString(), "child", new JsonArray()));
        return level.get(code);
    }

    private static JsonObject child(JsonObject parent, JsonArray codeName) {
        for (JsonElement e : parent.getAsJsonArray("child"))
            if (str(e.getAsJsonObject(), "code").equals(codeName.get(0).getAsString())) return e.getAsJsonObject();
        JsonObject c = o("code", codeName.get(0).getAsString(), "name", codeName.get(1).getAsString(), "child", new JsonArray());
        parent.getAsJsonArray("child").add(c);
        return c;
    }

    /** True when version a is lower than b ("1.2.10" style; a missing version counts as current). */
    static boolean older(String a, String b) {
        if (a == null || !a.matches("[\\d.]+")) return false;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    /** The seed's coming time sale of this sku, or null. */
    JsonObject timeSale(String sku) {
        for (JsonElement e : store.seed.getAsJsonArray("timeSales"))
            if (str(e.getAsJsonObject(), "sku").equals(sku)) return e.getAsJsonObject();
        return null;
    }

    /** A time sale starts tomorrow at its hour, local time. */
    static long saleStart(JsonObject sale) {
        return java.time.LocalDate.now().plusDays(1).atTime(num(sale, "hour", 10), 0)
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private JsonObject timeSaleInfo(Call c, String sku) {
        JsonObject sale = timeSale(sku);
        if (sale == null) return null;
        long now = System.currentTimeMillis(), start = saleStart(sale), end = start + num(sale, "hours", 2) * 3_600_000L;
        int reminded = 0;
        for (User u : store.phones.values()) if (u.reminders.contains(str(sale, "id"))) reminded++;
        return o("timeSaleId", str(sale, "id"), "status", 1, "start", start, "end", end, "systemTime", now,
                "systemTimeDt", new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date(now)),
                "validStartDt", Store.time(start), "validEndDt", Store.time(end),
                "mainPrice", Double.parseDouble(str(sale, "price")), "mainPriceDesc", "秒杀价",
                "vicePrice", Double.parseDouble(str(store.skus.get(sku), "price")), "vicePriceDesc", "", "lineFlag", 1,
                "totalCnt", num(sale, "totalCnt", 0), "balanceCount", num(sale, "totalCnt", 0), "personCnt", num(sale, "personCnt", 0),
                "buyCount", 0, "postageSt", 0, "remindCnt", reminded, "memberType", "0",
                "remindSt", c.who != null && c.who.reminders.contains(str(sale, "id")) ? "1" : "0");
    }

    String known(String sku) {
        if (!store.skus.containsKey(sku)) throw fail("商品不存在");
        return sku;
    }

    private JsonObject detail(Call c, String sku) {
        known(sku);
        JsonObject spu = store.spu(sku);
        String host = c.host, name = str(spu, "name"), spuId = str(spu, "id");
        JsonArray vals = new JsonArray(), outs = new JsonArray();
        boolean member = c.who != null && c.who.custType > 0;
        for (JsonElement e : spu.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            String id = str(k, "id"), spec = str(k, "spec");
            JsonObject card = store.card(host, c.who, id);
            vals.add(o("vId", Integer.parseInt(id), "v", spec, "kId", 1, "k", "规格", "id", Integer.parseInt(id), "skuId", id));
            JsonObject price = o("skuId", Integer.parseInt(id), "normalPrice", str(k, "price"), "vipPrice", str(k, "vip"),
                    "mainPrice", str(card, "mainPrice"), "mainPoint", "0", "mainPriceDesc", member ? "会员价" : "",
                    // A member's normal price is struck through; anyone else sees the member price in the badge.
                    "vicePrice", str(k, member ? "price" : "vip"), "vicePoint", "0", "vicePriceDesc", member ? "" : "会员价",
                    "lineFlag", member ? "1" : "0", "stepNum", 1, "limitInitNum", 1,
                    "normalPoint", "0", "vipPoint", "0", "marketPrice", str(k, "price"),
                    "vipMemberTitleMessage", member ? null : "开通会员，本件可省¥" + Store.money(Store.dec(str(k, "price")).subtract(Store.dec(str(k, "vip")))),
                    "vipMemberMessage", member ? null : "会员价购物，全年更省");
            outs.add(o("id", Integer.parseInt(id), "balance", store.stock(id), "skuName", name + " " + spec, "skuNo", id,
                    "listStatus", store.listed(id) ? "1" : "2", "isColection", c.who != null && c.who.collections.contains(id) ? "0" : "1",
                    "status", 1, "showStatus", 1, "weight", "0.5", "memberType", "0", "supplierName", str(spu, "brand"),
                    "deliverDate", spu.has("presaleDays") ? Store.day(System.currentTimeMillis() + num(spu, "presaleDays", 0) * Store.DAY) : null,
                    "specsIns", new JsonObject[]{o("k", "规格", "kId", 1, "v", spec, "vId", Integer.parseInt(id))},
                    "skuPriceOuts", new JsonObject[]{price}, "tagList", list(card, "tagList"), "promotionList", new JsonArray(),
                    "serviceTagList", new String[]{"正品保障", "7天无理由退货"}));
        }
        JsonObject assess = comments(host, commentsOf(spuId, "", false));
        JsonArray recent = assess.getAsJsonArray("list");
        while (recent.size() > 2) recent.remove(2);
        assess.add("tAssessmentComments", assess.remove("list"));
        return o("id", Integer.parseInt(sku), "spuTitleM", name, "spuNo", spuId, "brandName", str(spu, "brand"), "brandId", 1,
                "unitName", str(spu, "unit"), "salePoint", str(spu, "brand") + "出品", "mainMUrl", Store.img(host, "sku" + sku),
                "mainLUrl", Store.img(host, "sku" + sku), "mainSUrl", Store.img(host, "sku" + sku),
                "bannerPics", new JsonObject[]{o("orderInx", 0, "url", Store.img(host, "sku" + sku + "_750x750")),
                        o("orderInx", 1, "url", Store.img(host, "spu" + spuId + "_750x750"))},
                "detailsPics", new JsonObject[]{o("orderInx", 0, "url", Store.img(host, "spu" + spuId + "-d1_750x900")),
                        o("orderInx", 1, "url", Store.img(host, "spu" + spuId + "-d2_750x900"))},
                "addCartFlag", "1", "refundFlag", "1", "oneBuyMore", "1", "displayStyle", 1, "agentMode", 1, "itemType", 0,
                "thirdGrayBackId", spu.get("cat").getAsLong(), "spuAssessmentOut", assess, "timeSaleInfo", timeSaleInfo(c, sku),
                "spuPropsOuts", new JsonObject[]{o("title", "正品保障"), o("title", "极速发货")},
                "skuKs", new JsonObject[]{o("kId", 1, "k", "规格", "vals", vals)}, "skusOuts", outs);
    }
}
