/*
 * Binds the image frame, image and quantity views of one order goods cell to an
 * OrderGoodsGirdAdapter.GoodsViewHolder. unbind clears them, and a second unbind throws.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class OrderGoodsGirdAdapter$GoodsViewHolder_ViewBinding<T extends OrderGoodsGirdAdapter.GoodsViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public OrderGoodsGirdAdapter$GoodsViewHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    // All three lookups are required: a missing id or a wrong view type throws while the holder is
    // being built.
    target.rlLinearGoodsImg = ((RelativeLayout)Utils.findRequiredViewAsType(view, R.id.rl_linear_goods_img, "field 'rlLinearGoodsImg'", RelativeLayout.class));
    target.mGoodImg = ((ImageView)Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'mGoodImg'", ImageView.class));
    target.nvVipLikeGoodNum = ((TextView)Utils.findRequiredViewAsType(view, R.id.nv_vip_like_good_num, "field 'nvVipLikeGoodNum'", TextView.class));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    OrderGoodsGirdAdapter.GoodsViewHolder holder = (OrderGoodsGirdAdapter.GoodsViewHolder)this.target;
    // A null target means this binding was already cleared.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder.rlLinearGoodsImg = null;
    holder.mGoodImg = null;
    holder.nvVipLikeGoodNum = null;
    this.target = null;
  }
}
