/*
 * Binds a courier row's name text and check box straight into the view holder, with no base
 * binding, and keeps the holder so that unbind can clear its fields.
 */
package com.evdavel.foryouclub.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdavel.foryouclub.R;

/**
 * Binds ExpressAdapter.ViewHolder's views; written in the form of the generated bindings beside it.
 */
public class ExpressAdapter$ViewHolder_ViewBinding<T extends ExpressAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExpressAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.expressNameTv = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'expressNameTv'", TextView.class);
    // Throws if the row layout has no cb_express view or if that view is not a CheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_express, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expressNameTv = null;
    target.checkBox = null;

    this.target = null;
  }
}
