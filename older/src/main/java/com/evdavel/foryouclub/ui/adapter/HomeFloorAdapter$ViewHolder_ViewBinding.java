/*
 * Looks up the title, right-hand label and nested list views of a floor row by resource id, stores
 * them in a HomeFloorAdapter.ViewHolder, and nulls those fields again when unbind is called.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class HomeFloorAdapter$ViewHolder_ViewBinding<T extends HomeFloorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFloorAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view has a different
    // type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first call, so unbinding twice always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.rightTv = null;
    target.recyclerView = null;

    this.target = null;
  }
}
