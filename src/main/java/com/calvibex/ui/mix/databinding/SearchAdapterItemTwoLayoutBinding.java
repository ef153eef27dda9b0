/*
 * Binds a row whose LinearLayout root holds one required TagLayout from the base widget package,
 * exposed as flowLayoutFinance. inflate builds the row from search_adapter_item_two_layout and
 * passes it to bind. bind finds that child and throws a NullPointerException naming
 * flow_layout_finance if it is absent.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.TagLayout;
import com.calvibex.ui.mix.R;

public final class SearchAdapterItemTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagLayout flowLayoutFinance;

  private SearchAdapterItemTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagLayout flowLayoutFinance) {
    this.rootView = rootView;
    this.flowLayoutFinance = flowLayoutFinance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdapterItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdapterItemTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root itself, which bind needs. The parent only supplies layout
    // params, and attachment happens below if asked.
    View root = inflater.inflate(R.layout.search_adapter_item_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdapterItemTwoLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views under rootView for this id. A null result means the
    // layout lacks it.
    int id = R.id.flow_layout_finance;
    TagLayout flowLayoutFinance = ViewBindings.findChildViewById(rootView, id);
    if (flowLayoutFinance == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the child check
    // passed.
    return new SearchAdapterItemTwoLayoutBinding((LinearLayout) rootView, flowLayoutFinance);
  }
}
