/*
 * Binds a FrameLayout layout to an image and a title TextView. inflate builds the tree from the
 * layout resource and hands the root to bind. bind finds the two children by id, stores them with
 * the root, and throws if either is absent.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class BannerItemDetailsTopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView textTitle;

  private BannerItemDetailsTopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemDetailsTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemDetailsTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from that parent without adding it.
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_item_details_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemDetailsTopLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // banner_image is checked first, so if both children are missing, the message names
    // banner_image.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This cast needs a FrameLayout root; any other root class throws a ClassCastException.
      return new BannerItemDetailsTopLayoutBinding((FrameLayout) rootView, bannerImage, textTitle);
    }
    // The failed id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
