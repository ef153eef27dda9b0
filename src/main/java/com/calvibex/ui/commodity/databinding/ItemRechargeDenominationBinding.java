/*
 * Binds an item_recharge_denomination view tree, rooted at a RelativeLayout, to two LinearLayouts
 * and three TextViews. inflate produces the tree and passes its root to bind, which resolves
 * llParent, llTag, tvFaceValue, tvPrice and tvTag by ID in that order. The binding exists only if
 * all five are found; otherwise a NullPointerException names the first absent ID.
 */
package com.calvibex.ui.commodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.commodity.R;

public final class ItemRechargeDenominationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * Private, so bind is the only way in, and it has already verified that every view is present.
   */
  private ItemRechargeDenominationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llTag, @NonNull TextView tvFaceValue,
      @NonNull TextView tvPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.llTag = llTag;
    this.tvFaceValue = tvFaceValue;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root's XML layout
   * attributes get no LayoutParams from a parent.
   */
  @NonNull
  public static ItemRechargeDenominationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeDenominationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's root, not parent; the
    // optional attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_denomination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeDenominationBinding bind(@NonNull View rootView) {
    int id;
    // If llParent and llTag resolve but tvFaceValue does not, the break leaves id at
    // R.id.tvFaceValue and that name goes into the exception.
    missingId: {
      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvFaceValue;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a RelativeLayout fails with ClassCastException
      // even after all five children were found.
      return new ItemRechargeDenominationBinding((RelativeLayout) rootView, llParent, llTag,
          tvFaceValue, tvPrice, tvTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
