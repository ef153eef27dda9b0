/*
 * Wires a MustBuyActivity to its layout: the constructor finds each required view under the source
 * view, casts it to the declared type and stores it in the activity's field. Six of those views
 * also get debounced click listeners that forward to activity methods (back, shareBuy, goHome,
 * toDetail, toCart, gotoCart). The binding keeps its own references to those six views so that
 * unbind can detach their listeners. unbind also clears every activity field it assigned. unbind
 * is meant to run once, after the constructor has finished.
 */
package com.evdavel.foryouclub.ui.special;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.evdavel.foryouclub.ui.widget.LoadingCustomView04;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MustBuyActivity_ViewBinding<T extends MustBuyActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The six views that carry click listeners. They are kept here, not read back from the
     * activity, because unbind clears the activity's fields before it detaches the listeners.
     */
    private View backClickView;
    private View shareClickView;
    private View homeClickView;
    private View todayClickView;
    private View buyClickView;
    private View cartClickView;

    /**
     * The constructor touches views and sets listeners, so it has to run on the main thread.
     */
    @UiThread
    public MustBuyActivity_ViewBinding(final T target, View source) {
        // The base binding runs first and binds whatever the parent activity class declares,
        // before this class fills in the MustBuyActivity fields.
        super(target, source);

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // findRequiredView fails with an error that includes this description when the id is
        // absent from the layout. The text names both the field and the click method, because this
        // one view serves both.
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        // castView checks the found view against ImageView and reports a type mismatch with the
        // field description. The untyped reference above is still used for the listener.
        target.ivBack = Utils.castView(ivBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // This reference is kept so unbind can remove the listener even after target.ivBack has
        // been set to null.
        backClickView = ivBack;
        // The Butter Knife debouncing listener drops a click that arrives before the previous
        // debounced click has been released on the main thread, so a quick double tap calls back
        // only once.
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Views without click handlers are bound in one step: they are found and cast together,
        // and nothing else keeps a reference to them.
        target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.title_spinner, "field 'titleSpinner'", TextView.class);
        View ivWhiteShare = Utils.findRequiredView(source, R.id.iv_white_share, "field 'ivWhiteShare' and method 'shareBuy'");
        target.ivWhiteShare = Utils.castView(ivWhiteShare, R.id.iv_white_share, "field 'ivWhiteShare'", ImageView.class);
        shareClickView = ivWhiteShare;
        ivWhiteShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareBuy();
            }
        });
        View ivWhiteHome = Utils.findRequiredView(source, R.id.iv_white_home, "field 'ivWhiteHome' and method 'goHome'");
        target.ivWhiteHome = Utils.castView(ivWhiteHome, R.id.iv_white_home, "field 'ivWhiteHome'", ImageView.class);
        homeClickView = ivWhiteHome;
        ivWhiteHome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goHome();
            }
        });
        target.lltoptab = Utils.findRequiredViewAsType(source, R.id.lltoptab, "field 'lltoptab'", LinearLayout.class);
        target.llRexiao = Utils.findRequiredViewAsType(source, R.id.ll_rexiao, "field 'llRexiao'", LinearLayout.class);
        target.tvRexiao = Utils.findRequiredViewAsType(source, R.id.tv_rexiao, "field 'tvRexiao'", TextView.class);
        target.ivRexiaoDown = Utils.findRequiredViewAsType(source, R.id.iv_rexiao_down, "field 'ivRexiaoDown'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.slMustBuy = Utils.findRequiredViewAsType(source, R.id.sl_must_buy, "field 'slMustBuy'", NestedScrollView.class);
        // Tapping the today's must-buy block calls target.toDetail(). The view is kept as
        // todayClickView.
        View rlTodayMustBuy = Utils.findRequiredView(source, R.id.rl_today_must_buy, "field 'rlTodayMustBuy' and method 'toDetail'");
        target.rlTodayMustBuy = Utils.castView(rlTodayMustBuy, R.id.rl_today_must_buy, "field 'rlTodayMustBuy'", RelativeLayout.class);
        todayClickView = rlTodayMustBuy;
        rlTodayMustBuy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toDetail();
            }
        });
        target.rlCrazyGoodsImg = Utils.findRequiredViewAsType(source, R.id.rl_crazy_goods_img, "field 'rlCrazyGoodsImg'", RelativeLayout.class);
        target.nvMustBuyImage = Utils.findRequiredViewAsType(source, R.id.nv_must_buy_image, "field 'nvMustBuyImage'", NetworkImageView.class);
        target.rlSaleProgress = Utils.findRequiredViewAsType(source, R.id.rl_sale_progress, "field 'rlSaleProgress'", RelativeLayout.class);
        target.tpSaleProgress = Utils.findRequiredViewAsType(source, R.id.tp_sale_progress, "field 'tpSaleProgress'", LoadingCustomView04.class);
        target.tvSaleProgress = Utils.findRequiredViewAsType(source, R.id.tv_sale_progress, "field 'tvSaleProgress'", TextView.class);
        target.ivSoldOut = Utils.findRequiredViewAsType(source, R.id.iv_sold_out, "field 'ivSoldOut'", ImageView.class);
        target.ivTodayMustBuy = Utils.findRequiredViewAsType(source, R.id.iv_today_must_buy, "field 'ivTodayMustBuy'", ImageView.class);
        target.tvMustBuyName = Utils.findRequiredViewAsType(source, R.id.tv_must_buy_name, "field 'tvMustBuyName'", TagTextView.class);
        target.tvMustBuyContent = Utils.findRequiredViewAsType(source, R.id.tv_must_buy_content, "field 'tvMustBuyContent'", TextView.class);
        target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'tagContainer'", LineFlowLayout.class);
        target.tvVipLikeGoodRealprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_realprice, "field 'tvVipLikeGoodRealprice'", TextView.class);
        target.tvVipLikeGoodJxprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_jxprice, "field 'tvVipLikeGoodJxprice'", TextView.class);
        target.llVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.ll_vip_like_good_zxprice, "field 'llVipLikeGoodZxprice'", RelativeLayout.class);
        target.ivVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.iv_vip_like_good_zxprice, "field 'ivVipLikeGoodZxprice'", ImageView.class);
        target.tvVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_zxprice, "field 'tvVipLikeGoodZxprice'", TextView.class);
        // This view is bound to an ImageView field, and its clicks call target.toCart(). The same
        // view is kept as buyClickView.
        View tvMustBuyBtn = Utils.findRequiredView(source, R.id.tv_must_buy_btn, "field 'tvMustBuyBtn' and method 'toCart'");
        target.tvMustBuyBtn = Utils.castView(tvMustBuyBtn, R.id.tv_must_buy_btn, "field 'tvMustBuyBtn'", ImageView.class);
        buyClickView = tvMustBuyBtn;
        tvMustBuyBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCart();
            }
        });
        target.mustBuyRecyclerView = Utils.findRequiredViewAsType(source, R.id.must_buy_recyclerView, "field 'mustBuyRecyclerView'", RecyclerView.class);
        // The floating cart view calls target.gotoCart() when clicked. It is the last listener
        // bound, and cartClickView holds it for unbind.
        View fabToCart = Utils.findRequiredView(source, R.id.fab_to_cart, "field 'fabToCart' and method 'gotoCart'");
        target.fabToCart = Utils.castView(fabToCart, R.id.fab_to_cart, "field 'fabToCart'", CartView.class);
        cartClickView = fabToCart;
        fabToCart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoCart();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() runs, so the nulling below still
        // reaches the activity even if the base class drops its own reference.
        T target = this.target;

        super.unbind();

        // Every field the constructor assigned is cleared, so the activity no longer holds the
        // view hierarchy through these fields after unbind.
        target.rlTitle = null;
        target.ivBack = null;
        target.titleSpinner = null;
        target.ivWhiteShare = null;
        target.ivWhiteHome = null;
        target.lltoptab = null;
        target.llRexiao = null;
        target.tvRexiao = null;
        target.ivRexiaoDown = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.slMustBuy = null;
        target.rlTodayMustBuy = null;
        target.rlCrazyGoodsImg = null;
        target.nvMustBuyImage = null;
        target.rlSaleProgress = null;
        target.tpSaleProgress = null;
        target.tvSaleProgress = null;
        target.ivSoldOut = null;
        target.ivTodayMustBuy = null;
        target.tvMustBuyName = null;
        target.tvMustBuyContent = null;
        target.tagContainer = null;
        target.tvVipLikeGoodRealprice = null;
        target.tvVipLikeGoodJxprice = null;
        target.llVipLikeGoodZxprice = null;
        target.ivVipLikeGoodZxprice = null;
        target.tvVipLikeGoodZxprice = null;
        target.tvMustBuyBtn = null;
        target.mustBuyRecyclerView = null;
        target.fabToCart = null;

        // Each listener is detached before its reference is dropped. A listener left in place
        // would still call back into the activity if its view were clicked after unbind.
        backClickView.setOnClickListener(null);
        backClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        homeClickView.setOnClickListener(null);
        homeClickView = null;
        todayClickView.setOnClickListener(null);
        todayClickView = null;
        buyClickView.setOnClickListener(null);
        buyClickView = null;
        cartClickView.setOnClickListener(null);
        cartClickView = null;
    }
}
