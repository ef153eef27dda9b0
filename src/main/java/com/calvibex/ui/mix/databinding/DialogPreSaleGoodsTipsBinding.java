/*
 * Binds the dialog_pre_sale_goods_tips layout: a LinearLayout root with an ImageView, a
 * LinearLayout named llRoot, a RecyclerView and two TextViews. Both inflate overloads end in bind,
 * which looks up the five children. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class DialogPreSaleGoodsTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Despite its name, llRoot is a descendant view found by id, not rootView. getRoot returns the
   * outer LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipContent;

  private DialogPreSaleGoodsTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView recyclerView, @NonNull TextView tvSure,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tvSure = tvSure;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreSaleGoodsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreSaleGoodsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pre_sale_goods_tips, parent, false);
    if (attachToParent) {
      // The inflated root is added at the end of parent's children, using the layout params that
      // inflate derived from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreSaleGoodsTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById searches within each direct child of rootView, so llRoot is found only
      // if it sits below the root. An id placed on the root element itself would be reported as
      // missing.
      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      return new DialogPreSaleGoodsTipsBinding((LinearLayout) rootView, ivClose, llRoot,
          recyclerView, tvSure, tvTipContent);
    }
    // id still holds the value set just before the failed search, which is how the message names
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
