/*
 * Binds one item_recharge_collect_coupon view tree, rooted at a LinearLayout, to its image view
 * and four text views. inflate builds the tree and hands its root to bind. bind looks up
 * ivReceived, tvCouponName, tvCouponValue, tvThreshold and tvUseTime by ID and constructs the
 * binding only if all five are present. A missing view stops the lookups and raises a
 * NullPointerException carrying the resource name of that ID.
 */
package com.calvibex.ui.commodity.databinding;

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

import com.calvibex.ui.commodity.R;

public final class ItemRechargeCollectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceived;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvUseTime;

  private ItemRechargeCollectCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceived, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponValue, @NonNull TextView tvThreshold, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.ivReceived = ivReceived;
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
  public static ItemRechargeCollectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root gets LayoutParams built for parent but is left unattached;
   * with true, parent must be non-null and the root is added with addView.
   */
  @NonNull
  public static ItemRechargeCollectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_collect_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a root inflated elsewhere, as long as it is a LinearLayout holding
   * all five IDs; otherwise the cast or a lookup throws.
   */
  @NonNull
  public static ItemRechargeCollectCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; a row missing both tvThreshold and
    // tvUseTime reports only tvThreshold, because that lookup comes first.
    missingId: {
      id = R.id.ivReceived;
      ImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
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

      return new ItemRechargeCollectCouponBinding((LinearLayout) rootView, ivReceived, tvCouponName,
          tvCouponValue, tvThreshold, tvUseTime);
    }
    // Reached only through a break, so id here is the ID of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
