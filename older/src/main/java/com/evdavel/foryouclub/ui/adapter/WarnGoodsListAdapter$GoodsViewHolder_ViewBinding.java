/*
 * Wires a warn-goods row holder to the views of its inflated layout and later releases them. The
 * constructor looks up eleven child views of the source by id and stores each one in the matching
 * holder field. unbind sets those fields and the stored target back to null. The constructor must
 * run before the holder's fields are read, and unbind may run only once per binding.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.NetworkImageView;

public class WarnGoodsListAdapter$GoodsViewHolder_ViewBinding<T extends WarnGoodsListAdapter.GoodsViewHolder> implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public WarnGoodsListAdapter$GoodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all eleven ids with these view classes.
    target.rlLinearGoodsImg = Utils.findRequiredViewAsType(source, R.id.rl_linear_goods_img, "field 'rlLinearGoodsImg'", RelativeLayout.class);
    target.nvVipLikeGoodImg = Utils.findRequiredViewAsType(source, R.id.nv_vip_like_good_img, "field 'nvVipLikeGoodImg'", NetworkImageView.class);
    target.rlSaleOut = Utils.findRequiredViewAsType(source, R.id.rl_sale_out, "field 'rlSaleOut'", RelativeLayout.class);
    target.llLinearGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_linear_goods_info, "field 'llLinearGoodsInfo'", LinearLayout.class);
    target.tvVipLikeGoodName = Utils.findRequiredViewAsType(source, R.id.tv_vip_like_good_name, "field 'tvVipLikeGoodName'", TextView.class);
    target.rlGirdGoodPrice = Utils.findRequiredViewAsType(source, R.id.rl_gird_good_price, "field 'rlGirdGoodPrice'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.et_goods_num = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'et_goods_num'", EditText.class);
    target.iv_reduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'iv_reduce'", ImageView.class);
    target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
    target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the holder from keeping the row's views reachable after unbinding.
    target.rlLinearGoodsImg = null;
    target.nvVipLikeGoodImg = null;
    target.rlSaleOut = null;
    target.llLinearGoodsInfo = null;
    target.tvVipLikeGoodName = null;
    target.rlGirdGoodPrice = null;
    target.tv_tips = null;
    target.et_goods_num = null;
    target.iv_reduce = null;
    target.iv_plus = null;
    target.ll_operate = null;

    this.target = null;
  }
}
