/*
 * Binds a RelativeLayout row that holds an included price layout. inflate builds the tree from the
 * resource and passes the root to bind. bind finds each child by id in order. The included view
 * under ll_price gets its own nested binding before the remaining lookups, so a failure inside
 * that nested bind stops binding before right_ll is searched. A missing id at this level stops
 * binding with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class CartSevenChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverIv;

  /**
   * This holds a nested binding for the included layout, not a raw view. Its children are reached
   * through llPrice's own fields.
   */
  @NonNull
  public final IncludeCommonPriceLayoutBinding llPrice;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final ImageView rightRecyclerIv;

  @NonNull
  public final FrameLayout rightRecyclerRl;

  @NonNull
  public final TextView rightSelfSupport;

  @NonNull
  public final TextView rightTitle;

  private CartSevenChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverIv,
      @NonNull IncludeCommonPriceLayoutBinding llPrice, @NonNull LinearLayout rightLl,
      @NonNull ImageView rightRecyclerIv, @NonNull FrameLayout rightRecyclerRl,
      @NonNull TextView rightSelfSupport, @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.llPrice = llPrice;
    this.rightLl = rightLl;
    this.rightRecyclerIv = rightRecyclerIv;
    this.rightRecyclerRl = rightRecyclerRl;
    this.rightSelfSupport = rightSelfSupport;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSevenChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSevenChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.cart_seven_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSevenChildBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Seven lookups run in field order, with the nested bind placed between the second and third.
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.ll_price;
      // The include's root is fetched as a plain View, because it is passed on to a nested bind
      // rather than stored directly.
      View llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a found
      // view. If it fails, the exception comes from IncludeCommonPriceLayoutBinding, not from this
      // method's message.
      IncludeCommonPriceLayoutBinding binding_llPrice = IncludeCommonPriceLayoutBinding.bind(llPrice);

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

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // The nested binding, not the raw ll_price view, is passed in. The root is cast to
      // RelativeLayout, and that cast throws if the layout root is of another class.
      return new CartSevenChildBinding((RelativeLayout) rootView, coverIv, binding_llPrice,
          rightLl, rightRecyclerIv, rightRecyclerRl, rightSelfSupport, rightTitle);
    }
    // id still holds the last id tried, so this message names the first missing child at this
    // level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
