/*
 * Inflates or wraps the fragment_order layout and keeps typed references to its two RecyclerViews,
 * its StatueLayout and its SmartRefreshLayout root. Both inflate overloads end in bind. bind looks
 * up each required child by id in a fixed order and then builds the binding. If a child is absent,
 * it throws a NullPointerException naming the first one it could not find.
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

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same object that bind also stores in
   * refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatueLayout statueLayout;

  private FragmentOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView goodsRecyclerView, @NonNull RecyclerView orderRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatueLayout statueLayout) {
    this.rootView = rootView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.orderRecyclerView = orderRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statueLayout = statueLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so a
    // caller adding the view to a container later gets default sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets LayoutParams from it. Attaching, if asked for,
    // happens below, and then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderRecyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is not looked up: it is the root itself, cast, so a root of another
      // type throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.statue_layout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      return new FragmentOrderBinding((SmartRefreshLayout) rootView, goodsRecyclerView,
          orderRecyclerView, refreshLayout, statueLayout);
    }
    // id holds the lookup that failed first. For example, if statue_layout is missing, the message
    // ends in its package:id/statue_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
