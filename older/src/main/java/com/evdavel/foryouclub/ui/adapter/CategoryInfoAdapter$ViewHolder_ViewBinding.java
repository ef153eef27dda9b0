/*
 * Fills seventeen view fields of a CategoryInfoAdapter.ViewHolder by looking each one up by id in
 * the item view, and sets every one of them back to null in unbind. The constructor has to run
 * first. Unbind then works once, because it clears target and a repeated call throws.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CategoryInfoAdapter$ViewHolder_ViewBinding<T extends CategoryInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // This lookup uses LabelImageView, a library view class, so the layout must declare that class
    // at this id or the lookup throws.
    target.goodsImgIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'goodsImgIv'", LabelImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsNameTv'", TextView.class);
    target.scoreInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_score_info, "field 'scoreInfoTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.toCartIv = Utils.findRequiredViewAsType(source, R.id.iv_to_cart, "field 'toCartIv'", ImageView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'unitTv'", TextView.class);
    target.imageRl = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'imageRl'", RelativeLayout.class);
    target.saleOutRl = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'saleOutRl'", RelativeLayout.class);
    target.promoteTv = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'promoteTv'", TextView.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'discountPriceTv'", TextView.class);
    // The field name and the id differ here, so renaming either one means changing this pairing by
    // hand.
    target.discountTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_price_title, "field 'discountTitle'", TextView.class);
    target.discountUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'discountUnitTv'", TextView.class);
    target.newPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_new_price, "field 'newPriceLl'", LinearLayout.class);
    // This is the one optional lookup: a layout without this id leaves tagContainer null instead
    // of throwing, so code that reads it has to handle null.
    target.tagContainer = Utils.findOptionalViewAsType(source, R.id.tag_container, "field 'tagContainer'", TagFlowLayout.class);
    target.ziying_icon = Utils.findRequiredViewAsType(source, R.id.goods_ziying_icon, "field 'ziying_icon'", TextView.class);
    target.memberOldPrice = Utils.findRequiredViewAsType(source, R.id.goods_member_price, "field 'memberOldPrice'", TextView.class);
    target.memberPriceIcon = Utils.findRequiredViewAsType(source, R.id.goods_member_icon, "field 'memberPriceIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking target first stops a second unbind from running on a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImgIv = null;
    target.goodsNameTv = null;
    target.scoreInfoTv = null;
    target.priceTv = null;
    target.toCartIv = null;
    target.unitTv = null;
    target.imageRl = null;
    target.saleOutRl = null;
    target.promoteTv = null;
    target.discountPriceTv = null;
    target.discountTitle = null;
    target.discountUnitTv = null;
    target.newPriceLl = null;
    target.tagContainer = null;
    target.ziying_icon = null;
    target.memberOldPrice = null;
    target.memberPriceIcon = null;

    // Clearing target last is what lets the check above detect the next call.
    this.target = null;
  }
}
