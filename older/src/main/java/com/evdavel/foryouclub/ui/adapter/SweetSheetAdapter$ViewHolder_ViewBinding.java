/*
 * Binds the reason text and the choose checkbox of one sweet-sheet row into its ViewHolder fields
 * by resource id, and nulls them on unbind. A second unbind() throws because target is already
 * null after the first.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class SweetSheetAdapter$ViewHolder_ViewBinding<T extends SweetSheetAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SweetSheetAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSweet = Utils.findRequiredViewAsType(source, R.id.tv_sweet, "field 'tvSweet'", TextView.class);
    target.cbSweetChoose = Utils.findRequiredViewAsType(source, R.id.cb_sweet_choose, "field 'cbSweetChoose'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSweet = null;
    target.cbSweetChoose = null;

    this.target = null;
  }
}
