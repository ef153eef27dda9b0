/*
 * Builds and sends the app's card and coupon requests, one method per request. Each method fills a
 * parameter map and hands it, with the caller's listener, to the shared XHttp client, which
 * delivers the parsed result or the failure to that listener. Two request shapes are used:
 * MallUrlParams maps are posted to URL_MALL with keys nested as data[...], and UrlParams maps go
 * to URL with flat keys, by GET or POST. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.evdavel.foryouclub.biz.impl;

import android.text.TextUtils;

import com.evdavel.foryouclub.biz.CardBiz;
import com.evdavel.foryouclub.http.MallUrlParams;
import com.evdavel.foryouclub.http.UrlParams;
import com.evdavel.foryouclub.model.BarCodeModel;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.model.CardRight;
import com.evdavel.foryouclub.model.DummyCardListModel;
import com.evdavel.foryouclub.model.FuCardModel;
import com.evdavel.foryouclub.model.NewVisitorCardModel;
import com.evdavel.foryouclub.ui.mine.card.ChooseCouponModel;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.utils.http.XHttp;

import java.util.Map;

/**
 * 卡券实现类
 */
public class CardBizImpl implements CardBiz {

    /**
     * Posts bindId and cardNo under the getCardCoupon operation exactly as given, without checking
     * for empty values, and parses the reply as a list.
     */
    @Override
    public void getFamilyMartCards(String bindId, String cardNo, ListHttpCallBack<CardModel> listener) {
        Map<String, Object> params = new MallUrlParams("mall", "getCardCoupon");
        params.put("data[bindId]", bindId);
        params.put("data[cardNo]", cardNo);
        XHttp.obtain().post(URL_MALL, params, listener);
    }

    @Override
    public void getForYouSelectionCards(String bindId, String cardNo,String orderAmount, HttpCallBack<FuCardModel> listener) {
        Map<String, Object> params = new MallUrlParams("mall", "getMallCoupon");
        params.put("data[bindId]", bindId);
        params.put("data[cardNo]", cardNo);
        // orderAmount is sent only when it is non-empty, so a null or empty amount leaves
        // data[orderAmount] out of the request instead of sending an empty value.
        if(!TextUtils.isEmpty(orderAmount)){
            params.put("data[orderAmount]", orderAmount);
        }
        XHttp.obtain().post(URL_MALL, params, listener);
    }

    /**
     * Valid and invalid coupons differ only in the operation name; both are GETs keyed by
     * member_id that return a list to the ListHttpCallBack.
     */
    @Override
    public void getThirdRightCards(String memberId, ListHttpCallBack<CardRight> listener) {
        UrlParams params = new UrlParams("coupon", "valid_coupon");
        params.put("member_id", memberId);
        XHttp.obtain().get(URL, params, listener);
    }

    @Override
    public void getInvalidRightCards(String memberId, ListHttpCallBack<CardRight> listener) {
        UrlParams params = new UrlParams("coupon", "invalid_coupon");
        params.put("member_id", memberId);
        XHttp.obtain().get(URL, params, listener);
    }

    @Override
    public void getDynamicCode(String bindId, String cardNo, String couponId, HttpCallBack<BarCodeModel> listener) {
        Map<String, Object> params = new MallUrlParams("mall", "getDynamicCode");
        params.put("data[bindId]", bindId);
        params.put("data[cardNo]", cardNo);
        params.put("data[couponId]", couponId);
        XHttp.obtain().post(URL_MALL, params, listener);
    }

    @Override
    public void getNewCards(String memberId, HttpCallBack<NewVisitorCardModel> listener) {
        Map<String, Object> params = new UrlParams("index", "get_coupon_list");
        params.put("member_id", memberId);
        XHttp.obtain().post(URL, params, listener);
    }

    /**
     * Shares the index act and member_id with getNewCards but calls get_coupon instead of
     * get_coupon_list, and passes the raw string result to the listener.
     */
    @Override
    public void getNewVisitorCards(String memberId, HttpCallBack<String> listener) {
        Map<String, Object> params = new UrlParams("index", "get_coupon");
        params.put("member_id", memberId);
        XHttp.obtain().post(URL, params, listener);
    }

    /**
     * Each optional argument is added only when it carries a value, so the server sees just the
     * keys the caller set; bindId and cardNo are always sent.
     */
    @Override
    public void getFeeCards(String cartIds, int type, String shippingFee, String bindId, String cardNo, String orderAmount, String goodsId, ListHttpCallBack<CardModel> listener) {
        Map<String, Object> params = new MallUrlParams("mall", "getMallCoupon");
        params.put("data[bindId]", bindId);
        params.put("data[cardNo]", cardNo);
        if (!TextUtils.isEmpty(cartIds)) {
            params.put("data[cart_ids]", cartIds);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("data[goods_id]", goodsId);//商品id
        }
        // An int has no empty state, so 100 is the value that omits data[type]; any other value is
        // sent as its decimal text, for example 3 becomes "3".
        if (type != 100) {
            params.put("data[type]", String.valueOf(type));
        }
        if (!TextUtils.isEmpty(shippingFee)) {
            params.put("data[shipping_fee]", shippingFee);
        }
        if (!TextUtils.isEmpty(orderAmount)) {
            params.put("data[orderAmount]", orderAmount);
        }
        XHttp.obtain().post(URL_MALL, params, listener);
    }

    @Override
    public void getDummyCards(HttpCallBack<DummyCardListModel> listener) {
        UrlParams params = new UrlParams("mcoupon", "get_my_mcoupon");
        XHttp.obtain().get(URL, params, listener);
    }

    /**
     * Follows the same optional-key rules as getFeeCards, without goods_id, but calls
     * getMallCouponNew and parses one FuCardModel instead of a list.
     */
    @Override
    public void getCards(String cartIds, int type, String shippingFee, String bindId, String cardNo, String orderAmount, HttpCallBack<FuCardModel> listener) {
        Map<String, Object> params = new MallUrlParams("mall", "getMallCouponNew");
        params.put("data[bindId]", bindId);
        params.put("data[cardNo]", cardNo);
        if (!TextUtils.isEmpty(cartIds)) {
            params.put("data[cart_ids]", cartIds);
        }
        if (type != 100) {
            params.put("data[type]", String.valueOf(type));
        }
        if (!TextUtils.isEmpty(shippingFee)) {
            params.put("data[shipping_fee]", shippingFee);
        }
        if (!TextUtils.isEmpty(orderAmount)) {
            params.put("data[orderAmount]", orderAmount);
        }
        XHttp.obtain().post(URL_MALL, params, listener);
    }

    /**
     * Every key except amount_reduce is always present. A null or empty goodsId or cartIds is sent
     * as an empty string, while goodsAmount and orderAmount are turned into text by concatenation,
     * so a null arrives as the text null.
     */
    @Override
    public void getCardCoupon(int couponType, String goodsId,String cartIds, String goodsAmount,String amountReduce,String orderAmount, HttpCallBack<ChooseCouponModel> listener) {
        Map<String, Object> params = new UrlParams("mallcoupon", "lists");
        params.put("scene", "1");//卡券使用场景
        params.put("coupon_type", "" + couponType);
        params.put("goods_id", TextUtils.isEmpty(goodsId) ? "" : goodsId);
        params.put("cart_ids", TextUtils.isEmpty(cartIds) ? "" : cartIds);
        params.put("goods_amount", "" + goodsAmount);
        params.put("order_amount", "" + orderAmount);
        if(!TextUtils.isEmpty(amountReduce)) {
            params.put("amount_reduce", amountReduce);
        }
        XHttp.obtain().get(URL, params, listener);
    }

    @Override
    public void getCardInPackage(HttpCallBack<FuCardModel> listener) {
        // Sends the same mallcoupon lists request as getCardCoupon, but with scene 0 and no
        // filters.
        Map<String, Object> params = new UrlParams("mallcoupon", "lists");
        params.put("scene", "0");
        XHttp.obtain().get(URL, params, listener);
    }


    /**
     * This overload takes no card identifiers and reads the offline coupons by GET.
     */
    @Override
    public void getFamilyMartCards(HttpCallBack<FuCardModel> listener) {
        UrlParams params = new UrlParams("mallcoupon", "offline");
        XHttp.obtain().get(URL, params, listener);
    }
}
