/*
 * Shows the details of one order, fetched by the id in the launching intent, and lets the user act
 * on it. getOrderInfo is the single loading path: its success callback keeps the response in
 * orderPackage and model, then a fixed series of setters fills the header, state-dependent
 * buttons, goods row, discounts, amounts, times and points. Pull-to-refresh, the end of the
 * payment countdown, a successful cancel and popDismiss all reload through that same path, so
 * every view reflects the latest response. User actions (pay, cancel, delete, buy again, rate,
 * copy the order number, open the exchange page, open customer chat) read the last loaded model,
 * so they assume at least one load has succeeded. Chat first logs into the chat client, asking for
 * phone-state permission and creating the chat account when needed.
 */
package com.evdavel.foryouclub.ui.order;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.CardInfoModel;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.model.OrderActModel;
import com.evdavel.foryouclub.model.OrderPackageModel;
import com.evdavel.foryouclub.model.OrderTimeModel;
import com.evdavel.foryouclub.model.PaymentModel;
import com.evdavel.foryouclub.ui.adapter.OrderMakeActAdapter;
import com.evdavel.foryouclub.ui.adapter.TextViewAdapter;
import com.evdavel.foryouclub.ui.chat.ChatActivity;
import com.evdavel.foryouclub.ui.chat.MessageHelper;
import com.evdavel.foryouclub.ui.mine.becomevip.DummyPayResultActivity;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DummyOrderDetailActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_spinner)
    TextView titleSpinner;
    @BindView(R.id.title_right)
    ImageView titleRight;
    @BindView(R.id.tv_dummy_order_state)
    TextView tvDummyOrderState;
    @BindView(R.id.tv_dummy_order_state_desc)
    TextView tvDummyOrderStateDesc;
    @BindView(R.id.iv_dummy_order_state)
    ImageView ivDummyOrderState;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.order_discount_recyclerview)
    RecyclerView orderDiscountRecyclerview;
    @BindView(R.id.card_code_recyclerview)
    RecyclerView cardCodeRecyclerview;
    @BindView(R.id.rl_card_code_recyclerview)
    RelativeLayout rlCardCodeRecyclerview;
    @BindView(R.id.nv_order_goods_image)
    NetworkImageView nvOrderGoodsImage;
    @BindView(R.id.tv_order_goods_name)
    TextView tvOrderGoodsName;
    @BindView(R.id.tv_order_goods_num)
    TextView tvOrderGoodsNum;
    @BindView(R.id.tv_order_goods_price)
    TextView tvOrderGoodsPrice;
    @BindView(R.id.tv_jf_card_text)
    TextView tvJfCardText;
    @BindView(R.id.tv_jf_card)
    TextView tvJfCard;
    @BindView(R.id.rl_jf_card)
    RelativeLayout rlJfCard;
    @BindView(R.id.tv_coupon_card)
    TextView tvCouponCard;
    @BindView(R.id.rl_coupon_card)
    RelativeLayout rlCouponCard;
    @BindView(R.id.rl_goods_total_amount)
    RelativeLayout rlGoodsTotalAmount;
    @BindView(R.id.tv_goods_jf_reduce)
    TextView tvGoodsJfReduce;
    @BindView(R.id.rl_goods_jf_reduce)
    RelativeLayout rlGoodsJfReduce;
    @BindView(R.id.tv_goods_zxjf_reduce)
    TextView tvGoodsZxjfReduce;
    @BindView(R.id.rl_goods_zxjf_reduce)
    RelativeLayout rlGoodsZxjfReduce;
    @BindView(R.id.tv_goods_coupon_reduce)
    TextView tvGoodsCouponReduce;
    @BindView(R.id.rl_goods_coupon_reduce)
    RelativeLayout rlGoodsCouponReduce;
    @BindView(R.id.tv_goods_zx_reduce)
    TextView tvGoodsZxReduce;
    @BindView(R.id.rl_goods_zx_reduce)
    RelativeLayout rlGoodsZxReduce;
    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;
    @BindView(R.id.rl_goods_amount)
    RelativeLayout rlGoodsAmount;
    @BindView(R.id.ll_goods_amount_content)
    LinearLayout llGoodsAmountContent;
    @BindView(R.id.tv_goods_weight_text)
    TextView tvGoodsWeightText;
    @BindView(R.id.iv_watch_more_order_price)
    ImageView ivWatchMoreOrderPrice;
    @BindView(R.id.tv_jf_act_give)
    TextView tvJfActGive;
    @BindView(R.id.rl_jf_act_give)
    RelativeLayout rlJfActGive;
    @BindView(R.id.rl_activity_discounts)
    RelativeLayout rlActivityDiscounts;
    @BindView(R.id.tv_activity_discounts)
    TextView tvActivityDiscounts;
    @BindView(R.id.tv_jf_card_give)
    TextView tvJfCardGive;
    @BindView(R.id.rl_jf_card_give)
    RelativeLayout rlJfCardGive;
    @BindView(R.id.ll_order_complete_state)
    LinearLayout llOrderCompleteState;
    @BindView(R.id.tv_to_dummy)
    TextView tvToDummy;
    @BindView(R.id.tv_to_score)
    TextView tvToScore;
    @BindView(R.id.tv_make_order_jf)
    TextView tvMakeOrderJf;
    @BindView(R.id.tv_make_order_jf_price)
    TextView tvMakeOrderJfPrice;
    @BindView(R.id.ll_make_order_jf)
    LinearLayout llMakeOrderJf;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.ll_order_nocomplete_content)
    LinearLayout llOrderNocompleteContent;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.rv_order_pay)
    RelativeLayout rvOrderPay;
    @BindView(R.id.ll_order_pay_type)
    LinearLayout llOrderPayType;
    @BindView(R.id.tv_order_pay_type)
    TextView tvOrderPayType;
    @BindView(R.id.tv_jf_goods_give)
    TextView tvJfGoodsGive;
    @BindView(R.id.rl_jf_goods_give)
    RelativeLayout rlJfGoodsGive;
    @BindView(R.id.tv_jf_reduce)
    TextView tvJfReduce;
    @BindView(R.id.rl_jf_reduce)
    RelativeLayout rlJfReduce;
    @BindView(R.id.ll_order_jf_change)
    LinearLayout llOrderJfChange;
    @BindView(R.id.tv_zxjf_reduce)
    TextView tvZxjfReduce;
    @BindView(R.id.rl_zxjf_reduce)
    RelativeLayout rlZxjfReduce;
    @BindView(R.id.ll_order_real_amount)
    LinearLayout llOrderRealAmount;
    @BindView(R.id.tv_jf_change_reduce)
    TextView tvJfChangeReduce;
    @BindView(R.id.rl_jf_change_reduce)
    RelativeLayout rlJfChangeReduce;
    @BindView(R.id.tv_zxjf_change_reduce)
    TextView tvZxjfChangeReduce;
    @BindView(R.id.rl_zxjf_change_reduce)
    RelativeLayout rlZxjfChangeReduce;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nes_scrollview)
    NestedScrollView nesScrollview;

    /**
     * Id of the order on display, read once from the "bundle_id" extra; used for the detail
     * request, delete, cancel and the pay-result screen.
     */
    private String orderId;

    private OrderBiz orderBiz;
    /**
     * Last successful detail response; pay, rating and chat read it, and it is null until the
     * first load succeeds.
     */
    private OrderPackageModel orderPackage;
    private TextViewAdapter textViewAdapter;
    private OrderMakeActAdapter orderMakeActAdapter;
    private LayoutInflater inflater;
    /**
     * Backing list for the exchange-code adapter; setHeader refills it in place because the
     * adapter holds this same instance.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Backing list for the discount adapter; setGoodsAct refills it in place, so it must never be
     * reassigned.
     */
    private List<OrderActModel> reduceDetail = new ArrayList<>();
    /**
     * Same object as orderPackage after a load, but starts as an empty model; the copy action
     * reads the order number from it.
     */
    OrderPackageModel model = new OrderPackageModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dummy_order_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        // A missing extra leaves orderId null, and that null is passed on to every request that
        // uses it.
        orderId = getIntent().getStringExtra("bundle_id");
        orderBiz = new OrderBizImpl();
        inflater = LayoutInflater.from(this);
    }

    @Override
    public void initView() {
        // Adapters are attached before the first request so the success callback can fill their
        // lists and notify them.
        initList();
        initPay();
        showLoading();
        // The first load; showLoading pairs with dismissLoadingDialog in both callbacks of
        // getOrderInfo.
        getOrderInfo();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // setHeader starts a new timer on each load of a pending order, so the running one
                // is stopped first; otherwise two timers would tick into the same state text.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                getOrderInfo();
            }
        });
    }

    private void initList() {
        cardCodeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        textViewAdapter = new TextViewAdapter();
        // The adapter keeps this list; later updates change its contents and call
        // notifyDataSetChanged.
        textViewAdapter.setItems(stringList);
        cardCodeRecyclerview.setAdapter(textViewAdapter);

        orderDiscountRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderMakeActAdapter = new OrderMakeActAdapter();
        orderMakeActAdapter.setItems(reduceDetail);
        // setPull(true) is passed straight to the discount adapter; its effect lies inside that
        // adapter.
        orderMakeActAdapter.setPull(true);
        orderDiscountRecyclerview.setAdapter(orderMakeActAdapter);
    }

    private void getOrderInfo() {
        // Requests the order detail; both outcomes end the loading dialog and the refresh spinner
        // so neither stays on screen.
        orderBiz.getDummyOrderInfo(orderId, new HttpCallBack<OrderPackageModel>() {
            @Override
            public void onSuccess(final OrderPackageModel orderPackageModel) {
                dismissLoadingDialog();
                refreshLayout.finishRefresh();
                // model and orderPackage point at the same response object, so the copy, pay and
                // chat actions all see the same order.
                model = orderPackageModel;
                orderPackage = orderPackageModel;
                setHeader(orderPackageModel);
                // Integer.parseInt throws on a non-numeric state, which stops the setters after
                // this one; setHeader has already run by then.
                makeContentByState(Integer.parseInt(orderPackageModel.getOrderState()));
                setGoodsContent(orderPackageModel);
                setGoodsAct(orderPackageModel);
                // makeNotCompleteOrder must run before setPoint, because setPoint rewrites the
                // same return-points text when that row is visible.
                makeNotCompleteOrder(orderPackageModel);
                makeCompleteOrder(orderPackageModel);
                setOrderTime(orderPackageModel);
                setPoint(orderPackageModel);
            }

            @Override
            public void onFailed(String message) {
                // On failure the views keep whatever the previous load put in them.
                XToast.error(message);
                refreshLayout.finishRefresh();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Shows each of the four time rows only when its time string is non-empty; a null time block
     * leaves all four rows as they were.
     */
    private void setOrderTime(OrderPackageModel orderPackageModel) {
        if(orderPackageModel.getOrderTime() != null) {
            OrderTimeModel bean = orderPackageModel.getOrderTime();
            if(!TextUtils.isEmpty(bean.getAddTime())) {
                llOrderMakeTime.setVisibility(View.VISIBLE);
                tvOrderMakeTime.setText("下单时间：" + bean.getAddTime());
            }else {
                llOrderMakeTime.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(bean.getPayTime())) {
                llOrderPayTime.setVisibility(View.VISIBLE);
                tvOrderPayTime.setText("付款时间：" + bean.getPayTime());
            }else {
                llOrderPayTime.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(bean.getSendTime())) {
                llOrderFahuoTime.setVisibility(View.VISIBLE);
                tvOrderFahuoTime.setText("发货时间：" + bean.getSendTime());
            }else {
                llOrderFahuoTime.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(bean.getFinishTime())) {
                llOrderCompleteTime.setVisibility(View.VISIBLE);
                tvOrderCompleteTime.setText("完成时间：" + bean.getFinishTime());
            }else {
                llOrderCompleteTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Time rows, amounts and action buttons bound for the sections filled below; they are bound by
     * the same ButterKnife call as the fields above.
     */
    @BindView(R.id.ll_order_fahuo_time)
    LinearLayout llOrderFahuoTime;
    @BindView(R.id.tv_order_fahuo_time)
    TextView tvOrderFahuoTime;
    @BindView(R.id.ll_order_make_time)
    LinearLayout llOrderMakeTime;
    @BindView(R.id.tv_order_make_time)
    TextView tvOrderMakeTime;
    @BindView(R.id.ll_order_pay_time)
    LinearLayout llOrderPayTime;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.ll_order_complete_time)
    LinearLayout llOrderCompleteTime;
    @BindView(R.id.tv_order_complete_time)
    TextView tvOrderCompleteTime;
    @BindView(R.id.tv_order_jf_change)
    TextView tvOrderJfChange;
    @BindView(R.id.iv_watch_more_jf_change)
    ImageView ivWatchMoreJfChange;
    @BindView(R.id.rl_order_jf_change)
    RelativeLayout rlOrderJfChange;
    @BindView(R.id.ll_order_code)
    LinearLayout llOrderCode;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_real_pay_price)
    TextView tvRealPayPrice;
    @BindView(R.id.rl_order_real_amount)
    RelativeLayout rlOrderRealAmount;
    @BindView(R.id.tv_order_real_amount)
    TextView tvOrderRealAmount;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.tv_buy_again)
    TextView tvBuyAgain;
    @BindView(R.id.tv_goods_total_amount)
    TextView tvGoodsTotalAmount;
    /**
     * First cart item of the last response; it starts empty, and a response with no carts keeps
     * the previous item, so buy-again and the exchange page read from it.
     */
    CartGoodsModel goodsModel = new CartGoodsModel();

    /**
     * Countdown for an unpaid order; null when none is running or after setHeader clears it.
     */
    CountDownTimer countDownTimer;

    /**
     * Fills the payment line and the points and deduction rows; it runs last in the load sequence,
     * so its values win over earlier setters.
     */
    private void setPoint(OrderPackageModel orderPackageModel) {
        String payTypes = "";
        String reducePrice = "";
        // getPayments() must not be null, since isEmpty is called on it directly.
        if(!orderPackageModel.getPayments().isEmpty()) {
            for(PaymentModel bean : orderPackageModel.getPayments()) {
                // Joins the payment names with "+": payments named A and B give "A+B"; the empty
                // check stops a leading "+".
                if(TextUtils.isEmpty(payTypes)) {
                    payTypes += bean.getPaymentName();
                }else {
                    payTypes += "+" + bean.getPaymentName();
                }
                // Only payments with an id count; the last matching point value wins, and within
                // one payment a non-empty zxPoint replaces jxPoint. Payments (id 1, jx "3") then
                // (id 2, zx "5") leave "5".
                if(!TextUtils.isEmpty(bean.getPaymentId()) && !TextUtils.isEmpty(bean.getJxPoint())) {
                    reducePrice = bean.getJxPoint();
                }
                if(!TextUtils.isEmpty(bean.getPaymentId()) && !TextUtils.isEmpty(bean.getZxPoint())) {
                    reducePrice = bean.getZxPoint();
                }
            }
        }
        // No payments, or only blank names, hide the whole payment-type row.
        if(TextUtils.isEmpty(payTypes)) {
            llOrderPayType.setVisibility(View.GONE);
        }else {
            llOrderPayType.setVisibility(View.VISIBLE);
            tvOrderPayType.setText("支付方式：" + payTypes);
        }

        // With a deduction value both detail sections show it; otherwise all four rows read
        // "-¥0.00"-style zeros using the rmb string resource.
        if(!TextUtils.isEmpty(reducePrice)) {
            tvJfReduce.setText("-" + getResources().getString(R.string.rmb) + reducePrice);
            tvZxjfReduce.setText("-" + getResources().getString(R.string.rmb));
            tvGoodsJfReduce.setText("-" + getResources().getString(R.string.rmb) + reducePrice);
            tvGoodsZxjfReduce.setText("-" + getResources().getString(R.string.rmb));
        }else {
            tvJfReduce.setText("-" + getResources().getString(R.string.rmb) + "0.00");
            tvZxjfReduce.setText("-" + getResources().getString(R.string.rmb) + "0.00");
            tvGoodsJfReduce.setText("-" + getResources().getString(R.string.rmb) + "0.00");
            tvGoodsZxjfReduce.setText("-" + getResources().getString(R.string.rmb) + "0.00");
            // This hide can be undone below, because the pointAfter block sets the arrow's
            // visibility again.
            ivWatchMoreJfChange.setVisibility(View.GONE);
        }

        // Rows for points paid show only for positive values, prefixed with "-": a pay of 20 shows
        // "-20".
        if(orderPackageModel.getJxPointPay() > 0) {
            rlJfChangeReduce.setVisibility(View.VISIBLE);
            tvJfChangeReduce.setText("-" + orderPackageModel.getJxPointPay());
        }else {
            rlJfChangeReduce.setVisibility(View.GONE);
        }

        if(orderPackageModel.getZxPointPay() > 0) {
            rlZxjfChangeReduce.setVisibility(View.VISIBLE);
            tvZxjfChangeReduce.setText("-" + orderPackageModel.getZxPointPay());
        }else {
            rlZxjfChangeReduce.setVisibility(View.GONE);
        }

        // The return-points banner needs both the point count and its value to be non-zero; either
        // at zero hides it.
        if(orderPackageModel.getPointBefore() == 0 || orderPackageModel.getPointAmountBefore() == 0) {
            llMakeOrderJf.setVisibility(View.GONE);
        }else {
            llMakeOrderJf.setVisibility(View.VISIBLE);
            tvMakeOrderJf.setText("本单可返" + orderPackageModel.getPointBefore() + "积分，价值");
            tvMakeOrderJfPrice.setText(getResources().getString(R.string.rmb) + orderPackageModel.getPointAmountBefore());
        }

        // Zero points change shows "0", hides the arrow and disables the row so onJfChangeClicked
        // cannot expand it.
        if(orderPackageModel.getPointAfter() == 0) {
            tvOrderJfChange.setText("" + orderPackageModel.getPointAfter());
            ivWatchMoreJfChange.setVisibility(View.GONE);
            rlOrderJfChange.setEnabled(false);
        }else {
            // Positive changes get a "+" (5 becomes "+5"); negative values already carry their own
            // sign (-5 stays "-5").
            if(orderPackageModel.getPointAfter() > 0) {
                tvOrderJfChange.setText("+" + orderPackageModel.getPointAfter());
            }else {
                tvOrderJfChange.setText("" + orderPackageModel.getPointAfter());
            }
            ivWatchMoreJfChange.setVisibility(View.VISIBLE);
            rlOrderJfChange.setEnabled(true);
        }

        // Each of the goods, activity and coupon point rows shows only when its string is
        // non-empty; a null score block leaves all three rows unchanged.
        if(orderPackageModel.getScoreInfo() != null) {
            if(!TextUtils.isEmpty(orderPackageModel.getScoreInfo().getGoodsPoint())) {
                rlJfGoodsGive.setVisibility(View.VISIBLE);
                tvJfGoodsGive.setText("+" + orderPackageModel.getScoreInfo().getGoodsPoint());
            }else {
                rlJfGoodsGive.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(orderPackageModel.getScoreInfo().getActivityPoint())) {
                rlJfActGive.setVisibility(View.VISIBLE);
                tvJfActGive.setText("+" + orderPackageModel.getScoreInfo().getActivityPoint());
            }else {
                rlJfActGive.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(orderPackageModel.getScoreInfo().getCouponPoint())) {
                rlJfCardGive.setVisibility(View.VISIBLE);
                tvJfCardGive.setText("+" + orderPackageModel.getScoreInfo().getCouponPoint());
            }else {
                rlJfCardGive.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the goods row from the first cart entry only; further entries are not shown.
     */
    private void setGoodsContent(OrderPackageModel orderPackageModel) {
        if(!orderPackageModel.getCarts().isEmpty()) {
            goodsModel = orderPackageModel.getCarts().get(0);
            String image = "";
            // The cart's own image is preferred; goodsImage is the fallback when it is empty.
            if(!TextUtils.isEmpty(goodsModel.getImage())) {
                image = goodsModel.getImage();
            }else {
                image = goodsModel.getGoodsImage();
            }
            nvOrderGoodsImage.setUrl(image);
            tvOrderGoodsName.setText(goodsModel.getGoodsName());
            tvOrderGoodsNum.setText("购买数量：" + goodsModel.getGoodsNum());
        }
        // Runs even with no carts, so the price then comes from the previous (or initial empty)
        // goodsModel.
        tvOrderGoodsPrice.setText(getResources().getString(R.string.rmb) + goodsModel.getGoodsPrice());
        tvOrderCode.setText("订单编号：" + orderPackageModel.getOrderSn());
    }

    /**
     * Shows activity discounts only when there are detail rows and the reduced amount is not the
     * exact string "0"; "0.00" would still take the visible branch.
     */
    private void setGoodsAct(OrderPackageModel orderPackageModel) {
        if(orderPackageModel.getReduceDetail().isEmpty() || orderPackageModel.getAmountReduce().equals("0")) {
            orderDiscountRecyclerview.setVisibility(View.GONE);
            rlActivityDiscounts.setVisibility(View.GONE);
            rlGoodsZxReduce.setVisibility(View.GONE);
            tvGoodsZxReduce.setText("-" + getResources().getString(R.string.rmb) + "0.00");
        }else {
            orderDiscountRecyclerview.setVisibility(View.VISIBLE);
            rlActivityDiscounts.setVisibility(View.VISIBLE);
            tvActivityDiscounts.setText("-" + getResources().getString(R.string.rmb) + orderPackageModel.getAmountReduce());
            tvGoodsZxReduce.setText("-" + getResources().getString(R.string.rmb) + orderPackageModel.getAmountReduce());
            // Refills the shared list in place, then notifies, so the adapter redraws the new
            // rows.
            reduceDetail.clear();
            reduceDetail.addAll(orderPackageModel.getReduceDetail());
            orderMakeActAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the state title, then either runs a countdown for a pending order or shows the static
     * state description, then fills the exchange codes.
     */
    private void setHeader(OrderPackageModel orderPackageModel) {
        tvDummyOrderState.setText(orderPackageModel.getStateTitle());
        //设置计时器
        if(orderPackageModel.getRemainTime() > 0 && orderPackageModel.getOrderState().equals("10")) {
            // remainTime is in seconds, so it is scaled to milliseconds; ticks come once per
            // second.
            countDownTimer = new CountDownTimer(1000 * orderPackageModel.getRemainTime(), 1000) {
                @Override
                public void onTick(long l) {
                    // Splits the remaining time: 3725000 ms gives 3725 s, h = 1, m = 125 / 60 = 2,
                    // s = 125 % 60 = 5, shown as hours, minutes and seconds.
                    long second = l / 1000;
                    int h = (int) (second / (60 * 60));
                    int m = (int) (second % (60 * 60) / 60);
                    int s = (int) (second % (60 * 60))%60;
                    // Leading zero units are dropped: with h = 0 and m = 0 only the seconds are
                    // shown.
                    if(h > 0) {
                        tvDummyOrderStateDesc.setText( "订单剩" + h + "小时" + m + "分" + s + "秒自动关闭");
                    } else if(m > 0) {
                        tvDummyOrderStateDesc.setText("订单剩" + m + "分" + s + "秒自动关闭");
                    }else {
                        tvDummyOrderStateDesc.setText("订单剩" + s + "秒自动关闭");
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, a refresh reloads the order, which then carries the
                    // server's new state.
                    refreshLayout.autoRefresh();
                }
            };
            countDownTimer.start();
        }else {
            // A non-pending or expired order clears any timer left from an earlier load so it
            // stops rewriting the description.
            if(countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            tvDummyOrderStateDesc.setText(orderPackageModel.getStateDesc());
        }

        // Codes are shown only when present; an empty list leaves the code list's visibility and
        // old contents unchanged.
        if(!orderPackageModel.getOrder_exchange_codes().isEmpty()) {
            rlCardCodeRecyclerview.setVisibility(View.VISIBLE);
            stringList.clear();
            stringList.addAll(orderPackageModel.getOrder_exchange_codes());
            textViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the unpaid-order summary: total and amount to pay both use orderAmount, then the
     * coupon labels and the card list.
     */
    private void makeNotCompleteOrder(OrderPackageModel orderPackageModel) {
        tvGoodsTotalAmount.setText(getResources().getString(R.string.rmb) + orderPackageModel.getOrderAmount());
        // Sets the return-points text from totalScore; setPoint runs later and overwrites it
        // whenever its own banner is visible.
        if(orderPackageModel.getScoreInfo() != null && !TextUtils.isEmpty(orderPackageModel.getScoreInfo().getTotalScore())) {
            tvMakeOrderJf.setText("本单可返" + orderPackageModel.getScoreInfo().getTotalScore() + "积分，价值");
            tvMakeOrderJfPrice.setText(getResources().getString(R.string.rmb));
        }
        tvRealPayPrice.setText(getResources().getString(R.string.rmb) + orderPackageModel.getOrderAmount());
        // An empty coupon name shows a "not used" label in the title colour; a named coupon shows
        // in the primary colour.
        if(TextUtils.isEmpty(orderPackageModel.getDjCoupon())) {
            tvCouponCard.setText("未使用代金券");
            tvCouponCard.setTextColor(XOutdatedUtils.getColor(R.color.title));
        }else {
            tvCouponCard.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
            tvCouponCard.setText(orderPackageModel.getDjCoupon());
        }
        if(TextUtils.isEmpty(orderPackageModel.getJfCoupon())) {
            tvJfCard.setText("未使用积分券");
            tvJfCard.setTextColor(XOutdatedUtils.getColor(R.color.title));
        }else {
            tvJfCard.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
            tvJfCard.setText(orderPackageModel.getJfCoupon());
        }

        // A null or empty card list hides the container; otherwise it is cleared first so repeated
        // loads do not add the same cards again.
        if(orderPackageModel.getCardInfo() == null || orderPackageModel.getCardInfo().size() == 0) {
            orderDetailCouponLinear.setVisibility(View.GONE);
        }else {
            orderDetailCouponLinear.setVisibility(View.VISIBLE);
            orderDetailCouponLinear.removeAllViews();
            for(CardInfoModel cardInfoModel : orderPackageModel.getCardInfo()) {
                // One inflated row per card, showing its full name and state.
                View cardView = inflater.inflate(R.layout.item_order_coupon, null);
                TextView cardName = cardView.findViewById(R.id.tv_card_name);
                TextView cardState = cardView.findViewById(R.id.tv_card_state);
                cardName.setText(cardInfoModel.getBonusFullName());
                cardState.setText(cardInfoModel.getState());
                orderDetailCouponLinear.addView(cardView);
            }
        }
    }

    /**
     * Fills the completed-order amounts: real amount, goods amount and coupon discount text, each
     * with the rmb prefix.
     */
    private void makeCompleteOrder(OrderPackageModel orderPackageModel) {
        tvOrderRealAmount.setText(getResources().getString(R.string.rmb) + orderPackageModel.getOrderRealAmount());
        tvGoodsAmount.setText(getResources().getString(R.string.rmb) + orderPackageModel.getGoodsAmount());
        tvGoodsCouponReduce.setText("-" + getResources().getString(R.string.rmb) + orderPackageModel.getCouponDiscountText());
    }

    /**
     * Formats to exactly two decimals: 3.5 gives "3.50".
     */
    private String formatDouble2(double d) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * Maps the numeric order state to the icon, which content block shows, and which buttons are
     * visible. States 0, 1, 2, 4 and 20 show the unfinished block with delete and a primary
     * buy-again; 10 shows cancel and pay instead. States 21, 22, 30, 31 and 40 show the completed
     * block; 21 has no rating button, while 22 through 40 add rating and a grey buy-again.
     */
    private void makeContentByState(int state) {
        switch (state) {
            case 0:
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_wait));
                llOrderCompleteState.setVisibility(View.GONE);
                llOrderNocompleteContent.setVisibility(View.VISIBLE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvToPay.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvToScore.setVisibility(View.GONE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.white));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_primary);
                break;
            case 1:
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_wait));
                llOrderCompleteState.setVisibility(View.GONE);
                llOrderNocompleteContent.setVisibility(View.VISIBLE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvToPay.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvToScore.setVisibility(View.GONE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.white));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_primary);
                break;
            case 2:
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_wait));
                llOrderCompleteState.setVisibility(View.GONE);
                llOrderNocompleteContent.setVisibility(View.VISIBLE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvToPay.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvToScore.setVisibility(View.GONE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.white));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_primary);
                break;
            case 4:
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_wait));
                llOrderCompleteState.setVisibility(View.GONE);
                llOrderNocompleteContent.setVisibility(View.VISIBLE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvToPay.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvToScore.setVisibility(View.GONE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.white));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_primary);
                break;
            case 10:
                //待付款
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_wait));
                llOrderCompleteState.setVisibility(View.GONE);
                llOrderNocompleteContent.setVisibility(View.VISIBLE);
                tvDeleteOrder.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvToPay.setVisibility(View.VISIBLE);
                tvBuyAgain.setVisibility(View.GONE);
                tvToScore.setVisibility(View.GONE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.white));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_primary);
                break;
            case 20:
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_wait));
                llOrderCompleteState.setVisibility(View.GONE);
                llOrderNocompleteContent.setVisibility(View.VISIBLE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvToPay.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvToScore.setVisibility(View.GONE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.white));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_primary);
                break;
            case 21:
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_wait));
                llOrderCompleteState.setVisibility(View.VISIBLE);
                llOrderNocompleteContent.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvToPay.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvToScore.setVisibility(View.GONE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.white));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_primary);
                break;
            case 22:
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_wait));
                llOrderCompleteState.setVisibility(View.VISIBLE);
                llOrderNocompleteContent.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvToPay.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvToScore.setVisibility(View.VISIBLE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.text_color_cell));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_line_grey);
                break;
            case 30:
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_wait));
                llOrderCompleteState.setVisibility(View.VISIBLE);
                llOrderNocompleteContent.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvToPay.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvToScore.setVisibility(View.VISIBLE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.text_color_cell));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_line_grey);
                break;
            case 31:
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_wait));
                llOrderCompleteState.setVisibility(View.VISIBLE);
                llOrderNocompleteContent.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvToPay.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvToScore.setVisibility(View.VISIBLE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.text_color_cell));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_line_grey);
                break;
            case 40:
                //已完成
                ivDummyOrderState.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.iv_dummy_order_complete));
                llOrderCompleteState.setVisibility(View.VISIBLE);
                llOrderNocompleteContent.setVisibility(View.GONE);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvToPay.setVisibility(View.GONE);
                tvBuyAgain.setVisibility(View.VISIBLE);
                tvToScore.setVisibility(View.VISIBLE);
                // Only state 40 touches the exchange-page button; other states leave it as the
                // layout or an earlier load set it.
                tvToDummy.setVisibility(View.VISIBLE);
                tvBuyAgain.setTextColor(XOutdatedUtils.getColor(R.color.text_color_cell));
                tvBuyAgain.setBackgroundResource(R.drawable.bg_radios23dp_line_grey);
                break;
            // An unlisted state leaves every view as it was.
            default:
                break;
        }
    }

    /**
     * Views for the expandable points panel, the card list, the discount expander and the copy
     * button.
     */
    @BindView(R.id.rl_jf_change_content)
    LinearLayout rlJfChangeContent;
    @BindView(R.id.order_detail_coupon_linear)
    LinearLayout orderDetailCouponLinear;
    @BindView(R.id.ll_watch_more_discount)
    LinearLayout llWatchMoreDiscount;
    @BindView(R.id.tv_code_copy)
    TextView tvCodeCopy;

    /**
     * Puts the order amount and number into the payment popup and shows it over the page. A
     * non-numeric amount, or no order loaded yet, throws inside the try; the exception is only
     * printed and no popup appears.
     */
    @OnClick(R.id.tv_to_pay)
    public void onTvToPayClicked() {
        try {
            money = Double.parseDouble(orderPackage.getOrderAmount());
            tvEnsurePayMoney.setText(getResources().getString(R.string.rmb) + money);
            orderSn = orderPackage.getOrderSn();
            isFromDummy = true;
            // The argument is passed as given to changeOrderType; its meaning lies in that method.
            changeOrderType("4");
            popupWindow.showAtLocation(refreshLayout, Gravity.NO_GRAVITY, 0, 0);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }

    /**
     * Starts a new order for the same goods and quantity, both taken from the first cart item of
     * the last load.
     */
    @OnClick(R.id.tv_buy_again)
    public void onTvBuyAgainClicked() {
        Intent intent = new Intent(this, DummyMakeOrderActivity.class);
        intent.putExtra("bundle_data", goodsModel.toGoodsInfo());
        intent.putExtra("bundle_extra", goodsModel.getGoodsNum());
        startActivity(intent);
    }

    /**
     * Copies the order number from the last loaded model to the system clipboard; before any load
     * it holds the empty model's number.
     */
    @OnClick(R.id.tv_code_copy)
    public void onTvCopyClicked() {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, model.getOrderSn());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        XToast.success("已复制到剪切板");
    }

    @OnClick(R.id.tv_cancel_order)
    public void onTvCancelOrderClicked() {
        // Asks for confirmation first; only the confirm button calls cancelThisOrder.
        showWarningDialog("取消该订单吗？", "取消后使用该订单的积分将退回", "我要取消", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                cancelThisOrder();
            }
        });
    }

    /**
     * Opens the rating screen for this order's package id; it needs a completed load, or
     * orderPackage is null.
     */
    @OnClick(R.id.tv_to_score)
    public void onTvToScoreClicked() {
        Intent intent = new Intent(this, OrderGoodsScoreActivity.class);
        intent.putExtra("bundle_id", orderPackage.getPackageId());
        startActivity(intent);
    }

    /**
     * Opens the web page whose address is the cart item's exchange URL, passed under "bundle_id".
     */
    @OnClick(R.id.tv_to_dummy)
    public void onTvToDummyClicked() {
        Intent intent = new Intent();
        intent.setClass(this, BaseJsWebviewActivity.class);
        intent.putExtra("bundle_id", goodsModel.getExchange_url());
        startActivity(intent);
    }

    /**
     * Deletes on the server; on success it broadcasts "broadcast_make_order" locally so other
     * in-app screens can react, then closes this screen because the order is gone.
     */
    private void deleteOrder() {
        showLoadingDialog("删除订单");
        orderBiz.deleteOrder(AccountHelper.getInstance().getMemberId(), orderId, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                XToast.success("订单已删除");
                dismissLoadingDialog();
                Intent intent = new Intent("broadcast_make_order");
                LocalBroadcastManager.getInstance(DummyOrderDetailActivity.this).sendBroadcast(intent);
                finish();
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                XToast.error(message);
            }
        });
    }

    /**
     * Cancels on the server; on success it sends the same local broadcast but stays here and
     * refreshes to show the new state.
     */
    private void cancelThisOrder() {
        showLoadingDialog("取消订单");
        orderBiz.cancelOrder(orderId, AccountHelper.getInstance().getMemberId(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                XToast.success("订单已取消");
                dismissLoadingDialog();
                Intent intent = new Intent("broadcast_make_order");
                LocalBroadcastManager.getInstance(DummyOrderDetailActivity.this).sendBroadcast(intent);
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Despite its name, returns v1 + v2 rounded half-up to two places; Double.toString gives the
     * short decimal form, so 0.1 and 0.2 sum to exactly 0.3.
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Returns v1 - v2 rounded half-up to two places. This form builds each BigDecimal from the
     * exact binary value, so reduce(1.0, 0.3) works on 0.2999999999999999888… and then rounds the
     * result to 0.7.
     */
    public static double reduce(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(v1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(v2));
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Request code matched in onRequestPermissionsResult to recognise the phone-state request.
     */
    private final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 10001;
    /**
     * One password used both to log in and to create the chat account.
     */
    private static final String PWD = "YOUR_IM_PASSWORD";
    /**
     * Before chat login, Android 6.0 and later need phone-state permission granted at runtime;
     * earlier versions grant it at install, so those go straight to registration.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
                requestPermissions(permissions, PERMISSIONS_REQUEST_READ_PHONE_STATE);
            } else {
                registerIMAccount();
            }
        } else {
            registerIMAccount();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array skips every branch, so nothing further happens for that request.
        if (grantResults != null && grantResults.length > 0) {
            switch (requestCode) {
                case PERMISSIONS_REQUEST_READ_PHONE_STATE:
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        registerIMAccount();
                    } else {
                        // If the user denies the permission, the dialog opened by toChat is closed
                        // and no login is tried.
                        dismissLoadingDialog();
                    }
                    break;
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    break;
            }
        }
    }

    /**
     * Picks the chat user name: the member id when signed in; otherwise the device id, with a
     * random UUID when the device id is empty.
     */
    private void registerIMAccount() {
        String userName = "";
        if(AccountHelper.getInstance().isLogin()) {
            userName = AccountHelper.getInstance().getMemberId();
        }else {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Without phone-state permission it returns before reading the device id, so no login
            // starts.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            String imei = tm.getDeviceId();
            if ("000000000000000".equals(imei)) {
                imei = "mulator" + UUID.randomUUID().toString();
            }
            if (TextUtils.isEmpty(imei)) {
                imei = UUID.randomUUID().toString();
            }
            userName = imei;
        }
        loginIM(userName);
    }

    /**
     * Logs in with the chosen name; on success it opens chat, on any error it tries to create the
     * account.
     */
    private void loginIM(final String userName) {
        ChatClient.getInstance().login(userName, PWD, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                toChatActivity();
            }

            @Override
            public void onError(int i, String s) {
                // Account creation is the fallback for every login error; creation then calls
                // loginIM again.
                createIM(userName);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Creates the chat account, then retries the login; a creation error only closes the loading
     * dialog.
     */
    private void createIM(final String userName) {
        ChatClient.getInstance().createAccount(userName, PWD, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                loginIM(userName);
            }

            @Override
            public void onError(int i, String s) {
                dismissLoadingDialog();
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Opens the chat screen, passing source code 2 and the loaded order in a bundle; with no order
     * loaded it sends no bundle. The dialog is closed once the activity is started.
     */
    private void toChatActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_from", 2);
        bundle.putParcelable("bundle_data", orderPackage);
        startActivity(new IntentBuilder(this)
                .setTargetClass(ChatActivity.class)
                .setVisitorInfo(MessageHelper.createVisitorInfo(this))
                .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                .setScheduleQueue(MessageHelper.createQueueIdentity("订单"))
                .setShowUserNick(true)
                .setBundle(orderPackage == null ? null : bundle)
                .build());
        dismissLoadingDialog();
    }

    @OnClick(R.id.tv_to_chat)
    public void toChat() {
        showLoadingDialog("请稍后");
        // A client already logged in skips the permission and login steps.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            toChatActivity();
        } else {
            requestPermissions();
        }
    }

    /**
     * Whether the price detail is expanded; false at start, so the first tap expands it.
     */
    boolean ispullDiscount;

    @OnClick(R.id.rl_goods_amount)
    public void onDiscountChangeClicked() {
        if(ispullDiscount) {
            ispullDiscount = false;
            ivWatchMoreOrderPrice.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.ic_arrow_bottom));
            llGoodsAmountContent.setVisibility(View.GONE);
        }else {
            ispullDiscount = true;
            ivWatchMoreOrderPrice.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.ic_arrow_top));
            llGoodsAmountContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Whether the points-change detail is expanded; the row is disabled when the change is zero,
     * so it cannot be toggled then.
     */
    boolean ispullJf;
    @OnClick(R.id.rl_order_jf_change)
    public void onJfChangeClicked() {
        if(ispullJf) {
            ispullJf = false;
            ivWatchMoreJfChange.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.ic_arrow_bottom));
            rlJfChangeContent.setVisibility(View.GONE);
        }else {
            ispullJf = true;
            ivWatchMoreJfChange.setImageDrawable(XOutdatedUtils.getDrawable(R.mipmap.ic_arrow_top));
            rlJfChangeContent.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_delete_order)
    public void onTvDeleteOrderClicked() {
        // Asks for confirmation first; only the confirm button calls deleteOrder.
        showWarningDialog("删除该订单吗？", "删除后订单将不可恢复", "我要删除", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                deleteOrder();
            }
        });
    }

    @Override
    public void popDismiss() {
        getOrderInfo();
    }

    @Override
    public void paySuccess() {
        Intent intent = new Intent(this, DummyPayResultActivity.class);
        intent.putExtra("bundle_id", orderId);
        intent.putExtra("bundle_from", true);
        startActivity(intent);
        finish();
    }
}
