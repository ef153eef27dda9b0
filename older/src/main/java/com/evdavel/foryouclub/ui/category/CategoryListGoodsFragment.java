/*
 * Lists the goods of one category in a grid that starts with a single column, through
 * CategoryInfoAdapter, which is given both goodsList and the layout manager. A refresh resets to
 * page 1 and replaces goodsList, and load-more advances currentPage and appends. When the
 * bundle_extra flag is set, goods come from getCouDanGoodsList instead, and only a refresh keeps
 * that response. Taps open GoodsDetailActivity, and add-to-cart is passed on only when the host is
 * CategoryActivity. initData must run before initView, because initViews uses the adapter, list
 * and loading view that initDatas creates.
 */
package com.evdavel.foryouclub.ui.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseLazyLoadFragment;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.GoodsListModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.adapter.CategoryInfoAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.util.CategoryGridlDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.utils.http.XHttp;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class CategoryListGoodsFragment extends BaseLazyLoadFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private String categoryId;
    private GoodsBiz goodsBiz;
    private CategoryInfoAdapter adapter;
    private List<GoodsModel> goodsList;
    private int currentPage = 1;
    private GridLayoutManager manager;
    XLoadingView xLoadingView;
    /**
     * Set at the end of initViews. onFragmentFirstVisible reads it to decide whether to delay the
     * first refresh.
     */
    private boolean isInit;
    private boolean fromCouDan;

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh_no_toolbar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDatas();
        // Chooses between the getCouDanGoodsList path and the paged getGoodsList path in
        // getGoodsListByCategory.
        fromCouDan = getArguments().getBoolean("bundle_extra");
    }

    private void initDatas() {
        // Needs the bound recyclerView, so view binding must already have happened.
        xLoadingView = XLoadingView.wrap(recyclerView);
        categoryId = getArguments().getString("bundle_id");
        goodsBiz = new GoodsBizImpl();
        adapter = new CategoryInfoAdapter();
        goodsList = new ArrayList<>();
        adapter.setOnGoodsClickListener(new CategoryInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel model) {
                // No tracking event is sent here; a tap goes straight to the detail screen with
                // the goods id.
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView imageView, GoodsModel model) {
                // Any other host makes the cart tap do nothing.
                if (getActivity() instanceof CategoryActivity) {
                    ((CategoryActivity) getActivity()).addToCart(model);
                }
            }
        });
    }

    private void initViews() {
        // One column at first. switchLayoutManager changes the span count of this same manager.
        manager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(manager);
        adapter.setItems(goodsList, manager);
        recyclerView.addItemDecoration(new CategoryGridlDecoration(1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request. The failure handler lowers it again, so the same page
                // is retried next time.
                currentPage++;
                getGoodsListByCategory(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getGoodsListByCategory(true);
            }
        });
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
        isInit = true;
    }

    @Override
    public void initView() {
        initViews();
    }

    private void getGoodsListByCategory(final boolean clear) {
        if (clear) {
            // Lets searchKey restart from page 1 without passing through onRefresh.
            currentPage = 1;
        }
        String key = "";
        // The keyword is only read when the host is CategoryListActivity. Otherwise the request is
        // sent unfiltered.
        if (getActivity() instanceof CategoryListActivity) {
            key = ((CategoryListActivity) getActivity()).getKeyword();
        }
        if (fromCouDan) {//是购单过来
            // Sends an empty store and 0 instead of stored values. Load-more adds nothing to
            // this unpaged list.
            goodsBiz.getCouDanGoodsList("", 0, new ListHttpCallBack<GoodsModel>() {
                @Override
                public void onList(List<GoodsModel> data) {
                    // Passing an empty list with clear false makes refreshData call noMore,
                    // instead of appending a second copy of the same goods.
                    refreshData(clear ? data : new ArrayList<GoodsModel>(), clear);
                }

                @Override
                public void onFailed(String errorMsg) {
                    XToast.error(errorMsg);
                    refreshCompleted();
                    // Returns after the toast if detached, because getString and the loading view
                    // need an attached fragment.
                    if (getActivity() == null) return;
                    if (errorMsg.equals(getString(R.string.no_network))) {
                        xLoadingView.showNoNetwork();
                    } else {
                        xLoadingView.showError();
                    }
                }
            }, categoryId);
        } else {
            // Page size 10 at currentPage. The 2 and 0 arguments are passed as they stand.
            goodsBiz.getGoodsList(10, currentPage, key, 2, 0, categoryId, new HttpCallBack<GoodsListModel>() {
                @Override
                public void onSuccess(GoodsListModel data) {
                    refreshData(data.getGoodsModels(), clear);
                }

                @Override
                public void onFailed(String errorMsg) {
                    // Only load-more steps back. A refresh already sits at page 1.
                    if (!clear) {
                        currentPage--;
                    }
                    XToast.error(errorMsg);
                    refreshCompleted();
                    if (getActivity() == null) return;
                    if (errorMsg.equals(getString(R.string.no_network))) {
                        xLoadingView.showNoNetwork();
                    } else {
                        xLoadingView.showError();
                    }
                }
            });
        }
    }

    /**
     * A refresh with no data shows the empty view, and a refresh with data replaces the list. An
     * empty load-more calls noMore and returns, and a load-more with data appends. For example, 20
     * items plus 10 gives notifyItemRangeInserted(20, 10).
     */
    private void refreshData(List<GoodsModel> data, boolean clear) {
        if (clear && data.isEmpty()) {
            xLoadingView.showEmpty();
        } else {
            if (clear) {
                goodsList.clear();
            } else if (data.isEmpty()) {
                ((BaseActivity) getActivity()).noMore(refreshLayout);
                return;
            }
            // Taken before addAll so the notified range starts at the old end.
            int pos = goodsList.size();
            goodsList.addAll(pos, data);
            if (clear) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeInserted(pos, data.size());
            }
            xLoadingView.showContent();
        }
        refreshCompleted();
    }

    /**
     * 搜索关键字切换
     */
    public void searchKey() {
        getGoodsListByCategory(true);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // If initViews has not run, the refresh waits 200 ms on XHttp.handler so that the listener
        // is attached first.
        if (!isInit) {
            //initViews 还没执行时，延迟一会儿再刷新
            XHttp.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            }, 200L);
        } else {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Both indicators are stopped because either a refresh or a load-more may be in progress.
     */
    private void refreshCompleted() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * manager exists only after initViews. Every item is rebound so it can adapt to the new column
     * count.
     */
    public void switchLayoutManager(int num) {
        manager.setSpanCount(num);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
