/*
 * Binds logistics_information_adapter_layout, a LinearLayout root with a tag ImageView, an inner
 * LinearLayout, and address and time TextViews. The layout can be inflated with or without a
 * parent. Either way bind checks four ids in order. It returns a binding whose fields are all
 * non-null, or throws a NullPointerException carrying the missing view's resource name.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class LogisticsInformationAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logisticsAdapterIvTag;

  @NonNull
  public final TextView logisticsAdapterRightAddress;

  /**
   * A LinearLayout found by id among the root's descendants, separate from the root LinearLayout
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout logisticsAdapterRightLl;

  @NonNull
  public final TextView logisticsAdapterRightTime;

  private LogisticsInformationAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logisticsAdapterIvTag,
      @NonNull TextView logisticsAdapterRightAddress,
      @NonNull LinearLayout logisticsAdapterRightLl,
      @NonNull TextView logisticsAdapterRightTime) {
    this.rootView = rootView;
    this.logisticsAdapterIvTag = logisticsAdapterIvTag;
    this.logisticsAdapterRightAddress = logisticsAdapterRightAddress;
    this.logisticsAdapterRightLl = logisticsAdapterRightLl;
    this.logisticsAdapterRightTime = logisticsAdapterRightTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsInformationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are not applied, so a caller
    // that needs layout params must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsInformationAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent generate layout params for the root without
    // attaching it.
    View root = inflater.inflate(R.layout.logistics_information_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsInformationAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.logistics_adapter_iv_tag;
      ImageView logisticsAdapterIvTag = ViewBindings.findChildViewById(rootView, id);
      if (logisticsAdapterIvTag == null) {
        break missingId;
      }

      id = R.id.logistics_adapter_right_address;
      TextView logisticsAdapterRightAddress = ViewBindings.findChildViewById(rootView, id);
      if (logisticsAdapterRightAddress == null) {
        break missingId;
      }

      // Checked after the address TextView, so when both are absent the error names
      // logistics_adapter_right_address.
      id = R.id.logistics_adapter_right_ll;
      LinearLayout logisticsAdapterRightLl = ViewBindings.findChildViewById(rootView, id);
      if (logisticsAdapterRightLl == null) {
        break missingId;
      }

      id = R.id.logistics_adapter_right_time;
      TextView logisticsAdapterRightTime = ViewBindings.findChildViewById(rootView, id);
      if (logisticsAdapterRightTime == null) {
        break missingId;
      }

      // All four children are resolved here, so the cast to LinearLayout is the last point that
      // can fail, with ClassCastException.
      return new LogisticsInformationAdapterLayoutBinding((LinearLayout) rootView,
          logisticsAdapterIvTag, logisticsAdapterRightAddress, logisticsAdapterRightLl,
          logisticsAdapterRightTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
