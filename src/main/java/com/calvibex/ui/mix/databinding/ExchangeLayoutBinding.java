/*
 * Binds the exchange_layout item, whose root is a SwipeMenuView, to sixteen typed child references
 * covering a delete button, card and sold-out images, spacer views, price, number and title texts,
 * and nested layouts. inflate builds the tree and bind resolves each child id in a fixed order,
 * throwing a NullPointerException for the first absent one so no half-filled binding is returned.
 * After that the references stay fixed and getRoot exposes the SwipeMenuView, so callers work with
 * the root through that type rather than a plain layout.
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

import com.calvibex.common.widget.SwipeMenuView;
import com.calvibex.ui.mix.R;

/**
 * Unlike the other bindings, the root field is typed as SwipeMenuView, and getRoot returns it with
 * that type.
 */
public final class ExchangeLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView cardImageIv;

  @NonNull
  public final ImageView cardSelectedIv;

  /**
   * Declared as plain View, so the layout may use any view class for this id without failing the
   * typed lookup; the same holds for the other three View fields.
   */
  @NonNull
  public final View heightView;

  @NonNull
  public final View heightViewD;

  @NonNull
  public final LinearLayout llD;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout rightRecyclerRl;

  @NonNull
  public final TextView selfView;

  @NonNull
  public final ImageView sellOut;

  @NonNull
  public final LinearLayout shopAdapterLlOne;

  @NonNull
  public final View shortView;

  @NonNull
  public final View shortViewD;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout topAdapter;

  /**
   * Private so that instances exist only after bind has found all sixteen children.
   */
  private ExchangeLayoutBinding(@NonNull SwipeMenuView rootView, @NonNull TextView btnDelete,
      @NonNull ImageView cardImageIv, @NonNull ImageView cardSelectedIv, @NonNull View heightView,
      @NonNull View heightViewD, @NonNull LinearLayout llD, @NonNull TextView numberTv,
      @NonNull TextView priceTv, @NonNull RelativeLayout rightRecyclerRl,
      @NonNull TextView selfView, @NonNull ImageView sellOut,
      @NonNull LinearLayout shopAdapterLlOne, @NonNull View shortView, @NonNull View shortViewD,
      @NonNull TextView titleTv, @NonNull RelativeLayout topAdapter) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardImageIv = cardImageIv;
    this.cardSelectedIv = cardSelectedIv;
    this.heightView = heightView;
    this.heightViewD = heightViewD;
    this.llD = llD;
    this.numberTv = numberTv;
    this.priceTv = priceTv;
    this.rightRecyclerRl = rightRecyclerRl;
    this.selfView = selfView;
    this.sellOut = sellOut;
    this.shopAdapterLlOne = shopAdapterLlOne;
    this.shortView = shortView;
    this.shortViewD = shortViewD;
    this.titleTv = titleTv;
    this.topAdapter = topAdapter;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the SwipeMenuView root gets no container layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters while false keeps it detached; the explicit
    // addView on the next lines attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // The result is cast to TextView through the assignment, so a view with this id of another
      // type throws ClassCastException instead of being reported as missing.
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

      id = R.id.heightView;
      // Any View matches here, so this lookup can fail only on absence, never on type.
      View heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.heightView_d;
      View heightViewD = ViewBindings.findChildViewById(rootView, id);
      if (heightViewD == null) {
        break missingId;
      }

      id = R.id.ll_d;
      LinearLayout llD = ViewBindings.findChildViewById(rootView, id);
      if (llD == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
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

      id = R.id.top_adapter;
      RelativeLayout topAdapter = ViewBindings.findChildViewById(rootView, id);
      if (topAdapter == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a SwipeMenuView or a subclass of it; any
      // other root throws ClassCastException after every child was already found.
      return new ExchangeLayoutBinding((SwipeMenuView) rootView, btnDelete, cardImageIv,
          cardSelectedIv, heightView, heightViewD, llD, numberTv, priceTv, rightRecyclerRl, selfView,
          sellOut, shopAdapterLlOne, shortView, shortViewD, titleTv, topAdapter);
    }
    // With shortView_d and title_tv both absent, id holds R.id.shortView_d when the block is left,
    // so the message ends in id/shortView_d.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
