/*
 * Holds typed references into order_adapter_fragment_child_layout: the RelativeLayout root and
 * four children found beneath it, one of which, rightRl, is itself a RelativeLayout. Inflation
 * goes through the two inflate overloads into bind. bind finds mine_order_iv, price, rightRl and
 * title in that order and constructs the holder only when all four are present.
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

public final class OrderAdapterFragmentChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mineOrderIv;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rightRl;

  @NonNull
  public final TextView title;

  private OrderAdapterFragmentChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mineOrderIv, @NonNull TextView price, @NonNull RelativeLayout rightRl,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mineOrderIv = mineOrderIv;
    this.price = price;
    this.rightRl = rightRl;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAdapterFragmentChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the result is a detached root that the caller must add to
    // a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAdapterFragmentChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root, so bind receives the right
    // view; attaching is done by hand just below when asked.
    View root = inflater.inflate(R.layout.order_adapter_fragment_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAdapterFragmentChildLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mine_order_iv;
      ImageView mineOrderIv = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderIv == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rightRl;
      RelativeLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OrderAdapterFragmentChildLayoutBinding((RelativeLayout) rootView, mineOrderIv,
          price, rightRl, title);
    }
    // id holds the last one tried, which is the missing one; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
