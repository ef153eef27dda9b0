/*
 * Shows the goods of one category in a two-column grid, filling goodsList (which the adapter
 * shares by reference) one page at a time through GoodsBiz. A pull-to-refresh resets to page 1 and
 * replaces the list, and load-more advances currentPage and appends. When the bundle_extra flag is
 * set, it instead fetches one whole list through getCouDanGoodsList using the stored store id and
 * frId, then turns load-more off. Taps open GoodsDetailActivity, and add-to-cart goes to whichever
 * of three host activities holds the fragment. initData must run before initView, because
 * initViews uses the adapter, list and loading view that initDatas creates.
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
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseLazyLoadFragment;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.GoodsListModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.adapter.GirdGoodsInfoAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.CouDanActivity;
import com.evdavel.foryouclub.ui.home.GoodsListActivity;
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

import org.json.JSONException;

public class CategoryListContentFragment extends BaseLazyLoadFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Read from the "bundle_id" argument and sent with both kinds of request.
     */
    private String categoryId;
    private GoodsBiz goodsBiz;
    private GirdGoodsInfoAdapter adapter;
    /**
     * Handed to the adapter by reference in initViews, so the grid only changes through clear or
     * addAll on this list followed by a notify call.
     */
    private List<GoodsModel> goodsList;
    /**
     * One-based page index. onLoadmore raises it before the request, and a failed load-more lowers
     * it again.
     */
    private int currentPage = 1;
    private GridLayoutManager manager;
    XLoadingView xLoadingView;
    /**
     * Set at the end of initViews. onFragmentFirstVisible checks it before touching refreshLayout.
     */
    private boolean isInit;
    private boolean fromCouDan;
    //购单用到的
    private String storeId;
    private int frId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh_no_toolbar;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDatas();
        // The three values below only matter when fromCouDan is true. frId defaults to 0 if
        // absent.
        fromCouDan = getArguments().getBoolean("bundle_extra");
        storeId = getArguments().getString("bundle_from");
        frId = getArguments().getInt("bundle_type", 0);
    }

    private void initDatas() {
        // Needs the bound recyclerView, so this must run after view binding.
        xLoadingView = XLoadingView.wrap(recyclerView);
        categoryId = getArguments().getString("bundle_id");
        goodsBiz = new GoodsBizImpl();
        adapter = new GirdGoodsInfoAdapter();
        goodsList = new ArrayList<>();
        adapter.setOnGoodsClickListener(new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel model) {
                //埋点
                try {
                    // Tracking event. current_module_sort is the item's indexOf position in
                    // goodsList, and discount_price is sent empty when the point price equals the
                    // price (for example, both "9.90" gives ""). A JSONException is only printed,
                    // so navigation below still happens.
                    scRecordPoint("commodityClick",
                            AppHelper.getRecordJson("commodity_id", model.getId())
                                    .put("current_page", "others")
                                    .put("commodity_name", model.getName())
                                    .put("commodity_quantity", model.getBasicBuyNum())
                                    .put("current_module_sort", goodsList.indexOf(model))
                                    .put("first_commodity", model.getGcName1())
                                    .put("second_commodity", model.getGcName2())
                                    .put("original_price", model.getLinePrice())
                                    .put("vip_price", model.getPrice())
                                    .put("vip_price_plus", model.getOtherPrice())
                                    .put("discount_price", model.getPointPrice().equals(model.getPrice()) ? "" : model.getPointPrice()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView imageView, GoodsModel model) {
                // Dispatches on the host type. Any other host makes the cart tap do nothing.
                if (getActivity() instanceof CategoryListActivity) {
                    ((CategoryListActivity) getActivity()).addGoodsToCart(imageView, model);
                } else if (getActivity() instanceof GoodsListActivity) {
                    ((GoodsListActivity) getActivity()).addGoodsToCart(imageView, model);
                } else if(getActivity() instanceof CouDanActivity){
                    ((CouDanActivity) getActivity()).addToCart(model);
                }
            }
        });
    }

    private void initViews() {
        // Starts at two columns. switchLayoutManager can change this later.
        manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        adapter.setItems(goodsList);
        recyclerView.addItemDecoration(new CategoryGridlDecoration(1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request. If page 3 fails, onFailed drops it back to 2, so the
                // next load-more retries page 3.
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
                // Retry goes through autoRefresh, so it follows the same onRefresh path as a pull.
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
        // Resetting here as well lets searchKey start again from page 1 without going through
        // onRefresh.
        if (clear) {
            currentPage = 1;
        }
        // The keyword filter stays empty unless the host is CategoryListActivity.
        String key = "";
        if(getActivity() instanceof CategoryListActivity){
            key = ((CategoryListActivity) getActivity()).getKeyword();
        }
        if(fromCouDan){//是购单过来
            // The request returns one unpaged list, so currentPage and key are not used here.
            goodsBiz.getCouDanGoodsList(storeId, frId, new ListHttpCallBack<GoodsModel>() {
                @Override
                public void onList(List<GoodsModel> data) {
                    // No further pages exist, so load-more is disabled after any success.
                    refreshLayout.setEnableLoadmore(false);
                    refreshData(data, clear);
                }

                @Override
                public void onFailed(String errorMsg) {
                    XToast.error(errorMsg);
                    refreshCompleted();
                    // The toast is shown first. If the fragment is detached, it returns before
                    // getString, which needs an attached context.
                    if (getActivity() == null) return;
                    if (errorMsg.equals(getString(R.string.no_network))) {
                        xLoadingView.showNoNetwork();
                    } else {
                        xLoadingView.showError();
                    }
                }
            }, categoryId);
        }else{
            // Asks for 10 items on page currentPage. The 2 and 0 arguments are passed as they
            // stand.
            goodsBiz.getGoodsList(10, currentPage, key, 2, 0, categoryId, new HttpCallBack<GoodsListModel>() {
                @Override
                public void onSuccess(GoodsListModel data) {
                    refreshData(data.getGoodsModels(), clear);
                }

                @Override
                public void onFailed(String errorMsg) {
                    // Only load-more moves the page back. A refresh was already pinned to page 1.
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
     * Four cases: a refresh with no data shows the empty view; a refresh with data replaces the
     * list and redraws all; an empty load-more calls noMore and returns; a load-more with data
     * appends. For example, 10 items plus 10 more gives notifyItemRangeInserted(10, 10).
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
            // Captured before addAll so that the inserted range starts at the old end.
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
        // If initViews has not run yet, the refresh is posted 200 ms later on XHttp.handler
        // instead of running now.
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
     * Stops both indicators, because the caller does not track whether a refresh or a load-more
     * started the request.
     */
    private void refreshCompleted() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * Requires initViews to have run, since it creates manager. Every item is rebound so it can
     * lay itself out for the new column count.
     */
    public void switchLayoutManager(int num) {
        manager.setSpanCount(num);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
