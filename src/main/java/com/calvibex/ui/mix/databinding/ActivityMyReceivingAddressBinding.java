/*
 * Gives typed access to the views of activity_my_receiving_address, which has a LinearLayout root.
 * Either inflate overload hands the inflated root to bind. bind resolves five children by id in
 * field order and throws a NullPointerException naming the first one it cannot find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.mix.R;

public final class ActivityMyReceivingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child LinearLayout found by the ll_self_store id. It is a separate view from the
   * root, which has the same class.
   */
  @NonNull
  public final LinearLayout llSelfStore;

  @NonNull
  public final TextView mineCouponFinish;

  @NonNull
  public final RecyclerView mineRecyclerViewAddress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatueLayout statueLayout;

  private ActivityMyReceivingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelfStore, @NonNull TextView mineCouponFinish,
      @NonNull RecyclerView mineRecyclerViewAddress, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatueLayout statueLayout) {
    this.rootView = rootView;
    this.llSelfStore = llSelfStore;
    this.mineCouponFinish = mineCouponFinish;
    this.mineRecyclerViewAddress = mineRecyclerViewAddress;
    this.refreshLayout = refreshLayout;
    this.statueLayout = statueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReceivingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added manually if asked, so bind sees its own root.
    // Calling with attachToParent true and a null parent is not supported.
    View root = inflater.inflate(R.layout.activity_my_receiving_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReceivingAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // There are five lookups, and each null exits the block with id still set to the failed
    // lookup. A successful run reaches the constructor with every reference non-null.
    missingId: {
      id = R.id.ll_self_store;
      LinearLayout llSelfStore = ViewBindings.findChildViewById(rootView, id);
      if (llSelfStore == null) {
        break missingId;
      }

      id = R.id.mine_coupon_finish;
      TextView mineCouponFinish = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponFinish == null) {
        break missingId;
      }

      id = R.id.mine_recycler_view_address;
      RecyclerView mineRecyclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerViewAddress == null) {
        break missingId;
      }

      // This uses the refresh_layout id, which differs from the refreshLayout id used in the
      // collection binding. A layout that declares the other spelling fails here.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statue_layout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast happens only after all five children have been
      // found.
      return new ActivityMyReceivingAddressBinding((LinearLayout) rootView, llSelfStore,
          mineCouponFinish, mineRecyclerViewAddress, refreshLayout, statueLayout);
    }
    // For example, if everything up to mine_recycler_view_address resolves but refresh_layout is
    // missing, id holds R.id.refresh_layout, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
