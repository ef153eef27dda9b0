/*
 * Binds the nine views of one ForYouSelectionCardAdapter row into its ViewHolder fields when
 * ButterKnife.bind runs in the holder constructor. unbind later nulls the same fields and the
 * target. The constructor must run first, and a second unbind throws because the target is already
 * null.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class ForYouSelectionCardAdapter$ViewHolder_ViewBinding<T extends ForYouSelectionCardAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ForYouSelectionCardAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every view is required: a missing id or a view of the wrong class in the inflated row fails
    // here, with a message naming the field.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", LinearLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
    target.ivDescMore = Utils.findRequiredViewAsType(source, R.id.iv_desc_more, "field 'ivDescMore'", ImageView.class);
    target.tvCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_card_desc, "field 'tvCardDesc'", TextView.class);
    target.ivCardHeader = Utils.findRequiredViewAsType(source, R.id.iv_card_header, "field 'ivCardHeader'", ImageView.class);
    target.llCardMiddle = Utils.findRequiredViewAsType(source, R.id.ll_card_middle, "field 'llCardMiddle'", LinearLayout.class);
    target.ivCardRightUse = Utils.findRequiredViewAsType(source, R.id.iv_card_right_use, "field 'ivCardRightUse'", ImageView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target is the only record of an earlier unbind, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardView = null;
    target.tvCardName = null;
    target.tvCardTime = null;
    target.ivDescMore = null;
    target.tvCardDesc = null;
    target.ivCardHeader = null;
    target.llCardMiddle = null;
    target.ivCardRightUse = null;
    target.tvCardNum = null;

    // Releasing the holder means this binding no longer keeps the row's views reachable.
    this.target = null;
  }
}
