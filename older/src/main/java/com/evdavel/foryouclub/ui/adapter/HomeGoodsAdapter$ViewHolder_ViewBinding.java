/*
 * Looks up the fifteen views of a HomeGoodsAdapter.ViewHolder in its row view and writes each into
 * the matching holder field. The constructor does the lookups, and unbind clears every field and
 * then the target reference. After unbind the holder no longer references these views, and a
 * second call fails.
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
import com.evdavel.foryouclub.R;
import com.lid.lib.LabelImageView;

/**
 * Binds HomeGoodsAdapter.ViewHolder's views; written in the form of the generated bindings beside
 * it.
 */
public class HomeGoodsAdapter$ViewHolder_ViewBinding<T extends HomeGoodsAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already released.
   */
  protected T target;

  /**
   * Marked for the UI thread, because it reads views from the row hierarchy.
   */
  @UiThread
  public HomeGoodsAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or refers to a different view type.
    // goodsIv must be a LabelImageView.
    target.goodsIv = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'goodsIv'", LabelImageView.class);
    target.imageRl = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'imageRl'", RelativeLayout.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsNameTv'", TextView.class);
    target.scoreInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_score_info, "field 'scoreInfoTv'", TextView.class);
    target.promoteTv = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'promoteTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.goodsUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnitTv'", TextView.class);
    target.saleOutRl = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'saleOutRl'", RelativeLayout.class);
    // The field memberOldPrice is bound to the goods_member_price id. The field name and the id
    // differ, so a change to either must keep this pairing.
    target.memberOldPrice = Utils.findRequiredViewAsType(source, R.id.goods_member_price, "field 'memberOldPrice'", TextView.class);
    target.memberPriceIcon = Utils.findRequiredViewAsType(source, R.id.goods_member_icon, "field 'memberPriceIcon'", ImageView.class);
    target.newPriceLl = Utils.findRequiredViewAsType(source, R.id.ll_new_price, "field 'newPriceLl'", LinearLayout.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'discountPriceTv'", TextView.class);
    target.discountUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_discount_unit, "field 'discountUnitTv'", TextView.class);
    // ziying_icon is a TextView despite its name, so the layout must declare a TextView for this
    // id.
    target.ziying_icon = Utils.findRequiredViewAsType(source, R.id.goods_ziying_icon, "field 'ziying_icon'", TextView.class);
    target.discountTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_price_title, "field 'discountTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here. A field added to the constructor also
    // needs a line here.
    target.goodsIv = null;
    target.imageRl = null;
    target.goodsNameTv = null;
    target.scoreInfoTv = null;
    target.promoteTv = null;
    target.priceTv = null;
    target.goodsUnitTv = null;
    target.saleOutRl = null;
    target.memberOldPrice = null;
    target.memberPriceIcon = null;
    target.newPriceLl = null;
    target.discountPriceTv = null;
    target.discountUnitTv = null;
    target.ziying_icon = null;
    target.discountTitle = null;

    // Done last, so the null check above stops any repeat call.
    this.target = null;
  }
}
