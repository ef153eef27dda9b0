/*
 * Shows a paged search-result grid for a keyword and optional category id taken from the launching
 * intent, with sort tabs for comprehensive, sales and price, where price can flip between two
 * orders. initView wires one refresh/load-more listener that calls getGoodsListByKey, and the
 * shared fields currentPage, key and order decide what each request asks for. A sort-tab tap
 * updates key and order, resets the page and starts an auto-refresh, so the list reloads through
 * the same onRefresh path. When the first page comes back empty, an empty panel and a paged
 * recommendation list fed by getYouLike take its place. The cart badge on the floating button is
 * refreshed on resume, on a local broadcast and after adding to the cart, and most user actions
 * also send analytics events through scRecordPoint.
 */
package com.evdavel.foryouclub.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodsListModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.SubBanner;
import com.evdavel.foryouclub.ui.adapter.GirdGoodsInfoAdapter;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.evdavel.foryouclub.ui.widget.TopView;
import com.evdavel.foryouclub.util.CategoryGridlDecoration2;
import com.evdavel.foryouclub.util.CircularAnimUtil;
import com.evdavel.foryouclub.util.FullyGridLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XOutdatedUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class GoodsSearchActivity extends BaseActivity {

    @BindView(R.id.ll_comm_filter)
    LinearLayout filterLl;

    @BindView(R.id.tv_comprehensive)
    TextView comprehensiveTv;
    @BindView(R.id.tv_sales)
    TextView saleTv;
    @BindView(R.id.tv_price)
    TextView priceTv;
    /**
     * Not bound by annotation: initData creates it by wrapping recyclerView, and it switches that
     * area between content, error and no-network views.
     */
    XLoadingView xLoadingView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.fab_to_cart)
    CartView floatingActionButton;

    @BindView(R.id.ll_search_empty)
    LinearLayout llSearchEmpty;

    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;
    @BindView(R.id.ll_like)
    LinearLayout youlikeLl;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.like_refresh)
    RefreshLayout likerefreshLayout;


    @BindView(R.id.iv_like_activity)
    ImageView ivLikeActivity;

    @BindView(R.id.rv_like)
    RecyclerView likeRv;


    private GirdGoodsInfoAdapter adapter;
    private List<GoodsModel> goodsList;
    private GoodsBiz goodsBiz;

    private MenuItem managerMenuItem;
    private String keyword;
    private String gcId;
    private TopView topView;

    /**
     * Request code passed to toLogin by toCart; onActivityResult calls toCart again only when a
     * login comes back with RESULT_OK and this code.
     */
    private static final int REQUEST_TO_CART = 10020;

    private GridLayoutManager manager;
    private BroadcastReceiver receiver;
    /**
     * One-based page of the main list. onRefresh sets it to 1, onLoadmore raises it before the
     * request, and a failed load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * Starts at 2 so the comprehensive tab counts as selected, which lets resetTextColor ignore a
     * tap on that tab before any other tab is chosen.
     */
    private int key = 2; // 1 是销量，2是综合，3是价格
    /**
     * Holds 0 or 1 and is sent with key. Only the price tab changes it to 1; the sales and
     * comprehensive tabs put it back to 0.
     */
    private int order;
    /**
     * true maps to a span count of 1 and false to 2 in switchLayoutManager(boolean); the menu
     * action passes the opposite of the current value.
     */
    private boolean isLinear = true; //当前展示类型

    /**
     * Backing list handed to youLikeAdapter. getYouLike changes it in place and then notifies the
     * adapter, so the adapter keeps seeing the same list object.
     */
    private List<GoodsModel> likeList = new ArrayList<>();
    private GirdGoodsInfoAdapter youLikeAdapter;
    /**
     * Page of the recommendation list, counted apart from currentPage; only the recommendation
     * load-more raises it.
     */
    private int page = 1;
    /**
     * Filled in initLikeList from saved preferences and read by goActivity when the banner row is
     * tapped.
     */
    SubBanner subBanner;

    @Override
    public int getLayoutId() {
        return R.layout.layout_comm_recyclerview_with_refresh;
    }

    /**
     * initView uses the adapter and goodsList built here, so this method has to run before it.
     */
    @Override
    public void initData(Bundle bundle) {
        xLoadingView = XLoadingView.wrap(recyclerView);
        goodsBiz = new GoodsBizImpl();
        adapter = new GirdGoodsInfoAdapter();
        goodsList = new ArrayList<>();
        adapter.setOnGoodsClickListener(new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel model) {
                try {
                    // ClickNumber is the model's position in goodsList from indexOf, which would
                    // be -1 if the model were not in the list. A JSON error is only logged, and
                    // the navigation below still happens.
                    scRecordPoint("searchResultClick", AppHelper.getRecordJson("keyWord", keyword)
                        .put("ClickNumber", goodsList.indexOf(model))
                        .put("commodity_id", model.getId())
                        .put("commodity_name", model.getName()));
                }catch (JSONException e){
                    e.printStackTrace();
                }

                Intent intent = new Intent(GoodsSearchActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());
                intent.putExtra("bundle_from", "SearchResult");
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView imageView, GoodsModel model) {

                // A logged-out user is sent to login with request code 0. onActivityResult handles
                // no case for that code, so the add is not retried after login.
                if (AccountHelper.getInstance().isLogin()) {

                    addGoodsToCart(imageView, model);
                } else {
                    toLogin(0);
                }
            }
        });
        // keyword comes from the "bundle_data" extra and gcId from "bundle_id". Either is null if
        // the extra is absent, and both go into every list request.
        keyword = getIntent().getStringExtra("bundle_data");
        gcId = getIntent().getStringExtra("bundle_id");
        setTitle(keyword);
        filterLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        scPage = "SearchResultPage";
        // The grid starts with two columns. switchLayoutManager later changes only the span count
        // of this same manager.
        manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        adapter.setItems(goodsList);
        recyclerView.setAdapter(adapter);
        // One listener serves both gestures. A refresh restarts at page 1 and replaces the list,
        // while a load-more appends the next page.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request is made. A failed load-more rolls
                // it back.
                currentPage++;
                getGoodsListByKey(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                getGoodsListByKey(true);
            }
        });

        // The retry button starts an auto-refresh, so it goes through onRefresh and reloads from
        // page 1.
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                refreshLayout.autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The first load calls getGoodsListByKey directly instead of using autoRefresh, and
        // showLoading covers the screen until the callback dismisses it.
        showLoading();

        getGoodsListByKey(true);
        floatingActionButton.refresh();

        // The window overlay made here is where toCartAnimation adds its flying image.
        topView = TopView.attach2Window(this);
        registerBroadcastReceiver();

        // Sets up the recommendation list and banner now. Recommendations are only fetched when a
        // refresh returns no goods, or later by their own load-more.
        initLikeList();
    }

    /**
     * Sends keyword, order, key, currentPage and gcId. isRefresh decides whether the response
     * replaces the list or is appended, and how the adapter is notified.
     */
    private void getGoodsListByKey(final boolean isRefresh) {
        goodsBiz.getGoodsListByKey(keyword, order, key, currentPage, gcId, new HttpCallBack<GoodsListModel>() {
            @Override
            public void onSuccess(GoodsListModel model) {
                dismissLoadingDialog();
                xLoadingView.showContent();

                // An empty first page turns off both pull gestures, so the empty panel stays in
                // place and the recommendation list fills the screen instead.
                if (isRefresh && model.getGoodsModels().isEmpty()) {
                    refreshLayout.finishRefresh();
                    llSearchEmpty.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableLoadmore(false);
                    refreshLayout.setEnableRefresh(false);

                    getYouLike();
                } else {
                    llSearchEmpty.setVisibility(View.GONE);
                    if (isRefresh) {
                        goodsList.clear();
                    } else {
                        // An empty load-more page returns early, so both refreshCompleted and the
                        // searchRequest event are skipped, and currentPage stays at the page that
                        // was asked for.
                        if (model.getGoodsModels().isEmpty()) {
                            noMore(refreshLayout);
                            return;
                        }
                    }
                    // New items go after the current end. For example, with 20 items shown and 20
                    // more returned, startIndex is 20, the list grows to 40, and
                    // notifyItemRangeInserted(20, 20) animates only the new rows.
                    int startIndex = goodsList.size();

                    goodsList.addAll(startIndex, model.getGoodsModels());
                    if (isRefresh) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemRangeInserted(startIndex, model.getGoodsModels().size());
                    }
                    xLoadingView.showContent();
                }
                // The searchRequest event is sent only for refreshes. hasResult is read from
                // goodsList after this response, the bundle_type extra fills isHistory,
                // bundle_from fills isRecommend, and both extras default to false.
                if (isRefresh)
                    scRecord(keyword, !goodsList.isEmpty(), getIntent().getBooleanExtra("bundle_type",false), getIntent().getBooleanExtra("bundle_from",false));
                refreshCompleted();
            }

            @Override
            public void onFailed(String msg) {
                // Rolls back the increment made in onLoadmore. A refresh already uses page 1, so
                // nothing needs undoing there.
                if (!isRefresh) currentPage--;
                dismissLoadingDialog();
                XToast.error(msg);
                refreshCompleted();
                // The loading view is chosen by comparing the message text with the no_network
                // string; any other message shows the generic error view.
                if (msg.equals(getString(R.string.no_network)))
                    xLoadingView.showNoNetwork();
                else xLoadingView.showError();
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action_manager item flips the layout mode. Every item, this one included, is then
        // passed to the superclass and to the analytics menu tracker.
        if (item.getItemId() == R.id.action_manager) {
            switchLayoutManager(!isLinear);
        }
        boolean flag=super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return flag;
    }

    /**
     * Both indicators are closed because the callback does not know whether a refresh or a
     * load-more started the request.
     */
    private void refreshCompleted(){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * Shows the icon for the mode the user can switch to, stores the flag, then maps true to 1
     * column and false to 2.
     */
    private void switchLayoutManager(boolean isLinear) {
        if (isLinear) {
            managerMenuItem.setIcon(R.mipmap.ic_action_grid);
        } else {
            managerMenuItem.setIcon(R.mipmap.ic_action_linear);
        }
        this.isLinear = isLinear;
        switchLayoutManager(isLinear ? 1 : 2);
    }

    /**
     * Changes the columns of the existing manager and re-notifies every item so the visible rows
     * are laid out again at the new width.
     */
    public void switchLayoutManager(int spanCount) {
        manager.setSpanCount(spanCount);
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }


    /**
     * Each tab's tag has to be a numeric string ("1", "2" or "3"), because Integer.valueOf would
     * throw on anything else.
     */
    @OnClick({R.id.tv_comprehensive, R.id.tv_sales, R.id.tv_price})
    public void comprehensive(View view) {
        resetTextColor(Integer.valueOf((String) view.getTag()));
    }

    private void resetTextColor(int key) {
        // A tap on the tab that is already active does nothing, except on price, where each tap
        // flips order. Coming from sales or comprehensive, order is 0, so the first price tap sets
        // it to 1, and a second tap sets it back to 0.
        if (this.key == key && key != 3) return;
        this.key = key;
        // An unknown key still replaces this.key and reloads the list, but leaves the tab colours
        // and order as they were.
        switch (key) {
            case 1: //销量
                order = 0;
                comprehensiveTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                saleTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                priceTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                break;
            case 2: //综合
                order = 0;
                comprehensiveTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                saleTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                priceTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                break;
            case 3: //价格
                order = order == 0 ? 1 : 0;
                comprehensiveTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                saleTv.setTextColor(XOutdatedUtils.getColor(R.color.title));
                priceTv.setTextColor(XOutdatedUtils.getColor(R.color.colorPrimary));
                break;
            default:
                break;
        }
        // The price icon is updated before the reload so it matches the order that the new request
        // sends.
        refreshPriceDrawable();
        refreshGoodsList();
    }

    private void refreshPriceDrawable() {
        Drawable priceDrawable;
        // The neutral icon is used unless price is the active key. Under price, order 1 picks the
        // _s variant and order 0 picks the _x variant.
        priceDrawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg);
        if (key == 3) {
            if (order == 1) {
                priceDrawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg_s);
            } else
                priceDrawable = XOutdatedUtils.getDrawable(R.mipmap.splb_jg_x);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; without this the icon would have empty bounds.
        priceDrawable.setBounds(0, 0, priceDrawable.getMinimumWidth(), priceDrawable.getMinimumHeight());
        priceTv.setCompoundDrawables(null, null, priceDrawable, null);
    }


    /**
     * Resets the page before starting the auto-refresh, which runs onRefresh and so
     * getGoodsListByKey(true).
     */
    private void refreshGoodsList() {
        currentPage = 1;
        refreshLayout.autoRefresh();
    }


    public void toCartAnimation(ImageView imageView) {
        // getLocationInWindow overwrites both entries, so p0 ends up as the image's top-left
        // corner in window coordinates. p1 takes the cart's x and the image's y, giving a corner
        // point between the start and the cart.
        int[] p0 = new int[]{imageView.getWidth() / 2, imageView.getHeight() / 2};
        imageView.getLocationInWindow(p0);
        int[] p2 = new int[]{0, 0};      //购物车的坐标
        floatingActionButton.getLocationInWindow(p2);
        PointF p0F = new PointF(p0[0], p0[1]);
        PointF p1F = new PointF(p2[0], p0[1]);
        PointF p2F = new PointF(p2[0], p2[1]);

        // The image's drawable is cast to BitmapDrawable, so it has to hold a bitmap. When the
        // animation ends the callback refreshes the cart badge.
        TopView.AnimationInfo info = new TopView.AnimationInfo.Builder()
                .callback(new TopView.AnimationCallback() {
                    @Override
                    public void animationEnd() {
                        floatingActionButton.refresh();
                    }
                })
                .bitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap())
                .p0(p0F)
                .p1(p1F)
                .p2(p2F)
                .create();

        topView.add(info);
    }

    /**
     * Registered from initView and unregistered in onDestroy. Any local broadcast with this action
     * makes the cart badge reload.
     */
    private void registerBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equals("broadcast_refresh_cart_amount")) {
                    floatingActionButton.refresh();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_refresh_cart_amount");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }


    private void addGoodsToCart(ImageView imageView, GoodsModel model) {
        try {
            // vip_price and vip_price_plus swap sources on isZxMember: when it is 0, price is vip
            // and otherPrice is plus, otherwise the reverse. discount_price is empty when
            // pointPrice equals price.
            scRecordPoint("add_cart", AppHelper.getRecordJson("commodity_id", model.getId())
                .put("shoppingcart_entrance", "SearchResultPage")
                .put("commodity_name", model.getName())
                .put("commodity_quantity", model.getBasicBuyNum())
                .put("first_commodity", model.getGcName1())
                .put("second_commodity", model.getGcName2())
                .put("original_price", model.getLinePrice())
                .put("vip_price", model.getIsZxMember() == 0 ? model.getPrice() : model.getOtherPrice())
                .put("vip_price_plus", model.getIsZxMember() == 0 ? model.getOtherPrice() : model.getPrice())
                .put("discount_price", model.getPointPrice().equals(model.getPrice()) ? "" : model.getPointPrice()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        goodsBiz.addToCart(model.getId(), Integer.valueOf(model.getBasicBuyNum()), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    // Gson returns null for an empty body. Malformed JSON throws instead and falls
                    // into the catch below, which shows the failure.
                    AddCartModel addCartModel = new Gson().fromJson(json, AddCartModel.class);
                    if (addCartModel == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    // Code 200 counts as success: the returned cart data is stored when present
                    // and the server message is shown as success. Any other code shows the server
                    // message as an error.
                    if(addCartModel.getCode() == 200){
                        AddCartModel.DataBean data = addCartModel.getData();
                        if(data != null) {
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
                // Runs after both the success and error branches, but the early return for a null
                // model skips it.
                floatingActionButton.refresh();
            }

            // A request failure only shows the message; the cart badge is not refreshed on this
            // path.
            @Override
            public void onFailed(String msg) {
                dismissLoadingDialog();
                XToast.error(msg);
            }
        });
    }

    /**
     * A logged-in user gets the cart with a circular reveal started from the floating button.
     * Otherwise the login result comes back through onActivityResult, which opens the cart.
     */
    @OnClick(R.id.fab_to_cart)
    public void toCart() {
        if (AccountHelper.getInstance().isLogin()) {
            Intent intent = new Intent(this, CartActivity.class);
            CircularAnimUtil.startActivity(this, intent, floatingActionButton, R.color.colorPrimary);
        } else {
            toLogin(REQUEST_TO_CART);
        }
    }

    /**
     * Refreshing here makes the badge catch up with cart changes made while this screen was in the
     * background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        floatingActionButton.refresh();
    }

    /**
     * The receiver is removed before the superclass tears the activity down; the null check covers
     * the case where initView never registered it.
     */
    @Override
    protected void onDestroy() {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_TO_CART) {
            toCart();
        }
    }

    /**
     * subBanner is created in initLikeList during initView. A banner with an empty data value is
     * ignored.
     */
    @OnClick(R.id.ll_like)
    public void goActivity() {
        if(!TextUtils.isEmpty(subBanner.getData_value())){
            foryouclub_click(subBanner.getData_type(),subBanner.getData_value(),subBanner.getTitle(),"");
        }
    }

    private void initLikeList(){
        // Every field defaults to an empty string when the preference is unset, and the banner
        // image is only loaded when its URL is not empty.
        subBanner = new SubBanner((String) XPreferencesUtils.get("banner_title",""),(String) XPreferencesUtils.get("banner_type",""),(String) XPreferencesUtils.get("banner_value",""),(String) XPreferencesUtils.get("banner_img",""));
        if(subBanner != null && !TextUtils.isEmpty(subBanner.getImg_url()))
            ImageLoader.load(this, subBanner.getImg_url(), ivLikeActivity);

        youLikeAdapter = new GirdGoodsInfoAdapter();
        youLikeAdapter.setItems(likeList);
        likeRv.setBackgroundColor(Color.parseColor("#F5F4F4"));
        likeRv.setLayoutManager(new FullyGridLayoutManager(this, 2));
        likeRv.addItemDecoration(new CategoryGridlDecoration2(1));
        // The recommendation page is raised before the request, and getYouLike's onFailed lowers
        // it again when it is above 1.
        likerefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getYouLike();
            }
        });
        likeRv.setAdapter(youLikeAdapter);
        // Clicks here send a commodityClick event tagged with the search page, then open the same
        // detail screen as the main results.
        youLikeAdapter.setOnGoodsClickListener(new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel model) {
                try {
                    scRecordPoint("commodityClick", AppHelper.getRecordJson("commodity_id", model.getId())
                        .put("current_page", "SearchResultPage")
                        .put("commodity_name", model.getName())
                        .put("commodity_quantity", model.getBasicBuyNum())
                        .put("first_commodity", model.getGcName1())
                        .put("second_commodity", model.getGcName2())
                        .put("original_price", model.getLinePrice())
                        .put("original_price", model.getLinePrice())
                        .put("vip_price", model.getIsZxMember() == 0 ? model.getPrice() : model.getOtherPrice())
                        .put("vip_price_plus", model.getIsZxMember() == 0 ? model.getOtherPrice() : model.getPrice())
                        .put("discount_price", model.getPointPrice().equals(model.getPrice()) ? "" : model.getPointPrice()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(GoodsSearchActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", model.getId());
                intent.putExtra("bundle_from", "SearchResult");
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView imageView, GoodsModel model) {

                // Sends the same add_cart event and request as addGoodsToCart, but neither
                // callback refreshes the cart badge, and a logged-out user goes to login with
                // request code 1, which onActivityResult does not handle.
                if (AccountHelper.getInstance().isLogin()) {

                    try {
                        scRecordPoint("add_cart", AppHelper.getRecordJson("commodity_id", model.getId())
                        .put("shoppingcart_entrance", "SearchResultPage")
                        .put("commodity_name", model.getName())
                        .put("commodity_quantity", model.getBasicBuyNum())
                        .put("first_commodity", model.getGcName1())
                        .put("second_commodity", model.getGcName2())
                        .put("original_price", model.getLinePrice())
                        .put("original_price", model.getLinePrice())
                        .put("vip_price", model.getIsZxMember() == 0 ? model.getPrice() : model.getOtherPrice())
                        .put("vip_price_plus", model.getIsZxMember() == 0 ? model.getOtherPrice() : model.getPrice())
                        .put("discount_price", model.getPointPrice().equals(model.getPrice()) ? "" : model.getPointPrice()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    goodsBiz.addToCart(model.getId(), Integer.valueOf(model.getBasicBuyNum()), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String json) {
                            try {
                                AddCartModel addCartModel = new Gson().fromJson(json, AddCartModel.class);
                                if (addCartModel == null) {
                                    XToast.error("添加购物车失败");
                                    return;
                                }
                                if(addCartModel.getCode() == 200){
                                    AddCartModel.DataBean data = addCartModel.getData();
                                    if(data != null) {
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
     * Each response sends a commodityShow event, even an empty one, then closes the load-more
     * indicator before the list is updated.
     */
    private void getYouLike() {
        goodsBiz.getYouLike(page, new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> models) {
                try {
                    scRecordPoint("commodityShow", AppHelper.getRecordJson("current_page", "搜索结果页")
                    .put("current_module_name", "猜你喜欢"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                likerefreshLayout.finishLoadmore();
                // An empty page ends paging. On page 1 it also hides the whole recommendation
                // section, because there is nothing to show.
                if (models.isEmpty()) {
                    noMore(likerefreshLayout);
                    if (page == 1) {
                        youlikeLl.setVisibility(View.GONE);
                    }
                } else {
                    youlikeLl.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        likeList.clear();
                        likeList.addAll(models);
                        youLikeAdapter.notifyDataSetChanged();
                    } else {
                        // Appends after the adapter's current count. For example, with 10 shown
                        // and 10 returned on page 2, it inserts the range from 10 to 19.
                        int startIndex = youLikeAdapter.getItemCount();
                        likeList.addAll(models);
                        youLikeAdapter.notifyItemRangeInserted(startIndex, models.size());
                    }
                    // Clearing the finished flag after a non-empty page lets the user keep loading
                    // more.
                    likerefreshLayout.setLoadmoreFinished(false);

                }
            }

            @Override
            public void onFailed(String msg) {
                // Rolls back the increment made by load-more, but never lets the page go below 1.
                if (page > 1) {
                    page--;
                }
                XToast.error(msg);
                likerefreshLayout.finishLoadmore();
            }
        });
    }

    private void scRecord(String keyWord, boolean isResult, boolean isHistory, boolean isRecommend){
        //        "searchRequest",记录搜索结果的完成事件
        //
        //        keyWord :搜索框输入的内容
        //
        //        hasResult:：是否有搜搜结果
        //
        //        ：isHistory是否是历史搜索
        //
        //        isRecommend ：是否是热门推荐搜索

        try {
            // A JSON error while building the event is only logged, and the searchRequest event is
            // then not sent.
            scRecordPoint("searchRequest", AppHelper.getRecordJson("keyWord", keyWord)
                .put("hasResult", isResult)
                .put("isRecommend", isRecommend)
                .put("isHistory", isHistory));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
