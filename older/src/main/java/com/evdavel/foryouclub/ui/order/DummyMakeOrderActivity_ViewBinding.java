/*
 * Connects DummyMakeOrderActivity's view fields to views found by id in the inflated layout, and
 * wires seven views to click handlers on the activity: ivReduce, etGoodsNum, ivPlus, rlCashCoupon,
 * rlJfCard, llToPay and rlInvoice. The constructor runs the lookups in a fixed sequence, and each
 * findRequired call throws if its id is absent or the view is not of the expected class, so the
 * layout must contain every bound id. For each clickable view it keeps a private reference in this
 * class, so unbind can null every activity field and then detach each listener. unbind relies on
 * the constructor having assigned all seven references.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.zcw.togglebutton.ToggleButton;

/**
 * Extends the base binding, which receives the same target and source first, before this class
 * binds its own fields.
 */
public class DummyMakeOrderActivity_ViewBinding<T extends DummyMakeOrderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these seven fields holds one clickable view, kept only so unbind can remove its
   * listener and release it.
   */
  private View ivReduceView;

  private View etGoodsNumView;

  private View ivPlusView;

  private View rlCashCouponView;

  private View rlJfCardView;

  private View llToPayView;

  private View rlInvoiceView;

  /**
   * Must run on the UI thread, as the annotation states, because it looks up views and sets
   * listeners.
   */
  @UiThread
  public DummyMakeOrderActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Reused for each clickable view: found as a plain View, cast into the activity field, saved
    // in the matching private field, then given its listener.
    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Fields without a click handler are found and cast in one call; the quoted text names the
    // field in the exception message.
    target.nvDummyGoodsImage = Utils.findRequiredViewAsType(source, R.id.nv_dummy_goods_image, "field 'nvDummyGoodsImage'", NetworkImageView.class);
    target.tvDummyGoodsText = Utils.findRequiredViewAsType(source, R.id.tv_dummy_goods_text, "field 'tvDummyGoodsText'", TextView.class);
    target.llDummyGoodsContent = Utils.findRequiredViewAsType(source, R.id.ll_dummy_goods_content, "field 'llDummyGoodsContent'", LinearLayout.class);
    target.tvDummyGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_dummy_good_price, "field 'tvDummyGoodPrice'", TextView.class);
    target.rlDummyGoodPrice = Utils.findRequiredViewAsType(source, R.id.rl_dummy_good_price, "field 'rlDummyGoodPrice'", RelativeLayout.class);
    target.tvDummyGoodNumText = Utils.findRequiredViewAsType(source, R.id.tv_dummy_good_num_text, "field 'tvDummyGoodNumText'", TextView.class);
    target.tvDummyGoodNumLimit = Utils.findRequiredViewAsType(source, R.id.tv_dummy_good_num_limit, "field 'tvDummyGoodNumLimit'", TextView.class);
    // The message names both the field and the handler, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onIvReduceClicked'");
    target.ivReduce = Utils.castView(view, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    ivReduceView = view;
    // ButterKnife's debouncing listener drops a second click delivered before the first is
    // handled, so rapid taps call onIvReduceClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvReduceClicked();
      }
    });
    // etGoodsNum is an EditText and still gets a click handler, so a tap on the field calls
    // onEtGoodsNumClicked in addition to its normal text input.
    view = Utils.findRequiredView(source, R.id.et_goods_num, "field 'etGoodsNum' and method 'onEtGoodsNumClicked'");
    target.etGoodsNum = Utils.castView(view, R.id.et_goods_num, "field 'etGoodsNum'", EditText.class);
    etGoodsNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEtGoodsNumClicked();
      }
    });
    // Same pattern as ivReduce, with clicks going to onIvPlusClicked.
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'onIvPlusClicked'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPlusClicked();
      }
    });
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.rlDummyGoodNum = Utils.findRequiredViewAsType(source, R.id.rl_dummy_good_num, "field 'rlDummyGoodNum'", RelativeLayout.class);
    target.tvCouponSelected = Utils.findRequiredViewAsType(source, R.id.tv_coupon_selected, "field 'tvCouponSelected'", TextView.class);
    // Clicks on the whole rlCashCoupon row go to onRlCashCouponClicked; tvCouponSelected, bound
    // just above, has no handler of its own.
    view = Utils.findRequiredView(source, R.id.rl_cash_coupon, "field 'rlCashCoupon' and method 'onRlCashCouponClicked'");
    target.rlCashCoupon = Utils.castView(view, R.id.rl_cash_coupon, "field 'rlCashCoupon'", RelativeLayout.class);
    rlCashCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlCashCouponClicked();
      }
    });
    target.tvJfCardSelected = Utils.findRequiredViewAsType(source, R.id.tv_jf_card_selected, "field 'tvJfCardSelected'", TextView.class);
    // Same row pattern for rlJfCard, whose text field tvJfCardSelected is bound just before it.
    view = Utils.findRequiredView(source, R.id.rl_jf_card, "field 'rlJfCard' and method 'onRlJfCardClicked'");
    target.rlJfCard = Utils.castView(view, R.id.rl_jf_card, "field 'rlJfCard'", RelativeLayout.class);
    rlJfCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlJfCardClicked();
      }
    });
    // The score2 and score groups are bound as text views and toggle buttons only; this class adds
    // no listeners to switcher or switcher2.
    target.tvScore2RemarkText = Utils.findRequiredViewAsType(source, R.id.tv_score2_remark_text, "field 'tvScore2RemarkText'", TextView.class);
    target.tvScore2Remark = Utils.findRequiredViewAsType(source, R.id.tv_score2_remark, "field 'tvScore2Remark'", TextView.class);
    target.tvScore2RemarkMoney = Utils.findRequiredViewAsType(source, R.id.tv_score2_remark_money, "field 'tvScore2RemarkMoney'", TextView.class);
    target.switcher2 = Utils.findRequiredViewAsType(source, R.id.switcher2, "field 'switcher2'", ToggleButton.class);
    target.rlScore = Utils.findRequiredViewAsType(source, R.id.rl_score, "field 'rlScore'", RelativeLayout.class);
    target.tvScoreRemarkText = Utils.findRequiredViewAsType(source, R.id.tv_score_remark_text, "field 'tvScoreRemarkText'", TextView.class);
    target.tvScoreRemark = Utils.findRequiredViewAsType(source, R.id.tv_score_remark, "field 'tvScoreRemark'", TextView.class);
    target.tvScoreRemarkMoney = Utils.findRequiredViewAsType(source, R.id.tv_score_remark_money, "field 'tvScoreRemarkMoney'", TextView.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher, "field 'switcher'", ToggleButton.class);
    target.rlSwitch = Utils.findRequiredViewAsType(source, R.id.rl_switch, "field 'rlSwitch'", RelativeLayout.class);
    target.tvAmountText = Utils.findRequiredViewAsType(source, R.id.tv_amount_text, "field 'tvAmountText'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountReduce = Utils.findRequiredViewAsType(source, R.id.tv_amount_reduce, "field 'tvAmountReduce'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // Clicks on llToPay go to onLlToPayClicked through the same debouncing listener.
    view = Utils.findRequiredView(source, R.id.ll_to_pay, "field 'llToPay' and method 'onLlToPayClicked'");
    target.llToPay = Utils.castView(view, R.id.ll_to_pay, "field 'llToPay'", LinearLayout.class);
    llToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlToPayClicked();
      }
    });
    // Plain lookups for the bottom layout and the invoice text, before the clickable rlInvoice
    // row.
    target.flBottomLayout = Utils.findRequiredViewAsType(source, R.id.fl_bottom_layout, "field 'flBottomLayout'", FrameLayout.class);
    target.rvOrderPay = Utils.findRequiredViewAsType(source, R.id.rv_order_pay, "field 'rvOrderPay'", RelativeLayout.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    // Clicks on rlInvoice go to onRlInvoiceClicked.
    view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onRlInvoiceClicked'");
    target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
    rlInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlInvoiceClicked();
      }
    });
    // The two selection image views are bound last and get no click handlers here.
    target.ivCouponSelected = Utils.findRequiredViewAsType(source, R.id.iv_coupon_selected, "field 'ivCouponSelected'", ImageView.class);
    target.ivJfCardSelected = Utils.findRequiredViewAsType(source, R.id.iv_jf_card_selected, "field 'ivJfCardSelected'", ImageView.class);
  }

  /**
   * Reverses the constructor: nulls every activity field, then detaches and drops each of the
   * seven saved clickable views.
   */
  @Override
  public void unbind() {
    // Copied to a local before super.unbind() so the fields can still be cleared whatever the
    // parent does to this.target.
    DummyMakeOrderActivity target = (DummyMakeOrderActivity) this.target;
    super.unbind();

    // Nulling the fields keeps the activity from holding views after unbind; code touching these
    // fields later sees null.
    target.llSearch = null;
    target.ivBack = null;
    target.nvDummyGoodsImage = null;
    target.tvDummyGoodsText = null;
    target.llDummyGoodsContent = null;
    target.tvDummyGoodPrice = null;
    target.rlDummyGoodPrice = null;
    target.tvDummyGoodNumText = null;
    target.tvDummyGoodNumLimit = null;
    target.ivReduce = null;
    target.etGoodsNum = null;
    target.ivPlus = null;
    target.llOperate = null;
    target.rlDummyGoodNum = null;
    target.tvCouponSelected = null;
    target.rlCashCoupon = null;
    target.tvJfCardSelected = null;
    target.rlJfCard = null;
    target.tvScore2RemarkText = null;
    target.tvScore2Remark = null;
    target.tvScore2RemarkMoney = null;
    target.switcher2 = null;
    target.rlScore = null;
    target.tvScoreRemarkText = null;
    target.tvScoreRemark = null;
    target.tvScoreRemarkMoney = null;
    target.switcher = null;
    target.rlSwitch = null;
    target.tvAmountText = null;
    target.tvAmount = null;
    target.tvAmountReduce = null;
    target.textView2 = null;
    target.llToPay = null;
    target.flBottomLayout = null;
    target.rvOrderPay = null;
    target.tvInvoice = null;
    target.rlInvoice = null;
    target.ivCouponSelected = null;
    target.ivJfCardSelected = null;

    // Each listener is removed before the reference is dropped, so no view keeps a callback into
    // the activity.
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    etGoodsNumView.setOnClickListener(null);
    etGoodsNumView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    rlCashCouponView.setOnClickListener(null);
    rlCashCouponView = null;
    rlJfCardView.setOnClickListener(null);
    rlJfCardView = null;
    llToPayView.setOnClickListener(null);
    llToPayView = null;
    rlInvoiceView.setOnClickListener(null);
    rlInvoiceView = null;
  }
}
