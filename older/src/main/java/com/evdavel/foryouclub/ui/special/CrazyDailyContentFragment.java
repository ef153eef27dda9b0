/*
 * Shows the goods list and banner images for one time slot, whose key arrives in the fragment
 * arguments under "bundle_data". initData wires the adapter, list and pull-to-refresh, and
 * initView starts an automatic refresh whose listener calls getDailyCrazy. On success the response
 * replaces the goods and banners in the shared items list, the binders are registered with values
 * from that response, and the list is redrawn. On failure a toast shows the message and the
 * loading view switches to a no-network or error state. Pulling up never fetches more; only
 * refresh loads data.
 */
package com.evdavel.foryouclub.ui.special;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseLazyLoadFragment;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.DailyContentModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.adapter.CrazyDailyGoodsAdapter;
import com.evdavel.foryouclub.ui.adapter.RecommendAdapter;
import com.evdavel.foryouclub.ui.adapter.provider.BannerViewBinder;
import com.evdavel.foryouclub.ui.adapter.provider.GoodsListViewBinder;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.util.CommTopDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CrazyDailyContentFragment extends BaseLazyLoadFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private GoodsBiz goodsBiz;
    private List<BannerBean> banners;
    /**
     * Wraps the list so it can swap between the content, an error view and a no-network view.
     */
    XLoadingView xLoadingView;
    private List<GoodsModel> goodsList;
    private MultiTypeAdapter adapter;
    /**
     * The one list handed to the adapter; each success clears and refills it in place, so the
     * reference set in initData stays valid.
     */
    private Items items;
    /**
     * Time-slot key sent with every request for this tab.
     */
    private String tabTime;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run after view binding, since recyclerView is injected.
        xLoadingView = XLoadingView.wrap(recyclerView);
        // Arguments must be present, or this line throws before anything else is set up.
        tabTime = getArguments().getString("bundle_data");
        goodsList = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        items = new Items();
        // Paired with onLoadmore, which ends at once, so the footer never triggers a fetch.
        refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
        goodsBiz = new GoodsBizImpl();
        banners = new ArrayList<>();
        adapter.setItems(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One dp converted to pixels for the spacing decoration.
        recyclerView.addItemDecoration(new CommTopDecoration(XDensityUtils.dp2px(1.0F)));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Uses the outer field explicitly because the parameter shadows its name.
                CrazyDailyContentFragment.this.refreshLayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDailyCrazy();
            }
        });
    }

    @Override
    public void initView() {
        // Skips the refresh only when goods are already listed and a refresh is running; with 5
        // goods and no refresh running it still refreshes.
        if(goodsList==null||goodsList.isEmpty()||!refreshLayout.isRefreshing()){
            refreshLayout.autoRefresh();
        }
    }

    private void getDailyCrazy() {
        goodsBiz.getCrayShoppingContent(tabTime, new HttpCallBack<DailyContentModel>() {
            @Override
            public void onSuccess(DailyContentModel dailyContentModel) {
                // Switches away from any earlier error view before the new data is shown.
                xLoadingView.showContent();
                goodsList.clear();
                // The response's goods list must be non-null, since ArrayList.addAll of null
                // throws.
                goodsList.addAll(dailyContentModel.getGoodsList());
                banners.clear();
                // Images are optional; null or empty leaves banners empty.
                if (dailyContentModel.getImages() != null && !dailyContentModel.getImages().isEmpty()) {
                    banners.addAll(dailyContentModel.getImages());
                }
                items.clear();
                // Goods go first, then banners, so any banners appear after the last goods row.
                items.addAll(goodsList);
                items.addAll(banners);
                // Registered here because the goods binder takes values from this response:
                // whether banners exist and the last goods index. With 4 goods and 2 banners it
                // gets true and 3; with no goods the index is -1.
                adapter.register(GoodsModel.class, new GoodsListViewBinder(new CrazyDailyGoodsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(GoodsModel goods) {
                        // Sends a click record for this goods; its result is ignored and
                        // navigation does not wait for it.
                        goodsBiz.recordData(AccountHelper.getInstance().getMemberId(), "daily", "click", goods.getId(), "goods", new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(String s) {

                            }
                        });
                        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                        // The detail screen gets the goods id under "bundle_id".
                        intent.putExtra("bundle_id", goods.getId());
                        startActivity(intent);
                    }
                }, banners != null && !banners.isEmpty(), goodsList.size() - 1, CrazyDailyContentFragment.this));
                adapter.register(BannerBean.class, new BannerViewBinder(new RecommendAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BannerBean bannerBean) {
                        ((BaseActivity) getActivity()).jumpToOther(bannerBean);
                    }
                }, CrazyDailyContentFragment.this));
                // A full redraw, since the whole item list was replaced.
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String s) {
                XToast.error(s);
                refreshLayout.finishRefresh();
                // getString needs an attached fragment; the callback may arrive after the fragment
                // has left its activity.
                if (getActivity() != null) {
                    // The message text is compared with the no_network string to choose which
                    // state view to show.
                    if (s.equals(getString(R.string.no_network))) {
                        xLoadingView.showNoNetwork();
                    } else {
                        xLoadingView.showError();
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_shopping;
    }

    /**
     * Nothing happens on first visibility; loading starts from initView.
     */
    @Override
    protected void onFragmentFirstVisible() {
    }
}
