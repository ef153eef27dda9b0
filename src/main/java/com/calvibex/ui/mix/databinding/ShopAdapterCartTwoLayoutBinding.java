/*
 * Binds the shop_adapter_cart_two_layout hierarchy to typed, final view references so callers can
 * fill the views without repeated lookups. Callers use one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind finds every required
 * child by ID in declaration order. The private constructor runs only once all nineteen children
 * are found; otherwise a NullPointerException names the first missing ID. The root must be a
 * LinearLayout, since both getRoot and bind treat it as one.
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

public final class ShopAdapterCartTwoLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is private and exposed only through getRoot, so callers cannot
   * replace it after binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addShopCart;

  /**
   * Most views come in pairs: a base name and the same name ending in Right. Each half of a pair
   * has its own ID and is looked up separately, so a layout change must keep both IDs present.
   */
  @NonNull
  public final ImageView addShopCartRight;

  /**
   * Unlike the paired fields, this view, leftRlRoot and rightRlRoot have no Right counterpart.
   */
  @NonNull
  public final LinearLayout guessLikeItLl;

  @NonNull
  public final RelativeLayout leftRlRoot;

  @NonNull
  public final TextView rightIntegral;

  @NonNull
  public final TextView rightIntegralRight;

  @NonNull
  public final TextView rightOnePrice;

  @NonNull
  public final TextView rightOnePriceRight;

  @NonNull
  public final ImageView rightRecyclerIv;

  @NonNull
  public final ImageView rightRecyclerIvRight;

  @NonNull
  public final RelativeLayout rightRlRoot;

  @NonNull
  public final TextView rightSelfSupport;

  @NonNull
  public final TextView rightSelfSupportRight;

  @NonNull
  public final TextView rightSendIntegrals;

  @NonNull
  public final TextView rightSendIntegralsRight;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView rightTitleRight;

  @NonNull
  public final TextView rightTwoPrice;

  @NonNull
  public final TextView rightTwoPriceRight;

  /**
   * Only bind calls this constructor, and bind has already checked every argument for null. The
   * constructor just stores the references and does no checks of its own.
   */
  private ShopAdapterCartTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addShopCart, @NonNull ImageView addShopCartRight,
      @NonNull LinearLayout guessLikeItLl, @NonNull RelativeLayout leftRlRoot,
      @NonNull TextView rightIntegral, @NonNull TextView rightIntegralRight,
      @NonNull TextView rightOnePrice, @NonNull TextView rightOnePriceRight,
      @NonNull ImageView rightRecyclerIv, @NonNull ImageView rightRecyclerIvRight,
      @NonNull RelativeLayout rightRlRoot, @NonNull TextView rightSelfSupport,
      @NonNull TextView rightSelfSupportRight, @NonNull TextView rightSendIntegrals,
      @NonNull TextView rightSendIntegralsRight, @NonNull TextView rightTitle,
      @NonNull TextView rightTitleRight, @NonNull TextView rightTwoPrice,
      @NonNull TextView rightTwoPriceRight) {
    this.rootView = rootView;
    this.addShopCart = addShopCart;
    this.addShopCartRight = addShopCartRight;
    this.guessLikeItLl = guessLikeItLl;
    this.leftRlRoot = leftRlRoot;
    this.rightIntegral = rightIntegral;
    this.rightIntegralRight = rightIntegralRight;
    this.rightOnePrice = rightOnePrice;
    this.rightOnePriceRight = rightOnePriceRight;
    this.rightRecyclerIv = rightRecyclerIv;
    this.rightRecyclerIvRight = rightRecyclerIvRight;
    this.rightRlRoot = rightRlRoot;
    this.rightSelfSupport = rightSelfSupport;
    this.rightSelfSupportRight = rightSelfSupportRight;
    this.rightSendIntegrals = rightSendIntegrals;
    this.rightSendIntegralsRight = rightSendIntegralsRight;
    this.rightTitle = rightTitle;
    this.rightTitleRight = rightTitleRight;
    this.rightTwoPrice = rightTwoPrice;
    this.rightTwoPriceRight = rightTwoPriceRight;
  }

  /**
   * Returns the same LinearLayout that bind received, so attaching or detaching it moves the whole
   * bound hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterCartTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into LayoutParams for
    // any container. Use the three-argument form when the destination ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterCartTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root's layout attributes become LayoutParams for that
    // parent. Passing false makes inflate return the layout's own root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.shop_adapter_cart_two_layout, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added only after
    // inflation, so the returned binding still points at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches this layout, not only one from inflate. Each child
   * is searched for below rootView, never on rootView itself.
   */
  @NonNull
  public static ShopAdapterCartTwoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order. If both right_title and right_two_price are absent, the
      // exception names right_title, and later IDs are never checked.
      id = R.id.add_shop_cart;
      ImageView addShopCart = ViewBindings.findChildViewById(rootView, id);
      if (addShopCart == null) {
        break missingId;
      }

      id = R.id.add_shop_cart_right;
      ImageView addShopCartRight = ViewBindings.findChildViewById(rootView, id);
      if (addShopCartRight == null) {
        break missingId;
      }

      id = R.id.guess_like_it_ll;
      LinearLayout guessLikeItLl = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeItLl == null) {
        break missingId;
      }

      id = R.id.left_rl_root;
      RelativeLayout leftRlRoot = ViewBindings.findChildViewById(rootView, id);
      if (leftRlRoot == null) {
        break missingId;
      }

      id = R.id.right_integral;
      TextView rightIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rightIntegral == null) {
        break missingId;
      }

      id = R.id.right_integral_right;
      TextView rightIntegralRight = ViewBindings.findChildViewById(rootView, id);
      if (rightIntegralRight == null) {
        break missingId;
      }

      id = R.id.right_one_price;
      TextView rightOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (rightOnePrice == null) {
        break missingId;
      }

      id = R.id.right_one_price_right;
      TextView rightOnePriceRight = ViewBindings.findChildViewById(rootView, id);
      if (rightOnePriceRight == null) {
        break missingId;
      }

      id = R.id.right_recycler_iv;
      ImageView rightRecyclerIv = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerIv == null) {
        break missingId;
      }

      id = R.id.right_recycler_iv_right;
      ImageView rightRecyclerIvRight = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerIvRight == null) {
        break missingId;
      }

      id = R.id.right_rl_root;
      RelativeLayout rightRlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightRlRoot == null) {
        break missingId;
      }

      id = R.id.right_self_support;
      TextView rightSelfSupport = ViewBindings.findChildViewById(rootView, id);
      if (rightSelfSupport == null) {
        break missingId;
      }

      id = R.id.right_self_support_right;
      TextView rightSelfSupportRight = ViewBindings.findChildViewById(rootView, id);
      if (rightSelfSupportRight == null) {
        break missingId;
      }

      id = R.id.right_send_integrals;
      TextView rightSendIntegrals = ViewBindings.findChildViewById(rootView, id);
      if (rightSendIntegrals == null) {
        break missingId;
      }

      id = R.id.right_send_integrals_right;
      TextView rightSendIntegralsRight = ViewBindings.findChildViewById(rootView, id);
      if (rightSendIntegralsRight == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.right_title_right;
      TextView rightTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleRight == null) {
        break missingId;
      }

      id = R.id.right_two_price;
      TextView rightTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoPrice == null) {
        break missingId;
      }

      id = R.id.right_two_price_right;
      TextView rightTwoPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoPriceRight == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. If the layout's top element changes type,
      // binding fails here with a ClassCastException instead of the missing-ID message.
      return new ShopAdapterCartTwoLayoutBinding((LinearLayout) rootView, addShopCart,
          addShopCartRight, guessLikeItLl, leftRlRoot, rightIntegral, rightIntegralRight,
          rightOnePrice, rightOnePriceRight, rightRecyclerIv, rightRecyclerIvRight, rightRlRoot,
          rightSelfSupport, rightSelfSupportRight, rightSendIntegrals, rightSendIntegralsRight,
          rightTitle, rightTitleRight, rightTwoPrice, rightTwoPriceRight);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it right before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
