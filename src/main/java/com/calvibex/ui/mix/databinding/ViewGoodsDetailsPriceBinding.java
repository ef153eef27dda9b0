/*
 * Keeps direct references to the children of the goods-details price layout, so callers can fill
 * in prices, tags and the unit without repeated lookups. A caller either uses an inflate overload,
 * which creates the layout and passes its root to bind, or calls bind on a root it already holds.
 * bind looks up seven child ids in a fixed order and builds the instance only when every one is
 * found. Otherwise it throws with the name of the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it.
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

import com.calvibex.base.widget.ScribeTextView;
import com.calvibex.ui.mix.R;

public final class ViewGoodsDetailsPriceBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSubPrice;

  @NonNull
  public final TextView tvMainPrice;

  @NonNull
  public final TextView tvMainTag;

  /**
   * Typed as the project's ScribeTextView rather than a plain TextView, so the layout must place
   * that class under tv_scribe_price.
   */
  @NonNull
  public final ScribeTextView tvScribePrice;

  @NonNull
  public final TextView tvSubPrice;

  @NonNull
  public final TextView tvSubTag;

  @NonNull
  public final TextView tvUnit;

  private ViewGoodsDetailsPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSubPrice, @NonNull TextView tvMainPrice,
      @NonNull TextView tvMainTag, @NonNull ScribeTextView tvScribePrice,
      @NonNull TextView tvSubPrice, @NonNull TextView tvSubTag, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.rlSubPrice = rlSubPrice;
    this.tvMainPrice = tvMainPrice;
    this.tvMainTag = tvMainTag;
    this.tvScribePrice = tvScribePrice;
    this.tvSubPrice = tvSubPrice;
    this.tvSubTag = tvSubTag;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the addView below does the attaching. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_goods_details_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailsPriceBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id always holds the id being looked up, so a break leaves it naming the first missing
      // child in this order.
      id = R.id.rl_sub_price;
      RelativeLayout rlSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_main_price;
      TextView tvMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrice == null) {
        break missingId;
      }

      id = R.id.tv_main_tag;
      TextView tvMainTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTag == null) {
        break missingId;
      }

      id = R.id.tv_scribe_price;
      ScribeTextView tvScribePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvScribePrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_tag;
      TextView tvSubTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTag == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewGoodsDetailsPriceBinding((RelativeLayout) rootView, rlSubPrice, tvMainPrice,
          tvMainTag, tvScribePrice, tvSubPrice, tvSubTag, tvUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_unit
    // is reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
