/*
 * Shows the user's saved goods in a two-column grid, with a paged grid of suggested goods below it
 * and an optional banner image built from values in preferences. initData creates the goods
 * service, the banner and a local broadcast receiver. initView wires both grids and their
 * listeners, then starts a refresh, so the network calls in getCollections and getYouLike depend
 * on goodsBiz already being set. Refresh reloads the saved list and the first suggestion page,
 * load-more asks for the next page, and both go through the shared currentPage counter. Tapping a
 * good logs an event and opens its detail screen; its cart button adds it when logged in and
 * otherwise goes to login.
 */
package com.evdavel.foryouclub.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.SubBanner;
import com.evdavel.foryouclub.ui.adapter.GirdGoodsInfoAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.RLScrollView;
import com.evdavel.foryouclub.util.CategoryGridlDecoration2;
import com.evdavel.foryouclub.util.CommBottomDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CollectionActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.rv_like)
    RecyclerView likeRv;

    @BindView(R.id.ll_you_like)
    LinearLayout youlikeLl;

    @BindView(R.id.scrollView)
    RLScrollView scrollView;

    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.iv_like_activity)
    ImageView ivLikeActivity;

    /**
     * Built from four preference strings that each default to empty, so the object always exists
     * once initData has run; goActivity reads it without a null check.
     */
    SubBanner subBanner;

    /**
     * The adapter is handed cartGoodsList once in initView, and getCollections refills that same
     * list in place with clear and addAll so the adapter keeps seeing it.
     */
    private GirdGoodsInfoAdapter cartAdapter;
    private List<GoodsModel> cartGoodsList;

    private GirdGoodsInfoAdapter youLikeAdapter;
    /**
     * One-based page of suggestions. Refresh resets it to 1, load-more adds one before fetching,
     * and a failed fetch above page 1 subtracts one; for example, if page 3 fails the counter
     * returns to 2, so the next load-more asks for page 3 again.
     */
    private int currentPage = 1;
    /**
     * The same list object youLikeAdapter was given; page 1 replaces its contents and later pages
     * append to it.
     */
    private List<GoodsModel> likeList = new ArrayList<>();

    private GoodsBiz goodsBiz;
    private BroadcastReceiver receiver;

    /**
     * Wraps recyclerView in initView; getCollections switches it between content, no-network and
     * error states.
     */
    XLoadingView xLoadingView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的收藏");
        goodsBiz = new GoodsBizImpl();
        // Any local broadcast with the "broadcast_collect_goods" action reloads only the saved
        // list; suggestions and currentPage are untouched.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getCollections();
            }
        };
        subBanner = new SubBanner((String) XPreferencesUtils.get("banner_title",""),
                (String) XPreferencesUtils.get("banner_type",""),
                (String) XPreferencesUtils.get("banner_value",""),
                (String) XPreferencesUtils.get("banner_img",""));
        // The image is loaded only when a URL was stored; otherwise ivLikeActivity keeps whatever
        // the layout gives it.
        if (subBanner != null && !TextUtils.isEmpty(subBanner.getImg_url())) {
            ImageLoader.load(this, subBanner.getImg_url(), ivLikeActivity);
        }
        // Registered here and unregistered in onDestroy, so the receiver holds a reference to the
        // activity only while it is alive.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter("broadcast_collect_goods"));
    }

    @Override
    public void initView() {
        cartGoodsList = new ArrayList<>();
        cartAdapter = new GirdGoodsInfoAdapter();
        cartAdapter.setItems(cartGoodsList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // With nested scrolling off, the grid does not scroll by itself and moves with the
        // surrounding scroll view.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new CommBottomDecoration(XDensityUtils.dp2px(1)));
        recyclerView.setAdapter(cartAdapter);
        // Resetting the page first makes getYouLike take its page-1 branch, which replaces the
        // suggestions instead of appending to them.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getCollections();
                getYouLike();
            }
        });
        // Must exist before the first reply arrives, because both callbacks in getCollections call
        // into it.
        xLoadingView = XLoadingView.wrap(recyclerView);
        // Fires the refresh listener above, which is the only initial load of both lists.
        refreshLayout.autoRefresh();
        cartAdapter.setOnGoodsClickListener(new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel goodsModel) {

                try {
                    // vip_price and vip_price_plus swap price and otherPrice by membership flag:
                    // with flag 0, price 99 and otherPrice 89 give 99 and 89, and any other flag
                    // gives 89 and 99. discount_price is empty when the point price equals the
                    // price.
                    scRecordPoint("my_collect", AppHelper.getRecordJson("commodity_id",goodsModel.getId()).put("act_name","ClickCollection")
                            .put("commodity_name", goodsModel.getName()).put("first_commodity", goodsModel.getGcName1())
                            .put("second_commodity", goodsModel.getGcName2()).put("original_price", goodsModel.getLinePrice())
                            .put("original_price", goodsModel.getLinePrice())
                            .put("vip_price", goodsModel.getIsZxMember() == 0 ? goodsModel.getPrice() : goodsModel.getOtherPrice())
                            .put("vip_price_plus", goodsModel.getIsZxMember() == 0 ? goodsModel.getOtherPrice() : goodsModel.getPrice())
                            .put("discount_price", goodsModel.getPointPrice().equals(goodsModel.getPrice()) ? "" : goodsModel.getPointPrice()));
                } catch (JSONException e) {
                    // A failed event build only loses the event; the detail screen below still
                    // opens.
                    e.printStackTrace();
                }
                Intent intent = new Intent(CollectionActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", goodsModel.getId());
                intent.putExtra("bundle_from", "MyCollection");
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView imageView, GoodsModel goodsModel) {
                try {
                    scRecordPoint("my_collect", AppHelper.getRecordJson("commodity_id",goodsModel.getId()).put("act_name","CollectionToCart")
                            .put("commodity_name", goodsModel.getName()).put("first_commodity", goodsModel.getGcName1())
                            .put("second_commodity", goodsModel.getGcName2()).put("original_price", goodsModel.getLinePrice())
                            .put("original_price", goodsModel.getLinePrice())
                            .put("vip_price", goodsModel.getIsZxMember() == 0 ? goodsModel.getPrice() : goodsModel.getOtherPrice())
                            .put("vip_price_plus", goodsModel.getIsZxMember() == 0 ? goodsModel.getOtherPrice() : goodsModel.getPrice())
                            .put("discount_price", goodsModel.getPointPrice().equals(goodsModel.getPrice()) ? "" : goodsModel.getPointPrice()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The login check comes before any request; without a login no request is sent and
                // toLogin(1) runs instead.
                if (AccountHelper.getInstance().isLogin()) {
                    goodsBiz.addToCart(goodsModel.getId(), Integer.valueOf(goodsModel.getBasicBuyNum()), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                // A null parse result or any exception shows the generic failure
                                // toast. Code 200 stores the returned cart data when present and
                                // toasts the server message; any other code toasts that message as
                                // an error.
                                AddCartModel addCartModel = new Gson().fromJson(s, AddCartModel.class);
                                if (addCartModel == null) {
                                    XToast.error("添加购物车失败");
                                    return;
                                }
                                if (addCartModel.getCode() == 200) {
                                    AddCartModel.DataBean data = addCartModel.getData();
                                    if (data != null) {
                                        AppHelper.setCartData(data);
                                    }
                                    XToast.success(addCartModel.getMsg());
                                } else {
                                    XToast.error(addCartModel.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                XToast.error("添加购物车失败");
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            XToast.error(msg);
                        }
                    });
                } else {
                    // Leaves the activity for the login flow; nothing is retried after login.
                    toLogin(1);
                }
            }
        });

        // 猜你喜欢
        youLikeAdapter = new GirdGoodsInfoAdapter();
        youLikeAdapter.setItems(likeList);
        likeRv.setBackgroundColor(Color.parseColor("#F5F4F4"));
        likeRv.setLayoutManager(new GridLayoutManager(this, 2));
        likeRv.addItemDecoration(new CategoryGridlDecoration2(1));
        // The page is advanced before the request, and onFailed in getYouLike steps it back if the
        // request fails.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                currentPage++;
                getYouLike();
            }
        });
        likeRv.setAdapter(youLikeAdapter);
        youLikeAdapter.setOnGoodsClickListener(new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel goodsModel) {
                try {
                    // Unlike the saved-goods grid, this logs a commodityClick event with the
                    // good's position in likeList (indexOf, or -1 if absent) and its basic buy
                    // quantity.
                    scRecordPoint("commodityClick", AppHelper.getRecordJson("commodity_id",goodsModel.getId()).put("current_page","收藏页")
                            .put("commodity_name", goodsModel.getName()).put("current_module_sort", likeList.indexOf(goodsModel)).put("commodity_quantity",goodsModel.getBasicBuyNum())
                            .put("first_commodity", goodsModel.getGcName1())
                            .put("second_commodity", goodsModel.getGcName2()).put("original_price", goodsModel.getLinePrice())
                            .put("original_price", goodsModel.getLinePrice())
                            .put("vip_price", goodsModel.getIsZxMember() == 0 ? goodsModel.getPrice() : goodsModel.getOtherPrice())
                            .put("vip_price_plus", goodsModel.getIsZxMember() == 0 ? goodsModel.getOtherPrice() : goodsModel.getPrice())
                            .put("discount_price", goodsModel.getPointPrice().equals(goodsModel.getPrice()) ? "" : goodsModel.getPointPrice()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(CollectionActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", goodsModel.getId());
                intent.putExtra("bundle_from", "MyCollection");
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView imageView, GoodsModel goodsModel) {
                // Same add-to-cart flow as the saved-goods grid, but no event is logged first.
                if (AccountHelper.getInstance().isLogin()) {
                    goodsBiz.addToCart(goodsModel.getId(), Integer.valueOf(goodsModel.getBasicBuyNum()), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                AddCartModel addCartModel = new Gson().fromJson(s, AddCartModel.class);
                                if (addCartModel == null) {
                                    XToast.error("添加购物车失败");
                                    return;
                                }
                                if (addCartModel.getCode() == 200) {
                                    AddCartModel.DataBean data = addCartModel.getData();
                                    if (data != null) {
                                        AppHelper.setCartData(data);
                                    }
                                    XToast.success(addCartModel.getMsg());
                                } else {
                                    XToast.error(addCartModel.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                XToast.error("添加购物车失败");
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            XToast.error(msg);
                        }
                    });
                } else {
                    toLogin(1);
                }
            }
        });
    }

    /**
     * Replaces the whole saved list with each reply. Both reply branches finish the refresh and
     * show the content view, so the spinner stops whether or not anything came back.
     */
    private void getCollections() {
        goodsBiz.getCollections(new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> list) {
                if (list == null || list.isEmpty()) {
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    emptyImg.setImageResource(R.mipmap.img_no_collection);
                    emptyText.setText("您还没有收藏任何商品哟");
                    // The list is cleared on an empty reply too, so goods removed since the last
                    // load disappear after a reload triggered by the broadcast.
                    cartGoodsList.clear();
                    cartAdapter.notifyDataSetChanged();
                } else {
                    llSearchEmpty.setVisibility(View.GONE);
                    cartGoodsList.clear();
                    cartGoodsList.addAll(list);
                    cartAdapter.notifyDataSetChanged();
                }
                xLoadingView.showContent();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailed(String msg) {
                refreshLayout.finishRefresh();
                XToast.error(msg);
                // The empty-state panel is hidden on failure so only the loading view's no-network
                // or error state shows; no-network is chosen only when the message equals the
                // no_network string resource.
                llSearchEmpty.setVisibility(View.GONE);
                if (msg.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Loads one page of suggestions for currentPage and either replaces or appends rows, depending
     * on whether that page is 1.
     */
    private void getYouLike() {
        goodsBiz.getYouLike(currentPage, new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> list) {


                try {
                    // A commodityShow event is logged for every reply, including empty pages.
                    scRecordPoint("commodityShow", AppHelper.getRecordJson("current_page","收藏页")
                            .put("current_module_name","猜你喜欢")
                    );
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // An empty page marks load-more as having no more data. On page 1 the whole
                // section is hidden; on a later page (for example page 2 after ten rows) the rows
                // already shown stay visible.
                if (list.isEmpty()) {
                    noMore(refreshLayout);
                    if (currentPage == 1) {
                        youlikeLl.setVisibility(View.GONE);
                    }
                } else {
                    youlikeLl.setVisibility(View.VISIBLE);
                    if (currentPage == 1) {
                        likeList.clear();
                        likeList.addAll(list);
                        youLikeAdapter.notifyDataSetChanged();
                        // Re-enables load-more, which an earlier empty page may have turned off.
                        refreshLayout.setLoadmoreFinished(false);
                    } else {
                        // The start is taken before addAll: with 10 rows shown and 10 new ones,
                        // rows 10 through 19 are reported as inserted.
                        int insertStart = likeList.size();
                        likeList.addAll(list);
                        youLikeAdapter.notifyItemRangeInserted(insertStart, list.size());
                    }
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failed page stops the load-more spinner and steps the page back so it is asked
                // for again; rows already shown are kept.
                if (currentPage > 1) {
                    currentPage--;
                }
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @OnClick(R.id.iv_like_activity)
    public void goActivity() {
        // Does nothing when no target value was stored; otherwise it passes type, value, title and
        // an empty string to foryouclub_click.
        if (!TextUtils.isEmpty(subBanner.getData_value())) {
            foryouclub_click(subBanner.getData_type(),subBanner.getData_value(),subBanner.getTitle(), "");
        }
    }
}
