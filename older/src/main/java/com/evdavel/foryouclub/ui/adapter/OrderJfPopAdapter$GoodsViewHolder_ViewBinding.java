/*
 * Connects an OrderJfPopAdapter.GoodsViewHolder to the three text views of its row. The
 * constructor looks each one up by id and stores it in the holder, and unbind clears the fields
 * and the target. The ids and types must match both the row layout and the holder's @BindView
 * fields, or the lookup throws.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class OrderJfPopAdapter$GoodsViewHolder_ViewBinding<T extends OrderJfPopAdapter.GoodsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderJfPopAdapter$GoodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvJfItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_jf_item_title, "field 'tvJfItemTitle'", TextView.class);
    target.tvJfItemContent = Utils.findRequiredViewAsType(source, R.id.tv_jf_item_content, "field 'tvJfItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTag = null;
    target.tvJfItemTitle = null;
    target.tvJfItemContent = null;

    this.target = null;
  }
}
