/*
 * Connects the cart fragment's layout to its fields and click handlers. The constructor looks up
 * each view by id in source, casts it, and stores it on the target fragment. For five views it
 * also installs a debouncing click listener that calls a no-argument method on the target. Views
 * that get listeners are also kept in this binding's own fields, because unbind needs them to
 * detach the listeners. unbind runs after the constructor: it nulls every target field set here
 * and removes every listener, so the fragment's views can be released.
 */
package com.evdavel.foryouclub.ui.cart;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.evdavel.foryouclub.ui.widget.RLScrollView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CartFragment_ViewBinding<T extends CartFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Each of these five fields holds a view that got a click listener and is kept so unbind can
     * remove it. title_get_coupon has no target field, so titleGetCouponView is the only reference
     * to that view.
     */
    private View toPayView;
    private View goUpLevelView;
    private View likeActivityView;
    private View titleRightView;
    private View titleGetCouponView;

    @UiThread
    public CartFragment_ViewBinding(final T target, View source) {
        // The base binding sets up its own views before the cart-specific lookups below.
        super(target, source);

        // Each required lookup fails with the quoted field description if the id is missing from
        // the layout or the view is not of the given class. A layout change therefore shows up
        // here rather than as a null field later.
        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", RLScrollView.class);
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.buy_more_cart_list = Utils.findRequiredViewAsType(source, R.id.buy_more_cart_list, "field 'buy_more_cart_list'", RecyclerView.class);
        target.checkAllCb = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'checkAllCb'", CheckBox.class);
        target.amountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'amountTv'", TextView.class);
        View view;
        // A view that is both a field and a click target is looked up once as a plain View. It is
        // then cast for the field, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_to_pay, "field 'toPayLl' and method 'toPay'");
        target.toPayLl = Utils.castView(view, R.id.ll_to_pay, "field 'toPayLl'", LinearLayout.class);
        toPayView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap calls toPay only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toPay();
            }
        });
        target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'goodsNumTv'", TextView.class);
        target.likeRv = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'likeRv'", RecyclerView.class);
        target.youlikeLl = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'youlikeLl'", LinearLayout.class);
        target.goodsBindRv = Utils.findRequiredViewAsType(source, R.id.rv_goods_about, "field 'goodsBindRv'", RecyclerView.class);
        target.goodsBindRl = Utils.findRequiredViewAsType(source, R.id.rl_goods_bind, "field 'goodsBindRl'", RelativeLayout.class);
        target.settlementRl = Utils.findRequiredViewAsType(source, R.id.rv_settlement, "field 'settlementRl'", RelativeLayout.class);
        target.emptyCartLl = Utils.findRequiredViewAsType(source, R.id.ll_empty_cart, "field 'emptyCartLl'", LinearLayout.class);
        target.emptyLeftTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_left, "field 'emptyLeftTv'", TextView.class);
        target.emptyRightTv = Utils.findRequiredViewAsType(source, R.id.tv_empty_right, "field 'emptyRightTv'", TextView.class);
        target.llVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.ll_vip_like_good_zxprice, "field 'llVipLikeGoodZxprice'", RelativeLayout.class);
        target.tvVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_zxprice, "field 'tvVipLikeGoodZxprice'", TextView.class);
        target.tvVipNote = Utils.findRequiredViewAsType(source, R.id.tv_vip_note, "field 'tvVipNote'", TextView.class);
        // Same pattern as ll_to_pay: the level-up text view is both the tvGoUpLevel field and the
        // trigger for onTvGoUpLevelClicked.
        view = Utils.findRequiredView(source, R.id.tv_go_up_level, "field 'tvGoUpLevel' and method 'onTvGoUpLevelClicked'");
        target.tvGoUpLevel = Utils.castView(view, R.id.tv_go_up_level, "field 'tvGoUpLevel'", TextView.class);
        goUpLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvGoUpLevelClicked();
            }
        });
        target.tvReduceInfo = Utils.findRequiredViewAsType(source, R.id.tv_reduce_info, "field 'tvReduceInfo'", TextView.class);
        target.rv_header = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rv_header'", RecyclerView.class);
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.tv_amount_hj = Utils.findRequiredViewAsType(source, R.id.tv_amount_hj, "field 'tv_amount_hj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_like_activity, "field 'ivLikeActivity' and method 'goActivity'");
        target.ivLikeActivity = Utils.castView(view, R.id.iv_like_activity, "field 'ivLikeActivity'", ImageView.class);
        likeActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goActivity();
            }
        });
        // The title's right text view is both the titleRight field and the button that calls
        // editCart.
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'editCart'");
        target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editCart();
            }
        });
        target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
        // Only a method is bound here, so the view is not cast and is not stored on the target.
        view = Utils.findRequiredView(source, R.id.title_get_coupon, "method 'goGetCoupon'");
        titleGetCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goGetCoupon();
            }
        });
    }

    /**
     * Undoes the constructor: every target field is nulled, then each of the five clickable views
     * loses its listener and is dropped. It assumes the constructor completed, because it
     * dereferences the stored views without checks.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below are cleared
        // on the same fragment whatever the base teardown does with its own reference.
        T target = this.target;

        super.unbind();

        target.titleLeft = null;
        target.scrollView = null;
        target.contentLl = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.buy_more_cart_list = null;
        target.checkAllCb = null;
        target.amountTv = null;
        target.toPayLl = null;
        target.goodsNumTv = null;
        target.likeRv = null;
        target.youlikeLl = null;
        target.goodsBindRv = null;
        target.goodsBindRl = null;
        target.settlementRl = null;
        target.emptyCartLl = null;
        target.emptyLeftTv = null;
        target.emptyRightTv = null;
        target.llVipLikeGoodZxprice = null;
        target.tvVipLikeGoodZxprice = null;
        target.tvVipNote = null;
        target.tvGoUpLevel = null;
        target.tvReduceInfo = null;
        target.rv_header = null;
        target.ll_container = null;
        target.tv_amount_hj = null;
        target.ivLikeActivity = null;
        target.titleRight = null;
        target.tvToPay = null;

        // Each anonymous listener captures target, so removing them breaks the link from the views
        // back to the fragment.
        toPayView.setOnClickListener(null);
        toPayView = null;
        goUpLevelView.setOnClickListener(null);
        goUpLevelView = null;
        likeActivityView.setOnClickListener(null);
        likeActivityView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        titleGetCouponView.setOnClickListener(null);
        titleGetCouponView = null;
    }
}
