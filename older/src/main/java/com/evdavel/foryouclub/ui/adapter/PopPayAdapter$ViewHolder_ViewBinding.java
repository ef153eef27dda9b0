/*
 * Fills the five view fields of a PopPayAdapter.ViewHolder from its row view and clears them on
 * unbind. Each lookup by id fails if the view is missing or is not of the given type; imgTips is
 * looked up as a TextView, matching the holder's field. unbind nulls every field and the target,
 * so a second call throws.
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

public class PopPayAdapter$ViewHolder_ViewBinding<T extends PopPayAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PopPayAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.imgTips = Utils.findRequiredViewAsType(source, R.id.img_tips, "field 'imgTips'", TextView.class);
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgIcon = null;
    target.title = null;
    target.tip = null;
    target.imgTips = null;
    target.cbChoose = null;

    // Clearing the target is what makes the null check above reject a repeat unbind.
    this.target = null;
  }
}
