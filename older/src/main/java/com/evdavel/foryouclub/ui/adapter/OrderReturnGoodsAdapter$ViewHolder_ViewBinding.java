/*
 * Binds the eleven child views of one return-goods list row to the fields of an
 * OrderReturnGoodsAdapter.ViewHolder, and later clears them. The constructor looks up each view by
 * resource id inside the row's root view and assigns it to the holder. unbind sets the same fields
 * back to null and drops the holder reference, so it can succeed only once per binding.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class OrderReturnGoodsAdapter$ViewHolder_ViewBinding<T extends OrderReturnGoodsAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null once unbind has run, which marks the binding
   * as cleared.
   */
  protected T target;

  @UiThread
  public OrderReturnGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has another class;
    // the quoted field name is used in that error message.
    target.goodsImgIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'goodsImgIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'nameTv'", TextView.class);
    target.scoreInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_score_info, "field 'scoreInfoTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'checkBox'", CheckBox.class);
    target.plusIv = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'plusIv'", ImageView.class);
    target.reduceIv = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'reduceIv'", ImageView.class);
    target.numEt = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'numEt'", EditText.class);
    target.oldPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'oldPriceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'numTv'", TextView.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImgIv = null;
    target.nameTv = null;
    target.scoreInfoTv = null;
    target.priceTv = null;
    target.checkBox = null;
    target.plusIv = null;
    target.reduceIv = null;
    target.numEt = null;
    target.oldPriceTv = null;
    target.numTv = null;
    target.llOperate = null;

    // Clearing the reference last lets the null check above catch repeat calls.
    this.target = null;
  }
}
