/*
 * Binds the adapter_shop_adderss layout: a RelativeLayout root with one ImageView, two TextViews
 * and two nested RelativeLayouts. bind resolves the five children in the order they are declared
 * and aborts at the first one missing, reporting its resource name. Otherwise it passes them all
 * to the private constructor, and getRoot later returns the same root view.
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

public final class AdapterShopAdderssBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * Private, so bind is the only caller, and each public field is non-null once an instance
   * exists.
   */
  private AdapterShopAdderssBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityIv, @NonNull TextView contentTv, @NonNull TextView nameTv,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlAdd) {
    this.rootView = rootView;
    this.activityIv = activityIv;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
    this.rl = rl;
    this.rlAdd = rlAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopAdderssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopAdderssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_shop_adderss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopAdderssBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in sequence and stop at the first miss. Example: if activityIv,
    // contentTv and nameTv are found but rl is not, the break leaves id set to R.id.rl, and rl_add
    // is never searched for.
    missingId: {
      id = R.id.activityIv;
      ImageView activityIv = ViewBindings.findChildViewById(rootView, id);
      if (activityIv == null) {
        break missingId;
      }
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }
      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }
      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      // The root type is not checked until this point: a root that is not a RelativeLayout passes
      // every lookup and then fails here with ClassCastException.
      return new AdapterShopAdderssBinding((RelativeLayout) rootView, activityIv, contentTv,
          nameTv, rl, rlAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
