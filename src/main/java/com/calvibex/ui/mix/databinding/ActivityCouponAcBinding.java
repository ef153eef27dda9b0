/*
 * Binds the views of the activity_coupon_ac layout to typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes the new
 * root to bind. bind looks up four child views by id in a fixed order and builds the binding only
 * when every one is found; otherwise it throws, naming the first missing id. The layout root must
 * be a RelativeLayout, because bind casts it to that type.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.mix.R;

public final class ActivityCouponAcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commonRecyclerViewCoupon;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayoutCoupon;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final StatueLayout statueLayout;

  /**
   * Private, so every instance comes from bind, which passes only views it found under this same
   * root.
   */
  private ActivityCouponAcBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commonRecyclerViewCoupon,
      @NonNull SmartRefreshLayout commonRefreshLayoutCoupon, @NonNull ImageView ivClick,
      @NonNull StatueLayout statueLayout) {
    this.rootView = rootView;
    this.commonRecyclerViewCoupon = commonRecyclerViewCoupon;
    this.commonRefreshLayoutCoupon = commonRefreshLayoutCoupon;
    this.ivClick = ivClick;
    this.statueLayout = statueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while the
    // inflated view itself, not the parent, is returned and handed to bind. When attachToParent is
    // true, parent is dereferenced, so it must then be non-null.
    View root = inflater.inflate(R.layout.activity_coupon_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponAcBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // The labeled block lets each lookup leave at its first miss. For example, if ivClick is
      // absent, id stays R.id.ivClick, statue_layout is never searched, and control falls through
      // to the throw below.
      id = R.id.common_recycler_view_coupon;
      RecyclerView commonRecyclerViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerViewCoupon == null) {
        break missingId;
      }

      id = R.id.common_refresh_Layout_coupon;
      SmartRefreshLayout commonRefreshLayoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayoutCoupon == null) {
        break missingId;
      }

      id = R.id.ivClick;
      ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.statue_layout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityCouponAcBinding((RelativeLayout) rootView, commonRecyclerViewCoupon,
          commonRefreshLayoutCoupon, ivClick, statueLayout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/ivClick, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
