/*
 * Binds a store row layout rooted in a RelativeLayout and exposes its eight required views: two
 * ImageViews, four TextViews, a plain View and a nested RelativeLayout. inflate builds the row
 * from self_store_adapter_layout and passes it to bind. bind checks the eight ids in a fixed order
 * inside a labeled block; the first null result jumps to a NullPointerException that names that
 * id. An instance is built only when all eight were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class SelfStoreAdapterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind, so a root that is not a
   * RelativeLayout throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressAdapterIv;

  @NonNull
  public final ImageView addressAdapterIvRight;

  @NonNull
  public final TextView mineAdapterAddress;

  /**
   * Typed only as View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View mineAdapterViewBottom;

  @NonNull
  public final TextView minePhoneAdapterTv;

  @NonNull
  public final TextView mineSelfAdapterDistance;

  @NonNull
  public final TextView mineSelfAdapterTitle;

  /**
   * A child RelativeLayout found by id, separate from the root, even though both share the same
   * type.
   */
  @NonNull
  public final RelativeLayout mineSelfAdapterTitleRl;

  private SelfStoreAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressAdapterIv, @NonNull ImageView addressAdapterIvRight,
      @NonNull TextView mineAdapterAddress, @NonNull View mineAdapterViewBottom,
      @NonNull TextView minePhoneAdapterTv, @NonNull TextView mineSelfAdapterDistance,
      @NonNull TextView mineSelfAdapterTitle, @NonNull RelativeLayout mineSelfAdapterTitleRl) {
    this.rootView = rootView;
    this.addressAdapterIv = addressAdapterIv;
    this.addressAdapterIvRight = addressAdapterIvRight;
    this.mineAdapterAddress = mineAdapterAddress;
    this.mineAdapterViewBottom = mineAdapterViewBottom;
    this.minePhoneAdapterTv = minePhoneAdapterTv;
    this.mineSelfAdapterDistance = mineSelfAdapterDistance;
    this.mineSelfAdapterTitle = mineSelfAdapterTitle;
    this.mineSelfAdapterTitleRl = mineSelfAdapterTitleRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfStoreAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfStoreAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root, not the parent. Attaching is handled separately so
    // bind always receives the row.
    View root = inflater.inflate(R.layout.self_store_adapter_layout, parent, false);
    // A true flag with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfStoreAdapterLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. With both image views missing, the
      // message names address_adapter_iv, not address_adapter_iv_right.
      id = R.id.address_adapter_iv;
      ImageView addressAdapterIv = ViewBindings.findChildViewById(rootView, id);
      if (addressAdapterIv == null) {
        break missingId;
      }

      id = R.id.address_adapter_iv_right;
      ImageView addressAdapterIvRight = ViewBindings.findChildViewById(rootView, id);
      if (addressAdapterIvRight == null) {
        break missingId;
      }

      id = R.id.mine_adapter_address;
      TextView mineAdapterAddress = ViewBindings.findChildViewById(rootView, id);
      if (mineAdapterAddress == null) {
        break missingId;
      }

      // Even a plain View must be present; a null here breaks out just like the typed lookups.
      id = R.id.mine_adapter_view_bottom;
      View mineAdapterViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (mineAdapterViewBottom == null) {
        break missingId;
      }

      id = R.id.mine_phone_adapter_tv;
      TextView minePhoneAdapterTv = ViewBindings.findChildViewById(rootView, id);
      if (minePhoneAdapterTv == null) {
        break missingId;
      }

      id = R.id.mine_self_adapter_distance;
      TextView mineSelfAdapterDistance = ViewBindings.findChildViewById(rootView, id);
      if (mineSelfAdapterDistance == null) {
        break missingId;
      }

      id = R.id.mine_self_adapter_title;
      TextView mineSelfAdapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineSelfAdapterTitle == null) {
        break missingId;
      }

      id = R.id.mine_self_adapter_title_rl;
      RelativeLayout mineSelfAdapterTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (mineSelfAdapterTitleRl == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The cast of the root happens
      // here, last.
      return new SelfStoreAdapterLayoutBinding((RelativeLayout) rootView, addressAdapterIv,
          addressAdapterIvRight, mineAdapterAddress, mineAdapterViewBottom, minePhoneAdapterTv,
          mineSelfAdapterDistance, mineSelfAdapterTitle, mineSelfAdapterTitleRl);
    }
    // id still holds the last id assigned, which is the one whose lookup failed. getResourceName
    // resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
