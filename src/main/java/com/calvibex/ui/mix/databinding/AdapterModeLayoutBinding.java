/*
 * Binds the adapter_mode_layout layout and exposes its LinearLayout root and the single
 * adapterTitle TextView. inflate builds the view tree and hands it to bind, which checks that the
 * child exists before creating the binding.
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

public final class AdapterModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterTitle;

  private AdapterModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterTitle) {
    this.rootView = rootView;
    this.adapterTitle = adapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout root
    // and can be cast in bind. The one-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.adapter_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the resource being searched for. If the lookup fails, the break leaves the block
    // with id unchanged, so the message below can name it.
    missingId: {
      id = R.id.adapter_title;
      TextView adapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterTitle == null) {
        break missingId;
      }

      return new AdapterModeLayoutBinding((LinearLayout) rootView, adapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
