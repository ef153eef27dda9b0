/*
 * Binds image_adapter_layout, a RelativeLayout holding one ImageView. Either inflate overload
 * builds the tree, and bind then resolves the ImageView by id.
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

public final class ImageAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineImageIv;

  private ImageAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mineImageIv) {
    this.rootView = rootView;
    this.mineImageIv = mineImageIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root matching LayoutParams. It is attached below only if asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.image_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdapterLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The only lookup, so a failure always reports mine_image_iv.
      id = R.id.mine_image_iv;
      ImageView mineImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mineImageIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ImageAdapterLayoutBinding((RelativeLayout) rootView, mineImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
