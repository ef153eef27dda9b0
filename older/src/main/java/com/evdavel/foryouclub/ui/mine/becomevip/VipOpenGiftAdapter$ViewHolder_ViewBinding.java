/*
 * Finds the five views of a gift-list row by id, stores them on a VipOpenGiftAdapter.ViewHolder,
 * and clears them again on unbind. The constructor needs the row's inflated view as source. unbind
 * may run only once, because a second call finds the target null and throws.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;

public class VipOpenGiftAdapter$ViewHolder_ViewBinding<T extends VipOpenGiftAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VipOpenGiftAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is of
    // another type, so a layout mismatch shows up when the holder is built rather than later as a
    // null view.
    target.nvVipLikeGoodImg = Utils.findRequiredViewAsType(source, R.id.nv_vip_like_good_img, "field 'nvVipLikeGoodImg'", NetworkImageView.class);
    target.llLinearGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_linear_goods_info, "field 'llLinearGoodsInfo'", LinearLayout.class);
    target.tvVipLikeGoodName = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_name, "field 'tvVipLikeGoodName'", TextView.class);
    target.tvVipLikeGoodRealprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_realprice, "field 'tvVipLikeGoodRealprice'", TextView.class);
    target.tvVipLikeGoodOldprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_oldprice, "field 'tvVipLikeGoodOldprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nvVipLikeGoodImg = null;
    target.llLinearGoodsInfo = null;
    target.tvVipLikeGoodName = null;
    target.tvVipLikeGoodRealprice = null;
    target.tvVipLikeGoodOldprice = null;

    // Nulling the target is what makes a repeated unbind throw instead of running again on cleared
    // fields.
    this.target = null;
  }
}
