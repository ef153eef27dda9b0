/*
 * Shows a paged, sortable list of goods loaded through GoodsBiz, with pull-to-refresh, load-more
 * and an add-to-cart action for logged-in users. initData builds the adapter, the list and its
 * click listener, and initView attaches them to the RecyclerView and starts the first
 * auto-refresh. Every refresh or load-more goes through getGoodsListByKey, which reads the shared
 * currentPage, order and key fields. Sort taps change key and order, recolour the tabs and the
 * price arrow, then reset to page 1 and refresh. The menu item switches the grid between one and
 * two columns.
 */
package com.evdavel.foryouclub.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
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
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodsListModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.ui.adapter.CategoryInfoAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.TopView;
import com.evdavel.foryouclub.util.CategoryGridlDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class GoodsPurchaseBuyMakeActivity extends BaseActivity {
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_purchase_cart)
    LinearLayout rvPurchaseCart;
    @BindView(R.id.tv_amount_text)
    TextView tvAmountText;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_to_cart)
    LinearLayout llToCart;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_comprehensive)
    TextView comprehensiveTv;
    @BindView(R.id.tv_sales)
    TextView saleTv;
    @BindView(R.id.tv_price)
    TextView priceTv;
    /**
     * Wraps recyclerView so one object can switch between the content, empty, error and no-network
     * states.
     */
    XLoadingView xLoadingView;
    // sort key: 1 sales, 2 comprehensive, 3 price
    private int key = 2;
    private GoodsBiz goodsBiz;
    private CategoryInfoAdapter adapter;
    private GridLayoutManager manager;
    private static final int REQUEST_TO_CART = 10020;
    private TopView topView;
    private List<GoodsModel> goodsList;
    /**
     * Page sent with each request: set to 1 on refresh, raised by one on load-more, and lowered
     * again if that load-more fails.
     */
    private int currentPage;
    /**
     * Only changes under the price sort, where it flips between 0 and 1 on each price tap;
     * choosing sales or comprehensive resets it to 0.
     */
    private int order;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView uses xLoadingView, adapter and goodsList, so it relies on these being created
        // here first.
        xLoadingView = XLoadingView.wrap(recyclerView);
        goodsBiz = new GoodsBizImpl();
        adapter = new CategoryInfoAdapter();
        goodsList = new ArrayList<>();
        adapter.setOnGoodsClickListener(new CategoryInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel goods) {
                Intent intent = new Intent(GoodsPurchaseBuyMakeActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", goods.getId());
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView image, GoodsModel goods) {
                // A logged-out user is sent to login and no cart request is made.
                if (AccountHelper.getInstance().isLogin()) {
                    addGoodsToCart(image, goods);
                } else {
                    toLogin(0);
                }

            }
        });
        setTitle("加价购凑单区");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_bottom;
    }

    @Override
    public void initView() {
        // A span count of 1 matches the starting isLinear value of true. The adapter gets this
        // manager, so later span changes reach it.
        manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);
        adapter.setItems(goodsList, manager);
        recyclerView.addItemDecoration(new CategoryGridlDecoration(1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, and onFailed undoes it on error.
                currentPage++;
                getGoodsListByKey(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getGoodsListByKey(true);
            }
        });
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                refreshLayout.autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The first load also goes through onRefresh, which loads page 1.
        refreshLayout.autoRefresh();
        topView = TopView.attach2Window(this);
    }

    private void getGoodsListByKey(final boolean refresh) {
        // The order and key values come from resetTextColor, and currentPage comes from the
        // refresh listener.
        goodsBiz.getGoodsListByKey("", order, key, currentPage, "", new HttpCallBack<GoodsListModel>() {
            @Override
            public void onSuccess(GoodsListModel result) {
                // An empty first page shows the empty view and leaves goodsList as it was.
                if (refresh && result.getGoodsModels().isEmpty()) {
                    xLoadingView.showEmpty();
                } else {
                    if (refresh) {
                        goodsList.clear();
                    } else if (result.getGoodsModels().isEmpty()) {
                        noMore(refreshLayout);
                        return;
                    }
                    // pos is the size after any clear. With 20 items loaded and a page of 10, the
                    // new items go in at 20 and the adapter is told about 10 inserted at 20. On
                    // refresh the list was just cleared, so pos is 0.
                    int pos = goodsList.size();
                    goodsList.addAll(pos, result.getGoodsModels());
                    if (refresh) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(pos, result.getGoodsModels().size());
                    }
                    xLoadingView.showContent();
                }
                refreshCompleted();
            }

            @Override
            public void onFailed(String message) {
                XToast.error(message);
                if (!refresh) {
                    // Rolls back a failed load-more so the next one asks for the same page. If
                    // page 3 fails, currentPage goes back to 2 and the next load-more requests 3
                    // again.
                    currentPage--;
                }
                refreshCompleted();
                // No-network is told apart from other errors only by matching the message against
                // the no_network string.
                if (message.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    /**
     * 添加menu
     *
     * @param menu
     * @return
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category_list, menu);
        // Search is hidden. The grid icon is shown first because the list starts as a single
        // column.
        menu.findItem(R.id.action_search).setVisible(false);
        // switchLayoutManager(boolean) sets this item's icon, so toggling relies on the menu
        // having been created.
        managerMenuItem = menu.findItem(R.id.action_manager);
        managerMenuItem.setIcon(R.mipmap.ic_action_grid);
        return super.onCreateOptionsMenu(menu);
    }

    private MenuItem managerMenuItem;

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_manager) {
            switchLayoutManager(!isLinear);
        }
        boolean handled = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return handled;
    }

    private void refreshCompleted() {
        // The callback doesn't track which gesture started the request, so it finishes both.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    private boolean isLinear = true;

    private void switchLayoutManager(boolean isLinear) {
        // The icon shows the layout a tap would switch to: the grid icon while the list is one
        // column, and the linear icon while it is two.
        if (isLinear) {
            managerMenuItem.setIcon(R.mipmap.ic_action_grid);
        } else {
            managerMenuItem.setIcon(R.mipmap.ic_action_linear);
        }
        this.isLinear = isLinear;
        // true gives 1 column, false gives 2.
        switchLayoutManager(isLinear ? 1 : 2);
    }

    /**
     * 切换布局方式
     *
     * @param columns
     */
    public void switchLayoutManager(int columns) {
        manager.setSpanCount(columns);
        // Rebinds every item so each one is drawn for the new column count.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    @OnClick({R.id.tv_comprehensive, R.id.tv_sales, R.id.ll_price})
    public void comprehensive(View view) {
        // The tag of each sort control must be a numeric string matching a key of 1, 2 or 3. A
        // missing or non-numeric tag makes Integer.valueOf throw. The price tag is read from
        // ll_price, the view that was clicked.
        String tag = (String) view.getTag();
        resetTextColor(Integer.valueOf(tag));
    }

    private void resetTextColor(int action) {
        // Tapping the sort that is already active does nothing, except price, which flips
        // direction. With key 3 and order 0, a price tap sets order to 1.
        if (key == action && action != 3) return;
        key = action;
        switch (key) {
            case 1:
                order = 0;
                comprehensiveTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                saleTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                priceTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                break;
            case 2:
                order = 0;
                comprehensiveTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                saleTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                priceTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                break;
            case 3:
                // order is 0 on the first price tap, because it starts at 0 and the other tabs
                // reset it, so it becomes 1. Later taps alternate 0, 1, 0.
                order = order == 0 ? 1 : 0;
                comprehensiveTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                saleTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                priceTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                break;
        }
        // Any action, even one outside 1 to 3, still stores the key and triggers a reload.
        refreshPriceDrawable();
        refreshGoodsList();
    }

    private void refreshPriceDrawable() {
        // The plain arrow is the default. Under the price sort, order 1 picks splb_jg_s and order
        // 0 picks splb_jg_x.
        Drawable drawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg);
        if (key == 3) {
            if (order == 1) {
                drawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg_s);
            } else {
                drawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg_x);
            }
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first or
        // the arrow won't appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        priceTv.setCompoundDrawables(null,null,drawable,null);
    }

    private void refreshGoodsList() {
        // autoRefresh ends in onRefresh, which also sets page 1.
        currentPage = 1;
        refreshLayout.autoRefresh();
    }


    /**
     * 添加到购物车
     */
    private void addGoodsToCart(final ImageView image, GoodsModel goods) {
        // The quantity sent is the goods' basic buy number.
        goodsBiz.addToCart(goods.getId(), Integer.valueOf(goods.getBasicBuyNum()), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    AddCartModel addCartModel = gson.fromJson(result, AddCartModel.class);
                    // Cart data is updated only when the code is 200 and data is present. Other
                    // codes and parse errors show a failure message.
                    if (addCartModel == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (addCartModel.getCode() == 200) {
                        AddCartModel.DataBean dataBean = addCartModel.getData();
                        if (dataBean != null) {
                            // A 200 code with no data block is ignored silently, with no toast and
                            // no cart update.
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
            public void onFailed(String message) {
                // Request failures show the message as it was given, with no retry.
                XToast.error(message);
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
