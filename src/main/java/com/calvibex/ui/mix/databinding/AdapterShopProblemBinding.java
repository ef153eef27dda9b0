/*
 * Binds the adapter_shop_problem layout: a RelativeLayout root holding two TextViews and an
 * ImageView, with the root also exposed as rlRoot. inflate creates the tree and passes it to bind.
 * bind requires three children by id, casts the root, and builds the binding through the private
 * constructor, or throws naming the first absent id.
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

public final class AdapterShopProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView nameTv;

  /**
   * Not looked up by id: bind assigns the root itself here, so rlRoot and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private AdapterShopProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView ivGoodsPic, @NonNull TextView nameTv,
      @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.ivGoodsPic = ivGoodsPic;
    this.nameTv = nameTv;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShopProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShopProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_shop_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShopProblemBinding bind(@NonNull View rootView) {
    int id;
    // Only three children are required. Example: if contentTv is found but ivGoodsPic is not, id
    // equals R.id.ivGoodsPic at the break, nameTv is never searched for, and the message names
    // ivGoodsPic.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }
      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type could surface as ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new AdapterShopProblemBinding((RelativeLayout) rootView, contentTv, ivGoodsPic,
          nameTv, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
