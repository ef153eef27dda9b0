/*
 * Finds a benefit row's image and title views for VipPowerAdapter.ViewHolder and clears them on
 * unbind. A second unbind throws, because the target has already been set to null.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;

public class VipPowerAdapter$ViewHolder_ViewBinding<T extends VipPowerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VipPowerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view has another type.
    target.nvVipPowerImg = Utils.findRequiredViewAsType(source, R.id.nv_vip_power_img, "field 'nvVipPowerImg'", NetworkImageView.class);
    target.tvVipPowerName = Utils.findRequiredViewAsType(source, R.id.tv_vip_power_name, "field 'tvVipPowerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nvVipPowerImg = null;
    target.tvVipPowerName = null;

    this.target = null;
  }
}
