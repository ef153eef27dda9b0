/*
 * Binds the views of the activity_specifications layout to typed fields, so callers can reach them
 * without doing their own lookups. The static inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by ID, wraps the shop_price child in a
 * ViewGoodsDetailsPriceBinding, and calls the private constructor only after every lookup
 * succeeds. A missing child stops binding with a NullPointerException that names the first absent
 * ID in lookup order, so a returned instance always holds every view.
 */
package com.calvibex.ui.mix.databinding;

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

import com.calvibex.ui.mix.R;

public final class ActivitySpecificationsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dialogSpecificationRl;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEditNum;

  /**
   * Nested binding for the shop_price child, built in bind from that child view rather than stored
   * as a raw View.
   */
  @NonNull
  public final ViewGoodsDetailsPriceBinding shopPrice;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed only as View, so callers that need widget-specific methods must cast it themselves.
   */
  @NonNull
  public final View view;

  private ActivitySpecificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialogSpecificationRl, @NonNull EditText etInput,
      @NonNull ImageView ivGoodsPic, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEditNum,
      @NonNull ViewGoodsDetailsPriceBinding shopPrice, @NonNull TextView tvSelected,
      @NonNull TextView tvSure, @NonNull TextView tvTips, @NonNull View view) {
    this.rootView = rootView;
    this.dialogSpecificationRl = dialogSpecificationRl;
    this.etInput = etInput;
    this.ivGoodsPic = ivGoodsPic;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.recyclerView = recyclerView;
    this.rlEditNum = rlEditNum;
    this.shopPrice = shopPrice;
    this.tvSelected = tvSelected;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without attaching it; attaching happens just below, and only when asked. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the ID lookups, so an inflated layout that lacks a required child fails here with
    // the NullPointerException thrown from bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySpecificationsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    // For example, if et_input is absent, the block breaks with id holding R.id.et_input and the
    // message names that resource.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the error path below
    // instead of reaching the constructor.
    missingId: {
      id = R.id.dialog_specification_rl;
      // findChildViewById searches only rootView's descendants, so a view with this ID outside
      // that tree is not found.
      RelativeLayout dialogSpecificationRl = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpecificationRl == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlEditNum;
      RelativeLayout rlEditNum = ViewBindings.findChildViewById(rootView, id);
      if (rlEditNum == null) {
        break missingId;
      }

      id = R.id.shop_price;
      View shopPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPrice == null) {
        break missingId;
      }
      // The shop_price child is wrapped in its own binding before the remaining lookups run, so
      // the constructor receives that binding rather than the raw view.
      ViewGoodsDetailsPriceBinding binding_shopPrice = ViewGoodsDetailsPriceBinding.bind(shopPrice);

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivitySpecificationsBinding((LinearLayout) rootView, dialogSpecificationRl,
          etInput, ivGoodsPic, ivMinus, ivPlus, recyclerView, rlEditNum, binding_shopPrice,
          tvSelected, tvSure, tvTips, view);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message, for example one ending in et_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
