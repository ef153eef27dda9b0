/*
 * Binds activity_share_bottom_layout, whose root is a RelativeLayout holding a plain View, an
 * ImageView, a LinearLayout, a RelativeLayout and a RecyclerView. The inflate overloads create the
 * tree and pass it to bind. bind finds each of the five children by id in a fixed order. It either
 * builds the binding with all of them or throws for the first that is absent.
 */
package com.calvibex.ui.mix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvibex.ui.mix.R;

public final class ActivityShareBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any widget with id dialogView satisfies bind.
   */
  @NonNull
  public final View dialogView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView shareRecycler;

  /**
   * Reached only from bind after every lookup succeeded, so all fields are non-null.
   */
  private ActivityShareBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View dialogView, @NonNull ImageView ivCancel, @NonNull LinearLayout lLayoutBg,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView shareRecycler) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.ivCancel = ivCancel;
    this.lLayoutBg = lLayoutBg;
    this.rlTitle = rlTitle;
    this.shareRecycler = shareRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.dialogView;
      // Unlike the typed lookups that follow, this one cannot fail a cast, because the local is a
      // plain View.
      View dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.lLayout_bg;
      LinearLayout lLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutBg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.share_recycler;
      RecyclerView shareRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shareRecycler == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new ActivityShareBottomLayoutBinding((RelativeLayout) rootView, dialogView, ivCancel,
          lLayoutBg, rlTitle, shareRecycler);
    }
    // Resource name of the failed id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
