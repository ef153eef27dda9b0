/*
 * Attaches the cart group row's views to the fields of a NewCartAdapter.ViewHolder and later
 * detaches them. The constructor runs when ButterKnife.bind is called on the holder and looks up
 * each field by its layout id. unbind undoes that by nulling the same fields. Only one unbind is
 * allowed per binding, since it also clears its own target reference.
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

public class NewCartAdapter$ViewHolder_ViewBinding<T extends NewCartAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields get filled; the constructor sets it and unbind clears it to null, which is
   * how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public NewCartAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the id is
    // missing the call throws, with the quoted field name in the error message, so the layout must
    // contain every id listed here.
    target.llYouhui = Utils.findRequiredViewAsType(source, R.id.ll_youhui, "field 'llYouhui'", RelativeLayout.class);
    target.tvYouhuiType = Utils.findRequiredViewAsType(source, R.id.tv_youhui_type, "field 'tvYouhuiType'", TextView.class);
    target.tvYouhuiText = Utils.findRequiredViewAsType(source, R.id.tv_youhui_text, "field 'tvYouhuiText'", TextView.class);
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

  /**
   * Subclasses that override this must call it, as CallSuper marks, so that the fields set here
   * are also cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row's views.
    target.llYouhui = null;
    target.tvYouhuiType = null;
    target.tvYouhuiText = null;
    target.cartRecyclerview = null;
    target.llMiaosha = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvYouhuiLink = null;
    target.ivCartActHeader = null;
    target.tvQuickClear = null;
    target.llMiaoshaTime = null;

    this.target = null;
  }
}
