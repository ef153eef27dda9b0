/*
 * Binds PayResultActivity's five result text views by resource id and sends taps on the order-info
 * link to its orderInfo method through a debouncing listener. The link view is stored only so that
 * unbind, after the base unbind, can remove its listener alongside clearing the text fields.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131231787;

  @UiThread
  public PayResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'orderNoTv'", TextView.class);
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'goodsNumTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'amountTv'", TextView.class);
    target.payWayTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'payWayTv'", TextView.class);
    target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'payStatusTv'", TextView.class);
    // Looked up as a plain View because the activity keeps no field for the link, only the click
    // method.
    view = Utils.findRequiredView(source, R.id.tv_to_order_info, "method 'orderInfo'");
    view2131231787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // Held in a local before super.unbind() so the target's fields can still be cleared through it
    // afterwards.
    T target = this.target;
    super.unbind();

    target.orderNoTv = null;
    target.goodsNumTv = null;
    target.amountTv = null;
    target.payWayTv = null;
    target.payStatusTv = null;

    // Removing the listener drops its reference to the target, since the anonymous listener
    // captures it.
    view2131231787.setOnClickListener(null);
    view2131231787 = null;
  }
}
