/*
 * Binds the repurchase_layout_fragment layout, rooted in a LinearLayout, to nine descendant views
 * found by id, plus the root itself, which is stored again as shopAdapterLlOne. The inflate
 * overloads build the tree and always finish in bind. bind searches the ids in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id not found. Fields are final and assigned once in the private constructor.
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

import com.calvibex.base.widget.ScribeTextView;
import com.calvibex.ui.mix.R;

/**
 * A view binding for {@code repurchase_layout_fragment.xml}.
 * {@link #getRoot()} returns the root view.
 */
public final class RepurchaseLayoutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImageIv;

  @NonNull
  public final ImageView cardSelectedIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout rightRecyclerRl;

  /**
   * Declared as ScribeTextView, so the view with id scribe_tv must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScribeTextView scribeTv;

  @NonNull
  public final TextView selfView;

  @NonNull
  public final ImageView sellOut;

  @NonNull
  public final LinearLayout shopAdapterLlOne;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topRlAdapterO;

  private RepurchaseLayoutFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardImageIv, @NonNull ImageView cardSelectedIv, @NonNull TextView priceTv,
      @NonNull RelativeLayout rightRecyclerRl, @NonNull ScribeTextView scribeTv,
      @NonNull TextView selfView, @NonNull ImageView sellOut,
      @NonNull LinearLayout shopAdapterLlOne, @NonNull TextView titleTv,
      @NonNull RelativeLayout topRlAdapterO) {
    this.rootView = rootView;
    this.cardImageIv = cardImageIv;
    this.cardSelectedIv = cardSelectedIv;
    this.priceTv = priceTv;
    this.rightRecyclerRl = rightRecyclerRl;
    this.scribeTv = scribeTv;
    this.selfView = selfView;
    this.sellOut = sellOut;
    this.shopAdapterLlOne = shopAdapterLlOne;
    this.titleTv = titleTv;
    this.topRlAdapterO = topRlAdapterO;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepurchaseLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepurchaseLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.repurchase_layout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepurchaseLayoutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it naming the view that failed; once
    // one view is missing, later views are not searched.
    missingId: {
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

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.right_recycler_rl;
      RelativeLayout rightRecyclerRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerRl == null) {
        break missingId;
      }

      id = R.id.scribe_tv;
      ScribeTextView scribeTv = ViewBindings.findChildViewById(rootView, id);
      if (scribeTv == null) {
        break missingId;
      }

      id = R.id.self_view;
      TextView selfView = ViewBindings.findChildViewById(rootView, id);
      if (selfView == null) {
        break missingId;
      }

      id = R.id.sell_out;
      ImageView sellOut = ViewBindings.findChildViewById(rootView, id);
      if (sellOut == null) {
        break missingId;
      }

      // Comes between sell_out and title_tv and does not touch id; a root that is not a
      // LinearLayout fails here with ClassCastException, after the first seven lookups have
      // passed.
      LinearLayout shopAdapterLlOne = (LinearLayout) rootView;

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

      // Reached only when all nine lookups returned a view.
      return new RepurchaseLayoutFragmentBinding((LinearLayout) rootView, cardImageIv,
          cardSelectedIv, priceTv, rightRecyclerRl, scribeTv, selfView, sellOut, shopAdapterLlOne,
          titleTv, topRlAdapterO);
    }
    // Example: if price_tv is missing, the first two lookups succeed, the third breaks with id
    // equal to R.id.price_tv, and the message ends with package:id/price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
