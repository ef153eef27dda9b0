/*
 * Shows one tab of the member's order list in a paged, pull-to-refresh list, with the tab chosen
 * by the int argument "bundle_data" and stored in state. When the list comes back empty, it shows
 * an empty-state picture with text and a separate paged goods grid under it. initData creates
 * xLoadingView and the adapter, and initView then wires listeners to them, so initData has to run
 * first. Row buttons call back into the OrderEventListener methods. These open a confirm dialog,
 * call OrderBiz, then patch or remove the row in orderList and send "broadcast_make_order". A
 * local receiver registered in initView and removed in onDestroyView turns pay and order
 * broadcasts into an auto refresh.
 */
package com.evdavel.foryouclub.ui.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.evdavel.foryouclub.App;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.base.BaseLazyLoadFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.OrderBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.PackageGoodsModel;
import com.evdavel.foryouclub.model.SubBanner;
import com.evdavel.foryouclub.model.response.GetOrderListBean;
import com.evdavel.foryouclub.model.response.GetOrderListRes;
import com.evdavel.foryouclub.model.response.OrderGoodsInfoBean;
import com.evdavel.foryouclub.ui.adapter.GirdGoodsInfoAdapter;
import com.evdavel.foryouclub.ui.adapter.OrderHomeAdapter;
import com.evdavel.foryouclub.ui.adapter.SimpleOrderGoodsAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.util.CategoryGridlDecoration2;
import com.evdavel.foryouclub.util.FullyGridLayoutManager;
import com.evdavel.foryouclub.util.StringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * The adapter reports each row button through OrderHomeAdapter.OnOrderEventListener, passing the
 * row's bean and its adapter position to the matching method below.
 */
public class OrderFragment extends BaseLazyLoadFragment implements OrderHomeAdapter.OnOrderEventListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * It is given orderList by reference in initData, so it shows whatever orderList holds once a
     * notify call is made.
     */
    private OrderHomeAdapter adapter;
    private int currentPage = 1;
    /**
     * The same list instance backs the adapter. It is only changed on the main thread in HTTP
     * callbacks, each time followed by a matching notify call.
     */
    private List<GetOrderListBean> orderList;
    private OrderBiz orderBiz;
    /**
     * 订单类型
     */
    private int state;      //0-全部 1-待付款 2-待发货 3-待收货 4-退货
    /**
     * Kept so onDestroyView can unregister the same instance. It is set to null afterwards, so a
     * repeated destroy does nothing.
     */
    private BroadcastReceiver receiver;

    @BindView(R.id.rv_like)
    RecyclerView likeRv;
    @BindView(R.id.like_refresh)
    RefreshLayout likerefreshLayout;
    /**
     * Wraps recyclerView and switches it between content, error, no-network and empty views.
     */
    XLoadingView xLoadingView;

    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.ll_like)
    LinearLayout youlikeLl;
    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;

    private GirdGoodsInfoAdapter youLikeAdapter;
    /**
     * Backs youLikeAdapter by reference, so getYouLike fills this list in place and never swaps it
     * for another.
     */
    private List<GoodsModel> likeList = new ArrayList<>();
    /**
     * A 1-based page for the goods grid. It is advanced by load-more, reset to 1 by showEmpty, and
     * stepped back when a later page fails.
     */
    private int page = 1;
    @Override
    protected void reuseView(boolean isVisibleToUser) {

    }

    @BindView(R.id.iv_like_activity)
    ImageView ivLikeActivity;
    /**
     * Built in initLikeList from saved preferences and read by goActivity when the banner image is
     * tapped.
     */
    SubBanner subBanner;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The wrap has to happen here, because initView sets the retry listener on xLoadingView
        // and would fail on a null one.
        xLoadingView = XLoadingView.wrap(recyclerView);
        adapter = new OrderHomeAdapter();
        orderList = new ArrayList<>();
        adapter.setItems(orderList, getActivity());
        // A tap on a goods row inside an order logs a "CheckOder" event, then opens the detail
        // screen. Order type "4" goes to DummyOrderDetailActivity and any other type to
        // OrderDetailActivity, both with the order id as "bundle_id".
        adapter.setOnGoodsClickListener(new SimpleOrderGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GetOrderListBean data) {
                try {
                    scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "CheckOder")
                            .put("order_id", data.getOrderInfo().getOrderSn()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // Any exception while building the intent, such as missing order info, is printed
                // and no screen opens.
                try {
                    Intent itemIntent = new Intent();
                    if(data.getOrderInfo().getOrderType().equals("4")){
                        itemIntent.setClass(getContext(), DummyOrderDetailActivity.class);
                        itemIntent.putExtra("bundle_id", data.getOrderInfo().getId());
                    }else{
                        itemIntent.setClass(getContext(), OrderDetailActivity.class);
                        itemIntent.putExtra("bundle_id", data.getOrderInfo().getId());
                    }
                    startActivity(itemIntent);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        adapter.setOnOrderEventListener(this);
        orderBiz = new OrderBizImpl();
        // Defaults to 0 (all orders) when the key is absent. getArguments must not be null, or
        // this throws.
        state = getArguments().getInt("bundle_data", 0);
        // Sets the empty-state picture and text ahead of time for tabs 0 to 4. Any other value
        // leaves whatever the layout defines.
        switch (state) {
            case 0:
                emptyImg.setImageResource(R.mipmap.img_no_order0);
                emptyText.setText("暂无订单");
                break;
            case 1:
                emptyImg.setImageResource(R.mipmap.img_no_order1);
                emptyText.setText("无待付款");
                break;
            case 2:
                emptyImg.setImageResource(R.mipmap.img_no_order2);
                emptyText.setText("无待发货");
                break;
            case 3:
                emptyImg.setImageResource(R.mipmap.img_no_order3);
                emptyText.setText("无待收货");
                break;
            case 4:
                emptyImg.setImageResource(R.mipmap.img_no_order4);
                emptyText.setText("无退货");
                break;
        }
    }

    @Override
    public void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Load-more advances currentPage before the request and refresh resets it to 1. The page
        // number is stepped back when a load-more request fails.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                currentPage++;
                getOrderList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getOrderList(true);
            }
        });
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // autoRefresh triggers onRefresh, so a retry always reloads from page 1.
                refreshLayout.autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both run on each view creation. The receiver made here is unregistered in onDestroyView,
        // which keeps one registration per view.
        initLikeList();
        initBroadcastReceiver();
    }

    /**
     * Fetches page currentPage of the member's orders for this tab. A refresh replaces the list,
     * and load-more appends to it. An empty load-more page calls the host's noMore and returns
     * early. Every other success appends the page and closes both the refresh and load-more
     * indicators.
     */
    private void getOrderList(final boolean isRefresh) {
        orderBiz.getMyOrderList(AccountHelper.getInstance().getMemberId(), state, currentPage, new HttpCallBack<GetOrderListRes>() {
            @Override
            public void onSuccess(GetOrderListRes getOrderListRes) {
                if (isRefresh) {
                    orderList.clear();
                    // Clearing first and telling the adapter at once keeps it from holding
                    // positions into the old rows before the insert below.
                    adapter.notifyDataSetChanged();
                    // An empty first page hands over to showEmpty, which turns off load-more and
                    // starts the goods grid.
                    if (getOrderListRes.getList().isEmpty()) {
                        showEmpty();
                    } else {
                        xLoadingView.showContent();
                        llSearchEmpty.setVisibility(View.GONE);
                    }
                } else {
                    if (getOrderListRes.getList().isEmpty()) {
                        ((BaseActivity) getActivity()).noMore(refreshLayout);
                        // Returning here skips the finishRefresh and finishLoadmore calls below,
                        // so the footer is left to whatever noMore sets.
                        return;
                    }
                }
                orderList.addAll(getOrderListRes.getList());
                // The start index is the old size. For example, with 10 rows and a page of 10,
                // orderList grows to 20 and this inserts at 10 with a count of 10. After a
                // refresh, the same page inserts at 0.
                adapter.notifyItemRangeInserted(orderList.size() - getOrderListRes.getList().size(), getOrderListRes.getList().size());
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
                // Undoes the increment made in onLoadmore, so the next load-more asks for the same
                // page again.
                if (!isRefresh) {
                    currentPage--;
                }
                // The error or no-network view replaces the list only when it holds no rows. With
                // rows present, only the toast appears. The view is chosen by comparing the
                // message with the no_network string.
                if (adapter.getItemCount() == 0) {
                    if (msg.equals(App.getInstance().getString(R.string.no_network))) {
                        xLoadingView.showNoNetwork();
                    } else {
                        xLoadingView.showError();
                    }
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Each time this tab becomes visible it reloads from page 1, so switching tabs always
        // shows fresh data.
        if (isVisible) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh_no_toolbar_and_has_act;
    }

    /**
     * 取消订单
     */
    private void cancelOrder(final GetOrderListBean order, final int position) {
        // The dialog stays up until the request finishes, and both callbacks dismiss it.
        showLoadingDialog("取消订单");
        orderBiz.cancelOrder(order.getOrderInfo().getId(), AccountHelper.getInstance().getMemberId(),
                new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String _参数结果) {
                        XToast.success("订单已取消");
                        dismissLoadingDialog();
                        // In the all-orders tab the cancelled order stays as a row, with
                        // orderState set to "0" and redrawn. In a filtered tab it no longer
                        // belongs there, so the row is removed.
                        if (state == 0) {
                            order.getOrderInfo().setOrderState("0");
                            adapter.notifyItemChanged(position);
                        } else {
                            orderList.remove(position);
                            adapter.notifyItemRemoved(position);
                            // Rebinds every remaining row, because the removal shifted their
                            // indexes down by one.
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                        }
                        // If this tab is visible, its own receiver catches the broadcast sent from
                        // refreshOrderNum and auto-refreshes, so the local edit is followed by a
                        // reload.
                        refreshOrderNum();
                    }

                    @Override
                    public void onFailed(String _错误信息) {
                        XToast.error(_错误信息);
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(GetOrderListBean order, final int position) {
        // Unlike cancel and confirm-receipt, a deleted order is removed from the list in every
        // tab, including all-orders.
        showLoadingDialog("删除订单");
        orderBiz.deleteOrder(AccountHelper.getInstance().getMemberId(), order.getOrderInfo().getId(),
                new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String _参数结果) {
                        XToast.success("订单已删除");
                        dismissLoadingDialog();
                        orderList.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                        refreshOrderNum();
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure the wrapped list switches to the no-network or error view,
                        // chosen by comparing the message with the no_network string.
                        dismissLoadingDialog();
                        if (msg.equals(getString(R.string.no_network))) {
                            xLoadingView.showNoNetwork();
                        } else {
                            xLoadingView.showError();
                        }
                    }
                });
    }

    private void showEmpty() {
        // Load-more is turned off for the empty order list. page is reset, so the goods grid
        // starts again from its first page.
        refreshLayout.setLoadmoreFinished(true);
        page = 1;
        getYouLike();
        // Tabs 0 to 4 show the empty block with their own picture and text. Any other state falls
        // back to xLoadingView's empty view.
        switch (state) {
            case 0:
                llSearchEmpty.setVisibility(View.VISIBLE);
                emptyImg.setImageResource(R.mipmap.img_no_order0);
                emptyText.setText("暂无订单");
                break;
            case 1:
                llSearchEmpty.setVisibility(View.VISIBLE);
                emptyImg.setImageResource(R.mipmap.img_no_order1);
                emptyText.setText("无待付款");
                break;
            case 2:
                llSearchEmpty.setVisibility(View.VISIBLE);
                emptyImg.setImageResource(R.mipmap.img_no_order2);
                emptyText.setText("无待发货");
                break;
            case 3:
                llSearchEmpty.setVisibility(View.VISIBLE);
                emptyImg.setImageResource(R.mipmap.img_no_order3);
                emptyText.setText("无待收货");
                break;
            case 4:
                llSearchEmpty.setVisibility(View.VISIBLE);
                emptyImg.setImageResource(R.mipmap.img_no_order4);
                emptyText.setText("无退货");
                break;
            default:
                xLoadingView.showEmpty();
        }
    }

    /**
     * 确认收货
     */
    private void ensureReceive(final GetOrderListBean order, final int position) {
        // Follows the same pattern as cancelOrder. The all-orders tab keeps the row with
        // orderState set to "0", and filtered tabs drop it, then refreshOrderNum updates the empty
        // state and broadcasts.
        showLoadingDialog("确认收货");
        orderBiz.ensureReceive(order.getOrderInfo().getId(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String _参数结果) {
                XToast.success("已确认收货");
                dismissLoadingDialog();
                if (state == 0) {
                    order.getOrderInfo().setOrderState("0");
                    adapter.notifyItemChanged(position);
                } else {
                    orderList.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
                refreshOrderNum();
            }

            @Override
            public void onFailed(String _错误信息) {
                // On failure the wrapped list switches view by the same message check as
                // elsewhere, and the dialog is dismissed.
                if (_错误信息.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * No request is sent here. The host activity is cast to BaseActivity, and its payment fields
     * are filled from the order: the unpaid amount, the formatted total text, the order info, the
     * order number, isFromDummy set true and the order type. Its popupWindow is then shown at 0,0
     * over recyclerView. The host must be a BaseActivity with those views already built. A
     * completed payment comes back as "broadcast_pay_success".
     */
    @Override
    public void onPay(GetOrderListBean order, int position) {

        try {
            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "PayOder")
                    .put("order_id", order.getOrderInfo().getOrderSn()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ((BaseActivity) getActivity()).money = order.getOrderInfo().getNoPayed();
        ((BaseActivity) getActivity()).tvEnsurePayMoney.setText(
                String.format(getString(R.string.total_amount), StringUtil.formatMoney(order.getOrderInfo().getNoPayed()))
        );
        ((BaseActivity) getActivity()).orderInfoModel = order.getOrderInfo();
        ((BaseActivity) getActivity()).orderSn = order.getOrderInfo().getOrderSn();
        ((BaseActivity) getActivity()).isFromDummy = true;
        ((BaseActivity) getActivity()).changeOrderType(order.getOrderInfo().getOrderType());
        ((BaseActivity) getActivity()).popupWindow.showAtLocation(recyclerView,
                Gravity.NO_GRAVITY, 0, 0);

    }

    /**
     * Receives local broadcasts only, from inside this app process.
     */
    private void initBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter below admits only these three actions, so getAction is never null
                // here. A pay success refreshes even when the tab is hidden. New or changed orders
                // refresh only the visible tab; a hidden tab reloads anyway on its next visibility
                // change.
                switch (intent.getAction()) {
                    case "broadcast_pay_success":
                        refreshLayout.autoRefresh();
                        break;
                    case "broadcast_make_order":
                    case "broadcast_refresh_order":
                        if (isFragmentVisible()) {
                            refreshLayout.autoRefresh();
                        }
                        break;
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter("broadcast_pay_success");
        intentFilter.addAction("broadcast_make_order");
        intentFilter.addAction("broadcast_refresh_order");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    /**
     * Only the confirm button of the dialog logs the "ConfirmOder" event and calls ensureReceive.
     * Backing out of the dialog logs nothing.
     */
    @Override
    public void onEnsure(final GetOrderListBean order, final int position) {
        showWarningDialog(
                "确认收货？",
                null,
                "我已经收到了",
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        try {
                            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "ConfirmOder")
                                    .put("order_id", order.getOrderInfo().getOrderSn()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ensureReceive(order, position);
                    }
                }
        );
    }

    /**
     * The "CancelOder" event is logged before the dialog, so it is recorded even if the user
     * declines. The request runs only on confirm.
     */
    @Override
    public void onCancel(final GetOrderListBean order, final int position) {

        try {
            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "CancelOder")
                    .put("order_id", order.getOrderInfo().getOrderSn()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showWarningDialog(
                "取消该订单吗？",
                "取消后使用该订单的积分将退回",
                "我要取消",
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        cancelOrder(order, position);
                    }
                }
        );
    }

    /**
     * Like onCancel, this logs on tap and deletes only after the user confirms in the dialog.
     */
    @Override
    public void onDelete(final GetOrderListBean order, final int position) {

        try {
            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "DeleteOder")
                    .put("order_id", order.getOrderInfo().getOrderSn()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showWarningDialog(
                "删除该订单吗？",
                "删除后订单将不可恢复",
                "我要删除",
                new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        deleteOrder(order, position);
                    }
                }
        );
    }


    /**
     * Opens the order detail screen with the order id. No result is requested, so this row is not
     * patched afterwards.
     */
    @Override
    public void onReback(GetOrderListBean order, int position) {
        Intent intentReback = new Intent(getContext(), OrderDetailActivity.class);
        intentReback.putExtra("bundle_id", order.getOrderInfo().getId());
        startActivity(intentReback);
    }

    /**
     * Sends the adapter position as "bundle_extra" along with the bean. onActivityResult reads the
     * position back under the same key to patch that row.
     */
    @Override
    public void onPressNum(GetOrderListBean entity, int position) {
        Intent fillIntent = new Intent(getContext(), FillExpressActivity.class);
        fillIntent.putExtra("bundle_extra", position);
        fillIntent.putExtra("bundle_data", entity);
        startActivityForResult(fillIntent, REQUEST_FILLE_EXPRESS);
    }

    /**
     * Acts only on RESULT_OK, and then data must not be null. A missing position yields -1, which
     * is ignored. Refund results change the row only in the all-orders tab, setting refundState to
     * "1". Express results set exPressBtn to "2" in any tab. In both cases the position is used as
     * an index into orderList.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("bundle_extra", -1);
            if (requestCode == REQUEST_REBACK) {
                if (state == 0 && position != -1) {
                    orderList.get(position).getOrderInfo().setRefundState("1");
                    adapter.notifyItemChanged(position);
                    refreshOrderNum();
                }
            } else if (requestCode == REQUEST_FILLE_EXPRESS) {
                if (position != -1) {
                    orderList.get(position).getOrderInfo().setExPressBtn("2");
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Uses the same routing as the goods-click listener in initData, with type "4" going to the
     * dummy detail screen, but without its try/catch.
     */
    @Override
    public void onItemClick(GetOrderListBean data) {
        try {
            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "CheckOder")
                    .put("order_id", data.getOrderInfo().getOrderSn()));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Intent itemIntent = new Intent();
        if(data.getOrderInfo().getOrderType().equals("4")){
            itemIntent.setClass(getContext(), DummyOrderDetailActivity.class);
            itemIntent.putExtra("bundle_id", data.getOrderInfo().getId());
        }else{
            itemIntent.setClass(getContext(), OrderDetailActivity.class);
            itemIntent.putExtra("bundle_id", data.getOrderInfo().getId());
        }
        startActivity(itemIntent);
    }

    /**
     * Passes the order's package id, not the order id, as "bundle_id" to the rating screen.
     */
    @Override
    public void toScore(GetOrderListBean order, int position) {

        try {
            scRecordPoint("my_order", AppHelper.getRecordJson("act_name", "CommentOder")
                    .put("order_id", order.getOrderInfo().getOrderSn()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent itemIntent = new Intent(getContext(), OrderGoodsScoreActivity.class);
        itemIntent.putExtra("bundle_id", order.getOrderInfo().getPackage_id());
        startActivity(itemIntent);

    }

    /**
     * Takes the first goods item, casts it to OrderGoodsInfoBean and opens its exchange URL in the
     * web view under "bundle_id". This requires at least one goods entry of that type.
     */
    @Override
    public void toDummy(GetOrderListBean order, int position) {

        Intent itemIntent = new Intent();
        itemIntent.setClass(getContext(), BaseJsWebviewActivity.class);
        itemIntent.putExtra("bundle_id", ((OrderGoodsInfoBean) order.getGoods().get(0)).getExchange_url());
        startActivity(itemIntent);
    }

    /**
     * Only the first package is checked. Its code must be non-empty and not "0", "false" or
     * "null", and its express id must be non-empty and not "0". For example, code "SF1" with
     * express id "5" opens the logistics screen, while code "null" shows the no-logistics toast.
     * An empty package list throws inside the try, and the exception is only printed.
     */
    @Override
    public void viewLogistics(GetOrderListBean bean, int position) {
        try {
            PackageGoodsModel packageModel = bean.getOrderInfo().packages.get(0);
            if ((!TextUtils.isEmpty(packageModel.getCode())) &&
                    !TextUtils.equals(packageModel.getCode(), "0") &&
                    !TextUtils.equals(packageModel.getCode(), "false") &&
                    !TextUtils.equals(packageModel.getCode(), "null") &&
                    !TextUtils.isEmpty(packageModel.getExpressId()) &&
                    !TextUtils.equals(packageModel.getExpressId(), "0")) {
                Intent intent = new Intent(getContext(), LogisticsInfoActivity.class);
                // The package is renamed in place before it is sent, so the bean held in orderList
                // also carries the new name.
                packageModel.setName("包裹1");
                intent.putExtra("bundle_data", packageModel);
                startActivity(intent);
            } else {
                XToast.info("暂无物流信息");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after each local edit. It shows the empty state once the last row is gone, then
     * broadcasts so other listeners, including this fragment's own receiver, can reload.
     */
    private void refreshOrderNum() {
        if (orderList.isEmpty()) {
            showEmpty();
        }
        Intent intent = new Intent("broadcast_make_order");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Does nothing when the saved banner has no data value. Otherwise it hands type, value and
     * title to the host's click router.
     */
    @OnClick(R.id.iv_like_activity)
    public void goActivity() {
        if (!TextUtils.isEmpty(subBanner.getData_value())) {
            ((BaseActivity) getActivity()).foryouclub_click(subBanner.getData_type(), subBanner.getData_value(), subBanner.getTitle(), "");
        }
    }

    /**
     * The banner comes from preferences, with "" as the default for each key, and its image is
     * loaded only when the URL is non-empty. The goods grid uses two columns on a light grey
     * background. Load-more advances page before calling getYouLike.
     */
    private void initLikeList() {
        String banner_title = (String) XPreferencesUtils.get("banner_title", "");
        String banner_type = (String) XPreferencesUtils.get("banner_type", "");
        String banner_value = (String) XPreferencesUtils.get("banner_value", "");
        String banner_img = (String) XPreferencesUtils.get("banner_img", "");
        subBanner = new SubBanner(banner_title, banner_type, banner_value, banner_img);
        if (subBanner != null && !TextUtils.isEmpty(subBanner.getImg_url())) {
            ImageLoader.load(getActivity(), subBanner.getImg_url(), ivLikeActivity);
        }
        youLikeAdapter = new GirdGoodsInfoAdapter();
        youLikeAdapter.setItems(likeList);
        likeRv.setBackgroundColor(Color.parseColor("#F5F4F4"));
        likeRv.setLayoutManager(new FullyGridLayoutManager(getContext(), 2));
        likeRv.addItemDecoration(new CategoryGridlDecoration2(1));
        likerefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getYouLike();
            }
        });
        likeRv.setAdapter(youLikeAdapter);
        youLikeAdapter.setOnGoodsClickListener(new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel data) {
                try {
                    scRecordPoint("commodityClick", AppHelper.getRecordJson("commodity_id", data.getId())
                            .put("current_page", "订单页")
                            .put("commodity_name", data.getName())
                            .put("commodity_quantity", data.getBasicBuyNum())
                            .put("first_commodity", data.getGcName1())
                            .put("second_commodity", data.getGcName2())
                            .put("original_price", data.getLinePrice())
                            .put("original_price", data.getLinePrice())
                            .put("vip_price", data.getIsZxMember()==0?data.getPrice():data.getOtherPrice())
                            .put("vip_price_plus", data.getIsZxMember()==0?data.getOtherPrice():data.getPrice())
                            .put("discount_price", data.getPointPrice().equals(data.getPrice()) ? "" : data.getPointPrice())
                    );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", data.getId());
                intent.putExtra("bundle_from", "OrderList");

                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView iv_icon, GoodsModel data) {
                if (AccountHelper.getInstance().isLogin()) {
                    new GoodsBizImpl().addToCart(data.getId(), Integer.valueOf(data.getBasicBuyNum()), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String _参数结果) {
                            try {
                                // The raw response is parsed here. Code 200 stores the returned
                                // cart data when present and shows the message, and any other code
                                // shows it as an error. A null model or a parse exception shows
                                // the generic failure toast.
                                AddCartModel model = new Gson().fromJson(_参数结果, AddCartModel.class);

                                if (model != null) {
                                    if (model.getCode() == 200) {
                                        AddCartModel.DataBean dataBean = model.getData();
                                        if (dataBean != null)
                                            AppHelper.setCartData(dataBean);
                                        XToast.success(model.getMsg());
                                    } else {
                                        XToast.error(model.getMsg());
                                    }
                                } else {
                                    XToast.error("添加购物车失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                XToast.error("添加购物车失败");
                            }
                        }

                        @Override
                        public void onFailed(String _错误信息) {
                            XToast.error(_错误信息);
                        }
                    });
                } else {
                    ((BaseActivity) getActivity()).toLogin(1);
                }

            }
        });
    }

    /**
     * Page 1 replaces likeList, and later pages append with a range insert. For example, page 2
     * with 10 items after 10 gives an insert at 10 with a count of 10. An empty page calls noMore,
     * and on page 1 it hides the whole block. Any non-empty page clears the finished flag, so
     * load-more can continue.
     */
    private void getYouLike() {
        new GoodsBizImpl().getYouLike(page, new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> list) {

                try {
                    scRecordPoint("commodityShow", AppHelper.getRecordJson("current_page", "订单页")
                            .put("current_module_name", "猜你喜欢"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                likerefreshLayout.finishLoadmore();
                if (list.isEmpty()) {
                    ((BaseActivity) getActivity()).noMore(likerefreshLayout);
                    if (page == 1) {
                        youlikeLl.setVisibility(View.GONE);
                    }
                } else {
                    youlikeLl.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        likeList.clear();
                        likeList.addAll(list);
                        youLikeAdapter.notifyDataSetChanged();
                    } else {
                        likeList.addAll(list);
                        youLikeAdapter.notifyItemRangeInserted(likeList.size() - list.size(), list.size());
                    }
                    // Turns load-more back on, which matters after noMore ended an earlier round
                    // and showEmpty restarted from page 1.
                    likerefreshLayout.setLoadmoreFinished(false);
                }
            }

            @Override
            public void onFailed(String _错误信息) {
                // Rolls back the load-more increment but never goes below 1. The isAdded check
                // comes next, because getString throws once the fragment is detached.
                if (page > 1) {
                    page--;
                }
                if (!isAdded()) {
                    return;
                }
                if (_错误信息.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
                likerefreshLayout.finishLoadmore();
            }
        });
    }


    /**
     * These are request codes for startActivityForResult. onActivityResult handles REQUEST_REBACK
     * and REQUEST_FILLE_EXPRESS.
     */
    private final static int REQUEST_REBACK = 10024;
    private final static int REQUEST_PAY = 10025;
    private final static int REQUEST_FILLE_EXPRESS = 10026;


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Unregisters before super while getContext still returns the host. This pairs each
     * registration in initView with exactly one removal here.
     */
    @Override
    public void onDestroyView() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroyView();
    }
}
