/*
 * Gives typed access to the sixteen child views of the item_coupon_list layout and to its
 * RelativeLayout root. Both inflate overloads inflate that layout and pass the root to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up each child by id in a fixed
 * order and calls the private constructor only when every lookup returns a view, so no public
 * field is ever null. If any child is absent, a NullPointerException names the first missing id.
 * The instance holds only these final references and no other state.
 */
package com.calvibex.ui.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.promotion.R;

public final class ItemCouponListBinding implements ViewBinding {
  /**
   * Stays private and is exposed through getRoot; bind's cast ensures it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCouponBrand;

  @NonNull
  public final ImageView ivExpireTips;

  @NonNull
  public final ImageView ivUseRuleBtn;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RelativeLayout llCouponEnd;

  @NonNull
  public final LinearLayout llCouponStart;

  @NonNull
  public final LinearLayout llUseRuleBtn;

  @NonNull
  public final TextView tvCouponBrand;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvThreshold;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseRule;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final View viewDottedLine;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked for null; the constructor just stores them.
   */
  private ItemCouponListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCouponBrand,
      @NonNull ImageView ivExpireTips, @NonNull ImageView ivUseRuleBtn,
      @NonNull LinearLayout llCoupon, @NonNull RelativeLayout llCouponEnd,
      @NonNull LinearLayout llCouponStart, @NonNull LinearLayout llUseRuleBtn,
      @NonNull TextView tvCouponBrand, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponValue, @NonNull TextView tvThreshold,
      @NonNull TextView tvUse, @NonNull TextView tvUseRule, @NonNull TextView tvUseTime,
      @NonNull View viewDottedLine) {
    this.rootView = rootView;
    this.ivCouponBrand = ivCouponBrand;
    this.ivExpireTips = ivExpireTips;
    this.ivUseRuleBtn = ivUseRuleBtn;
    this.llCoupon = llCoupon;
    this.llCouponEnd = llCouponEnd;
    this.llCouponStart = llCouponStart;
    this.llUseRuleBtn = llUseRuleBtn;
    this.tvCouponBrand = tvCouponBrand;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponName = tvCouponName;
    this.tvCouponValue = tvCouponValue;
    this.tvThreshold = tvThreshold;
    this.tvUse = tvUse;
    this.tvUseRule = tvUseRule;
    this.tvUseTime = tvUseTime;
    this.viewDottedLine = viewDottedLine;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, returning the same object bind
   * received, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the root's XML layout parameters and attaches it
   * nowhere, so the caller must add the view to a container itself.
   */
  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // from the XML, while still returning the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views below rootView but not rootView itself, so
   * every id must be on a descendant. Lookups run in field order and stop at the first null.
   */
  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Every break exits here with id still naming the view that was not found; the success path
    // never reaches the code after the block because it returns.
    missingId: {
      id = R.id.ivCouponBrand;
      ImageView ivCouponBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBrand == null) {
        break missingId;
      }

      id = R.id.ivExpireTips;
      ImageView ivExpireTips = ViewBindings.findChildViewById(rootView, id);
      if (ivExpireTips == null) {
        break missingId;
      }

      id = R.id.ivUseRuleBtn;
      ImageView ivUseRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivUseRuleBtn == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llCouponEnd;
      RelativeLayout llCouponEnd = ViewBindings.findChildViewById(rootView, id);
      if (llCouponEnd == null) {
        break missingId;
      }

      id = R.id.llCouponStart;
      LinearLayout llCouponStart = ViewBindings.findChildViewById(rootView, id);
      if (llCouponStart == null) {
        break missingId;
      }

      id = R.id.llUseRuleBtn;
      LinearLayout llUseRuleBtn = ViewBindings.findChildViewById(rootView, id);
      if (llUseRuleBtn == null) {
        break missingId;
      }

      id = R.id.tvCouponBrand;
      TextView tvCouponBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBrand == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvThreshold;
      TextView tvThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvThreshold == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvUseRule;
      TextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.viewDottedLine;
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemCouponListBinding((RelativeLayout) rootView, ivCouponBrand, ivExpireTips,
          ivUseRuleBtn, llCoupon, llCouponEnd, llCouponStart, llUseRuleBtn, tvCouponBrand,
          tvCouponCount, tvCouponName, tvCouponValue, tvThreshold, tvUse, tvUseRule, tvUseTime,
          viewDottedLine);
    }
    // getResourceName yields the package:id/name form. For example, if the first eight lookups
    // succeed and tvCouponCount is absent, id is R.id.tvCouponCount, and the message ends with
    // that qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
