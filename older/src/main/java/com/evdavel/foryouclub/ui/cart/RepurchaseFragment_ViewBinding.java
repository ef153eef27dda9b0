/*
 * Uses Butter Knife to attach the four views of RepurchaseFragment's layout to its fields. The
 * constructor throws if any required view is missing or of the wrong type. unbind runs the base
 * teardown and then nulls the same four fields, so the fragment keeps no references to a discarded
 * view tree.
 */
package com.evdavel.foryouclub.ui.cart;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RepurchaseFragment_ViewBinding<T extends RepurchaseFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public RepurchaseFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentLl'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewBuyMore, "field 'recyclerView'", RecyclerView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied before super.unbind() so the fields can still be cleared after the base
    // class finishes.
    T target = this.target;
    super.unbind();

    target.contentLl = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_container = null;
  }
}
