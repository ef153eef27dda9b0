/*
 * Binds the two TextView fields of a GoodsParameterAdapter.ViewHolder to child views of a source
 * view, and clears them again on unbind.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class GoodsParameterAdapter$ViewHolder_ViewBinding<T extends GoodsParameterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsParameterAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and names the quoted
    // field in the error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'valueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.valueTv = null;

    this.target = null;
  }
}
