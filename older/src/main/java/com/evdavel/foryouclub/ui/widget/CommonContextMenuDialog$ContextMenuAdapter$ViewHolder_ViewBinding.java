/*
 * Binds and clears the two views of a menu row holder. The constructor finds the content text and
 * the divider line in the row view and throws if either is missing. unbind nulls both fields and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.evdavel.foryouclub.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class CommonContextMenuDialog$ContextMenuAdapter$ViewHolder_ViewBinding<T extends CommonContextMenuDialog.ContextMenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommonContextMenuDialog$ContextMenuAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentTv = null;
    target.lineView = null;

    this.target = null;
  }
}
