/*
 * Wraps the item_order_submit tree, a LinearLayout root holding a shop header, goods and service
 * rows, and a nested RecyclerView. Both inflate overloads end in bind. bind looks up eleven ids in
 * declaration order and builds the binding only when all are found. Otherwise it throws for the
 * first one missing. The public fields are final, so one binding always refers to the same view
 * instances for the life of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ItemOrderSubmitBinding implements ViewBinding {
  /**
   * Private root that getRoot returns as a LinearLayout. bind's cast enforces that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A nested list inside this item. bind only locates it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOrderGoods;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceOne;

  @NonNull
  public final TextView tvServiceTwo;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so bind is the only way in. Each argument has already been null-checked there.
   */
  private ItemOrderSubmitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShopLogo,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlOrderGoods, @NonNull RelativeLayout rlService,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvOrderTips, @NonNull TextView tvService,
      @NonNull TextView tvServiceOne, @NonNull TextView tvServiceTwo,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivShopLogo = ivShopLogo;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlOrderGoods = rlOrderGoods;
    this.rlService = rlService;
    this.tvGoodsNum = tvGoodsNum;
    this.tvOrderTips = tvOrderTips;
    this.tvService = tvService;
    this.tvServiceOne = tvServiceOne;
    this.tvServiceTwo = tvServiceTwo;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is left to addView below. A null
    // parent with attachToParent set to true reaches addView and fails.
    View root = inflater.inflate(R.layout.item_order_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The eleven lookups run in the order ivShopLogo, llTop, recyclerView, rlOrderGoods,
    // rlService, tvGoodsNum, tvOrderTips, tvService, tvServiceOne, tvServiceTwo, tvShopName. The
    // first null breaks out, so at most one id is ever reported even if several are absent.
    missingId: {
      id = R.id.ivShopLogo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.llTop;
      // The typed lookup also checks the view's class: a view with id llTop that is not a
      // LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlOrderGoods;
      RelativeLayout rlOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderGoods == null) {
        break missingId;
      }

      id = R.id.rlService;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvOrderTips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvServiceOne;
      TextView tvServiceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOne == null) {
        break missingId;
      }

      id = R.id.tvServiceTwo;
      TextView tvServiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTwo == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ItemOrderSubmitBinding((LinearLayout) rootView, ivShopLogo, llTop, recyclerView,
          rlOrderGoods, rlService, tvGoodsNum, tvOrderTips, tvService, tvServiceOne, tvServiceTwo,
          tvShopName);
    }
    // id still holds the failing lookup. For example, if only tvService is absent, the message
    // reads "Missing required view with ID: " followed by the package:id/tvService resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
