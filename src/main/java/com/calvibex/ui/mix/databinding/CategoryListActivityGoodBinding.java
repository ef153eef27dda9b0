/*
 * Wraps the category_list_activity_good layout: it inflates the layout, or takes an already
 * inflated root, then finds sixteen child views by resource id. It keeps them in final public
 * fields next to a RelativeLayout root. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance has all sixteen references set. bind checks
 * the ids in a fixed order and stops at the first one it cannot find, turning that id into its
 * resource name for the exception message.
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
import com.calvibex.base.widget.DragPointView;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.mix.R;

/**
 * Implements ViewBinding with getRoot narrowed to RelativeLayout; every field is final, so an
 * instance never changes after bind builds it.
 */
@SuppressWarnings("all")
public final class CategoryListActivityGoodBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind casts the given view to RelativeLayout, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from a lookup in bind whose result is cast to the declared local
   * type, so a view of another class under the matching id fails in bind, not later.
   */
  @NonNull
  public final DragPointView cartNum;

  @NonNull
  public final RelativeLayout cartRl;

  @NonNull
  public final TextView goodComprehensive;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final ImageView goodPriceIv;

  @NonNull
  public final RelativeLayout goodPriceRl;

  @NonNull
  public final TextView goodSalesVolume;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchKey;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final StatueLayout statueLayout;

  @NonNull
  public final TextView tvSearchKey;

  private CategoryListActivityGoodBinding(@NonNull RelativeLayout rootView,
      @NonNull DragPointView cartNum, @NonNull RelativeLayout cartRl,
      @NonNull TextView goodComprehensive, @NonNull TextView goodPrice,
      @NonNull ImageView goodPriceIv, @NonNull RelativeLayout goodPriceRl,
      @NonNull TextView goodSalesVolume, @NonNull RecyclerView goodsRecyclerView,
      @NonNull ImageView ivBack, @NonNull LinearLayout ll, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchKey, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView searchRecyclerView, @NonNull StatueLayout statueLayout,
      @NonNull TextView tvSearchKey) {
    this.rootView = rootView;
    this.cartNum = cartNum;
    this.cartRl = cartRl;
    this.goodComprehensive = goodComprehensive;
    this.goodPrice = goodPrice;
    this.goodPriceIv = goodPriceIv;
    this.goodPriceRl = goodPriceRl;
    this.goodSalesVolume = goodSalesVolume;
    this.goodsRecyclerView = goodsRecyclerView;
    this.ivBack = ivBack;
    this.ll = ll;
    this.llSearch = llSearch;
    this.llSearchKey = llSearchKey;
    this.refreshLayout = refreshLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.statueLayout = statueLayout;
    this.tvSearchKey = tvSearchKey;
  }

  /**
   * Returns the root passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout params for the root and nothing is
   * attached; a caller adding the view later supplies params itself.
   */
  @NonNull
  public static CategoryListActivityGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListActivityGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given: the parent still supplies layout params,
    // and inflate returns the layout root rather than parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.category_list_activity_good, parent, false);
    // parent may be null only when attachToParent is false; with true and null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListActivityGoodBinding bind(@NonNull View rootView) {
    // On a missing child, break out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.cart_num;
      // findChildViewById searches rootView's descendants and returns null on a miss; the result
      // is cast to the local's type on assignment.
      DragPointView cartNum = ViewBindings.findChildViewById(rootView, id);
      if (cartNum == null) {
        // Example: if cart_num is found but cartRl is not, id was last set to R.id.cartRl, so the
        // exception names that resource and no later id is checked.
        break missingId;
      }

      id = R.id.cartRl;
      RelativeLayout cartRl = ViewBindings.findChildViewById(rootView, id);
      if (cartRl == null) {
        break missingId;
      }

      id = R.id.good_comprehensive;
      TextView goodComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (goodComprehensive == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_price_iv;
      ImageView goodPriceIv = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceIv == null) {
        break missingId;
      }

      id = R.id.good_price_rl;
      RelativeLayout goodPriceRl = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceRl == null) {
        break missingId;
      }

      id = R.id.good_sales_volume;
      TextView goodSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (goodSalesVolume == null) {
        break missingId;
      }

      id = R.id.goodsRecyclerView;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_searchKey;
      LinearLayout llSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (llSearchKey == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.statue_layout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      id = R.id.tv_searchKey;
      TextView tvSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchKey == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast comes last, after the
      // children were found.
      return new CategoryListActivityGoodBinding((RelativeLayout) rootView, cartNum, cartRl,
          goodComprehensive, goodPrice, goodPriceIv, goodPriceRl, goodSalesVolume,
          goodsRecyclerView, ivBack, ll, llSearch, llSearchKey, refreshLayout, searchRecyclerView,
          statueLayout, tvSearchKey);
    }
    // getResourceName gives the full package:type/entry name of id, so the message names the
    // absent child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException even though nothing was dereferenced; the message
    // is the only detail about which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
