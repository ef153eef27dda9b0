/*
 * Binds the activity_web_view layout, whose root is itself a StatueLayout, together with an
 * X5WebView child found by ID. bind casts the root first, then looks up the web view and throws a
 * NullPointerException naming web_view if it is absent.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.StatueLayout;
import com.calvibex.common.widget.X5WebView;
import com.calvibex.ui.mix.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final StatueLayout rootView;

  /**
   * Same object as rootView; bind stores the one root view under both fields.
   */
  @NonNull
  public final StatueLayout statueLayout;

  @NonNull
  public final X5WebView webView;

  private ActivityWebViewBinding(@NonNull StatueLayout rootView,
      @NonNull StatueLayout statueLayout, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.statueLayout = statueLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public StatueLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params; attaching is done below by addView when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of another type fails with ClassCastException
    // before the web_view check runs.
    StatueLayout statueLayout = (StatueLayout) rootView;

    int id;
    missingId: {
      // This is the only lookup, so any NullPointerException from bind names web_view.
      id = R.id.web_view;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((StatueLayout) rootView, statueLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
