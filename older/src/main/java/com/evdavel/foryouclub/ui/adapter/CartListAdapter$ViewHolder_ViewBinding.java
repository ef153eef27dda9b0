/*
 * Binds the view fields of a cart-group row holder to the views in its inflated layout, and clears
 * them again. The constructor looks up each view by id, casts it to the field's type and stores it
 * in the target. unbind() sets the same fields to null and drops the target. A second unbind()
 * therefore throws instead of running twice.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class CartListAdapter$ViewHolder_ViewBinding<T extends CartListAdapter.ViewHolder> implements Unbinder {
  /**
   * Held from construction until unbind(); a null value means the bindings have already been
   * cleared.
   */
  protected T target;

  @UiThread
  public CartListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and uses the quoted description in the error message.
    target.llYouhui = Utils.findRequiredViewAsType(source, R.id.ll_youhui, "field 'llYouhui'", RelativeLayout.class);
    target.tvYouhuiType = Utils.findRequiredViewAsType(source, R.id.tv_youhui_type, "field 'tvYouhuiType'", TextView.class);
    target.tvYouhuiText = Utils.findRequiredViewAsType(source, R.id.tv_youhui_text, "field 'tvYouhuiText'", TextView.class);
    target.buy_more_cart_list = Utils.findRequiredViewAsType(source, R.id.buy_more_cart_list, "field 'buy_more_cart_list'", RecyclerView.class);
    target.cartRecyclerview = Utils.findRequiredViewAsType(source, R.id.cart_recyclerview, "field 'cartRecyclerview'", RecyclerView.class);
    target.llMiaosha = Utils.findRequiredViewAsType(source, R.id.ll_miaosha, "field 'llMiaosha'", LinearLayout.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvYouhuiLink = Utils.findRequiredViewAsType(source, R.id.tv_youhui_link, "field 'tvYouhuiLink'", TextView.class);
    target.ivCartActHeader = Utils.findRequiredViewAsType(source, R.id.iv_cart_act_header, "field 'ivCartActHeader'", ImageView.class);
    target.tvQuickClear = Utils.findRequiredViewAsType(source, R.id.tv_quick_clear, "field 'tvQuickClear'", TextView.class);
    target.llMiaoshaTime = Utils.findRequiredViewAsType(source, R.id.ll_miaosha_time, "field 'llMiaoshaTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), because the first one nulled the target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llYouhui = null;
    target.tvYouhuiType = null;
    target.tvYouhuiText = null;
    target.buy_more_cart_list = null;
    target.cartRecyclerview = null;
    target.llMiaosha = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvYouhuiLink = null;
    target.ivCartActHeader = null;
    target.tvQuickClear = null;
    target.llMiaoshaTime = null;

    // Clearing the reference is what lets the null check above detect a repeated call.
    this.target = null;
  }
}
