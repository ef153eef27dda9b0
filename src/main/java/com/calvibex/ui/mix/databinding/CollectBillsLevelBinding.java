/*
 * Binds the collect_bills_level layout, a RelativeLayout root with one required TextView,
 * adapterTv. inflate creates the views and hands the root to bind, which finds adapterTv and
 * either builds the binding or throws NullPointerException naming the missing id.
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

@SuppressWarnings("all")
public final class CollectBillsLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterTv;

  private CollectBillsLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterTv) {
    this.rootView = rootView;
    this.adapterTv = adapterTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectBillsLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectBillsLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; with true, bind
    // would be searching parent instead.
    View root = inflater.inflate(R.layout.collect_bills_level, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectBillsLevelBinding bind(@NonNull View rootView) {
    // On a missing child, break out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.adapterTv;
      TextView adapterTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterTv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, after adapterTv was found.
      return new CollectBillsLevelBinding((RelativeLayout) rootView, adapterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
