/*
 * Binds include_common_tag_layout, a LinearLayout root with two TextViews. bind treats the root
 * itself as llGoodsTag, looks up the two text views by id, and throws a NullPointerException
 * naming the first one missing.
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

public final class IncludeCommonTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root, not a separate child view.
   */
  @NonNull
  public final LinearLayout llGoodsTag;

  @NonNull
  public final TextView tvGoodsTagOne;

  @NonNull
  public final TextView tvGoodsTagTwo;

  private IncludeCommonTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsTag, @NonNull TextView tvGoodsTagOne,
      @NonNull TextView tvGoodsTagTwo) {
    this.rootView = rootView;
    this.llGoodsTag = llGoodsTag;
    this.tvGoodsTagOne = tvGoodsTagOne;
    this.tvGoodsTagTwo = tvGoodsTagTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become LayoutParams, so a later
    // container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides LayoutParams without attaching. The view is added below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_common_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTagLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout llGoodsTag = (LinearLayout) rootView;

      id = R.id.tvGoodsTagOne;
      TextView tvGoodsTagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTagOne == null) {
        break missingId;
      }

      id = R.id.tvGoodsTagTwo;
      // If tvGoodsTagOne was found but this view is missing, id already points here, so the
      // message names tvGoodsTagTwo.
      TextView tvGoodsTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTagTwo == null) {
        break missingId;
      }

      // rootView is cast twice to the same LinearLayout, so the root and llGoodsTag refer to one
      // view.
      return new IncludeCommonTagLayoutBinding((LinearLayout) rootView, llGoodsTag, tvGoodsTagOne,
          tvGoodsTagTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
