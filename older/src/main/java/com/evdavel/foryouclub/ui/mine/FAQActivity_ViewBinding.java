/*
 * Binds FAQActivity's three view fields to the views with matching ids in source, using
 * ButterKnife's Utils lookups, which fail when a view is missing or of the wrong type. unbind lets
 * the base class release its own binding, then nulls the fields so the activity stops holding the
 * views.
 */
package com.evdavel.foryouclub.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.evdavel.foryouclub.ui.widget.CartView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FAQActivity_ViewBinding<T extends FAQActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public FAQActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fabToCart = Utils.findRequiredViewAsType(source, R.id.fab_to_cart, "field 'fabToCart'", CartView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.refreshLayout = null;
    target.recyclerView = null;
    target.fabToCart = null;
  }
}
