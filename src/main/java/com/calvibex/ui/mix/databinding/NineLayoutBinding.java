/*
 * Gives typed access to the nine_layout tree, a LinearLayout root with a RecyclerView and a plain
 * View beneath it. inflate builds the tree detached, adds it to the parent only on request, and
 * hands the root to bind, which resolves both children by id before building the holder.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class NineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView exchangeRecyclerView;

  @NonNull
  public final View view;

  private NineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView exchangeRecyclerView, @NonNull View view) {
    this.rootView = rootView;
    this.exchangeRecyclerView = exchangeRecyclerView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NineLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Checks run in order and stop at the first gap: if exchange_recycler_view is absent, id keeps
    // that value, the view lookup never runs, and that id is the one named in the exception.
    missingId: {
      id = R.id.exchange_recycler_view;
      RecyclerView exchangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails here with ClassCastException
      // even when both children exist.
      return new NineLayoutBinding((LinearLayout) rootView, exchangeRecyclerView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
