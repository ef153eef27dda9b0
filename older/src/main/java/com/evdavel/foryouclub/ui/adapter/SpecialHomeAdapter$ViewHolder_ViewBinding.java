/*
 * Binds the cover image, title and subtitle views of one special-home row into its ViewHolder
 * fields by resource id, and nulls them again on unbind. findRequiredViewAsType fails at bind time
 * if a view is missing or has another type.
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

public class SpecialHomeAdapter$ViewHolder_ViewBinding<T extends SpecialHomeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SpecialHomeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'subTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coverIv = null;
    target.titleTv = null;
    target.subTitleTv = null;

    this.target = null;
  }
}
