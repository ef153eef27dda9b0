/*
 * Binds goods_adapter_item_one_layout: a LinearLayout root with three TextViews, an ImageView and
 * a RelativeLayout child. The inflate overloads create the view tree and pass it to bind. bind
 * resolves all five children by id before building the holder. If one is absent, it throws a
 * NullPointerException naming the first missing child.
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

public final class GoodsAdapterItemOneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterOrderTv;

  /**
   * A nested container found by id like the other children, not the root.
   */
  @NonNull
  public final RelativeLayout cardAvRl;

  @NonNull
  public final TextView leftCard;

  @NonNull
  public final ImageView mineRecyclerIvOrder;

  @NonNull
  public final TextView rightCard;

  private GoodsAdapterItemOneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterOrderTv, @NonNull RelativeLayout cardAvRl,
      @NonNull TextView leftCard, @NonNull ImageView mineRecyclerIvOrder,
      @NonNull TextView rightCard) {
    this.rootView = rootView;
    this.adapterOrderTv = adapterOrderTv;
    this.cardAvRl = cardAvRl;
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
  public static GoodsAdapterItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are ignored, so sizing inside a list depends on
    // the container that later adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsAdapterItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it build the root's LayoutParams without attaching. Attachment
    // happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.goods_adapter_item_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsAdapterItemOneLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Five lookups run in declaration order, and id is overwritten before each one. A missing
      // leftCard leaves id at R.id.leftCard even though adapter_order_tv and cardAvRl were found.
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

      return new GoodsAdapterItemOneLayoutBinding((LinearLayout) rootView, adapterOrderTv, cardAvRl,
          leftCard, mineRecyclerIvOrder, rightCard);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
