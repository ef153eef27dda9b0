/*
 * Builds small JSON objects for the customer-service chat. Each public method starts from json(),
 * which makes a one-key object, then may chain more puts onto it. A JSONException is caught inside
 * and never reaches the caller, so a failed put only leaves keys out.
 */
package com.evdavel.foryouclub.ui.chat;

import android.content.Context;

import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.model.GoodsBean;
import com.evdavel.foryouclub.model.OrderPackageModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the app tells the customer-service chat, as JSON: who the visitor is, which queue to join,
 * and the order or goods a message is about.
 */
public class MessageHelper {

    public static JSONObject createVisitorInfo(Context context) {
        AccountHelper account = AccountHelper.getInstance();
        // A visitor who is not logged in is sent with an empty string as the visitor value.
        return json("visitor", account.isLogin() ? account.getMemberId() : "");
    }

    public static JSONObject createQueueIdentity(String queueName) {
        return json("queueName", queueName);
    }

    public static JSONObject createOrderInfo(OrderPackageModel order) {
        JSONObject o = json("order_id", order.getOrderId());
        try {
            // put returns the same object, so the chain adds three keys in order; if one put
            // throws, the later keys are skipped and the earlier ones stay.
            o.put("order_sn", order.getOrderSn()).put("price", order.getOrderAmount()).put("title", "订单号：" + order.getOrderSn());
        } catch (JSONException ignored) {
        }
        return o;
    }

    public static JSONObject createVisitorTrack(GoodsBean goodsBean) {
        JSONObject o = json("goods_id", goodsBean.getGoodsInfo().getId());
        try {
            o.put("title", goodsBean.getGoodsInfo().getName()).put("price", goodsBean.getGoodsInfo().getNzx_price());
        } catch (JSONException ignored) {
        }
        return o;
    }

    /**
     * If the single put throws, an empty object is returned.
     */
    private static JSONObject json(String key, String value) {
        JSONObject o = new JSONObject();
        try {
            o.put(key, value);
        } catch (JSONException ignored) {
        }
        return o;
    }
}
