/*
 * Gives typed access to the views of activity_my_collection, which has a RelativeLayout root.
 * inflate creates the view tree, and bind fills six fields from it by id lookup. bind throws on
 * the first id it cannot find, so a returned instance has every reference set.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.DragPointView;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.mix.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragPointView cartNum;

  @NonNull
  public final RelativeLayout cartRl;

  /**
   * There are two separate lists, under collection_recycler_view and goodsRecyclerView. Both must
   * be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * This view is looked up by the refreshLayout id, unlike the address screen, which uses
   * refresh_layout. The two ids are not interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatueLayout statueLayout;

  private ActivityMyCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull DragPointView cartNum, @NonNull RelativeLayout cartRl,
      @NonNull RecyclerView collectionRecyclerView, @NonNull RecyclerView goodsRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatueLayout statueLayout) {
    this.rootView = rootView;
    this.cartNum = cartNum;
    this.cartRl = cartRl;
    this.collectionRecyclerView = collectionRecyclerView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statueLayout = statueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached manually only when requested. bind
    // therefore receives the RelativeLayout root, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // There are six lookups in field order, and bind stops at the first null. Later ids are not
    // examined once one fails.
    missingId: {
      id = R.id.cart_num;
      DragPointView cartNum = ViewBindings.findChildViewById(rootView, id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.cartRl;
      RelativeLayout cartRl = ViewBindings.findChildViewById(rootView, id);
      if (cartRl == null) {
        break missingId;
      }

      id = R.id.collection_recycler_view;
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statue_layout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after all six lookups have
      // succeeded.
      return new ActivityMyCollectionBinding((RelativeLayout) rootView, cartNum, cartRl,
          collectionRecyclerView, goodsRecyclerView, refreshLayout, statueLayout);
    }
    // For example, if cart_num and cartRl resolve but collection_recycler_view does not, id still
    // holds R.id.collection_recycler_view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
