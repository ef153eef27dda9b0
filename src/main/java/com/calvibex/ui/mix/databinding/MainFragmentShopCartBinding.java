/*
 * Binds the main_fragment_shop_cart layout, rooted at a RelativeLayout, to typed fields so a
 * fragment can reach its views directly. Both inflate overloads inflate the layout detached and
 * hand the root to bind. bind looks up 18 required children in a fixed order and throws, naming
 * the first missing one. One child, keyBoardView, is an included layout. bind wraps it in its own
 * MyKeyboradViewBinding, so its inner views are reached through that nested object. Fields are
 * final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.common.databinding.MyKeyboradViewBinding;
import com.calvibex.ui.mix.R;

public final class MainFragmentShopCartBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its RelativeLayout type relies on the cast in bind, so another root
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout commonSmartLayoutCart;

  /**
   * Holds a nested binding, not a View; the included layout's root and children are reached
   * through this object.
   */
  @NonNull
  public final MyKeyboradViewBinding keyBoardView;

  @NonNull
  public final RecyclerView recyclerSkuLabel;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView shopCartBottomDiscount;

  @NonNull
  public final ImageView shopCartBottomIv;

  @NonNull
  public final LinearLayout shopCartBottomLl;

  @NonNull
  public final TextView shopCartBottomPrice;

  @NonNull
  public final LinearLayout shopCartBottomPriceLl;

  @NonNull
  public final TextView shopCartBottomRight;

  @NonNull
  public final RelativeLayout shopCartBottomRl;

  @NonNull
  public final TextView shopCartBottomTv;

  @NonNull
  public final RecyclerView shopCartRecycler;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTotal;

  /**
   * Plain View type, so any view class under R.id.view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Receives the keyboard as an already wrapped binding rather than a raw view; only bind calls
   * it, after all lookups succeeded.
   */
  private MainFragmentShopCartBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout commonSmartLayoutCart,
      @NonNull MyKeyboradViewBinding keyBoardView, @NonNull RecyclerView recyclerSkuLabel,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlTop,
      @NonNull TextView shopCartBottomDiscount, @NonNull ImageView shopCartBottomIv,
      @NonNull LinearLayout shopCartBottomLl, @NonNull TextView shopCartBottomPrice,
      @NonNull LinearLayout shopCartBottomPriceLl, @NonNull TextView shopCartBottomRight,
      @NonNull RelativeLayout shopCartBottomRl, @NonNull TextView shopCartBottomTv,
      @NonNull RecyclerView shopCartRecycler, @NonNull TextView tvCoupon, @NonNull TextView tvRight,
      @NonNull TextView tvTotal, @NonNull View view) {
    this.rootView = rootView;
    this.commonSmartLayoutCart = commonSmartLayoutCart;
    this.keyBoardView = keyBoardView;
    this.recyclerSkuLabel = recyclerSkuLabel;
    this.rlCoupon = rlCoupon;
    this.rlTop = rlTop;
    this.shopCartBottomDiscount = shopCartBottomDiscount;
    this.shopCartBottomIv = shopCartBottomIv;
    this.shopCartBottomLl = shopCartBottomLl;
    this.shopCartBottomPrice = shopCartBottomPrice;
    this.shopCartBottomPriceLl = shopCartBottomPriceLl;
    this.shopCartBottomRight = shopCartBottomRight;
    this.shopCartBottomRl = shopCartBottomRl;
    this.shopCartBottomTv = shopCartBottomTv;
    this.shopCartRecycler = shopCartRecycler;
    this.tvCoupon = tvCoupon;
    this.tvRight = tvRight;
    this.tvTotal = tvTotal;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes from the XML are not applied until some
   * parent adds it.
   */
  @NonNull
  public static MainFragmentShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the inflater returns the layout root that bind needs, then adds it
   * manually. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static MainFragmentShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree rooted at a RelativeLayout that contains all 18 ids. A tree missing both
   * rlTop and tv_total reports rlTop, because rlTop is checked earlier.
   */
  @NonNull
  public static MainFragmentShopCartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed for the
    // message after the block.
    missingId: {
      id = R.id.common_smart_Layout_cart;
      SmartRefreshLayout commonSmartLayoutCart = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartLayoutCart == null) {
        break missingId;
      }

      id = R.id.keyBoardView;
      // Looked up as plain View because this binding needs only the include's root, whatever its
      // class.
      View keyBoardView = ViewBindings.findChildViewById(rootView, id);
      if (keyBoardView == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the remaining lookups, so anything
      // the nested bind does happens before recyclerSkuLabel and later ids are checked.
      MyKeyboradViewBinding binding_keyBoardView = MyKeyboradViewBinding.bind(keyBoardView);

      id = R.id.recyclerSkuLabel;
      RecyclerView recyclerSkuLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSkuLabel == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_discount;
      TextView shopCartBottomDiscount = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomDiscount == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_iv;
      ImageView shopCartBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomIv == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_ll;
      LinearLayout shopCartBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomLl == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_price;
      TextView shopCartBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomPrice == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_price_ll;
      LinearLayout shopCartBottomPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomPriceLl == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_right;
      TextView shopCartBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomRight == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_rl;
      RelativeLayout shopCartBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomRl == null) {
        break missingId;
      }

      id = R.id.shop_cart_bottom_tv;
      TextView shopCartBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCartBottomTv == null) {
        break missingId;
      }

      id = R.id.shop_cart_recycler;
      RecyclerView shopCartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shopCartRecycler == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast comes after all lookups, so missing ids are reported before a wrong root type.
      return new MainFragmentShopCartBinding((RelativeLayout) rootView, commonSmartLayoutCart,
          binding_keyBoardView, recyclerSkuLabel, rlCoupon, rlTop, shopCartBottomDiscount,
          shopCartBottomIv, shopCartBottomLl, shopCartBottomPrice, shopCartBottomPriceLl,
          shopCartBottomRight, shopCartBottomRl, shopCartBottomTv, shopCartRecycler, tvCoupon,
          tvRight, tvTotal, view);
    }
    // For example, an absent tv_total produces a message ending in ":id/tv_total".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
