/*
 * Holds typed references to the views of the item_grid_image layout, so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * delete icon, the picture and the duration text under that root, and either wraps them or throws
 * naming the first id it could not find. Callers may also call bind directly on a tree inflated
 * elsewhere. The root must be a SquareRelativeLayout because bind casts it.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.calvibex.ui.mix.R;

public final class ItemGridImageBinding implements ViewBinding {
  /**
   * Root of the tree that getRoot returns. It is private, so callers reach it only through that
   * accessor.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDuration;

  private ItemGridImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPic, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view. The child is added below only when asked, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path,
    // with id still holding the failing id. For example, if iv_pic is missing, the exception names
    // iv_pic and tv_duration is never searched.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemGridImageBinding((SquareRelativeLayout) rootView, ivDelete, ivPic,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
