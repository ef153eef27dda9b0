/*
 * Gives typed access to the title, message, two button texts and two LinearLayout containers of
 * the dialog_version_update layout. inflate creates the view tree and delegates to bind, which
 * checks the children one at a time in a fixed order and builds the binding only when all six are
 * present. A missing child ends the whole call with a NullPointerException that names that child's
 * resource, so callers either get every view or none.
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

/**
 * Holds only references to views owned by the inflated tree; it does no work after construction.
 */
public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final TextView tvBtn0;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llDialogBg, @NonNull TextView tvBtn0, @NonNull TextView tvBtn1,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.llDialogBg = llDialogBg;
    this.tvBtn0 = tvBtn0;
    this.tvBtn1 = tvBtn1;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the returned root has no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false gives the root the parent's layout
    // parameters without adding it; the explicit addView below does the attaching, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_btn_0;
      TextView tvBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn0 == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast fails with ClassCastException unless
      // the root itself is a LinearLayout.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, llBtn, llDialogBg, tvBtn0,
          tvBtn1, tvMessage, tvTitle);
    }
    // With tv_btn_1 absent, for example, id equals R.id.tv_btn_1 here and the thrown message ends
    // in id/tv_btn_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
