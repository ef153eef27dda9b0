/*
 * Lists goods fetched by key, page by page, in a one-column grid with pull-to-refresh and
 * load-more. It also lets the user open a product's detail screen or add the product to the cart.
 * initData builds the loader, adapter and click handlers; initView wires the list and refresh
 * layout and starts the first refresh. Every load goes through getGoodsListByKey, whose isRefresh
 * flag decides whether results replace or extend goodsList, the list shared with the adapter.
 * Adding to the cart posts the item and stores any returned cart data in AppHelper.
 */
package com.evdavel.foryouclub.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodsListModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.adapter.CategoryPurchaseAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.util.CategoryGridlDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class GoodsPurchaseBuyActivity extends BaseActivity {
    private CategoryPurchaseAdapter adapter;
    private GoodsBiz goodsBiz;
    /**
     * This is the same list instance the adapter receives in initView. It is changed in place, and
     * the adapter is notified after each change.
     */
    private List<GoodsModel> goodsList;
    /**
     * currentPage is the page being requested. order keeps its default 0 and key keeps its initial
     * 2, since nothing here changes them.
     */
    private int currentPage, order, key = 2;
    private GridLayoutManager manager;
    XLoadingView xLoadingView;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tip)
    TextView                   tvTip;
    @BindView(R.id.tv_tip_extra)
    TextView                   tvTipExtra;
    @BindView(R.id.view_status_bar)
    View                   viewStatusBar;
    @BindView(R.id.content)
    LinearLayout           content;
    @BindView(R.id.textView2)
    TextView                  textView2;

    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.ll_to_cart)
    LinearLayout llToCart;

    @BindView(R.id.rv_purchase_complete)
    LinearLayout rvPurchaseComplete;


    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_top_bottom;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Wraps recyclerView, so view binding must already have run when initData is called.
        xLoadingView = XLoadingView.wrap(recyclerView);
        goodsBiz = new GoodsBizImpl();
        adapter = new CategoryPurchaseAdapter();
        goodsList = new ArrayList<GoodsModel>();
        adapter.setOnGoodsClickListener(new CategoryPurchaseAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel model) {
                Intent intent = new Intent(GoodsPurchaseBuyActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView iv, GoodsModel model) {
                // Login is checked at tap time. A logged-out user goes to toLogin(0) and nothing
                // is posted.
                if (AccountHelper.getInstance().isLogin()) addGoodsToCart(iv, model);
                else toLogin(0);
            }
        });
        setTitle("加价购凑单区");
    }

    private static final int REQUEST_TO_CART = 10020;

    @Override
    public void initView() {
        // A span count of 1 makes the grid a single column, and the same manager is handed to the
        // adapter.
        manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);
        adapter.setItems(goodsList, manager);
        recyclerView.addItemDecoration(new CategoryGridlDecoration(1));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onFailed steps it back. So if page
                // 2 fails, currentPage returns to 1 and the next load-more asks for page 2 again.
                currentPage++;
                getGoodsListByKey(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, however far load-more got.
                currentPage = 1;
                getGoodsListByKey(true);
            }
        });


        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry goes through autoRefresh, which triggers onRefresh and so a page-1 load.
                refreshLayout.autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The first load also takes the autoRefresh path, so the initial data comes from
        // onRefresh.
        refreshLayout.autoRefresh();
    }

    /**
     * 按 key 分页获取凑单商品列表
     */
    private void getGoodsListByKey(final boolean isRefresh) {
        // Empty strings fill the first and fifth arguments; order, key and currentPage come from
        // the fields.
        goodsBiz.getGoodsListByKey("", order, key, currentPage, "", new HttpCallBack<GoodsListModel>() {
            @Override
            public void onSuccess(GoodsListModel goodsListModel) {
                // An empty first page shows the empty view and leaves goodsList as it was. An
                // empty later page is handed to noMore instead of being appended.
                if (isRefresh && goodsListModel.getGoodsModels().isEmpty()) {
                    xLoadingView.showEmpty();
                } else {
                    if (isRefresh) goodsList.clear();
                    else {
                        if (goodsListModel.getGoodsModels().isEmpty()) {
                            noMore(refreshLayout);
                            return;
                        }
                    }
                    // After a refresh the list was just cleared, so positionStart is 0; otherwise
                    // it is the old size. For example, 20 items plus 10 new ones gives
                    // notifyItemRangeInserted(20, 10).
                    int positionStart = goodsList.size();
                    goodsList.addAll(positionStart, goodsListModel.getGoodsModels());
                    if (isRefresh) {
                        // A refresh replaced the whole list, so a full change notification is used
                        // instead of a range insert.
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(positionStart, goodsListModel.getGoodsModels().size());
                    }
                    xLoadingView.showContent();
                }
                refreshCompleted();
            }

            @Override
            public void onFailed(String errorMsg) {
                if (!isRefresh) currentPage--;
                XToast.error(errorMsg);
                refreshCompleted();
                // The no-network view is chosen only when the message equals the no_network
                // string; any other message gets the error view.
                if (errorMsg.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * Ends both the refresh indicator and the load-more indicator, since either one may be
     * running.
     */
    private void refreshCompleted() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }


    private void refreshGoodsList() {
        currentPage = 1;
        refreshLayout.autoRefresh();
    }

    /**
     * 添加商品到购物车
     */
    private void addGoodsToCart(final ImageView iv, GoodsModel model) {
        // No animation or badge update follows here. A 200 response stores cart data when present,
        // and every other outcome shows an error toast.
        goodsBiz.addToCart(model.getId(), Integer.valueOf(model.getBasicBuyNum()), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // A parse error falls into the catch block and shows the same failure toast as
                    // a non-200 code.
                    AddCartModel model = new Gson().fromJson(data, AddCartModel.class);
                    if (model == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (model.getCode() == 200) {
                        AddCartModel.DataBean dataBean = model.getData();
                        if (dataBean != null) {
                            AppHelper.setCartData(dataBean);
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
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });

    }




    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
