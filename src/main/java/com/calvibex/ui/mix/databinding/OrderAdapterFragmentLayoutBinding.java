/*
 * Binds order_adapter_fragment_layout, a LinearLayout root with fourteen required children: ten
 * TextViews, an ImageView, a RecyclerView, a nested LinearLayout and a RelativeLayout. Each
 * inflate path inflates detached, optionally attaches to the parent, and delegates to bind, so
 * bind is the single place where the children are resolved. bind looks up each id in a fixed order
 * and exits at the first one that is missing. Otherwise it passes all fourteen views plus the root
 * to the private constructor, whose final fields are therefore never null.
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

public final class OrderAdapterFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterGoCancel;

  @NonNull
  public final TextView adapterGoDiscuss;

  @NonNull
  public final TextView adapterGoPay;

  @NonNull
  public final TextView adapterOrderNum;

  @NonNull
  public final TextView adapterOrderType;

  @NonNull
  public final TextView confirmReceipt;

  @NonNull
  public final ImageView mineOrderDelete;

  /**
   * Found by id like the other children; this class only holds the reference and sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView mineRecyclerViewOrder;

  @NonNull
  public final TextView mineStateOrderTv;

  /**
   * bind assigns the found view to a LinearLayout variable, so the layout must declare rl_bo as a
   * LinearLayout or a subclass, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBo;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvViewLogistics;

  /**
   * Argument order here must match the call in bind exactly, since many neighbours share the
   * TextView type and a swap would still compile but bind fields to the wrong views.
   */
  private OrderAdapterFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterGoCancel, @NonNull TextView adapterGoDiscuss,
      @NonNull TextView adapterGoPay, @NonNull TextView adapterOrderNum,
      @NonNull TextView adapterOrderType, @NonNull TextView confirmReceipt,
      @NonNull ImageView mineOrderDelete, @NonNull RecyclerView mineRecyclerViewOrder,
      @NonNull TextView mineStateOrderTv, @NonNull LinearLayout rlBo,
      @NonNull RelativeLayout rlOrderDetail, @NonNull TextView tvDetail, @NonNull TextView tvNum,
      @NonNull TextView tvViewLogistics) {
    this.rootView = rootView;
    this.adapterGoCancel = adapterGoCancel;
    this.adapterGoDiscuss = adapterGoDiscuss;
    this.adapterGoPay = adapterGoPay;
    this.adapterOrderNum = adapterOrderNum;
    this.adapterOrderType = adapterOrderType;
    this.confirmReceipt = confirmReceipt;
    this.mineOrderDelete = mineOrderDelete;
    this.mineRecyclerViewOrder = mineRecyclerViewOrder;
    this.mineStateOrderTv = mineStateOrderTv;
    this.rlBo = rlBo;
    this.rlOrderDetail = rlOrderDetail;
    this.tvDetail = tvDetail;
    this.tvNum = tvNum;
    this.tvViewLogistics = tvViewLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAdapterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAdapterFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_adapter_fragment_layout, parent, false);
    // A true flag requires a non-null parent, which receives the root after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAdapterFragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Example: if the first three lookups succeed but adapter_order_num is absent, id equals
    // R.id.adapter_order_num at the break, the ten later lookups never run, and that id alone is
    // reported.
    missingId: {
      id = R.id.adapter_go_cancel;
      TextView adapterGoCancel = ViewBindings.findChildViewById(rootView, id);
      if (adapterGoCancel == null) {
        break missingId;
      }

      id = R.id.adapter_go_discuss;
      TextView adapterGoDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (adapterGoDiscuss == null) {
        break missingId;
      }

      id = R.id.adapter_go_pay;
      TextView adapterGoPay = ViewBindings.findChildViewById(rootView, id);
      if (adapterGoPay == null) {
        break missingId;
      }

      id = R.id.adapter_order_num;
      TextView adapterOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderNum == null) {
        break missingId;
      }

      id = R.id.adapter_order_type;
      TextView adapterOrderType = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderType == null) {
        break missingId;
      }

      id = R.id.confirmReceipt;
      TextView confirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceipt == null) {
        break missingId;
      }

      id = R.id.mine_order_delete;
      ImageView mineOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderDelete == null) {
        break missingId;
      }

      id = R.id.mine_recycler_view_order;
      RecyclerView mineRecyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.mine_state_order_tv;
      TextView mineStateOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (mineStateOrderTv == null) {
        break missingId;
      }

      id = R.id.rl_bo;
      LinearLayout rlBo = ViewBindings.findChildViewById(rootView, id);
      if (rlBo == null) {
        break missingId;
      }

      id = R.id.rl_order_detail;
      RelativeLayout rlOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_view_logistics;
      TextView tvViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLogistics == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException here
      // even after all fourteen children were found.
      return new OrderAdapterFragmentLayoutBinding((LinearLayout) rootView, adapterGoCancel,
          adapterGoDiscuss, adapterGoPay, adapterOrderNum, adapterOrderType, confirmReceipt,
          mineOrderDelete, mineRecyclerViewOrder, mineStateOrderTv, rlBo, rlOrderDetail, tvDetail,
          tvNum, tvViewLogistics);
    }
    // getResourceName yields the package:type/entry form of id, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
