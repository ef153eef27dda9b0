package com.evdavel.foryouclub.biz;

import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.model.CartGoodsModel;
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

import java.util.List;
import java.util.Map;

/**
 * Order, payment, refund and logistics requests. returnGoods and pay are both overloaded with
 * different argument counts, so a call always resolves to exactly one overload. Note the
 * callback-type change between the two pay overloads below.
 */
public interface OrderBiz extends ForYouClubBiz {

    /**
     * 获取提交订单信息
     *
     * @param storeId
     * @param skus
     * @param orderType
     * @param card
     * @param gift
     * @param isCartKey
     * @param callBack
     */
    void getMakeOrder(String storeId, String skus, String orderType, CardModel card, CardModel gift, boolean isCartKey, HttpCallBack<MakeOrderModel> callBack);

    /**
     * 获取运费信息
     *
     * @param storeId
     * @param addressId
     * @param callBack
     */
    void getFreight(String storeId, String addressId, HttpCallBack<FreightModel> callBack);



    /**
     * @param addressId  地址ID
     * @param invoice    发票信息
     * @param freight    物流信息
     * @param gift
     * @param remark     买家留言
     * @param couponCard 优惠券
     * @param cartId     购物车ID
     * @param orderType  订单类型 h4(商品） b(爱的账本）a（AF商品）
     * @param bestCard   首选卡号
     * @param callBack
     */

    void makeOrder(String storeId, String cartId, String orderType, Invoice invoice, FreightModel freight,
                   CardModel couponCard, CardModel gift, CardModel bestCard, String remark, String addressId, String orderKey, HttpCallBack<OrderInfoModel> callBack);

    /**
     * 获取对应的使用规则和点数信息
     *
     * @param skuId
     * @param callBack
     */
    void getOrderSpecScore(String skuId, HttpCallBack<OrderInfoModel> callBack);



    /**
     * 查询订单
     *
     * @param callBack
     */
    void queryOrder(String userId, final int orderId, final HttpCallBack<String> callBack);

    /**
     * 获取支付类型
     *
     * @param callBack
     */
    void getPayType(ListHttpCallBack<PayTypeModel> callBack);

    /**
     * 暂不使用优惠券
     *
     * @param flag
     * @param callBack
     */
    void isUseCoupon(String flag, HttpCallBack<UseCardModel> callBack);


    /**
     * 确认收货
     *
     * @param orderId
     * @param callBack
     */
    void ensureReceive(String orderId, final HttpCallBack<String> callBack);


    /**
     * 获取退款理由
     *
     * @param orderId
     * @param callBack
     */
    void getReturnReasons(String orderId, ListHttpCallBack<SweetModel> callBack);

    /**
     * 获取物流信息
     *
     * @param ex_code
     * @param ex_no
     * @param callBack
     */
    void getLogisticInfo(String ex_code, String ex_no, ListHttpCallBack<LogisticModel> callBack);

    /**
     * 退款申请
     *
     * @param orderId
     * @param refundType
     * @param goodInfos
     * @param callBack
     */
    void returnGoods(String orderId, String refundType, List<CartGoodsModel> goodInfos, String msgForseller, String salesReturnType, String contactName, String contactPhone, String salesReturnDescription, String address, HttpCallBack<ReturnModel> callBack);

    /**
     * 获取退款详情
     *
     * @param orderId
     * @param callBack
     */
    void getCancelReturnDetail(String orderId, HttpCallBack<ReturnDetailModel> callBack);

    /**
     * 获取处理进度
     *
     * @param orderId
     * @param callBack
     */
    void getProgress(String orderId, ListHttpCallBack<ProgressModel> callBack);


    /**
     * 删除订单
     *
     * @param callBack
     */
    void deleteOrder(String userId, final String orderId, final HttpCallBack<String> callBack);

    /**
     * 校验快递单号
     *
     * @param sn
     * @param callBack
     */
    void getExpressByCode(String sn, HttpCallBack<String> callBack);

    /**
     * 获取快递公司列表
     *
     * @param callBack
     */
    void getExpressCompanys(HttpCallBack<ExpressBean> callBack);


    /**
     * 订单获取物流数据
     *
     * @param ex_sn
     * @param ex_no
     * @param orderId
     * @param listHttpCallBack
     */
    void pullExpressInfo(String ex_sn, String ex_no, String orderId, HttpCallBack<String> listHttpCallBack);

    /**
     * 发布心得
     *
     * @param orderCode
     * @param commentModels
     * @param token
     * @param callBack
     */
    void commitScore(String orderCode, List<CommentModel> commentModels, String token, final HttpCallBack<String> callBack);

    /**
     * 用多宝积分支付
     *
     * @param skuId
     * @param orderId
     * @param price
     * @param extraParam
     * @param passCode
     * @param flag
     * @param callBack
     */
    void payByScore(String skuId, String orderId, double price, String extraParam, String passCode, boolean flag, HttpCallBack<String> callBack);

    /**
     * 获取积分列表
     *
     * @param orderType
     * @param callBack
     */
    void getScoreListInfo(String orderType, HttpCallBack<OrderScoreListModel> callBack);

    /**
     * 获取订单II列表
     *
     * @param status
     * @param pageIndex
     * @param pageSize
     * @param callBack
     */
    void getOrderList(String status, int pageIndex, int pageSize, HttpCallBack<OrderListModel> callBack);

    /**
     * 获取订单详情
     *
     * @param orderId
     * @param callBack
     */
    void getOrderInfo(String orderId, HttpCallBack<OrderPackageModel> callBack);


    /**
     * 获取支付信息
     *
     * @param orderId
     * @param callBack
     */
    void getPayInfo(String orderId, HttpCallBack<OrderPayInfo> callBack);

    /**
     * 订单取消
     *
     * @param orderId
     * @param reason
     * @param callBack
     */
    void cancelOrder(String orderId, String reason, HttpCallBack<String> callBack);

    /**
     * 刷新订单
     *
     * @param orderId
     * @param callBack
     */
    void refreshOrderInfo(String orderId, HttpCallBack<OrderInfoModel> callBack);

    /**
     * 添加快递公司
     *
     * @param orderId
     * @param param
     * @param callBack
     */
    void fillExpress(String orderId, String param, String code, HttpCallBack<String> callBack);

    /**
     * 取消退款
     *
     * @param orderCode
     * @param callBack
     */
    void cancelReturn(String orderCode, HttpCallBack<String> callBack);

    /**
     * 退货
     *
     * @param refundRemark
     * @param orderCode
     * @param refundType
     * @param callBack
     */
    void returnGoods(String refundRemark, String orderCode, String refundType, HttpCallBack<String> callBack);

    /**
     * @param status
     * @param callBack
     */
    void getOrderReback(String status, HttpCallBack<MemberApply> callBack);

    /**
     * 获取支付宝支付上传参数
     *
     * @param orderId
     * @param subject
     * @param paperDeliveryFree
     * @param callBack
     */
    void getAliPayParams(String orderId, String subject, boolean paperDeliveryFree, HttpCallBack<String> callBack);

    /**
     * 获取微信支付上传参数
     *
     * @param orderId
     * @param payType
     * @param paperDeliveryFree
     * @param callBack
     */
    void getWechatPayParams(String orderId, String payType, boolean paperDeliveryFree, HttpCallBack<PaymentParams> callBack);

    /**
     * 发起支付
     *
     * @param platformId
     * @param price
     * @param payType
     * @param callBack
     */
    void pay(String platformId, double price, String payType, HttpCallBack<UPModel> callBack);


    /**
     * Unlike the other pay overload, this one takes a raw HttpCallBack with no type argument.
     * Whatever it delivers is unchecked, and the handler must cast it to the expected type.
     */
    void pay(String orderId, int orderType, HttpCallBack callHttpCallBack);

    /**
     * 获取已支付信息
     *
     * @param orderId
     * @param callBack
     */
    void getPayedInfo(String orderId, HttpCallBack<PayReback> callBack);

    void getMyOrderList(String memberId, int state, int curPage, HttpCallBack<GetOrderListRes> callBack);
    void getMakeOrder(String cartIds, String addressId, String yfCoupon, String coupon, String jfCoupon, int buyUpgrage, boolean useIntegral, HttpCallBack<MakeOrderModel> callBack);
    void deleteUnCheckCartGoods(String cartIds, HttpCallBack<Object> callBack);
    void getGoodsMakeOrder(String addressId, String yfCoupon, String coupon, String jfCoupon, int buyUpgrade, boolean useIntegral, HttpCallBack<MakeOrderModel> callBack);
    void getDummyMakeOrder(String goodsId, String typeId, int count, String coupon, String jfCoupon, boolean useIntegral, HttpCallBack<DummyMakeOrderModel> callBack);
    void toDummyMakeOrder(String goodsId, String typeId, int count, String coupon, String jfCoupon, int useJFBuy, int notShowActiveTip, Invoice invoiceData, HttpCallBack<OrderInfoModel> callBack);
    void makeGoodsOrder(String memberId, String addressId, Invoice invoiceData, FreightModel freight, CardModel couponIntegral, CardModel couponToggle, CardModel coupon, String useSpePoint, String useJFBuy, String buyUpgrade, HttpCallBack<OrderInfoModel> callBack);
    void getDummyOrderInfo(String orderId, HttpCallBack<OrderPackageModel> callBack);
    void packageSigned(String packageId, HttpCallBack<String> callBack);
    void getNewOrderInfo(String addressId, String need_up_grade, HttpCallBack<OrderInfoBean> callBack);
    void getTicketData(String addressId, String need_up_grade, HttpCallBack<CouponPointBean> callBack);
    void submitOrder(Map<String, Object> map, HttpCallBack callBack);
}
