/*
 * Gives typed, final references to the views of the activity_recharge layout, whose root must be a
 * NestedScrollView. Either inflate overload turns the layout into a view tree and hands its root
 * to bind. bind looks up sixteen child views by ID in a fixed order and passes them, with the cast
 * root, to the private constructor. No instance is built unless every lookup succeeds, so each
 * public field is non-null for the binding's whole life. The fields are final and set once, so a
 * binding stays tied to the one view tree it was made from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.MarqueeTextView;
import com.calvibex.base.widget.MobileEditText;
import com.calvibex.ui.commodity.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MobileEditText editPhone;

  @NonNull
  public final ImageView ivClosePhone;

  @NonNull
  public final RelativeLayout llReceiveCoupon;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final LinearLayout rlUseCoupon;

  @NonNull
  public final TextView tvCommonProblem;

  @NonNull
  public final TextView tvOperators;

  @NonNull
  public final TextView tvReceiveCoupon;

  @NonNull
  public final TextView tvReceiveCouponTitle;

  @NonNull
  public final TextView tvRechargeExplain;

  @NonNull
  public final TextView tvRechargeRecord;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSure;

  /**
   * Declared as the project's MarqueeTextView, so the view with this ID must be that class or a
   * subclass, or bind fails at the assignment.
   */
  @NonNull
  public final MarqueeTextView tvTips;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself does no null checks.
   */
  private ActivityRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull MobileEditText editPhone, @NonNull ImageView ivClosePhone,
      @NonNull RelativeLayout llReceiveCoupon, @NonNull LinearLayout llTips,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPhone,
      @NonNull LinearLayout rlUseCoupon, @NonNull TextView tvCommonProblem,
      @NonNull TextView tvOperators, @NonNull TextView tvReceiveCoupon,
      @NonNull TextView tvReceiveCouponTitle, @NonNull TextView tvRechargeExplain,
      @NonNull TextView tvRechargeRecord, @NonNull TextView tvSelectCoupon,
      @NonNull TextView tvSure, @NonNull MarqueeTextView tvTips) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.ivClosePhone = ivClosePhone;
    this.llReceiveCoupon = llReceiveCoupon;
    this.llTips = llTips;
    this.recyclerView = recyclerView;
    this.rlPhone = rlPhone;
    this.rlUseCoupon = rlUseCoupon;
    this.tvCommonProblem = tvCommonProblem;
    this.tvOperators = tvOperators;
    this.tvReceiveCoupon = tvReceiveCoupon;
    this.tvReceiveCouponTitle = tvReceiveCouponTitle;
    this.tvRechargeExplain = tvRechargeExplain;
    this.tvRechargeRecord = tvRechargeRecord;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind, so callers work with the view tree
   * these fields point into rather than a fresh inflation.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no parent to
   * build LayoutParams from, so the root's layout_* attributes in the XML are not applied.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for parent
    // without adding the view; the add is done by hand below so that root is always the layout's
    // own NestedScrollView, not parent, when it reaches bind.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and updated before each lookup, so after a break it
    // still holds the ID that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the throw; for example, if
    // editPhone and ivClosePhone are found but llReceiveCoupon is not, id holds
    // R.id.llReceiveCoupon at the break and that name is the one reported.
    missingId: {
      id = R.id.editPhone;
      // The generic result is assigned to the declared type, so a view with this ID but an
      // unrelated class fails with ClassCastException here rather than reaching the constructor.
      MobileEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ivClosePhone;
      ImageView ivClosePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePhone == null) {
        break missingId;
      }

      id = R.id.llReceiveCoupon;
      RelativeLayout llReceiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveCoupon == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlUseCoupon;
      LinearLayout rlUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlUseCoupon == null) {
        break missingId;
      }

      id = R.id.tvCommonProblem;
      TextView tvCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProblem == null) {
        break missingId;
      }

      id = R.id.tvOperators;
      TextView tvOperators = ViewBindings.findChildViewById(rootView, id);
      if (tvOperators == null) {
        break missingId;
      }

      id = R.id.tvReceiveCoupon;
      TextView tvReceiveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCoupon == null) {
        break missingId;
      }

      id = R.id.tvReceiveCouponTitle;
      TextView tvReceiveCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvRechargeExplain;
      TextView tvRechargeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeExplain == null) {
        break missingId;
      }

      id = R.id.tvRechargeRecord;
      TextView tvRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeRecord == null) {
        break missingId;
      }

      id = R.id.tvSelectCoupon;
      TextView tvSelectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoupon == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTips;
      MarqueeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a NestedScrollView throws
      // ClassCastException even after every child was found.
      return new ActivityRechargeBinding((NestedScrollView) rootView, editPhone, ivClosePhone,
          llReceiveCoupon, llTips, recyclerView, rlPhone, rlUseCoupon, tvCommonProblem, tvOperators,
          tvReceiveCoupon, tvReceiveCouponTitle, tvRechargeExplain, tvRechargeRecord,
          tvSelectCoupon, tvSure, tvTips);
    }
    // Only the first missing ID in lookup order is reported, and getResourceName gives it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
