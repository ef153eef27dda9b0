/*
 * Builds and sends the mall client's order requests: order lists and details, checkout previews,
 * order submission, payment parameters, returns, logistics and comments. Each method fills a fresh
 * parameter object named by a module and an action, adds its fields as strings, and passes it to
 * XHttp with GET or POST. Every method returns void, so the server's reply reaches the caller only
 * through the callback it passes in. No state is kept between calls; a few methods read the
 * current member through AccountHelper. getOrderSpecScore and getLogisticInfo use MallUrlParams
 * with bracketed data[...] keys and go to URL_MALL, while all other requests use UrlParams and
 * URL.
 */
package com.evdavel.foryouclub.biz.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.http.MallUrlParams;
import com.evdavel.foryouclub.http.UrlParams;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.model.CodeBackDetail;
import com.evdavel.foryouclub.model.CommentModel;
import com.evdavel.foryouclub.model.CouponPointBean;
import com.evdavel.foryouclub.model.DummyMakeOrderModel;
import com.evdavel.foryouclub.model.ExpressBean;
import com.evdavel.foryouclub.model.FreightModel;
import com.evdavel.foryouclub.model.Invoice;
import com.evdavel.foryouclub.model.LogisticModel;
import com.evdavel.foryouclub.model.MakeOrderModel;
import com.evdavel.foryouclub.model.MemberApply;
import com.evdavel.foryouclub.model.OrderInfoBean;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.OrderListModel;
import com.evdavel.foryouclub.model.OrderPackageModel;
import com.evdavel.foryouclub.model.OrderPayInfo;
import com.evdavel.foryouclub.model.OrderScoreListModel;
import com.evdavel.foryouclub.model.PayReback;
import com.evdavel.foryouclub.model.PayTypeModel;
import com.evdavel.foryouclub.model.PaymentParams;
import com.evdavel.foryouclub.model.ProgressModel;
import com.evdavel.foryouclub.model.ReturnDetailModel;
import com.evdavel.foryouclub.model.ReturnModel;
import com.evdavel.foryouclub.model.SweetModel;
import com.evdavel.foryouclub.model.UPModel;
import com.evdavel.foryouclub.model.UseCardModel;
import com.evdavel.foryouclub.model.response.GetOrderListRes;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.utils.http.XHttp;

import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so one instance can serve any number of requests. Per-user data comes only from
 * the arguments or from AccountHelper.
 */
public class OrderBizImpl implements OrderBiz {

    @Override
    public void getOrderList(String memberId, int state, int curPage, final HttpCallBack<OrderListModel> callBack) {
        UrlParams params = new UrlParams("member_order", "order_list");
        params.put("curpage", String.valueOf(curPage));
        // The page field is always "10", whatever curPage is. Only curPage, state and memberId
        // vary: state 2 and curPage 3 send order_state "2" and curpage "3".
        params.put("page", String.valueOf(10));
        params.put("order_state", String.valueOf(state));
        params.put("member_id", memberId);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getMyOrderList(String memberId, int state, int curPage, final HttpCallBack<GetOrderListRes> callBack) {
        // Sends the same four fields as getOrderList, but to the order/list action, and the reply
        // is parsed as GetOrderListRes instead of OrderListModel.
        UrlParams params = new UrlParams("order", "list");
        params.put("curpage", String.valueOf(curPage));
        params.put("page", String.valueOf(10));
        params.put("order_state", String.valueOf(state));
        params.put("member_id", memberId);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getReturnReasons(String type, final ListHttpCallBack<SweetModel> callBack) {
        // The callback is a ListHttpCallBack, so the reply is parsed as a list of SweetModel. The
        // type argument is forwarded unchanged.
        UrlParams params = new UrlParams("member_order", "get_return_reasons");
        params.put("type", type);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getPayType(final ListHttpCallBack<PayTypeModel> callBack) {
        // Sends no fields beyond module and action; the payment types come back as a list of
        // PayTypeModel.
        UrlParams params = new UrlParams("payment", "index");
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getFreight(String cartIds, String addressId, final HttpCallBack<FreightModel> callBack) {
        // cartIds is sent as a single string, so the caller must build whatever multi-id format
        // the server expects. Unlike most previews this goes out by POST.
        UrlParams params = new UrlParams("member_order", "order_freight");
        params.put("cart_ids", cartIds);
        params.put("address_id", addressId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getMakeOrder(String cartIds, String memberId, String addressId, CardModel yfCoupon, CardModel djCoupon,
                             boolean useIntegral, final HttpCallBack<MakeOrderModel> callBack) {
        // Checkout preview for cart items. When addressId is null or empty, address_id is left out
        // entirely rather than sent blank.
        UrlParams params = new UrlParams("member_cart", "confirm_order");
        params.put("cart_ids", cartIds);
        params.put("member_id", memberId);
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        // When useIntegral is true, no coupon fields are sent at all. Otherwise both coupon slots
        // are always present: either the sentinel "-1" for no coupon, or the whole CardModel
        // serialized to JSON by Gson.
        if (!useIntegral) {
            if (yfCoupon == null) {
                params.put("yf_coupon", "-1");
            } else {
                params.put("yf_coupon", new Gson().toJson(yfCoupon));
            }
            if (djCoupon == null) {
                params.put("dj_coupon", "-1");
            } else {
                params.put("dj_coupon", new Gson().toJson(djCoupon));
            }
        }
        // This older overload goes out as GET, while the confirm_order_new overload below uses
        // POST.
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getMakeOrder(String cartIds, String addressId, String yfCoupon, String coupon,
                             String jfCoupon, int buyUpgrage, boolean useIntegral, final HttpCallBack<MakeOrderModel> callBack) {
        // Here the coupons arrive already encoded as strings and no member_id is sent. A null
        // coupon string becomes "" rather than "-1", so the two overloads mark "no coupon"
        // differently.
        UrlParams params = new UrlParams("member_cart", "confirm_order_new");
        params.put("cart_ids", cartIds);
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        if (!useIntegral) {
            params.put("yf_coupon", yfCoupon == null ? "" : yfCoupon);
            params.put("dj_coupon", coupon == null ? "" : coupon);
            params.put("jf_coupon", jfCoupon == null ? "" : jfCoupon);
        }
        // need_upgrade is sent even when useIntegral is true. String concatenation turns
        // buyUpgrage 1 into "1" and 0 into "0".
        params.put("need_upgrade", "" + buyUpgrage);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void deleteUnCheckCartGoods(String cartIds, HttpCallBack<Object> callBack) {
        // Posts the cart ids to the uncheck_cart action. The callback is typed Object, so no
        // specific reply model is parsed.
        UrlParams params = new UrlParams("member_cart", "uncheck_cart");
        params.put("cart_ids", cartIds);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getGoodsMakeOrder(String addressId, String yfCoupon, String coupon,
                                  String jfCoupon, int buyUpgrade, boolean useIntegral, HttpCallBack<MakeOrderModel> callBack) {
        // Uses the same coupon and upgrade handling as the confirm_order_new overload, but sends
        // no cart_ids. makeGoodsOrder likewise submits without cart ids.
        UrlParams params = new UrlParams("member_cart", "presubmit_order");
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        if (!useIntegral) {
            params.put("yf_coupon", yfCoupon == null ? "" : yfCoupon);
            params.put("dj_coupon", coupon == null ? "" : coupon);
            params.put("jf_coupon", jfCoupon == null ? "" : jfCoupon);
        }
        params.put("need_upgrade", "" + buyUpgrade);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getDummyMakeOrder(String goodsId, String typeId, int count, String coupon, String jfCoupon,
                                  boolean useIntegral, HttpCallBack<DummyMakeOrderModel> callBack) {
        // Preview for the mcoupon module, which identifies the goods by goods_id, typeId and
        // count; count 3 is sent as "3". There is no yf_coupon field here, and both coupon fields
        // are skipped when useIntegral is true.
        UrlParams params = new UrlParams("mcoupon", "confirm_order");
        params.put("goods_id", goodsId);
        params.put("typeId", typeId);
        params.put("count", "" + count);
        if (!useIntegral) {
            params.put("dj_coupon", coupon == null ? "" : coupon);
            params.put("jf_coupon", jfCoupon == null ? "" : jfCoupon);
        }
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void toDummyMakeOrder(String goodsId, String typeId, int count, String coupon, String jfCoupon, int useJFBuy, int notShowActiveTip, Invoice invoiceData, HttpCallBack<OrderInfoModel> callBack) {
        // Unlike the preview, both coupon fields are always sent, with null turned into "".
        // Integral use is expressed through the int is_use_point instead of by dropping the coupon
        // fields.
        UrlParams params = new UrlParams("mcoupon", "submit_order");
        params.put("goods_id", goodsId);
        params.put("typeId", typeId);
        params.put("count", "" + count);
        params.put("dj_coupon", coupon == null ? "" : coupon);
        params.put("jf_coupon", jfCoupon == null ? "" : jfCoupon);
        params.put("is_use_point", "" + useJFBuy);
        params.put("not_show_hint_next", "" + notShowActiveTip);
        // Invoice fields go out only when an invoice is given. Type "1" adds the company, bank and
        // document-image fields; any other type sends only invoice_email. Only the three image
        // getters are guarded to ""; every other getter value is passed through as is.
        if (invoiceData != null) {
            params.put("invoice_type", invoiceData.getType());
            params.put("invoice_title_type", invoiceData.getTitle());
            params.put("invoice_title", invoiceData.getCompanyNameNormal());
            params.put("taxpayer_identity_num", invoiceData.getUserNumberCompany());
            if (invoiceData.getType().equals("1")) {
                params.put("company_name", invoiceData.getCompanyNameZengzhi());
                params.put("company_address", invoiceData.getCompanyAddress());
                params.put("company_tel", invoiceData.getCompanyPhone());
                params.put("bank_name", invoiceData.getBankName());
                params.put("bank_account", invoiceData.getBankNo());
                params.put("business_license", invoiceData.getBusinessLicensePic());
                params.put("tax_registration", invoiceData.getTaxRegistrationPic() == null ? "" : invoiceData.getTaxRegistrationPic());
                params.put("taxpayer_qualification", invoiceData.getTaxPayerQualificationPic() == null ? "" : invoiceData.getTaxPayerQualificationPic());
                params.put("bank_permit", invoiceData.getBankPermitPic() == null ? "" : invoiceData.getBankPermitPic());
                params.put("invoice_address", invoiceData.getInvoiceAddress());
            } else {
                params.put("invoice_email", invoiceData.getEmail());
            }
        }
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void makeOrder(String memberId, String goodsId, String addressId, Invoice invoiceData, FreightModel freight,
                          CardModel couponIntegral, CardModel couponToggle, CardModel coupon, String useSpePoint, String useJFBuy, String buyUpgrade, HttpCallBack<OrderInfoModel> callBack) {
        // Submits a cart order to submit_cart_new, sending goodsId under the cart_ids key.
        // member_name is read through AccountHelper's account model and then its login model, so
        // both must be present when this runs.
        UrlParams params = new UrlParams("member_cart", "submit_cart_new");
        params.put("member_id", memberId);
        params.put("member_name", AccountHelper.getInstance().getAccountModel().getLoginModel().getMemberName());
        params.put("address_id", addressId);
        params.put("cart_ids", goodsId);
        // A coupon is sent only if it is non-null and isChoose() returns true. An unchosen
        // CardModel is dropped just like null, so that slot gets no field at all rather than a
        // "-1" sentinel.
        if (couponIntegral != null && couponIntegral.isChoose()) {
            params.put("jf_coupon", new Gson().toJson(couponIntegral));
        }
        if (couponToggle != null && couponToggle.isChoose()) {
            params.put("yf_coupon", new Gson().toJson(couponToggle));
        }
        if (coupon != null && coupon.isChoose()) {
            params.put("dj_coupon", new Gson().toJson(coupon));
        }
        // useJFBuy, useSpePoint and buyUpgrade are already strings and are passed through without
        // conversion or null checks.
        params.put("is_use_point", useJFBuy);
        params.put("is_use_spepoint", useSpePoint);
        // Without a FreightModel, none of the four freight fields are sent. With one, weight and
        // freight go out as returned, while a null express id or name becomes "".
        if (freight != null) {
            params.put("weight", freight.getWeight());
            params.put("freight", freight.getFreight());
            params.put("express_id", freight.getExpressId() == null ? "" : freight.getExpressId());
            params.put("express_name", freight.getExpressName() == null ? "" : freight.getExpressName());
        }
        // Uses the same invoice mapping as toDummyMakeOrder: type "1" sends the company and bank
        // fields, and anything else sends the email.
        if (invoiceData != null) {
            params.put("invoice_type", invoiceData.getType());
            params.put("invoice_title_type", invoiceData.getTitle());
            params.put("invoice_title", invoiceData.getCompanyNameNormal());
            params.put("taxpayer_identity_num", invoiceData.getUserNumberCompany());
            if (invoiceData.getType().equals("1")) {
                params.put("company_name", invoiceData.getCompanyNameZengzhi());
                params.put("company_address", invoiceData.getCompanyAddress());
                params.put("company_tel", invoiceData.getCompanyPhone());
                params.put("bank_name", invoiceData.getBankName());
                params.put("bank_account", invoiceData.getBankNo());
                params.put("business_license", invoiceData.getBusinessLicensePic());
                params.put("tax_registration", invoiceData.getTaxRegistrationPic() == null ? "" : invoiceData.getTaxRegistrationPic());
                params.put("taxpayer_qualification", invoiceData.getTaxPayerQualificationPic() == null ? "" : invoiceData.getTaxPayerQualificationPic());
                params.put("bank_permit", invoiceData.getBankPermitPic() == null ? "" : invoiceData.getBankPermitPic());
                params.put("invoice_address", invoiceData.getInvoiceAddress());
            } else {
                params.put("invoice_email", invoiceData.getEmail());
            }
        }
        params.put("need_upgrade", buyUpgrade);
        // order_from is the fixed string "11". makeGoodsOrder and the upgrade makeOrder send the
        // same value.
        params.put("order_from", "11");
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void makeGoodsOrder(String memberId, String addressId, Invoice invoiceData, FreightModel freight,
                               CardModel couponIntegral, CardModel couponToggle, CardModel coupon, String useSpePoint, String useJFBuy, String buyUpgrade, HttpCallBack<OrderInfoModel> callBack) {
        // Identical to makeOrder except for the submit_order_another action and the missing
        // cart_ids field. It has the same AccountHelper precondition for member_name.
        UrlParams params = new UrlParams("member_cart", "submit_order_another");
        params.put("member_id", memberId);
        params.put("member_name", AccountHelper.getInstance().getAccountModel().getLoginModel().getMemberName());
        params.put("address_id", addressId);
        // Applies the same chosen-and-non-null rule as makeOrder to each of the three coupon
        // slots.
        if (couponIntegral != null && couponIntegral.isChoose()) {
            params.put("jf_coupon", new Gson().toJson(couponIntegral));
        }
        if (couponToggle != null && couponToggle.isChoose()) {
            params.put("yf_coupon", new Gson().toJson(couponToggle));
        }
        if (coupon != null && coupon.isChoose()) {
            params.put("dj_coupon", new Gson().toJson(coupon));
        }
        params.put("is_use_point", useJFBuy);
        params.put("is_use_spepoint", useSpePoint);
        if (freight != null) {
            params.put("weight", freight.getWeight());
            params.put("freight", freight.getFreight());
            params.put("express_id", freight.getExpressId() == null ? "" : freight.getExpressId());
            params.put("express_name", freight.getExpressName() == null ? "" : freight.getExpressName());
        }
        // Uses the same invoice mapping as makeOrder: type "1" sends the company and bank fields,
        // and anything else sends only the email.
        if (invoiceData != null) {
            params.put("invoice_type", invoiceData.getType());
            params.put("invoice_title_type", invoiceData.getTitle());
            params.put("invoice_title", invoiceData.getCompanyNameNormal());
            params.put("taxpayer_identity_num", invoiceData.getUserNumberCompany());
            if (invoiceData.getType().equals("1")) {
                params.put("company_name", invoiceData.getCompanyNameZengzhi());
                params.put("company_address", invoiceData.getCompanyAddress());
                params.put("company_tel", invoiceData.getCompanyPhone());
                params.put("bank_name", invoiceData.getBankName());
                params.put("bank_account", invoiceData.getBankNo());
                params.put("business_license", invoiceData.getBusinessLicensePic());
                params.put("tax_registration", invoiceData.getTaxRegistrationPic() == null ? "" : invoiceData.getTaxRegistrationPic());
                params.put("taxpayer_qualification", invoiceData.getTaxPayerQualificationPic() == null ? "" : invoiceData.getTaxPayerQualificationPic());
                params.put("bank_permit", invoiceData.getBankPermitPic() == null ? "" : invoiceData.getBankPermitPic());
                params.put("invoice_address", invoiceData.getInvoiceAddress());
            } else {
                params.put("invoice_email", invoiceData.getEmail());
            }
        }
        params.put("need_upgrade", buyUpgrade);
        params.put("order_from", "11");
        XHttp.obtain().post(URL, params, callBack);
    }

    /**
     * Creates an upgrade order carrying only the order type. A null or empty order_type becomes
     * "", so the field is always present.
     */
    public void makeOrder(String order_type, HttpCallBack<OrderInfoModel> callBack) {
        UrlParams params = new UrlParams("upgrade", "create_order");
        params.put("order_type", TextUtils.isEmpty(order_type) ? "" : order_type);
        params.put("order_from", "11");
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void payByScore(String bindId, String cardNo, double money, String mcOrderId, String orderId,
                           boolean useSpePoint, final HttpCallBack<String> callBack) {
        // One money value fills txnAmt, pay_amount and pay_total. It is formatted by
        // String.valueOf(double), so 12.5 becomes "12.5" and 10 becomes "10.0". mcOrderId goes
        // under orderNo, and orderId goes under order_id.
        UrlParams params = new UrlParams("member_payment", "pay");
        params.put("bindId", bindId);
        params.put("cardNo", cardNo);
        params.put("txnAmt", String.valueOf(money));
        params.put("orderNo", mcOrderId);
        params.put("order_id", orderId);
        params.put("pay_amount", String.valueOf(money));
        params.put("pay_total", String.valueOf(money));
        // The boolean is encoded as "1" or "0", the same encoding the other useSpePoint requests
        // here use.
        params.put("useSpePoint", useSpePoint ? "1" : "0");
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getOrderSpecScore(String orderId, HttpCallBack<OrderInfoModel> callBack) {
        // Uses the mall parameter form and the URL_MALL endpoint, with the order id nested under
        // the data[orderId] key. The reply is parsed as OrderInfoModel.
        Map<String, Object> params = new MallUrlParams("mall", "getspecificpoints");
        params.put("data[orderId]", orderId);
        XHttp.obtain().post(URL_MALL, params, callBack);
    }

    @Override
    public void getWechatPayParams(String orderId, String money, boolean useSpePoint, HttpCallBack<PaymentParams> callBack) {
        // money is already a String here and is passed through String.valueOf unchanged. The order
        // is keyed by order_sn, not order_id.
        UrlParams params = new UrlParams("payment", "getPaymentInfo");
        params.put("order_sn", orderId);
        params.put("money", String.valueOf(money));
        params.put("useSpePoint", useSpePoint ? "1" : "0");
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getAliPayParams(String orderId, String money, boolean useSpePoint, HttpCallBack<String> callBack) {
        // Sends the same three fields as the getPaymentInfo request, but to getAlipayInfo. The
        // reply is taken as a plain String.
        UrlParams params = new UrlParams("payment", "getAlipayInfo");
        params.put("order_sn", orderId);
        params.put("money", String.valueOf(money));
        params.put("useSpePoint", useSpePoint ? "1" : "0");
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void pay(String orderId, int paymentCode, HttpCallBack callBack) {
        // Sends the order number and the payment code as decimal text, e.g. 3 becomes "3". The raw
        // HttpCallBack fixes no reply type.
        UrlParams params = new UrlParams("payment", "pay");
        params.put("order_sn", orderId);
        params.put("pay_type", String.valueOf(paymentCode));
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void pay(String orderId, double money, String payCode, HttpCallBack<UPModel> callBack) {
        // This pay overload targets getUnionpayInfo. The double money is formatted by
        // String.valueOf, so 99.9 becomes "99.9"; payCode, already a String, goes under
        // payment_name.
        UrlParams params = new UrlParams("payment", "getUnionpayInfo");
        params.put("order_sn", orderId);
        params.put("money", String.valueOf(money));
        params.put("payment_name", String.valueOf(payCode));
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getPayInfo(String orderId, HttpCallBack<OrderPayInfo> callBack) {
        // Keys the lookup on order_id, whereas the payment-parameter requests above key on
        // order_sn.
        UrlParams params = new UrlParams("payment", "getPayInfo");
        params.put("order_id", orderId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void pullExpressInfo(String returnId, String expressName, String expressCode, HttpCallBack<String> callBack) {
        // Sends the courier name and tracking code for a return. fillExpress builds exactly the
        // same request.
        UrlParams params = new UrlParams("member_order", "update_return_express");
        params.put("return_id", returnId);
        params.put("express_name", expressName);
        params.put("express_code", expressCode);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void queryOrder(String orderId, int paymentCode, final HttpCallBack<String> callBack) {
        UrlParams params = new UrlParams("payment", "queryOrder");
        // 0 means no specific payment type
        if (paymentCode != 0) {
            // For example, paymentCode 2 adds pay_type "2"; with 0 the request carries only
            // order_sn.
            params.put("pay_type", String.valueOf(paymentCode));
        }
        params.put("order_sn", orderId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getPayedInfo(String orderId, HttpCallBack<PayReback> callBack) {
        // A GET lookup by order_id whose reply is parsed as PayReback. getRechargeDetail and
        // getDummyPayDetail use the same model.
        UrlParams params = new UrlParams("member_payment", "getOrderPayedInfo");
        params.put("order_id", orderId);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void isUseCoupon(String orderId, HttpCallBack<UseCardModel> callBack) {
        // Queries the is_useCoupon action for one order by GET and parses the reply as
        // UseCardModel.
        UrlParams params = new UrlParams("member_order", "is_useCoupon");
        params.put("order_id", orderId);
        XHttp.obtain().get(URL, params, callBack);
    }

    public void getCodeDetail(String orderId, String typeId, HttpCallBack<CodeBackDetail> createCodeBackDetailModelHttpCallBack) {
        // A null order id or type id is replaced by "", so both fields are always sent.
        UrlParams params = new UrlParams("mcoupon", "detail");
        params.put("order_id", orderId == null ? "" : orderId);
        params.put("type_id", typeId == null ? "" : typeId);
        XHttp.obtain().get(URL, params, createCodeBackDetailModelHttpCallBack);
    }

    @Override
    public void cancelOrder(String orderId, String memeberId, final HttpCallBack<String> callBack) {
        // memeberId is sent under member_id alongside order_id. deleteOrder sends the same two
        // fields to a different action.
        UrlParams params = new UrlParams("member_order", "order_cancel");
        params.put("order_id", orderId);
        params.put("member_id", memeberId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getOrderInfo(String order_id, HttpCallBack<OrderPackageModel> callBack) {
        // order/detail is also called by refreshOrderInfo. This variant parses the reply as
        // OrderPackageModel; the other parses it as OrderInfoModel.
        UrlParams params = new UrlParams("order", "detail");
        params.put("order_id", order_id);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getDummyOrderInfo(String orderId, HttpCallBack<OrderPackageModel> callBack) {
        // Detail of an mcoupon order, parsed into the same OrderPackageModel that getOrderInfo
        // uses.
        UrlParams params = new UrlParams("mcoupon", "get_order_detail");
        params.put("order_id", orderId);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getScoreListInfo(String package_id, HttpCallBack<OrderScoreListModel> callBack) {
        // Loads the comment data for one package, keyed by package_id rather than by order id.
        UrlParams params = new UrlParams("comment", "index");
        params.put("package_id", package_id);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getLogisticInfo(String number, String expressId, ListHttpCallBack<LogisticModel> listHttpCallBack) {
        // Mall form with data[...] keys, sent to URL_MALL. The express id is added only when
        // non-empty, so a request may carry the tracking number alone.
        Map<String, Object> params = new MallUrlParams("express", "getLogisticsInfo");
        params.put("data[number]", number);
        if (!TextUtils.isEmpty(expressId)) {
            params.put("data[express_id]", expressId);
        }
        XHttp.obtain().post(URL_MALL, params, listHttpCallBack);
    }

    @Override
    public void getOrderReback(String orderId, HttpCallBack<MemberApply> callBack) {
        // Reads the refund state by POST, sending only order_id.
        UrlParams params = new UrlParams("member_order", "refund_state");
        params.put("order_id", orderId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void deleteOrder(String memberId, String orderId, final HttpCallBack<String> callBack) {
        // Uses the same two fields as cancelOrder; only the action differs.
        UrlParams params = new UrlParams("member_order", "order_del");
        params.put("order_id", orderId);
        params.put("member_id", memberId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void ensureReceive(String orderId, final HttpCallBack<String> callBack) {
        // Works on the whole order by order_id, while packageSigned works on a single package_id.
        UrlParams params = new UrlParams("member_order", "order_finish");
        params.put("order_id", orderId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void packageSigned(String packageId, HttpCallBack<String> callBack) {
        UrlParams params = new UrlParams("order", "package_signed");
        params.put("package_id", packageId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void refreshOrderInfo(String orderId, HttpCallBack<OrderInfoModel> callBack) {
        // Sends the same request as getOrderInfo, but parses the reply as OrderInfoModel.
        UrlParams params = new UrlParams("order", "detail");
        params.put("order_id", orderId);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void returnGoods(String order_id, String package_id, List<CartGoodsModel> goods, String morePic, String condition,
                            String reason_ids, String applyType, String amount, String desc, final HttpCallBack<ReturnModel> callBack) {
        UrlParams params = new UrlParams("member_order", "order_return_update");
        // buyer_id is added only when AccountHelper reports a login; otherwise the request goes
        // out without it.
        if (AccountHelper.getInstance().isLogin()) {
            params.put("buyer_id", AccountHelper.getInstance().getMemberId());
        }
        params.put("order_id", order_id);
        params.put("package_id", package_id);
        // morePic, reason_ids, condition, applyType, amount and desc are forwarded as given, with
        // no null checks.
        params.put("goods_return_image", morePic);
        params.put("reason_ids", reason_ids);
        params.put("goods_state", condition);
        params.put("return_type", applyType);
        params.put("return_amount", amount);
        params.put("remark", desc);
        // Gson serializes the goods list to a JSON array. A null list sends no goods field, while
        // an empty list sends "[]".
        if (goods != null) {
            params.put("goods", new Gson().toJson(goods));
        }
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void commitScore(String package_id, List<CommentModel> commentJSONs, String starts, final HttpCallBack<String> callBack) {
        UrlParams params = new UrlParams("comment", "commit");
        if (AccountHelper.getInstance().isLogin()) {
            // Here member_name comes from the account model's getName, not from the login model's
            // getMemberName that makeOrder uses; it is skipped when not logged in.
            params.put("member_name", AccountHelper.getInstance().getAccountModel().getName());
        }
        params.put("package_id", package_id);
        // starts is sent as express_stars. The per-goods comments go as one JSON array under
        // comment, or are left out when the list is null.
        params.put("express_stars", starts);
        if (commentJSONs != null) {
            params.put("comment", new Gson().toJson(commentJSONs));
        }
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void returnGoods(String returnId, String morePic, String desc, HttpCallBack<String> callBack) {
        // This returnGoods overload updates an existing return by return_id, sending only images
        // and a remark.
        UrlParams params = new UrlParams("member_order", "order_update_return");
        params.put("return_id", returnId);
        params.put("goods_return_image", morePic);
        params.put("remark", desc);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getExpressCompanys(HttpCallBack<ExpressBean> callBack) {
        // Sends no fields; the courier list is parsed as ExpressBean.
        UrlParams params = new UrlParams("member_order", "get_express_list");
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getProgress(String returnId, ListHttpCallBack<ProgressModel> callBack) {
        // The return's progress records come back as a list of ProgressModel.
        UrlParams params = new UrlParams("member_order", "get_return_records");
        params.put("return_id", returnId);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void cancelReturn(String returnId, HttpCallBack<String> callBack) {
        // Withdraws the return identified by return_id, using POST.
        UrlParams params = new UrlParams("member_order", "withdraw_return");
        params.put("return_id", returnId);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getCancelReturnDetail(String returnId, HttpCallBack<ReturnDetailModel> callBack) {
        // Fetches a return's detail by GET and parses it as ReturnDetailModel.
        UrlParams params = new UrlParams("member_order", "get_return_detail");
        params.put("return_id", returnId);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getExpressByCode(String returnExpressNum, HttpCallBack<String> callBack) {
        // Looks up courier data from a return tracking number. The reply is taken as a plain
        // String.
        UrlParams params = new UrlParams("member_order", "get_express");
        params.put("return_express_num", returnExpressNum);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void fillExpress(String return_id, String express_name, String express_code, HttpCallBack<String> callBack) {
        // Uses the same action and fields as pullExpressInfo.
        UrlParams params = new UrlParams("member_order", "update_return_express");
        params.put("return_id", return_id);
        params.put("express_name", express_name);
        params.put("express_code", express_code);
        XHttp.obtain().post(URL, params, callBack);
    }

    public void getRecharge(ListHttpCallBack<OrderInfoModel> callBack) {
        // Sends no fields; the upgrade log comes back as a list of OrderInfoModel.
        UrlParams params = new UrlParams("upgrade", "upgrade_log");
        XHttp.obtain().get(URL, params, callBack);
    }

    public void getRechargeDetail(String orderId, HttpCallBack<PayReback> callBack) {

        // The upgrade order detail is parsed as PayReback, the same model the payment-result
        // lookups use.
        UrlParams params = new UrlParams("upgrade", "order_detail");
        params.put("order_id", orderId);
        XHttp.obtain().get(URL, params, callBack);
    }

    public void getDummyPayDetail(String orderId, HttpCallBack<PayReback> callBack) {
        // Fetches the payment result of an mcoupon order by order_id.
        UrlParams params = new UrlParams("mcoupon", "get_pay_result");
        params.put("order_id", orderId);
        XHttp.obtain().get(URL, params, callBack);
    }

    public void vipPaySuccess(String order_sn, HttpCallBack<String> callBack) {
        // Posts only the order_sn to the upgrade module's notify action.
        UrlParams params = new UrlParams("upgrade", "notify");
        params.put("order_sn", order_sn);
        XHttp.obtain().post(URL, params, callBack);
    }

    public void getCouponFrom(String id, HttpCallBack<String> callBack) {

        // Targets the index module rather than an order module, and passes the id as given.
        UrlParams params = new UrlParams("index", "get_coupon_by_id");
        params.put("id", id);
        XHttp.obtain().post(URL, params, callBack);
    }

    @Override
    public void getNewOrderInfo(String addressId, String need_up_grade, HttpCallBack<OrderInfoBean> callBack) {
        // A null or empty address becomes "", so address_id is always sent here, unlike the
        // confirm previews that omit it. need_up_grade is passed through unchanged.
        UrlParams params = new UrlParams("order", "checkout");
        params.put("address_id", TextUtils.isEmpty(addressId) ? "" : addressId);
        params.put("need_upgrade", need_up_grade);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void getTicketData(String addressId, String need_up_grade, HttpCallBack<CouponPointBean> callBack) {
        // Sends the same two fields as getNewOrderInfo, but to coupon_point, and parses the reply
        // as CouponPointBean.
        UrlParams params = new UrlParams("order", "coupon_point");
        params.put("address_id", TextUtils.isEmpty(addressId) ? "" : addressId);
        params.put("need_upgrade", need_up_grade);
        XHttp.obtain().get(URL, params, callBack);
    }

    @Override
    public void submitOrder(Map<String, Object> map, HttpCallBack callBack) {
        // The caller builds the whole parameter map. Nothing is added, copied or checked here, and
        // the raw HttpCallBack fixes no reply type.
        XHttp.obtain().post(URL, map, callBack);
    }
}
