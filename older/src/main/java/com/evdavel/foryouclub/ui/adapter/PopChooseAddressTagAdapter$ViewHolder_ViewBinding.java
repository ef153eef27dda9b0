/*
 * Fills the view fields of a PopChooseAddressTagAdapter.ViewHolder from its row view and clears
 * them again on unbind. The constructor looks up the icon, title and checkbox by id; unbind nulls
 * the same three fields and drops the target, so it may run only once.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class PopChooseAddressTagAdapter$ViewHolder_ViewBinding<T extends PopChooseAddressTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PopChooseAddressTagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.title = null;
    target.cbChoose = null;

    this.target = null;
  }
}
