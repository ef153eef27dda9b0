/*
 * Builds a typed holder for the fragment_assemble_vouchers layout. inflate turns the layout
 * resource into a view tree and passes it to bind, which finds five required children by id and
 * hands them, with the root, to the private constructor. Callers keep the returned object and read
 * its public final fields instead of calling findViewById. getRoot gives the RelativeLayout at the
 * top of the layout. If any of the five ids is absent, bind throws NullPointerException naming the
 * first missing one.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calvibex.base.widget.StatueLayout;
import com.calvibex.ui.mix.R;

public final class FragmentAssembleVouchersBinding implements ViewBinding {
  /**
   * The whole inflated tree; bind casts the view it is given to RelativeLayout, so a layout with a
   * different top view type fails there with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is non-null once the object exists, because bind calls the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final RecyclerView commonRecyclerViewCoupon;

  @NonNull
  public final SmartRefreshLayout commonRefreshLayoutCoupon;

  @NonNull
  public final ImageView ivBackHome;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final StatueLayout statueLayout;

  /**
   * Private, so bind is the only way in; it stores each reference as given and does no checks of
   * its own.
   */
  private FragmentAssembleVouchersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commonRecyclerViewCoupon,
      @NonNull SmartRefreshLayout commonRefreshLayoutCoupon, @NonNull ImageView ivBackHome,
      @NonNull ImageView ivBanner, @NonNull StatueLayout statueLayout) {
    this.rootView = rootView;
    this.commonRecyclerViewCoupon = commonRecyclerViewCoupon;
    this.commonRefreshLayoutCoupon = commonRefreshLayoutCoupon;
    this.ivBackHome = ivBackHome;
    this.ivBanner = ivBanner;
    this.statueLayout = statueLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssembleVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes and nothing is
    // attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssembleVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root and not the
    // parent; a non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_assemble_vouchers, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null in that case or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssembleVouchersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.common_recycler_view_coupon;
      RecyclerView commonRecyclerViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerViewCoupon == null) {
        break missingId;
      }

      id = R.id.common_refresh_Layout_coupon;
      SmartRefreshLayout commonRefreshLayoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (commonRefreshLayoutCoupon == null) {
        break missingId;
      }

      id = R.id.iv_back_home;
      ImageView ivBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHome == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.statue_layout;
      StatueLayout statueLayout = ViewBindings.findChildViewById(rootView, id);
      if (statueLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups have found a view.
      return new FragmentAssembleVouchersBinding((RelativeLayout) rootView,
          commonRecyclerViewCoupon, commonRefreshLayoutCoupon, ivBackHome, ivBanner, statueLayout);
    }
    // id still holds the failing lookup's id because each step assigns it before searching;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
