/*
 * Gives typed access to the twelve child views of the activity_coupon_info layout and to its
 * LinearLayout root. The inflate overloads build the view tree and hand it to bind. bind resolves
 * the children one by one in a fixed order and stops at the first one it cannot find, throwing
 * with that view's resource name. A binding is built only when every lookup succeeds, so a caller
 * either gets all views or an exception.
 */
package com.calvibex.ui.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvibex.ui.promotion.R;

public final class ActivityCouponInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * RoundedImageView comes from the makeramen rounded image library; the view under this id must
   * be that type or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCouponBrand;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvCouponCount;

  /**
   * Held as an EditText, so the view under R.id.tvCouponName must be an EditText or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText tvCouponName;

  @NonNull
  public final TextView tvUse;

  /**
   * Has the same EditText requirement as tvCouponName.
   */
  @NonNull
  public final EditText tvUseRule;

  @NonNull
  public final TextView tvUseTime;

  private ActivityCouponInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivCouponBrand, @NonNull LinearLayout llGoodsInfo,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView topText,
      @NonNull TextView tvCouponCount, @NonNull EditText tvCouponName, @NonNull TextView tvUse,
      @NonNull EditText tvUseRule, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCouponBrand = ivCouponBrand;
    this.llGoodsInfo = llGoodsInfo;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.topText = topText;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponName = tvCouponName;
    this.tvUse = tvUse;
    this.tvUseRule = tvUseRule;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent but return the
    // layout's own root; the addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break id names the failing view; e.g. if the
      // first five views are found but R.id.title_layout is absent, the message carries that
      // resource name and the six views after it are never searched.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCouponBrand;
      RoundedImageView ivCouponBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBrand == null) {
        break missingId;
      }

      id = R.id.llGoodsInfo;
      LinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ids here use underscores (title_layout, top_text) and the fields use camelCase, so a
      // field's name need not match its id.
      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      EditText tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tvUseRule;
      EditText tvUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every @NonNull field is set.
      return new ActivityCouponInfoBinding((LinearLayout) rootView, ivBack, ivCouponBrand,
          llGoodsInfo, llInfo, recyclerView, titleLayout, topText, tvCouponCount, tvCouponName,
          tvUse, tvUseRule, tvUseTime);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
