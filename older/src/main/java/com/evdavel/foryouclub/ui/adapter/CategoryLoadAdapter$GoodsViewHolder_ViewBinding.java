/*
 * Binds the row views of a goods list holder to the fields that the holder declares. The
 * constructor looks up each view by its id and assigns it to the matching field on the target
 * holder. unbind() later clears the same fields and drops the target. The two calls share the
 * target field, so they must run in that order, and unbind() works once per binding.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;
import com.evdavel.foryouclub.ui.widget.TagTextView;

/**
 * The type bound keeps the target to the goods holder, whose package-visible fields are assigned
 * directly here.
 */
public class CategoryLoadAdapter$GoodsViewHolder_ViewBinding<T extends CategoryLoadAdapter.GoodsViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind() sets it to null, which marks this binding as cleared.
   */
  protected T target;

  /**
   * Views must be looked up on the UI thread. The source is the inflated row, which is the same
   * view the holder wraps.
   */
  @UiThread
  public CategoryLoadAdapter$GoodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or if the view is not
    // of the given class. The quoted field text only goes into that error message.
    target.tvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tvFloorName'", TextView.class);
    target.rlLinearGoodsImg = Utils.findRequiredViewAsType(source, R.id.rl_linear_goods_img, "field 'rlLinearGoodsImg'", RelativeLayout.class);
    target.nvVipLikeGoodImg = Utils.findRequiredViewAsType(source, R.id.nv_vip_like_good_img, "field 'nvVipLikeGoodImg'", NetworkImageView.class);
    target.rlSaleOut = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'rlSaleOut'", RelativeLayout.class);
    target.llLinearGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_linear_goods_info, "field 'llLinearGoodsInfo'", LinearLayout.class);
    target.tvVipLikeGoodName = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_name, "field 'tvVipLikeGoodName'", TagTextView.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'tvGoodsContent'", TextView.class);
    target.tlGoodsActTag = Utils.findRequiredViewAsType(source, R.id.tl_goods_act_tag, "field 'tlGoodsActTag'", LineFlowLayout.class);
    target.rlGirdGoodPrice = Utils.findRequiredViewAsType(source, R.id.rl_gird_good_price, "field 'rlGirdGoodPrice'", RelativeLayout.class);
    target.tvVipLikeGoodRealprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_realprice, "field 'tvVipLikeGoodRealprice'", TextView.class);
    target.tvVipLikeGoodOldprice = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_oldprice, "field 'tvVipLikeGoodOldprice'", TextView.class);
    target.ivToCart = Utils.findRequiredViewAsType(source, R.id.iv_to_cart, "field 'ivToCart'", ImageView.class);
    target.tvLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_price, "field 'tvLinePrice'", AppCompatTextView.class);
    target.tvVipLikeGoodPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_price_tag, "field 'tvVipLikeGoodPriceTag'", ImageView.class);
    target.nvActImg = Utils.findRequiredViewAsType(source, R.id.nv_act_img, "field 'nvActImg'", NetworkImageView.class);
  }

  /**
   * Subclasses that override this must call it, so the fields set here are always cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, because the first call nulled the target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFloorName = null;
    target.rlLinearGoodsImg = null;
    target.nvVipLikeGoodImg = null;
    target.rlSaleOut = null;
    target.llLinearGoodsInfo = null;
    target.tvVipLikeGoodName = null;
    target.tvGoodsContent = null;
    target.tlGoodsActTag = null;
    target.rlGirdGoodPrice = null;
    target.tvVipLikeGoodRealprice = null;
    target.tvVipLikeGoodOldprice = null;
    target.ivToCart = null;
    target.tvLinePrice = null;
    target.tvVipLikeGoodPriceTag = null;
    target.nvActImg = null;

    // Clearing the reference last lets the null check above detect any later call.
    this.target = null;
  }
}
