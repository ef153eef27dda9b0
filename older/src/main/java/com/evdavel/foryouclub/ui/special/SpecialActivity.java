/*
 * Shows one special promotion page: the special id and title come from the launching intent, and a
 * pull-to-refresh loads the page's banner, goods and share data into a two-column grid. Tapping a
 * goods item opens its detail screen. Adding to cart and opening the cart both require a logged-in
 * account, and otherwise go to login. Both the share info request and the special info request
 * write shareInfoModel, so whichever answers last supplies the data the share dialog reads.
 * initView attaches the adapter that initData creates, so initData has to run first.
 */
package com.evdavel.foryouclub.ui.special;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.CommBizImpl;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.ShareInfoModel;
import com.evdavel.foryouclub.model.SpecialInfoModel;
import com.evdavel.foryouclub.ui.adapter.GirdGoodsInfoAdapter;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.evdavel.foryouclub.ui.widget.ShareDialog;
import com.evdavel.foryouclub.util.CategoryGridlDecoration;
import com.evdavel.foryouclub.util.CircularAnimUtil;
import com.evdavel.foryouclub.util.FrescoLoadUtil;
import com.evdavel.foryouclub.util.ImageUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.youth.xframe.widget.loadingview.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class SpecialActivity extends BaseActivity {


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_cover)
    ImageView coverIv;

    @BindView(R.id.fab_to_cart)
    CartView floatingActionButton;

    /**
     * goodsList is the same list given to the adapter through setItems, so clearing and refilling
     * it changes what the grid shows once the adapter is notified.
     */
    private GoodsBiz goodsBiz;
    private List<GoodsModel> goodsList;
    private GirdGoodsInfoAdapter adapter;

    /**
     * Assigned in onCreateOptionsMenu. getSpecialInfo changes the share item's visibility inside a
     * try block, so a response that arrives before the menu exists ends in the catch.
     */
    private MenuItem shareItem;
    private MenuItem homeItem;

    private ShareDialog shareDialog;
    /**
     * Written by getShareInfo and by getSpecialInfo. Read only when the user taps a share target,
     * so the latest value at that moment is the one used.
     */
    private ShareInfoModel shareInfoModel;

    XLoadingView xLoadingView;
    private String specialId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Wrapping the scroll view lets the same area switch between content, error and no-network
        // states.
        xLoadingView = XLoadingView.wrap(scrollView);
        // Both extras may be missing. A null title is replaced later by the share info title, if
        // that request succeeds.
        specialId= getIntent().getStringExtra("bundle_id");
        title= getIntent().getStringExtra("title");
        goodsBiz = new GoodsBizImpl();
        goodsList = new ArrayList<>();
        adapter = new GirdGoodsInfoAdapter();
        adapter.setItems(goodsList);
        // Retry does not call the request directly. autoRefresh fires the refresh listener set in
        // initView, and that listener runs getSpecialInfo.
        xLoadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                refreshLayout.autoRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        adapter.setOnGoodsClickListener(new GirdGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel model) {
                // The goods id is passed under the same "bundle_id" key this screen reads its own
                // id from.
                Intent intent =new Intent(SpecialActivity.this, GoodsDetailActivity.class);
                intent.putExtra("bundle_id",model.getId());
                startActivity(intent);
            }

            @Override
            public void onAddToCart(ImageView view, GoodsModel model) {
                // Not logged in: toLogin gets request code 0, and the item is not added.
                if (AccountHelper.getInstance().isLogin()){
                    addGoodsToCart(model);
                }else{

                    toLogin(0);

                }
            }
        });

        // Load-more is disabled because getSpecialInfo replaces the whole list in one response,
        // with no paging.
        refreshLayout.setEnableLoadmore(false);
        setTitle(title);
        // Share info is requested once at startup. Refreshing loads only the special info.
        getShareInfo();

    }

    String title;
    /**
     * Shows the loading dialog and adds the item, using its basic buy number as the quantity. The
     * number is parsed from a string, for example "2" becomes 2.
     */
    private void addGoodsToCart(GoodsModel model) {
        showLoading();
        goodsBiz.addToCart(model.getId(), Integer.valueOf(model.getBasicBuyNum()), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response) {

                // The dialog is dismissed before any parsing, so it closes whichever branch
                // follows.
                dismissLoadingDialog();
                try {
                    // A parsed code of 200 updates the stored cart data and the cart badge. Any
                    // other code still shows the server message.
                    AddCartModel model= new Gson().fromJson(response,AddCartModel.class);
                    // A null parse result gets the same generic failure toast as a parse
                    // exception.
                    if (model==null){
                        XToast.error("添加购物车失败");
                        return;
                    }
                    if (model.getCode()==200){
                        AddCartModel.DataBean dataBean = model.getData();
                        // When the code is 200 but there is no data, the success message is still
                        // shown, but the stored cart data and the badge are left unchanged.
                        if (dataBean!=null){
                            AppHelper.setCartData(dataBean);
                            floatingActionButton.refresh();
                        }
                        XToast.success(model.getMsg());
                    } else {
                        XToast.error(model.getMsg());
                    }

                }catch (Exception e){
                    // Any exception while parsing or handling the reply ends with the generic
                    // add-to-cart failure toast.
                    e.printStackTrace();
                    XToast.error("添加购物车失败");
                }


            }

            @Override
            public void onFailed(String error) {


                dismissLoadingDialog();
                // The error text from the HTTP layer is shown as it is.
                XToast.error(error);
            }
        });

    }


    @Override
    public void initView() {
        // Every refresh, whether pulled, automatic or from retry, reloads the special info through
        // this listener.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getSpecialInfo();
            }
        });
        // Two-column grid, with a spacing decoration built with argument 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new CategoryGridlDecoration(1));
        recyclerView.setAdapter(adapter);
        // This must come after the refresh listener is set above, because the first load happens
        // only through that listener.
        refreshLayout.autoRefresh();
        floatingActionButton.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing the badge on every resume keeps the count current after returning from the
        // cart or detail screens.
        floatingActionButton.refresh();
    }


    /**
     * The request code passed to toLogin when the cart is tapped while logged out. A tap on
     * add-to-cart uses 0 instead.
     */
    private static final int REQUEST_TO_CART = 10020;
    @OnClick(R.id.fab_to_cart)
    public void toCart() {
        if (AccountHelper.getInstance().isLogin()) {
            // The cart screen opens with a circular reveal that starts from the floating cart
            // button, using the primary color.
            CircularAnimUtil.startActivity(this, new Intent(this, CartActivity.class), floatingActionButton,
                    R.color.colorPrimary);
        } else {
            toLogin(REQUEST_TO_CART);
        }
    }


    private void getSpecialInfo() {
        goodsBiz.getSpecialInfo(specialId, new HttpCallBack<SpecialInfoModel>() {
            @Override
            public void onSuccess(SpecialInfoModel response) {
                try {
                    // The stored share info is replaced only when the response carries one. The
                    // share item shows only if both title and url are non-empty. If no share info
                    // exists yet, reading it throws, the exception is caught and the item keeps
                    // its state.
                    if (response.getShareInfoModel() != null) {
                        shareInfoModel = response.getShareInfoModel();
                    }
                    shareItem.setVisible(!TextUtils.isEmpty(shareInfoModel.getTitle()) && !TextUtils.isEmpty(shareInfoModel.getUrl()));
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Only the first banner entry is used. It is loaded as a bitmap and set on the
                // cover image when ready.
                if (response.getBanner()!=null&&!response.getBanner().isEmpty()){
                    Glide.with(SpecialActivity.this)
                            .load(response.getBanner().get(0).getImgUrl())
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    coverIv.setImageBitmap(resource);
                                }
                            });
                }

                // Each item's cover is copied into coverUrl before display. An empty or missing
                // goods list leaves the current items in place.
                if (response.getGoods() != null && !response.getGoods().isEmpty()) {
                    for (GoodsModel goodsModel:response.getGoods()) {

                        goodsModel.setCoverUrl(goodsModel.getCover());
                    }
                    goodsList.clear();
                    goodsList.addAll(response.getGoods());
                    adapter.notifyDataSetChanged();
                    adapter.notifyItemRangeInserted(0, adapter.getItemCount());
                }
                // The content state is shown even when the response had no banner and no goods.
                xLoadingView.showContent();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onFailed(String error) {
                refreshLayout.finishRefresh();

                // The failure view is chosen by comparing the error text with the no-network
                // string resource. Any other text shows the generic error view.
                if (error.equals(getString(R.string.no_network))) {
                    xLoadingView.showNoNetwork();
                } else {
                    xLoadingView.showError();
                }
            }
        });
    }

    private void getShareInfo() {
        // Asks for share data for this special id with type "spec", the current title and an empty
        // fourth argument. Failures are ignored, and the share menu stays as it was.
        new CommBizImpl().getShareModel(specialId, "spec",
                title, "", new HttpCallBack<ShareInfoModel>() {
            @Override
            public void onSuccess(ShareInfoModel response) {
                if (response!=null){
                    shareInfoModel = response;
                    // An intent title takes priority. The share title is used only when the intent
                    // gave none.
                    if (title==null)
                        setTitle(shareInfoModel.getTitle());
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_goods_info, menu);
        shareItem = menu.findItem(R.id.action_share);
        homeItem = menu.findItem(R.id.action_home);
        // Both items start visible. getSpecialInfo later hides share when the title or url is
        // missing.
        homeItem.setVisible(true);
        shareItem.setVisible(true);

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_home:
                Intent intent = new Intent(SpecialActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("bundle_from", 0);
                startActivity(intent);

                break;
            case R.id.action_share:
                // The dialog is built once and reused. The listener copies title, desc, imgUrl and
                // link from shareInfoModel at tap time, so it uses whatever value was stored last.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(this);
                    shareDialog.setTwoShow();
                    shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                        @Override
                        public void onShare(int shareType) {
                            shareToWx(new ShareInfoModel(shareInfoModel.getTitle(),
                                    shareInfoModel.getDesc(),
                                    shareInfoModel.getImgUrl(), shareInfoModel.getLink()), shareType);
                        }

                        @Override
                        public void onDismiss() {
                            shareDialog.dismiss();
                        }
                    });
                }

                shareDialog.show();
                break;

        }
        // Both handled items fall through to the superclass handler and to menu tracking. The
        // result returned is the superclass result.
        boolean ret = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return ret;
    }

    private void shareToWx(ShareInfoModel shareInfoModel, int shareType) {
        // The cover is loaded as a bitmap before sharing. On failure the launcher logo, decoded at
        // 480 by 480, is used instead. A cancelled load shares nothing.
        FrescoLoadUtil.getInstance().loadImageBitmap(shareInfoModel.getCover(), new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
            @Override
            public void onSuccess(Uri uri, Bitmap bitmap) {
                shareToWxright(bitmap, shareInfoModel, shareType);
            }

            @Override
            public void onFailure(Uri uri, Throwable throwable) {
                Bitmap bmp = null;
                bmp = ImageUtil.ReadBitmapById(SpecialActivity.this, R.mipmap.ic_launcher_logo, 480, 480);
                shareToWxright(bmp, shareInfoModel, shareType);
            }

            @Override
            public void onCancel(Uri uri) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen. It must contain every view id bound above.
        return R.layout.activity_special;
    }
}
