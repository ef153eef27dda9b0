/*
 * Maps a row layout with a LinearLayout root onto nine typed children: eight TextViews and one
 * ImageView. inflate builds the tree from the layout resource and hands the root to bind. bind
 * searches for each child by id in field order, and the first miss aborts with an exception naming
 * that id. The private constructor only stores what bind found, so every field is non-null once an
 * instance exists.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class AssembleAdapterFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterPrice;

  @NonNull
  public final TextView adapterState;

  @NonNull
  public final TextView adapterTime;

  @NonNull
  public final TextView adapterTitle;

  @NonNull
  public final ImageView mineImageIv;

  @NonNull
  public final TextView shopCartBottomDiscount;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  private AssembleAdapterFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterPrice, @NonNull TextView adapterState, @NonNull TextView adapterTime,
      @NonNull TextView adapterTitle, @NonNull ImageView mineImageIv,
      @NonNull TextView shopCartBottomDiscount, @NonNull TextView totalPrice,
      @NonNull TextView tvBtn0, @NonNull TextView tvBtn1) {
    this.rootView = rootView;
    this.adapterPrice = adapterPrice;
    this.adapterState = adapterState;
    this.adapterTime = adapterTime;
    this.adapterTitle = adapterTitle;
    this.mineImageIv = mineImageIv;
    this.shopCartBottomDiscount = shopCartBottomDiscount;
    this.totalPrice = totalPrice;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root lacks container layout params.
   */
  @NonNull
  public static AssembleAdapterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssembleAdapterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params while leaving
    // attachment to the flag. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.assemble_adapter_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssembleAdapterFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The order of the nine searches decides what is reported. For example, if tv_btn_0 and
    // tv_btn_1 are both absent, only tv_btn_0 is named.
    missingId: {
      id = R.id.adapterPrice;
      TextView adapterPrice = ViewBindings.findChildViewById(rootView, id);
      if (adapterPrice == null) {
        break missingId;
      }

      id = R.id.adapterState;
      TextView adapterState = ViewBindings.findChildViewById(rootView, id);
      if (adapterState == null) {
        break missingId;
      }

      id = R.id.adapterTime;
      TextView adapterTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterTime == null) {
        break missingId;
      }

      id = R.id.adapterTitle;
      TextView adapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterTitle == null) {
        break missingId;
      }

      id = R.id.mineImageIv;
      // The generic lookup is assigned straight to ImageView, so a view of another class under
      // mineImageIv fails with a ClassCastException here rather than returning null.
      ImageView mineImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mineImageIv == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_discount;
      TextView shopCartBottomDiscount = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomDiscount == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_btn_0;
      TextView tvBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn0 == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. The root is cast to LinearLayout, and
      // that cast throws if the layout root is of another class.
      return new AssembleAdapterFragmentLayoutBinding((LinearLayout) rootView, adapterPrice,
          adapterState, adapterTime, adapterTitle, mineImageIv, shopCartBottomDiscount, totalPrice,
          tvBtn0, tvBtn1);
    }
    // The id left from the failed step is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
