/*
 * Binds order_adapter_item_one_layout: a LinearLayout root with three TextViews, an ImageView, a
 * RelativeLayout and a nested LinearLayout beneath it. inflate creates the tree detached, attaches
 * it on request, and hands the root to bind. bind resolves the six ids in a fixed order and builds
 * the holder only when all are found, otherwise throwing with the first missing id.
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

public final class OrderAdapterItemOneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterOrderTv;

  @NonNull
  public final RelativeLayout cardAvRl;

  /**
   * Uses the same id, guess_like_it_lll, that OrderAdapterItemSevenLayoutBinding binds; each
   * holder looks it up only within its own root, so the two never share a view.
   */
  @NonNull
  public final LinearLayout guessLikeItLll;

  @NonNull
  public final TextView leftCard;

  @NonNull
  public final ImageView mineRecyclerIvOrder;

  @NonNull
  public final TextView rightCard;

  /**
   * Parameter order must follow the call in bind: leftCard and rightCard are both TextViews, so
   * swapping them would compile yet bind each field to the other's view.
   */
  private OrderAdapterItemOneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterOrderTv, @NonNull RelativeLayout cardAvRl,
      @NonNull LinearLayout guessLikeItLll, @NonNull TextView leftCard,
      @NonNull ImageView mineRecyclerIvOrder, @NonNull TextView rightCard) {
    this.rootView = rootView;
    this.adapterOrderTv = adapterOrderTv;
    this.cardAvRl = cardAvRl;
    this.guessLikeItLll = guessLikeItLll;
    this.leftCard = leftCard;
    this.mineRecyclerIvOrder = mineRecyclerIvOrder;
    this.rightCard = rightCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAdapterItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAdapterItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind expects; the parent, if any,
    // only supplies layout params at this point.
    View root = inflater.inflate(R.layout.order_adapter_item_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAdapterItemOneLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // For example, a layout with adapter_order_tv and cardAvRl but no guess_like_it_lll leaves id
    // at that third value, so the message names guess_like_it_lll and the remaining three lookups
    // are skipped.
    missingId: {
      id = R.id.adapter_order_tv;
      TextView adapterOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderTv == null) {
        break missingId;
      }

      id = R.id.cardAvRl;
      RelativeLayout cardAvRl = ViewBindings.findChildViewById(rootView, id);
      if (cardAvRl == null) {
        break missingId;
      }

      id = R.id.guess_like_it_lll;
      LinearLayout guessLikeItLll = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeItLll == null) {
        break missingId;
      }

      id = R.id.leftCard;
      TextView leftCard = ViewBindings.findChildViewById(rootView, id);
      if (leftCard == null) {
        break missingId;
      }

      id = R.id.mine_recycler_iv_order;
      ImageView mineRecyclerIvOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerIvOrder == null) {
        break missingId;
      }

      id = R.id.rightCard;
      TextView rightCard = ViewBindings.findChildViewById(rootView, id);
      if (rightCard == null) {
        break missingId;
      }

      return new OrderAdapterItemOneLayoutBinding((LinearLayout) rootView, adapterOrderTv, cardAvRl,
          guessLikeItLll, leftCard, mineRecyclerIvOrder, rightCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
