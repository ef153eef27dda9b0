/*
 * Binds the activity_use_vouchers layout to a TextView and a RecyclerView under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind checks both children
 * in order and builds the instance only when both exist; otherwise it throws a
 * NullPointerException carrying the missing ID's resource name.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ActivityUseVouchersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponFinish;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityUseVouchersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponFinish, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.couponFinish = couponFinish;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_use_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseVouchersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_finish;
      TextView couponFinish = ViewBindings.findChildViewById(rootView, id);
      if (couponFinish == null) {
        break missingId;
      }

      // Reached only after coupon_finish was found; if this lookup fails, id now holds
      // R.id.recyclerView and that name goes into the exception.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityUseVouchersBinding((LinearLayout) rootView, couponFinish, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
