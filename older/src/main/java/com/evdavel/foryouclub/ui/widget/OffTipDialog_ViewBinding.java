/*
 * Looks up OffTipDialog's tip text by id and attaches a debounced click listener to the close view
 * that calls close. unbind clears the field and the listener and then the target, so a second
 * unbind throws.
 */
package com.evdavel.foryouclub.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;

public class OffTipDialog_ViewBinding<T extends OffTipDialog> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the close listener.
   */
  private View view2131231550;

  @UiThread
  public OffTipDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
    view2131231550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so calling it again is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;

    view2131231550.setOnClickListener(null);
    view2131231550 = null;

    this.target = null;
  }
}
