/*
 * Connects the twelve view fields of an AddressAdapter.ViewHolder to views in its layout, then
 * releases them. The constructor stores the holder and fills each field by finding a view by
 * resource id inside the source view. unbind clears those same fields and the stored holder. Calls
 * must come in that order, and unbind succeeds only once per instance.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.evdavel.foryouclub.R;

public class AddressAdapter$ViewHolder_ViewBinding<T extends AddressAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; it is non-null from construction until unbind sets it to null, which
   * is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view's class. findRequiredViewAsType
    // throws IllegalStateException, using the description string to name the field, if the view is
    // absent or of another type. A layout lacking any of these ids therefore fails at binding
    // time.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeLayout.class);
    target.deleteLl = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'deleteLl'", LinearLayout.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.innerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_inn_name, "field 'innerNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeTv'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'checkBox'", CheckBox.class);
    target.editTv = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'editTv'", TextView.class);
    target.areaTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_area_type, "field 'areaTypeTv'", TextView.class);
    target.defaultTv = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'defaultTv'", TextView.class);
    target.cbChooseText = Utils.findRequiredViewAsType(source, R.id.cb_choose_text, "field 'cbChooseText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeLayout = null;
    target.deleteLl = null;
    target.delete = null;
    target.nameTv = null;
    target.innerNameTv = null;
    target.addressTv = null;
    target.typeTv = null;
    target.checkBox = null;
    target.editTv = null;
    target.areaTypeTv = null;
    target.defaultTv = null;
    target.cbChooseText = null;

    // Cleared last, after every field, so this binding no longer holds the holder.
    this.target = null;
  }
}
