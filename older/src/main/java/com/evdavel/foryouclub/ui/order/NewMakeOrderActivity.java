/*
 * Drives the order checkout screen. It loads the order preview for the current address and
 * membership flag, shows it, lets the buyer pick coupons, points, invoice and address, and then
 * submits the order. Data flows from getNewOrderInfo into the shared mCheckBean. getTicketInfo
 * then adds coupon data and calls updateModelAndUi, which hands mCheckBean and mUiModel to
 * OrderUIManager before initUI copies the model onto the views. Local choices (point switch, VIP
 * checkbox, a returned coupon or invoice) rewrite mCheckBean and rerun updateModelAndUi, while a
 * changed address, a changed cart or a deleted address triggers a full reload. Submission branches
 * on the server code into payment, sold-out, out-of-area or error handling.
 */
package com.evdavel.foryouclub.ui.order;

import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.CommBiz;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.AccountModel;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.AddressModel;
import com.evdavel.foryouclub.model.CouponPointBean;
import com.evdavel.foryouclub.model.Invoice;
import com.evdavel.foryouclub.model.MakeOrderInfoModel;
import com.evdavel.foryouclub.model.OrderInfoBean;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.OverAreaBackBean;
import com.evdavel.foryouclub.model.PayReback;
import com.evdavel.foryouclub.model.TicketBean;
import com.evdavel.foryouclub.ui.adapter.OrderGoodsPopAdapter;
import com.evdavel.foryouclub.ui.adapter.OrderJfPopAdapter;
import com.evdavel.foryouclub.ui.adapter.ReduceAdapter;
import com.evdavel.foryouclub.ui.dialog.GoodsOverAreaDialogFgm;
import com.evdavel.foryouclub.ui.dialog.GoodsSoldOutDialogFgm;
import com.evdavel.foryouclub.ui.dialog.OrderRepurchaseDialogFgm;
import com.evdavel.foryouclub.ui.home.CouDanActivity;
import com.evdavel.foryouclub.ui.mine.address.EditAddressActivity;
import com.evdavel.foryouclub.ui.mine.address.ZhxAddressListActivity;
import com.evdavel.foryouclub.ui.mine.card.OrderCheckBean;
import com.evdavel.foryouclub.ui.mine.card.OrderUiModel;
import com.evdavel.foryouclub.ui.widget.MakeOrderDialog;
import com.evdavel.foryouclub.ui.widget.SubmtiOrderFailedPopUtils;
import com.evdavel.foryouclub.util.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.zcw.togglebutton.ToggleButton;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 订单结算页面
 */
public class NewMakeOrderActivity extends BaseActivity implements ToggleButton.OnToggleChanged, CompoundButton.OnCheckedChangeListener {
    /**
     * Views bound by ButterKnife to ids in the layout returned by getLayoutId; the rest of the
     * class reads and writes them directly instead of looking them up.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_address_text)
    TextView tvAddressText;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_tel)
    TextView tvUserTel;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_address_tel)
    TextView tvAddressTel;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_coupon_card)
    RelativeLayout rlCouponCard;
    @BindView(R.id.rl_jf_card)
    RelativeLayout rlJfCard;
    @BindView(R.id.rl_switch)
    RelativeLayout rlSwitch;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.ll_make_order_jf)
    LinearLayout llMakeOrderJf;
    @BindView(R.id.tv_make_order_jf)
    TextView tvMakeOrderJf;
    @BindView(R.id.rl_fee_reduce)
    RelativeLayout rlFeeReduce;
    @BindView(R.id.tv_fee_reduce)
    TextView tvFeeReduce;
    @BindView(R.id.rl_jf_reduce)
    RelativeLayout rlJfReduce;
    @BindView(R.id.tv_jf_reduce)
    TextView tvJfReduce;
    @BindView(R.id.tv_amount_text)
    TextView tvAmountText;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_real_pay_price)
    TextView tvRealPayPrice;
    @BindView(R.id.ll_to_pay)
    LinearLayout llToPay;
    @BindView(R.id.rv_order_pay)
    RelativeLayout rvOrderPay;
    @BindView(R.id.tv_goods_fee_price_text)
    TextView tvGoodsFeePriceText;
    @BindView(R.id.tv_goods_weight_text)
    TextView tvGoodsWeightText;
    @BindView(R.id.tv_goods_fee_price)
    TextView tvGoodsFeePrice;
    @BindView(R.id.cb_vip_choose)
    CheckBox cbVipChoose;
    @BindView(R.id.tv_order_vip_discount)
    TextView tvOrderVipDiscount;
    @BindView(R.id.rl_order_vip_discount)
    RelativeLayout rlOrderVipDiscount;
    @BindView(R.id.tv_order_vip_discount_point)
    TextView tvOrderVipDiscountPoint;
    @BindView(R.id.rl_order_vip_discount_point)
    RelativeLayout rlOrderVipDiscountPonit;
    @BindView(R.id.tv_make_vip_content)
    TextView tvMakeVipContent;
    @BindView(R.id.iv_jf_faq)
    ImageView ivJfFaq;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_make_vip_reduce)
    TextView tvMakeVipReduce;
    @BindView(R.id.tv_score_remark_money)
    TextView tvScoreRemarkMoney;
    @BindView(R.id.tv_score_remark)
    TextView tvScoreRemark;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_jf_card)
    TextView tvJfCard;
    @BindView(R.id.tv_coupon_card)
    TextView tvCouponCard;
    @BindView(R.id.tv_djcard_reduce)
    TextView tvDjcardReduce;
    @BindView(R.id.rl_djcard_reduce)
    RelativeLayout rlDjcardReduce;
    @BindView(R.id.switcher)
    ToggleButton switcher;
    @BindView(R.id.ll_make_order_vip)
    RelativeLayout llMakeOrderVip;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.ll_address_content)
    RelativeLayout llAddressContent;
    @BindView(R.id.tv_activity_discounts)
    TextView tvActivityDiscounts;
    @BindView(R.id.rl_activity_discounts)
    RelativeLayout rlActivityDiscounts;
    @BindView(R.id.tv_inn_name)
    TextView tvInnName;
    @BindView(R.id.tv_address_tip)
    TextView tvAddressTip;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_goods_total_amount)
    TextView tvGoodsTotalAmount;
    @BindView(R.id.tv_vip_price_look)
    TextView tvVipPriceLook;
    @BindView(R.id.rl_goods_total_amount)
    RelativeLayout rlGoodsTotalAmount;
    @BindView(R.id.tv_no_default_address)
    TextView tvNoDefaultAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.rl_vip_price_look)
    RelativeLayout rlVipPriceLook;
    @BindView(R.id.ll_bottom_arredss)
    LinearLayout llBottomArredss;
    @BindView(R.id.tv_bottom_address)
    TextView tvBottomAddress;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_fee_card)
    RelativeLayout rlFeeCard;
    @BindView(R.id.tv_score_remark_text)
    TextView tvScoreRemarkText;
    @BindView(R.id.tv_fee_card)
    TextView tvFeeCard;
    @BindView(R.id.iv_fee_load)
    ImageView ivFeeLoad;
    @BindView(R.id.iv_coupon_load)
    ImageView ivCouponLoad;
    @BindView(R.id.iv_jf_load)
    ImageView ivJfLoad;
    @BindView(R.id.fl_view)
    FrameLayout mFlView;
    @BindView(R.id.store_recyclerview)
    RecyclerView mStoreRv;
    @BindView(R.id.ll_watch_more_discount)
    LinearLayout llWatchMoreDiscount;
    @BindView(R.id.iv_watch_more_discount)
    ImageView ivWatchMoreDiscount;
    @BindView(R.id.order_discount_recyclerview)
    RecyclerView mReduceRv;
    @BindView(R.id.nes_scrollview)
    NestedScrollView nesScrollview;
    @BindView(R.id.rl_goods_fee_price)
    RelativeLayout rlGoodsFeePrice;
    @BindView(R.id.rl_give_coupon)
    RelativeLayout rlGiveCoupon;
    @BindView(R.id.tv_give_coupon)
    TextView tvGiveCoupon;
    @BindView(R.id.ll_look_vip_guize)
    LinearLayout llLookVipGuize;

    /**
     * Request codes for startActivityForResult. Each must stay distinct because onActivityResult
     * routes results by this value alone, and REQUEST_SWITCH_ADDRESS is shared by both the address
     * list and the new-address editor.
     */
    private static final int REQUEST_SWITCH_ADDRESS = 10020;
    private static final int REQUEST_SWITCH_CARD = 10021;
    private static final int REQUEST_MODIFY_INVOICE = 10022;
    private static final int REQUEST_SWITCH_CASHCARD = 10025;
    private static final int REQUEST_SWITCH_FEE_CARD = 10024;
    private static final int REQUEST_SWITCH_COUDAN = 10026;
    /**
     * Business-layer clients created in initData; every network call in this class goes through
     * one of them, so initData must run before any request is made.
     */
    private OrderBiz orderBiz;
    private CommBiz commBiz;
    private GoodsBiz goodsBiz;
    /**
     * The single mutable checkout state shared by every step. The loaded order, the coupon data,
     * the buyer's selections and the computed pay amount all live here, and the whole object is
     * handed to OrderUIManager for calculation and for building the submit map.
     */
    private OrderCheckBean mCheckBean = new OrderCheckBean();
    /**
     * Display output passed to OrderUIManager.calOrder and read by initUI, so the views take their
     * texts, colours and visibility flags from here rather than computing amounts themselves.
     */
    private OrderUiModel mUiModel = new OrderUiModel();
    private OrderStoreAdapter orderStoreAdapter;
    private ReduceAdapter mReduceAdapter;
    /**
     * Goods rejected as outside the delivery area by the last submit. Only a 202 submit response
     * fills it; every reload clears it. onActivityResult uses a non-empty list to decide whether a
     * cancelled address change still needs a reload.
     */
    private List<OrderInfoBean.OverAreaTipsBean.goodListBean> mOverAreaList = new ArrayList<>();
    /**
     * Area type of the last loaded address, forwarded to the invoice screen. It stays empty until
     * an address with a non-empty area_id has been loaded, and it keeps its old value when a later
     * preview has no address.
     */
    private String areType = "";
    /**
     * Self-pick flag copied from each order preview and forwarded to the address list and address
     * editor; it starts at 1 before the first load.
     */
    private int selfPick = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Creates the three business clients first, then calls initPay and sets the screen title.
        orderBiz = new OrderBizImpl();
        commBiz = new CommBizImpl();
        goodsBiz = new GoodsBizImpl();

        initPay();
        setTitle("订单结算");
    }

    @Override
    public void initView() {
        // Wires the listeners and builds both popups before the first getNewOrderInfo. The refresh
        // path hands orderJfPopAdapter to OrderUIManager, and the store click handler uses
        // orderGoodsPopAdapter. The delete-address receiver is registered last and stays
        // registered until onDestroy.
        switcher.setOnToggleChanged(this);
        cbVipChoose.setOnCheckedChangeListener(this);

        initGoodsPopWindow();
        initJfPopWindow();
        initFootScroll();
        getNewOrderInfo();
        initBroadcastReceiver();
    }

    public void showCartLoad(boolean isShow) {
        // On true, the three ticket rows get a spinner and a loading label, and the mFlView
        // overlay appears. On false, only the spinners and overlay are hidden; the labels are left
        // for initUI to overwrite with real text. The loading state therefore lasts from
        // getNewOrderInfo until getTicketInfo answers, a request fails, or initOverArea hides it.
        // An empty cart leaves it showing under the exit dialog.
        if (isShow) {

            Glide.with(this).load(R.mipmap.ic_voucher_loading).asGif().into(ivCouponLoad);
            Glide.with(this).load(R.mipmap.ic_voucher_loading).asGif().into(ivFeeLoad);
            Glide.with(this).load(R.mipmap.ic_voucher_loading).asGif().into(ivJfLoad);
            ivCouponLoad.setVisibility(View.VISIBLE);
            ivFeeLoad.setVisibility(View.VISIBLE);
            ivJfLoad.setVisibility(View.VISIBLE);
            mFlView.setVisibility(View.VISIBLE);
            tvJfCard.setText("加载中");
            tvCouponCard.setText("加载中");
            tvFeeCard.setText("加载中");
        } else {
            ivCouponLoad.setVisibility(View.GONE);
            ivFeeLoad.setVisibility(View.GONE);
            ivJfLoad.setVisibility(View.GONE);
            mFlView.setVisibility(View.GONE);
        }
    }

    public void initReduceList(List<OrderInfoBean.OrderReduceDetailBean> data) {

        // Builds the discount-detail list on the first call and afterwards only swaps the data.
        // The layout manager and adapter are therefore created once, and the collapsed state
        // (setPull(true)) is applied only at creation; later pull changes come from
        // onRlActivityDiscountsClicked.
        if (mReduceAdapter == null) {
            mReduceRv.setLayoutManager(new LinearLayoutManager(this));
            mReduceAdapter = new ReduceAdapter();
            mReduceAdapter.setItems(data);
            mReduceAdapter.setPull(true);
            mReduceRv.setAdapter(mReduceAdapter);

        } else {
            mReduceAdapter.setNewData(data);
        }
    }

    /**
     * Shows the bottom address bar once the page has scrolled past the full height of the address
     * card. Example: with rlAddress 240 px tall, scrollY 250 shows the bar if an address is loaded
     * and tvBottomAddress has text, while scrollY 200 hides it.
     */
    public void initFootScroll() {
        NewMakeOrderActivity activity = NewMakeOrderActivity.this;
        nesScrollview.setOnScrollChangeListener(
                new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        int height = activity.rlAddress.getHeight();

                        // Before the first successful load there is no order, so the bar stays
                        // hidden and the address checks below are skipped.
                        if (activity.mCheckBean.mOrderInfo == null) {
                            activity.llBottomArredss.setVisibility(View.GONE);
                            return;
                        }

                        // 地址栏滚出屏幕后在底部显示地址
                        if ((scrollY >= height) && activity.mCheckBean.mOrderInfo.address != null && !TextUtils.isEmpty(activity.tvBottomAddress.getText())) {

                            activity.llBottomArredss.setVisibility(View.VISIBLE);
                        } else {

                            activity.llBottomArredss.setVisibility(View.GONE);
                        }
                    }
                }
        );

    }

    private BroadcastReceiver mReceiverOrder;

    /**
     * Listens on the in-process local broadcast bus for address deletion. The cached address is
     * dropped before the reload, so the request sends an empty address id instead of the id of the
     * deleted address.
     */
    private void initBroadcastReceiver() {
        mReceiverOrder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("broadcast_delete_address".equals(action)) {
                    if (mCheckBean != null && mCheckBean.mOrderInfo != null) {
                        mCheckBean.mOrderInfo.address = null;
                    }
                    getNewOrderInfo();
                }

            }
        };
        IntentFilter inf = new IntentFilter("broadcast_delete_address");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiverOrder, inf);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver created in initView; the null check covers a destroy that
        // happens before initView ran.
        if (mReceiverOrder != null) {
            LocalBroadcastManager.getInstance(NewMakeOrderActivity.this).unregisterReceiver(mReceiverOrder);
        }

    }

    public void getNewOrderInfo() {
        showCartLoad(true);
        // Reloads the whole order preview for the current address id (empty when none is known)
        // and the VIP flag. On success it first rejects an empty cart. It then overwrites
        // mCheckBean with the server totals and refreshes the address, store list, discounts,
        // shipment tip, freight and gift-coupon rows. Finally it chains getTicketInfo, which
        // performs the recalculation.
        orderBiz.getNewOrderInfo(mCheckBean.mOrderInfo != null && mCheckBean.mOrderInfo.address != null ? mCheckBean.mOrderInfo.address.address_id : "", String.valueOf(mCheckBean.openVip), new HttpCallBack<OrderInfoBean>() {
            @Override
            public void onSuccess(OrderInfoBean orderBeanInfo) {
                // A null or empty cart ends checkout here: nothing in mCheckBean is updated and
                // the loading state is left on under the exit dialog.
                if (orderBeanInfo.cartList == null || orderBeanInfo.cartList.size() <= 0) {
                    showExitDialog();
                    return;
                }
                // Cleared on every reload, so an over-area list left from an earlier submit cannot
                // trigger another reload after an address change.
                mOverAreaList.clear();
                initOverArea(orderBeanInfo.overAreaTips);
                mCheckBean.mOrderInfo = orderBeanInfo;
                mCheckBean.goodsOriginalAmount = orderBeanInfo.selectOriginTotal;
                mCheckBean.actReduce = orderBeanInfo.reduceAmount;
                mCheckBean.mOrderOriginPoint = orderBeanInfo.selectOriginPointTotal;
                mCheckBean.mVipPointTotal = orderBeanInfo.vipPointReduce;
                mCheckBean.vip_reduce_text = orderBeanInfo.vip_reduce_text;
                mCheckBean.vip_reduce_text_small = orderBeanInfo.vip_reduce_text_small;
                initAddress(orderBeanInfo);
                initCartList(orderBeanInfo.cartList);
                initReduceList(orderBeanInfo.order_reduce_detail);

                // The top tip and the weight text come from the shipment data. The freight amount
                // is formatted with the same total_amount string resource that is used for the
                // payment popup amount.
                OrderUIManager.getInstance().initTopTip(NewMakeOrderActivity.this, orderBeanInfo.shipment, llTips, tvTip, tvGoodsWeightText);
                tvGoodsFeePrice.setText(String.format(getResources().getString(R.string.total_amount), orderBeanInfo.shipFee));
                OrderUIManager.getInstance().initGiveTicket(rlGiveCoupon, tvGiveCoupon, mCheckBean.mOrderInfo);
                // Coupon data depends on the same address and VIP flag, so it is fetched only
                // after the preview has been stored in mCheckBean.
                getTicketInfo();
                // Only the first buy-more recommendation is offered, even when the server sends
                // several.
                if (orderBeanInfo.getBuy_more_recommend() != null && orderBeanInfo.getBuy_more_recommend().size() > 0) {
                    ShowRepurchaseDialog(orderBeanInfo.getBuy_more_recommend().get(0));
                }
            }

            @Override
            public void onFailed(String msg) {
                // Hides the spinners and shows the failure popup, whose callback finishes the
                // activity.
                showCartLoad(false);
                showErrorMsg(msg);
            }
        });
    }

    private void ShowRepurchaseDialog(OrderInfoBean.BuyMoreRecommendBean bean) {
        // Offers the recommended repurchase. Accepting adds the recommended goods at its basic
        // quantity, and addToCart then reloads the preview so the new item appears; cancelling
        // leaves checkout unchanged.
        OrderRepurchaseDialogFgm fgm = OrderRepurchaseDialogFgm.newInstance();
        fgm.setListener(new OrderRepurchaseDialogFgm.OnClickListener() {
            @Override
            public void onOk() {
                addToCart(bean.getGoods_id(), bean.getBm_id(), bean.getAsoi_po_basic_qty());
            }

            @Override
            public void onCancel() {

            }
        });
        fgm.UpdateDialog(bean);

        fgm.show(getSupportFragmentManager(), "order_repurchase_dialog");
    }

    public void addToCart(String goodsId, String bm_Id, String goodsNum) {

        // Integer.valueOf converts bm_Id and goodsNum before the request is sent, so both must be
        // decimal integer strings. Only code 200 updates the shared cart data and reloads the
        // preview; any other code just shows the server message.
        goodsBiz.addToCart(goodsId, Integer.valueOf(bm_Id), Integer.valueOf(goodsNum), new HttpCallBack<String>() {

            @Override
            public void onSuccess(String json) {
                try {
                    AddCartModel addCartModel = new Gson().fromJson(json, AddCartModel.class);
                    if (addCartModel == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (addCartModel.getCode() == 200) {
                        AddCartModel.DataBean datas = addCartModel.getData();
                        if (datas != null) {
                            AppHelper.setCartData(datas);
                        }
                        getNewOrderInfo();
                        XToast.success(addCartModel.getMsg());
                    } else {
                        XToast.error(addCartModel.getMsg());
                    }


                } catch (Exception e) {
                    // A reply Gson cannot map is reported with a generic error, but the preview is
                    // still reloaded so the screen reflects the cart as the server now holds it.
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                    getNewOrderInfo();
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });

    }

    public void getTicketInfo() {
        // Fetches the coupon and point options for the same address and VIP flag as
        // getNewOrderInfo. On success it stores them and runs the only full recalculation in this
        // class (isAllUpdate true), then ends the loading state that getNewOrderInfo started.
        orderBiz.getTicketData(mCheckBean.mOrderInfo != null && mCheckBean.mOrderInfo.address != null ? mCheckBean.mOrderInfo.address.address_id : "", String.valueOf(mCheckBean.openVip), new HttpCallBack<CouponPointBean>() {
            @Override
            public void onSuccess(CouponPointBean mCouponInfo) {

                mCheckBean.mCouponInfo = mCouponInfo;
                updateModelAndUi(true);
                showCartLoad(false);
            }

            @Override
            public void onFailed(String msg) {
                showCartLoad(false);
                showErrorMsg(msg);
            }
        });
    }

    public void showExitDialog() {
        // Blocks the page with a non-cancellable warning when the order has no goods. Both the
        // confirm button and the back key finish the activity, so the buyer cannot stay on an
        // empty checkout.
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("订单中没有商品啦！").setConfirmText("重新挑选商品")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        NewMakeOrderActivity.this.finish();
                    }
                }).setCancelable(false);
        pDialog.show();
        pDialog.setCanceledOnTouchOutside(false);
        // The key listener returns false, so the key still reaches the dialog's own handling;
        // because the dialog is not cancellable, the back key closes the page only through the
        // finish call.
        pDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    NewMakeOrderActivity.this.finish();

                }
                return false;
            }
        });
    }

    public void initUI() {
        // Copies the computed mUiModel onto the views; apart from the two checks on mCheckBean at
        // the end, it computes nothing itself. The VIP point row needs both mIsShowVipDiscount and
        // non-empty point text before it appears.
        rlDjcardReduce.setVisibility(mUiModel.mIsShowVoucherReduce ? View.VISIBLE : View.GONE);
        tvCouponCard.setTextColor(mUiModel.mVoucherTextColor);
        tvCouponCard.setText(mUiModel.mVoucherName);
        tvDjcardReduce.setText(mUiModel.mVoucherReduceText);

        rlFeeCard.setVisibility(mUiModel.mIsShowFee ? View.VISIBLE : View.GONE);
        tvFeeCard.setTextColor(mUiModel.mFeeTextColor);
        tvFeeCard.setText(mUiModel.mFeeText);
        rlFeeReduce.setVisibility(mUiModel.mIsShowFeeReduce ? View.VISIBLE : View.GONE);
        tvFeeReduce.setText(mUiModel.mFeeReduceText);

        tvJfCard.setTextColor(mUiModel.mPointTicketColor);
        tvJfCard.setText(mUiModel.mPointTicketText);
        tvScoreRemark.setText(mUiModel.mPointUseText);
        tvScoreRemarkMoney.setText(mUiModel.mPointUseDiscount);
        tvScoreRemarkMoney.setTextColor(mUiModel.mPointColor);
        switcher.setVisibility(mUiModel.mIsShowPointSwitch ? View.VISIBLE : View.INVISIBLE);

        tvJfReduce.setText(mUiModel.mPointUseMoney);
        rlJfReduce.setVisibility(mUiModel.mIsShowPointDiscout ? View.VISIBLE : View.GONE);

        tvInvoice.setText(mUiModel.mInvoiceText);
        llMakeOrderVip.setVisibility(mUiModel.mIsShowVip ? View.VISIBLE : View.GONE);
        tvMakeVipReduce.setText(mUiModel.mVipReduceText);
        tvOrderVipDiscount.setText(mUiModel.mVipOrderReduceText);
        tvOrderVipDiscountPoint.setText(mUiModel.mVipOrderReducePonitText);
        tvMakeVipContent.setText(mUiModel.mVipReduceTextSmall);
        tvVipPriceLook.setText(mUiModel.mVipPrice);
        tvVipPrice.setText(mUiModel.mVipPrice);

        rlOrderVipDiscount.setVisibility(mUiModel.mIsShowVipDiscount ? View.VISIBLE : View.GONE);
        rlOrderVipDiscountPonit.setVisibility(mUiModel.mIsShowVipDiscount && !TextUtils.isEmpty(mUiModel.mVipOrderReducePonitText) ? View.VISIBLE : View.GONE);
        rlVipPriceLook.setVisibility(mUiModel.mIsShowVipReduce ? View.VISIBLE : View.GONE);
        llLookVipGuize.setVisibility(mUiModel.mIsShowVipRead ? View.VISIBLE : View.GONE);
        // actReduce is a server string. "5.00" shows the activity-discount row and "0" hides it.
        // Null or non-numeric text makes parseDouble throw, and the catch also hides the row.
        try {

            if (Double.parseDouble(mCheckBean.actReduce) > 0) {
                rlActivityDiscounts.setVisibility(View.VISIBLE);
                tvActivityDiscounts.setText(mUiModel.mActReduce);
            } else {
                rlActivityDiscounts.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            rlActivityDiscounts.setVisibility(View.GONE);
        }

        // Runs after the model-driven switch visibility, so a pay amount of zero or less hides the
        // point switch regardless of mIsShowPointSwitch. For example, 0.00 compared with ZERO
        // gives 0 and hides it.
        if (mCheckBean.mPayMoney.compareTo(BigDecimal.ZERO) <= 0) {

            switcher.setVisibility(View.GONE);
        }
        tvGoodsTotalAmount.setText(mUiModel.mOriginTotal);

    }

    public void initOverArea(OrderInfoBean.OverAreaTipsBean overAreaTips) {
        // Runs during every preview load. When the server lists out-of-area goods, it opens the
        // over-area dialog and ends the loading state at once instead of waiting for
        // getTicketInfo. Without a goods_list it does nothing.
        if (overAreaTips != null && overAreaTips.goods_list != null) {
            mOverAreaList.clear();
            showOverDialogFgm(overAreaTips.error, overAreaTips.goods_list);
            showCartLoad(false);
        }
    }

    public void initAddress(OrderInfoBean orderBeanInfo) {
        // Fills the address card from the preview; an address counts as present only when its
        // area_id is non-empty. An sp_store_id of exactly "0" is shown as courier delivery, with
        // the store address and phone hidden. Any other value, including an empty one, is shown as
        // self-pick with store name, address and phone.
        selfPick = orderBeanInfo.isSelfPick;

        if (orderBeanInfo.address == null || TextUtils.isEmpty(orderBeanInfo.address.area_id)) {
            {
                // No usable address: show the add-address prompt and clear the bottom bar text,
                // which keeps initFootScroll from ever showing the bar.
                tvBottomAddress.setText("");
                ivAddress.setVisibility(View.VISIBLE);
                tvNoDefaultAddress.setVisibility(View.VISIBLE);
                llAddressContent.setVisibility(View.GONE);
            }
        } else {
            areType = orderBeanInfo.address.area_type;
            ivAddress.setVisibility(View.GONE);
            tvNoDefaultAddress.setVisibility(View.GONE);
            llAddressContent.setVisibility(View.VISIBLE);

            tvName.setText(orderBeanInfo.address.true_name);
            tvUserTel.setText(orderBeanInfo.address.mob_phone);
            if (!TextUtils.isEmpty(orderBeanInfo.address.sp_store_id) && TextUtils.equals(orderBeanInfo.address.sp_store_id, "0")) {
                tvInnName.setText(new StringBuffer(orderBeanInfo.address.area_info + orderBeanInfo.address.address));
                tvType.setText(getResources().getString(R.string.courier_delivery));
                tvAddressText.setVisibility(View.GONE);
                tvAddressTel.setVisibility(View.GONE);
            } else {
                tvInnName.setText(String.format(getResources().getString(R.string.self_pick_store_name), orderBeanInfo.address.sp_store_name));
                tvType.setText(getResources().getString(R.string.self_pick));
                tvAddressText.setVisibility(View.VISIBLE);
                tvAddressTel.setVisibility(View.VISIBLE);
                tvAddressText.setText(String.format(getResources().getString(R.string.store_address), orderBeanInfo.address.sp_address));
                tvBottomAddress.setText(orderBeanInfo.address.sp_address);
                tvAddressTel.setText(String.format(getResources().getString(R.string.store_tel), orderBeanInfo.address.sp_phone));
            }
            if (!TextUtils.isEmpty(orderBeanInfo.address.address_tip)) {
                tvAddressTip.setVisibility(View.VISIBLE);
                tvAddressTip.setText(orderBeanInfo.address.address_tip);

            } else {
                tvAddressTip.setVisibility(View.GONE);
            }

            // Runs after either branch above, so the bottom bar always ends up showing area_info
            // followed by address, replacing any store address set earlier.
            tvBottomAddress.setText(new StringBuffer(orderBeanInfo.address.area_info + orderBeanInfo.address.address));

        }
    }

    private void initCartList(List<OrderInfoBean.CartListBean> cartList) {
        // Creates the store list adapter and its click listener only on the first load; later
        // loads replace the data and keep the same listener.
        if (orderStoreAdapter == null) {
            mStoreRv.setLayoutManager(new LinearLayoutManager(this));
            orderStoreAdapter = new OrderStoreAdapter();
            orderStoreAdapter.setItems(cartList);
            mStoreRv.setAdapter(orderStoreAdapter);
            orderStoreAdapter.setOnListener(new OrderStoreAdapter.OnItemClickListener() {
                @Override
                public void feeClick(OrderInfoBean.CartListBean bean) {
                    // Opens the add-on page with the amount this store still needs, parsed as a
                    // double (for example "12.5" becomes 12.5), together with the store id. A
                    // RESULT_OK from that page triggers a reload.
                    Intent intent = new Intent(NewMakeOrderActivity.this, CouDanActivity.class);
                    //去凑单页面跳转携带的参数
                    intent.putExtra("bundle_data", Double.parseDouble(bean.freight.left_amount));
                    intent.putExtra("bundle_id", bean.store_id);
                    startActivityForResult(intent, REQUEST_SWITCH_COUDAN);
                }

                @Override
                public void itemClick(List<OrderInfoBean.CartListBean.CartGoodsBean> goods) {

                    // Shows the goods of one store in the full-screen goods popup anchored to
                    // llSearch.
                    orderGoodsPopAdapter.setItems(goods);
                    orderGoodsPopAdapter.notifyDataSetChanged();
                    goodsPopupWindow.showAtLocation(llSearch, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        } else {
            orderStoreAdapter.setNewData(cartList);
        }
    }

    // 积分抵扣开关事件
    @Override
    public void onToggle(boolean on) {
        // Using points changes only the local calculation; no request is made, and the flag
        // reaches OrderUIManager inside mCheckBean.
        mCheckBean.mIsUsePoint = on;
        updateModelAndUi(false);
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores 1 or 0 in openVip and recalculates locally without a reload. The new value is
        // also sent with the next getNewOrderInfo and getTicketInfo requests, and the tracking
        // call records the click for analytics.
        if (isChecked) {
            mCheckBean.openVip = 1;
        } else {
            mCheckBean.openVip = 0;
        }

        updateModelAndUi(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @OnClick(R.id.rl_address)
    public void onRlAddressClicked() {
        // Opens the address list for a result. It passes the current address as converted by
        // OrderUIManager (or its conversion of null before the first load), the self-pick flag and
        // two boolean flags; the chosen address comes back under REQUEST_SWITCH_ADDRESS.
        Intent intent = new Intent();
        intent.setClass(NewMakeOrderActivity.this, ZhxAddressListActivity.class);
        if (mCheckBean != null && mCheckBean.mOrderInfo != null) {
            intent.putExtra("bundle_data", OrderUIManager.getInstance().changeAddressModel(mCheckBean.mOrderInfo.address));
        } else {
            intent.putExtra("bundle_data", OrderUIManager.getInstance().changeAddressModel(null));
        }
        intent.putExtra("bundle_extra", selfPick);
        intent.putExtra("fromjs", true);
        intent.putExtra("bundle_from", true);
        startActivityForResult(intent, REQUEST_SWITCH_ADDRESS);
    }

    @OnClick(R.id.rl_coupon_card)
    public void onRlCouponCardClicked() {
        // The three ticket rows open the same chooser with a different list and type number: the
        // cash list with 2, the freight list with 1 and the point list with 0. Each passes the
        // unique_key of the current selection, or an empty string when nothing is selected, and
        // does nothing until getTicketInfo has stored coupon data.
        if (mCheckBean.mCouponInfo != null)
            startActivityForResult(ChooseTicketActivity.getIntent(NewMakeOrderActivity.this, mCheckBean.mCouponInfo.coupons.cash, mCheckBean.mSelectVoucher != null ? mCheckBean.mSelectVoucher.unique_key : "", 2), REQUEST_SWITCH_CASHCARD);

    }

    @OnClick(R.id.rl_fee_card)
    public void onRlFeeCardClicked() {
        if (mCheckBean.mCouponInfo != null)
            startActivityForResult(ChooseTicketActivity.getIntent(NewMakeOrderActivity.this, mCheckBean.mCouponInfo.coupons.freight, mCheckBean.mSelectFee != null ? mCheckBean.mSelectFee.unique_key : "", 1), REQUEST_SWITCH_FEE_CARD);
    }

    @OnClick(R.id.rl_jf_card)
    public void onRlJfCardClicked() {
        if (mCheckBean.mCouponInfo != null)
            startActivityForResult(ChooseTicketActivity.getIntent(NewMakeOrderActivity.this, mCheckBean.mCouponInfo.coupons.point, mCheckBean.mSelectPoint != null ? mCheckBean.mSelectPoint.unique_key : "", 0), REQUEST_SWITCH_CARD);
    }

    @OnClick(R.id.rl_invoice)
    public void onRlInvoiceClicked() {
        // Opens the invoice editor with the current invoice, which may be null, and the area type
        // of the last loaded address; the edited invoice comes back under REQUEST_MODIFY_INVOICE.
        Intent intent = new Intent(NewMakeOrderActivity.this, InvoiceInfoActivity.class);
        intent.putExtra("bundle_data", mCheckBean.mInvoice);
        intent.putExtra("bundle_extra", areType);
        startActivityForResult(intent, REQUEST_MODIFY_INVOICE);
    }

    /**
     * Expanded state of the discount-detail list. The default false means collapsed, which matches
     * the setPull(true) applied when the adapter is created.
     */
    boolean ispull;

    @OnClick(R.id.rl_activity_discounts)
    public void onRlActivityDiscountsClicked() {
        // Flips between the collapsed and expanded detail rows and swaps the arrow icon to match.
        // It relies on mReduceAdapter having been created by an earlier initReduceList.
        if (ispull) {
            ispull = false;
            ivWatchMoreDiscount.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_bottom));
            mReduceAdapter.setPull(true);
        } else {
            ivWatchMoreDiscount.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_top));
            ispull = true;
            mReduceAdapter.setPull(false);
        }
        mReduceAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ll_look_vip_guize)
    public void onLlLookVipGuizeClicked() {
        // Opens the membership agreement in the web view activity, passing the same text as both
        // extra and title, and the page address as bundle_id.
        Intent intent = new Intent();
        intent.setClass(this, BaseJsWebviewActivity.class);
        intent.putExtra("bundle_extra", "示例商城尊享会员服务协议");
        intent.putExtra("bundle_id", "https://shop.example/protocol.html");
        intent.putExtra("title", "示例商城尊享会员服务协议");
        startActivity(intent);
    }

    @OnClick(R.id.iv_jf_faq)
    public void onIvJfFaqClicked() {
        // Shows the point-detail popup; its adapter is handed to OrderUIManager.initSalesInfo
        // during each recalculation.
        jfPopupWindow.showAtLocation(llSearch, Gravity.NO_GRAVITY, 0, 0);
    }

    // 提交订单
    @OnClick(R.id.ll_to_pay)
    public void onLlToPayClicked() {
        // Without a usable address, submission turns into a new-address flow. The editor is opened
        // with the self-pick flag, and its result goes through the same REQUEST_SWITCH_ADDRESS
        // handling as the address list.
        if (mCheckBean.mOrderInfo.address == null || TextUtils.isEmpty(mCheckBean.mOrderInfo.address.area_id)) {
            Intent intent = new Intent();
            intent.setClass(NewMakeOrderActivity.this, EditAddressActivity.class);
            intent.putExtra("bundle_from", selfPick);
            intent.putExtra("bundle_type", "none");
            startActivityForResult(intent, REQUEST_SWITCH_ADDRESS);
            return;
        }

        // For an area type other than "0" with an invoice requested, a type "1" invoice needs a
        // mailing address before the order may be sent. A null area type skips this check.
        if (mCheckBean.mOrderInfo.address.area_type != null && !mCheckBean.mOrderInfo.address.area_type.equals("0")) {
            if (mCheckBean.hasInvoice) {
                if (mCheckBean.mInvoice != null && mCheckBean.mInvoice.getType().equals("1") && TextUtils.isEmpty(mCheckBean.mInvoice.getInvoiceAddress())) {
                    XToast.warning("请填写发票邮寄地址");
                    return;
                }
            }
        }
        // The loading dialog opened here stays up through submitOrder and, on success, until
        // getScoreInfo receives the account data.
        showLoadingDialog("正在生成订单");
        submitOrder();
    }


    public void submitOrder() {
        // Submits the map built from mCheckBean and branches on the response code. 200 continues
        // to payment and broadcasts that an order was made. 201 shows the sold-out goods and
        // leaves checkout. 202 stores and shows goods outside the delivery area. Any other code
        // shows the server message.
        orderBiz.submitOrder(OrderUIManager.getInstance().getSubmitMap(mCheckBean), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // A null body, or a body Gson maps to null, only closes the loading dialog and
                // shows no message.
                if (json == null) {
                    dismissLoadingDialog();
                    return;
                }
                MakeOrderInfoModel submitBean = new Gson().fromJson(json, MakeOrderInfoModel.class);
                if (submitBean == null) {
                    dismissLoadingDialog();
                    return;
                }

                if (submitBean.code == 200) {
                    getScoreInfo(submitBean.datas);
                    LocalBroadcastManager.getInstance(NewMakeOrderActivity.this).sendBroadcast(new Intent("broadcast_make_order"));
                } else if (submitBean.code == 201) {
                    dismissLoadingDialog();
                    // Both actions of the sold-out dialog finish checkout, so the buyer cannot
                    // submit the same order again from here.
                    GoodsSoldOutDialogFgm fgm = GoodsSoldOutDialogFgm.newInstance(submitBean.datas.title, submitBean.datas.type, submitBean.datas.list);
                    fgm.setListener(new GoodsSoldOutDialogFgm.OnClickListener() {
                        @Override
                        public void onGoCart() {
                            finish();
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onKeyBack() {
                            finish();
                            dismissLoadingDialog();
                        }
                    });
                    fgm.show(getSupportFragmentManager(),
                            "'order");
                } else if (submitBean.code == 202) {
                    // Kept so that cancelling the address screen afterwards still reloads the
                    // preview; see the non-OK branch of onActivityResult.
                    mOverAreaList.clear();
                    mOverAreaList.addAll(submitBean.datas.goods_list);
                    dismissLoadingDialog();
                    showOverDialogFgm(submitBean.datas.error, submitBean.datas.goods_list);
                } else {
                    dismissLoadingDialog();
                    showErrorMsg(submitBean.msg);
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                showErrorMsg(msg);
            }
        });
    }

    public void showOverDialogFgm(String error, List<OrderInfoBean.OverAreaTipsBean.goodListBean> goods_list) {
        // Opens the over-area dialog with three ways out. Removing the listed goods joins their
        // ids through OrderUIManager and then reloads or exits. Changing the address opens the
        // address list. Closing finishes checkout.
        GoodsOverAreaDialogFgm fgm = GoodsOverAreaDialogFgm.newInstance(error, goods_list);
        fgm.setListener(new GoodsOverAreaDialogFgm.OnClickListener() {
            @Override
            public void onDelGoods() {
                removeGoods(OrderUIManager.getInstance().getGoodsIds(goods_list));
            }

            @Override
            public void onChangeAdd() {
                onRlAddressClicked();
            }

            @Override
            public void onClose() {
                finish();
            }
        });
        fgm.show(getSupportFragmentManager(),
                "over_dialog");

    }


    private void getScoreInfo(MakeOrderInfoModel.DatasBean order) {

        // Runs after a successful submit: it reloads the account first and closes the loading
        // dialog when that answers. With nothing left to pay (no_payed 0), it fetches the paid
        // result, opens the result page and finishes checkout. Otherwise it stores the new point
        // total, fills the inherited fields money, orderSn and orderInfoModel, and shows
        // popupWindow. A VIP order is also reported as an analytics event.
        commBiz.getAccountInfo(AccountHelper.getInstance().getBindId(), new HttpCallBack<AccountModel>() {
            @Override
            public void onSuccess(AccountModel result) {
                dismissLoadingDialog();

                if (order.no_payed == 0) {
                    orderBiz.getPayedInfo(order.order_id, new HttpCallBack<PayReback>() {
                        @Override
                        public void onSuccess(PayReback o) {
                            Intent intent = new Intent(NewMakeOrderActivity.this, NewPayResultActivity.class);
                            intent.putExtra("bundle_data", o);
                            intent.putExtra("bundle_extra", changeModel(order));
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFailed(String msg) {
                            // When the paid-result request fails, only a toast appears, and the
                            // buyer stays on checkout although the order was already accepted with
                            // code 200.
                            XToast.error(msg);
                        }
                    });

                } else {
                    AccountHelper.getInstance().getAccountModel().setTotalPointQty(result.getTotalPointQty());
                    // money holds no_payed and is formatted into tvEnsurePayMoney before the popup
                    // opens, so the popup shows the amount still due.
                    money = order.no_payed;
                    orderSn = order.order_sn;
                    tvEnsurePayMoney.setText(String.format(getString(R.string.total_amount), StringUtil.formatMoney(money)));
                    orderInfoModel = changeModel(order);
                    popupWindow.showAtLocation(rlAddress, Gravity.NO_GRAVITY, 0, 0);
                }
                if (mCheckBean.openVip == 1) {
                    try {
                        // The event builds on the display-page record helper and adds buy_amount
                        // from no_payed; a JSON failure is only logged and does not stop the
                        // payment flow.
                        scRecordPoint("vip_order", AppHelper.getRecordJson("display_page", "ConfOrderPage")
                                .put("buy_amount", order.no_payed));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only on RESULT_OK, except that a cancelled address change after an
        // over-area submit still reloads. Ticket results carry bundle_type "yes" with the chosen
        // ticket, or "no" to clear it; any other value keeps the old selection but still
        // recalculates.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case REQUEST_SWITCH_ADDRESS:
                    // The returned address is written into mCheckBean before the analytics record,
                    // which reads it back. The reload then fetches a preview for the new address
                    // id.
                    OrderUIManager.getInstance().changeAddressModel((AddressModel) data.getParcelableExtra("bundle_data"), mCheckBean);
                    try {
                        scRecordPoint("add_Address", AppHelper.getRecordJson("is_take_self", !mCheckBean.mOrderInfo.address.area_type.equals("0"))
                                .put("take_store", mCheckBean.mOrderInfo.address.address)
                                .put("receiver_name", mCheckBean.mOrderInfo.address.true_name)
                                .put("receiver_province", AppHelper.getAddressString(mCheckBean.mOrderInfo.address.area_info, 0))
                                .put("receiver_city", AppHelper.getAddressString(mCheckBean.mOrderInfo.address.area_info, 1))
                                .put("receiver_area", AppHelper.getAddressString(mCheckBean.mOrderInfo.address.area_info, 2))
                                .put("receiver_address", mCheckBean.mOrderInfo.address.address)
                        );
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getNewOrderInfo();
                    break;
                case REQUEST_MODIFY_INVOICE:

                    mCheckBean.mInvoice = (Invoice) data.getParcelableExtra("bundle_data");

                    updateModelAndUi(false);
                    break;

                case REQUEST_SWITCH_CARD:
                    // Clearing the point ticket first redraws the sales-info row with no ticket,
                    // then drops the selection before the recalculation runs.
                    if (data.getStringExtra("bundle_type").equals("yes")) {
                        mCheckBean.mSelectPoint = (TicketBean) data.getSerializableExtra("bundle_data");

                    } else if (data.getStringExtra("bundle_type").equals("no")) {
                        OrderUIManager.getInstance().initSalesInfo(this, mCheckBean.mOrderInfo, tvMakeOrderJf, llMakeOrderJf, orderJfPopAdapter, null);
                        mCheckBean.mSelectPoint = null;
                    }

                    updateModelAndUi(false);
                    break;
                case REQUEST_SWITCH_CASHCARD:
                    if (data.getStringExtra("bundle_type").equals("yes")) {
                        mCheckBean.mSelectVoucher = (TicketBean) data.getSerializableExtra("bundle_data");
                    } else if (data.getStringExtra("bundle_type").equals("no")) {
                        mCheckBean.mSelectVoucher = null;
                    }

                    updateModelAndUi(false);

                    break;

                case REQUEST_SWITCH_FEE_CARD:
                    if (data.getStringExtra("bundle_type").equals("yes")) {
                        mCheckBean.mSelectFee = (TicketBean) data.getSerializableExtra("bundle_data");
                    } else if (data.getStringExtra("bundle_type").equals("no")) {
                        mCheckBean.mSelectFee = null;
                    }
                    updateModelAndUi(false);
                    break;
                case REQUEST_SWITCH_COUDAN:
                    //返回刷新订单
                    getNewOrderInfo();
                    break;
            }

        } else {
            // A cancelled address screen normally changes nothing. After a 202 submit the list is
            // non-empty, so the preview is reloaded, and that reload can bring the over-area
            // dialog back through initOverArea.
            if (requestCode == REQUEST_SWITCH_ADDRESS) {
                if (mOverAreaList != null && mOverAreaList.size() > 0) {
                    getNewOrderInfo();
                }
            }
        }
    }

    public void updateModelAndUi(boolean isAllUpdate) {
        // Recalculates in a fixed order. calOrder receives mCheckBean and mUiModel first, so the
        // later steps, which read mCheckBean.mPayMoney, totalOrderPoint and mUiModel, see its
        // results, and initUI applies the model last. isAllUpdate is true only right after fresh
        // coupon data arrives; local changes pass false.
        OrderUIManager.getInstance().calOrder(this, mCheckBean, isAllUpdate, mUiModel);
        OrderUIManager.getInstance().initSalesInfo(this, mCheckBean.mOrderInfo, tvMakeOrderJf, llMakeOrderJf, orderJfPopAdapter, mCheckBean.mSelectPoint);
        OrderUIManager.getInstance().setPayInfo(this, tvAmount, mCheckBean.mPayMoney, tvRealPayPrice, mCheckBean.totalOrderPoint);
        initUI();
    }

    /**
     * Full-screen popup listing one store's goods. It is built once in initGoodsPopWindow and
     * refilled by each store item click.
     */
    public PopupWindow goodsPopupWindow;
    private View goodDismissview;
    private RelativeLayout goodsView;
    private RelativeLayout goodsRlRoot;
    private TextView goodPopTitle;
    private ImageView goodIvClosePop;
    private RecyclerView goodsPopRecyclerview;
    private OrderGoodsPopAdapter orderGoodsPopAdapter;

    private void initGoodsPopWindow() {
        // Inflates the popup layout once and wires both the close icon and the root area to
        // dismiss it. Focusable, together with a non-null background, lets outside touches and the
        // back key close the window.
        goodsView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.pop_order_goods_list, null);
        goodsPopupWindow = new PopupWindow(this);
        goodsPopupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        goodsPopupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        goodsPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        goodsPopupWindow.setOutsideTouchable(true);
        goodsPopupWindow.setFocusable(true);
        goodsPopupWindow.setContentView(goodsView);
        goodsRlRoot = (RelativeLayout) goodsView.findViewById(R.id.rl_root);
        goodDismissview = goodsView.findViewById(R.id.dismissview);
        goodPopTitle = (TextView) goodsView.findViewById(R.id.pop_title);
        goodIvClosePop = (ImageView) goodsView.findViewById(R.id.iv_close_pop);
        goodsPopRecyclerview = (RecyclerView) goodsView.findViewById(R.id.pop_goods_recyclerview);

        goodsPopRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderGoodsPopAdapter = new OrderGoodsPopAdapter();
        goodsPopRecyclerview.setAdapter(orderGoodsPopAdapter);


        // Dismissal needs no cleanup, because the item list is replaced on the next open.
        goodsPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        goodIvClosePop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                goodsPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        goodsRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                goodsPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Second popup built from the same layout and titled for point details. Its adapter is passed
     * to OrderUIManager.initSalesInfo on every recalculation.
     */
    public PopupWindow jfPopupWindow;
    private View jfDismissview;
    private RelativeLayout jfView;
    private RelativeLayout jfRlRoot;
    private TextView jfPopTitle;
    private ImageView jfIvClosePop;
    private RecyclerView jfPopRecyclerview;
    private OrderJfPopAdapter orderJfPopAdapter;

    private void initJfPopWindow() {
        // Same construction as initGoodsPopWindow; only the title, the adapter and the field names
        // differ.
        jfView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.pop_order_goods_list, null);
        jfPopupWindow = new PopupWindow(this);
        jfPopupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        jfPopupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        jfPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        jfPopupWindow.setOutsideTouchable(true);
        jfPopupWindow.setFocusable(true);
        jfPopupWindow.setContentView(jfView);
        jfRlRoot = (RelativeLayout) jfView.findViewById(R.id.rl_root);
        jfDismissview = jfView.findViewById(R.id.dismissview);
        jfPopTitle = (TextView) jfView.findViewById(R.id.pop_title);
        jfPopTitle.setText("赠送积分明细");
        jfIvClosePop = (ImageView) jfView.findViewById(R.id.iv_close_pop);
        jfPopRecyclerview = (RecyclerView) jfView.findViewById(R.id.pop_goods_recyclerview);

        jfPopRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        orderJfPopAdapter = new OrderJfPopAdapter();
        // No items are set here; the adapter is handed to initSalesInfo once the first
        // recalculation runs.
        orderJfPopAdapter.setItems(null);
        jfPopRecyclerview.setAdapter(orderJfPopAdapter);


        jfPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        jfIvClosePop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                jfPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        jfRlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                jfPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void showErrorDialog(OrderInfoBean.OverAreaTipsBean bean) {
        // Alternative over-area dialog built on MakeOrderDialog. Deleting removes the goods listed
        // in bean and ignores the list passed to onDelete. Editing opens the address list, and the
        // back key finishes checkout.
        MakeOrderDialog overDismissalDialog = new MakeOrderDialog(this);
        overDismissalDialog.setData(bean);
        overDismissalDialog.show();
        overDismissalDialog.setCanceledOnTouchOutside(false);

        overDismissalDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    NewMakeOrderActivity.this.finish();

                }
                return false;
            }
        });
        overDismissalDialog.setOnMakeOrderDialogListener(new MakeOrderDialog.OnMakeOrderDialogListener() {
            @Override
            public void onDelete(List<OrderInfoBean.OverAreaTipsBean.goodListBean> list) {
                removeGoods(OrderUIManager.getInstance().getGoodsIds(bean.goods_list));
            }

            @Override
            public void onEdit() {
                onRlAddressClicked();
            }


        });
    }

    public void removeGoods(String ids) {
        // Deletes out-of-area goods by their joined ids. A remaining select_num of zero or less
        // shows the exit dialog; an empty or positive count reloads the preview. A non-numeric
        // count, or any other exception in the handler, finishes the activity.
        goodsBiz.delOverAreaGoods(ids, new HttpCallBack<OverAreaBackBean>() {
            @Override
            public void onSuccess(OverAreaBackBean result) {
                try {

                    // Example: "0" or "-1" shows the exit dialog, "3" reloads, "" skips parsing
                    // and reloads, and "abc" throws and finishes.
                    if (!TextUtils.isEmpty(result.select_num) && Integer.parseInt(result.select_num) <= 0) {

                        showExitDialog();
                    } else {
                        getNewOrderInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }

            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });
    }


    public OrderInfoModel changeModel(MakeOrderInfoModel.DatasBean order) {
        // Copies the id, the unpaid amount, the total amount and the order number of a submitted
        // order into the model used by the payment popup and the result page.
        OrderInfoModel model = new OrderInfoModel();
        model.setId(order.order_id);
        model.setNoPayed(order.no_payed);
        model.setOrderAmount(order.order_amount);
        model.setOrderSn(order.order_sn);
        return model;
    }

    @Override
    public void popDismiss() {
        // Overrides the base-class callback for popup dismissal by finishing the whole activity.
        finish();
    }

    @Override
    public void paySuccess() {
        // Overrides the base-class success callback and closes only popupWindow.
        popupWindow.dismiss();
    }

    @Override
    public int getLayoutId() {
        // Layout whose ids the bound views at the top of the class refer to.
        return R.layout.activity_new_make_order;
    }

    private void showErrorMsg(String msg) {
        // Shows a failure popup anchored to rl_root, with a callback that finishes the activity;
        // the activity is passed as a WeakReference. If no popup is produced, a toast is shown and
        // the activity finishes at once. Exceptions are printed and swallowed, so a failed error
        // display leaves the screen as it was.
        try {
            NewMakeOrderActivity activity = this;
            PopupWindow popup = SubmtiOrderFailedPopUtils.initSubmtiOrderFailedDialog(new WeakReference<>(this), msg, () -> activity.finish());
            if (popup != null) {
                popup.showAtLocation(rl_root, Gravity.NO_GRAVITY, 0, 0);
            } else {
                XToast.error(msg);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
