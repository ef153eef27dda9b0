/*
 * Fills the fragment's web view, marker view and layout container from the inflated view by
 * resource id, after the base binding has set up its own fields. unbind runs the base unbind and
 * then nulls these three fields.
 */
package com.evdavel.foryouclub.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.ui.widget.ScrollWebView;

public class HomeJsWebviewFragment_ViewBinding<T extends HomeJsWebviewFragment>
  extends BaseFragment_ViewBinding<T>
{
  @UiThread
  public HomeJsWebviewFragment_ViewBinding(T fragment, View view)
  {
    super(fragment, view);
    // Butter Knife's required lookups throw if the id is missing from the layout or the view has a
    // different type, so a layout change fails here at bind time.
    fragment.contentWebView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'contentWebView'", ScrollWebView.class);
    fragment.pointView = Utils.findRequiredView(view, R.id.point, "field 'pointView'");
    fragment.llHomeWeb = Utils.findRequiredViewAsType(view, R.id.ll_homeWeb, "field 'llHomeWeb'", RelativeLayout.class);
  }
  
  @Override
  public void unbind()
  {
    HomeJsWebviewFragment target = (HomeJsWebviewFragment)this.target;
    super.unbind();
    target.contentWebView = null;
    target.pointView = null;
    target.llHomeWeb = null;
  }
}
