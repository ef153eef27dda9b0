/*
 * Shows a paged, pull-to-refresh list of special entries loaded through GoodsBiz, and opens a
 * screen chosen by each entry's type when it is tapped. initData wraps the list in a loading view,
 * starts an automatic refresh and sets the refresh and load-more listeners. Both listeners go
 * through getSpecialList, which sends currentPage with the request and, in its callback, replaces
 * or appends to specialHomeBeanList, the same list the adapter reads. currentPage is the shared
 * paging state: refresh resets it to 1, load-more raises it, and a failed load-more lowers it
 * again. refresh() scrolls to the top and reloads.
 */
package com.evdavel.foryouclub.ui.special;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseFragment;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.SpecialModel;
import com.evdavel.foryouclub.ui.adapter.SpecialHomeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class SpecialFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter gets this list once in initCardList, and the list is cleared and appended to in
     * place and never reassigned, so the adapter always reads the current items.
     */
    private List<SpecialModel> specialHomeBeanList = new ArrayList<>();
    private SpecialHomeAdapter adapter;
    /**
     * Page number sent with each request; it starts at 1 and is set back to 1 on every refresh.
     */
    private int currentPage = 1;
    private GoodsBiz goodsBiz;
    /**
     * Overlays the list with empty, error and no-network states; it is created in initData by
     * wrapping recyclerView.
     */
    XLoadingView xLoadingView;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        xLoadingView = XLoadingView.wrap(recyclerView);
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Retry goes through the same path as pull-to-refresh, so it reloads from page 1.
                refreshLayout.autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request, and a failed load-more puts it
                // back.
                currentPage++;
                getSpecialList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts again from the first page.
                currentPage = 1;
                getSpecialList(true);
            }
        });

        goodsBiz = new GoodsBizImpl();

    }

    private void initToolbar() {
        setTitle(getString(R.string.special));
        // The status bar is only added on KitKat (API 19) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            addStatusBar();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_special;
    }

    @Override
    public void initView() {
        initCardList();
    }

    /**
     * Sets up a vertical list backed by specialHomeBeanList and sends taps to an intent chosen by
     * the item's type.
     */
    private void initCardList() {
        adapter = new SpecialHomeAdapter();
        adapter.setSpecialHomeBeanList(specialHomeBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SpecialHomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SpecialModel bean) {
                // Routes by type: "special" opens a topic screen with the item's id, "daily" the
                // daily deals through MainActivity, "h5" opens a web view with data, subtitle and
                // cover, and any other type does nothing.
                if ("special".equals(bean.getType()) || "daily".equals(bean.getType())) {
                    if (bean.getType() != null && bean.getType().equals("daily")) {
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        intent.putExtra("title", bean.getTitle());
                        intent.setAction("broadcast_switch_to_daily_crazy");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), SpecialActivity.class);
                        intent.putExtra("bundle_id", bean.getId());
                        intent.putExtra("title", bean.getTitle());
                        startActivity(intent);

                    }
                }else if ("h5".equals(bean.getType())){
                    Intent intent = new Intent(getContext(), BaseJsWebviewActivity.class);
                    // For h5 items the data field, not the id, goes under bundle_id.
                    intent.putExtra("bundle_id", bean.getData());
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("bundle_extra", bean.getSubTitle());
                    intent.putExtra("bundle_data", bean.getCover());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Requests the page in currentPage; isRefresh true means the result replaces the list, false
     * means it is appended.
     */
    private void getSpecialList(boolean isRefresh) {
        goodsBiz.getSpecialList(currentPage, new ListHttpCallBack<SpecialModel>() {

            @Override
            public void onList(List<SpecialModel> data) {
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    // An empty first page shows the empty state and returns before the clear, so
                    // earlier items stay in the list behind the empty view.
                    if (data.isEmpty()) {
                        xLoadingView.showEmpty();
                        return;
                    }
                    // Clears the no-more-data mark so load-more works again after a refresh.
                    refreshLayout.setLoadmoreFinished(false);
                    specialHomeBeanList.clear();
                } else {
                    // An empty later page makes the host activity's noMore end paging; the host
                    // must be a BaseActivity or the cast throws ClassCastException.
                    if (data.isEmpty()) {
                        ((BaseActivity) getActivity()).noMore(refreshLayout);
                    }
                    refreshLayout.finishLoadmore();
                }
                xLoadingView.showContent();
                specialHomeBeanList.addAll(data);
                // The start index is read from getItemCount after addAll, and the
                // notifyDataSetChanged on the next line redraws every row in any case.
                adapter.notifyItemRangeInserted(adapter.getItemCount() - 1, data.size());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                // Both finish calls run whatever kind of request failed, so neither indicator
                // keeps spinning.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                if (!isRefresh) {
                    // Undoes the increment made in onLoadmore so the next load-more asks for the
                    // same page; for example, a failed request for page 3 leaves currentPage at 2.
                    currentPage--;
                }
                // getString needs an attached fragment, so a failure that comes after the user
                // left shows nothing.
                if (!isAdded()) return;
                // An error state only covers the list when nothing is loaded yet; with items
                // already shown, a failure just stops the indicator.
                if (specialHomeBeanList.isEmpty()) {
                    // The kind of failure is told apart only by comparing the message text with
                    // the no_network string resource.
                    if (message.equals(getString(R.string.no_network))) {
                        xLoadingView.showNoNetwork();
                    } else {
                        xLoadingView.showError();
                    }
                }

            }
        });
    }

    /**
     * Callable from outside the fragment; it reloads page 1 through the refresh listener after
     * scrolling back to the top.
     */
    public void refresh(){
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }
}
