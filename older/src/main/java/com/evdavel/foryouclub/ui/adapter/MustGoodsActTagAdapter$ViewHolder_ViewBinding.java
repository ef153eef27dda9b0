/*
 * Binds the tag label and promotion text views of a MustGoodsActTagAdapter row holder by id, and
 * unbind nulls both and drops the target.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class MustGoodsActTagAdapter$ViewHolder_ViewBinding<T extends MustGoodsActTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MustGoodsActTagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws, naming the field.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.actTagText = Utils.findRequiredViewAsType(source, R.id.act_tag_text, "field 'actTagText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTag = null;
    target.actTagText = null;

    this.target = null;
  }
}
