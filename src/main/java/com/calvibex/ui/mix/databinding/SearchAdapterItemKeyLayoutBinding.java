/*
 * Binds a row layout whose LinearLayout root holds a single required TextView, tv_searchKey.
 * inflate creates the row from search_adapter_item_key_layout and passes it to bind. bind checks
 * for that one child before building the instance through the private constructor.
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

public final class SearchAdapterItemKeyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchKey;

  private SearchAdapterItemKeyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchKey) {
    this.rootView = rootView;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdapterItemKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the row's XML root are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdapterItemKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_adapter_item_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdapterItemKeyLayoutBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. A missing view throws at once, with
    // its resource name.
    int id = R.id.tv_searchKey;
    TextView tvSearchKey = ViewBindings.findChildViewById(rootView, id);
    if (tvSearchKey == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens only after the child was found, so a root that is not a LinearLayout throws
    // ClassCastException at this point.
    return new SearchAdapterItemKeyLayoutBinding((LinearLayout) rootView, tvSearchKey);
  }
}
