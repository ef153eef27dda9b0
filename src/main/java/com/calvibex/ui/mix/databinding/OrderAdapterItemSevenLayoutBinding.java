/*
 * Binds order_adapter_item_seven_layout, a LinearLayout root with one required child,
 * guess_like_it_lll, also a LinearLayout. inflate creates the tree detached, attaches it only when
 * asked, and passes the root to bind, which finds that single child before constructing the
 * holder.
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

import com.calvibex.ui.mix.R;

public final class OrderAdapterItemSevenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout guessLikeItLll;

  private OrderAdapterItemSevenLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout guessLikeItLll) {
    this.rootView = rootView;
    this.guessLikeItLll = guessLikeItLll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderAdapterItemSevenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderAdapterItemSevenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_adapter_item_seven_layout, parent, false);
    // Callers that pass true for attachToParent must pass a non-null parent, because addView runs
    // on it before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderAdapterItemSevenLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.guess_like_it_lll;
      LinearLayout guessLikeItLll = ViewBindings.findChildViewById(rootView, id);
      if (guessLikeItLll == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after the child was already found.
      return new OrderAdapterItemSevenLayoutBinding((LinearLayout) rootView, guessLikeItLll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
