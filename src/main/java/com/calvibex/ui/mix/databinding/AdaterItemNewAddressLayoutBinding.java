/*
 * Binds the adater_item_new_address_layout layout: a RelativeLayout root holding an EditText, two
 * ImageViews and a TextView. Both inflate overloads delegate to bind. bind finds the four children
 * in declared order, throws naming the first absent id, and otherwise passes all four to the
 * private constructor. The public final fields then give adapter code direct access, and getRoot
 * returns the root.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class AdaterItemNewAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only EditText in this binding; the lookup in bind assigns it without a runtime type check
   * beyond the implicit cast.
   */
  @NonNull
  public final EditText etCustomTag;

  @NonNull
  public final ImageView mineAdapterSeleIv;

  @NonNull
  public final ImageView mineAdapterSelfIv;

  @NonNull
  public final TextView mineEtTag;

  private AdaterItemNewAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCustomTag, @NonNull ImageView mineAdapterSeleIv,
      @NonNull ImageView mineAdapterSelfIv, @NonNull TextView mineEtTag) {
    this.rootView = rootView;
    this.etCustomTag = etCustomTag;
    this.mineAdapterSeleIv = mineAdapterSeleIv;
    this.mineAdapterSelfIv = mineAdapterSelfIv;
    this.mineEtTag = mineEtTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaterItemNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaterItemNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adater_item_new_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaterItemNewAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if et_custom_tag and mine_adapter_sele_iv are found but mine_adapter_self_iv is
    // not, the break leaves id at that resource, and mine_et_tag is never searched for.
    missingId: {
      id = R.id.et_custom_tag;
      EditText etCustomTag = ViewBindings.findChildViewById(rootView, id);
      if (etCustomTag == null) {
        break missingId;
      }
      id = R.id.mine_adapter_sele_iv;
      ImageView mineAdapterSeleIv = ViewBindings.findChildViewById(rootView, id);
      if (mineAdapterSeleIv == null) {
        break missingId;
      }
      id = R.id.mine_adapter_self_iv;
      ImageView mineAdapterSelfIv = ViewBindings.findChildViewById(rootView, id);
      if (mineAdapterSelfIv == null) {
        break missingId;
      }
      id = R.id.mine_et_tag;
      TextView mineEtTag = ViewBindings.findChildViewById(rootView, id);
      if (mineEtTag == null) {
        break missingId;
      }

      // Argument order must match the constructor. mineAdapterSeleIv and mineAdapterSelfIv share a
      // type, so swapping them would compile unnoticed.
      return new AdaterItemNewAddressLayoutBinding((RelativeLayout) rootView, etCustomTag,
          mineAdapterSeleIv, mineAdapterSelfIv, mineEtTag);
    }
    // id still holds the last resource searched for, which is the one that was missing. The
    // message is built from its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
