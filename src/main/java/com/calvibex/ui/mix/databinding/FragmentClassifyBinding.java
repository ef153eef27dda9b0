/*
 * Builds a typed holder for the fragment_classify layout, whose top view is a DrawerLayout.
 * inflate creates the view tree and passes it to bind. bind looks up thirty-four children by id in
 * a fixed order, reuses the root itself as drawerLayout, and hands all of them with the root to
 * the private constructor. The result exposes each view as a public final field, and getRoot
 * returns the same DrawerLayout object as drawerLayout. If any id has no matching descendant, bind
 * throws NullPointerException naming the first one missing in that order.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.calvibex.base.widget.DragPointView;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.base.widget.TagLayout;
import com.calvibex.base.widget.relative.RCRelativeLayout;
import com.calvibex.ui.mix.R;

public final class FragmentClassifyBinding implements ViewBinding {
  /**
   * The whole inflated tree; bind casts the view it is given to DrawerLayout, so a layout with
   * another top view type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Like every public field here, this is non-null after construction, because bind calls the
   * constructor only once every lookup has returned a view.
   */
  @NonNull
  public final RecyclerView allClassifyRecycler;

  @NonNull
  public final DragPointView cartNum;

  @NonNull
  public final RelativeLayout cartRl;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() are the same
   * object, and it can never be the view reported as missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flStyleTwo;

  @NonNull
  public final RecyclerView goodsRecycler;

  /**
   * Holds a different StatueLayout from statueLayout; the two are found under the separate ids
   * goods_statue and statue_layout, so code that changes one leaves the other untouched.
   */
  @NonNull
  public final StatueLayout goodsStatue;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodPrice;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAllClassify;

  @NonNull
  public final LinearLayout llMoreThreeClassify;

  @NonNull
  public final LinearLayout llSortTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout moreFrame;

  @NonNull
  public final RecyclerView oneClassifyRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlPriceSort;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RCRelativeLayout rlStyleOne;

  /**
   * Typed as LinearLayout, so the view under rl_three_classify must be a LinearLayout;
   * findChildViewById is generic, and a view of any other type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlThreeClassify;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Space space;

  @NonNull
  public final StatueLayout statueLayout;

  @NonNull
  public final RecyclerView threeClassifyRecycler;

  @NonNull
  public final TagLayout threeClassifyTag;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextBannerView tvSearch;

  @NonNull
  public final RecyclerView twoClassifyRecycler;

  /**
   * Typed as plain View, so any widget with the view_close id satisfies the lookup; callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View viewClose;

  /**
   * Private, reached only from bind; it stores each reference as given and does no checks of its
   * own.
   */
  private FragmentClassifyBinding(@NonNull DrawerLayout rootView,
      @NonNull RecyclerView allClassifyRecycler, @NonNull DragPointView cartNum,
      @NonNull RelativeLayout cartRl, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flStyleTwo, @NonNull RecyclerView goodsRecycler,
      @NonNull StatueLayout goodsStatue, @NonNull ImageView ivAdvert, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivGoodPrice, @NonNull ImageView ivMore,
      @NonNull LinearLayout llAllClassify, @NonNull LinearLayout llMoreThreeClassify,
      @NonNull LinearLayout llSortTitle, @NonNull LinearLayout llTop,
      @NonNull FrameLayout moreFrame, @NonNull RecyclerView oneClassifyRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlPriceSort, @NonNull RelativeLayout rlSearch,
      @NonNull RCRelativeLayout rlStyleOne, @NonNull LinearLayout rlThreeClassify,
      @NonNull RelativeLayout rlTop, @NonNull Space space, @NonNull StatueLayout statueLayout,
      @NonNull RecyclerView threeClassifyRecycler, @NonNull TagLayout threeClassifyTag,
      @NonNull TextView tvComprehensive, @NonNull TextView tvGoodPrice,
      @NonNull TextView tvSalesVolume, @NonNull TextBannerView tvSearch,
      @NonNull RecyclerView twoClassifyRecycler, @NonNull View viewClose) {
    this.rootView = rootView;
    this.allClassifyRecycler = allClassifyRecycler;
    this.cartNum = cartNum;
    this.cartRl = cartRl;
    this.drawerLayout = drawerLayout;
    this.flStyleTwo = flStyleTwo;
    this.goodsRecycler = goodsRecycler;
    this.goodsStatue = goodsStatue;
    this.ivAdvert = ivAdvert;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivGoodPrice = ivGoodPrice;
    this.ivMore = ivMore;
    this.llAllClassify = llAllClassify;
    this.llMoreThreeClassify = llMoreThreeClassify;
    this.llSortTitle = llSortTitle;
    this.llTop = llTop;
    this.moreFrame = moreFrame;
    this.oneClassifyRecycler = oneClassifyRecycler;
    this.refreshLayout = refreshLayout;
    this.rlAll = rlAll;
    this.rlPriceSort = rlPriceSort;
    this.rlSearch = rlSearch;
    this.rlStyleOne = rlStyleOne;
    this.rlThreeClassify = rlThreeClassify;
    this.rlTop = rlTop;
    this.space = space;
    this.statueLayout = statueLayout;
    this.threeClassifyRecycler = threeClassifyRecycler;
    this.threeClassifyTag = threeClassifyTag;
    this.tvComprehensive = tvComprehensive;
    this.tvGoodPrice = tvGoodPrice;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSearch = tvSearch;
    this.twoClassifyRecycler = twoClassifyRecycler;
    this.viewClose = viewClose;
  }

  /**
   * Returns the same object as drawerLayout, since bind passes the root for both.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes and nothing is
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own DrawerLayout rather
    // than parent, which bind needs for its cast; a non-null parent still supplies layout params,
    // and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      // Lookups run in the order written here, so when several views are missing the message names
      // only the earliest; for example, with cart_num and iv_back both absent, the check for
      // cart_num breaks out first and it alone is reported.
      id = R.id.all_classify_recycler;
      RecyclerView allClassifyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allClassifyRecycler == null) {
        break missingId;
      }

      id = R.id.cart_num;
      DragPointView cartNum = ViewBindings.findChildViewById(rootView, id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.cartRl;
      RelativeLayout cartRl = ViewBindings.findChildViewById(rootView, id);
      if (cartRl == null) {
        break missingId;
      }

      // The cast runs before the later lookups. A root that is not a DrawerLayout therefore throws
      // ClassCastException here, even if an id checked further down is also missing, while the
      // three ids checked above still produce their NullPointerException first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flStyleTwo;
      FrameLayout flStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (flStyleTwo == null) {
        break missingId;
      }

      id = R.id.goods_recycler;
      RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecycler == null) {
        break missingId;
      }

      id = R.id.goods_statue;
      StatueLayout goodsStatue = ViewBindings.findChildViewById(rootView, id);
      if (goodsStatue == null) {
        break missingId;
      }

      id = R.id.ivAdvert;
      ImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_good_price;
      ImageView ivGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPrice == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_all_classify;
      LinearLayout llAllClassify = ViewBindings.findChildViewById(rootView, id);
      if (llAllClassify == null) {
        break missingId;
      }

      id = R.id.ll_more_three_classify;
      LinearLayout llMoreThreeClassify = ViewBindings.findChildViewById(rootView, id);
      if (llMoreThreeClassify == null) {
        break missingId;
      }

      id = R.id.ll_sort_title;
      LinearLayout llSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSortTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.moreFrame;
      FrameLayout moreFrame = ViewBindings.findChildViewById(rootView, id);
      if (moreFrame == null) {
        break missingId;
      }

      id = R.id.one_classify_recycler;
      RecyclerView oneClassifyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (oneClassifyRecycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_price_sort;
      RelativeLayout rlPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceSort == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlStyleOne;
      RCRelativeLayout rlStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (rlStyleOne == null) {
        break missingId;
      }

      // The lookup must find a LinearLayout, matching the field's declared type; the generic
      // return is cast on assignment, so another widget type here fails with ClassCastException
      // rather than being reported as missing.
      id = R.id.rl_three_classify;
      LinearLayout rlThreeClassify = ViewBindings.findChildViewById(rootView, id);
      if (rlThreeClassify == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statue_layout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      id = R.id.three_classify_recycler;
      RecyclerView threeClassifyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (threeClassifyRecycler == null) {
        break missingId;
      }

      id = R.id.three_classify_tag;
      TagLayout threeClassifyTag = ViewBindings.findChildViewById(rootView, id);
      if (threeClassifyTag == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive;
      TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextBannerView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.two_classify_recycler;
      RecyclerView twoClassifyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (twoClassifyRecycler == null) {
        break missingId;
      }

      // The last lookup; any view type passes because the variable is a plain View, so only a
      // missing id can fail here.
      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // five RecyclerView and five ImageView parameters, so swapping two of them would still
      // compile but would bind the wrong views. rootView and drawerLayout are the same object.
      return new FragmentClassifyBinding((DrawerLayout) rootView, allClassifyRecycler, cartNum,
          cartRl, drawerLayout, flStyleTwo, goodsRecycler, goodsStatue, ivAdvert, ivBack, ivClose,
          ivGoodPrice, ivMore, llAllClassify, llMoreThreeClassify, llSortTitle, llTop, moreFrame,
          oneClassifyRecycler, refreshLayout, rlAll, rlPriceSort, rlSearch, rlStyleOne,
          rlThreeClassify, rlTop, space, statueLayout, threeClassifyRecycler, threeClassifyTag,
          tvComprehensive, tvGoodPrice, tvSalesVolume, tvSearch, twoClassifyRecycler, viewClose);
    }
    // id still holds the failing lookup's id because each step assigns it before searching;
    // getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing goods_recycler yields a message ending in id/goods_recycler; nothing
    // is returned, and no partial binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
