/*
 * Binds a CategoryListContentFragment's refresh layout and recycler view to views found under a
 * source view after the base binding runs, then nulls those two fields on unbind.
 */
package com.evdavel.foryouclub.ui.category;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CategoryListContentFragment_ViewBinding<T extends CategoryListContentFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public CategoryListContentFragment_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails if either id is absent or has another type, so the layout must
    // hold both.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Held locally before super.unbind() so both fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
