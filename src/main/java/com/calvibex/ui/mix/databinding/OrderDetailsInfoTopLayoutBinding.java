/*
 * Holds typed references to the title and top-right text views of the
 * order_details_info_top_layout layout. inflate builds the tree from that resource and hands the
 * root to bind. bind finds both views by id, throws on the first one absent and otherwise wraps
 * them with the RelativeLayout root.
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

public final class OrderDetailsInfoTopLayoutBinding implements ViewBinding {
  /**
   * The root RelativeLayout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderDetailInfoTitleTv;

  @NonNull
  public final TextView topRight;

  /**
   * Reached only from bind after both views were found, so neither field is null.
   */
  private OrderDetailsInfoTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderDetailInfoTitleTv, @NonNull TextView topRight) {
    this.rootView = rootView;
    this.orderDetailInfoTitleTv = orderDetailInfoTitleTv;
    this.topRight = topRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsInfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsInfoTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_info_top_layout, parent, false);
    // addView is called on parent directly, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsInfoTopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If order_detail_info_title_tv is absent, the block is left before top_right is ever looked
    // up.
    missingId: {
      id = R.id.order_detail_info_title_tv;
      TextView orderDetailInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.top_right;
      TextView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new OrderDetailsInfoTopLayoutBinding((RelativeLayout) rootView, orderDetailInfoTitleTv,
          topRight);
    }
    // Only a break reaches here, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
