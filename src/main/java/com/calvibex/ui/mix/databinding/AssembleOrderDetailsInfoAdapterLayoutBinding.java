/*
 * Binds a row layout with a LinearLayout root to four children: one plain View and three
 * TextViews. inflate builds the tree from its resource, attaches it only when asked and calls bind
 * on the root. bind looks the children up by id in order and throws on the first one it cannot
 * find. Instances come only through these factories, because the constructor is private.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class AssembleOrderDetailsInfoAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is stored as a plain View, so no widget class is required for this id.
   */
  @NonNull
  public final View adapterOrderDetailsBottomView;

  @NonNull
  public final TextView leftTitleSupportTv;

  @NonNull
  public final TextView rightTitlePriceTv;

  @NonNull
  public final TextView tvCopy;

  private AssembleOrderDetailsInfoAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterOrderDetailsBottomView, @NonNull TextView leftTitleSupportTv,
      @NonNull TextView rightTitlePriceTv, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.adapterOrderDetailsBottomView = adapterOrderDetailsBottomView;
    this.leftTitleSupportTv = leftTitleSupportTv;
    this.rightTitlePriceTv = rightTitlePriceTv;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssembleOrderDetailsInfoAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssembleOrderDetailsInfoAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. A null parent together with attachToParent
    // true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.assemble_order_details_info_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssembleOrderDetailsInfoAdapterLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Four lookups in field order; the first null result leaves its id in id and jumps past the
    // return.
    missingId: {
      id = R.id.adapter_order_details_bottom_view;
      View adapterOrderDetailsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderDetailsBottomView == null) {
        break missingId;
      }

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

      // This cast needs a LinearLayout root; a different root class throws a ClassCastException.
      return new AssembleOrderDetailsInfoAdapterLayoutBinding((LinearLayout) rootView,
          adapterOrderDetailsBottomView, leftTitleSupportTv, rightTitlePriceTv, tvCopy);
    }
    // The failed id becomes a readable resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
