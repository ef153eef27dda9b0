/*
 * Binds the search screen layout: a ClearEditText input, a cancel text and two RecyclerViews.
 * inflate builds the tree from search_activity and passes the root to bind. bind resolves the four
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.base.widget.ClearEditText;
import com.calvibex.ui.mix.R;

public final class SearchActivityBinding implements ViewBinding {
  /**
   * Set from the view given to bind and cast to LinearLayout. A root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etEarch;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final RecyclerView searchKeyRecyclerView;

  @NonNull
  public final RecyclerView searchRecyclerView;

  private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etEarch,
      @NonNull TextView searchCancel, @NonNull RecyclerView searchKeyRecyclerView,
      @NonNull RecyclerView searchRecyclerView) {
    this.rootView = rootView;
    this.etEarch = etEarch;
    this.searchCancel = searchCancel;
    this.searchKeyRecyclerView = searchKeyRecyclerView;
    this.searchRecyclerView = searchRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which is what bind needs.
    // The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    // Calling with true and a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place for the
      // message below.
      id = R.id.et_earch;
      ClearEditText etEarch = ViewBindings.findChildViewById(rootView, id);
      if (etEarch == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_key_recycler_view;
      RecyclerView searchKeyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast happens here, after the
      // children were found.
      return new SearchActivityBinding((LinearLayout) rootView, etEarch, searchCancel,
          searchKeyRecyclerView, searchRecyclerView);
    }
    // For a missing cancel view, id is R.id.search_cancel and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
