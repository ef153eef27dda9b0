/*
 * Holds typed references to the three text views of the order_details_info_adapter_layout layout.
 * inflate builds the tree and passes its root to bind. bind looks up each view by id and throws on
 * the first one absent, so a returned binding always has every field set.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class OrderDetailsInfoAdapterLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout root from bind, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftTitleSupportTv;

  @NonNull
  public final TextView rightTitlePriceTv;

  @NonNull
  public final TextView tvCopy;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private OrderDetailsInfoAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftTitleSupportTv, @NonNull TextView rightTitlePriceTv,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.leftTitleSupportTv = leftTitleSupportTv;
    this.rightTitlePriceTv = rightTitlePriceTv;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsInfoAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsInfoAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_info_adapter_layout, parent, false);
    // addView is called on parent directly here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsInfoAdapterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups stop at the first absent view; if tv_copy alone is missing, both earlier views
    // are found and id is R.id.tv_copy when control leaves the block.
    missingId: {
      id = R.id.left_title_support_tv;
      TextView leftTitleSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleSupportTv == null) {
        break missingId;
      }

      id = R.id.right_title_price_tv;
      TextView rightTitlePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTitlePriceTv == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new OrderDetailsInfoAdapterLayoutBinding((RelativeLayout) rootView, leftTitleSupportTv,
          rightTitlePriceTv, tvCopy);
    }
    // id still holds the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
