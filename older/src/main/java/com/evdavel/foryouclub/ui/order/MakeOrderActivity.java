/*
 * Builds the order-confirmation screen from a cart passed in the launching intent. It fetches a
 * server quote for address, freight, coupons and points, then recomputes the payable total locally
 * as the user toggles points or picks coupons. getMakeOrderInfo is the central refresh: its
 * callback fills the shared fields (defaultAddress, the three coupons and their counts,
 * freightModel, the point models) and finally calls calculateAmount, which derives realAmount from
 * amount plus freight, less coupons and points. Child screens for address, coupons and invoice
 * return through onActivityResult, which updates those fields and usually asks for a new quote. On
 * first run a guide overlay blocks scrolling, and the selection and pay handlers return early
 * until it is dismissed. Paying submits the order, then either opens the result screen for a fully
 * covered order or shows a payment popup.
 */
package com.evdavel.foryouclub.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.CardBiz;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.CardBizImpl;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.AccountModel;
import com.evdavel.foryouclub.model.AddressModel;
import com.evdavel.foryouclub.model.CardModel;
import com.evdavel.foryouclub.model.CartGoodsModel;
import com.evdavel.foryouclub.model.FreightModel;
import com.evdavel.foryouclub.model.Invoice;
import com.evdavel.foryouclub.model.MakeOrderModel;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.OrderInfoPoint;
import com.evdavel.foryouclub.model.PayReback;
import com.evdavel.foryouclub.ui.adapter.OrderGoodsAdapter;
import com.evdavel.foryouclub.ui.mine.address.AddressListActivity;
import com.evdavel.foryouclub.ui.mine.address.EditAddressActivity;
import com.evdavel.foryouclub.ui.mine.card.ForYouSelectionCardActivity;
import com.evdavel.foryouclub.util.CommBottomDecoration;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.zcw.togglebutton.ToggleButton;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MakeOrderActivity extends BaseActivity {

    /**
     * Request codes that route child-screen results in onActivityResult; each must stay distinct
     * so a result reaches the right case.
     */
    private static final int REQUEST_SWITCH_ADDRESS = 10020;
    private static final int REQUEST_SWITCH_CARD = 10021;
    private static final int REQUEST_MODIFY_INVOICE = 10022;
    private static final int REQUEST_MODIFY_ADDRESS = 10023;
    private static final int REQUEST_SWITCH_FEE_CARD = 10024;
    private static final int REQUEST_SWITCH_CASHCARD = 10025;//代金券
    @BindView(R.id.rl_freight)
    RelativeLayout rlFreight;

    @BindView(R.id.rv_goods)
    RecyclerView goodsRv;
    @BindView(R.id.nes_scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_address_content)
    RelativeLayout addressContentLl;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.tv_no_default_address)
    TextView noDefaultAddressTv;
    @BindView(R.id.tv_tip)
    TextView tipTv;
    @BindView(R.id.ll_tips)
    LinearLayout tipsLl;


    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_user_tel)
    TextView tvUserTel;
    @BindView(R.id.tv_freight)
    TextView freightTv;
    @BindView(R.id.tv_card_selected)
    TextView cardSelectedTv;

    @BindView(R.id.tv_coupon_card)
    TextView tvCouponCard;

    @BindView(R.id.tv_give_coupon)
    TextView tvGiveCoupon;
    @BindView(R.id.tv_limit_integral_deduction)
    TextView tvLimitIntegralDeduction;
    @BindView(R.id.tv_integral_deduction)
    TextView tvIntegralDeduction;

    @BindView(R.id.tv_goods_amount)
    TextView tvGoodsAmount;

    @BindView(R.id.tv_coupon_selected)
    TextView tvCouponSelected;

    @BindView(R.id.tv_cash_coupon_deduction)
    TextView tvCashCouponDeduction;

    @BindView(R.id.tv_fee_card_selected)
    TextView feeCardTv;

    @BindView(R.id.tv_fee_deduction)
    TextView tvFeeeduction;

    @BindView(R.id.rl_card)
    RelativeLayout rlCard;

    @BindView(R.id.rl_cash_coupon)
    RelativeLayout rlCashCoupon;

    @BindView(R.id.rl_cash_coupon_deduction)
    RelativeLayout rlCashCouponDeduction;

    @BindView(R.id.rl_fee_card)
    RelativeLayout rlFeeCard;

    @BindView(R.id.rl_coupon_card)
    RelativeLayout rlCouponCard;

    @BindView(R.id.rl_integral_deduction)
    RelativeLayout rlIntegralDeduction;

    @BindView(R.id.view_status_bar)
    View viewStatusBar;

    @BindView(R.id.rl_switch)
    RelativeLayout rlSwitch;

    @BindView(R.id.rl_score)
    RelativeLayout rlScore;

    @BindView(R.id.switcher)
    ToggleButton switcher;

    @BindView(R.id.switcher2)
    ToggleButton switcher2;

    @BindView(R.id.rl_limit_integral_deduction)
    RelativeLayout rlLimitIntegralDeduction;

    @BindView(R.id.tv_score_remark)
    TextView tvScoreRemark;

    @BindView(R.id.tv_score2_remark)
    TextView tvScore2Remark;

    @BindView(R.id.tv_score_remark_text)
    TextView tvScoreRemarkText;

    @BindView(R.id.tv_score2_remark_text)
    TextView tvScore2RemarkText;

    @BindView(R.id.tv_score_remark_money)
    TextView tvScoreRemarkMoney;

    @BindView(R.id.tv_score2_remark_money)
    TextView tvScore2RemarkMoney;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.fl_bottom_layout)
    FrameLayout flBottomLayout;
    @BindView(R.id.fl_image)
    ImageView flImage;
    @BindView(R.id.tv_type)
    TextView typeTv;
    @BindView(R.id.tv_inn_name)
    TextView innerNameTv;
    @BindView(R.id.iv_address)
    ImageView ivAddressIcon;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_invoice_type)
    TextView invoiceTypeTv;
    @BindView(R.id.tv_amount)
    TextView amountTv;
    @BindView(R.id.rl_fee_deduction)
    RelativeLayout rlFeeDeuction;

    @BindView(R.id.rl_goods_amount)
    RelativeLayout rlGoodsAmount;

    @BindView(R.id.rl_give_coupon)
    RelativeLayout rlGiveCoupon;

    @BindView(R.id.rl_right_reduce)
    RelativeLayout rlRightReduce;

    @BindView(R.id.tv_right_reduce)
    TextView tvRightReduce;

    @BindView(R.id.tv_tip_extra)
    TextView extraTipTv;
    @BindView(R.id.rl_iknow)
    RelativeLayout rlIKnow;


    /**
     * Area type of the chosen address: "0" is rendered as express delivery, any other value as
     * store pickup, and toPay only checks the invoice mailing address when it is not "0".
     */
    private String areType;
    private OrderBiz orderBiz;
    private UserBiz userBiz;
    private CommBiz commBiz;
    private CardBiz cardBiz;
    private AddressModel defaultAddress;
    /**
     * Goods total from the "bundle_extra" intent extra, default 0; it is the base of every total
     * and the divisor in the proportional price split of refreshGoodsList.
     */
    private double amount;
    /**
     * Cash-coupon deduction currently applied; set in calculateAmount from djCard, or 0 when the
     * coupon is not used.
     */
    private double totalCash;
    /**
     * Freight still payable; showFreight stores the raw freight, and calculateAmount replaces it
     * with freight minus the freight-coupon amount.
     */
    private double totalFee;

    /**
     * Amount shown as payable after coupons and points, clamped to 0 at the end of the
     * three-argument calculateAmount.
     */
    private double realAmount;
    private Invoice invoice;
    private OrderGoodsAdapter adapter;
    /**
     * Self-pickup value from the quote, forwarded to the address list and editor screens.
     */
    private int selfPick = 1;
    private FreightModel freightModel;
    /**
     * Points to spend, kept in hundredths of the money value: a 12.34 deduction is stored as 1234
     * and turned back into money with div(..., 100, 2).
     */
    private long castScore;
    private long castSpecScore;
    private List<CartGoodsModel> cartGoodsList;
    private String remark = "";
    /**
     * Available coupon counts from the quote; a count of 0 hides the matching row and blocks
     * opening its selection screen.
     */
    private int cardNum;
    private int feeCardNum;
    private int djCardNum;

    private CardModel card;

    /**
     * Both start as empty models so the first quote has non-null coupon arguments; makeOrder and
     * onActivityResult may later set them to null.
     */
    private CardModel feeCard = new CardModel();
    private CardModel djCard = new CardModel();
    private CardModel cashCard;
    private CardModel yfCardList;
    /**
     * Set when the address screen is opened; onRestart then requests one new quote and clears the
     * flag.
     */
    private boolean clickAddress;

    private OrderInfoPoint mPoint;
    private OrderInfoPoint mSpecPoint;
    /**
     * Whether the quote grants a positive deduction for each point type; calculateAmount only
     * changes castScore or castSpecScore when the matching flag is true.
     */
    private boolean scorePayed;
    private boolean specScorePayed;
    /**
     * When true, showPointInfo hides the ordinary-points row; the quote callback assigns it from
     * the server limit flag right before showPointInfo reads it.
     */
    private boolean isLimtJf;
    private Invoice defaultInvoice;
    private boolean useCashCard;
    private boolean hasTip;
    private String extraTip;

    /**
     * Mirrors the "sp_is_first" preference; while true the guide overlay is shown and the
     * selection and pay handlers do nothing.
     */
    boolean isFirst = false;
    /**
     * Sent with each quote request; true for the first quote, cleared after a successful one, and
     * set back to true by getFreight when the freight changes.
     */
    boolean isFirstSHow=true;

    /**
     * Whether the points coupon and freight coupon are sent with the order; makeOrder replaces a
     * coupon with null when its flag is false.
     */
    private boolean useCard = true;
    private boolean useFeeCard=true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter receives this same list, so the new prices written by refreshGoodsList
        // appear once it notifies the adapter.
        cartGoodsList = getIntent().getParcelableArrayListExtra("bundle_data");
        amount = getIntent().getDoubleExtra("bundle_extra", 0);
        adapter = new OrderGoodsAdapter();
        adapter.setItems(cartGoodsList);
        orderBiz = new OrderBizImpl();
        userBiz = new UserBizImpl();
        commBiz = new CommBizImpl();
        cardBiz = new CardBizImpl();
        defaultAddress = new AddressModel();

        // The preference defaults to true, so on first launch the quote and tips are deferred
        // until know() runs.
        isFirst = (boolean) XPreferencesUtils.get("sp_is_first", true);
        if (isFirst) {
            // 消费touch事件，使其父控件scrollView不滑动
            nestedScrollView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            flLayout.setVisibility(View.VISIBLE);
            flBottomLayout.setVisibility(View.VISIBLE);
            flImage.setVisibility(View.VISIBLE);
            rlIKnow.setVisibility(View.VISIBLE);
        } else {
            getMakeOrderInfo();
            getTips();
        }
        initPay();
    }

    private void getMakeOrderInfo() {
        showLoading();
        // Sends the cart ids, the current address id (empty on the first call, since
        // defaultAddress starts as a blank model) and the currently chosen freight and cash
        // coupons.
        orderBiz.getMakeOrder(getCartIds(cartGoodsList), AccountHelper.getInstance().getMemberId(), defaultAddress.getId(),feeCard,djCard,isFirstSHow,
                new HttpCallBack<MakeOrderModel>() {
                    @Override
                    public void onSuccess(MakeOrderModel result) {
                        // A null result only closes the loading dialog; no field or view is
                        // changed.
                        if (result == null) {
                            dismissLoadingDialog();
                            return;
                        }
                        isFirstSHow = false;
                        // Only an address with a non-empty id replaces the local one, together
                        // with selfPick, areType and the last invoice; otherwise the placeholder
                        // is shown and defaultAddress keeps its previous value.
                        if (result.getAddressList() != null && !TextUtils.isEmpty(result.getAddressList().getId())) {
                            defaultAddress = result.getAddressList();
                            selfPick = result.getIsSelfpick();
                            areType = result.getAddressList().getAreaType();
                            defaultInvoice = result.getLastInvoice();
                            showAddressInfo();
                        } else {
                            ivAddressIcon.setVisibility(View.VISIBLE);
                            noDefaultAddressTv.setVisibility(View.VISIBLE);
                            addressContentLl.setVisibility(View.GONE);
                        }

                        // The freight coupon is replaced only when the server preselects one with
                        // a positive amount; otherwise the local feeCard, possibly null after the
                        // user deselected it, is kept.
                        feeCardNum = result.getYfCouponsQty();
                        if (result.getYfCoupons() != null && result.getYfCoupons().getHas_pay_amt() > 0) {
                            feeCard = result.getYfCoupons();
                            feeCard.setChoose(true);
                        }
                        // Must run before calculateAmount, because it stores freightModel, which
                        // calculateAmount reads.
                        showFreight(result);

                        //代金券
                        djCardNum = result.getDjCouponsQty();
                        // With a non-zero count the server's preselected coupon is adopted even if
                        // null; showCashCardText then decides whether it applies and redistributes
                        // item prices.
                        if (djCardNum != 0) {
                            djCard = result.getDjCoupons();
                            if (djCard != null) {
                                djCard.setChoose(true);
                            }
                            showCashCardText(result);
                        } else {
                            useCashCard = false;
                            rlCashCoupon.setVisibility(View.GONE);
                            rlCashCouponDeduction.setVisibility(View.GONE);
                        }
                        //积分券
                        cardNum = result.getJfCouponsQty();
                        // A points coupon counts as present only when it has a non-empty full
                        // name.
                        if (result.getJfCoupons() != null && !TextUtils.isEmpty(result.getJfCoupons().getBonusFullName())) {
                            card = result.getJfCoupons();
                            card.setChoose(true);
                        } else {
                            isLimtJf = false;
                        }
                        showCardText();
                        isLimtJf = result.getJfcouponPointLimit() == 1;
                        showPointInfo(result.getPoint(), result.getSpePoints());
                        if (TextUtils.isEmpty(result.getActInfo())) {
                            rlGiveCoupon.setVisibility(View.GONE);
                        } else {
                            rlGiveCoupon.setVisibility(View.VISIBLE);
                            tvGiveCoupon.setText(result.getActInfo());
                        }

                        // An exact 0 hides the reduction row; any other value is shown with a
                        // leading minus and currency sign.
                        if (result.getAmountReduce() == 0) {
                            rlRightReduce.setVisibility(View.GONE);
                        } else {
                            rlRightReduce.setVisibility(View.VISIBLE);
                            tvRightReduce.setText("-￥" + result.getAmountReduce());
                        }

                        // The goods amount string is parsed and shown with two decimals, for
                        // example "88.5" becomes ￥88.50.
                        tvGoodsAmount.setText(getResources().getString(R.string.rmb) + new DecimalFormat("#0.00").format(Double.valueOf(result.getGoodsAmount())));
                        // Runs last so the total uses every coupon, freight and point field set
                        // above.
                        calculateAmount();
                        dismissLoadingDialog();//取消加载
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        XToast.warning(msg);
                    }
                });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The flag makes this refresh happen only once for each trip to the address screen.
        if (clickAddress) {
            clickAddress = false;
            getMakeOrderInfo();
        }
    }

    @Override
    public void initView() {
        setTitle("填写订单信息");
        goodsRv.setLayoutManager(new LinearLayoutManager(this));
        goodsRv.addItemDecoration(new CommBottomDecoration(1));
        goodsRv.setAdapter(adapter);
        // Shows the bare cart amount until the first quote adds freight and deductions.
        amountTv.setText(getResources().getString(R.string.rmb) + new DecimalFormat("#0.00").format(amount));

    }


    private void showPointInfo(OrderInfoPoint point, OrderInfoPoint specPoints) {
        // A missing ordinary-points model forces isLimtJf to true, which hides that row and leaves
        // mPoint at its previous value.
        if (point == null) {
            isLimtJf = true;
        }
        if (isLimtJf) {
            rlSwitch.setVisibility(View.GONE);

        } else {
            mPoint = point;
            // Deduction and balance are strings parsed as doubles; a non-numeric value throws
            // NumberFormatException here.
            scorePayed = Double.valueOf(point.getDeduction()) > 0;
            rlSwitch.setVisibility(View.VISIBLE);
            if (Double.valueOf(point.getBalance()) <= 0) {
                // INVISIBLE keeps the space of the switch while preventing its use when the
                // balance is zero or negative.
                switcher.setVisibility(View.INVISIBLE);
            }

            // Semicolons are removed and double quotes are turned into single quotes before the
            // text is parsed as HTML.
            tvScoreRemark.setText(Html.fromHtml(point.getText().replace(";", "").replace("\"", "'")));

        }

        // The limited-points row is shown only when its balance is positive, but its text is still
        // set below whenever the model exists.
        if (specPoints == null || Double.valueOf(specPoints.getBalance()) <= 0) {
            rlScore.setVisibility(View.GONE);
        } else {
            mSpecPoint = specPoints;
            specScorePayed = Double.valueOf(specPoints.getDeduction()) > 0;
            rlScore.setVisibility(View.VISIBLE);

        }
        if (specPoints != null) {
            tvScore2Remark.setText(Html.fromHtml(specPoints.getText().replace(";", "").replace("\"", "'")));
        }

        // Each toggle recalculates with the other toggle's current state; the last argument tells
        // calculateAmount which toggle moved, 1 for switcher2 and 2 for switcher, so it knows
        // which one to switch off.
        switcher2.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                calculateAmount(on, switcher.isToggleOn(), 1);
            }
        });
        switcher.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                calculateAmount(switcher2.isToggleOn(), on, 2);
            }
        });
    }

    @OnClick(R.id.ll_address_content)
    public void switchAddress() {
        if (isFirst){
            return;
        }
        clickAddress = true;
        Intent intent = new Intent(this, AddressListActivity.class);
        // An address with an area id opens the list, preselecting the current one; without one the
        // editor opens in "none" mode. Both return through REQUEST_SWITCH_ADDRESS.
        if (defaultAddress != null && !TextUtils.isEmpty(defaultAddress.getAreaId())) {
            intent.putExtra("bundle_id", defaultAddress.getId());
            intent.putExtra("bundle_data", selfPick);
            intent.putExtra("bundle_from", true);
            startActivityForResult(intent, REQUEST_SWITCH_ADDRESS);
        } else {
            Intent editAddressIntent = new Intent(this, EditAddressActivity.class);
            editAddressIntent.putExtra("bundle_from", selfPick);
            editAddressIntent.putExtra("bundle_type", "none");
            startActivityForResult(editAddressIntent, REQUEST_SWITCH_ADDRESS);

        }

    }

    private void showAddressInfo() {
        // An empty area id counts as no address, so the placeholder and icon are shown instead of
        // the details.
        if (defaultAddress == null || TextUtils.isEmpty(defaultAddress.getAreaId())) {
            ivAddressIcon.setVisibility(View.VISIBLE);
            noDefaultAddressTv.setVisibility(View.VISIBLE);
            addressContentLl.setVisibility(View.GONE);

        } else {
            ivAddressIcon.setVisibility(View.GONE);
            noDefaultAddressTv.setVisibility(View.GONE);
            addressContentLl.setVisibility(View.VISIBLE);
            nameTv.setText(defaultAddress.getRealName());
            tvUserTel.setText(defaultAddress.getMobilePhone());
            // Type "0" shows delivery with the area and street address; any other type shows
            // pickup with store name, store address and store phone.
            if (defaultAddress.getAreaType().equals("0")) {
                innerNameTv.setVisibility(View.GONE);
                typeTv.setText("快递配送");
                typeTv.setBackgroundResource(R.drawable.bg_primary_corner_3dp);
                addressTv.setText(defaultAddress.getAreaInfo() + defaultAddress.getAddress());
            } else {
                innerNameTv.setVisibility(View.VISIBLE);
                typeTv.setText("全家自提");
                typeTv.setBackgroundResource(R.drawable.bg_blue_corner_3dp);
                innerNameTv.setText("全家店名： " + defaultAddress.getStoreName());
                addressTv.setText("地址： " + defaultAddress.getStoreAddress() + "\n电话：\t" + defaultAddress.getStorePhone());
            }

        }
    }

    private void getFreight() {

        // On success only the isFirstSHow flag changes; freightModel and the displayed totals are
        // left as they are.
        orderBiz.getFreight(getCartIds(cartGoodsList), defaultAddress.getId(),
                new HttpCallBack<FreightModel>() {
                    @Override
                    public void onSuccess(FreightModel result) {
                        // Both freight strings are parsed and compared exactly; any difference
                        // marks the next quote request as a first one.
                        if (Double.valueOf(freightModel.getFreight()).doubleValue() != Double.valueOf(result.getFreight()).doubleValue()) {
                            isFirstSHow = true;
                        }

                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        XToast.error(msg);
                    }
                });
    }

    private void showFreight(MakeOrderModel result) {
        if (result.getOrderErrorModel() != null) {
            dismissLoadingDialog();
        }

        // Stores the freight model for calculateAmount, the coupon screens and makeFeeAndCash.
        freightModel = result.getFreight();
        freightTv.setText(getResources().getString(R.string.rmb) + result.getFreight());
        // Interim total of goods plus freight before deductions, for example amount 100 and
        // freight "12" show ￥112.00.
        amountTv.setText(getResources().getString(R.string.rmb) + new DecimalFormat("#0.00").format(add(amount, Double.valueOf(result.getFreight().getFreight()))));
        if (!TextUtils.isEmpty(result.getFreight().getFreightInfo())) {
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(Html.fromHtml(result.getFreight().getFreightInfo()));
        } else {
            tipTv.setVisibility(View.GONE);
        }
        // If the freight is not numeric, totalFee keeps its previous value.
        try {
            totalFee = Double.parseDouble(result.getFreight().getFreight());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The freight tip flag is one of the two inputs to switchTips.
        hasTip = !TextUtils.isEmpty(result.getFreight().getFreightInfo());
        switchTips();
        dismissLoadingDialog();
        // Shows the freight-coupon row and sets useFeeCard before calculateAmount runs.
        showFeeCardTex();

    }

    private void refreshGoodsList(double deduction) {
        // An empty or null cart leaves the list untouched; a non-empty cart needs a non-zero
        // amount, because div divides by it.
        if (cartGoodsList == null || cartGoodsList.size() == 0) {
            return;
        }
        //先算出每个产品所摊到的抵扣，最后一个产品用剩余金额补齐
        double result = 0;
        double b = 0;
        double a = 0;
        for (int i = 0; i < cartGoodsList.size(); i++) {

            // Each item gives up a share of the deduction in proportion to its subtotal: price
            // minus (price times count divided by amount times deduction) divided by count,
            // rounded half-up to 2 decimals. Example: A is 30 x 1 and B is 20 x 2, so amount is
            // 70, with deduction 7. A gets 30 - 2.99999 = 27.00.
            result = new BigDecimal(sub(Double.valueOf(cartGoodsList.get(i).getGoodsPrice()), div(mul(div(mul(Double.valueOf(cartGoodsList.get(i).getGoodsPrice()), Double.valueOf(cartGoodsList.get(i).getGoodsNum())), amount), deduction), Double.valueOf(cartGoodsList.get(i).getGoodsNum())))).setScale(2,
                    BigDecimal.ROUND_HALF_UP).doubleValue();
            // The last item gets whatever remains, so the rounding of earlier items is absorbed: B
            // above gets (70 - 7 - 27) / 2 = 18.00.
            if (i == cartGoodsList.size() - 1) {
                b = new BigDecimal(div(sub(sub(amount, deduction), a), Double.valueOf(cartGoodsList.get(i).getGoodsNum()))).setScale(2,
                        BigDecimal.ROUND_HALF_UP).doubleValue();

                cartGoodsList.get(i).setNewPrice(new DecimalFormat("#0.00").format(b) + "");

            } else {
                cartGoodsList.get(i).setNewPrice(result + "");
                // Running total of the new subtotals of all items except the last.
                a += mul(result, Double.valueOf(cartGoodsList.get(i).getGoodsNum()));
            }

        }

        adapter.setItems(cartGoodsList);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.rl_card)
    public void toCard() {
        if (isFirst){
            return;
        }
        // Nothing opens when no points coupon is available; bundle_type 0 selects this coupon
        // kind, while the cash and freight handlers send 3 and 1.
        if (cardNum != 0) {
            Intent intent = new Intent(this, ForYouSelectionCardActivity.class);
            intent.putExtra("bundle_type", 0);
            intent.putExtra("bundle_data", card);
            intent.putExtra("bundle_extra", amount);
            intent.putExtra("bundle_id", getCartIds(cartGoodsList));
            startActivityForResult(intent, REQUEST_SWITCH_CARD);
        }
    }

    @OnClick(R.id.rl_cash_coupon)
    public void toCash() {
        if (isFirst){
            return;
        }
        if (djCardNum != 0) {
            Intent intent = new Intent(this, ForYouSelectionCardActivity.class);
            intent.putExtra("bundle_type", 3);
            intent.putExtra("bundle_data", djCard);
            intent.putExtra("bundle_extra", amount);
            intent.putExtra("bundle_id", getCartIds(cartGoodsList));
            // The freight string is read from freightModel, so a quote must have arrived before
            // this screen can open.
            intent.putExtra("bundle_from", freightModel.getFreight());
            startActivityForResult(intent, REQUEST_SWITCH_CASHCARD);
        }
    }

    @OnClick(R.id.rl_fee_card)
    public void toFeeCard() {
        if (isFirst){
            return;
        }
        if (feeCardNum != 0) {
            Intent intent = new Intent(this, ForYouSelectionCardActivity.class);
            intent.putExtra("bundle_type", 1);
            intent.putExtra("bundle_id", getCartIds(cartGoodsList));
            intent.putExtra("bundle_data", feeCard);
            intent.putExtra("bundle_extra", amount);
            intent.putExtra("bundle_from", freightModel.getFreight());
            startActivityForResult(intent, REQUEST_SWITCH_FEE_CARD);
        }
    }

    @OnClick(R.id.rl_invoice)
    public void toInvoice() {
        if (isFirst){
            return;
        }
        // Passes the last used invoice and the area type of the address to the invoice screen.
        Intent intent = new Intent(this, InvoiceInfoActivity.class);
        intent.putExtra("bundle_data", defaultInvoice);
        intent.putExtra("bundle_extra", areType);
        startActivityForResult(intent, REQUEST_MODIFY_INVOICE);
    }

    @OnClick(R.id.rl_iknow)
    public void know() {
        // Storing false means the overlay is not shown on later launches.
        XPreferencesUtils.put("sp_is_first", false);
        // 不再消费touch事件，恢复scrollView滑动
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        isFirst = false;
        flLayout.setVisibility(View.GONE);
        flBottomLayout.setVisibility(View.GONE);
        flImage.setVisibility(View.GONE);
        rlIKnow.setVisibility(View.GONE);
        // Starts the quote and tips that initData deferred while the overlay was up.
        getMakeOrderInfo();
        getTips();
    }
    @OnClick(R.id.tv_pay)
    public void toPay() {
        if (isFirst) {
            return;
        }
        // Without a usable address the order is not placed; a warning is shown and the address
        // editor opens instead.
        if (defaultAddress == null || TextUtils.isEmpty(defaultAddress.getAreaId())) {
            XToast.warning("请选择地址");
            Intent intent = new Intent();
            Intent editAddressIntent = new Intent(this, EditAddressActivity.class);
            editAddressIntent.putExtra("bundle_from", selfPick);
            editAddressIntent.putExtra("bundle_type", "none");
            startActivityForResult(editAddressIntent, REQUEST_SWITCH_ADDRESS);
        } else {
            // For a non-"0" area type, a type "1" invoice must have a mailing address before
            // ordering.
            if (areType != null && !areType.equals("0")) {
                if (invoice != null && invoice.getType().equals("1") && TextUtils.isEmpty(invoice.getInvoiceAddress())) {
                    XToast.warning("请填写发票邮寄地址");
                    return;
                }
            }
            // The dialog stays up until a callback in makeOrder or getScoreInfo closes it or the
            // screen finishes.
            showLoadingDialog("正在生成订单");
            makeOrder();
        }
    }

    private void makeOrder() {
        // Unused coupons are set to null so they are not submitted; the fields stay null
        // afterwards.
        if (!useCard) {
            card = null;
        }
        if (!useCashCard) {
            djCard = null;
        }
        if (!useFeeCard){
            feeCard=null;
        }
        // Point toggles are sent as "1" or "0", limited points (switcher2) first and ordinary
        // points (switcher) second.
        orderBiz.makeOrder(AccountHelper.getInstance().getMemberId(), getCartIds(cartGoodsList), defaultAddress.getId(),
                invoice, freightModel,
                card, feeCard, djCard,
                switcher2.isToggleOn() ? "1" : "0",
                switcher.isToggleOn() ? "1" : "0",
                remark,
                new HttpCallBack<OrderInfoModel>() {
                    @Override
                    public void onSuccess(OrderInfoModel result) {
                        // A result carrying an error model only closes the dialog; no broadcast or
                        // payment step follows.
                        if (result.getOrderErrorModel() != null) {
                            dismissLoadingDialog();
                            return;
                        }
                        getScoreInfo(result);
                        // Local receivers are told an order was created after the success branch
                        // starts the payment step.
                        LocalBroadcastManager.getInstance(MakeOrderActivity.this).sendBroadcast(new Intent("broadcast_make_order"));
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoadingDialog();
                        XToast.error(msg);
                    }
                });
    }

    private void getScoreInfo(OrderInfoModel orderInfoModel) {
        // The account is fetched first; a zero unpaid amount then loads payment details and opens
        // the result screen, and any other amount opens the payment popup.
        commBiz.getAccountInfo(AccountHelper.getInstance().getBindId(), new HttpCallBack<AccountModel>() {
            @Override
            public void onSuccess(AccountModel result) {
                if (Double.valueOf(orderInfoModel.getNoPayed()) == 0) {
                    orderBiz.getPayedInfo(orderInfoModel.getId(), new HttpCallBack<PayReback>() {
                        @Override
                        public void onSuccess(PayReback result) {
                            Intent intent = new Intent(MakeOrderActivity.this, NewPayResultActivity.class);
                            intent.putExtra("bundle_data", result);
                            intent.putExtra("bundle_extra", orderInfoModel);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFailed(String msg) {
                            dismissLoadingDialog();
                            XToast.error(msg);
                        }
                    });
                } else {
                    // Updates the cached point total and stores the amount, order number and order
                    // model for the popup before showing it at the top-left of the window.
                    AccountHelper.getInstance().getAccountModel().setTotalPointQty(result.getTotalPointQty());
                    dismissLoadingDialog();
                    money = orderInfoModel.getNoPayed();
                    orderSn = orderInfoModel.getOrderSn();
                    MakeOrderActivity.this.orderInfoModel = orderInfoModel;
                    popupWindow.showAtLocation(addressTv, Gravity.NO_GRAVITY, 0, 0);
                }

            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                XToast.error(msg);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled child screen leaves all state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SWITCH_ADDRESS:
                    // The new address is displayed at once, then a full quote recalculates freight
                    // and coupons for it.
                    defaultAddress = data.getParcelableExtra("bundle_data");
                    areType = defaultAddress.getAreaType();
                    showAddressInfo();
                    showLoadingDialog("计算邮费中");
                    getMakeOrderInfo();
                    break;
                case REQUEST_SWITCH_CARD:
                    // The choose flag of the returned coupon sets useCard and isLimtJf. No new
                    // quote or total is computed here; only the tips are refreshed.
                    card = data.getParcelableExtra("bundle_data");
                    cardNum = data.getIntExtra("bundle_extra", 0);
                    if (card != null) {
                        if (card.isChoose()) {
                            cardSelectedTv.setText(card.getBonusFullName());
                            isLimtJf = true;
                            useCard = true;
                        } else {
                            isLimtJf = false;
                            useCard = false;
                            cardSelectedTv.setText(cardNum + "张可用");
                            cardSelectedTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                        }
                    } else {
                        useCard = false;
                    }
                    switchTips();

                    break;
                case REQUEST_MODIFY_INVOICE:
                    invoice = data.getParcelableExtra("bundle_data");
                    // A null invoice keeps the previous selection and its label.
                    if (invoice != null) {
                        defaultInvoice = invoice;
                        showInvoiceInfo();
                    }
                    break;
                case REQUEST_MODIFY_ADDRESS:
                    // This path only checks the freight through getFreight instead of requesting a
                    // full quote.
                    defaultAddress = data.getParcelableExtra("bundle_data");
                    areType = defaultAddress.getAreaType();
                    showAddressInfo();
                    showLoadingDialog("计算邮费中");
                    getFreight();
                    break;
                case REQUEST_SWITCH_FEE_CARD:
                    String yesOrNo = data.getStringExtra("bundle_type");
                    // "yes" adopts the returned coupon; any other value clears and disables it. A
                    // new quote follows through makeFeeAndCash.
                    if (yesOrNo.equals("yes")){
                        feeCard=data.getParcelableExtra("bundle_data");
                        useFeeCard=true;
                    }else {
                        feeCard=null;
                        useFeeCard=false;
                    }
                    makeFeeAndCash(false,true);
                    break;
                case REQUEST_SWITCH_CASHCARD:
                    String cashCardYesOrNo = data.getStringExtra("bundle_type");
                    if (cashCardYesOrNo.equals("yes")){
                        djCard=data.getParcelableExtra("bundle_data");
                        useCashCard=true;
                    }else {
                        djCard=null;
                        useCashCard=false;
                    }
                    makeFeeAndCash(true,false);
                    break;
            }
        }

    }
   //两张券抵扣合计超过商品金额加运费时，取消另一张券
   private void makeFeeAndCash(boolean isCash,boolean isFee){
        // Example: amount 50, freight 10, cash coupon 40, freight coupon 25 gives 65 > 60, so
        // after a cash change the freight coupon is dropped and after a freight change the cash
        // coupon is dropped; a new quote is requested in every branch.
        if (isCash){
            if (useFeeCard&&useCashCard){
                if (djCard.getHas_pay_amt()+feeCard.getHas_pay_amt()>amount+Double.valueOf(freightModel.getFreight())){
                    feeCard=null;
                    getMakeOrderInfo();
                }else {
                    getMakeOrderInfo();
                }
            }else {
                getMakeOrderInfo();
            }
        }else if (isFee){
            if (useFeeCard&&useCashCard){
                if (djCard.getHas_pay_amt()+feeCard.getHas_pay_amt()>amount+Double.valueOf(freightModel.getFreight())){
                    djCard=null;
                    getMakeOrderInfo();
                }else {
                    getMakeOrderInfo();
                }
            }else {
                getMakeOrderInfo();
            }
        }
   }

    private void calculateAmount() {
        // The general coupon row is visible only when all three coupon counts are zero.
        if (cardNum != 0 || feeCardNum != 0 || djCardNum != 0 ) {
            rlCouponCard.setVisibility(View.GONE);
        } else {
            rlCouponCard.setVisibility(View.VISIBLE);
        }

        if (useFeeCard) {
            // Freight left to pay after the freight coupon, for example freight "12" with a 10
            // coupon leaves 2.
            totalFee = sub(Double.valueOf(freightModel.getFreight()), feeCard.getHas_pay_amt());
            tvFeeeduction.setText(getResources().getString(R.string.rrmb) + new DecimalFormat("#0.00").format(feeCard.getHas_pay_amt()));
        } else {
            totalFee = Double.valueOf(freightModel.getFreight());
            tvFeeeduction.setText(getResources().getString(R.string.rrmb) + "0.00");
        }

        if (useCashCard){
            // The full coupon value is used even when it exceeds amount plus freight; the total is
            // clamped later.
            totalCash=Double.valueOf(djCard.getHas_pay_amt());
        }else {
            totalCash=Double.valueOf(0);
        }

        tvCashCouponDeduction.setText(getResources().getString(R.string.rrmb) + new DecimalFormat("#0.00").format(totalCash));
        freightTv.setText(getResources().getString(R.string.rmb) + freightModel.getFreight());
        // When the cash coupon alone covers goods and freight, both point toggles are disabled;
        // otherwise both are enabled.
        if (totalCash>=add(amount,totalFee)) {
            switcher2.setToggleOff(false);
            switcher2.setEnabled(false);
            switcher.setToggleOff(false);
            switcher.setEnabled(false);
        } else {
            switcher2.setToggleOff(true);
            switcher2.setEnabled(true);
            switcher.setToggleOff(true);
            switcher.setEnabled(true);
        }
        calculateAmount(switcher2.isToggleOn(), switcher.isToggleOn(),1);

    }

    // 先用限定积分抵扣，剩余金额再用普通积分抵扣
    private void calculateAmount(boolean firstOpen, boolean lastOpen, int isScoreOn) {
         // Starting amount: goods plus remaining freight minus cash coupon.
         realAmount = sub(add(amount, totalFee), totalCash);


        if (firstOpen) {
            if (specScorePayed) {
                // If the limited allowance covers the whole amount, a whole amount is taken
                // entirely, for example 20.00 gives 2000. A fractional one is floored: 20.50 gives
                // 2000, leaving 0.50 for ordinary points. Above the allowance, for example 30, it
                // gives 3000.
                if (Double.valueOf(realAmount) <= (Double.valueOf(mSpecPoint.getDeduction()))) {
                    if (isIntegerForDouble(realAmount)) {
                        castSpecScore = (long) mul(Double.valueOf((realAmount)), 100);
                        // When limited points pay a whole amount and both toggles are on, the
                        // other toggle is switched off, switcher when isScoreOn is 1 and switcher2
                        // otherwise, and the method returns without updating the displayed
                        // amounts.
                        if (lastOpen){
                            if (isScoreOn == 1) {
                                if (switcher.isToggleOn()) {
                                    switcher.toggleOff();
                                    return;
                                }
                            } else {
                                if (switcher2.isToggleOn()) {
                                    switcher2.toggleOff();
                                    return;
                                }
                            }
                        }
                    } else {
                        castSpecScore = (long) mul(Math.floor(Double.valueOf((realAmount))), 100);
                    }

                } else {
                    castSpecScore = (long) mul(Double.valueOf((mSpecPoint.getDeduction())), 100);
                }
            }

        } else {
            // Switching limited points off zeroes castSpecScore only when limited points are
            // available.
            if (specScorePayed) {
                castSpecScore = 0;
            }

        }
        // Example: amount 50, fee 10, cash 5 gives 55. Limited allowance 20 gives limitDeduction 20.00 and
        // leaves 35. Ordinary allowance 30 caps integralDeduction at 30.00, so 5.00 is shown.
        double limitDeduction = div(castSpecScore,100,2);
        // What is left after limited points; ordinary points may cover at most this remainder.
        double amountOne = sub(realAmount, limitDeduction);
        // With ordinary points unavailable, castScore keeps its previous value.
        if (scorePayed) {
            if (lastOpen) {
                castScore = getCastScore(amountOne);
            } else {
                castScore = 0;
            }
        }
        double integralDeduction = div(castScore,100,2);
        // Recomputed from the base so both deductions are subtracted from the same starting
        // amount.
        realAmount = sub(sub(add(amount, totalFee), totalCash), limitDeduction + integralDeduction);

        if (realAmount < 0) {
            realAmount =0;
        }
        tvLimitIntegralDeduction.setText(getResources().getString(R.string.rrmb) + new DecimalFormat("#0.00").format(limitDeduction));
        tvIntegralDeduction.setText(getResources().getString(R.string.rrmb) + new DecimalFormat("#0.00").format(integralDeduction));
        amountTv.setText(getResources().getString(R.string.rmb) + new DecimalFormat("#0.00").format(realAmount));

    }
    private long getCastScore(double amount) {
        // The allowance is converted to hundredths and truncated, so 3.456 becomes 345; the amount
        // is truncated too, 5.00 becomes 500, and the result is the smaller of the two, never
        // below 0.
        int max = (int) (Double.valueOf(mPoint.getDeduction()) * 100);
        long cast = (long) mul(Double.valueOf(amount), 100);
        if(cast<0){
            cast=0;
        }
        if (max < cast) {
            cast = max;
        }
        return cast;
    }

    private void showInvoiceInfo() {
        try {
            // Type "1" and type "2" get their own labels, while null or any other type shows the
            // no-invoice label; any exception while reading the type clears the invoice.
            String text = invoice == null ? "不开发票" : invoice.getType().equals("1") ? "增值税发票" : invoice.getType().equals("2") ? "普通发票" : "不开发票";
            invoiceTypeTv.setText(text);
        } catch (Exception e) {
            invoice = null;
        }
    }

    private void showFeeCardTex() {
        // A zero count disables the freight coupon and hides both of its rows.
        if (feeCardNum == 0) {
            useFeeCard=false;
            rlFeeCard.setVisibility(View.GONE);
            rlFeeDeuction.setVisibility(View.GONE);
            feeCardTv.setText("暂无可用");
            feeCardTv.setTextColor(XOutdatedUtils.getColor(R.color.text_color_less));
            freightTv.setText(getResources().getString(R.string.rmb) + freightModel.getFreight());
            tvFeeeduction.setText(getResources().getString(R.string.rrmb) + "0.00");

        } else {
            // A preselected coupon with a positive amount is applied and its name shown; otherwise
            // the rows stay visible with the count and a zero deduction.
            if (feeCard!=null&&feeCard.getHas_pay_amt()>0){
                useFeeCard=true;
                rlFeeCard.setVisibility(View.VISIBLE);
                rlFeeDeuction.setVisibility(View.VISIBLE);
                feeCardTv.setText(feeCard.getBonusFullName());
                feeCardTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                freightTv.setText(getResources().getString(R.string.rmb) + freightModel.getFreight());
                tvFeeeduction.setText(getResources().getString(R.string.rrmb) + new DecimalFormat("#0.00").format(feeCard.getHas_pay_amt()));
            }else {
                useFeeCard=false;
                rlFeeCard.setVisibility(View.VISIBLE);
                rlFeeDeuction.setVisibility(View.VISIBLE);
                feeCardTv.setText(feeCardNum + "张可用");
                feeCardTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                freightTv.setText(getResources().getString(R.string.rmb) + freightModel.getFreight());
                tvFeeeduction.setText(getResources().getString(R.string.rrmb) + "0.00");
            }

        }
    }

    private void showCardText() {
        // A zero count hides the row and clears isLimtJf.
        if (cardNum == 0) {
            isLimtJf = false;
            rlCard.setVisibility(View.GONE);
            cardSelectedTv.setText("暂无可用");
            cardSelectedTv.setTextColor(XOutdatedUtils.getColor(R.color.text_color_less));
        } else {
            if (card == null) {
                useCard=false;
                isLimtJf = false;
                rlCard.setVisibility(View.VISIBLE);
                cardSelectedTv.setText(cardNum + "张可用");
                cardSelectedTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
            } else {
                useCard=true;
                isLimtJf = true;
                rlCard.setVisibility(View.VISIBLE);
                cardSelectedTv.setText(card.getBonusFullName());
                cardSelectedTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));

            }
        }
        // The final useCard depends only on the coupon's choose flag, overriding the values set in
        // the branches above.
        useCard = card != null && card.isChoose();
        switchTips();
    }

    private void showCashCardText(MakeOrderModel model) {
        if (djCardNum == 0) {
            useCashCard = false;
            rlCashCoupon.setVisibility(View.GONE);
            rlCashCouponDeduction.setVisibility(View.GONE);
            refreshGoodsList(0);
        } else {
            // Only a coupon with a positive amount is applied; its deduction is capped at the
            // goods amount, so amount 30 with a 50 coupon passes 30 and item prices drop to 0.00.
            if (djCard!=null&&djCard.getHas_pay_amt()>0){
                useCashCard = true;
                rlCashCoupon.setVisibility(View.VISIBLE);
                rlCashCouponDeduction.setVisibility(View.VISIBLE);
                tvCouponSelected.setText(djCard.getBonusFullName());
                tvCouponSelected.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                if (amount<djCard.getHas_pay_amt()){
                    refreshGoodsList(amount);
                }else {
                    refreshGoodsList(djCard.getHas_pay_amt());
                }
            }else {
                useCashCard = false;
                tvCouponSelected.setText(djCardNum + "张可用");
                tvCouponSelected.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                refreshGoodsList(0);
            }

        }
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param d1 被加数
     * @param d2 加数
     * @return 两个参数的和
     */
    public static double add(double d1, double d2) {
        // Converting through Double.toString keeps the short decimal form, so add(0.1, 0.2)
        // returns 0.3 instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();

    }

    //用来做减法的
    public static double reduce(double a, double b) {
        // Unlike the other helpers, this one builds each BigDecimal from the exact binary value of
        // the double rather than from its decimal string.
        BigDecimal bd1 = new BigDecimal(Double.valueOf(a));
        BigDecimal bd2 = new BigDecimal(Double.valueOf(b));
        return (bd1.subtract(bd2)).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();

    }

    /**
     * Keeps 5 decimals and truncates, so 2/3 gives 0.66666; a zero divisor makes BigDecimal throw
     * ArithmeticException.
     */
    public static double div(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, 5, BigDecimal.ROUND_DOWN).doubleValue();

    }

    /**
     * Truncates to the given scale, for example 2/3 at scale 2 gives 0.66; a negative scale
     * throws.
     */
    public static double div2(double a, double b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal v1 = new BigDecimal(Double.toString(a));
        BigDecimal v2 = new BigDecimal(Double.toString(b));
        return v1.divide(v2, scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，四舍五入；除数为0时返回0
     *
     * @param num
     * @param num2
     * @return
     */
    public static double div(double num, double num2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(num));
        BigDecimal b2 = new BigDecimal(Double.toString(num2));
        // The zero check comes after both values are built and returns 0 instead of dividing;
        // otherwise the result rounds half-up, so 1234/100 at scale 2 gives 12.34.
        if (num2 == 0) {
            return 0;
        }
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 判断double是否为整数
     *
     * @param x
     * @return
     */
    public static boolean isIntegerForDouble(double x) {
        double eps = 1e-10; // 精度范围
        // A number is treated as whole when its fractional part is below 1e-10: 20.0 passes and
        // 20.5 does not.
        return x - Math.floor(x) < eps;
    }

    private void getTips() {
        new CommBizImpl().getMakeOrderTips(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The tip is read from one key of the JSON response; on failure extraTip stays
                // null and the extra tip stays hidden.
                JSONObject obj = JSONObject.parseObject(result);
                extraTip = obj.getString("coupon_usepoint_pay_text");
                switchTips();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }


    /**
     * 根据运费提示和积分券提示切换提示区域的显示
     */
    private void switchTips() {
        // The tip area is shown for a freight tip, or for a non-blank extra tip while a points
        // coupon is used; the extra tip line itself needs the second condition.
        boolean noExtraTip = extraTip == null || TextUtils.isEmpty(extraTip.trim());
        if (hasTip || (useCard && !noExtraTip)) {
            tipsLl.setVisibility(View.VISIBLE);
        } else {
            tipsLl.setVisibility(View.GONE);
        }
        if (!noExtraTip && useCard) {
            extraTipTv.setVisibility(View.VISIBLE);
            extraTipTv.setText(Html.fromHtml(extraTip));
        } else {
            extraTipTv.setVisibility(View.GONE);
        }
    }

    private String getCartIds(List<CartGoodsModel> cartGoodsList) {
        List<Long> ids = new ArrayList<>();
        if (cartGoodsList == null || cartGoodsList.isEmpty()) {
            return "";
        }
        for (CartGoodsModel model : cartGoodsList) {
            try {
                // Cart ids that do not parse as long are skipped, and the result is the JSON array
                // without brackets: ids 12 and 34 give "12,34". A null or empty cart gives an
                // empty string.
                ids.add(Long.valueOf(model.getCartId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        String jsonString = JSON.toJSONString(ids);
        return jsonString.substring(1, jsonString.length() - 1);
    }


    @Override
    public void popDismiss() {
        // Closing the payment popup also closes this screen.
        finish();
    }



}
