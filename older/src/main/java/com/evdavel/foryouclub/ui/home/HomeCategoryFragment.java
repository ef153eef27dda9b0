/*
 * Shows one home-page category as a banner above a vertical list of floors, each floor grouping
 * the goods that share a gcId2. Loading starts the first time the fragment is visible, which
 * triggers a refresh. Refresh and load-more both call getCategoryData with the category id taken
 * from the arguments. Each successful page is merged into the shared floors list by setList, and
 * currentPage then advances. Tapping a good opens its detail screen, and adding to the cart first
 * requires a login.
 */
package com.evdavel.foryouclub.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseLazyLoadFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.BannerBean;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.HomeCategoryBean;
import com.evdavel.foryouclub.model.HomeCategoryFloor;
import com.evdavel.foryouclub.ui.adapter.CategoryInfoAdapter;
import com.evdavel.foryouclub.ui.adapter.HomeCategoryFloorAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.TopView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryFragment extends BaseLazyLoadFragment {

    @BindView(R.id.content)
    LinearLayout contentLl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_cover)
    ImageView coverIv;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Read from the "bundle_id" argument in initData and sent with every category request.
     */
    private String categoryId;
    /**
     * Grown page by page by setList and emptied on refresh; whether it is empty decides how
     * onFailed reports an error.
     */
    private List<HomeCategoryFloor> floors = new ArrayList<>();
    private List<HomeCategoryFloor> displayFloors = new ArrayList<>();
    private HomeCategoryFloorAdapter adapter;
    private GoodsBiz goodsBiz;
    private TopView topView;
    XLoadingView xLoadingView;

    /**
     * Next page to request; set back to 1 on refresh and advanced only after a page that returned
     * goods.
     */
    private int currentPage = 1;
    private int pageSize = 8;

    private boolean hasNew = true;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Wraps the content area so the loading view can swap it for error or no-network screens.
        xLoadingView = XLoadingView.wrap(contentLl);
        goodsBiz = new GoodsBizImpl();
        adapter = new HomeCategoryFloorAdapter();
        // The adapter is given this fragment's own floors list, and setList hands it the same list
        // again after every merge.
        adapter.setFloors(floors);

        adapter.setOnGoodsClickListener(new CategoryInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel goodsModel) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                // The goods id travels under the same "bundle_id" key that this fragment reads its
                // own category id from.
                intent.putExtra("bundle_id", goodsModel.getId());
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView view, GoodsModel goodsModel) {
                addToCart(view, goodsModel);
            }
        });
        // getArguments() must be non-null here; if the key is absent, categoryId is null and is
        // still sent with requests.
        categoryId = getArguments().getString("bundle_id");
    }

    private void getCategoryData(String gcId0) {

        goodsBiz.getHomeCategory(currentPage, pageSize, gcId0, new HttpCallBack<HomeCategoryBean>() {
            @Override
            public void onSuccess(HomeCategoryBean data) {

                // Content is shown on any success, including a page with no floors.
                xLoadingView.showContent();

                // Only the first banner in the list is used.
                if (data.getCategory().getBanner() != null && !data.getCategory().getBanner().isEmpty()) {
                    BannerBean banner = data.getCategory().getBanner().get(0);
                    //设置顶部banner
                    initBanner(banner);
                }

                // An empty page marks the list as finished; currentPage is not advanced, so a
                // later load-more asks for the same page again.
                if (data.getCategory().getFloors() == null || data.getCategory().getFloors().size() == 0) {
                    ((BaseActivity) getActivity()).noMore(refreshLayout);

                } else {
                    // Advancing before merging means a refresh that loads page 1 leaves
                    // currentPage at 2 for the next load-more.
                    currentPage++;
                    setList(data.getCategory().getFloors());
                    initFloors();
                }

                // On a page with goods, initFloors has already ended the load-more state before
                // the refresh spinner is closed here.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String message) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // Goods already shown stay in view; the failure is reported with a toast instead.
                if (!floors.isEmpty()) {
                    XToast.error(message);
                    return;
                }
                xLoadingView.showError();
                // The no-network case is recognised by comparing the message text with the
                // no_network string resource.
                if (message.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    private void initFloors() {

        adapter.notifyDataSetChanged();
        // Clears any earlier no-more state so load-more can fire again after new goods arrive.
        refreshLayout.setLoadmoreFinished(false);
        refreshLayout.finishLoadmore();
    }

    /**
     * Works in two passes: the first creates a floor for each gcId2 not seen yet, taking its name
     * and title from the first good with that id; the second appends every good to its floor.
     */
    private void setList(List< GoodsModel> list) {

        for (int i = 0; i < list.size(); i++) {
            // Seeds the first floor when the list is empty; hasFloor then finds it, so the next
            // check adds no duplicate.
            if (floors.size() == 0) {
                HomeCategoryFloor floor = new HomeCategoryFloor();
                floor.setId(list.get(i).getGcId2());
                floor.setName(list.get(i).getGcName());
                floor.setTitle(list.get(i).getGcDescription());
                floor.setGoodsList(new ArrayList<GoodsModel>());
                floors.add(floor);
            }
            // A new floor starts only when no floor has this gcId2 yet, so a run of one id
            // continuing from the previous page stays in the same floor. For example, ids A,A,B
            // then B,C on the next page give floors A,B,C, with B holding three goods.
            if (!hasFloor(list.get(i).getGcId2())) {
                HomeCategoryFloor floor = new HomeCategoryFloor();
                floor.setId(list.get(i).getGcId2());
                floor.setName(list.get(i).getGcName());
                floor.setTitle(list.get(i).getGcDescription());
                floor.setGoodsList(new ArrayList<GoodsModel>());
                floors.add(floor);
            }
        }
        // Each good is appended to the floor whose id matches. Floor ids are unique, so an id
        // that reappears after a different one joins its existing floor.
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < floors.size(); j++) {
                if (floors.get(j).getId().equals(list.get(i).getGcId2())) {
                    floors.get(j).getGoodsList().add(list.get(i));
                }
            }
        }
        adapter.setFloors(floors);
        adapter.notifyDataSetChanged();
    }

    /**
     * Linear scan of floors by id; it is called once per good, so the cost grows with goods times
     * floors.
     */
    private boolean hasFloor(String id) {
        for (HomeCategoryFloor floor : floors) {
            if (floor.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    //设置楼层列表
    private void displayFloors() {
        int start = currentPage * pageSize;
        if (start >= floors.size() - 1) {
            ((BaseActivity) getActivity()).noMore(refreshLayout);
        } else {

            int end = currentPage * pageSize + pageSize;
            if (end >= floors.size()) {
                end = floors.size() - 1;
            }

            adapter.notifyItemRangeInserted(start, end);
        }
        refreshLayout.finishLoadmore();
    }

    private void initBanner(final BannerBean banner) {
        // With no image URL, the cover keeps whatever size, image and click listener it had
        // before.
        if (TextUtils.isEmpty(banner.getImgUrl())) {
            return;
        }

        // The cover spans the screen width at a third of that height, e.g. 1080 px wide gives 360
        // px tall.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(XDensityUtils.getScreenWidth(), XDensityUtils.getScreenWidth() / 3);
        coverIv.setLayoutParams(params);
        ImageLoader.load(getContext(), banner.getImgUrl(), coverIv);
        coverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((BaseActivity) getActivity()).jumpToOther(banner);
                // Reports the click to the analytics SDK after the banner's target is opened.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initView() {

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getCategoryData(categoryId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing and resetting the page before the request makes page 1 rebuild the
                // floors from scratch instead of merging into old ones.
                floors.clear();
                currentPage = 1;
                getCategoryData(categoryId);
            }
        });

        // Uses the adapter built in initData, so initData has to run before initView.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        topView = TopView.attach2Window(getActivity());

    }

    @Override
    protected void onFragmentFirstVisible() {
        //第一次可见 - 加载网络请求数据
        refreshLayout.autoRefresh();
    }

    public void addToCart(ImageView view, GoodsModel goodsModel) {
        addGoodsToCart(goodsModel);
    }

    private void addGoodsToCart(GoodsModel goodsModel) {
        // Without a login, only the login screen is opened and no cart request is sent.
        if (!AccountHelper.getInstance().isLogin()) {
            ((BaseActivity) getActivity()).toLogin(0);
            return;
        }

        try {
            // The basic buy number is parsed as the quantity; a NumberFormatException from that
            // parse is caught below, and no request is sent.
            goodsBiz.addToCart(goodsModel.getId(), Integer.valueOf(goodsModel.getBasicBuyNum()).intValue(), new HttpCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    try {
                        // The response is parsed here; any exception during parsing, including
                        // malformed JSON, ends in the failure toast.
                        AddCartModel addCartModel = new Gson().fromJson(s, AddCartModel.class);
                        if (addCartModel == null) {
                            XToast.error("添加购物车失败");
                            return;
                        }

                        // Only code 200 with a data block updates the stored cart data; other
                        // codes are ignored without a message.
                        if (addCartModel.getCode() == 200) {
                            AddCartModel.DataBean cartData = addCartModel.getData();
                            if (cartData != null) {
                                AppHelper.setCartData(cartData);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        XToast.error("添加购物车失败");
                    }
                }

                @Override
                public void onFailed(String message) {
                    XToast.error(message);
                }
            });
        } catch (NumberFormatException e) {
            XToast.error("数据错误");
        }
    }

    public void refresh() {
        // Scrolls to the top before refreshing so the reloaded first floors are in view.
        scrollView.smoothScrollTo(0, 0);
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_category;
    }
}
