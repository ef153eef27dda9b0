/*
 * Wires the thirteen view fields of a GetCouponAdapter.ViewHolder to the views inside one inflated
 * card layout, and clears them again. The constructor finds each view by id under the source view
 * and stores it on the target holder. unbind nulls the same fields and drops the target reference.
 * A binding can be unbound only once: a second unbind throws because target is already null.
 */
package com.evdavel.foryouclub.ui.mine.card;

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
import com.evdavel.foryouclub.ui.widget.LoadingCustomView04;

public class GetCouponAdapter$ViewHolder_ViewBinding<T extends GetCouponAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public GetCouponAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing under source or the view is not of the given class. The layout must therefore
    // contain every one of these ids with a matching view type.
    target.rlTodayGetCard = Utils.findRequiredViewAsType(source, R.id.rl_today_get_card, "field 'rlTodayGetCard'", RelativeLayout.class);
    target.llTodayCardTop = Utils.findRequiredViewAsType(source, R.id.ll_today_card_top, "field 'llTodayCardTop'", LinearLayout.class);
    target.nvTodayCardImage = Utils.findRequiredViewAsType(source, R.id.nv_today_card_image, "field 'nvTodayCardImage'", ImageView.class);
    target.llTodayCard = Utils.findRequiredViewAsType(source, R.id.ll_today_card, "field 'llTodayCard'", LinearLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
    target.rlSaleProgress = Utils.findRequiredViewAsType(source, R.id.rl_sale_progress, "field 'rlSaleProgress'", RelativeLayout.class);
    target.tpSaleProgress = Utils.findRequiredViewAsType(source, R.id.tp_sale_progress, "field 'tpSaleProgress'", LoadingCustomView04.class);
    target.tvSaleProgress = Utils.findRequiredViewAsType(source, R.id.tv_sale_progress, "field 'tvSaleProgress'", TextView.class);
    // Bound as a TextView; onBindViewHolder sets its text, text colour and background.
    target.ivTodayCardBtn = Utils.findRequiredViewAsType(source, R.id.iv_today_card_btn, "field 'ivTodayCardBtn'", TextView.class);
    target.tvTodayCardContent = Utils.findRequiredViewAsType(source, R.id.tv_today_card_content, "field 'tvTodayCardContent'", TextView.class);
    target.ivIsSoldGet = Utils.findRequiredViewAsType(source, R.id.iv_is_sold_get, "field 'ivIsSoldGet'", ImageView.class);
    target.ivDescMore = Utils.findRequiredViewAsType(source, R.id.iv_desc_more, "field 'ivDescMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Catches a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the holder from keeping references to the item's views.
    target.rlTodayGetCard = null;
    target.llTodayCardTop = null;
    target.nvTodayCardImage = null;
    target.llTodayCard = null;
    target.tvCardName = null;
    target.tvCardTime = null;
    target.rlSaleProgress = null;
    target.tpSaleProgress = null;
    target.tvSaleProgress = null;
    target.ivTodayCardBtn = null;
    target.tvTodayCardContent = null;
    target.ivIsSoldGet = null;
    target.ivDescMore = null;

    // Cleared last, so the null check above fails on any later call.
    this.target = null;
  }
}
