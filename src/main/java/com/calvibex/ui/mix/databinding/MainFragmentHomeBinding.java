/*
 * Binds main_fragment_home, whose root is a StatueLayout containing a SmartRefreshLayout and an
 * X5WebView. inflate builds the tree, and bind looks up the refresh layout and the web view. The
 * root is exposed both through getRoot() and through the statueLayout field, which hold the same
 * object.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.common.widget.X5WebView;
import com.calvibex.ui.mix.R;

public final class MainFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final StatueLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatueLayout statueLayout;

  @NonNull
  public final X5WebView webView;

  private MainFragmentHomeBinding(@NonNull StatueLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatueLayout statueLayout,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.statueLayout = statueLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public StatueLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built with attachToRoot false, so the StatueLayout root is returned and parent
    // only supplies layout params. Attaching, if asked for, happens afterwards.
    View root = inflater.inflate(R.layout.main_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // statueLayout is the root cast, so it needs no id and cannot be missing. The cast fails
      // with ClassCastException if the root is of another type.
      StatueLayout statueLayout = (StatueLayout) rootView;

      id = R.id.web_view;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MainFragmentHomeBinding((StatueLayout) rootView, refreshLayout, statueLayout,
          webView);
    }
    // Only refresh_layout and web_view can reach here, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
