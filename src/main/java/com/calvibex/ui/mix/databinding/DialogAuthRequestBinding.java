/*
 * Binds the dialog_auth_request layout, whose root is a FrameLayout holding a CardView, the
 * TextViews dialogNext and dialogReject, a RecyclerView and a description TextView. inflate builds
 * the tree and delegates to bind. bind resolves the five children in field order and either
 * returns a binding with every field set or throws, so no field is null on a returned instance.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class DialogAuthRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final TextView dialogNext;

  @NonNull
  public final TextView dialogReject;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContentDesc;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogAuthRequestBinding(@NonNull FrameLayout rootView, @NonNull CardView cvContent,
      @NonNull TextView dialogNext, @NonNull TextView dialogReject,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContentDesc) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.dialogNext = dialogNext;
    this.dialogReject = dialogReject;
    this.recyclerView = recyclerView;
    this.tvContentDesc = tvContentDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auth_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_content;
      // findChildViewById searches only within rootView's direct children, so a root carrying this
      // id would not match. If rootView is not a ViewGroup, every search returns null and the
      // first id, cv_content, is the one reported.
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.dialog_next;
      TextView dialogNext = ViewBindings.findChildViewById(rootView, id);
      if (dialogNext == null) {
        break missingId;
      }

      id = R.id.dialog_reject;
      TextView dialogReject = ViewBindings.findChildViewById(rootView, id);
      if (dialogReject == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is handed some other root type,
      // even after all five children were found.
      return new DialogAuthRequestBinding((FrameLayout) rootView, cvContent, dialogNext,
          dialogReject, recyclerView, tvContentDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
