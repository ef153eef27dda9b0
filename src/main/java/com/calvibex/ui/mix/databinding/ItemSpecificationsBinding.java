/*
 * Wraps the item_specifications tree: a LinearLayout root holding a TagLayout and a name label.
 * inflate builds the tree and calls bind, which looks up tag_layout and then tv_name. bind returns
 * the binding only when both exist, and throws naming the missing one otherwise.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.TagLayout;
import com.calvibex.ui.mix.R;

public final class ItemSpecificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the TagLayout widget, so the view with id tag_layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvName;

  private ItemSpecificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TagLayout tagLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // tag_layout is checked before tv_name, so when both are absent the message names tag_layout.
    missingId: {
      id = R.id.tag_layout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ItemSpecificationsBinding((LinearLayout) rootView, tagLayout, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
