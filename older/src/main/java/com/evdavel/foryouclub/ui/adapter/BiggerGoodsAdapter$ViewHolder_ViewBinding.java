/*
 * Links the twelve view fields of a BiggerGoodsAdapter.ViewHolder to the matching views in its
 * layout and later clears them. The constructor keeps the holder and assigns each field from a
 * required lookup by id inside the source view. unbind sets the same fields and the stored holder
 * to null. Construction must come first, and a second unbind throws.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;

public class BiggerGoodsAdapter$ViewHolder_ViewBinding<T extends BiggerGoodsAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind; null afterward marks the binding as
   * cleared.
   */
  protected T target;

  @UiThread
  public BiggerGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The image view is looked up as LabelImageView from com.lid.lib. The layout must place that
    // view class at iv_goods, or the type check throws IllegalStateException.
    target.goodsIv = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'goodsIv'", LabelImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsNameTv'", TextView.class);
    target.goodsUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnitTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.scoreInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_score_info, "field 'scoreInfoTv'", TextView.class);
    target.saleOutRl = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'saleOutRl'", RelativeLayout.class);
    target.imageRl = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'imageRl'", RelativeLayout.class);
    target.promoteTv = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'promoteTv'", TextView.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'discountPriceTv'", TextView.class);
    // The field name discountTitle and the id tv_new_price_title do not match. This call is the
    // only link between them, so renaming either side means updating it here.
    target.discountTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_price_title, "field 'discountTitle'", TextView.class);
    target.discountUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'discountUnitTv'", TextView.class);
    target.newPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_new_price, "field 'newPriceLl'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsIv = null;
    target.goodsNameTv = null;
    target.goodsUnitTv = null;
    target.priceTv = null;
    target.scoreInfoTv = null;
    target.saleOutRl = null;
    target.imageRl = null;
    target.promoteTv = null;
    target.discountPriceTv = null;
    target.discountTitle = null;
    target.discountUnitTv = null;
    target.newPriceLl = null;

    this.target = null;
  }
}
