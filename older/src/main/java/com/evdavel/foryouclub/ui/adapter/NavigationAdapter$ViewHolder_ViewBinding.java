/*
 * Fills the navigation ViewHolder's image and text fields by looking up their ids in the row view,
 * with each lookup requiring its id and view type. unbind nulls both fields and drops the target.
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
 * Binds NavigationAdapter.ViewHolder's views; written in the form of the generated bindings beside
 * it.
 */
public class NavigationAdapter$ViewHolder_ViewBinding<T extends NavigationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NavigationAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.navigationIv = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'navigationIv'", ImageView.class);
    target.navigationTv = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'navigationTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navigationIv = null;
    target.navigationTv = null;

    this.target = null;
  }
}
