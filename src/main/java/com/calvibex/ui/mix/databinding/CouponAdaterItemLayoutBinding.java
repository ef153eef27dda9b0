/*
 * Binds coupon_adater_item_layout: a RelativeLayout root with four found children, plus rootRl,
 * which is the root itself. inflate passes the inflated root to bind. bind checks iv_right,
 * ivVipTag, self_support_tv and title_adapter_coupon in that order and throws NullPointerException
 * naming the first absent id.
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

@SuppressWarnings("all")
public final class CouponAdaterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * The same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final TextView selfSupportTv;

  @NonNull
  public final TextView titleAdapterCoupon;

  private CouponAdaterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRight, @NonNull ImageView ivVipTag, @NonNull RelativeLayout rootRl,
      @NonNull TextView selfSupportTv, @NonNull TextView titleAdapterCoupon) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivVipTag = ivVipTag;
    this.rootRl = rootRl;
    this.selfSupportTv = selfSupportTv;
    this.titleAdapterCoupon = titleAdapterCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponAdaterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponAdaterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not parent; adding to parent is done
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.coupon_adater_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponAdaterItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, break out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivVipTag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      // No lookup for rootRl: the root cast cannot come back missing, so rootRl is never the id
      // reported; a root that is not a RelativeLayout throws ClassCastException here, before
      // self_support_tv is checked.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.self_support_tv;
      TextView selfSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (selfSupportTv == null) {
        break missingId;
      }

      id = R.id.title_adapter_coupon;
      TextView titleAdapterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (titleAdapterCoupon == null) {
        break missingId;
      }

      // The root is cast again for the first argument; both casts give the same reference, so
      // rootRl and getRoot are identical.
      return new CouponAdaterItemLayoutBinding((RelativeLayout) rootView, ivRight, ivVipTag,
          rootRl, selfSupportTv, titleAdapterCoupon);
    }
    // Example: if every child but title_adapter_coupon exists, id holds R.id.title_adapter_coupon
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
