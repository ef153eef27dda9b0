// Stand-in for the shop's backend: what it serves besides the API - placeholder pictures (/img/NAME[_WxH].png),
// small H5 pages (/h5/...) whose links use the app's zhx:// scheme, uploaded files (/uploads/) and the
// analytics sink (/sa).
package com.evdavel.foryouclub.shopserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Pages extends Family {
    private static final Pattern IMG = Pattern.compile("/img/(.+?)(?:_(\\d{1,4})x(\\d{1,4}))?\\.png");

    Pages(Store store) {
        super(store);
    }

    @Override
    void serve(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        Matcher m = IMG.matcher(path);
        if (m.matches()) {
            int w = m.group(2) == null ? 200 : Integer.parseInt(m.group(2)), h = m.group(3) == null ? 200 : Integer.parseInt(m.group(3));
            send(ex, 200, "image/png", Png.placeholder(m.group(1), w, h).bytes());
        } else if (path.startsWith("/uploads/") && store.uploads.containsKey(path.substring(9))) {
            send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", store.uploads.get(path.substring(9)));
        } else if (path.startsWith("/h5/")) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + title(path) + "</title></head><body>" + page(host(ex), path.substring(4), query(ex.getRequestURI().getRawQuery()))
                    + "</body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/sa")) {
            send(ex, 200, "text/plain", new byte[0]);
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private String title(String path) {
        String key = path.substring(4);
        JsonObject boot = store.seed.getAsJsonObject("boot");
        return boot.has(key) ? str(boot, key) : str(store.seed, "shopName");
    }

    private String page(String host, String key, Map<String, String> q) {
        StringBuilder b = new StringBuilder("<h1>").append(title("/h5/" + key)).append("</h1>");
        if (key.equals("pay")) {
            return b.append("<p>订单 ").append(q.get("orderCode")).append(" 待支付 ¥").append(q.get("amount"))
                    .append("</p><p>网页支付暂不可用，订单保持待支付。</p><a href=\"zhx://zhx/closeWeb\">返回</a>").toString();
        }
        if (key.equals("goods") && store.skus.containsKey(q.get("id"))) return goods(b, host, q.get("id")).toString();
        boolean brand = key.equals("BRAND") || "brand".equals(q.get("code"));
        if (!key.equals("HOME") && !brand && !key.startsWith("pages/cms")) {
            return b.append("<p>").append(str(store.seed, "shopName")).append("</p><a href=\"zhx://zhx/home\">去首页逛逛</a> ")
                    .append("<a href=\"zhx://zhx/login\">登录</a>").toString();
        }
        b.append("<p><a href=\"zhx://zhx/search\">搜索商品</a> <a href=\"zhx://zhx/hd?type=lq\">领券中心</a> ")
                .append("<a href=\"zhx://zhx/shop\">购物车</a></p><p>");
        for (JsonObject c : store.cats.values())
            if (c.get("depth").getAsInt() == 1)
                b.append("<a href=\"zhx://zhx/category?id=").append(str(c, "id")).append("\">").append(str(c, "name")).append("</a> ");
        b.append("</p>");
        String lastBrand = "";
        for (String sku : store.shown()) {
            String br = str(store.spu(sku), "brand");
            if (brand && !br.equals(lastBrand)) b.append("<h2>").append(lastBrand = br).append("</h2>");
            goods(b, host, sku);
        }
        return b.toString();
    }

    private StringBuilder goods(StringBuilder b, String host, String sku) {
        JsonObject k = store.skus.get(sku);
        b.append("<div><a href=\"zhx://zhx/goods?id=").append(sku).append("\"><img width=\"120\" src=\"").append(Store.img(host, "sku" + sku))
                .append("\"><p>").append(store.name(sku)).append("</p></a><p>¥").append(str(k, "price"));
        if (store.valid(sku)) b.append(" <a href=\"zhx://zhx/addShop?skuId=").append(sku).append("&buyQty=1\">加入购物车</a>");
        else b.append(" 已售罄");
        return b.append("</p></div>");
    }
}
