/*
 * Binds the list and its pull-to-refresh container in SpecialFragment's layout to the fragment's
 * fields after the base binding, and nulls both on unbind.
 */
package com.evdavel.foryouclub.ui.special;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialFragment_ViewBinding<T extends SpecialFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public SpecialFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Holds the target in a local taken before the base unbind, so the two fields below are
    // cleared through it.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
