/*
 * Binds activity_classify, whose only bound view is its FrameLayout root, serving both as root and
 * as fragmentContainer. bind performs no child lookups, so it cannot fail on a missing id. It only
 * rejects a null root and casts it to FrameLayout.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvibex.ui.mix.R;

public final class ActivityClassifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityClassifyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below, which accept null, and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so fragmentContainer and getRoot return the same object.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityClassifyBinding((FrameLayout) rootView, fragmentContainer);
  }
}
