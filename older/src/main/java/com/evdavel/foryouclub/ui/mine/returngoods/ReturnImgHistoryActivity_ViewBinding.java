/*
 * Finds the activity's recycler view and its two text views by id in the source view and stores
 * them in its fields, after the base binding's own lookups. unbind runs the base unbind first and
 * then sets all three fields back to null.
 */
package com.evdavel.foryouclub.ui.mine.returngoods;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;

/**
 * Binds ReturnImgHistoryActivity's views; written in the form of the generated bindings beside it.
 */
public class ReturnImgHistoryActivity_ViewBinding<T extends ReturnImgHistoryActivity> extends BaseActivity_ViewBinding<T> {

  @UiThread
  public ReturnImgHistoryActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing or the view has another type, so the activity's
    // layout must contain all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvWatchReason = Utils.findRequiredViewAsType(source, R.id.tv_watch_reason, "field 'tvWatchReason'", TextView.class);
    target.tvWatchRemark = Utils.findRequiredViewAsType(source, R.id.tv_watch_remark, "field 'tvWatchRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.tvWatchReason = null;
    target.tvWatchRemark = null;
  }
}
