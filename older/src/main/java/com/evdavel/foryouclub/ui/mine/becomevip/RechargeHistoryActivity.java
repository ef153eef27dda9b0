/*
 * Shows a pull-to-refresh list of the user's recharge orders, titled "缴费记录". initData builds the
 * loading wrapper, the adapter and the list, and initView then attaches them to the RecyclerView
 * and starts a refresh. Each refresh calls refreshMessage, which fetches the whole list in one
 * request and swaps it into the adapter. An empty result shows the empty state instead. Tapping a
 * row opens BecomeVipDetailActivity for that order.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.UserBiz;
import com.evdavel.foryouclub.biz.impl.OrderBizImpl;
import com.evdavel.foryouclub.biz.impl.UserBizImpl;
import com.evdavel.foryouclub.model.MessageModel;
import com.evdavel.foryouclub.model.OrderInfoModel;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class RechargeHistoryActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;
    /**
     * Wraps recyclerView to switch between the content view and the empty view. It is created in
     * initData, so it exists before initView's refresh can finish.
     */
    XLoadingView xLoadingView;
    private RechargeHistoryAdapter adapter;
    private List<MessageModel> messages;
    private int currentPage;
    private UserBiz userBiz;

    @BindView(R.id.fab_to_cart)
    CartView fabToCart;

    @Override
    public int getLayoutId() {
        // Uses a shared list-with-refresh layout. That layout also contains a cart button, which
        // this screen hides.
        return R.layout.layout_comm_recyclerview_with_refresh;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initData must run before initView, because initView hands adapter to the RecyclerView
        // and uses xLoadingView in the refresh callback.
        xLoadingView = XLoadingView.wrap(recyclerView);
        adapter = new RechargeHistoryAdapter();
        messages = new ArrayList<>();
        userBiz = new UserBizImpl();
    }

    @Override
    public void initView() {
        setTitle("缴费记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Starts a refresh at once, so the list loads without the user pulling down.
        refreshLayout.autoRefresh();
        // A pull-down reloads the whole list through refreshMessage. Load-more does nothing,
        // because refreshMessage turns load-more off after each result.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshMessage();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
            }
        });

        fabToCart.setVisibility(View.GONE);
        // Opens the detail screen for the tapped order, passing the order id under the "bundle_id"
        // extra.
        adapter.setOnItemEventListener(new RechargeHistoryAdapter.OnItemEventListener() {
            @Override
            public void onCheck(OrderInfoModel model) {
                Intent intent = new Intent(RechargeHistoryActivity.this,
                        BecomeVipDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches every recharge order in one call. There is no paging, and currentPage plays no part
     * here.
     */
    private void refreshMessage() {
        new OrderBizImpl().getRecharge(new ListHttpCallBack<OrderInfoModel>() {
            @Override
            public void onList(List<OrderInfoModel> list) {
                refreshLayout.finishRefresh();
                // Marks load-more as finished, because the single response already holds the whole
                // list.
                refreshLayout.setLoadmoreFinished(true);
                // An empty result shows the empty state but leaves the adapter's old items in
                // place. A later non-empty result replaces them.
                if (list.isEmpty()) {
                    xLoadingView.showEmpty();
                } else {
                    xLoadingView.showContent();
                    adapter.setItems(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String msg) {
                // On failure the spinner stops and the message is shown as a toast. The current
                // content or empty state stays as it was.
                refreshLayout.finishRefresh();
                XToast.error(msg);
            }
        });
    }

}
