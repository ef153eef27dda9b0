/*
 * Fills the dialog's recyclerView and titleTv fields from a source view when it is built, and
 * clears them again on unbind, after which it no longer holds the dialog.
 */
package com.evdavel.foryouclub.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdavel.foryouclub.R;

/**
 * Binds CommBottomListDialog's views; written in the form of the generated bindings beside it.
 */
public class CommBottomListDialog_ViewBinding<T extends CommBottomListDialog> implements Unbinder {
  protected T target;

  @UiThread
  public CommBottomListDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type, and the
    // quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.titleTv = null;

    this.target = null;
  }
}
