/*
 * Holds typed references to six views of the view_dialog_inquiry layout, a LinearLayout and five
 * TextViews, under a RelativeLayout root. bind is reached from both inflate overloads or called
 * directly with an inflated root. It checks each id in turn and throws with the name of the first
 * missing one, so a constructed holder always has all six fields set.
 */
package com.calvibex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.common.R;

public final class ViewDialogInquiryBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private ViewDialogInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear, @NonNull TextView tvLine, @NonNull TextView tvMessage,
      @NonNull TextView tvNo, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvLine = tvLine;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach; the returned root is
    // in no hierarchy until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach keeps the return value the inflated root. The separate addView
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_dialog_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogInquiryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.linear;
      // The block exits on the first null; if tv_message and tv_title were both absent, the
      // exception names tv_message.
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // A root of a type other than RelativeLayout throws ClassCastException here, after all six
      // lookups have succeeded.
      return new ViewDialogInquiryBinding((RelativeLayout) rootView, linear, tvLine, tvMessage,
          tvNo, tvTitle, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
