/*
 * Binds the item_luck_draw_goods layout, whose RelativeLayout root is exposed twice: through
 * getRoot and as the public llRoot field. inflate passes the inflated root to bind. bind finds the
 * four descendants by id and takes llRoot directly from the root, because the child lookup never
 * matches the root view. A missing descendant ends in a NullPointerException naming its id.
 */
package com.calvibex.ui.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.promotion.R;

public final class ItemLuckDrawGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout rlPrize;

  @NonNull
  public final View viewBorder;

  /**
   * rootView and llRoot receive the same object from bind, so changes made through either
   * reference affect one view.
   */
  private ItemLuckDrawGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llBtn, @NonNull RelativeLayout llRoot, @NonNull RelativeLayout rlPrize,
      @NonNull View viewBorder) {
    this.rootView = rootView;
    this.iv = iv;
    this.llBtn = llBtn;
    this.llRoot = llRoot;
    this.rlPrize = rlPrize;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckDrawGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckDrawGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; the
    // root is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_luck_draw_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckDrawGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // llRoot is the layout's root view itself.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      // The llRoot cast above runs before rlPrize and viewBorder are checked, so a root that is
      // not a RelativeLayout throws ClassCastException there even if later children are missing.
      id = R.id.rlPrize;
      RelativeLayout rlPrize = ViewBindings.findChildViewById(rootView, id);
      if (rlPrize == null) {
        break missingId;
      }

      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // The same rootView goes in as both the root and llRoot, so llRoot == getRoot() always holds
      // for instances from bind.
      return new ItemLuckDrawGoodsBinding((RelativeLayout) rootView, iv, llBtn, llRoot, rlPrize,
          viewBorder);
    }
    // If rlPrize is missing, iv and llBtn were found and id is R.id.rlPrize, so the message names
    // rlPrize; the llRoot step never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
