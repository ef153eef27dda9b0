/*
 * Binds the image, name and info views of a GoodsSoldOutAdapter OtherHolder by id and type through
 * findRequiredViewAsType. unbind sets all three fields and the held target back to null.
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

public class GoodsSoldOutAdapter$OtherHolder_ViewBinding<T extends GoodsSoldOutAdapter.OtherHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsSoldOutAdapter$OtherHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", AppCompatImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first one target is null, and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_goods = null;
    target.tv_name = null;
    target.tv_info = null;

    this.target = null;
  }
}
