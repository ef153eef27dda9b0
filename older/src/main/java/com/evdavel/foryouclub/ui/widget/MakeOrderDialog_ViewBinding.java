/*
 * Wires MakeOrderDialog's annotated views and click handlers. The constructor looks up the tip
 * text and the list by id and attaches debounced listeners that call the delete and edit methods;
 * unbind reverses all of it. Each lookup is required, so a layout missing one of these ids fails
 * at bind time rather than later. unbind may run once; a second call throws because the target has
 * already been cleared.
 */
package com.evdavel.foryouclub.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class MakeOrderDialog_ViewBinding<T extends MakeOrderDialog> implements Unbinder {
  protected T target;

  /**
   * The delete view is kept so unbind can detach its click listener.
   */
  private View view2131231566;

  private View view2131231576;

  @UiThread
  public MakeOrderDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'toDelete'");
    view2131231566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'toEdit'");
    view2131231576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEdit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tipTv = null;
    target.recyclerView = null;

    view2131231566.setOnClickListener(null);
    view2131231566 = null;
    view2131231576.setOnClickListener(null);
    view2131231576 = null;

    this.target = null;
  }
}
