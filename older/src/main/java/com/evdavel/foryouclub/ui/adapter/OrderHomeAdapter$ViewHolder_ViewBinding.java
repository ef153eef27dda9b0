/*
 * Connects an OrderHomeAdapter.ViewHolder to the views of its row layout. The constructor looks up
 * each view by id in the inflated row and stores it in the matching holder field, and unbind later
 * clears those fields. ButterKnife.bind in the holder's constructor reaches this class, so the
 * lookups happen once per holder, not on every bind. Each id and view type here must match both
 * the row layout and the holder's @BindView declaration.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class OrderHomeAdapter$ViewHolder_ViewBinding<T extends OrderHomeAdapter.ViewHolder> implements Unbinder {
  /**
   * The bound holder. It becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public OrderHomeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class,
    // and the quoted text names the field in that error. Every @BindView field of the holder needs
    // a line here and a matching line in unbind.
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'orderNoTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'orderStatusTv'", TextView.class);
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'goodsRv'", RecyclerView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelTv'", TextView.class);
    target.toPayTv = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'toPayTv'", TextView.class);
    target.btnDeleteOrder = Utils.findRequiredViewAsType(source, R.id.btn_delete_order, "field 'btnDeleteOrder'", ImageView.class);
    target.ensureTv = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'ensureTv'", TextView.class);
    // The bottom bar uses the id rl_bottom but must be a LinearLayout, because that is the type
    // the holder field declares.
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottomLl'", LinearLayout.class);
    target.rebackTv = Utils.findRequiredViewAsType(source, R.id.tv_reback, "field 'rebackTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.tv_to_score, "field 'scoreTv'", TextView.class);
    target.dummyTv = Utils.findRequiredViewAsType(source, R.id.tv_to_dummy, "field 'dummyTv'", TextView.class);
    target.pressNumTv = Utils.findRequiredViewAsType(source, R.id.tv_press_num, "field 'pressNumTv'", TextView.class);
    target.item_dots = Utils.findRequiredViewAsType(source, R.id.item_dots, "field 'item_dots'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
	  target.tv_view_logistics = Utils.findRequiredViewAsType(source,R.id.tv_view_logistics,"field 'tv_view_logistics'",TextView.class);
	  target.ll_goodsroot = Utils.findRequiredViewAsType(source,R.id.ll_goodsroot,"field 'll_goodsroot'",LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of nulling a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references lets the row's views be collected once the holder is gone.
    target.orderNoTv = null;
    target.orderStatusTv = null;
    target.goodsRv = null;
    target.cancelTv = null;
    target.toPayTv = null;
    target.btnDeleteOrder = null;
    target.ensureTv = null;
    target.bottomLl = null;
    target.rebackTv = null;
    target.scoreTv = null;
    target.dummyTv = null;
    target.pressNumTv = null;
    target.item_dots = null;
    target.tv_goods_num = null;
    target.tv_goods_price=null;
	  target.tv_view_logistics=null;
	  target.ll_goodsroot = null;

    this.target = null;
  }
}
