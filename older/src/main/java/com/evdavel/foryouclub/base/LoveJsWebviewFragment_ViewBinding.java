/*
 * Butter Knife binding for the fragment: the constructor looks up the WebView and its enclosing
 * layout by id and assigns them to the fragment's fields, and unbind clears both after the
 * superclass unbind.
 */
package com.evdavel.foryouclub.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.ScrollWebView;

public class LoveJsWebviewFragment_ViewBinding<T extends LoveJsWebviewFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public LoveJsWebviewFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'contentWebView'", ScrollWebView.class);
    target.llHomeWeb = Utils.findRequiredViewAsType(source, R.id.ll_homeWeb, "field 'llHomeWeb'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before super.unbind, then clears this class's own two fields
    // on it.
    T target = this.target;
    super.unbind();

    target.contentWebView = null;
    target.llHomeWeb = null;
  }
}
