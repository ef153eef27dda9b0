/*
 * Connects a BaseFragment's title and status bar fields to views in its inflated layout, and later
 * clears them. Both lookups are optional, so a missing id leaves that field null.
 */
package com.evdavel.foryouclub.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdavel.foryouclub.R;

/**
 * Binds BaseFragment's optional title and status bar views. A layout may lack either.
 */
public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.statusBarView = Utils.findOptionalViewAsType(source, R.id.view_status_bar, "field 'statusBarView'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind() the target is null, so a second call throws here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.statusBarView = null;

    this.target = null;
  }
}
