/*
 * Binds the dialog_home_adver layout, a RelativeLayout root holding two ImageViews, ivAdvert and
 * ivClose. inflate builds the tree and calls bind, which finds both images or throws a
 * NullPointerException naming the first one missing.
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

public final class DialogHomeAdverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivClose;

  private DialogHomeAdverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdvert,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.ivClose = ivClose;
  }

  /**
   * Returns RelativeLayout rather than View, as a covariant override of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeAdverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeAdverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Errors in the layout itself, such as an unknown view class, surface from this call before
    // bind runs.
    View root = inflater.inflate(R.layout.dialog_home_adver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeAdverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdvert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Both images were found at this point, and the layout's top element must also be a
      // RelativeLayout for the cast to succeed.
      return new DialogHomeAdverBinding((RelativeLayout) rootView, ivAdvert, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
