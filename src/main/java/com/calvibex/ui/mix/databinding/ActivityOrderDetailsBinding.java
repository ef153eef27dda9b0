/*
 * Wraps the order-details screen layout and exposes its views as typed, non-null fields, so
 * callers avoid repeated lookups. Callers get an instance from one of the two inflate methods,
 * which inflate activity_order_details and hand its root to bind, or they call bind directly on a
 * root they already hold. bind looks up each required view under that root in a fixed order. Only
 * when every lookup succeeds does it pass them all to the private constructor; the first missing
 * view aborts with an exception naming its resource. Instances hold nothing but these final view
 * references, set once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.mix.R;

/**
 * 订单详情
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root it receives to
   * RelativeLayout, so the layout's top-level element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomOrderDetail;

  @NonNull
  public final TextView electronicTicketNumber;

  @NonNull
  public final RecyclerView electronicTicketRv;

  @NonNull
  public final TextView expressDeliveryNumber;

  @NonNull
  public final RecyclerView expressDeliveryRv;

  @NonNull
  public final TextView expressDeliveryTv;

  @NonNull
  public final LinearLayout llCardCoupon;

  @NonNull
  public final LinearLayout llPhysicalGoods;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView mineNestedScrollView;

  /**
   * Typed as the SmartRefreshLayout library class, so the layout must declare that class or a
   * subclass under order_refresh_Layout_detail, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final SmartRefreshLayout orderRefreshLayoutDetail;

  @NonNull
  public final ImageView payIv;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlOrderStatus;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final StatueLayout statueLayout;

  @NonNull
  public final TextView transactionDesc;

  @NonNull
  public final TextView transactionState;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvConfirmReceipt;

  /**
   * Despite its prefix this field is a LinearLayout, not a TextView, so only container operations
   * such as listeners and visibility apply to it; changing its type in the layout means changing
   * this field and its lookup in bind together.
   */
  @NonNull
  public final LinearLayout tvCustomerService;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvElectronicTicket;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvReceiveInfo;

  @NonNull
  public final TextView tvReceiveStatus;

  @NonNull
  public final TextView tvRechargeNumber;

  @NonNull
  public final TextView tvViewLogistics;

  /**
   * Declared as a plain View because bind asks for no subclass, so any widget under the viewTop id
   * satisfies it.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument, which
   * is what backs the NonNull annotations on the fields. The parameters are positional and many
   * share the TextView type, so reordering them here or in the call inside bind still compiles but
   * wires views to the wrong fields.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomOrderDetail, @NonNull TextView electronicTicketNumber,
      @NonNull RecyclerView electronicTicketRv, @NonNull TextView expressDeliveryNumber,
      @NonNull RecyclerView expressDeliveryRv, @NonNull TextView expressDeliveryTv,
      @NonNull LinearLayout llCardCoupon, @NonNull LinearLayout llPhysicalGoods,
      @NonNull LinearLayout llTop, @NonNull NestedScrollView mineNestedScrollView,
      @NonNull SmartRefreshLayout orderRefreshLayoutDetail, @NonNull ImageView payIv,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlOrderStatus,
      @NonNull RecyclerView rvInvoice, @NonNull StatueLayout statueLayout,
      @NonNull TextView transactionDesc, @NonNull TextView transactionState,
      @NonNull TextView tvAddressCity, @NonNull TextView tvAddressInfo,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvConfirmReceipt,
      @NonNull LinearLayout tvCustomerService, @NonNull TextView tvDeleteOrder,
      @NonNull TextView tvElectronicTicket, @NonNull TextView tvEvaluate,
      @NonNull TextView tvOrderTips, @NonNull TextView tvPayOrder, @NonNull TextView tvReceiveInfo,
      @NonNull TextView tvReceiveStatus, @NonNull TextView tvRechargeNumber,
      @NonNull TextView tvViewLogistics, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bottomOrderDetail = bottomOrderDetail;
    this.electronicTicketNumber = electronicTicketNumber;
    this.electronicTicketRv = electronicTicketRv;
    this.expressDeliveryNumber = expressDeliveryNumber;
    this.expressDeliveryRv = expressDeliveryRv;
    this.expressDeliveryTv = expressDeliveryTv;
    this.llCardCoupon = llCardCoupon;
    this.llPhysicalGoods = llPhysicalGoods;
    this.llTop = llTop;
    this.mineNestedScrollView = mineNestedScrollView;
    this.orderRefreshLayoutDetail = orderRefreshLayoutDetail;
    this.payIv = payIv;
    this.rlAddress = rlAddress;
    this.rlOrderStatus = rlOrderStatus;
    this.rvInvoice = rvInvoice;
    this.statueLayout = statueLayout;
    this.transactionDesc = transactionDesc;
    this.transactionState = transactionState;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressInfo = tvAddressInfo;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvCustomerService = tvCustomerService;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvElectronicTicket = tvElectronicTicket;
    this.tvEvaluate = tvEvaluate;
    this.tvOrderTips = tvOrderTips;
    this.tvPayOrder = tvPayOrder;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvReceiveStatus = tvReceiveStatus;
    this.tvRechargeNumber = tvRechargeNumber;
    this.tvViewLogistics = tvViewLogistics;
    this.viewTop = viewTop;
  }

  /**
   * Returns the RelativeLayout stored at construction, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container and the view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with a null parent and false it behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so inflate returns the layout's own root
    // rather than the parent. The parent is still passed so that layout params are built for its
    // type, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view before constructing anything, so a binding either has all 33 view
   * fields set or is never created.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because it is assigned before each lookup, its value after a
    // break is the id of the first view not found.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out past the return and falls
    // through to the exception code below; the block cannot end normally because it ends in a
    // return.
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches the root's descendants;
      // if rootView is not a ViewGroup every lookup returns null, so this first id is the one
      // reported.
      id = R.id.bottom_order_detail;
      LinearLayout bottomOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (bottomOrderDetail == null) {
        break missingId;
      }

      id = R.id.electronic_ticket_number;
      TextView electronicTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (electronicTicketNumber == null) {
        break missingId;
      }

      id = R.id.electronic_ticket_rv;
      RecyclerView electronicTicketRv = ViewBindings.findChildViewById(rootView, id);
      if (electronicTicketRv == null) {
        break missingId;
      }

      id = R.id.express_delivery_number;
      TextView expressDeliveryNumber = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryNumber == null) {
        break missingId;
      }

      id = R.id.express_delivery_rv;
      RecyclerView expressDeliveryRv = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryRv == null) {
        break missingId;
      }

      id = R.id.express_delivery_tv;
      TextView expressDeliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (expressDeliveryTv == null) {
        break missingId;
      }

      id = R.id.llCardCoupon;
      LinearLayout llCardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCardCoupon == null) {
        break missingId;
      }

      id = R.id.llPhysicalGoods;
      LinearLayout llPhysicalGoods = ViewBindings.findChildViewById(rootView, id);
      if (llPhysicalGoods == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mine_nested_scroll_view;
      NestedScrollView mineNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mineNestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_refresh_Layout_detail;
      SmartRefreshLayout orderRefreshLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderRefreshLayoutDetail == null) {
        break missingId;
      }

      id = R.id.pay_iv;
      ImageView payIv = ViewBindings.findChildViewById(rootView, id);
      if (payIv == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlOrderStatus;
      RelativeLayout rlOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderStatus == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.statueLayout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      id = R.id.transaction_desc;
      TextView transactionDesc = ViewBindings.findChildViewById(rootView, id);
      if (transactionDesc == null) {
        break missingId;
      }

      id = R.id.transaction_state;
      TextView transactionState = ViewBindings.findChildViewById(rootView, id);
      if (transactionState == null) {
        break missingId;
      }

      id = R.id.tvAddressCity;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tvAddressInfo;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receipt;
      TextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      LinearLayout tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tvElectronicTicket;
      TextView tvElectronicTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicTicket == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvOrderTips;
      TextView tvOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tvReceiveInfo;
      TextView tvReceiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatus;
      TextView tvReceiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveStatus == null) {
        break missingId;
      }

      id = R.id.tvRechargeNumber;
      TextView tvRechargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNumber == null) {
        break missingId;
      }

      id = R.id.tv_view_logistics;
      TextView tvViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLogistics == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a root of the wrong type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, bottomOrderDetail,
          electronicTicketNumber, electronicTicketRv, expressDeliveryNumber, expressDeliveryRv,
          expressDeliveryTv, llCardCoupon, llPhysicalGoods, llTop, mineNestedScrollView,
          orderRefreshLayoutDetail, payIv, rlAddress, rlOrderStatus, rvInvoice, statueLayout,
          transactionDesc, transactionState, tvAddressCity, tvAddressInfo, tvCancelOrder,
          tvConfirmReceipt, tvCustomerService, tvDeleteOrder, tvElectronicTicket, tvEvaluate,
          tvOrderTips, tvPayOrder, tvReceiveInfo, tvReceiveStatus, tvRechargeNumber, tvViewLogistics,
          viewTop);
    }
    // Converts the numeric id into its resource name, for example one of the form
    // package:id/tv_pay_order when tvPayOrder was the first lookup to fail, so the message points
    // at the view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, and only the first missing id is reported,
    // so after that view is added to the layout a later id may fail on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
