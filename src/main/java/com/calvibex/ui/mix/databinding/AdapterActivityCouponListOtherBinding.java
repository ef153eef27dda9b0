/*
 * Binds the adapter_activity_coupon_list_other layout to six children under a LinearLayout root:
 * two images, a RelativeLayout and three text views. inflate creates the tree and calls bind,
 * which looks the children up one by one in a fixed order. It returns an instance only when all
 * six exist. The first absent ID ends binding with a NullPointerException carrying its resource
 * name, so the later lookups never run.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class AdapterActivityCouponListOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponPic;

  @NonNull
  public final ImageView ivReceiveStatus;

  @NonNull
  public final RelativeLayout rlRl;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvTag;

  private AdapterActivityCouponListOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCouponPic, @NonNull ImageView ivReceiveStatus,
      @NonNull RelativeLayout rlRl, @NonNull TextView tvBtn, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivCouponPic = ivCouponPic;
    this.ivReceiveStatus = ivReceiveStatus;
    this.rlRl = rlRl;
    this.tvBtn = tvBtn;
    this.tvCouponTitle = tvCouponTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityCouponListOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root takes no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityCouponListOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; attaching is done by addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.adapter_activity_coupon_list_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityCouponListOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first, so a break leaves id on the failing view. For example, with
    // rl_rl absent, id is R.id.rl_rl even though tv_btn and the later views were never checked.
    missingId: {
      id = R.id.iv_coupon_pic;
      ImageView ivCouponPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponPic == null) {
        break missingId;
      }

      id = R.id.iv_receive_status;
      ImageView ivReceiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveStatus == null) {
        break missingId;
      }

      id = R.id.rl_rl;
      RelativeLayout rlRl = ViewBindings.findChildViewById(rootView, id);
      if (rlRl == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, after
      // all six lookups have passed.
      return new AdapterActivityCouponListOtherBinding((LinearLayout) rootView, ivCouponPic,
          ivReceiveStatus, rlRl, tvBtn, tvCouponTitle, tvTag);
    }
    // Reachable only by a break from the labeled block above, so id holds the ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
