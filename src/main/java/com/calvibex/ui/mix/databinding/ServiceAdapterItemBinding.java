/*
 * Binds a row whose RelativeLayout root holds one required TextView, selfPointsTv. inflate builds
 * the row from service_adapter_item and passes it to bind. bind throws a NullPointerException
 * naming self_points_tv when that child is absent.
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

public final class ServiceAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selfPointsTv;

  private ServiceAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selfPointsTv) {
    this.rootView = rootView;
    this.selfPointsTv = selfPointsTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root for bind. The parent only shapes layout params, and
    // attaching follows only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.service_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAdapterItemBinding bind(@NonNull View rootView) {
    // One lookup with an immediate throw, so the message can only name this id.
    int id = R.id.self_points_tv;
    TextView selfPointsTv = ViewBindings.findChildViewById(rootView, id);
    if (selfPointsTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
    return new ServiceAdapterItemBinding((RelativeLayout) rootView, selfPointsTv);
  }
}
