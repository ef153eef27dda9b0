/*
 * Connects the order-detail screen's views to the fields and click handlers of a
 * DummyOrderDetailActivity. The constructor looks up each view by resource id under a source view,
 * casts it to the field's declared type and stores it on the target. For eleven of these views it
 * also attaches a debouncing click listener that calls a no-argument method on the target. unbind
 * reverses this: after the base class unbinds, it nulls every target field, then detaches and
 * forgets the eleven clickable views it kept privately. The constructor must run on the UI thread
 * before the activity reads those fields, and after unbind the fields read null.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded by DummyOrderDetailActivity, so a subclass of that activity can be bound too. The
 * fields are written directly as target.x, so in the activity they must not be private.
 */
public class DummyOrderDetailActivity_ViewBinding<T extends DummyOrderDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These eleven fields hold the views that got click listeners. They are kept here because unbind
   * nulls the matching target fields first and still needs the views to remove their listeners.
   * Each field is set once in the constructor and cleared in unbind.
   */
  private View titleLeftClick;
  private View titleRightClick;
  private View rlOrderRealAmountClick;
  private View rlOrderJfChangeClick;
  private View tvCodeCopyClick;
  private View tvDeleteOrderClick;
  private View tvCancelOrderClick;
  private View tvToPayClick;
  private View tvBuyAgainClick;
  private View tvToScoreClick;
  private View tvToDummyClick;

  /**
   * Binding order follows the layout ids listed below. Each lookup is an independent findViewById
   * under source, so lines can be reordered freely. If any lookup or cast throws, the constructor
   * stops there. Fields and listeners bound before that point stay set, and every later field
   * keeps its previous value.
   */
  @UiThread
  public DummyOrderDetailActivity_ViewBinding(final T target, View source) {
    // Runs the base binding with the same target and source before any field of this screen is
    // looked up.
    super(target, source);

    // One local is reused by every clickable binding. Each block overwrites it with its own view
    // before using it, so no block sees a stale view.
    View view;
    // If source has no view with this id, findRequiredView throws an IllegalStateException. The
    // description string is only used to build that error message, naming both the field and the
    // handler that depended on the view.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onBackClicked'");
    // castView checks the view against ImageView and throws an IllegalStateException, again naming
    // the field, if the layout declares another type. The field and the listener therefore refer
    // to the same View object.
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    // This private copy survives the nulling of target.titleLeft in unbind, so the listener can
    // still be removed afterwards.
    titleLeftClick = view;
    // The anonymous listener captures the final target, so the view keeps a reference to the
    // activity until unbind clears the listener. DebouncingOnClickListener drops clicks that
    // arrive before its re-enable, which it posts after a handled click. A fast double tap
    // therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view p0 is not passed on. The activity
        // must use its own field if it needs the view.
        target.onBackClicked();
      }
    });
    // Views without a handler use findRequiredViewAsType, which does the lookup and the cast in
    // one call with the same failure rules. No private copy is kept because there is nothing to
    // detach later.
    target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.title_spinner, "field 'titleSpinner'", TextView.class);
    // Same pattern as the back button: look the view up, cast it to ImageView, keep it privately,
    // then attach a listener that calls toChat.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'toChat'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
    titleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChat();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivDummyOrderState = Utils.findRequiredViewAsType(source, R.id.iv_dummy_order_state, "field 'ivDummyOrderState'", ImageView.class);
    target.tvDummyOrderState = Utils.findRequiredViewAsType(source, R.id.tv_dummy_order_state, "field 'tvDummyOrderState'", TextView.class);
    target.tvDummyOrderStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_dummy_order_state_desc, "field 'tvDummyOrderStateDesc'", TextView.class);
    // NetworkImageView is a project widget class. The layout element with this id must be that
    // class or a subclass, or the cast throws.
    target.nvOrderGoodsImage = Utils.findRequiredViewAsType(source, R.id.nv_order_goods_image, "field 'nvOrderGoodsImage'", NetworkImageView.class);
    target.tvOrderGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_name, "field 'tvOrderGoodsName'", TextView.class);
    target.tvOrderGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_num, "field 'tvOrderGoodsNum'", TextView.class);
    target.tvGoodsTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_amount, "field 'tvGoodsTotalAmount'", TextView.class);
    target.rlGoodsTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_goods_total_amount, "field 'rlGoodsTotalAmount'", RelativeLayout.class);
    target.tvActivityDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_activity_discounts, "field 'tvActivityDiscounts'", TextView.class);
    target.llWatchMoreDiscount = Utils.findRequiredViewAsType(source, R.id.ll_watch_more_discount, "field 'llWatchMoreDiscount'", LinearLayout.class);
    target.rlActivityDiscounts = Utils.findRequiredViewAsType(source, R.id.rl_activity_discounts, "field 'rlActivityDiscounts'", RelativeLayout.class);
    // The RecyclerView is only stored here. Its adapter and layout manager have to be set by the
    // activity before it can show rows.
    target.orderDiscountRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_discount_recyclerview, "field 'orderDiscountRecyclerview'", RecyclerView.class);
    target.tvCouponCard = Utils.findRequiredViewAsType(source, R.id.tv_coupon_card, "field 'tvCouponCard'", TextView.class);
    target.rlCouponCard = Utils.findRequiredViewAsType(source, R.id.rl_coupon_card, "field 'rlCouponCard'", RelativeLayout.class);
    target.tvJfCardText = Utils.findRequiredViewAsType(source, R.id.tv_jf_card_text, "field 'tvJfCardText'", TextView.class);
    target.tvJfCard = Utils.findRequiredViewAsType(source, R.id.tv_jf_card, "field 'tvJfCard'", TextView.class);
    target.rlJfCard = Utils.findRequiredViewAsType(source, R.id.rl_jf_card, "field 'rlJfCard'", RelativeLayout.class);
    target.tvJfReduce = Utils.findRequiredViewAsType(source, R.id.tv_jf_reduce, "field 'tvJfReduce'", TextView.class);
    target.rlJfReduce = Utils.findRequiredViewAsType(source, R.id.rl_jf_reduce, "field 'rlJfReduce'", RelativeLayout.class);
    target.tvGoodsWeightText = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight_text, "field 'tvGoodsWeightText'", TextView.class);
    target.tvRealPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_pay_price, "field 'tvRealPayPrice'", TextView.class);
    target.tvMakeOrderJf = Utils.findRequiredViewAsType(source, R.id.tv_make_order_jf, "field 'tvMakeOrderJf'", TextView.class);
    target.tvMakeOrderJfPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_jf_price, "field 'tvMakeOrderJfPrice'", TextView.class);
    target.llMakeOrderJf = Utils.findRequiredViewAsType(source, R.id.ll_make_order_jf, "field 'llMakeOrderJf'", LinearLayout.class);
    target.llOrderNocompleteContent = Utils.findRequiredViewAsType(source, R.id.ll_order_nocomplete_content, "field 'llOrderNocompleteContent'", LinearLayout.class);
    // Like orderDiscountRecyclerview, this list is bound without any setup.
    // rlCardCodeRecyclerview, bound further down, is a separate RelativeLayout field.
    target.cardCodeRecyclerview = Utils.findRequiredViewAsType(source, R.id.card_code_recyclerview, "field 'cardCodeRecyclerview'", RecyclerView.class);
    target.tvOrderRealAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_real_amount, "field 'tvOrderRealAmount'", TextView.class);
    target.ivWatchMoreOrderPrice = Utils.findRequiredViewAsType(source, R.id.iv_watch_more_order_price, "field 'ivWatchMoreOrderPrice'", ImageView.class);
    target.llOrderRealAmount = Utils.findRequiredViewAsType(source, R.id.ll_order_real_amount, "field 'llOrderRealAmount'", LinearLayout.class);
    // The row view is clickable, while the text, arrow and linear layout bound just above are
    // plain fields. Only a tap that reaches this RelativeLayout triggers onDiscountChangeClicked.
    view = Utils.findRequiredView(source, R.id.rl_order_real_amount, "field 'rlOrderRealAmount' and method 'onDiscountChangeClicked'");
    target.rlOrderRealAmount = Utils.castView(view, R.id.rl_order_real_amount, "field 'rlOrderRealAmount'", RelativeLayout.class);
    rlOrderRealAmountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscountChangeClicked();
      }
    });
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.rlGoodsAmount = Utils.findRequiredViewAsType(source, R.id.rl_goods_amount, "field 'rlGoodsAmount'", RelativeLayout.class);
    target.tvGoodsZxReduce = Utils.findRequiredViewAsType(source, R.id.tv_goods_zx_reduce, "field 'tvGoodsZxReduce'", TextView.class);
    target.rlGoodsZxReduce = Utils.findRequiredViewAsType(source, R.id.rl_goods_zx_reduce, "field 'rlGoodsZxReduce'", RelativeLayout.class);
    target.tvGoodsCouponReduce = Utils.findRequiredViewAsType(source, R.id.tv_goods_coupon_reduce, "field 'tvGoodsCouponReduce'", TextView.class);
    target.rlGoodsCouponReduce = Utils.findRequiredViewAsType(source, R.id.rl_goods_coupon_reduce, "field 'rlGoodsCouponReduce'", RelativeLayout.class);
    target.tvGoodsJfReduce = Utils.findRequiredViewAsType(source, R.id.tv_goods_jf_reduce, "field 'tvGoodsJfReduce'", TextView.class);
    target.rlGoodsJfReduce = Utils.findRequiredViewAsType(source, R.id.rl_goods_jf_reduce, "field 'rlGoodsJfReduce'", RelativeLayout.class);
    target.llGoodsAmountContent = Utils.findRequiredViewAsType(source, R.id.ll_goods_amount_content, "field 'llGoodsAmountContent'", LinearLayout.class);
    target.tvOrderJfChange = Utils.findRequiredViewAsType(source, R.id.tv_order_jf_change, "field 'tvOrderJfChange'", TextView.class);
    target.ivWatchMoreJfChange = Utils.findRequiredViewAsType(source, R.id.iv_watch_more_jf_change, "field 'ivWatchMoreJfChange'", ImageView.class);
    target.llOrderJfChange = Utils.findRequiredViewAsType(source, R.id.ll_order_jf_change, "field 'llOrderJfChange'", LinearLayout.class);
    // Mirrors the real-amount row: the RelativeLayout row calls onJfChangeClicked, and its child
    // views bound above get no listener.
    view = Utils.findRequiredView(source, R.id.rl_order_jf_change, "field 'rlOrderJfChange' and method 'onJfChangeClicked'");
    target.rlOrderJfChange = Utils.castView(view, R.id.rl_order_jf_change, "field 'rlOrderJfChange'", RelativeLayout.class);
    rlOrderJfChangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJfChangeClicked();
      }
    });
    target.rlCardCodeRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_card_code_recyclerview, "field 'rlCardCodeRecyclerview'", RelativeLayout.class);
    target.tvJfChangeReduce = Utils.findRequiredViewAsType(source, R.id.tv_jf_change_reduce, "field 'tvJfChangeReduce'", TextView.class);
    target.rlJfChangeReduce = Utils.findRequiredViewAsType(source, R.id.rl_jf_change_reduce, "field 'rlJfChangeReduce'", RelativeLayout.class);
    target.tvJfGoodsGive = Utils.findRequiredViewAsType(source, R.id.tv_jf_goods_give, "field 'tvJfGoodsGive'", TextView.class);
    target.rlJfGoodsGive = Utils.findRequiredViewAsType(source, R.id.rl_jf_goods_give, "field 'rlJfGoodsGive'", RelativeLayout.class);
    target.tvJfActGive = Utils.findRequiredViewAsType(source, R.id.tv_jf_act_give, "field 'tvJfActGive'", TextView.class);
    target.rlJfActGive = Utils.findRequiredViewAsType(source, R.id.rl_jf_act_give, "field 'rlJfActGive'", RelativeLayout.class);
    target.tvJfCardGive = Utils.findRequiredViewAsType(source, R.id.tv_jf_card_give, "field 'tvJfCardGive'", TextView.class);
    target.rlJfCardGive = Utils.findRequiredViewAsType(source, R.id.rl_jf_card_give, "field 'rlJfCardGive'", RelativeLayout.class);
    // Despite its prefix, this field is cast to LinearLayout. The field type in the activity and
    // the element in the layout must both agree with that, or the cast throws.
    target.rlJfChangeContent = Utils.findRequiredViewAsType(source, R.id.rl_jf_change_content, "field 'rlJfChangeContent'", LinearLayout.class);
    target.llOrderCompleteState = Utils.findRequiredViewAsType(source, R.id.ll_order_complete_state, "field 'llOrderCompleteState'", LinearLayout.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.rlInvoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    // The copy action is bound to a TextView, not a button. Any view type can take an
    // OnClickListener, so the cast only has to match the field's declared type.
    view = Utils.findRequiredView(source, R.id.tv_code_copy, "field 'tvCodeCopy' and method 'onTvCopyClicked'");
    target.tvCodeCopy = Utils.castView(view, R.id.tv_code_copy, "field 'tvCodeCopy'", TextView.class);
    tvCodeCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCopyClicked();
      }
    });
    target.llOrderCode = Utils.findRequiredViewAsType(source, R.id.ll_order_code, "field 'llOrderCode'", LinearLayout.class);
    target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
    target.llOrderPayType = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_type, "field 'llOrderPayType'", LinearLayout.class);
    target.tvOrderMakeTime = Utils.findRequiredViewAsType(source, R.id.tv_order_make_time, "field 'tvOrderMakeTime'", TextView.class);
    target.llOrderMakeTime = Utils.findRequiredViewAsType(source, R.id.ll_order_make_time, "field 'llOrderMakeTime'", LinearLayout.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.llOrderPayTime = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_time, "field 'llOrderPayTime'", LinearLayout.class);
    target.tvOrderFahuoTime = Utils.findRequiredViewAsType(source, R.id.tv_order_fahuo_time, "field 'tvOrderFahuoTime'", TextView.class);
    target.llOrderFahuoTime = Utils.findRequiredViewAsType(source, R.id.ll_order_fahuo_time, "field 'llOrderFahuoTime'", LinearLayout.class);
    target.tvOrderCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_order_complete_time, "field 'tvOrderCompleteTime'", TextView.class);
    target.llOrderCompleteTime = Utils.findRequiredViewAsType(source, R.id.ll_order_complete_time, "field 'llOrderCompleteTime'", LinearLayout.class);
    // This scroll container is bound as a plain field. Scrolling or resetting it is left to the
    // activity.
    target.nesScrollview = Utils.findRequiredViewAsType(source, R.id.nes_scrollview, "field 'nesScrollview'", NestedScrollView.class);
    // The order action buttons from here to tvToScore all follow the same pattern. Each one gets a
    // private field, a cast to TextView and a debounced listener calling one handler. Showing or
    // hiding them per order state is not done here.
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'onTvDeleteOrderClicked'");
    target.tvDeleteOrder = Utils.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    tvDeleteOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDeleteOrderClicked();
      }
    });
    // Bound like the delete button; the listener calls onTvCancelOrderClicked.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onTvCancelOrderClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCancelOrderClicked();
      }
    });
    // Bound like the delete button; the listener calls onTvToPayClicked.
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onTvToPayClicked'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    tvToPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvToPayClicked();
      }
    });
    // Bound like the delete button; the listener calls onTvBuyAgainClicked.
    view = Utils.findRequiredView(source, R.id.tv_buy_again, "field 'tvBuyAgain' and method 'onTvBuyAgainClicked'");
    target.tvBuyAgain = Utils.castView(view, R.id.tv_buy_again, "field 'tvBuyAgain'", TextView.class);
    tvBuyAgainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBuyAgainClicked();
      }
    });
    // Bound like the delete button; the listener calls onTvToScoreClicked.
    view = Utils.findRequiredView(source, R.id.tv_to_score, "field 'tvToScore' and method 'onTvToScoreClicked'");
    target.tvToScore = Utils.castView(view, R.id.tv_to_score, "field 'tvToScore'", TextView.class);
    tvToScoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvToScoreClicked();
      }
    });
    // rvOrderPay is cast to RelativeLayout, not RecyclerView. Whatever element has this id in the
    // layout must be a RelativeLayout.
    target.rvOrderPay = Utils.findRequiredViewAsType(source, R.id.rv_order_pay, "field 'rvOrderPay'", RelativeLayout.class);
    // SmartRefreshLayout comes from the scwang library. The cast fails if the layout uses a
    // different refresh container under this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_price, "field 'tvOrderGoodsPrice'", TextView.class);
    // This is the last clickable binding. Adding another clickable view means adding a private
    // field, a block like this one and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_to_dummy, "field 'tvToDummy' and method 'onTvToDummyClicked'");
    target.tvToDummy = Utils.castView(view, R.id.tv_to_dummy, "field 'tvToDummy'", TextView.class);
    tvToDummyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvToDummyClicked();
      }
    });
    // The remaining fields, down to the end of the constructor, are plain lookups with no
    // listeners.
    target.orderDetailCouponLinear = Utils.findRequiredViewAsType(source, R.id.order_detail_coupon_linear, "field 'orderDetailCouponLinear'", LinearLayout.class);
    target.rlZxjfReduce = Utils.findRequiredViewAsType(source, R.id.rl_zxjf_reduce, "field 'rlZxjfReduce'", RelativeLayout.class);
    target.tvZxjfReduce = Utils.findRequiredViewAsType(source, R.id.tv_zxjf_reduce, "field 'tvZxjfReduce'", TextView.class);
    target.tvGoodsZxjfReduce = Utils.findRequiredViewAsType(source, R.id.tv_goods_zxjf_reduce, "field 'tvGoodsZxjfReduce'", TextView.class);
    target.rlGoodsZxjfReduce = Utils.findRequiredViewAsType(source, R.id.rl_goods_zxjf_reduce, "field 'rlGoodsZxjfReduce'", RelativeLayout.class);
    target.tvZxjfChangeReduce = Utils.findRequiredViewAsType(source, R.id.tv_zxjf_change_reduce, "field 'tvZxjfChangeReduce'", TextView.class);
    target.rlZxjfChangeReduce = Utils.findRequiredViewAsType(source, R.id.rl_zxjf_change_reduce, "field 'rlZxjfChangeReduce'", RelativeLayout.class);
  }

  /**
   * Clears everything the constructor set, so the view tree and the activity stop referencing each
   * other through this binding.
   */
  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(). The clearing below then works on this
    // copy, whatever the base class does with its own reference.
    T target = this.target;

    // The base class unbinds its own fields first, before this screen's fields are nulled.
    super.unbind();
    // Nulling each field lets the views be collected even if the activity object lives on. Any
    // later read of these fields in the activity gets null, so code running after unbind must not
    // touch them.
    target.titleLeft = null;
    target.titleSpinner = null;
    target.titleRight = null;
    target.rlTitle = null;
    target.ivDummyOrderState = null;
    target.tvDummyOrderState = null;
    target.tvDummyOrderStateDesc = null;
    target.nvOrderGoodsImage = null;
    target.tvOrderGoodsName = null;
    target.tvOrderGoodsNum = null;
    target.tvGoodsTotalAmount = null;
    target.rlGoodsTotalAmount = null;
    target.tvActivityDiscounts = null;
    target.llWatchMoreDiscount = null;
    target.rlActivityDiscounts = null;
    target.orderDiscountRecyclerview = null;
    target.tvCouponCard = null;
    target.rlCouponCard = null;
    target.tvJfCardText = null;
    target.tvJfCard = null;
    target.rlJfCard = null;
    target.tvJfReduce = null;
    target.rlJfReduce = null;
    target.tvGoodsWeightText = null;
    target.tvRealPayPrice = null;
    target.tvMakeOrderJf = null;
    target.tvMakeOrderJfPrice = null;
    target.llMakeOrderJf = null;
    target.llOrderNocompleteContent = null;
    target.cardCodeRecyclerview = null;
    target.tvOrderRealAmount = null;
    target.ivWatchMoreOrderPrice = null;
    target.llOrderRealAmount = null;
    target.rlOrderRealAmount = null;
    target.tvGoodsAmount = null;
    target.rlGoodsAmount = null;
    target.tvGoodsZxReduce = null;
    target.rlGoodsZxReduce = null;
    target.tvGoodsCouponReduce = null;
    target.rlGoodsCouponReduce = null;
    target.tvGoodsJfReduce = null;
    target.rlGoodsJfReduce = null;
    target.llGoodsAmountContent = null;
    target.tvOrderJfChange = null;
    target.ivWatchMoreJfChange = null;
    target.llOrderJfChange = null;
    target.rlOrderJfChange = null;
    target.rlCardCodeRecyclerview = null;
    target.tvJfChangeReduce = null;
    target.rlJfChangeReduce = null;
    target.tvJfGoodsGive = null;
    target.rlJfGoodsGive = null;
    target.tvJfActGive = null;
    target.rlJfActGive = null;
    target.tvJfCardGive = null;
    target.rlJfCardGive = null;
    target.rlJfChangeContent = null;
    target.llOrderCompleteState = null;
    target.tvInvoice = null;
    target.rlInvoice = null;
    target.tvOrderCode = null;
    target.tvCodeCopy = null;
    target.llOrderCode = null;
    target.tvOrderPayType = null;
    target.llOrderPayType = null;
    target.tvOrderMakeTime = null;
    target.llOrderMakeTime = null;
    target.tvOrderPayTime = null;
    target.llOrderPayTime = null;
    target.tvOrderFahuoTime = null;
    target.llOrderFahuoTime = null;
    target.tvOrderCompleteTime = null;
    target.llOrderCompleteTime = null;
    target.nesScrollview = null;
    target.tvDeleteOrder = null;
    target.tvCancelOrder = null;
    target.tvToPay = null;
    target.tvBuyAgain = null;
    target.tvToScore = null;
    // Every field assigned in the constructor has a matching null here. A field added to the
    // constructor but left out of this list would keep its view alive after unbind.
    target.rvOrderPay = null;
    target.refreshLayout = null;
    target.tvOrderGoodsPrice = null;
    target.tvToDummy = null;
    target.orderDetailCouponLinear = null;
    target.rlZxjfReduce = null;
    target.tvZxjfReduce = null;
    target.tvGoodsZxjfReduce = null;
    target.rlGoodsZxjfReduce = null;
    target.tvZxjfChangeReduce = null;
    target.rlZxjfChangeReduce = null;

    // The target fields are already null at this point, so the private copies are the only way to
    // reach the clickable views. Removing each listener drops the captured target, which breaks
    // the link from the view back to the activity.
    titleLeftClick.setOnClickListener(null);
    // Dropping the private reference as well leaves this binding holding no views once unbind
    // finishes.
    titleLeftClick = null;
    titleRightClick.setOnClickListener(null);
    titleRightClick = null;
    rlOrderRealAmountClick.setOnClickListener(null);
    rlOrderRealAmountClick = null;
    rlOrderJfChangeClick.setOnClickListener(null);
    rlOrderJfChangeClick = null;
    tvCodeCopyClick.setOnClickListener(null);
    tvCodeCopyClick = null;
    tvDeleteOrderClick.setOnClickListener(null);
    tvDeleteOrderClick = null;
    tvCancelOrderClick.setOnClickListener(null);
    tvCancelOrderClick = null;
    tvToPayClick.setOnClickListener(null);
    tvToPayClick = null;
    tvBuyAgainClick.setOnClickListener(null);
    tvBuyAgainClick = null;
    tvToScoreClick.setOnClickListener(null);
    tvToScoreClick = null;
    // The last of the eleven pairs, matching the eleven listeners attached in the constructor.
    // Each pair removes the listener first and then drops the reference.
    tvToDummyClick.setOnClickListener(null);
    tvToDummyClick = null;
  }
}
