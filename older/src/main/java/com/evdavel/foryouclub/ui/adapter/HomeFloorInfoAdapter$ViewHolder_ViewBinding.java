/*
 * Looks up the two views of a HomeFloorInfoAdapter.ViewHolder in its row view and stores them on
 * the holder. unbind clears them and drops the holder, so each instance can be unbound only once.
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

/**
 * Binds HomeFloorInfoAdapter.ViewHolder's views; written in the form of the generated bindings
 * beside it.
 */
public class HomeFloorInfoAdapter$ViewHolder_ViewBinding<T extends HomeFloorInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFloorInfoAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type. The quoted field
    // name appears in that error.
    target.contentIv = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'contentIv'", ImageView.class);
    target.textTv = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'textTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentIv = null;
    target.textTv = null;

    this.target = null;
  }
}
