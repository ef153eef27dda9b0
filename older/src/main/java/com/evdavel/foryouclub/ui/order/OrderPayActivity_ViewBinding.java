/*
 * Binds the order payment screen's views onto an OrderPayActivity by resource id and sends taps on
 * the confirm-pay text to its Pay method. The constructor fills the target's fields after the base
 * binding, and unbind clears them and removes the click listener.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class OrderPayActivity_ViewBinding<T extends OrderPayActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listener from the confirm-pay view.
   */
  private View view2131231581;

  @UiThread
  public OrderPayActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'amountTv'", TextView.class);
    target.payMoreTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_more, "field 'payMoreTv'", TextView.class);
    target.customerPayLl = Utils.findRequiredViewAsType(source, R.id.ll_customer_pay, "field 'customerPayLl'", LinearLayout.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'orderNoTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipTv'", TextView.class);
    // Looked up once as a plain View because it serves both the tvEnsurePay field and the click
    // binding; the cast to TextView follows.
    view = Utils.findRequiredView(source, R.id.tv_ensure_pay, "field 'tvEnsurePay' and method 'Pay'");
    target.tvEnsurePay = Utils.castView(view, R.id.tv_ensure_pay, "field 'tvEnsurePay'", TextView.class);
    view2131231581 = view;
    // The debouncing listener filters out taps in quick succession, so a burst of taps calls Pay
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Pay();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.amountTv = null;
    target.payMoreTv = null;
    target.customerPayLl = null;
    target.orderNoTv = null;
    target.tipTv = null;
    target.tvEnsurePay = null;
    target.container = null;

    view2131231581.setOnClickListener(null);
    view2131231581 = null;
  }
}
