/*
 * Inflates or wraps the adapter_child_cc layout and keeps typed references to its LinearLayout
 * root and three TextViews. Both inflate overloads end in bind, which is the only caller of the
 * private constructor, so an instance exists only once every view has been found. bind searches
 * for the children in a fixed order and throws on the first one it cannot find, naming that
 * resource.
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

public final class AdapterChildCcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view: bind casts rootView itself instead of searching for
   * a child with this id.
   */
  @NonNull
  public final LinearLayout bottomLlAdapter;

  @NonNull
  public final TextView discountIntegrals;

  @NonNull
  public final TextView rightSendIntegrals;

  @NonNull
  public final TextView tvDesc;

  private AdapterChildCcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLlAdapter, @NonNull TextView discountIntegrals,
      @NonNull TextView rightSendIntegrals, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.bottomLlAdapter = bottomLlAdapter;
    this.discountIntegrals = discountIntegrals;
    this.rightSendIntegrals = rightSendIntegrals;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which bind needs. Attaching is then done by
    // hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_child_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildCcBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-view error.
    LinearLayout bottomLlAdapter = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.discount_integrals;
      TextView discountIntegrals = ViewBindings.findChildViewById(rootView, id);
      if (discountIntegrals == null) {
        break missingId;
      }
      id = R.id.right_send_integrals;
      TextView rightSendIntegrals = ViewBindings.findChildViewById(rootView, id);
      if (rightSendIntegrals == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      return new AdapterChildCcBinding((LinearLayout) rootView, bottomLlAdapter,
          discountIntegrals, rightSendIntegrals, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
