/*
 * Binds order_detail_adater_item_layout: a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout and four TextViews. Both inflate overloads end in bind. bind resolves ivGoodsPic,
 * rl_category, tvDiscountExplain, tvGoodNum, tvGoodsName and tvGoodsPrice in that order, stopping
 * at the first absent id, and only a complete set reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class OrderDetailAdaterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final TextView tvDiscountExplain;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Four parameters share the TextView type, so the order must follow the call in bind; a swap
   * would compile yet point fields at the wrong views.
   */
  private OrderDetailAdaterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsPic, @NonNull RelativeLayout rlCategory,
      @NonNull TextView tvDiscountExplain, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.rlCategory = rlCategory;
    this.tvDiscountExplain = tvDiscountExplain;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailAdaterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root that is not in any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailAdaterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than the parent, so
    // the value passed to bind is this layout's own root.
    View root = inflater.inflate(R.layout.order_detail_adater_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailAdaterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // If tvGoodNum alone is absent, the first three lookups succeed, id is left at R.id.tvGoodNum,
    // the last two are skipped, and that name appears in the exception.
    missingId: {
      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.tvDiscountExplain;
      TextView tvDiscountExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountExplain == null) {
        break missingId;
      }

      id = R.id.tvGoodNum;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new OrderDetailAdaterItemLayoutBinding((RelativeLayout) rootView, ivGoodsPic,
          rlCategory, tvDiscountExplain, tvGoodNum, tvGoodsName, tvGoodsPrice);
    }
    // The message is built only on failure, so the resource name lookup costs nothing for a
    // complete layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
