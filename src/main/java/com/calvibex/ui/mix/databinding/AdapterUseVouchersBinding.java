/*
 * Binds the adapter_use_vouchers layout: a LinearLayout root with one ImageView and six TextViews.
 * inflate creates the tree, optionally attaches it, and always finishes in bind. bind resolves
 * every child by id in a fixed order, throwing on the first miss, and only then calls the private
 * constructor. The fields are therefore final and non-null for the life of the binding, and
 * getRoot returns the inflated root.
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

public final class AdapterUseVouchersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView in the layout; each other child field is a TextView.
   */
  @NonNull
  public final ImageView ivSelectCoupon;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvThreshold;

  /**
   * Private, so only bind creates instances. Parameters after rootView follow the order of the
   * lookups in bind, and the six TextView parameters can be swapped without a compile error.
   */
  private AdapterUseVouchersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectCoupon, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponTips,
      @NonNull TextView tvCouponValue, @NonNull TextView tvNum, @NonNull TextView tvThreshold) {
    this.rootView = rootView;
    this.ivSelectCoupon = ivSelectCoupon;
    this.tvCouponName = tvCouponName;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTips = tvCouponTips;
    this.tvCouponValue = tvCouponValue;
    this.tvNum = tvNum;
    this.tvThreshold = tvThreshold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUseVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUseVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_use_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUseVouchersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. Example: with ivSelectCoupon, tvCouponName and
    // tvCouponTime present but tvCouponTips absent, id is R.id.tvCouponTips at the break, and the
    // last three ids are never searched for.
    missingId: {
      id = R.id.ivSelectCoupon;
      ImageView ivSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCoupon == null) {
        break missingId;
      }
      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }
      id = R.id.tvCouponTime;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }
      id = R.id.tvCouponTips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }
      id = R.id.tvCouponValue;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }
      id = R.id.tvThreshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children are found, so a wrong root type shows
      // up as ClassCastException only in a layout whose children are all present.
      return new AdapterUseVouchersBinding((LinearLayout) rootView, ivSelectCoupon, tvCouponName,
          tvCouponTime, tvCouponTips, tvCouponValue, tvNum, tvThreshold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
