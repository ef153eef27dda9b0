/*
 * Holds typed references to the views of the activity_get_coupon layout, which has a
 * RelativeLayout root and ten required descendants. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each id under that root and either builds the binding or
 * throws, naming the first id it could not find. All fields are final and set once by the private
 * constructor, so a binding stays tied to one tree.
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

public final class ActivityGetCouponBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView couponTitle;

  /**
   * Typed as plain View, so callers must cast it themselves to use any subtype methods.
   */
  @NonNull
  public final View dialogView;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RecyclerView recyclerCoupon;

  @NonNull
  public final RecyclerView recyclerPromotion;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvDiscountExplain;

  @NonNull
  public final TextView tvPromotion;

  /**
   * Private, so instances come only from bind; it stores the references and does no lookup or
   * checking of its own.
   */
  private ActivityGetCouponBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomRl,
      @NonNull ImageView closeIv, @NonNull TextView couponTitle, @NonNull View dialogView,
      @NonNull LinearLayout llCoupon, @NonNull RecyclerView recyclerCoupon,
      @NonNull RecyclerView recyclerPromotion, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvDiscountExplain, @NonNull TextView tvPromotion) {
    this.rootView = rootView;
    this.bottomRl = bottomRl;
    this.closeIv = closeIv;
    this.couponTitle = couponTitle;
    this.dialogView = dialogView;
    this.llCoupon = llCoupon;
    this.recyclerCoupon = recyclerCoupon;
    this.recyclerPromotion = recyclerPromotion;
    this.titleRl = titleRl;
    this.tvDiscountExplain = tvDiscountExplain;
    this.tvPromotion = tvPromotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not turned into
    // LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only shapes LayoutParams and the
    // addView below does the attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // Lookups run in a fixed order and id holds the last one tried, so the first absent view in
    // this order is the one reported. For example, if close_iv is missing, the eight later ids are
    // never searched.
    missingId: {
      id = R.id.bottomRl;
      LinearLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.dialogView;
      View dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerCoupon;
      RecyclerView recyclerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerPromotion;
      RecyclerView recyclerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPromotion == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tvDiscountExplain;
      TextView tvDiscountExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountExplain == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityGetCouponBinding((RelativeLayout) rootView, bottomRl, closeIv, couponTitle,
          dialogView, llCoupon, recyclerCoupon, recyclerPromotion, titleRl, tvDiscountExplain,
          tvPromotion);
    }
    // Only a break reaches here, so id is the failed lookup's id, turned into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
