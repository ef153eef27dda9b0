/*
 * Wraps a single-image row layout: inflate builds the tree from the resource and passes its root
 * to bind. bind finds the one ImageView by id and stores it with the LinearLayout root. If that
 * child is absent, bind throws instead of returning.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class AdverAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineAdvertisement;

  private AdverAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineAdvertisement) {
    this.rootView = rootView;
    this.mineAdvertisement = mineAdvertisement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdverAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdverAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and only when
    // requested.
    View root = inflater.inflate(R.layout.adver_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdverAdapterLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mineAdvertisement;
      ImageView mineAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (mineAdvertisement == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; any other root class throws a ClassCastException.
      return new AdverAdapterLayoutBinding((LinearLayout) rootView, mineAdvertisement);
    }
    // Only one lookup exists here, so a failure always reports mineAdvertisement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
