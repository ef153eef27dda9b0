/*
 * Binds shop_like_layout, whose LinearLayout root must contain one RecyclerView, to a typed
 * reference. inflate builds the hierarchy and passes it to bind, which can also be called on an
 * existing view. bind looks up the list and throws a NullPointerException naming its ID if it is
 * absent.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ShopLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child held. Adapters and layout managers are set by callers, not by anything in this
   * class.
   */
  @NonNull
  public final RecyclerView mineRecyclerViewOrder;

  private ShopLikeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mineRecyclerViewOrder) {
    this.rootView = rootView;
    this.mineRecyclerViewOrder = mineRecyclerViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, which bind
    // requires. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.shop_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopLikeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.mine_recycler_view_order;
      RecyclerView mineRecyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineRecyclerViewOrder == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ShopLikeLayoutBinding((LinearLayout) rootView, mineRecyclerViewOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
