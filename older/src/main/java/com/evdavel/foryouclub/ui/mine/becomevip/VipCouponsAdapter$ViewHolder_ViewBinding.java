/*
 * Fills the coupon row's image field from an item view and clears it again on unbind.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;

public class VipCouponsAdapter$ViewHolder_ViewBinding<T extends VipCouponsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VipCouponsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nvVipCouponImg = Utils.findRequiredViewAsType(source, R.id.nv_vip_coupon_img, "field 'nvVipCouponImg'", NetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nvVipCouponImg = null;

    // Nulling target is what marks the binding as cleared for the check above.
    this.target = null;
  }
}
