/*
 * Connects the sixteen view fields of a CategoryPurchaseAdapter.ViewHolder to views found by id
 * inside one row view, and later breaks those links. The constructor does every lookup at once and
 * keeps the holder in target. unbind then sets each of those fields back to null and drops target,
 * so calls must come in that order and unbind works only once per binding object.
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

public class CategoryPurchaseAdapter$ViewHolder_ViewBinding<T extends CategoryPurchaseAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind; a null value here is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Each lookup throws if source has no view with the given id, or if the view found is not of the
   * given class. The quoted text names the holder field in that error, so a row layout missing any
   * of these ids fails here rather than later in adapter code.
   */
  @UiThread
  public CategoryPurchaseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The goods image must be a LabelImageView from com.lid.lib, not a plain ImageView, or this
    // lookup throws.
    target.goodsImgIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'goodsImgIv'", LabelImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsNameTv'", TextView.class);
    target.scoreInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_score_info, "field 'scoreInfoTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", ImageView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'unitTv'", TextView.class);
    target.imageRl = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'imageRl'", RelativeLayout.class);
    target.saleOutRl = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'saleOutRl'", RelativeLayout.class);
    target.promoteTv = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'promoteTv'", TextView.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'discountPriceTv'", TextView.class);
    target.discountTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_price_title, "field 'discountTitle'", TextView.class);
    target.discountUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'discountUnitTv'", TextView.class);
    target.newPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_new_price, "field 'newPriceLl'", LinearLayout.class);
    target.ziying_icon = Utils.findRequiredViewAsType(source, R.id.goods_ziying_icon, "field 'ziying_icon'", TextView.class);
    target.memberOldPrice = Utils.findRequiredViewAsType(source, R.id.goods_member_price, "field 'memberOldPrice'", TextView.class);
    target.memberPriceIcon = Utils.findRequiredViewAsType(source, R.id.goods_member_icon, "field 'memberPriceIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImgIv = null;
    target.goodsNameTv = null;
    target.scoreInfoTv = null;
    target.priceTv = null;
    target.cbChoose = null;
    target.unitTv = null;
    target.imageRl = null;
    target.saleOutRl = null;
    target.promoteTv = null;
    target.discountPriceTv = null;
    target.discountTitle = null;
    target.discountUnitTv = null;
    target.newPriceLl = null;
    target.ziying_icon = null;
    target.memberOldPrice = null;
    target.memberPriceIcon = null;

    this.target = null;
  }
}
