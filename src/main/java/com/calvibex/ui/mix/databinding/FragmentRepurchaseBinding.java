/*
 * Binds the fragment_repurchase layout, whose SmartRefreshLayout root wraps a single RecyclerView.
 * The inflate overloads build the view tree and hand its root to bind. bind finds the RecyclerView
 * by id, or throws a NullPointerException naming it.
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
import com.calvibex.ui.mix.R;

public final class FragmentRepurchaseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView commonRecyclerView;

  /**
   * Same object as the private root; bind takes both from one cast of rootView.
   */
  @NonNull
  public final SmartRefreshLayout commonRefreshLayout;

  private FragmentRepurchaseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView commonRecyclerView,
      @NonNull SmartRefreshLayout commonRefreshLayout) {
    this.rootView = rootView;
    this.commonRecyclerView = commonRecyclerView;
    this.commonRefreshLayout = commonRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams. Adding to parent happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_repurchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepurchaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.common_recycler_view;
      RecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so a root that is not a SmartRefreshLayout throws
      // ClassCastException here.
      SmartRefreshLayout commonRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentRepurchaseBinding((SmartRefreshLayout) rootView, commonRecyclerView,
          commonRefreshLayout);
    }
    // common_recycler_view is the only lookup, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
