/*
 * Binds item_app_score, a LinearLayout root with one TextView. Either inflate overload builds the
 * tree, and bind resolves tvScore or throws a NullPointerException naming it.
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

public final class ItemAppScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScore;

  private ItemAppScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are dropped until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used to create the root's LayoutParams. The view is attached below only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_app_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppScoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; otherwise it throws ClassCastException, not the
      // missing-view error.
      return new ItemAppScoreBinding((LinearLayout) rootView, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
