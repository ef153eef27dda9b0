/*
 * Wraps the item_payment_method tree: a LinearLayout row with a check mark, a logo, an
 * activity-tag list, two labels and a divider. inflate builds the tree and calls bind, which
 * resolves the six ids in order and builds the binding only if all are present. Otherwise it
 * throws with the first missing id's resource name.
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

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPayLogo;

  /**
   * Declared as a RecyclerView, so a view with this id must be a RecyclerView or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView tvActivityTag;

  @NonNull
  public final TextView tvActivityTips;

  @NonNull
  public final TextView tvPayName;

  /**
   * Typed as plain View, so any view class with id viewLine satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPayLogo, @NonNull RecyclerView tvActivityTag,
      @NonNull TextView tvActivityTips, @NonNull TextView tvPayName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPayLogo = ivPayLogo;
    this.tvActivityTag = tvActivityTag;
    this.tvActivityTips = tvActivityTips;
    this.tvPayName = tvPayName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below performs any attach, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order is ivCheck, ivPayLogo, tvActivityTag, tvActivityTips, tvPayName, viewLine. For
    // example, if ivPayLogo and viewLine are both absent, only ivPayLogo is reported.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivPayLogo;
      ImageView ivPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayLogo == null) {
        break missingId;
      }

      id = R.id.tvActivityTag;
      RecyclerView tvActivityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTag == null) {
        break missingId;
      }

      id = R.id.tvActivityTips;
      TextView tvActivityTips = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTips == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // row is not a LinearLayout.
      return new ItemPaymentMethodBinding((LinearLayout) rootView, ivCheck, ivPayLogo, tvActivityTag,
          tvActivityTips, tvPayName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
