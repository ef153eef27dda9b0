/*
 * Binds the title and body TextViews of an FAQAdapter.ViewHolder to views found by id in a row. On
 * unbind it sets both fields and then target to null.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class FAQAdapter$ViewHolder_ViewBinding<T extends FAQAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FAQAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.bodyTv = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'bodyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; after it target is null and this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.bodyTv = null;

    this.target = null;
  }
}
