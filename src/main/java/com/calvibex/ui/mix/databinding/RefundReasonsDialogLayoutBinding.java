/*
 * Binds the refund_reasons_dialog_layout layout, whose root is a RelativeLayout, to four
 * descendant views found by id, including a RecyclerView and a plain View. The root is also stored
 * as lLayoutBg, so that field and getRoot return the same object. bind checks coupon_finish,
 * coupon_title, refund_dialog_window and view_bottom in that order and throws a
 * NullPointerException naming the first absent one. Both inflate overloads end by calling bind.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

/**
 * A view binding for {@code refund_reasons_dialog_layout.xml}.
 * {@link #getRoot()} returns the root view.
 */
public final class RefundReasonsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponFinish;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final RelativeLayout lLayoutBg;

  @NonNull
  public final RecyclerView refundDialogWindow;

  @NonNull
  public final View viewBottom;

  private RefundReasonsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponFinish, @NonNull TextView couponTitle,
      @NonNull RelativeLayout lLayoutBg, @NonNull RecyclerView refundDialogWindow,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.couponFinish = couponFinish;
    this.couponTitle = couponTitle;
    this.lLayoutBg = lLayoutBg;
    this.refundDialogWindow = refundDialogWindow;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundReasonsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundReasonsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.refund_reasons_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundReasonsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupon_finish;
      TextView couponFinish = ViewBindings.findChildViewById(rootView, id);
      if (couponFinish == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // No id is assigned here, so this step cannot lead to the missing-id path; a root that is
      // not a RelativeLayout fails at this cast with ClassCastException instead.
      RelativeLayout lLayoutBg = (RelativeLayout) rootView;

      id = R.id.refund_dialog_window;
      RecyclerView refundDialogWindow = ViewBindings.findChildViewById(rootView, id);
      if (refundDialogWindow == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new RefundReasonsDialogLayoutBinding((RelativeLayout) rootView, couponFinish,
          couponTitle, lLayoutBg, refundDialogWindow, viewBottom);
    }
    // Example: if coupon_title is absent after coupon_finish passed, the break leaves id at
    // R.id.coupon_title, and refund_dialog_window and view_bottom are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
