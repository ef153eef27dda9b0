/*
 * Binds the views of the shop_adapter_cart_four_layout resource to typed public fields, nineteen
 * of them besides the private root. inflate builds the tree and passes its root to bind, and bind
 * can also take a tree built elsewhere. bind looks up each required child in the alphabetical
 * order of its field name and throws on the first absent one, so every field of a constructed
 * binding is final and non-null. The root LinearLayout is held privately, returned by getRoot, and
 * also exposed as shopAdapterLlOne.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ShopAdapterCartFourLayoutBinding implements ViewBinding {
  /**
   * Held privately; callers reach it through getRoot or through the shopAdapterLlOne alias.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billsContent;

  @NonNull
  public final TextView discountReduce;

  @NonNull
  public final TextView discountReduceContent;

  /**
   * This is the only ImageView in the binding; apart from the root alias, the other fields are
   * TextView and RelativeLayout views.
   */
  @NonNull
  public final ImageView discountReduceRightIv;

  @NonNull
  public final RelativeLayout discountReduceRl;

  @NonNull
  public final RelativeLayout invalidGoodsRl;

  @NonNull
  public final TextView invalidGoodsTv;

  @NonNull
  public final TextView invalidGoodsTvClear;

  @NonNull
  public final RelativeLayout killGoodRl;

  @NonNull
  public final TextView killGoodTvCenter;

  @NonNull
  public final TextView killGoodTvCenterBranch;

  @NonNull
  public final TextView killGoodTvCenterBranchView;

  @NonNull
  public final TextView killGoodTvCenterHour;

  @NonNull
  public final TextView killGoodTvCenterHourView;

  @NonNull
  public final TextView killGoodTvCenterRight;

  @NonNull
  public final TextView killGoodTvCenterSecond;

  @NonNull
  public final TextView killGoodTvLeft;

  /**
   * Refers to the root itself, not to a child, because bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout shopAdapterLlOne;

  @NonNull
  public final RelativeLayout topRlAdapter;

  /**
   * Private, so bind is the only way to obtain an instance. Most parameters are TextView, so
   * swapping two of them in the call at the end of bind would still compile and silently bind the
   * wrong views.
   */
  private ShopAdapterCartFourLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billsContent, @NonNull TextView discountReduce,
      @NonNull TextView discountReduceContent, @NonNull ImageView discountReduceRightIv,
      @NonNull RelativeLayout discountReduceRl, @NonNull RelativeLayout invalidGoodsRl,
      @NonNull TextView invalidGoodsTv, @NonNull TextView invalidGoodsTvClear,
      @NonNull RelativeLayout killGoodRl, @NonNull TextView killGoodTvCenter,
      @NonNull TextView killGoodTvCenterBranch, @NonNull TextView killGoodTvCenterBranchView,
      @NonNull TextView killGoodTvCenterHour, @NonNull TextView killGoodTvCenterHourView,
      @NonNull TextView killGoodTvCenterRight, @NonNull TextView killGoodTvCenterSecond,
      @NonNull TextView killGoodTvLeft, @NonNull LinearLayout shopAdapterLlOne,
      @NonNull RelativeLayout topRlAdapter) {
    this.rootView = rootView;
    this.billsContent = billsContent;
    this.discountReduce = discountReduce;
    this.discountReduceContent = discountReduceContent;
    this.discountReduceRightIv = discountReduceRightIv;
    this.discountReduceRl = discountReduceRl;
    this.invalidGoodsRl = invalidGoodsRl;
    this.invalidGoodsTv = invalidGoodsTv;
    this.invalidGoodsTvClear = invalidGoodsTvClear;
    this.killGoodRl = killGoodRl;
    this.killGoodTvCenter = killGoodTvCenter;
    this.killGoodTvCenterBranch = killGoodTvCenterBranch;
    this.killGoodTvCenterBranchView = killGoodTvCenterBranchView;
    this.killGoodTvCenterHour = killGoodTvCenterHour;
    this.killGoodTvCenterHourView = killGoodTvCenterHourView;
    this.killGoodTvCenterRight = killGoodTvCenterRight;
    this.killGoodTvCenterSecond = killGoodTvCenterSecond;
    this.killGoodTvLeft = killGoodTvLeft;
    this.shopAdapterLlOne = shopAdapterLlOne;
    this.topRlAdapter = topRlAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterCartFourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterCartFourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent only supplies layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.shop_adapter_cart_four_layout, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a tree supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static ShopAdapterCartFourLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A full run returns from inside this block, so only a break reaches the code after it.
    missingId: {
      id = R.id.bills_content;
      // The found view is cast to the declared type on assignment. An id that names a view of
      // another class therefore fails with ClassCastException instead of the missing-view message.
      TextView billsContent = ViewBindings.findChildViewById(rootView, id);
      if (billsContent == null) {
        break missingId;
      }

      id = R.id.discount_reduce;
      TextView discountReduce = ViewBindings.findChildViewById(rootView, id);
      if (discountReduce == null) {
        break missingId;
      }

      id = R.id.discount_reduce_content;
      TextView discountReduceContent = ViewBindings.findChildViewById(rootView, id);
      if (discountReduceContent == null) {
        break missingId;
      }

      id = R.id.discount_reduce_right_iv;
      ImageView discountReduceRightIv = ViewBindings.findChildViewById(rootView, id);
      if (discountReduceRightIv == null) {
        break missingId;
      }

      id = R.id.discount_reduce_rl;
      RelativeLayout discountReduceRl = ViewBindings.findChildViewById(rootView, id);
      if (discountReduceRl == null) {
        break missingId;
      }

      id = R.id.invalid_goods_rl;
      RelativeLayout invalidGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (invalidGoodsRl == null) {
        break missingId;
      }

      id = R.id.invalid_goods_tv;
      TextView invalidGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidGoodsTv == null) {
        break missingId;
      }

      id = R.id.invalid_goods_tv_clear;
      TextView invalidGoodsTvClear = ViewBindings.findChildViewById(rootView, id);
      if (invalidGoodsTvClear == null) {
        break missingId;
      }

      // Order matters only for reporting. If kill_good_rl and top_rl_adapter are both absent, the
      // break happens here and kill_good_rl is the name in the message.
      id = R.id.kill_good_rl;
      RelativeLayout killGoodRl = ViewBindings.findChildViewById(rootView, id);
      if (killGoodRl == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center;
      TextView killGoodTvCenter = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenter == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center_branch;
      TextView killGoodTvCenterBranch = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenterBranch == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center_branch_view;
      TextView killGoodTvCenterBranchView = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenterBranchView == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center_hour;
      TextView killGoodTvCenterHour = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenterHour == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center_hour_view;
      TextView killGoodTvCenterHourView = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenterHourView == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center_right;
      TextView killGoodTvCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenterRight == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_center_second;
      TextView killGoodTvCenterSecond = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvCenterSecond == null) {
        break missingId;
      }

      id = R.id.kill_good_tv_left;
      TextView killGoodTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (killGoodTvLeft == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast rather than looked up.
      // The cast fails if the layout's root is not a LinearLayout.
      LinearLayout shopAdapterLlOne = (LinearLayout) rootView;

      id = R.id.top_rl_adapter;
      RelativeLayout topRlAdapter = ViewBindings.findChildViewById(rootView, id);
      if (topRlAdapter == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root is passed twice: once
      // as rootView and once as shopAdapterLlOne.
      return new ShopAdapterCartFourLayoutBinding((LinearLayout) rootView, billsContent,
          discountReduce, discountReduceContent, discountReduceRightIv, discountReduceRl,
          invalidGoodsRl, invalidGoodsTv, invalidGoodsTvClear, killGoodRl, killGoodTvCenter,
          killGoodTvCenterBranch, killGoodTvCenterBranchView, killGoodTvCenterHour,
          killGoodTvCenterHourView, killGoodTvCenterRight, killGoodTvCenterSecond, killGoodTvLeft,
          shopAdapterLlOne, topRlAdapter);
    }
    // getResourceName gives the id's full name, so the message shows which layout element is
    // missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
