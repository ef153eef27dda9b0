// Stand-in for the shop's backend: the newer app's member calls - login by SMS code (and the WeChat/one-key
// paths, which fall back to it), profile, gift cards, addresses, collections, coupons, messages, invoices
// and uploads.
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evdavel.foryouclub.shopserver.AppApi.Call;
import com.evdavel.foryouclub.shopserver.AppApi.Fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.evdavel.foryouclub.shopserver.AppApi.fail;
import static com.evdavel.foryouclub.shopserver.Family.list;
import static com.evdavel.foryouclub.shopserver.Family.num;
import static com.evdavel.foryouclub.shopserver.Family.o;
import static com.evdavel.foryouclub.shopserver.Family.obj;
import static com.evdavel.foryouclub.shopserver.Family.str;
import static com.evdavel.foryouclub.shopserver.Store.money;

final class AppMember {
    private final AppApi api;
    private final Store store;

    AppMember(AppApi api) {
        this.api = api;
        this.store = api.store;
    }

    JsonObject detail(User u) {
        int coupons = 0;
        for (User.Coupon k : u.coupons) if (store.usable(k)) coupons++;
        return o("memberId", u.id, "nickName", u.nick, "avataUrl", u.avatar, "cardNo", u.cardNo, "charged", "0",
                "collection", String.valueOf(u.collections.size()), "couponNum", coupons, "custType", u.custType, "memberType", "1",
                "enterpriseMember", "0", "cardBalance", money(u.card), "usualPoint", String.valueOf(u.points), "brandPoint", "0",
                "totalPoint", String.valueOf(u.points), "trialFlag", 0, "trialWarnFlag", 0, "trialAcquireFlag", 0);
    }

    /** The login answer; a new sign-in gets a new token, completing the profile keeps the current one. */
    JsonObject token(User u, boolean fresh) {
        return o("token", fresh ? store.login(u) : u.token, "isRegister", "0", "isUserInfoCompleted", u.completed ? "0" : "1", "mobileNo", u.phone,
                "openId", u.openId, "unionId", "", "memberDetail", detail(u));
    }

    String phone(Call c) {
        String p = c.s("mobileNo");
        if (!p.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return p;
    }

    User byCode(Call c) {
        String p = phone(c);
        if (!store.takeCode(p, c.s("verificationCode"))) throw fail("验证码错误或已失效");
        return store.userByPhone(p);
    }

    JsonObject coupon(User u, JsonObject seed, User.Coupon mine) {
        long now = System.currentTimeMillis(), from = mine == null ? now : mine.from;
        long to = mine == null ? now + store.seed.getAsJsonObject("flow").get("couponDays").getAsLong() * Store.DAY : mine.to;
        int held = 0;
        if (u != null) for (User.Coupon k : u.coupons) if (k.seed == seed && store.usable(k)) held++;
        Integer taken = store.couponsTaken.get(str(seed, "no"));
        int source = num(seed, "source", 1);
        String no = mine == null ? str(seed, "no") : mine.no;
        return o("couponNo", no, "couponNo3rd", mine == null ? null : mine.no, "couponName", str(seed, "name"), "couponMsg", str(seed, "name"), "couponType", num(seed, "type", 0),
                "couponValue", seed.get("value").getAsDouble(), "threshold", seed.get("threshold").getAsDouble(), "couponRemark", str(seed, "remark"),
                "startTime", Store.day(from), "endTime", Store.day(to), "totalNum", num(seed, "total", 0), "userCouponNum", held,
                "collectStatus", held > 0 ? 1 : 0, "totalStatus", taken != null && taken >= num(seed, "total", 0) ? 1 : 0,
                "status", mine == null ? 0 : mine.used ? 1 : now >= to ? 2 : 0, "couponSource", source, "couponSourceName", sourceName(source),
                "couponIcon", "", "linkType", 0, "exchangeMethod", 0, "memberType", 0, "aboutToExpire", mine != null && to - now < 3 * Store.DAY,
                "scope", seed.has("skus") ? 1 : 0, "skuIds", seed.get("skus"), "userId", u == null ? "" : u.id);
    }

    String sourceName(int id) {
        for (JsonElement e : store.seed.getAsJsonArray("couponSources"))
            if (num(e.getAsJsonObject(), "id", 0) == id) return str(e.getAsJsonObject(), "name");
        return "";
    }

    User.Coupon mine(User u, String no) {
        for (User.Coupon k : u.coupons) if (k.no.equals(no)) return k;
        return null;
    }

    static List<String[]> parts(Call c) {
        List<String[]> out = new ArrayList<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(c.contentType);
        if (!b.find()) return out;
        String all = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split(Pattern.quote("--" + b.group(1)))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) continue;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(chunk.substring(0, h));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(chunk.substring(0, h));
            String data = chunk.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            out.add(new String[]{name.find() ? name.group(1) : "", file.find() ? file.group(1) : "", data});
        }
        return out;
    }

    JsonObject save(Call c, String[] part) {
        String ext = part[1].contains(".") ? part[1].substring(part[1].lastIndexOf('.')) : ".jpg";
        String name = "u" + store.next() + ext;
        store.uploads.put(name, part[2].getBytes(StandardCharsets.ISO_8859_1));
        return o("fileName", part[1].isEmpty() ? name : part[1], "filePath", c.host + "/uploads/" + name);
    }

    void register() {
        api.on("api/v1.0/member/login/getVerificationCode", c -> {
            store.sendCode(phone(c));
            return null;
        });
        api.on("api/v1.0/member/login/verificationCodeLogin", c -> token(byCode(c), true));
        api.on("api/v1.0/member/login/uroraLogin", c -> {
            throw fail("一键登录暂不可用，请使用验证码登录");
        });
        api.on("api/v1.0/member/login/wechatLogin", c -> {
            if (c.s("code").isEmpty()) throw fail("微信授权失败");
            // WeChat login normally sends the one-use code to WeChat's server, which answers the
            // member's fixed openid, so a new code each login still gives the same openid. This
            // stub hashes the code itself, so each new code gives a different openId, and an
            // earlier binding is found only when the very same code comes back.
            String openId = "wx" + AppTrade.md5(c.s("code")).substring(0, 16);
            for (User u : store.phones.values()) if (openId.equals(u.openId)) return token(u, true);
            return o("token", "", "isRegister", "1", "isUserInfoCompleted", "", "mobileNo", "", "openId", openId, "unionId", "un" + openId);
        });
        api.on("api/v1.0/member/login/bindMobileNo", c -> {
            if (c.s("openId").isEmpty()) throw fail("微信授权失败");
            User u = byCode(c);
            u.openId = c.s("openId");
            return token(u, true);
        });
        api.on("api/v1.0/member/login/userInfoLogin", c -> {
            User u = c.user();
            if (!c.s("name").trim().isEmpty()) u.nick = u.name = c.s("name").trim();
            if (!c.s("birthday").isEmpty()) u.birthday = c.s("birthday");
            if (!c.s("gender").isEmpty()) u.gender = c.s("gender");
            u.completed = true;
            return token(u, false);
        });
        api.on("api/v1.0/member/detail", c -> detail(c.user()));
        api.on("api/v1.0/member/logout", c -> {
            store.tokens.remove(c.user().token);
            c.who.token = null;
            return null;
        });
        api.on("api/v1.0/member/changeInfo", c -> {
            User u = c.user();
            for (String[] p : parts(c)) if (p[0].equals("avatar")) u.avatar = str(save(c, p), "filePath");
            return null;
        });
        api.on("api/vip/card/recommend", c -> {
            JsonObject v = store.seed.getAsJsonObject("vipCard");
            int level = c.who == null ? 0 : c.who.custType;
            return o("level", level, "need", level == 0, "type", level == 0 ? 2 : 1, "title", str(v, "title"),
                    "subtitle", str(v, "subtitle"), "sellPrice", str(v, "sellPrice"));
        });
        api.on("api/v1.0/zhx/balance/card/info", c -> {
            c.user();
            JsonObject card = giftCard(c, false);
            String balance = card.has("boundTo") ? "0.00" : str(card, "balance");
            return o("cardNo", str(card, "cardNo"), "oriCardNo", str(card, "cardNo"), "balance", balance, "availableBalance", balance,
                    "status", card.has("boundTo") ? 2 : 1);
        });
        api.on("api/v1.0/zhx/balance/card/bind", c -> {
            User u = c.user();
            JsonObject card = giftCard(c, true);
            if (card.has("boundTo")) throw fail("该卡已被绑定");
            card.addProperty("boundTo", u.id);
            u.card = u.card.add(Store.dec(str(card, "balance")));
            u.cardNo = str(card, "cardNo");
            return null;
        });

        api.on("api/v1.0/member/address/list", c -> {
            User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (int i = u.addresses.size() - 1; i >= 0; i--) {
                JsonObject a = u.addresses.get(i);
                if ("0".equals(str(a, "isDefault"))) out.add(0, a);
                else out.add(a);
            }
            return o("items", out);
        });
        api.on("api/v1.0/member/address/add", c -> {
            User u = c.user();
            JsonObject a = o("id", store.next(), "memberId", u.id);
            fill(c, a);
            u.addresses.add(a);
            if (u.addresses.size() == 1) a.addProperty("isDefault", "0");
            soleDefault(u, a);
            return o("id", str(a, "id"));
        });
        api.on("api/v1.0/member/address/edit", c -> {
            User u = c.user();
            JsonObject a = AppTrade.address(u, c.s("id"));
            if (a == null || c.s("id").isEmpty() || "0".equals(c.s("id"))) throw fail("地址不存在");
            fill(c, a);
            soleDefault(u, a);
            return null;
        });
        api.on("api/v1.0/member/address/delete", c -> {
            User u = c.user();
            JsonObject a = AppTrade.address(u, c.s("id"));
            if (a == null || c.s("id").isEmpty()) throw fail("地址不存在");
            u.addresses.remove(a);
            if ("0".equals(str(a, "isDefault")) && !u.addresses.isEmpty()) u.addresses.get(u.addresses.size() - 1).addProperty("isDefault", "0");
            return null;
        });

        api.on("api/v1.0/storeProfile/list", c -> {
            String[][] levels = {{"areaId", "area"}, {"cityId", "city"}, {"provinceId", "province"}};
            JsonObject geo = obj(c.body, "geoCoordinate");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("stores")) {
                JsonObject s = e.getAsJsonObject();
                boolean hit = str(s, "name").contains(c.s("spStoreName"));
                for (String[] l : levels) {
                    if (c.s(l[0]).isEmpty() || "0".equals(c.s(l[0]))) continue;
                    hit &= s.getAsJsonArray(l[1]).get(0).getAsString().equals(c.s(l[0]));
                    break;
                }
                if (!hit) continue;
                double lat = s.get("lat").getAsDouble(), lng = s.get("lng").getAsDouble(), km = 0;
                if (geo.has("latitude")) {
                    double a = Math.toRadians(geo.get("latitude").getAsDouble()), b = Math.toRadians(lat);
                    double d = Math.toRadians(lng - geo.get("longitude").getAsDouble());
                    km = Math.round(6371 * Math.acos(Math.min(1, Math.sin(a) * Math.sin(b) + Math.cos(a) * Math.cos(b) * Math.cos(d))) * 10) / 10.0;
                }
                String prov = s.getAsJsonArray("province").get(1).getAsString(), city = s.getAsJsonArray("city").get(1).getAsString();
                String area = s.getAsJsonArray("area").get(1).getAsString();
                out.add(o("spStoreId", str(s, "id"), "spStoreName", str(s, "name"), "spPhone", str(s, "phone"), "spAddress", str(s, "address"),
                        "spStoreLatitude", lat + "," + lng, "spInchargeProvince", prov, "spInchargeDistrict", area, "spInchargeStreet", str(s, "address"),
                        "distinct", km, "name", str(s, "name"), "phone", str(s, "phone"), "provinceName", prov, "cityName", city, "areaName", area));
            }
            out.sort(java.util.Comparator.comparingDouble(x -> x.get("distinct").getAsDouble()));
            return o("items", out);
        });

        api.on("api/v1.0/product/collection/addOrCancle", c -> {
            User u = c.user();
            String sku = api.known(c.s("skuId"));
            if ("0".equals(c.s("isCollection"))) {
                u.collections.remove(sku);
                u.collections.add(sku);
            } else {
                u.collections.remove(sku);
            }
            return null;
        });
        api.on("api/v1.0/product/collection/pageFront", c -> {
            List<String> skus = new ArrayList<>(c.user().collections);
            java.util.Collections.reverse(skus);
            return c.page(c.cards(skus).asList(), "items");
        });

        api.on("api/v2.0/coupon/collect/available/list", c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement s : store.seed.getAsJsonArray("couponSources")) {
                int id = num(s.getAsJsonObject(), "id", 0);
                JsonArray list = new JsonArray();
                for (JsonElement e : store.seed.getAsJsonArray("coupons")) {
                    JsonObject k = e.getAsJsonObject();
                    if (num(k, "source", 0) == id && !k.has("newUser")) list.add(coupon(c.who, k, null));
                }
                groups.add(o("category", id, "categoryName", str(s.getAsJsonObject(), "name"), "coupons", list));
            }
            return o("items", groups);
        });
        api.on("api/v2.0/coupon/collect/product/available/list", c -> {
            String sku = api.known(c.s("skuId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : store.seed.getAsJsonArray("coupons")) {
                JsonObject k = e.getAsJsonObject();
                boolean fits = !k.has("skus") || list(k, "skus").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(sku)));
                if (fits && !k.has("newUser")) list.add(coupon(c.who, k, null));
            }
            return o("items", list);
        });
        api.on("api/v2.0/coupon/collect/couponOfNewAppUser", c -> {
            for (JsonElement e : store.seed.getAsJsonArray("coupons")) {
                JsonObject k = e.getAsJsonObject();
                if (!k.has("newUser") || c.who == null || !c.who.orders.isEmpty()) continue;
                boolean had = false;
                for (User.Coupon m : c.who.coupons) had |= m.seed == k;
                if (!had) return o("couponNo", str(k, "no"), "couponName", str(k, "name"), "couponType", num(k, "type", 0),
                        "couponValue", num(k, "value", 0), "threshold", num(k, "threshold", 0),
                        "couponProductImg", Store.img(c.host, "newuser-coupon_300x120"));
            }
            return null;
        });
        api.on("api/v2.0/coupon/user/collect", c -> {
            User u = c.user();
            JsonObject k = store.coupon(c.s("couponNo"));
            if (k == null) throw fail("优惠券不存在");
            for (User.Coupon m : u.coupons) if (m.seed == k && (store.usable(m) || k.has("newUser"))) throw fail("您已领取过该优惠券");
            if (k.has("newUser") && !u.orders.isEmpty()) throw fail("该券仅限新用户领取");
            Integer taken = store.couponsTaken.get(str(k, "no"));
            if (taken != null && taken >= num(k, "total", 0)) throw fail("优惠券已抢光");
            if (k.has("captcha") && !api.captchaPassed(c.s("captchaVerification"))) throw new Fail("511", "请完成安全验证", null);
            store.claim(u, k);
            return null;
        });
        api.on("api/v2.0/coupon/user/countBySource", c -> {
            User u = c.user();
            JsonArray out = new JsonArray();
            for (JsonElement s : store.seed.getAsJsonArray("couponSources")) {
                int id = num(s.getAsJsonObject(), "id", 0), n = 0;
                for (User.Coupon k : u.coupons) if (store.usable(k) && num(k.seed, "source", 0) == id) n++;
                if (n > 0) out.add(o("id", id, "name", str(s.getAsJsonObject(), "name"), "count", n));
            }
            return out;
        });
        api.on("api/v2.0/coupon/user/listBySource", c -> {
            User u = c.user();
            JsonObject p = obj(c.body, "param");
            boolean expired = "true".equals(str(p, "expired"));
            List<JsonObject> out = new ArrayList<>();
            for (int i = u.coupons.size() - 1; i >= 0; i--) {
                User.Coupon k = u.coupons.get(i);
                if (num(k.seed, "source", 0) == num(p, "couponSource", 0) && store.usable(k) != expired) out.add(coupon(u, k.seed, k));
            }
            return c.page(out, "items");
        });
        api.on("api/v2.0/coupon/detail", c -> {
            User.Coupon k = c.who == null ? null : mine(c.who, c.s("couponNo"));
            JsonObject seed = k != null ? k.seed : store.coupon(c.s("couponNo"));
            if (seed == null) throw fail("优惠券不存在");
            return coupon(c.who, seed, k);
        });
        api.on("api/v2.0/coupon/user/getCouponBarCode", c -> {
            String no = String.valueOf(c.query.get("couponNo3rd"));
            User.Coupon k = mine(c.user(), no);
            if (k == null || !store.usable(k)) throw fail("优惠券不可用");
            return o("code", "9" + no.replaceAll("\\D", ""), "codeOfCardNo", no);
        });
        for (String p : new String[]{"sync", "syncManual"})
            api.on("api/v2.0/coupon/user/" + p, c -> {
                c.user();
                return null;
            });

        api.on("api/v1.0/txnMessage/getMsgCount", c -> {
            User u = c.user();
            return o("msgCount", u.messages.size() - u.msgRead);
        });
        api.on("api/v1.0/txnMessage/getMsgAllCount", c -> {
            User u = c.user();
            return o("items", new JsonObject[]{o("isActive", 0, "name", "系统消息", "title", "系统消息", "count", u.messages.size() - u.msgRead),
                    o("isActive", 1, "name", "活动消息", "title", "活动消息", "count", store.seed.getAsJsonArray("activityMessages").size())});
        });
        api.on("api/v1.0/txnMessage/getTxnMessage", c -> {
            User u = c.user();
            if (num(obj(c.body, "param"), "isActive", 0) == 0) {
                u.msgRead = u.messages.size();
                return c.page(u.messages, "items");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("activityMessages")) {
                JsonObject m = e.getAsJsonObject();
                String link = str(m, "linkValue");
                out.add(o("messageTitle", str(m, "title"), "activityPhotos", Store.img(c.host, str(m, "photo")), "linkType", num(m, "linkType", 0),
                        "linkValue", link.startsWith("/") ? c.host + link : link, "validityStatus", num(m, "valid", 1),
                        "lastShowTime", Store.day(System.currentTimeMillis()), "createTime", System.currentTimeMillis()));
            }
            return c.page(out, "items");
        });

        api.on("api/v1.0/bill/selectBillInfo", c -> c.user().bills);
        api.on("api/v1.0/bill/updateBillInfo", c -> {
            User u = c.user();
            JsonObject b = c.body.deepCopy();
            String key = num(b, "billType", 1) == 2 ? "addBill" : num(b, "billTitleType", 0) == 1 ? "companyBill" : "personalBill";
            if (!b.has("id") || num(b, "id", 0) == 0) b.addProperty("id", store.next());
            b.addProperty("userId", Long.parseLong(u.id));
            b.addProperty("updateTime", Store.time(System.currentTimeMillis()));
            u.bills.add(key, b);
            return null;
        });
        api.on("api/v1.0/upload/uploadImg", c -> {
            c.user();
            for (String[] p : parts(c)) if (p[0].equals("file")) return save(c, p);
            throw fail("请选择图片");
        });
        api.on("api/v1.0/upload/uploadImgs", c -> {
            c.user();
            JsonArray items = new JsonArray();
            for (String[] p : parts(c)) if (p[0].startsWith("file")) items.add(save(c, p));
            if (items.size() == 0) throw fail("请选择图片");
            return o("items", items);
        });
    }

    /** The seed's gift card by number, and by password when binding (the card-info call sends only the number). */
    JsonObject giftCard(Call c, boolean withPwd) {
        for (JsonElement e : store.seed.getAsJsonArray("giftCards")) {
            JsonObject k = e.getAsJsonObject();
            if (str(k, "cardNo").equals(c.s("cardNo")) && (!withPwd || str(k, "pwd").equals(c.s("pwd")))) return k;
        }
        throw fail("卡号或密码错误");
    }

    /** Copies the address form onto the stored address; a store address takes the store's name and phone. */
    void fill(Call c, JsonObject a) {
        if (c.s("receiver").trim().isEmpty()) throw fail("请填写收货人");
        if (!c.s("mobile").matches("1\\d{10}")) throw fail("请填写正确的手机号");
        for (String k : new String[]{"receiver", "mobile", "provinceId", "provinceName", "cityId", "cityName", "areaId", "areaName",
                "memo", "tag", "tagName", "storeId", "storeName"})
            a.addProperty(k, c.s(k));
        if (!c.s("isDefault").isEmpty()) a.addProperty("isDefault", c.s("isDefault"));
        if (!a.has("isDefault")) a.addProperty("isDefault", "1");
        for (JsonElement e : store.seed.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "id").equals(c.s("storeId"))) {
                a.addProperty("storeName", str(s, "name"));
                a.addProperty("storePhone", str(s, "phone"));
            }
        }
    }

    /** "0" marks the default address (the app's encoding); at most one address holds it. */
    static void soleDefault(User u, JsonObject a) {
        if (!"0".equals(str(a, "isDefault"))) return;
        for (JsonObject x : u.addresses) if (x != a) x.addProperty("isDefault", "1");
    }
}
