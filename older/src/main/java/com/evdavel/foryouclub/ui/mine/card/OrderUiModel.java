/*
 * Carries display values for an order's price breakdown: flags saying which fee, VIP, voucher and
 * points rows to show, plus texts and int colours for them. It has no logic and every field is
 * public, so all flags start false, the int colour fields start at 0 and the strings start null
 * until a caller fills them.
 */
package com.evdavel.foryouclub.ui.mine.card;

public class OrderUiModel {
    public boolean mIsShowFee; //运费
    public boolean mIsShowFeeReduce; //运费减免
    public boolean mIsShowVipReduce; //vip减免
    public boolean mIsShowVoucherReduce; //代金券减免
    public boolean mIsShowPointDiscout; //积分抵扣减免

    public String mPointUseMoney; //积分折金额

    public String mOriginTotal;       //商品总金额
    public String mFeeText;           //运费文字
    public int mFeeTextColor;

    public String mFeeReduceText; //运费减免文本

    public String mVipPrice;
    public String mVipReduceText;
    public String mVipReduceTextSmall;
    public String mVoucherReduceText;
    public String mPointUseDiscount;
    public String mPointUseText;
    public String mInvoiceText;
    public String mVipDesc;
    public String mVoucherName;

    public String mVipReducepointText;
    public String mVipOrderReducePonitText;

    public int  mPointColor;

    public String mVipOrderReduceText;
    public boolean mIsShowVipRead; //灰字VIP优惠
    public boolean mIsShowVip;      //积分可付，vip可买
    public boolean mIsShowVipDiscount; //会员优惠
    public boolean mIsShowPointSwitch;   //积分开关

    public String mPointTicketText;
    public int mPointTicketColor;
    public String mActReduce;
    public int mVoucherTextColor;
}
