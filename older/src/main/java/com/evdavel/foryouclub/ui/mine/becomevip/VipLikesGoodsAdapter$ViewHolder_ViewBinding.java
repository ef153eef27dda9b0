/*
 * Binds the four views of a recommended goods row, the image, the name and two price texts, into
 * the ViewHolder's fields, and clears them again on unbind.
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

public class VipLikesGoodsAdapter$ViewHolder_ViewBinding<T extends VipLikesGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VipLikesGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any of these ids missing from the row layout, or bound to another view class, makes binding
    // throw when the holder is created.
    target.nvVipLikeGoodImg = Utils.findRequiredViewAsType(source, R.id.nv_vip_like_good_img, "field 'nvVipLikeGoodImg'", NetworkImageView.class);
    target.tvVipLikeGoodName = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_name, "field 'tvVipLikeGoodName'", TextView.class);
    target.tvVipLikeGoodZxprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_zxprice, "field 'tvVipLikeGoodZxprice'", TextView.class);
    target.tvVipLikeGoodJxprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_jxprice, "field 'tvVipLikeGoodJxprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nvVipLikeGoodImg = null;
    target.tvVipLikeGoodName = null;
    target.tvVipLikeGoodZxprice = null;
    target.tvVipLikeGoodJxprice = null;

    // Nulling target marks the binding as cleared for the check above.
    this.target = null;
  }
}
