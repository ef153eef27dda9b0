/*
 * Connects a NewGoodsInfoActivity to the views of its inflated layout. The constructor looks up
 * each view by resource id under the given source view, casts it to the type of the matching
 * field, and stores it on the target. It also wires six views so their clicks call methods on the
 * target. The base binding is built first, and this class then adds its own views on top. The six
 * clickable views are also kept in private fields. Unbind clears every view field on the target
 * first, then uses those six fields to detach the listeners.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvalia.bottompopupwindowview.BottomPopupWindowView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CustomViewpager;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.RLScrollView;
import com.evdavel.foryouclub.ui.widget.SlideDetailsLayout;
import com.evdavel.foryouclub.ui.widget.StarBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets this binding serve NewGoodsInfoActivity or a subclass of it. It writes
 * straight into the target's view fields, so those fields must be visible to this class and cannot
 * be private.
 */
public class NewGoodsInfoActivity_ViewBinding<T extends NewGoodsInfoActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these six fields holds a view with a click listener, kept so unbind can set that
     * listener back to null. The last two are bound only for their clicks and are never stored on
     * the target.
     */
    private View upFabView;
    private View standardSelectView;
    private View promotionView;
    private View offInfoView;
    private View slideCloseView;
    private View slideOpenView;

    /**
     * Every lookup is required. If an id is missing under source, or the view found is not of the
     * requested class, the Utils call throws with the description string, so a layout change fails
     * here instead of leaving a null field. For example, a layout without fab_up_slide would fail
     * with a message naming field 'upFab' and method 'toTop'.
     */
    @UiThread
    public NewGoodsInfoActivity_ViewBinding(final T target, View source) {
        // The language requires the super call first. It binds the base activity's views from the
        // same target and source before any lookup below runs.
        super(target, source);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.slideDetailsLayout = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'slideDetailsLayout'", SlideDetailsLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", RLScrollView.class);
        // The view is fetched untyped because it is used twice: once cast into the typed field,
        // and once kept as a plain View for attaching and later detaching its listener.
        upFabView = Utils.findRequiredView(source, R.id.fab_up_slide, "field 'upFab' and method 'toTop'");
        target.upFab = Utils.castView(upFabView, R.id.fab_up_slide, "field 'upFab'", FloatingActionButton.class);
        // A debouncing listener ignores a click that arrives while an earlier debounced click is
        // still pending on the main thread. So a fast double tap on the button calls toTop only
        // once.
        upFabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target parameter, so it keeps the
                // activity reachable until unbind removes the listener.
                target.toTop();
            }
        });
        target.pullContentTv = Utils.findRequiredViewAsType(source, R.id.tv_pull_content, "field 'pullContentTv'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.bannerRl = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'bannerRl'", RelativeLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        //商品评论
        target.llGoodsScoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_score_layout, "field 'llGoodsScoreLayout'", LinearLayout.class);
        target.scoreUserNum = Utils.findRequiredViewAsType(source, R.id.score_user_num, "field 'scoreUserNum'", TextView.class);
        target.scoreUserScorePrecent = Utils.findRequiredViewAsType(source, R.id.score_user_score_precent, "field 'scoreUserScorePrecent'", TextView.class);
        // The avatar is bound as the app's NetworkImageView, so the layout must declare that class
        // at this id; a plain ImageView would fail the cast.
        target.scoreUserTouxiang = Utils.findRequiredViewAsType(source, R.id.score_user_touxiang, "field 'scoreUserTouxiang'",  NetworkImageView.class);
        target.scoreUserName = Utils.findRequiredViewAsType(source, R.id.score_user_name, "field 'scoreUserName'", TextView.class);
        target.scoreUserMemberIcon = Utils.findRequiredViewAsType(source, R.id.score_user_member_icon, "field 'scoreUserMemberIcon'", TextView.class);
        // The rating field requires the app's StarBar class at this id, and the cast fails if the
        // layout declares any other view type there.
        target.scoreGradleStarbar = Utils.findRequiredViewAsType(source, R.id.score_gradle_starbar, "field 'scoreGradleStarbar'", StarBar.class);
        target.scoreGradleTv = Utils.findRequiredViewAsType(source, R.id.score_gradle_tv, "field 'scoreGradleTv'", TextView.class);
        target.scoreFirstShowTime = Utils.findRequiredViewAsType(source, R.id.score_first_show_time, "field 'scoreFirstShowTime'", TextView.class);
        target.tvScoreContent = Utils.findRequiredViewAsType(source, R.id.tv_score_content, "field 'tvScoreContent'", TextView.class);
        target.scoreImgRecyclerview = Utils.findRequiredViewAsType(source, R.id.score_img_recyclerview, "field 'scoreImgRecyclerview'", RecyclerView.class);
        //商品名称介绍
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.jingleTv = Utils.findRequiredViewAsType(source, R.id.tv_jingle, "field 'jingleTv'", TextView.class);

        // The current, original and discount prices each have separate text and unit views, and
        // the layout must provide every one of them for the lookups to succeed.
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
        target.priceInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_price_info, "field 'priceInfoLl'", LinearLayout.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'unitTv'", TextView.class);
        target.tagRv = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'tagRv'", RecyclerView.class);
        target.originalPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_original_price_info, "field 'originalPriceInfo'", LinearLayout.class);
        target.originalPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'originalPriceTv'", TextView.class);
        target.originalUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_original_goods_unit, "field 'originalUnitTv'", TextView.class);
        target.salePointTv = Utils.findRequiredViewAsType(source, R.id.tv_sale_point, "field 'salePointTv'", TextView.class);

        // limitInfoLl is requested as a RelativeLayout, while saleRl is requested as a
        // LinearLayout. The cast follows the class passed in, not the name suffix, so each target
        // field's type must match these classes.
        target.limitInfoLl = Utils.findRequiredViewAsType(source, R.id.layout_limit_info, "field 'limitInfoLl'", RelativeLayout.class);
        target.limitTitleTv = Utils.findRequiredViewAsType(source, R.id.title_limit, "field 'limitTitleTv'", TextView.class);
        target.limitNumTv = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'limitNumTv'", TextView.class);
        target.salePercentTv = Utils.findRequiredViewAsType(source, R.id.tv_sale_percent, "field 'salePercentTv'", TextView.class);
        target.salePb = Utils.findRequiredViewAsType(source, R.id.pb_sale, "field 'salePb'", ProgressBar.class);
        target.limitTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'limitTimeTv'", TextView.class);
        target.limitStateIv = Utils.findRequiredViewAsType(source, R.id.iv_limit_state, "field 'limitStateIv'", ImageView.class);
        target.saleRl = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'saleRl'", LinearLayout.class);

        target.discountPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_new_price_title, "field 'discountPriceTitleTv'", TextView.class);
        target.discountPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_new_price, "field 'discountPriceLl'", LinearLayout.class);
        target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'discountPriceTv'", TextView.class);
        target.discountUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'discountUnitTv'", TextView.class);
        target.discountLimitLl = Utils.findRequiredViewAsType(source, R.id.ll_discount_limit, "field 'discountLimitLl'", LinearLayout.class);
        target.discountLimitTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_limit, "field 'discountLimitTv'", TextView.class);

        // The popup comes from a third-party library view. The layout must place that exact class
        // at bottom_popup.
        target.bottomPopupWindowView = Utils.findRequiredViewAsType(source, R.id.bottom_popup, "field 'bottomPopupWindowView'", BottomPopupWindowView.class);
        // mainView is stored as a plain View. findRequiredView does no cast, so any view class at
        // rl_content is accepted.
        target.mainView =  Utils.findRequiredView(source, R.id.rl_content, "field 'mainView'");
        // This uses the same two-step pattern as the up button: fetch the view, cast it into
        // standardSelectLl, and then attach a debounced click that calls selectStandard.
        standardSelectView = Utils.findRequiredView(source, R.id.ll_standard_select, "field 'standardSelectLl' and method 'selectStandard'");
        target.standardSelectLl = Utils.castView(standardSelectView, R.id.ll_standard_select, "field 'standardSelectLl'", LinearLayout.class);
        standardSelectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectStandard();
            }
        });
        target.specSelectedOutTv = Utils.findRequiredViewAsType(source, R.id.tv_spec_selected_out, "field 'specSelectedOutTv'", TextView.class);
        // The tag container uses the flow-layout library class, so the layout must declare a
        // TagFlowLayout at tag_container.
        target.tagContainer = Utils.findRequiredViewAsType(source,R.id.tag_container, "field 'tagContainer'", TagFlowLayout.class);
        //tablayout
        target.tabLayout = Utils.findRequiredViewAsType(source,R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // viewPager is cast to the app's CustomViewpager, and detailVp to the support ViewPager.
        // The two tab-and-pager pairs are bound separately, and nothing here links a TabLayout to
        // its pager.
        target.viewPager = Utils.findRequiredViewAsType(source,R.id.viewPager, "field 'viewPager'", CustomViewpager.class);
        target.detailTab = Utils.findRequiredViewAsType(source, R.id.tab_detail, "field 'detailTab'", TabLayout.class);
        target.detailVp = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'detailVp'", ViewPager.class);

        target.serviceLl = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'serviceLl'", LinearLayout.class);
        // A click on the promotion row calls showPromotions, through the same debouncing used for
        // the other clickable views.
        promotionView = Utils.findRequiredView(source, R.id.ll_promotion, "field 'promotionLl' and method 'showPromotions'");
        target.promotionLl = Utils.castView(promotionView, R.id.ll_promotion, "field 'promotionLl'", LinearLayout.class);
        promotionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPromotions();
            }
        });
        // A click on the off-info row calls showOffTips. The text view inside it is bound on its
        // own as offInfoTv.
        offInfoView = Utils.findRequiredView(source, R.id.ll_off_info, "field 'offInfoLl' and method 'showOffTips'");
        target.offInfoLl = Utils.castView(offInfoView, R.id.ll_off_info, "field 'offInfoLl'", LinearLayout.class);
        offInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOffTips();
            }
        });
        target.offInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_off_info, "field 'offInfoTv'", TextView.class);

        target.memberOldPrice = Utils.findRequiredViewAsType(source, R.id.goods_member_price, "field 'memberOldPrice'", TextView.class);
        target.memberPriceIcon = Utils.findRequiredViewAsType(source, R.id.goods_member_icon, "field 'memberPriceIcon'", ImageView.class);

        // The cover views go from the NestedScrollView down to its tag container. rlCover is cast
        // to LinearLayout, so the layout must use that class at rl_cover.
        target.slCover = Utils.findRequiredViewAsType(source, R.id.sl_cover, "field 'slCover'", NestedScrollView.class);
        target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", LinearLayout.class);
        target.nvCoverImg = Utils.findRequiredViewAsType(source, R.id.nv_cover_img, "field 'nvCoverImg'", NetworkImageView.class);
        target.tvCoverName = Utils.findRequiredViewAsType(source, R.id.tv_cover_name, "field 'tvCoverName'", TextView.class);
        target.tvCoverExtraName = Utils.findRequiredViewAsType(source, R.id.tv_cover_extra_name, "field 'tvCoverExtraName'", TextView.class);
        target.tvCoverPrice = Utils.findRequiredViewAsType(source, R.id.tv_cover_price, "field 'tvCoverPrice'", TextView.class);
        target.tvCoverOldPrice= Utils.findRequiredViewAsType(source, R.id.tv_cover_old_price, "field 'tvCoverOldPrice'", TextView.class);
        target.coverTagContainer = Utils.findRequiredViewAsType(source,R.id.cover_tag_container, "field 'coverTagContainer'", TagFlowLayout.class);
        target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", ImageView.class);

        target.promotionTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_promotion_title, "field 'promotionTitleTv'", TextView.class);
        target.promotionTagTv = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tag, "field 'promotionTagTv'", TextView.class);
        target.promotionContentTv = Utils.findRequiredViewAsType(source, R.id.tv_promotion_content, "field 'promotionContentTv'", TextView.class);

        // rb_left and rb_right are bound only for their clicks. No target field holds them, so the
        // private field is this binding's only reference to each, and unbind uses it for cleanup.
        slideCloseView =  Utils.findRequiredView(source, R.id.rb_left, "method 'SlideDetailClose'");
        slideCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SlideDetailClose();
            }
        });
        // A click here calls SlideDetailOpen, and the click on rb_left calls SlideDetailClose.
        slideOpenView =  Utils.findRequiredView(source, R.id.rb_right, "method 'SlideDetailOpen'");
        slideOpenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SlideDetailOpen();
            }
        });
    }

    /**
     * Unbind releases every view this binding attached to the target, then removes the six click
     * listeners so no stored view can call back into the activity.
     */
    @Override
    public void unbind() {
        // target is copied to a local before super.unbind runs. The clearing below then uses the
        // reference captured here, whatever the base does with its own field.
        T target = this.target;

        // The base views are released first, then this class's own fields.
        super.unbind();

        // Every field the constructor assigned is set to null, including mainView, which had no
        // listener. This stops the activity from holding its views after unbind.
        target.refreshLayout = null;
        target.slideDetailsLayout = null;
        target.scrollView = null;
        target.upFab = null;
        target.pullContentTv = null;
        target.banner = null;
        target.bannerRl = null;
        target.radioGroup = null;
        //商品评论
        target.llGoodsScoreLayout = null;
        target.scoreUserNum = null;
        target.scoreUserScorePrecent = null;
        target.scoreUserTouxiang = null;
        target.scoreUserName = null;
        target.scoreUserMemberIcon = null;
        target.scoreGradleStarbar = null;
        target.scoreGradleTv = null;
        target.scoreFirstShowTime = null;
        target.tvScoreContent = null;
        target.scoreImgRecyclerview = null;
        //商品名称介绍
        target.nameTv = null;
        target.jingleTv = null;

        target.priceTv = null;
        target.priceInfoLl = null;
        target.unitTv = null;
        target.tagRv = null;
        target.originalPriceInfo = null;
        target.originalPriceTv = null;
        target.originalUnitTv = null;
        target.salePointTv = null;

        target.limitInfoLl = null;
        target.limitTitleTv = null;
        target.limitNumTv = null;
        target.salePercentTv = null;
        target.salePb = null;
        target.limitTimeTv = null;
        target.limitStateIv = null;
        target.saleRl = null;

        target.discountPriceTitleTv = null;
        target.discountPriceLl = null;
        target.discountPriceTv = null;
        target.discountUnitTv = null;
        target.discountLimitLl = null;
        target.discountLimitTv = null;

        target.bottomPopupWindowView = null;
        target.mainView = null;
        target.standardSelectLl = null;
        target.specSelectedOutTv = null;
        target.tagContainer = null;

        target.tabLayout = null;
        target.viewPager = null;

        target.detailTab = null;
        target.detailVp = null;

        target.serviceLl = null;
        target.promotionLl = null;
        target.offInfoLl = null;
        target.offInfoTv = null;

        target.memberOldPrice = null;
        target.memberPriceIcon = null;

        target.slCover = null;
        target.rlCover = null;
        target.nvCoverImg = null;
        target.tvCoverName = null;
        target.tvCoverExtraName = null;
        target.tvCoverPrice = null;
        target.tvCoverOldPrice = null;
        target.coverTagContainer = null;
        target.test = null;
        target.promotionTitleTv = null;
        target.promotionTagTv = null;
        target.promotionContentTv = null;

        // The listeners are removed after the fields are cleared. Each removal drops the anonymous
        // listener's reference to target, so a view that outlives the activity cannot call into
        // it. Each held View is then set to null as well.
        upFabView.setOnClickListener(null);
        upFabView = null;
        standardSelectView.setOnClickListener(null);
        standardSelectView = null;
        promotionView.setOnClickListener(null);
        promotionView = null;
        offInfoView.setOnClickListener(null);
        offInfoView = null;
        // The two radio-button views never had a target field, so detaching their listeners here
        // is the only cleanup they get.
        slideCloseView.setOnClickListener(null);
        slideCloseView = null;
        slideOpenView.setOnClickListener(null);
        slideOpenView = null;
    }
}
