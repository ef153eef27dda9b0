/*
 * Wires the views of one DummyCardAdapter row to its ViewHolder fields and later clears them.
 * ButterKnife.bind in the ViewHolder constructor resolves this class from the holder's binary name
 * and calls the constructor, which looks up each view by id in the inflated row. unbind must come
 * after that and at most once, since it nulls every field and then the target reference.
 */
package com.evdavel.foryouclub.ui.adapter;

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

/**
 * T is kept generic so the same binding serves the holder or any subclass of it.
 */
public class DummyCardAdapter$ViewHolder_ViewBinding<T extends DummyCardAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DummyCardAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time with a message naming the field if the id is missing from the
    // row or the view is of another class, so the layout and the field types must stay in step.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", LinearLayout.class);
    target.ivCardHeader = Utils.findRequiredViewAsType(source, R.id.iv_card_header, "field 'ivCardHeader'", ImageView.class);
    target.llCardMiddle = Utils.findRequiredViewAsType(source, R.id.ll_card_middle, "field 'llCardMiddle'", LinearLayout.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
    target.ivCardRightUse = Utils.findRequiredViewAsType(source, R.id.iv_card_right_use, "field 'ivCardRightUse'", ImageView.class);
    target.ivDescMore = Utils.findRequiredViewAsType(source, R.id.iv_desc_more, "field 'ivDescMore'", ImageView.class);
    target.llCodeCopy = Utils.findRequiredViewAsType(source, R.id.ll_code_copy, "field 'llCodeCopy'", LinearLayout.class);
    target.tvCardCode = Utils.findRequiredViewAsType(source, R.id.tv_card_code, "field 'tvCardCode'", TextView.class);
    target.tvCodeCopy = Utils.findRequiredViewAsType(source, R.id.tv_code_copy, "field 'tvCodeCopy'", TextView.class);
    target.tvCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_card_desc, "field 'tvCardDesc'", TextView.class);
    target.rlCardcopy = Utils.findRequiredViewAsType(source, R.id.rl_card_copy, "field 'rlCardcopy'", RelativeLayout.class);
    target.llCardDesc = Utils.findRequiredViewAsType(source, R.id.ll_card_desc, "field 'llCardDesc'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // The nulled target is the only record of an earlier unbind, so a second call throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardView = null;
    target.ivCardHeader = null;
    target.llCardMiddle = null;
    target.tvCardName = null;
    target.tvCardTime = null;
    target.ivCardRightUse = null;
    target.ivDescMore = null;
    target.llCodeCopy = null;
    target.tvCardCode = null;
    target.tvCodeCopy = null;
    target.tvCardDesc = null;
    target.rlCardcopy = null;
    target.llCardDesc = null;

    this.target = null;
  }
}
