/*
 * Turns one row layout into a typed holder of its three child views. Either inflate overload
 * builds the view tree from the layout resource and passes its root to bind. bind finds two
 * ImageViews and a TextView by id under that root and keeps them with the RelativeLayout root. The
 * constructor is private, so instances come only from inflate or bind. Each field is set once and
 * never reassigned, and a missing child stops binding with an exception.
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

public final class AddressAdapterItemOneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressAdapterIv;

  @NonNull
  public final ImageView addressAdapterIvRight;

  @NonNull
  public final TextView addressAdapterTv;

  private AddressAdapterItemOneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressAdapterIv, @NonNull ImageView addressAdapterIvRight,
      @NonNull TextView addressAdapterTv) {
    this.rootView = rootView;
    this.addressAdapterIv = addressAdapterIv;
    this.addressAdapterIvRight = addressAdapterIvRight;
    this.addressAdapterTv = addressAdapterTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the new root gets no layout params from a
   * container.
   */
  @NonNull
  public static AddressAdapterItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressAdapterItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view to it. Adding happens below only on request. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.address_adapter_item_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressAdapterItemOneLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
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

      id = R.id.address_adapter_tv;
      TextView addressAdapterTv = ViewBindings.findChildViewById(rootView, id);
      if (addressAdapterTv == null) {
        break missingId;
      }

      // This cast needs the layout root to be a RelativeLayout; any other root class throws a
      // ClassCastException here.
      return new AddressAdapterItemOneLayoutBinding((RelativeLayout) rootView, addressAdapterIv,
          addressAdapterIvRight, addressAdapterTv);
    }
    // getResourceName turns the last id tried into its full resource name for the message. For
    // example, if only the third lookup fails, the message names address_adapter_tv and none of
    // the earlier ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
