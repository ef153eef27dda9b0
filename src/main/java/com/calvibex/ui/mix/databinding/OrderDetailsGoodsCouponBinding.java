/*
 * Holds typed references to the four child views of the order_details_goods_coupon layout under
 * its RelativeLayout root. inflate builds the tree and passes the root to bind. bind finds each
 * required child by id, throws on the first one that is absent, and otherwise builds the binding
 * through the private constructor.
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

public final class OrderDetailsGoodsCouponBinding implements ViewBinding {
  /**
   * The RelativeLayout root that bind received, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addShopCartNum;

  /**
   * Declared as a plain View, so dot_view may be a view of any class.
   */
  @NonNull
  public final View dotView;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView tvUser;

  private OrderDetailsGoodsCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addShopCartNum, @NonNull View dotView, @NonNull TextView rightTitle,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.addShopCartNum = addShopCartNum;
    this.dotView = dotView;
    this.rightTitle = rightTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsGoodsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsGoodsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_goods_coupon, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsGoodsCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are looked up in order and the first one absent ends the block; if dot_view is absent,
    // id is R.id.dot_view and the add_shop_cart_num result is discarded.
    missingId: {
      id = R.id.add_shop_cart_num;
      TextView addShopCartNum = ViewBindings.findChildViewById(rootView, id);
      if (addShopCartNum == null) {
        break missingId;
      }

      id = R.id.dot_view;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four views are found.
      return new OrderDetailsGoodsCouponBinding((RelativeLayout) rootView, addShopCartNum, dotView,
          rightTitle, tvUser);
    }
    // Only a break reaches here, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
