/*
 * Turns a row layout with a LinearLayout root into a typed holder of its child views and the root.
 * inflate builds the tree from the layout resource, attaches it only on request and passes the
 * root to bind. bind looks up eight children by id in a fixed order and stops at the first one it
 * cannot find. It also stores the root a second time under ll. Instances come only from inflate or
 * bind, because the constructor is private.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class AddressadapterItemTwoLayoutBinding implements ViewBinding {
  /**
   * This is the same object as ll, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressAdapterAddress;

  @NonNull
  public final ImageView addressAdapterIvEdit;

  @NonNull
  public final TextView addressAdapterName;

  @NonNull
  public final TextView addressAdapterPhone;

  @NonNull
  public final TextView addressAdapterRecent;

  @NonNull
  public final TextView addressAdapterTag;

  @NonNull
  public final View addressAdapterView;

  @NonNull
  public final View defaultView;

  /**
   * This is not a looked-up child: bind fills it with the root view, so ll and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  private AddressadapterItemTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressAdapterAddress, @NonNull ImageView addressAdapterIvEdit,
      @NonNull TextView addressAdapterName, @NonNull TextView addressAdapterPhone,
      @NonNull TextView addressAdapterRecent, @NonNull TextView addressAdapterTag,
      @NonNull View addressAdapterView, @NonNull View defaultView, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.addressAdapterAddress = addressAdapterAddress;
    this.addressAdapterIvEdit = addressAdapterIvEdit;
    this.addressAdapterName = addressAdapterName;
    this.addressAdapterPhone = addressAdapterPhone;
    this.addressAdapterRecent = addressAdapterRecent;
    this.addressAdapterTag = addressAdapterTag;
    this.addressAdapterView = addressAdapterView;
    this.defaultView = defaultView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static AddressadapterItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressadapterItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The view is added to it below only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.addressadapter_item_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressadapterItemTwoLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in field order, and the first null result decides which id is reported. For
    // example, if address_adapter_phone and default_view are both missing, the message names
    // address_adapter_phone, because the loop never reaches default_view.
    missingId: {
      id = R.id.address_adapter_address;
      TextView addressAdapterAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressAdapterAddress == null) {
        break missingId;
      }

      id = R.id.address_adapter_iv_edit;
      ImageView addressAdapterIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressAdapterIvEdit == null) {
        break missingId;
      }

      id = R.id.address_adapter_name;
      TextView addressAdapterName = ViewBindings.findChildViewById(rootView, id);
      if (addressAdapterName == null) {
        break missingId;
      }

      id = R.id.address_adapter_phone;
      TextView addressAdapterPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressAdapterPhone == null) {
        break missingId;
      }

      id = R.id.address_adapter_recent;
      TextView addressAdapterRecent = ViewBindings.findChildViewById(rootView, id);
      if (addressAdapterRecent == null) {
        break missingId;
      }

      id = R.id.address_adapter_tag;
      TextView addressAdapterTag = ViewBindings.findChildViewById(rootView, id);
      if (addressAdapterTag == null) {
        break missingId;
      }

      id = R.id.address_adapter_view;
      // This is typed as plain View, so the child under this id may be any widget class without
      // failing a cast.
      View addressAdapterView = ViewBindings.findChildViewById(rootView, id);
      if (addressAdapterView == null) {
        break missingId;
      }

      id = R.id.default_view;
      View defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      // No search is done for ll, so it can never cause the missing-view error. Like the
      // constructor argument, it relies on the root being a LinearLayout, or a ClassCastException
      // follows.
      LinearLayout ll = (LinearLayout) rootView;

      return new AddressadapterItemTwoLayoutBinding((LinearLayout) rootView, addressAdapterAddress,
          addressAdapterIvEdit, addressAdapterName, addressAdapterPhone, addressAdapterRecent,
          addressAdapterTag, addressAdapterView, defaultView, ll);
    }
    // The resource name of the failed id goes into a NullPointerException. bind never returns a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
