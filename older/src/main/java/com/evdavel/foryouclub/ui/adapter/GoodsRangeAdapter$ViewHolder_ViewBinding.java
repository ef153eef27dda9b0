/*
 * Binds the image and two text fields of a GoodsRangeAdapter.ViewHolder to child views of a source
 * view, and sets them back to null on unbind. All lookups happen once, in the constructor.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class GoodsRangeAdapter$ViewHolder_ViewBinding<T extends GoodsRangeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsRangeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and puts the quoted
    // field name in the error.
    target.goodsIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'goodsIv'", ImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsNameTv'", TextView.class);
    target.rangeTv = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'rangeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsIv = null;
    target.goodsNameTv = null;
    target.rangeTv = null;

    // Clearing target releases the holder and makes the null check above reject a repeated unbind.
    this.target = null;
  }
}
