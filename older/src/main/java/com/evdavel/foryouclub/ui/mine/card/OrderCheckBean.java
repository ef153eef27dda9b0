/*
 * Holds the state of one order's checkout as public mutable fields with no logic. It covers
 * points, the selected tickets and whether each kind can be used, the amount to pay, VIP and
 * activity discount texts, and the order, invoice and coupon objects. Unset references start null,
 * numbers at 0 and flags at false.
 */
package com.evdavel.foryouclub.ui.mine.card;

import com.evdavel.foryouclub.model.CouponPointBean;
import com.evdavel.foryouclub.model.Invoice;
import com.evdavel.foryouclub.model.OrderInfoBean;
import com.evdavel.foryouclub.model.TicketBean;

import java.math.BigDecimal;

public class OrderCheckBean {
    public int mVipPointTotal;
    public int openVip;   //这货不为零时，说明支付后可以开通vip
    public boolean mFeeCanUse;   //运费券能否用
    public boolean mVoucherCanUse; //代金券能否用
    public boolean mPointCanUse; //积分能否用

    public int mUsePoint; //使用的积分数

    public boolean mIsUsePoint;  //积分是否使用
    public boolean hasInvoice; //是否开过发票，是否显示查看发票按钮

    public TicketBean mSelectVoucher;
    public TicketBean mSelectFee;
    public TicketBean mSelectPoint;
    public String mFeeDiscount; //运费减免

    /**
     * The only monetary value kept as BigDecimal; the other amounts are Strings.
     */
    public BigDecimal mPayMoney; //实付金额
    public String goodsOriginalAmount; //订单商品原金额总和
    public int mOrderOriginPoint; //还差多少积分

    public OrderInfoBean mOrderInfo;  //下单，计算表数据，需要这个作为参数
    public Invoice mInvoice;  //发票对象

    public CouponPointBean mCouponInfo;

    public String mOpenVipMoney;  //开通vip金额
    //vip优惠金额
    public String mVipReduce;
    public String actReduce;   //活动优惠或减免

    public String vip_reduce_text; //红字

    public String vip_reduce_text_small; //灰字

    /**
     * For example, two items worth 50 points each plus one worth 30 gives 130.
     */
    public int totalOrderPoint; //每一各项等于每个商品的积分相加【 quantity1 *goodsToashopdiscount1 +quantity2*goodsToashopdiscount2+ 】

}
