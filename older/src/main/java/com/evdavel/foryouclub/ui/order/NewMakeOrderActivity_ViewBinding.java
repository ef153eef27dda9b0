/*
 * Binds views from a layout to fields of a NewMakeOrderActivity (or a subclass) and routes clicks
 * on nine of those views to handler methods on it. The constructor looks up each view in source by
 * its R.id, checks its type, and stores it in the target field of the same name. For each
 * clickable view it also keeps the view in a private field and attaches a listener that calls the
 * target's handler. unbind reverses both steps: it nulls every target field the constructor set,
 * then removes and forgets the nine listeners, so it must follow a completed constructor and run
 * once per binding.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.zcw.togglebutton.ToggleButton;

/**
 * T is bounded by NewMakeOrderActivity so the same binding serves that activity or a subclass;
 * every target field assigned below must be at least package-visible, because this class writes to
 * it directly from the same package.
 */
public class NewMakeOrderActivity_ViewBinding<T extends NewMakeOrderActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these nine fields keeps one clickable view, assigned once in the constructor, so
     * unbind can still reach it after the matching target field has been nulled.
     */
    private View view2131231575;
    private View view2131231602;
    private View view2131231613;
    private View view2131231648;
    private View view2131231643;
    private View view2131231572;
    private View view2131231300;
    private View view2131231391;
    private View view2131231301;

    /**
     * Must be called on the main thread; any id missing from source or bound to a view of the
     * wrong class throws IllegalStateException, and fields assigned before that point stay set on
     * target.
     */
    @UiThread
    public NewMakeOrderActivity_ViewBinding(final T target, View source) {
        // unbind later reads this.target, which is inherited rather than declared here, so the
        // base class is set up before any field is bound.
        super(target, source);

        // Reused scratch variable that holds each clickable view between its lookup and its cast.
        View view;
        // The quoted string names the field and is used only in the exception message when the id
        // is absent.
        target.rl_root = Utils.findRequiredViewAsType(source,
                R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.llSearch = Utils.findRequiredViewAsType(source,
                R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source,
                R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source,
                R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.llTips = Utils.findRequiredViewAsType(source,
                R.id.ll_tips, "field 'llTips'", LinearLayout.class);
        target.ivAddress = Utils.findRequiredViewAsType(source,
                R.id.iv_address, "field 'ivAddress'", ImageView.class);
        target.tvNoDefaultAddress = Utils.findRequiredViewAsType(source,
                R.id.tv_no_default_address, "field 'tvNoDefaultAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source,
                R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvUserTel = Utils.findRequiredViewAsType(source,
                R.id.tv_user_tel, "field 'tvUserTel'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source,
                R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvInnName = Utils.findRequiredViewAsType(source,
                R.id.tv_inn_name, "field 'tvInnName'", TextView.class);
        target.tvAddressText = Utils.findRequiredViewAsType(source,
                R.id.tv_address_text, "field 'tvAddressText'", TextView.class);
        target.tvAddressTel = Utils.findRequiredViewAsType(source,
                R.id.tv_address_tel, "field 'tvAddressTel'", TextView.class);
        target.tvAddressTip = Utils.findRequiredViewAsType(source,
                R.id.tv_address_tip, "field 'tvAddressTip'", TextView.class);
        // The field is named with an ll prefix but is typed RelativeLayout, so the layout must
        // declare a RelativeLayout at ll_address_content or binding fails.
        target.llAddressContent = Utils.findRequiredViewAsType(source,
                R.id.ll_address_content, "field 'llAddressContent'", RelativeLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source,
                R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Clickable views are looked up untyped and cast in a separate step, so the plain View can
        // be kept for unbind; the description names both the field and the handler method so an
        // error points to both.
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onRlAddressClicked'");
        // castView throws IllegalStateException if the view at rl_address is not a RelativeLayout.
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        // Kept here because unbind nulls target.rlAddress before it removes this listener.
        view2131231575 = view;
        // The debouncing listener ignores a click that arrives while an earlier click from any
        // debounced view is still pending, so a quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is captured by the anonymous listener, so the view keeps the activity
                // reachable until unbind clears the listener.
                target.onRlAddressClicked();
            }
        });
        target.mStoreRv = Utils.findRequiredViewAsType(source,
                R.id.store_recyclerview, "field 'mStoreRv'", RecyclerView.class);
        target.tvCouponCard = Utils.findRequiredViewAsType(source,
                R.id.tv_coupon_card, "field 'tvCouponCard'", TextView.class);
        // Same lookup, cast, store and listener steps as the address row, here routing to
        // onRlCouponCardClicked.
        view = Utils.findRequiredView(source, R.id.rl_coupon_card, "field 'rlCouponCard' and method 'onRlCouponCardClicked'");
        target.rlCouponCard = Utils.castView(view, R.id.rl_coupon_card, "field 'rlCouponCard'", RelativeLayout.class);
        view2131231602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlCouponCardClicked();
            }
        });
        target.tvFeeCard = Utils.findRequiredViewAsType(source,
                R.id.tv_fee_card, "field 'tvFeeCard'", TextView.class);
        // Same pattern for the fee card row, routing to onRlFeeCardClicked.
        view = Utils.findRequiredView(source, R.id.rl_fee_card, "field 'rlFeeCard' and method 'onRlFeeCardClicked'");
        target.rlFeeCard = Utils.castView(view, R.id.rl_fee_card, "field 'rlFeeCard'", RelativeLayout.class);
        view2131231613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlFeeCardClicked();
            }
        });
        target.tvJfCard = Utils.findRequiredViewAsType(source,
                R.id.tv_jf_card, "field 'tvJfCard'", TextView.class);
        // Same pattern for the jf card row, routing to onRlJfCardClicked.
        view = Utils.findRequiredView(source, R.id.rl_jf_card, "field 'rlJfCard' and method 'onRlJfCardClicked'");
        target.rlJfCard = Utils.castView(view, R.id.rl_jf_card, "field 'rlJfCard'", RelativeLayout.class);
        view2131231648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlJfCardClicked();
            }
        });
        target.tvScoreRemarkText = Utils.findRequiredViewAsType(source,
                R.id.tv_score_remark_text, "field 'tvScoreRemarkText'", TextView.class);
        target.tvScoreRemark = Utils.findRequiredViewAsType(source,
                R.id.tv_score_remark, "field 'tvScoreRemark'", TextView.class);
        target.tvScoreRemarkMoney = Utils.findRequiredViewAsType(source,
                R.id.tv_score_remark_money, "field 'tvScoreRemarkMoney'", TextView.class);
        // Bound as the ToggleButton from the com.zcw library, so the layout must use that class at
        // R.id.switcher.
        target.switcher = Utils.findRequiredViewAsType(source,
                R.id.switcher, "field 'switcher'", ToggleButton.class);
        target.rlSwitch = Utils.findRequiredViewAsType(source,
                R.id.rl_switch, "field 'rlSwitch'", RelativeLayout.class);
        target.tvInvoice = Utils.findRequiredViewAsType(source,
                R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
        // Same pattern for the invoice row, routing to onRlInvoiceClicked.
        view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onRlInvoiceClicked'");
        target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
        view2131231643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlInvoiceClicked();
            }
        });
        target.tvGiveCoupon = Utils.findRequiredViewAsType(source,
                R.id.tv_give_coupon, "field 'tvGiveCoupon'", TextView.class);
        target.rlGiveCoupon = Utils.findRequiredViewAsType(source,
                R.id.rl_give_coupon, "field 'rlGiveCoupon'", RelativeLayout.class);
        target.tvMakeVipReduce = Utils.findRequiredViewAsType(source,
                R.id.tv_make_vip_reduce, "field 'tvMakeVipReduce'", TextView.class);
        target.tvMakeVipContent = Utils.findRequiredViewAsType(source,
                R.id.tv_make_vip_content, "field 'tvMakeVipContent'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source,
                R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
        target.cbVipChoose = Utils.findRequiredViewAsType(source,
                R.id.cb_vip_choose, "field 'cbVipChoose'", CheckBox.class);
        // Another ll-prefixed field that must be a RelativeLayout in the layout.
        target.llMakeOrderVip = Utils.findRequiredViewAsType(source,
                R.id.ll_make_order_vip, "field 'llMakeOrderVip'", RelativeLayout.class);
        target.tvGoodsTotalAmount = Utils.findRequiredViewAsType(source,
                R.id.tv_goods_total_amount, "field 'tvGoodsTotalAmount'", TextView.class);
        target.rlGoodsTotalAmount = Utils.findRequiredViewAsType(source,
                R.id.rl_goods_total_amount, "field 'rlGoodsTotalAmount'", RelativeLayout.class);
        target.tvOrderVipDiscount = Utils.findRequiredViewAsType(source,
                R.id.tv_order_vip_discount, "field 'tvOrderVipDiscount'", TextView.class);
        target.rlOrderVipDiscount = Utils.findRequiredViewAsType(source,
                R.id.rl_order_vip_discount, "field 'rlOrderVipDiscount'", RelativeLayout.class);
        target.tvActivityDiscounts = Utils.findRequiredViewAsType(source,
                R.id.tv_activity_discounts, "field 'tvActivityDiscounts'", TextView.class);
        target.ivWatchMoreDiscount = Utils.findRequiredViewAsType(source,
                R.id.iv_watch_more_discount, "field 'ivWatchMoreDiscount'", ImageView.class);
        target.llWatchMoreDiscount = Utils.findRequiredViewAsType(source,
                R.id.ll_watch_more_discount, "field 'llWatchMoreDiscount'", LinearLayout.class);
        // Same pattern for the activity discounts row, routing to onRlActivityDiscountsClicked.
        view = Utils.findRequiredView(source, R.id.rl_activity_discounts, "field 'rlActivityDiscounts' and method 'onRlActivityDiscountsClicked'");
        target.rlActivityDiscounts = Utils.castView(view, R.id.rl_activity_discounts, "field 'rlActivityDiscounts'", RelativeLayout.class);
        view2131231572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlActivityDiscountsClicked();
            }
        });
        // Second RecyclerView on the screen, separate from mStoreRv bound earlier.
        target.mReduceRv = Utils.findRequiredViewAsType(source,
                R.id.order_discount_recyclerview, "field 'mReduceRv'", RecyclerView.class);
        target.tvGoodsFeePriceText = Utils.findRequiredViewAsType(source,
                R.id.tv_goods_fee_price_text, "field 'tvGoodsFeePriceText'", TextView.class);
        target.tvGoodsFeePrice = Utils.findRequiredViewAsType(source,
                R.id.tv_goods_fee_price, "field 'tvGoodsFeePrice'", TextView.class);
        target.rlGoodsFeePrice = Utils.findRequiredViewAsType(source,
                R.id.rl_goods_fee_price, "field 'rlGoodsFeePrice'", RelativeLayout.class);
        target.tvVipPriceLook = Utils.findRequiredViewAsType(source,
                R.id.tv_vip_price_look, "field 'tvVipPriceLook'", TextView.class);
        target.rlVipPriceLook = Utils.findRequiredViewAsType(source,
                R.id.rl_vip_price_look, "field 'rlVipPriceLook'", RelativeLayout.class);
        target.tvGoodsWeightText = Utils.findRequiredViewAsType(source,
                R.id.tv_goods_weight_text, "field 'tvGoodsWeightText'", TextView.class);
        target.tvRealPayPrice = Utils.findRequiredViewAsType(source,
                R.id.tv_real_pay_price, "field 'tvRealPayPrice'", TextView.class);
        // Same pattern for ll_look_vip_guize, which must be a LinearLayout, routing to
        // onLlLookVipGuizeClicked.
        view = Utils.findRequiredView(source, R.id.ll_look_vip_guize, "field 'llLookVipGuize' and method 'onLlLookVipGuizeClicked'");
        target.llLookVipGuize = Utils.castView(view, R.id.ll_look_vip_guize, "field 'llLookVipGuize'", LinearLayout.class);
        view2131231300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlLookVipGuizeClicked();
            }
        });
        target.nesScrollview = Utils.findRequiredViewAsType(source,
                R.id.nes_scrollview, "field 'nesScrollview'", NestedScrollView.class);
        target.tvBottomAddress = Utils.findRequiredViewAsType(source,
                R.id.tv_bottom_address, "field 'tvBottomAddress'", TextView.class);
        target.llBottomArredss = Utils.findRequiredViewAsType(source,
                R.id.ll_bottom_arredss, "field 'llBottomArredss'", LinearLayout.class);
        target.tvAmountText = Utils.findRequiredViewAsType(source,
                R.id.tv_amount_text, "field 'tvAmountText'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source,
                R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvMakeOrderJf = Utils.findRequiredViewAsType(source,
                R.id.tv_make_order_jf, "field 'tvMakeOrderJf'", TextView.class);
        target.ivJfFaq = Utils.findRequiredViewAsType(source,
                R.id.iv_jf_faq, "field 'ivJfFaq'", ImageView.class);
        // Same pattern for ll_to_pay, routing to onLlToPayClicked; with the debouncing listener, a
        // rapid second tap before the pending click clears does not call it again.
        view = Utils.findRequiredView(source, R.id.ll_to_pay, "field 'llToPay' and method 'onLlToPayClicked'");
        target.llToPay = Utils.castView(view, R.id.ll_to_pay, "field 'llToPay'", LinearLayout.class);
        view2131231391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlToPayClicked();
            }
        });
        // Despite its rv prefix, this field is bound as a RelativeLayout, not a RecyclerView, and
        // the layout must match.
        target.rvOrderPay = Utils.findRequiredViewAsType(source,
                R.id.rv_order_pay, "field 'rvOrderPay'", RelativeLayout.class);
        target.rlDjcardReduce = Utils.findRequiredViewAsType(source,
                R.id.rl_djcard_reduce, "field 'rlDjcardReduce'", RelativeLayout.class);
        target.tvDjcardReduce = Utils.findRequiredViewAsType(source,
                R.id.tv_djcard_reduce, "field 'tvDjcardReduce'", TextView.class);
        target.rlFeeReduce = Utils.findRequiredViewAsType(source,
                R.id.rl_fee_reduce, "field 'rlFeeReduce'", RelativeLayout.class);
        target.tvFeeReduce = Utils.findRequiredViewAsType(source,
                R.id.tv_fee_reduce, "field 'tvFeeReduce'", TextView.class);
        target.rlJfReduce = Utils.findRequiredViewAsType(source,
                R.id.rl_jf_reduce, "field 'rlJfReduce'", RelativeLayout.class);
        target.tvJfReduce = Utils.findRequiredViewAsType(source,
                R.id.tv_jf_reduce, "field 'tvJfReduce'", TextView.class);
        // The click on the ll_make_order_jf container calls onIvJfFaqClicked; ivJfFaq itself is
        // bound without a listener, so taps land on it only through this parent.
        view = Utils.findRequiredView(source, R.id.ll_make_order_jf, "field 'llMakeOrderJf' and method 'onIvJfFaqClicked'");
        target.llMakeOrderJf = Utils.castView(view, R.id.ll_make_order_jf, "field 'llMakeOrderJf'", LinearLayout.class);
        view2131231301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvJfFaqClicked();
            }
        });
        target.ivCouponLoad = Utils.findRequiredViewAsType(source,
                R.id.iv_coupon_load, "field 'ivCouponLoad'", ImageView.class);
        target.ivFeeLoad = Utils.findRequiredViewAsType(source,
                R.id.iv_fee_load, "field 'ivFeeLoad'", ImageView.class);
        target.ivJfLoad = Utils.findRequiredViewAsType(source,
                R.id.iv_jf_load, "field 'ivJfLoad'", ImageView.class);
        target.mFlView = Utils.findRequiredViewAsType(source,
                R.id.fl_view, "field 'mFlView'", FrameLayout.class);
        // The field name is spelled Ponit while the id uses point; the name must match the
        // activity's field exactly as written.
        target.rlOrderVipDiscountPonit = Utils.findRequiredViewAsType(source,
                R.id.rl_order_vip_discount_point, "field 'rlOrderVipDiscountPonit'", RelativeLayout.class);
        target.tvOrderVipDiscountPoint = Utils.findRequiredViewAsType(source,
                R.id.tv_order_vip_discount_point, "field 'tvOrderVipDiscountPoint'", TextView.class);
    }

    /**
     * Clears every reference the constructor made so the activity's fields and listeners no longer
     * point at the views; call it only after a completed constructor, because the view fields it
     * dereferences are set only there.
     */
    @Override
    public void unbind() {
        // Copied into a local before super.unbind(), so the field clearing below keeps a reference
        // to the target whatever the base class does with its own field.
        T target = this.target;
        // The base class's own cleanup runs before this class's fields are cleared.
        super.unbind();

        // Each target field set in the constructor is nulled here, in the same order, so the
        // activity holds no view after unbinding; a field added to the constructor needs a
        // matching line here.
        target.rl_root = null;
        target.llSearch = null;
        target.ivBack = null;
        target.tvTip = null;
        target.llTips = null;
        target.ivAddress = null;
        target.tvNoDefaultAddress = null;
        target.tvName = null;
        target.tvUserTel = null;
        target.tvType = null;
        target.tvInnName = null;
        target.tvAddressText = null;
        target.tvAddressTel = null;
        target.tvAddressTip = null;
        target.llAddressContent = null;
        target.ivRight = null;
        target.rlAddress = null;
        target.mStoreRv = null;
        target.tvCouponCard = null;
        target.rlCouponCard = null;
        target.tvFeeCard = null;
        target.rlFeeCard = null;
        target.tvJfCard = null;
        target.rlJfCard = null;
        target.tvScoreRemarkText = null;
        target.tvScoreRemark = null;
        target.tvScoreRemarkMoney = null;
        target.switcher = null;
        target.rlSwitch = null;
        target.tvInvoice = null;
        target.rlInvoice = null;
        target.tvGiveCoupon = null;
        target.rlGiveCoupon = null;
        target.tvMakeVipReduce = null;
        target.tvMakeVipContent = null;
        target.tvVipPrice = null;
        target.cbVipChoose = null;
        target.llMakeOrderVip = null;
        target.tvGoodsTotalAmount = null;
        target.rlGoodsTotalAmount = null;
        target.tvOrderVipDiscount = null;
        target.rlOrderVipDiscount = null;
        target.tvActivityDiscounts = null;
        target.ivWatchMoreDiscount = null;
        target.llWatchMoreDiscount = null;
        target.rlActivityDiscounts = null;
        target.mReduceRv = null;
        target.tvGoodsFeePriceText = null;
        target.tvGoodsFeePrice = null;
        target.rlGoodsFeePrice = null;
        target.tvVipPriceLook = null;
        target.rlVipPriceLook = null;
        target.tvGoodsWeightText = null;
        target.tvRealPayPrice = null;
        target.llLookVipGuize = null;
        target.nesScrollview = null;
        target.tvBottomAddress = null;
        target.llBottomArredss = null;
        target.tvAmountText = null;
        target.tvAmount = null;
        target.tvMakeOrderJf = null;
        target.ivJfFaq = null;
        target.llToPay = null;
        target.rvOrderPay = null;
        target.rlDjcardReduce = null;
        target.tvDjcardReduce = null;
        target.rlFeeReduce = null;
        target.tvFeeReduce = null;
        target.rlJfReduce = null;
        target.tvJfReduce = null;
        target.llMakeOrderJf = null;
        target.ivCouponLoad = null;
        target.ivFeeLoad = null;
        target.ivJfLoad = null;
        target.mFlView = null;
        target.rlOrderVipDiscountPonit = null;
        target.tvOrderVipDiscountPoint = null;

        // Removing each listener drops the view's reference to the anonymous listener and, through
        // it, to target; the field is then nulled, so a second unbind call would throw
        // NullPointerException here.
        view2131231575.setOnClickListener(null);
        view2131231575 = null;
        view2131231602.setOnClickListener(null);
        view2131231602 = null;
        view2131231613.setOnClickListener(null);
        view2131231613 = null;
        view2131231648.setOnClickListener(null);
        view2131231648 = null;
        view2131231643.setOnClickListener(null);
        view2131231643 = null;
        view2131231572.setOnClickListener(null);
        view2131231572 = null;
        // The listener on ll_look_vip_guize is removed just like the card and row listeners above.
        view2131231300.setOnClickListener(null);
        view2131231300 = null;
        // The ll_to_pay listener is removed, so later taps on a view that is still attached call
        // nothing on target.
        view2131231391.setOnClickListener(null);
        view2131231391 = null;
        // Last of the nine; every view that received a listener in the constructor is cleared in
        // this block.
        view2131231301.setOnClickListener(null);
        view2131231301 = null;
    }
}
