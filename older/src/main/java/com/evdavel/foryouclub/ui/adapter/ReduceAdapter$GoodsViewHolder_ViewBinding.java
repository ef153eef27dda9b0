/*
 * Looks up the title and price TextViews of a ReduceAdapter row by their ids and stores them on
 * the given holder. unbind later nulls both fields and drops the holder, so it must follow the
 * constructor and may run only once per binding.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class ReduceAdapter$GoodsViewHolder_ViewBinding<T extends ReduceAdapter.GoodsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReduceAdapter$GoodsViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.actTitle = Utils.findRequiredViewAsType(view, R.id.act_title, "field 'actTitle'", TextView.class);
    target.actPrice = Utils.findRequiredViewAsType(view, R.id.act_price, "field 'actPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actTitle = null;
    target.actPrice = null;

    this.target = null;
  }
}
