/*
 * Sets the image and name fields of a GoodsSoldOutAdapter item holder by looking up each view by
 * id as the expected type. unbind clears both fields and the stored target, so the holder no
 * longer refers to its views.
 */
package com.evdavel.foryouclub.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class GoodsSoldOutAdapter$ItemHolder_ViewBinding<T extends GoodsSoldOutAdapter.ItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsSoldOutAdapter$ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", AppCompatImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_goods = null;
    target.tv_name = null;

    this.target = null;
  }
}
