/*
 * Binds 28 child views of the activity_details_refund layout, whose root is a NestedScrollView, to
 * final fields. inflate creates the layout, and bind checks every child in the order the fields
 * are declared. bind builds the binding only when all of them are present; at the first missing id
 * it stops and throws a NullPointerException naming that id. Because the fields, the constructor's
 * parameter list and the lookups in bind all follow one id list, adding or removing a view in the
 * layout means changing all three together.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ActivityDetailsRefundBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * afterNumber, afterNumberRl and afterNumberTv start a pattern that repeats for applicationTime,
   * freightAmount, quantityGoods, reasonsRefund and refundAmount: a TextView, a RelativeLayout and
   * a second TextView, each bound from its own id.
   */
  @NonNull
  public final TextView afterNumber;

  @NonNull
  public final RelativeLayout afterNumberRl;

  @NonNull
  public final TextView afterNumberTv;

  @NonNull
  public final TextView applicationTime;

  @NonNull
  public final RelativeLayout applicationTimeRl;

  @NonNull
  public final TextView applicationTimeTv;

  @NonNull
  public final TextView cancelApplication;

  @NonNull
  public final TextView freightAmount;

  @NonNull
  public final RelativeLayout freightAmountRl;

  @NonNull
  public final TextView freightAmountTv;

  @NonNull
  public final TextView quantityGoods;

  @NonNull
  public final RelativeLayout quantityGoodsRl;

  @NonNull
  public final TextView quantityGoodsTv;

  @NonNull
  public final TextView reasonsRefund;

  @NonNull
  public final RelativeLayout reasonsRefundRl;

  @NonNull
  public final TextView reasonsRefundTv;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final RelativeLayout refundAmountRl;

  @NonNull
  public final TextView refundAmountTv;

  /**
   * From this field on, the layout ids use underscores, such as refund_desc_tv, while the fields
   * keep camelCase names. The lookups in bind use the id spelling.
   */
  @NonNull
  public final TextView refundDescTv;

  /**
   * refundDetailsIv and refundGoodsIv are the only two ImageViews. Every other child bound here is
   * a TextView or a RelativeLayout.
   */
  @NonNull
  public final ImageView refundDetailsIv;

  @NonNull
  public final ImageView refundGoodsIv;

  @NonNull
  public final TextView refundNumTv;

  @NonNull
  public final TextView refundSpecTv;

  @NonNull
  public final TextView refundStateDetailsTv;

  @NonNull
  public final TextView refundStateTv;

  @NonNull
  public final TextView refundTitleTv;

  /**
   * wlRl is the last field and also the last lookup in bind, so it is reported as missing only
   * when all 27 earlier views were found.
   */
  @NonNull
  public final RelativeLayout wlRl;

  /**
   * Takes the root and all 28 views, in the order bind finds them, and only stores them. A
   * parameter placed out of order with the same type, for example two swapped TextViews, would
   * still compile but would bind the wrong view to the field.
   */
  private ActivityDetailsRefundBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView afterNumber, @NonNull RelativeLayout afterNumberRl,
      @NonNull TextView afterNumberTv, @NonNull TextView applicationTime,
      @NonNull RelativeLayout applicationTimeRl, @NonNull TextView applicationTimeTv,
      @NonNull TextView cancelApplication, @NonNull TextView freightAmount,
      @NonNull RelativeLayout freightAmountRl, @NonNull TextView freightAmountTv,
      @NonNull TextView quantityGoods, @NonNull RelativeLayout quantityGoodsRl,
      @NonNull TextView quantityGoodsTv, @NonNull TextView reasonsRefund,
      @NonNull RelativeLayout reasonsRefundRl, @NonNull TextView reasonsRefundTv,
      @NonNull TextView refundAmount, @NonNull RelativeLayout refundAmountRl,
      @NonNull TextView refundAmountTv, @NonNull TextView refundDescTv,
      @NonNull ImageView refundDetailsIv, @NonNull ImageView refundGoodsIv,
      @NonNull TextView refundNumTv, @NonNull TextView refundSpecTv,
      @NonNull TextView refundStateDetailsTv, @NonNull TextView refundStateTv,
      @NonNull TextView refundTitleTv, @NonNull RelativeLayout wlRl) {
    this.rootView = rootView;
    this.afterNumber = afterNumber;
    this.afterNumberRl = afterNumberRl;
    this.afterNumberTv = afterNumberTv;
    this.applicationTime = applicationTime;
    this.applicationTimeRl = applicationTimeRl;
    this.applicationTimeTv = applicationTimeTv;
    this.cancelApplication = cancelApplication;
    this.freightAmount = freightAmount;
    this.freightAmountRl = freightAmountRl;
    this.freightAmountTv = freightAmountTv;
    this.quantityGoods = quantityGoods;
    this.quantityGoodsRl = quantityGoodsRl;
    this.quantityGoodsTv = quantityGoodsTv;
    this.reasonsRefund = reasonsRefund;
    this.reasonsRefundRl = reasonsRefundRl;
    this.reasonsRefundTv = reasonsRefundTv;
    this.refundAmount = refundAmount;
    this.refundAmountRl = refundAmountRl;
    this.refundAmountTv = refundAmountTv;
    this.refundDescTv = refundDescTv;
    this.refundDetailsIv = refundDetailsIv;
    this.refundGoodsIv = refundGoodsIv;
    this.refundNumTv = refundNumTv;
    this.refundSpecTv = refundSpecTv;
    this.refundStateDetailsTv = refundStateDetailsTv;
    this.refundStateTv = refundStateTv;
    this.refundTitleTv = refundTitleTv;
    this.wlRl = wlRl;
  }

  /**
   * Returns the NestedScrollView type, not plain View, so callers can use its scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root its parent's layout params
    // and still returns the inflated view, which bind needs. When attachToParent is true, parent
    // is dereferenced, so it must then be non-null.
    View root = inflater.inflate(R.layout.activity_details_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsRefundBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and each one overwrites id before it is checked. For
      // example, if both applicationTimeTv and freightAmount are absent, the block breaks at
      // applicationTimeTv with id set to R.id.applicationTimeTv, and freightAmount is never
      // searched.
      id = R.id.afterNumber;
      TextView afterNumber = ViewBindings.findChildViewById(rootView, id);
      if (afterNumber == null) {
        break missingId;
      }

      id = R.id.afterNumberRl;
      RelativeLayout afterNumberRl = ViewBindings.findChildViewById(rootView, id);
      if (afterNumberRl == null) {
        break missingId;
      }

      id = R.id.afterNumberTv;
      TextView afterNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (afterNumberTv == null) {
        break missingId;
      }

      id = R.id.applicationTime;
      TextView applicationTime = ViewBindings.findChildViewById(rootView, id);
      if (applicationTime == null) {
        break missingId;
      }

      id = R.id.applicationTimeRl;
      RelativeLayout applicationTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (applicationTimeRl == null) {
        break missingId;
      }

      id = R.id.applicationTimeTv;
      TextView applicationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (applicationTimeTv == null) {
        break missingId;
      }

      id = R.id.cancelApplication;
      TextView cancelApplication = ViewBindings.findChildViewById(rootView, id);
      if (cancelApplication == null) {
        break missingId;
      }

      id = R.id.freightAmount;
      TextView freightAmount = ViewBindings.findChildViewById(rootView, id);
      if (freightAmount == null) {
        break missingId;
      }

      id = R.id.freightAmountRl;
      RelativeLayout freightAmountRl = ViewBindings.findChildViewById(rootView, id);
      if (freightAmountRl == null) {
        break missingId;
      }

      id = R.id.freightAmountTv;
      TextView freightAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (freightAmountTv == null) {
        break missingId;
      }

      id = R.id.quantityGoods;
      TextView quantityGoods = ViewBindings.findChildViewById(rootView, id);
      if (quantityGoods == null) {
        break missingId;
      }

      id = R.id.quantityGoodsRl;
      RelativeLayout quantityGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (quantityGoodsRl == null) {
        break missingId;
      }

      id = R.id.quantityGoodsTv;
      TextView quantityGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityGoodsTv == null) {
        break missingId;
      }

      id = R.id.reasonsRefund;
      TextView reasonsRefund = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRefund == null) {
        break missingId;
      }

      id = R.id.reasonsRefundRl;
      RelativeLayout reasonsRefundRl = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRefundRl == null) {
        break missingId;
      }

      id = R.id.reasonsRefundTv;
      TextView reasonsRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRefundTv == null) {
        break missingId;
      }

      id = R.id.refundAmount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refundAmountRl;
      RelativeLayout refundAmountRl = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountRl == null) {
        break missingId;
      }

      id = R.id.refundAmountTv;
      TextView refundAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAmountTv == null) {
        break missingId;
      }

      // The key here is the layout's own id name, refund_desc_tv; the result is stored under the
      // camelCase field name refundDescTv.
      id = R.id.refund_desc_tv;
      TextView refundDescTv = ViewBindings.findChildViewById(rootView, id);
      if (refundDescTv == null) {
        break missingId;
      }

      id = R.id.refund_details_iv;
      ImageView refundDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailsIv == null) {
        break missingId;
      }

      id = R.id.refund_goods_iv;
      ImageView refundGoodsIv = ViewBindings.findChildViewById(rootView, id);
      if (refundGoodsIv == null) {
        break missingId;
      }

      id = R.id.refund_num_tv;
      TextView refundNumTv = ViewBindings.findChildViewById(rootView, id);
      if (refundNumTv == null) {
        break missingId;
      }

      id = R.id.refund_spec_tv;
      TextView refundSpecTv = ViewBindings.findChildViewById(rootView, id);
      if (refundSpecTv == null) {
        break missingId;
      }

      id = R.id.refund_state_details_tv;
      TextView refundStateDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (refundStateDetailsTv == null) {
        break missingId;
      }

      id = R.id.refund_state_tv;
      TextView refundStateTv = ViewBindings.findChildViewById(rootView, id);
      if (refundStateTv == null) {
        break missingId;
      }

      id = R.id.refund_title_tv;
      TextView refundTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTitleTv == null) {
        break missingId;
      }

      id = R.id.wlRl;
      RelativeLayout wlRl = ViewBindings.findChildViewById(rootView, id);
      if (wlRl == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new ActivityDetailsRefundBinding((NestedScrollView) rootView, afterNumber,
          afterNumberRl, afterNumberTv, applicationTime, applicationTimeRl, applicationTimeTv,
          cancelApplication, freightAmount, freightAmountRl, freightAmountTv, quantityGoods,
          quantityGoodsRl, quantityGoodsTv, reasonsRefund, reasonsRefundRl, reasonsRefundTv,
          refundAmount, refundAmountRl, refundAmountTv, refundDescTv, refundDetailsIv,
          refundGoodsIv, refundNumTv, refundSpecTv, refundStateDetailsTv, refundStateTv,
          refundTitleTv, wlRl);
    }
    // id still holds the one lookup that returned null, and getResourceName turns it into a
    // readable name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
