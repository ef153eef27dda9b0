/*
 * Binds the common_shop_item_layout_one layout, whose root is a CardView, to nine directly found
 * views and two nested bindings for included price and tag layouts. inflate builds the view tree
 * and passes its root to bind. bind finds each id in order and wraps the two included views with
 * IncludeCommonPriceLayoutBinding.bind and IncludeCommonTagLayoutBinding.bind before calling the
 * private constructor. A missing id stops the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

@SuppressWarnings("all")
public final class CommonShopItemLayoutOneBinding implements ViewBinding {
  /**
   * Root kept as CardView; bind casts to it, so using this binding on a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivSellOut;

  @NonNull
  public final RelativeLayout rlGoodsPic;

  @NonNull
  public final RelativeLayout rlGoodsRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvGoodsTitleTag;

  @NonNull
  public final TextView tvRecommendTag;

  /**
   * Holds the binding object for the included view, not the view itself; views inside the include
   * are reached through that object, not through fields of this class.
   */
  @NonNull
  public final IncludeCommonPriceLayoutBinding viewGoodsPrice;

  @NonNull
  public final IncludeCommonTagLayoutBinding viewGoodsTag;

  private CommonShopItemLayoutOneBinding(@NonNull CardView rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivGoodsPic, @NonNull ImageView ivSellOut,
      @NonNull RelativeLayout rlGoodsPic, @NonNull RelativeLayout rlGoodsRoot,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvGoodsTitleTag, @NonNull TextView tvRecommendTag,
      @NonNull IncludeCommonPriceLayoutBinding viewGoodsPrice,
      @NonNull IncludeCommonTagLayoutBinding viewGoodsTag) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivGoodsPic = ivGoodsPic;
    this.ivSellOut = ivSellOut;
    this.rlGoodsPic = rlGoodsPic;
    this.rlGoodsRoot = rlGoodsRoot;
    this.rlTitle = rlTitle;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvGoodsTitleTag = tvGoodsTitleTag;
    this.tvRecommendTag = tvRecommendTag;
    this.viewGoodsPrice = viewGoodsPrice;
    this.viewGoodsTag = viewGoodsTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonShopItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShopItemLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.common_shop_item_layout_one, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShopItemLayoutOneBinding bind(@NonNull View rootView) {
    // On a missing child, break out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ivSellOut;
      ImageView ivSellOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSellOut == null) {
        break missingId;
      }

      id = R.id.rlGoodsPic;
      RelativeLayout rlGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsPic == null) {
        break missingId;
      }

      id = R.id.rlGoodsRoot;
      RelativeLayout rlGoodsRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsRoot == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitleTag;
      TextView tvGoodsTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitleTag == null) {
        break missingId;
      }

      id = R.id.tvRecommendTag;
      TextView tvRecommendTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTag == null) {
        break missingId;
      }

      id = R.id.viewGoodsPrice;
      // Found as a plain View because only its presence is checked here; the typed wrapper comes
      // from the nested bind call that follows.
      View viewGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsPrice == null) {
        break missingId;
      }
      // The nested bind runs before viewGoodsTag is looked up, so any exception it raises surfaces
      // ahead of a missing-id error for later ids.
      IncludeCommonPriceLayoutBinding binding_viewGoodsPrice = IncludeCommonPriceLayoutBinding.bind(viewGoodsPrice);

      id = R.id.viewGoodsTag;
      View viewGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsTag == null) {
        break missingId;
      }
      IncludeCommonTagLayoutBinding binding_viewGoodsTag = IncludeCommonTagLayoutBinding.bind(viewGoodsTag);

      // The CardView cast comes only after every child and both nested bindings exist.
      return new CommonShopItemLayoutOneBinding((CardView) rootView, ivCover, ivGoodsPic,
          ivSellOut, rlGoodsPic, rlGoodsRoot, rlTitle, tvGoodsTitle, tvGoodsTitleTag,
          tvRecommendTag, binding_viewGoodsPrice, binding_viewGoodsTag);
    }
    // Example: if viewGoodsPrice is present but viewGoodsTag is absent, id holds R.id.viewGoodsTag
    // and the price binding already made is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
