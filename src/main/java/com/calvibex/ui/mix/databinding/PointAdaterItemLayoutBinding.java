/*
 * Binds the point_adater_item_layout layout, whose root is a RelativeLayout, to three TextViews
 * found by id and to the root itself. The root is exposed twice, through getRoot and through the
 * rootRl field, and both come from casting the view passed to bind. When any of the three lookups
 * fails, bind throws a NullPointerException naming that view's id.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

/**
 * A view binding for {@code point_adater_item_layout.xml}.
 * {@link #getRoot()} returns the root view.
 */
public final class PointAdaterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final TextView selfSupportTv;

  @NonNull
  public final TextView titleAdapterCoupon;

  @NonNull
  public final TextView titleAdapterNum;

  private PointAdaterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootRl, @NonNull TextView selfSupportTv,
      @NonNull TextView titleAdapterCoupon, @NonNull TextView titleAdapterNum) {
    this.rootView = rootView;
    this.rootRl = rootRl;
    this.selfSupportTv = selfSupportTv;
    this.titleAdapterCoupon = titleAdapterCoupon;
    this.titleAdapterNum = titleAdapterNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointAdaterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointAdaterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true needs a non-null parent; the parent
    // otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.point_adater_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointAdaterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done first and without setting id, so a root that is not a RelativeLayout fails here with
      // ClassCastException before any view is searched.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.self_support_tv;
      TextView selfSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (selfSupportTv == null) {
        break missingId;
      }

      id = R.id.title_adapter_coupon;
      TextView titleAdapterCoupon = ViewBindings.findChildViewById(rootView, id);
      if (titleAdapterCoupon == null) {
        break missingId;
      }

      id = R.id.title_adapter_num;
      TextView titleAdapterNum = ViewBindings.findChildViewById(rootView, id);
      if (titleAdapterNum == null) {
        break missingId;
      }

      return new PointAdaterItemLayoutBinding((RelativeLayout) rootView, rootRl, selfSupportTv,
          titleAdapterCoupon, titleAdapterNum);
    }
    // Example: if title_adapter_coupon is missing, self_support_tv is still found, id then holds
    // R.id.title_adapter_coupon, and title_adapter_num is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
