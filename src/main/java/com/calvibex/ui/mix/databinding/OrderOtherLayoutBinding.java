/*
 * Holds typed references to the order_other_layout layout, whose LinearLayout root also serves as
 * a field alongside two child text views. inflate builds the tree and passes its root to bind.
 * bind casts the root, looks up both text views by id and throws on the first one absent.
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

public final class OrderOtherLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root, which is the same object as integralRl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout integralRl;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Only bind calls this, passing rootView twice: once as the root and once as integralRl.
   */
  private OrderOtherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout integralRl, @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.integralRl = integralRl;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and ignores layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_other_layout, parent, false);
    // addView is called on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOtherLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root view itself is the integral row.
      LinearLayout integralRl = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the text views are searched.
      id = R.id.leftText;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Changes made through integralRl also apply to getRoot, because both refer to the same
      // view.
      return new OrderOtherLayoutBinding((LinearLayout) rootView, integralRl, leftText, rightText);
    }
    // Only a break reaches here, so id is leftText or rightText, whichever was found missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
