/*
 * Binds the adapter_bargain layout to ten children under a RelativeLayout root: one ImageView, one
 * RelativeLayout and eight text views. The inflate overloads build the tree and pass its root to
 * bind. bind looks the children up by ID in field order, assigning id before each lookup, and
 * calls the private constructor only after every child is found. A missing child stops binding at
 * once with a NullPointerException whose message carries that ID's resource name, so a returned
 * instance never has an absent view.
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

public final class AdapterBargainBinding implements ViewBinding {
  /**
   * Root of the item layout, exposed through getRoot; it is distinct from
   * adapterActivityCouponListOtherRl, which is a child found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adaPrice;

  @NonNull
  public final ImageView adapterActivityCouponListOtherIv;

  @NonNull
  public final TextView adapterActivityCouponListOtherReceiveImmediately;

  @NonNull
  public final RelativeLayout adapterActivityCouponListOtherRl;

  @NonNull
  public final TextView adapterActivityCouponListOtherTime;

  @NonNull
  public final TextView rightImmediateClick;

  @NonNull
  public final TextView rightImmediateUse;

  @NonNull
  public final TextView rightSelfSupport;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView tvGroupType;

  private AdapterBargainBinding(@NonNull RelativeLayout rootView, @NonNull TextView adaPrice,
      @NonNull ImageView adapterActivityCouponListOtherIv,
      @NonNull TextView adapterActivityCouponListOtherReceiveImmediately,
      @NonNull RelativeLayout adapterActivityCouponListOtherRl,
      @NonNull TextView adapterActivityCouponListOtherTime, @NonNull TextView rightImmediateClick,
      @NonNull TextView rightImmediateUse, @NonNull TextView rightSelfSupport,
      @NonNull TextView rightTitle, @NonNull TextView tvGroupType) {
    this.rootView = rootView;
    this.adaPrice = adaPrice;
    this.adapterActivityCouponListOtherIv = adapterActivityCouponListOtherIv;
    this.adapterActivityCouponListOtherReceiveImmediately = adapterActivityCouponListOtherReceiveImmediately;
    this.adapterActivityCouponListOtherRl = adapterActivityCouponListOtherRl;
    this.adapterActivityCouponListOtherTime = adapterActivityCouponListOtherTime;
    this.rightImmediateClick = rightImmediateClick;
    this.rightImmediateUse = rightImmediateUse;
    this.rightSelfSupport = rightSelfSupport;
    this.rightTitle = rightTitle;
    this.tvGroupType = tvGroupType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBargainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root manually keeps the layout params from
    // parent while attaching only when asked; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBargainBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name it; each step overwrites it
    // before searching.
    int id;
    // Labeled block: every failed lookup breaks out here to the exception below, skipping all
    // later lookups and the constructor.
    missingId: {
      id = R.id.ada_price;
      TextView adaPrice = ViewBindings.findChildViewById(rootView, id);
      if (adaPrice == null) {
        break missingId;
      }

      id = R.id.adapter_activity_coupon_list_other_iv;
      ImageView adapterActivityCouponListOtherIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterActivityCouponListOtherIv == null) {
        break missingId;
      }

      id = R.id.adapter_activity_coupon_list_other_receive_immediately;
      TextView adapterActivityCouponListOtherReceiveImmediately = ViewBindings.findChildViewById(rootView, id);
      if (adapterActivityCouponListOtherReceiveImmediately == null) {
        break missingId;
      }

      id = R.id.adapter_activity_coupon_list_other_rl;
      RelativeLayout adapterActivityCouponListOtherRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterActivityCouponListOtherRl == null) {
        break missingId;
      }

      id = R.id.adapter_activity_coupon_list_other_time;
      TextView adapterActivityCouponListOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterActivityCouponListOtherTime == null) {
        break missingId;
      }

      // From here on the text views are checked in field order, so when several are absent only
      // the first is reported.
      id = R.id.right_immediate_click;
      TextView rightImmediateClick = ViewBindings.findChildViewById(rootView, id);
      if (rightImmediateClick == null) {
        break missingId;
      }

      id = R.id.right_immediate_use;
      TextView rightImmediateUse = ViewBindings.findChildViewById(rootView, id);
      if (rightImmediateUse == null) {
        break missingId;
      }

      id = R.id.right_self_support;
      TextView rightSelfSupport = ViewBindings.findChildViewById(rootView, id);
      if (rightSelfSupport == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // Last lookup; if it fails, id holds R.id.tv_group_type, and all nine earlier views were
      // found.
      id = R.id.tv_group_type;
      TextView tvGroupType = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupType == null) {
        break missingId;
      }

      // All ten children exist here; casting the root to RelativeLayout throws ClassCastException
      // when the layout root is another type.
      return new AdapterBargainBinding((RelativeLayout) rootView, adaPrice,
          adapterActivityCouponListOtherIv, adapterActivityCouponListOtherReceiveImmediately,
          adapterActivityCouponListOtherRl, adapterActivityCouponListOtherTime,
          rightImmediateClick, rightImmediateUse, rightSelfSupport, rightTitle, tvGroupType);
    }
    // Reached only by a break; getResourceName converts the stored numeric ID into a readable
    // name, for example one ending in right_title when that view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
