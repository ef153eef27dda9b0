/*
 * Sets the dialog's titleTv field from the source view when it is built, and clears it on unbind,
 * after which the binding drops the dialog.
 */
package com.evdavel.foryouclub.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdavel.foryouclub.R;

/**
 * Binds CommonContextMenuDialog's views; written in the form of the generated bindings beside it.
 */
public class CommonContextMenuDialog_ViewBinding<T extends CommonContextMenuDialog> implements Unbinder {
  protected T target;

  @UiThread
  public CommonContextMenuDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // The view with id tv_title must exist and be a TextView, or this lookup throws.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;

    this.target = null;
  }
}
