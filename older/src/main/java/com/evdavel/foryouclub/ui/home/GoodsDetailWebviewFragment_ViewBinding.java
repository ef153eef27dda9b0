/*
 * Butter Knife binding that finds the WebView and video player by id in the fragment's root view
 * and assigns them to its fields. unbind clears them again.
 */
package com.evdavel.foryouclub.ui.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.evdavel.foryouclub.R;
import com.evdavel.foryouclub.base.BaseFragment_ViewBinding;
import com.evdavel.foryouclub.ui.widget.ItemWebView;

public class GoodsDetailWebviewFragment_ViewBinding<T extends GoodsDetailWebviewFragment>
    extends BaseFragment_ViewBinding<T> {
  @UiThread
  public GoodsDetailWebviewFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Throws if the id is missing or the view has another type, so the layout must contain both
    // views.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ItemWebView.class);
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'jcVideoPlayerStandard'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    // Target is kept in a local variable so the fields can still be cleared after the base unbind
    // runs.
    T target = this.target;
    super.unbind();

    target.webView = null;
    target.jcVideoPlayerStandard = null;
  }
}
