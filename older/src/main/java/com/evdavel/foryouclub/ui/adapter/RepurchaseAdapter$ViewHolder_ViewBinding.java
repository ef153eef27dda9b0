/*
 * Finds the ten views of a RepurchaseAdapter row by id, checks each one's type and assigns it to
 * the holder's fields; unbind sets every field back to null and releases the holder. The holder's
 * constructor reads default colors, drawable and visibility from these fields right after binding,
 * so all of them must be in place by then.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.library.flowlayout.LineFlowLayout;
import com.evdavel.foryouclub.R;

public class RepurchaseAdapter$ViewHolder_ViewBinding<T extends RepurchaseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RepurchaseAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.goodsNameTv = Utils.findRequiredViewAsType(view, R.id.tv_goods_name, "field 'goodsNameTv'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(view, R.id.cb_choose, "field 'checkBox'", CheckBox.class);
    target.goodsIv = Utils.findRequiredViewAsType(view, R.id.iv_goods, "field 'goodsIv'", ImageView.class);
    // numLimitTv is bound as a LineFlowLayout, not a TextView, so the row layout must hold that
    // type under tv_num_limit or the lookup fails.
    target.numLimitTv = Utils.findRequiredViewAsType(view, R.id.tv_num_limit, "field 'numLimitTv'", LineFlowLayout.class);
    target.tagTv = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tagTv'", TextView.class);
    target.realPriceTv = Utils.findRequiredViewAsType(view, R.id.tv_real_price, "field 'realPriceTv'", TextView.class);
    target.oldPriceTv = Utils.findRequiredViewAsType(view, R.id.tv_old_price, "field 'oldPriceTv'", TextView.class);
    target.stateRl = Utils.findRequiredViewAsType(view, R.id.rl_state, "field 'stateRl'", RelativeLayout.class);
    target.saleOutRl = Utils.findRequiredViewAsType(view, R.id.rl_sale_out, "field 'saleOutRl'", RelativeLayout.class);
    target.imageRl = Utils.findRequiredViewAsType(view, R.id.rl_image, "field 'imageRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsNameTv = null;
    target.checkBox = null;
    target.goodsIv = null;
    target.numLimitTv = null;
    target.tagTv = null;
    target.realPriceTv = null;
    target.oldPriceTv = null;
    target.stateRl = null;
    target.saleOutRl = null;
    target.imageRl = null;

    // Dropping the holder reference marks this binding as spent, which the check above relies on.
    this.target = null;
  }
}
