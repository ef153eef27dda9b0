/*
 * Wraps the layout_close layout, whose root is a single ImageView with no child references to
 * resolve. Inflation delegates to bind, which only checks that the view is non-null and casts it.
 * getRoot then returns that ImageView.
 */
package com.calvibex.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvibex.ui.login.R;

import java.util.Objects;

public final class LayoutCloseBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutCloseBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloseBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root that is not an
    // ImageView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutCloseBinding((ImageView) rootView);
  }
}
