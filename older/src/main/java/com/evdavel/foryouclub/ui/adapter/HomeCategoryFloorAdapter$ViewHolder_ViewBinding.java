/*
 * Looks up the three views of a category floor row by resource id, stores them in the fields of a
 * HomeCategoryFloorAdapter.ViewHolder, and clears those fields again when unbind is called.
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

public class HomeCategoryFloorAdapter$ViewHolder_ViewBinding<T extends HomeCategoryFloorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeCategoryFloorAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row layout or the view
    // has a different type, so the layout must contain all three views.
    target.categoryNameTv = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'categoryNameTv'", TextView.class);
    target.categoryContentTv = Utils.findRequiredViewAsType(source, R.id.tv_category_content, "field 'categoryContentTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first call sets target to null at its end, so a second call always lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.categoryNameTv = null;
    target.categoryContentTv = null;
    target.recyclerView = null;

    this.target = null;
  }
}
