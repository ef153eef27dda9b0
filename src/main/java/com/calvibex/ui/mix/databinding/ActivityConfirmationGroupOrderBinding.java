/*
 * Binds the activity_confirmation_group_order layout, whose root element is itself a StatueLayout,
 * to thirty-five typed public view fields. inflate inflates that layout and hands the root to
 * bind. bind searches for the children one id at a time in the declared order and takes the root
 * as the statueLayout field instead of searching for it. It calls the private constructor only
 * when all thirty-four searched views exist. A missing view aborts with a NullPointerException
 * naming the first absent id, so a half-built binding never escapes.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.StatueLayout;
import com.calvibex.base.widget.SwitchButton;
import com.calvibex.ui.mix.R;

public final class ActivityConfirmationGroupOrderBinding implements ViewBinding {
  /**
   * Holds the same StatueLayout instance as the public statueLayout field, because bind passes the
   * root for both constructor arguments; changes made through either reference affect one view.
   */
  @NonNull
  private final StatueLayout rootView;

  @NonNull
  public final TextView adapRefundTv;

  @NonNull
  public final RelativeLayout adapterOrderDetailsRl;

  @NonNull
  public final ImageView assembleIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView immediatePayment;

  @NonNull
  public final CardView llAddress;

  @NonNull
  public final LinearLayout llOrderTotal;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView rightSelfSupport;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCardPay;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlIntegralOffset;

  @NonNull
  public final RelativeLayout rlIntegralOffsetInfo;

  @NonNull
  public final RelativeLayout rlTag;

  /**
   * Unlike the other fields, this is not a child found by id but the root itself, so it is the
   * same view that getRoot returns.
   */
  @NonNull
  public final StatueLayout statueLayout;

  @NonNull
  public final SwitchButton switchCard;

  @NonNull
  public final SwitchButton switchIntegralOffset;

  @NonNull
  public final TextView tvActualPayment;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvCardPayContent;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvIntegralOffsetContent;

  @NonNull
  public final TextView tvIntegralOffsetPrice;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvReceiveInfo;

  @NonNull
  public final TextView tvReceiveStatus;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Expects thirty-six non-null views, with rootView and statueLayout being one object; only bind
   * calls it, after every search has succeeded.
   */
  private ActivityConfirmationGroupOrderBinding(@NonNull StatueLayout rootView,
      @NonNull TextView adapRefundTv, @NonNull RelativeLayout adapterOrderDetailsRl,
      @NonNull ImageView assembleIv, @NonNull LinearLayout bottomLl,
      @NonNull TextView immediatePayment, @NonNull CardView llAddress,
      @NonNull LinearLayout llOrderTotal, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout rightLl, @NonNull TextView rightSelfSupport,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlCardPay,
      @NonNull RelativeLayout rlCategory, @NonNull RelativeLayout rlIntegralOffset,
      @NonNull RelativeLayout rlIntegralOffsetInfo, @NonNull RelativeLayout rlTag,
      @NonNull StatueLayout statueLayout, @NonNull SwitchButton switchCard,
      @NonNull SwitchButton switchIntegralOffset, @NonNull TextView tvActualPayment,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressCity,
      @NonNull TextView tvAddressDesc, @NonNull TextView tvAddressInfo,
      @NonNull TextView tvCardPayContent, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvIntegralOffsetContent, @NonNull TextView tvIntegralOffsetPrice,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvReceiveInfo,
      @NonNull TextView tvReceiveStatus, @NonNull TextView tvTotalNum,
      @NonNull TextView tvTotalPrice) {
    // Plain assignments: the binding holds these references and adds no listeners or state of its
    // own.
    this.rootView = rootView;
    this.adapRefundTv = adapRefundTv;
    this.adapterOrderDetailsRl = adapterOrderDetailsRl;
    this.assembleIv = assembleIv;
    this.bottomLl = bottomLl;
    this.immediatePayment = immediatePayment;
    this.llAddress = llAddress;
    this.llOrderTotal = llOrderTotal;
    this.nestedScrollView = nestedScrollView;
    this.rightLl = rightLl;
    this.rightSelfSupport = rightSelfSupport;
    this.rlAddress = rlAddress;
    this.rlCardPay = rlCardPay;
    this.rlCategory = rlCategory;
    this.rlIntegralOffset = rlIntegralOffset;
    this.rlIntegralOffsetInfo = rlIntegralOffsetInfo;
    this.rlTag = rlTag;
    this.statueLayout = statueLayout;
    this.switchCard = switchCard;
    this.switchIntegralOffset = switchIntegralOffset;
    this.tvActualPayment = tvActualPayment;
    this.tvAddress = tvAddress;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressInfo = tvAddressInfo;
    this.tvCardPayContent = tvCardPayContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvIntegralOffsetContent = tvIntegralOffsetContent;
    this.tvIntegralOffsetPrice = tvIntegralOffsetPrice;
    this.tvOrderPrice = tvOrderPrice;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvReceiveStatus = tvReceiveStatus;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public StatueLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's StatueLayout root rather than
    // parent, while a non-null parent still supplies layout params for that root. parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_confirmation_group_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationGroupOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every id is written before its lookup, so the value left in id on a break is the one that
    // failed. For instance, a layout without rl_tag passes fifteen lookups and breaks on the
    // sixteenth, and the message names rl_tag; the root cast and the remaining lookups never run.
    missingId: {
      id = R.id.adap_refund_tv;
      TextView adapRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (adapRefundTv == null) {
        break missingId;
      }

      id = R.id.adapter_order_details_rl;
      RelativeLayout adapterOrderDetailsRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderDetailsRl == null) {
        break missingId;
      }

      id = R.id.assembleIv;
      ImageView assembleIv = ViewBindings.findChildViewById(rootView, id);
      if (assembleIv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.immediatePayment;
      TextView immediatePayment = ViewBindings.findChildViewById(rootView, id);
      if (immediatePayment == null) {
        break missingId;
      }

      id = R.id.llAddress;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. The element with id llAddress must be a CardView or a subclass, or a
      // ClassCastException is thrown instead of the missing-view error.
      CardView llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llOrderTotal;
      LinearLayout llOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTotal == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // nestedScrollView is a descendant of the root rather than the root, so it is found by
      // search like the other children.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = ViewBindings.findChildViewById(rootView, id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.right_self_support;
      TextView rightSelfSupport = ViewBindings.findChildViewById(rootView, id);
      if (rightSelfSupport == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlCardPay;
      RelativeLayout rlCardPay = ViewBindings.findChildViewById(rootView, id);
      if (rlCardPay == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_integral_offset;
      RelativeLayout rlIntegralOffset = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralOffset == null) {
        break missingId;
      }

      id = R.id.rl_integral_offset_info;
      RelativeLayout rlIntegralOffsetInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralOffsetInfo == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTag == null) {
        break missingId;
      }

      // The root is the statueLayout, so it is cast rather than searched for. Because this cast
      // sits between lookups, a root of another type throws ClassCastException after the first
      // sixteen views are found but before switchCard is checked.
      StatueLayout statueLayout = (StatueLayout) rootView;

      id = R.id.switchCard;
      SwitchButton switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switch_integral_offset;
      SwitchButton switchIntegralOffset = ViewBindings.findChildViewById(rootView, id);
      if (switchIntegralOffset == null) {
        break missingId;
      }

      id = R.id.tv_actual_payment;
      // Ids mix camel-case and underscore styles, while each field name is the camel-case form, as
      // with tv_actual_payment and tvActualPayment; search by the exact id string when editing the
      // layout.
      TextView tvActualPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPayment == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCity;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tvAddressDesc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvAddressInfo;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvCardPayContent;
      TextView tvCardPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPayContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_integral_offset_content;
      TextView tvIntegralOffsetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralOffsetContent == null) {
        break missingId;
      }

      id = R.id.tv_integral_offset_price;
      TextView tvIntegralOffsetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralOffsetPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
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

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      // Last lookup; control reaches the constructor call only if this one also succeeds.
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast again for the first argument and also passed as statueLayout, so both
      // arguments refer to one view. The argument order must match the constructor's parameter
      // list, because many arguments share the type TextView and a swap would still compile.
      return new ActivityConfirmationGroupOrderBinding((StatueLayout) rootView, adapRefundTv,
          adapterOrderDetailsRl, assembleIv, bottomLl, immediatePayment, llAddress, llOrderTotal,
          nestedScrollView, rightLl, rightSelfSupport, rlAddress, rlCardPay, rlCategory,
          rlIntegralOffset, rlIntegralOffsetInfo, rlTag, statueLayout, switchCard,
          switchIntegralOffset, tvActualPayment, tvAddress, tvAddressCity, tvAddressDesc,
          tvAddressInfo, tvCardPayContent, tvGoodsName, tvGoodsNum, tvGoodsPrice,
          tvIntegralOffsetContent, tvIntegralOffsetPrice, tvOrderPrice, tvReceiveInfo,
          tvReceiveStatus, tvTotalNum, tvTotalPrice);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives a
    // name ending in id/ and the entry, such as tv_total_price, and the exception also propagates
    // out of both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
