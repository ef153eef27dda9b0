/*
 * Wires the order-detail screen's layout to OrderDetailActivity. The constructor finds each view
 * by resource id inside source, casts it, and stores it in the activity's fields. It also attaches
 * debounced click listeners that call the activity's handler methods. unbind reverses this: it
 * nulls every field it set and detaches the eight listeners, so the views stop referencing the
 * activity. The base binding runs first in both directions, and unbind relies on the constructor
 * having finished, because it dereferences the saved click views.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Generic in T, so it binds the fields of whatever activity type T is. BaseActivity_ViewBinding
 * handles its own share through the super calls in the constructor and in unbind.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity>
        extends BaseActivity_ViewBinding<T> {
    /**
     * One saved view per click handler. The activity's own field for each of these views is nulled
     * in unbind before the listeners are removed, so these copies are what unbind uses to reach
     * the views.
     */
    private View chatToKefuView;
    private View deleteView;
    private View cancelView;
    private View toPayView;
    private View ensureView;
    private View toScoreView;
    private View viewLogisticsView;
    private View couponEvaluateView;

    /**
     * Must run on the main thread, since it reads the view tree and installs click listeners.
     */
    @UiThread
    public OrderDetailActivity_ViewBinding(final T target, View source) {
        // The base binding runs before any field here is assigned, so the base part is already
        // bound if a lookup below throws.
        super(target, source);

        // findRequiredViewAsType looks up the id under source and casts the result to the given
        // class. If the id is missing or the view has a different type, it throws
        // IllegalStateException, and the quoted text appears in that message. The text only shapes
        // error output and changes nothing at runtime.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'refreshLayout'", RefreshLayout.class);
        // The resource id, not the field name, decides which view is bound: contentLl receives the
        // view with id content.
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLl'",
                LinearLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'",
                LinearLayout.class);
        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status,
                "field 'tv_order_status'", TextView.class);
        target.tv_order_status_desc = Utils.findRequiredViewAsType(source,
                R.id.tv_order_status_desc, "field 'tv_order_status_desc'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'",
                TextView.class);
        // The class argument must match the widget declared in the layout. ll_address_content, and
        // later llUseCoupon, are bound as RelativeLayout despite their names. Switching either to
        // a LinearLayout in the layout would make this cast fail at construction.
        target.ll_address_content = Utils.findRequiredViewAsType(source,
                R.id.ll_address_content, "field 'll_address_content'", RelativeLayout.class);
        target.tv_address_store = Utils.findRequiredViewAsType(source, R.id.tv_address_store,
                "field 'tv_address_store'", TextView.class);
        target.iv_order_address_invisible = Utils.findRequiredViewAsType(source,
                R.id.iv_order_address_invisible, "field 'iv_order_address_invisible'", ImageView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", 
                TextView.class);
        target.tv_address_tel = Utils.findRequiredViewAsType(source, R.id.tv_address_tel, "field 'tv_address_tel'",
                TextView.class);
        // The amount, point and discount TextViews are bound bare here. No text or visibility is
        // set by this class, so their content is left entirely to the activity.
        target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'",
                TextView.class);
        target.pointCostTv = Utils.findRequiredViewAsType(source, R.id.tv_point_cost, "field 'pointCostTv'",
                TextView.class);
        target.zxPointCostTv = Utils.findRequiredViewAsType(source, R.id.tv_zx_point_cost, "field 'zxPointCostTv'",
                TextView.class);
        target.rlAmountReduce = Utils.findRequiredViewAsType(source, R.id.rl_amount_reduce,
                "field 'rlAmountReduce'", RelativeLayout.class);
        target.tvAmountReduce = Utils.findRequiredViewAsType(source, R.id.tv_amount_reduce,
                "field 'tvAmountReduce'", TextView.class);
        target.llUseCoupon = Utils.findRequiredViewAsType(source, R.id.ll_use_coupon,
                "field 'llUseCoupon'", RelativeLayout.class);
        target.tvUseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon,
                "field 'tvUseCoupon'", TextView.class);
        target.rlFeeAmount = Utils.findRequiredViewAsType(source, R.id.rl_fee_amount,
                "field 'rlFeeAmount'", RelativeLayout.class);
        target.tvFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_fee_amount,
                "field 'tvFeeAmount'", TextView.class);
        target.tvBecomeVip = Utils.findRequiredViewAsType(source, R.id.tv_become_vip,
                "field 'tvBecomeVip'", TextView.class);
        target.tvRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_amount,
                "field 'tvRealAmount'", TextView.class);
        target.tv_zx_discount = Utils.findRequiredViewAsType(source, R.id.tv_zx_discount,
                "field 'tv_zx_discount'", TextView.class);
        target.tv_zx_discount_ponit = Utils.findRequiredViewAsType(source,
                R.id.tv_zx_discount_ponit, "field 'tv_zx_discount_ponit'", TextView.class);
        target.cardLl = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'cardLl'",
                LinearLayout.class);
        target.couponLl = Utils.findRequiredViewAsType(source,
                R.id.order_detail_coupon_linear, "field 'couponLl'", LinearLayout.class);
        target.pointInfoLl = Utils.findRequiredViewAsType(source, R.id.ll_point_info,
                "field 'pointInfoLl'", LinearLayout.class);
        target.rlGoodsPoint = Utils.findRequiredViewAsType(source, R.id.rl_goods_point,
                "field 'rlGoodsPoint'", RelativeLayout.class);
        target.tvGoodsPoint = Utils.findRequiredViewAsType(source, R.id.tv_goods_point,
                "field 'tvGoodsPoint'", TextView.class);
        target.rlCouponPoint = Utils.findRequiredViewAsType(source, R.id.rl_coupon_point,
                "field 'rlCouponPoint'", RelativeLayout.class);
        target.tvCouponPoint = Utils.findRequiredViewAsType(source, R.id.tv_coupon_point,
                "field 'tvCouponPoint'", TextView.class);
        target.ll_coupon_point_linear = Utils.findRequiredViewAsType(source, R.id.ll_coupon_point_linear,
                "field 'll_coupon_point_linear'", LinearLayout.class);
        target.rlActPoint = Utils.findRequiredViewAsType(source, R.id.rl_act_point,
                "field 'rlActPoint'", RelativeLayout.class);
        target.tvActPoint = Utils.findRequiredViewAsType(source, R.id.tv_act_point,
                "field 'tvActPoint'", TextView.class);
        target.totalPointTv = Utils.findRequiredViewAsType(source, R.id.tv_total_point,
                "field 'totalPointTv'", TextView.class);
        target.tv_point_status = Utils.findRequiredViewAsType(source, R.id.tv_point_status,
                "field 'tv_point_status'", TextView.class);
        target.tv_act_arrive_time = Utils.findRequiredViewAsType(source,
                R.id.tv_act_arrive_time, "field 'tv_act_arrive_time'", TextView.class);
        target.llGiveCoupon = Utils.findRequiredViewAsType(source, R.id.ll_give_coupon,
                "field 'llGiveCoupon'", LinearLayout.class);
        target.ll_give_coupon_linear = Utils.findRequiredViewAsType(source, R.id.ll_give_coupon_linear,
                "field 'll_give_coupon_linear'", LinearLayout.class);
        // Only the order number and its copy label are bound. tv_order_sn_copy gets no listener in
        // this class, so any tap handling for it must come from the activity.
        target.tv_order_sn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn,
                "field 'tv_order_sn'", TextView.class);
        target.tv_order_sn_copy = Utils.findRequiredViewAsType(source, R.id.tv_order_sn_copy,
                "field 'tv_order_sn_copy'", TextView.class);
        target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_status,
                "field 'payStatusTv'", TextView.class);
        target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_way,
                "field 'payTypeTv'", TextView.class);
        target.rl_add_time = Utils.findRequiredViewAsType(source, R.id.rl_add_time, "field 'rl_add_time'",
                RelativeLayout.class);
        target.tv_add_time = Utils.findRequiredViewAsType(source, R.id.tv_add_time,
                "field 'tv_add_time'", TextView.class);
        target.rl_pay_time = Utils.findRequiredViewAsType(source, R.id.rl_pay_time, "field 'rl_pay_time'",
                RelativeLayout.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time,
                "field 'tv_pay_time'", TextView.class);
        target.rl_finish_time = Utils.findRequiredViewAsType(source, R.id.rl_finish_time, "field 'rl_finish_time'",
                RelativeLayout.class);
        target.tv_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_finish_time,
                "field 'tv_finish_time'", TextView.class);
        target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.tv_send_time,
                "field 'tv_send_time'", TextView.class);
        target.tv_arrive_time = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time,
                "field 'tv_arrive_time'", TextView.class);
        target.tv_cancel_time = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time,
                "field 'tv_cancel_time'", TextView.class);
        target.invoiceTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type,
                "field 'invoiceTypeTv'", TextView.class);
        target.invoiceTitlRl = Utils.findRequiredViewAsType(source, R.id.rl_invoice_title,
                "field 'invoiceTitlRl'", RelativeLayout.class);
        target.invoiceTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title,
                "field 'invoiceTitleTv'", TextView.class);
        target.invoiceEmailRl = Utils.findRequiredViewAsType(source, R.id.rl_invoice_email,
                "field 'invoiceEmailRl'", RelativeLayout.class);
        target.invoiceEmailTv = Utils.findRequiredViewAsType(source, R.id.tv_invoice_email,
                "field 'invoiceEmailTv'", TextView.class);

        // Clickable views take two steps. findRequiredView returns the plain View used for
        // listener management, and castView then types it for the activity field. For example, if
        // the layout lacks tv_chat_to_kefu, construction stops here with a message naming field
        // 'tv_kefu' and method 'toChat'.
        View chatToKefuClickView = Utils.findRequiredView(source, R.id.tv_chat_to_kefu,
                "field 'tv_kefu' and method 'toChat'");
        target.tv_kefu = Utils.castView(chatToKefuClickView, R.id.tv_chat_to_kefu,
                "field 'tv_kefu'", TextView.class);
        // Saved so unbind can detach the listener after target.tv_kefu has been nulled.
        chatToKefuView = chatToKefuClickView;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled. Re-enabling is posted to the main thread and shared by all
        // instances, so a quick double tap on any two of these buttons runs only the first
        // handler.
        chatToKefuClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final target, so the view keeps a reference to the
                // activity until unbind replaces the listener with null.
                target.toChat();
            }
        });

        View deleteClickView = Utils.findRequiredView(source, R.id.tv_delete,
                "field 'tv_delete' and method 'tv_delete'");
        // tv_delete is both the activity field and the handler method. Renaming either one means
        // changing it here as well as in the unbind cleanup.
        target.tv_delete = Utils.castView(deleteClickView, R.id.tv_delete,
                "field 'tv_delete'", TextView.class);
        deleteView = deleteClickView;
        deleteClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_delete();
            }
        });

        View cancelClickView = Utils.findRequiredView(source, R.id.tv_cancel,
                "field 'tv_cancel' and method 'tv_cancel'");
        target.tv_cancel = Utils.castView(cancelClickView, R.id.tv_cancel,
                "field 'tv_cancel'", TextView.class);
        cancelView = cancelClickView;
        cancelClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_cancel();
            }
        });

        // Same two-step binding as above. Pay, confirm, score and logistics each get their own
        // saved view and listener, and each listener calls exactly one handler method.
        View toPayClickView = Utils.findRequiredView(source, R.id.tv_to_pay,
                "field 'tv_to_pay' and method 'tv_to_pay'");
        target.tv_to_pay = Utils.castView(toPayClickView, R.id.tv_to_pay,
                "field 'tv_to_pay'", TextView.class);
        toPayView = toPayClickView;
        toPayClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Because of the shared debounce, rapid repeated taps on the pay button invoke
                // tv_to_pay() once per enable cycle, not once per tap.
                target.tv_to_pay();
            }
        });

        View ensureClickView = Utils.findRequiredView(source, R.id.tv_ensure,
                "field 'tv_ensure' and method 'tv_ensure'");
        target.tv_ensure = Utils.castView(ensureClickView, R.id.tv_ensure,
                "field 'tv_ensure'", TextView.class);
        ensureView = ensureClickView;
        ensureClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_ensure();
            }
        });

        View toScoreClickView = Utils.findRequiredView(source, R.id.tv_to_score,
                "field 'tv_to_score' and method 'tv_to_score'");
        target.tv_to_score = Utils.castView(toScoreClickView, R.id.tv_to_score,
                "field 'tv_to_score'", TextView.class);
        toScoreView = toScoreClickView;
        toScoreClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_to_score();
            }
        });

        View viewLogisticsClickView = Utils.findRequiredView(source, R.id.tv_view_logistics,
                "field 'tv_view_logistics' and method 'tv_view_logistics'");
        target.tv_view_logistics = Utils.castView(viewLogisticsClickView, R.id.tv_view_logistics,
                "field 'tv_view_logistics'", TextView.class);
        viewLogisticsView = viewLogisticsClickView;
        viewLogisticsClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_view_logistics();
            }
        });
        //优惠券
        target.rl_coupon_content = Utils.findRequiredViewAsType(source, R.id.rl_coupon_content, "field 'rl_coupon_content'",
                RelativeLayout.class);
        // The coupon, plain-goods and package-goods sections each bind a container, a title, a
        // count text and a RecyclerView, all as required views. The layout must therefore contain
        // all three sections even if only one is shown.
        target.tv_coupon_title = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title,
                "field 'tv_coupon_title'", TextView.class);
        target.tv_coupon_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_goods_num,
                "field 'tv_coupon_goods_num'", TextView.class);
        // Only the RecyclerView reference is bound here; no adapter or layout manager is set by
        // this class.
        target.recyclerView_coupon = Utils.findRequiredViewAsType(source, R.id.recyclerView_coupon,
                "field 'recyclerView_coupon'", RecyclerView.class);
        // The coupon section's click binding sits between plain lookups. Order matters only for
        // which view is reported first when several are missing.
        View couponEvaluateClickView = Utils.findRequiredView(source, R.id.tv_coupon_evaluate,
                "field 'tv_coupon_evaluate' and method 'tv_coupon_evaluate'");
        target.tv_coupon_evaluate = Utils.castView(couponEvaluateClickView, R.id.tv_coupon_evaluate,
                "field 'tv_coupon_evaluate'", TextView.class);
        couponEvaluateView = couponEvaluateClickView;
        // The eighth and last listener; its saved view is cleared last in unbind.
        couponEvaluateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_coupon_evaluate();
            }
        });
        //普通商品
        target.rl_goods_content = Utils.findRequiredViewAsType(source, R.id.rl_goods_content, "field 'rl_goods_content'",
                RelativeLayout.class);
        target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title,
                "field 'tv_goods_title'", TextView.class);
        target.tv_goods_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_goods_num,
                "field 'tv_goods_goods_num'", TextView.class);
        // As with the coupon list, recyclerView_goods is left without adapter or layout manager
        // here.
        target.recyclerView_goods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods,
                "field 'recyclerView_goods'", RecyclerView.class);
        //套餐商品
        target.rl_packagegoods_content = Utils.findRequiredViewAsType(source, R.id.rl_packagegoods_content, "field 'rl_packagegoods_content'",
                RelativeLayout.class);
        target.tv_packagegoods_title = Utils.findRequiredViewAsType(source, R.id.tv_packagegoods_title,
                "field 'tv_packagegoods_title'", TextView.class);
        target.tv_packagegoods_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_packagegoods_goods_num,
                "field 'tv_packagegoods_goods_num'", TextView.class);
        // Last lookup. Once it succeeds, every field cleared in unbind has been assigned and every
        // saved click view is non-null.
        target.recyclerView_packagegoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_packagegoods,
                "field 'recyclerView_packagegoods'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target reference is read before super.unbind(), so the local copy stays usable even
        // if the base class clears its own target field.
        T target = this.target;
        super.unbind();
        // Every field assigned in the constructor is nulled so the activity no longer holds views
        // after unbinding. A field added to the constructor needs a matching line in this list.
        target.refreshLayout = null;
        target.contentLl = null;
        target.ll_root = null;
        target.tv_order_status = null;
        target.tv_order_status_desc = null;
        target.nameTv = null;
        target.ll_address_content = null;
        target.tv_address_store = null;
        target.iv_order_address_invisible = null;
        target.tv_address = null;
        target.tv_address_tel = null;
        target.tvGoodsAmount = null;
        target.pointCostTv = null;
        target.zxPointCostTv = null;
        target.rlAmountReduce = null;
        target.tvAmountReduce = null;
        target.llUseCoupon = null;
        target.tvUseCoupon = null;
        target.rlFeeAmount = null;
        target.tvFeeAmount = null;
        target.tvBecomeVip = null;
        target.tvRealAmount = null;
        target.tv_zx_discount = null;
        target.tv_zx_discount_ponit = null;
        target.cardLl = null;
        target.couponLl = null;
        target.pointInfoLl = null;
        target.rlGoodsPoint = null;
        target.tvGoodsPoint = null;
        target.rlCouponPoint = null;
        target.tvCouponPoint = null;
        target.ll_coupon_point_linear = null;
        target.rlActPoint = null;
        target.tvActPoint = null;
        target.totalPointTv = null;
        target.tv_point_status = null;
        target.tv_act_arrive_time = null;
        target.llGiveCoupon = null;
        target.ll_give_coupon_linear = null;
        target.tv_order_sn = null;
        target.tv_order_sn_copy = null;
        target.payStatusTv = null;
        target.payTypeTv = null;
        target.rl_add_time = null;
        target.tv_add_time = null;
        target.rl_pay_time = null;
        target.tv_pay_time = null;
        target.rl_finish_time = null;
        target.tv_finish_time = null;
        target.tv_send_time = null;
        target.tv_arrive_time = null;
        target.tv_cancel_time = null;
        target.invoiceTypeTv = null;
        target.invoiceTitlRl = null;
        target.invoiceTitleTv = null;
        target.invoiceEmailRl = null;
        target.invoiceEmailTv = null;
        // The fields behind click-bound views are nulled here too. The listeners themselves are
        // still attached until the saved views are handled below.
        target.tv_kefu = null;
        target.tv_delete = null;
        target.tv_cancel = null;
        target.tv_to_pay = null;
        target.tv_ensure = null;
        target.tv_to_score = null;
        target.tv_view_logistics = null;
        target.rl_coupon_content = null;
        target.tv_coupon_title = null;
        target.tv_coupon_goods_num = null;
        target.recyclerView_coupon = null;
        target.tv_coupon_evaluate = null;
        target.rl_goods_content = null;
        target.tv_goods_title = null;
        target.tv_goods_goods_num = null;
        target.recyclerView_goods = null;
        target.rl_packagegoods_content = null;
        target.tv_packagegoods_title = null;
        target.tv_packagegoods_goods_num = null;
        target.recyclerView_packagegoods = null;

        // Listeners are removed through the saved views, since the activity's fields for them are
        // already null. Each saved view is nulled after its listener is cleared.
        chatToKefuView.setOnClickListener(null);
        chatToKefuView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        toPayView.setOnClickListener(null);
        toPayView = null;
        ensureView.setOnClickListener(null);
        ensureView = null;
        toScoreView.setOnClickListener(null);
        toScoreView = null;
        viewLogisticsView.setOnClickListener(null);
        viewLogisticsView = null;
        // Clearing this last listener drops the final reference from the layout back to the
        // activity held by this binding.
        couponEvaluateView.setOnClickListener(null);
        couponEvaluateView = null;
    }
}
