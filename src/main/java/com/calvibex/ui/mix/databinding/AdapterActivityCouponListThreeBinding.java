/*
 * Binds the adapter_activity_coupon_list_three layout, a RelativeLayout root with a single
 * tv_empty text view. inflate builds the tree and calls bind. bind throws a NullPointerException
 * naming tv_empty when that child is missing, and otherwise wraps both views.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class AdapterActivityCouponListThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  private AdapterActivityCouponListThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityCouponListThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityCouponListThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below when requested,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_activity_coupon_list_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityCouponListThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can only hold R.id.tv_empty when the error path runs.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; other root types throw ClassCastException.
      return new AdapterActivityCouponListThreeBinding((RelativeLayout) rootView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
