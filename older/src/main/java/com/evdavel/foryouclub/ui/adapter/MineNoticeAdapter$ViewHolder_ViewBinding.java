/*
 * Fills the three notice text fields of a MineNoticeAdapter row holder from its inflated view, and
 * unbind clears them again; the target reference doubles as the flag that the bindings are still
 * live.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class MineNoticeAdapter$ViewHolder_ViewBinding<T extends MineNoticeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineNoticeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is absent from the row or the
    // view found is not a TextView.
    target.tvMineNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_mine_notice_title, "field 'tvMineNoticeTitle'", TextView.class);
    target.tvMineNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_notice_content, "field 'tvMineNoticeContent'", TextView.class);
    target.tvMineNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_mine_notice_time, "field 'tvMineNoticeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMineNoticeTitle = null;
    target.tvMineNoticeContent = null;
    target.tvMineNoticeTime = null;

    this.target = null;
  }
}
