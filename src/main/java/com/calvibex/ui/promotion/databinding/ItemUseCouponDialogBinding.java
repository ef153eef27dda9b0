/*
 * Binds the item_use_coupon_dialog layout, a LinearLayout root with an image and four text views.
 * Both inflate overloads inflate the layout and hand the root to bind. bind resolves the five
 * children in declaration order and creates the instance only when all are present. The first
 * missing child produces a NullPointerException carrying its resource name.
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

public final class ItemUseCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvUseTime;

  private ItemUseCouponDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponValue,
      @NonNull TextView tvThreshold, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCouponName = tvCouponName;
    this.tvCouponValue = tvCouponValue;
    this.tvThreshold = tvThreshold;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the method returns the inflated root; the optional parent
    // only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_use_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseCouponDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names exactly
    // the child that was not found, and no later lookup is attempted.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvThreshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // Runs only when all five views are non-null; casting rootView to LinearLayout throws
      // ClassCastException if bind was given another root type.
      return new ItemUseCouponDialogBinding((LinearLayout) rootView, ivCheck, tvCouponName,
          tvCouponValue, tvThreshold, tvUseTime);
    }
    // For example, if tvThreshold is absent, the three lookups before it succeeded and id is
    // R.id.tvThreshold, whose package-qualified name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
