/*
 * Runs a daily flash-sale screen that has a featured product block at the top, a scrolling row of
 * time-slot tabs, a "hot" entry and a goods list below them. initView requests the slot headers
 * and the featured product. When the headers arrive, initTabLayout builds the tabs and selects
 * one, and the tab listener loads that slot's goods through getDailyCrazy. Tapping the hot entry
 * sets isHot, and from then on pull-to-refresh and load-more page through getHotGoods instead. The
 * list, the adapter and both loaders share one goodsList instance and the mode fields isHot, page,
 * tabTime and itemSelected. Adding to the cart first checks that the user is logged in.
 */
package com.evdavel.foryouclub.ui.special;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.library.flowlayout.FlowAdapter;
import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.DailyContentModel;
import com.evdavel.foryouclub.model.DailyShoppingHeaderModel;
import com.evdavel.foryouclub.model.DailyShoppingModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.ShareInfoModel;
import com.evdavel.foryouclub.model.TagData;
import com.evdavel.foryouclub.ui.adapter.CrazyDailyGoodsBottomAdapter;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.home.LoginActivity;
import com.evdavel.foryouclub.ui.order.MakeOrderActivity;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.evdavel.foryouclub.ui.widget.LoadingCustomView04;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.ShareDialog;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.evdavel.foryouclub.util.CircularAnimUtil;
import com.evdavel.foryouclub.util.FrescoLoadUtil;
import com.evdavel.foryouclub.util.ImageUtil;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.utils.http.ListHttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class MustBuyActivity extends BaseActivity {
    @BindView(R.id.fab_to_cart)
    CartView fabToCart;
    @BindView(R.id.sl_must_buy)
    NestedScrollView slMustBuy;
    @BindView(R.id.iv_white_home)
    ImageView ivWhiteHome;
    @BindView(R.id.iv_white_share)
    ImageView ivWhiteShare;
    @BindView(R.id.title_spinner)
    TextView titleSpinner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_vip_like_good_zxprice)
    RelativeLayout llVipLikeGoodZxprice;
    @BindView(R.id.iv_vip_like_good_zxprice)
    ImageView ivVipLikeGoodZxprice;
    @BindView(R.id.nv_must_buy_image)
    NetworkImageView nvMustBuyImage;
    @BindView(R.id.rl_crazy_goods_img)
    RelativeLayout rlCrazyGoodsImg;
    @BindView(R.id.tv_vip_like_good_realprice)
    TextView tvVipLikeGoodRealprice;
    @BindView(R.id.tv_vip_like_good_jxprice)
    TextView tvVipLikeGoodJxprice;
    @BindView(R.id.tv_vip_like_good_zxprice)
    TextView tvVipLikeGoodZxprice;
    @BindView(R.id.rl_sale_progress)
    RelativeLayout rlSaleProgress;
    @BindView(R.id.tp_sale_progress)
    LoadingCustomView04 tpSaleProgress;
    @BindView(R.id.tv_sale_progress)
    TextView tvSaleProgress;
    @BindView(R.id.tv_must_buy_name)
    TagTextView tvMustBuyName;
    @BindView(R.id.tv_must_buy_content)
    TextView tvMustBuyContent;
    @BindView(R.id.tag_container)
    LineFlowLayout tagContainer;
    @BindView(R.id.iv_sold_out)
    ImageView ivSoldOut;
    @BindView(R.id.tv_must_buy_btn)
    ImageView tvMustBuyBtn;
    @BindView(R.id.rl_today_must_buy)
    RelativeLayout rlTodayMustBuy;
    @BindView(R.id.must_buy_recyclerView)
    RecyclerView mustBuyRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_rexiao_down)
    ImageView ivRexiaoDown;
    @BindView(R.id.tv_rexiao)
    TextView tvRexiao;
    @BindView(R.id.ll_rexiao)
    LinearLayout llRexiao;
    @BindView(R.id.lltoptab)
    LinearLayout lltoptab;
    @BindView(R.id.iv_today_must_buy)
    ImageView ivTodayMustBuy;

    /**
     * Request code that gotoCart passes to the login screen. addGoodsToCart uses 10001 for the
     * same purpose.
     */
    private static final int REQUEST_TO_CART = 10020;
    /**
     * This single list instance is handed to the adapter in initList. getDailyCrazy and
     * getHotGoods change it in place and then notify the adapter, so reassigning the field would
     * leave the adapter showing the old list.
     */
    private List<GoodsModel> goodsList = new ArrayList<>();
    /**
     * Time-slot headers, refilled in place on each successful header response. Tab position i
     * always corresponds to headers.get(i).
     */
    private List<DailyShoppingHeaderModel> headers = new ArrayList<>();
    private CrazyDailyGoodsBottomAdapter crazyDailyGoodsBottomAdapter;

    private GoodsBiz goodsBiz;
    /**
     * Slot key sent to getCrayShoppingContent. The tab listeners set it before getDailyCrazy runs,
     * and it stays empty until a tab is first selected.
     */
    String tabTime = "";
    XLoadingView xLoadingView;
    private BroadcastReceiver receiver;
    /**
     * Featured product set by initMustBuy. It remains null until the featured list comes back
     * non-empty, and toDetail, toCart and the tab listeners read it.
     */
    private GoodsModel mustBuy;
    /**
     * One-based page number of the hot list. Toggling hot mode and refreshing in hot mode reset it
     * to 1, load-more increments it, and a failed page after the first rolls it back.
     */
    private int page = 1;
    /**
     * True while the hot list is shown. It decides which loader onRefresh calls, and getHotGoods
     * drops its results when the flag is false.
     */
    private boolean isHot;
    /**
     * Position of the last tab picked through the tab listeners. The hot toggle reads it to dim
     * that tab.
     */
    private int itemSelected;
    private ShareDialog shareDialog;
    /**
     * Filled asynchronously by getShareInfo. Share taps do nothing until it is set.
     */
    private ShareInfoModel shareInfoModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every server request on this screen goes through this single instance.
        goodsBiz = new GoodsBizImpl();
        getShareInfo();
    }


    @Override
    public void initView() {
        try {
            // The translucent status flag exists from API 19, so the tint is applied only from
            // KitKat on. Any exception is printed and the screen continues without the tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                SystemBarTintManager mTintManager = new SystemBarTintManager(this);
                mTintManager.setStatusBarTintEnabled(true);
                mTintManager.setStatusBarTintColor(Color.parseColor("#ff8300"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The wrapper swaps the recycler for empty, error or no-network views. The retry listener
        // below repeats the two initial requests.
        xLoadingView = XLoadingView.wrap(mustBuyRecyclerView);
        getCrazyShoppingHeaders();
        getMustBUy();
        initList();
        registerBroadcastReceiver();
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header failure hides the tab row, so a retry must show it again before
                // requesting.
                lltoptab.setVisibility(View.VISIBLE);
                getCrazyShoppingHeaders();
                getMustBUy();
            }
        });
        llRexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering hot mode hides the featured block and highlights the hot entry. Because
                // isHot is set, later refresh and load-more calls take the hot path.
                isHot = true;
                rlTodayMustBuy.setVisibility(View.GONE);
                tvRexiao.setTextColor(getResources().getColor(R.color.white));
                ivRexiaoDown.setVisibility(View.VISIBLE);

                // When the time tabs are built, this only restyles the last chosen tab and does
                // not deselect it in the TabLayout.
                TabLayout.Tab tabAt = tabLayout.getTabAt(itemSelected);
                if (tabAt != null) {
                    TextView tvTitle = tabAt.getCustomView().findViewById(R.id.tv_title);
                    TextView tvContent = tabAt.getCustomView().findViewById(R.id.tv_content);
                    ImageView ivDown = tabAt.getCustomView().findViewById(R.id.iv_down);
                    tvTitle.setTextColor(getResources().getColor(R.color.white6));
                    tvContent.setTextColor(getResources().getColor(R.color.white6));
                    ivDown.setVisibility(View.INVISIBLE);
                }
                showLoading();
                // Starting at page 1 makes getHotGoods clear the list before it appends the first
                // page.
                page = 1;
                getHotGoods();
                // Load-more is only enabled in hot mode. getDailyCrazy turns it off for tab mode.
                refreshLayout.setEnableLoadmore(true);
            }
        });
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // In hot mode a refresh reloads the hot list from page 1. In tab mode it reloads
                // the current tabTime.
                if (isHot) {
                    page = 1;
                    getHotGoods();
                } else {
                    getDailyCrazy();
                }

            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If that request fails, getHotGoods
                // decrements it again, so after a failure on page 3 the next load-more asks for
                // page 3 once more.
                page++;
                getHotGoods();
            }
        });
    }

    @OnClick(R.id.iv_white_share)
    public void shareBuy() {
        // The dialog is created on the first tap and reused afterwards.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.setTwoShow();
            shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                @Override
                public void onShare(int shareType) {
                    if (shareInfoModel == null) {
                        return;
                    }
                    // A fresh ShareInfoModel is built from the title, description, image URL and
                    // link of the fetched model, and that new object is passed to shareToWx.
                    shareToWx(new ShareInfoModel(shareInfoModel.getTitle(), shareInfoModel.getDesc(), shareInfoModel.getImgUrl(), shareInfoModel.getLink()), shareType);
                }

                @Override
                public void onDismiss() {
                    shareDialog.dismiss();
                }
            });
        }
        shareDialog.show();
    }

    private void shareToWx(final ShareInfoModel shareToCircleModel, final int shareType) {
        // The Fresco image load starts on the UI thread. On success the downloaded bitmap goes to
        // shareToWxright. On failure the launcher logo is decoded at 480x480 and used instead. On
        // cancel nothing is shared.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrescoLoadUtil.getInstance().loadImageBitmap(shareToCircleModel.getCover(),
                        new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
                            @Override
                            public void onSuccess(Uri uri, Bitmap bitmap) {
                                shareToWxright(bitmap, shareToCircleModel, shareType);
                            }

                            @Override
                            public void onFailure(Uri uri, Throwable throwable) {
                                Bitmap thumb = ImageUtil.ReadBitmapById(MustBuyActivity.this,
                                        R.mipmap.ic_launcher_logo, 480, 480);
                                shareToWxright(thumb, shareToCircleModel, shareType);
                            }

                            @Override
                            public void onCancel(Uri uri) {

                            }
                        });
            }
        });
    }

    @OnClick(R.id.iv_white_home)
    public void goHome() {
        Intent i = new Intent(this, MainActivity.class);
        // CLEAR_TOP makes Android finish the activities above MainActivity when MainActivity is
        // already in the task, this screen included. The "bundle_from" extra is set to 0.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("bundle_from", 0);
        startActivity(i);
    }

    private void getShareInfo() {
        CommBizImpl commBiz = new CommBizImpl();
        // Asks for share content under the "daily_spec" key. A failure or a null result leaves
        // shareInfoModel unchanged, so sharing stays inactive.
        commBiz.getShareModel("", "daily_spec", "限时抢购", "", new HttpCallBack<ShareInfoModel>() {
            @Override
            public void onSuccess(ShareInfoModel data) {
                if (data != null) {
                    shareInfoModel = data;
                }
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    @OnClick(R.id.fab_to_cart)
    public void gotoCart() {
        // A logged-in user gets an animated transition to the cart that starts from the cart
        // button. Any other user goes to login with REQUEST_TO_CART.
        if (AccountHelper.getInstance().isLogin()) {
            CircularAnimUtil.startActivity(this, new Intent(this, CartActivity.class), fabToCart, R.color.colorPrimary);
        } else {
            toLogin(REQUEST_TO_CART);
        }
    }

    @Override
    public void toLogin(int code) {
        // Starts the login screen for a result, using the request code passed in by the caller.
        startActivityForResult(new Intent(this, LoginActivity.class), code);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Checking for null keeps this unregister paired with the register call in
        // registerBroadcastReceiver.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * 获取每天必抢翻牌商品信息
     */
    private void getMustBUy() {
        goodsBiz.getMustBuyList(new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(final List<GoodsModel> dataList) {
                // Only the first item of the returned list is shown. An empty list hides the whole
                // featured block.
                if (!dataList.isEmpty()) {
                    rlTodayMustBuy.setVisibility(View.VISIBLE);
                    initMustBuy(dataList.get(0));
                } else {
                    rlTodayMustBuy.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String error) {
                // On failure the block is hidden and mustBuy keeps whatever value it already had.
                XToast.warning(error);
                rlTodayMustBuy.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Registered through LocalBroadcastManager, so it only receives broadcasts sent within the app
     * process, and only for the cart-amount action. onDestroy removes it.
     */
    private void registerBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equals("broadcast_refresh_cart_amount")) {
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("broadcast_refresh_cart_amount");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    private void initList() {
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView rather
        // than scrolling by itself.
        mustBuyRecyclerView.setHasFixedSize(true);
        mustBuyRecyclerView.setNestedScrollingEnabled(false);
        mustBuyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        crazyDailyGoodsBottomAdapter = new CrazyDailyGoodsBottomAdapter();
        // The adapter receives the shared goodsList, which is why the loaders only need to call
        // notifyDataSetChanged after changing it.
        crazyDailyGoodsBottomAdapter.setGoodsList(goodsList);
        mustBuyRecyclerView.setAdapter(crazyDailyGoodsBottomAdapter);
        crazyDailyGoodsBottomAdapter.setOnItemClickListener(new CrazyDailyGoodsBottomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GoodsModel goodsModel) {
                Intent intent = new Intent(MustBuyActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id", goodsModel.getId());
                // Opens the detail screen with the same id and source extras that toDetail uses
                // for the featured product.
                intent.putExtra("bundle_from", "FlashSaleList");
                startActivity(intent);
            }

            @Override
            public void onAddCart(GoodsModel goodsModel) {
                addGoodsToCart(goodsModel);
            }
        });
    }

    private void getCrazyShoppingHeaders() {
        goodsBiz.getCrazyShoppingHeaders(new HttpCallBack<DailyShoppingModel>() {
            @Override
            public void onSuccess(DailyShoppingModel dailyShoppingModel) {
                // A visit is recorded on every non-null header response. A null tab list keeps the
                // previous headers and tabs.
                if (dailyShoppingModel != null) {
                    recordBiz();
                    List<DailyShoppingHeaderModel> tabs = dailyShoppingModel.getTabs();
                    if (tabs != null) {
                        headers.clear();
                        headers.addAll(tabs);
                        initTabLayout();
                    }
                }

            }

            @Override
            public void onFailed(String error) {
                XToast.error(error);
                rlTodayMustBuy.setVisibility(View.GONE);
                lltoptab.setVisibility(View.GONE);
                if (error.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    private void initMustBuy(final GoodsModel goods) {
        mustBuy = goods;
        // The button is re-enabled first because an earlier call may have disabled it. The stock
        // and canBuy checks below can disable it again.
        tvMustBuyBtn.setEnabled(true);
        nvMustBuyImage.setUrl(goods.getCover());
        // When goods tags are present, the name is drawn with its tags. Otherwise the trimmed
        // plain name is shown.
        if (!goods.getGoodsTags().isEmpty()) {
            tvMustBuyName.setContentAndTag(goods.getName(), goods.getGoodsTags());
        } else {
            tvMustBuyName.setText(goods.getName().trim());
        }
        tvMustBuyContent.setText(Html.fromHtml(goods.getJingle()));
        if (!goods.getActivityTags().isEmpty()) {
            tagContainer.setVisibility(View.VISIBLE);
            // Activity tags are shown as chips in the flow layout. A tag_main of "1" gives white
            // text on solid red, and any other value gives red text on translucent red. mutate()
            // is called so recoloring one chip's background does not change the drawables it
            // shares with other chips. With no tags, INVISIBLE keeps the space in the layout.
            tagContainer.setAdapter(new FlowAdapter<TagData>(this, goods.getActivityTags()) {
                @Override
                protected void getView(TagData data, View view) {
                    TextView textView = view.findViewById(R.id.tv_tag);
                    GradientDrawable drawable = (GradientDrawable) textView.getBackground().mutate();
                    if (data.getTag_main().equals("1")) {
                        textView.setTextColor(Color.WHITE);
                        drawable.setColor(Color.parseColor("#FF5C5C"));
                    } else {
                        textView.setTextColor(Color.parseColor("#FF5C5C"));
                        drawable.setColor(Color.parseColor("#26FF5C5C"));
                    }
                    textView.setText(data.getTag_name());
                }

                @Override
                protected int generateLayout(int viewType) {
                    return R.layout.item_goodslist_act_tag2;
                }
            });
        } else {
            tagContainer.setVisibility(View.INVISIBLE);
        }
        tvVipLikeGoodRealprice.setText(AppHelper.getSpanString(getResources().getString(R.string.rmb) + goods.getPrice()));

        // Type A hides both secondary prices. Type B uses isZxMember: 0 shows the zx price block
        // with the other price, and any other value shows the jx line with the other price. Type C
        // shows the jx view without writing to it. Any other type leaves both visibilities as they
        // were.
        if (TextUtils.equals(goods.goods_price_type, "A")) {
            llVipLikeGoodZxprice.setVisibility(View.GONE);
            tvVipLikeGoodJxprice.setVisibility(View.GONE);
        } else if (TextUtils.equals(goods.goods_price_type, "B")) {
            if (goods.getIsZxMember() == 0) {
                llVipLikeGoodZxprice.setVisibility(View.VISIBLE);
                tvVipLikeGoodJxprice.setVisibility(View.GONE);
                tvVipLikeGoodZxprice.setText(getResources().getString(R.string.rmb) + goods.getOtherPrice());
            } else {
                llVipLikeGoodZxprice.setVisibility(View.GONE);
                tvVipLikeGoodJxprice.setVisibility(View.VISIBLE);
                tvVipLikeGoodJxprice.setText("集享价:" + getResources().getString(R.string.rmb) + goods.getOtherPrice());
            }
        } else if (TextUtils.equals(goods.goods_price_type, "C")) {
            llVipLikeGoodZxprice.setVisibility(View.GONE);
            tvVipLikeGoodJxprice.setVisibility(View.VISIBLE);
        }

        // When limit info has a positive total, the item counts as sold out once sale_num is at
        // least total_num. For example, sale 30 of 50 gives 30 - 50 < 0, so the item is buyable,
        // while 50 of 50 disables the button and greys it.
        if (goods.getLimitInfo() != null && goods.getLimitInfo().getTotal_num() > 0) {
            rlSaleProgress.setVisibility(View.VISIBLE);
            try {
                if (goods.getLimitInfo().getSale_num() - goods.getLimitInfo().getTotal_num() < 0) {
                    ivSoldOut.setVisibility(View.GONE);
                    tvMustBuyBtn.setImageResource(R.mipmap.ic_mustbuy_add_cart);
                } else {
                    tvMustBuyBtn.setEnabled(false);
                    ivSoldOut.setVisibility(View.VISIBLE);
                    tvMustBuyBtn.setImageResource(R.mipmap.ic_mustbuy_add_cart_grey);
                }
                // The percentage is the ratio from MakeOrderActivity.div, multiplied by 100 and
                // truncated to an int. If div returns 0.6 for 30 of 50, the label shows 60%.
                double bfb = MakeOrderActivity.div(Double.valueOf(goods.getLimitInfo().getSale_num()), Double.valueOf(goods.getLimitInfo().getTotal_num()), 2);
                int percent = (int) (bfb * 100);
                tpSaleProgress.setProgress(percent);
                tvSaleProgress.setVisibility(View.VISIBLE);
                tvSaleProgress.setText("已抢" + percent + "%");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            rlSaleProgress.setVisibility(View.GONE);
            // Without a positive limit total, stock decides instead. Both values must be integer
            // strings, because parseInt throws otherwise. Storage 5 with a basic buy number of 2
            // is buyable, while storage 2 with 2 is shown as sold out.
            int storage = Integer.parseInt(goods.getStorage());
            int basicNum = Integer.parseInt(goods.getBasicBuyNum());
            if (storage - basicNum > 0) {
                ivSoldOut.setVisibility(View.GONE);
                tvMustBuyBtn.setImageResource(R.mipmap.ic_mustbuy_add_cart);
            } else {
                tvMustBuyBtn.setEnabled(false);
                ivSoldOut.setVisibility(View.VISIBLE);
                tvMustBuyBtn.setImageResource(R.mipmap.ic_mustbuy_add_cart_grey);
            }
        }
        // This check runs last, so a canBuy value of "2" wins over both stock branches. It shows
        // the overlay and the will-buy icon and disables the button.
        if (goods.getCanBuy().equals("2")) {
            ivSoldOut.setVisibility(View.VISIBLE);
            tvMustBuyBtn.setImageResource(R.mipmap.ic_will_buy);
            tvMustBuyBtn.setEnabled(false);
        }
    }

    private void addGoodsToCart(GoodsModel goods) {
        // A user who is not logged in is sent to login with code 10001, and no cart request is
        // made.
        if (!AccountHelper.getInstance().isLogin()) {
            toLogin(10001);
            return;
        }
        // The quantity added is the product's basic buy number, parsed from its string form.
        goodsBiz.addToCart(goods.getId(), Integer.valueOf(goods.getBasicBuyNum()), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // The response string is parsed with Gson. Code 200 stores the returned cart
                    // data through AppHelper and shows the server message as success. Any other
                    // code shows that message as an error. A parse exception shows a generic
                    // failure toast.
                    AddCartModel addCartModel = new Gson().fromJson(data, AddCartModel.class);
                    if (addCartModel == null) {
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (addCartModel.getCode() == 200) {
                        AddCartModel.DataBean cartData = addCartModel.getData();
                        if (cartData != null) {
                            AppHelper.setCartData(cartData);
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
            public void onFailed(String error) {
                XToast.error(error);
            }
        });
    }

    @OnClick(R.id.rl_today_must_buy)
    public void toDetail() {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        // Reads mustBuy, which initMustBuy sets when the featured product loads.
        intent.putExtra("bundle_id", mustBuy.getId());
        intent.putExtra("bundle_from", "FlashSaleList");
        startActivity(intent);
    }


    @OnClick(R.id.tv_must_buy_btn)
    public void toCart() {
        // Uses the same login check as list items. initMustBuy disables this button when the
        // product is sold out or not yet buyable.
        addGoodsToCart(mustBuy);
    }

    /**
     * 获取每天疯抢的商品列表
     */
    private void getDailyCrazy() {
        // The refresh animation is ended immediately rather than when the response arrives, and
        // load-more is switched off for tab mode.
        refreshLayout.finishRefresh();
        refreshLayout.setEnableLoadmore(false);
        goodsBiz.getCrayShoppingContent(tabTime, new HttpCallBack<DailyContentModel>() {
            @Override
            public void onSuccess(DailyContentModel dailyContentModel) {
                dismissLoadingDialog();
                // A non-empty result replaces the shared list. The scroll to the top is posted so
                // it runs after the change has been queued for layout. A null or empty result
                // shows the empty view instead.
                if (dailyContentModel != null && !dailyContentModel.getGoodsList().isEmpty()) {
                    xLoadingView.showContent();
                    goodsList.clear();
                    goodsList.addAll(dailyContentModel.getGoodsList());
                    crazyDailyGoodsBottomAdapter.notifyDataSetChanged();
                    slMustBuy.post(new Runnable() {
                        @Override
                        public void run() {
                            slMustBuy.smoothScrollTo(0, 0);
                        }
                    });
                } else {
                    xLoadingView.showEmpty();
                }
            }

            @Override
            public void onFailed(String error) {
                dismissLoadingDialog();
                XToast.error(error);
                refreshLayout.finishRefresh();
                if (error.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    private void getHotGoods() {
        refreshLayout.finishRefresh();
        goodsBiz.getHotGoodsList(page, new ListHttpCallBack<GoodsModel>() {
            @Override
            public void onList(List<GoodsModel> data) {
                dismissLoadingDialog();
                refreshLayout.finishLoadmore();
                // Results are discarded when isHot is false, which happens once a tab has been
                // picked while the request was pending. Page 1 clears the list before appending.
                if (data != null && isHot) {
                    if (page == 1) {
                        goodsList.clear();
                    }
                    goodsList.addAll(data);
                    if (goodsList.isEmpty()) {
                        xLoadingView.showEmpty();
                    } else {
                        xLoadingView.showContent();
                        // An empty page turns load-more off while keeping the rows already loaded.
                        // For example, if page 2 returns nothing, the page 1 rows stay and no
                        // further pages are requested.
                        if (data.isEmpty()) {
                            refreshLayout.setEnableLoadmore(false);
                        } else {
                            refreshLayout.setEnableLoadmore(true);
                        }
                    }
                    // Hot mode sets this flag to false, and the tab listeners set it to true
                    // before loading a slot.
                    crazyDailyGoodsBottomAdapter.setHasProgress(false);
                    crazyDailyGoodsBottomAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String error) {
                dismissLoadingDialog();
                XToast.error(error);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                // A failed later page only rolls back the page number and keeps the current list
                // and state view. Only a failed first page switches to the error or no-network
                // view.
                if (page > 1) {
                    page--;
                    return;
                }
                if (error.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crazy_daily_shopping_buy;
    }

    /**
     * 初始化时间轴
     */
    private void initTabLayout() {
        // Builds one tab per header. The starting tab is the last header with active == 1, or
        // index 1 (index 0 with a single header) if none is active. A "bundle_id" extra that
        // matches a header's tabTime overrides this choice.
        if (headers.isEmpty()) {
            return;
        }
        // The listener is removed before the rebuild. Otherwise adding the first tab to the empty
        // layout would auto-select it and fire the old listener.
        tabLayout.setOnTabSelectedListener(null);
        tabLayout.removeAllTabs();
        // Later active headers overwrite earlier ones. With active flags 0, 1, 1, for example, the
        // index ends up as 2.
        int selectIndex = Math.min(1, headers.size() - 1);
        for (int i = 0; i < headers.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            if (headers.get(i).getActive() == 1) {
                selectIndex = i;
            }
        }
        // Each tab's initial colors follow its header's active flag, not which tab is currently
        // selected.
        for (int i = 0; i < headers.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_crazy_shopping);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
            TextView tvContent = tab.getCustomView().findViewById(R.id.tv_content);
            ImageView ivDown = tab.getCustomView().findViewById(R.id.iv_down);
            tvTitle.setText(headers.get(i).getShowTime());
            tvContent.setText(headers.get(i).getTabContent());
            if (headers.get(i).getActive() == 1) {
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvContent.setTextColor(getResources().getColor(R.color.white));
                ivDown.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.white6));
                tvContent.setTextColor(getResources().getColor(R.color.white6));
                ivDown.setVisibility(View.INVISIBLE);
            }
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isHot = false;
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                TextView tvContent = tab.getCustomView().findViewById(R.id.tv_content);
                ImageView ivDown = tab.getCustomView().findViewById(R.id.iv_down);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvContent.setTextColor(getResources().getColor(R.color.white));
                ivDown.setVisibility(View.VISIBLE);
                tvRexiao.setTextColor(getResources().getColor(R.color.white6));
                ivRexiaoDown.setVisibility(View.INVISIBLE);
                if (mustBuy != null) {
                    rlTodayMustBuy.setVisibility(View.VISIBLE);
                }
                itemSelected = tab.getPosition();
                tabTime = headers.get(itemSelected).getTabTime();
                crazyDailyGoodsBottomAdapter.setHasProgress(true);
                showLoading();
                getDailyCrazy();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                TextView tvContent = tab.getCustomView().findViewById(R.id.tv_content);
                ImageView ivDown = tab.getCustomView().findViewById(R.id.iv_down);
                tvTitle.setTextColor(getResources().getColor(R.color.white6));
                tvContent.setTextColor(getResources().getColor(R.color.white6));
                ivDown.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Does the same state change as selection but reloads through autoRefresh(0).
                // Because isHot is now false, onRefresh routes that call to getDailyCrazy.
                isHot = false;
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
                TextView tvContent = tab.getCustomView().findViewById(R.id.tv_content);
                ImageView ivDown = tab.getCustomView().findViewById(R.id.iv_down);
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                tvContent.setTextColor(getResources().getColor(R.color.white));
                ivDown.setVisibility(View.VISIBLE);
                tvRexiao.setTextColor(getResources().getColor(R.color.white6));
                ivRexiaoDown.setVisibility(View.INVISIBLE);
                if (mustBuy != null) {
                    rlTodayMustBuy.setVisibility(View.VISIBLE);
                }
                itemSelected = tab.getPosition();
                tabTime = headers.get(itemSelected).getTabTime();
                crazyDailyGoodsBottomAdapter.setHasProgress(true);
                refreshLayout.autoRefresh(0);
            }
        });
        // This screen reads the "bundle_id" extra as a slot key and compares it with each header's
        // tabTime.
        String tabTimes = getIntent().getStringExtra("bundle_id");
        if (!TextUtils.isEmpty(tabTimes)) {
            for (int i = 0; i < headers.size(); i++) {
                if (tabTimes.equals(headers.get(i).getTabTime())) {
                    // reset the look of the tab marked active by the server
                    setTabSelectState(tabLayout.getTabAt(selectIndex), false);
                    selectIndex = i;
                    break;
                }
            }
        }
        // When the index is 0, addTab has already selected the first tab, so this call fires
        // onTabReselected rather than onTabSelected.
        tabLayout.getTabAt(selectIndex).select();
        // The tab is selected again inside recomputeTlOffset, and this second selection fires
        // onTabReselected.
        recomputeTlOffset(selectIndex);
    }

    /**
     * Changes only the text colors and the arrow. The TabLayout's own selected tab stays the same.
     */
    private void setTabSelectState(TabLayout.Tab tab, boolean isSelected) {
        TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
        TextView tvContent = tab.getCustomView().findViewById(R.id.tv_content);
        ImageView ivDown = tab.getCustomView().findViewById(R.id.iv_down);

        tvTitle.setTextColor(isSelected ? getResources().getColor(R.color.white) : getResources().getColor(R.color.white6));
        tvContent.setTextColor(isSelected ? getResources().getColor(R.color.white) : getResources().getColor(R.color.white6));
        ivDown.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }


    //重新计算tabLayout的偏移位置
    private void recomputeTlOffset(int position) {
        if (tabLayout.getTabAt(position) != null) {
            tabLayout.getTabAt(position).select();
        }
        // The estimated width is in dp and is multiplied by the screen density to get pixels. The
        // scroll is posted so it runs after the tabs have been laid out.
        final int offsetNei = (int) (getTablayoutOffsetWidth(position) * getResources().getDisplayMetrics().density);
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.smoothScrollTo(offsetNei, 0);
            }
        });
    }

    /**
     * Estimates, in dp, how far the strip must scroll to reach a tab: 12 per tab before it plus 14
     * per character of their showTime strings. For position 2 with show times "10:00" and "14:00",
     * that is 24 + 10 × 14 = 164.
     */
    private int getTablayoutOffsetWidth(int position) {
        String content = "";
        for (int i = 0; i < position; i++) {
            content += (headers.get(i).getShowTime());
        }
        return 12 * position + content.length() * 14;
    }

    /**
     * Sends a "daily"/"visit" record for the current member and ignores the outcome. Because it is
     * called on each successful header load, a retry records another visit.
     */
    private void recordBiz() {
        goodsBiz.recordData(AccountHelper.getInstance().getMemberId(),
                "daily", "visit", "", "", new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String s) {

                    }
                });
    }


}
