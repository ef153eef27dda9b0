/*
 * Exposes the three required views of a RelativeLayout-rooted row: two TextViews and a
 * LinearLayout. inflate builds the row from search_adapter_item_one_layout and passes it to bind.
 * bind looks up the children one after another and throws at the first one missing, so a returned
 * instance has all three fields set.
 */
package com.calvibex.ui.mix.databinding;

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

import com.calvibex.ui.mix.R;

public final class SearchAdapterItemOneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyHistoricalRecords;

  @NonNull
  public final LinearLayout llClearhistory;

  @NonNull
  public final TextView searchTv;

  private SearchAdapterItemOneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyHistoricalRecords, @NonNull LinearLayout llClearhistory,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.emptyHistoricalRecords = emptyHistoricalRecords;
    this.llClearhistory = llClearhistory;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdapterItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdapterItemOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching is done only when requested,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.search_adapter_item_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdapterItemOneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup has its own throw instead of a labeled block. The outcome is the same: the first
    // missing id in this order is reported.
    int id = R.id.empty_historical_records;
    TextView emptyHistoricalRecords = ViewBindings.findChildViewById(rootView, id);
    if (emptyHistoricalRecords == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reassigned before each lookup, so the error always names the view that was just
    // searched for.
    id = R.id.ll_clearhistory;
    LinearLayout llClearhistory = ViewBindings.findChildViewById(rootView, id);
    if (llClearhistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.search_tv;
    TextView searchTv = ViewBindings.findChildViewById(rootView, id);
    if (searchTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to RelativeLayout only after all lookups. A wrong root type therefore shows
    // up as ClassCastException only once every child was found.
    return new SearchAdapterItemOneLayoutBinding((RelativeLayout) rootView, emptyHistoricalRecords,
        llClearhistory, searchTv);
  }
}
