/*
 * Binds the dialog_confirm_bind_card layout: a LinearLayout root and five TextViews (tvCancel,
 * tvCardNo, tvFaceValue, tvSure, tvUserTips). Callers obtain an instance through inflate or bind
 * and then use the public fields and getRoot. A returned instance guarantees that all five views
 * were found.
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

public final class DialogConfirmBindCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUserTips;

  private DialogConfirmBindCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCardNo, @NonNull TextView tvFaceValue, @NonNull TextView tvSure,
      @NonNull TextView tvUserTips) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCardNo = tvCardNo;
    this.tvFaceValue = tvFaceValue;
    this.tvSure = tvSure;
    this.tvUserTips = tvUserTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout id fixes which layout the class can bind. Calling bind on a view from another
    // layout throws at the first id it lacks.
    View root = inflater.inflate(R.layout.dialog_confirm_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBindCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, starting with tvCancel. If both tvCancel
      // and tvSure were missing, only tvCancel would be named in the exception.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvFaceValue;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvUserTips;
      TextView tvUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTips == null) {
        break missingId;
      }

      return new DialogConfirmBindCardBinding((LinearLayout) rootView, tvCancel, tvCardNo,
          tvFaceValue, tvSure, tvUserTips);
    }
    // Each failure reports only one id, so once a layout is corrected, further missing ids may
    // appear on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
