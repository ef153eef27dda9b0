/*
 * Binds an activity row holder's title and price text views to the matching views in the row
 * layout, and clears them again on unbind. The constructor must run first; a second unbind throws,
 * because the first one sets target to null.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class OrderMakeActAdapter$GoodsViewHolder_ViewBinding<T extends OrderMakeActAdapter.GoodsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderMakeActAdapter$GoodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.actTitle = Utils.findRequiredViewAsType(source, R.id.act_title, "field 'actTitle'", TextView.class);
    target.actPrice = Utils.findRequiredViewAsType(source, R.id.act_price, "field 'actPrice'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so repeated calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actTitle = null;
    target.actPrice = null;

    this.target = null;
  }
}
