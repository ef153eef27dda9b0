/*
 * Loads one goods record by the id in extra bundle_id, together with the current member id. The
 * response fills the banner, text fields, service tags, the single review and the two detail
 * fragments, and pull to refresh repeats the same load. The fragments are created with the
 * activity and handed to the detail pager, so each load pushes new data into the same instances.
 * The public methods open or close the slide detail, show the spec popup, toggle the promotion
 * text and show the off-shelf tip from the last loaded info.
 */
package com.evdavel.foryouclub.ui.home;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.AccountHelper;
import com.evdavel.foryouclub.base.BaseActivity;
import com.evdavel.foryouclub.biz.impl.GoodsBizImpl;
import com.evdavel.foryouclub.model.GoodCommentModel;
import com.evdavel.foryouclub.model.GoodsBean;
import com.evdavel.foryouclub.model.GoodsImage;
import com.evdavel.foryouclub.model.GoodsInfo;
import com.evdavel.foryouclub.ui.goods.GoodsDetailActivity;
import com.evdavel.foryouclub.ui.widget.CustomViewpager;
import com.evdavel.foryouclub.ui.widget.GlideImageLoader;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.RLScrollView;
import com.evdavel.foryouclub.ui.widget.SlideDetailsLayout;
import com.evdavel.foryouclub.ui.widget.StarBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvalia.bottompopupwindowview.BottomPopupWindowView;
import com.youth.banner.Banner;
import com.youth.xframe.utils.http.HttpCallBack;
import com.youth.xframe.widget.XToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods-detail screen (extra "bundle_id" = goods id) that nothing opens: the pictures, name,
 * prices, services and newest review of the goods, the spec card in the bottom popup, and the
 * picture detail and parameters below the slide.
 */
public class NewGoodsInfoActivity extends BaseActivity {
    RefreshLayout refreshLayout;
    SlideDetailsLayout slideDetailsLayout;
    RLScrollView scrollView;
    FloatingActionButton upFab;
    TextView pullContentTv, scoreUserNum, scoreUserScorePrecent, scoreUserName, scoreUserMemberIcon, scoreGradleTv, scoreFirstShowTime,
            tvScoreContent, nameTv, jingleTv, priceTv, unitTv, originalPriceTv, originalUnitTv, salePointTv, limitTitleTv, limitNumTv,
            salePercentTv, limitTimeTv, discountPriceTitleTv, discountPriceTv, discountUnitTv, discountLimitTv, specSelectedOutTv, offInfoTv,
            memberOldPrice, tvCoverName, tvCoverExtraName, tvCoverPrice, tvCoverOldPrice, promotionTitleTv, promotionTagTv, promotionContentTv;
    Banner banner;
    RelativeLayout bannerRl, limitInfoLl;
    RadioGroup radioGroup;
    LinearLayout llGoodsScoreLayout, priceInfoLl, originalPriceInfo, saleRl, discountPriceLl, discountLimitLl, standardSelectLl, serviceLl,
            promotionLl, offInfoLl, rlCover;
    StarBar scoreGradleStarbar;
    RecyclerView scoreImgRecyclerview, tagRv;
    ProgressBar salePb;
    ImageView limitStateIv, memberPriceIcon, test;
    BottomPopupWindowView bottomPopupWindowView;
    View mainView;
    TagFlowLayout tagContainer, coverTagContainer;
    TabLayout tabLayout, detailTab;
    CustomViewpager viewPager;
    ViewPager detailVp;
    NestedScrollView slCover;
    NetworkImageView nvCoverImg, scoreUserTouxiang;

    /**
     * Created once and kept: the pager adapter holds these instances, and load refreshes them in
     * place rather than replacing them.
     */
    private final GoodsDetailWebviewFragment webFragment = new GoodsDetailWebviewFragment();
    private final GoodsParameterFragment parameterFragment = new GoodsParameterFragment();
    /**
     * Goods info from the latest successful load; null until then, which showOffTips checks.
     */
    private GoodsInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_goods_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // The banner needs its image loader before load calls setImages and start.
        banner.setImageLoader(new GlideImageLoader());
        // The detail pager has two pages, the web detail and the parameters; setupWithViewPager
        // builds detailTab's tabs from that adapter.
        detailVp.setAdapter(new GoodsDetailActivity.DetailPagerAdapter(getSupportFragmentManager(), webFragment, parameterFragment));
        detailTab.setupWithViewPager(detailVp);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load();
            }
        });
        // Clicking the view held in test closes the spec popup.
        test.setOnClickListener(v -> bottomPopupWindowView.dismiss());
        load();
    }

    private void load() {
        // Used by both the first load and pull to refresh. finishRefresh runs on both outcomes, so
        // the refresh indicator always stops.
        new GoodsBizImpl().getGoodsInfo(AccountHelper.getInstance().getMemberId(), getIntent().getStringExtra("bundle_id"), new HttpCallBack<GoodsBean>() {
            @Override
            public void onSuccess(GoodsBean bean) {
                refreshLayout.finishRefresh();
                info = bean.getGoodsInfo();
                List<String> images = new ArrayList<>();
                // Image URLs keep the response order; the first one is also the spec card picture,
                // or an empty URL when there are none.
                for (GoodsImage image : bean.getImages()) images.add(image.getImageUrl());
                banner.setImages(images);
                banner.start();
                nameTv.setText(info.getName());
                jingleTv.setText(info.getJingle());
                priceTv.setText(info.getPrice());
                // Each unit gets a leading slash; for example, unit kg shows as /kg next to both
                // the price and the line price.
                unitTv.setText("/" + info.getUnitName());
                originalPriceTv.setText(info.getLinePrice());
                originalUnitTv.setText("/" + info.getUnitName());
                salePointTv.setText(info.getSalePoint());
                tvCoverName.setText(info.getName());
                // The spec card shows both prices with a ¥ prefix.
                tvCoverPrice.setText("¥" + info.getPrice());
                tvCoverOldPrice.setText("¥" + info.getLinePrice());
                nvCoverImg.setUrl(images.isEmpty() ? "" : images.get(0));
                // One tag view is inflated from item_tag for each service string.
                tagContainer.setAdapter(new TagAdapter<String>(info.getGoodsService()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tag = (TextView) LayoutInflater.from(NewGoodsInfoActivity.this).inflate(R.layout.item_tag, parent, false);
                        tag.setText(s);
                        return tag;
                    }
                });
                // Only the single comment in the response is shown, and without one the whole
                // review block is hidden. A count of 12 reads 评价(12).
                GoodCommentModel first = bean.getComment();
                llGoodsScoreLayout.setVisibility(first == null ? View.GONE : View.VISIBLE);
                if (first != null) {
                    scoreUserNum.setText("评价(" + bean.getComment_count() + ")");
                    scoreUserScorePrecent.setText(bean.getComment_high_rate());
                    scoreUserTouxiang.setUrl(first.getMember_avatar());
                    scoreUserName.setText(first.getMember_name());
                    scoreGradleStarbar.setStarMark(first.getStars());
                    scoreFirstShowTime.setText(first.getTime());
                    tvScoreContent.setText(first.getContent());
                }
                // A null mobile body becomes an empty string. Parameters are refreshed only when
                // present, so a response without them leaves the previous ones on screen.
                webFragment.refreshData(info.getMobileBody() == null ? "" : info.getMobileBody());
                if (bean.getParameter() != null) parameterFragment.refreshParameters(bean.getParameter());
            }

            @Override
            public void onFailed(String msg) {
                // On failure the previous content stays and only the message is shown.
                refreshLayout.finishRefresh();
                XToast.error(msg);
            }
        });
    }

    /**
     * Closes the slide detail first, then scrolls the upper part back to the top.
     */
    public void toTop() {
        slideDetailsLayout.smoothClose(true);
        scrollView.scrollTo(0, 0);
    }

    public void selectStandard() {
        // Shows the popup with slCover, the spec card, as its content.
        bottomPopupWindowView.show(slCover);
    }

    public void showPromotions() {
        // Each call flips the promotion text between shown and hidden.
        promotionContentTv.setVisibility(promotionContentTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void showOffTips() {
        // Does nothing before the first successful load.
        if (info != null) showAlertDialog(info.getOffTitle(), info.getOffTip(), "知道了");
    }

    public void SlideDetailClose() {
        slideDetailsLayout.smoothClose(true);
    }

    public void SlideDetailOpen() {
        slideDetailsLayout.smoothOpen(true);
    }
}
