/*
 * Binds the activity_historical_order layout, whose root is a SmartRefreshLayout that wraps a
 * RecyclerView and a StatueLayout. bind looks up the two children by id and reuses the root itself
 * as the refresh-layout field. As a result, getRoot and mineRefreshLayoutOther return the same
 * object. If either child is missing, bind throws with that child's resource name.
 */
package com.calvibex.ui.mix.databinding;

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
import com.calvibex.ui.mix.R;

public final class ActivityHistoricalOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mineRecyclerViewOther;

  /**
   * Same instance as rootView; it is never searched for, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final SmartRefreshLayout mineRefreshLayoutOther;

  @NonNull
  public final StatueLayout statueLayout;

  private ActivityHistoricalOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mineRecyclerViewOther,
      @NonNull SmartRefreshLayout mineRefreshLayoutOther, @NonNull StatueLayout statueLayout) {
    this.rootView = rootView;
    this.mineRecyclerViewOther = mineRecyclerViewOther;
    this.mineRefreshLayoutOther = mineRefreshLayoutOther;
    this.statueLayout = statueLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes LayoutParams; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_historical_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricalOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.mine_recycler_view_other;
      RecyclerView mineRecyclerViewOther = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerViewOther == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, and a root of another type fails with
      // ClassCastException. id is left unchanged, so it still names the RecyclerView until the
      // next assignment.
      SmartRefreshLayout mineRefreshLayoutOther = (SmartRefreshLayout) rootView;

      id = R.id.statue_layout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      return new ActivityHistoricalOrderBinding((SmartRefreshLayout) rootView,
          mineRecyclerViewOther, mineRefreshLayoutOther, statueLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
