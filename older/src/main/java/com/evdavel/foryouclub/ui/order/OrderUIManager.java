/*
 * Fills the views and view-model fields of an order confirmation screen and builds the request map
 * for creating the order. The class has no fields of its own. Each call reads and writes the
 * OrderCheckBean and OrderUiModel passed to it, so those two objects carry all state between
 * calls. calOrder is the core path: it picks coupon selections or honours existing ones, carries a
 * running price string through each step, then calls initVoice, updateVip, updateVipPoint and
 * updatePoints in that order and stores the result in mPayMoney. getSubmitMap later reads the same
 * selections and flags to build the order-create parameters, and the two changeAddressModel
 * overloads copy an address between the order bean and AddressModel.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.http.UrlParams;
import com.evdavel.foryouclub.model.AddressModel;
import com.evdavel.foryouclub.model.OrderInfoBean;
import com.evdavel.foryouclub.model.TicketBean;
import com.evdavel.foryouclub.ui.adapter.OrderJfPopAdapter;
import com.evdavel.foryouclub.ui.mine.card.OrderCheckBean;
import com.evdavel.foryouclub.ui.mine.card.OrderUiModel;
import com.evdavel.foryouclub.util.BigDecimalUtils;
import com.evdavel.foryouclub.util.PointUtils;
import com.youth.xframe.XFrame;
import com.youth.xframe.utils.XOutdatedUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Helper reached through getInstance; it holds no fields, so sharing one instance across screens
 * carries no data between them.
 */
public class OrderUIManager {

    private OrderUIManager() {
    }

    /**
     * Returns the single instance kept in OrderHolder; the JVM creates it when OrderHolder is
     * first initialised, which happens on the first call here.
     */
    public static OrderUIManager getInstance() {
        return OrderHolder.INSTANCE;
    }

    /**
     * 顶部提示栏
     *
     * @param mContext
     * @param shipment
     */
    void initTopTip(Context mContext, OrderInfoBean.ShipmentBean shipment, LinearLayout llTop, TextView tvShipment, TextView tvGoodsCount) {
        // With no shipment data the whole tip bar is hidden instead of showing stale text.
        if (shipment != null) {
            //顶部提示
            llTop.setVisibility(View.VISIBLE);
            // freight_info is parsed as HTML, so markup in it appears as styled text rather than
            // raw tags.
            tvShipment.setText(Html.fromHtml(shipment.freight_info));
            tvGoodsCount.setText(String.format(mContext.getResources().getString(R.string.order_goods_weight), shipment.weight));
        } else {
            llTop.setVisibility(View.GONE);
        }
    }

    /**
     * 支付信息
     *
     * @param mContext
     * @param tvPayShould
     * @param tvPayTotal
     */
    void setPayInfo(Context mContext, TextView tvPayShould, BigDecimal payPrice,
                    TextView tvPayTotal, int pointProportion) {
        // Both views get the same text: the pay price and point ratio, passed as strings to
        // PointUtils.getPointPrice.
        tvPayShould.setText(PointUtils.getPointPrice(payPrice.toString(), String.valueOf(pointProportion)));

        tvPayTotal.setText(PointUtils.getPointPrice(payPrice.toString(), String.valueOf(pointProportion)));
    }

    /**
     * 销售返点
     *
     * @param mContext
     * @param mOrderInfo
     */
    void initSalesInfo(Context mContext, @NonNull OrderInfoBean mOrderInfo, TextView tvPoint, LinearLayout llSales, OrderJfPopAdapter mJfAdapter, TicketBean mGivePoint) {
        // pointSum adds the shopping-point reward and, only when there are rows to show,
        // pointGet.total; it is displayed both as a count and as that count divided by 100 with
        // two decimals.
        int pointSum = 0;
        List<OrderInfoBean.OrderPointDetailBean> sales = new ArrayList<>();
        // Copies into a new list so the extra reward row added below never lands in the order
        // bean's own order_point_detail list.
        if (mOrderInfo.order_point_detail != null) {
            sales.addAll(mOrderInfo.order_point_detail);
        }
        //判断是否有购物积分返点
        if (mGivePoint != null) {
            //是否有购物积分返点
            //订单返点
            try {
                //购物积分
                pointSum += Integer.parseInt(mGivePoint.coupon_value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The reward is appended as an extra detail row so the adapter shows it beside the
            // server rows. It is added even when coupon_value failed to parse above; only pointSum
            // skips it in that case.
            OrderInfoBean.OrderPointDetailBean shopPoint = new OrderInfoBean.OrderPointDetailBean();
            shopPoint.point_point = String.format(mContext.getResources().getString(R.string.give_point), mGivePoint.coupon_value);
            shopPoint.point_title = mGivePoint.bonusFullName;
            sales.add(shopPoint);
        }

        //填充到列表
        if (sales.size() > 0) {
            //设置数据
            llSales.setVisibility(View.VISIBLE);
            // The adapter receives the merged list, server rows first and the reward row last.
            mJfAdapter.setItems(sales);
            mJfAdapter.notifyDataSetChanged();
            // pointGet.total counts only inside this branch, so with no detail rows and no reward
            // it is ignored along with the whole section.
            if (mOrderInfo.pointGet != null) {
                //积分
                pointSum += mOrderInfo.pointGet.total;
            }
            llSales.setVisibility(View.VISIBLE);
            // Worked example: coupon_value "300" and pointGet.total 200 give pointSum 500, and 500
            // / 100d = 5.0 scaled HALF_UP to two places gives "5.00"; a sum of 5 gives "0.05".
            tvPoint.setText(String.format(mContext.getResources().getString(R.string.order_back_point),
                    pointSum, new BigDecimal(pointSum / 100d).setScale(2, RoundingMode.HALF_UP).toString()));

        } else {
            llSales.setVisibility(View.GONE);
        }
    }

    /**
     * 对返回回来的满足条件的券排序
     *
     * @param tickets
     * @return
     */
    private List<TicketBean> sortTickets(@NonNull List<TicketBean> tickets) {
        // Collections.sort reorders the given list in place by TicketBean's natural order and
        // returns that same list, so callers taking element 0 get the first ticket in that order
        // and the source list stays sorted too.
        if (tickets.size() > 0) {
            Collections.sort(tickets);
        }
        return tickets;
    }

    /**
     * 赠送代金券
     *
     * @param mRlTicket
     * @param mTicketPic
     */
    void initGiveTicket(RelativeLayout mRlTicket, TextView mTicketPic, OrderInfoBean mOrderInfo) {
        // A null order, a null list and an empty list all hide the row; otherwise only the first
        // coupon's title is shown, whatever the list length.
        if (mOrderInfo == null || mOrderInfo.order_coupon_detail == null || mOrderInfo.order_coupon_detail.size() <= 0) {
            mRlTicket.setVisibility(View.GONE);
        } else {
            mRlTicket.setVisibility(View.VISIBLE);
            mTicketPic.setText(mOrderInfo.order_coupon_detail.get(0).coupon_title);
        }
    }

    String getGoodsIds(List<OrderInfoBean.OverAreaTipsBean.goodListBean> list) {
        // Joins raw_id values with commas, e.g. ids 5, 7 and 9 give "5,7,9"; a null or empty list
        // gives "".
        StringBuffer buffer = new StringBuffer();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // A comma goes before every id except while the buffer is still empty, which
                // avoids a leading separator.
                if (TextUtils.isEmpty(buffer)) {
                    buffer.append(list.get(i).raw_id);
                } else {
                    buffer.append(",").append(list.get(i).raw_id);
                }

            }
        }
        return buffer.toString();
    }


    /**
     * 地址转换
     *
     * @param mOrderAddress
     * @return
     */
    AddressModel changeAddressModel(OrderInfoBean.AddressBean mOrderAddress) {
        // A null source yields a fresh, unfilled AddressModel rather than null, so callers can use
        // the result without a null check.
        AddressModel addressModel = new AddressModel();
        if (mOrderAddress == null) {
            return addressModel;
        }
        // Copies field by field. The other overload writes the same fields back the other way, so
        // a field added to one mapping must be added to the other to survive a round trip.
        addressModel.setAddress(mOrderAddress.address);
        addressModel.setProvId(mOrderAddress.province_id);
        addressModel.setCityId(mOrderAddress.city_id);
        addressModel.setAreaId(mOrderAddress.area_id);
        addressModel.setRealName(mOrderAddress.true_name);
        addressModel.setAreaInfo(mOrderAddress.area_info);
        addressModel.setMobilePhone(mOrderAddress.mob_phone);
        addressModel.setStoreId(mOrderAddress.sp_store_id);
        addressModel.setIsDefault(mOrderAddress.is_default);
        addressModel.setAreaType(mOrderAddress.area_type);
        addressModel.setTelPhone(mOrderAddress.tel_phone);
        addressModel.setAddressTip(mOrderAddress.address_tip);
        addressModel.setId(mOrderAddress.address_id);
        addressModel.setStorePhone(mOrderAddress.sp_phone);
        addressModel.setStoreAddress(mOrderAddress.sp_address);
        addressModel.setStoreName(mOrderAddress.sp_store_name);
        return addressModel;
    }

    /**
     * 地址转换
     *
     * @param addressModel
     * @param mOrderInfo
     */
    void changeAddressModel(AddressModel addressModel, OrderCheckBean mOrderInfo) {
        // Nothing is written when the model or the order's inner info is null.
        if (addressModel == null || mOrderInfo.mOrderInfo == null) {
            return;
        }
        // An order with no address first gets an empty AddressBean, so the copies below always
        // have a target.
        if (mOrderInfo.mOrderInfo.address == null) {
            mOrderInfo.mOrderInfo.address = new OrderInfoBean.AddressBean();
        }
        mOrderInfo.mOrderInfo.address.address = addressModel.getAddress();
        mOrderInfo.mOrderInfo.address.province_id = addressModel.getProvId();
        mOrderInfo.mOrderInfo.address.city_id = addressModel.getCityId();
        mOrderInfo.mOrderInfo.address.area_id = addressModel.getAreaId();
        mOrderInfo.mOrderInfo.address.true_name = addressModel.getRealName();
        mOrderInfo.mOrderInfo.address.area_info = addressModel.getAreaInfo();
        mOrderInfo.mOrderInfo.address.mob_phone = addressModel.getMobilePhone();
        mOrderInfo.mOrderInfo.address.sp_store_id = addressModel.getStoreId();
        mOrderInfo.mOrderInfo.address.is_default = addressModel.getIsDefault();
        mOrderInfo.mOrderInfo.address.area_type = addressModel.getAreaType();
        mOrderInfo.mOrderInfo.address.tel_phone = addressModel.getTelPhone();
        mOrderInfo.mOrderInfo.address.address_tip = addressModel.getAddressTip();
        mOrderInfo.mOrderInfo.address.address_id = addressModel.getId();
        mOrderInfo.mOrderInfo.address.sp_address = addressModel.getStoreAddress();
        mOrderInfo.mOrderInfo.address.sp_phone = addressModel.getStorePhone();
        mOrderInfo.mOrderInfo.address.sp_store_name = addressModel.getStoreName();
    }

    /**
     * 提交参数 SUBMIT
     *
     * @param mOrderInfo
     */
    Map<String, Object> getSubmitMap(OrderCheckBean mOrderInfo) {
        // UrlParams serves as the map itself, set up for the "order" / "create" call, and the
        // parameters below are added to it.
        Map<String, Object> map = new UrlParams("order", "create");
        // Needs a logged-in account and a non-null mOrderInfo.address, because both are
        // dereferenced here without checks.
        map.put("member_name", AccountHelper.getInstance().getAccountModel().getLoginModel().getMemberName());
        //地址
        map.put("address_id", String.valueOf(mOrderInfo.mOrderInfo.address.address_id));
        //代金券
        if (mOrderInfo.mVoucherCanUse && mOrderInfo.mSelectVoucher != null) {
            // Each coupon key is sent only when its CanUse flag is true and a ticket is selected.
            // A selection left over while the flag is false is not sent.
            map.put("dj_coupon", mOrderInfo.mSelectVoucher.unique_key);
        }
        //积分
        if (mOrderInfo.mPointCanUse && mOrderInfo.mSelectPoint != null) {
            map.put("jf_coupon", mOrderInfo.mSelectPoint.unique_key);
        }
        //邮费券
        if (mOrderInfo.mFeeCanUse && mOrderInfo.mSelectFee != null) {
            map.put("yf_coupon", mOrderInfo.mSelectFee.unique_key);
        }
        //是否使用积分
        if (mOrderInfo.mIsUsePoint) {
            //积分抵扣
            map.put("is_use_point", "1");
        }
        //开通vip
        map.put("need_upgrade", String.valueOf(mOrderInfo.openVip));

        // Invoice parameters appear only when an invoice object exists. The type and title fields
        // go out for every invoice type.
        if (mOrderInfo.mInvoice != null) {
            //发票信息
            map.put("invoice_type", mOrderInfo.mInvoice.getType());
            map.put("invoice_title_type", mOrderInfo.mInvoice.getTitle());
            map.put("invoice_title", mOrderInfo.mInvoice.getCompanyNameNormal());
            map.put("taxpayer_identity_num", mOrderInfo.mInvoice.getUserNumberCompany());
            // Type "1", the code initVoice labels as a VAT invoice, adds company, bank and picture
            // fields. The three optional pictures are sent as "" when null. Any other type adds
            // only the email.
            if (mOrderInfo.mInvoice.getType().equals("1")) {
                map.put("company_name", mOrderInfo.mInvoice.getCompanyNameZengzhi());
                //公司地址
                map.put("company_address", mOrderInfo.mInvoice.getCompanyAddress());
                //公司电话
                map.put("company_tel", mOrderInfo.mInvoice.getCompanyPhone());
                //银行名称
                map.put("bank_name", mOrderInfo.mInvoice.getBankName());
                //银行账号
                map.put("bank_account", mOrderInfo.mInvoice.getBankNo());
                //营业执照
                map.put("business_license", mOrderInfo.mInvoice.getBusinessLicensePic());
                //税务登记证
                map.put("tax_registration", mOrderInfo.mInvoice.getTaxRegistrationPic() == null ? "" : mOrderInfo.mInvoice.getTaxRegistrationPic());
                //一般纳税人
                map.put("taxpayer_qualification", mOrderInfo.mInvoice.getTaxPayerQualificationPic() == null ? "" : mOrderInfo.mInvoice.getTaxPayerQualificationPic());
                //银行开户证
                map.put("bank_permit", mOrderInfo.mInvoice.getBankPermitPic() == null ? "" : mOrderInfo.mInvoice.getBankPermitPic());
                map.put("invoice_address", mOrderInfo.mInvoice.getInvoiceAddress());
            } else {
                //邮箱
                map.put("invoice_email", mOrderInfo.mInvoice.getEmail());
            }
        }
        // order_from is a fixed "11" for every request built here. need_upgrade above is always
        // present, holding openVip as text, while is_use_point appears only when mIsUsePoint is
        // true and is never sent as "0".
        map.put("order_from", "11");
        return map;
    }

    /**
     * 计算价格
     *
     * @param mContext
     * @param mOrderInfo
     * @param isHideJisable
     * @param mOrderUiModel
     */
    void calOrder(Context mContext, OrderCheckBean mOrderInfo, boolean isHideJisable, OrderUiModel mOrderUiModel) {
        // Without the inner order info nothing is computed, and every earlier UI and price value
        // stays as it was.
        if (mOrderInfo.mOrderInfo == null) {
            return;
        }
        //总计
        //Vip底部会员减免显示
        mOrderUiModel.mVipReduceText = mOrderInfo.vip_reduce_text;
        mOrderUiModel.mVipReduceTextSmall = mOrderInfo.vip_reduce_text_small;
        StringBuilder sb = new StringBuilder();
        // Builds the original-price line. The point price comes first when mOrderOriginPoint > 0,
        // and the money amount then uses line_price_with_money; with 0 points the amount appears
        // alone through total_amount.
        if (mOrderInfo.mOrderOriginPoint > 0) {
            //日常价
            sb.append(String.format(mContext.getResources().getString(R.string.point_price), String.valueOf(mOrderInfo.mOrderOriginPoint)));
        }
        // goodsOriginalAmount must parse as a number. Double.parseDouble throws on null or
        // non-numeric text, and this line is not inside a try.
        if (Double.parseDouble(mOrderInfo.goodsOriginalAmount) > 0) {
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(String.format(mContext.getResources().getString(R.string.total_amount),
                        mOrderInfo.goodsOriginalAmount));
            } else {
                sb.append(String.format(mContext.getResources().getString(R.string.line_price_with_money),
                        mOrderInfo.goodsOriginalAmount));
            }
        }
        mOrderUiModel.mOriginTotal = sb.toString();
        mOrderUiModel.mActReduce = String.format(XFrame.getResources().getString(R.string.vip_discount_price), mOrderInfo.actReduce);
        //计算价格
        String orderPrice = BigDecimalUtils.sub(mOrderInfo.goodsOriginalAmount, mOrderInfo.actReduce, 2);
        orderPrice = BigDecimalUtils.add(orderPrice, mOrderInfo.mOrderInfo.shipFee, 2);
        // When true, the first sorted valid ticket of each kind is selected automatically and the
        // CanUse flags are reset. When false, the selections already stored in mOrderInfo are
        // kept, and only the labels and price are recomputed.
        if (isHideJisable) {
            // If coupon data or its coupons group is missing, the voucher, fee and point
            // selections and their labels are left as they were.
            if (mOrderInfo.mCouponInfo != null && mOrderInfo.mCouponInfo.coupons != null) {
                // With no valid cash tickets the voucher is cleared and marked unusable, so
                // getSubmitMap leaves out dj_coupon.
                if (mOrderInfo.mCouponInfo.coupons.cash == null || mOrderInfo.mCouponInfo.coupons.cash.getValid() == null || mOrderInfo.mCouponInfo.coupons.cash.getValid().size() <= 0) {
                    //代金券
                    mOrderInfo.mVoucherCanUse = false;
                    mOrderInfo.mSelectVoucher = null;
                    mOrderUiModel.mIsShowVoucherReduce = false;
                    mOrderUiModel.mVoucherTextColor = XOutdatedUtils.getColor(R.color.title);
                    mOrderUiModel.mVoucherName = "无可用代金券";
                } else {
                    //代金券
                    mOrderInfo.mVoucherCanUse = true;
                    mOrderUiModel.mVoucherTextColor = XOutdatedUtils.getColor(R.color.colorPrimary);
                    List<TicketBean> vouchers = OrderUIManager.getInstance().sortTickets(mOrderInfo.mCouponInfo.coupons.cash.getValid());
                    // Only the first ticket after sorting is tried. It is selected when it is
                    // non-null, has a name and getCouponValue() is above zero; otherwise nothing
                    // is selected and the label shows the count of valid tickets through num_use.
                    if (vouchers.get(0) != null && !TextUtils.isEmpty(vouchers.get(0).bonusFullName) && !(vouchers.get(0).getCouponValue() <= 0)) {
                        mOrderUiModel.mVoucherName = vouchers.get(0).bonusFullName;
                        mOrderInfo.mSelectVoucher = vouchers.get(0);
                        mOrderUiModel.mIsShowVoucherReduce = true;
                        // The reduction label is formatted from has_pay_amt, whereas orderPrice is
                        // adjusted with coupon_value.
                        mOrderUiModel.mVoucherReduceText = String.format(XFrame.getResources().getString(R.string.vip_discount_price), vouchers.get(0).has_pay_amt);
                        orderPrice = BigDecimalUtils.sub(orderPrice, vouchers.get(0).coupon_value, 2);
                    } else {
                        mOrderInfo.mSelectVoucher = null;
                        mOrderUiModel.mVoucherName = String.format(XFrame.getResources().getString(R.string.num_use), vouchers.size());
                        mOrderUiModel.mIsShowVoucherReduce = false;
                    }
                }
                // Fee handling has its own try. A failed parse of shipFee or a coupon_value is
                // logged and leaves the fee fields as far as they had been set, while point-ticket
                // handling below still runs.
                try {
                    if (!TextUtils.isEmpty(mOrderInfo.mOrderInfo.shipFee)) {
                        // Fee coupons apply only when shipFee is non-empty and parses above zero.
                        // An empty, zero or negative fee clears the fee selection and hides the
                        // fee row.
                        if (Double.parseDouble(mOrderInfo.mOrderInfo.shipFee) > 0) {
                            //邮费券 判断邮费大于0才显示邮费券
                            mOrderUiModel.mIsShowFee = true;
                            // mIsShowFee was set true just above but goes back to false when no
                            // valid freight ticket exists.
                            if (mOrderInfo.mCouponInfo.coupons.freight == null || mOrderInfo.mCouponInfo.coupons.freight.getValid() == null || mOrderInfo.mCouponInfo.coupons.freight.getValid().size() <= 0) {
                                mOrderInfo.mFeeCanUse = false;
                                mOrderInfo.mSelectFee = null;
                                mOrderUiModel.mFeeText = "无可用邮费券";
                                mOrderUiModel.mIsShowFee = false;
                                mOrderUiModel.mFeeTextColor = XOutdatedUtils.getColor(R.color.title);
                                mOrderUiModel.mIsShowFeeReduce = false;
                                mOrderUiModel.mFeeReduceText = "0";
                            } else {
                                mOrderInfo.mFeeCanUse = true;
                                mOrderUiModel.mFeeTextColor = XOutdatedUtils.getColor(R.color.colorPrimary);
                                final List<TicketBean> fees = OrderUIManager.getInstance().sortTickets(mOrderInfo.mCouponInfo.coupons.freight.getValid());
                                // Unlike a voucher, a fee ticket needs only a positive value, not
                                // a name.
                                if (fees.get(0) != null && !(fees.get(0).getCouponValue() <= 0)) {
                                    mOrderInfo.mSelectFee = fees.get(0);
                                    mOrderUiModel.mIsShowFeeReduce = true;
                                    mOrderUiModel.mFeeText = fees.get(0).bonusFullName;
                                    //计算邮费减免
                                    if (mOrderInfo.mSelectFee != null) {
                                        //有邮费券 判断邮费券有点
                                        if (Double.parseDouble(mOrderInfo.mOrderInfo.shipFee) > Double.parseDouble(mOrderInfo.mSelectFee.coupon_value)) {
                                            // The discount is capped at shipFee. A fee of 10 with
                                            // a coupon of 8 records 8 in mFeeDiscount; a coupon of
                                            // 15 records 10, so a fee coupon never takes off more
                                            // than the shipping cost.
                                            orderPrice = BigDecimalUtils.sub(orderPrice, mOrderInfo.mSelectFee.coupon_value, 2);
                                            mOrderInfo.mFeeDiscount = mOrderInfo.mSelectFee.coupon_value;
                                            mOrderUiModel.mFeeReduceText = String.format(XFrame.getResources().getString(R.string.vip_discount_price), mOrderInfo.mSelectFee.coupon_value);
                                        } else {
                                            orderPrice = BigDecimalUtils.sub(orderPrice, mOrderInfo.mOrderInfo.shipFee, 2);
                                            mOrderInfo.mFeeDiscount = mOrderInfo.mOrderInfo.shipFee;
                                            mOrderUiModel.mFeeReduceText = String.format(XFrame.getResources().getString(R.string.vip_discount_price), mOrderInfo.mOrderInfo.shipFee);
                                        }
                                    }
                                } else {
                                    mOrderInfo.mSelectFee = null;
                                    mOrderUiModel.mIsShowFeeReduce = false;
                                    mOrderUiModel.mFeeText = String.format(XFrame.getResources().getString(R.string.num_use), fees.size());
                                }
                            }
                        } else {
                            mOrderInfo.mFeeCanUse = false;
                            mOrderInfo.mSelectFee = null;
                            mOrderUiModel.mFeeText = "无可用邮费券";
                            mOrderUiModel.mIsShowFee = false;
                            mOrderUiModel.mFeeTextColor = XOutdatedUtils.getColor(R.color.title);
                            mOrderUiModel.mIsShowFeeReduce = false;
                            mOrderUiModel.mFeeReduceText = "0";
                        }
                    } else {
                        mOrderInfo.mFeeCanUse = false;
                        mOrderInfo.mSelectFee = null;
                        mOrderUiModel.mFeeText = "无可用邮费券";
                        mOrderUiModel.mFeeTextColor = XOutdatedUtils.getColor(R.color.title);
                        mOrderUiModel.mIsShowFeeReduce = false;
                        mOrderUiModel.mIsShowFee = false;
                        mOrderUiModel.mFeeReduceText = "0";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A point ticket is selected when the first sorted one has a non-empty name. No
                // value is checked, and unlike the other coupons it does not change orderPrice
                // here.
                if (mOrderInfo.mCouponInfo.coupons.point == null || mOrderInfo.mCouponInfo.coupons.point.getValid() == null || mOrderInfo.mCouponInfo.coupons.point.getValid().size() <= 0) {
                    mOrderInfo.mPointCanUse = false;
                    mOrderInfo.mSelectPoint = null;
                    mOrderUiModel.mPointTicketColor = XOutdatedUtils.getColor(R.color.title);
                    mOrderUiModel.mPointTicketText = "无可用积分券";
                } else {
                    mOrderInfo.mPointCanUse = true;
                    final List<TicketBean> points = OrderUIManager.getInstance().sortTickets(mOrderInfo.mCouponInfo.coupons.point.getValid());
                    mOrderUiModel.mPointTicketColor = XOutdatedUtils.getColor(R.color.colorPrimary);
                    if (points.get(0) != null && !TextUtils.isEmpty(points.get(0).bonusFullName)) {
                        mOrderInfo.mSelectPoint = points.get(0);
                        mOrderUiModel.mPointTicketText = points.get(0).bonusFullName;
                    } else {
                        mOrderInfo.mSelectPoint = null;
                        mOrderUiModel.mPointTicketText = String.format(XFrame.getResources().getString(R.string.num_use), points.size());
                    }
                }
            }
            // The invoice label is refreshed on every recalculation, in both modes.
            initVoice(mOrderInfo, mOrderUiModel);
            //含开通会员费用的价格
            String vipOrderPrice = orderPrice;
            try {
                mOrderInfo.mVipReduce = mOrderInfo.mOrderInfo.vipReduce;
                //vip用户不显示
                if (!AccountHelper.getInstance().getMemberInfo().getZx_type().equals("0")) {
                    mOrderUiModel.mIsShowVip = false;
                    mOrderUiModel.mIsShowVipReduce = false;
                    mOrderUiModel.mIsShowVipRead = false;
                    mOrderUiModel.mIsShowVipDiscount = false;
                } else if (Double.parseDouble(mOrderInfo.mVipReduce) > 0 || mOrderInfo.mOrderInfo.vipPointReduce > 0) {
                    //Vip底部会员减免显示
                    mOrderUiModel.mIsShowVip = true;
                    mOrderUiModel.mVipReduceText = mOrderInfo.vip_reduce_text;
                    mOrderUiModel.mVipReduceTextSmall = mOrderInfo.vip_reduce_text_small;
                    mOrderUiModel.mVipOrderReduceText = String.format(XFrame.getResources().getString(R.string.vip_discount_price), mOrderInfo.mVipReduce);
                    //高级会员开通栏位显示
                    if (mOrderInfo.mOrderInfo.vipSetting != null) {
                        //高级会员开通栏位显示
                        mOrderUiModel.mIsShowVipReduce = true;
                        // mOpenVipMoney is stored here, before updateVip, which reads it when
                        // openVip is 1.
                        mOrderUiModel.mVipDesc = mOrderInfo.mOrderInfo.vipSetting.vip_desc;
                        mOrderUiModel.mVipPrice = String.format(XFrame.getResources().getString(R.string.total_amount), mOrderInfo.mOrderInfo.vipSetting.vip_money + "");
                        mOrderInfo.mOpenVipMoney = mOrderInfo.mOrderInfo.vipSetting.vip_money + "";
                    } else {
                        mOrderUiModel.mIsShowVip = false;
                        mOrderUiModel.mIsShowVipReduce = false;
                        mOrderUiModel.mIsShowVipRead = false;
                        mOrderUiModel.mIsShowVipDiscount = false;
                    }
                    // This runs even when vipSetting is null, and updateVip then sets three of the
                    // show flags from openVip alone. With openVip 1 they turn back on after that
                    // branch hid them, and the last stored mOpenVipMoney is used.
                    vipOrderPrice = updateVip(mOrderInfo, orderPrice, mOrderUiModel);
                } else {
                    mOrderUiModel.mIsShowVip = false;
                    mOrderUiModel.mIsShowVipReduce = false;
                    mOrderUiModel.mIsShowVipRead = false;
                    mOrderUiModel.mIsShowVipDiscount = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // updateVipPoint must come before updatePoints, which reads the totalOrderPoint it
            // sets.
            updateVipPoint(mOrderInfo);
            orderPrice = updatePoints(mOrderUiModel, mOrderInfo, orderPrice, vipOrderPrice);
            // When BigDecimalUtils.compare of the final price against "0" returns false, mPayMoney
            // becomes zero instead of the computed value.
            if (BigDecimalUtils.compare(orderPrice, "0")) {
                mOrderInfo.mPayMoney = new BigDecimal(orderPrice);
            } else {
                mOrderInfo.mPayMoney = new BigDecimal("0");
            }
        } else {
            // In manual mode a chosen voucher applies only while vouchers are still usable.
            // Otherwise the label reads "not using" or "none available", depending on
            // mVoucherCanUse.
            if (mOrderInfo.mSelectVoucher != null && mOrderInfo.mVoucherCanUse) {
                orderPrice = BigDecimalUtils.sub(orderPrice, mOrderInfo.mSelectVoucher.coupon_value, 2);
                //代金券
                mOrderUiModel.mVoucherTextColor = XOutdatedUtils.getColor(R.color.colorPrimary);
                mOrderUiModel.mVoucherName = mOrderInfo.mSelectVoucher.bonusFullName;
                mOrderUiModel.mIsShowVoucherReduce = true;
                //计算减免
                mOrderUiModel.mVoucherReduceText = String.format(XFrame.getResources().getString(R.string.vip_discount_price), mOrderInfo.mSelectVoucher.has_pay_amt);
            } else {
                mOrderUiModel.mIsShowVoucherReduce = false;
                //代金券
                mOrderUiModel.mVoucherTextColor = XOutdatedUtils.getColor(R.color.title);
                mOrderUiModel.mVoucherName = mOrderInfo.mVoucherCanUse ? "不使用代金券" : "无可用代金券";
            }
            // Same cap on the fee discount as in auto mode. Here shipFee is parsed outside any
            // try, so it must be numeric whenever a fee ticket is selected.
            if (mOrderInfo.mFeeCanUse && mOrderInfo.mSelectFee != null) {
                mOrderUiModel.mFeeTextColor = XOutdatedUtils.getColor(R.color.colorPrimary);
                mOrderUiModel.mFeeText = mOrderInfo.mSelectFee.bonusFullName;
                mOrderUiModel.mIsShowFeeReduce = true;
                //运费券
                //有邮费券 判断邮费券有点
                if (Double.parseDouble(mOrderInfo.mOrderInfo.shipFee) > Double.parseDouble(mOrderInfo.mSelectFee.coupon_value)) {
                    orderPrice = BigDecimalUtils.sub(orderPrice, mOrderInfo.mSelectFee.coupon_value, 2);
                    mOrderInfo.mFeeDiscount = mOrderInfo.mSelectFee.coupon_value;
                    mOrderUiModel.mFeeReduceText = String.format(XFrame.getResources().getString(R.string.vip_discount_price), mOrderInfo.mSelectFee.coupon_value);
                } else {
                    orderPrice = BigDecimalUtils.sub(orderPrice, mOrderInfo.mOrderInfo.shipFee, 2);
                    mOrderInfo.mFeeDiscount = mOrderInfo.mOrderInfo.shipFee;
                    mOrderUiModel.mFeeReduceText = String.format(XFrame.getResources().getString(R.string.vip_discount_price), mOrderInfo.mOrderInfo.shipFee);
                }
            } else {
                // Clearing mSelectFee here also drops a selection left over from when fee coupons
                // were usable.
                mOrderInfo.mSelectFee = null;
                mOrderUiModel.mFeeText = mOrderInfo.mFeeCanUse ? "不使用邮费券" : "无可用邮费券";
                mOrderUiModel.mFeeTextColor = XOutdatedUtils.getColor(R.color.title);
                mOrderUiModel.mIsShowFeeReduce = false;
                mOrderUiModel.mFeeReduceText = "0";
            }
            // The point ticket changes only labels. mSelectPoint is cleared when not usable, which
            // keeps jf_coupon out of the submit map.
            if (mOrderInfo.mSelectPoint != null && mOrderInfo.mPointCanUse) {
                mOrderUiModel.mPointTicketColor = XOutdatedUtils.getColor(R.color.colorPrimary);
                mOrderUiModel.mPointTicketText = mOrderInfo.mSelectPoint.bonusFullName;
            } else {
                mOrderInfo.mSelectPoint = null;
                mOrderUiModel.mPointTicketColor = XOutdatedUtils.getColor(R.color.title);
                mOrderUiModel.mPointTicketText = mOrderInfo.mPointCanUse ? "不使用积分券" : "无可用积分券";
            }
            initVoice(mOrderInfo, mOrderUiModel);
            // Unlike auto mode, updateVip always runs here, using whatever mOpenVipMoney and
            // mVipReduce are already stored in mOrderInfo.
            String vipOrderPrice = updateVip(mOrderInfo, orderPrice, mOrderUiModel);
            updateVipPoint(mOrderInfo);
            orderPrice = updatePoints(mOrderUiModel, mOrderInfo, orderPrice, vipOrderPrice);
            if (BigDecimalUtils.compare(orderPrice, "0")) {
                mOrderInfo.mPayMoney = new BigDecimal(orderPrice);
            } else {
                mOrderInfo.mPayMoney = new BigDecimal("0");
            }
        }
    }

    /**
     * Takes two prices. orderPriceIn, the price before the VIP fee, only sets the cap on points.
     * orderPrice, passed by calOrder with the VIP fee included, is the value the point deduction
     * comes from and the one returned. With no point data, orderPrice is returned untouched.
     */
    private String updatePoints(OrderUiModel mOrderUiModel, OrderCheckBean mOrderInfo, String orderPriceIn, String orderPrice) {
        if (mOrderInfo.mCouponInfo != null && mOrderInfo.mCouponInfo.points != null) {
            try {
                // A zero or negative balance hides the point switch and leaves mUsePoint at its
                // previous value.
                if (mOrderInfo.mCouponInfo.points.balance <= 0) {
                    //暂无可用积分
                    mOrderUiModel.mPointUseText = "暂无可用积分";
                    mOrderUiModel.mPointUseMoney = "";
                    mOrderUiModel.mIsShowPointSwitch = false;
                } else {
                    mOrderUiModel.mIsShowPointSwitch = true;
                    //本次最多可用积分
                    int usePoint = 0;
                    //账户余额-订单积分>系统限制的最大使用积分
                    if ((mOrderInfo.mCouponInfo.points.balance - mOrderInfo.totalOrderPoint) > mOrderInfo.mCouponInfo.points.maxPoint) {
                        // Usable points are the balance minus the points the order already spends,
                        // capped at maxPoint and floored at 0. With balance 500, order points 200
                        // and max 250, the difference 300 exceeds 250, so 250 is used; balance 150
                        // against 200 gives max(0, -50) = 0.
                        usePoint = mOrderInfo.mCouponInfo.points.maxPoint;
                    } else {
                        usePoint = Math.max(0, mOrderInfo.mCouponInfo.points.balance - mOrderInfo.totalOrderPoint);
                    }
                    //本次积分抵扣经比例（xx%）后的金额
                    int bl_usePoint = Integer.parseInt(BigDecimalUtils.mul(BigDecimalUtils.
                            mulDown(orderPriceIn, mOrderInfo.mCouponInfo.points.limitPointDiscount, 2), "100", 0));
                    // The count is then capped by bl_usePoint, which comes from the price scaled
                    // by limitPointDiscount with mulDown at scale 2, then by "100" at scale 0,
                    // parsed as an int. If that text is not an integer, the catch leaves the
                    // labels partly set.
                    usePoint = (usePoint <= bl_usePoint ? usePoint : bl_usePoint);
                    mOrderInfo.mUsePoint = usePoint;

                    StringBuilder sb = new StringBuilder();
                    sb.append("您有");
                    // Each balance part is listed only when above zero. With neither part, the
                    // text holds just the leading and trailing words.
                    if (mOrderInfo.mCouponInfo.points.point > 0) {
                        sb.append(mOrderInfo.mCouponInfo.points.point).append("集享分,");
                    }
                    if (mOrderInfo.mCouponInfo.points.brandPoint > 0) {
                        sb.append(mOrderInfo.mCouponInfo.points.brandPoint).append("甄会选分,");
                    }
                    mOrderUiModel.mPointUseText = sb.append("最多可抵").toString();
                    // Both labels and the deduction below use the same value: usePoint as text,
                    // divided through BigDecimalUtils.div by "100" at scale 2.
                    mOrderUiModel.mPointUseMoney = String.format(XFrame.getResources().getString(R.string.vip_discount_price),
                            BigDecimalUtils.div(usePoint + "", "100", 2));
                    mOrderUiModel.mPointUseDiscount = String.format(XFrame.getResources().getString(R.string.total_amount),
                            BigDecimalUtils.div(usePoint + "", "100", 2));
                    // The deduction is applied only when point use is switched on; the labels
                    // above are filled either way.
                    if (mOrderInfo.mIsUsePoint) {
                        mOrderUiModel.mPointColor = XOutdatedUtils.getColor(R.color.colorPrimary);
                        mOrderUiModel.mIsShowPointDiscout = true;
                        orderPrice = BigDecimalUtils.sub(orderPrice, BigDecimalUtils.div(usePoint + "", "100", 2), 2);
                    } else {
                        mOrderUiModel.mPointColor = XOutdatedUtils.getColor(R.color.title);
                        mOrderUiModel.mIsShowPointDiscout = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //暂无可用积分
            mOrderUiModel.mPointUseText = "暂无可用积分";
            mOrderUiModel.mPointUseMoney = "";
            mOrderUiModel.mIsShowPointSwitch = false;
        }
        return orderPrice;
    }

    /**
     * With openVip 1, mVipReduce is taken from mOpenVipMoney through BigDecimalUtils.sub, the
     * result is added to the price, and the three VIP rows are shown. Any other value returns the
     * price unchanged and hides them. Both strings must be set before this runs when openVip is 1.
     */
    public String updateVip(OrderCheckBean mOrderInfo, String orderPrice, OrderUiModel mOrderUiModel){
        if (mOrderInfo.openVip == 1) {
            //开通
            orderPrice = BigDecimalUtils.add(orderPrice, BigDecimalUtils.sub(mOrderInfo.mOpenVipMoney, mOrderInfo.mVipReduce, 2), 2);
            mOrderUiModel.mIsShowVipReduce = true;
            mOrderUiModel.mIsShowVipRead = true;
            mOrderUiModel.mIsShowVipDiscount = true;
        } else {
            mOrderUiModel.mIsShowVipReduce = false;
            mOrderUiModel.mIsShowVipRead = false;
            mOrderUiModel.mIsShowVipDiscount = false;
        }
        return orderPrice;
    }

    /**
     * Sets totalOrderPoint, which updatePoints subtracts from the balance. When VIP is being
     * opened with a positive point balance, mVipPointTotal is taken off mOrderOriginPoint with a
     * floor of 0: 300 and 120 give 180, 100 and 120 give 0. In every other case it equals
     * mOrderOriginPoint.
     */
    private void updateVipPoint(OrderCheckBean mOrderInfo){
        if (mOrderInfo.openVip == 1 && mOrderInfo.mCouponInfo != null && mOrderInfo.mCouponInfo.points != null
                && mOrderInfo.mCouponInfo.points.balance > 0) {
            if (mOrderInfo.mOrderOriginPoint - mOrderInfo.mVipPointTotal > 0) {
                mOrderInfo.totalOrderPoint = mOrderInfo.mOrderOriginPoint - mOrderInfo.mVipPointTotal;
            } else {
                mOrderInfo.totalOrderPoint = 0;
            }
        } else {
            mOrderInfo.totalOrderPoint = mOrderInfo.mOrderOriginPoint;
        }
    }

    /**
     * Maps the invoice type to a label and to hasInvoice. "1" and "2" count as an invoice; a null
     * invoice, a null type or any other code count as none. The label is written to mInvoiceText.
     */
    public void initVoice(OrderCheckBean mOrderInfo, OrderUiModel mOrderUiModel){
        try {
            String invoice = null;
            if (mOrderInfo.mInvoice == null || mOrderInfo.mInvoice.getType() == null) {
                invoice = "不开发票";
                mOrderInfo.hasInvoice = false;
            } else {
                mOrderInfo.hasInvoice = true;
                if (mOrderInfo.mInvoice.getType().equals("1")) {
                    invoice = "增值税发票";
                } else if (mOrderInfo.mInvoice.getType().equals("2")) {
                    invoice = "普通发票";
                } else {
                    invoice = "不开发票";
                    mOrderInfo.hasInvoice = false;
                }
            }
            mOrderUiModel.mInvoiceText = invoice;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The holder class is not initialised until getInstance first reads INSTANCE, so the manager
     * is created only on demand.
     */
    private static class OrderHolder {
        static final OrderUIManager INSTANCE = new OrderUIManager();
    }

}
