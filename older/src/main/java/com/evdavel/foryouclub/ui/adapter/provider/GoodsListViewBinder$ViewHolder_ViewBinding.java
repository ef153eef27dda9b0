/*
 * Fills the sixteen view fields of a goods list holder from its inflated layout and clears them
 * again. The constructor looks up each view by id in the source view, cast to the field's type.
 * unbind nulls every field and then the stored target. GoodsListViewBinder.ViewHolder creates this
 * binding through ButterKnife.bind and immediately sets layout params on the cover, the sold-out
 * overlay and the hot-sale icon, so those three lookups must succeed first.
 */
package com.evdavel.foryouclub.ui.adapter.provider;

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

public class GoodsListViewBinder$ViewHolder_ViewBinding<T extends GoodsListViewBinder.ViewHolder> implements Unbinder {
  /**
   * Becomes null after unbind, and that null makes a second unbind throw instead of passing
   * silently.
   */
  protected T target;

  @UiThread
  public GoodsListViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an exception naming the field. The layout
    // therefore has to provide all sixteen views, and the cover must be a LabelImageView.
    target.goodsCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'goodsCoverIv'", LabelImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.goodsUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnitTv'", TextView.class);
    target.scoreInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_score_info, "field 'scoreInfoTv'", TextView.class);
    target.jingleTv = Utils.findRequiredViewAsType(source, R.id.tv_jingle, "field 'jingleTv'", TextView.class);
    target.footerLl = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'footerLl'", LinearLayout.class);
    target.saleOutRl = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'saleOutRl'", RelativeLayout.class);
    target.promoteTv = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'promoteTv'", TextView.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'discountPriceTv'", TextView.class);
    target.discountTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_price_title, "field 'discountTitle'", TextView.class);
    target.discountUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'discountUnitTv'", TextView.class);
    target.newPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_new_price, "field 'newPriceLl'", LinearLayout.class);
    target.hotSaleIcon = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale, "field 'hotSaleIcon'", ImageView.class);
    target.ziying_icon = Utils.findRequiredViewAsType(source, R.id.goods_ziying_icon, "field 'ziying_icon'", TextView.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the holder no longer keeps the row views reachable once it is
    // unbound.
    target.goodsCoverIv = null;
    target.goodsNameTv = null;
    target.priceTv = null;
    target.goodsUnitTv = null;
    target.scoreInfoTv = null;
    target.jingleTv = null;
    target.footerLl = null;
    target.saleOutRl = null;
    target.promoteTv = null;
    target.discountPriceTv = null;
    target.discountTitle = null;
    target.discountUnitTv = null;
    target.newPriceLl = null;
    target.hotSaleIcon = null;
    target.ziying_icon = null;
    target.tvBiaoqian = null;

    // Cleared last, after the fields, so the guard above trips on any later call.
    this.target = null;
  }
}
