/*
 * Wraps the inflated dialog_shop_problem layout and keeps typed references to six of its child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * resolves every child by id once and either returns a fully populated binding or throws, so no
 * partly filled instance exists. The references are final, and getRoot returns the LinearLayout at
 * the top of the tree.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

/**
 * Built only through bind, directly or via inflate, which guarantees every field below is
 * non-null.
 */
public final class DialogShopProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvButtonOne;

  @NonNull
  public final TextView tvButtonTwo;

  @NonNull
  public final TextView tvContent;

  private DialogShopProblemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull TextView tvButtonOne,
      @NonNull TextView tvButtonTwo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvButtonOne = tvButtonOne;
    this.tvButtonTwo = tvButtonTwo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and stays detached; the caller
    // places it itself, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root receives its layout parameters; false
    // keeps it detached, and attaching happens on the next lines. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopProblemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvButtonOne;
      TextView tvButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonOne == null) {
        break missingId;
      }

      id = R.id.tvButtonTwo;
      TextView tvButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTwo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new DialogShopProblemBinding((LinearLayout) rootView, ivClose, recyclerView, space,
          tvButtonOne, tvButtonTwo, tvContent);
    }
    // If both tvButtonTwo and tvContent were missing, id still holds tvButtonTwo's id, so only
    // that resource name, ending in id/tvButtonTwo, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
