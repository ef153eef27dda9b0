/*
 * Connects ZhxAddressListActivity's refresh layout, create-address text and recycler view fields
 * to views in the source, and sends clicks on the create text to onTvCreateAddressClicked. The
 * constructor fills the fields after the base binding, and unbind clears them and removes the
 * click listener.
 */
package com.evdavel.foryouclub.ui.mine.address;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ZhxAddressListActivity_ViewBinding<T extends ZhxAddressListActivity> extends BaseActivity_ViewBinding<T> {
  private View tvCreateAddressView;

  @UiThread
  public ZhxAddressListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_create_address, "field 'tvCreateAddress' and method 'onTvCreateAddressClicked'");
    target.tvCreateAddress = Utils.castView(view, R.id.tv_create_address, "field 'tvCreateAddress'", TextView.class);
    tvCreateAddressView = view;
    // A debouncing listener, so taps arriving together call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCreateAddressClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind, and the fields are cleared through that
    // local.
    ZhxAddressListActivity target = this.target;
    super.unbind();

    target.refreshLayout = null;
    target.tvCreateAddress = null;
    target.recyclerView = null;

    tvCreateAddressView.setOnClickListener(null);
    tvCreateAddressView = null;
  }
}
