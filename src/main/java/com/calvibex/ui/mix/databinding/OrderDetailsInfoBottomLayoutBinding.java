/*
 * Holds a typed reference to the one child view of the order_details_info_bottom_layout layout,
 * whose root is a LinearLayout. inflate builds the tree and hands its root to bind, which throws
 * if that child is absent and otherwise builds the binding.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class OrderDetailsInfoBottomLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root from bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View adapterOrderDetailsBottomView;

  private OrderDetailsInfoBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterOrderDetailsBottomView) {
    this.rootView = rootView;
    this.adapterOrderDetailsBottomView = adapterOrderDetailsBottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_info_bottom_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsInfoBottomLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is only one lookup, so a break here always reports adapter_order_details_bottom_view.
    missingId: {
      id = R.id.adapter_order_details_bottom_view;
      View adapterOrderDetailsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderDetailsBottomView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderDetailsInfoBottomLayoutBinding((LinearLayout) rootView,
          adapterOrderDetailsBottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
