/*
 * Loads one goods record and fills the whole screen from it, and lets the user switch between that
 * goods' specs. initData reads the goods id, and initView wires the listeners and starts load. A
 * successful load passes the record to show, which stores it in bean and goodsId and then fills
 * each section through the show helpers. Tapping a spec tag calls load again, so the same screen
 * moves to another goods id. showDetail feeds the two detail pages, but only once both the record
 * and the pages' views exist. Collect and add-to-cart first ask the user to log in, then run again
 * from onActivityResult.
 */
package com.evdavel.foryouclub.ui.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.AppHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.base.BaseJsWebviewActivity;
import com.evdavel.foryouclub.biz.GoodsBiz;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.AddCartModel;
import com.evdavel.foryouclub.model.GoodCommentModel;
import com.evdavel.foryouclub.model.GoodsBean;
import com.evdavel.foryouclub.model.GoodsDetailAds;
import com.evdavel.foryouclub.model.GoodsImage;
import com.evdavel.foryouclub.model.GoodsInfo;
import com.evdavel.foryouclub.model.GoodsModel;
import com.evdavel.foryouclub.model.ShareInfoModel;
import com.evdavel.foryouclub.model.SpecGoods;
import com.evdavel.foryouclub.model.TagData;
import com.evdavel.foryouclub.ui.adapter.CommentAdapter;
import com.evdavel.foryouclub.ui.adapter.GoodsDetailActPopAdapter;
import com.evdavel.foryouclub.ui.adapter.GoodsDetailActTagAdapter;
import com.evdavel.foryouclub.ui.adapter.ScorePictureAdapter;
import com.evdavel.foryouclub.ui.adapter.SimilarGoodsInfoAdapter;
import com.evdavel.foryouclub.ui.category.GoodsScoreListActivity;
import com.evdavel.foryouclub.ui.category.MyPhotoPagerActivity;
import com.evdavel.foryouclub.ui.home.GoodsDetailWebviewFragment;
import com.evdavel.foryouclub.ui.home.GoodsParameterFragment;
import com.evdavel.foryouclub.ui.mine.becomevip.VipCardOpenActivity;
import com.evdavel.foryouclub.ui.mine.card.GetCardMainActivity;
import com.evdavel.foryouclub.ui.widget.ActTagTextView;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.evdavel.foryouclub.ui.widget.CustomViewpager;
import com.evdavel.foryouclub.ui.widget.GlideImageLoader;
import com.evdavel.foryouclub.ui.widget.LoadingCustomView03;
import com.evdavel.foryouclub.ui.widget.LoadingCustomView04;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.RLScrollView;
import com.evdavel.foryouclub.ui.widget.ShareDialog;
import com.evdavel.foryouclub.ui.widget.SlideDetailsLayout;
import com.evdavel.foryouclub.ui.widget.StarBar;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.evdavel.foryouclub.util.FrescoLoadUtil;
import com.evdavel.foryouclub.util.ImageUtil;
import com.evdavel.foryouclub.util.PriceUtils;
import com.google.gson.Gson;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.library.flowlayout.FlowLayout;
import com.library.flowlayout.LineFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvalia.bottompopupwindowview.BottomPopupWindowView;
import com.youth.banner.Banner;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The goods-detail screen (extras "bundle_id" = goods id, "bundle_from" = the page it was opened
 * from): pictures, name, prices, services, the spec picker in the bottom popup, the newest review
 * and the reviews (all of them open GoodsScoreListActivity), similar and best-selling goods, the
 * two adverts of the goods, and the picture detail and parameters below the slide. The bottom bar
 * collects the goods, opens the cart and adds the goods to it, or asks for an arrival notice when
 * it is sold out.
 */
public class GoodsDetailActivity extends BaseActivity implements SlideDetailsLayout.OnSlideDetailsListener {
    /**
     * Request codes passed to toLogin; onActivityResult uses them to repeat the collect or
     * purchase step that was blocked for login.
     */
    private static final int REQUEST_COLLECT = 10005, REQUEST_PURCHASE = 10004;

    LinearLayout llHeaderSwitch, llLookGoodsinfo, llLookGoodsdetail, llService, llScoreUserScorePrecent, llGoodsScoreLayout,
            llPullUp, rlCover, rlMiaoshaContent, rlPriceContent, llTopintun, llBaseRushu, llVipLikeGoodPointprice,
            rlLimitContent, rlLimitPreContent, standardSelectLl, llMiaoshaContent;
    ImageView ivBack, ivShareGoods, ivVipLikeGoodZxprice, scoreUserMemberIcon, ivScorePull, test, ivDescMore, ivGoodsAdTop,
            ivGoodsAdMid, similarGoodArrow;
    TextView tvLookGoodsinfo, tvLookGoodsdetail, tvGoodsBannerCurrent, tvGoodsBannerTotal, tvGoodsDetailContent,
            tvVipLikeGoodRealprice, tvVipLikeGoodZxprice, tvSaleProgress, scoreUserNum, scoreUserScorePrecent, scoreUserName,
            scoreGradleTv, scoreFirstShowTime, tvScoreContent, tvScoreBack, tvScoreUp, tvCoverName, tvCoverExtraName,
            tvCoverPrice, tvCoverOldPrice, tvMiaoshaOldMoney, tvVipLikeGoodOldprice, tvVipLikeGoodZxPrice, tvMiaoshaRealprice,
            tvMiaoshaOldprice, tvMiaoshaProgress, tvHour, tvMinute, tvSecond, tvPintuanPrice, tvBaseRushu, tvVipPrice,
            tvVipNote, tvGoodsdetailActlimitText, tvGoodsdetailActlimit, tvVipLikeGoodJxpriceText, tvVipLikeGoodPointprice,
            tvLimitRealprice, tvLimitOldprice, tvLimitProgress, tvLimitHour, tvLimitMinute, tvLimitSecond, tvLimitPreRealprice,
            tvLimitPreOldprice, tvLimitPreHour, tvLimitPreMinute, tvLimitPreSecond, tv_qianggou_notice_content, tv_purchase,
            specSelectedOutTv;
    RelativeLayout rlTitle, rlBanner, llVipLikeGoodZxprice, tvGoUpLevel, rlSaleProgress, llGoodsDetailGetCoupon,
            llGoodsDetailDiscount, rlScoreBack, rlMiaoshaProgress, llGoodsdetailActlimit, rlLimitProgress, rl_root,
            similarGoodRel, rlGoodsDetailContent;
    Banner banner;
    TagTextView tvGoodsDetailName;
    LoadingCustomView04 tpSaleProgress;
    LineFlowLayout tlGoodsActTag;
    ActTagTextView ttvGoodsDetailGetCouponContent;
    RecyclerView discountRecyclerview, scoreImgRecyclerview, commentRecyclerView, similarGoodList;
    TagFlowLayout tagContainer, coverTagContainer;
    NetworkImageView scoreUserTouxiang, nvCoverImg;
    StarBar scoreGradleStarbar;
    RLScrollView scrollView;
    /**
     * Slide layout that switches between the goods info and the detail pages; this activity
     * listens to it through onStatucChanged.
     */
    SlideDetailsLayout svSwitch;
    /**
     * Pull-to-refresh reloads the current goodsId; onStatucChanged turns it off while the detail
     * pages are open.
     */
    SmartRefreshLayout refreshLayout;
    /**
     * Spec picker content (cover image, name, prices, spec tags), shown inside the bottom popup by
     * selectStandard.
     */
    NestedScrollView slCover;
    LoadingCustomView03 tpMiaoshaProgress, tpLimitProgress;
    AppCompatTextView tvMSLinePrice, tvRushPoint, tvPrePoint;
    AppCompatImageView ivMsType;
    FlowLayout tfl_promotion_tag_tip;
    /**
     * One popup host for two contents: slCover (the spec picker) or popActScrollview (the activity
     * list). Back press and a successful add to cart both dismiss it.
     */
    BottomPopupWindowView bottomPopupWindowView;
    TabLayout tabLayout, detailTab;
    CustomViewpager viewPager;
    ViewPager detailVp;
    /** The goods' activities, shown in the bottom popup by the activity row. */
    NestedScrollView popActScrollview;

    private TextView collectTv;
    private CartView cartView;
    private GoodsBiz goodsBiz;
    /**
     * Starts from the intent extra and is overwritten by each loaded goods' own id, so after a
     * spec switch the collect, cart, subscribe and refresh calls all use the picked spec.
     */
    private String goodsId;
    /**
     * The last loaded goods; it stays null until the first load succeeds, and collect, share, add
     * to cart and showDetail return early while it is null.
     */
    private GoodsBean bean;
    /**
     * The pager first gets these two instances. After recreation, FragmentPagerAdapter reuses the
     * fragments already held by the FragmentManager, so the lifecycle callback in initView swaps
     * these fields to the fragments that actually have views.
     */
    private GoodsDetailWebviewFragment webFragment = new GoodsDetailWebviewFragment();
    private GoodsParameterFragment parameterFragment = new GoodsParameterFragment();
    /**
     * These lists are given to their adapters once in initView, and each load clears and refills
     * the same objects, so the adapters never need new lists.
     */
    private final List<GoodCommentModel> comments = new ArrayList<>();
    private final List<GoodsModel> similar = new ArrayList<>();
    private final CommentAdapter commentAdapter = new CommentAdapter();
    private final SimilarGoodsInfoAdapter similarAdapter = new SimilarGoodsInfoAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public boolean isHome() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        goodsBiz = new GoodsBizImpl();
        goodsId = getIntent().getStringExtra("bundle_id");
        // Records a "commodityDetail" point whose JSON carries the page the screen was opened
        // from.
        scRecordPoint("commodityDetail", AppHelper.getRecordJson("commodity_detail_souce", getIntent().getStringExtra("bundle_from")));
    }

    @Override
    public void initView() {
        collectTv = findViewById(R.id.tv_collect);
        cartView = findViewById(R.id.fab_to_cart);
        // Both bottom-bar actions go through the login check in collect and purchase.
        collectTv.setOnClickListener(v -> collect());
        tv_purchase.setOnClickListener(v -> purchase());
        // The view held in the field test acts as a close control for the bottom popup.
        test.setOnClickListener(v -> bottomPopupWindowView.dismiss());
        svSwitch.setOnSlideDetailsListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads goodsId, which after a spec switch is the picked spec, not the id from
                // the intent.
                load(goodsId);
            }
        });
        banner.setImageLoader(new GlideImageLoader());
        commentAdapter.setItems(comments);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.setAdapter(commentAdapter);
        similarAdapter.setItems(similar);
        // Both callbacks open the tapped goods' own detail screen, so the add button in this list
        // opens the detail instead of adding to the cart.
        similarAdapter.setOnGoodsClickListener(new SimilarGoodsInfoAdapter.OnGoodsClickListener() {
            @Override
            public void onGoods(GoodsModel goods) {
                open(goods);
            }

            @Override
            public void onAddToCart(ImageView imageView, GoodsModel goods) {
                open(goods);
            }
        });
        similarGoodList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        similarGoodList.setAdapter(similarAdapter);
        // Hands the loaded bean to the list screen as "bundle_data"; showComment hides this layout
        // when the goods has no first comment.
        llGoodsScoreLayout.setOnClickListener(v -> startActivity(new Intent(this, GoodsScoreListActivity.class).putExtra("bundle_data", bean)));
        // This is registered before the pager gets its adapter, so it sees each page fragment's
        // view being created. Passing false limits it to fragments directly under this manager.
        // Each call retries showDetail, which covers the case where the goods arrived before the
        // pages had views.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f instanceof GoodsDetailWebviewFragment) webFragment = (GoodsDetailWebviewFragment) f;
                if (f instanceof GoodsParameterFragment) parameterFragment = (GoodsParameterFragment) f;
                showDetail();
            }
        }, false);
        detailVp.setAdapter(new DetailPagerAdapter(getSupportFragmentManager(), webFragment, parameterFragment));
        detailTab.setupWithViewPager(detailVp);
        load(goodsId);
        // The adverts are fetched once, apart from the goods, and a pull refresh does not fetch
        // them again. On failure the two image views stay as the layout left them.
        goodsBiz.get_goodsdetail_activity(goodsId, new HttpCallBack<GoodsDetailAds>() {
            @Override
            public void onSuccess(GoodsDetailAds ads) {
                advert(ivGoodsAdTop, ads.getGoodsdetail_activity_top());
                advert(ivGoodsAdMid, ads.getGoodsdetail_activity_mid());
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /**
     * Shows only the first advert of the list: it loads that advert's image and sends its
     * data_type and data_value to foryouclub_click, with empty third and fourth arguments. With
     * two adverts, index 1 is never shown; with a null or empty list the view is hidden and left
     * without a listener.
     */
    private void advert(ImageView view, final List<? extends GoodsDetailAds.Ad> ads) {
        view.setVisibility(ads == null || ads.isEmpty() ? View.GONE : View.VISIBLE);
        if (view.getVisibility() == View.GONE) return;
        com.evdavel.foryouclub.base.ImageLoader.load(this, ads.get(0).getImg_url(), view);
        view.setOnClickListener(v -> foryouclub_click(ads.get(0).getData_type(), ads.get(0).getData_value(), "", ""));
    }

    /**
     * Starts a new instance of this screen rather than reloading this one, so each tapped goods
     * stacks a detail screen with source "GoodsDetail".
     */
    private void open(GoodsModel goods) {
        startActivity(new Intent(this, GoodsDetailActivity.class).putExtra("bundle_id", goods.getId()).putExtra("bundle_from", "GoodsDetail"));
    }

    /** Loads the goods (a spec picked in the popup loads that goods in this screen). */
    private void load(String id) {
        // The member id from AccountHelper goes with every request. Both outcomes stop the refresh
        // spinner; a failure only toasts, so whatever was already shown stays on screen.
        goodsBiz.getGoodsInfo(AccountHelper.getInstance().getMemberId(), id, new HttpCallBack<GoodsBean>() {
            @Override
            public void onSuccess(GoodsBean data) {
                refreshLayout.finishRefresh();
                show(data);
            }

            @Override
            public void onFailed(String msg) {
                refreshLayout.finishRefresh();
                XToast.error(msg);
            }
        });
    }

    private void show(GoodsBean data) {
        // Stored first because showDetail, called at the end, and the click handlers read bean.
        bean = data;
        GoodsInfo info = data.getGoodsInfo();
        // Takes the id from the loaded record, so a load started from a spec tag makes that spec
        // the current goods.
        goodsId = info.getId();
        List<String> images = new ArrayList<>();
        for (GoodsImage image : data.getImages()) images.add(image.getImageUrl());
        banner.setImages(images);
        banner.start();
        // The banner counter starts at the first picture: 4 pictures give "1" and "/4", and none
        // give "0" and "/0".
        tvGoodsBannerCurrent.setText(images.isEmpty() ? "0" : "1");
        tvGoodsBannerTotal.setText("/" + images.size());
        tvGoodsDetailName.setContentAndTag(info.getName(), info.getBusinessTags());
        tvGoodsDetailContent.setText(info.getJingle());
        // The main price comes from PriceUtils at text size 18, built from the nzx price type,
        // price and points.
        tvVipLikeGoodRealprice.setText(PriceUtils.getInstance().getMainPrice(this, 18, info.getNzx_price_type(), info.getNzx_price(), info.getNzx_point()));
        tvVipLikeGoodOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvVipLikeGoodOldprice.setText("¥" + info.getGoods_marketprice());
        // The struck-through market price shows only when the nzx price is strictly lower once
        // both strings are parsed as doubles: "89.00" against "99.00" shows it, while equal prices
        // hide it.
        tvVipLikeGoodOldprice.setVisibility(Double.parseDouble(info.getNzx_price()) < Double.parseDouble(info.getGoods_marketprice()) ? View.VISIBLE : View.GONE);
        tvVipLikeGoodZxprice.setText("¥" + info.getZxGoodsPrice());
        // The member-upgrade entry is hidden only when isZxMember is exactly 1.
        tvGoUpLevel.setVisibility(info.getIsZxMember() == 1 ? View.GONE : View.VISIBLE);
        // The group-buy block shows only for a positive group id.
        llTopintun.setVisibility(data.getGroupId() > 0 ? View.VISIBLE : View.GONE);
        tvPintuanPrice.setText(data.getGroupPrice());
        tagContainer.setAdapter(new TagAdapter<String>(info.getGoodsService()) {
            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String s) {
                TextView tag = (TextView) LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_tag, parent, false);
                tag.setText(s);
                return tag;
            }
        });
        showActivities(info.getActivityTagList());
        // The coupon row shows only the name of the first promotion tag, and is hidden when there
        // are none.
        llGoodsDetailGetCoupon.setVisibility(info.getPromotionTags().isEmpty() ? View.GONE : View.VISIBLE);
        if (!info.getPromotionTags().isEmpty()) ttvGoodsDetailGetCouponContent.setText(info.getPromotionTags().get(0).getTag_name());
        showSpec(data);
        showComment(data);
        similar.clear();
        // A null recommendation list leaves similar empty, which hides the similar-goods section
        // below.
        if (data.getRecommend_goods_list() != null) similar.addAll(data.getRecommend_goods_list());
        similarAdapter.notifyDataSetChanged();
        similarGoodRel.setVisibility(similar.isEmpty() ? View.GONE : View.VISIBLE);
        showHotGoods(data);
        // Delivers the detail only if both pages already have views; otherwise the fragment
        // callback delivers it later.
        showDetail();
        collectTv.setText(info.isCollect() ? "已收藏" : "收藏");
        // Sold out when either stock string equals "0"; a null stock does not count. For example,
        // goods storage "0" with storage "12" is sold out.
        boolean soldOut = "0".equals(info.getGoodsStorage()) || "0".equals(info.getStorage());
        tv_purchase.setText(soldOut ? "到货提醒" : "加入购物车");
        // The notice's visibility also serves as the sold-out flag that purchase reads to choose
        // between subscribing and adding to the cart.
        tv_qianggou_notice_content.setVisibility(soldOut ? View.VISIBLE : View.GONE);
        cartView.refresh();
    }

    /**
     * Hands the goods to the picture detail and parameter pages once the pager has made their views
     * (on its first layout, which may come before or after the goods).
     */
    private void showDetail() {
        // Runs from both show and the fragment callback; whichever comes second finds bean and
        // both views present and does the work.
        if (bean == null || webFragment.getView() == null || parameterFragment.getView() == null) return;
        GoodsInfo info = bean.getGoodsInfo();
        // A null or empty body is passed as "".
        webFragment.refreshData(TextUtils.isEmpty(info.getMobileBody()) ? "" : info.getMobileBody());
        if (bean.getParameter() != null) parameterFragment.refreshParameters(bean.getParameter());
    }

    private void showActivities(final List<TagData> tags) {
        // Hidden when the goods has no activity tags; a new adapter is made on every load.
        llGoodsDetailDiscount.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        GoodsDetailActTagAdapter adapter = new GoodsDetailActTagAdapter();
        adapter.setItems(tags);
        discountRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        discountRecyclerview.setAdapter(adapter);
    }

    private void showSpec(GoodsBean data) {
        // Without spec data the list is empty, so the spec row is hidden and no tag is shown.
        final List<SpecGoods> specGoods = data.getGoodsSpec() == null ? new ArrayList<SpecGoods>() : data.getGoodsSpec().getSpecGoodsList();
        List<String> values = new ArrayList<>();
        String chosen = "";
        for (SpecGoods goods : specGoods) {
            // Each spec is labelled by the value of its first spec model. chosen is the label of
            // the spec whose goods id equals the current goodsId. For example, specs S (id 11) and
            // M (id 12) with current id 12 give values [S, M] and chosen "M"; if no id matches,
            // chosen stays "".
            values.add(goods.getSpecModels().get(0).getValue());
            if (goods.getGoodsId().equals(goodsId)) chosen = goods.getSpecModels().get(0).getValue();
        }
        standardSelectLl.setVisibility(values.isEmpty() ? View.GONE : View.VISIBLE);
        specSelectedOutTv.setText(chosen);
        GoodsInfo info = data.getGoodsInfo();
        nvCoverImg.setUrl(data.getImages().isEmpty() ? "" : data.getImages().get(0).getImageUrl());
        tvCoverName.setText(info.getName());
        // The "已选：" line appears only when the goods has specs.
        tvCoverExtraName.setText(values.isEmpty() ? "" : "已选：" + chosen);
        tvCoverPrice.setText("¥" + info.getNzx_price());
        tvCoverOldPrice.setText("¥" + info.getGoods_marketprice());
        coverTagContainer.setAdapter(new TagAdapter<String>(values) {
            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String s) {
                TextView tag = (TextView) LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_tag, parent, false);
                tag.setText(s);
                // A tag is marked selected by goods id, not by position, so it follows whichever
                // spec was last loaded.
                tag.setSelected(specGoods.get(position).getGoodsId().equals(goodsId));
                return tag;
            }
        });
        // Tapping a tag loads that spec's goods into this screen, and show then rebuilds every
        // section. Returning true consumes the click.
        coverTagContainer.setOnTagClickListener((view, position, parent) -> {
            load(specGoods.get(position).getGoodsId());
            return true;
        });
    }

    private void showComment(GoodsBean data) {
        GoodCommentModel first = data.getComment();
        // The header follows the first comment, but the comment list below is refilled whether or
        // not there is a first comment.
        llGoodsScoreLayout.setVisibility(first == null ? View.GONE : View.VISIBLE);
        comments.clear();
        if (data.getComments() != null) comments.addAll(data.getComments());
        commentAdapter.notifyDataSetChanged();
        if (first == null) return;
        // The count label reads like "评价(25)" for 25 comments.
        scoreUserNum.setText("评价(" + data.getComment_count() + ")");
        scoreUserScorePrecent.setText(data.getComment_high_rate());
        scoreUserTouxiang.setUrl(first.getMember_avatar());
        scoreUserName.setText(first.getMember_name());
        // The member icon and the reply block are each hidden when their text is empty.
        scoreUserMemberIcon.setVisibility(TextUtils.isEmpty(first.getMember_title()) ? View.GONE : View.VISIBLE);
        scoreGradleStarbar.setStarMark(first.getStars());
        scoreGradleTv.setText(first.getMember_title());
        scoreFirstShowTime.setText(first.getTime());
        tvScoreContent.setText(first.getContent());
        rlScoreBack.setVisibility(TextUtils.isEmpty(first.getReply_content()) ? View.GONE : View.VISIBLE);
        tvScoreBack.setText(first.getReply_content());
        // A null picture list is taken as empty, and the copy is handed both to the thumbnail
        // adapter and to the photo pager.
        final ArrayList<String> pictures = new ArrayList<>(first.getComment_images() == null ? new ArrayList<String>() : first.getComment_images());
        ScorePictureAdapter pictureAdapter = new ScorePictureAdapter(this, pictures);
        // A tapped thumbnail passes all pictures, the tapped position and the comment text (under
        // "content") to PhotoPagerConfig.Builder for MyPhotoPagerActivity.
        pictureAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putString("content", first.getContent());
            new PhotoPagerConfig.Builder(this, MyPhotoPagerActivity.class).setBigImageUrls(pictures).setPosition(position).setBundle(bundle).build();
        });
        scoreImgRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        scoreImgRecyclerview.setAdapter(pictureAdapter);
    }

    private void showHotGoods(GoodsBean data) {
        final List<List<GoodsModel>> lists = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        // At most two tabs, in a fixed order: best-selling first, then most-searched. Each tab is
        // added only when its list is non-empty, and titles grows in step with lists so that their
        // indexes match.
        if (data.getHotSaleGoods() != null && !data.getHotSaleGoods().isEmpty()) {
            lists.add(data.getHotSaleGoods());
            titles.add("热销榜");
        }
        if (data.getHotSearchGoods() != null && !data.getHotSearchGoods().isEmpty()) {
            lists.add(data.getHotSearchGoods());
            titles.add("热搜榜");
        }
        // With neither list the tabs and the pager are both hidden; the pager copies the tab
        // strip's visibility.
        tabLayout.setVisibility(lists.isEmpty() ? View.GONE : View.VISIBLE);
        viewPager.setVisibility(tabLayout.getVisibility());
        viewPager.setAdapter(new android.support.v4.view.PagerAdapter() {
            @Override
            public int getCount() {
                return lists.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(android.view.ViewGroup container, int position) {
                // Each tab page is itself a ViewPager of cards holding three goods each.
                ViewPager page = new ViewPager(container.getContext());
                DetailOtherGoodsPagerAdapter adapter = new DetailOtherGoodsPagerAdapter();
                List<GoodsModel> goods = lists.get(position);
                // The list is split into runs of three by subList: 7 goods give [0,3), [3,6) and
                // [6,7), so three cards, the last with one goods.
                for (int i = 0; i < goods.size(); i += 3) adapter.addCardItem(goods.subList(i, Math.min(goods.size(), i + 3)));
                adapter.setOnGoodsClickListener(GoodsDetailActivity.this::open);
                page.setAdapter(adapter);
                // The page view added here is the key object; isViewFromObject matches it by
                // identity, and destroyItem removes that same view.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(android.view.ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The tab titles come from getPageTitle, so they follow the same order as lists.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void collect() {
        if (!AccountHelper.getInstance().isLogin()) {
            // After login, onActivityResult calls collect again for REQUEST_COLLECT.
            toLogin(REQUEST_COLLECT);
            return;
        }
        if (bean == null) return;
        // The state is captured before the request: true sends 0 (cancel) and false sends 1
        // (collect). On success the flag is flipped, so true ends as "收藏" with the toast "已取消收藏".
        // On failure the state is left unchanged.
        final boolean collected = bean.getGoodsInfo().isCollect();
        goodsBiz.collectGoods(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                bean.getGoodsInfo().setCollect(!collected);
                collectTv.setText(collected ? "收藏" : "已收藏");
                XToast.success(collected ? "已取消收藏" : "收藏成功");
            }

            @Override
            public void onFailed(String msg) {
                XToast.error(msg);
            }
        }, goodsId, collected ? 0 : 1);
    }

    /**
     * Three paths: not logged in asks for login, and onActivityResult repeats the call afterwards;
     * sold out subscribes to an arrival notice; otherwise the goods is added to the cart.
     */
    private void purchase() {
        if (!AccountHelper.getInstance().isLogin()) {
            toLogin(REQUEST_PURCHASE);
        } else if (tv_qianggou_notice_content.getVisibility() == View.VISIBLE) {
            goodsBiz.subscribeGoods(goodsId, "", new HttpCallBack<String>() {
                @Override
                public void onSuccess(String s) {
                    // The success reply is parsed as JSON, and its "msg" field is what the toast
                    // shows.
                    XToast.success(JSON.parseObject(s).getString("msg"));
                }

                @Override
                public void onFailed(String msg) {
                    XToast.error(msg);
                }
            });
        } else {
            if (bean == null) return;
            // The quantity added is the goods' basic buy number parsed as an int.
            goodsBiz.addToCart(goodsId, Integer.parseInt(bean.getGoodsInfo().getBasicBuyNum()), new HttpCallBack<String>() {
                @Override
                public void onSuccess(String json) {
                    // The reply is parsed into AddCartModel, and only code 200 counts as added;
                    // the cart data is stored only if it is present too. The popup is dismissed
                    // and the cart badge refreshed whatever the code.
                    AddCartModel added = new Gson().fromJson(json, AddCartModel.class);
                    if (added.getCode() == 200 && added.getData() != null) AppHelper.setCartData(added.getData());
                    if (added.getCode() == 200) XToast.success("已添加到购物车");
                    else XToast.error(added.getMsg());
                    bottomPopupWindowView.dismiss();
                    cartView.refresh();
                }

                @Override
                public void onFailed(String msg) {
                    XToast.error(msg);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login repeats nothing; a successful one repeats the action its request code
        // names.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_COLLECT) collect();
        if (requestCode == REQUEST_PURCHASE) purchase();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart view each time the screen returns to the front, since other screens
        // can change the cart.
        cartView.refresh();
    }

    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        // With the detail pages open, the detail tab is marked selected and pull refresh is off,
        // so a downward drag inside the details does not reload the goods.
        boolean open = status == SlideDetailsLayout.Status.OPEN;
        tvLookGoodsinfo.setSelected(!open);
        tvLookGoodsdetail.setSelected(open);
        refreshLayout.setEnableRefresh(!open);
    }

    public void onIvBackClicked() {
        finish();
    }

    public void onLlLookGoodsinfoClicked() {
        // Closes the slide and returns the info scroll view to the top.
        svSwitch.smoothClose(true);
        scrollView.scrollTo(0, 0);
    }

    public void onLlLookGoodsdetailClicked() {
        svSwitch.smoothOpen(true);
    }

    public void onIvShareGoodsClicked() {
        // Nothing is shared before the goods has loaded.
        if (bean == null) return;
        final ShareInfoModel share = new ShareInfoModel(bean.getShareTitle(), bean.getShareDesc(), bean.getShareImage(), bean.getShareUrl());
        final ShareDialog dialog = new ShareDialog(this);
        dialog.setTwoShow();
        dialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onShare(final int type) {
                // The share image is loaded as a bitmap first. If it cannot be loaded, the app
                // logo read at 480×480 is shared instead, and a cancelled load shares nothing.
                FrescoLoadUtil.getInstance().loadImageBitmap(share.getImgUrl(), new FrescoLoadUtil.FrescoBitmapCallback<Bitmap>() {
                    @Override
                    public void onSuccess(Uri uri, Bitmap bitmap) {
                        shareToWxright(bitmap, share, type);
                    }

                    @Override
                    public void onFailure(Uri uri, Throwable throwable) {
                        shareToWxright(ImageUtil.ReadBitmapById(GoodsDetailActivity.this, R.mipmap.ic_launcher_logo, 480, 480), share, type);
                    }

                    @Override
                    public void onCancel(Uri uri) {
                    }
                });
            }

            @Override
            public void onDismiss() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void onTvGoUpLevelClicked() {
        startActivity(new Intent(this, VipCardOpenActivity.class));
    }

    public void onLlGoodsDetailGetCouponClicked(View view) {
        startActivity(new Intent(this, GetCardMainActivity.class));
    }

    /** Lists the goods' activities in the bottom popup; an activity with a link opens it. */
    public void onLlGoodsDetailActClicked(View view) {
        // The popup content is built once and added to the popup; later taps reuse it and only
        // swap the list's adapter.
        if (popActScrollview == null) {
            popActScrollview = new NestedScrollView(this);
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            popActScrollview.addView(list);
            bottomPopupWindowView.addView(popActScrollview);
        }
        GoodsDetailActPopAdapter adapter = new GoodsDetailActPopAdapter();
        // This reads bean directly, so it expects a goods to have loaded already.
        adapter.setItems(bean.getGoodsInfo().getActivityTagList());
        adapter.setOnGoodsClickListener((item, isJump) -> {
            // Only items flagged isJump open their target, which gets the tag's name as the title
            // argument.
            if (isJump) foryouclub_click(item.getData_type(), item.getData_value(), item.getTag_name(), "");
        });
        ((RecyclerView) popActScrollview.getChildAt(0)).setAdapter(adapter);
        bottomPopupWindowView.show(popActScrollview);
        // Posted so the runnable runs after the queued layout of the newly shown content.
        popActScrollview.post(new ScrollPopToTopRunnable(this));
    }

    public void pullMore() {
        // A 3-line limit means collapsed: the tap expands the text to unlimited lines, shows "收起"
        // and turns the arrow 180°; the next tap goes back to 3 lines and "展开".
        boolean open = tvScoreContent.getMaxLines() == 3;
        tvScoreContent.setMaxLines(open ? Integer.MAX_VALUE : 3);
        tvScoreUp.setText(open ? "收起" : "展开");
        ivScorePull.setRotation(open ? 180 : 0);
    }

    public void clickMore() {
        // Same toggle for the one-line description: 1 line expands to unlimited and turns the
        // arrow; any other limit collapses it to 1.
        boolean open = tvGoodsDetailContent.getMaxLines() == 1;
        tvGoodsDetailContent.setMaxLines(open ? Integer.MAX_VALUE : 1);
        ivDescMore.setRotation(open ? 180 : 0);
    }

    public void toPintuan() {
        // Opens the goods' group-buy link in the JS webview, with "拼团" as the title.
        startActivity(new Intent(this, BaseJsWebviewActivity.class).putExtra("bundle_id", bean.getGroupurl()).putExtra("title", "拼团"));
    }

    public void selectStandard() {
        // Shows the spec picker that showSpec filled in the bottom popup.
        bottomPopupWindowView.show(slCover);
    }

    @Override
    public void onBackPressedSupport() {
        // A visible popup takes the back press and closes; only a second press leaves the screen.
        if (bottomPopupWindowView.getVisibility() == View.VISIBLE) bottomPopupWindowView.dismiss();
        else super.onBackPressedSupport();
    }

    /** The two pages under the goods: the picture-and-text detail and the spec parameters. */
    public static final class DetailPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> pages;

        public DetailPagerAdapter(FragmentManager fm, Fragment... pages) {
            super(fm);
            // Arrays.asList keeps the pages in the order given, so index 0 is the picture detail
            // and index 1 the parameters.
            this.pages = Arrays.asList(pages);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Only index 0 is titled "图文详情"; every other index gets "规格参数".
            return position == 0 ? "图文详情" : "规格参数";
        }
    }
}
