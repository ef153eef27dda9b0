/*
 * Wraps the item_pre_sale_goods tree: a RelativeLayout root with a name label, an image and a time
 * label. inflate creates the tree and passes it to bind. bind resolves tvGoodsName, tvGoodsPic and
 * tvTime in that order, then returns a binding holding all three or throws naming the first id not
 * found.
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

public final class ItemPreSaleGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * An ImageView, despite the tv prefix, so callers must load images into it rather than set text.
   */
  @NonNull
  public final ImageView tvGoodsPic;

  @NonNull
  public final TextView tvTime;

  private ItemPreSaleGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull ImageView tvGoodsPic, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPic = tvGoodsPic;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens through addView below, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.item_pre_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreSaleGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to that lookup's id. For example, a missing tvTime
    // yields a message ending in the resource name for tvTime.
    missingId: {
      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsPic;
      // A view with id tvGoodsPic that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView tvGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPic == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ItemPreSaleGoodsBinding((RelativeLayout) rootView, tvGoodsName, tvGoodsPic, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
