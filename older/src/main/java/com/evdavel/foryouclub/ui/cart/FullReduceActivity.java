/*
 * Loads the offer's goods page by page into listed and copies them into goodsList through
 * showSorted, which is the list the main grid is given. comprehensive changes key and order and
 * calls showSorted again, so changing the sort never triggers a network request. When the first
 * page comes back empty, the screen switches to the empty view and pages through the like list
 * with its own likePage counter. Adding to the cart and opening the cart both need login, and the
 * floating cart view is refreshed at start, on resume and after each parsed add-to-cart response.
 */
package com.evdavel.foryouclub.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodsListModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.SubBanner;
import com.evdavel.foryouclub.ui.adapter.GirdGoodsInfoAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.evdavel.foryouclub.util.FullyGridLayoutManager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The goods of a cart group's full-reduction offer (满减): extras "fullReduce_id", "fullReduce_type"
 * and the title "fullReduce_url_title". The list pages on; sorted as listed, by sales (as listed) or
 * by price (a second tap reverses). With no goods it shows "guess you like" instead.
 */
public class FullReduceActivity extends BaseActivity {

    /**
     * Login request code used by toCart; onActivityResult matches it and calls toCart again, so
     * the cart opens after a successful login.
     */
    private static final int REQUEST_TO_CART = 10011;

    RefreshLayout refreshLayout;
    RefreshLayout likerefreshLayout;
    RecyclerView recyclerView;
    LinearLayout filterLl;
    CartView floatingActionButton;
    LinearLayout llSearchEmpty;
    LinearLayout llHotSearch;
    TextView comprehensiveTv;
    TextView saleTv;
    TextView priceTv;
    ImageView ivLikeActivity;
    RecyclerView likeRv;
    LinearLayout youlikeLl;

    private GoodsBiz goodsBiz;
    private String fullReduceId;
    private String fullReduceType;
    /**
     * Goods in server order, gathered across pages; it is cleared only when a refresh succeeds.
     */
    private final List<GoodsModel> listed = new ArrayList<>();
    /**
     * The list given to the main adapter, rebuilt from listed by showSorted each time data or sort
     * changes.
     */
    private final List<GoodsModel> goodsList = new ArrayList<>();
    private final List<GoodsModel> likeList = new ArrayList<>();
    private GirdGoodsInfoAdapter adapter;
    private GirdGoodsInfoAdapter youLikeAdapter;
    private SubBanner subBanner;
    private int currentPage = 1;
    private int likePage = 1;
    /**
     * Sort key: 1 listing order, 2 sales, 3 price. Only 3 reorders the list; 1 and 2 both keep the
     * server order.
     */
    private int key = 1;
    /**
     * 1 means ascending, 0 descending; comprehensive flips between these two values with 1 -
     * order.
     */
    private int order = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_reduce;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        goodsBiz = new GoodsBizImpl();
        fullReduceId = getIntent().getStringExtra("fullReduce_id");
        fullReduceType = getIntent().getStringExtra("fullReduce_type");
        setTitle(getIntent().getStringExtra("fullReduce_url_title"));
        // Both grids share this listener, so a tap or add-to-cart behaves the same in the main
        // list and the like list.
        GirdGoodsInfoAdapter.OnGoodsClickListener goodsClick = new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel bean) {
                Intent intent = new Intent(FullReduceActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", bean.getId());
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView view, GoodsModel bean) {
                if (AccountHelper.getInstance().isLogin()) {
                    addToCart(bean);
                } else {
                    // Request code 0 is not handled in onActivityResult, so nothing is added after
                    // the login completes.
                    toLogin(0);
                }
            }
        };
        adapter = new GirdGoodsInfoAdapter();
        adapter.setItems(goodsList);
        adapter.setOnGoodsClickListener(goodsClick);
        youLikeAdapter = new GirdGoodsInfoAdapter();
        youLikeAdapter.setItems(likeList);
        youLikeAdapter.setOnGoodsClickListener(goodsClick);
    }

    @Override
    public void initView() {
        filterLl.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        likeRv.setLayoutManager(new FullyGridLayoutManager(this, 2));
        likeRv.setAdapter(youLikeAdapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; onFailed steps it back for load-more
                // calls.
                currentPage++;
                getGoodsList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getGoodsList(true);
            }
        });
        likerefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                likePage++;
                getYouLike();
            }
        });
        // Banner fields come from preferences with empty-string defaults; the image is loaded only
        // when a URL is stored.
        subBanner = new SubBanner((String) XPreferencesUtils.get("banner_title", ""), (String) XPreferencesUtils.get("banner_type", ""),
                (String) XPreferencesUtils.get("banner_value", ""), (String) XPreferencesUtils.get("banner_img", ""));
        if (!TextUtils.isEmpty(subBanner.getImg_url())) {
            ImageLoader.load(this, subBanner.getImg_url(), ivLikeActivity);
        }
        // Both callbacks of getGoodsList dismiss this dialog, whether the request succeeds or
        // fails.
        showLoading();
        getGoodsList(true);
        floatingActionButton.refresh();
    }

    private void getGoodsList(final boolean isRefresh) {
        goodsBiz.getFullReduceGoodsListByKey(fullReduceId, fullReduceType, currentPage, new HttpCallBack<GoodsListModel>() {
            @Override
            public void onSuccess(GoodsListModel model) {
                dismissLoadingDialog();
                // A null goods list is treated as an empty page.
                List<GoodsModel> goods = model.getGoodsModels() == null ? new ArrayList<GoodsModel>() : model.getGoodsModels();
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                    // Clearing here, after success, keeps the old goods on screen when a refresh
                    // fails.
                    listed.clear();
                } else {
                    refreshLayout.finishLoadmore();
                }
                // Only an empty first page counts as no results; it disables load more and
                // restarts the like list at page 1.
                if (isRefresh && goods.isEmpty()) {
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableLoadmore(false);
                    likePage = 1;
                    getYouLike();
                } else {
                    llSearchEmpty.setVisibility(View.GONE);
                    if (isRefresh) refreshLayout.setEnableLoadmore(true);
                    // An empty later page only marks the end of the data; the goods already shown
                    // stay.
                    if (goods.isEmpty()) noMore(refreshLayout);
                }
                // In the empty-refresh case this adds nothing, so showSorted leaves the grid empty
                // behind the empty view.
                listed.addAll(goods);
                showSorted();
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                // Example: loading page 3 fails, currentPage returns to 2, and the next load-more
                // asks for page 3 again.
                if (!isRefresh) currentPage--;
                refreshLayout.finishRefresh();
                // Both finish calls are made because either a refresh or a load-more may be
                // running.
                refreshLayout.finishLoadmore();
                XToast.error(msg);
            }
        });
    }

    private void showSorted() {
        goodsList.clear();
        goodsList.addAll(listed);
        if (key == 3) {
            Collections.sort(goodsList, new Comparator<GoodsModel>() {
                @Override
                public int compare(GoodsModel a, GoodsModel b) {
                    int c = Double.compare(price(a), price(b));
                    // Example: prices 5 and 3 compare as 1; with order 1 they sort 3, 5, with
                    // order 0 the sign flips and they sort 5, 3.
                    return order == 1 ? c : -c;
                }
            });
        }
        adapter.notifyDataSetChanged();
    }

    private static double price(GoodsModel goods) {
        try {
            // parseDouble throws NullPointerException for null and NumberFormatException for bad
            // text; both are RuntimeExceptions, so such goods count as price 0 and sort first when
            // ascending.
            return Double.parseDouble(goods.getNzx_price());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void getYouLike() {
        goodsBiz.getYouLike(likePage, new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> models) {
                likerefreshLayout.finishLoadmore();
                // An empty page ends loading; on page 1 the whole section is hidden, on later
                // pages the loaded items stay.
                if (models.isEmpty()) {
                    noMore(likerefreshLayout);
                    if (likePage == 1) youlikeLl.setVisibility(View.GONE);
                    return;
                }
                youlikeLl.setVisibility(View.VISIBLE);
                // Page 1 replaces the list, later pages append to it.
                if (likePage == 1) likeList.clear();
                likeList.addAll(models);
                youLikeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                likerefreshLayout.finishLoadmore();
                XToast.error(msg);
            }
        });
    }

    private void addToCart(GoodsModel goods) {
        goodsBiz.addToCart(goods.getId(), Integer.valueOf(goods.getBasicBuyNum()), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                AddCartModel addCartModel = new Gson().fromJson(json, AddCartModel.class);
                // Cart data is stored only when the code is 200 and data is present.
                if (addCartModel != null && addCartModel.getCode() == 200 && addCartModel.getData() != null) {
                    AppHelper.setCartData(addCartModel.getData());
                }
                if (addCartModel != null && addCartModel.getCode() == 200) {
                    XToast.success(addCartModel.getMsg());
                } else {
                    XToast.error(addCartModel == null ? "添加购物车失败" : addCartModel.getMsg());
                }
                // The cart view is refreshed after every parsed response, whether it reports
                // success or an error.
                floatingActionButton.refresh();
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });
    }

    public void comprehensive(View view) {
        // tv_sales maps to 2, ll_price to 3, and any other view to 1.
        int newKey = view.getId() == R.id.tv_sales ? 2 : view.getId() == R.id.ll_price ? 3 : 1;
        // Tapping the active key flips the order; a new key starts ascending. Example: key 3,
        // order 1, tap price again gives order 0 (descending); tap sales gives key 2, order 1.
        order = newKey == key ? 1 - order : 1;
        key = newKey;
        comprehensiveTv.setTextColor(XOutdatedUtils.getColor(key == 1 ? R.color.colorPrimary : R.color.title));
        saleTv.setTextColor(XOutdatedUtils.getColor(key == 2 ? R.color.colorPrimary : R.color.title));
        priceTv.setTextColor(XOutdatedUtils.getColor(key == 3 ? R.color.colorPrimary : R.color.title));
        showSorted();
    }

    public void toCart() {
        if (AccountHelper.getInstance().isLogin()) {
            startActivity(new Intent(this, CartActivity.class));
        } else {
            toLogin(REQUEST_TO_CART);
        }
    }

    public void goActivity() {
        // Without a stored data value the banner tap does nothing.
        if (!TextUtils.isEmpty(subBanner.getData_value())) {
            foryouclub_click(subBanner.getData_type(), subBanner.getData_value(), subBanner.getTitle(), "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        floatingActionButton.refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cart login request is retried; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_TO_CART) {
            toCart();
        }
    }
}
