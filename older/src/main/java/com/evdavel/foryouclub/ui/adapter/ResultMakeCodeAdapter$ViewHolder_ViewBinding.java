/*
 * Binds the label, code and copy TextViews of a ResultMakeCodeAdapter row to the holder's fields
 * by id. unbind nulls those three fields and drops the holder, and may be called only once after
 * construction.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class ResultMakeCodeAdapter$ViewHolder_ViewBinding<T extends ResultMakeCodeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ResultMakeCodeAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.tvTagText = Utils.findRequiredViewAsType(view, R.id.tv_tag_text, "field 'tvTagText'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvCodeCopy = Utils.findRequiredViewAsType(view, R.id.tv_code_copy, "field 'tvCodeCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time hits the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTagText = null;
    target.tvTag = null;
    target.tvCodeCopy = null;

    this.target = null;
  }
}
