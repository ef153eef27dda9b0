/*
 * Holds typed references to the thirteen child views of the order_details_goods_adapter_layout
 * layout, so callers use fields instead of looking each view up again. inflate builds the view
 * tree from that layout and hands its root to bind. bind finds every child by id and stops at the
 * first one that is absent, throwing with that id's resource name. When all are found, bind passes
 * them to the private constructor, so an instance only exists once every view is present.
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

import com.calvibex.ui.mix.R;

public final class OrderDetailsGoodsAdapterLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout handed to bind; getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapRefundTv;

  @NonNull
  public final TextView addShopCartNum;

  @NonNull
  public final RecyclerView cardVoucherRecycler;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView rightOnePrice;

  @NonNull
  public final ImageView rightRecyclerIv;

  @NonNull
  public final TextView rightSendIntegrals;

  @NonNull
  public final TextView rightSubtitle;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final TextView tvPreSale;

  @NonNull
  public final TextView tvStatusName;

  /**
   * Private, so bind is the only caller, and it passes a found view for every parameter; no field
   * of a built instance is null.
   */
  private OrderDetailsGoodsAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapRefundTv, @NonNull TextView addShopCartNum,
      @NonNull RecyclerView cardVoucherRecycler, @NonNull LinearLayout llVoucher,
      @NonNull LinearLayout rightLl, @NonNull TextView rightOnePrice,
      @NonNull ImageView rightRecyclerIv, @NonNull TextView rightSendIntegrals,
      @NonNull TextView rightSubtitle, @NonNull TextView rightTitle,
      @NonNull RelativeLayout rlCategory, @NonNull TextView tvPreSale,
      @NonNull TextView tvStatusName) {
    this.rootView = rootView;
    this.adapRefundTv = adapRefundTv;
    this.addShopCartNum = addShopCartNum;
    this.cardVoucherRecycler = cardVoucherRecycler;
    this.llVoucher = llVoucher;
    this.rightLl = rightLl;
    this.rightOnePrice = rightOnePrice;
    this.rightRecyclerIv = rightRecyclerIv;
    this.rightSendIntegrals = rightSendIntegrals;
    this.rightSubtitle = rightSubtitle;
    this.rightTitle = rightTitle;
    this.rlCategory = rlCategory;
    this.tvPreSale = tvPreSale;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsGoodsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's layout_ attributes and leaves it
    // detached, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsGoodsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's layout
    // params from parent while the root stays detached; attaching is decided on the next line.
    View root = inflater.inflate(R.layout.order_details_goods_adapter_layout, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static OrderDetailsGoodsAdapterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups search the children of rootView in the order below, and the first absent view leaves
    // the block; for example, if adap_refund_tv and add_shop_cart_num are found but
    // cardVoucherRecycler is not, id still holds R.id.cardVoucherRecycler when the exception is
    // built.
    missingId: {
      id = R.id.adap_refund_tv;
      TextView adapRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (adapRefundTv == null) {
        break missingId;
      }

      id = R.id.add_shop_cart_num;
      TextView addShopCartNum = ViewBindings.findChildViewById(rootView, id);
      if (addShopCartNum == null) {
        break missingId;
      }

      id = R.id.cardVoucherRecycler;
      RecyclerView cardVoucherRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardVoucherRecycler == null) {
        break missingId;
      }

      id = R.id.ll_voucher;
      LinearLayout llVoucher = ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.right_one_price;
      TextView rightOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (rightOnePrice == null) {
        break missingId;
      }

      id = R.id.right_recycler_iv;
      ImageView rightRecyclerIv = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerIv == null) {
        break missingId;
      }

      id = R.id.right_send_integrals;
      TextView rightSendIntegrals = ViewBindings.findChildViewById(rootView, id);
      if (rightSendIntegrals == null) {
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

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.tvPreSale;
      TextView tvPreSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSale == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new OrderDetailsGoodsAdapterLayoutBinding((RelativeLayout) rootView, adapRefundTv,
          addShopCartNum, cardVoucherRecycler, llVoucher, rightLl, rightOnePrice, rightRecyclerIv,
          rightSendIntegrals, rightSubtitle, rightTitle, rlCategory, tvPreSale, tvStatusName);
    }
    // Reached only through a break, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
