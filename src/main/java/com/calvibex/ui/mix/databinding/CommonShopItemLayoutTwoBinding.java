/*
 * Binds common_shop_item_layout_two: a RelativeLayout root, fourteen directly typed child views
 * and two nested bindings for included price and tag layouts. Both inflate overloads lead to bind.
 * bind resolves the ids in field order, wraps ll_price and ll_tag in their own binding classes as
 * soon as each is found, and passes everything to the private constructor. The first id that
 * cannot be found becomes its resource name in a NullPointerException, so a partly built binding
 * never escapes.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding with a RelativeLayout root; all fields are final and set once by the
 * private constructor.
 */
@SuppressWarnings("all")
public final class CommonShopItemLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView attrRecycler;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView ivCurves;

  @NonNull
  public final ImageView ivTrophy;

  /**
   * llPrice and llTag hold binding objects, not views, despite their names; the included views are
   * reached through those objects.
   */
  @NonNull
  public final IncludeCommonPriceLayoutBinding llPrice;

  @NonNull
  public final IncludeCommonTagLayoutBinding llTag;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final ImageView rightRecyclerIv;

  @NonNull
  public final FrameLayout rightRecyclerRl;

  @NonNull
  public final TextView rightSelfSupport;

  @NonNull
  public final TextView rightSubtitle;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlRankGoods;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvRankingSort;

  /**
   * Declared as plain View: bind only checks that something exists under viewLine, so any view
   * class there is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind after all lookups and both nested binds succeeded; each argument lands
   * in the same-named field.
   */
  private CommonShopItemLayoutTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView attrRecycler, @NonNull ImageView coverIv, @NonNull ImageView ivCurves,
      @NonNull ImageView ivTrophy, @NonNull IncludeCommonPriceLayoutBinding llPrice,
      @NonNull IncludeCommonTagLayoutBinding llTag, @NonNull LinearLayout rightLl,
      @NonNull ImageView rightRecyclerIv, @NonNull FrameLayout rightRecyclerRl,
      @NonNull TextView rightSelfSupport, @NonNull TextView rightSubtitle,
      @NonNull TextView rightTitle, @NonNull RelativeLayout rlRankGoods,
      @NonNull TextView tvRankingName, @NonNull TextView tvRankingSort, @NonNull View viewLine) {
    this.rootView = rootView;
    this.attrRecycler = attrRecycler;
    this.coverIv = coverIv;
    this.ivCurves = ivCurves;
    this.ivTrophy = ivTrophy;
    this.llPrice = llPrice;
    this.llTag = llTag;
    this.rightLl = rightLl;
    this.rightRecyclerIv = rightRecyclerIv;
    this.rightRecyclerRl = rightRecyclerRl;
    this.rightSelfSupport = rightSelfSupport;
    this.rightSubtitle = rightSubtitle;
    this.rightTitle = rightTitle;
    this.rlRankGoods = rlRankGoods;
    this.tvRankingName = tvRankingName;
    this.tvRankingSort = tvRankingSort;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root given to bind, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no layout params come from a container and the view is not attached.
   */
  @NonNull
  public static CommonShopItemLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonShopItemLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; bind would
    // otherwise search the wrong tree.
    View root = inflater.inflate(R.layout.common_shop_item_layout_two, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException
    // before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonShopItemLayoutTwoBinding bind(@NonNull View rootView) {
    // On a missing child, break out with id holding that child's id.
    int id;
    missingId: {
      // attrRecycler is checked first, so when several ids are missing the exception names the
      // earliest one in this sequence, whatever the XML order.
      id = R.id.attrRecycler;
      RecyclerView attrRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attrRecycler == null) {
        break missingId;
      }

      // Field names are camel-cased from the ids, so the id to look for in the layout is cover_iv,
      // not coverIv.
      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.ivCurves;
      ImageView ivCurves = ViewBindings.findChildViewById(rootView, id);
      if (ivCurves == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.ll_price;
      // Found as a plain View; only the nested bind on the next step gives it a typed wrapper.
      View llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }
      // Wraps the include at once, before ll_tag is checked, so any exception from this bind comes
      // ahead of a missing ll_tag report.
      IncludeCommonPriceLayoutBinding binding_llPrice = IncludeCommonPriceLayoutBinding.bind(llPrice);

      id = R.id.ll_tag;
      View llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }
      IncludeCommonTagLayoutBinding binding_llTag = IncludeCommonTagLayoutBinding.bind(llTag);

      id = R.id.right_ll;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.right_recycler_iv;
      ImageView rightRecyclerIv = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerIv == null) {
        break missingId;
      }

      id = R.id.right_recycler_rl;
      FrameLayout rightRecyclerRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerRl == null) {
        break missingId;
      }

      id = R.id.right_self_support;
      TextView rightSelfSupport = ViewBindings.findChildViewById(rootView, id);
      if (rightSelfSupport == null) {
        break missingId;
      }

      id = R.id.right_subtitle;
      TextView rightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rightSubtitle == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rlRankGoods;
      RelativeLayout rlRankGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlRankGoods == null) {
        break missingId;
      }

      id = R.id.tvRankingName;
      TextView tvRankingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName == null) {
        break missingId;
      }

      id = R.id.tvRankingSort;
      TextView tvRankingSort = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingSort == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed View like the include lookups, so this step can fail only by absence, never by class
      // mismatch.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step; a wrong root type is found only after every
      // child was located.
      return new CommonShopItemLayoutTwoBinding((RelativeLayout) rootView, attrRecycler, coverIv,
          ivCurves, ivTrophy, binding_llPrice, binding_llTag, rightLl, rightRecyclerIv,
          rightRecyclerRl, rightSelfSupport, rightSubtitle, rightTitle, rlRankGoods, tvRankingName,
          tvRankingSort, viewLine);
    }
    // Example: if everything through tvRankingName exists but tvRankingSort does not, id holds
    // R.id.tvRankingSort and viewLine is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
