/*
 * Wraps the payment-center layout, whose root is a NestedScrollView, and exposes its thirteen
 * required child views as non-null fields. The inflate overloads inflate activity_pay_center and
 * pass the root to bind. bind finds each child by id and stops at the first absent one with an
 * exception carrying its resource name; otherwise it builds the binding through the private
 * constructor. The fields are final, so one instance stays tied to one inflated view tree.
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

import com.calvibex.base.widget.StatueLayout;
import com.calvibex.base.widget.SwitchButton;
import com.calvibex.ui.mix.R;

/**
 * 支付中心
 */
public final class ActivityPayCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to NestedScrollView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCardPay;

  @NonNull
  public final LinearLayout llSurplusAmount;

  @NonNull
  public final RecyclerView payRecycler;

  @NonNull
  public final RelativeLayout rlCardPay;

  @NonNull
  public final StatueLayout statueLayout;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardPay;

  @NonNull
  public final TextView tvCardPayAmount;

  @NonNull
  public final TextView tvConfirmPayment;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvSurplusAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Reachable only from bind, after each argument has passed its null check. Arguments are matched
   * by position and seven of them are TextViews, so a swap in the call compiles but misassigns
   * views.
   */
  private ActivityPayCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCardPay, @NonNull LinearLayout llSurplusAmount,
      @NonNull RecyclerView payRecycler, @NonNull RelativeLayout rlCardPay,
      @NonNull StatueLayout statueLayout, @NonNull SwitchButton switchBtn,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardPay,
      @NonNull TextView tvCardPayAmount, @NonNull TextView tvConfirmPayment,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvSurplusAmount,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivCardPay = ivCardPay;
    this.llSurplusAmount = llSurplusAmount;
    this.payRecycler = payRecycler;
    this.rlCardPay = rlCardPay;
    this.statueLayout = statueLayout;
    this.switchBtn = switchBtn;
    this.tvCardBalance = tvCardBalance;
    this.tvCardPay = tvCardPay;
    this.tvCardPayAmount = tvCardPayAmount;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvPaymentTime = tvPaymentTime;
    this.tvSurplusAmount = tvSurplusAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached; the caller must place the returned root.
   */
  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; when attachment is
    // requested, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // skipping the constructor call and reaching the exception code.
    missingId: {
      id = R.id.ivCardPay;
      ImageView ivCardPay = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPay == null) {
        break missingId;
      }

      id = R.id.llSurplusAmount;
      LinearLayout llSurplusAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSurplusAmount == null) {
        break missingId;
      }

      id = R.id.payRecycler;
      RecyclerView payRecycler = ViewBindings.findChildViewById(rootView, id);
      if (payRecycler == null) {
        break missingId;
      }

      id = R.id.rlCardPay;
      RelativeLayout rlCardPay = ViewBindings.findChildViewById(rootView, id);
      if (rlCardPay == null) {
        break missingId;
      }

      id = R.id.statueLayout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      // SwitchButton comes from the shared widget package; the layout must declare this class or a
      // subclass under switchBtn, or the result of the generic lookup fails the assignment with a
      // cast error.
      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvCardBalance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tvCardPay;
      TextView tvCardPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPay == null) {
        break missingId;
      }

      id = R.id.tvCardPayAmount;
      TextView tvCardPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPayAmount == null) {
        break missingId;
      }

      id = R.id.tvConfirmPayment;
      TextView tvConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tvSurplusAmount;
      TextView tvSurplusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a wrongly typed root yields
      // ClassCastException rather than the missing-view message.
      return new ActivityPayCenterBinding((NestedScrollView) rootView, ivCardPay, llSurplusAmount,
          payRecycler, rlCardPay, statueLayout, switchBtn, tvCardBalance, tvCardPay,
          tvCardPayAmount, tvConfirmPayment, tvPaymentTime, tvSurplusAmount, tvTotalAmount);
    }
    // Turns the id into its resource name, for example one ending in id/tvTotalAmount if that was
    // the first view missing; only that first one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
