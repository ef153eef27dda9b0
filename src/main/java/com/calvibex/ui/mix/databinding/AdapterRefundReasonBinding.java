/*
 * Binds the adapter_refund_reason layout: a LinearLayout root holding one ImageView and one
 * TextView. inflate creates the tree, optionally adds it to a parent, and always delegates to
 * bind. bind resolves both children by id before calling the private constructor and throws naming
 * the first id it cannot find.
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

public final class AdapterRefundReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectedAdapterCouponIv;

  @NonNull
  public final TextView selectedAdapterCouponTv;

  private AdapterRefundReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectedAdapterCouponIv, @NonNull TextView selectedAdapterCouponTv) {
    this.rootView = rootView;
    this.selectedAdapterCouponIv = selectedAdapterCouponIv;
    this.selectedAdapterCouponTv = selectedAdapterCouponTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent true, the root gets the parent's layout params and
    // is then appended as a child. The binding is built from the inflated root in either case.
    View root = inflater.inflate(R.layout.adapter_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is searched for first and the TextView second. Example: if the ImageView
    // exists but the TextView does not, id already holds selected_adapter_coupon_tv when the break
    // runs, so that name is reported.
    missingId: {
      id = R.id.selected_adapter_coupon_iv;
      ImageView selectedAdapterCouponIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedAdapterCouponIv == null) {
        break missingId;
      }
      id = R.id.selected_adapter_coupon_tv;
      TextView selectedAdapterCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedAdapterCouponTv == null) {
        break missingId;
      }

      return new AdapterRefundReasonBinding((LinearLayout) rootView, selectedAdapterCouponIv,
          selectedAdapterCouponTv);
    }
    // getResourceName returns the full package:type/entry form of the id, and the exception is a
    // NullPointerException carrying it. An id with no resource name would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
