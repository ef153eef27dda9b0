/*
 * Butter Knife view binding for the goods-detail activity. The constructor looks up each view it
 * needs in the inflated layout, assigns it to the matching field on the activity, and attaches
 * debounced click listeners that call the activity's handler methods. Views that carry a listener
 * are also kept in private fields of this binding. unbind() undoes both steps: it nulls the
 * activity's view fields, then detaches every kept listener. Because of that, the constructor must
 * have completed before unbind() is called.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lid.lib.LabelTextView;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CustomViewpager;
import com.evdavel.foryouclub.ui.widget.RLScrollView;
import com.evdavel.foryouclub.ui.widget.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

/**
 * T is any GoodsInfoActivity or subclass of it. The fields are written directly on the target, so
 * they must stay non-private there.
 */
public class GoodsInfoActivity_ViewBinding<T extends GoodsInfoActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These nine fields each hold a view that received a click listener, and they are the only
     * reference unbind() has for detaching it. Four of them (guide, back, home, share) have no
     * matching field on the activity.
     */
    private View upFabClickView;
    private View addToCartClickView;
    private View plusClickView;
    private View reduceClickView;
    private View badgeRootClickView;
    private View guideClickView;
    private View backClickView;
    private View homeClickView;
    private View shareClickView;

    /**
     * Must run on the UI thread. Every lookup below throws if the id is missing from source or the
     * view is not of the stated class. The quoted string only names the field or method in that
     * error message, so a layout change that drops or retypes one of these ids fails at bind time
     * instead of leaving a null field.
     */
    @UiThread
    public GoodsInfoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Views used only as fields are found and cast in one call; no listener is attached to
        // them.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.slideDetailsLayout = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'slideDetailsLayout'", SlideDetailsLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", RLScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewpager.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.jingleTv = Utils.findRequiredViewAsType(source, R.id.tv_jingle, "field 'jingleTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
        target.unitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'unitTv'", TextView.class);
        target.scoreInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_score_info, "field 'scoreInfoTv'", TextView.class);
        target.supportLl = Utils.findRequiredViewAsType(source, R.id.ll_support, "field 'supportLl'", LinearLayout.class);
        target.homeDelivery = Utils.findRequiredViewAsType(source, R.id.tv_home_delivery, "field 'homeDelivery'", TextView.class);
        target.selfPickTv = Utils.findRequiredViewAsType(source, R.id.tv_self_pick, "field 'selfPickTv'", TextView.class);
        // One local is reused for every view that also needs a listener; each is copied into its
        // own click-view field before the next lookup overwrites it.
        View view;
        // When a view has both a field and a click method, it is found once untyped, cast for the
        // field and reused for the listener. The description names both users, so a missing id
        // reports both.
        view = Utils.findRequiredView(source, R.id.fab_up_slide, "field 'upFab' and method 'toTop'");
        target.upFab = Utils.castView(view, R.id.fab_up_slide, "field 'upFab'", FloatingActionButton.class);
        upFabClickView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled in the same main-loop pass, so a quick double tap calls toTop() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toTop();
            }
        });
        target.pullContentTv = Utils.findRequiredViewAsType(source, R.id.tv_pull_content, "field 'pullContentTv'", TextView.class);
        // The add-to-cart, plus and reduce views follow the same pattern: they are bound to a
        // field and to a click method.
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'addToCartTv' and method 'addToCart'");
        target.addToCartTv = Utils.castView(view, R.id.tv_add_cart, "field 'addToCartTv'", TextView.class);
        addToCartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addToCart();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_plus, "field 'plusIv' and method 'plusGoods'");
        target.plusIv = Utils.castView(view, R.id.iv_plus, "field 'plusIv'", ImageView.class);
        plusClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.plusGoods();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'reduceIv' and method 'reduceGoods'");
        target.reduceIv = Utils.castView(view, R.id.iv_reduce, "field 'reduceIv'", ImageView.class);
        reduceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reduceGoods();
            }
        });
        // Bound as EditText rather than TextView, so the view with id tv_num in the layout must be
        // an EditText or the cast fails here.
        target.buyNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'buyNumTv'", EditText.class);
        // The id root is bound to a RelativeLayout field and also used as a click target.
        view = Utils.findRequiredView(source, R.id.root, "field 'badgeRoot' and method 'toCart'");
        target.badgeRoot = Utils.castView(view, R.id.root, "field 'badgeRoot'", RelativeLayout.class);
        badgeRootClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers, toCart receives the clicked view, which here is the
                // badge root layout itself.
                target.toCart(p0);
            }
        });
        // These price, limit, promotion, sku and discount views are field-only, like the block
        // above.
        target.priceInfoRl = Utils.findRequiredViewAsType(source, R.id.rl_price_info, "field 'priceInfoRl'", RelativeLayout.class);
        target.limitInfoLl = Utils.findRequiredViewAsType(source, R.id.layout_limit_info, "field 'limitInfoLl'", LinearLayout.class);
        target.limitPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_limit_price, "field 'limitPriceTv'", TextView.class);
        target.limitUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_limit_unit, "field 'limitUnitTv'", TextView.class);
        target.limitTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_limit_title, "field 'limitTitleTv'", TextView.class);
        target.limitNumTv = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'limitNumTv'", TextView.class);
        target.salePercentTv = Utils.findRequiredViewAsType(source, R.id.tv_sale_percent, "field 'salePercentTv'", TextView.class);
        target.salePb = Utils.findRequiredViewAsType(source, R.id.pb_sale, "field 'salePb'", ProgressBar.class);
        target.limitTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'limitTimeTv'", TextView.class);
        target.limitStateIv = Utils.findRequiredViewAsType(source, R.id.iv_limit_state, "field 'limitStateIv'", ImageView.class);
        target.directTv = Utils.findRequiredViewAsType(source, R.id.tv_direct, "field 'directTv'", TextView.class);
        target.bannerRl = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'bannerRl'", RelativeLayout.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'label'", LabelTextView.class);
        target.promotePriceTv = Utils.findRequiredViewAsType(source, R.id.tv_price_promote, "field 'promotePriceTv'", TextView.class);
        target.promoteUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit_promote, "field 'promoteUnitTv'", TextView.class);
        target.promotePriceLl = Utils.findRequiredViewAsType(source, R.id.ll_promote_price, "field 'promotePriceLl'", LinearLayout.class);
        target.limitPromotePriceLl = Utils.findRequiredViewAsType(source, R.id.ll_promote_price_limit, "field 'limitPromotePriceLl'", LinearLayout.class);
        target.pricePromoteLimitTv = Utils.findRequiredViewAsType(source, R.id.tv_price_promote_limit, "field 'pricePromoteLimitTv'", TextView.class);
        target.promoteUnitLimitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit_promote_limit, "field 'promoteUnitLimitTv'", TextView.class);
        target.limitTv = Utils.findRequiredViewAsType(source, R.id.title_limit, "field 'limitTv'", TextView.class);
        target.specRv = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'specRv'", RecyclerView.class);
        target.skuLl = Utils.findRequiredViewAsType(source, R.id.ll_sku, "field 'skuLl'", LinearLayout.class);
        target.skuContainerLl = Utils.findRequiredViewAsType(source, R.id.ll_sku_container, "field 'skuContainerLl'", LinearLayout.class);
        target.saleRl = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'saleRl'", LinearLayout.class);
        target.discountPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_new_price_title, "field 'discountPriceTitleTv'", TextView.class);
        target.discountPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_new_price, "field 'discountPriceLl'", LinearLayout.class);
        target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'discountPriceTv'", TextView.class);
        target.discountUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'discountUnitTv'", TextView.class);
        target.discountLimitLl = Utils.findRequiredViewAsType(source, R.id.ll_discount_limit, "field 'discountLimitLl'", LinearLayout.class);
        target.discountLimitTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_limit, "field 'discountLimitTv'", TextView.class);
        // From here on, views are bound only for a click method. Nothing is assigned on the
        // target, and the binding's own field is the only reference kept.
        view = Utils.findRequiredView(source, R.id.iv_guide, "method 'toChat'");
        guideClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toChat();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home, "method 'goHome'");
        homeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goHome();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });

    }

    /**
     * Intended for a single call. The click-view fields are nulled at the end, so a second call
     * would dereference null in the listener block.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the clearing below does
        // not depend on the inherited target field after the superclass has unbound.
        T target = this.target;
        super.unbind();

        // Each view field set in the constructor is nulled here so the activity keeps no view
        // references after unbind. A field added to the constructor needs a matching line here.
        target.refreshLayout = null;
        target.slideDetailsLayout = null;
        target.scrollView = null;
        target.banner = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.nameTv = null;
        target.jingleTv = null;
        target.priceTv = null;
        target.unitTv = null;
        target.scoreInfoTv = null;
        target.supportLl = null;
        target.homeDelivery = null;
        target.selfPickTv = null;
        target.upFab = null;
        target.pullContentTv = null;
        target.addToCartTv = null;
        target.plusIv = null;
        target.reduceIv = null;
        target.buyNumTv = null;
        target.badgeRoot = null;
        target.priceInfoRl = null;
        target.limitInfoLl = null;
        target.limitPriceTv = null;
        target.limitUnitTv = null;
        target.limitTitleTv = null;
        target.limitNumTv = null;
        target.salePercentTv = null;
        target.salePb = null;
        target.limitTimeTv = null;
        target.limitStateIv = null;
        target.directTv = null;
        target.bannerRl = null;
        target.label = null;
        target.promotePriceTv = null;
        target.promoteUnitTv = null;
        target.promotePriceLl = null;
        target.limitPromotePriceLl = null;
        target.pricePromoteLimitTv = null;
        target.promoteUnitLimitTv = null;
        target.limitTv = null;
        target.specRv = null;
        target.skuLl = null;
        target.skuContainerLl = null;
        target.saleRl = null;
        target.discountPriceTitleTv = null;
        target.discountPriceLl = null;
        target.discountPriceTv = null;
        target.discountUnitTv = null;
        target.discountLimitLl = null;
        target.discountLimitTv = null;

        // Each remembered view has its listener removed before the reference is dropped, so the
        // view no longer holds a listener that captures the activity.
        upFabClickView.setOnClickListener(null);
        upFabClickView = null;
        addToCartClickView.setOnClickListener(null);
        addToCartClickView = null;
        plusClickView.setOnClickListener(null);
        plusClickView = null;
        reduceClickView.setOnClickListener(null);
        reduceClickView = null;
        badgeRootClickView.setOnClickListener(null);
        badgeRootClickView = null;
        guideClickView.setOnClickListener(null);
        guideClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        homeClickView.setOnClickListener(null);
        homeClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
    }
}
