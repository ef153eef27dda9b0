/*
 * Holds typed references to the views of the order_return_fragment_layout layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and always pass its root to bind. bind
 * looks up five descendant views by id and builds the binding only when every one is present;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final and
 * set once in the private constructor, so a binding never holds a partial set of views.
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

/**
 * A view binding for {@code order_return_fragment_layout.xml}.
 * {@link #getRoot()} returns the root view.
 */
public final class OrderReturnFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterOrderNum;

  @NonNull
  public final TextView adapterReturnGoods;

  @NonNull
  public final ImageView mineOrderDelete;

  @NonNull
  public final RecyclerView mineRecyclerViewOrder;

  @NonNull
  public final TextView mineStateOrderTv;

  private OrderReturnFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterOrderNum, @NonNull TextView adapterReturnGoods,
      @NonNull ImageView mineOrderDelete, @NonNull RecyclerView mineRecyclerViewOrder,
      @NonNull TextView mineStateOrderTv) {
    this.rootView = rootView;
    this.adapterOrderNum = adapterOrderNum;
    this.adapterReturnGoods = adapterReturnGoods;
    this.mineOrderDelete = mineOrderDelete;
    this.mineRecyclerViewOrder = mineRecyclerViewOrder;
    this.mineStateOrderTv = mineStateOrderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the parent only supplies layout params here;
    // attaching is left to addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_return_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it naming the view
    // that was not found; views are checked in the listed order, and the first absent one ends the
    // search.
    missingId: {
      id = R.id.adapter_order_num;
      TextView adapterOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrderNum == null) {
        break missingId;
      }

      id = R.id.adapter_return_goods;
      TextView adapterReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (adapterReturnGoods == null) {
        break missingId;
      }

      id = R.id.mine_order_delete;
      ImageView mineOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderDelete == null) {
        break missingId;
      }

      id = R.id.mine_recycler_view_order;
      RecyclerView mineRecyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.mine_state_order_tv;
      TextView mineStateOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (mineStateOrderTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of another type throws ClassCastException.
      return new OrderReturnFragmentLayoutBinding((LinearLayout) rootView, adapterOrderNum,
          adapterReturnGoods, mineOrderDelete, mineRecyclerViewOrder, mineStateOrderTv);
    }
    // Example: if adapter_order_num is found but adapter_return_goods is not, id still holds
    // R.id.adapter_return_goods, and the message ends with package:id/adapter_return_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
