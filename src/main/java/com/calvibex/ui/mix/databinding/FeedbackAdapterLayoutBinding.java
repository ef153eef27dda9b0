/*
 * Binds the feedback_adapter_layout item to its two images, a photo and a close icon, under a
 * RelativeLayout root. inflate creates the tree and bind looks up both ids, returning a binding
 * only when both exist and otherwise throwing a NullPointerException that names the absent one.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

/**
 * The references are final and set once, so the binding stays tied to the single tree it was built
 * from.
 */
public final class FeedbackAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedbackPhotoIv;

  @NonNull
  public final ImageView feedbackPhotoIvClose;

  private FeedbackAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedbackPhotoIv, @NonNull ImageView feedbackPhotoIvClose) {
    this.rootView = rootView;
    this.feedbackPhotoIv = feedbackPhotoIv;
    this.feedbackPhotoIvClose = feedbackPhotoIvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; false keeps the root detached until the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.feedback_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.feedback_photo_iv;
      ImageView feedbackPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhotoIv == null) {
        break missingId;
      }

      id = R.id.feedback_photo_iv_close;
      ImageView feedbackPhotoIvClose = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhotoIvClose == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new FeedbackAdapterLayoutBinding((RelativeLayout) rootView, feedbackPhotoIv,
          feedbackPhotoIvClose);
    }
    // If only feedback_photo_iv_close is absent, id holds its value and the message ends in
    // id/feedback_photo_iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
