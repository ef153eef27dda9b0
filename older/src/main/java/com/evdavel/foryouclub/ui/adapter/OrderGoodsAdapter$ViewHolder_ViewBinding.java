/*
 * Binds the views of one order goods row to an OrderGoodsAdapter.ViewHolder and later releases
 * them. The constructor finds each view by id and stores it on the holder, and unbind nulls the
 * same fields and the held target. A second unbind throws.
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
import com.evdavel.foryouclub.ui.widget.CartTagTextView;

public class OrderGoodsAdapter$ViewHolder_ViewBinding<T extends OrderGoodsAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public OrderGoodsAdapter$ViewHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    // Each required lookup throws if its id is missing from the row or the view has another type.
    target.goodsImgIv = ((ImageView)Utils.findRequiredViewAsType(view, R.id.iv_goods_img, "field 'goodsImgIv'", ImageView.class));
    // tv_goods_name must be a CartTagTextView in the row layout, because the holder calls its tag
    // method.
    target.nameTv = ((CartTagTextView)Utils.findRequiredViewAsType(view, R.id.tv_goods_name, "field 'nameTv'", CartTagTextView.class));
    target.scoreInfoTv = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_score_info, "field 'scoreInfoTv'", TextView.class));
    target.priceTv = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'priceTv'", TextView.class));
    target.oldPriceTv = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_old_price, "field 'oldPriceTv'", TextView.class));
    target.numTv = ((TextView)Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'numTv'", TextView.class));
    // Optional lookup: a row without tag_container leaves tagContainer null instead of throwing.
    target.tagContainer = ((LineFlowLayout)Utils.findOptionalViewAsType(view, R.id.tag_container, "field 'tagContainer'", LineFlowLayout.class));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    OrderGoodsAdapter.ViewHolder holder = (OrderGoodsAdapter.ViewHolder)this.target;
    // target is null only after an earlier unbind, so this catches a repeated call.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder.goodsImgIv = null;
    holder.nameTv = null;
    holder.scoreInfoTv = null;
    holder.priceTv = null;
    holder.oldPriceTv = null;
    holder.numTv = null;
    holder.tagContainer = null;
    this.target = null;
  }
}
