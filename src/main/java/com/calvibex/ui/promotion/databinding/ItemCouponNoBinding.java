/*
 * Binds the item_coupon_no layout, a LinearLayout root with an image child and an EditText child.
 * inflate creates the root and passes it to bind. bind finds both children and builds the
 * instance, or throws a NullPointerException that names the first missing id.
 */
package com.calvibex.ui.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.promotion.R;

public final class ItemCouponNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final EditText tvCouponName;

  private ItemCouponNoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull EditText tvCouponName) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params; attaching happens on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponNoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      // The generic lookup returns whatever type the variable declares, so a view with this id
      // that is not an EditText fails with ClassCastException rather than null.
      EditText tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      return new ItemCouponNoBinding((LinearLayout) rootView, ivCopy, tvCouponName);
    }
    // id still holds ivCopy's id if the first lookup failed, and tvCouponName's id if only the
    // second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
