/*
 * Connects a BaseActivity's status bar, toolbar and title fields to views in an inflated layout,
 * and later clears them again. Each id is looked up as optional, so a field stays null when the
 * layout lacks that id instead of failing.
 */
package com.evdavel.foryouclub.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdavel.foryouclub.R;

/**
 * Binds BaseActivity's optional status bar, toolbar and title views. A layout may lack any of them.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusBarView = Utils.findOptionalViewAsType(source, R.id.view_status_bar, "field 'statusBarView'", View.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind() may run only once per binding. It nulls this.target below, so a second call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusBarView = null;
    target.toolbar = null;
    target.titleTv = null;

    this.target = null;
  }
}
