/*
 * Binds a share row whose LinearLayout root holds a required ImageView and TextView. inflate
 * builds the row from share_adapter_layout and passes it to bind. bind checks the two ids in order
 * inside a labeled block, and the first one not found ends in a NullPointerException with its
 * resource name.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ShareAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineShareIv;

  @NonNull
  public final TextView mineShareTv;

  private ShareAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView mineShareIv,
      @NonNull TextView mineShareTv) {
    this.rootView = rootView;
    this.mineShareIv = mineShareIv;
    this.mineShareTv = mineShareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row root as the return value. Attachment follows only when asked, and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.share_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAdapterLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The image is checked first, so if both views are missing, mine_share_iv is the one
      // reported.
      id = R.id.mine_share_iv;
      ImageView mineShareIv = ViewBindings.findChildViewById(rootView, id);
      if (mineShareIv == null) {
        break missingId;
      }

      id = R.id.mine_share_tv;
      TextView mineShareTv = ViewBindings.findChildViewById(rootView, id);
      if (mineShareTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ShareAdapterLayoutBinding((LinearLayout) rootView, mineShareIv, mineShareTv);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
