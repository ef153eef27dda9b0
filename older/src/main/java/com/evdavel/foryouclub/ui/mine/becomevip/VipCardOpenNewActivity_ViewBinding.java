/*
 * Connects VipCardOpenNewActivity to its layout. The title views, the WebView and the progress bar
 * are looked up by id and stored in the activity, and the back icon is wired to back through a
 * debouncing listener. unbind clears those fields and detaches the back listener; the back view is
 * kept in this binding only for that purpose.
 */
package com.evdavel.foryouclub.ui.mine.becomevip;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseActivity_ViewBinding;
import com.tencent.smtt.sdk.WebView;

public class VipCardOpenNewActivity_ViewBinding<T extends VipCardOpenNewActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public VipCardOpenNewActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.title_spinner, "field 'titleSpinner'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ic_vip_back, "field 'icVipBack' and method 'back'");
    target.icVipBack = Utils.castView(view, R.id.ic_vip_back, "field 'icVipBack'", ImageView.class);
    icVipBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The view with this id must be the X5 WebView class imported here; a platform WebView would
    // fail the type check and throw at binding.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mPB = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPB'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VipCardOpenNewActivity target = this.target;
    super.unbind();

    target.rlTitle = null;
    target.titleSpinner = null;
    target.icVipBack = null;
    target.mWebView = null;
    target.mPB = null;

    // Removing the listener drops its path back to the activity through target.
    icVipBackClickView.setOnClickListener(null);
    icVipBackClickView = null;
  }

  private View icVipBackClickView;
}
