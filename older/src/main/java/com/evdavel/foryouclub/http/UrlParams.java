/*
 * Builds the ordered common parameter map for a request: act, op, app id, an adjusted timestamp,
 * version, a signature stored under nonce, client type and, when logged in, member_id. The
 * signature is computed by an MD5 helper over act, appid, appsecret, op and timestamp; the secret
 * only feeds the signature and is never put into the map.
 */
package com.evdavel.foryouclub.http;

import android.text.TextUtils;

import com.evdavel.foryouclub.App;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.util.MD5;

import java.util.LinkedHashMap;
import java.util.Map;

public class UrlParams extends LinkedHashMap<String, Object> {

    private static final String APPID = "YOUR_APP_ID";
    private static final String APPSECRET = "YOUR_APP_SECRET";
    public long timestamp;

    /**
     * The one-argument form uses op "index" and the default app id.
     */
    public UrlParams(String act) {
        getUrlParams(act, "index", APPID, false);
    }

    public UrlParams(String act, String op) {
        getUrlParams(act, op, APPID, false);
    }

    public UrlParams(String act, String op, String appid, boolean isSignature2) {
        getUrlParams(act, op, appid, isSignature2);
    }

    private synchronized void getUrlParams(String act, String op, String appid, boolean isSignature2) {
        // Seconds since the epoch plus App's stored offset; the same value is both sent and
        // signed.
        timestamp = System.currentTimeMillis() / 1000 + App.getInstance().getTimestampDiff();
        entryParams(act, op, appid, isSignature2);
    }

    private void entryParams(String act, String op, String appid, boolean isSignature2) {

        Map<String, String> forMD5 = new LinkedHashMap<String, String>();
        forMD5.put("act", act);
        forMD5.put("appid", appid);
        forMD5.put("appsecret", APPSECRET);
        forMD5.put("op", op);
        forMD5.put("timestamp", String.valueOf(timestamp));

        // Being a LinkedHashMap, the entries keep this order in getParamUrl's query string.
        put("act", act);
        put("op", op);
        put("appid", appid);
        put("timestamp", String.valueOf(timestamp));
        put("version", "3.4.0");
        put("nonce", getSignature(forMD5, isSignature2));
        put("client", "android");
        // member_id is added only for a logged-in account, and an empty or null id is sent as an
        // empty string.
        if (AccountHelper.getInstance().isLogin()) {
        	 put("member_id", TextUtils.isEmpty(AccountHelper.getInstance().getMemberId()) ? "" : AccountHelper.getInstance().getMemberId());
        }
       
    }

    private String getSignature(Map<String, String> maps, boolean isSignature2) {
        // isSignature2 selects MD5.getSignature2 instead of getSignature over the same map.
        if (isSignature2) {
            return MD5.getSignature2(maps);
        } else {
            return MD5.getSignature(maps);
        }
    }
}
