/*
 * Holds typed references to the views of the activity_coupon_exchange_code layout so callers need
 * no id lookups of their own. Both inflate overloads build the view tree and pass it to bind,
 * which finds each required child by id and throws if any is absent; getRoot returns the top
 * LinearLayout.
 */
package com.calvibex.ui.promotion.databinding;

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

import com.calvibex.ui.promotion.R;

public final class ActivityCouponExchangeCodeBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the inflated root to LinearLayout, so any other root type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponCode;

  @NonNull
  public final ImageView ivVipCode;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponName;

  private ActivityCouponExchangeCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCouponCode, @NonNull ImageView ivVipCode,
      @NonNull TextView tvCouponCode, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.ivCouponCode = ivCouponCode;
    this.ivVipCode = ivVipCode;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to false the inflater returns the layout's own root instead of
    // parent, while still using parent to build layout params; attaching is done on the next line,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_exchange_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponExchangeCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that failed;
      // e.g. if ivCouponCode is found but ivVipCode is not, id is left at R.id.ivVipCode and the
      // exception names that id.
      id = R.id.ivCouponCode;
      ImageView ivCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCode == null) {
        break missingId;
      }

      id = R.id.ivVipCode;
      ImageView ivVipCode = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCode == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      return new ActivityCouponExchangeCodeBinding((LinearLayout) rootView, ivCouponCode, ivVipCode,
          tvCouponCode, tvCouponName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
