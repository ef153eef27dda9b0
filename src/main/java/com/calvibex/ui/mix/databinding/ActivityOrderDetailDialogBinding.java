/*
 * Gives typed access to the views of the activity_order_detail_dialog layout. inflate creates the
 * RelativeLayout tree and passes its root to bind. bind resolves four children by id, treats the
 * root itself as rootRlGoods, and throws on the first missing child.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ActivityOrderDetailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final TextView couponTitle;

  /**
   * This is the same object as rootView. bind takes it from a cast of the root, not from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootRlGoods;

  @NonNull
  public final RelativeLayout titleRl;

  private ActivityOrderDetailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull RecyclerView couponRecyclerView,
      @NonNull TextView couponTitle, @NonNull RelativeLayout rootRlGoods,
      @NonNull RelativeLayout titleRl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.couponRecyclerView = couponRecyclerView;
    this.couponTitle = couponTitle;
    this.rootRlGoods = rootRlGoods;
    this.titleRl = titleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. attachToParent adds it manually
    // afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The three lookups before the root cast must succeed first. A missing close_iv,
    // coupon_recycler_view or coupon_title stops bind before the root's type is ever checked.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.coupon_recycler_view;
      RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // This cast sits between lookups. A non-RelativeLayout root throws ClassCastException here
      // even if title_rl would also be missing.
      RelativeLayout rootRlGoods = (RelativeLayout) rootView;

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and rootRlGoods end up holding the
      // same view.
      return new ActivityOrderDetailDialogBinding((RelativeLayout) rootView, closeIv,
          couponRecyclerView, couponTitle, rootRlGoods, titleRl);
    }
    // For example, if only title_rl is absent, the earlier lookups and the cast pass, id ends on
    // R.id.title_rl, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
