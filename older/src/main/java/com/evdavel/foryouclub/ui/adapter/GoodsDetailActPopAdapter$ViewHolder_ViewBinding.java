/*
 * Connects the four view fields of a GoodsDetailActPopAdapter.ViewHolder to views found by id in
 * one row. unbind clears them and the holder reference, so unbind works only once.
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

public class GoodsDetailActPopAdapter$ViewHolder_ViewBinding<T extends GoodsDetailActPopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsDetailActPopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups: a missing id or wrong view class throws with the quoted field name.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", ImageView.class);
    target.actTagText = Utils.findRequiredViewAsType(source, R.id.act_tag_text, "field 'actTagText'", TextView.class);
    target.ivTagText = Utils.findRequiredViewAsType(source, R.id.iv_tag_text, "field 'ivTagText'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTag = null;
    target.tvImg = null;
    target.actTagText = null;
    target.ivTagText = null;

    this.target = null;
  }
}
