/*
 * Binds the views of activity_point, a layout rooted in a RelativeLayout. The inflate overloads
 * build the tree and call bind, which checks four child ids in turn and throws on the first absent
 * one. couponRoot is not looked up: it is the root view itself, so couponRoot and getRoot return
 * the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ActivityPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView couponRecyclerView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout couponRoot;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * A RelativeLayout child found by id ll, distinct from the root.
   */
  @NonNull
  public final RelativeLayout ll;

  private ActivityPointBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView couponRecyclerView, @NonNull RelativeLayout couponRoot,
      @NonNull TextView couponTitle, @NonNull ImageView ivClose, @NonNull RelativeLayout ll) {
    this.rootView = rootView;
    this.couponRecyclerView = couponRecyclerView;
    this.couponRoot = couponRoot;
    this.couponTitle = couponTitle;
    this.ivClose = ivClose;
    this.ll = ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout root. Adding it to parent is a
    // separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup jumps past the return with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.coupon_recycler_view;
      RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      // Cast of the root, so a root of another type throws ClassCastException here;
      // couponRecyclerView has already been checked by then.
      RelativeLayout couponRoot = (RelativeLayout) rootView;

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      return new ActivityPointBinding((RelativeLayout) rootView, couponRecyclerView, couponRoot,
          couponTitle, ivClose, ll);
    }
    // Converts the failed id to its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
