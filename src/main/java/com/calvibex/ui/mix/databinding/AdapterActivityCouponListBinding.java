/*
 * Binds the adapter_activity_coupon_list layout: a LinearLayout root holding a plain View and an
 * ImageView, each found by ID. The inflate overloads build the tree and call bind. bind checks
 * coupon_view, then iv_coupon_title, and throws a NullPointerException naming the first one
 * missing.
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

public final class AdapterActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers that need a specific widget must cast it.
   */
  @NonNull
  public final View couponView;

  @NonNull
  public final ImageView ivCouponTitle;

  private AdapterActivityCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull View couponView, @NonNull ImageView ivCouponTitle) {
    this.rootView = rootView;
    this.couponView = couponView;
    this.ivCouponTitle = ivCouponTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true, parent must be non-null
    // because it is added to directly.
    View root = inflater.inflate(R.layout.adapter_activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_view;
      View couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.iv_coupon_title;
      ImageView ivCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponTitle == null) {
        break missingId;
      }

      // Both lookups have passed; the cast requires the layout's root to be a LinearLayout,
      // otherwise it throws ClassCastException.
      return new AdapterActivityCouponListBinding((LinearLayout) rootView, couponView,
          ivCouponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
