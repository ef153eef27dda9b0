/*
 * Binds the code label and the copy button of one redemption-code row into its ViewHolder fields
 * by resource id, and nulls them on unbind. A second unbind() throws because target is already
 * null after the first.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class TextViewAdapter$ViewHolder_ViewBinding<T extends TextViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TextViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvCodeCopy = Utils.findRequiredViewAsType(source, R.id.tv_code_copy, "field 'tvCodeCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTag = null;
    target.tvCodeCopy = null;

    this.target = null;
  }
}
