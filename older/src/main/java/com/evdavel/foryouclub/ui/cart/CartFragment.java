/*
 * Shows the shopping cart screen. It loads the cart from the server through GoodsBiz, splits the
 * groups into a regular list and a "换购" list, and redraws totals, selection and member notes from
 * each response. Item actions (quantity change, select, delete, select all) are sent to the
 * server, and the returned cart model goes back into freshCartList, so the screen shows the last
 * server answer. Checkout first runs an order precheck. Warnings open a popup whose own edits
 * re-run the precheck until it passes or is dismissed, and every dismissal refreshes the cart. A
 * paged "you may like" grid and a bound-goods list share the same pull-to-refresh layout.
 */
package com.evdavel.foryouclub.ui.cart;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.base.BaseLazyLoadFragment;
import com.evdavel.foryouclub.base.ImageLoader;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.CartBuyMoreListModel;
import com.evdavel.foryouclub.model.CartNumModel;
import com.evdavel.foryouclub.model.EmptyBean;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.SubBanner;
import com.evdavel.foryouclub.model.request.NewCartModel;
import com.evdavel.foryouclub.model.response.PrecheckOrderRes;
import com.evdavel.foryouclub.ui.adapter.BuyMoreCartInfoAdapter;
import com.evdavel.foryouclub.ui.adapter.CartBindGoodsAdapter;
import com.evdavel.foryouclub.ui.adapter.CartHeaderAdapter;
import com.evdavel.foryouclub.ui.adapter.CartListAdapter;
import com.evdavel.foryouclub.ui.adapter.GirdGoodsInfoAdapter;
import com.evdavel.foryouclub.ui.adapter.WarnGoodsListAdapter;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.CouDanActivity;
import com.evdavel.foryouclub.ui.home.LoginActivity;
import com.evdavel.foryouclub.ui.mine.card.GetCardMainActivity;
import com.evdavel.foryouclub.ui.order.NewMakeOrderActivity;
import com.evdavel.foryouclub.ui.special.MustBuyActivity;
import com.evdavel.foryouclub.ui.widget.RLScrollView;
import com.evdavel.foryouclub.util.CategoryGridlDecoration2;
import com.evdavel.foryouclub.util.CommBottomDecoration;
import com.evdavel.foryouclub.util.FullyGridLayoutManager;
import com.evdavel.foryouclub.util.PointUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.XPreferencesUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.utils.http.XHttp;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CartFragment extends BaseLazyLoadFragment {

    /**
     * Request code passed to the fragment's own toLogin when a logged-out user taps the member
     * upgrade entry.
     */
    private static final int REQUEST_TO_ORDER = 10007;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.tv_amount)
    TextView amountTv;
    @BindView(R.id.ll_like)
    LinearLayout youlikeLl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_go_up_level)
    TextView tvGoUpLevel;
    @BindView(R.id.rv_like)
    RecyclerView likeRv;
    @BindView(R.id.cb_check_all)
    CheckBox checkAllCb;
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    @BindView(R.id.tv_reduce_info)
    TextView tvReduceInfo;
    @BindView(R.id.tv_vip_note)
    TextView tvVipNote;
    @BindView(R.id.tv_vip_like_good_zxprice)
    TextView tvVipLikeGoodZxprice;
    @BindView(R.id.rl_goods_bind)
    RelativeLayout goodsBindRl;
    @BindView(R.id.rv_goods_about)
    RecyclerView goodsBindRv;
    @BindView(R.id.tv_goods_num)
    TextView goodsNumTv;
    @BindView(R.id.rv_settlement)
    RelativeLayout settlementRl;
    @BindView(R.id.ll_to_pay)
    LinearLayout toPayLl;
    @BindView(R.id.iv_like_activity)
    ImageView ivLikeActivity;
    @BindView(R.id.scrollView)
    RLScrollView scrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buy_more_cart_list)
    RecyclerView buy_more_cart_list;
    @BindView(R.id.ll_empty_cart)
    LinearLayout emptyCartLl;
    @BindView(R.id.rv_header)
    RecyclerView rv_header;
    @BindView(R.id.tv_amount_hj)
    TextView tv_amount_hj;
    @BindView(R.id.ll_vip_like_good_zxprice)
    RelativeLayout llVipLikeGoodZxprice;
    @BindView(R.id.tv_empty_left)
    TextView emptyLeftTv;
    @BindView(R.id.tv_empty_right)
    TextView emptyRightTv;
    @BindView(R.id.content)
    LinearLayout contentLl;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    /**
     * Created in initData by wrapping contentLl. It switches between the content, error and
     * no-network states, and its retry button starts a pull-to-refresh.
     */
    XLoadingView xLoadingView;

    private GoodsBiz goodsBiz;
    /**
     * True while the bottom bar is in delete mode. Only initEditCar(true) toggles it, and toPay
     * reads it to choose between deleting the selected items and checking out.
     */
    private boolean isEditing;
    /**
     * Mirrors the last server answer (select_num equals num). A click on checkAllCb sends the
     * opposite of this value, and a failed request resets the checkbox to it.
     */
    private boolean isCheckAll;
    private CartListAdapter mAdapter;        // 普通满减
    private BuyMoreCartInfoAdapter mBuyMoreCartInfoAdapter;        //临期商品换购
    private CartHeaderAdapter mHeadAdapter;
    /**
     * Both lists are created once and handed to their adapters. freshCartList clears and refills
     * these same objects before notifying, instead of replacing them.
     */
    private List<NewCartModel.CartListBean> mCartList,mCartBuyMoreList;

    /**
     * Cached by freshCartList from vip_reduce and vip_point_reduce, so initEditCar can decide on
     * the member savings row when edit mode is toggled later without a new response.
     */
    private String mTotalReduce;
    private int mTotalPointReduce;

    private BroadcastReceiver receiver;
    SubBanner subBanner;

    /**
     * Read from the "bundle_from" argument; when true, initView does not add the status bar
     * padding.
     */
    private boolean fromOther;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The banner is rebuilt from four preference strings, each defaulting to empty text, so
        // its image is loaded only when a URL has been stored.
        subBanner = new SubBanner((String) XPreferencesUtils.get("banner_title", ""),
                (String) XPreferencesUtils.get("banner_type", ""),
                (String) XPreferencesUtils.get("banner_value", ""),
                (String) XPreferencesUtils.get("banner_img", ""));
        if(subBanner != null && !TextUtils.isEmpty(subBanner.getImg_url())){
            ImageLoader.load(getActivity(),subBanner.getImg_url(),ivLikeActivity);
        }
        if(getArguments() != null){
            fromOther = getArguments().getBoolean("bundle_from");
        }

        // Must run before any network callback uses xLoadingView and before initView sets its
        // retry listener.
        xLoadingView = XLoadingView.wrap(contentLl);
        goodsBiz = new GoodsBizImpl();

        mCartList = new ArrayList<>();              //普通满减
        mAdapter = new CartListAdapter();
        initCartListListener();
        // Listeners are attached before the list is bound, so the adapter has its handlers from
        // the first bind.
        mAdapter.setCartBindGoodses(mCartList);

        mCartBuyMoreList = new ArrayList<>();       //临期商品换购
        mBuyMoreCartInfoAdapter = new BuyMoreCartInfoAdapter();
        initBuyMoreCartListListener();
        mBuyMoreCartInfoAdapter.setCartBindGoodses(mCartBuyMoreList);

        ((BaseActivity) getActivity()).scPage = "ShoppingCartPage";
        // The page name is set both on the host activity and on this fragment for event tracking.
        scPage = "ShoppingCartPage";//神策埋点
        prePage = "cartPage";
        prePageCN = "购物车页";
        // On a local "broadcast_logout" broadcast, the cart lists are emptied at once and the
        // empty-cart block is shown without a server call. The receiver is unregistered in
        // onDestroy.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the logout action is handled; the filter below registers no other action.
                switch (intent.getAction()) {
                    case "broadcast_logout":
                        mCartList.clear();
                        mAdapter.notifyDataSetChanged();

                        mCartBuyMoreList.clear();
                        mBuyMoreCartInfoAdapter.notifyDataSetChanged();

                        emptyCartLl.setVisibility(View.VISIBLE);
                        ivLikeActivity.setVisibility(View.VISIBLE);
                        Log.i("receiver", "BROADCAST_LOGIN_OTHER");
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_logout");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);

        // The checkout-warning popup is built once here and reused by showCheckGoodsPop and
        // precheckOrder.
        initCheckGoodsPopWindow(getActivity());
    }

    @Override
    public void initView() {
        // fromOther is read in initData, which runs first, so its value is already set for this
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !fromOther) {
            addStatusBar();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setAutoMeasureEnabled(true);
        // Auto-measure is on and nested scrolling is off, so the list lays out at full height
        // inside the outer scroll view, which does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new CommBottomDecoration(XDensityUtils.dp2px(10)));
        recyclerView.setAdapter(mAdapter);

        buy_more_cart_list.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.LayoutManager buyMoreLayoutManager = new LinearLayoutManager(getContext());
        buyMoreLayoutManager.setAutoMeasureEnabled(true);
        buy_more_cart_list.setNestedScrollingEnabled(false);
        buy_more_cart_list.setLayoutManager(buyMoreLayoutManager);
        buy_more_cart_list.addItemDecoration(new CommBottomDecoration(XDensityUtils.dp2px(10)));
        buy_more_cart_list.setAdapter(mBuyMoreCartInfoAdapter);

        titleLeft.setVisibility(View.GONE);
        // The back arrow shows only when the host activity was started with jump_type
        // "need_back_btn"; otherwise it stays hidden.
        String jumpType = getActivity().getIntent().getStringExtra("jump_type");
        if (jumpType != null && jumpType.equals("need_back_btn")) {
            titleLeft.setVisibility(View.VISIBLE);
        }
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rv_header.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getContext().getResources().getDrawable(R.drawable.shape_cart_list_decoration));
        rv_header.addItemDecoration(divider);

        // Pull-to-refresh resets the like-grid paging to page 1 and reloads both the cart and the
        // first like page. It also drops focus from any quantity field the adapter reports as
        // active and hides the keyboard.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getNewCartList();
                if(mAdapter.getCurrentNumEt() != null){
                    mAdapter.getCurrentNumEt().clearFocus();
                }
                getYouLike();
                hideSoftInput();
            }
        });
        // The click does not use the box's own toggled state. It sends "0" when everything is
        // already selected and "1" otherwise, and the server's answer then sets the box through
        // freshCartList.
        checkAllCb.setOnClickListener(v -> {
            scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "SelectAll"));
            checkAllCartList(isCheckAll ? "0" : "1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                refreshLayout.autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Touches on the container hide the keyboard and clear the active quantity field.
        // Returning true consumes the event.
        getView().findViewById(R.id.ll_container).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftInput();
                if (mAdapter.getCurrentNumEt() != null) {
                    mAdapter.getCurrentNumEt().clearFocus();
                }
                return true;
            }
        });

        initBindGoodsList();
        initLikeList();
        // Any scroll closes rows that are swiped open and hides the keyboard.
        scrollView.setOnScrollListener(new RLScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (mAdapter != null) {
                    mAdapter.closeAllItem();
                    hideSoftInput();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is reloaded each time the fragment resumes, for example after returning from
        // the goods or order screens. getNewCartList returns at once when no user is logged in.
        getNewCartList();
    }

    /**
     * new BigDecimal(double) takes the exact binary value of each argument, so the result is the
     * exact sum rounded once to the nearest double.
     */
    public static double add(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(value1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(value2));
        return b1.add(b2).doubleValue();//返回double值
    }

    /**
     * Works like add: the exact product of both binary values, rounded once by doubleValue.
     */
    public static double mul(double val1, double val2) {
        BigDecimal b1 = new BigDecimal(Double.valueOf(val1));
        BigDecimal b2 = new BigDecimal(Double.valueOf(val2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 购物车列表接口 下拉刷新
     */
    public void getNewCartList() {

        //判断是否登陆，没登陆，不发送请求
        if (!AccountHelper.getInstance().isLogin()){
            // The spinner must still be stopped here; otherwise a pull-to-refresh by a logged-out
            // user would keep spinning.
            refreshLayout.finishRefresh();
            return;
        }

        // On success the returned model goes straight into freshCartList, which also ends the
        // refresh and the loading dialog.
        goodsBiz.getCartList(new HttpCallBack<NewCartModel>() {
            @Override
            public void onSuccess(NewCartModel cartModel) {
                freshCartList(cartModel);
            }

            @Override
            public void onFailed(String error) {
                // The callback can arrive after the fragment is detached, when getString and the
                // views would fail, so it returns early.
                if(!isAdded()){
                    return;
                }
                // The error text is compared with the no_network resource string to choose the
                // no-network page over the generic error page.
                if(error.equals(getString(R.string.no_network))){
                    xLoadingView.showNoNetwork();
                }else{
                    xLoadingView.showError();
                }
                XToast.error(error);
                refreshLayout.finishRefresh();
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 刷新购物车
     *
     * @param model 购物车列表model
     */
    public void freshCartList(@NonNull NewCartModel model) {
            // Redraws the cart from one server model. Load, update, delete, select-all and header
            // add all end here, so this method also finishes the refresh and dismisses the loading
            // dialog.
            xLoadingView.showContent();
            mCartList.clear();
            mCartBuyMoreList.clear();
            // The header adapter and its listener are created for the first model only; later
            // models just replace its tips through setNewData.
            if (mHeadAdapter == null) {
                mHeadAdapter = new CartHeaderAdapter(getContext(), model.cart_tips);
                mHeadAdapter.setItemListener(new CartHeaderAdapter.OnItemClickListener() {
                    @Override
                    public void onUrl(String url) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), BaseJsWebviewActivity.class);
                        intent.putExtra("bundle_id", url);
                        startActivity(intent);
                    }

                    @Override
                    public void onCoudanWithId(int type, NewCartModel.CartTipsBean dataBean) {
                        // Tip type 1 goes to jumpCoudan. Type 4 goes there only when
                        // url_info.value parses above zero (for example "12.5"), and otherwise
                        // goes to jumpRepurchase. Other types do nothing here.
                        if(type == 1){
                            jumpCoudan(type,dataBean);
                        }else if(type == 4){
                            // 有凑单金额跳转凑单，否则跳转换购
                            if(dataBean.url_info.value != null && Double.parseDouble(dataBean.url_info.value) > 0){
                                jumpCoudan(type, dataBean);
                            }else {
                                jumpRepurchase(type, dataBean);
                            }
                        }
                    }

                    @Override
                    public void onHotSale(NewCartModel.CartTipsBean dataBean) {
                        // Hot-sale tips reuse the type 1 path of jumpCoudan.
                        jumpCoudan(1, dataBean);
                    }

                    @Override
                    public void onGoods(CartBuyMoreListModel bean) {
                        scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "Click"));
                        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                        intent.putExtra("bundle_id", bean.getGoods_id());
                        intent.putExtra("bundle_from", "ProAdded");
                        startActivity(intent);
                    }
                    @Override
                    public void onAddToCart(int type, CartBuyMoreListModel bean) {
                        // The tip's type is forwarded as addToCart's second argument, and the
                        // goods' basic quantity is used as the amount.
                        if (AccountHelper.getInstance().isLogin()) {
                            addToCart(bean.getGoods_id(), type,bean.getAsoi_po_basic_qty());
                        } else {
                            ((BaseActivity) getActivity()).toLogin(1);
                        }
                    }
                });

                rv_header.setAdapter(mHeadAdapter);
            } else {
                mHeadAdapter.setNewData(model.cart_tips);
            }

        if (model.cart_list != null && model.cart_list.size() > 0) {
            settlementRl.setVisibility(View.VISIBLE);
            emptyCartLl.setVisibility(View.GONE);
            ivLikeActivity.setVisibility(View.GONE);

            // 换购分组放入换购列表，其余放入普通列表
            for (int index = 0; index<model.cart_list.size(); index++){
                if (model.cart_list.get(index).group_name.equals("换购")){
                    mCartBuyMoreList.add(model.cart_list.get(index));
                }else {
                    mCartList.add(model.cart_list.get(index));
                }
            }
        } else {
            settlementRl.setVisibility(View.GONE);
            emptyCartLl.setVisibility(View.VISIBLE);
            ivLikeActivity.setVisibility(View.VISIBLE);
            // btn_list needs at least two entries. With fewer, get throws and the exception is
            // logged, and any button not yet reached keeps its previous label and listener.
            try{
                if (model.btn_list != null) {
                    NewCartModel.BtnListBean leftBtnBean = model.btn_list.get(0);
                    emptyLeftTv.setText(leftBtnBean.btn_name);
                    // The left button's label comes from the first entry, but its click always
                    // opens MustBuyActivity. Only the right button uses its entry's btn_data.
                    emptyLeftTv.setOnClickListener(v -> {
                        startActivity(new Intent(getContext(), MustBuyActivity.class));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    NewCartModel.BtnListBean rightBtnBean = model.btn_list.get(1);
                    emptyRightTv.setText(rightBtnBean.btn_name);
                    emptyRightTv.setOnClickListener(v -> {
                        ((BaseActivity) getActivity()).jumpToOther(rightBtnBean.btn_data);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // Open swiped rows and the adapter's timers are reset before the rows are rebound from the
        // refilled list.
        mAdapter.closeAllItem();
        mAdapter.cancelAllTimers();
        mAdapter.notifyDataSetChanged();

        /*换购商品列表 adapter 更新*/
        mBuyMoreCartInfoAdapter.notifyDataSetChanged();

        amountTv.setText(PointUtils.getPointPrice(model.total, model.point_total));
        StringBuilder info = new StringBuilder();
        // The note is "(已包邮" or "(不含运费" followed by either the formatted total_reduce text or ")".
        // For example, is_free_ship 1 with total_reduce "0" gives "(已包邮)". A total_reduce that
        // fails to parse also falls back to ")".
        info.append(model.is_free_ship == 1 ? "(已包邮" : "(不含运费");
        try {
            if (model.total_reduce != null && Double.parseDouble(model.total_reduce) > 0) {
                info.append(String.format(getResources().getString(R.string.total_reduce), model.total_reduce));
            } else {
                info.append(")");
            }
        } catch (Exception e) {
            e.printStackTrace();
            info.append(")");
        }
        tvReduceInfo.setText(info);
        // Member rows are filled here from the response texts, but initEditCar(false) below
        // recomputes their visibility from the cached reductions, so that call decides what stays
        // visible.
        String zx_type = AccountHelper.getInstance().getMemberInfo().getZx_type();
        if (zx_type.equals("0")) {
            tvGoUpLevel.setVisibility(View.VISIBLE);
            tvVipLikeGoodZxprice.setText(model.getVip_reduce_text());
            tvVipNote.setText(model.getVip_reduce_text_small());
            llVipLikeGoodZxprice.setVisibility(View.VISIBLE);
        } else {
            llVipLikeGoodZxprice.setVisibility(View.GONE);
            tvGoUpLevel.setVisibility(View.GONE);
        }
        toPayLl.setEnabled(model.select_num > 0);
        goodsNumTv.setText(String.format(getResources().getString(R.string.cart_select), model.select_num));
        // Example: num 3 and select_num 3 make isCheckAll true. With select_num 2 it is false, so
        // the next checkbox click sends "1".
        isCheckAll = model.select_num == model.num;
        checkAllCb.setChecked(model.select_num == model.num);
        // These must be stored before initEditCar(false), which reads them.
        mTotalReduce = model.vip_reduce;
        mTotalPointReduce = model.vip_point_reduce;
        initEditCar(false);
        AppHelper.setCartNum(model.num);
        // model.total is parsed outside any try, so it must hold numeric text.
        AppHelper.setCartAmount(Double.parseDouble(model.total));
        //记录选中商品的件数
        AppHelper.setSelectGoodsNum(model.select_num);
        refreshLayout.finishRefresh();
        dismissLoadingDialog();
    }


    /**
     * Requires a login. In edit mode the bar button deletes every selected regular item
     * (getRawIds); otherwise it asks the server to precheck the order before opening the order
     * screen.
     */
    @OnClick(R.id.ll_to_pay)
    public void toPay() {

        if(!AccountHelper.getInstance().isLogin()){
            ((BaseActivity) getActivity()).toLogin(101);
            return;
        }

        if (isEditing) {
            showWarningDialog("从购物车中删除该商品吗？", null, "删除",
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            showLoading();
                            delCartList(getRawIds());
                        }
                    });
        } else {
            showLoading();
            // The precheck answer arrives as raw JSON and is parsed here. Code 200 opens the order
            // screen, 201 shows the warning popup when it lists goods, and any other code shows
            // its msg.
            goodsBiz.precheckOrder(new HttpCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    dismissLoadingDialog();
                    if (data == null) {
                        return;
                    }
                    try {
                        PrecheckOrderRes res = new Gson().fromJson(data, PrecheckOrderRes.class);

                        if (res == null) {
                            return;
                        }

                        int code = res.code;
                        if (code == 200) { //允许下单

                            Intent intent = new Intent(getContext(), NewMakeOrderActivity.class);
                            startActivity(intent);

                        } else if (code == 201) {//warning

                            try {
                                if (res.datas.list != null && !res.datas.list.isEmpty()) {
                                    showCheckGoodsPop(res);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {//禁止下单
                            if (!TextUtils.isEmpty(res.msg)) {
                                XToast.info(res.msg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String error) {
                    dismissLoadingDialog();
                    if (!TextUtils.isEmpty(error)) {
                        XToast.info(error);
                    }
                }
            });

        }
    }

    /**
     * Builds the CouDanActivity intent per tip type. Types 1 and 4 send bundle_type and the parsed
     * url_info.value, which is 0 when missing or not numeric ("39.5" gives 39.5). Type 2 sends
     * bundle_id from fr_id (0 when empty), title and value, but no bundle_type. Any other type
     * sends bundle_data true.
     */
    public void jumpCoudan(int type,NewCartModel.CartTipsBean dataBean) {
        scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "BuyMore"));
        Intent intent = new Intent(getContext(), CouDanActivity.class);
        double value = 0;

        if(type == 1){ //热销商品
            if(dataBean.url_info != null){
                try {
                    value = Double.valueOf(dataBean.url_info.value);
                } catch (NumberFormatException | NullPointerException e) {

                }
            }
            intent.putExtra("bundle_type", type);
            intent.putExtra("bundle_data", value);

        }else if(type == 2){ //判断特殊凑单
            NewCartModel.CartTipsBean.UrlInfoBean url_info = dataBean.url_info;
            if(url_info != null){
                try {
                    // These steps run in order inside one try. If fr_id is not an integer, the
                    // code stops before title and value are set, value stays 0, and a toast is
                    // shown.
                    intent.putExtra("bundle_id", !TextUtils.isEmpty(url_info.fr_id) ? Integer.parseInt(url_info.fr_id) : 0);
                    intent.putExtra("title",url_info.url_title);
                    value = Double.valueOf(url_info.value);
                } catch(Exception e){
                    XToast.error("异常");
                    e.printStackTrace();
                }
            }
            intent.putExtra("bundle_data", value);
        }else if(type == 4){ //手动凑单换购
            if(dataBean.url_info != null){
                try {
                    value = Double.valueOf(dataBean.url_info.value);
                } catch(NumberFormatException | NullPointerException e){

                }
            }
            intent.putExtra("bundle_type", type);
            intent.putExtra("bundle_data", value);
        }else { //正常的凑单跳转
            intent.putExtra("bundle_data", true);
        }
        startActivity(intent);
    }

    /**
     * dataBean.url_info must be non-null; only its bm_id is passed on.
     */
    public void jumpRepurchase(int type,NewCartModel.CartTipsBean dataBean) {
        Intent intent = new Intent(getContext(), RepurchaseActivity.class);
        intent.putExtra("bundle_id", dataBean.url_info.bm_id);
        startActivity(intent);
    }


    @Override
    protected void onFragmentFirstVisible() {
        // Waits 200 ms on the XHttp handler, then starts a pull-to-refresh only for a logged-in
        // user. The refresh listener then loads the cart and the like grid.
        XHttp.handler.postDelayed(() -> {
            if (AccountHelper.getInstance().isLogin()) {
                refreshLayout.autoRefresh();
            }
        },200);
    }

    private void initCartListListener() {
        mAdapter.setOnCartEventListener(new CartListAdapter.OnCartEventListener() {

            @Override
            public void onGoods(NewCartModel.CartListBean.CartGoodsBean cartGoodBean) {
                scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "Click"));
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", cartGoodBean.goods_id);
                intent.putExtra("bundle_from", "ProAdded");
                startActivity(intent);
            }

            @Override
            public void onGoodsBm(NewCartModel.CartListBean.BmGoodsBean bmGoodBean) {
                scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "Click"));
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", bmGoodBean.goods_id);
                intent.putExtra("bundle_from", "ProAdded");
                startActivity(intent);
            }


            @Override
            public void onEnd() {
                getNewCartList();
            }

            @Override
            public void onPlus(NewCartModel.CartListBean.CartGoodsBean cartBean, int pos) {
                scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "Add"));
                try {
                    // The new amount is the current qty plus one basic_qty step; for example, qty
                    // "2" and basic_qty "2" send "4". Text that is not an integer is logged and
                    // nothing is sent.
                    int plusNum = Integer.parseInt(cartBean.qty) + Integer.parseInt(cartBean.basic_qty);
                    updateCartList(cartBean, String.valueOf(plusNum));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReduce(NewCartModel.CartListBean.CartGoodsBean cartBean, int pos) {
                scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "Reduce"));
                try {
                    // At or below one step, deletion is offered instead. For example, qty 2 with
                    // basic_qty 2 opens the dialog, while qty 6 sends "4".
                    if (Integer.valueOf(cartBean.qty) <= Integer.valueOf(cartBean.basic_qty)) {
                        showWarningDialog("从购物车中删除该商品吗？", null, "删除",
                                new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        showLoading();
                                        delCartList(cartBean.raw_id);
                                    }
                                });
                    } else {
                        int minusNum = Integer.parseInt(cartBean.qty) - Integer.parseInt(cartBean.basic_qty);
                        updateCartList(cartBean, String.valueOf(minusNum));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDelete(NewCartModel.CartListBean.CartGoodsBean cartBean, int pos) {
                scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "Delete"));
                showWarningDialog("从购物车中删除该商品吗？", null, "删除",
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                showLoading();
                                delCartList(cartBean.raw_id);
                            }
                        });
            }

            @Override
            public void onDeleteBm(NewCartModel.CartListBean.BmGoodsBean bmGBean, int pos) {
                scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "Delete"));
                showWarningDialog("从购物车中删除该商品吗？", null, "删除",
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                showLoading();
                                delCartList(bmGBean.raw_id);
                            }
                        });
            }

            @Override
            public void onChoose(NewCartModel.CartListBean.CartGoodsBean cartBean) {
                scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "Select"));
                // is_select is flipped on the local bean before the request, so the server
                // receives the new state with the unchanged qty. Its answer then redraws the list,
                // and on failure updateCartList reloads the cart from the server.
                cartBean.is_select = cartBean.is_select.equals("0") ? "1" : "0";
                Log.e("onChoose", cartBean.is_select);
                updateCartList(cartBean, cartBean.qty);
            }

            @Override
            public void onYouhui(NewCartModel.CartListBean bean) {
                foryouclub_click(bean.data_type, bean.data_value, bean.title, "");
            }

            @Override
            public void onNumEdit(NewCartModel.CartListBean.CartGoodsBean cartBean, String numInText) {
                // Only the exact text "0" leads to the delete dialog. Empty text does nothing, and
                // any other digits, including "00", are sent as the new qty.
                final EditText editText = new EditText(getContext());

                editText.setText(numInText);
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.selectAll();

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("修改购买数量")
                        .setView(editText)
                        .setNegativeButton("我再想想", null);
                builder.setPositiveButton("确定", (dialog, which) -> {
                            if (editText.getText().toString().equals("0")) {
                                showWarningDialog("从购物车中删除该商品吗？", null, "删除",
                                        sweetAlertDialog -> {
                                            showLoading();
                                            delCartList(cartBean.raw_id);
                                        },
                                        sweetAlertDialog -> dismissLoadingDialog());
                            } else {
                                if (!TextUtils.isEmpty(editText.getText().toString()))
                                    updateCartList(cartBean, editText.getText().toString());
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                );
                builder.show();
            }

            @Override
            public void quickClear(int pos) {
                // A successful clear removes only the group at pos locally, without reloading the
                // cart.
                clearPastDue(pos);
            }

            @Override
            public void onFullReduceGroupJump(int type, NewCartModel.CartListBean cartGroupBean) {
                // Any exception here is only logged, for example a null group_url on type 4 and
                // the remaining types, or a value that is not an integer.
                try {
                    // Type 0 opens FullReduceActivity with the group URL's value, its type as text
                    // and its title. Nothing happens when group_url is null.
                    if (type == 0) {
                        NewCartModel.CartListBean.GroupUrl url_info = cartGroupBean.group_url;
                        if (url_info != null) {
                            String value = url_info.value;
                            String fr_type = String.valueOf(url_info.type);
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), FullReduceActivity.class);
                            intent.putExtra("fullReduce_id", value);
                            intent.putExtra("fullReduce_type", fr_type);
                            intent.putExtra("fullReduce_url_title", url_info.url_title);
                            startActivity(intent);
                        }
                    } else if (type == 4) {
                        // A type 4 group whose link name is "去换购" opens the repurchase screen with
                        // its value as an int id (0 when empty). Other type 4 groups go to
                        // CouDanActivity the way jumpCoudan handles type 4.
                        if (cartGroupBean.group_url.name.equals("去换购")) {
                            Intent intent = new Intent(getContext(), RepurchaseActivity.class);
                            intent.putExtra("bundle_id", !TextUtils.isEmpty(cartGroupBean.group_url.value) ? Integer.parseInt(cartGroupBean.group_url.value) : 0);
                            startActivity(intent);
                            return;
                        }

                        scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "BuyMore"));
                        Intent intent = new Intent(getContext(), CouDanActivity.class);
                        double value = 0;
                        if (cartGroupBean.group_url != null) {
                            try {
                                value = Double.valueOf(cartGroupBean.group_url.value);
                            } catch (NumberFormatException e) {

                            }
                        }
                        intent.putExtra("bundle_type", type);
                        intent.putExtra("bundle_data", value);
                        startActivity(intent);
                    } else {
                        // The remaining types open the web view only when the value starts with
                        // "http".
                        if (!TextUtils.isEmpty(cartGroupBean.group_url.value) && cartGroupBean.group_url.value.startsWith("http")) {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), BaseJsWebviewActivity.class);
                            intent.putExtra("bundle_id", cartGroupBean.group_url.value);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The "换购" list supports only opening goods and deleting them.
     */
    private void initBuyMoreCartListListener(){
        mBuyMoreCartInfoAdapter.setOnCartEventListener(new BuyMoreCartInfoAdapter.OnCartEventListener() {

            @Override
            public void onGoods(NewCartModel.CartListBean.CartGoodsBean cartGoodBean) {
                scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "Click"));
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", cartGoodBean.goods_id);
                intent.putExtra("bundle_from", "ProAdded");
                startActivity(intent);
            }

            @Override
            public void onDelete(NewCartModel.CartListBean.CartGoodsBean cartBean, int pos) {
                // Confirming goes straight to delCartList, without the showLoading call used by
                // the regular list.
                showWarningDialog("从购物车中删除该商品吗？", null, "删除",
                        sweetAlertDialog -> delCartList(cartBean.raw_id));
            }
        });
    }

    public void loadData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
    }

    /**
     * Scrolls back to the top before refreshing, so the reloaded cart is in view.
     */
    public void refresh() {
        scrollView.smoothScrollTo(0, 0);
        refreshLayout.autoRefresh();
    }

    private GirdGoodsInfoAdapter youLikeAdapter;
    /**
     * Page counter of the like grid. Refresh resets it to 1, load-more increments it, and the
     * failure path of getYouLike steps it back.
     */
    private int currentPage = 1;
    private List<GoodsModel> likeList = new ArrayList<>();

    /**
     * Builds the two-column like grid over likeList and hooks load-more to fetch the next page.
     */
    private void initLikeList() {
        youLikeAdapter = new GirdGoodsInfoAdapter();
        youLikeAdapter.setItems(likeList);
        likeRv.setBackgroundColor(Color.parseColor("#F5F4F4"));
        likeRv.setLayoutManager(new FullyGridLayoutManager(getContext(), 2));
        likeRv.addItemDecoration(new CategoryGridlDecoration2(1));
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                currentPage++;
                getYouLike();
            }
        });
        likeRv.setAdapter(youLikeAdapter);
        youLikeAdapter.setOnGoodsClickListener(new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel bean) {
                // The click is reported with the goods' fields. vip_price and vip_price_plus swap
                // getPrice and getOtherPrice depending on getIsZxMember, and discount_price is
                // empty when getPointPrice equals getPrice.
                try {
                    scRecordPoint("commodityClick", AppHelper.getRecordJson("commodity_id", bean.getId())
                            .put("current_page", "购物车")
                            .put("commodity_name", bean.getName())
                            .put("commodity_quantity", bean.getBasicBuyNum())
                            .put("current_module_sort", likeList.indexOf(bean))
                            .put("first_commodity", bean.getGcName1())
                            .put("second_commodity", bean.getGcName2())
                            .put("original_price", bean.getLinePrice())
                            .put("original_price", bean.getLinePrice())
                            .put("vip_price", bean.getIsZxMember() == 0 ? bean.getPrice() : bean.getOtherPrice())
                            .put("vip_price_plus", bean.getIsZxMember() == 0 ? bean.getOtherPrice() : bean.getPrice())
                            .put("discount_price", bean.getPointPrice().equals(bean.getPrice()) ? "" : bean.getPointPrice()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //设置点击事件数据
                recordModel.setObjectDetail(bean.getId());
                recordModel.setObjectDetailCN(bean.getName());
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", bean.getId());
                intent.putExtra("bundle_from", "RecomCart");
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView ivAdd, GoodsModel bean) {
                recordModel.setObjectDetail(bean.getId());
                recordModel.setObjectDetailCN(bean.getName());
                try {
                    scRecordPoint("add_cart", AppHelper.getRecordJson("commodity_id", bean.getId())
                            .put("shoppingcart_entrance", "ShoppingCartPage")
                            .put("commodity_name", bean.getName())
                            .put("commodity_quantity", bean.getBasicBuyNum())
                            .put("first_commodity", bean.getGcName1())
                            .put("second_commodity", bean.getGcName2())
                            .put("original_price", bean.getLinePrice())
                            .put("vip_price", bean.getIsZxMember() == 0 ? bean.getPrice() : bean.getOtherPrice())
                            .put("vip_price_plus", bean.getIsZxMember() == 0 ? bean.getOtherPrice() : bean.getPrice())
                            .put("discount_price", bean.getPointPrice().equals(bean.getPrice()) ? "" : bean.getPointPrice()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Goods from this grid are added with 0 as the second argument and their basic buy
                // amount. Logged-out users are sent to login instead.
                if (AccountHelper.getInstance().isLogin()) {
                    addToCart(bean.getId(), 0, bean.getBasicBuyNum());
                } else {
                    ((BaseActivity) getActivity()).toLogin(1);
                }
            }
        });
    }

    /**
     * Fetches one page of suggestions for currentPage and either replaces likeList or appends to
     * it.
     */
    private void getYouLike() {
        goodsBiz.getYouLike(currentPage, new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> list) {
                try {
                    scRecordPoint("commodityShow", AppHelper.getRecordJson("current_page", "购物车")
                            .put("current_module_name", "猜你喜欢"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An empty page marks load-more as done; on page 1 it also hides the whole
                // section.
                if (list.isEmpty()) {
                    ((BaseActivity) getActivity()).noMore(refreshLayout);
                    if (currentPage == 1) {
                        youlikeLl.setVisibility(View.GONE);
                    }
                } else {
                    youlikeLl.setVisibility(View.VISIBLE);
                    // Page 1 replaces the list and re-enables load-more, which an earlier empty
                    // page may have ended.
                    if (currentPage == 1) {
                        likeList.clear();
                        likeList.addAll(list);
                        youLikeAdapter.notifyDataSetChanged();
                        refreshLayout.setLoadmoreFinished(false);
                    } else {
                        // Later pages append and notify only the new range. For example, 20 shown
                        // plus 20 new gives notifyItemRangeInserted(20, 20).
                        int start = youLikeAdapter.getItemCount();
                        likeList.addAll(list);
                        youLikeAdapter.notifyItemRangeInserted(start, list.size());
                    }
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onFailed(String error) {
                // The counter is stepped back so the next load-more asks for the same page again.
                // It is never lowered below 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                refreshLayout.finishLoadmore();
            }
        });
    }

    private List<GoodsModel> cartBindGoodses = new ArrayList<>();
    private CartBindGoodsAdapter bindGoodsAdapter;

    /**
     * Bound goods are shown in a one-column grid. Taps open the details without a bundle_from
     * extra, and adds use the same login check as the like grid.
     */
    private void initBindGoodsList() {
        bindGoodsAdapter = new CartBindGoodsAdapter();
        bindGoodsAdapter.setCartBindGoodses(cartBindGoodses);
        goodsBindRv.setLayoutManager(new FullyGridLayoutManager(getContext(), 1));
        goodsBindRv.setAdapter(bindGoodsAdapter);
        bindGoodsAdapter.setListener(new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel bean) {
                Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                intent.putExtra("bundle_id", bean.getId());
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView ivAdd, GoodsModel bean) {
                if (AccountHelper.getInstance().isLogin()) {
                    addToCart(bean.getId(), 0, bean.getBasicBuyNum());
                } else {
                    ((BaseActivity) getActivity()).toLogin(1);
                }
            }
        });
    }

    @OnClick(R.id.iv_like_activity)
    public void goActivity(){
        //广告跳转
        if(!TextUtils.isEmpty(subBanner.getData_value())){
            foryouclub_click(subBanner.getData_type(),subBanner.getData_value(),subBanner.getTitle(),"");
        }
    }

    /**
     * Starts LoginActivity for a result from this fragment, unlike the BaseActivity toLogin used
     * elsewhere in the class.
     */
    public void toLogin(int requestCode) {
        startActivityForResult(new Intent(getContext(), LoginActivity.class), requestCode);
    }

    @OnClick(R.id.tv_go_up_level)
    public void onTvGoUpLevelClicked() {
        scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "BeVip"));
        if (!AccountHelper.getInstance().isLogin()) {
            // After login the user has to tap the link again; no result handling for this code
            // appears in the class.
            toLogin(REQUEST_TO_ORDER);
            return;
        }
        Intent intent = new Intent(getContext(), BaseJsWebviewActivity.class);
        intent.putExtra("bundle_id", "https://member.shop.example/t/nm");
        intent.putExtra("title", "甄会选尊享会员");
        startActivity(intent);
    }

    @OnClick(R.id.tv_reduce_info)
    public void goGetCoupon() {
        scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "GetTicket"));
        // The coupon screen is told it was opened from the cart page.
        Intent intent = new Intent(getContext(), GetCardMainActivity.class);
        intent.putExtra("bundle_from", "ShoppingCartPage");
        startActivity(intent);
    }

    @OnClick(R.id.title_right)
    public void editCart() {
        initEditCar(true);
    }

    /**
     * With isClicked true, it flips between delete mode and checkout mode and updates both labels.
     * In either case it then shows or hides the totals and the member savings row. Every cart
     * response calls it with false.
     */
    public void initEditCar(boolean isClicked) {
        if (isClicked) {
            if (isEditing) {
                titleRight.setText("编辑");
                isEditing = false;
                tvToPay.setText("去结算");
            } else {
                titleRight.setText("完成");
                isEditing = true;
                tvToPay.setText("删除");
            }
        }
        goodsNumTv.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        amountTv.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        tvReduceInfo.setVisibility(isEditing ? View.GONE : View.VISIBLE);
        tv_amount_hj.setVisibility(isEditing ? View.GONE : View.VISIBLE);

        // In delete mode the member row and upgrade link are always hidden.
        if (isEditing){
            llVipLikeGoodZxprice.setVisibility(View.GONE);
            tvGoUpLevel.setVisibility(View.GONE);
            return;
        }

        String zx_type = AccountHelper.getInstance().getMemberInfo().getZx_type();
        if (!TextUtils.equals(zx_type, "0")) {
            llVipLikeGoodZxprice.setVisibility(View.GONE);
            tvGoUpLevel.setVisibility(View.GONE);
            return;
        }

        // For zx_type "0", the row shows only with a positive cash or point reduction. For
        // example, mTotalReduce "3.5" shows it, while "0.00" with 0 points hides it.
        if ((mTotalReduce != null && Double.parseDouble(mTotalReduce) > 0) || mTotalPointReduce > 0) {
            llVipLikeGoodZxprice.setVisibility(View.VISIBLE);
            tvGoUpLevel.setVisibility(View.VISIBLE);
        } else {
            llVipLikeGoodZxprice.setVisibility(View.GONE);
            tvGoUpLevel.setVisibility(View.GONE);
        }
    }

    /**
     * qty is converted with Integer.valueOf before the request, so it must be integer text. On
     * code 200 the returned data is stored in AppHelper and the cart is reloaded; other codes show
     * the server msg.
     */
    public void addToCart(String goodId, int isChecked,String qty) {

        goodsBiz.addToCart(goodId, isChecked, Integer.valueOf(qty), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    AddCartModel cartModel = new Gson().fromJson(json, AddCartModel.class);

                    if (cartModel == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }

                    if (cartModel.getCode() == 200) {

                        AddCartModel.DataBean dt = cartModel.getData();
                        if(dt != null) {
                            AppHelper.setCartData(dt);
                        }
                        getNewCartList();
                        XToast.success(cartModel.getMsg());
                    } else {
                        XToast.error(cartModel.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                }
            }

            @Override
            public void onFailed(String error) {
                XToast.error(error);
            }
        });
    }

    /**
     * Only refreshes the global cart count in AppHelper; the cart list is not touched.
     */
    public void getCartNum() {
        goodsBiz.getCartGoodsNum(new HttpCallBack<CartNumModel>() {
            @Override
            public void onSuccess(CartNumModel cartNumModel) {
                AppHelper.setCartNum(cartNumModel.num);
            }

            @Override
            public void onFailed(String error) {
                XToast.error(error);
            }
        });
    }

    /**
     * Sends the new qty with the bean's current is_select, and the returned model redraws the
     * cart. On failure the full cart is reloaded, so local edits such as a flipped selection are
     * replaced by the server state.
     */
    public void updateCartList(NewCartModel.CartListBean.CartGoodsBean bean, String qty) {
        goodsBiz.updateCartList(bean.raw_id, qty, bean.is_select, new HttpCallBack<NewCartModel>() {
            @Override
            public void onSuccess(NewCartModel model) {
                freshCartList(model);
            }

            @Override
            public void onFailed(String error) {
                getNewCartList();
                if (!TextUtils.isEmpty(error)) {
                    XToast.error(error);
                } else {
                    XToast.error("操作失败！");
                }
            }
        });
    }

    /**
     * row_ids may be one raw_id or the comma-joined list from getRawIds. On failure the cart is
     * not reloaded; only the loading dialog is closed.
     */
    public void delCartList(String row_ids) {
        goodsBiz.delCartListGoods(row_ids, new HttpCallBack<NewCartModel>() {
            @Override
            public void onSuccess(NewCartModel model) {
                freshCartList(model);
            }

            @Override
            public void onFailed(String error) {
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(error)) {
                    XToast.error(error);
                } else {
                    XToast.error("操作失败！");
                }
            }
        });
    }

    public void clearPastDue(int pos) {
        goodsBiz.clearPastDueGoods(new HttpCallBack<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean model) {
                // pos must still index a group of mCartList; otherwise the user is asked to
                // refresh.
                if (mCartList != null && mCartList.size() > pos) {
                    mCartList.remove(pos);
                    mAdapter.notifyItemRemoved(pos);
                } else {
                    XToast.error("数据异常，请刷新重试");
                }
            }

            @Override
            public void onFailed(String error) {
                if (!TextUtils.isEmpty(error)) {
                    XToast.error(error);
                } else {
                    XToast.error("操作失败！");
                }
            }
        });
    }

    public void checkAllCartList(String checkAll) {
        goodsBiz.checkALlCartList(checkAll, new HttpCallBack<NewCartModel>() {
            @Override
            public void onSuccess(NewCartModel model) {
                freshCartList(model);
            }

            @Override
            public void onFailed(String error) {
                // Puts the checkbox back to the last server state after a failed request.
                checkAllCb.setChecked(isCheckAll);
                if (!TextUtils.isEmpty(error)) {
                    XToast.error(error);
                }
            }
        });
    }

    /**
     * Joins the raw_id of each selected goods in mCartList with commas. For example, selected ids
     * 11 and 15 give "11,15", and no selection gives an empty string. Groups in the "换购" list are
     * not included.
     */
    public String getRawIds() {
        StringBuilder builder = new StringBuilder();
        if (mCartList != null && mCartList.size() > 0) {
            for (int i = 0; i < mCartList.size(); i++) {
                if (mCartList.get(i).cart_goods == null || mCartList.get(i).cart_goods.size() <= 0) {
                    continue;
                }

                for (NewCartModel.CartListBean.CartGoodsBean bean : mCartList.get(i).cart_goods) {
                    if (!TextUtils.equals(bean.is_select, "1")) {
                        continue;
                    }
                    // A comma is added only when something is already in the builder, so the
                    // result never starts with a comma.
                    if (!TextUtils.isEmpty(builder.toString())) {
                        builder.append(",");
                        builder.append(bean.raw_id);
                    } else {
                        builder.append(bean.raw_id);
                    }
                }
            }
        }
        return builder.toString();
    }
    /***********************************************弹窗商品处理*****************************************************/
    public PopupWindow checkGoodsPopupWindow;
    private RecyclerView goodsPopRecyclerview;
    private TextView tv_poptitle;
    private ImageView goodIvClosePop;

    private WarnGoodsListAdapter checkGoodsListAdapter;
    private List<PrecheckOrderRes.DatasBean.ListBean> warnGoodsList = new ArrayList<>();

    /**
     * The popup fills the window and takes focus. The root area, the close icon and the confirm
     * button all just dismiss it, and every dismissal auto-refreshes the cart so it shows the
     * edits made in the popup.
     */
    private void initCheckGoodsPopWindow(Context context){
        RelativeLayout warnGoodsPopView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.pop_warn_goods_list, null);
        checkGoodsPopupWindow = new PopupWindow(context);
        checkGoodsPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        checkGoodsPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        checkGoodsPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        checkGoodsPopupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击
        checkGoodsPopupWindow.setFocusable(true);
        checkGoodsPopupWindow.setContentView(warnGoodsPopView);

        RelativeLayout cancel_popshare_layout = (RelativeLayout) warnGoodsPopView.findViewById(R.id.rl_root);
        tv_poptitle = (TextView)warnGoodsPopView.findViewById(R.id.tv_poptitle);
        goodIvClosePop= (ImageView)warnGoodsPopView.findViewById(R.id.iv_close_pop);
        goodsPopRecyclerview = (RecyclerView)warnGoodsPopView.findViewById(R.id.pop_goods_recyclerview);
        Button btn_confirm = (Button) warnGoodsPopView.findViewById(R.id.btn_confirm);

        goodsPopRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        checkGoodsListAdapter = new WarnGoodsListAdapter();
        goodsPopRecyclerview.setAdapter(checkGoodsListAdapter);

        checkGoodsPopupWindow.setOnDismissListener(()-> {
            try{
            refreshLayout.autoRefresh();
            }catch (Exception e) {
                e.printStackTrace();
            }
        });

        goodIvClosePop.setOnClickListener(v -> {
            try{
            checkGoodsPopupWindow.dismiss();
            }catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        cancel_popshare_layout.setOnClickListener(v -> {
            try{
            checkGoodsPopupWindow.dismiss();
            }catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        btn_confirm.setOnClickListener(v -> {
            try{
            checkGoodsPopupWindow.dismiss();
            }catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Refills the shared warnGoodsList, registers the reduce listener again, and shows the popup
     * at the top-left of ll_container. Errors are logged, and in that case the popup is not shown.
     */
    private void showCheckGoodsPop(PrecheckOrderRes res) {
        PrecheckOrderRes.DatasBean data = res.datas;
        if (data != null) {
            try{
                tv_poptitle.setText(data.title);

                warnGoodsList.clear();
                warnGoodsList.addAll(data.list);
                // The response's type is handed to the adapter together with the items.
                checkGoodsListAdapter.setItems(warnGoodsList, data.type);
                checkGoodsListAdapter.notifyDataSetChanged();

                checkGoodsListAdapter.setOnGoodsReduceListener(warnGoodsBean -> {
                    onReduceImpl(warnGoodsBean);
                });

                checkGoodsPopupWindow.showAtLocation(ll_container, Gravity.NO_GRAVITY, 0, 0);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same step rule as onReduce in the cart list, but deletion and updates go through
     * removeCartGoods and updateCartGoods, which re-run the precheck instead of redrawing the
     * cart.
     */
    private void onReduceImpl(PrecheckOrderRes.DatasBean.ListBean.GoodsInfoBean goodsBean){
        scRecordPoint("cart_act", AppHelper.getRecordJson("act_name", "Reduce"));
        try {
            if (Integer.valueOf(goodsBean.qty) <= Integer.valueOf(goodsBean.basic_qty)) {
                showWarningDialog("从购物车中删除该商品吗？", null, "删除",
                        sweetAlertDialog -> removeCartGoods(goodsBean.raw_id));
            } else {
                int minusNum = Integer.parseInt(goodsBean.qty) - Integer.parseInt(goodsBean.basic_qty);
                updateCartGoods(goodsBean, String.valueOf(minusNum));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cart model returned by the delete is not shown; the precheck result decides whether the
     * popup stays.
     */
    private void removeCartGoods(String rawIds) {
        showLoading();
        goodsBiz.delCartListGoods(rawIds, new HttpCallBack<NewCartModel>() {
            @Override
            public void onSuccess(NewCartModel model) {
                precheckOrder();
            }

            @Override
            public void onFailed(String error) {
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(error)) {
                    XToast.error(error);
                } else {
                    XToast.error("操作失败！");
                }
            }
        });
    }

    /**
     * Works like updateCartList, but a success triggers precheckOrder rather than freshCartList.
     */
    private void updateCartGoods(PrecheckOrderRes.DatasBean.ListBean.GoodsInfoBean goodsBean, String qty) {
        showLoading();
        goodsBiz.updateCartList(goodsBean.raw_id, qty, goodsBean.is_select, new HttpCallBack<NewCartModel>() {
            @Override
            public void onSuccess(NewCartModel model) {
                precheckOrder();
            }

            @Override
            public void onFailed(String error) {
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(error)) {
                    XToast.error(error);
                } else {
                    XToast.error("操作失败！");
                }
            }
        });
    }

    /**
     * Re-checks the order while the popup is open. Code 200 dismisses it, 201 refills the warning
     * list in place, and other codes dismiss it and show msg. Each dismissal refreshes the cart
     * through the popup's dismiss listener.
     */
    private void precheckOrder(){
        goodsBiz.precheckOrder(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {

                dismissLoadingDialog();

                if(data == null){
                    return;
                }

                try {
                    PrecheckOrderRes res = new Gson().fromJson(data,PrecheckOrderRes.class);

                    if(res == null){
                        return;
                    }

                    // The title is updated only when the response carries datas.
                    PrecheckOrderRes.DatasBean d = res.datas;
                    if (d != null) {
                        tv_poptitle.setText(d.title);
                    }
                    int code = res.code;

                    if (code == 200){ //正常下单

                         checkGoodsPopupWindow.dismiss();

                    }else if(code == 201){ //warning

                        warnGoodsList.clear();
                        // d is not checked here, so a 201 without datas throws, and the catch
                        // below dismisses the popup.
                        warnGoodsList.addAll(d.list);
                        checkGoodsListAdapter.setItems(warnGoodsList,d.type);
                        checkGoodsListAdapter.notifyDataSetChanged();
                    }else { //禁止下单

                        checkGoodsPopupWindow.dismiss();

                        if(!TextUtils.isEmpty(res.msg)){
                            XToast.info(res.msg);
                        }
                    }
                }catch (Exception e){
                    if(checkGoodsPopupWindow != null){
                        checkGoodsPopupWindow.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String error) {
                dismissLoadingDialog();
                if(!TextUtils.isEmpty(error)){
                    XToast.info(error);
                }
            }
        });
    }
}
