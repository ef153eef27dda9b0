/*
 * Connects eight view fields of a CrazyDailyGoodsAdapter.ViewHolder to views found by id in one
 * row view, then clears them on unbind. The constructor fills all the fields and keeps the holder
 * in target. unbind nulls the same eight fields and then target, so it succeeds once per binding
 * object.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lid.lib.LabelImageView;
import com.evdavel.foryouclub.R;

public class CrazyDailyGoodsAdapter$ViewHolder_ViewBinding<T extends CrazyDailyGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CrazyDailyGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Uses the same goods image id as the category row, here read into goodsCoverIv; the view must
    // be a LabelImageView or the lookup throws.
    target.goodsCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'goodsCoverIv'", LabelImageView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'goodsNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.goodsUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'goodsUnitTv'", TextView.class);
    target.scoreInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_score_info, "field 'scoreInfoTv'", TextView.class);
    target.jingleTv = Utils.findRequiredViewAsType(source, R.id.tv_jingle, "field 'jingleTv'", TextView.class);
    target.hotSaleIcon = Utils.findRequiredViewAsType(source, R.id.iv_hot_sale, "field 'hotSaleIcon'", ImageView.class);
    target.ziying_icon = Utils.findRequiredViewAsType(source, R.id.goods_ziying_icon, "field 'ziying_icon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when target is already null, so a repeated unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsCoverIv = null;
    target.goodsNameTv = null;
    target.priceTv = null;
    target.goodsUnitTv = null;
    target.scoreInfoTv = null;
    target.jingleTv = null;
    target.hotSaleIcon = null;
    target.ziying_icon = null;

    this.target = null;
  }
}
