/*
 * Attaches the two tag text views of a NewCartGoodsActTagAdapter.ViewHolder by layout id and
 * clears them again in unbind. Each lookup throws if the layout lacks the id, and a second unbind
 * throws because the target is already null.
 */
package com.evdavel.foryouclub.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class NewCartGoodsActTagAdapter$ViewHolder_ViewBinding<T extends NewCartGoodsActTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NewCartGoodsActTagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvTagText = Utils.findRequiredViewAsType(source, R.id.tv_tag_text, "field 'tvTagText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTag = null;
    target.tvTagText = null;

    this.target = null;
  }
}
