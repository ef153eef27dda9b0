/*
 * Fills the three view fields of a GoodsOverAreaDialogAdapter item holder from its row view, and
 * clears them again on unbind. The constructor looks up each view by id as the expected type
 * through findRequiredViewAsType. unbind nulls the fields and the held target.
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

public class GoodsOverAreaDialogAdapter$ItemHolder_ViewBinding<T extends GoodsOverAreaDialogAdapter.ItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsOverAreaDialogAdapter$ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", AppCompatImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_goods = null;
    target.tv_name = null;
    target.tv_info = null;

    this.target = null;
  }
}
