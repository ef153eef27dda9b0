/*
 * Binds a BaseJsWebviewFragment's web view and point view to views looked up by id in the source
 * view, after the superclass constructor runs, and sets both fields back to null on unbind.
 */
package com.evdavel.foryouclub.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.ScrollWebView;

public class BaseJsWebviewFragment_ViewBinding<T extends BaseJsWebviewFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public BaseJsWebviewFragment_ViewBinding(T target, View source) {
    super(target, source);

    // The lookup is required, so construction fails if the layout lacks this id.
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'contentWebView'", ScrollWebView.class);
    target.pointView = Utils.findRequiredView(source, R.id.point, "field 'pointView'");
  }

  @Override
  public void unbind() {
    // The local copy is read before super.unbind() runs, so the fields below are cleared through
    // it.
    T target = this.target;

    super.unbind();

    target.contentWebView = null;
    target.pointView = null;
  }
}
