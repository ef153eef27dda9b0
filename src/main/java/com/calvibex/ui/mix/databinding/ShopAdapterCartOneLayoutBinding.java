/*
 * Binds the views of the shop_adapter_cart_one_layout resource to typed public fields, with a
 * SwipeMenuView as the root. inflate builds the tree and passes its root to bind, which can also
 * take a tree built elsewhere. bind searches for each required child in the alphabetical order of
 * its field name, stops at the first missing one and throws, so a constructed binding holds only
 * final, non-null references. Unlike the four-layout binding, shopAdapterLlOne here is a child
 * found by lookup, not the root.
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

import com.calvibex.common.widget.SwipeMenuView;
import com.calvibex.ui.mix.R;

public final class ShopAdapterCartOneLayoutBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuView, so getRoot returns that type and bind casts the supplied root to it.
   */
  @NonNull
  private final SwipeMenuView rootView;

  /**
   * A RecyclerView nested inside this layout; the binding only locates it.
   */
  @NonNull
  public final RecyclerView adapterRv;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView cardImageIv;

  @NonNull
  public final ImageView cardSelectedIv;

  @NonNull
  public final RelativeLayout cartFirstTitleLayout;

  /**
   * Declared as EditText despite its name, so the element with id cart_num_tv must be an EditText
   * or a subclass. Otherwise bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final EditText cartNumTv;

  @NonNull
  public final ImageView cartPlusIv;

  @NonNull
  public final TextView cartPriceTv;

  @NonNull
  public final ImageView cartReduceIv;

  /**
   * heightView, heightViewD, shortView and shortViewD are typed as plain View, so bind only checks
   * that they exist, whatever widget class they are.
   */
  @NonNull
  public final View heightView;

  @NonNull
  public final View heightViewD;

  @NonNull
  public final LinearLayout llAddPlus;

  @NonNull
  public final LinearLayout llD;

  @NonNull
  public final RelativeLayout rightRecyclerRl;

  @NonNull
  public final TextView seeSimilarity;

  @NonNull
  public final TextView selfTv;

  @NonNull
  public final ImageView sellOut;

  /**
   * A descendant of the root found by its own id, not an alias of the root.
   */
  @NonNull
  public final LinearLayout shopAdapterLlOne;

  @NonNull
  public final View shortView;

  @NonNull
  public final View shortViewD;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRlAdapterO;

  @NonNull
  public final TextView tvDiscountExplain;

  @NonNull
  public final TextView tvIsExcludeChangePurchase;

  @NonNull
  public final TextView vicePriceTv;

  /**
   * Private, so bind is the only way to build an instance. Its twenty-six parameters, several
   * sharing a type, must stay in the same order as the call at the end of bind, because swapping
   * two of the same type still compiles.
   */
  private ShopAdapterCartOneLayoutBinding(@NonNull SwipeMenuView rootView,
      @NonNull RecyclerView adapterRv, @NonNull TextView btnDelete,
      @NonNull ImageView cardImageIv, @NonNull ImageView cardSelectedIv,
      @NonNull RelativeLayout cartFirstTitleLayout, @NonNull EditText cartNumTv,
      @NonNull ImageView cartPlusIv, @NonNull TextView cartPriceTv,
      @NonNull ImageView cartReduceIv, @NonNull View heightView, @NonNull View heightViewD,
      @NonNull LinearLayout llAddPlus, @NonNull LinearLayout llD,
      @NonNull RelativeLayout rightRecyclerRl, @NonNull TextView seeSimilarity,
      @NonNull TextView selfTv, @NonNull ImageView sellOut,
      @NonNull LinearLayout shopAdapterLlOne, @NonNull View shortView, @NonNull View shortViewD,
      @NonNull TextView titleTv, @NonNull RelativeLayout topRlAdapterO,
      @NonNull TextView tvDiscountExplain, @NonNull TextView tvIsExcludeChangePurchase,
      @NonNull TextView vicePriceTv) {
    this.rootView = rootView;
    this.adapterRv = adapterRv;
    this.btnDelete = btnDelete;
    this.cardImageIv = cardImageIv;
    this.cardSelectedIv = cardSelectedIv;
    this.cartFirstTitleLayout = cartFirstTitleLayout;
    this.cartNumTv = cartNumTv;
    this.cartPlusIv = cartPlusIv;
    this.cartPriceTv = cartPriceTv;
    this.cartReduceIv = cartReduceIv;
    this.heightView = heightView;
    this.heightViewD = heightViewD;
    this.llAddPlus = llAddPlus;
    this.llD = llD;
    this.rightRecyclerRl = rightRecyclerRl;
    this.seeSimilarity = seeSimilarity;
    this.selfTv = selfTv;
    this.sellOut = sellOut;
    this.shopAdapterLlOne = shopAdapterLlOne;
    this.shortView = shortView;
    this.shortViewD = shortViewD;
    this.titleTv = titleTv;
    this.topRlAdapterO = topRlAdapterO;
    this.tvDiscountExplain = tvDiscountExplain;
    this.tvIsExcludeChangePurchase = tvIsExcludeChangePurchase;
    this.vicePriceTv = vicePriceTv;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterCartOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterCartOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.shop_adapter_cart_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every route to an instance ends in bind, so inflated trees and trees supplied by callers get
    // the same checks.
    return bind(root);
  }

  @NonNull
  public static ShopAdapterCartOneLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A full run returns from inside this block, so the lines after it are reached only through a
    // break.
    missingId: {
      id = R.id.adapterRv;
      // findChildViewById searches the root's descendants, and its result is cast to the declared
      // type here. A wrong widget class therefore gives ClassCastException rather than the
      // missing-view error.
      RecyclerView adapterRv = ViewBindings.findChildViewById(rootView, id);
      if (adapterRv == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.card_image_iv;
      ImageView cardImageIv = ViewBindings.findChildViewById(rootView, id);
      if (cardImageIv == null) {
        break missingId;
      }

      id = R.id.card_selected_iv;
      ImageView cardSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedIv == null) {
        break missingId;
      }

      id = R.id.cart_first_title_layout;
      RelativeLayout cartFirstTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartFirstTitleLayout == null) {
        break missingId;
      }

      id = R.id.cart_num_tv;
      EditText cartNumTv = ViewBindings.findChildViewById(rootView, id);
      if (cartNumTv == null) {
        break missingId;
      }

      id = R.id.cart_plus_iv;
      ImageView cartPlusIv = ViewBindings.findChildViewById(rootView, id);
      if (cartPlusIv == null) {
        break missingId;
      }

      id = R.id.cart_price_tv;
      TextView cartPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cartPriceTv == null) {
        break missingId;
      }

      id = R.id.cart_reduce_iv;
      ImageView cartReduceIv = ViewBindings.findChildViewById(rootView, id);
      if (cartReduceIv == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case, for example heightView and heightView_d. The
      // message reports the id as written in the resources, not the field name.
      id = R.id.heightView;
      View heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.heightView_d;
      View heightViewD = ViewBindings.findChildViewById(rootView, id);
      if (heightViewD == null) {
        break missingId;
      }

      id = R.id.ll_add_plus;
      LinearLayout llAddPlus = ViewBindings.findChildViewById(rootView, id);
      if (llAddPlus == null) {
        break missingId;
      }

      id = R.id.ll_d;
      LinearLayout llD = ViewBindings.findChildViewById(rootView, id);
      if (llD == null) {
        break missingId;
      }

      id = R.id.right_recycler_rl;
      RelativeLayout rightRecyclerRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerRl == null) {
        break missingId;
      }

      id = R.id.see_similarity;
      TextView seeSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (seeSimilarity == null) {
        break missingId;
      }

      id = R.id.self_tv;
      TextView selfTv = ViewBindings.findChildViewById(rootView, id);
      if (selfTv == null) {
        break missingId;
      }

      id = R.id.sell_out;
      ImageView sellOut = ViewBindings.findChildViewById(rootView, id);
      if (sellOut == null) {
        break missingId;
      }

      // If several views are missing, only the first in this order is reported. With sell_out and
      // shop_adapter_ll_one both absent, the message names sell_out.
      id = R.id.shop_adapter_ll_one;
      LinearLayout shopAdapterLlOne = ViewBindings.findChildViewById(rootView, id);
      if (shopAdapterLlOne == null) {
        break missingId;
      }

      id = R.id.shortView;
      View shortView = ViewBindings.findChildViewById(rootView, id);
      if (shortView == null) {
        break missingId;
      }

      id = R.id.shortView_d;
      View shortViewD = ViewBindings.findChildViewById(rootView, id);
      if (shortViewD == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_rl_adapter_o;
      RelativeLayout topRlAdapterO = ViewBindings.findChildViewById(rootView, id);
      if (topRlAdapterO == null) {
        break missingId;
      }

      id = R.id.tvDiscountExplain;
      TextView tvDiscountExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountExplain == null) {
        break missingId;
      }

      id = R.id.tv_isExclude_ChangePurchase;
      TextView tvIsExcludeChangePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvIsExcludeChangePurchase == null) {
        break missingId;
      }

      id = R.id.vice_price_tv;
      TextView vicePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vicePriceTv == null) {
        break missingId;
      }

      // The root is cast to SwipeMenuView only after all children are found, so a missing child is
      // reported before a wrong root type.
      return new ShopAdapterCartOneLayoutBinding((SwipeMenuView) rootView, adapterRv, btnDelete,
          cardImageIv, cardSelectedIv, cartFirstTitleLayout, cartNumTv, cartPlusIv, cartPriceTv,
          cartReduceIv, heightView, heightViewD, llAddPlus, llD, rightRecyclerRl, seeSimilarity,
          selfTv, sellOut, shopAdapterLlOne, shortView, shortViewD, titleTv, topRlAdapterO,
          tvDiscountExplain, tvIsExcludeChangePurchase, vicePriceTv);
    }
    // getResourceName turns the int id into its full resource name, so the failure points to the
    // layout element instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
