/*
 * Shows the detail screen for one order. The order id comes from the launching intent, and the
 * order is fetched through OrderBiz on each pull-to-refresh and on each restart. A successful
 * result goes to showOrderInfo, which sets the status, the action buttons, the address, the
 * amounts, the coupons, the points, the times and the invoice rows, and then calls
 * refreshGoodsList to fill three goods lists. Those lists are owned here and shared by reference
 * with their adapters, so they are cleared and refilled before notifyDataSetChanged. The action
 * buttons either send cancel, delete, confirm-receipt or package-signed requests and then refresh
 * again, or open logistics, scoring, goods detail, payment or customer-service chat.
 */
package com.evdavel.foryouclub.ui.order;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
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
import butterknife.OnClick;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.CardInfoModel;
import com.evdavel.foryouclub.model.OrderCouponModel;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.model.OrderPackageModel;
import com.evdavel.foryouclub.model.PackageGoodsModel;
import com.evdavel.foryouclub.model.response.GoodsInOrder;
import com.evdavel.foryouclub.model.response.GoodsInfoBean;
import com.evdavel.foryouclub.model.response.PointInfoDetail;
import com.evdavel.foryouclub.ui.adapter.OrderDetailGoodsAdapter;
import com.evdavel.foryouclub.ui.adapter.OrderPackageAdapter;
import com.evdavel.foryouclub.ui.chat.ChatActivity;
import com.evdavel.foryouclub.ui.chat.MessageHelper;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.util.CommBottomDecoration;
import com.evdavel.foryouclub.util.GetStatusValue;
import com.evdavel.foryouclub.util.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;

/**
 * Screen state lives in mData and orderPackage, and each successful load replaces both. The click
 * handlers read mData when they run, so they act on the most recent load rather than on the one
 * that was current when the listener was set.
 */
public class OrderDetailActivity extends BaseActivity {

    private static final String PWD = "123456";

    @BindView(R.id.tv_delete) TextView tv_delete;//删除
    @BindView(R.id.tv_cancel) TextView tv_cancel;//取消订单
    @BindView(R.id.tv_to_pay) TextView tv_to_pay;//去付款
    @BindView(R.id.tv_ensure) TextView tv_ensure;//确认收货
    @BindView(R.id.tv_view_logistics) TextView tv_view_logistics;//查看物流
    @BindView(R.id.tv_order_status) TextView tv_order_status;//订单状态
    @BindView(R.id.tv_order_status_desc) TextView tv_order_status_desc;//订单状态描述
    @BindView(R.id.tv_order_sn) TextView tv_order_sn;//订单编号
    @BindView(R.id.tv_order_sn_copy) TextView tv_order_sn_copy;//订单编号复制
    @BindView(R.id.tv_pay_way) TextView payTypeTv;//支付方式
    @BindView(R.id.tv_zx_discount) TextView tv_zx_discount;//vip会员
    @BindView(R.id.tv_zx_discount_ponit) TextView tv_zx_discount_ponit;//积分会员
    @BindView(R.id.rl_add_time) RelativeLayout rl_add_time;
    @BindView(R.id.rl_pay_time) RelativeLayout rl_pay_time;
    @BindView(R.id.rl_finish_time) RelativeLayout rl_finish_time;
    @BindView(R.id.rl_coupon_content) RelativeLayout rl_coupon_content;//用券模块容器
    @BindView(R.id.recyclerView_coupon) RecyclerView recyclerView_coupon;//用券列表
    @BindView(R.id.tv_coupon_title) TextView tv_coupon_title;//用券标题
    @BindView(R.id.tv_coupon_goods_num) TextView tv_coupon_goods_num;//用券共几件
    @BindView(R.id.tv_coupon_evaluate) TextView tv_coupon_evaluate;//用券模块评价
    @BindView(R.id.rl_goods_content) RelativeLayout rl_goods_content;//商品模块容器
    @BindView(R.id.recyclerView_goods) RecyclerView recyclerView_goods;//商品列表
    @BindView(R.id.tv_goods_title) TextView tv_goods_title;//商品标题
    @BindView(R.id.tv_goods_goods_num) TextView tv_goods_goods_num;//商品共几件
    @BindView(R.id.rl_packagegoods_content) RelativeLayout rl_packagegoods_content;//包裹商品模块容器
    @BindView(R.id.recyclerView_packagegoods) RecyclerView recyclerView_packagegoods;//包裹商品列表
    @BindView(R.id.tv_packagegoods_title) TextView tv_packagegoods_title;//包裹商品标题
    @BindView(R.id.tv_packagegoods_goods_num) TextView tv_packagegoods_goods_num;//包裹商品共几件
    @BindView(R.id.tv_act_arrive_time) TextView tv_act_arrive_time;//活动预计到货时间
    @BindView(R.id.ll_point_info) LinearLayout pointInfoLl;
    @BindView(R.id.tv_to_score) TextView tv_to_score;//去评价
    @BindView(R.id.tv_goods_amount) TextView tvGoodsAmount;//商品金额
    @BindView(R.id.tv_become_vip) TextView tvBecomeVip;//成为会员
    @BindView(R.id.tv_amount_reduce) TextView tvAmountReduce;//活动优惠
    @BindView(R.id.tv_fee_amount) TextView tvFeeAmount;//配送费
    @BindView(R.id.tv_total_point) TextView totalPointTv;//总积分数量
    @BindView(R.id.tv_goods_point) TextView tvGoodsPoint;//商品积分
    @BindView(R.id.tv_coupon_point) TextView tvCouponPoint;//用券积分
    @BindView(R.id.tv_act_point) TextView tvActPoint;//活动积分
    @BindView(R.id.tv_point_status) TextView tv_point_status;//积分状态
    @BindView(R.id.ll_coupon_point_linear) LinearLayout ll_coupon_point_linear;
    @BindView(R.id.iv_order_address_invisible) ImageView iv_order_address_invisible;
    @BindView(R.id.rl_coupon_point) RelativeLayout rlCouponPoint;
    @BindView(R.id.rl_goods_point) RelativeLayout rlGoodsPoint;
    @BindView(R.id.rl_act_point) RelativeLayout rlActPoint;
    @BindView(R.id.rl_fee_amount) RelativeLayout rlFeeAmount;
    @BindView(R.id.rl_amount_reduce) RelativeLayout rlAmountReduce;
    @BindView(R.id.ll_use_coupon) RelativeLayout llUseCoupon;//使用优惠券
    @BindView(R.id.rl_invoice_email) RelativeLayout invoiceEmailRl;
    @BindView(R.id.rl_invoice_title) RelativeLayout invoiceTitlRl;
    @BindView(R.id.tv_real_amount) TextView tvRealAmount;//订单实付金额
    @BindView(R.id.tv_use_coupon) TextView tvUseCoupon;//使用优惠券
    @BindView(R.id.tv_point_cost) TextView pointCostTv;//订单积分支付
    @BindView(R.id.tv_zx_point_cost) TextView zxPointCostTv;//会员积分支付
    @BindView(R.id.ll_address_content) RelativeLayout ll_address_content;//地址
    @BindView(R.id.tv_name) TextView nameTv;//收货人
    @BindView(R.id.tv_address_tel) TextView tv_address_tel;//电话
    @BindView(R.id.tv_address) TextView tv_address;//自提地址
    @BindView(R.id.tv_address_store) TextView tv_address_store;//收货地址
    @BindView(R.id.tv_pay_status) TextView payStatusTv;//支付状态
    @BindView(R.id.tv_invoice_type) TextView invoiceTypeTv;//发票类型
    @BindView(R.id.tv_invoice_title) TextView invoiceTitleTv;//发票抬头
    @BindView(R.id.tv_invoice_email) TextView invoiceEmailTv;//发票邮箱
    @BindView(R.id.tv_chat_to_kefu) TextView tv_kefu;//客服
    @BindView(R.id.refreshLayout) RefreshLayout refreshLayout;
    @BindView(R.id.content) LinearLayout contentLl;
    @BindView(R.id.order_detail_coupon_linear) LinearLayout couponLl;//优惠券
    @BindView(R.id.ll_card) LinearLayout cardLl;
    @BindView(R.id.tv_arrive_time) TextView tv_arrive_time;//预计到货时间
    @BindView(R.id.tv_add_time) TextView tv_add_time;//订单创建时间
    @BindView(R.id.tv_pay_time) TextView tv_pay_time;//订单支付时间
    @BindView(R.id.tv_send_time) TextView tv_send_time;//订单发货时间
    @BindView(R.id.tv_cancel_time) TextView tv_cancel_time;//订单取消时间
    @BindView(R.id.tv_finish_time) TextView tv_finish_time;//完成时间
    @BindView(R.id.ll_give_coupon) LinearLayout llGiveCoupon;//优惠券布局
    @BindView(R.id.ll_give_coupon_linear) LinearLayout ll_give_coupon_linear;//优惠券
    @BindView(R.id.ll_root) LinearLayout ll_root;

    /**
     * goodsAdapter and couponAdapter are the same adapter type with separate backing lists. Only
     * the coupon adapter gets a working toUse handler and the order state.
     */
    private OrderDetailGoodsAdapter goodsAdapter;
    private OrderDetailGoodsAdapter couponAdapter;
    private OrderPackageAdapter packageAdapter;
    private OrderBiz orderBiz;
    /**
     * Read once from the "bundle_id" extra in initData. Every fetch, including the one in
     * onRestart, reuses this value.
     */
    private String orderId;
    /**
     * Holds the latest loaded model and stays null until the first successful load. tv_delete
     * checks it before acting.
     */
    private OrderPackageModel mData;
    /**
     * Points to the same object as mData after a load. toChatActivity attaches it to the chat
     * bundle and leaves the bundle out while it is null.
     */
    private OrderPackageModel orderPackage;
    /**
     * Created in initView. showOrderInfo uses it to inflate the card, point and gift-coupon rows.
     */
    private LayoutInflater inflater;
    /**
     * Wraps contentLl and switches it between the content, error and no-network views. Its retry
     * button starts a refresh rather than a direct fetch.
     */
    XLoadingView xLoadingView;
    /**
     * The adapters keep these lists by reference. refreshGoodsList must therefore clear and refill
     * these same instances, because assigning new lists would leave the adapters showing stale
     * rows.
     */
    private List<GoodsInfoBean> couponGoodsList = new ArrayList<GoodsInfoBean>();
    private List<GoodsInfoBean> goodsList = new ArrayList<GoodsInfoBean>();
    private List<GoodsInOrder.GoodsBean.PackageList> packageGoodsList = new ArrayList<GoodsInOrder.GoodsBean.PackageList>();
    /**
     * Sets whether the per-goods point rows are expanded. It starts true and flips on each tap of
     * tvGoodsPoint, and it is kept across reloads because it is a field.
     */
    private boolean showPoint = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    public void initData(Bundle bundle) {
        // The loading view must wrap contentLl before the retry listener below is attached to it.
        xLoadingView = XLoadingView.wrap(contentLl);
        orderId = getIntent().getStringExtra("bundle_id");
        orderBiz = new OrderBizImpl();
        //初始化适配器
        initCouponGoodsAdapter();
        initGoodsAdapter();
        initPackageGoodsAdapter();
        // Retry goes through autoRefresh, so the fetch runs through the refresh listener set in
        // initView and the refresh indicator is finished on both outcomes.
        xLoadingView.setOnRetryClickListener(v -> refreshLayout.autoRefresh());
    }

    /**
     * Binds couponGoodsList to couponAdapter. A tap opens goods detail, and "to use" opens the
     * coupon's web link.
     */
    private void initCouponGoodsAdapter() {
        couponAdapter = new OrderDetailGoodsAdapter(couponGoodsList);
        recyclerView_coupon.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_coupon.addItemDecoration(new CommBottomDecoration(1));
        recyclerView_coupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new OrderDetailGoodsAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(GoodsInfoBean bean) {
                // Null beans are ignored. Unlike the goods and package lists, no goods id is
                // excluded from opening the detail page here.
                if (bean == null) return;
                Intent intent = new Intent(OrderDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", bean.goods_id);
                intent.putExtra("bundle_from", "OrderDetail");
                OrderDetailActivity.this.startActivity(intent);
            }

            @Override
            public void toUse(GoodsInfoBean bean) {
                // The link and title both come from coupon_info.button. If either object is
                // missing, only an error toast is shown.
                if (bean.coupon_info != null && bean.coupon_info.button != null) {
                    Intent intent = new Intent(OrderDetailActivity.this, BaseJsWebviewActivity.class);
                    intent.putExtra("bundle_id", bean.coupon_info.button.url_link);
                    intent.putExtra("title", bean.coupon_info.button.url_title);
                    OrderDetailActivity.this.startActivity(intent);
                } else {
                    XToast.error("服务器异常");
                }
            }
        });
    }

    /**
     * Binds goodsList to goodsAdapter. Plain goods have no "to use" action, so that callback is
     * empty.
     */
    private void initGoodsAdapter() {
        goodsAdapter = new OrderDetailGoodsAdapter(goodsList);
        recyclerView_goods.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_goods.addItemDecoration(new CommBottomDecoration(1));
        recyclerView_goods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OrderDetailGoodsAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(GoodsInfoBean bean) {
                //goods_id为10000001的商品不跳转到详情
                if (bean == null || TextUtils.equals(bean.goods_id, "10000001")) {
                    return;
                }
                Intent intent = new Intent(OrderDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", bean.goods_id);
                intent.putExtra("bundle_from", "OrderDetail");
                OrderDetailActivity.this.startActivity(intent);
            }

            @Override
            public void toUse(GoodsInfoBean bean) {

            }
        });
    }

    /**
     * The package adapter gets its items through setItems in refreshGoodsList rather than through
     * the constructor. Its goods taps follow the same rule as the plain goods list.
     */
    private void initPackageGoodsAdapter() {
        packageAdapter = new OrderPackageAdapter();
        recyclerView_packagegoods.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_packagegoods.addItemDecoration(new CommBottomDecoration(1));
        recyclerView_packagegoods.setAdapter(packageAdapter);
        packageAdapter.setOnOrderGoodsListener(new OrderDetailGoodsAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(GoodsInfoBean bean) {
                //goods_id为10000001的商品不跳转到详情
                if (bean == null || TextUtils.equals(bean.goods_id, "10000001")) {
                    return;
                }
                Intent intent = new Intent(OrderDetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", bean.goods_id);
                intent.putExtra("bundle_from", "OrderDetail");
                OrderDetailActivity.this.startActivity(intent);
            }

            @Override
            public void toUse(GoodsInfoBean bean) {

            }
        });
        // Per-package events: view logistics, score a package, and confirm receipt of a single
        // package.
        packageAdapter.setOnEventClickListener(new OrderPackageAdapter.OnEventClickListener() {

            @Override
            public void onLogistic(int position, PackageGoodsModel model) {
                try {
                    // A package counts as having no tracking when its code is empty, "0", "false"
                    // or "null", or when its express id is empty or "0". For example, code "A1"
                    // with express id "0" shows the toast and opens nothing.
                    if (TextUtils.isEmpty(model.getCode()) || TextUtils.equals(model.getCode(), "0")
                            || TextUtils.equals(model.getCode(), "false") || TextUtils.equals(model.getCode(), "null")
                            || TextUtils.isEmpty(model.getExpressId()) || TextUtils.equals(model.getExpressId(), "0")) {
                        XToast.info("暂无物流信息");
                        return;
                    }
                    Intent intent = new Intent(OrderDetailActivity.this, LogisticsInfoActivity.class);
                    intent.putExtra("bundle_data", model);
                    OrderDetailActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void toScore(String packageId, int position) {
                // The package id is passed as "bundle_id" to the scoring screen. The position
                // argument is not used.
                Intent intent = new Intent(OrderDetailActivity.this, OrderGoodsScoreActivity.class);
                intent.putExtra("bundle_id", packageId);
                OrderDetailActivity.this.startActivity(intent);
            }

            @Override
            public void onEnsure(String packageId) {
                // On success the whole order is reloaded through autoRefresh(0), so the package
                // states and buttons come from the server instead of being patched locally.
                orderBiz.packageSigned(packageId, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        XToast.success("包裹确认收货成功");
                        refreshLayout.autoRefresh(0);
                    }

                    @Override
                    public void onFailed(String message) {
                        XToast.error(message);
                    }
                });
            }
        });
    }

    /**
     * Sets the title, creates the inflater used by showOrderInfo, and turns off load-more because
     * the screen has a single page. autoRefresh then starts the first fetch through the listener.
     */
    @Override
    public void initView() {
        setTitle("订单详情");
        inflater = LayoutInflater.from(this);
        refreshLayout.setOnRefreshListener(layout -> getOrderInfo());
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.autoRefresh();
    }

    /**
     * Loads the order by orderId. On success the content view is shown. On failure a toast appears
     * and the loading view shows no-network or a generic error. finishRefresh runs on both paths
     * so the pull indicator stops.
     */
    private void getOrderInfo() {
        orderBiz.getOrderInfo(orderId, new HttpCallBack<OrderPackageModel>() {

            @Override
            public void onSuccess(OrderPackageModel model) {
                showOrderInfo(model);
                xLoadingView.showContent();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
                refreshLayout.finishRefresh();
                // The failure message text is compared with the no_network string resource to
                // choose the view, so that string must match the text the HTTP layer reports.
                if (message.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Applies one loaded model to every section of the screen. The outer try catches anything the
     * inner tries do not. An exception in a section without its own try, such as cards, gift
     * coupons, times or invoice, skips every later section, including refreshGoodsList.
     */
    private void showOrderInfo(OrderPackageModel mData) {
        this.mData = mData;
        String orderState = mData.getOrderState();
        try {
            orderPackage = mData;
            boolean order_cancled = false;
            // States "0" to "4" all take the cancelled branch. A state that matches none of the
            // branches below leaves the buttons and time rows as the layout or the previous load
            // left them.
            if (TextUtils.equals(orderState, "0")
                    || TextUtils.equals(orderState, "1")
                    || TextUtils.equals(orderState, "2")
                    || TextUtils.equals(orderState, "3")
                    || TextUtils.equals(orderState, "4")) {
                order_cancled = true;
            }
            tv_order_status.setText(mData.order_state_name);
            if (order_cancled) {
                tv_order_status_desc.setText(getString(R.string.order_cancle_desc));
                tv_delete.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                tv_to_pay.setVisibility(View.GONE);
                tv_ensure.setVisibility(View.GONE);
                tv_to_score.setVisibility(View.GONE);
                tv_view_logistics.setVisibility(View.GONE);
                rl_add_time.setVisibility(View.GONE);
                rl_pay_time.setVisibility(View.GONE);
                rl_finish_time.setVisibility(View.GONE);
            } else if (TextUtils.equals(orderState, "10")) {//待付款
                // pay_timeout is in seconds and is split into hours and whole minutes, with
                // leftover seconds dropped. For example, 5430 gives 1 hour and (5430 - 3600) / 60
                // = 30 minutes.
                int timeOut = mData.pay_timeout;
                int hours = timeOut / 3600;
                int minutes = (timeOut - hours * 3600) / 60;
                tv_order_status_desc.setText(String.format(getString(R.string.order_pay_timeout), hours, minutes));
                tv_delete.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                tv_to_pay.setVisibility(View.VISIBLE);
                tv_ensure.setVisibility(View.GONE);
                tv_to_score.setVisibility(View.GONE);
                tv_view_logistics.setVisibility(View.GONE);
                rl_add_time.setVisibility(View.GONE);
                rl_pay_time.setVisibility(View.GONE);
                rl_finish_time.setVisibility(View.GONE);
                initPay();
            } else if (TextUtils.equals(orderState, "20")) {//已付款
                tv_order_status_desc.setText(getString(R.string.order_wait_distribution));
                tv_delete.setVisibility(View.GONE);
                // After payment, cancelling is offered only when goods_types_state is 1.
                if (mData.goods_types_state == 1) {
                    tv_cancel.setVisibility(View.VISIBLE);
                } else {
                    tv_cancel.setVisibility(View.GONE);
                }
                tv_to_pay.setVisibility(View.GONE);
                tv_ensure.setVisibility(View.GONE);
                tv_to_score.setVisibility(View.GONE);
                tv_view_logistics.setVisibility(View.GONE);
                rl_add_time.setVisibility(View.VISIBLE);
                rl_pay_time.setVisibility(View.VISIBLE);
                rl_finish_time.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderState, "21")
                    || TextUtils.equals(orderState, "22")) {//待发货
                tv_order_status_desc.setText(getString(R.string.order_wait_send));
                tv_delete.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_to_pay.setVisibility(View.GONE);
                tv_ensure.setVisibility(View.GONE);
                tv_to_score.setVisibility(View.GONE);
                tv_view_logistics.setVisibility(View.GONE);
                rl_add_time.setVisibility(View.VISIBLE);
                rl_pay_time.setVisibility(View.VISIBLE);
                rl_finish_time.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderState, "30")
                    || TextUtils.equals(orderState, "31")) {//待收货
                tv_order_status_desc.setText(getString(R.string.order_in_sending));
                tv_delete.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                tv_to_pay.setVisibility(View.GONE);
                tv_ensure.setVisibility(View.VISIBLE);
                tv_to_score.setVisibility(View.GONE);
                tv_view_logistics.setVisibility(View.VISIBLE);
                rl_add_time.setVisibility(View.VISIBLE);
                rl_pay_time.setVisibility(View.VISIBLE);
                rl_finish_time.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(orderState, "40")) {//已完成
                tv_order_status_desc.setText(getString(R.string.order_success));
                tv_delete.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.GONE);
                tv_to_pay.setVisibility(View.GONE);
                tv_ensure.setVisibility(View.GONE);
                tv_to_score.setVisibility(View.VISIBLE);
                tv_view_logistics.setVisibility(View.GONE);
                rl_add_time.setVisibility(View.VISIBLE);
                rl_pay_time.setVisibility(View.VISIBLE);
                rl_finish_time.setVisibility(View.VISIBLE);
            }
            //地址
            try {
                // Address rendering has its own try, so a missing store info object does not stop
                // the amounts and the later sections.
                if (mData.getAdddress() == null) {
                    ll_address_content.setVisibility(View.GONE);
                } else {
                    ll_address_content.setVisibility(View.VISIBLE);
                    nameTv.setText(String.format(getString(R.string.order_name_phone), mData.getAdddress().getReceiveName(), mData.getAdddress().getMobile()));
                    //判断是门店自提，还是收货地址
                    if (TextUtils.equals(mData.getAdddress().getStoreId(), "0")) {
                        tv_address_store.setText(String.format(getString(R.string.order_persion_address), mData.getAdddress().getAreaInfo(), mData.getAdddress().getAddressInfo()));
                    } else {
                        // A non-"0" store id means pickup at a store: the arrow icon is hidden and
                        // the store name, address and phone rows are shown. The delivery branch
                        // above does not touch those rows.
                        iv_order_address_invisible.setVisibility(View.INVISIBLE);
                        tv_address_store.setText(String.format(getString(R.string.order_store_name), mData.getAdddress().sp_store_info.getSp_store_name()));
                        tv_address.setText(mData.getAdddress().sp_store_info.getSp_address());
                        tv_address_tel.setText(String.format(getString(R.string.order_store_phone), mData.getAdddress().sp_store_info.getSp_phone()));
                        tv_address.setVisibility(View.VISIBLE);
                        tv_address_tel.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //金额信息
            try {
                // Each amount row hides its parent RelativeLayout when the value is zero. String
                // amounts are tested with StringUtil.isZeroPrice and double amounts with == 0.
                // Every getParent cast assumes the TextView sits directly inside a RelativeLayout.
                String goodsAmount = mData.getGoodsAmount();
                if (StringUtil.isZeroPrice(goodsAmount)) {
                    ((RelativeLayout) tvGoodsAmount.getParent()).setVisibility(View.GONE);
                } else {
                    tvGoodsAmount.setText(String.format(getString(R.string.total_amount), goodsAmount));
                }

                if (mData.getVipAmount() == 0) {
                    ((RelativeLayout) tvBecomeVip.getParent()).setVisibility(View.GONE);
                } else {
                    tvBecomeVip.setText(String.format(getString(R.string.total_amount), StringUtil.formatMoney(mData.getVipAmount())));
                }

                // The value is a double despite the "is" prefix. It is both the zero test and the
                // shown discount.
                double isZxPay = mData.getZxReduce();
                if (isZxPay == 0) {
                    ((RelativeLayout) tv_zx_discount.getParent()).setVisibility(View.GONE);
                } else {
                    tv_zx_discount.setText(String.format(getString(R.string.vip_discount_price), StringUtil.formatMoney(isZxPay)));
                }
                String zxPointPrice = mData.getZx_point_reduce();
                if (StringUtil.isZeroPrice(zxPointPrice)) {
                    ((RelativeLayout) tv_zx_discount_ponit.getParent()).setVisibility(View.GONE);
                } else {
                    tv_zx_discount_ponit.setText(String.format(getString(R.string.vip_discount_point), zxPointPrice));
                }

                double shippingFee = mData.getShippingFee();
                if (shippingFee == 0) {
                    ((RelativeLayout) tvFeeAmount.getParent()).setVisibility(View.GONE);
                } else {
                    tvFeeAmount.setText(String.format(getString(R.string.total_amount), StringUtil.formatMoney(shippingFee)));
                }
                //积分支付金额
                if (StringUtil.isZeroPrice(mData.point_pay_amount)) {
                    ((RelativeLayout) pointCostTv.getParent()).setVisibility(View.GONE);
                } else {
                    pointCostTv.setText(String.format(getString(R.string.vip_discount_price), mData.point_pay_amount));
                }
                //zx积分支付金额
                if (StringUtil.isZeroPrice(mData.brandpoint_pay_amount)) {
                    ((RelativeLayout) zxPointCostTv.getParent()).setVisibility(View.GONE);
                } else {
                    zxPointCostTv.setText(String.format(getString(R.string.vip_discount_price), mData.brandpoint_pay_amount));
                }
                //商品活动优惠
                if (StringUtil.isZeroPrice(mData.getAmountReduce())) {
                    rlAmountReduce.setVisibility(View.GONE);
                } else {
                    rlAmountReduce.setVisibility(View.VISIBLE);
                    tvAmountReduce.setText(String.format(getString(R.string.vip_discount_price), mData.getAmountReduce()));
                }
                //使用优惠券
                if (mData.getCouponDiscount() == 0) {
                    llUseCoupon.setVisibility(View.GONE);
                } else {
                    tvUseCoupon.setText(String.format(getString(R.string.vip_discount_price), StringUtil.formatMoney(mData.getCouponDiscount())));
                    llUseCoupon.setVisibility(View.VISIBLE);
                }
                // The paid amount is always written and is shown without formatMoney, as the model
                // gives it.
                tvRealAmount.setText(String.format(getString(R.string.total_amount), mData.getOrderRealAmount()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //显示优惠券
            if (mData.getCardInfo() != null && mData.getCardInfo().size() != 0) {
                cardLl.setVisibility(View.VISIBLE);
                couponLl.removeAllViews();
                for (CardInfoModel c : mData.getCardInfo()) {
                    View view = inflater.inflate(R.layout.item_order_coupon, null);
                    TextView cardName = (TextView) view.findViewById(R.id.tv_card_name);
                    TextView cardState = (TextView) view.findViewById(R.id.tv_card_state);
                    cardName.setText(c.getBonusFullName());
                    cardState.setText(c.getState());
                    couponLl.addView(view);
                }
            }
            //显示积分信息
            try {
                // An all_types_status of 0 is treated as "no points" and hides the whole block.
                // Any other status shows the totals and the status text from GetStatusValue.
                if (mData.getScoreInfo() != null && mData.getScoreInfo().all_types_status != 0) {
                    pointInfoLl.setVisibility(View.VISIBLE);

                    tvGoodsPoint.setText(String.valueOf(mData.getScoreInfo().detail.goods.total));
                    tvCouponPoint.setText(String.valueOf(mData.getScoreInfo().detail.coupon.total));
                    tvActPoint.setText(String.valueOf(mData.getScoreInfo().detail.activity.total));
                    totalPointTv.setText(String.valueOf(mData.getScoreInfo().all_types_total));
                    //设置积分状态
                    tv_point_status.setText(GetStatusValue.getPointInfoStatus(mData.getScoreInfo().all_types_status));

                    // The per-goods point rows reuse the coupon row layout, with the name on the
                    // left and the point value on the right.
                    if (mData.getScoreInfo().detail.goods.list == null || mData.getScoreInfo().detail.goods.list.isEmpty()) {
                        ll_coupon_point_linear.setVisibility(View.GONE);
                    } else {
                        ll_coupon_point_linear.setVisibility(View.VISIBLE);
                        ll_coupon_point_linear.removeAllViews();
                        //显示积分消息
                        for (PointInfoDetail.GoodsPointBean.GoodsPointList c : mData.getScoreInfo().detail.goods.list) {
                            View view = inflater.inflate(R.layout.item_order_coupon, null);
                            TextView cardName = (TextView) view.findViewById(R.id.tv_card_name);
                            TextView cardState = (TextView) view.findViewById(R.id.tv_card_state);
                            cardName.setText(c.name);
                            cardState.setText(c.point);
                            ll_coupon_point_linear.addView(view);
                        }
                        // The arrow is set to match showPoint before the toggle listener is
                        // attached. The listener is replaced on each load, so only one toggle is
                        // active at a time.
                        refreshPriceDrawable(showPoint);
                        tvGoodsPoint.setOnClickListener(
                                v -> {
                                    showPoint = !showPoint;
                                    if (showPoint) {
                                        //显示
                                        ll_coupon_point_linear.setVisibility(View.VISIBLE);
                                    } else {//隐藏
                                        ll_coupon_point_linear.setVisibility(View.GONE);
                                    }
                                    refreshPriceDrawable(showPoint);
                                }
                        );
                    }

                    //显示预计到货时间
                    showOrderInfo(tv_act_arrive_time, mData.getScoreInfo().all_types_send_time);
                } else {
                    // Reached when the score info is null or its status is 0.
                    pointInfoLl.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //显示订单赠送的优惠券
            if (!mData.getOrderCouponModels().isEmpty()) {
                // getOrderCouponModels must not return null. A null list would throw at isEmpty
                // and, through the outer catch, skip everything after it.
                llGiveCoupon.setVisibility(View.VISIBLE);
                List<OrderCouponModel> orderCouponModels = mData.getOrderCouponModels();
                ll_give_coupon_linear.removeAllViews();
                for (OrderCouponModel model : orderCouponModels) {
                    if (model == null) continue;
                    View view = inflater.inflate(R.layout.item_order_coupon, null);
                    TextView cardName = (TextView) view.findViewById(R.id.tv_card_name);
                    TextView cardState = (TextView) view.findViewById(R.id.tv_card_state);
                    // Reuses the order_persion_address format to join the coupon tip and the
                    // coupon count on one line. Null entries are skipped above.
                    cardName.setText(String.format(getString(R.string.order_persion_address), model.getCoupon_tip(), model.getCoupon_num()));
                    cardState.setText(model.getSend_msg());
                    ll_give_coupon_linear.addView(view);
                }
            } else {
                llGiveCoupon.setVisibility(View.GONE);
            }

            //支付状态
            payStatusTv.setText(mData.pay_status_name);
            //订单号
            tv_order_sn.setText(mData.getOrderSn());
            // The listener captures this call's model, so after a reload a new listener replaces
            // it and copies the new order number.
            tv_order_sn_copy.setOnClickListener(
                    v -> {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(mData.getOrderSn());
                        XToast.success(getString(R.string.msg_copy_notice));
                    }
            );
            payTypeTv.setText(mData.payment_method);
            // When the time block is missing, all six time rows are hidden. Otherwise each row is
            // shown only when its text is non-empty, via the two-argument showOrderInfo.
            if (mData.getOrderTime() != null) {
                //订单时间
                showOrderInfo(tv_add_time, mData.getOrderTime().getAddTime());
                //支付时间
                showOrderInfo(tv_pay_time, mData.getOrderTime().getPayTime());
                //完成时间
                showOrderInfo(tv_finish_time, mData.getOrderTime().getFinishTime());
                //显示发货时间
                showOrderInfo(tv_send_time, mData.getOrderTime().getSendTime());
                //显示预计到货时间
                showOrderInfo(tv_arrive_time, mData.getOrderTime().getArriveTime());
                //订单取消时间
                showOrderInfo(tv_cancel_time, mData.getOrderTime().getCancelTime());
            } else {
                ((RelativeLayout) tv_add_time.getParent()).setVisibility(View.GONE);
                ((RelativeLayout) tv_pay_time.getParent()).setVisibility(View.GONE);
                ((RelativeLayout) tv_finish_time.getParent()).setVisibility(View.GONE);
                ((RelativeLayout) tv_send_time.getParent()).setVisibility(View.GONE);
                ((RelativeLayout) tv_arrive_time.getParent()).setVisibility(View.GONE);
                ((RelativeLayout) tv_cancel_time.getParent()).setVisibility(View.GONE);
            }

            // Invoice rows are updated only when an address object exists. Without one they keep
            // their previous state.
            if (mData.getAdddress() != null) {
                invoiceTypeTv.setText(AppHelper.getInvoiceTypeForChinese(mData.getAdddress().getInvoiceType()));
                // Invoice types "0" and "1" hide the title row, and any other type shows it.
                if (!TextUtils.equals(mData.getAdddress().getInvoiceType(), "1") && !TextUtils.equals(mData.getAdddress().getInvoiceType(), "0")) {
                    invoiceTitlRl.setVisibility(View.VISIBLE);
                } else {
                    invoiceTitlRl.setVisibility(View.GONE);
                }
                // Title type "1" shows the stored title text. Other title types are mapped to a
                // fixed label by AppHelper.
                if (TextUtils.equals(mData.getAdddress().getInvoiceTitleType(), "1")) {
                    invoiceTitleTv.setText(mData.getAdddress().getInvoiceTitle());
                } else {
                    invoiceTitleTv.setText(AppHelper.getInvoiceTypeTitleForChinses(mData.getAdddress().getInvoiceTitleType()));
                }
                // The email row appears only for invoice type "2" with a non-empty email.
                if (TextUtils.equals(mData.getAdddress().getInvoiceType(), "2")) {
                    if (!TextUtils.isEmpty(mData.getAdddress().getInvoiceEmail())) {
                        invoiceEmailRl.setVisibility(View.VISIBLE);
                        invoiceEmailTv.setText(mData.getAdddress().getInvoiceEmail());
                    } else {
                        invoiceEmailRl.setVisibility(View.GONE);
                    }
                } else {
                    invoiceEmailRl.setVisibility(View.GONE);
                }
            }

            // Runs last and only if nothing above threw outside an inner try.
            refreshGoodsList(mData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新积分向下图标
     *
     * @param up 是否显示向上图标
     */
    private void refreshPriceDrawable(boolean up) {
        Drawable pointDrawable;
        if (up) {
            pointDrawable = XOutdatedUtils.getDrawable(R.mipmap.ic_arrow_top);
        } else {
            pointDrawable = XOutdatedUtils.getDrawable(R.mipmap.ic_arrow_bottom);
        }
        // The left bound is 10 and the right bound is the minimum width. For a 40 px wide icon the
        // drawn width is therefore 30 px, starting 10 px in. Bounds are needed because
        // setCompoundDrawables does not size the drawable itself.
        pointDrawable.setBounds(10, 0, pointDrawable.getMinimumWidth(), pointDrawable.getMinimumHeight());
        tvGoodsPoint.setCompoundDrawables(null, null, pointDrawable, null);
    }

    /**
     * Fills the coupon, plain goods and package sections. Each section is hidden when any step of
     * its path from goods_list down to its list is null or empty. Otherwise its shared list is
     * cleared, refilled and the adapter is notified.
     */
    private void refreshGoodsList(OrderPackageModel mData) {
        //显示优惠券内容
        if (mData.goods_list == null || mData.goods_list.coupon == null
                || mData.goods_list.coupon.goods_list == null || mData.goods_list.coupon.goods_list.size() == 0) {
            rl_coupon_content.setVisibility(View.GONE);
            tv_coupon_evaluate.setVisibility(View.GONE);
        } else {
            try {
                // The evaluate button shows only when comment_btn exists and its state is 1.
                if (mData.goods_list.coupon.comment_btn != null && mData.goods_list.coupon.comment_btn.state == 1) {
                    tv_coupon_evaluate.setText("评价");
                    tv_coupon_evaluate.setVisibility(View.VISIBLE);
                } else {
                    tv_coupon_evaluate.setVisibility(View.GONE);
                }
                rl_coupon_content.setVisibility(View.VISIBLE);
                GoodsInOrder.CouponBean couponBean = mData.goods_list.coupon;
                tv_coupon_title.setText(couponBean.title);
                tv_coupon_goods_num.setText(String.format(getString(R.string.coupon_num_total), String.valueOf(couponBean.goods_num)));
                couponGoodsList.clear();
                couponGoodsList.addAll(couponBean.goods_list);
                // Integer.parseInt throws on an empty or non-numeric state. The inner catch then
                // skips the notify, so the coupon list may not redraw.
                couponAdapter.setOrderState(Integer.parseInt(mData.getOrderState()));
                couponAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //显示商品组件
        if (mData.goods_list == null || mData.goods_list.goods == null
                || mData.goods_list.goods.goods_list == null || mData.goods_list.goods.goods_list.size() == 0) {
            rl_goods_content.setVisibility(View.GONE);
        } else {
            // This section has no inner try, so an exception here reaches the outer catch in
            // showOrderInfo.
            rl_goods_content.setVisibility(View.VISIBLE);
            GoodsInOrder.GoodsBean goodsBean = mData.goods_list.goods;
            tv_goods_title.setText(goodsBean.title);
            tv_goods_goods_num.setText(String.format(getString(R.string.goods_num_total), String.valueOf(goodsBean.goods_num)));
            goodsList.clear();
            goodsList.addAll(goodsBean.goods_list);
            goodsAdapter.notifyDataSetChanged();
        }
        //显示包裹组件
        if (mData.goods_list == null || mData.goods_list.goods == null
                || mData.goods_list.goods.package_list == null || mData.goods_list.goods.package_list.size() == 0) {
            rl_packagegoods_content.setVisibility(View.GONE);
        } else {
            rl_packagegoods_content.setVisibility(View.VISIBLE);
            GoodsInOrder.GoodsBean goodsBean = mData.goods_list.goods;
            // The package header reuses the plain goods title and goods count, because both come
            // from the same GoodsBean.
            tv_packagegoods_title.setText(goodsBean.title);
            tv_packagegoods_goods_num.setText(String.format(getString(R.string.goods_num_total), String.valueOf(goodsBean.goods_num)));
            packageGoodsList.clear();
            packageGoodsList.addAll(goodsBean.package_list);
            // storeId defaults to "0" and stays "0" when the address is missing, because the
            // resulting NullPointerException is caught below.
            String storeId = "0";
            try {
                storeId = mData.getAdddress().getStoreId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter receives the state and store id as well as the rows, so it can choose
            // per-package buttons.
            packageAdapter.setItems(packageGoodsList, mData.getOrderState(), storeId);
            packageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows tv's parent row with msg when msg is non-empty and hides it otherwise. It returns
     * whether the row is shown. The parent must be a RelativeLayout, or the cast throws
     * ClassCastException.
     */
    private boolean showOrderInfo(TextView tv, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ((RelativeLayout) tv.getParent()).setVisibility(View.VISIBLE);
            tv.setText(msg);
            return true;
        } else {
            ((RelativeLayout) tv.getParent()).setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Shows a loading dialog, then opens chat directly if the chat client has a saved login.
     * Otherwise it goes through the permission, register and login chain, and each path dismisses
     * the dialog at its end.
     */
    @OnClick(R.id.tv_chat_to_kefu)
    public void toChat() {
        showLoadingDialog("请稍后");
        if (ChatClient.getInstance().isLoggedInBefore()) {
            toChatActivity();
        } else {
            requestPermissions();
        }
    }

    /**
     * Returns early before the first load. Otherwise it records an analytics event and asks for
     * confirmation before deleting.
     */
    @OnClick(R.id.tv_delete)
    public void tv_delete() {
        if (mData == null) return;
        try {
            // The event is recorded when the button is tapped, before the user confirms. A JSON
            // error only skips the record, not the dialog.
            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "DeleteOder").put("order_id", mData.getOrderSn()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // deleteOrder runs only from the dialog's confirm action.
        showWarningDialog("删除该订单吗？"
                , "删除后订单将不可恢复"
                , "我要删除"
                , dialog -> deleteOrder(mData));
    }

    /**
     * Records the cancel event, then cancels only after the dialog is confirmed.
     */
    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        try {
            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "CancelOder").put("order_id", mData.getOrderSn()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showWarningDialog("取消该订单吗？"
                , "取消后使用该订单的积分将退回"
                , "我要取消"
                , dialog -> cancelOrder(mData));
    }

    @OnClick(R.id.tv_to_pay)
    public void tv_to_pay() {
        try {
            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "PayOder").put("order_id", mData.getOrderSn()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Builds an OrderInfoModel from the loaded order and sets the payment fields, the amount
        // text and the isFromDummy flag. It then opens popupWindow at the bottom of ll_root
        // instead of starting a new screen.
        OrderInfoModel model = new OrderInfoModel();
        model.setId(mData.getOrderId());
        model.setOrderSn(mData.getOrderSn());
        // order_need_pay_amount is used here rather than the real amount shown in the summary.
        money = mData.order_need_pay_amount;
        tvEnsurePayMoney.setText(String.format(getString(R.string.total_amount), StringUtil.formatMoney(mData.order_need_pay_amount)));
        this.orderInfoModel = model;
        this.orderSn = mData.getOrderSn();
        isFromDummy = true;
        popupWindow.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens scoring for the first package id of the coupon section.
     */
    @OnClick(R.id.tv_coupon_evaluate)
    public void tv_coupon_evaluate() {
        try {
            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "CommentOder").put("order_id", mData.getOrderSn()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // An empty package_ids list throws IndexOutOfBoundsException. The catch swallows it,
            // so nothing opens.
            String packageId = mData.goods_list.coupon.package_ids.get(0);
            if (TextUtils.isEmpty(packageId)) return;
            Intent intent = new Intent(this, OrderGoodsScoreActivity.class);
            intent.putExtra("bundle_id", packageId);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The package to score depends on goods_types_state: 2 uses the coupon section's first package
     * id, and any other value uses the first plain package.
     */
    @OnClick(R.id.tv_to_score)
    public void tv_to_score() {
        try {
            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "CommentOder").put("order_id", mData.getOrderSn()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String packageId = "";
            if (mData.goods_types_state == 2) {
                packageId = mData.goods_list.coupon.package_ids.get(0);
            } else {
                packageId = mData.goods_list.goods.package_list.get(0).package_id;
            }
            if (TextUtils.isEmpty(packageId)) return;
            Intent intent = new Intent(this, OrderGoodsScoreActivity.class);
            intent.putExtra("bundle_id", packageId);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a logistics model from the first package only and applies the same no-tracking test
     * as the per-package button. The local name shadows the mData field.
     */
    @OnClick(R.id.tv_view_logistics)
    public void tv_view_logistics() {
        try {
            GoodsInOrder.GoodsBean.PackageList mData = this.mData.goods_list.goods.package_list.get(0);
            PackageGoodsModel logModel = new PackageGoodsModel();
            logModel.setExpressName(mData.express_name);
            logModel.setCode(mData.package_code);
            logModel.setExPressTel(mData.express_tel);
            logModel.setExpressId(mData.express_id);
            if (TextUtils.isEmpty(logModel.getCode()) || TextUtils.equals(logModel.getCode(), "0")
                    || TextUtils.equals(logModel.getCode(), "false") || TextUtils.equals(logModel.getCode(), "null")
                    || TextUtils.isEmpty(logModel.getExpressId()) || TextUtils.equals(logModel.getExpressId(), "0")) {
                XToast.info("暂无物流信息");
                return;
            }
            Intent intent = new Intent(this, LogisticsInfoActivity.class);
            // The name is fixed to the first-package label because only package index 0 is shown
            // here.
            logModel.setName("包裹1");
            intent.putExtra("bundle_data", logModel);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The message is null, so the dialog shows only the title. The analytics record and the
     * request both run only after confirmation.
     */
    @OnClick(R.id.tv_ensure)
    public void tv_ensure() {
        showWarningDialog("确认收货？"
                , null
                , "我已经收到了"
                , dialog -> {
                    try {
                        scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "ConfirmOder").put("order_id", this.mData.getOrderSn()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Receives the field mData, meaning the order loaded at tap time.
                    ensureReceive(mData);
                });
    }

    /**
     * Confirms receipt of the whole order by its id. On success it reloads at once. On failure the
     * loading view switches to an error or no-network state instead of showing a toast.
     */
    private void ensureReceive(OrderPackageModel mData) {
        showLoadingDialog("确认收货");
        orderBiz.ensureReceive(mData.getOrderId(), new HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                XToast.success("已确认收货");
                dismissLoadingDialog();
                refreshLayout.autoRefresh(0);
            }

            @Override
            public void onFailed(String message) {
                if (message.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * The order id comes before the member id here, while deleteOrder passes them the other way
     * round.
     */
    private void cancelOrder(OrderPackageModel mData) {
        showLoadingDialog("取消订单");
        orderBiz.cancelOrder(mData.getOrderId(), AccountHelper.getInstance().getMemberId(), new HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                XToast.success("订单已取消");
                dismissLoadingDialog();
                // Reloading lets the server state drive the new buttons. A cancelled order then
                // falls into the "0" to "4" branch.
                refreshLayout.autoRefresh(0);
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Deletes the order for the current member and then closes the screen. Failure switches the
     * loading view to an error state.
     */
    private void deleteOrder(OrderPackageModel mData) {
        showLoadingDialog("删除订单");
        orderBiz.deleteOrder(AccountHelper.getInstance().getMemberId(), mData.getOrderId(), new HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                XToast.success("订单已删除");
                dismissLoadingDialog();
                // The same refresh intent goes out both locally and as a system broadcast, so
                // receivers registered either way can refresh their order lists.
                Intent intent = new Intent("broadcast_refresh_order");
                LocalBroadcastManager.getInstance(OrderDetailActivity.this).sendBroadcast(intent);
                OrderDetailActivity.this.sendBroadcast(intent);
                finish();
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                if (message.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    //读取手机状态权限的请求码
    private final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 10001;

    /**
     * Before API 23, and when the permission is already granted, registration runs at once.
     * Otherwise the flow continues in onRequestPermissionsResult.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE);
            } else {
                registerIMAccount();
            }
        } else {
            registerIMAccount();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode
            , String[] permissions, int[] grantResults) {
        // Empty results return at once without registering or dismissing.
        if (grantResults == null || grantResults.length <= 0) {
            return;
        }
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_PHONE_STATE:
                // Only the first result is checked, because exactly one permission was requested.
                // A denial dismisses the dialog and stops the chat flow.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    registerIMAccount();
                } else {
                    dismissLoadingDialog();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Picks the chat user name: the member id when logged in, otherwise the device id with random
     * fallbacks. It then logs in with that name.
     */
    private void registerIMAccount() {
        //已登录用会员ID，否则用设备ID或随机ID
        String userName = "";
        if (AccountHelper.getInstance().isLogin()) {
            userName = AccountHelper.getInstance().getMemberId();
        } else {
            TelephonyManager tm = (TelephonyManager) getSystemService(this.TELEPHONY_SERVICE);
            // Re-checks the permission because getDeviceId requires it. Without it, the method
            // returns before logging in.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            userName = tm.getDeviceId();
            // A device id equal to this constant is replaced by a fixed prefix plus a random UUID,
            // so that such devices do not share one chat account.
            if ("000000000000000".equals(userName)) {
                userName = "mulator" + UUID.randomUUID().toString();
            }
            // A null or empty device id falls back to a plain random UUID, which gives a new chat
            // identity on each such call.
            if (TextUtils.isEmpty(userName)) {
                userName = UUID.randomUUID().toString();
            }
        }
        loginIM(userName);
    }

    /**
     * 用于登录环信系统
     *
     * @param userName 用户名
     */
    private void loginIM(final String userName) {
        String pwd = "123456";
        // On success chat opens. Any login error leads to createIM, which logs in again once the
        // account is created.
        ChatClient.getInstance().login(userName, pwd, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                toChatActivity();
            }

            @Override
            public void onError(int i, String s) {
                createIM(userName);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Refetches on return to the screen, so changes made in the payment, scoring or logistics
     * screens show up. It calls getOrderInfo directly, without the pull indicator.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        getOrderInfo();
    }

    /**
     * create user
     */
    private void createIM(final String userName) {
        String pwd = "123456";
        // Creates the chat account with the same name. On success it retries loginIM, and on any
        // error it ends the flow by dismissing the dialog.
        ChatClient.getInstance().createAccount(userName, pwd, new com.hyphenate.helpdesk.callback.Callback() {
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
     * 设置kefuchannelimid，填写技能组名字，启动咨询界面
     */
    private void toChatActivity() {
        // The bundle carries source code 2 and the loaded order, so the chat screen can show the
        // order. It is attached only when orderPackage is non-null.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_from", 2);
        bundle.putParcelable("bundle_data", orderPackage);
        Intent intent = new IntentBuilder(OrderDetailActivity.this)
                .setTargetClass(ChatActivity.class)
                .setVisitorInfo(MessageHelper.createVisitorInfo(this))
                .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                .setScheduleQueue(MessageHelper.createQueueIdentity("订单"))
                .setShowUserNick(true)
                .setBundle(orderPackage == null ? null : bundle)
                .build();
        // The dialog is dismissed only after the chat activity has been started.
        startActivity(intent);
        dismissLoadingDialog();
    }

    /**
     * Runs the base back handling and then sends the same refresh broadcast as deleteOrder, so the
     * order list updates after any visit here.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        Intent intent = new Intent("broadcast_refresh_order");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
    }

}
