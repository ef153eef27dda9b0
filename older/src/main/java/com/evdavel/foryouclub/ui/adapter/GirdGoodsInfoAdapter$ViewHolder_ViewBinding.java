/*
 * Connects the ten view fields of a GirdGoodsInfoAdapter.ViewHolder to the matching views inside
 * one inflated grid row, and clears them again in unbind. The constructor looks up each view by id
 * in the source view and stores it on the holder. unbind nulls the same fields and drops the
 * holder reference, so it can succeed only once per binding.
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

import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;

public class GirdGoodsInfoAdapter$ViewHolder_ViewBinding<T extends GirdGoodsInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is a required one, so a missing id or a view of another class fails at once with
   * an exception that names the field string; the row layout must therefore contain all ten ids.
   */
  @UiThread
  public GirdGoodsInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.nvVipLikeGoodImg = Utils.findRequiredViewAsType(source, R.id.nv_vip_like_good_img, "field 'nvVipLikeGoodImg'", NetworkImageView.class);
    target.tvVipLikeGoodName = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_name, "field 'tvVipLikeGoodName'", TagTextView.class);
    target.tlGoodsActTag = Utils.findRequiredViewAsType(source, R.id.tl_goods_act_tag, "field 'tlGoodsActTag'", LineFlowLayout.class);
    target.rlGirdGoodPrice = Utils.findRequiredViewAsType(source, R.id.rl_gird_good_price, "field 'rlGirdGoodPrice'", RelativeLayout.class);
    target.tvVipLikeGoodRealprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_realprice, "field 'tvVipLikeGoodRealprice'", TextView.class);
    target.tvVipLikeGoodOldprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_oldprice, "field 'tvVipLikeGoodOldprice'", TextView.class);
    target.ivToCart = Utils.findRequiredViewAsType(source, R.id.iv_to_cart, "field 'ivToCart'", ImageView.class);
    target.rlSaleOut = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'rlSaleOut'", RelativeLayout.class);
    // The price-tag field is filled with an ImageView despite its prefix, so the layout view with
    // this id must be an ImageView for the type check to pass.
    target.tvVipLikeGoodPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_price_tag, "field 'tvVipLikeGoodPriceTag'", ImageView.class);
    target.nvActImg = Utils.findRequiredViewAsType(source, R.id.nv_act_good_img, "field 'nvActImg'", NetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nvVipLikeGoodImg = null;
    target.tvVipLikeGoodName = null;
    target.tlGoodsActTag = null;
    target.rlGirdGoodPrice = null;
    target.tvVipLikeGoodRealprice = null;
    target.tvVipLikeGoodOldprice = null;
    target.ivToCart = null;
    target.rlSaleOut = null;
    target.tvVipLikeGoodPriceTag = null;
    target.nvActImg = null;

    // Dropping the holder reference is what makes the guard above trip on a repeated call.
    this.target = null;
  }
}
