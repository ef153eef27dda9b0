/*
 * Binds the dialog_recharge_collect_coupon layout, whose root is a RelativeLayout, to five typed
 * child-view fields. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds ivClose, llRoot, recyclerView, tvReceive and tvTitle by ID in that order. The binding is
 * built only when all five exist; the first missing one ends the lookups with a
 * NullPointerException naming its resource.
 */
package com.calvibex.ui.commodity.databinding;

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

import com.calvibex.ui.commodity.R;

public final class DialogRechargeCollectCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view has been found, so the fields need no null checks of
   * their own.
   */
  private DialogRechargeCollectCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRoot, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvReceive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeCollectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeCollectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams and never attaches; attaching by hand
    // below keeps root as the layout's own RelativeLayout, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_recharge_collect_coupon, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeCollectCouponBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if ivClose and llRoot are found but recyclerView is not,
    // the break leaves id at R.id.recyclerView for the message below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new DialogRechargeCollectCouponBinding((RelativeLayout) rootView, ivClose, llRoot,
          recyclerView, tvReceive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
