/*
 * Gives typed access to the views of the activity_logistics_package layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child, stops at the
 * first one that is missing, and otherwise builds the binding. bind can also wrap a view that was
 * inflated somewhere else.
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

public final class ActivityLogisticsPackageBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView. bind casts the root to this type instead of looking it up
   * by id, so this field and getRoot return one view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatueLayout statueLayout;

  private ActivityLogisticsPackageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StatueLayout statueLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statueLayout = statueLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand afterwards, so bind gets
    // the layout's own root and not the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_logistics_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a SmartRefreshLayout. Otherwise this cast throws
      // ClassCastException before statue_layout is checked.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.statue_layout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      return new ActivityLogisticsPackageBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout, statueLayout);
    }
    // id still holds the lookup that failed. For example, if recyclerView resolves but
    // statue_layout does not, the message names statue_layout, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
