/*
 * Shows one goods item loaded by id from the intent and lets the user pick a spec variant, choose
 * a quantity, add it to the cart, chat with support or share the item to WeChat. Loading starts in
 * initView through an automatic pull-to-refresh, which calls getGoodsInfo. Its success callback
 * fills the banner, price, delivery and limit-sale views, builds the spec selector once, and then
 * sets up the quantity controls. The quantity state (buyNum, inputNum, storeNum, basicBuyNum,
 * needCheck) is shared by the plus and minus buttons, the editable field and the add-to-cart flow.
 * setAddCartButtonStatus must run before calculateMaxInput, because it sets the stock and step
 * values that calculateMaxInput reads.
 */
package com.evdavel.foryouclub.ui.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lid.lib.LabelTextView;
import com.evdavel.foryouclub.MainActivity;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.BaseSkuModel;
import com.evdavel.foryouclub.model.CartModel;
import com.evdavel.foryouclub.model.GoodsBean;
import com.evdavel.foryouclub.model.GoodsImage;
import com.evdavel.foryouclub.model.GoodsInfo;
import com.evdavel.foryouclub.model.GoodsLimit;
import com.evdavel.foryouclub.model.GoodsSpec;
import com.evdavel.foryouclub.model.ProductModel;
import com.evdavel.foryouclub.model.ShareModel;
import com.evdavel.foryouclub.model.SpecFullModel;
import com.evdavel.foryouclub.model.SpecGoods;
import com.evdavel.foryouclub.model.SpecModel;
import com.evdavel.foryouclub.ui.adapter.SkuAdapter;
import com.evdavel.foryouclub.ui.adapter.SkuItemClickListener;
import com.evdavel.foryouclub.ui.cart.CartActivity;
import com.evdavel.foryouclub.ui.chat.ChatActivity;
import com.evdavel.foryouclub.ui.chat.MessageHelper;
import com.evdavel.foryouclub.ui.widget.CustomViewpager;
import com.evdavel.foryouclub.ui.widget.GlideImageLoader;
import com.evdavel.foryouclub.ui.widget.RLScrollView;
import com.evdavel.foryouclub.ui.widget.ShareDialog;
import com.evdavel.foryouclub.ui.widget.SlideDetailsLayout;
import com.evdavel.foryouclub.util.FullyGridLayoutManager;
import com.evdavel.foryouclub.util.Sku;
import com.evdavel.foryouclub.util.UIData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.Banner;
import com.youth.xframe.utils.XDensityUtils;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the slide-details listener so that onStatucChanged can switch the up button, the hint
 * text and pull-to-refresh as the image-and-text detail layer opens or closes.
 */
public class GoodsInfoActivity extends BaseActivity implements SlideDetailsLayout.OnSlideDetailsListener {

    /**
     * Passed to toLogin; a successful login brings it back through onActivityResult, which then
     * runs the add-to-cart step the user first asked for.
     */
    private static final int REQUEST_ADD_TO_CART = 10004;
    /**
     * Login request code that reopens the cart through toCart after a successful login.
     */
    private static final int REQUEST_TO_CART = 10006;
    /**
     * Matched in onRequestPermissionsResult to continue IM registration once the phone-state
     * permission is granted.
     */
    private final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 10001;
    /**
     * One password used by both loginIM and createIM for whichever user name registerIMAccount
     * picks.
     */
    private static final String PWD = "IM_PASSWORD_PLACEHOLDER";

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_jingle)
    TextView jingleTv;
    @BindView(R.id.tv_score_info)
    TextView scoreInfoTv;
    @BindView(R.id.tv_label)
    LabelTextView label;
    /**
     * Target view for the cart-count badge; the same view is also the click target for toCart.
     */
    @BindView(R.id.root)
    RelativeLayout badgeRoot;
    @BindView(R.id.tv_price_promote)
    TextView promotePriceTv;
    @BindView(R.id.tv_goods_unit_promote)
    TextView promoteUnitTv;
    @BindView(R.id.tv_price_promote_limit)
    TextView pricePromoteLimitTv;
    @BindView(R.id.tv_goods_unit_promote_limit)
    TextView promoteUnitLimitTv;
    @BindView(R.id.tv_price)
    TextView priceTv;
    @BindView(R.id.tv_new_price_title)
    TextView discountPriceTitleTv;
    @BindView(R.id.tv_discount_price)
    TextView discountPriceTv;
    @BindView(R.id.ll_new_price)
    LinearLayout discountPriceLl;
    @BindView(R.id.tv_discount_limit)
    TextView discountLimitTv;
    @BindView(R.id.ll_discount_limit)
    LinearLayout discountLimitLl;
    @BindView(R.id.tv_goods_unit)
    TextView unitTv;
    @BindView(R.id.tv_unit)
    TextView discountUnitTv;
    @BindView(R.id.rl_banner)
    RelativeLayout bannerRl;
    @BindView(R.id.tv_pull_content)
    TextView pullContentTv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.scrollView)
    RLScrollView scrollView;
    @BindView(R.id.fab_up_slide)
    FloatingActionButton upFab;
    @BindView(R.id.sv_switch)
    SlideDetailsLayout slideDetailsLayout;
    @BindView(R.id.ll_promote_price)
    LinearLayout promotePriceLl;
    @BindView(R.id.tv_self_pick)
    TextView selfPickTv;
    @BindView(R.id.tv_direct)
    TextView directTv;
    @BindView(R.id.tv_home_delivery)
    TextView homeDelivery;
    @BindView(R.id.ll_support)
    LinearLayout supportLl;
    /**
     * Editable quantity field. addGoodsToCart parses its text with Integer.valueOf, so the text
     * has to stay numeric.
     */
    @BindView(R.id.tv_num)
    EditText buyNumTv;
    @BindView(R.id.tv_add_cart)
    TextView addToCartTv;
    @BindView(R.id.ll_promote_price_limit)
    LinearLayout limitPromotePriceLl;
    @BindView(R.id.iv_plus)
    ImageView plusIv;
    @BindView(R.id.iv_reduce)
    ImageView reduceIv;
    @BindView(R.id.title_limit)
    TextView limitTv;
    @BindView(R.id.iv_limit_state)
    ImageView limitStateIv;
    @BindView(R.id.tv_limit_num)
    TextView limitNumTv;
    @BindView(R.id.tv_sale_percent)
    TextView salePercentTv;
    @BindView(R.id.ll_sale)
    LinearLayout saleRl;
    @BindView(R.id.tv_limit_time)
    TextView limitTimeTv;
    @BindView(R.id.tv_limit_unit)
    TextView limitUnitTv;
    @BindView(R.id.tv_limit_price)
    TextView limitPriceTv;
    @BindView(R.id.tv_limit_title)
    TextView limitTitleTv;
    @BindView(R.id.ll_sku)
    LinearLayout skuLl;
    @BindView(R.id.rv_spec)
    RecyclerView specRv;
    @BindView(R.id.ll_sku_container)
    LinearLayout skuContainerLl;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewpager viewPager;
    @BindView(R.id.rl_price_info)
    RelativeLayout priceInfoRl;
    @BindView(R.id.layout_limit_info)
    LinearLayout limitInfoLl;
    @BindView(R.id.pb_sale)
    ProgressBar salePb;

    private GoodsBiz goodsBiz;
    /**
     * The most recently loaded item, null until the first successful load; share and
     * toChatActivity check for null before using it.
     */
    private GoodsBean goodsBean;
    private Badge badge;

    /**
     * Set true when a share type is picked and false when the dialog is cancelled.
     */
    private boolean isShare;
    /**
     * Keeps the spec selector from being built more than once. Picking a variant calls
     * getGoodsInfo again, and rebuilding would add a second set of rows to skuLl.
     */
    private boolean specInited;

    /**
     * Id of the item this screen was opened for. Pull-to-refresh always reloads this id, even
     * after a spec choice has loaded another variant's id.
     */
    private String goodsId;

    private GoodsDetailWebviewFragment goodsDetailWebviewFragment;
    private GoodsParameterFragment goodsParameterFragment;
    /**
     * Pages of the detail pager; getItem and getCount of the adapter in initTabLayout read this
     * list.
     */
    private List<Fragment> contentFragmentList = new ArrayList<>();
    private List<String> contentTitleList = new ArrayList<>();
    private BroadcastReceiver receiver;
    private ShareDialog shareDialog;

    /**
     * Names of spec groups that have no selected member. When it is non-empty, add-to-cart is
     * blocked and the first name is shown in the prompt.
     */
    private List<String> loseSpec = new ArrayList<>();

    /**
     * Current quantity. The plus and minus buttons change it in steps of basicBuyNum, and it is
     * reset to basicBuyNum after a successful add.
     */
    private int buyNum;
    /**
     * Last checked typed quantity, starting from buyNum when the field gains focus; it becomes
     * buyNum when the field loses focus.
     */
    private int inputNum;
    /**
     * Units that can be bought: storage minus frozen minus the alarm amount. It is lowered locally
     * by each successful add.
     */
    private int storeNum;
    /**
     * Step size for the quantity. Zero turns off stepping in plusGoods and reduceGoods and turns
     * off rounding elsewhere.
     */
    private int basicBuyNum;
    /**
     * True only while the quantity field has focus. afterTextChanged checks it, so text set in
     * code while the field is unfocused is not clamped or rounded.
     */
    private boolean needCheck;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    public boolean isHome() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        goodsBiz = new GoodsBizImpl();
        goodsId = getIntent().getStringExtra("bundle_id");

        // Shows a success, cancel or failure toast for the result broadcasts that follow a share.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case "broadcast_wx_pay_success":
                        XToast.success("分享成功");
                        break;
                    case "broadcast_wx_pay_cancel":
                        XToast.warning("分享取消");
                        break;
                    case "broadcast_wx_pay_fail":
                        XToast.error("分享失败");
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter("broadcast_wx_pay_success");
        filter.addAction("broadcast_wx_pay_cancel");
        filter.addAction("broadcast_wx_pay_fail");
        // Registered with the local broadcast manager here and unregistered in onDestroy, so the
        // toasts only appear while this activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    /**
     * Holds the per-group SKU adapters, the currently selected members and the combination-result
     * map used to grey out members.
     */
    UIData mUiData;
    /**
     * Spec model: attribute groups with numbered members, plus productStocks, which maps a
     * ";"-joined member-id key to the goods id of that variant.
     */
    private ProductModel skuDatas;


    /**
     * Builds the attribute groups, then gives each variant a key made of the member ids that match
     * its spec values, in the order of its spec list. Example: with colour members 1 and 2 and
     * size members 3, 4 and 5, a variant whose colour is member 2 and size is member 4 gets the
     * key "2;4". It then builds the selector rows.
     */
    private void fillBaseSku(GoodsSpec spec) {
        mUiData = new UIData();
        skuDatas = new ProductModel();

        fillSku(spec);

        List<SpecGoods> specGoodsList = spec.getSpecGoodsList();
        for (SpecGoods specGoods : specGoodsList) {
            List<SpecModel> specModels = specGoods.getSpecModels();
            // Each matched id adds a trailing ";". The substring below removes the last one before
            // the key is stored.
            String goods_key = "";
            for (SpecModel s : specModels) {
                for (ProductModel.AttributesEntity f : skuDatas.getAttributes()) {
                    if (f.getName().equals(s.getName())) {
                        for (int i = 0; i < f.getAttributeMembers().size(); i++) {
                            if (f.getAttributeMembers().get(i).getName().equals(s.getValue())) {
                                goods_key += f.getAttributeMembers().get(i).getAttributeMemberId() + ";";
                            }
                        }
                    }
                }
            }
            skuDatas.getProductStocks().put(goods_key.substring(0, goods_key.length() - 1), new BaseSkuModel(specGoods.getGoodsId()));
        }

        showBottomSheetDialog(spec);
    }

    /**
     * Turns every full spec into an attribute group whose group id is its list index. Member ids
     * count up from 1 across all groups, so each id is unique over the whole spec. Example:
     * [Colour: red, blue] and [Size: S, M] give red(0,1), blue(0,2), S(1,3) and M(1,4).
     */
    private void fillSku(GoodsSpec spec) {
        int attributeMemberId = 0;
        for (SpecFullModel fullModel : spec.getAllSpecs()) {
            int num = spec.getAllSpecs().indexOf(fullModel);
            ProductModel.AttributesEntity attributesEntity = new ProductModel.AttributesEntity();
            attributesEntity.setName(fullModel.getName());
            for (String s : fullModel.getValues()) {
                attributesEntity.getAttributeMembers().add(new ProductModel.AttributesEntity.AttributeMembersEntity(num, ++attributeMemberId, s));
            }
            // Groups are visited in list order, so inserting at index num places each group at the
            // end of the list.
            skuDatas.getAttributes().add(num, attributesEntity);
        }
    }

    /**
     * Adds one row per attribute group to skuLl, each with a grid adapter. It then computes the
     * combination results, preselects the current variant's values, attaches click handling, and
     * marks members that have no stock.
     */
    private void showBottomSheetDialog(GoodsSpec spec) {
        if (mUiData.getBottomSheetDialog() == null) {

            mUiData.getSelectedEntities().clear();
            mUiData.getAdapters().clear();

            for (int i = 0; i < skuDatas.getAttributes().size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_spec, null);
                TextView tvSpecName = (TextView) view.findViewById(R.id.tv_spec_name);
                tvSpecName.setText(skuDatas.getAttributes().get(i).getName());

                RecyclerView rvSkuInfo = (RecyclerView) view.findViewById(R.id.rv_spec_info);
                SkuAdapter skuAdapter = new SkuAdapter(skuDatas.getAttributes().get(i).getAttributeMembers());
                mUiData.getAdapters().add(skuAdapter);

                // The column count shrinks for long member names so that they fit in their cells.
                int columns = calculateColumns(skuDatas.getAttributes().get(i).getAttributeMembers());

                rvSkuInfo.setLayoutManager(new FullyGridLayoutManager(this, columns));
                rvSkuInfo.setAdapter(skuAdapter);
                skuLl.addView(view);
            }

            // Sku.skuCollection builds a map from member-id combinations to results that carry
            // stock. The loop at the end of this method looks up single ids in it.
            mUiData.setResult(Sku.skuCollection(skuDatas.getProductStocks()));
            for (String key : mUiData.getResult().keySet()) {
                Log.d("SKU Result", "key = " + key + " value = " + mUiData.getResult().get(key));
            }

            // Marks the members that match the loaded variant's current spec as selected (status
            // 1). Each one's position inside its group is recorded, in the order of the current
            // spec list.
            List<ProductModel.AttributesEntity.AttributeMembersEntity> selectEntities = new ArrayList<>();
            List<Integer> selectedPositions = new ArrayList<>();
            List<SpecModel> specList = spec.getCurrentSpec();
            for (SpecModel s : specList) {
                for (ProductModel.AttributesEntity f : skuDatas.getAttributes()) {
                    if (f.getName().equals(s.getName())) {
                        for (int j = 0; j < f.getAttributeMembers().size(); j++) {
                            if (f.getAttributeMembers().get(j).getName().equals(s.getValue())) {
                                f.getAttributeMembers().get(j).setStatus(1);
                                selectEntities.add(f.getAttributeMembers().get(j));
                                selectedPositions.add(j);
                            }
                        }
                    }
                }
            }
            mUiData.setSelectedEntities(selectEntities);

            for (int i = 0; i < mUiData.getAdapters().size(); i++) {
                SkuAdapter skuAdapter = mUiData.getAdapters().get(i);
                SkuItemClickListener skuItemClickListener = new SkuItemClickListener(mUiData, skuAdapter);
                skuAdapter.setOnClickListener(skuItemClickListener);
                // Adapter i is paired with the i-th recorded position, so the current spec needs
                // one value per group, in the same order as the groups. The preset click runs
                // before the select listener below is attached.
                skuItemClickListener.onItemClickListener(selectedPositions.get(i));
                skuItemClickListener.setOnSkuItemSelectListener(new SkuItemClickListener.OnSkuItemSelectListener() {
                    @Override
                    public void onSelected() {
                        // Builds the lookup key from the selected member ids in selection order.
                        // It has to come out in the same form as the keys built in fillBaseSku to
                        // find a variant.
                        String result = "";
                        for (ProductModel.AttributesEntity.AttributeMembersEntity item : mUiData.getSelectedEntities()) {
                            result += item.getAttributeMemberId() + ";";
                        }

                        // A group counts as chosen when any selected member has the same group id
                        // as the group's first member. Groups with no members are skipped.
                        loseSpec.clear();
                        for (ProductModel.AttributesEntity f : skuDatas.getAttributes()) {
                            if (f.getAttributeMembers().isEmpty()) {
                                continue;
                            }
                            boolean available = false;
                            for (ProductModel.AttributesEntity.AttributeMembersEntity s : mUiData.getSelectedEntities()) {
                                if (f.getAttributeMembers().get(0).getAttributeGroupId() == s.getAttributeGroupId()) {
                                    available = true;
                                }
                            }
                            if (!available) {
                                loseSpec.add(f.getName());
                            }
                        }
                        // While any group is unchosen, no variant is loaded; addToCart will then
                        // prompt for the first missing group.
                        if (loseSpec.size() > 0) {
                            return;
                        }

                        // At least one id plus its ";" must be present before the trailing
                        // separator is cut off.
                        if (!TextUtils.isEmpty(result) && result.length() >= 2) {
                            BaseSkuModel baseSkuModel = skuDatas.getProductStocks().get(result.substring(0, result.length() - 1));
                            if (baseSkuModel != null && !TextUtils.isEmpty(baseSkuModel.getGoodsId())) {
                                // Loads the chosen variant. specInited is already true, so only
                                // the item data refreshes and the selector stays as it is.
                                getGoodsInfo(baseSkuModel.getGoodsId());
                            }
                        }
                    }
                });
            }
            // Any member whose own id is missing from the result map, or whose result has no
            // stock, gets status 2 (unavailable).
            for (int i = 0; i < mUiData.getAdapters().size(); i++) {
                for (ProductModel.AttributesEntity.AttributeMembersEntity item : mUiData.getAdapters().get(i).getAttributeMembersEntities()) {
                    if (mUiData.getResult().get("" + item.getAttributeMemberId()) == null || mUiData.getResult().get("" + item.getAttributeMemberId()).getStock() <= 0) {
                        item.setStatus(2);
                    }
                }
            }
        }
    }

    /**
     * Starts from 4 columns and takes away (byte length / 8) for each name of 8 bytes or more,
     * never going below 1. getBytes uses the platform charset, which is UTF-8 on Android. Example:
     * "S", "XL" and a six-character Chinese name of 18 bytes give 4 - 2 = 2 columns.
     */
    private int calculateColumns(List<ProductModel.AttributesEntity.AttributeMembersEntity> attributeMembers) {
        int baseSize = 4;
        for (ProductModel.AttributesEntity.AttributeMembersEntity entity : attributeMembers) {
            if (entity.getName().getBytes().length < 8) {
                continue;
            }
            int t = entity.getName().getBytes().length / 8;
            baseSize -= t;
        }
        return baseSize >= 1 ? baseSize : 1;
    }

    /**
     * Shows the item images in a square banner as wide as the screen, changing every 5 seconds.
     */
    private void initBanner(List<GoodsImage> images) {
        List<String> list = new ArrayList<>();
        for (GoodsImage image : images) {
            list.add(image.getImageUrl());
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(XDensityUtils.getScreenWidth(), XDensityUtils.getScreenWidth());
        banner.setLayoutParams(layoutParams);
        bannerRl.setLayoutParams(new LinearLayout.LayoutParams(XDensityUtils.getScreenWidth(), XDensityUtils.getScreenWidth()));
        banner.setDelayTime(5000);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.start();
    }

    private void refresh(GoodsBean goodsBean) {
        // Must be stored first, because the title, limit and button methods called after this read
        // the goodsBean field rather than a parameter.
        this.goodsBean = goodsBean;
        goodsDetailWebviewFragment.refreshData(goodsBean.getGoodsInfo().getMobileBody());
        initBanner(goodsBean.getImages());
        initGoodsTitle(goodsBean.getGoodsInfo());
        showDiscountPrice(goodsBean.getGoodsInfo());
        upFab.hide();
    }

    /**
     * Hides the discount row when the discount text is empty or parses to zero. Example: "0.00" is
     * hidden and "9.9" is shown. Text that is not a number skips the zero check and is shown as it
     * is.
     */
    private void showDiscountPrice(GoodsInfo info) {
        if (TextUtils.isEmpty(info.getDiscountPrice())) {
            discountPriceLl.setVisibility(View.GONE);
        } else {
            try {
                if (Double.valueOf(info.getDiscountPrice()) == 0) {
                    discountPriceLl.setVisibility(View.GONE);
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            discountPriceLl.setVisibility(View.VISIBLE);
            discountPriceTv.setText(info.getDiscountPrice());
            discountPriceTitleTv.setText(info.getDiscountTitle());

            // The limit row's visibility depends on the discount-limit field, while its text comes
            // from the discount-content field.
            if (!TextUtils.isEmpty(info.getDiscountLimit())) {
                discountLimitLl.setVisibility(View.VISIBLE);
                discountLimitTv.setText(info.getDiscountContent());
            } else {
                discountLimitLl.setVisibility(View.GONE);
            }
        }
    }

    private void getGoodsInfo(String goodsId) {
        // Add-to-cart stays disabled until the response arrives. setAddCartButtonStatus sets it
        // again on success; on failure it stays disabled.
        addToCartTv.setEnabled(false);
        goodsBiz.getGoodsInfo(AccountHelper.getInstance().getMemberId(), goodsId, new HttpCallBack<GoodsBean>() {
            @Override
            public void onSuccess(GoodsBean goodsBean) {
                refresh(goodsBean);
                refreshLayout.finishRefresh();
                // An item without a spec hides the selector. An item with one builds it only on
                // the first load.
                if (goodsBean.getGoodsSpec() != null) {
                    if (!specInited) {
                        skuContainerLl.setVisibility(View.VISIBLE);
                        fillBaseSku(goodsBean.getGoodsSpec());
                        specInited = true;
                    }
                } else {
                    skuContainerLl.setVisibility(View.GONE);
                }

                showLimitInfo(goodsBean.getLimit());

                if (!TextUtils.isEmpty(goodsBean.getGoodsInfo().getTag())) {
                    label.setLabelText(goodsBean.getGoodsInfo().getTag());
                    label.setVisibility(View.VISIBLE);
                } else {
                    label.setVisibility(View.GONE);
                }

                scrollView.setVisibility(View.VISIBLE);
                setAddCartButtonStatus(Integer.valueOf(goodsBean.getButtonState()), goodsBean.getButtonColor(), goodsBean.getButtonContent());
                // Has to come after setAddCartButtonStatus, which sets the storeNum and
                // basicBuyNum values that calculateMaxInput uses.
                goodsBean.getGoodsInfo().setMaxInput(calculateMaxInput(goodsBean.getGoodsInfo()));
                // Attaches the focus, done-key and text listeners to the quantity field for the
                // newly loaded item.
                initInputEdit();
            }

            @Override
            public void onFailed(String err) {
                XToast.error(err);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initView() {
        // The tab and pager must exist before the first load, because refresh passes HTML to the
        // detail fragment created there.
        initTabLayout();

        slideDetailsLayout.setOnSlideDetailsListener(this);
        // The refresh listener also closes the keyboard and clears focus. Clearing focus commits
        // any typed quantity through the focus listener in initInputEdit.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getGoodsInfo(goodsId);
                hideKeyboard();
                buyNumTv.clearFocus();
            }
        });
        // Dragging, touching or scrolling the content closes the keyboard and commits the typed
        // quantity in the same way.
        slideDetailsLayout.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                GoodsInfoActivity.this.hideKeyboard();
                buyNumTv.clearFocus();
                return false;
            }
        });
        slideDetailsLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                GoodsInfoActivity.this.hideKeyboard();
                buyNumTv.clearFocus();
                return false;
            }
        });
        // Starts the first load by calling the refresh listener set above, so that listener has to
        // be set before this call.
        refreshLayout.autoRefresh();

        badge = new QBadgeView(this).bindTarget(badgeRoot);
        badge.setBadgeGravity(Gravity.END | Gravity.TOP);
        badge.setBadgeTextSize(14, true);
        badge.setBadgePadding(4, true);
        // Starts from the locally stored cart count. onResume replaces it with the server count
        // when the user is logged in.
        badge.setBadgeNumber(AppHelper.getCartGoodsNum());


        scrollView.setOnScrollListener(new RLScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                GoodsInfoActivity.this.hideKeyboard();
                buyNumTv.clearFocus();
            }
        });

    }

    /**
     * Sets up a single tab, "图文详情", whose page is the web detail fragment.
     */
    private void initTabLayout() {
        contentTitleList.add("图文详情");

        goodsDetailWebviewFragment = new GoodsDetailWebviewFragment();
        goodsParameterFragment = new GoodsParameterFragment();

        contentFragmentList.add(goodsDetailWebviewFragment);

        tabLayout.addTab(tabLayout.newTab());

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return contentFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return contentFragmentList.size();
            }
        });
    }

    /**
     * A promote price above zero shows both promote rows and the title "特价抢购". Otherwise both are
     * hidden and the title becomes "限时限购". If the price cannot be parsed, the rows keep their
     * previous state. The price is re-parsed for display, so "12.50" is shown as "12.5".
     */
    private void initGoodsTitle(GoodsInfo info) {
        try {
            if (Double.valueOf(goodsBean.getGoodsInfo().getPromotePrice()) > 0) {
                promotePriceLl.setVisibility(View.VISIBLE);
                promotePriceTv.setText(String.valueOf(Double.valueOf(goodsBean.getGoodsInfo().getPromotePrice())));
                promoteUnitTv.setText("/" + goodsBean.getGoodsInfo().getUnitName());

                limitPromotePriceLl.setVisibility(View.VISIBLE);
                pricePromoteLimitTv.setText(String.valueOf(Double.valueOf(goodsBean.getGoodsInfo().getPromotePrice())));
                promoteUnitLimitTv.setText("/" + goodsBean.getGoodsInfo().getUnitName());
                limitTv.setText("特价抢购");
            } else {
                promotePriceLl.setVisibility(View.GONE);
                limitPromotePriceLl.setVisibility(View.GONE);
                limitTv.setText("限时限购");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        nameTv.setText(info.getName());
        jingleTv.setText(info.getJingle());
        priceTv.setText(info.getPrice());
        discountUnitTv.setText("/" + info.getUnitName());

        if (!TextUtils.isEmpty(info.getContentInfo())) {
            scoreInfoTv.setVisibility(View.VISIBLE);
        } else {
            scoreInfoTv.setVisibility(View.GONE);
        }

        scoreInfoTv.setText(info.getContentInfo());


        // Self-pick value "1" shows self pick and home delivery, "2" shows only direct, and any
        // other value shows only home delivery.
        if (info.getSelfPick().equals("1")) {
            selfPickTv.setVisibility(View.VISIBLE);
            directTv.setVisibility(View.GONE);
            homeDelivery.setVisibility(View.VISIBLE);
            supportLl.setVisibility(View.VISIBLE);
        } else if (info.getSelfPick().equals("2")) {
            selfPickTv.setVisibility(View.GONE);
            directTv.setVisibility(View.VISIBLE);
            homeDelivery.setVisibility(View.GONE);
            supportLl.setVisibility(View.GONE);
        } else {
            selfPickTv.setVisibility(View.GONE);
            directTv.setVisibility(View.GONE);
            homeDelivery.setVisibility(View.VISIBLE);
            supportLl.setVisibility(View.VISIBLE);
        }
    }

    private void initFonts() {
        Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/STXiHei.ttf");
        priceTv.setTypeface(fontFace);
    }

    /**
     * Button state 1 means the item can be bought. Empty colour or label values fall back to red
     * with "加入购物车" or grey with "商品已下架". Minus always starts disabled because the quantity is
     * reset to one basic unit here.
     */
    private void setAddCartButtonStatus(int buttonState, String color, String buttonContent) {
        if (TextUtils.isEmpty(color)) {
            if (buttonState == 1) {
                color = "#FF5549";
            } else {
                color = "#666666";
            }
        }
        if (TextUtils.isEmpty(buttonContent)) {
            if (buttonState == 1) {
                buttonContent = "加入购物车";
            } else {
                buttonContent = "商品已下架";
            }
        }
        buyNumTv.setEnabled(buttonState == 1);
        if (buttonState == 1) {
            addToCartTv.setEnabled(true);
        } else {
            addToCartTv.setEnabled(false);
            plusIv.setEnabled(false);
        }
        reduceIv.setEnabled(false);

        addToCartTv.setBackgroundColor(Color.parseColor(color));
        addToCartTv.setText(buttonContent);
        try {
            basicBuyNum = Integer.valueOf(goodsBean.getGoodsInfo().getBasicBuyNum());
            buyNum = basicBuyNum;
            // Example: storage 50, frozen 5 and alarm 10 leave 35 units that can be bought.
            storeNum = Integer.valueOf(goodsBean.getGoodsInfo().getStorage()) - Integer.valueOf(goodsBean.getGoodsInfo().getStorageFreeze()) - Integer.valueOf(goodsBean.getGoodsInfo().getStorageAlermNum());
        } catch (NumberFormatException e) {
            reduceIv.setEnabled(false);
            addToCartTv.setEnabled(false);
            plusIv.setEnabled(false);
        }
        // With a basic buy number of 0, the field keeps its existing text.
        if (basicBuyNum != 0) {
            buyNumTv.setText(String.valueOf(basicBuyNum));
        }
        // Plus needs an item that can be added and stock for two units. Example: basic 10 with 35
        // in stock enables it, while 15 in stock does not.
        plusIv.setEnabled(addToCartTv.isEnabled() && !(storeNum < 2 * basicBuyNum));
    }

    /**
     * Adds one basic unit. refreshModifyNumButton then turns plus off once another step would pass
     * the stock.
     */
    @OnClick(R.id.iv_plus)
    public void plusGoods() {
        if (basicBuyNum != 0) {
            buyNum += basicBuyNum;
            buyNumTv.setText(String.valueOf(buyNum));
            refreshModifyNumButton();
        }
    }

    /**
     * Removes one basic unit. Minus is enabled only while at least two units remain, so the
     * quantity never drops below one unit.
     */
    @OnClick(R.id.iv_reduce)
    public void reduceGoods() {
        if (basicBuyNum != 0) {
            buyNum -= basicBuyNum;
            buyNumTv.setText(String.valueOf(buyNum));
            refreshModifyNumButton();
        }
    }

    /**
     * Hides the keyboard first, because focus loss would otherwise overwrite buyNum with inputNum.
     * Purchases are capped at 200. Plus works only if one step up stays within stock, and minus
     * only if one step down stays at or above the basic unit: with basic 6, 12 enables it and 6
     * does not.
     */
    private void refreshModifyNumButton() {
        hideKeyboard();
        buyNumTv.clearFocus();
        plusIv.setEnabled(buyNum + basicBuyNum <= storeNum);
        if (buyNum >= 200) {
            XToast.warning("最多只能买200个哦");
            plusIv.setEnabled(false);
        }
        reduceIv.setEnabled(buyNum >= 2 * basicBuyNum);
        // Adding stays possible only while stock covers one basic unit. Example: stock 4 with
        // basic 6 disables it.
        addToCartTv.setEnabled(!(storeNum < basicBuyNum));
    }

    /**
     * A logged-out user is sent to login first, and the add resumes in onActivityResult.
     */
    @OnClick(R.id.tv_add_cart)
    public void addToCart() {
        if (!AccountHelper.getInstance().isLogin()) {
            toLogin(REQUEST_ADD_TO_CART);
            return;
        }
        if (loseSpec.size() > 0) {
            XToast.warning("请选择" + loseSpec.get(0));
            return;
        }
        addGoodsToCart();
    }

    /**
     * Reads the quantity from the field and rounds it up to a multiple, e.g. basic 6 and 14 gives
     * (2 + 1) * 6 = 18; a basic buy number of 0 leaves it as typed. The text must be numeric, or
     * parsing throws.
     */
    private void addGoodsToCart() {
        buyNum = Integer.valueOf(buyNumTv.getText().toString());
        // Parsed again into a local variable that hides the field; the field value is used again
        // in the success callback.
        int basicBuyNum = Integer.valueOf(goodsBean.getGoodsInfo().getBasicBuyNum());
        if (basicBuyNum != 0 && buyNum % basicBuyNum != 0) {
            buyNum = (buyNum / basicBuyNum + 1) * basicBuyNum;
            buyNumTv.setText(String.valueOf(buyNum));
        }

        goodsBiz.addToCart(goodsBean.getGoodsInfo().getId(), buyNum, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                XToast.success("已添加到购物车");
                // Lowers the local stock so the plus limit reflects what was just added. Example:
                // 35 - 12 leaves 23.
                storeNum -= buyNum;
                buyNum = GoodsInfoActivity.this.basicBuyNum;
                buyNumTv.setText(String.valueOf(GoodsInfoActivity.this.basicBuyNum));
                refreshModifyNumButton();
                // The quantity was just reset to one basic unit, so minus stays off.
                reduceIv.setEnabled(false);
                refreshCartNum();
                // Tells other screens listening locally that the cart has changed.
                LocalBroadcastManager.getInstance(GoodsInfoActivity.this).sendBroadcast(new Intent("broadcast_add_cart"));
            }

            @Override
            public void onFailed(String err) {
                XToast.error(err);
            }
        });
    }

    /**
     * Without a limit, or without a limit type, only the normal price panel shows. Otherwise the
     * limit panel shows the price, the per-person limit, the sold percentage, the end time and a
     * state icon.
     */
    private void showLimitInfo(GoodsLimit limit) {
        if (limit == null || limit.getType() == null) {
            priceInfoRl.setVisibility(View.VISIBLE);
            limitInfoLl.setVisibility(View.GONE);
            limitStateIv.setVisibility(View.GONE);
        } else {
            priceInfoRl.setVisibility(View.GONE);
            limitInfoLl.setVisibility(View.VISIBLE);

            limitPriceTv.setText(goodsBean.getGoodsInfo().getPrice());
            limitUnitTv.setText(goodsBean.getGoodsInfo().getUnitName());
            if (TextUtils.isEmpty(goodsBean.getGoodsInfo().getContentInfo())) {
                limitTitleTv.setVisibility(View.GONE);
            } else {
                limitTitleTv.setText(goodsBean.getGoodsInfo().getContentInfo());
            }
            String limitNum;
            // The per-person cap is the per-number value times the unit. Example: 2 × 6 shows "12"
            // plus the unit name, and 0 shows "不限".
            int i = Integer.valueOf(limit.getLimitPerNum()) * Integer.valueOf(limit.getUnit());
            if (i == 0) {
                limitNum = "不限";
            } else {
                limitNum = i + goodsBean.getGoodsInfo().getUnitName();
            }
            limitNumTv.setText(limitNum);

            // Example: 30 sold of 120 gives 25%. With a total of 0 the float division gives
            // infinity, which is clamped to 100, or NaN when nothing is sold either, which casts
            // to 0.
            int salePercent = (int) ((Float.valueOf(limit.getSaleNum()) / Float.valueOf(limit.getTotalNum())) * 100);
            if (salePercent < 0 || salePercent > 100) {
                salePercent = 100;
            }
            salePercentTv.setText(salePercent + "%");

            salePb.setProgress(salePercent);

            limitTimeTv.setText(limit.getEnd());

            // State 0 hides the icon and state 2 shows the ended icon. State 1 shows sold-out when
            // the remaining units are fewer than the per-person limit, for example total 100, sold
            // 98 and limit 5.
            switch (limit.getState()) {
                case 0:
                    limitStateIv.setVisibility(View.GONE);
                    break;
                case 1:
                    if (Integer.valueOf(limit.getTotalNum()) - Integer.valueOf(limit.getSaleNum()) < Integer.valueOf(limit.getLimitPerNum())) {
                        limitStateIv.setVisibility(View.VISIBLE);
                        limitStateIv.setImageResource(R.mipmap.icon_limit_saleout);
                    }
                    break;
                case 2:
                    limitStateIv.setVisibility(View.VISIBLE);
                    limitStateIv.setImageResource(R.mipmap.icon_limit_end);
                    break;
            }

            // Sets the icon's visibility again from the total alone, along with the sales row and
            // bar. A positive total shows the icon with whatever image it last had.
            if (Integer.valueOf(limit.getTotalNum()) <= 0) {
                limitStateIv.setVisibility(View.GONE);
                saleRl.setVisibility(View.GONE);
                salePb.setVisibility(View.GONE);
            } else {
                limitStateIv.setVisibility(View.VISIBLE);
                saleRl.setVisibility(View.VISIBLE);
                salePb.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks the server for the cart count only when the user is logged in. A failed request leaves
     * the badge as it was.
     */
    private void refreshCartNum() {
        if (!AccountHelper.getInstance().isLogin()) {
            return;
        }
        goodsBiz.getCartList(AccountHelper.getInstance().getMemberId(), new HttpCallBack<CartModel>() {
            @Override
            public void onSuccess(CartModel cartModel) {
                badge.setBadgeNumber(cartModel.getNum());
            }

            @Override
            public void onFailed(String err) {
            }
        });
    }

    /**
     * Only a successful result resumes the action that was put off by toLogin; any other result
     * leaves the screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ADD_TO_CART) {
            addGoodsToCart();
        } else if (requestCode == REQUEST_TO_CART) {
            toCart(null);
        }
    }

    /**
     * Opens the cart, or asks for login first and returns to this method through onActivityResult.
     */
    @OnClick(R.id.root)
    public void toCart(View view) {
        if (AccountHelper.getInstance().isLogin()) {
            startActivity(new Intent(this, CartActivity.class));
        } else {
            toLogin(REQUEST_TO_CART);
        }
    }

    /**
     * Opens chat directly if the chat client has a saved login. Otherwise it goes through the
     * permission check and IM registration first.
     */
    @OnClick(R.id.tv_jk)
    public void toChat() {
        if (ChatClient.getInstance().isLoggedInBefore()) {
            toChatActivity();
        } else {
            requestPermissions();
        }

    }

    /**
     * From Android M on, phone-state access is asked for at runtime, because registerIMAccount may
     * read the device id. Earlier versions go straight to registration.
     */
    private void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                // 权限没有开启，请求权限。
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE);
            } else {
                registerIMAccount();
            }
        } else {
            registerIMAccount();
        }
    }

    /**
     * If phone state is denied, nothing more happens and chat does not open.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (null != grantResults && grantResults.length > 0) {
            switch (requestCode) {
                case PERMISSIONS_REQUEST_READ_PHONE_STATE: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                       registerIMAccount();
                    }
                    break;
                }
                default:
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Picks an IM user name: the member id when logged in, otherwise the device token, then the
     * device id, and finally a new random UUID on each call.
     */
    private void registerIMAccount() {
        String userName;
        if (AccountHelper.getInstance().isLogin()) {
            userName = AccountHelper.getInstance().getMemberId();
        } else {
            userName = AccountHelper.getInstance().getDeviceToken();
            if (TextUtils.isEmpty(userName)) {
                userName = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
            if (TextUtils.isEmpty(userName)) {
                userName = UUID.randomUUID().toString();
            }
        }
        loginIM(userName);
    }

    /**
     * Tries to log in. Any error leads to createIM, which logs in again after the account is
     * created.
     */
    private void loginIM(final String userName) {
        ChatClient.getInstance().login(userName, PWD, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                toChatActivity();
            }

            @Override
            public void onError(int i, String s) {
                createIM(userName);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * A failed account creation ends the chain with no message, and chat does not open.
     */
    private void createIM(String userName) {
        ChatClient.getInstance().createAccount(userName, PWD, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onSuccess() {
                loginIM(userName);
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Opens the chat screen with visitor info and a queue. The item is attached only when it has
     * been loaded, so the chat can refer to it.
     */
    private void toChatActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_from", 1);
        bundle.putParcelable("bundle_data", goodsBean);
        Intent intent = new IntentBuilder(this)
                .setTargetClass(ChatActivity.class)
                .setVisitorInfo(MessageHelper.createVisitorInfo(this))
                .setServiceIMNumber("SERVICE_IM_NUMBER_PLACEHOLDER")
                .setScheduleQueue(MessageHelper.createQueueIdentity("咨询"))
                .setShowUserNick(true)
                .setBundle(goodsBean == null ? null : bundle)
                .build();
        startActivity(intent);
        dismissLoadingDialog();
    }

    /**
     * Updates the badge each time the screen comes back, for example after a visit to the cart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshCartNum();
    }

    /**
     * Banner auto-play runs only between onStart and onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    /**
     * Closes the detail layer and scrolls the main content back to the top.
     */
    @OnClick(R.id.fab_up_slide)
    public void toTop() {
        slideDetailsLayout.smoothClose(true);
        scrollView.scrollTo(0, 0);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * CLEAR_TOP takes the user back to an existing main screen. The broadcast then tells listeners
     * to switch to home.
     */
    @OnClick(R.id.iv_home)
    public void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_go_home"));
    }

    /**
     * The share dialog is created on first use and reused after that.
     */
    @OnClick(R.id.iv_share)
    public void share() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
                @Override
                public void onShare(int type) {
                    isShare = true;
                    share(type);
                }

                @Override
                public void onDismiss() {
                    shareDialog.dismiss();
                }
            });
            shareDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isShare = false;
                    XToast.warning("cancel");
                }
            });
        }
        shareDialog.show();
    }

    /* 分享*/
    public void share(int type) {
        if (goodsBean == null) {
            return;
        }
        ShareModel shareModel = new ShareModel(goodsBean.getShareImage(), goodsBean.getShareTitle(), goodsBean.getShareDesc(), goodsBean.getShareUrl());
        shareToWx(shareModel, type);
    }

    /**
     * Loads the share image as a bitmap with Glide, and only once it is ready builds a webpage
     * message with it as thumbnail. Type 1 sends it to a chat session and type 2 to the timeline;
     * any other type leaves the scene unset.
     */
    private void shareToWx(final ShareModel shareModel, final int type) {
        Glide.with(this)
                .load(shareModel.share_img_url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = shareModel.share_url;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = shareModel.share_title;
                        msg.description = shareModel.share_subtitle;
                        msg.setThumbImage(resource);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        if (type == 1) {
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else if (type == 2) {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        MainActivity.getMXApi().sendReq(req);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * With the detail layer open, the up button shows and pull-to-refresh is off. When it closes,
     * both go back. Either way, any typed quantity is committed.
     */
    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        if (status == SlideDetailsLayout.Status.OPEN) {
            upFab.show();
            pullContentTv.setText("下拉查看商品详情");
            refreshLayout.setEnableRefresh(false);
        } else {
            upFab.hide();
            pullContentTv.setText("上拉查看图文详情");
            refreshLayout.setEnableRefresh(true);
        }
        hideKeyboard();
        buyNumTv.clearFocus();
    }

    /**
     * Focus gain copies buyNum into inputNum. Focus loss writes inputNum back to buyNum and the
     * field, then refreshes the buttons. The done key only clears focus, which commits the value
     * in the same way.
     */
    private void initInputEdit() {
        buyNumTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                needCheck = b;
                if (b) {
                    inputNum = buyNum;
                } else {
                    buyNum = inputNum;
                    buyNumTv.setText(String.valueOf(inputNum));
                    refreshModifyNumButton();
                }
            }
        });

        buyNumTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    buyNumTv.clearFocus();
                    return true;
                }
                return false;
            }
        });

        buyNumTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty, non-numeric or zero input is ignored, so inputNum keeps its last good
                // value.
                if (!needCheck) {
                    return;
                }
                int temp;
                try {
                    temp = Integer.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    temp = 0;
                }

                if (temp == 0) {
                    return;
                }
                // Values above the maximum are clamped and written back. Other values are rounded
                // up to the basic unit. The maximum is already a multiple of that unit, so
                // rounding up never passes it. Example: max 30 and basic 6 turn 40 into 30 and 14
                // into 18.
                if (temp > goodsBean.getGoodsInfo().getMaxInput()) {
                    if (goodsBean.getGoodsInfo().getMaxInput() >= 200) {
                        XToast.warning("最多只能买200个哦");
                    } else {
                        XToast.warning("库存不足");
                    }
                    temp = goodsBean.getGoodsInfo().getMaxInput();
                    // Writing the clamped value runs this watcher again while focus is still held;
                    // that nested pass stores the same value.
                    buyNumTv.setText(String.valueOf(temp));
                } else {
                    int basicBuyNum = Integer.valueOf(goodsBean.getGoodsInfo().getBasicBuyNum());
                    if (basicBuyNum != 0 && temp % basicBuyNum != 0) {
                        temp = (temp / basicBuyNum + 1) * basicBuyNum;
                    }
                }
                inputNum = temp;
            }
        });
    }

    /**
     * Stock capped at 200 and rounded down to a multiple of the basic buy number. Example: stock
     * 35 and basic 6 gives 30; stock 250 gives 200, then 198. A basic buy number of 0 leaves it
     * unrounded.
     */
    private int calculateMaxInput(GoodsInfo info) {
        int temp;
        try {
            // storeNum was set by setAddCartButtonStatus just before this method is called in the
            // load callback.
            temp = storeNum;
        } catch (NumberFormatException e) {
            temp = 0;
            e.printStackTrace();
        }
        if (temp >= 200) {
            temp = 200;
        }
        if (basicBuyNum != 0 && (temp % Integer.valueOf(info.getBasicBuyNum())) != 0) {
            temp = temp - (temp % Integer.valueOf(info.getBasicBuyNum()));
        }
        return temp;
    }
}
