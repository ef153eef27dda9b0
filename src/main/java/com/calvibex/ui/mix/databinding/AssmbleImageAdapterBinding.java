/*
 * Binds a LinearLayout row to a rounded avatar image, a name TextView and a second ImageView.
 * inflate builds the tree from its layout resource and passes the root to bind. bind finds the
 * three children by id and stores them with the root. The first missing id ends binding with an
 * exception.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvibex.ui.mix.R;

public final class AssmbleImageAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This uses RoundedImageView from the roundedimageview library, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final RoundedImageView assembleHeadIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView regimentalCommander;

  private AssmbleImageAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView assembleHeadIv, @NonNull TextView nameTv,
      @NonNull ImageView regimentalCommander) {
    this.rootView = rootView;
    this.assembleHeadIv = assembleHeadIv;
    this.nameTv = nameTv;
    this.regimentalCommander = regimentalCommander;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssmbleImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssmbleImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the view is added to it below only on
    // request.
    View root = inflater.inflate(R.layout.assmble_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssmbleImageAdapterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.assembleHeadIv;
      // The generic lookup is assigned to RoundedImageView. A plain ImageView under this id throws
      // a ClassCastException here instead of being treated as missing.
      RoundedImageView assembleHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (assembleHeadIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.regimentalCommander;
      ImageView regimentalCommander = ViewBindings.findChildViewById(rootView, id);
      if (regimentalCommander == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The root must be a LinearLayout for
      // this cast.
      return new AssmbleImageAdapterBinding((LinearLayout) rootView, assembleHeadIv, nameTv,
          regimentalCommander);
    }
    // The name of the id that failed, for example nameTv when only the second lookup fails, is
    // placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
