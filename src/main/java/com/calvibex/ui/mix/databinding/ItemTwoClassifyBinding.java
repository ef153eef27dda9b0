/*
 * Binds the item_two_classify layout to typed fields. The inflate methods build the view tree and
 * hand its root to bind. bind looks up the icon, the name text and a plain view by id, then wraps
 * them together with the root. The RelativeLayout root also serves as rlRoot, so both refer to one
 * object. A failed lookup ends in a NullPointerException that names the missing resource, and a
 * root of another type fails the cast.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ItemTwoClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  private ItemTwoClassifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTag,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than the parent. When attaching is requested, the
    // addView below does it.
    View root = inflater.inflate(R.layout.item_two_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoClassifyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // rlRoot is not looked up by id: it is the root itself, cast, so it is the same object
      // getRoot() returns and can never take the missing-id path.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemTwoClassifyBinding((RelativeLayout) rootView, ivTag, rlRoot, tvName, view);
    }
    // id still holds the last id tried, so the message names the first view missing in lookup
    // order: ivTag, then tv_name, then view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
