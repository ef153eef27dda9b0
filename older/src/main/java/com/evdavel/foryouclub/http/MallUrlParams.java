/*
 * Builds insertion-ordered request parameters for a mall endpoint. Constructing one stamps the
 * time, adds act, op and fixed client fields, and sets nonce from MD5.getSignature2 over a
 * separate map of app id, secret, act, op and timestamp. The secret appears only in that signed
 * map, never among the sent entries.
 */
package com.evdavel.foryouclub.http;

import android.text.TextUtils;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.util.MD5;

import java.util.LinkedHashMap;
import java.util.Map;

public class MallUrlParams extends LinkedHashMap<String, Object> {

    private static final String APPID = "android";
    private static final String APPSECRET = "YOUR_APP_SECRET";
    //请求时间
    public long timestamp;

    public MallUrlParams(String controller, String action) {
        getUrlParams(controller, action);//控制器，方法
    }

    private void getUrlParams(String controller, String action) {
        // Current time in whole seconds, e.g. 12345678 ms becomes 12345; the same value feeds both
        // maps, so the nonce matches the timestamp that is sent.
        timestamp = System.currentTimeMillis() / 1000;
        entryParams(controller, action, APPID);
    }

    private void entryParams(String controller, String action, String prefix) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("appid", APPID);
        map.put("appsecret", APPSECRET);
        map.put("act", controller);
        map.put("op", action);
        map.put("timestamp", String.valueOf(timestamp));
        put("act", controller);
        put("op", action);
        put("appid",APPID);
        put("version", "3.4.0");
        put("client", "android");
        put("timestamp", String.valueOf(timestamp));
        put("nonce", getSignature(map));

        if (AccountHelper.getInstance().isLogin()) {
            String memberId = AccountHelper.getInstance().getMemberId();
            // A null or empty member id is sent as "" rather than dropped.
            put("member_id", TextUtils.isEmpty(memberId) ? "" : AccountHelper.getInstance().getMemberId());
        }
    }

    private String getSignature(Map<String, String> map) {

        return MD5.getSignature2(map);
    }



}
