/*
 * Binds include_common_price_layout: a LinearLayout root holding an ImageView, three TextViews and
 * a ScribeTextView. Either inflate overload builds the tree and passes it to bind. bind resolves
 * the five children by id in order and throws a NullPointerException naming the first missing one.
 * The root is exposed twice, through getRoot and through includeLlPrice.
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

import com.calvibex.base.widget.ScribeTextView;
import com.calvibex.ui.mix.R;

public final class IncludeCommonPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout includeLlPrice;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final TextView priceTvChange;

  @NonNull
  public final TextView tvMainPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final ScribeTextView tvScribePrice;

  private IncludeCommonPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout includeLlPrice, @NonNull ImageView ivAddCart,
      @NonNull TextView priceTvChange, @NonNull TextView tvMainPrice, @NonNull TextView tvPriceTag,
      @NonNull ScribeTextView tvScribePrice) {
    this.rootView = rootView;
    this.includeLlPrice = includeLlPrice;
    this.ivAddCart = ivAddCart;
    this.priceTvChange = priceTvChange;
    this.tvMainPrice = tvMainPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvScribePrice = tvScribePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not applied, so width and height fall back to
    // defaults until a container supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here; the view is added below on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_common_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonPriceLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any id is set, so a wrong root type throws ClassCastException and
      // never reaches the missing-view message. Leaving int id unassigned compiles because every
      // break follows an assignment.
      LinearLayout includeLlPrice = (LinearLayout) rootView;

      id = R.id.ivAddCart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.price_tv_change;
      TextView priceTvChange = ViewBindings.findChildViewById(rootView, id);
      if (priceTvChange == null) {
        break missingId;
      }

      id = R.id.tvMainPrice;
      TextView tvMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvScribePrice;
      // The result is assigned to a ScribeTextView, so a plain TextView under this id throws
      // ClassCastException here instead of being reported as missing.
      ScribeTextView tvScribePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvScribePrice == null) {
        break missingId;
      }

      return new IncludeCommonPriceLayoutBinding((LinearLayout) rootView, includeLlPrice, ivAddCart,
          priceTvChange, tvMainPrice, tvPriceTag, tvScribePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
