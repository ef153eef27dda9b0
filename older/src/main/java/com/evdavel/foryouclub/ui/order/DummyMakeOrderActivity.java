/*
 * Builds the order form for a virtual good and submits it. The user can change the quantity in
 * steps, pick a points coupon (jf) and a cash coupon (dj), choose an invoice and switch point
 * deduction on or off. Each change of quantity or coupon resends the current choices through
 * getMakeInfo. The server reply then passes through makeOrderGoodsNum, makeDjCard, makeJfCard and
 * makePoint, which rewrite the shared count, coupon flags and amount fields. onToggle recomputes
 * the payable price locally from those cached amounts. Paying runs through onLlToPayClicked, an
 * optional tip popup whose closing calls makeOrder, and then getScoreInfo.
 */
package com.evdavel.foryouclub.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.AccountModel;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.model.DummyMakeOrderModel;
import com.evdavel.foryouclub.model.GoodsInfo;
import com.evdavel.foryouclub.model.Invoice;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.OrderInfoPoint;
import com.evdavel.foryouclub.model.PayReback;
import com.evdavel.foryouclub.ui.adapter.TextViewAdapter;
import com.evdavel.foryouclub.ui.mine.becomevip.DummyPayResultActivity;
import com.evdavel.foryouclub.ui.mine.card.ChooseCouponActivity;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.util.PriceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.zcw.togglebutton.ToggleButton;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 虚拟填写订单页面
 */

public class DummyMakeOrderActivity extends BaseActivity implements ToggleButton.OnToggleChanged{

    /**
     * Request codes for startActivityForResult, so they must stay distinct. Only
     * REQUEST_MODIFY_INVOICE, REQUEST_SWITCH_CARD and REQUEST_SWITCH_CASHCARD are handled in
     * onActivityResult.
     */
    private static final int REQUEST_SWITCH_ADDRESS = 10020;
    private static final int REQUEST_SWITCH_CARD = 10021;
    private static final int REQUEST_MODIFY_ADDRESS = 10023;
    private static final int REQUEST_MODIFY_INVOICE = 10022;
    private static final int REQUEST_SWITCH_FEE_CARD = 10024;
    private static final int REQUEST_SWITCH_CASHCARD = 10025;//代金券

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_bottom_layout)
    FrameLayout flBottomLayout;
    @BindView(R.id.ll_to_pay)
    LinearLayout llToPay;

    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(R.id.nv_dummy_goods_image)
    NetworkImageView nvDummyGoodsImage;
    @BindView(R.id.tv_dummy_goods_text)
    TextView tvDummyGoodsText;
    @BindView(R.id.tv_dummy_good_price)
    TextView tvDummyGoodPrice;
    @BindView(R.id.tv_dummy_good_num_text)
    TextView tvDummyGoodNumText;
    @BindView(R.id.ll_dummy_goods_content)
    LinearLayout llDummyGoodsContent;
    @BindView(R.id.et_goods_num)
    EditText etGoodsNum;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_dummy_good_num_limit)
    TextView tvDummyGoodNumLimit;
    @BindView(R.id.rl_dummy_good_num)
    RelativeLayout rlDummyGoodNum;
    @BindView(R.id.rl_dummy_good_price)
    RelativeLayout rlDummyGoodPrice;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.iv_jf_card_selected)
    ImageView ivJfCardSelected;
    @BindView(R.id.tv_jf_card_selected)
    TextView tvJfCardSelected;
    @BindView(R.id.rl_jf_card)
    RelativeLayout rlJfCard;
    @BindView(R.id.iv_coupon_selected)
    ImageView ivCouponSelected;
    @BindView(R.id.tv_coupon_selected)
    TextView tvCouponSelected;
    @BindView(R.id.rl_cash_coupon)
    RelativeLayout rlCashCoupon;
    @BindView(R.id.tv_amount_text)
    TextView tvAmountText;
    @BindView(R.id.tv_amount_reduce)
    TextView tvAmountReduce;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rv_order_pay)
    RelativeLayout rvOrderPay;


    @BindView(R.id.tv_score_remark_text)
    TextView tvScoreRemarkText;
    @BindView(R.id.tv_score_remark_money)
    TextView tvScoreRemarkMoney;
    @BindView(R.id.tv_score_remark)
    TextView tvScoreRemark;
    @BindView(R.id.rl_score)
    RelativeLayout rlScore;


    @BindView(R.id.tv_score2_remark_text)
    TextView tvScore2RemarkText;
    @BindView(R.id.tv_score2_remark_money)
    TextView tvScore2RemarkMoney;
    @BindView(R.id.tv_score2_remark)
    TextView tvScore2Remark;
    @BindView(R.id.rl_switch)
    RelativeLayout rlSwitch;
    @BindView(R.id.switcher)
    ToggleButton switcher;
    @BindView(R.id.switcher2)
    ToggleButton switcher2;

    /**
     * Starts true and becomes false after the first successful getMakeInfo reply. It is sent with
     * every getMakeInfo request, so only the first request carries true.
     */
    private boolean isFirst = true;
    /**
     * Both coupons start as empty objects. They are replaced by server replies or by the coupon
     * chooser's result. makeOrder sets them to null when unused, so later code may see null here.
     */
    private CardModel jfcard = new CardModel();
    private CardModel djCard = new CardModel();
    /**
     * hasInvoice becomes true only when makeInvoice gets an invoice that has a type. While it is
     * false, every server reply overwrites defaultInvoice with the last invoice from the server
     * and resets the label to no invoice.
     */
    private boolean hasInvoice;
    private Invoice defaultInvoice;
    private GoodsInfo goodsModel;

    //卡券信息
    private boolean useJfCard;
    private boolean useDjCard;//用不用代金券
    //卡券数量
    private int jfCardNum;
    private int jfCardInvalidNum;
    private int djCardNum;
    private int djCardInvalidNum;
    //购买数量
    private int count;
    private int basicNum;
    private OrderBiz orderBiz;
    /**
     * Not reassigned in this class; it is passed unchanged to the invoice screen.
     */
    private String areType = "";
    /**
     * goodsLimit is the per-user limit from the server; 9999 hides the limit label. goodsStroge
     * holds total_limit from the server and is checked before the quantity is raised.
     */
    private int goodsLimit;
    private int goodsStroge;
    /**
     * isLimtJf is true when the reply offers no point deduction. isUseJf follows the points
     * switch. isKnow true means the tip popup is skipped when paying.
     */
    private boolean isLimtJf;
    private boolean isUseJf = false;
    private boolean isKnow = false;
    private PopupWindow tipPopupWindow;
    private LinearLayout tipLayout;
    private LinearLayout tipRlRoot;
    private TextView tvEnsurePay;
    private NestedScrollView tipRecyclerView;
    private TextView tvMakeOrderTip;
    private TextViewAdapter textViewAdapter;
    private List<String> stringList = new ArrayList<>();
    private CheckBox cbChoose;
    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            goodsModel = getIntent().getParcelableExtra("bundle_data");
            count = getIntent().getIntExtra("bundle_extra", 0);
            if (count == 0){
                count = Integer.parseInt(goodsModel.getBasicBuyNum());
            }
            basicNum = count;
            // The quantity field is disabled, so the quantity changes only through the plus and
            // minus buttons and the server reply.
            etGoodsNum.setEnabled(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        orderBiz = new OrderBizImpl();
    }

    @Override
    public void initView() {
        // Order matters. The goods header needs goodsModel from initData, and the popup must exist
        // before getMakeInfo, because its onSuccess writes into tvMakeOrderTip.
        setTitle("填写订单");
        makeOrderGoods();
        initPopWindow();
        initPay();
        showLoading();
        getMakeInfo();
        // Only the first switch gets a listener; its state changes reach onToggle.
        switcher.setOnToggleChanged(this);
    }


    /**
     * Requests the order preview for the current quantity and coupon choices. The loading dialog
     * is closed on both success and failure.
     */
    private void getMakeInfo(){
        orderBiz.getDummyMakeOrder(goodsModel.getId(), goodsModel.getTypeId(), count, useDjCard ? JSON.toJSONString(djCard) : "-1", useJfCard ? JSON.toJSONString(jfcard) : "-1", isFirst, new HttpCallBack<DummyMakeOrderModel>() {
            @Override
            public void onSuccess(DummyMakeOrderModel model) {
                dismissLoadingDialog();
                if (model == null){
                    return;
                }
                // A negative count in the reply leaves the local quantity unchanged; any other
                // value replaces it. For example, asking for 3 and getting 1 back sets count to 1.
                // Getting 0 means none can be bought, so the screen closes with a stock error.
                if (model.getCount() >= 0) {
                    count = model.getCount();
                    if (count == 0) {
                        finish();
                        XToast.error("库存不足");
                    }
                }
                // A server error message is shown, but the rest of the reply is still applied
                // below.
                if (!TextUtils.isEmpty(model.getErrorMessage())) {
                    XToast.error(model.getErrorMessage());
                }
                // Stored for onIvPlusClicked, which refuses to step the quantity past it.
                goodsStroge = model.getTotal_limit();
                isFirst = false;
                makeOrderGoodsNum(model);
                makeDjCard(model);
                makeJfCard(model);
                makePoint(model);
                if (!hasInvoice) {
                    tvInvoice.setText("不开发票");
                    defaultInvoice = model.getLastInvoice();
                }
                // show_hint 1 makes the tip popup appear before the order is placed; any other
                // value skips it.
                if (model.getShow_hint() == 1){
                    isKnow = false;
                }else{
                    isKnow = true;
                }
                // The tip text is refreshed with each reply, so the popup always shows the latest
                // hint.
                tvMakeOrderTip.setText(model.getHint());
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                XToast.error(message);
            }
        });
    }

    /**
     * Clamps count to the limit from the reply and updates the quantity controls. For example,
     * with basicNum 2, count 6 and limit 5, count becomes 5. The plus icon only changes its image
     * at the limit; the click is still checked in onIvPlusClicked. Minus is enabled only above
     * basicNum.
     */
    private void makeOrderGoodsNum(DummyMakeOrderModel model){
        goodsLimit = model.getLimit();
        if (count > goodsLimit) {
            count = goodsLimit;
        }
        etGoodsNum.setText("" + count);
        if (goodsLimit == 9999) {
            tvDummyGoodNumLimit.setVisibility(View.GONE);
        } else {
            tvDummyGoodNumLimit.setVisibility(View.VISIBLE);
            tvDummyGoodNumLimit.setText("(限购" + goodsLimit + "件)");
        }
        ivPlus.setImageDrawable(XOutdatedUtils
                .getDrawable(count < goodsLimit ? R.mipmap.icon_plus_enable
                        : R.mipmap.icon_plus_disable));
        ivReduce.setEnabled(count > basicNum);
    }

    /**
     * Handles three cases: no cash coupons (0), cash coupons not allowed (-1), or some available.
     * In the last case the server's suggested coupon is marked chosen. It is applied only if its
     * has_pay_amt is above 0; otherwise the label shows how many are usable and none is applied.
     */
    private void makeDjCard(DummyMakeOrderModel model){
        djCardNum = model.getDjCouponsQty();
        djCardInvalidNum = model.getDjCouponsInvalidQty();
        if (djCardNum == 0) {
            tvCouponSelected.setText("无可用代金券");
            ivCouponSelected.setVisibility(View.GONE);
            tvCouponSelected.setTextColor(XOutdatedUtils.getColor(R.color.title));
            useDjCard = false;
        } else if (djCardNum == -1) {
            tvCouponSelected.setText("不能使用代金券");
            ivCouponSelected.setVisibility(View.GONE);
            tvCouponSelected.setTextColor(XOutdatedUtils.getColor(R.color.title));
            useDjCard = false;
        } else {
            ivCouponSelected.setVisibility(View.VISIBLE);
            djCard = model.getDjCoupons();
            if (djCard != null) djCard.setChoose(true);
            tvCouponSelected.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
            if (djCard != null && djCard.getHas_pay_amt() > 0) {
                tvCouponSelected.setText(djCard.getBonusFullName());
                useDjCard = true;
            } else {
                tvCouponSelected.setText(djCardNum + "张可用");
                useDjCard = false;
            }
        }
    }

    /**
     * Works like makeDjCard for points coupons. Here the suggested coupon is applied only when it
     * has a non-empty full name.
     */
    private void makeJfCard(DummyMakeOrderModel model){
        jfCardNum = model.getJfCouponsQty();
        jfCardInvalidNum = model.getJfCouponsInvalidQty();
        if (jfCardNum == 0) {
            ivJfCardSelected.setVisibility(View.GONE);
            tvJfCardSelected.setText("无可用积分券");
            tvJfCardSelected.setTextColor(XOutdatedUtils.getColor(R.color.title));
            useJfCard = false;
        } else if (jfCardNum == -1) {
            ivJfCardSelected.setVisibility(View.GONE);
            tvJfCardSelected.setText("不能使用积分券");
            tvJfCardSelected.setTextColor(XOutdatedUtils.getColor(R.color.title));
            useJfCard = false;
        } else {
            ivJfCardSelected.setVisibility(View.VISIBLE);
            jfcard = model.getJfCoupons();
            if (jfcard != null) jfcard.setChoose(true);
            tvJfCardSelected.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
            if (jfcard != null && !TextUtils.isEmpty(jfcard.getBonusFullName())) {
                tvJfCardSelected.setText(jfcard.getBonusFullName());
                useJfCard = true;
            } else {
                tvJfCardSelected.setText(jfCardNum + "张可用");
                useJfCard = false;
            }
        }
    }


    /**
     * Type "1" shows the VAT invoice label and "2" the ordinary invoice label. "3" or any other
     * type shows no invoice, yet hasInvoice stays true, so the invoice is still sent with the
     * order. A null invoice or type clears hasInvoice.
     */
    private void makeInvoice(Invoice invoice)  {
        defaultInvoice = invoice ;
        try {
            if (invoice == null || invoice.getType() == null) {
                tvInvoice.setText("不开发票");
                hasInvoice = false;
            } else {
                hasInvoice = true;
                if (invoice.getType().equals("1")) {
                    tvInvoice.setText("增值税发票");
                } else if (invoice.getType().equals("2")) {
                    tvInvoice.setText("普通发票");
                } else if (invoice.getType().equals("3")) {
                    tvInvoice.setText("不开发票");
                } else {
                    tvInvoice.setText("不开发票");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached amounts from the last reply, reused by onToggle and passed to the coupon chooser.
     * goodsAmount is the base the shown saving is measured from. orderAmount is the payable amount
     * before points. jfDiscount is the points deduction.
     */
    private double jfDiscount;
    private double goodsAmount;
    private double orderReduce;
    private double orderAmount;
    private void makePoint(DummyMakeOrderModel model){
        OrderInfoPoint point = model.getPoint();
        // If parsing fails, for example because point is null, the fields not yet read keep the
        // values from the previous response. Later steps then work on those old numbers.
        try {
            goodsAmount = Double.valueOf(model.getOrderAmount());
            orderAmount = Double.valueOf(model.getOrderAmountPay());
            jfDiscount = Double.valueOf(point.getDeduction());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing point block or a zero deduction means no points can be used, so isUseJf is
        // also reset and the switch is hidden.
        if (point != null && jfDiscount != .0) {
            isLimtJf = false;
        } else {
            isLimtJf = true;
            isUseJf = false;
        }


        double pricePay;
        if (isLimtJf) {
            pricePay = orderAmount;
            tvScoreRemark.setText("暂无可用积分");
            tvScoreRemarkMoney.setVisibility(View.GONE);
            switcher.setVisibility(View.INVISIBLE);
        } else {
            // The text lists only the point kinds the reply includes, followed by the maximum
            // deduction shown in tvScoreRemarkMoney.
            StringBuilder sb = new StringBuilder();
            sb.append("您有");
            if (!TextUtils.isEmpty(point.getPoint())) {
                sb.append(point.getPoint()+ "集享分,");
            }
            if (!TextUtils.isEmpty(point.getBrandPoint())) {
                sb.append(point.getBrandPoint() + "甄会选分，");
            }
            sb.append("最多可抵");
            tvScoreRemark.setText(sb.toString());
            tvScoreRemarkMoney.setVisibility(View.VISIBLE);
            tvScoreRemarkMoney.setText(getResources().getString(R.string.rmb) + point.getDeduction());
            switcher.setVisibility(View.VISIBLE);
            // isUseJf keeps the user's switch choice across replies, and the switch is set to
            // match it.
            if (isUseJf) {
                pricePay = reduce(orderAmount, jfDiscount);
                switcher.setToggleOn();
                tvScoreRemarkMoney.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
            } else {
                pricePay = orderAmount;
                switcher.setToggleOff();
                tvScoreRemarkMoney.setTextColor(XOutdatedUtils.getColor(R.color.text_color_cell));
            }
        }

        // Example: goodsAmount 100, orderAmount 80 and jfDiscount 10 with points on give pricePay
        // 70 and orderReduce 30. The screen shows a saving of 30 and a total of 70.00.
        orderReduce = reduce(goodsAmount, pricePay);
        if (orderReduce > 0) {
            tvAmountReduce.setVisibility(View.VISIBLE);
            tvAmountReduce.setText("已优惠" + getResources().getString(R.string.rmb) + formatDouble(orderReduce));
        } else {
            tvAmountReduce.setVisibility(View.GONE);
        }
        tvAmount.setText(getResources().getString(R.string.rmb) + formatDouble2(pricePay));

    }

    @Override
    public void onToggle(boolean on) {
        double pricePay;
        isUseJf = on;
        if (on) {
            tvScoreRemarkMoney.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
            pricePay = reduce(orderAmount, jfDiscount);
        } else {
            tvScoreRemarkMoney.setTextColor(XOutdatedUtils.getColor(R.color.text_color_cell));
            pricePay = orderAmount;
        }

        orderReduce = reduce(goodsAmount, pricePay);
        if (orderReduce > 0) {
            tvAmountReduce.setVisibility(View.VISIBLE);
            tvAmountReduce.setText("已优惠" + getResources().getString(R.string.rmb) + formatDouble(orderReduce));
        } else {
            tvAmountReduce.setVisibility(View.GONE);
        }
        tvAmount.setText(getResources().getString(R.string.rmb) + formatDouble2(pricePay));
    }
    /**
     * Prints up to 11 decimals with no trailing zeros, so 30.5 becomes "30.5" and 30.0 becomes
     * "30".
     */
    private String formatDouble(double d) {
        DecimalFormat nf = new DecimalFormat("###################.###########");
        return nf.format(d);
    }
    /**
     * Always prints two decimals, so 70 becomes "70.00".
     */
    private String formatDouble2(double d) {
        DecimalFormat nf = new DecimalFormat("0.00");
        return nf.format(d);
    }

    private void makeOrderGoods() {
        // Uses the small image URL when it is present and the general URL otherwise. The name is
        // trimmed and rendered as HTML.
        String url = TextUtils.isEmpty(goodsModel.getImgUrlSmall())?goodsModel.getUrl():goodsModel.getImgUrlSmall();
        nvDummyGoodsImage.setUrl(url);
        tvDummyGoodsText.setText(Html.fromHtml(goodsModel.getName().trim()));
        tvDummyGoodPrice.setText(PriceUtils.getInstance().getMainPrice(this, 10,
                goodsModel.goods_price_type,
                goodsModel.getPrice(),
                goodsModel.goods_point_price));
    }

    /**
     * Drops the coupon objects that are not in use, then submits the order. Points use and isKnow
     * are sent as 1 or 0, and the invoice is sent only when hasInvoice is set. The loading dialog
     * stays open on success until getScoreInfo closes it.
     */
    private void makeOrder() {
        if (!useJfCard) {
            jfcard = null;
        }
        if (!useDjCard) {
            djCard = null;
        }
        showLoading();
        orderBiz.toDummyMakeOrder(goodsModel.getId(), goodsModel.getTypeId(), count, useDjCard ? JSON.toJSONString(djCard): "-1", useJfCard ? JSON.toJSONString(jfcard): "-1", isUseJf ? 1: 0, isKnow ? 1: 0, hasInvoice ? defaultInvoice : null, new HttpCallBack<OrderInfoModel>() {
            @Override
            public void onSuccess(OrderInfoModel model) {
                getScoreInfo(model);
                // A local broadcast tells other screens in this app that an order was made.
                LocalBroadcastManager.getInstance(DummyMakeOrderActivity.this).sendBroadcast(new Intent("broadcast_make_order"));
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                XToast.error(message);
            }
        });
    }


    /**
     * Fetches account info after the order is made. If nothing remains to pay, it fetches the
     * payment info and opens the result screen, then closes this one. Otherwise it stores the
     * account's point total and fills in the payment popup with the unpaid amount and order. It
     * then shows the popup.
     */
    private void getScoreInfo(OrderInfoModel order) {
        new CommBizImpl().getAccountInfo(AccountHelper.getInstance().getBindId(), new HttpCallBack<AccountModel>() {
            @Override
            public void onSuccess(AccountModel model) {
                dismissLoadingDialog();
                // The unpaid amount is compared exactly to zero after parsing, so "0" and "0.00"
                // both count as fully paid.
                if (Double.valueOf(order.getNoPayed()) == 0){
                    orderBiz.getPayedInfo(order.getId(), new HttpCallBack<PayReback>() {
                        @Override
                        public void onSuccess(PayReback reback) {
                            Intent intent = new Intent(DummyMakeOrderActivity.this, DummyPayResultActivity.class);
                            intent.putExtra("bundle_id", order.getId());
                            intent.putExtra("bundle_from", true);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFailed(String message) {
                            XToast.error(message);
                        }
                    });
                }else{
                    AccountHelper.getInstance().getAccountModel().setTotalPointQty(model.getTotalPointQty());
                    money = order.getNoPayed();
                    orderSn = order.getOrderSn();
                    tvEnsurePayMoney.setText(getResources().getString(R.string.rmb) + money);
                    orderInfoModel = order;
                    isFromDummy = true;
                    changeOrderType("4");
                    popupWindow.showAtLocation(llDummyGoodsContent, Gravity.NO_GRAVITY, 0, 0);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                XToast.error(message);
            }
        });
    }

    @OnClick(R.id.et_goods_num)
    public void onEtGoodsNumClicked() {
    }


    /**
     * Only RESULT_OK replies are handled. An invoice choice updates the label locally. A coupon
     * choice re-requests the preview, because the totals depend on it. In a coupon reply,
     * bundle_type "yes" means the chosen coupon is in bundle_data; any other value clears the
     * choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_MODIFY_INVOICE:
                    Invoice invoice = data.getParcelableExtra("bundle_data");
                    makeInvoice(invoice);
                    break;
                case REQUEST_SWITCH_CARD:
                    String bundleType = data.getStringExtra("bundle_type");
                    if (bundleType.equals("yes")) {
                        useJfCard = true;
                        jfcard = (CardModel) data.getParcelableExtra("bundle_data");
                    } else {
                        useJfCard = false;
                        jfcard = null;
                    }
                    getMakeInfo();
                    break;
                case REQUEST_SWITCH_CASHCARD:
                    String cashCardBundleType = data.getStringExtra("bundle_type");
                    if (cashCardBundleType.equals("yes")) {
                        useDjCard = true;
                        djCard = (CardModel) data.getParcelableExtra("bundle_data");
                    } else {
                        useDjCard = false;
                        djCard = null;
                    }
                    getMakeInfo();
                    break;
            }
        }
    }


    /**
     * Builds the full-screen tip popup once. It is focusable and closes on outside touch, and its
     * views are kept in fields so getMakeInfo can update the hint text.
     */
    private void initPopWindow() {
        tipLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pop_dummy_make_tip, null);
        tipPopupWindow = new PopupWindow(this);
        tipPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        tipPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        tipPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        tipPopupWindow.setOutsideTouchable(true);
        tipPopupWindow.setFocusable(true);
        tipPopupWindow.setContentView(tipLayout);
        tipRlRoot = (LinearLayout)tipLayout.findViewById(R.id.rl_root);
        tipRecyclerView = (NestedScrollView)tipLayout.findViewById(R.id.tipRecyclerView);
        cbChoose = (CheckBox) tipLayout.findViewById(R.id.cb_choose);
        tvEnsurePay = (TextView) tipLayout.findViewById(R.id.tv_ensure_pay);
        tvMakeOrderTip = (TextView) tipLayout.findViewById(R.id.tv_make_order_tip);
        // closing the tip places the order
        tipPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (cbChoose.isChecked()){
                    isKnow = true;
                }else{
                    isKnow = false;
                }
                makeOrder();
            }
        });
        tvEnsurePay.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tipPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tipRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                tipPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Keeps isKnow in step with the checkbox while the popup is open. onDismiss sets it again
        // from the same checkbox.
        cbChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isKnow = true;
                }else{
                    isKnow = false;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @OnClick(R.id.iv_reduce)
    public void onIvReduceClicked() {
        count = count - basicNum;
        if (count <= basicNum) {
            count = basicNum;
        }

        showLoading();
        getMakeInfo();
    }

    @OnClick(R.id.rl_invoice)
    public void onRlInvoiceClicked() {
        Intent intent = new Intent(this, InvoiceInfoActivity.class);
        intent.putExtra("bundle_data", defaultInvoice);
        intent.putExtra("bundle_extra", areType);
        startActivityForResult(intent, REQUEST_MODIFY_INVOICE);
    }

    @OnClick(R.id.iv_plus)
    public void onIvPlusClicked() {
        if (count + basicNum > goodsLimit) {
            XToast.error("每个用户限购" + goodsLimit + "件");
            return;
        }else if (count + basicNum > goodsStroge){
            XToast.error("库存不足");
            return;
        }
        count = count + basicNum;
        showLoading();
        getMakeInfo();

    }

    @OnClick(R.id.rl_cash_coupon)
    public void onRlCashCouponClicked() {
        if (djCardNum > 0 || djCardInvalidNum > 0) {
            Intent intent = new Intent(this, ChooseCouponActivity.class);
            intent.putExtra("bundle_type", 3);
            intent.putExtra("bundle_dummy", goodsModel.getId());
            intent.putExtra("bundle_data", djCard);
            intent.putExtra("goods_amount", "" + goodsAmount);
            intent.putExtra("order_amount", "" + orderAmount);
            startActivityForResult(intent, REQUEST_SWITCH_CASHCARD);
        }
    }

    @OnClick(R.id.rl_jf_card)
    public void onRlJfCardClicked() {
        if (jfCardNum > 0 || jfCardInvalidNum > 0) {
            Intent intent = new Intent(this, ChooseCouponActivity.class);
            intent.putExtra("bundle_type", 0);
            intent.putExtra("bundle_dummy", goodsModel.getId());
            intent.putExtra("bundle_data", jfcard);
            intent.putExtra("goods_amount", "" + goodsAmount);
            intent.putExtra("order_amount", "" + orderAmount);
            startActivityForResult(intent, REQUEST_SWITCH_CARD);
        }
    }

    @OnClick(R.id.ll_to_pay)
    public void onLlToPayClicked() {
        if (hasInvoice && defaultInvoice != null){
            if (defaultInvoice.getType().equals("1") && TextUtils.isEmpty(defaultInvoice.getInvoiceAddress())){
                XToast.warning("请填写发票邮寄地址");
                return;
            }
        }
        if (!isKnow){
            tipPopupWindow.showAtLocation(llDummyGoodsContent, Gravity.NO_GRAVITY, 0, 0);
        }else{
            makeOrder();
        }

    }


    /**
     * Subtracts using the exact binary values of the doubles, then rounds half up to two decimals.
     * For example, 0.3 - 0.1 gives 0.2 instead of 0.19999999999999998.
     */
    public static double reduce(double amount1, double amount2) {
        BigDecimal decimal1 = new BigDecimal(Double.valueOf(amount1));
        BigDecimal decimal2 = new BigDecimal(Double.valueOf(amount2));
        BigDecimal result = decimal1.subtract(decimal2);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    @Override
    public void paySuccess() {
        finish();
    }

    @Override
    public void popDismiss() {
        if (orderInfoModel == null) return;
        Intent intent = new Intent(this, DummyOrderDetailActivity.class);
        intent.putExtra("bundle_id", orderInfoModel.getId());
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dummy_make;
    }
}
