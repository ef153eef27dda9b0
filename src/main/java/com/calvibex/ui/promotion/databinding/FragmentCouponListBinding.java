/*
 * Binds the fragment_coupon_list layout: a StatueLayout root holding a SmartRefreshLayout and a
 * RecyclerView. bind searches for the RecyclerView and then the refresh layout, throwing with the
 * first missing id. It reuses the root itself as the statueLayout field.
 */
package com.calvibex.ui.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.promotion.R;

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final StatueLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView, taken from the root by a cast and never by lookup.
   */
  @NonNull
  public final StatueLayout statueLayout;

  private FragmentCouponListBinding(@NonNull StatueLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatueLayout statueLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statueLayout = statueLayout;
  }

  @Override
  @NonNull
  public StatueLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Only recyclerView and refreshLayout can cause a break; e.g. if refreshLayout is absent, id
      // holds R.id.refreshLayout and the message names it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Unlike ActivityCouponListBinding, the root cast here comes after the lookups, so a missing
      // child is reported before a wrong root type would raise ClassCastException.
      StatueLayout statueLayout = (StatueLayout) rootView;

      return new FragmentCouponListBinding((StatueLayout) rootView, recyclerView, refreshLayout,
          statueLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
