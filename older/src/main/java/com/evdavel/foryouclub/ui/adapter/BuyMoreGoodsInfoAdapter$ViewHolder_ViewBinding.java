/*
 * Binds the nine view fields of a BuyMoreGoodsInfoAdapter.ViewHolder to their views inside a row
 * layout, and clears them again later. The constructor looks up each view by id under source,
 * casts it to the field's declared type and keeps the holder in target. unbind() nulls the same
 * fields and then target, so each binding can be released only once.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;

public class BuyMoreGoodsInfoAdapter$ViewHolder_ViewBinding<T extends BuyMoreGoodsInfoAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding filled; it becomes null after unbind(), which is how a second
   * call is detected.
   */
  protected T target;

  @UiThread
  public BuyMoreGoodsInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent under
    // source or the view has another type, so the row layout must contain every one of these ids
    // with a matching view class.
    target.nvVipLikeGoodImg = Utils.findRequiredViewAsType(source, R.id.nv_vip_like_good_img, "field 'nvVipLikeGoodImg'", NetworkImageView.class);
    target.tvVipLikeGoodName = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_name, "field 'tvVipLikeGoodName'", TagTextView.class);
    target.rlGirdGoodPrice = Utils.findRequiredViewAsType(source, R.id.rl_gird_good_price, "field 'rlGirdGoodPrice'", RelativeLayout.class);
    target.tvVipLikeGoodRealprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_realprice, "field 'tvVipLikeGoodRealprice'", TextView.class);
    target.tvVipLikeGoodOldprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_oldprice, "field 'tvVipLikeGoodOldprice'", TextView.class);
    target.tvPriceNote = Utils.findRequiredViewAsType(source, R.id.tv_price_note, "field 'tvPriceNote'", TextView.class);
    target.ivToCart = Utils.findRequiredViewAsType(source, R.id.iv_to_cart, "field 'ivToCart'", ImageView.class);
    target.rlSaleOut = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'rlSaleOut'", RelativeLayout.class);
    // Bound as an ImageView despite its name, matching the type this field is declared with in
    // ViewHolder.
    target.tvVipLikeGoodPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_price_tag, "field 'tvVipLikeGoodPriceTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() reaches this point with target already null and fails loudly instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nvVipLikeGoodImg = null;
    target.tvVipLikeGoodName = null;
    target.rlGirdGoodPrice = null;
    target.tvVipLikeGoodRealprice = null;
    target.tvVipLikeGoodOldprice = null;
    target.tvPriceNote = null;
    target.ivToCart = null;
    target.rlSaleOut = null;
    target.tvVipLikeGoodPriceTag = null;

    this.target = null;
  }
}
