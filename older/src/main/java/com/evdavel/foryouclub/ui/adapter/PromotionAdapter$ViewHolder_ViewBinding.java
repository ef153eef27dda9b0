/*
 * Connects the tag, content and arrow views of one promotion row to the fields of
 * PromotionAdapter.ViewHolder. unbind sets them back to null and works only once: a second call
 * throws IllegalStateException.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class PromotionAdapter$ViewHolder_ViewBinding<T extends PromotionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in the row layout with a view of the given class, or the lookup throws
    // IllegalStateException that names the field.
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tagTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'arrowIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tagTv = null;
    target.contentTv = null;
    target.arrowIv = null;

    // Clearing this makes any later unbind fail at the guard.
    this.target = null;
  }
}
