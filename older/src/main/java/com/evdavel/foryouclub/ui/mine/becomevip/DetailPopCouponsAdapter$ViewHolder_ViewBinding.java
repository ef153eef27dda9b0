/*
 * Binds the five coupon text fields of DetailPopCouponsAdapter.ViewHolder to views in an item
 * layout and clears them on unbind. The target reference doubles as the bound flag: unbind nulls
 * it, so a second call throws IllegalStateException.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class DetailPopCouponsAdapter$ViewHolder_ViewBinding<T extends DetailPopCouponsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DetailPopCouponsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing or not a TextView.
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc, "field 'tvCouponDesc'", TextView.class);
    target.tvCouponDescTip = Utils.findRequiredViewAsType(source, R.id.tv_coupon_desc_tip, "field 'tvCouponDescTip'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvCouponState = Utils.findRequiredViewAsType(source, R.id.tv_coupon_state, "field 'tvCouponState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCouponName = null;
    target.tvCouponDesc = null;
    target.tvCouponDescTip = null;
    target.tvCouponTime = null;
    target.tvCouponState = null;

    this.target = null;
  }
}
