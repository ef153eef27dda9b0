/*
 * Binds the views of one order-detail goods row to an OrderDetailGoodsAdapter.ViewHolder and later
 * releases them. The constructor finds each view by id in the row and stores it on the holder.
 * unbind nulls those same fields and drops the holder, so each binding can be cleared once.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;

public class OrderDetailGoodsAdapter$ViewHolder_ViewBinding<T extends OrderDetailGoodsAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public OrderDetailGoodsAdapter$ViewHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    // A required lookup throws if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.goodsImgIv = ((ImageView)Utils.findRequiredViewAsType(view, R.id.iv_goods_img, "field 'goodsImgIv'", ImageView.class));
    target.nameTv = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_goods_name, "field 'nameTv'", TextView.class));
    target.priceTv = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'priceTv'", TextView.class));
    target.numTv = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'numTv'", TextView.class));
    target.tv_touse = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_touse, "field 'tv_touse'", TextView.class));
    // tag_container is looked up as optional, so a row without it leaves tagContainer null instead
    // of failing.
    target.tagContainer = ((LineFlowLayout)Utils.findOptionalViewAsType(view, R.id.tag_container, "field 'tagContainer'", LineFlowLayout.class));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    OrderDetailGoodsAdapter.ViewHolder holder = (OrderDetailGoodsAdapter.ViewHolder)this.target;
    // A second unbind finds target already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder.goodsImgIv = null;
    holder.nameTv = null;
    holder.priceTv = null;
    holder.numTv = null;
    holder.tv_touse = null;
    holder.tagContainer = null;
    this.target = null;
  }
}
