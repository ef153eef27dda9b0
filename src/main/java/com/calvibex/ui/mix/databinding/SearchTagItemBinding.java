/*
 * Binds a tag row whose LinearLayout root holds one required TextView, tvTag. inflate creates the
 * row from search_tag_item and passes it to bind. bind fails with a NullPointerException naming
 * tv_tag when that child is missing.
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

public final class SearchTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private SearchTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.search_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagItemBinding bind(@NonNull View rootView) {
    // A single lookup with an immediate throw. There is no later id that could be reported
    // instead.
    int id = R.id.tv_tag;
    TextView tvTag = ViewBindings.findChildViewById(rootView, id);
    if (tvTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs last, so a missing tv_tag is reported before any wrong-type error.
    return new SearchTagItemBinding((LinearLayout) rootView, tvTag);
  }
}
