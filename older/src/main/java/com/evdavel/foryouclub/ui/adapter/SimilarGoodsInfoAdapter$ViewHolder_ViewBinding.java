/*
 * Butter Knife binding for one similar-goods row. The constructor looks up each of the ten views
 * by id in the row view and stores it in the matching ViewHolder field. unbind sets those fields
 * back to null. The constructor must run before any field is used, and unbind may run only once.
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

public class SimilarGoodsInfoAdapter$ViewHolder_ViewBinding<T extends SimilarGoodsInfoAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public SimilarGoodsInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a wrong type throws, and the quoted field name goes into the message.
    target.nvVipLikeGoodImg = Utils.findRequiredViewAsType(source, R.id.nv_vip_like_good_img, "field 'nvVipLikeGoodImg'", NetworkImageView.class);
    target.tvVipLikeGoodName = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_name, "field 'tvVipLikeGoodName'", TagTextView.class);
    target.tlGoodsActTag = Utils.findRequiredViewAsType(source, R.id.tl_goods_act_tag, "field 'tlGoodsActTag'", LineFlowLayout.class);
    target.rlGirdGoodPrice = Utils.findRequiredViewAsType(source, R.id.rl_gird_good_price, "field 'rlGirdGoodPrice'", RelativeLayout.class);
    target.tvVipLikeGoodRealprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_realprice, "field 'tvVipLikeGoodRealprice'", TextView.class);
    target.tvVipLikeGoodOldprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_oldprice, "field 'tvVipLikeGoodOldprice'", TextView.class);
    target.ivToCart = Utils.findRequiredViewAsType(source, R.id.iv_to_cart, "field 'ivToCart'", ImageView.class);
    target.rlSaleOut = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'rlSaleOut'", RelativeLayout.class);
    target.tvVipLikeGoodPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_price_tag, "field 'tvVipLikeGoodPriceTag'", ImageView.class);
    target.nvActImg = Utils.findRequiredViewAsType(source, R.id.nv_act_good_img, "field 'nvActImg'", NetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing again.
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

    // Dropping the reference lets the holder be collected and marks the binding as cleared.
    this.target = null;
  }
}
