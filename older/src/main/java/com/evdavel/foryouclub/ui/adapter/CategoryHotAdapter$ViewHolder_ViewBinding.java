/*
 * Looks up the category image and text views by id in an item view and stores them on a
 * CategoryHotAdapter.ViewHolder, then clears those references when unbind is called.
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

public class CategoryHotAdapter$ViewHolder_ViewBinding<T extends CategoryHotAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryHotAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id or that view is not of the given
    // class.
    target.categoryIv = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'categoryIv'", ImageView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'categoryTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.categoryIv = null;
    target.categoryTv = null;

    // With target dropped, a second unbind call throws instead of clearing again.
    this.target = null;
  }
}
