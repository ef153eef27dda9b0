/*
 * Binds the views of the activity_collect_bills layout to typed public fields, so callers can
 * reach them without repeated lookups. Both inflate overloads inflate that layout and end in bind,
 * and a caller can also hand an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and reaches the private constructor only once all eight
 * are found, so every public field of a built instance is non-null. The instance keeps no state
 * beyond these references and the LinearLayout root returned by getRoot.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.mix.R;

public final class ActivityCollectBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerLevel;

  @NonNull
  public final TextView shopCartBottomDiscount;

  @NonNull
  public final TextView shopCartBottomPrice;

  @NonNull
  public final TextView shopCartBottomRight;

  @NonNull
  public final RelativeLayout shopCartBottomRl;

  @NonNull
  public final StatueLayout statueLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null here.
   */
  private ActivityCollectBillsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull RecyclerView recyclerLevel, @NonNull TextView shopCartBottomDiscount,
      @NonNull TextView shopCartBottomPrice, @NonNull TextView shopCartBottomRight,
      @NonNull RelativeLayout shopCartBottomRl, @NonNull StatueLayout statueLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.recyclerLevel = recyclerLevel;
    this.shopCartBottomDiscount = shopCartBottomDiscount;
    this.shopCartBottomPrice = shopCartBottomPrice;
    this.shopCartBottomRight = shopCartBottomRight;
    this.shopCartBottomRl = shopCartBottomRl;
    this.statueLayout = statueLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the caller must add it to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false while parent is still passed, so the inflater can build layout
    // params for the root from parent and leave the adding to the step below. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_collect_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBillsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break carries exactly that id out. For
    // example, if mSmartRefreshLayout is absent, the first lookup passes, the second returns null,
    // the exception names mSmartRefreshLayout, and the later six ids are never checked.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerLevel;
      RecyclerView recyclerLevel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLevel == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_discount;
      TextView shopCartBottomDiscount = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomDiscount == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_price;
      TextView shopCartBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomPrice == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_right;
      TextView shopCartBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomRight == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_rl;
      RelativeLayout shopCartBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomRl == null) {
        break missingId;
      }

      id = R.id.statueLayout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityCollectBillsBinding((LinearLayout) rootView, mRecyclerView,
          mSmartRefreshLayout, recyclerLevel, shopCartBottomDiscount, shopCartBottomPrice,
          shopCartBottomRight, shopCartBottomRl, statueLayout);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and the method throws instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
