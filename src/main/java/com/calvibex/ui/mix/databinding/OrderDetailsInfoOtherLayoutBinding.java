/*
 * Holds typed references to the two text views of the order_details_info_other_layout layout under
 * a RelativeLayout root. inflate builds the tree and passes the root to bind, which finds both
 * views by id. bind throws on the first one that is absent, so a binding exists only when both are
 * found.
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

public final class OrderDetailsInfoOtherLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout root passed to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftCon;

  @NonNull
  public final TextView rightCon;

  /**
   * Only bind calls this, once both lookups have returned views.
   */
  private OrderDetailsInfoOtherLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftCon, @NonNull TextView rightCon) {
    this.rootView = rootView;
    this.leftCon = leftCon;
    this.rightCon = rightCon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsInfoOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root stays detached and ignores layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsInfoOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_info_other_layout, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsInfoOtherLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // left_con is checked first, so if both views are missing the exception names left_con, not
    // right_con.
    missingId: {
      id = R.id.left_con;
      TextView leftCon = ViewBindings.findChildViewById(rootView, id);
      if (leftCon == null) {
        break missingId;
      }

      id = R.id.right_con;
      TextView rightCon = ViewBindings.findChildViewById(rootView, id);
      if (rightCon == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout.
      return new OrderDetailsInfoOtherLayoutBinding((RelativeLayout) rootView, leftCon, rightCon);
    }
    // id names the view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
