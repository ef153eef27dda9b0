/*
 * Shows a list of goods passed in through the launching intent, re-fetches it page by page from
 * the server by keyword with a chosen sort key and direction, and lets the user add goods to the
 * cart with a flying-image animation. initData reads the intent extras and builds the adapter, and
 * initView then uses that adapter and list to wire the recycler, the pull-to-refresh and load-more
 * listeners, and the cart receiver. A sort tap goes through comprehensive and resetTextColor,
 * which set key and order, then calls autoRefresh so that onRefresh reloads page 1. currentPage,
 * key, order and goodsList are shared by every request and response. The cart badge is refreshed
 * on resume, on a local broadcast and after each add-to-cart animation.
 */
package com.evdavel.foryouclub.ui.category;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.evdavel.foryouclub.ui.adapter.CategoryInfoChangeAdapter;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.evdavel.foryouclub.ui.widget.DragFlowLayout;
import com.evdavel.foryouclub.ui.widget.TopView;
import com.evdavel.foryouclub.util.CategoryGridlDecoration;
import com.evdavel.foryouclub.util.CircularAnimUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.List;

/**下钻商品列表界面
 */

public class CateGoodsActivity extends BaseActivity {

    /**
     * Request code passed to toLogin from toCart; onActivityResult reopens the cart when login
     * comes back with RESULT_OK.
     */
    private final static int REQUEST_TO_CART = 10020;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_comm_filter)
    LinearLayout filterLl;

    //购物车
    @BindView(R.id.fab_to_cart)
    CartView floatingActionButton;

//  空布局
    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;

    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;

    @BindView(R.id.dl_hot_search)
    DragFlowLayout dlHotSearch;

    @BindView(R.id.tv_comprehensive)
    TextView comprehensiveTv;

    @BindView(R.id.tv_sales)
    TextView saleTv;

    @BindView(R.id.tv_price)
    TextView priceTv;

    @BindView(R.id.root)
    RelativeLayout root;

    private CategoryInfoChangeAdapter adapter;

    /**
     * Page sent with the next request: set to 1 on refresh, raised by load-more, and lowered again
     * on failure when above 1.
     */
    private int currentPage = 1;


    /**
     * Only a price tap flips this; sales and comprehensive set it back to 0.
     */
    private int order;  //0:降序，1:升序

    private int key = 2; //1:销量排序,2:综合排序,3:价格排序

    /**
     * Starts as the intent's list and is changed in place by each response, followed by an adapter
     * notify call.
     */
    private List<GoodsModel> goodsList;

    private String keyword; // 关键词

    /**
     * List position scrolled to at the end of initView, read from the "bundle_from" extra with 0
     * as default.
     */
    private int pos;

    private GridLayoutManager manager;
    /**
     * Passed to adapter.setBig; toggled from the options menu, starting at true.
     */
    private boolean isLinear = true;
    private MenuItem managerMenuItem;
    private TopView topView;


    XLoadingView xLoadingView;

    String[] strings;

    private GoodsBiz goodsBiz;

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Wraps the recycler so content, error and no-network states can be shown in its place.
        xLoadingView = XLoadingView.wrap(recyclerView);

        goodsBiz = new GoodsBizImpl();

        adapter = new CategoryInfoChangeAdapter();
        root.setVisibility(View.VISIBLE);
        adapter.setOnGoodsClickListener(new CategoryInfoChangeAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel model) {
                Intent intent = new Intent(CateGoodsActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());
                intent.putExtra("bundle_from", "CategoryPage");
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView imageView, GoodsModel good) {
                // Without login the user is sent to log in with request code 0, which
                // onActivityResult ignores, so the add is not retried.
                if (AccountHelper.getInstance().isLogin()) {
                    addGoodsToCart(imageView, good);
                } else {
                    toLogin(0);
                }
            }
        });

        goodsList = getIntent().getParcelableArrayListExtra("bundle_extra");
        keyword = getIntent().getStringExtra("bundle_data");
        pos = getIntent().getIntExtra("bundle_from", 0);

        setTitle(keyword);
        filterLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // A single-span grid; switching the view style later changes only the adapter's item size,
        // not this span count.
        manager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(manager);
        adapter.setItems(goodsList, manager);
        recyclerView.addItemDecoration(new CategoryGridlDecoration(1));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, so the request asks for the next page
                // number; it steps back if the request fails.
                currentPage++;
                getGoodsListByKey(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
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

        floatingActionButton.refresh();


        // Overlay attached to the window, on which toCartAnimation draws the image flying to the
        // cart.
        topView = TopView.attach2Window(this);
        registerBroadcastReceiver();

        recyclerView.scrollToPosition(pos);
    }

    /**
     * Requests page currentPage for keyword with the current order and key; refresh true replaces
     * the list, false appends to it.
     */
    private void getGoodsListByKey(final boolean refresh) {
        goodsBiz.getGoodsListByKey(keyword, order, key, currentPage, "", new HttpCallBack<GoodsListModel>() {
            @Override
            public void onSuccess(GoodsListModel t) {
                dismissLoadingDialog();
                // An empty first page hides the list container and shows the empty-search layout
                // instead.
                if (refresh && t.getGoodsModels().isEmpty()) {
                    xLoadingView.showContent();
                    root.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                    llSearchEmpty.setVisibility(View.VISIBLE);

                    if (strings != null) {
                        for (int i = 0; i < strings.length; i++) {

                        }
                    }

                } else {
                    llSearchEmpty.setVisibility(View.GONE);
                    root.setVisibility(View.VISIBLE);
                    if (refresh) {
                        goodsList.clear();
                    } else {
                        // An empty page on load-more goes to noMore and returns before
                        // refreshCompleted and showContent.
                        if (t.getGoodsModels().isEmpty()) {
                            noMore(refreshLayout);
                            return;
                        }
                    }
                    // New items go after the old ones, e.g. 20 items plus a page of 20 inserts
                    // positions 20 to 39, so notifyItemRangeInserted(20, 20).
                    int lastP = goodsList.size();
                    goodsList.addAll(lastP, t.getGoodsModels());
                    if (refresh) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(lastP, t.getGoodsModels().size());
                    }
                    xLoadingView.showContent();
                }
                refreshCompleted();
            }

            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                // Steps back so the next load-more asks for the same page again, e.g. a failed
                // request for page 3 leaves currentPage at 2.
                if (currentPage > 1) {
                    currentPage--;
                }

                XToast.error(msg);
                refreshCompleted();

                // The message text is compared with the no_network string to pick between the
                // no-network and the general error view.
                if (msg.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category_list, menu);
        menu.findItem(R.id.action_search).setVisible(true);
        managerMenuItem = menu.findItem(R.id.action_manager);
        // The grid icon matches the starting isLinear value of true.
        managerMenuItem.setIcon(R.mipmap.ic_action_grid);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_manager) {
            switchLayoutManager(!isLinear);
        }
        // The base handler still runs for every item, including the manager toggle.
        boolean ret = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return ret;
    }

    /**
     * Ends both indicators, since either a refresh or a load-more may have started the request.
     */
    private void refreshCompleted() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * Sets the menu icon for the new mode (grid icon while linear, linear icon while not) and then
     * reapplies the adapter item size.
     */
    private void switchLayoutManager(boolean linearLayout) {
        if (linearLayout) {
            managerMenuItem.setIcon(R.mipmap.ic_action_grid);
        } else {
            managerMenuItem.setIcon(R.mipmap.ic_action_linear);
        }
        isLinear = linearLayout;

        switchLayoutManager(1);
    }

    /**
     * Passes isLinear to the adapter and rebinds every item so each redraws at the new size; the
     * layout manager itself is left unchanged.
     */
    public void switchLayoutManager(int spanCount) {
        adapter.setBig(isLinear);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }

    //综合排序， 销量排序， 价格
    @OnClick({R.id.tv_comprehensive, R.id.tv_sales, R.id.ll_price})
    public void comprehensive(View view) {
        // The clicked view's tag is parsed as an integer sort key matching the 1, 2 and 3 cases of
        // resetTextColor.
        String tag = (String) view.getTag();
        resetTextColor(Integer.valueOf(tag));
    }

    private void resetTextColor(int selectedKey) {
        // Tapping the sales or comprehensive sort that is already active does nothing; price
        // always passes so each tap flips the direction, e.g. from comprehensive with order 0 a
        // price tap gives order 1, the next gives 0.
        if (key == selectedKey && selectedKey != 3) return;
        key = selectedKey;
        switch (selectedKey) {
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
                order = order == 0 ? 1 : 0;
                comprehensiveTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                saleTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                priceTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                break;
        }
        // Updates the price arrow before reloading page 1 with the new key and order.
        refreshPriceDrawable();
        refreshGoodsList();
    }

    /**
     * Uses the neutral price icon unless price sort is active, in which case order 1 picks
     * splb_jg_s and order 0 picks splb_jg_x.
     */
    private void refreshPriceDrawable() {
        Drawable drawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg);
        if (key == 3) {
            if (order == 1) {
                drawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg_s);
            } else {
                drawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg_x);
            }
        }
        // setCompoundDrawables uses the drawable's bounds as they are, so they must be set before
        // the call.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        priceTv.setCompoundDrawables(null, null, drawable, null);
    }

    private void refreshGoodsList() {
        currentPage = 1;
        // autoRefresh ends in onRefresh, which itself also sets currentPage to 1 and calls
        // getGoodsListByKey(true).
        refreshLayout.autoRefresh();
    }

    public void toCartAnimation(ImageView view) {

        // The initial values are overwritten by getLocationInWindow, so the start point is the
        // image's top-left corner in window coordinates.
        int[] p0 = new int[]{view.getWidth() / 2, view.getHeight() / 2};
        view.getLocationInWindow(p0);

        int[] p2 = new int[]{0, 0};
        floatingActionButton.getLocationInWindow(p2);


        PointF startF = new PointF(p0[0], p0[1]);
        // The middle point takes the cart's x and the image's y; the three points go to TopView as
        // p0, p1 and p2.
        PointF p1F = new PointF(p2[0], p0[1]);
        PointF endF = new PointF(p2[0], p2[1]);

        TopView.AnimationInfo animationInfo = new TopView.AnimationInfo.Builder()
                .callback(new TopView.AnimationCallback() {
                    @Override
                    public void animationEnd() {
                        floatingActionButton.refresh();
                    }
                })
                .bitmap(((BitmapDrawable) view.getDrawable()).getBitmap())
                .p0(startF)
                .p1(p1F)
                .p2(endF)
                .create();

        topView.add(animationInfo);
    }

    private BroadcastReceiver receiver;

    /**
     * Refreshes the cart badge whenever a local "broadcast_refresh_cart_amount" broadcast arrives;
     * onDestroy unregisters it.
     */
    private void registerBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equals("broadcast_refresh_cart_amount")) {
                        floatingActionButton.refresh();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_refresh_cart_amount");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    private void addGoodsToCart(final ImageView view, GoodsModel root) {
        // The quantity comes from parsing getBasicBuyNum with Integer.valueOf; the response body
        // is JSON read with Gson.
        goodsBiz.addToCart(root.getId(), Integer.valueOf(root.getBasicBuyNum()), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                try {
                    AddCartModel addCartModel = new Gson().fromJson(t, AddCartModel.class);
                    if (addCartModel == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    // Cart data is stored only for code 200 with non-null data, while the
                    // animation below plays for any non-null response.
                    if (addCartModel.getCode() == 200) {
                        AddCartModel.DataBean cartModelNum = addCartModel.getData();
                        if (cartModelNum != null) {
                            AppHelper.setCartData(cartModelNum);
                        }
                    }
                    toCartAnimation(view);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        });
    }

    @OnClick(R.id.fab_to_cart)
    public void toCart() {
        // With login the cart opens with a circular reveal from the button; otherwise the user
        // logs in with REQUEST_TO_CART so the cart opens after login.
        if (AccountHelper.getInstance().isLogin()) {
            CircularAnimUtil.startActivity(this, new Intent(this, CartActivity.class), floatingActionButton, R.color.colorPrimary);
        } else {
            toLogin(REQUEST_TO_CART);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the badge count every time this screen comes back to the front.
        floatingActionButton.refresh();
    }

    @Override
    protected void onDestroy() {
        // The receiver is null if initView never ran, so unregistering is skipped then.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the REQUEST_TO_CART login acts, by calling toCart again.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TO_CART) {
                toCart();
            }
        }
    }
}
