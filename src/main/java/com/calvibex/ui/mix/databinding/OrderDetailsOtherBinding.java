/*
 * Holds typed references to the four child views of the order_details_other layout, whose root is
 * a LinearLayout. inflate builds the tree and hands its root to bind. bind looks up the views in a
 * fixed order and throws on the first absent one, naming it in the message. When all four are
 * found, bind builds the binding through the private constructor.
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

public final class OrderDetailsOtherBinding implements ViewBinding {
  /**
   * The LinearLayout root from bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container inside the root, separate from the root itself.
   */
  @NonNull
  public final LinearLayout llDivision;

  @NonNull
  public final TextView packageAddressTv;

  @NonNull
  public final TextView packageStateTv;

  @NonNull
  public final TextView packageTv;

  /**
   * Private; bind calls it only after all four views have been found.
   */
  private OrderDetailsOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDivision, @NonNull TextView packageAddressTv,
      @NonNull TextView packageStateTv, @NonNull TextView packageTv) {
    this.rootView = rootView;
    this.llDivision = llDivision;
    this.packageAddressTv = packageAddressTv;
    this.packageStateTv = packageStateTv;
    this.packageTv = packageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details_other, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsOtherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order llDivision, packageAddressTv, packageStateTv, packageTv; if only
    // packageStateTv is absent, the first two are found and id is R.id.packageStateTv at the
    // break.
    missingId: {
      id = R.id.llDivision;
      LinearLayout llDivision = ViewBindings.findChildViewById(rootView, id);
      if (llDivision == null) {
        break missingId;
      }

      id = R.id.packageAddressTv;
      TextView packageAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (packageAddressTv == null) {
        break missingId;
      }

      id = R.id.packageStateTv;
      TextView packageStateTv = ViewBindings.findChildViewById(rootView, id);
      if (packageStateTv == null) {
        break missingId;
      }

      id = R.id.packageTv;
      TextView packageTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderDetailsOtherBinding((LinearLayout) rootView, llDivision, packageAddressTv,
          packageStateTv, packageTv);
    }
    // id still holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
