/*
 * Wraps the item_order_submit_goods tree: a RelativeLayout root with a goods image and a count
 * label. inflate builds the tree and calls bind, which resolves ivGoodsPic and then tvGoodsNum.
 * bind returns a binding holding both views, or throws naming the first id it could not find.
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

public final class ItemOrderSubmitGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required image view, found in bind by id ivGoodsPic. The value can never be null once the
   * binding exists.
   */
  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsNum;

  private ItemOrderSubmitGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsPic, @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSubmitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSubmitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The view is attached by
    // the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_submit_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSubmitGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If ivGoodsPic is missing, tvGoodsNum is not searched, and the exception names ivGoodsPic
    // alone.
    missingId: {
      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemOrderSubmitGoodsBinding((RelativeLayout) rootView, ivGoodsPic, tvGoodsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
