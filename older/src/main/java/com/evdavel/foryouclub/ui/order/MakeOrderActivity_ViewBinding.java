/*
 * Connects the order-confirmation layout to MakeOrderActivity. The constructor fills several dozen
 * of the activity's view fields and attaches click handlers, and unbind undoes both. Plain fields
 * are looked up with findRequiredViewAsType, which throws at once if an id is missing or its view
 * is of another class. Each clickable view is found once with findRequiredView and cast into its
 * activity field where there is one. It is then saved in a private field here and given a
 * DebouncingOnClickListener that calls a no-argument method on the activity. unbind runs the base
 * unbind, nulls every activity field set here, then detaches and drops the seven saved clickable
 * views.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class MakeOrderActivity_ViewBinding<T extends MakeOrderActivity> extends
    BaseActivity_ViewBinding<T> {
  /**
   * Saved clickable views. Four of them also back activity fields (rlCard, rlCashCoupon,
   * rlFeeCard, rlInvoice), while the address, know and pay views are kept only here.
   */
  private View rlCardView;
  private View rlCashCouponView;
  private View rlFeeCardView;
  private View rlInvoiceView;
  private View rlAddressView;
  private View btnKnowView;
  private View llToPayView;

  @UiThread
  public MakeOrderActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Each description names the activity field, so a missing or mistyped view reports which field
    // failed to bind.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'",
        TextView.class);
    target.innerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_inn_name,
        "field 'innerNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'",
        TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeTv'",
        TextView.class);
    target.noDefaultAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_no_default_address,
        "field 'noDefaultAddressTv'", TextView.class);
    // Bound as RelativeLayout, so the layout element with id ll_address_content must be a
    // RelativeLayout or a subclass, or this lookup throws.
    target.addressContentLl = Utils.findRequiredViewAsType(source, R.id.ll_address_content,
        "field 'addressContentLl'", RelativeLayout.class);
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address,
        "field 'ivAddressIcon'", ImageView.class);
    target.tvUserTel = Utils.findRequiredViewAsType(source, R.id.tv_user_tel, "field 'tvUserTel'",
        TextView.class);
    // No type check here, so any View class at view_status_bar is accepted.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.rlCouponCard = Utils.findRequiredViewAsType(source, R.id.rl_coupon_card,
        "field 'rlCouponCard'", RelativeLayout.class);
    target.tvCouponCard = Utils.findRequiredViewAsType(source, R.id.tv_coupon_card,
            "field 'tvCouponCard'", TextView.class);
    // One lookup serves both the field and the click handler. castView only checks the type of the
    // view already found, without searching again, and the description names both uses for the
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_card, "field 'rlCard' and method 'toCard'");
    target.rlCard = Utils.castView(view, R.id.rl_card, "field 'rlCard'", RelativeLayout.class);
    // Kept apart from target.rlCard because unbind nulls the activity field before it detaches
    // this listener.
    rlCardView = view;
    // The debouncing listener drops a tap that follows an already handled one in quick succession,
    // so a fast double tap calls toCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cash_coupon, "field 'rlCashCoupon' and method 'toCash'");
    target.rlCashCoupon = Utils.castView(view, R.id.rl_cash_coupon, "field 'rlCashCoupon'", RelativeLayout.class);
    rlCashCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toCash();
      }
    });
    target.tvCouponSelected = Utils.findRequiredViewAsType(source, R.id.tv_coupon_selected, "field 'tvCouponSelected'",
            TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fee_card, "field 'rlFeeCard' and method 'toFeeCard'");
    target.rlFeeCard = Utils.castView(view, R.id.rl_fee_card, "field 'rlFeeCard'", RelativeLayout.class);
    rlFeeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toFeeCard();
      }
    });
    target.feeCardTv = Utils.findRequiredViewAsType(source, R.id.tv_fee_card_selected,
            "field 'feeCardTv'", TextView.class);
    // Ids and field names are mapped explicitly: rl_fee_deduction lands in rlFeeDeuction and
    // tv_fee_deduction in tvFeeeduction. The field names in the description strings must match the
    // activity's declarations exactly.
    target.rlFeeDeuction = Utils.findRequiredViewAsType(source, R.id.rl_fee_deduction,
            "field 'rlFeeDeuction'", RelativeLayout.class);
    target.tvFeeeduction = Utils.findRequiredViewAsType(source, R.id.tv_fee_deduction,
            "field 'tvFeeeduction'", TextView.class);
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'",
            RelativeLayout.class);
    target.tvScore2RemarkText = Utils.findRequiredViewAsType(source, R.id.tv_score2_remark_text,
            "field 'tvScore2RemarkText'", TextView.class);
    target.tvScore2Remark = Utils.findRequiredViewAsType(source, R.id.tv_score2_remark,
            "field 'tvScore2Remark'", TextView.class);
    target.tvScore2RemarkMoney = Utils.findRequiredViewAsType(source, R.id.tv_score2_remark_money,
            "field 'tvScore2RemarkMoney'", TextView.class);
    // This ToggleButton is the class from com.zcw.togglebutton, not android.widget.ToggleButton,
    // and the layout must use that class for the cast to pass; the same holds for switcher below.
    target.switcher2 = Utils.findRequiredViewAsType(source, R.id.switcher2, "field 'switcher2'",
            ToggleButton.class);
    target.rlSwitch = Utils.findRequiredViewAsType(source, R.id.rl_switch, "field 'rlSwitch'",
            RelativeLayout.class);
    target.tvScoreRemarkText = Utils.findRequiredViewAsType(source, R.id.tv_score_remark_text,
            "field 'tvScoreRemarkText'", TextView.class);
    target.tvScoreRemark = Utils.findRequiredViewAsType(source, R.id.tv_score_remark,
            "field 'tvScoreRemark'", TextView.class);
    target.tvScoreRemarkMoney = Utils.findRequiredViewAsType(source, R.id.tv_score_remark_money,
            "field 'tvScoreRemarkMoney'", TextView.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'",
            ToggleButton.class);
    target.rlGoodsAmount = Utils.findRequiredViewAsType(source, R.id.rl_goods_amount,
            "field 'rlGoodsAmount'", RelativeLayout.class);
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount,
            "field 'tvGoodsAmount'", TextView.class);
    target.rlCashCouponDeduction = Utils.findRequiredViewAsType(source, R.id.rl_cash_coupon_deduction,
            "field 'rlCashCouponDeduction'", RelativeLayout.class);
    target.tvCashCouponDeduction = Utils.findRequiredViewAsType(source, R.id.tv_cash_coupon_deduction,
            "field 'tvCashCouponDeduction'", TextView.class);
    target.rlLimitIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.rl_limit_integral_deduction,
            "field 'rlLimitIntegralDeduction'", RelativeLayout.class);
    target.tvLimitIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.tv_limit_integral_deduction,
            "field 'tvLimitIntegralDeduction'", TextView.class);
    target.rlIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.rl_integral_deduction,
            "field 'rlIntegralDeduction'", RelativeLayout.class);
    target.tvIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.tv_integral_deduction,
            "field 'tvIntegralDeduction'", TextView.class);
    target.rlFreight = Utils.findRequiredViewAsType(source, R.id.rl_freight, "field 'rlFreight'",
            RelativeLayout.class);
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'freightTv'",
            TextView.class);
    // As with the card rows, rl_invoice is both stored on the activity and saved here so its
    // listener can be detached later.
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'toInvoice'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    rlInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toInvoice();
      }
    });
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'goodsRv'",
        RecyclerView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.flBottomLayout = Utils.findRequiredViewAsType(source, R.id.fl_bottom_layout,
        "field 'flBottomLayout'", FrameLayout.class);
    // fl_image must be an ImageView in the layout even though it sits beside the FrameLayout
    // bindings; any other class fails the type check.
    target.flImage = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'flImage'",
        ImageView.class);
    target.rlIKnow = Utils.findRequiredViewAsType(source, R.id.rl_iknow, "field 'rlIKnow'",
        RelativeLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipTv'",
            TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'amountTv'",
            TextView.class);
    target.cardSelectedTv = Utils.findRequiredViewAsType(source, R.id.tv_card_selected,
        "field 'cardSelectedTv'", TextView.class);
    target.invoiceTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type,
            "field 'invoiceTypeTv'", TextView.class);
    target.extraTipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip_extra,
        "field 'extraTipTv'", TextView.class);
    target.tipsLl = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'tipsLl'",
        LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nes_scrollview,
        "field 'nestedScrollView'", NestedScrollView.class);
    target.rlGiveCoupon = Utils.findRequiredViewAsType(source, R.id.rl_give_coupon,
        "field 'rlGiveCoupon'", RelativeLayout.class);
    target.tvGiveCoupon = Utils.findRequiredViewAsType(source, R.id.tv_give_coupon,
        "field 'tvGiveCoupon'", TextView.class);
    target.rlRightReduce = Utils.findRequiredViewAsType(source, R.id.rl_right_reduce,
        "field 'rlRightReduce'", RelativeLayout.class);
    target.tvRightReduce = Utils.findRequiredViewAsType(source, R.id.tv_right_reduce,
        "field 'tvRightReduce'", TextView.class);
    // rl_address, btn_know and ll_to_pay have no activity field; only their click bindings use
    // them, so they are stored solely in this class.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'switchAddress'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.switchAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_know, "method 'know'");
    btnKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.know();
      }
    });
    // The listener sits on the whole ll_to_pay container, so a tap anywhere inside it calls toPay,
    // and debouncing keeps a double tap from calling it twice.
    view = Utils.findRequiredView(source, R.id.ll_to_pay, "method 'toPay'");
    llToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toPay();
      }
    });
  }

  /**
   * unbind expects the saved views still to be set, so a second call would dereference the nulled
   * fields and throw.
   */
  @Override
  public void unbind() {
    // target is copied into a local first, so the nulling below does not depend on what
    // super.unbind does with the field.
    T target = this.target;

    super.unbind();
    // Nulling lets the views be collected with the layout, and any later use of them in the
    // activity throws NullPointerException instead of touching a detached view.
    target.nameTv = null;
    target.innerNameTv = null;
    target.addressTv = null;
    target.typeTv = null;
    target.noDefaultAddressTv = null;
    target.addressContentLl = null;
    target.ivAddressIcon = null;
    target.tvUserTel = null;
    target.viewStatusBar = null;
    target.rlCouponCard = null;
    target.tvCouponCard = null;
    target.rlCard = null;
    target.rlCashCoupon = null;
    target.tvCouponSelected = null;
    target.rlFeeCard = null;
    target.feeCardTv = null;
    target.rlFeeDeuction = null;
    target.tvFeeeduction = null;
    target.rlScore = null;
    target.tvScore2RemarkText = null;
    target.tvScore2Remark = null;
    target.tvScore2RemarkMoney = null;
    target.switcher2 = null;
    target.rlSwitch = null;
    target.tvScoreRemarkText = null;
    target.tvScoreRemark = null;
    target.tvScoreRemarkMoney = null;
    target.switcher = null;
    target.rlGoodsAmount = null;
    target.tvGoodsAmount = null;
    target.rlCashCouponDeduction = null;
    target.tvCashCouponDeduction = null;
    target.rlLimitIntegralDeduction = null;
    target.tvLimitIntegralDeduction = null;
    target.rlIntegralDeduction = null;
    target.tvIntegralDeduction = null;
    target.rlFreight = null;
    target.freightTv = null;
    target.rlInvoice = null;
    target.goodsRv = null;
    target.flLayout = null;
    target.flBottomLayout = null;
    target.flImage = null;
    target.rlIKnow = null;
    target.tipTv = null;
    target.amountTv = null;
    target.cardSelectedTv = null;
    target.invoiceTypeTv = null;
    target.extraTipTv = null;
    target.tipsLl = null;
    target.nestedScrollView = null;
    target.rlGiveCoupon = null;
    target.tvGiveCoupon = null;
    target.rlRightReduce = null;
    target.tvRightReduce = null;

    // Listeners are cleared as well as references dropped, since each anonymous listener captures
    // target and would otherwise keep the activity reachable through a view that outlives it.
    rlCardView.setOnClickListener(null);
    rlCardView = null;
    rlCashCouponView.setOnClickListener(null);
    rlCashCouponView = null;
    rlFeeCardView.setOnClickListener(null);
    rlFeeCardView = null;
    rlInvoiceView.setOnClickListener(null);
    rlInvoiceView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    btnKnowView.setOnClickListener(null);
    btnKnowView = null;
    llToPayView.setOnClickListener(null);
    llToPayView = null;
  }
}
